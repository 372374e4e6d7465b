/*
 * Builds the list through VectorSoap with the FareType constructor; the no-argument constructor
 * gives an empty list.
 */
package ma.OncfServices.Helpers;

import org.ksoap2.serialization.SoapObject;

/**
 * The FareType elements of one service answer.
 */
public class VectorFareType extends VectorSoap<FareType> {

	public VectorFareType() {}

	public VectorFareType(SoapObject soapObject) {
		super(soapObject, FareType::new);
	}
}
