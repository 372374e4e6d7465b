/*
 * Converts java.util.Date to and from xsd:dateTime text for ksoap2. Once register has added the
 * mapping to an envelope, ksoap2 calls writeInstance for each Date it sends and readInstance for
 * each dateTime it reads.
 */
package ma.OncfServices.Helpers;

import java.text.SimpleDateFormat;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.ksoap2.serialization.Marshal;
import org.ksoap2.serialization.SoapSerializationEnvelope;

/**
 * Writes java.util.Date values as xsd:dateTime in UTC (2026-12-15T08:30:00Z) and reads them back;
 * a value without an offset is taken as UTC.
 */
public class MarshalDate implements Marshal {

	public static final String XSD = "http://www.w3.org/2001/XMLSchema";

	@Override
	public Object readInstance(String text) {
		String valeur = text.trim();
		try {
			// Text with an offset or Z is tried first. Only when that throws is the same text
			// retried as a UTC local time, and a second failure propagates as
			// DateTimeParseException.
			return Date.from(OffsetDateTime.parse(valeur).toInstant());
		} catch (DateTimeParseException e) {
			return Date.from(LocalDateTime.parse(valeur).toInstant(ZoneOffset.UTC));
		}
	}

	@Override
	public String writeInstance(Object value) {
		// A new formatter is made on every call because SimpleDateFormat is not thread-safe;
		// milliseconds are dropped from the output.
		SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US);
		format.setTimeZone(TimeZone.getTimeZone("UTC"));
		return format.format((Date) value);
	}

	@Override
	public void register(SoapSerializationEnvelope envelope) {
		envelope.addMapping(XSD, "dateTime", Date.class, this);
	}
}
