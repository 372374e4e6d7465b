/*
 * Builds the list through VectorSoap with the Trajet constructor; the no-argument constructor
 * gives an empty list.
 */
package ma.OncfServices.Helpers;

import org.ksoap2.serialization.SoapObject;

/**
 * The Trajet elements of one service answer.
 */
public class VectorTrajet extends VectorSoap<Trajet> {

	public VectorTrajet() {}

	public VectorTrajet(SoapObject soapObject) {
		super(soapObject, Trajet::new);
	}
}
