/*
 * Runs Service and VillesViewModel against a ServiceReferentiel that is started before each test
 * and closed after it. Synchronous calls are checked for their results, and asynchronous ones for
 * the order and thread of their IEvents callbacks. Failing calls are checked for how the error
 * reaches the caller. Evenements records each callback as a short string so that a whole sequence
 * can be compared at once.
 */
package ma.OncfServices.Helpers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.ksoap2.serialization.KvmSerializable;
import org.robolectric.RobolectricTestRunner;

import ma.OncfServices.Models.VilleModel;
import ma.OncfServices.ViewModels.VillesViewModel;
import ma.OncfServices.ReferentielDeTest;

@RunWith(RobolectricTestRunner.class)
public class ServiceTest {

	private ReferentielDeTest referentiel;

	@Before
	public void demarrer() {
		// A null version makes the service report the version from its data; ReferentielDeTest
		// also points service.url at it.
		referentiel = new ReferentielDeTest(null);
	}

	@After
	public void arreter() {
		referentiel.close();
	}

	@Test
	public void villesSansLaPremiereEtRechercheParLibelle() throws Exception {
		VillesViewModel villes = new VillesViewModel();
		villes.GetData();
		assertEquals(11, villes.get_ListeVilles().size());
		assertEquals("CASABLANCA", villes.get_ListeVilles().get(0).get_LibelleVille());
		// Lookup ignores surrounding spaces and case: " kenitra " finds the city with code 3.
		VilleModel kenitra = villes.GetVilleModelByLibelleVille(" kenitra ");
		assertEquals(3, kenitra.get_CodeVille());
		// An unknown label gives a model with code -1, while a blank label gives null.
		assertEquals(-1, villes.GetVilleModelByLibelleVille("Atlantis").get_CodeVille());
		assertNull(villes.GetVilleModelByLibelleVille("  "));
	}

	@Test
	public void clientInscritAupresDuService() {
		// A true result means the service accepted the registration. The stored record must carry
		// the name, the birth date in UTC form and the label of city code 3.
		assertTrue(new Service().AddeClient("Alami", "alami@exemple.ma", "0600000000", new Date(641516400000L), true, 3, true));
		assertEquals(1, referentiel.service.getClients().size());
		String client = referentiel.service.getClients().get(0);
		assertTrue(client, client.contains("Alami") && client.contains("1990-04-30T23:00:00Z") && client.contains("KENITRA"));

		// refusé par le service (ville inconnue) ou service injoignable : l'appelant sans IEvents le sait
		assertFalse(new Service().AddeClient("Alami", "alami@exemple.ma", "0600000000", new Date(641516400000L), true, 99, true));
		assertFalse(new Service(null, "http://127.0.0.1:1/Service.svc/basic").AddeClient("Alami", "alami@exemple.ma", "0600000000", new Date(641516400000L), true, 3, true));
		// Neither the refused city code nor the unreachable address stored a record.
		assertEquals(1, referentiel.service.getClients().size());
	}

	@Test
	public void appelAsynchroneRapporteParIEvents() throws Exception {
		Evenements evenements = new Evenements();
		new Service(evenements).getAllStationsAsync();
		// Polls up to 50 times, 100 ms apart, idling the main looper each time so that callbacks
		// posted from the worker thread run.
		for (int i = 0; i < 50 && !evenements.recus.contains("EndedRequest"); i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// StartedRequest comes first, and EndedRequest comes before FinishedRequest, which carries
		// the action name.
		assertEquals("[StartedRequest, EndedRequest, FinishedRequest getAllStations]", evenements.recus.toString());
		assertEquals("CASA VOYAGEURS", ((VectorStation) evenements.reponse).stream().filter(s -> s.codeGare.equals("130")).findFirst().get().frenchLabel);

		// une erreur arrive elle aussi sur le fil principal, avant EndedRequest
		Evenements echec = new Evenements();
		new Service(echec, "http://127.0.0.1:1/Service.svc/basic").getConfortsAsync();
		for (int i = 0; i < 50 && !echec.recus.contains("EndedRequest"); i++) {
			Thread.sleep(100);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// On failure, FinishedRequestWithException replaces FinishedRequest, runs on the main
		// looper and comes before EndedRequest.
		assertEquals("[StartedRequest, FinishedRequestWithException principal, EndedRequest]", echec.recus.toString());
	}

	@Test
	public void erreursRapporteesSansReponse() throws Exception {
		Evenements evenements = new Evenements();
		// Unknown device code 99 makes the synchronous call return an empty string and pass one
		// exception, naming 99, to IEvents.
		assertEquals("", new Service(evenements).GetVersionByDevice(99, true));
		assertEquals(1, evenements.erreurs.size());
		assertTrue(evenements.erreurs.get(0).getMessage().contains("99"));

		// An unreachable address makes getConforts return null and adds a second exception.
		assertNull(new Service(evenements, "http://127.0.0.1:1/Service.svc/basic").getConforts());
		assertEquals(2, evenements.erreurs.size());

		try {
			// Without IEvents an asynchronous call throws before starting, so reaching the next
			// line fails the test.
			new Service().getVillesAsync();
			throw new AssertionError("un appel asynchrone sans IEvents doit échouer");
		} catch (Exception e) {
			assertEquals("Async Methods Requires IEvents", e.getMessage());
		}
	}

	/**
	 * Reading every property of a fresh Trajet and TrajetCriteria, as ksoap2 does when writing
	 * them, must not throw; that is the whole check.
	 */
	@Test
	public void serialisationSansTypeDeTrajet() {
		// toutes les propriétés, comme ksoap2 les lit pour écrire l'objet
		for (KvmSerializable objet : new KvmSerializable[] { new Trajet(), new TrajetCriteria() })
			for (int i = 0; i < objet.getPropertyCount(); i++)
				objet.getProperty(i);
	}

	/**
	 * An IEvents that records each callback in arrival order; erreurs keeps the exceptions and
	 * reponse keeps the last response.
	 */
	private static class Evenements implements IEvents {
		final List<String> recus = new ArrayList<>();
		final List<Exception> erreurs = new ArrayList<>();
		Object reponse;

		public void EndedRequest() { recus.add("EndedRequest"); }
		public void StartedRequest() { recus.add("StartedRequest"); }
		public void FinishedRequest(String actionName, Object response) { recus.add("FinishedRequest " + actionName); reponse = response; }
		public void FinishedRequestWithException(Exception ex) {
			erreurs.add(ex);
			// The suffix marks a callback that ran on the main looper, which the failure sequence
			// requires.
			recus.add("FinishedRequestWithException" + (Looper.myLooper() == Looper.getMainLooper() ? " principal" : ""));
		}
	}
}
