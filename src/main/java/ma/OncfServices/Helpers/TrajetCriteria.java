/*
 * Holds the search criteria for one train journey and moves them between Java fields and ksoap2
 * SOAP objects. The constructor pulls each named property out of a received SoapObject.
 * getPropertyCount, getProperty and getPropertyInfo together let the ksoap2 serializer walk the
 * sixteen fields by index when the object is sent. getProperty and getPropertyInfo share one index
 * order, so adding or moving a field means changing both switches and the count together.
 */
package ma.OncfServices.Helpers;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class TrajetCriteria implements KvmSerializable {

	/**
	 * Most values have a boolean *Specified partner that is sent as its own property, but
	 * HeureVoyage and NumeroTitre have none. All fields are public and start at 0, false or null
	 * until set.
	 */
	public int				codeConfort;
	public boolean			codeConfortSpecified;
	public String			dateVoyage;
	public boolean			dateVoyageSpecified;
	public String			heureVoyage;
	public int				numeroLiaison;
	public boolean			numeroLiaisonSpecified;
	public String			numeroTitre;
	public int				reduction;
	public boolean			reductionSpecified;
	public WS_Enums.TypeTrajet	typeTrajet;
	public boolean			typeTrajetSpecified;
	public int				voyageursAdultes;
	public boolean			voyageursAdultesSpecified;
	public int				voyageursEnfants;
	public boolean			voyageursEnfantsSpecified;

	/**
	 * Leaves every field at its default, for callers that fill the fields in themselves before
	 * sending.
	 */
	public TrajetCriteria () { }

	/**
	 * Reads each property by its wire name. A property that is absent, null or not a SoapPrimitive
	 * is skipped and its field keeps its default, so a null soap gives the same object as the
	 * empty constructor.
	 */
	public TrajetCriteria (SoapObject soap) {
		if (soap != null) {

			if (soap.hasProperty("CodeConfort")) {
				Object obj = soap.getProperty("CodeConfort");
				// The exact class is compared, so a nested SoapObject, or any subclass of
				// SoapPrimitive, is skipped rather than parsed.
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) soap.getProperty("CodeConfort");
					// Integer.parseInt throws NumberFormatException on text that is not a plain
					// decimal integer, such as "" or "2.0". That aborts the whole constructor, and
					// the same holds for the other int fields.
					codeConfort = Integer.parseInt(j.toString());
				}
			}
   			
			if (soap.hasProperty("CodeConfortSpecified")) {
				Object obj = soap.getProperty("CodeConfortSpecified");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) soap.getProperty("CodeConfortSpecified");
					// Boolean.parseBoolean never throws: only "true", in any letter case, gives
					// true, so "1" or "yes" reads as false.
					codeConfortSpecified = Boolean.parseBoolean(j.toString());
				}
			}
   			
			if (soap.hasProperty("DateVoyage")) {
				Object obj = soap.getProperty("DateVoyage");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) soap.getProperty("DateVoyage");
					// The text is kept exactly as received, with no date parsing or format check.
					dateVoyage = j.toString();
				}
			}
   			
			if (soap.hasProperty("DateVoyageSpecified")) {
				Object obj = soap.getProperty("DateVoyageSpecified");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) soap.getProperty("DateVoyageSpecified");
					dateVoyageSpecified = Boolean.parseBoolean(j.toString());
				}
			}
   			
			if (soap.hasProperty("HeureVoyage")) {
				Object obj = soap.getProperty("HeureVoyage");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) soap.getProperty("HeureVoyage");
					heureVoyage = j.toString();
				}
			}
   			
			if (soap.hasProperty("NumeroLiaison")) {
				Object obj = soap.getProperty("NumeroLiaison");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) soap.getProperty("NumeroLiaison");
					numeroLiaison = Integer.parseInt(j.toString());
				}
			}
   			
			if (soap.hasProperty("NumeroLiaisonSpecified")) {
				Object obj = soap.getProperty("NumeroLiaisonSpecified");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) soap.getProperty("NumeroLiaisonSpecified");
					numeroLiaisonSpecified = Boolean.parseBoolean(j.toString());
				}
			}
   			
			if (soap.hasProperty("NumeroTitre")) {
				Object obj = soap.getProperty("NumeroTitre");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) soap.getProperty("NumeroTitre");
					numeroTitre = j.toString();
				}
			}
   			
			if (soap.hasProperty("Reduction")) {
				Object obj = soap.getProperty("Reduction");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) soap.getProperty("Reduction");
					reduction = Integer.parseInt(j.toString());
				}
			}
   			
			if (soap.hasProperty("ReductionSpecified")) {
				Object obj = soap.getProperty("ReductionSpecified");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) soap.getProperty("ReductionSpecified");
					reductionSpecified = Boolean.parseBoolean(j.toString());
				}
			}
   			
			if (soap.hasProperty("TypeTrajet")) {
				Object obj = soap.getProperty("TypeTrajet");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) soap.getProperty("TypeTrajet");
					// A name that does not match exactly, such as "aller", yields null here rather
					// than an exception, so typeTrajet can be null even when the property is
					// present.
					typeTrajet = WS_Enums.TypeTrajet.fromString(j.toString());
				}
			}
   			
			if (soap.hasProperty("TypeTrajetSpecified")) {
				Object obj = soap.getProperty("TypeTrajetSpecified");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) soap.getProperty("TypeTrajetSpecified");
					typeTrajetSpecified = Boolean.parseBoolean(j.toString());
				}
			}
   			
			if (soap.hasProperty("VoyageursAdultes")) {
				Object obj = soap.getProperty("VoyageursAdultes");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) soap.getProperty("VoyageursAdultes");
					voyageursAdultes = Integer.parseInt(j.toString());
				}
			}
   			
			if (soap.hasProperty("VoyageursAdultesSpecified")) {
				Object obj = soap.getProperty("VoyageursAdultesSpecified");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) soap.getProperty("VoyageursAdultesSpecified");
					voyageursAdultesSpecified = Boolean.parseBoolean(j.toString());
				}
			}
   			
			if (soap.hasProperty("VoyageursEnfants")) {
				Object obj = soap.getProperty("VoyageursEnfants");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) soap.getProperty("VoyageursEnfants");
					voyageursEnfants = Integer.parseInt(j.toString());
				}
			}
   			
			if (soap.hasProperty("VoyageursEnfantsSpecified")) {
				Object obj = soap.getProperty("VoyageursEnfantsSpecified");
				if (obj != null && obj.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j = (SoapPrimitive) soap.getProperty("VoyageursEnfantsSpecified");
					voyageursEnfantsSpecified = Boolean.parseBoolean(j.toString());
				}
			}
			
		}
	}

	@Override
	public Object getProperty (int index) {
		// Ints and booleans are autoboxed to Integer and Boolean. An index outside 0 to 15 matches
		// no case and returns null.
		Object out = null;
		switch (index) {
			case 0: out = codeConfort; break;
			case 1: out = codeConfortSpecified; break;
			case 2: out = dateVoyage; break;
			case 3: out = dateVoyageSpecified; break;
			case 4: out = heureVoyage; break;
			case 5: out = numeroLiaison; break;
			case 6: out = numeroLiaisonSpecified; break;
			case 7: out = numeroTitre; break;
			case 8: out = reduction; break;
			case 9: out = reductionSpecified; break;
			// The enum is sent by its constant name ("Aller" or "Retour"), which matches
			// STRING_CLASS at index 10 and the names fromString accepts, or null when unset. The
			// numeric code is not sent.
			case 10: out = typeTrajet == null ? null : typeTrajet.toString(); break;
			case 11: out = typeTrajetSpecified; break;
			case 12: out = voyageursAdultes; break;
			case 13: out = voyageursAdultesSpecified; break;
			case 14: out = voyageursEnfants; break;
			case 15: out = voyageursEnfantsSpecified; break;
		}
		return out;
	}

	@Override
	public int getPropertyCount() {
		// Must equal the number of cases in getProperty and getPropertyInfo, since the serializer
		// asks for indexes 0 through this count minus one.
		return 16;
	}

	@Override
	public void getPropertyInfo (int index, Hashtable properties, PropertyInfo info) {
		// Sets the wire name and type for the field at the same index as getProperty; for example,
		// index 12 is VoyageursAdultes, sent as an integer. An index outside 0 to 15 leaves info
		// untouched.
		switch (index) {
		case 0:	info.type = PropertyInfo.INTEGER_CLASS; info.name = "CodeConfort"; break;
		case 1:	info.type = PropertyInfo.BOOLEAN_CLASS; info.name = "CodeConfortSpecified"; break;
		case 2:	info.type = PropertyInfo.STRING_CLASS; info.name = "DateVoyage"; break;
		case 3:	info.type = PropertyInfo.BOOLEAN_CLASS; info.name = "DateVoyageSpecified"; break;
		case 4:	info.type = PropertyInfo.STRING_CLASS; info.name = "HeureVoyage"; break;
		case 5:	info.type = PropertyInfo.INTEGER_CLASS; info.name = "NumeroLiaison"; break;
		case 6:	info.type = PropertyInfo.BOOLEAN_CLASS; info.name = "NumeroLiaisonSpecified"; break;
		case 7:	info.type = PropertyInfo.STRING_CLASS; info.name = "NumeroTitre"; break;
		case 8:	info.type = PropertyInfo.INTEGER_CLASS; info.name = "Reduction"; break;
		case 9:	info.type = PropertyInfo.BOOLEAN_CLASS; info.name = "ReductionSpecified"; break;
		// Declared as a string because getProperty sends the enum's name rather than its numeric
		// code.
		case 10: info.type = PropertyInfo.STRING_CLASS; info.name = "TypeTrajet"; break;
		case 11: info.type = PropertyInfo.BOOLEAN_CLASS; info.name = "TypeTrajetSpecified"; break;
		case 12: info.type = PropertyInfo.INTEGER_CLASS; info.name = "VoyageursAdultes"; break;
		case 13: info.type = PropertyInfo.BOOLEAN_CLASS; info.name = "VoyageursAdultesSpecified"; break;
		case 14: info.type = PropertyInfo.INTEGER_CLASS; info.name = "VoyageursEnfants"; break;
		case 15: info.type = PropertyInfo.BOOLEAN_CLASS; info.name = "VoyageursEnfantsSpecified"; break;
		}
	}

	@Override
	public void setProperty (int index, Object value) {
	}

}
