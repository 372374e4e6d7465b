/*
 * Reads a city element into two public fields, checking each child before reading it.
 */
package ma.OncfServices.Helpers;

import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * A city from the service: its Code and its name (Nom). An absent or non-text value leaves the
 * field at its default, 0 or null.
 */
public class Ville {
	public int code;
	public String nom;

	public Ville(SoapObject soapObject) {
		if (soapObject == null)
			return;
		// The SoapPrimitive check keeps nested elements out. A Code text that is not an integer
		// makes parseInt throw NumberFormatException.
		if (soapObject.hasProperty("Code") && soapObject.getProperty("Code") instanceof SoapPrimitive)
			this.code = Integer.parseInt(soapObject.getProperty("Code").toString());
		if (soapObject.hasProperty("Nom") && soapObject.getProperty("Nom") instanceof SoapPrimitive)
			this.nom = soapObject.getProperty("Nom").toString();
	}
}
