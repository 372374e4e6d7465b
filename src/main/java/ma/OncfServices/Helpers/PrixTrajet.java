/*
 * Turns a ksoap2 SoapObject holding a trip price into three double amounts, each with its own
 * "...Specified" flag, and exposes them back to ksoap2 as six indexed properties. The constructor
 * fills the fields. getProperty, getPropertyInfo and getPropertyCount share one index order in
 * which each amount is followed by its flag.
 */
package ma.OncfServices.Helpers;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class PrixTrajet implements KvmSerializable {
	public double prix;
	public boolean prixSpecified;
	public double prixAdultes;
	public boolean prixAdultesSpecified;
	public double prixEnfants;
	public boolean prixEnfantsSpecified;

    public PrixTrajet()
    {
    	super();
    }
	/**
	 * Each property is copied only when present as an exact SoapPrimitive. Absent or nested values
	 * leave 0.0 or false, and a null source leaves all defaults.
	 */
	public PrixTrajet(SoapObject soapObject) {
    	super();
		if (soapObject == null)
			return;
		if (soapObject.hasProperty("Prix")) {
			Object obj = soapObject.getProperty("Prix");
			if (obj != null &&obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("Prix");
				// Double.parseDouble turns "12.50" into 12.5 but throws NumberFormatException on
				// text such as "12,50". Nothing here catches it, so construction fails.
				this.prix = Double.parseDouble(j.toString());
			}
		}
		if (soapObject.hasProperty("PrixSpecified")) {
			Object obj = soapObject.getProperty("PrixSpecified");
			if (obj != null &&obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("PrixSpecified");
				this.prixSpecified = Boolean.parseBoolean(j.toString());
			}
		}
		if (soapObject.hasProperty("PrixAdultes")) {
			Object obj = soapObject.getProperty("PrixAdultes");
			if (obj != null &&obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("PrixAdultes");
				this.prixAdultes = Double.parseDouble(j.toString());
			}
		}
		if (soapObject.hasProperty("PrixAdultesSpecified")) {
			Object obj = soapObject.getProperty("PrixAdultesSpecified");
			if (obj != null &&obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("PrixAdultesSpecified");
				// The flag comes only from PrixAdultesSpecified, independently of whether
				// PrixAdultes was present.
				this.prixAdultesSpecified = Boolean.parseBoolean(j.toString());
			}
		}
		if (soapObject.hasProperty("PrixEnfants")) {
			Object obj = soapObject.getProperty("PrixEnfants");
			if (obj != null &&obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("PrixEnfants");
				this.prixEnfants = Double.parseDouble(j.toString());
			}
		}
		if (soapObject.hasProperty("PrixEnfantsSpecified")) {
			Object obj = soapObject.getProperty("PrixEnfantsSpecified");
			if (obj != null &&obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("PrixEnfantsSpecified");
				this.prixEnfantsSpecified = Boolean.parseBoolean(j.toString());
			}
		}	
	}
	
	/**
	 * Amounts come back as boxed Double and flags as Boolean, at even and odd indices
	 * respectively. Any index outside 0 to 5 gives null.
	 */
	@Override
	public Object getProperty(int index) {
		switch(index){
		case 0:
			return prix;
		case 1:
			return prixSpecified;
		case 2:
			return prixAdultes;
		case 3:
			return prixAdultesSpecified;
		case 4:
			return prixEnfants;
		case 5:
			return prixEnfantsSpecified;
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		// Must stay equal to the number of indexed cases in the two switch methods.
		return 6;
	}

	/**
	 * Names each index with the same capitalized property the constructor reads. Amounts are typed
	 * Double.class to match the boxed values from getProperty. The default branch leaves info
	 * unchanged for any other index.
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		switch(index){
		case 0:
			info.type = Double.class;
			info.name = "Prix";
			break;
		case 1:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "PrixSpecified";
			break;
		case 2:
			info.type = Double.class;
			info.name = "PrixAdultes";
			break;
		case 3:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "PrixAdultesSpecified";
			break;
		case 4:
			info.type = Double.class;
			info.name = "PrixEnfants";
			break;
		case 5:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "PrixEnfantsSpecified";
			break;
		default:
			break;
		}
	}

	/**
	 * Changes nothing. Values enter only through the SoapObject constructor or the public fields.
	 */
	@Override
	public void setProperty(int index, Object prop) {
	}

}
