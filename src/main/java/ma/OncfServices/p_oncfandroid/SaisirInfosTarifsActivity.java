/*
 * Collects a fare search (departure and arrival stations, comfort class, reduction type, adult and
 * child counts, departure date and time) and hands it to the fare results screen. On creation it
 * checks connectivity: offline, the form is shown with every input disabled; online, stations,
 * reduction types and comfort classes are fetched on three background threads, and each posts its
 * adapter back to the UI thread. The comfort load is the step that hides the loading panel and
 * fills the default counts, date and time. The search button validates every field, writes the
 * choices into static fields of DetailsResultatTarifActivity rather than into the Intent, and then
 * starts ResultatsTarifsActivity.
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
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TimePicker;
import android.widget.Toast;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import ma.OncfServices.Models.ConfortModel;
import ma.OncfServices.Models.GareModel;
import ma.OncfServices.Models.TypeReductionModel;
import ma.OncfServices.ViewModels.ConfortsViewModel;
import ma.OncfServices.ViewModels.GaresViewModel;
import ma.OncfServices.ViewModels.TypeReductionViewModel;

/**
 * Implements both picker listener interfaces; onDateSet and onTimeSet write the picked values into
 * the date and time fields as dd/MM/yyyy and HH:mm text, the same formats the search button
 * parses.
 */
@SuppressLint("DefaultLocale")
public class SaisirInfosTarifsActivity extends FragmentActivity implements DatePickerDialog.OnDateSetListener , TimePickerDialog.OnTimeSetListener
{
	/**
	 * On search, the text of each station field is trimmed, uppercased and looked up by label in
	 * _GaresViewModel.
	 */
	private AutoCompleteTextView AutoCompleteTextView_GareDepart,AutoCompleteTextView_GareArrivee;

	private Spinner Spinner_Confort,Spinner_TypeReduction;

	private EditText EditText_NombreAdultes,EditText_NombreEnfants,EditText_DateDepart,EditText_HeureDepart;

	/**
	 * Each view model's GetData fills the list that the matching Update_ method wraps in an
	 * adapter; the stations model is also queried by label when the user searches.
	 */
	private GaresViewModel _GaresViewModel = new GaresViewModel();
	private ConfortsViewModel _ConfortsViewModel = new ConfortsViewModel();
	private TypeReductionViewModel _TypeReductionViewModel = new TypeReductionViewModel();

	/**
	 * These adapters are built on the worker thread that loaded their data and attached to their
	 * views on the UI thread through post.
	 */
	private ArrayAdapter<GareModel> ArrayAdapter_GareDepart,ArrayAdapter_GareArrivee;
	private ArrayAdapter<ConfortModel> ArrayAdapter_Confort;
	private ArrayAdapter<TypeReductionModel> ArrayAdapter_TypeReduction;

	/**
	 * Each thread is started once in onCreate and never joined, so the three lists can arrive in
	 * any order.
	 */
	private Thread _Thread1,_Thread2,_Thread3;

	/**
	 * The loading panel is shown while the lists load and swapped for the scroll view once the
	 * comfort list is ready or its load fails.
	 */
	LinearLayout LinearLayout_ChargementDeDonnees;
	ScrollView ScrollView_SaisirInfosTarifs;
	
	/**
	 * Returns false when there is no active network, otherwise whether that network is connected.
	 * It is checked once at creation and again on every search.
	 */
	private boolean isOnline() 
	{
	    ConnectivityManager _ConnectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo _NetworkInfo = _ConnectivityManager.getActiveNetworkInfo();
	    return _NetworkInfo == null ? false : _NetworkInfo.isConnected();
	}

