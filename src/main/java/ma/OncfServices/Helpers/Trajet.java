/*
 * Builds a journey record, with its times, promotion flags, prices, route and trains, from a
 * ksoap2 SoapObject, and exposes it again as 28 indexed properties. Scalar fields are filled only
 * when their property arrives as a SoapPrimitive, by parsing its text. Nested parts are built by
 * handing the child SoapObject to the constructors of Liaison, PrixTrajet and VectorTrain, which
 * read their own properties. Each value field such as Prix has a separate Specified flag that is
 * read as its own property. getProperty, getPropertyInfo and getPropertyCount must agree on the
 * index order 0 to 27 for serialization to pair each value with its name and type.
 */
package ma.OncfServices.Helpers;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Trajet implements KvmSerializable{
	public String heureArrivee;
	public String heureDepart;
	public int idPromotion;
	public boolean idPromotionSpecified;
	public boolean isPromotion;
	public boolean isPromotionSpecified;
	public boolean isPromotionBlanc;
	public boolean isPromotionBlancSpecified;
	public Liaison liaison;
	public String message;
	public String observation;
	public String periode;
	public double prix;
	public boolean prixSpecified;
	public double prixAdultes;
	public boolean prixAdultesSpecified;
	public double prixEnfants;
	public boolean prixEnfantsSpecified;
	public PrixTrajet prixNormal;
	public PrixTrajet prixPromotion;
	public PrixTrajet prixTarif;
	public String promotionMessage;
	public boolean quotaCarte;
	public boolean quotaCarteSpecified;
	public String tauxReduction;
	public VectorTrain trains;
	public WS_Enums.TypeTrajet typeTrajet;
	public boolean typeTrajetSpecified;
	
	public Trajet() {}
	
	
	/**
	 * Each property is read only if present. Unlike in Station, a scalar that is not exactly a
	 * SoapPrimitive is skipped, so its field keeps its default (null, 0, 0.0 or false).
	 */
	public Trajet(SoapObject s) {
		Object o = null;
        SoapPrimitive soapPrimitive;
        
		// A null SoapObject yields a Trajet with every field at its default and every nested
		// object null.
		if(s == null) return;
		
		if(s.hasProperty("HeureArrivee")) {
			o = s.getProperty("HeureArrivee");
			if(o != null && o.getClass().equals(SoapPrimitive.class)){
				soapPrimitive = (SoapPrimitive)s.getProperty("HeureArrivee");
				this.heureArrivee = soapPrimitive.toString();
			}
		}
		
		if(s.hasProperty("HeureDepart")) {
			o = s.getProperty("HeureDepart");
			if(o != null && o.getClass().equals(SoapPrimitive.class)){
				soapPrimitive = (SoapPrimitive)s.getProperty("HeureDepart");
				this.heureDepart = soapPrimitive.toString();
			}
		}
		
		if(s.hasProperty("IdPromotion")) {
			o = s.getProperty("IdPromotion");
			if(o != null && o.getClass().equals(SoapPrimitive.class)){
				soapPrimitive = (SoapPrimitive)s.getProperty("IdPromotion");
				// The id is parsed from text, so "7" gives 7; non-numeric text throws
				// NumberFormatException and stops construction partway.
				this.idPromotion = Integer.parseInt(soapPrimitive.toString());
			}
		}
		
		if(s.hasProperty("IdPromotionSpecified")) {
			o = s.getProperty("IdPromotionSpecified");
			if(o != null && o.getClass().equals(SoapPrimitive.class)){
				soapPrimitive = (SoapPrimitive)s.getProperty("IdPromotionSpecified");
				// parseBoolean yields true only for "true" in any letter case; any other text,
				// including "1", gives false.
				this.idPromotionSpecified = Boolean.parseBoolean(soapPrimitive.toString());
			}
		}
		
		if(s.hasProperty("IsPromotion")) {
			o = s.getProperty("IsPromotion");
			if(o != null && o.getClass().equals(SoapPrimitive.class)){
				soapPrimitive = (SoapPrimitive)s.getProperty("IsPromotion");
				this.isPromotion = Boolean.parseBoolean(soapPrimitive.toString());
			}
		}
		
		if(s.hasProperty("IsPromotionSpecified")) {
			o = s.getProperty("IsPromotionSpecified");
			if(o != null && o.getClass().equals(SoapPrimitive.class)){
				soapPrimitive = (SoapPrimitive)s.getProperty("IsPromotionSpecified");
				this.isPromotionSpecified = Boolean.parseBoolean(soapPrimitive.toString());
			}
		}
		
		if(s.hasProperty("IsPromotionBlanc")) {
			o = s.getProperty("IsPromotionBlanc");
			if(o != null && o.getClass().equals(SoapPrimitive.class)){
				soapPrimitive = (SoapPrimitive)s.getProperty("IsPromotionBlanc");
				this.isPromotionBlanc = Boolean.parseBoolean(soapPrimitive.toString());
			}
		}
		
		if(s.hasProperty("IsPromotionBlancSpecified")) {
			o = s.getProperty("IsPromotionBlancSpecified");
			if(o != null && o.getClass().equals(SoapPrimitive.class)){
				soapPrimitive = (SoapPrimitive)s.getProperty("IsPromotionBlancSpecified");
				this.isPromotionBlancSpecified = Boolean.parseBoolean(soapPrimitive.toString());
			}
		}
		
		// The Liaison child is passed whole to the Liaison constructor, which reads its own fields
		// from it.
		if(s.hasProperty("Liaison")) {
			SoapObject liaison = (SoapObject)s.getProperty("Liaison");
			this.liaison = new Liaison(liaison);
		}
		
		if(s.hasProperty("Message")) {
			o = s.getProperty("Message");
			if(o != null && o.getClass().equals(SoapPrimitive.class)){
				soapPrimitive = (SoapPrimitive)s.getProperty("Message");
				this.message = soapPrimitive.toString();
			}
		}
		
		if(s.hasProperty("Observation")) {
			o = s.getProperty("Observation");
			if(o != null && o.getClass().equals(SoapPrimitive.class)){
				soapPrimitive = (SoapPrimitive)s.getProperty("Observation");
				this.observation = soapPrimitive.toString();
			}
		}
		
		if(s.hasProperty("Periode")) {
			o = s.getProperty("Periode");
			if(o != null && o.getClass().equals(SoapPrimitive.class)){
				soapPrimitive = (SoapPrimitive)s.getProperty("Periode");
				this.periode = soapPrimitive.toString();
			}
		}
		
		if(s.hasProperty("Prix")) {
			o = s.getProperty("Prix");
			if(o != null && o.getClass().equals(SoapPrimitive.class)){
				soapPrimitive = (SoapPrimitive)s.getProperty("Prix");
				// Prices are parsed with Double.parseDouble, so "45.50" gives 45.5. A comma
				// decimal such as "45,50" throws NumberFormatException.
				this.prix = Double.parseDouble(soapPrimitive.toString());
			}
		}
		
		if(s.hasProperty("PrixSpecified")) {
			o = s.getProperty("PrixSpecified");
			if(o != null && o.getClass().equals(SoapPrimitive.class)){
				soapPrimitive = (SoapPrimitive)s.getProperty("PrixSpecified");
				// The flag is stored exactly as received. It is not set from whether a Prix
				// element was present, so prix can be 0.0 with prixSpecified either true or false.
				this.prixSpecified = Boolean.parseBoolean(soapPrimitive.toString());
			}
		}
		
		if(s.hasProperty("PrixAdultes")) {
			o = s.getProperty("PrixAdultes");
			if(o != null && o.getClass().equals(SoapPrimitive.class)){
				soapPrimitive = (SoapPrimitive)s.getProperty("PrixAdultes");
				this.prixAdultes = Double.parseDouble(soapPrimitive.toString());
			}
		}
		
		if(s.hasProperty("PrixAdultesSpecified")) {
			o = s.getProperty("PrixAdultesSpecified");
			if(o != null && o.getClass().equals(SoapPrimitive.class)){
				soapPrimitive = (SoapPrimitive)s.getProperty("PrixAdultesSpecified");
				this.prixAdultesSpecified = Boolean.parseBoolean(soapPrimitive.toString());
			}
		}
		
		if(s.hasProperty("PrixEnfants")) {
			o = s.getProperty("PrixEnfants");
			if(o != null && o.getClass().equals(SoapPrimitive.class)){
				soapPrimitive = (SoapPrimitive)s.getProperty("PrixEnfants");
				this.prixEnfants = Double.parseDouble(soapPrimitive.toString());
			}
		}

		if(s.hasProperty("PrixEnfantsSpecified")) {
			o = s.getProperty("PrixEnfantsSpecified");
			if(o != null && o.getClass().equals(SoapPrimitive.class)){
				soapPrimitive = (SoapPrimitive)s.getProperty("PrixEnfantsSpecified");
				this.prixEnfantsSpecified = Boolean.parseBoolean(soapPrimitive.toString());
			}
		}
	
		// The three price blocks (normal, promotion and tariff) are each built as a separate
		// PrixTrajet from their own child element.
		if(s.hasProperty("PrixNormal")) {
			SoapObject prixNormalObject = (SoapObject)s.getProperty("PrixNormal");
			this.prixNormal = new PrixTrajet(prixNormalObject);
		}
	
		if(s.hasProperty("PrixPromotion")) {
			SoapObject prixPromotionObject = (SoapObject)s.getProperty("PrixPromotion");
			this.prixPromotion = new PrixTrajet(prixPromotionObject);
		}
		
		if(s.hasProperty("PrixTarif")) {
			SoapObject prixTarifObject = (SoapObject)s.getProperty("PrixTarif");
			this.prixTarif = new PrixTrajet(prixTarifObject);
		}

		// Text fields such as PromotionMessage keep the primitive's toString value unchanged; an
		// absent key leaves the field null.
		if(s.hasProperty("PromotionMessage")) {
			o = s.getProperty("PromotionMessage");
			if(o != null && o.getClass().equals(SoapPrimitive.class)){
				soapPrimitive = (SoapPrimitive)s.getProperty("PromotionMessage");
				this.promotionMessage = soapPrimitive.toString();
			}
		}
		if(s.hasProperty("QuotaCarte")) {
			o = s.getProperty("QuotaCarte");
			if(o != null && o.getClass().equals(SoapPrimitive.class)){
				soapPrimitive = (SoapPrimitive)s.getProperty("QuotaCarte");
				this.quotaCarte = Boolean.parseBoolean(soapPrimitive.toString());
			}
		}
		
		if(s.hasProperty("QuotaCarteSpecified")) {
			o = s.getProperty("QuotaCarteSpecified");
			if(o != null && o.getClass().equals(SoapPrimitive.class)){
				soapPrimitive = (SoapPrimitive)s.getProperty("QuotaCarteSpecified");
				this.quotaCarteSpecified = Boolean.parseBoolean(soapPrimitive.toString());
			}
		}

		if(s.hasProperty("TauxReduction")) {
			o = s.getProperty("TauxReduction");
			if(o != null && o.getClass().equals(SoapPrimitive.class)){
				soapPrimitive = (SoapPrimitive)s.getProperty("TauxReduction");
				this.tauxReduction = soapPrimitive.toString();
			}
		}
		
		// The Trains child goes to the VectorTrain constructor, which builds the collection that
		// getProperty later returns at index 25.
		if(s.hasProperty("Trains")) {
			SoapObject trainsObject = (SoapObject)s.getProperty("Trains");
			this.trains = new VectorTrain(trainsObject);
		}

		if(s.hasProperty("TypeTrajet")) {
			o = s.getProperty("TypeTrajet");
			if(o != null && o.getClass().equals(SoapPrimitive.class)){
				soapPrimitive = (SoapPrimitive)s.getProperty("TypeTrajet");
				// The text is turned into the enum by WS_Enums.TypeTrajet.fromString, so the value
				// stored depends on that method's matching rules.
				this.typeTrajet = WS_Enums.TypeTrajet.fromString(soapPrimitive.toString());
			}
		}
		if(s.hasProperty("TypeTrajetSpecified")) {
			o = s.getProperty("TypeTrajetSpecified");
			if(o != null && o.getClass().equals(SoapPrimitive.class)){
				soapPrimitive = (SoapPrimitive)s.getProperty("TypeTrajetSpecified");
				this.typeTrajetSpecified = Boolean.parseBoolean(soapPrimitive.toString());
			}
		}
	}


	@SuppressWarnings("rawtypes")
	@Override
	public Object getProperty(int index) {
		// Index order 0 to 27 is shared with getPropertyInfo; changing one switch without the
		// other would write values under the wrong names. Any index outside that range returns
		// null.
		switch(index){
		case 0:
			return this.heureArrivee;
		case 1:
			return this.heureDepart;
		case 2:
			// Scalar fields are autoboxed on return: int to Integer, boolean to Boolean, double to
			// Double.
			return this.idPromotion;
		case 3:
			return this.idPromotionSpecified;
		case 4:
			return this.isPromotion;
		case 5:
			return this.isPromotionSpecified;
		case 6:
			return this.isPromotionBlanc;
		case 7:
			return this.isPromotionBlancSpecified;
		case 8:
			// Nested objects are returned as the stored references and are null when their element
			// was absent from the source.
			return this.liaison;
		case 9:
			return this.message;
		case 10:
			return this.observation;
		case 11:
			return this.periode;
		case 12:
			return this.prix;
		case 13:
			return this.prixSpecified;
		case 14:
			return this.prixAdultes;
		case 15:
			return this.prixAdultesSpecified;
		case 16:
			return this.prixEnfants;
		case 17:
			return this.prixEnfantsSpecified;
		case 18:
			return this.prixNormal;
		case 19:
			return this.prixPromotion;
		case 20:
			return this.prixTarif;
		case 21:
			return this.promotionMessage;
		case 22:
			return this.quotaCarte;
		case 23:
			return this.quotaCarteSpecified;
		case 24:
			return this.tauxReduction;
		case 25:
			return this.trains;
		case 26:
			// The enum is handed out as text, to match the STRING_CLASS declared at index 26; unset, it
			// is null like the other unset texts.
			return this.typeTrajet == null ? null : this.typeTrajet.toString();
		case 27:
			return this.typeTrajetSpecified;
		}
		return null;

	}

	@Override
	public int getPropertyCount() {
		// Must equal the 28 cases 0 to 27 in both switches, since the serializer walks indices up
		// to this count.
		return 28;
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		// Each name set here matches the key the constructor reads, so a serialized Trajet uses
		// the same element names it was built from.
		switch(index){
		case 0:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "HeureArrivee";
			break;
		case 1:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "HeureDepart";
			break;
		case 2:
			info.type = PropertyInfo.INTEGER_CLASS;
			info.name = "IdPromotion";
			break;
		case 3:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IdPromotionSpecified";
			break;
		case 4:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IsPromotion";
			break;
		case 5:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IsPromotionSpecified";
			break;
		case 6:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IsPromotionBlanc";
			break;
		case 7:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "IsPromotionBlancSpecified";
			break;
		case 8:
			// Nested types are declared by their own class objects, while scalars use the
			// PropertyInfo type constants.
			info.type = Liaison.class;
			info.name = "Liaison";
			break;
		case 9:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Message";
			break;
		case 10:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Observation";
			break;
		case 11:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "Periode";
			break;
		case 12:
			// The three prices at indices 12, 14 and 16 are declared with Double.class directly.
			info.type = Double.class;
			info.name = "Prix";
			break;
		case 13:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "PrixSpecified";
			break;
		case 14:
			info.type = Double.class;
			info.name = "PrixAdultes";
			break;
		case 15:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "PrixAdultesSpecified";
			break;
		case 16:
			info.type = Double.class;
			info.name = "PrixEnfants";
			break;
		case 17:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "PrixEnfantsSpecified";
			break;
		case 18:
			info.type = PrixTrajet.class;
			info.name = "PrixNormal";
			break;
		case 19:
			info.type = PrixTrajet.class;
			info.name = "PrixPromotion";
			break;
		case 20:
			info.type = PrixTrajet.class;
			info.name = "PrixTarif";
			break;
		case 21:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "PromotionMessage";
			break;
		case 22:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "QuotaCarte";
			break;
		case 23:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "QuotaCarteSpecified";
			break;
		case 24:
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TauxReduction";
			break;
		case 25:
			// Trains is declared as a vector type, to pair with the VectorTrain value returned at
			// index 25.
			info.type = PropertyInfo.VECTOR_CLASS;
			info.name = "Trains";
			break;
		case 26:
			// Declared as text, so the enum at index 26 is written out as a string.
			info.type = PropertyInfo.STRING_CLASS;
			info.name = "TypeTrajet";
			break;
		case 27:
			info.type = PropertyInfo.BOOLEAN_CLASS;
			info.name = "TypeTrajetSpecified";
			break;
		}		
	}

	@SuppressWarnings("rawtypes")
	@Override
	public void setProperty(int index, Object value) {
		
	}
	
	
}
