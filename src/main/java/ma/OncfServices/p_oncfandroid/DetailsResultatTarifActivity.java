/*
 * Shows the details of one fare result: the train times plus comfort, reduction type, passenger
 * counts and price. It also lets the user share a summary as text. Every public static field must
 * be set before the activity starts, because onCreate dereferences the object fields without
 * checks. The share button builds a plain-text ACTION_SEND intent from the same fields and offers
 * it through a chooser.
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

import ma.OncfServices.Models.ConfortModel;
import ma.OncfServices.Models.GareModel;
import ma.OncfServices.Models.ResultatTarifsModel;
import ma.OncfServices.Models.TypeReductionModel;

@SuppressLint("SimpleDateFormat")
public class DetailsResultatTarifActivity extends Activity {

	
	// -- Les variables statiques pour transfert entre activités.
	
	public static GareModel _GareModelDepart;
	public static GareModel _GareModelArrivee;
	public static Date _DateHeureDepart;
	public static ResultatTarifsModel _ResultatTarifsModel;
	public static ConfortModel _ConfortModel;
	public static TypeReductionModel _TypeReductionModel;
	/**
	 * The passenger counts are plain ints, so they default to 0 when the caller never sets them,
	 * and the screen then shows 0.
	 */
	public static int _NombreAdultes;
	public static int _NombreEnfants;
	
	
	// -- Les controles graphiques.
	
	private TextView TxtV_GareDepart_DetailsTarif;
	private TextView TxtV_GareArrivee_DetailsTarif;
	private TextView TxtV_HeureDepart_DetailsTarif;
	private TextView TxtV_HeureArrivee_DetailsTarif;
	private TextView TxtV_DateDepart_DetailsTarif;
	private TextView TxtV_Correspondance_DetailsTarif;
	private ImageView Img_Gamme_DetailsTarif;
	private ImageView Img_ServiceABord_DetailsTarif;
	private TextView TxtV_Confort_DetailsTarif;
	private TextView TxtV_TypeReduction_DetailsTarif;
	private TextView TxtV_NombreAdultes_DetailsTarif;
	private TextView TxtV_NombreEnfants_DetailsTarif;
	private TextView TxtV_Tarifs_DetailsTarif;
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		setContentView(R.layout.activity_details_resultat_tarif);
		
		// -- Initialisation des controles graphiques.
		
		TxtV_GareDepart_DetailsTarif = (TextView) findViewById(R.id.TxtV_GareDepart_DetailsTarif);
		TxtV_GareArrivee_DetailsTarif = (TextView) findViewById(R.id.TxtV_GareArrivee_DetailsTarif);
		TxtV_DateDepart_DetailsTarif = (TextView) findViewById(R.id.TxtV_DateDepart_DetailsTarif);
		TxtV_HeureDepart_DetailsTarif = (TextView) findViewById(R.id.TxtV_HeureDepart_DetailsTarif);
		TxtV_HeureArrivee_DetailsTarif = (TextView) findViewById(R.id.TxtV_HeureArrivee_DetailsTarif);
		TxtV_Correspondance_DetailsTarif = (TextView) findViewById(R.id.TxtV_Correspondance_DetailsTarif);
		Img_ServiceABord_DetailsTarif = (ImageView) findViewById(R.id.Img_ServiceABord_DetailsTarif);
		Img_Gamme_DetailsTarif = (ImageView) findViewById(R.id.Img_Gamme_DetailsTarif);
		TxtV_Confort_DetailsTarif = (TextView) findViewById(R.id.TxtV_Confort_DetailsTarif);
		TxtV_TypeReduction_DetailsTarif = (TextView) findViewById(R.id.TxtV_TypeReduction_DetailsTarif);
		TxtV_NombreAdultes_DetailsTarif = (TextView) findViewById(R.id.TxtV_NombreAdultes_DetailsTarif);
		TxtV_NombreEnfants_DetailsTarif = (TextView) findViewById(R.id.TxtV_NombreEnfants_DetailsTarif);
		// All views are looked up before any setText. A missing id in the layout leaves its field
		// null, and the first setText on that field throws.
		TxtV_Tarifs_DetailsTarif = (TextView) findViewById(R.id.TxtV_Tarifs_DetailsTarif);
		
		// -- Affichage des informations.
		
		TxtV_GareDepart_DetailsTarif.setText(_GareModelDepart.get_LibelleGare());
		TxtV_GareArrivee_DetailsTarif.setText(_GareModelArrivee.get_LibelleGare());
		SimpleDateFormat SimpleDateFormat_Francais = new SimpleDateFormat("dd/MM/yyyy");
		TxtV_DateDepart_DetailsTarif.setText(SimpleDateFormat_Francais.format(_DateHeureDepart));
		TxtV_HeureDepart_DetailsTarif.setText(_ResultatTarifsModel.get_HeureDepart());
		TxtV_HeureArrivee_DetailsTarif.setText(_ResultatTarifsModel.get_HeureArrivee());
		TxtV_Correspondance_DetailsTarif.setText(_ResultatTarifsModel.get_Correspondance());
		Img_ServiceABord_DetailsTarif.setImageResource(_ResultatTarifsModel.get_ServiceABord());
		Img_Gamme_DetailsTarif.setImageResource(_ResultatTarifsModel.get_Gamme());
		// Comfort and reduction are shown by their labels. If the caller leaves either model null,
		// the screen fails here.
		TxtV_Confort_DetailsTarif.setText(_ConfortModel.get_LibelleConfort());
		TxtV_TypeReduction_DetailsTarif.setText(_TypeReductionModel.get_LibelleTypeReduction());
		// String.valueOf is required: setText(int) would treat the number as a string resource id.
		// A count of 2 becomes the text "2" rather than a resource lookup.
		TxtV_NombreAdultes_DetailsTarif.setText(String.valueOf(_NombreAdultes));
		TxtV_NombreEnfants_DetailsTarif.setText(String.valueOf(_NombreEnfants));
		// The fare is shown exactly as the model returns it; no number formatting or currency is
		// applied here.
		TxtV_Tarifs_DetailsTarif.setText(_ResultatTarifsModel.get_Tarif());
		
		findViewById(R.id.Btn_PartagerAvecTarif).setOnClickListener(
				new View.OnClickListener() {					
					@Override
					public void onClick(View v) {
						// -- Partager avec notre ami.
						SimpleDateFormat SimpleDateFormat_Francais = new SimpleDateFormat("dd/MM/yyyy");
						Intent _Intent = new Intent(android.content.Intent.ACTION_SEND);
						_Intent.setType("text/plain");
						_Intent.putExtra(Intent.EXTRA_SUBJECT, "ONCF - Informations sur train");
						  // The shared text has the stations, date, times, fare and comfort label,
						  // but not the reduction type or passenger counts shown on screen.
						  _Intent.putExtra(
								  Intent.EXTRA_TEXT,
								  "Le train de "
								  + _GareModelDepart.get_LibelleGare()
								  + " quittera la gare de départ le "			  		
								  + SimpleDateFormat_Francais.format(_DateHeureDepart)
								  + " : "
								  + _ResultatTarifsModel.get_HeureDepart()
								  + " et arrivera vers la gare de destination "
								  + _GareModelArrivee.get_LibelleGare()
								  + " : "
								  + _ResultatTarifsModel.get_HeureArrivee()
								  + ". "
								  + "Le tarif est fixé à "
								  + _ResultatTarifsModel.get_Tarif()
								  + " pour le confort "
								  + _ConfortModel.get_LibelleConfort()
								  + ". - ONCF pour Android"
							);
						  // createChooser makes the user pick the target app on every share.
						  startActivity(Intent.createChooser(_Intent, "Partager avec..."));
					}
				}
			);
	}

	/**
	 * This is called only for the configuration changes the manifest declares. For any other
	 * change the activity is recreated, and onCreate fills the views again from the static fields.
	 */
	@Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
    }
}
