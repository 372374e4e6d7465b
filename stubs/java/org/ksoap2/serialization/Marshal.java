// Stand-in for the ksoap2 library, written for this project (members the app calls only).
package org.ksoap2.serialization;

/** Converts the values of one XML schema type to and from their text. */
public interface Marshal {

	/**
	 * ksoap2's Marshal reads through an XmlPullParser and writes to an XmlSerializer, not to and
	 * from plain text.
	 */
	Object readInstance(String text);

	String writeInstance(Object value);

	void register(SoapSerializationEnvelope envelope);
}
