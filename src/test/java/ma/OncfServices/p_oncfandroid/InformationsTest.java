/*
 * Opens each information screen the way a user would, by clicking through from its parent screen.
 * It then checks tab titles, the text and justification of chosen TextViewEx views, link and call
 * intents, and the About texts. ouvrir and cliquer capture the intent a click starts and, when
 * needed, build the target activity from it. titres and verifierTexte read a TabHost's indicators
 * and its current tab.
 */
package ma.OncfServices.p_oncfandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TabHost;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import ma.OncfServices.Helpers.TextViewEx;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

/**
 * Écrans d'information : trains, menu produits et services, produits, services et à propos.
 */
@RunWith(RobolectricTestRunner.class)
public class InformationsTest {

	@Test
	public void trains_TroisOngletsEtLeursTextes() throws Exception {
		// Set before building so that InscriptionServicesActivity skips its splash and shows its
		// buttons at once.
		InscriptionServicesActivity.isPostBack = true;
		Activity activite = ouvrir(Robolectric.buildActivity(InscriptionServicesActivity.class).setup().get(), R.id.Btn_Trains);
		assertEquals(TrainsActivity.class, activite.getClass());
		TabHost onglets = activite.findViewById(R.id.TabHost_Trains);
		assertEquals(Arrays.asList("LGV", "NAVETTES", "LIGNE"), titres(onglets));
		// Each call gives the tab index, the view, the expected string resource and whether the
		// text is justified; tab 2 holds one plain and one justified view.
		verifierTexte(activite, onglets, 0, R.id.texte2_trains, R.string.texte2_trains, true);
		verifierTexte(activite, onglets, 1, R.id.texte13_trains, R.string.texte13_trains, true);
		verifierTexte(activite, onglets, 2, R.id.texte14_trains, R.string.texte14_trains, false);
		verifierTexte(activite, onglets, 2, R.id.texte16_trains, R.string.texte16_trains, true);
	}

