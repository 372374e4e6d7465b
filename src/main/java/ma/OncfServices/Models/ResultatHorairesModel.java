/*
 * Carries one row of a timetable result as built by ResultatsHorairesViewModel: departure and
 * arrival times already formatted as text, a connection summary, and two drawable resource ids for
 * the on-board service and train range icons. It has no logic of its own.
 */
package ma.OncfServices.Models;

public class ResultatHorairesModel
{
    /**
     * Times arrive preformatted, e.g. "08h30mn", so they are shown as they are rather than parsed.
     */
    private String _HeureDepart;
    private String _HeureArrivee;
    private String _Correspondance;
    /**
     * Both ints are drawable resource ids, and _Gamme is 0 when the range letter matched no icon.
     */
    private int _ServiceABord;
    private int _Gamme;

    public String get_HeureDepart() {
        return _HeureDepart;
    }

    public void set_HeureDepart(String _HeureDepart) {
        this._HeureDepart = _HeureDepart;
    }

    public String get_HeureArrivee() {
        return _HeureArrivee;
    }

    public void set_HeureArrivee(String _HeureArrivee) {
        this._HeureArrivee = _HeureArrivee;
    }

    public String get_Correspondance() {
        return _Correspondance;
    }

    public void set_Correspondance(String _Correspondance) {
        this._Correspondance = _Correspondance;
    }

    public int get_ServiceABord() {
        return _ServiceABord;
    }

    public void set_ServiceABord(int _ServiceABord) {
        this._ServiceABord = _ServiceABord;
    }

    public int get_Gamme() {
        return _Gamme;
    }

    public void set_Gamme(int _Gamme) {
        this._Gamme = _Gamme;
    }

    public ResultatHorairesModel()
    {

    }

    public ResultatHorairesModel(String heureDepart ,String heureArrivee,String correspondance,int serviceABord,int gamme)
    {
        set_HeureDepart(heureDepart);
        set_HeureArrivee(heureArrivee);
        set_Correspondance(correspondance);
        set_ServiceABord(serviceABord);
        set_Gamme(gamme);
    }
}
