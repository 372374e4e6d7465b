/*
 * Loads all stations from the Service helper into _ListeGares as GareModel objects and lets
 * callers look one up by its label. GetData must run before GetGareModelByLibelleGare, because the
 * lookup only searches the loaded list.
 */
package ma.OncfServices.ViewModels;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.util.ArrayList;

import ma.OncfServices.Helpers.Service;
import ma.OncfServices.Helpers.VectorStation;
import ma.OncfServices.Models.GareModel;

@SuppressLint("DefaultLocale")
public class GaresViewModel
{
    private Service _Service;
    VectorStation _VectorStation;
    private ArrayList<GareModel> _ListeGares;

    public GaresViewModel()
    {
        _Service = new Service();
        _VectorStation = new VectorStation();
        _ListeGares = new ArrayList<>();
    }

    public ArrayList<GareModel> get_ListeGares() {
        return _ListeGares;
    }

    public void set_ListeGares(ArrayList<GareModel> _ListeGares) {
        this._ListeGares = _ListeGares;
    }

    /**
     * Null or blank input gives null, while a non-blank label with no match gives a GareModel
     * whose three fields are empty strings, so callers can tell the two cases apart.
     */
    public GareModel GetGareModelByLibelleGare(String libelleGare)
    {
        if (libelleGare == null || TextUtils.isEmpty(libelleGare.trim()))
        {
            return null;
        }

        for (int i = 0; i < get_ListeGares().size(); i++)
        {
            // The input is trimmed and both sides are upper-cased, so " casa " matches a stored
            // "CASA".
            if (libelleGare.trim().toUpperCase().equals(get_ListeGares().get(i).get_LibelleGare().toUpperCase()))
            {
                return get_ListeGares().get(i);
            }
        }

        return new GareModel("","","");
    }

    public void GetData() throws Exception
    {
        try
        {
            _VectorStation = _Service.getAllStations();

            for (int i = 0; i < _VectorStation.size();i++)
            {
                // Codes and label are trimmed, and the label is stored in upper case.
                _ListeGares.add(new GareModel(_VectorStation.elementAt(i).codeGare.trim(),_VectorStation.elementAt(i).codeReseau.trim(),_VectorStation.elementAt(i).frenchLabel.trim().toUpperCase()));
            }
        }
        catch (Exception ex)
        {
            throw ex;
        }
    }
}
