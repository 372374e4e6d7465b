/*
 * Turns a ksoap2 SoapObject describing a seat into plain public fields, and presents those fields
 * back to ksoap2 as 24 indexed, named and typed properties. The SoapObject constructor is the only
 * code here that fills fields. getProperty, getPropertyInfo and getPropertyCount form one index
 * table that serialization walks from 0 to count minus one, so the three must agree on every
 * index. Each value field is paired with a boolean read from its own "...Specified" property
 * rather than derived from the value.
 */
package ma.OncfServices.Helpers;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Place implements KvmSerializable {
	/**
	 * Read from lowercase SOAP names and served at indices 16 to 23. The capitalized-name fields
	 * are declared at the bottom of the class and occupy indices 0 to 15.
	 */
	public int compartiment;
	public boolean compartimentSpecified;
	public int numero;
	public boolean numeroSpecified;
	public int typeVoiture;
	public boolean typeVoitureSpecified;
	public int voiture;
	public boolean voitureSpecified;

    public Place()
    {
    	super();
    }
	/**
	 * Copies each known property that arrives as a SoapPrimitive into its field, and leaves every
	 * other field at its Java default (0, false or null). No field depends on another, so the
	 * order of the blocks only affects which parse failure is thrown first.
	 */
	public Place(SoapObject soapObject) {
    	super();
		// A null source gives an object with all defaults, the same as the no-argument
		// constructor.
		if (soapObject == null)
			return;
		// Every block follows the same pattern. It checks hasProperty so absent names are skipped,
		// then requires the exact class SoapPrimitive, so a nested SoapObject or any subclass
		// under that name is ignored and the field keeps its default.
		if (soapObject.hasProperty("compartiment")) {
			Object obj = soapObject.getProperty("compartiment");
			if (obj != null &&obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("compartiment");
				// Integer.parseInt throws NumberFormatException on text such as "" or "12a".
				// Nothing here catches it, so one bad value aborts the whole construction.
				this.compartiment = Integer.parseInt(j.toString());
			}
		}
		if (soapObject.hasProperty("compartimentSpecified")) {
			Object obj = soapObject.getProperty("compartimentSpecified");
			if (obj != null &&obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("compartimentSpecified");
				// Boolean.parseBoolean gives true only for "true" in any letter case, so "1" or
				// "yes" yields false and never throws.
				this.compartimentSpecified = Boolean.parseBoolean(j.toString());
			}
		}
		if (soapObject.hasProperty("numero")) {
			Object obj = soapObject.getProperty("numero");
			if (obj != null &&obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("numero");
				this.numero = Integer.parseInt(j.toString());
			}
		}
		if (soapObject.hasProperty("numeroSpecified")) {
			Object obj = soapObject.getProperty("numeroSpecified");
			if (obj != null &&obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("numeroSpecified");
				this.numeroSpecified = Boolean.parseBoolean(j.toString());
			}
		}
		if (soapObject.hasProperty("typeVoiture")) {
			Object obj = soapObject.getProperty("typeVoiture");
			if (obj != null &&obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("typeVoiture");
				this.typeVoiture = Integer.parseInt(j.toString());
			}
		}
		if (soapObject.hasProperty("typeVoitureSpecified")) {
			Object obj = soapObject.getProperty("typeVoitureSpecified");
			if (obj != null &&obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("typeVoitureSpecified");
				this.typeVoitureSpecified = Boolean.parseBoolean(j.toString());
			}
		}
		if (soapObject.hasProperty("voiture")) {
			Object obj = soapObject.getProperty("voiture");
			if (obj != null &&obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("voiture");
				this.voiture = Integer.parseInt(j.toString());
			}
		}
		if (soapObject.hasProperty("voitureSpecified")) {
			Object obj = soapObject.getProperty("voitureSpecified");
			if (obj != null &&obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("voitureSpecified");
				this.voitureSpecified = Boolean.parseBoolean(j.toString());
			}
		}
		// From here on the constructor reads the capitalized property names, which match the names
		// given at indices 0 to 15 in getPropertyInfo.
		if (soapObject.hasProperty("CodeTrain")) {
			Object obj = soapObject.getProperty("CodeTrain");
			if (obj != null &&obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("CodeTrain");
				this.codeTrain = Integer.parseInt(j.toString());
			}
		}
		if (soapObject.hasProperty("CodeTrainSpecified")) {
			Object obj = soapObject.getProperty("CodeTrainSpecified");
			if (obj != null &&obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("CodeTrainSpecified");
				// The flag is taken only from CodeTrainSpecified. A present CodeTrain with no flag
				// leaves codeTrain set and codeTrainSpecified false.
				this.codeTrainSpecified = Boolean.parseBoolean(j.toString());
			}
		}
		if (soapObject.hasProperty("CodeVoitureType")) {
			Object obj = soapObject.getProperty("CodeVoitureType");
			if (obj != null &&obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("CodeVoitureType");
				this.codeVoitureType = Integer.parseInt(j.toString());
			}
		}
		if (soapObject.hasProperty("CodeVoitureTypeSpecified")) {
			Object obj = soapObject.getProperty("CodeVoitureTypeSpecified");
			if (obj != null &&obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("CodeVoitureTypeSpecified");
				this.codeVoitureTypeSpecified = Boolean.parseBoolean(j.toString());
			}
		}
		if (soapObject.hasProperty("IdReservation")) {
			Object obj = soapObject.getProperty("IdReservation");
			if (obj != null &&obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("IdReservation");
				// Parsed as long, so a value such as "3000000000", which is too large for int, is
				// kept intact.
				this.idReservation = Long.parseLong(j.toString());
			}
		}
		if (soapObject.hasProperty("IdReservationSpecified")) {
			Object obj = soapObject.getProperty("IdReservationSpecified");
			if (obj != null &&obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("IdReservationSpecified");
				this.idReservationSpecified = Boolean.parseBoolean(j.toString());
			}
		}
		if (soapObject.hasProperty("NomPlace")) {
			Object obj = soapObject.getProperty("NomPlace");
			if (obj != null &&obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("NomPlace");
				// String fields take the primitive's text as-is with no parsing, so they cannot
				// throw. They stay null when the property is absent or is not a SoapPrimitive.
				this.nomPlace = j.toString();
			}
		}
		if (soapObject.hasProperty("NumeroCompartiment")) {
			Object obj = soapObject.getProperty("NumeroCompartiment");
			if (obj != null &&obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("NumeroCompartiment");
				this.numeroCompartiment = Integer.parseInt(j.toString());
			}
		}
		if (soapObject.hasProperty("NumeroCompartimentSpecified")) {
			Object obj = soapObject.getProperty("NumeroCompartimentSpecified");
			if (obj != null &&obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("NumeroCompartimentSpecified");
				this.numeroCompartimentSpecified = Boolean.parseBoolean(j.toString());
			}
		}
		if (soapObject.hasProperty("NumeroPlace")) {
			Object obj = soapObject.getProperty("NumeroPlace");
			if (obj != null &&obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("NumeroPlace");
				this.numeroPlace = Integer.parseInt(j.toString());
			}
		}
		if (soapObject.hasProperty("NumeroPlaceSpecified")) {
			Object obj = soapObject.getProperty("NumeroPlaceSpecified");
			if (obj != null &&obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("NumeroPlaceSpecified");
				this.numeroPlaceSpecified = Boolean.parseBoolean(j.toString());
			}
		}
		if (soapObject.hasProperty("NumeroVoiture")) {
			Object obj = soapObject.getProperty("NumeroVoiture");
			if (obj != null &&obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("NumeroVoiture");
				this.numeroVoiture = Integer.parseInt(j.toString());
			}
		}
		if (soapObject.hasProperty("NumeroVoitureSpecified")) {
			Object obj = soapObject.getProperty("NumeroVoitureSpecified");
			if (obj != null &&obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("NumeroVoitureSpecified");
				this.numeroVoitureSpecified = Boolean.parseBoolean(j.toString());
			}
		}
		if (soapObject.hasProperty("PositionPlace")) {
			Object obj = soapObject.getProperty("PositionPlace");
			if (obj != null &&obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("PositionPlace");
				this.positionPlace = j.toString();
			}
		}
		if (soapObject.hasProperty("TypeParcours")) {
			Object obj = soapObject.getProperty("TypeParcours");
			if (obj != null &&obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("TypeParcours");
				this.typeParcours = Integer.parseInt(j.toString());
			}
		}
		if (soapObject.hasProperty("TypeParcoursSpecified")) {
			Object obj = soapObject.getProperty("TypeParcoursSpecified");
			if (obj != null &&obj.getClass().equals(SoapPrimitive.class)) {
				SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("TypeParcoursSpecified");
				this.typeParcoursSpecified = Boolean.parseBoolean(j.toString());
			}
		}	
	}
	
	/**
	 * Returns the field for an index as a boxed Integer, Boolean or Long, or the String itself.
	 * For example, after reading NumeroPlace "42", index 9 yields Integer 42. Any index outside 0
	 * to 23 yields null.
	 */
	@Override
	public Object getProperty(int index) {
		switch(index){
		case 0:
			return codeTrain;
		case 1:
			return codeTrainSpecified;
		case 2:
			return codeVoitureType;
		case 3:
			return codeVoitureTypeSpecified;
		case 4:
			return idReservation;
		case 5:
			return idReservationSpecified;
		case 6:
			return nomPlace;
		case 7:
			return numeroCompartiment;
		case 8:
			return numeroCompartimentSpecified;
		case 9:
			return numeroPlace;
		case 10:
			return numeroPlaceSpecified;
		case 11:
			return numeroVoiture;
		case 12:
			return numeroVoitureSpecified;
		case 13:
			return positionPlace;
		case 14:
			return typeParcours;
		case 15:
			return typeParcoursSpecified;
		case 16:
			return compartiment;
		case 17:
			return compartimentSpecified;
		case 18:
			return numero;
		case 19:
			return numeroSpecified;
		case 20:
			return typeVoiture;
		case 21:
			return typeVoitureSpecified;
		case 22:
			return voiture;
		case 23:
			return voitureSpecified;
		}
		return null;
	}

	/**
	 * Must equal the number of cases in getProperty and getPropertyInfo. If a field is added, all
	 * three must change together or serialization will skip properties or hit the null and
	 * unchanged-info paths.
	 */
	@Override
	public int getPropertyCount() {
		return 24;
	}

	/**
	 * Fills the caller's PropertyInfo with the SOAP name and type for an index. It sets only type
	 * and name, and ignores the properties table. For index 9 it names "NumeroPlace" as
	 * INTEGER_CLASS, matching the numeroPlace value from getProperty(9). An index outside 0 to 23
	 * leaves info unchanged.
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		switch(index){
		case 0:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "CodeTrain";
			break;
		case 1:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "CodeTrainSpecified";
			break;
		case 2:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "CodeVoitureType";
			break;
		case 3:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "CodeVoitureTypeSpecified";
			break;
		case 4:
			// Long.class matches the boxed Long that getProperty(4) returns for the long
			// idReservation field.
			info.type = Long.class;
			info.name = "IdReservation";
			break;
		case 5:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IdReservationSpecified";
			break;
		case 6:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "NomPlace";
			break;
		case 7:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "NumeroCompartiment";
			break;
		case 8:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "NumeroCompartimentSpecified";
			break;
		case 9:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "NumeroPlace";
			break;
		case 10:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "NumeroPlaceSpecified";
			break;
		case 11:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "NumeroVoiture";
			break;
		case 12:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "NumeroVoitureSpecified";
			break;
		case 13:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PositionPlace";
			break;
		case 14:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "TypeParcours";
			break;
		case 15:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "TypeParcoursSpecified";
			break;
		// Indices 16 to 23 use the lowercase names that the constructor reads for the fields
		// declared at the top of the class.
		case 16:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "compartiment";
			break;
		case 17:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "compartimentSpecified";
			break;
		case 18:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "numero";
			break;
		case 19:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "numeroSpecified";
			break;
		case 20:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "typeVoiture";
			break;
		case 21:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "typeVoitureSpecified";
			break;
		case 22:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "voiture";
			break;
		case 23:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "voitureSpecified";
			break;
		}
	}

	/**
	 * Changes nothing. Fields are set only by the SoapObject constructor or by direct assignment
	 * to the public fields.
	 */
	@Override
	public void setProperty(int index, Object prop) {
	}
	

	/**
	 * Filled from the capitalized SOAP names and served at indices 0 to 15. Declaration order here
	 * differs from index order, so the switch tables, not this list, define the wire order.
	 */
	public String nomPlace;
	public boolean typeParcoursSpecified;
	public int codeVoitureType;
	public int codeTrain;
	public boolean codeVoitureTypeSpecified;
	public int numeroCompartiment;
	public int numeroPlace;
	public int typeParcours;
	public boolean codeTrainSpecified;
	public long idReservation;
	public int numeroVoiture;
	public boolean numeroVoitureSpecified;
	public boolean numeroCompartimentSpecified;
	public boolean numeroPlaceSpecified;
	public String positionPlace;
	public boolean idReservationSpecified;

}
