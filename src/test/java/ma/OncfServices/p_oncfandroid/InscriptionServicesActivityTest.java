/*
 * Covers the first screen: the splash, then the services view with its buttons, links, call and
 * menu, plus the version check and the offline case. isPostBack is a static flag that survives
 * between tests, so each test starts from a first launch unless it sets the flag itself.
 * toastMiseAJour runs the version check against a ServiceReferentiel that reports a chosen
 * version, and waits for the update toast.
 */
package ma.OncfServices.p_oncfandroid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import ma.OncfServices.ReferentielDeTest;

@RunWith(RobolectricTestRunner.class)
public class InscriptionServicesActivityTest {

	/**
	 * Compared exactly with the toast text, spelling included.
	 */
	private static final String MISE_A_JOUR = "Vous ne disposer pas de la dernière version, veuillez mettre à jour votre application.";

	@Before
	public void premierLancement() {
		// Reset before every test, since a previous test's switch to the services view leaves the
		// flag true.
		InscriptionServicesActivity.isPostBack = false;
	}

	@Test
	public void splashPuisServicesEtSesBoutons() {
		// Stopping after create shows the screen before its delayed switch has run.
		ActivityController<InscriptionServicesActivity> controleur = Robolectric.buildActivity(InscriptionServicesActivity.class).create();
		InscriptionServicesActivity activity = controleur.get();
		assertEquals("Chargement...", activity.getTitle().toString());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.LinearLayout_Demarrage).getVisibility());
		assertEquals(View.GONE, activity.findViewById(R.id.ScrollView_Services).getVisibility());

		controleur.start().resume().visible();
		// 700 ms of main-looper time lets the delayed switch from splash to services run.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(700));
		assertEquals("Services", activity.getTitle().toString());
		assertEquals(View.GONE, activity.findViewById(R.id.LinearLayout_Demarrage).getVisibility());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.ScrollView_Services).getVisibility());
		// The switch sets the flag, so later creations skip the splash.
		assertTrue(InscriptionServicesActivity.isPostBack);

		activity.findViewById(R.id.Btn_Tarifs).performClick();
		assertEquals(SaisirInfosTarifsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
		activity.findViewById(R.id.Btn_Produits).performClick();
		assertEquals(ChoiceProduitService.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

		// Each social image opens a fixed address with ACTION_VIEW.
		activity.findViewById(R.id.ImageView_PageTwitter_1).performClick();
		Intent lien = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, lien.getAction());
		assertEquals("https://www.twitter.com/exampleofficial", lien.getDataString());

		// sans la permission d'appeler, elle est demandée et l'appel attend le clic suivant
		activity.findViewById(R.id.numketary).performClick();
		assertNotEquals(Intent.ACTION_CALL, shadowOf(activity).getNextStartedActivity().getAction());
		assertEquals(Manifest.permission.CALL_PHONE, shadowOf(activity).getLastRequestedPermission().requestedPermissions[0]);
		shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
		activity.findViewById(R.id.numketary).performClick();
		Intent appel = shadowOf(activity).getNextStartedActivity();
		// Once the permission is granted, the same click starts ACTION_CALL directly.
		assertEquals(Intent.ACTION_CALL, appel.getAction());
		assertEquals("tel:5550", appel.getDataString());

		// The first menu item starts the About screen.
		shadowOf(activity).clickMenuItem(R.id.menu_1);
		assertEquals(AProposActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void deuxiemeCreationSansSplash() {
		// With the flag already set, setup shows the services view at once, without idling the
		// looper.
		InscriptionServicesActivity.isPostBack = true;
		InscriptionServicesActivity activity = Robolectric.buildActivity(InscriptionServicesActivity.class).setup().get();
		assertEquals("Services", activity.getTitle().toString());
		assertEquals(View.VISIBLE, activity.findViewById(R.id.ScrollView_Services).getVisibility());
	}

	@Test
	public void versionVerifieeAupresDuService() throws Exception {
		// A reported version of 1.0 brings no update toast, while 9.9 does.
		assertFalse(toastMiseAJour("1.0"));
		assertTrue(toastMiseAJour("9.9"));
	}

	@Test
	public void horsLigneUnToast() {
		ConnectivityManager connectivite = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		// A null active network makes the app treat the device as offline.
		shadowOf(connectivite).setActiveNetworkInfo(null);
		Robolectric.buildActivity(InscriptionServicesActivity.class).setup();
		assertTrue(ShadowToast.showedToast("Merci de vérifier votre connexion Wi-Fi ou bien votre connexion 3G."));
	}

	/** Starts the app against a stand-in that reports this version; true when the update toast shows. */
	private boolean toastMiseAJour(String version) throws Exception {
		// try-with-resources closes the service and restores service.url even when an assertion
		// fails.
		try (ReferentielDeTest referentiel = new ReferentielDeTest(version)) {
			// Reset so that a toast from an earlier run is not counted.
			ShadowToast.reset();
			Robolectric.buildActivity(InscriptionServicesActivity.class).setup();
			// Waits up to 5 s, idling the main looper so that the answer posted by the worker
			// thread is handled.
			for (int i = 0; i < 50 && !ShadowToast.showedToast(MISE_A_JOUR); i++) {
				Thread.sleep(100);
				shadowOf(Looper.getMainLooper()).idle();
			}
			return ShadowToast.showedToast(MISE_A_JOUR);
		}
	}
}
