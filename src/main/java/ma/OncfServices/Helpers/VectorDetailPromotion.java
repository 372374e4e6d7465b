/*
 * Copies every child of the element in order, with no conversion and nothing skipped, unlike
 * VectorSoap.
 */
package ma.OncfServices.Helpers;

import java.util.Vector;

import org.ksoap2.serialization.SoapObject;

/**
 * The promotion details of a train, kept as the child elements come (SoapObject or
 * SoapPrimitive), since the app reads none of their fields.
 */
public class VectorDetailPromotion extends Vector<Object> {

	public VectorDetailPromotion(SoapObject soapObject) {
		// A null element leaves the list empty.
		if (soapObject == null)
			return;
		for (int i = 0; i < soapObject.getPropertyCount(); i++)
			add(soapObject.getProperty(i));
	}
}
