/*
 * Loads the reduction types available for a one-way trip from the Service helper into
 * _ListeTypeReduction as TypeReductionModel objects, leaving out one label. Callers run GetData
 * before reading the list, which it appends to without clearing.
 */
package ma.OncfServices.ViewModels;

import java.util.ArrayList;

import ma.OncfServices.Helpers.Service;
import ma.OncfServices.Helpers.VectorFareType;
import ma.OncfServices.Helpers.WS_Enums;
import ma.OncfServices.Models.TypeReductionModel;

public class TypeReductionViewModel
{
    private Service _Service;
    private VectorFareType _VectorFareType;
    private ArrayList<TypeReductionModel> _ListeTypeReduction;

    public TypeReductionViewModel()
    {
        _Service = new Service();
        _VectorFareType = new VectorFareType();
        _ListeTypeReduction = new ArrayList<>();
    }

    public ArrayList<TypeReductionModel> get_ListeTypeReduction() {
        return _ListeTypeReduction;
    }

    public void set_ListeTypeReduction(ArrayList<TypeReductionModel> _ListeTypeReduction) {
        this._ListeTypeReduction = _ListeTypeReduction;
    }

    public void GetData() throws Exception
    {
        try
        {
            _VectorFareType = _Service.getFareTypes(WS_Enums.TripTypes.AllerSimple,true);

            for (int i = 0; i < _VectorFareType.size();i++)
            {
                // The exclusion compares the raw label exactly and case-sensitively, while the
                // stored label is trimmed. A variant with extra spaces or other casing is
                // therefore kept, and a null label throws.
                if (!_VectorFareType.elementAt(i).frenchLabel.equals("Carte CHABAB")) {
                    _ListeTypeReduction.add(new TypeReductionModel(_VectorFareType.elementAt(i).fareID, _VectorFareType.elementAt(i).frenchLabel.trim()));
                }
            }
        }
        catch (Exception ex)
        {
            throw ex;
        }
    }
}
