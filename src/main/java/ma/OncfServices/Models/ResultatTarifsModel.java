/*
 * Carries one row of a fare result as built by ResultatsTarifsViewModel: the same formatted times,
 * connection summary and icon resource ids as the timetable row, plus a price string. It has no
 * logic and does not extend ResultatHorairesModel, so each class declares the shared fields
 * separately.
 */
package ma.OncfServices.Models;

public class ResultatTarifsModel
{
    private String _HeureDepart;
    private String _HeureArrivee;
    /**
     * Holds "-" when the trip has no observation; otherwise it holds the observation's
     * '+'-separated parts joined with " - ".
     */
    private String _Correspondance;
    private int _ServiceABord;
    private int _Gamme;
    /**
     * Holds already formatted text rather than a number, so it must be parsed before it can be
     * summed or compared numerically.
     */
    private String _Tarif;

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

    public String get_Tarif() {
        return _Tarif;
    }

    public void set_Tarif(String _Tarif) {
        this._Tarif = _Tarif;
    }

    public ResultatTarifsModel()
    {

    }

    public ResultatTarifsModel(String heureDepart ,String heureArrivee,String correspondance,int serviceABord,int gamme,String tarif)
    {
        set_HeureDepart(heureDepart);
        set_HeureArrivee(heureArrivee);
        set_Correspondance(correspondance);
        set_ServiceABord(serviceABord);
        set_Gamme(gamme);
        set_Tarif(tarif);
    }
}
