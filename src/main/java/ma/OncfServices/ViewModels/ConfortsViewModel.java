/*
 * Loads the list of comfort classes from the Service helper and turns each entry into a
 * ConfortModel held in _ListeConforts. Callers construct it, call GetData, then read the list
 * through get_ListeConforts.
 */
package ma.OncfServices.ViewModels;

import java.util.ArrayList;

import ma.OncfServices.Helpers.Service;
import ma.OncfServices.Helpers.VectorClass;
import ma.OncfServices.Models.ConfortModel;

public class ConfortsViewModel
{
    private Service _Service;
    VectorClass _VectorClass;
    private ArrayList<ConfortModel> _ListeConforts;

    public ConfortsViewModel()
    {
        _Service = new Service();
        _VectorClass = new VectorClass();
        _ListeConforts = new ArrayList<>();
    }

    public ArrayList<ConfortModel> get_ListeConforts() {
        return _ListeConforts;
    }

    public void set_ListeConforts(ArrayList<ConfortModel> _ListeConforts) {
        this._ListeConforts = _ListeConforts;
    }

    /**
     * Appends to the existing list without clearing it, so a second call adds the same entries
     * again. Any exception from the service, or from trimming a null label, propagates unchanged.
     */
    public void GetData() throws Exception
    {
        try {
            _VectorClass = _Service.getConforts();

            for (int i = 0; i < _VectorClass.size();i++)
            {
                _ListeConforts.add(new ConfortModel(_VectorClass.elementAt(i).classID, _VectorClass.elementAt(i).frenchLabel.trim()));
            }
        }
        catch (Exception ex)
        {
            throw ex;
        }
    }
}
