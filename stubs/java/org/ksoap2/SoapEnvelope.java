// Stand-in for the ksoap2 library, written for this project (members the app calls only).
package org.ksoap2;

public class SoapEnvelope {

	public static final int VER11 = 110;

	/** The answer of the last call: a SoapObject, or a SoapFault when the service sent a Fault. */
	public Object bodyIn;
}
