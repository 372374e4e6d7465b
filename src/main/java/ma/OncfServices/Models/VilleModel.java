/*
 * Pairs an integer city code with its label, and toString returns only the label. Any text
 * rendering of the object shows the name, while the code stays retrievable through its getter.
 */
package ma.OncfServices.Models;

public class VilleModel
{
    private int _CodeVille;
    private String _LibelleVille;

    @Override
    public String toString()
    {
        return _LibelleVille;
    }

    public int get_CodeVille() {
        return _CodeVille;
    }

    public void set_CodeVille(int _CodeVille) {
        this._CodeVille = _CodeVille;
    }

    public String get_LibelleVille() {
        return _LibelleVille;
    }

    public void set_LibelleVille(String _LibelleVille) {
        this._LibelleVille = _LibelleVille;
    }

    public VilleModel()
    {

    }

    public VilleModel(int codeVille,String libelleVille)
    {
        set_CodeVille(codeVille);
        set_LibelleVille(libelleVille);
    }
}
