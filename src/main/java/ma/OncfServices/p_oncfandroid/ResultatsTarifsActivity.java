/*
 * Fetches fare results on a background thread and shows them in a clickable ListView. The search
 * criteria come from static fields of DetailsResultatTarifActivity: departure, arrival, date,
 * comfort, reduction type, adult count and child count. onCreate checks connectivity, then a
 * worker calls GetData and Update_ListView_ResultatsTarifs, which posts all view changes to the UI
 * thread. A tap stores the selected ResultatTarifsModel in DetailsResultatTarifActivity's static
 * field before starting that activity. Offline, only a toast and the empty results area appear.
 */
package ma.OncfServices.p_oncfandroid;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import ma.OncfServices.Models.ResultatTarifsModel;
import ma.OncfServices.ViewModels.ResultatsTarifsViewModel;

public class ResultatsTarifsActivity extends Activity {

	/**
	 * Search worker; assigned only when the device is online at creation, otherwise left null.
	 */
	private Thread _Thread1;
	private ResultatTarifsAdapter _ResultatsTarifsAdapter;
	private ListView ListView_ResultatsTarifs;
	private LinearLayout LinearLayout_ChargementDeDonnees;
	private HorizontalScrollView HorizontalScrollView_ResultatsTarifs;
	
	/**
	 * Its result list is read through get_ListeResultatsTarifs only after GetData has returned on
	 * the worker.
	 */
	ResultatsTarifsViewModel _ResultatsTarifsViewModel = new ResultatsTarifsViewModel();
	
	/**
	 * Gives false both when there is no active network (null NetworkInfo) and when the active one
	 * is not connected.
	 */
	private boolean isOnline() {
	    ConnectivityManager _ConnectivityManager =
	        (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
	    NetworkInfo _NetworkInfo = _ConnectivityManager.getActiveNetworkInfo();
	    return _NetworkInfo == null? false : _NetworkInfo.isConnected();
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_resultats_tarifs);

		ListView_ResultatsTarifs = (ListView)findViewById(R.id.ListView_ResultatsTarifs);
		LinearLayout_ChargementDeDonnees = (LinearLayout)findViewById(R.id.LinearLayout_ChargementDeDonnees_ResultatsTarifs);
		HorizontalScrollView_ResultatsTarifs = (HorizontalScrollView)findViewById(R.id.HorizontalScrollView_ResultatsTarifs);
		
		// The loading panel stays visible until Update_ListView_ResultatsTarifs, the error toast
		// or the offline branch hides it.
		LinearLayout_ChargementDeDonnees.setVisibility(View.VISIBLE);
		
		// Checked once in onCreate; there is no retry if the connection comes back later.
		if(isOnline())
	    {
			_Thread1 = new Thread(new Runnable() {		

				@Override
				public void run() {
					try
			        {
				    	// Network call on the worker thread; all seven criteria are read from
				    	// DetailsResultatTarifActivity statics, which must be set before this
				    	// screen opens.
				    	int resultat = _ResultatsTarifsViewModel.GetData(
								 DetailsResultatTarifActivity._GareModelDepart,
								 DetailsResultatTarifActivity._GareModelArrivee,
								 DetailsResultatTarifActivity._DateHeureDepart,
								 DetailsResultatTarifActivity._ConfortModel,
								 DetailsResultatTarifActivity._TypeReductionModel,
								 DetailsResultatTarifActivity._NombreAdultes,
								 DetailsResultatTarifActivity._NombreEnfants);
				    	
				    	// Zero results only triggers the toast; execution falls through so the
				    	// list is still bound and the loader hidden.
				    	if(resultat == 0)
				        {
				   		 // The worker cannot touch the UI directly, so the toast is queued with
				   		 // runOnUiThread.
				   		 runOnUiThread(new Runnable() {
				   			public void run() {
				   				Toast.makeText(ResultatsTarifsActivity.this,
				   						"Aucun résultat trouvé pour votre recherche.",
				   						Toast.LENGTH_LONG).show();
				            }
				   			});
				        }
						
						// Any exception thrown while building the adapter is also caught by the
						// handler below.
						Update_ListView_ResultatsTarifs();
					}
			        catch (Exception e) {
			        	// On any exception the list is never bound; the empty results area is
			        	// shown, as offline.
			        	runOnUiThread(new Runnable() {
							public void run() {
								Toast.makeText(getApplicationContext(),
										"Une erreur est survenue. Nous sommes désolés.",
										Toast.LENGTH_SHORT).show();
								LinearLayout_ChargementDeDonnees.setVisibility(View.GONE);
								HorizontalScrollView_ResultatsTarifs.setVisibility(View.VISIBLE);
				            }
							});
					}
					
				}
			});
			_Thread1.start();
	    }
		else
		{
		    // Already on the UI thread here, so no posting is needed to switch views.
		    LinearLayout_ChargementDeDonnees.setVisibility(View.GONE);
		    Toast.makeText(getApplicationContext(),
					"Merci de vérifier votre connexion Wi-Fi ou bien votre connexion 3G.",
					Toast.LENGTH_LONG).show();
		    HorizontalScrollView_ResultatsTarifs.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Invoked from the worker; the adapter is created on that thread, while the listener, the
	 * binding and the two visibility changes are each posted to run on the UI thread.
	 */
	private void Update_ListView_ResultatsTarifs()
	{
		_ResultatsTarifsAdapter = new ResultatTarifsAdapter(
				ResultatsTarifsActivity.this,
				_ResultatsTarifsViewModel.get_ListeResultatsTarifs());
		ListView_ResultatsTarifs.post(new Runnable() {
            public void run() {
            	ListView_ResultatsTarifs.setOnItemClickListener(
        				new AdapterView.OnItemClickListener() {
        					
        					@Override
        					public void onItemClick(AdapterView<?> parent, View view,
        							int position, long id) {
        						
        						// The tapped item is passed to the details screen through its
        						// static field, assigned before startActivity runs.
        						DetailsResultatTarifActivity._ResultatTarifsModel = 
        								(ResultatTarifsModel) ListView_ResultatsTarifs.getItemAtPosition(position);
        						
        						startActivity(new Intent(getApplicationContext(),DetailsResultatTarifActivity.class));
        					}
        				});
            	
	           	// The adapter is attached after the click listener, inside the same UI-thread
	           	// runnable.
	           	ListView_ResultatsTarifs.setAdapter(_ResultatsTarifsAdapter);
            }});
		
		LinearLayout_ChargementDeDonnees.post(new Runnable() {
            public void run() {
            	LinearLayout_ChargementDeDonnees.setVisibility(View.GONE);
                }});
		
		HorizontalScrollView_ResultatsTarifs.post(new Runnable() {
            public void run() {
            	HorizontalScrollView_ResultatsTarifs.setVisibility(View.VISIBLE);
                }});
	}

	/**
	 * Delegates straight to Activity without reloading results.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	    super.onConfigurationChanged(newConfig);
	}
	
}
