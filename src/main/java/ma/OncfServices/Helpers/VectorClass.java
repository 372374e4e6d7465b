/*
 * Builds the list through VectorSoap, turning each SoapObject child into a Class; the no-argument
 * constructor gives an empty list.
 */
package ma.OncfServices.Helpers;

import org.ksoap2.serialization.SoapObject;

/**
 * The Class elements of one service answer.
 */
public class VectorClass extends VectorSoap<Class> {

	public VectorClass() {}

	public VectorClass(SoapObject soapObject) {
		super(soapObject, Class::new);
	}
}
