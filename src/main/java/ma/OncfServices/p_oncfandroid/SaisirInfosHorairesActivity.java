/*
 * Collects a departure station, an arrival station, a date and a time for a timetable search, then
 * hands them to the results screen. onCreate first checks connectivity. When offline, the form is
 * shown with every input and both buttons disabled. Otherwise a worker thread loads stations into
 * the shared view model, attaches autocomplete adapters and fills in the current date and time.
 * The picker callbacks and the clear button write the date and time fields as zero-padded text,
 * which the search button later parses back with the same patterns. On a valid search, the chosen
 * stations and departure moment are written to static fields of DetailsResultatHoraireActivity
 * before ResultatsHorairesActivity is started.
 */
package ma.OncfServices.p_oncfandroid;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TimePicker;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import ma.OncfServices.Models.GareModel;
import ma.OncfServices.ViewModels.GaresViewModel;

@SuppressLint("DefaultLocale")
public class SaisirInfosHorairesActivity extends FragmentActivity implements DatePickerDialog.OnDateSetListener, TimePickerDialog.OnTimeSetListener {
	/**
	 * Created in the constructor and shared by the loading thread, which fills it, and by the
	 * search handler, which looks stations up in it.
	 */
	private GaresViewModel _GaresViewModel;
	private ArrayAdapter<GareModel> ArrayAdapter_GareDepart;
	private ArrayAdapter<GareModel> ArrayAdapter_GareArrivee;
	private Thread _Thread1;
	AutoCompleteTextView AutoCompleteTextView_GareDepart;
	AutoCompleteTextView AutoCompleteTextView_GareArrivee;
	EditText EditText_DateDepart;
	EditText EditText_HeureDepart;
	LinearLayout LinearLayout_ChargementDeDonnees;
	ScrollView ScrollView_SaisirInfosHoraires;
	public SaisirInfosHorairesActivity() {
		this._GaresViewModel  = new GaresViewModel();
	}
	/**
	 * Returns false when there is no active network, otherwise whether that network is connected;
	 * it is checked at startup and again on every search press.
	 */
	private boolean isOnline(){
		ConnectivityManager _ConnectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo _NetworkInfo = _ConnectivityManager.getActiveNetworkInfo();
		return _NetworkInfo == null ? false :_NetworkInfo.isConnected();
	}
	@SuppressLint("DefaultLocale")
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_saisir_infos_horaires);

		AutoCompleteTextView_GareDepart = (AutoCompleteTextView) findViewById(R.id.AutoCompleteTextView_GareDepartHoraires);
		AutoCompleteTextView_GareArrivee = (AutoCompleteTextView) findViewById(R.id.AutoCompleteTextView_GareArriveeHoraires);
		EditText_DateDepart = (EditText) findViewById(R.id.EditText_DateDepartHoraires);
		EditText_HeureDepart = (EditText) findViewById(R.id.EditText_HeureDepartHoraires);
		LinearLayout_ChargementDeDonnees = (LinearLayout) findViewById(R.id.LinearLayout_ChargementDeDonnees_SaisirInfosHoraires);
		ScrollView_SaisirInfosHoraires = (ScrollView) findViewById(R.id.ScrollView_SaisirInfosHoraires);
		if(!this.isOnline()){
			// The loading panel is shown and hidden at once, so the offline user sees the form
			// with only the toast explaining why it cannot be used.
			LinearLayout_ChargementDeDonnees.setVisibility(View.VISIBLE);
			Toast.makeText(this, "Merci de v\ufffdrifier votre connexion Wi-Fi ou bien votre connexion 3G.", Toast.LENGTH_LONG).show();
			LinearLayout_ChargementDeDonnees.setVisibility(View.GONE);
			ScrollView_SaisirInfosHoraires.setVisibility(View.VISIBLE);
			// Listeners are still attached below, but disabled controls deliver no clicks, so no
			// search or picker can start.
			AutoCompleteTextView_GareDepart.setEnabled(false);
			AutoCompleteTextView_GareArrivee.setEnabled(false);
			EditText_DateDepart.setEnabled(false);
			EditText_HeureDepart.setEnabled(false);
			findViewById(R.id.Btn_EffacerHoraires).setEnabled(false);
			findViewById(R.id.Btn_RechercherHoraires).setEnabled(false);
		}
		else{
			LinearLayout_ChargementDeDonnees.setVisibility(View.VISIBLE);
			// Stations are loaded off the UI thread. Any exception shows a toast and the form
			// without its station lists.
			this._Thread1= new Thread(new Runnable(){
				@Override
				public void run() {
					try{
						// GetData must finish before the adapters are built from get_ListeGares.
						// If it throws, no adapter is set and the date and time fields stay empty,
						// since only the arrival update fills them.
						_GaresViewModel.GetData();
						Update_AutoCompleteTextView_GareDepart();
						Update_AutoCompleteTextView_GareArrivee();
					}
					catch(Exception ex){
						runOnUiThread(new Runnable(){
							public void run() {
							Toast.makeText(getApplicationContext(), "Une erreur est survenue. Nous sommes d\ufffdsol\ufffds.", Toast.LENGTH_SHORT).show(); 
							LinearLayout_ChargementDeDonnees.setVisibility(View.GONE);
							ScrollView_SaisirInfosHoraires.setVisibility(View.VISIBLE);
							}
						});
					}
				}
			});
			this._Thread1.start();
		}
		
		// The activity implements the date and time set listeners, and onDateSet and onTimeSet
		// below write the picked values back into these fields as text.
		findViewById(R.id.EditText_DateDepartHoraires).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DialogFragment newFragment = new DatePickerFragmentHoraires();
			    newFragment.show(getSupportFragmentManager(), "datePicker");
			}
		 });
		findViewById(R.id.EditText_HeureDepartHoraires).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				DialogFragment newFragment = new TimePickerFragmentHoraires();
			    newFragment.show(getSupportFragmentManager(), "timePicker");
			}
		 });
		findViewById(R.id.Btn_EffacerHoraires).setOnClickListener(new View.OnClickListener() {
			@SuppressLint("SimpleDateFormat")
			@Override
			public void onClick(View v) {
				AutoCompleteTextView_GareDepart.setText("");
				AutoCompleteTextView_GareArrivee.setText("");
				// Resets the form to now: for 7 hours and 3 minutes the time text becomes "07:03",
				// which matches the "HH:mm" pattern the search parses.
				SimpleDateFormat SimpleDateFormat_Francais = new SimpleDateFormat("dd/MM/yyyy");
				Date _DateToday = Calendar.getInstance(Locale.FRENCH).getTime();	
				EditText_DateDepart.setText(SimpleDateFormat_Francais.format(_DateToday));
				EditText_HeureDepart.setText((_DateToday.getHours() < 10 ? "0" + String.valueOf(_DateToday.getHours()) : String.valueOf(_DateToday.getHours())) + ":" + (_DateToday.getMinutes() < 10 ? "0" + String.valueOf(_DateToday.getMinutes()) : String.valueOf(_DateToday.getMinutes())));
			}
		 });
		findViewById(R.id.Btn_RechercherHoraires).setOnClickListener(new View.OnClickListener() {
			@SuppressLint({ "SimpleDateFormat", "DefaultLocale" })
			@Override
			public void onClick(View v) {
				if(isOnline()){
					// Each of the four fields must hold non-blank text; otherwise only the
					// fill-all-fields toast is shown.
					if(!TextUtils.isEmpty(AutoCompleteTextView_GareDepart.getText().toString().trim()) && !TextUtils.isEmpty(AutoCompleteTextView_GareArrivee.getText().toString().trim()) && !TextUtils.isEmpty(EditText_DateDepart.getText().toString().trim()) && !TextUtils.isEmpty(EditText_HeureDepart.getText().toString().trim())){
						// Stations are matched by their trimmed, upper-cased label; a null result
						// means the text named no known station.
						GareModel GareModel_GareDepart = _GaresViewModel.GetGareModelByLibelleGare(AutoCompleteTextView_GareDepart.getText().toString().trim().toUpperCase());
						GareModel GareModel_GareArrivee = _GaresViewModel.GetGareModelByLibelleGare(AutoCompleteTextView_GareArrivee.getText().toString().trim().toUpperCase());
						// Checks run in a fixed order and stop at the first failure: departure
						// found, departure code non-empty, arrival found, arrival code non-empty,
						// and the two codes different, each with its own toast.
						if(GareModel_GareDepart == null)
						{
							Toast.makeText(getApplicationContext(), "Merci de saisir la gare de d\ufffdpart.", Toast.LENGTH_SHORT).show();
						}
						else if("".equals(GareModel_GareDepart.get_CodeGGare()))
						{
							Toast.makeText(getApplicationContext(), "Merci de saisir une gare de d\ufffdpart valide.", Toast.LENGTH_SHORT).show();
						}
						else if(GareModel_GareArrivee == null){
							Toast.makeText(getApplicationContext(), "Merci de saisir la gare d\'arriv\ufffde.", Toast.LENGTH_SHORT).show();
						}
						else if("".equals(GareModel_GareArrivee.get_CodeGGare()))
						{
							Toast.makeText(getApplicationContext(), "Merci de saisir une gare d\'arriv\ufffde valide.", Toast.LENGTH_SHORT).show();
						}
						else if(TextUtils.equals(GareModel_GareDepart.get_CodeGGare(), GareModel_GareArrivee.get_CodeGGare()))
						{
							Toast.makeText(getApplicationContext(), "Merci de saisir une gare de d\ufffdpart diff\ufffdrente de la gare d\'arriv\ufffde.", Toast.LENGTH_SHORT).show();
						}
						else{
							SimpleDateFormat SimpleDateFormat_Francais = new SimpleDateFormat("dd/MM/yyyy");
							Date d1 = new Date();
							Date d2 = new Date();
							try {
								d1 = SimpleDateFormat_Francais.parse(EditText_DateDepart.getText().toString());
								d2 = Calendar.getInstance(Locale.FRENCH).getTime();
								// Formatting and reparsing today's moment drops the time of day,
								// so the comparison is by day: a date equal to today passes and
								// only earlier days are rejected.
								d2 = SimpleDateFormat_Francais.parse(SimpleDateFormat_Francais.format(d2));
								if(d1.compareTo(d2) < 0){
									Toast.makeText(getApplicationContext(), "Merci de s\ufffdlectionner une date ult\ufffdrieure.", Toast.LENGTH_SHORT).show();
								}
								else{
									// These static fields carry the search to the next screens and
									// are set before startActivity, so the started activity can
									// read them as soon as it is created.
									DetailsResultatHoraireActivity._GareModelDepart = GareModel_GareDepart;
									DetailsResultatHoraireActivity._GareModelArrivee = GareModel_GareArrivee;
									SimpleDateFormat SimpleDateFormat_HeureFrancaise = new SimpleDateFormat("HH:mm");
									// The day and the time are both read in the default time zone,
									// so the departure is the moment the user chose.
									Date _Date = SimpleDateFormat_Francais.parse(EditText_DateDepart.getText().toString());
									// The date parsed to midnight of that day; only hours and
									// minutes are copied from the parsed "HH:mm" text, so "09:05"
									// gives 9 and 5, and seconds are then cleared.
									_Date.setHours(SimpleDateFormat_HeureFrancaise.parse(EditText_HeureDepart.getText().toString()).getHours());
									_Date.setMinutes(SimpleDateFormat_HeureFrancaise.parse(EditText_HeureDepart.getText().toString()).getMinutes());
									_Date.setSeconds(0);
									Toast.makeText(getApplicationContext(), "l'heur selectionnee est : ." + _Date, Toast.LENGTH_LONG).show();
									Log.w("myTimeD", "l'heur selectionnee est : ." + _Date);
									DetailsResultatHoraireActivity._DateHeureDepart = _Date;
									Log.w("myTimeH", "l'heur selectionnee est : ." + DetailsResultatHoraireActivity._DateHeureDepart);
									Log.w("Hours is ", "" + EditText_HeureDepart.getText());
									Log.w("Date is ", "" + EditText_DateDepart.getText());
									startActivity(new Intent(getApplicationContext(), ResultatsHorairesActivity.class));
								}
							} catch (ParseException e) {
								// A date or time text that fails to parse ends here with the
								// generic error toast, and no activity is started.
								runOnUiThread(new Runnable(){
									public void run() {
									Toast.makeText(getApplicationContext(), "Une erreur est survenue. Nous sommes d\ufffdsol\ufffds.", Toast.LENGTH_SHORT).show(); 
									}
								});
							}
						}
					}
					else{
						Toast.makeText(getApplicationContext(), "Merci de remplir tous les champs.", Toast.LENGTH_SHORT).show();
					}
				}
				else{
					Toast.makeText(getApplicationContext(), "Merci de v\ufffdrifier votre connexion Wi-Fi ou bien votre connexion 3G.", Toast.LENGTH_LONG).show();
				}
			}
		});
	}
	@SuppressLint("SimpleDateFormat")
	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
		// monthOfYear is zero-based, so one is added; padding applies while monthOfYear is below
		// 9, so 8 gives "09" and 9 gives "10". Day 5 gives "05".
		String _String = (dayOfMonth < 10 ? "0" + String.valueOf(dayOfMonth) : String.valueOf(dayOfMonth)) + "/" + (monthOfYear < 9 ? "0" + String.valueOf(monthOfYear+1) : String.valueOf(monthOfYear+1)) + "/" + String.valueOf(year);
    	SimpleDateFormat SimpleDateFormat_Francais = new SimpleDateFormat("dd/MM/yyyy");
        try {
			Date d1 = SimpleDateFormat_Francais.parse(_String);
			Date d2 = Calendar.getInstance(Locale.FRENCH).getTime();
			d2 = SimpleDateFormat_Francais.parse(SimpleDateFormat_Francais.format(d2));
			// A day after today starts at midnight
			if(d1.compareTo(d2) > 0)
				EditText_HeureDepart.setText("00:00");
		} catch (ParseException e) { }
        // Written even when parsing failed, in which case the time field is left as it was.
        EditText_DateDepart.setText(_String);
        
	}
	@Override
	public void onTimeSet(TimePicker view, int hourOfDay, int minute) {
		// Both parts are padded to two digits, so 9 and 5 become "09:05", which the search reads
		// back with "HH:mm".
		EditText_HeureDepart.setText((hourOfDay < 10 ? "0" + String.valueOf(hourOfDay) : String.valueOf(hourOfDay)) + ":" + (minute < 10 ? "0" + String.valueOf(minute) : String.valueOf(minute)));
	}
	/**
	 * Only forwards to the superclass; nothing here rebuilds the views or restarts loading.
	 */
	@Override
	public void onConfigurationChanged(Configuration newConfig) {
	    super.onConfigurationChanged(newConfig);
	}

	private void Update_AutoCompleteTextView_GareDepart(){
		// The adapter is built on the calling worker thread, but setAdapter is posted to the view
		// so it runs on the UI thread.
		ArrayAdapter_GareDepart = new ArrayAdapter<GareModel>(this, android.R.layout.select_dialog_item, _GaresViewModel.get_ListeGares());
        ArrayAdapter_GareDepart.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		AutoCompleteTextView_GareDepart.post(new Runnable(){
			public void run(){
				AutoCompleteTextView_GareDepart.setAdapter(ArrayAdapter_GareDepart);
			}
		});
	}
	private void Update_AutoCompleteTextView_GareArrivee(){
		ArrayAdapter_GareArrivee = new ArrayAdapter<GareModel>(this, android.R.layout.select_dialog_item, _GaresViewModel.get_ListeGares());
        ArrayAdapter_GareArrivee.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		AutoCompleteTextView_GareArrivee.post(new Runnable(){
			public void run(){
				AutoCompleteTextView_GareArrivee.setAdapter(ArrayAdapter_GareArrivee);
			}
		});
		// Called from the worker thread after both adapters are posted, so this is the step that
		// hides the loading panel, reveals the form and fills today's date and the current time as
		// defaults.
		this.runOnUiThread(new Runnable(){
			@SuppressLint("SimpleDateFormat")
			public void run() {
				LinearLayout_ChargementDeDonnees.setVisibility(View.GONE);
				ScrollView_SaisirInfosHoraires.setVisibility(View.VISIBLE);	
				SimpleDateFormat SimpleDateFormat_Francais = new SimpleDateFormat("dd/MM/yyyy");
				Date _DateToday = Calendar.getInstance(Locale.FRENCH).getTime();	
				EditText_DateDepart.setText(SimpleDateFormat_Francais.format(_DateToday));
				EditText_HeureDepart.setText((_DateToday.getHours() < 10 ? "0" + String.valueOf(_DateToday.getHours()) : String.valueOf(_DateToday.getHours())) + ":" + (_DateToday.getMinutes() < 10 ? "0" + String.valueOf(_DateToday.getMinutes()) : String.valueOf(_DateToday.getMinutes())));
			}
		});
	}
}
