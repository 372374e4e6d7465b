// Stand-in for the ksoap2 library, written for this project (members the app calls only).
package org.ksoap2.transport;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

import org.ksoap2.HeaderProperty;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/** Posts the envelope's request to the url over HTTP and puts the answer in envelope.bodyIn. */
public class HttpTransportSE {

	private final String url;
	private final int timeout;

	public HttpTransportSE(String url) {
		this(url, 20000);
	}

	/** timeout: connect and read timeout in milliseconds. */
	public HttpTransportSE(String url, int timeout) {
		this.url = url;
		this.timeout = timeout;
	}

	public void call(String soapAction, SoapSerializationEnvelope envelope) throws IOException {
		call(soapAction, envelope, null);
	}

	/**
	 * Returns nothing, whereas ksoap2's call returns the response headers.
	 */
	public void call(String soapAction, SoapSerializationEnvelope envelope, List<HeaderProperty> headers)
			throws IOException {
		byte[] request = envelope.writeRequest();
		URLConnection c = new URL(url).openConnection();
		if (!(c instanceof HttpURLConnection)) {
			throw new IOException("not an HTTP url: " + url);
		}
		HttpURLConnection connection = (HttpURLConnection) c;
		try {
			connection.setConnectTimeout(timeout);
			connection.setReadTimeout(timeout);
			connection.setRequestMethod("POST");
			connection.setDoOutput(true);
			connection.setUseCaches(false);
			connection.setRequestProperty("Content-Type", "text/xml; charset=utf-8");
			// Here the action is always put in quotes and sent with text/xml; ksoap2 sends it as
			// given and, for SOAP 1.2, uses application/soap+xml without this header.
			connection.setRequestProperty("SOAPAction", "\"" + (soapAction == null ? "" : soapAction) + "\"");
			if (headers != null) {
				for (HeaderProperty h : headers) {
					if (h != null && h.getKey() != null) {
						connection.setRequestProperty(h.getKey(), h.getValue());
					}
				}
			}
			connection.setFixedLengthStreamingMode(request.length);
			try (OutputStream out = connection.getOutputStream()) {
				out.write(request);
			}
			int status = connection.getResponseCode();
			InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
			byte[] answer = new byte[0];
			if (in != null) {
				try (InputStream is = in) {
					answer = is.readAllBytes();
				}
			}
			envelope.readResponse(answer, status);
		} finally {
			connection.disconnect();
		}
	}
}