	@Test
	public void choixProduitService_LiensAppelEtAPropos() {
		ChoiceProduitService activite = Robolectric.buildActivity(ChoiceProduitService.class).setup().get();
		ShadowActivity ombre = shadowOf(activite);

		// Four images and two texts; each click must start an ACTION_VIEW intent with an http or
		// https address and a host.
		int[] liens = { R.id.ImageView_PageFacebookONCF_12, R.id.ImageView_PageTwitter_12, R.id.ImageView_PageInstagram_12,
				R.id.ImageView_PageSITE_12, R.id.TextView_SiteONCF_12, R.id.TextView_SiteONCFEVOYQGE_12 };
		List<Uri> adresses = new ArrayList<Uri>();
		for (int lien : liens) {
			Intent intent = cliquer(activite, lien);
			assertEquals(Intent.ACTION_VIEW, intent.getAction());
			assertTrue(intent.getData().getScheme().startsWith("http"));
			assertNotNull(intent.getData().getHost());
			adresses.add(intent.getData());
		}
		// L'image et le texte du site de vente ouvrent la même adresse ; les autres liens diffèrent.
		assertEquals(adresses.get(3), adresses.get(5));
		// Six links with one shared address give five distinct URIs.
		assertEquals(5, new HashSet<Uri>(adresses).size());

		// With CALL_PHONE granted, both the image and the number start the call directly instead
		// of asking for the permission.
		shadowOf(activite.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
		for (int appel : new int[] { R.id.ImageView_Ketarycall2, R.id.numketary2 }) {
			Intent intent = cliquer(activite, appel);
			assertEquals(Intent.ACTION_CALL, intent.getAction());
			assertEquals(Uri.parse("tel:2255"), intent.getData());
		}
		// The displayed number must contain the dialled one.
		assertTrue(((TextView) activite.findViewById(R.id.numketary2)).getText().toString().contains("2255"));

		// The first options-menu item must lead to the About screen.
		assertTrue(ombre.clickMenuItem(R.id.menu_1));
		assertEquals(AProposActivity.class.getName(), ombre.getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void produits_DeuxOngletsEtTexteLoisirs() throws Exception {
		Activity activite = ouvrir(Robolectric.buildActivity(ChoiceProduitService.class).setup().get(), R.id.Btn_Produits2);
		assertEquals(ProduitsActivity.class, activite.getClass());
		TabHost onglets = activite.findViewById(R.id.TabHost_Produits);
		assertEquals(Arrays.asList("Loisirs", "Professionels"), titres(onglets));
		verifierTexte(activite, onglets, 0, R.id.texte2prod, R.string.texte2_produits, true);
	}

	@Test
	public void services_QuatreOngletsEtLeursTextes() throws Exception {
		Activity activite = ouvrir(Robolectric.buildActivity(ChoiceProduitService.class).setup().get(), R.id.Btn_Services2);
		assertEquals(ServicesActivity.class, activite.getClass());
		TabHost onglets = activite.findViewById(R.id.TabHost_Services);
		// Titles are compared exactly, accents and spelling included.
		assertEquals(Arrays.asList("DAT", "E-Voyages", "Mobilité réduite", "Réstauration"), titres(onglets));
		// Tabs 0 to 2 each have one justified and one plain view checked; tab 3 has only a
		// justified one checked.
		verifierTexte(activite, onglets, 0, R.id.texte37prod, R.string.texte37_produits, true);
		verifierTexte(activite, onglets, 0, R.id.texte38prod, R.string.texte38_produits, false);
		verifierTexte(activite, onglets, 1, R.id.texte0service, R.string.texte0_services, true);
		verifierTexte(activite, onglets, 1, R.id.texte5service, R.string.texte5_services, false);
		verifierTexte(activite, onglets, 2, R.id.texte25_produits, R.string.texte25_produits, false);
		verifierTexte(activite, onglets, 2, R.id.texte36_produits, R.string.texte36_produits, true);
		verifierTexte(activite, onglets, 3, R.id.texte10_services, R.string.texte10_services, true);
	}

	@Test
	public void aPropos_MontreSesDeuxTextes() {
		// Collects every TextView text on the screen and requires both About strings to be among
		// them.
		Activity activite = Robolectric.buildActivity(AProposActivity.class).setup().get();
		Set<String> textes = new HashSet<String>();
		collecterTextes(activite.getWindow().getDecorView(), textes);
		assertTrue(textes.contains(activite.getString(R.string.texte1_APropos)));
		assertTrue(textes.contains(activite.getString(R.string.texte2_APropos)));
	}

	/**
	 * Reads the android.R.id.title view of each indicator, so an indicator built without that id
	 * would throw NullPointerException here.
	 */
	private static List<String> titres(TabHost onglets) {
		List<String> titres = new ArrayList<String>();
		for (int i = 0; i < onglets.getTabWidget().getTabCount(); i++) {
			TextView titre = onglets.getTabWidget().getChildTabViewAt(i).findViewById(android.R.id.title);
			titres.add(titre.getText().toString());
		}
		return titres;
	}

	/** Affiche l'onglet et vérifie que la vue en fait partie, avec son texte et sa justification. */
	private static void verifierTexte(Activity activite, TabHost onglets, int onglet, int idVue, int idTexte,
			boolean justifie) {
		// Switching first matters: getCurrentView then returns this tab's content, so a view from
		// another tab is not found and fails assertNotNull.
		onglets.setCurrentTab(onglet);
		TextViewEx vue = onglets.getCurrentView().findViewById(idVue);
		assertNotNull(vue);
		assertEquals(View.VISIBLE, onglets.getCurrentView().getVisibility());
		assertEquals(activite.getString(idTexte), vue.getText().toString());
		// Justified views must use inter-word justification and the others none, as
		// TextViewEx.setText sets them.
		assertEquals(justifie ? Layout.JUSTIFICATION_MODE_INTER_WORD : Layout.JUSTIFICATION_MODE_NONE,
				vue.getJustificationMode());
	}

	private static Intent cliquer(Activity activite, int id) {
		// performClick returns true only when a click listener ran. getNextStartedActivity then
		// hands back and removes the started intent, or returns null.
		assertTrue(activite.findViewById(id).performClick());
		return shadowOf(activite).getNextStartedActivity();
	}

	/** Clique sur le bouton et ouvre l'activité que le clic a démarrée. */
	private static Activity ouvrir(Activity activite, int bouton) throws ClassNotFoundException {
		Intent intent = cliquer(activite, bouton);
		// The target class comes from the intent's component, and the same intent is passed so
		// that the new activity sees its extras.
		Class<? extends Activity> classe = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		return Robolectric.buildActivity(classe, intent).setup().get();
	}

	/**
	 * TextView is tested before ViewGroup. Unlike Demarrage's walk, hidden views are collected
	 * too.
	 */
	private static void collecterTextes(View vue, Set<String> textes) {
		if (vue instanceof TextView) {
			textes.add(((TextView) vue).getText().toString());
		} else if (vue instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) vue).getChildCount(); i++) {
				collecterTextes(((ViewGroup) vue).getChildAt(i), textes);
			}
		}
	}
}
