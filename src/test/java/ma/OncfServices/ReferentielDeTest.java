/*
 * Opens a ServiceReferentiel for one test or test class. Being AutoCloseable, it fits
 * try-with-resources, so close runs even when an assertion fails.
 */
package ma.OncfServices;

import stub.referentiel.ServiceReferentiel;

/**
 * The service stand-in on a free port of this machine, with Service's setting service.url pointed
 * at it until close() stops it and gives the setting back.
 */
public final class ReferentielDeTest implements AutoCloseable {

	public final ServiceReferentiel service;
	/**
	 * Read when the field is initialised, before the constructor overwrites the property, so that
	 * close can restore the earlier value.
	 */
	private final String adresse = System.getProperty("service.url");

	/** version: the version the stand-in reports, null for its data's. */
	public ReferentielDeTest(String version) {
		service = ServiceReferentiel.start(0, version);
		System.setProperty("service.url", "http://127.0.0.1:" + service.getPort() + "/Service.svc/basic");
	}

	@Override
	public void close() {
		// The property is cleared when there was no earlier value, since System.setProperty
		// rejects a null value.
		if (adresse == null)
			System.clearProperty("service.url");
		else
			System.setProperty("service.url", adresse);
		service.stop();
	}
}