	@Override
    @SuppressLint({ "SimpleDateFormat", "DefaultLocale" })
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_saisir_infos_tarifs);
		
		AutoCompleteTextView_GareDepart = (AutoCompleteTextView) findViewById(R.id.AutoCompleteTextView_GareDepartTarifs);
		AutoCompleteTextView_GareArrivee = (AutoCompleteTextView) findViewById(R.id.AutoCompleteTextView_GareArriveeTarifs);
		Spinner_Confort = (Spinner) findViewById(R.id.Spinner_ConfortTarifs);
		Spinner_TypeReduction = (Spinner) findViewById(R.id.Spinner_TypeReductionTarifs);
		EditText_NombreAdultes = (EditText) findViewById(R.id.EditText_NombreAdultesTarifs);
		EditText_NombreEnfants = (EditText) findViewById(R.id.EditText_NombreEnfantsTarifs);
		EditText_DateDepart = (EditText) findViewById(R.id.EditText_DateDepartTarifs);
		EditText_HeureDepart = (EditText) findViewById(R.id.EditText_HeureDepartTarifs);
		
		LinearLayout_ChargementDeDonnees = (LinearLayout) findViewById(R.id.LinearLayout_ChargementDeDonnees_SaisirInfosTarifs);

		ScrollView_SaisirInfosTarifs = (ScrollView) findViewById(R.id.ScrollView_SaisirInfosTarifs);
		
		// Offline, the panel is shown and then hidden at once, and the form appears with all
		// inputs and both buttons disabled. Nothing is loaded, and nothing in this activity
		// re-enables them afterwards.
		if(!isOnline())
		{
			LinearLayout_ChargementDeDonnees.setVisibility(View.VISIBLE);
			
			Toast.makeText(SaisirInfosTarifsActivity.this, "Merci de vérifier votre connexion Wi-Fi ou bien votre connexion 3G.", Toast.LENGTH_LONG).show();
			
			LinearLayout_ChargementDeDonnees.setVisibility(View.GONE);
			ScrollView_SaisirInfosTarifs.setVisibility(View.VISIBLE);

			AutoCompleteTextView_GareDepart.setEnabled(false);
			AutoCompleteTextView_GareArrivee.setEnabled(false);
			Spinner_Confort.setEnabled(false);
			Spinner_TypeReduction.setEnabled(false);
			EditText_NombreAdultes.setEnabled(false);
			EditText_NombreEnfants.setEnabled(false);
			EditText_DateDepart.setEnabled(false);
			EditText_HeureDepart.setEnabled(false);
			findViewById(R.id.Btn_EffacerTarifs).setEnabled(false);
			findViewById(R.id.Btn_RechercherTarifs).setEnabled(false);
		}
		else
		{  
			// The three lists load in parallel on separate threads. None of them waits for
			// another, and each failure shows a toast; the confort one also shows the form.
			LinearLayout_ChargementDeDonnees.setVisibility(View.VISIBLE);
			
			//Thread 1 : Gares
			_Thread1 = new Thread
			(
				new Runnable() 
				{
					public void run() 
					{
						try
						{
							// Both station adapters are built from the same list loaded here. Any
							// exception from the load or from building the adapters ends in the
							// catch below with only a toast, so the station fields get no
							// suggestions.
							_GaresViewModel.GetData();
							Update_AutoCompleteTextView_GareDepart();
							Update_AutoCompleteTextView_GareArrivee();
						}
						catch(final Exception e) 
						{
							// This catch runs on the worker thread, so the toast has to be sent to
							// the UI thread.
							runOnUiThread
							(
								new Runnable() 
								{
									public void run() 
									{
										Toast.makeText(getApplicationContext() , "Une erreur est survenue. Nous sommes désolés.", Toast.LENGTH_SHORT).show();
									}
								}
							);
						}
					}
				}
			);
			_Thread1.start();
			
			_Thread2 = new Thread
					(
						new Runnable() 
						{
							public void run() 
							{
								try
								{
									_TypeReductionViewModel.GetData();
									Update_Spinner_TypeReduction();

									// With a single reduction type, the spinner's background is
									// removed. This is posted to the spinner's own queue after the
									// post made in Update_Spinner_TypeReduction, so it runs once
									// the adapter is attached.
									if(_TypeReductionViewModel.get_ListeTypeReduction().size() == 1)
									{
										Spinner_TypeReduction.post(new Runnable() {
											public void run() {
												Spinner_TypeReduction.setBackground(null);
											}
										});
									}
								}
								catch(final Exception e) 
								{
									runOnUiThread
									(
										new Runnable() 
										{
											public void run() 
											{
												Toast.makeText(getApplicationContext() , "Une erreur est survenue. Nous sommes désolés.", Toast.LENGTH_SHORT).show();
											}
										}
									);
								}
							}
						}
					);
			_Thread2.start();
			
			_Thread3 = new Thread
					(
						new Runnable() 
						{
							public void run() 
							{
								try
								{
									// Update_Spinner_Confort also reveals the form and sets the
									// defaults, so this thread alone decides when the form
									// appears, whether or not the other two lists have loaded.
									_ConfortsViewModel.GetData();
									Update_Spinner_Confort();
								}
								catch(final Exception e) 
								{
									runOnUiThread
									(
										new Runnable() 
										{
											public void run() 
											{
												// The form still shows, without its lists.
												Toast.makeText(getApplicationContext() , "Une erreur est survenue. Nous sommes désolés.", Toast.LENGTH_SHORT).show();
												LinearLayout_ChargementDeDonnees.setVisibility(View.GONE);
												ScrollView_SaisirInfosTarifs.setVisibility(View.VISIBLE);
											}
										}
									);
								}
							}
						}
					);
			_Thread3.start();
		}

		// Opens the date picker fragment; the chosen date comes back through onDateSet.
		findViewById(R.id.EditText_DateDepartTarifs).setOnClickListener
		(
			new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					DialogFragment newFragment = new DatePickerFragmentTarifs();
					newFragment.show(getSupportFragmentManager(), "datePicker");
				}
			}
		);

		// Opens the time picker fragment; the chosen time comes back through onTimeSet.
		findViewById(R.id.EditText_HeureDepartTarifs).setOnClickListener
		(
			new View.OnClickListener() 
			{
				@Override
				public void onClick(View v) 
				{
					DialogFragment newFragment = new TimePickerFragmentTarifs();
					newFragment.show(getSupportFragmentManager(), "timePicker");
				}
			}
		);

		// Restores the defaults used after the initial load: empty stations, first reduction type,
		// the comfort entry at index 1, one adult, no children, today's date and the current time.
		findViewById(R.id.Btn_EffacerTarifs).setOnClickListener
		(
			new View.OnClickListener() 
			{   
				@SuppressLint("SimpleDateFormat")
				@Override
				public void onClick(View v) 
				{
					AutoCompleteTextView_GareDepart.setText("");
					AutoCompleteTextView_GareArrivee.setText("");

					Spinner_TypeReduction.setSelection(0);

					Spinner_Confort.setSelection(1);

					EditText_NombreAdultes.setText("1");
					EditText_NombreEnfants.setText("0");

					SimpleDateFormat SimpleDateFormat_Francais = new SimpleDateFormat("dd/MM/yyyy");
					Date _DateToday = Calendar.getInstance(Locale.FRENCH).getTime();
					EditText_DateDepart.setText(SimpleDateFormat_Francais.format(_DateToday));

					// Hours and minutes are zero-padded to two digits; for example, 9 h 5 min
					// becomes "09:05".
					EditText_HeureDepart.setText(
							(_DateToday.getHours() < 10 ? "0" + String.valueOf(_DateToday.getHours()) : String.valueOf(_DateToday.getHours()))
							+ ":" + 
							(_DateToday.getMinutes() < 10 ? "0" + String.valueOf(_DateToday.getMinutes()) : String.valueOf(_DateToday.getMinutes()))					
					);
				}
			}
		);

		findViewById(R.id.Btn_RechercherTarifs).setOnClickListener
		(
			new View.OnClickListener() 
			{   
				@SuppressLint("DefaultLocale")
				@Override
				public void onClick(View v) 
				{	
					// The order of checks is connectivity, then all six fields non-empty after
					// trimming, then the stations, then the counts, then the date; the first
					// failure shows its toast and stops the search.
					if(isOnline())
					{
						// gare if vide
						if
						(
							!TextUtils.isEmpty(AutoCompleteTextView_GareDepart.getText().toString().trim())
							&&
							!TextUtils.isEmpty(AutoCompleteTextView_GareArrivee.getText().toString().trim())
							&&
							!TextUtils.isEmpty(EditText_NombreAdultes.getText().toString().trim())
							&&
							!TextUtils.isEmpty(EditText_NombreEnfants.getText().toString().trim())
							&&
							!TextUtils.isEmpty(EditText_DateDepart.getText().toString().trim())
							&&
							!TextUtils.isEmpty(EditText_HeureDepart.getText().toString().trim())
						)
						{
							// A null result gets the message asking for a station. A model whose
							// code is the empty string gets the message asking for a valid station
							// instead.
							GareModel GareModel_GareDepart = _GaresViewModel.GetGareModelByLibelleGare(AutoCompleteTextView_GareDepart.getText().toString().trim().toUpperCase());
							GareModel GareModel_GareArrivee = _GaresViewModel.GetGareModelByLibelleGare(AutoCompleteTextView_GareArrivee.getText().toString().trim().toUpperCase());

							if(GareModel_GareDepart == null)
							{
								Toast.makeText(getApplicationContext() , "Merci de saisir la gare de départ.", Toast.LENGTH_SHORT).show();
							}
							else if("".equals(GareModel_GareDepart.get_CodeGGare()))
							{
								Toast.makeText(getApplicationContext() , "Merci de saisir une gare de départ valide.", Toast.LENGTH_SHORT).show();
							}
							else if(GareModel_GareArrivee == null)
							{
								Toast.makeText(getApplicationContext() , "Merci de saisir la gare d'arrivée.", Toast.LENGTH_SHORT).show();
							}
							else if("".equals(GareModel_GareArrivee.get_CodeGGare()))
							{
								Toast.makeText(getApplicationContext() , "Merci de saisir une gare d'arrivée valide.", Toast.LENGTH_SHORT).show();
							}
							else if(TextUtils.equals(GareModel_GareDepart.get_CodeGGare(), GareModel_GareArrivee.get_CodeGGare()))
							{
								Toast.makeText(getApplicationContext() , "Merci de saisir une gare de départ différente de la gare d'arrivée.", Toast.LENGTH_SHORT).show();	
							}
							else
							{
								try
								{
									// nombre adultes && nombre enfants
									int NombreAdultes = Integer.parseInt(EditText_NombreAdultes.getText().toString().trim());
									// Text that is not a whole number makes parseInt throw; the
									// outer catch below handles it and shows the message about the
									// counts.
									int NombreEnfants = Integer.parseInt(EditText_NombreEnfants.getText().toString().trim());

									// At least one adult is required; the child count may be zero.
									if(NombreAdultes < 1)
									{
										Toast.makeText(getApplicationContext() , "Merci de saisir un nombre d'adultes supérieur ou égale à 1.", Toast.LENGTH_SHORT).show();	
									}
									else if(NombreEnfants < 0)
									{
										Toast.makeText(getApplicationContext() , "Merci de saisir un nombre d'enfants supérieur ou égale à 0.", Toast.LENGTH_SHORT).show();	
									}			
									else
									{
										SimpleDateFormat SimpleDateFormat_Francais = new SimpleDateFormat("dd/MM/yyyy");

										Date d1 = new Date();
										Date d2 = new Date();

										try
										{
											// Formatting now and parsing it back drops the time of
											// day, so the check compares calendar days only. If it
											// is 14:30 now, d2 becomes today at 00:00: a departure
											// today passes and yesterday is rejected.
											d1 = SimpleDateFormat_Francais.parse(EditText_DateDepart.getText().toString());
											d2 = Calendar.getInstance(Locale.FRENCH).getTime();
											d2 = SimpleDateFormat_Francais.parse(SimpleDateFormat_Francais.format(d2));

											// date d1 >= date d2
											if(d1.compareTo(d2) < 0) 
											{	
												Toast.makeText(getApplicationContext() , "Merci de sélectionner une date ultérieure.", Toast.LENGTH_SHORT).show();
											}
											else
											{   
												// The search is passed to the results screen through
												// these static fields, so every one of them is
												// assigned just before startActivity.
												DetailsResultatTarifActivity._GareModelDepart = GareModel_GareDepart;
												DetailsResultatTarifActivity._GareModelArrivee = GareModel_GareArrivee;

												SimpleDateFormat SimpleDateFormat_HeureFrancaise = new SimpleDateFormat("HH:mm");

												// The day and the time are both read in the default
												// time zone, so the departure is the moment chosen.
												Date _Date = SimpleDateFormat_Francais.parse(EditText_DateDepart.getText().toString());
												// Parsing "HH:mm" alone gives a Date on its base
												// day; only its hour and minute are copied onto the
												// chosen day. For "07:45", the departure gets hour
												// 7, minute 45 and second 0.
												_Date.setHours(SimpleDateFormat_HeureFrancaise.parse(EditText_HeureDepart.getText().toString()).getHours());
												_Date.setMinutes(SimpleDateFormat_HeureFrancaise.parse(EditText_HeureDepart.getText().toString()).getMinutes());
												_Date.setSeconds(0);

												DetailsResultatTarifActivity._DateHeureDepart = _Date;

												DetailsResultatTarifActivity._ConfortModel = (ConfortModel) Spinner_Confort.getSelectedItem();
												DetailsResultatTarifActivity._TypeReductionModel = (TypeReductionModel) Spinner_TypeReduction.getSelectedItem();
												DetailsResultatTarifActivity._NombreAdultes = NombreAdultes;
												DetailsResultatTarifActivity._NombreEnfants = NombreEnfants;

												startActivity(new Intent(getApplicationContext(), ResultatsTarifsActivity.class));											
											}
										} 
										catch (ParseException e) 
										{ 
											// This click handler already runs on the UI thread, so
											// runOnUiThread runs the toast at once.
											runOnUiThread
											(
												new Runnable() 
												{
													public void run() 
													{
														Toast.makeText(getApplicationContext() , "Une erreur est survenue. Nous sommes désolés.", Toast.LENGTH_SHORT).show();
													}
												}
											);
										}
									}
								}
								catch(Exception e)
								{
									// Any exception in the block above lands here, including those
									// not caused by the counts, and every one shows the counts
									// message.
									runOnUiThread
									(
										new Runnable() 
										{
											public void run() 
											{
												Toast.makeText(getApplicationContext() , "Merci de vérifier le nombre d'enfants ou le nombre d'adultes que vous avez introduit.", Toast.LENGTH_SHORT).show();
											}
										}
									);
								}
							}
						}
						else
						{
							Toast.makeText(getApplicationContext() , "Merci de remplir tous les champs.", Toast.LENGTH_SHORT).show();
						}
					}
					else
					{
						Toast.makeText(getApplicationContext(), "Merci de vérifier votre connexion Wi-Fi ou bien votre connexion 3G.", Toast.LENGTH_LONG).show();	
					}
				}
			}
		);
	}

	/**
	 * monthOfYear is zero-based, so 1 is added, and the padding test is < 9 because index 8
	 * becomes 9. Year y, monthOfYear 2 and dayOfMonth 5 give "05/03/y".
	 */
	@SuppressLint("SimpleDateFormat")
	@Override
	public void onDateSet(DatePicker view, int year, int monthOfYear,int dayOfMonth)
	{ 
		String _String = 
				(dayOfMonth < 10 ? "0" + String.valueOf(dayOfMonth) : String.valueOf(dayOfMonth))
				+ "/" + 
				(monthOfYear < 9 ? "0" + String.valueOf(monthOfYear + 1) : String.valueOf(monthOfYear + 1))
				+ "/" +  
				String.valueOf(year);

		SimpleDateFormat SimpleDateFormat_Francais = new SimpleDateFormat("dd/MM/yyyy");

		try
		{
			Date d1 = SimpleDateFormat_Francais.parse(_String);
			Date d2 = Calendar.getInstance(Locale.FRENCH).getTime();
			d2 = SimpleDateFormat_Francais.parse(SimpleDateFormat_Francais.format(d2));

			// date d1 > date d2
			if(d1.compareTo(d2) > 0) 
			{					
				EditText_HeureDepart.setText("00:00");
			}
		}
		catch (ParseException e) {  }
		
		EditText_DateDepart.setText(_String);
	}

	@Override
	public void onTimeSet(TimePicker view, int hourOfDay, int minute) 
	{
		// Writes the picked time as HH:mm; for example, hourOfDay 7 and minute 3 give "07:03".
		EditText_HeureDepart.setText
		(
				(hourOfDay < 10 ? "0" + String.valueOf(hourOfDay) : String.valueOf(hourOfDay))
				+ ":" + 
				(minute < 10 ? "0" + String.valueOf(minute) : String.valueOf(minute))				
		);
	}
	
	/**
	 * Runs on the stations worker thread. The adapter is built there and handed to the view's UI
	 * queue with post, because views must be changed on the UI thread.
	 */
	private void Update_AutoCompleteTextView_GareDepart()
	{
		ArrayAdapter_GareDepart = new ArrayAdapter<GareModel>(this, android.R.layout.select_dialog_item, 
				_GaresViewModel.get_ListeGares());	
		
		ArrayAdapter_GareDepart.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		AutoCompleteTextView_GareDepart.post
		(
			new Runnable() 
			{
				@Override
				public void run() 
				{
					AutoCompleteTextView_GareDepart.setAdapter(ArrayAdapter_GareDepart); 
				}
			}
		);
	}
	
	/**
	 * Gets its own adapter over the same station list as the departure field, so each field
	 * filters its suggestions separately.
	 */
	private void Update_AutoCompleteTextView_GareArrivee()
	{
		ArrayAdapter_GareArrivee = new ArrayAdapter<GareModel>(this, android.R.layout.select_dialog_item, 
				_GaresViewModel.get_ListeGares());
		
		ArrayAdapter_GareArrivee.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		
		AutoCompleteTextView_GareArrivee.post
		(
			new Runnable() 
			{
				@Override
				public void run() 
				{
					AutoCompleteTextView_GareArrivee.setAdapter(ArrayAdapter_GareArrivee); 
				}
			}
		);
	}
	
	/**
	 * After the adapter is attached on the UI thread, the first reduction type is selected.
	 */
	private void Update_Spinner_TypeReduction()
	{
		ArrayAdapter_TypeReduction = new ArrayAdapter<TypeReductionModel>(this, android.R.layout.simple_spinner_item, 
				_TypeReductionViewModel.get_ListeTypeReduction());	
		
		ArrayAdapter_TypeReduction.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		Spinner_TypeReduction.post
		(
			new Runnable() 
			{
				@Override
				public void run()
				{
					Spinner_TypeReduction.setAdapter(ArrayAdapter_TypeReduction);
					Spinner_TypeReduction.setSelection(0);
				}
			}
		);
	}

	/**
	 * After the adapter is attached, the comfort entry at index 1 is selected, the same index the
	 * clear button restores.
	 */
	private void Update_Spinner_Confort()
	{
		ArrayAdapter_Confort = new ArrayAdapter<ConfortModel>(this, android.R.layout.simple_spinner_item, 
				_ConfortsViewModel.get_ListeConforts());	
		
		ArrayAdapter_Confort.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

		Spinner_Confort.post
		(
			new Runnable() 
			{
				@Override
				public void run()
				{
					Spinner_Confort.setAdapter(ArrayAdapter_Confort); 
					Spinner_Confort.setSelection(1);
				}
			}
		);
		
		// Only the comfort load reaches this step. It swaps the loading panel for the form and
		// fills the same defaults as the clear button, so the counts, date and time stay empty
		// until the comfort list arrives.
		runOnUiThread
		(
			new Runnable() 
			{   
				@SuppressLint("SimpleDateFormat")
				public void run() 
				{
					LinearLayout_ChargementDeDonnees.setVisibility(View.GONE);
					ScrollView_SaisirInfosTarifs.setVisibility(View.VISIBLE);
					
					EditText_NombreAdultes.setText("1");
					EditText_NombreEnfants.setText("0");

					SimpleDateFormat SimpleDateFormat_Francais = new SimpleDateFormat("dd/MM/yyyy");
					Date _DateToday = Calendar.getInstance(Locale.FRENCH).getTime();
					EditText_DateDepart.setText(SimpleDateFormat_Francais.format(_DateToday));

					EditText_HeureDepart.setText(
							(_DateToday.getHours() < 10 ? "0" + String.valueOf(_DateToday.getHours()) : String.valueOf(_DateToday.getHours()))
							+ ":" + 
							(_DateToday.getMinutes() < 10 ? "0" + String.valueOf(_DateToday.getMinutes()) : String.valueOf(_DateToday.getMinutes()))					
					);
				}
			}
		);
	}
	
	/**
	 * Only calls the superclass; this activity does no handling of its own here.
	 */
	@Override
    public void onConfigurationChanged(Configuration newConfig) 
    {
        super.onConfigurationChanged(newConfig);    
    } 
}
