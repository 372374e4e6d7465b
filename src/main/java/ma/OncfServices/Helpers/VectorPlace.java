/*
 * Builds the list through VectorSoap with the Place constructor; without an element the list is
 * empty.
 */
package ma.OncfServices.Helpers;

import org.ksoap2.serialization.SoapObject;

/**
 * The Place elements of one service answer.
 */
public class VectorPlace extends VectorSoap<Place> {

	public VectorPlace() {}

	public VectorPlace(SoapObject soapObject) {
		super(soapObject, Place::new);
	}
}
