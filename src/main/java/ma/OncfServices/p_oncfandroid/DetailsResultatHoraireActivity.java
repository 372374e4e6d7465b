/*
 * Shows the details of one timetable result and lets the user share them as text. The caller must
 * set the four public static fields before starting this activity. onCreate reads them without
 * checks, so any field left null throws a NullPointerException. The share button rebuilds the same
 * values into a plain-text ACTION_SEND intent, offered through a chooser.
 */
package ma.OncfServices.p_oncfandroid;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Date;

import ma.OncfServices.Models.GareModel;
import ma.OncfServices.Models.ResultatHorairesModel;

@SuppressLint("SimpleDateFormat")
public class DetailsResultatHoraireActivity extends Activity {

	
	// -- Les variables statiques pour transfert entre activités.
	
	public static GareModel _GareModelDepart;
	public static GareModel _GareModelArrivee;
	public static Date _DateHeureDepart;
	/**
	 * The static fields keep the last values the caller set. They are lost and become null again
	 * if the process is restarted while this screen is still in the back stack.
	 */
	public static ResultatHorairesModel _ResultatHorairesModel;
	
	
	// -- Les controles graphiques.
	
	private TextView TxtV_GareDepart_DetailsHoraire;
	private TextView TxtV_GareArrivee_DetailsHoraire;
	private TextView TxtV_HeureDepart_DetailsHoraire;
	private TextView TxtV_HeureArrivee_DetailsHoraire;
	private TextView TxtV_DateDepart_DetailsHoraire;
	private TextView TxtV_Correspondance_DetailsHoraire;
	private ImageView Img_Gamme_DetailsHoraire;
	private ImageView Img_ServiceABord_DetailsHoraire;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_details_resultat_horaire);
		
		// -- Initialisation des controles graphiques.
		
		TxtV_GareDepart_DetailsHoraire = (TextView) findViewById(R.id.TxtV_GareDepart_DetailsHoraire);
		TxtV_GareArrivee_DetailsHoraire = (TextView) findViewById(R.id.TxtV_GareArrivee_DetailsHoraire);
		TxtV_DateDepart_DetailsHoraire = (TextView) findViewById(R.id.TxtV_DateDepart_DetailsHoraire);
		TxtV_HeureDepart_DetailsHoraire = (TextView) findViewById(R.id.TxtV_HeureDepart_DetailsHoraire);
		TxtV_HeureArrivee_DetailsHoraire = (TextView) findViewById(R.id.TxtV_HeureArrivee_DetailsHoraire);
		TxtV_Correspondance_DetailsHoraire = (TextView) findViewById(R.id.TxtV_Correspondance_DetailsHoraire);
		Img_ServiceABord_DetailsHoraire = (ImageView) findViewById(R.id.Img_ServiceABord_DetailsHoraire);
		Img_Gamme_DetailsHoraire = (ImageView) findViewById(R.id.Img_Gamme_DetailsHoraire);
		
		// -- Affichage des informations.
		
		TxtV_GareDepart_DetailsHoraire.setText(_GareModelDepart.get_LibelleGare());
		TxtV_GareArrivee_DetailsHoraire.setText(_GareModelArrivee.get_LibelleGare());
		// The pattern gives a two-digit day and month and a four-digit year, separated by slashes.
		// No locale is passed, so the device default is used.
		SimpleDateFormat SimpleDateFormat_Francais = new SimpleDateFormat("dd/MM/yyyy");
		TxtV_DateDepart_DetailsHoraire.setText(SimpleDateFormat_Francais.format(_DateHeureDepart));
		TxtV_HeureDepart_DetailsHoraire.setText(_ResultatHorairesModel.get_HeureDepart());
		TxtV_HeureArrivee_DetailsHoraire.setText(_ResultatHorairesModel.get_HeureArrivee());
		TxtV_Correspondance_DetailsHoraire.setText(_ResultatHorairesModel.get_Correspondance());
		// setImageResource takes a drawable resource id. The model therefore supplies an int id
		// here, not text.
		Img_ServiceABord_DetailsHoraire.setImageResource(_ResultatHorairesModel.get_ServiceABord());
		Img_Gamme_DetailsHoraire.setImageResource(_ResultatHorairesModel.get_Gamme());
		
		findViewById(R.id.Btn_PartagerAvecHoraire).setOnClickListener(
				new View.OnClickListener() {					
					@Override
					public void onClick(View v) {
						// -- Partager avec notre ami.
						SimpleDateFormat SimpleDateFormat_Francais = new SimpleDateFormat("dd/MM/yyyy");
						Intent _Intent = new Intent(android.content.Intent.ACTION_SEND);
						_Intent.setType("text/plain");
						_Intent.putExtra(Intent.EXTRA_SUBJECT, "ONCF - Informations sur train");
						  // The text puts the date, departure time and arrival time between the
						  // two station labels. All values come from the static fields as they are
						  // at click time.
						  _Intent.putExtra(
								  Intent.EXTRA_TEXT,
								  "Le train de "
								  + _GareModelDepart.get_LibelleGare()
								  + " quittera la gare de départ le "			  		
								  + SimpleDateFormat_Francais.format(_DateHeureDepart)
								  + " \ufffd "
								  + _ResultatHorairesModel.get_HeureDepart()
								  + " et arrivera vers la gare de destination "
								  + _GareModelArrivee.get_LibelleGare()
								  + " \ufffd "
								  + _ResultatHorairesModel.get_HeureArrivee()
								  + ". - ONCF pour Android");
						  // createChooser shows the app picker on every share, even when the user
						  // has set a default app for text/plain.
						  startActivity(Intent.createChooser(_Intent, "Partager avec..."));
					}
				}
			);
	}

	/**
	 * Android calls this only for the configuration changes the manifest declares as handled by
	 * this activity. For any other change the activity is recreated, and onCreate reads the static
	 * fields again.
	 */
	@Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
