/*
 * Builds the list through VectorSoap with the Train constructor; without an element the list is
 * empty.
 */
package ma.OncfServices.Helpers;

import org.ksoap2.serialization.SoapObject;

/**
 * The Train elements of one service answer.
 */
public class VectorTrain extends VectorSoap<Train> {

	public VectorTrain() {}

	public VectorTrain(SoapObject soapObject) {
		super(soapObject, Train::new);
	}
}
