/*
 * Builds the list through VectorSoap with the Ville constructor; without an element the list is
 * empty.
 */
package ma.OncfServices.Helpers;

import org.ksoap2.serialization.SoapObject;

/**
 * The Ville elements of one service answer.
 */
public class VectorVille extends VectorSoap<Ville> {

	public VectorVille() {}

	public VectorVille(SoapObject soapObject) {
		super(soapObject, Ville::new);
	}
}
