/*
 * Pairs an integer comfort code with its label, and toString returns only the label. Anything that
 * renders these objects as text shows the label, while the code stays available through its getter
 * for the fare search.
 */
package ma.OncfServices.Models;

public class ConfortModel
{
    private int _CodeConfort;
    private String _LibelleConfort;

    @Override
    public String toString()
    {
        return _LibelleConfort;
    }

    public int get_CodeConfort() {
        return _CodeConfort;
    }

    public void set_CodeConfort(int _CodeConfort) {
        this._CodeConfort = _CodeConfort;
    }

    public String get_LibelleConfort() {
        return _LibelleConfort;
    }

    public void set_LibelleConfort(String _LibelleConfort) {
        this._LibelleConfort = _LibelleConfort;
    }

    public ConfortModel()
    {

    }

    public ConfortModel(int codeConfort,String libelleConfort)
    {
        set_CodeConfort(codeConfort);
        set_LibelleConfort(libelleConfort);
    }
}
