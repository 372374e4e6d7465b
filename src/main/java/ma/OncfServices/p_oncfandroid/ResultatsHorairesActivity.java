/*
 * Fetches journey-schedule results for the departure, arrival and date held in static fields of
 * DetailsResultatHoraireActivity, and shows them in a clickable ListView. onCreate checks
 * connectivity first. When online, a worker thread calls GetData and then
 * Update_ListView_ResultatsHoraires, which moves every view change back to the UI thread. Tapping
 * a row stores the chosen ResultatHorairesModel in a static field of
 * DetailsResultatHoraireActivity and starts that activity. When offline, no request is made and
 * the empty results area is shown with a toast.
 */
package ma.OncfServices.p_oncfandroid;

import android.annotation.SuppressLint;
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

import ma.OncfServices.Models.ResultatHorairesModel;
import ma.OncfServices.ViewModels.ResultatsHorairesViewModel;

public class ResultatsHorairesActivity extends Activity {

	/**
	 * Worker that runs the search; it is created and started only in the online branch of
	 * onCreate, so it stays null when offline.
	 */
	private Thread _Thread1;
	private ResultatHorairesAdapter _ResultatsHorairesAdapter;
	private ListView ListView_ResultatsHoraires;
	private LinearLayout LinearLayout_ChargementDeDonnees;
	private HorizontalScrollView HorizontalScrollView_ResultatsHoraires;
	
	/**
	 * GetData is called on this instance before get_ListeResultatsHoraires is read from it, so the
	 * call order inside the worker matters.
	 */
	ResultatsHorairesViewModel _ResultatsHorairesViewModel = new ResultatsHorairesViewModel();
	
	/**
	 * True only when an active network exists and reports itself connected; a null NetworkInfo, as
	 * with no network at all, gives false.
	 */
	private boolean isOnline() {
	    ConnectivityManager _ConnectivityManager =
	        (ConnectivityManager) getSystemService(CONNECTIVITY_SERVICE);
	    NetworkInfo _NetworkInfo = _ConnectivityManager.getActiveNetworkInfo();
	    return _NetworkInfo == null? false : _NetworkInfo.isConnected();
	}
	
	@SuppressLint("SimpleDateFormat")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_resultats_horaires);
		
		
		ListView_ResultatsHoraires = (ListView)findViewById(R.id.ListView_ResultatsHoraires);
		LinearLayout_ChargementDeDonnees = (LinearLayout)findViewById(R.id.LinearLayout_ChargementDeDonnees_ResultatsHoraires);
		HorizontalScrollView_ResultatsHoraires = (HorizontalScrollView)findViewById(R.id.HorizontalScrollView_ResultatsHoraires);
		
		// The loading panel stays visible until Update_ListView_ResultatsHoraires, the error toast
		// or the offline branch hides it.
		LinearLayout_ChargementDeDonnees.setVisibility(View.VISIBLE);
		
		// Connectivity is checked once, at creation; offline, no thread is started and no request
		// is sent.
		if(isOnline())
		{
			_Thread1 = new Thread(new Runnable() {		

				@Override
				public void run() {
					try
			        {
						 // Blocking call, kept off the UI thread; its criteria come from static
						 // fields of DetailsResultatHoraireActivity, which must already hold the
						 // current search when this activity is created.
						 int resultat = _ResultatsHorairesViewModel.GetData(
								 DetailsResultatHoraireActivity._GareModelDepart,
								 DetailsResultatHoraireActivity._GareModelArrivee,
								 DetailsResultatHoraireActivity._DateHeureDepart);
						 
						 // A count of zero only adds a toast; the flow still binds whatever list
						 // the view model holds, so the screen leaves the loading state either
						 // way.
						 if(resultat == 0)
						 {
							 // Toasts must be shown from the UI thread, hence runOnUiThread from
							 // the worker.
							 runOnUiThread(new Runnable() {
								public void run() {
									Toast.makeText(ResultatsHorairesActivity.this,
											"Aucun résultat trouvé pour votre recherche.",
											Toast.LENGTH_LONG).show();
					            }
								});
						 }
						 
						Update_ListView_ResultatsHoraires();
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
								HorizontalScrollView_ResultatsHoraires.setVisibility(View.VISIBLE);
				            }
							});
					}
					
				}
			});
		_Thread1.start();
		}
		else
		{
		    // This branch runs on the UI thread inside onCreate, so the views are changed
		    // directly.
		    LinearLayout_ChargementDeDonnees.setVisibility(View.GONE);
		    Toast.makeText(getApplicationContext(),
					"Merci de vérifier votre connexion Wi-Fi ou bien votre connexion 3G.",
					Toast.LENGTH_LONG).show();
		    HorizontalScrollView_ResultatsHoraires.setVisibility(View.VISIBLE);
		}
	}

	/**
	 * Runs on the worker thread: it builds the adapter there and posts each view change to its own
	 * view, so the listener, the adapter and both visibility switches are applied on the UI
	 * thread.
	 */
	private void Update_ListView_ResultatsHoraires()
	{
		_ResultatsHorairesAdapter = new ResultatHorairesAdapter(
				ResultatsHorairesActivity.this,
				_ResultatsHorairesViewModel.get_ListeResultatsHoraires());
		ListView_ResultatsHoraires.post(new Runnable() {
            public void run() {
            	
            	ListView_ResultatsHoraires.setOnItemClickListener(
        				new AdapterView.OnItemClickListener() {
        					
        					@Override
        					public void onItemClick(AdapterView<?> parent, View view,
        							int position, long id) {
        						
        						// The chosen row goes to the details screen through its static
        						// field rather than Intent extras, and is set before
        						// startActivity.
        						DetailsResultatHoraireActivity._ResultatHorairesModel = 
        								(ResultatHorairesModel) ListView_ResultatsHoraires.getItemAtPosition(position);
        						
        						startActivity(new Intent(getApplicationContext(),DetailsResultatHoraireActivity.class));
        					}
        				});
            	
            	// Binding happens in the same posted runnable, right after the listener is
            	// attached.
            	ListView_ResultatsHoraires.setAdapter(_ResultatsHorairesAdapter);
                }});
		
		LinearLayout_ChargementDeDonnees.post(new Runnable() {
            public void run() {
            	LinearLayout_ChargementDeDonnees.setVisibility(View.GONE);
                }});
		
		HorizontalScrollView_ResultatsHoraires.post(new Runnable() {
            public void run() {
            	HorizontalScrollView_ResultatsHoraires.setVisibility(View.VISIBLE);
                }});
	}
	
	/**
	 * Only delegates to Activity; nothing here rebuilds views or restarts the search.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	    super.onConfigurationChanged(newConfig);
	}
}
