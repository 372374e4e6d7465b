/*
 * Carries one record of 22 values between a ksoap2 SoapObject and typed public fields. The
 * SoapObject constructor reads each named property that arrives as a SoapPrimitive and parses it
 * into a String, int or boolean field, leaving the field's default otherwise. For outgoing
 * serialization, getProperty, getPropertyInfo and getPropertyCount describe the same fields by
 * index 0 to 21, so all three must keep the same order and agree on the count. Each int value and
 * the validity value is followed at the next index by its companion Specified flag, while the six
 * string fields have no flag.
 */
package ma.OncfServices.Helpers;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Serialized through the index-based KvmSerializable methods below, so the order of the switch
 * cases matters, not the order of these field declarations.
 */
public class Liaison implements KvmSerializable
{
	/**
	 * String fields stay null when the matching property is absent or does not arrive as a
	 * SoapPrimitive.
	 */
	public String codeGareArrivee; // string
	public String codeGareDepart; // string
	public String codeReseauArrivee; // string
	public String codeReseauDepart; // string
	/**
	 * Numeric fields start at 0, so a missing property and a literal 0 look the same here; the
	 * companion Specified flag is read only from its own property and is never set as a side
	 * effect of parsing the value.
	 */
	public int codeTypeZonePrep = 0; // integer
	public boolean codeTypeZonePrepSpecified = false;
	/**
	 * The three distance values are parsed independently from their own properties; none is
	 * computed from another.
	 */
	public int distanceReelle = 0; // integer
	public boolean distanceReelleSpecified = false;
	public int distanceTaxable1 = 0; // integer
	public boolean distanceTaxable1Specified = false;
	public int distanceTaxable2 = 0; // integer
	public boolean distanceTaxable2Specified = false;
	public String gareArrivee; // string
	public String gareDepart; // string
	public int numeroLiaison = 0; // integer
	public boolean numeroLiaisonSpecified = false;
	public int typeLiaison = 0; // integer
	public boolean typeLiaisonSpecified = false;
	public int typeTransport = 0; // integer
	public boolean typeTransportSpecified = false;
	/**
	 * No initializer, so Java's default false applies when Validite is absent.
	 */
	public boolean validite; // boolean
	public boolean validiteSpecified = false;

	/**
	 * Leaves every field at its default: null strings, zero ints and false flags.
	 */
	public Liaison()
	{
	}

