/*
 * Drives the timetable and fare screens end to end: forms fed from the service lists, their
 * validation toasts, the result lists and the detail and share screens. A single
 * ServiceReferentiel serves the whole class. Screens exchange the chosen stations, date, comfort,
 * reduction and passenger counts through static fields of the two detail activities. The form sets
 * those fields and the results screen reads them, so resultats sets them directly. Asynchronous
 * loading is awaited by attendre, which idles the main looper until a condition holds.
 */
package ma.OncfServices.p_oncfandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.TimeZone;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import java.util.stream.IntStream;

import ma.OncfServices.Models.ConfortModel;
import ma.OncfServices.Models.GareModel;
import ma.OncfServices.Models.TypeReductionModel;
import ma.OncfServices.ViewModels.GaresViewModel;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import ma.OncfServices.ReferentielDeTest;

/**
 * Recherches d'horaires et de tarifs, leurs résultats et leurs détails, contre le service de
 * référence de substitution (données : stubs/java/stub/referentiel/referentiel.txt).
 */
@RunWith(RobolectricTestRunner.class)
public class RechercheTest {

	/**
	 * Texts of the connection column expected for rows of the shared data.
	 */
	private static final String WIFI = "Voiture restaurant - Wifi à bord";
	private static final String NUIT = "Train de nuit - Couchettes";
	private static final String RESA = "Réservation obligatoire - Wifi à bord";
	/**
	 * Started once for the class, so every test reads the same data.
	 */
	private static ReferentielDeTest referentiel;

	@BeforeClass
	public static void demarrerService() {
		referentiel = new ReferentielDeTest(null);
	}

	@AfterClass
	public static void arreterService() {
		// Restores service.url after the last test.
		referentiel.close();
	}

