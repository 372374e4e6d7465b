/*
 * Base of the typed Vector lists: each subclass passes its item constructor and the element, and
 * this loop fills the list.
 */
package ma.OncfServices.Helpers;

import java.util.Vector;
import java.util.function.Function;

import org.ksoap2.serialization.SoapObject;

/**
 * List of the items that the service returns inside one element: each child element that is a
 * SoapObject becomes one item, in the order received. Other children are skipped.
 */
public class VectorSoap<T> extends Vector<T> {

	public VectorSoap() {}

	public VectorSoap(SoapObject soapObject, Function<SoapObject, T> item) {
		if (soapObject == null)
			return;
		for (int i = 0; i < soapObject.getPropertyCount(); i++) {
			Object obj = soapObject.getProperty(i);
			// Non-SoapObject children are skipped, so children [object, text, object] give two
			// items.
			if (obj instanceof SoapObject)
				add(item.apply((SoapObject) obj));
		}
	}
}