	/**
	 * Reads properties whose names are the capitalised field names, for example CodeGareArrivee
	 * into codeGareArrivee. Each property is handled on its own, so missing ones keep their
	 * defaults while the rest are still read.
	 */
	public Liaison(SoapObject soapObject)
	{
		// A null input yields the same all-default object as the no-argument constructor.
		if (soapObject == null)
			return;

		if (soapObject.hasProperty("CodeGareArrivee"))
		{
			Object obj = soapObject.getProperty("CodeGareArrivee");
			// Exact class match: a nested SoapObject, a null value or a SoapPrimitive subclass
			// under this name is skipped and the field keeps its default.
			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j = (SoapPrimitive) soapObject
						.getProperty("CodeGareArrivee");
				codeGareArrivee = j.toString();
			}
		}
		if (soapObject.hasProperty("CodeGareDepart"))
		{
			Object obj = soapObject.getProperty("CodeGareDepart");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j = (SoapPrimitive) soapObject
						.getProperty("CodeGareDepart");
				codeGareDepart = j.toString();
			}
		}
		if (soapObject.hasProperty("CodeReseauArrivee"))
		{
			Object obj = soapObject.getProperty("CodeReseauArrivee");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j = (SoapPrimitive) soapObject
						.getProperty("CodeReseauArrivee");
				codeReseauArrivee = j.toString();
			}
		}
		if (soapObject.hasProperty("CodeReseauDepart"))
		{
			Object obj = soapObject.getProperty("CodeReseauDepart");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j = (SoapPrimitive) soapObject
						.getProperty("CodeReseauDepart");
				codeReseauDepart = j.toString();
			}
		}
		if (soapObject.hasProperty("CodeTypeZonePrep"))
		{
			Object obj = soapObject.getProperty("CodeTypeZonePrep");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j = (SoapPrimitive) soapObject
						.getProperty("CodeTypeZonePrep");
				// Integer.parseInt turns "42" into 42 but throws NumberFormatException for text
				// such as "12.5" or an empty string, which propagates out of the constructor so no
				// object is built.
				codeTypeZonePrep = Integer.parseInt(j.toString());
			}
		}
		if (soapObject.hasProperty("CodeTypeZonePrepSpecified"))
		{
			Object obj = soapObject
					.getProperty("CodeTypeZonePrepSpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j = (SoapPrimitive) soapObject
						.getProperty("CodeTypeZonePrepSpecified");
				// Boolean.parseBoolean gives true only for "true" in any letter case; "1", "yes"
				// and "false" all give false, and it never throws.
				codeTypeZonePrepSpecified = Boolean.parseBoolean(j
						.toString());
			}
		}
		if (soapObject.hasProperty("DistanceReelle"))
		{
			Object obj = soapObject.getProperty("DistanceReelle");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j = (SoapPrimitive) soapObject
						.getProperty("DistanceReelle");
				distanceReelle = Integer.parseInt(j.toString());
			}
		}
		if (soapObject.hasProperty("DistanceReelleSpecified"))
		{
			Object obj = soapObject.getProperty("DistanceReelleSpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j = (SoapPrimitive) soapObject
						.getProperty("DistanceReelleSpecified");
				distanceReelleSpecified = Boolean.parseBoolean(j
						.toString());
			}
		}
		if (soapObject.hasProperty("DistanceTaxable1"))
		{
			Object obj = soapObject.getProperty("DistanceTaxable1");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j = (SoapPrimitive) soapObject
						.getProperty("DistanceTaxable1");
				distanceTaxable1 = Integer.parseInt(j.toString());
			}
		}
		if (soapObject.hasProperty("DistanceTaxable1Specified"))
		{
			Object obj = soapObject
					.getProperty("DistanceTaxable1Specified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j = (SoapPrimitive) soapObject
						.getProperty("DistanceTaxable1Specified");
				distanceTaxable1Specified = Boolean.parseBoolean(j
						.toString());
			}
		}
		if (soapObject.hasProperty("DistanceTaxable2"))
		{
			Object obj = soapObject.getProperty("DistanceTaxable2");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j = (SoapPrimitive) soapObject
						.getProperty("DistanceTaxable2");
				distanceTaxable2 = Integer.parseInt(j.toString());
			}
		}
		if (soapObject.hasProperty("DistanceTaxable2Specified"))
		{
			Object obj = soapObject
					.getProperty("DistanceTaxable2Specified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j = (SoapPrimitive) soapObject
						.getProperty("DistanceTaxable2Specified");
				distanceTaxable2Specified = Boolean.parseBoolean(j
						.toString());
			}
		}
		if (soapObject.hasProperty("GareArrivee"))
		{
			Object obj = soapObject.getProperty("GareArrivee");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j = (SoapPrimitive) soapObject
						.getProperty("GareArrivee");
				gareArrivee = j.toString();
			}
		}
		if (soapObject.hasProperty("GareDepart"))
		{
			Object obj = soapObject.getProperty("GareDepart");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j = (SoapPrimitive) soapObject
						.getProperty("GareDepart");
				gareDepart = j.toString();
			}
		}
		if (soapObject.hasProperty("NumeroLiaison"))
		{
			Object obj = soapObject.getProperty("NumeroLiaison");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j = (SoapPrimitive) soapObject
						.getProperty("NumeroLiaison");
				numeroLiaison = Integer.parseInt(j.toString());
			}
		}
		if (soapObject.hasProperty("NumeroLiaisonSpecified"))
		{
			Object obj = soapObject.getProperty("NumeroLiaisonSpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j = (SoapPrimitive) soapObject
						.getProperty("NumeroLiaisonSpecified");
				numeroLiaisonSpecified = Boolean.parseBoolean(j
						.toString());
			}
		}
		if (soapObject.hasProperty("TypeLiaison"))
		{
			Object obj = soapObject.getProperty("TypeLiaison");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j = (SoapPrimitive) soapObject
						.getProperty("TypeLiaison");
				typeLiaison = Integer.parseInt(j.toString());
			}
		}
		if (soapObject.hasProperty("TypeLiaisonSpecified"))
		{
			Object obj = soapObject.getProperty("TypeLiaisonSpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j = (SoapPrimitive) soapObject
						.getProperty("TypeLiaisonSpecified");
				typeLiaisonSpecified = Boolean.parseBoolean(j.toString());
			}
		}
		if (soapObject.hasProperty("TypeTransport"))
		{
			Object obj = soapObject.getProperty("TypeTransport");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j = (SoapPrimitive) soapObject
						.getProperty("TypeTransport");
				typeTransport = Integer.parseInt(j.toString());
			}
		}
		if (soapObject.hasProperty("TypeTransportSpecified"))
		{
			Object obj = soapObject.getProperty("TypeTransportSpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j = (SoapPrimitive) soapObject
						.getProperty("TypeTransportSpecified");
				typeTransportSpecified = Boolean.parseBoolean(j.toString());
			}
		}
		if (soapObject.hasProperty("Validite"))
		{
			Object obj = soapObject.getProperty("Validite");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j = (SoapPrimitive) soapObject
						.getProperty("Validite");
				// Validite is parsed the same way as the flags, so a sent value of "TRUE" gives
				// true and "1" gives false.
				validite = Boolean.parseBoolean(j.toString());
			}
		}
		if (soapObject.hasProperty("ValiditeSpecified"))
		{
			Object obj = soapObject.getProperty("ValiditeSpecified");
			if (obj != null && obj.getClass().equals(SoapPrimitive.class))
			{
				SoapPrimitive j = (SoapPrimitive) soapObject
						.getProperty("ValiditeSpecified");
				validiteSpecified = Boolean.parseBoolean(j.toString());
			}
		}
	}

	/**
	 * Index i returns the field that getPropertyInfo names at index i; int and boolean fields come
	 * back autoboxed as Integer and Boolean.
	 */
	@Override
	public Object getProperty(int index)
	{
		switch (index)
		{
		case 0:
			return codeGareArrivee;
			
		case 1:
			return codeGareDepart;
			
		case 2:
			return codeReseauArrivee;
			
		case 3:
			return codeReseauDepart;
			
		case 4:
			return codeTypeZonePrep;
			
		case 5:
			return codeTypeZonePrepSpecified;
			
		case 6:
			return distanceReelle;
			
		case 7:
			return distanceReelleSpecified;
			
		case 8:
			return distanceTaxable1;
			
		case 9:
			return distanceTaxable1Specified;
			
		case 10:
			return distanceTaxable2;
			
		case 11:
			return distanceTaxable2Specified;
			
		case 12:
			return gareArrivee;
			
		case 13:
			return gareDepart;
			
		case 14:
			return numeroLiaison;
			
		case 15:
			return numeroLiaisonSpecified;
			
		case 16:
			return typeLiaison;
			
		case 17:
			return typeLiaisonSpecified;
			
		case 18:
			return typeTransport;
			
		case 19:
			return typeTransportSpecified;
			
		case 20:
			return validite;
			
		case 21:
			return validiteSpecified;
			
		// Any index outside 0 to 21, negatives included, falls through to return null.
		default:
			break;
		}
		return null;
	}

	@Override
	public int getPropertyCount()
	{
		// Must equal the number of cases handled in getProperty and getPropertyInfo, since the
		// serializer asks for indexes 0 up to this count minus 1.
		return 22;
	}

	/**
	 * Fills info with the element name and ksoap2 type for one index; the names use the same
	 * spelling the SoapObject constructor reads, so outgoing element names match the ones parsed
	 * on input.
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
	{
		switch (index)
		{
		case 0:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CodeGareArrivee";
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CodeGareDepart";
			break;
		case 2:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CodeReseauArrivee";
			break;
		case 3:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CodeReseauDepart";
			break;
		case 4:
			// INTEGER_CLASS matches the boxed Integer that getProperty returns for index 4.
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "CodeTypeZonePrep";
			break;
		case 5:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "CodeTypeZonePrepSpecified";
			break;
		case 6:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "DistanceReelle";
			break;
		case 7:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "DistanceReelleSpecified";
			break;
		case 8:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "DistanceTaxable1";
			break;
		case 9:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "DistanceTaxable1Specified";
			break;
		case 10:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "DistanceTaxable2";
			break;
		case 11:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "DistanceTaxable2Specified";
			break;
		case 12:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "GareArrivee";
			break;
		case 13:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "GareDepart";
			break;
		case 14:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "NumeroLiaison";
			break;
		case 15:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "NumeroLiaisonSpecified";
			break;
		case 16:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "TypeLiaison";
			break;
		case 17:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "TypeLiaisonSpecified";
			break;
		case 18:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "TypeTransport";
			break;
		case 19:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "TypeTransportSpecified";
			break;
		case 20:
			// Typed BOOLEAN_CLASS like its flag, matching the boolean field returned at index 20.
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "Validite";
			break;
		case 21:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "ValiditeSpecified";
			break;
		// An unknown index leaves info exactly as the caller passed it.
		default:
			break;
		}
	}

	/**
	 * Has no effect; the fields change only through the SoapObject constructor or by direct
	 * assignment.
	 */
	@Override
	public void setProperty(int index, Object value)
	{
		
	}
}