	@Test
	public void horaires_SaisieDatesEtRecherche() throws Exception {
		FragmentActivity a = formulaire(SaisirInfosHorairesActivity.class, R.id.ScrollView_SaisirInfosHoraires);
		// les 13 gares de la section [gares] des données, dans les deux champs
		assertEquals("13|13", gares(a, R.id.AutoCompleteTextView_GareDepartHoraires) + "|" + gares(a, R.id.AutoCompleteTextView_GareArriveeHoraires));
		// Lower case and, below, surrounding spaces are accepted: the search resolves the labels
		// to stations 130 and 120.
		saisir(a, R.id.AutoCompleteTextView_GareDepartHoraires, "casa voyageurs");
		saisir(a, R.id.AutoCompleteTextView_GareArriveeHoraires, " rabat ville ");

		// Tomorrow, so the date passes the check that rejects past days.
		Calendar demain = Calendar.getInstance();
		demain.add(Calendar.DAY_OF_MONTH, 1);
		choisirDate(a, R.id.EditText_DateDepartHoraires, demain);
		assertEquals(jour(demain.getTime(), TimeZone.getDefault()), texte(a, R.id.EditText_DateDepartHoraires));
		assertEquals("00:00", texte(a, R.id.EditText_HeureDepartHoraires));
		choisirHeure(a, R.id.EditText_HeureDepartHoraires, 7, 3);
		assertEquals("07:03", texte(a, R.id.EditText_HeureDepartHoraires));

		// A valid search starts the results screen and leaves the chosen values in
		// DetailsResultatHoraireActivity's static fields.
		a.findViewById(R.id.Btn_RechercherHoraires).performClick();
		assertEquals(ResultatsHorairesActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		assertEquals("130 CASA VOYAGEURS", DetailsResultatHoraireActivity._GareModelDepart.get_CodeGGare() + " " + DetailsResultatHoraireActivity._GareModelDepart);
		assertEquals("120 RABAT VILLE", DetailsResultatHoraireActivity._GareModelArrivee.get_CodeGGare() + " " + DetailsResultatHoraireActivity._GareModelArrivee);
		// le jour et l'heure choisis
		assertEquals(jour(demain.getTime(), TimeZone.getDefault()) + " 07:03", moment(DetailsResultatHoraireActivity._DateHeureDepart));

		// Effacer empties both stations, resets the date to today and leaves an hour in HH:mm
		// form. The hour depends on the clock, so only its format is checked.
		a.findViewById(R.id.Btn_EffacerHoraires).performClick();
		assertEquals("", texte(a, R.id.AutoCompleteTextView_GareDepartHoraires) + texte(a, R.id.AutoCompleteTextView_GareArriveeHoraires));
		assertEquals(jour(new Date(), TimeZone.getDefault()), texte(a, R.id.EditText_DateDepartHoraires));
		assertTrue(texte(a, R.id.EditText_HeureDepartHoraires).matches("\\d\\d:\\d\\d"));
	}

	@Test
	public void horaires_RefusDuFormulaire() throws Exception {
		// The form stays on screen between refusals; each refus call overwrites the two fields it
		// names and leaves the others as they were.
		FragmentActivity a = formulaire(SaisirInfosHorairesActivity.class, R.id.ScrollView_SaisirInfosHoraires);
		int bouton = R.id.Btn_RechercherHoraires, depart = R.id.AutoCompleteTextView_GareDepartHoraires, arrivee = R.id.AutoCompleteTextView_GareArriveeHoraires;
		// une gare des données reçue sans code (une chaîne vide lue, pas le littéral ""), ajoutée à
		// la liste du formulaire avant que la saisie ne la filtre
		((ArrayAdapter<GareModel>) ((AutoCompleteTextView) a.findViewById(depart)).getAdapter()).add(new GareModel(new String(""), "01", "GARE SANS CODE"));
		// A blank departure counts as empty.
		refus(a, bouton, depart, " ", arrivee, "RABAT VILLE", "Merci de remplir tous les champs.");
		refus(a, bouton, depart, "CASA NULLE PART", arrivee, "RABAT VILLE", "Merci de saisir une gare de d\ufffdpart valide.");
		// A partial label such as RABAT matches no station.
		refus(a, bouton, depart, "CASA VOYAGEURS", arrivee, "RABAT", "Merci de saisir une gare d'arriv\ufffde valide.");
		// The same station written in another case is still the same station.
		refus(a, bouton, depart, "RABAT VILLE", arrivee, "rabat ville", "Merci de saisir une gare de d\ufffdpart diff\ufffdrente de la gare d'arriv\ufffde.");
		// The label matches the added station, yet its empty code makes it invalid.
		refus(a, bouton, depart, "gare sans code", arrivee, "RABAT VILLE", "Merci de saisir une gare de d\ufffdpart valide.");
		Calendar hier = Calendar.getInstance();
		hier.add(Calendar.DAY_OF_MONTH, -1);
		choisirDate(a, R.id.EditText_DateDepartHoraires, hier);
		// Both stations are valid, so only yesterday's date is left to be refused.
		refus(a, bouton, depart, "CASA VOYAGEURS", arrivee, "RABAT VILLE", "Merci de s\ufffdlectionner une date ult\ufffdrieure.");
	}

	@Test
	public void horaires_ResultatsEtDetails() throws Exception {
		// There is no train between these stations, so the list is empty and a toast says so.
		assertEquals(0, resultats(ResultatsHorairesActivity.class, R.id.ListView_ResultatsHoraires, "MARRAKECH", "CASA PORT").getAdapter().getCount());
		assertTrue(ShadowToast.showedToast("Aucun résultat trouvé pour votre recherche."));
		// Departure, arrival, connection text and train-type image, the image compared by its
		// drawable resource id.
		int[] colonnes = { R.id.TxtV_HeureDepart_ResultatHoraires, R.id.TxtV_HeureArrivee_ResultatHoraires, R.id.TxtV_Correspondance_ResultatHoraires, R.id.Img_Gamme_ResultatHoraires };
		// A row without connection text shows a dash.
		assertEquals("17h30mn|18h35mn|-|" + R.drawable.ic_bidaoui, lignes(resultats(ResultatsHorairesActivity.class, R.id.ListView_ResultatsHoraires, "CASA VOYAGEURS", "SETTAT"), colonnes).get(0));
		assertEquals("19h00mn|21h00mn|Correspondance du train 451|" + R.drawable.ic_autocar, lignes(resultats(ResultatsHorairesActivity.class, R.id.ListView_ResultatsHoraires, "SETTAT", "MARRAKECH"), colonnes).get(1));

		// RABAT VILLE -> KENITRA : TNR 207, Normal 601, Al Boraq 12, puis le 609 de nuit (2448 -> 2520)
		ListView liste = resultats(ResultatsHorairesActivity.class, R.id.ListView_ResultatsHoraires, "RABAT VILLE", "KENITRA");
		int ligne = R.drawable.ic_train_grande_ligne;
		// Rows come in the order the results screen lists them; the last departs after midnight
		// and still shows as 00h48mn.
		assertEquals(Arrays.asList("08h32mn|09h05mn|-|" + R.drawable.ic_tnr, "09h50mn|10h22mn|" + WIFI + "|" + ligne,
				"15h50mn|16h10mn|" + RESA + "|" + ligne, "00h48mn|01h20mn|" + NUIT + "|" + ligne), lignes(liste, colonnes));

		// Opens the details of that after-midnight row; its date is the day resultats set,
		// unchanged by the late departure.
		View d = details(liste, 3, DetailsResultatHoraireActivity.class);
		assertEquals("RABAT VILLE|KENITRA|15/01/2027|00h48mn|01h20mn|" + NUIT + "|" + ligne, textes(d,
				R.id.TxtV_GareDepart_DetailsHoraire, R.id.TxtV_GareArrivee_DetailsHoraire, R.id.TxtV_DateDepart_DetailsHoraire,
				R.id.TxtV_HeureDepart_DetailsHoraire, R.id.TxtV_HeureArrivee_DetailsHoraire, R.id.TxtV_Correspondance_DetailsHoraire, R.id.Img_Gamme_DetailsHoraire));
		String partage = partager(d, R.id.Btn_PartagerAvecHoraire);
		// The shared text must name both stations, the date and both times.
		assertTrue(partage, partage.contains("RABAT VILLE") && partage.contains("15/01/2027") && partage.contains("00h48mn") && partage.contains("KENITRA") && partage.contains("01h20mn"));
	}

	@Test
	public void tarifs_SaisieEtControles() throws Exception {
		FragmentActivity a = formulaire(SaisirInfosTarifsActivity.class, R.id.ScrollView_SaisirInfosTarifs);
		// Both station fields get the same thirteen stations.
		assertEquals("13|13", gares(a, R.id.AutoCompleteTextView_GareDepartTarifs) + "|" + gares(a, R.id.AutoCompleteTextView_GareArriveeTarifs));
		// Les tarifs AllerSimple des données, sans « Carte CHABAB »
		assertEquals(Arrays.asList("Plein tarif", "Carte Famille", "Groupes & Écoles"), elements(a, R.id.Spinner_TypeReductionTarifs));
		assertEquals(Arrays.asList("1ère classe", "2ème classe"), elements(a, R.id.Spinner_ConfortTarifs));
		// Second class is preselected, and the counts start at one adult and no child.
		assertEquals(1, ((AdapterView<?>) a.findViewById(R.id.Spinner_ConfortTarifs)).getSelectedItemPosition());
		assertEquals("1|0", textes(a.getWindow().getDecorView(), R.id.EditText_NombreAdultesTarifs, R.id.EditText_NombreEnfantsTarifs));

		saisir(a, R.id.AutoCompleteTextView_GareDepartTarifs, "casa voyageurs");
		saisir(a, R.id.AutoCompleteTextView_GareArriveeTarifs, "rabat ville");
		int bouton = R.id.Btn_RechercherTarifs, adultes = R.id.EditText_NombreAdultesTarifs, enfants = R.id.EditText_NombreEnfantsTarifs;
		// Zero adults is refused, here with zero children.
		refus(a, bouton, adultes, "0", enfants, "0", "Merci de saisir un nombre d'adultes supérieur ou égale à 1.");
		// A non-numeric count gets the message that covers both counts.
		refus(a, bouton, adultes, "2", enfants, "un", "Merci de vérifier le nombre d'enfants ou le nombre d'adultes que vous avez introduit.");

		Calendar demain = Calendar.getInstance();
		demain.add(Calendar.DAY_OF_MONTH, 1);
		choisirDate(a, R.id.EditText_DateDepartTarifs, demain);
		// After the date pick the hour reads 00:00 until an hour is chosen.
		assertEquals(jour(demain.getTime(), TimeZone.getDefault()) + "|00:00", textes(a.getWindow().getDecorView(), R.id.EditText_DateDepartTarifs, R.id.EditText_HeureDepartTarifs));
		choisirHeure(a, R.id.EditText_HeureDepartTarifs, 18, 5);
		assertEquals("18:05", texte(a, R.id.EditText_HeureDepartTarifs));
		// The adults field still holds 2 from the last refusal, so the search goes out for two
		// adults and one child.
		saisir(a, enfants, "1");
		a.findViewById(R.id.Btn_RechercherTarifs).performClick();
		assertEquals(ResultatsTarifsActivity.class.getName(), shadowOf(a).getNextStartedActivity().getComponent().getClassName());
		// The form leaves comfort, reduction and counts in DetailsResultatTarifActivity's statics.
		// The models print their labels, and Plein tarif has code 0.
		assertEquals("CASA VOYAGEURS>RABAT VILLE 2ème classe/2 Plein tarif/0 2+1", DetailsResultatTarifActivity._GareModelDepart + ">" + DetailsResultatTarifActivity._GareModelArrivee
				+ " " + DetailsResultatTarifActivity._ConfortModel + "/" + DetailsResultatTarifActivity._ConfortModel.get_CodeConfort()
				+ " " + DetailsResultatTarifActivity._TypeReductionModel + "/" + DetailsResultatTarifActivity._TypeReductionModel.get_CodeTypeReduction()
				+ " " + DetailsResultatTarifActivity._NombreAdultes + "+" + DetailsResultatTarifActivity._NombreEnfants);
		assertEquals(jour(demain.getTime(), TimeZone.getDefault()) + " 18:05", moment(DetailsResultatTarifActivity._DateHeureDepart));
	}

	@Test
	public void tarifs_ResultatsEtDetails() throws Exception {
		// 90 km (240 -> 330) x 0,40 Dh en 2e classe, moins 30 % (Carte Famille) = 25,20 par adulte,
		// moitié par enfant : 1 adulte et 1 enfant = 25,20 + 12,60 = 37,80
		DetailsResultatTarifActivity._ConfortModel = new ConfortModel(2, "2ème classe");
		DetailsResultatTarifActivity._TypeReductionModel = new TypeReductionModel(2, "Carte Famille");
		DetailsResultatTarifActivity._NombreAdultes = 1;
		DetailsResultatTarifActivity._NombreEnfants = 1;
		ListView liste = resultats(ResultatsTarifsActivity.class, R.id.ListView_ResultatsTarifs, "CASA VOYAGEURS", "RABAT VILLE");
		// All three rows carry the 37,80 Dh computed above.
		assertEquals(Arrays.asList("08h40mn|09h50mn|" + WIFI + "|37,80 Dh", "15h00mn|15h50mn|" + RESA + "|37,80 Dh",
				"23h40mn|00h48mn|" + NUIT + "|37,80 Dh"), lignes(liste, R.id.TxtV_HeureDepart_ResultatTarifs, R.id.TxtV_HeureArrivee_ResultatTarifs,
				R.id.TxtV_Correspondance_ResultatTarifs, R.id.TxtV_Tarifs_ResultatTarifs));

		View d = details(liste, 0, DetailsResultatTarifActivity.class);
		// The details repeat the search choices together with the row's times and price.
		assertEquals("CASA VOYAGEURS|RABAT VILLE|15/01/2027|08h40mn|09h50mn|2ème classe|Carte Famille|1|1|37,80 Dh", textes(d,
				R.id.TxtV_GareDepart_DetailsTarif, R.id.TxtV_GareArrivee_DetailsTarif, R.id.TxtV_DateDepart_DetailsTarif, R.id.TxtV_HeureDepart_DetailsTarif,
				R.id.TxtV_HeureArrivee_DetailsTarif, R.id.TxtV_Confort_DetailsTarif, R.id.TxtV_TypeReduction_DetailsTarif,
				R.id.TxtV_NombreAdultes_DetailsTarif, R.id.TxtV_NombreEnfants_DetailsTarif, R.id.TxtV_Tarifs_DetailsTarif));
		String partage = partager(d, R.id.Btn_PartagerAvecTarif);
		assertTrue(partage, partage.contains("CASA VOYAGEURS") && partage.contains("08h40mn") && partage.contains("37,80 Dh") && partage.contains("2ème classe"));
	}

	@Test
	public void serviceInjoignable_EcransNonBloques() throws Exception {
		// Non-null here because the class setup set it, which matters because System.setProperty
		// would reject null in the finally block.
		String adresse = System.getProperty("service.url");
		System.setProperty("service.url", "http://127.0.0.1:1/Service.svc/basic");
		try {
			// les formulaires s'affichent sans leurs listes, les résultats vides
			int[][] ecrans = { { R.id.LinearLayout_ChargementDeDonnees_SaisirInfosHoraires, R.id.ScrollView_SaisirInfosHoraires },
					{ R.id.LinearLayout_ChargementDeDonnees_SaisirInfosTarifs, R.id.ScrollView_SaisirInfosTarifs },
					{ R.id.LinearLayout_ChargementDeDonnees_ResultatsHoraires, R.id.HorizontalScrollView_ResultatsHoraires },
					{ R.id.LinearLayout_ChargementDeDonnees_ResultatsTarifs, R.id.HorizontalScrollView_ResultatsTarifs } };
			// Each screen is paired with its loading view and the content that replaces that view.
			List<Class<? extends Activity>> classes = Arrays.asList(SaisirInfosHorairesActivity.class, SaisirInfosTarifsActivity.class,
					ResultatsHorairesActivity.class, ResultatsTarifsActivity.class);
			for (int i = 0; i < ecrans.length; i++) {
				// Reset so that only this screen's toast is checked.
				ShadowToast.reset();
				Activity a = Robolectric.buildActivity(classes.get(i)).setup().get();
				int[] vues = ecrans[i];
				// Waits until loading is hidden and content is shown, proving the failure does not
				// leave the screen blocked.
				attendre(() -> a.findViewById(vues[0]).getVisibility() == View.GONE && a.findViewById(vues[1]).getVisibility() == View.VISIBLE);
				// The first screen's message differs from the others' in two characters, so the
				// expected text depends on the index.
				assertEquals("Une erreur est survenue. Nous sommes d" + (i == 0 ? "\ufffdsol\ufffds." : "ésolés."), ShadowToast.getTextOfLatestToast());
			}
		} finally {
			// Restored in finally so that the following tests reach the service again.
			System.setProperty("service.url", adresse);
		}
	}

	// ---- aides ---------------------------------------------------------------------------------

	/** Attend (5 s au plus) que le fil de travail ait posté son résultat sur le fil principal. */
	private static void attendre(BooleanSupplier condition) throws InterruptedException {
		// 100 rounds of 50 ms, about 5 s. The sleep runs only after a failed check, so a condition
		// that is already met returns at once.
		for (int i = 0; i < 100; i++, Thread.sleep(50)) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) return;
		}
		// The last toast is included to show what the screen reported.
		fail("délai dépassé, dernier toast : " + ShadowToast.getTextOfLatestToast());
	}

	/** Le formulaire, une fois les listes chargées (il devient visible quand les données sont là). */
	private static <T extends FragmentActivity> T formulaire(Class<T> classe, int formulaire) throws InterruptedException {
		T a = Robolectric.buildActivity(classe).setup().get();
		// Both checks are needed, because visibility and the adapters are set separately.
		attendre(() -> a.findViewById(formulaire).getVisibility() == View.VISIBLE && chargees(a.findViewById(formulaire)));
		return a;
	}

	/** Vrai quand toutes les listes (autocomplétions, listes déroulantes) du formulaire ont leur adaptateur. */
	private static boolean chargees(View v) {
		// An AdapterView is a ViewGroup, so it is tested first and its children are not walked. An
		// AutoCompleteTextView is not an AdapterView and needs its own check.
		if (v instanceof AdapterView) return ((AdapterView<?>) v).getAdapter() != null;
		if (v instanceof AutoCompleteTextView) return ((AutoCompleteTextView) v).getAdapter() != null;
		if (v instanceof ViewGroup)
			for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++)
				if (!chargees(((ViewGroup) v).getChildAt(i))) return false;
		// Any other view, or a group with no lists, counts as loaded.
		return true;
	}

	/** Passe les gares aux résultats par les champs statiques, comme le formulaire, et attend la liste. */
	private static ListView resultats(Class<? extends Activity> classe, int liste, String depart, String arrivee) throws Exception {
		GaresViewModel gares = new GaresViewModel();
		// Labels are resolved through GaresViewModel, which loads the station list itself.
		gares.GetData();
		// Both detail classes get the same values, so either results screen can be built.
		DetailsResultatHoraireActivity._GareModelDepart = DetailsResultatTarifActivity._GareModelDepart = gares.GetGareModelByLibelleGare(depart);
		DetailsResultatHoraireActivity._GareModelArrivee = DetailsResultatTarifActivity._GareModelArrivee = gares.GetGareModelByLibelleGare(arrivee);
		// A fixed day at 08:00 in the default time zone; the detail screens show this day.
		DetailsResultatHoraireActivity._DateHeureDepart = DetailsResultatTarifActivity._DateHeureDepart = new GregorianCalendar(2027, Calendar.JANUARY, 15, 8, 0).getTime();
		ListView l = Robolectric.buildActivity(classe).setup().get().findViewById(liste);
		// The adapter is set once the results arrive from the service.
		attendre(() -> l.getAdapter() != null);
		return l;
	}

	/** Clique la ligne et ouvre l'écran de détails que l'activité a démarré. */
	private static View details(ListView liste, int position, Class<? extends Activity> classe) {
		// The row view comes from the adapter and the row id is the position, as a real tap would
		// supply them.
		liste.performItemClick(liste.getAdapter().getView(position, null, liste), position, position);
		// The list's context is the results activity, whose shadow holds the started intent.
		Intent suivante = shadowOf((Activity) liste.getContext()).getNextStartedActivity();
		assertEquals(classe.getName(), suivante.getComponent().getClassName());
		// la racine de la mise en page de l'écran (son contexte est l'activité)
		return ((ViewGroup) Robolectric.buildActivity(classe, suivante).setup().get().findViewById(android.R.id.content)).getChildAt(0);
	}

	/** Le texte envoyé par Partager (un choix ACTION_CHOOSER autour d'un ACTION_SEND text/plain). */
	private static String partager(View d, int bouton) {
		// Clicking share starts a chooser wrapping the send intent; its text is what the
		// assertions search.
		d.findViewById(bouton).performClick();
		Intent choix = shadowOf((Activity) d.getContext()).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, choix.getAction());
		Intent envoi = choix.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND + " text/plain", envoi.getAction() + " " + envoi.getType());
		return envoi.getStringExtra(Intent.EXTRA_TEXT);
	}

	/** Remplit deux champs, clique Rechercher : le toast attendu, et aucun écran de résultats. */
	private static void refus(Activity a, int bouton, int champ1, String texte1, int champ2, String texte2, String message) {
		saisir(a, champ1, texte1);
		saisir(a, champ2, texte2);
		// Toasts are reset after filling, so only the toast from this click counts.
		ShadowToast.reset();
		a.findViewById(bouton).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(message, ShadowToast.getTextOfLatestToast());
		// A refused search must start nothing.
		assertNull(shadowOf(a).getNextStartedActivity());
	}

	/** Ouvre le sélecteur de date par son champ, y met le jour et valide. */
	private static void choisirDate(FragmentActivity a, int champ, Calendar jour) {
		// The click shows the fragment tagged datePicker, and idling lets the transaction commit
		// before the lookup.
		a.findViewById(champ).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		DatePickerDialog dialogue = (DatePickerDialog) ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("datePicker")).getDialog();
		// Calendar.MONTH is zero-based, as updateDate expects.
		dialogue.updateDate(jour.get(Calendar.YEAR), jour.get(Calendar.MONTH), jour.get(Calendar.DAY_OF_MONTH));
		// The positive button calls the hosting activity's OnDateSetListener, which fills the
		// field.
		dialogue.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	private static void choisirHeure(FragmentActivity a, int champ, int heure, int minute) {
		a.findViewById(champ).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		// Works like choisirDate, through the fragment tagged timePicker and the activity's
		// OnTimeSetListener.
		TimePickerDialog dialogue = (TimePickerDialog) ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("timePicker")).getDialog();
		dialogue.updateTime(heure, minute);
		dialogue.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Sets the text directly; no keys are typed.
	 */
	private static void saisir(Activity a, int champ, String texte) {
		((TextView) a.findViewById(champ)).setText(texte);
	}

	private static int gares(Activity a, int champ) {
		// The adapter's current count, which is all stations while no filter has run.
		return ((AutoCompleteTextView) a.findViewById(champ)).getAdapter().getCount();
	}

	private static String texte(Activity a, int champ) {
		return ((TextView) a.findViewById(champ)).getText().toString();
	}

	private static String moment(Date date) {
		// Formats in the default time zone, the same zone jour is given in these tests.
		return new SimpleDateFormat("dd/MM/yyyy HH:mm").format(date);
	}

	private static String jour(Date date, TimeZone zone) {
		SimpleDateFormat format = new SimpleDateFormat("dd/MM/yyyy");
		format.setTimeZone(zone);
		return format.format(date);
	}

	/** Les textes des vues, joints par « | » ; une image donne l'id de la ressource qu'elle affiche. */
	private static String textes(View v, int... ids) {
		StringBuilder s = new StringBuilder();
		for (int id : ids) {
			View e = v.findViewById(id);
			// An image contributes, as a number, the resource id it was created from, so rows
			// compare with R.drawable values.
			s.append(s.length() == 0 ? "" : "|").append(e instanceof ImageView ? String.valueOf(shadowOf(((ImageView) e).getDrawable()).getCreatedFromResId()) : ((TextView) e).getText());
		}
		return s.toString();
	}

	/** Chaque ligne de la liste telle que l'adaptateur la construit. */
	private static List<String> lignes(ListView liste, int... ids) {
		// getView with a null convertView builds a fresh row for each index.
		return IntStream.range(0, liste.getAdapter().getCount()).mapToObj(i -> textes(liste.getAdapter().getView(i, null, liste), ids)).collect(Collectors.toList());
	}

	private static List<String> elements(Activity a, int liste) {
		Adapter adaptateur = ((AdapterView<?>) a.findViewById(liste)).getAdapter();
		// String.valueOf gives each item's toString, which is the label for the model items.
		return IntStream.range(0, adaptateur.getCount()).mapToObj(i -> String.valueOf(adaptateur.getItem(i))).collect(Collectors.toList());
	}
}
