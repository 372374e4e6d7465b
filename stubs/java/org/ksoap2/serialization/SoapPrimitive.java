// Stand-in for the ksoap2 library, written for this project (members the app calls only).
package org.ksoap2.serialization;

/** The text of an answer element that holds only text (its namespace and name are not kept). */
public class SoapPrimitive {

	private final String value;

	public SoapPrimitive(String namespace, String name, String value) {
		this.value = value;
	}

	@Override
	public String toString() {
		return value;
	}
}
