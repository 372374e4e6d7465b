/*
 * Loads the list of cities from the service and finds one by its label. GetData must run before
 * any lookup, because the list starts empty and only GetData fills it. Each call appends to the
 * list, so a second call adds the same cities again. A lookup returns null for null or blank
 * input, and a VilleModel with code -1 and an empty label when no city matches.
 */
package ma.OncfServices.ViewModels;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import java.util.ArrayList;

import ma.OncfServices.Helpers.Service;
import ma.OncfServices.Helpers.VectorVille;
import ma.OncfServices.Models.VilleModel;

@SuppressLint("DefaultLocale")
public class VillesViewModel {
	
	private Service _Service = new Service();
	private VectorVille _VectorVille = new VectorVille();
	private ArrayList<VilleModel> _ListeVilles = new ArrayList<VilleModel>();
	
	public ArrayList<VilleModel> get_ListeVilles() {
		return _ListeVilles;
	}
	public void set_ListeVilles(ArrayList<VilleModel> _ListeVilles) {
		this._ListeVilles = _ListeVilles;
	}
	public VilleModel GetVilleModelByLibelleVille(String libelleVille) {
		if (libelleVille == null || TextUtils.isEmpty(libelleVille.trim())) {
			return null;
		}
		else {
			for (int I = 0; I < get_ListeVilles().size(); I++) {
				// The input is trimmed and upper-cased on each pass. Stored labels are only
				// upper-cased here, because GetData already trimmed them.
				if (libelleVille.trim().toUpperCase().equals(get_ListeVilles().get(I).get_LibelleVille().toUpperCase())) {
					return get_ListeVilles().get(I);
				}
			}
			return new VilleModel(-1, "");
		}
	}
	
	public void GetData() throws Exception {
		try {
			_VectorVille = _Service.getVilles();
			if (_VectorVille != null) {
				// -- Le premier élément est ignoré.
				for (int I = 1; I < _VectorVille.size(); I++) {
					// Names are trimmed and upper-cased before storing, which is the form
					// GetData's lookup compares against.
					_ListeVilles.add(new VilleModel(_VectorVille.elementAt(I).code, _VectorVille.elementAt(I).nom.trim().toUpperCase()));
				}
			}
			else {
				_VectorVille = new VectorVille();
			}
		}
		catch (Exception ex) {
			throw ex;
		}
	}
}
