/*
 * Holds a station's two codes and its label, and toString returns the label. The result view
 * models pass the codes to the trip search, get_CodeRGare before get_CodeGGare for each station.
 */
package ma.OncfServices.Models;

public class GareModel
{
    private String _CodeGGare;
    private String _CodeRGare;
    private String _LibelleGare;

    @Override
    public String toString()
    {
        return _LibelleGare;
    }

    public String get_CodeGGare() {
        return _CodeGGare;
    }

    public void set_CodeGGare(String _CodeGGare) {
        this._CodeGGare = _CodeGGare;
    }

    public String get_CodeRGare() {
        return _CodeRGare;
    }

    public void set_CodeRGare(String _CodeRGare) {
        this._CodeRGare = _CodeRGare;
    }

    public String get_LibelleGare() {
        return _LibelleGare;
    }

    public void set_LibelleGare(String _LibelleGare)
    {
        this._LibelleGare = _LibelleGare;
    }

    public GareModel()
    {
        
    }

    /**
     * Argument order is G code, R code, then label. GaresViewModel builds one with three empty
     * strings to mark a label it could not find.
     */
    public GareModel(String codeGGare ,String codeRGare,  String libelleGare)
    {
        set_CodeGGare(codeGGare);
        set_CodeRGare(codeRGare);
        set_LibelleGare(libelleGare);
    }
}
