/*
 * Builds the list through VectorSoap with the Station constructor; the no-argument constructor
 * gives an empty list.
 */
package ma.OncfServices.Helpers;

import org.ksoap2.serialization.SoapObject;

/**
 * The Station elements of one service answer.
 */
public class VectorStation extends VectorSoap<Station> {

	public VectorStation() {}

	public VectorStation(SoapObject soapObject) {
		super(soapObject, Station::new);
	}
}
