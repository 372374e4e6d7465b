/*
 * Runs the main services screen. The first time it is created in a process, a splash panel plays
 * for 600 ms and then the services panel appears; later creations show the services panel at once.
 * onCreate starts a background thread that compares the installed version name from getVersion
 * with the one returned by Service.GetVersionByDevice and shows a toast when they differ. It then
 * wires the link, customer-call and navigation buttons. Every call button goes through
 * isAppelAutorise, which checks for or requests CALL_PHONE, and the static isPostBack flag carries
 * the splash state between instances.
 */
package ma.OncfServices.p_oncfandroid;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Toast;

import java.io.File;
import java.util.Date;

import ma.OncfServices.Helpers.Service;
import ma.OncfServices.Models.VilleModel;
import ma.OncfServices.ViewModels.VillesViewModel;

@SuppressLint({ "DefaultLocale", "SimpleDateFormat" })
public class InscriptionServicesActivity extends FragmentActivity implements DatePickerDialog.OnDateSetListener {

	private AutoCompleteTextView AutoCompleteTextView_Ville;


	private LinearLayout LinearLayout_Demarrage;
	private ScrollView ScrollView_Inscription;

	private LinearLayout LinearLayout_ChargementInscription;

	private ScrollView ScrollView_Services;

	// Static, so it outlives a destroyed and recreated activity within the same process; false
	// means the splash panel still has to play.
	public static boolean isPostBack = false;

	VillesViewModel _VillesViewModel = new VillesViewModel();

	private Service _Service = new Service();

	private String Version;

	// Worker for the version check, which keeps the service call off the UI thread.
	private Thread _Thread1;
	private Thread _Thread2;


	public Context context;
	// Written from _Thread1's background thread just before the comparison.
	public String currentversion;

	private ArrayAdapter<VilleModel> ArrayAdapter_Ville;
	private EditText Txt_Nom;
	private EditText Txt_Prenom;
	private EditText Txt_DateNaissance;
	private EditText Txt_AdrElectro;
	private EditText Txt_Telephone;
	private Date DateNaissance = new Date();

	private VilleModel VilleModel_Ville = null;


	// getActiveNetworkInfo gives null when no network is active, which counts as offline;
	// otherwise the connected state decides.
	private boolean isOnline() {
		ConnectivityManager _ConnectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo _NetworkInfo = _ConnectivityManager.getActiveNetworkInfo();

		if (_NetworkInfo == null) { return false; }

		return _NetworkInfo.isConnected();
	}



	// True when CALL_PHONE is granted; otherwise asks for it and the call waits for the next tap.
	// The call buttons of ChoiceProduitService use it too.
	static boolean isAppelAutorise(Activity activity) {
		// checkSelfPermission and requestPermissions exist only from API 23, so the version test
		// has to come first in the || for older devices to skip them.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M || activity.checkSelfPermission(Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED)
			return true;
		activity.requestPermissions(new String[] { Manifest.permission.CALL_PHONE }, 0);
		return false;
	}

	public String getVersion(Context context)
	{
		// Stays null when getPackageInfo throws NameNotFoundException, because the empty catch
		// leaves the initial value.
		String versionName = null;
		try {
			PackageInfo pInfo;
			pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
			versionName = pInfo.versionName;
		} catch (PackageManager.NameNotFoundException e) {

		}
		return versionName;
	}

	// Fetches the server's version on the calling thread, shows it in a long toast, and returns
	// true only on an exact, case-sensitive string match.
	public Boolean CheckVersionDevice(String currentversion)
	{
		String BDVersion = _Service.GetVersionByDevice(0, true, null);
		Toast.makeText(this, "BD version : " +BDVersion , Toast.LENGTH_LONG).show();
		if (BDVersion.equals(currentversion))
			return true;
		else
			return false;
	}

