/*
 * Pairs an integer reduction code with its label, and toString returns the label for display.
 * ResultatsTarifsViewModel passes the code to the fare search.
 */
package ma.OncfServices.Models;

public class TypeReductionModel
{
    private int _CodeTypeReduction;
    private String _LibelleTypeReduction;

    @Override
    public String toString()
    {
        return _LibelleTypeReduction;
    }

    public int get_CodeTypeReduction() {
        return _CodeTypeReduction;
    }

    public void set_CodeTypeReduction(int _CodeTypeReduction) {
        this._CodeTypeReduction = _CodeTypeReduction;
    }

    public String get_LibelleTypeReduction() {
        return _LibelleTypeReduction;
    }

    public void set_LibelleTypeReduction(String _LibelleTypeReduction) {
        this._LibelleTypeReduction = _LibelleTypeReduction;
    }

    public TypeReductionModel()
    {

    }

    /**
     * TypeReductionViewModel builds one from each fare type's id and trimmed French label.
     */
    public TypeReductionModel(int codeTypeReduction,String libelleTypeReduction)
    {
        set_CodeTypeReduction(codeTypeReduction);
        set_LibelleTypeReduction(libelleTypeReduction);
    }
}
