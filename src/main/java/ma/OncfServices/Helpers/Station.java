/*
 * Maps one station record between a ksoap2 SoapObject and plain fields, and back again. The
 * constructor reads each named property and accepts either a SoapPrimitive, which it converts from
 * text, or a value that already has the field's type. getPropertyCount, getProperty and
 * getPropertyInfo expose the same seven fields by index 0 to 6 so the ksoap2 serializer can write
 * them out. The two switches must list the fields in the same order, and the count must equal
 * their number of cases.
 */
package ma.OncfServices.Helpers;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Station implements KvmSerializable{
	public String codeGare;
	public String codeReseau;
	public int codeVille;
	public boolean codeVilleSpecified;
	public String arabicLabel;
	public String englishLabel;
	public String frenchLabel;
	
	public Station() {}
	
	@SuppressWarnings("rawtypes")
	public Station(SoapObject s) {
		// Holds each raw property so its runtime type can be tested before conversion; it is
		// reused for every key.
		Object o = null;
        SoapPrimitive soapPrimitive;
		// A null SoapObject leaves every field at its default: null texts, codeVille 0 and
		// codeVilleSpecified false.
		if(s == null) return;
		if(s.hasProperty("CodeGare")) {
			o = s.getProperty("CodeGare");
			// The class test is an exact match on SoapPrimitive. Any other non-String object fails
			// both branches, and codeGare then stays null.
			if(o != null && o.getClass().equals(SoapPrimitive.class)){
				soapPrimitive = (SoapPrimitive)s.getProperty("CodeGare");
				this.codeGare = soapPrimitive.toString();
			}
			else if(o!= null && o instanceof String){
				this.codeGare = (String)s.getProperty("CodeGare");
			}
		}
		
		if(s.hasProperty("CodeReseau")) {
			o = s.getProperty("CodeReseau");
			if(o != null && o.getClass().equals(SoapPrimitive.class)){
				soapPrimitive = (SoapPrimitive)s.getProperty("CodeReseau");
				this.codeReseau = soapPrimitive.toString();
			}
			else if(o!= null && o instanceof String){
				this.codeReseau = (String)s.getProperty("CodeReseau");
			}
		}
		
		if(s.hasProperty("CodeVille")) {
			o = s.getProperty("CodeVille");
			if(o != null && o.getClass().equals(SoapPrimitive.class)){
				soapPrimitive = (SoapPrimitive)s.getProperty("CodeVille");
				// parseInt turns the primitive's text into the number, so "12" gives 12; text such
				// as "12a" throws NumberFormatException out of the constructor.
				this.codeVille = Integer.parseInt(soapPrimitive.toString());
			}
			else if(o!= null && o instanceof Number){
				this.codeVille = (Integer)s.getProperty("CodeVille");
			}
		}
		if(s.hasProperty("CodeVilleSpecified")) {
			o = s.getProperty("CodeVilleSpecified");
			if(o != null && o.getClass().equals(SoapPrimitive.class)){
				soapPrimitive = (SoapPrimitive)s.getProperty("CodeVilleSpecified");
				// parseBoolean gives true only for "true" in any letter case; "1", "yes" or empty
				// text all give false.
				this.codeVilleSpecified = Boolean.parseBoolean(soapPrimitive.toString());
			}
			else if(o!= null && o instanceof Boolean){
				this.codeVilleSpecified = (Boolean)s.getProperty("CodeVilleSpecified");
			}
		}
		
		// The label keys start in lower case, unlike the Code keys above, and hasProperty matches
		// the name exactly.
		if(s.hasProperty("arabicLabel")) {
			o = s.getProperty("arabicLabel");
			if(o != null && o.getClass().equals(SoapPrimitive.class)){
				soapPrimitive = (SoapPrimitive)s.getProperty("arabicLabel");
				this.arabicLabel = soapPrimitive.toString();
			}
			else if(o!= null && o instanceof String){
				this.arabicLabel = (String)s.getProperty("arabicLabel");
			}
		}

		if(s.hasProperty("englishLabel")) {
			o = s.getProperty("englishLabel");
			if(o != null && o.getClass().equals(SoapPrimitive.class)){
				soapPrimitive = (SoapPrimitive)s.getProperty("englishLabel");
				this.englishLabel = soapPrimitive.toString();
			}
			else if(o!= null && o instanceof String){
				this.englishLabel = (String)s.getProperty("englishLabel");
			}
		}

		if(s.hasProperty("frenchLabel")) {
			o = s.getProperty("frenchLabel");
			if(o != null && o.getClass().equals(SoapPrimitive.class)){
				soapPrimitive = (SoapPrimitive)s.getProperty("frenchLabel");
				this.frenchLabel = soapPrimitive.toString();
			}
			else if(o!= null && o instanceof String){
				this.frenchLabel = (String)s.getProperty("frenchLabel");
			}
		}
	}

	@SuppressWarnings("rawtypes")
	@Override
	public Object getProperty(int index) {
		// Index order 0 to 6 must match getPropertyInfo so that each value is written under the
		// right name; any other index returns null.
		switch(index){
		case 0:
			return codeGare;
		case 1:
			return codeReseau;
		case 2:
			// The int and boolean fields are autoboxed to Integer and Boolean on return.
			return codeVille;
		case 3:
			return codeVilleSpecified;
		case 4:
			return this.arabicLabel;
		case 5:
			return this.englishLabel;
		case 6:
			return this.frenchLabel;
		}
		return null;
	}

	@Override
	public int getPropertyCount() {
		// The serializer asks for indices 0 to count minus 1, so this must equal the seven cases
		// handled in both switches.
		return 7;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		// Each case sets the element name and type the serializer uses for that index; an index
		// outside 0 to 6 leaves info untouched.
		switch(index){
		case 0:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CodeGare";
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "CodeReseau";
			break;
		case 2:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "CodeVille";
			break;
		case 3:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "CodeVilleSpecified";
			break;
		case 4:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "arabicLabel";
			break;
		case 5:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "englishLabel";
			break;
		case 6:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "frenchLabel";
			break;
		}
		
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void setProperty(int index, Object value) {
		
	}
	
}