	@SuppressLint("ShowToast")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_inscription_services);
		context = this;
		Version = getVersion(context);
		
		
		
		// Runs the version check off the UI thread so the service call does not block layout and
		// input.
		_Thread1 = new Thread(new Runnable()
		{

			@Override
			public void run() 
			{
				try {
					currentversion = getVersion(context);
					String BDVersion = _Service.GetVersionByDevice(0, true, null);

					// Only string equality is tested, so an installed version that is newer also
					// counts as a mismatch; "2.1" against "2.10", for example, shows the update
					// toast.
					if (!BDVersion.equals(currentversion)){ 
						/* the installed version differs from the one in the database:
						 	the current application is not the last released */
						runOnUiThread(new Runnable() {
							public void run(){
								Toast.makeText(getApplicationContext(),  "Vous ne disposer pas de la dernière version, veuillez mettre à jour votre application.", Toast.LENGTH_LONG).show();
							}
						});
					}

				}
				catch (Exception e) 
				{
					// Any exception from the lookup or the comparison lands here and shows only a
					// generic apology; both toasts go through runOnUiThread because a toast needs
					// the UI thread's looper.
					runOnUiThread(new Runnable() {
						public void run(){
							Toast.makeText(getApplicationContext(), "Une erreur est survenue. Nous sommes désolés.", Toast.LENGTH_SHORT).show();
						}
					});
				}
			}
		});
		 // Started at once and runs alongside the rest of onCreate, so the toasts can appear at
		 // any point after the screen is built.
		 _Thread1.start();		



		//Twitter
		findViewById(R.id.ImageView_PageTwitter_1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) 
			{
				// ACTION_VIEW with an http(s) URI lets the system choose a browser or a matching
				// app for the page.
				Intent _Intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.twitter.com/exampleofficial"));
				startActivity(_Intent);
			}
		});
		//Instagram
		findViewById(R.id.ImageView_PageInstagram_1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) 
			{
				Intent _Intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_rail"));
				startActivity(_Intent);
			}
		});
		//Site Voyage
		findViewById(R.id.ImageView_PageSITE_1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) 
			{
				Intent _Intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.voyages.example"));
				startActivity(_Intent);
			}
		});
		//Site principal
		findViewById(R.id.TextView_SiteONCF_1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) 
			{
				Intent _Intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.rail.example"));
				startActivity(_Intent);
			}
		});
		//Site Voyage
		findViewById(R.id.TextView_SiteONCFEVOYQGE_1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) 
			{
				Intent _Intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.voyages.example"));
				startActivity(_Intent);
			}
		});

		//Page Facebook 
		findViewById(R.id.ImageView_PageFacebookONCF_1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) 
			{
				Intent _Intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/examplepage"));
				startActivity(_Intent);
			}
		});

		//Appel du service client
		findViewById(R.id.ImageView_Ketarycall).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// ACTION_CALL places the call directly and needs the CALL_PHONE permission,
				// asked for first when it is not granted.
				if (!isAppelAutorise(InscriptionServicesActivity.this)) return;
				// The number is kept as a string and wrapped in a tel: URI; ACTION_CALL dials it
				// without first showing the dialer.
				String number = "5550";
				Intent intent = new Intent(Intent.ACTION_CALL);
				intent.setData(Uri.parse("tel:"+number));
				// FLAG_ACTIVITY_NEW_TASK starts the call screen in its own task.
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.addFlags(Intent.FLAG_FROM_BACKGROUND);
				startActivity(intent);
			}
		});

		//Appel du service client
		findViewById(R.id.numketary).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Same call flow as the handler above, repeated for each of the four
				// customer-service views.
				if (!isAppelAutorise(InscriptionServicesActivity.this)) return;
				String number = "5550";
				Intent intent = new Intent(Intent.ACTION_CALL);
				intent.setData(Uri.parse("tel:"+number));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.addFlags(Intent.FLAG_FROM_BACKGROUND);
				startActivity(intent);
			}
		});
		//Appel du service client
		findViewById(R.id.ImageView_Ketarycall1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (!isAppelAutorise(InscriptionServicesActivity.this)) return;
				String number = "5550";
				Intent intent = new Intent(Intent.ACTION_CALL);
				intent.setData(Uri.parse("tel:"+number));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.addFlags(Intent.FLAG_FROM_BACKGROUND);
				startActivity(intent);
			}
		});

		//Appel du service client
		findViewById(R.id.numketary1).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				if (!isAppelAutorise(InscriptionServicesActivity.this)) return;
				String number = "5550";
				Intent intent = new Intent(Intent.ACTION_CALL);
				intent.setData(Uri.parse("tel:"+number));
				intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.addFlags(Intent.FLAG_FROM_BACKGROUND);
				startActivity(intent);
			}
		});


		
		
		
		//Twitter
		findViewById(R.id.ImageView_PageTwitter_1I).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) 
			{
				Intent _Intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.twitter.com/exampleofficial"));
				startActivity(_Intent);
			}
		});
		//Instagram
		findViewById(R.id.ImageView_PageInstagram_1I).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) 
			{
				Intent _Intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.instagram.com/example_rail"));
				startActivity(_Intent);
			}
		});
		//Site Voyage
		findViewById(R.id.ImageView_PageSITE_1I).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) 
			{
				Intent _Intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.voyages.example"));
				startActivity(_Intent);
			}
		});
		//Site principal
		findViewById(R.id.TextView_SiteONCF_1I).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) 
			{
				Intent _Intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.rail.example"));
				startActivity(_Intent);
			}
		});
		//Site Voyage
		findViewById(R.id.TextView_SiteONCFEVOYQGE_1I).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) 
			{
				Intent _Intent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.voyages.example"));
				startActivity(_Intent);
			}
		});

		//Page Facebook 
		findViewById(R.id.ImageView_PageFacebookONCF_1I).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) 
			{
				Intent _Intent = new Intent(Intent.ACTION_VIEW, Uri.parse("http://www.facebook.com/examplepage"));
				startActivity(_Intent);
			}
		});
		
		// The offline check only warns; the rest of onCreate runs either way.
		if (!isOnline()) { 		Toast.makeText(getApplicationContext(), "Merci de vérifier votre connexion Wi-Fi ou bien votre connexion 3G.", Toast.LENGTH_LONG).show(); 	}

	



		// These lookups only work after setContentView has inflated the layout.
		LinearLayout_Demarrage = (LinearLayout) findViewById(R.id.LinearLayout_Demarrage);
		ScrollView_Inscription = (ScrollView) findViewById(R.id.ScrollView_Inscription);
		LinearLayout_ChargementInscription = (LinearLayout) findViewById(R.id.LinearLayout_ChargementInscription);

		ScrollView_Services = (ScrollView) findViewById(R.id.ScrollView_Services);	

		File CheminApplication = this.getFilesDir();
		File fichierInscription = new File(CheminApplication.getAbsolutePath() + "/Inscrit.txt");

		// The first creation in the process shows the splash; the else branch goes straight to the
		// services panel.
		if (isPostBack == false)
		{
			setTitle("Chargement...");
			LinearLayout_Demarrage.setVisibility(View.VISIBLE);

			// A translation from 0 to 0 moves nothing, so the animation only acts as a 600 ms
			// timer whose end switches panels.
			TranslateAnimation TranslateAnimation_Demarrage = new TranslateAnimation(0, 0, 0, 0);
			TranslateAnimation_Demarrage.setStartOffset(0);
			TranslateAnimation_Demarrage.setFillAfter(true);
			TranslateAnimation_Demarrage.setDuration(600);

			TranslateAnimation_Demarrage.startNow();
			findViewById(R.id.ImageV_Chargement).startAnimation(TranslateAnimation_Demarrage);

			// The listener is attached after startAnimation, but the end callback fires only once
			// the 600 ms have passed, so it is still delivered.
			TranslateAnimation_Demarrage.setAnimationListener(new Animation.AnimationListener()
			{
				@Override
				public void onAnimationEnd(Animation _animation) 
				{
					LinearLayout_Demarrage.setVisibility(View.GONE);
					// The flag is set only here, so if the activity is destroyed before the
					// animation ends, the next creation plays the splash again.
					isPostBack = true;	
					setTitle("Services");
					ScrollView_Services.setVisibility(View.VISIBLE);


				}

				@Override
				public void onAnimationRepeat(Animation animation) {}

				@Override
				public void onAnimationStart(Animation animation) {}
			});
		}
		else
		{
			setTitle("Services");
			ScrollView_Services.setVisibility(View.VISIBLE);
		}

		// Each navigation button starts its screen with the application context and an explicit
		// class intent.
		findViewById(R.id.Btn_Horaires).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) 
			{
				startActivity(new Intent(getApplicationContext(), SaisirInfosHorairesActivity.class));
			}
		});
		findViewById(R.id.Btn_Tarifs).setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View view) 
			{
				startActivity(new Intent(getApplicationContext(), SaisirInfosTarifsActivity.class));
			}
		});
		findViewById(R.id.Btn_Trains).setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View view) 
			{
				startActivity(new Intent(getApplicationContext(), TrainsActivity.class));
			}
		});
		findViewById(R.id.Btn_Produits).setOnClickListener(new View.OnClickListener() {			
			@Override
			public void onClick(View view) 
			{
				startActivity(new Intent(getApplicationContext(), ChoiceProduitService.class));
			}
		});
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) { super.onConfigurationChanged(newConfig); }

	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) 
	{
		// Pads the day and month to two digits and adds 1 to the zero-based month; day 5, month 2
		// and year 1990 give "05/03/1990". The test monthOfYear < 9 is the same as month+1 < 10.
		Txt_DateNaissance.setText(
				new StringBuilder()
				.append(dayOfMonth < 10 ? "0" + String.valueOf(dayOfMonth) : String.valueOf(dayOfMonth))
				.append("/")
				.append(monthOfYear < 9 ? "0" + String.valueOf(monthOfYear+1) : String.valueOf(monthOfYear+1))
				.append("/")
				.append(String.valueOf(year))
				.toString()
				);
	}

	private void Update_AutoCompleteTextView_Ville()
	{
		ArrayAdapter_Ville = new ArrayAdapter<VilleModel>(
				this,
				android.R.layout.select_dialog_item,
				_VillesViewModel.get_ListeVilles()
				);

		AutoCompleteTextView_Ville.post(new Runnable() 
		{
			@Override
			public void run()
			{
				AutoCompleteTextView_Ville.setAdapter(ArrayAdapter_Ville);
			}
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.activity_inscription_services, menu);
		return true;
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem menuItem)
	{ 
		// Only menu_1, which opens AProposActivity, is handled here; every other item goes to the
		// superclass.
		switch (menuItem.getItemId()) 
		{  
		case R.id.menu_1: 
			Intent _Intent = new Intent(getApplicationContext(), AProposActivity.class);
			startActivity(_Intent); 
			return true;  

		default: return super.onOptionsItemSelected(menuItem);
		}
	}
}
