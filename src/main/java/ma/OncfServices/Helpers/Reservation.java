/*
 * Keeps nothing from the reservation element: the constructor ignores its SoapObject, null
 * included.
 */
package ma.OncfServices.Helpers;

import org.ksoap2.serialization.SoapObject;

/**
 * The reservation element of a train. The app reads none of its fields.
 */
public class Reservation {

	public Reservation(SoapObject soapObject) {}
}
