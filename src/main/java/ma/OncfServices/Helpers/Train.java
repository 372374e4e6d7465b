/*
 * Maps one train record from a ksoap2 SOAP response onto public fields, and exposes the same
 * fields back to ksoap2 as 48 indexed properties. The SoapObject constructor checks for each known
 * property name, parses text primitives into int, double, boolean or String fields, and hands
 * nested objects to the Liaison, Reservation, VectorDetailPromotion and VectorPlace constructors.
 * Most value fields have a boolean partner that is read from its own property with a Specified
 * suffix. getPropertyCount, getProperty and getPropertyInfo share one index order, so adding,
 * removing or moving a field means changing all three together.
 */
package ma.OncfServices.Helpers;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

/**
 * Implements KvmSerializable so ksoap2 can ask for the property count and then, for each index, a
 * name and type from getPropertyInfo and a value from getProperty when it writes this object into
 * a request.
 */
public class Train implements KvmSerializable {

	/**
	 * Fields are public and are set directly by the SoapObject constructor; any property missing
	 * from the response leaves its field at the Java default of 0, 0.0, false or null.
	 */
	public int codeConfort;
	/**
	 * Each Specified flag comes only from its own response property, never from whether the value
	 * property was present, so codeConfort can be parsed while codeConfortSpecified stays false if
	 * the response omits the flag.
	 */
	public boolean codeConfortSpecified;
	public String dateArrivee;
	public boolean dateArriveeSpecified;
	public String dateDepart;
	public boolean dateDepartSpecified;
	public String dateReservation;
	public boolean dateReservationSpecified;
	/**
	 * Nested values: detailPromotion, liaison, places and reservation are built from child
	 * SoapObjects, not parsed from text, and stay null when their property is absent.
	 */
	public VectorDetailPromotion detailPromotion;
	public String gamme;
	public int heureArrivee;
	public boolean heureArriveeSpecified;
	public int heureDepart;
	public boolean heureDepartSpecified;
	public int idTrain;
	public boolean idTrainSpecified;
	public boolean isPromotion;
	public boolean isPromotionSpecified;
	public boolean isPromotionBlanc;
	public boolean isPromotionBlancSpecified;
	public Liaison liaison;
	public String nomTrain;
	public VectorPlace places;
	public double prix;
	public boolean prixSpecified;
	public double prixAdultes;
	public boolean prixAdultesSpecified;
	public double prixEnfants;
	public boolean prixEnfantsSpecified;
	public double prixNormal;
	public boolean prixNormalSpecified;
	public double prixPromo;
	public boolean prixPromoSpecified;
	public int quota;
	public boolean quotaSpecified;
	public Reservation reservation;
	public boolean reservationNecessaire;
	public boolean reservationNecessaireSpecified;
	public int taux;
	public boolean tauxSpecified;
	public double tauxCarte;
	public boolean tauxCarteSpecified;
	public String date;
	public boolean dateSpecified;
	public int id;
	public boolean idSpecified;
	/**
	 * Filled from the lowercase "liaison" property as an integer, while the nested object under
	 * the capitalised "Liaison" goes to the liaison field; the two names are read separately.
	 */
	public int liaison1;
	public boolean liaisonSpecified;

	/**
	 * Produces an object with every field at its Java default, the same state as passing null to
	 * the other constructor.
	 */
	public Train()
	{

	}

	/**
	 * Builds the object from a response node by testing each expected property name in turn; the
	 * order of the checks does not matter because each one writes a different field.
	 */
	public Train(SoapObject train)
	{
		// A null node is accepted and simply leaves all fields at their defaults instead of
		// throwing.
		if(train != null) {

			// Pattern used for every scalar: confirm the name exists, fetch it, and convert only
			// when the value is non-null and its class is exactly SoapPrimitive; any other value
			// leaves the field untouched.
			if(train.hasProperty("CodeConfort")){

				Object property = train.getProperty("CodeConfort");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("CodeConfort");
					// Integer.parseInt throws NumberFormatException for text such as "" or "12.5",
					// which aborts the whole constructor; "3" gives codeConfort 3.
					this.codeConfort = Integer.parseInt(j.toString());
				}

			}
			if(train.hasProperty("CodeConfortSpecified")){

				Object property = train.getProperty("CodeConfortSpecified");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("CodeConfortSpecified");
					// Boolean.parseBoolean returns true only for the text "true" in any letter
					// case, so "True" gives true while "1", "" or "yes" give false without an
					// error.
					this.codeConfortSpecified = Boolean.parseBoolean(j.toString());
				}

			}
			if(train.hasProperty("DateArrivee")){

				Object property = train.getProperty("DateArrivee");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("DateArrivee");
					// String fields keep the SoapPrimitive text unchanged; no date parsing or
					// format check is done here.
					this.dateArrivee = j.toString();
				}

			}
			if(train.hasProperty("DateArriveeSpecified")){

				Object property = train.getProperty("DateArriveeSpecified");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("DateArriveeSpecified");
					this.dateArriveeSpecified = Boolean.parseBoolean(j.toString());
				}

			}
			if(train.hasProperty("DateDepart")){

				Object property = train.getProperty("DateDepart");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("DateDepart");
					this.dateDepart = j.toString();
				}

			}
			if(train.hasProperty("DateDepartSpecified")){

				Object property = train.getProperty("DateDepartSpecified");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("DateDepartSpecified");
					this.dateDepartSpecified = Boolean.parseBoolean(j.toString());
				}

			}
			if(train.hasProperty("DateReservation")){

				Object property = train.getProperty("DateReservation");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("DateReservation");
					this.dateReservation = j.toString();
				}

			}
			if(train.hasProperty("DateReservationSpecified")){

				Object property = train.getProperty("DateReservationSpecified");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("DateReservationSpecified");
					this.dateReservationSpecified = Boolean.parseBoolean(j.toString());
				}

			}
			// Nested properties skip the SoapPrimitive check used for scalars and go straight to a
			// cast to SoapObject.
			if(train.hasProperty("DetailPromotion")){

				SoapObject j =(SoapObject) train.getProperty("DetailPromotion");
				// Turning the child node into a vector of promotion details is left entirely to
				// the VectorDetailPromotion constructor.
				this.detailPromotion = new VectorDetailPromotion(j);
			}
			if(train.hasProperty("Gamme")){

				Object property = train.getProperty("Gamme");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("Gamme");
					this.gamme = j.toString();
				}

			}
			if(train.hasProperty("HeureArrivee")){

				Object property = train.getProperty("HeureArrivee");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("HeureArrivee");
					// Stored as a plain int from the text, e.g. "1430" becomes 1430; the value is
					// not split or converted into another time format here.
					this.heureArrivee = Integer.parseInt(j.toString());
				}

			}
			if(train.hasProperty("HeureArriveeSpecified")){

				Object property = train.getProperty("HeureArriveeSpecified");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("HeureArriveeSpecified");
					this.heureArriveeSpecified = Boolean.parseBoolean(j.toString());
				}

			}
			if(train.hasProperty("HeureDepart")){

				Object property = train.getProperty("HeureDepart");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("HeureDepart");
					this.heureDepart = Integer.parseInt(j.toString());
				}

			}
			if(train.hasProperty("HeureDepartSpecified")){

				Object property = train.getProperty("HeureDepartSpecified");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("HeureDepartSpecified");
					this.heureDepartSpecified = Boolean.parseBoolean(j.toString());
				}

			}
			if(train.hasProperty("IdTrain")){

				Object property = train.getProperty("IdTrain");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("IdTrain");
					this.idTrain = Integer.parseInt(j.toString());
				}

			}
			if(train.hasProperty("IdTrainSpecified")){

				Object property = train.getProperty("IdTrainSpecified");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("IdTrainSpecified");
					this.idTrainSpecified = Boolean.parseBoolean(j.toString());
				}

			}
			if(train.hasProperty("IsPromotion")){

				Object property = train.getProperty("IsPromotion");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("IsPromotion");
					// Same boolean rule as above: IsPromotion becomes true only when the response
					// text is "true" ignoring case.
					this.isPromotion = Boolean.parseBoolean(j.toString());
				}

			}
			if(train.hasProperty("IsPromotionSpecified")){

				Object property = train.getProperty("IsPromotionSpecified");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("IsPromotionSpecified");
					this.isPromotionSpecified = Boolean.parseBoolean(j.toString());
				}

			}
			if(train.hasProperty("IsPromotionBlanc")){

				Object property = train.getProperty("IsPromotionBlanc");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("IsPromotionBlanc");
					this.isPromotionBlanc = Boolean.parseBoolean(j.toString());
				}

			}
			if(train.hasProperty("IsPromotionBlancSpecified")){

				Object property = train.getProperty("IsPromotionBlancSpecified");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("IsPromotionBlancSpecified");
					this.isPromotionBlancSpecified = Boolean.parseBoolean(j.toString());
				}

			}
			if(train.hasProperty("Liaison")){

				SoapObject j =(SoapObject) train.getProperty("Liaison");
				// The nested Liaison node is passed whole to the Liaison constructor, which
				// decides how to read its own children.
				this.liaison = new Liaison(j);
			}
			if(train.hasProperty("NomTrain")){

				Object property = train.getProperty("NomTrain");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("NomTrain");
					this.nomTrain = j.toString();
				}

			}if(train.hasProperty("Places")){

				// Places is read like DetailPromotion, with the child node cast and passed to
				// VectorPlace.
				SoapObject j =(SoapObject) train.getProperty("Places");
				this.places = new VectorPlace(j);
			}
			if(train.hasProperty("Prix")){

				Object property = train.getProperty("Prix");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("Prix");
					// Double.parseDouble reads decimal text with a dot, e.g. "125.50" gives 125.5,
					// and throws NumberFormatException on empty or non-numeric text.
					this.prix = Double.parseDouble(j.toString());
				}

			}
			if(train.hasProperty("PrixSpecified")){

				Object property = train.getProperty("PrixSpecified");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("PrixSpecified");
					this.prixSpecified = Boolean.parseBoolean(j.toString());
				}

			}
			if(train.hasProperty("PrixAdultes")){

				Object property = train.getProperty("PrixAdultes");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("PrixAdultes");
					this.prixAdultes = Double.parseDouble(j.toString());
				}

			}
			if(train.hasProperty("PrixAdultesSpecified")){

				Object property = train.getProperty("PrixAdultesSpecified");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("PrixAdultesSpecified");
					this.prixAdultesSpecified = Boolean.parseBoolean(j.toString());
				}

			}
			if(train.hasProperty("PrixEnfants")){

				Object property = train.getProperty("PrixEnfants");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("PrixEnfants");
					this.prixEnfants = Double.parseDouble(j.toString());
				}

			}
			if(train.hasProperty("PrixEnfantsSpecified")){

				Object property = train.getProperty("PrixEnfantsSpecified");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("PrixEnfantsSpecified");
					this.prixEnfantsSpecified = Boolean.parseBoolean(j.toString());
				}

			}
			if(train.hasProperty("PrixNormal")){

				Object property = train.getProperty("PrixNormal");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("PrixNormal");
					this.prixNormal = Double.parseDouble(j.toString());
				}

			}
			if(train.hasProperty("PrixNormalSpecified")){

				Object property = train.getProperty("PrixNormalSpecified");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("PrixNormalSpecified");
					this.prixNormalSpecified = Boolean.parseBoolean(j.toString());
				}

			}
			if(train.hasProperty("PrixPromo")){

				Object property = train.getProperty("PrixPromo");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("PrixPromo");
					this.prixPromo = Double.parseDouble(j.toString());
				}

			}
			if(train.hasProperty("PrixPromoSpecified")){

				Object property = train.getProperty("PrixPromoSpecified");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("PrixPromoSpecified");
					this.prixPromoSpecified = Boolean.parseBoolean(j.toString());
				}

			}
			// Quota follows the integer rule, so a missing property leaves quota at 0, and the
			// same 0 results when the response sends "0".
			if(train.hasProperty("Quota")){

				Object property = train.getProperty("Quota");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("Quota");
					this.quota = Integer.parseInt(j.toString());
				}

			}
			if(train.hasProperty("QuotaSpecified")){

				Object property = train.getProperty("QuotaSpecified");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("QuotaSpecified");
					this.quotaSpecified = Boolean.parseBoolean(j.toString());
				}

			}

			if(train.hasProperty("Reservation")){

				SoapObject j =(SoapObject) train.getProperty("Reservation");
				// The nested Reservation node is passed to the Reservation constructor the same
				// way as Liaison.
				this.reservation = new Reservation(j);
			}

			if(train.hasProperty("ReservationNecessaire")){

				Object property = train.getProperty("ReservationNecessaire");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("ReservationNecessaire");
					this.reservationNecessaire = Boolean.parseBoolean(j.toString());
				}

			}
			if(train.hasProperty("ReservationNecessaireSpecified")){

				Object property = train.getProperty("ReservationNecessaireSpecified");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("ReservationNecessaireSpecified");
					this.reservationNecessaireSpecified = Boolean.parseBoolean(j.toString());
				}

			}
			if(train.hasProperty("Taux")){

				Object property = train.getProperty("Taux");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("Taux");
					// Taux is parsed as an int, so text with a fraction such as "10.5" throws
					// rather than being rounded, unlike TauxCarte below, which is parsed as a
					// double.
					this.taux = Integer.parseInt(j.toString());
				}

			}
			if(train.hasProperty("TauxSpecified")){

				Object property = train.getProperty("TauxSpecified");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("TauxSpecified");
					this.tauxSpecified = Boolean.parseBoolean(j.toString());
				}

			}
			if(train.hasProperty("TauxCarte")){

				Object property = train.getProperty("TauxCarte");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("TauxCarte");
					this.tauxCarte = Double.parseDouble(j.toString());
				}

			}
			if(train.hasProperty("TauxCarteSpecified")){

				Object property = train.getProperty("TauxCarteSpecified");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("TauxCarteSpecified");
					this.tauxCarteSpecified = Boolean.parseBoolean(j.toString());
				}

			}
			// The properties from here on use lowercase names; this method looks up exactly these
			// spellings, so "date" and "DateDepart" are distinct properties that feed different
			// fields.
			if(train.hasProperty("date")){

				Object property = train.getProperty("date");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("date");
					this.date = j.toString();
				}

			}
			if(train.hasProperty("dateSpecified")){

				Object property = train.getProperty("dateSpecified");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("dateSpecified");
					this.dateSpecified = Boolean.parseBoolean(j.toString());
				}

			}
			if(train.hasProperty("id")){

				Object property = train.getProperty("id");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("id");
					// id is stored separately from idTrain; both are parsed as ints from their own
					// properties.
					this.id = Integer.parseInt(j.toString());
				}

			}
			if(train.hasProperty("idSpecified")){

				Object property = train.getProperty("idSpecified");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("idSpecified");
					this.idSpecified = Boolean.parseBoolean(j.toString());
				}

			}
			if(train.hasProperty("liaison")){

				Object property = train.getProperty("liaison");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("liaison");
					// The integer read from lowercase "liaison" lands in liaison1 so it does not
					// overwrite the nested Liaison object held in liaison.
					this.liaison1 = Integer.parseInt(j.toString());
				}

			}
			if(train.hasProperty("liaisonSpecified")){

				Object property = train.getProperty("liaisonSpecified");
				if (property!=null && property.getClass().equals(SoapPrimitive.class)) {
					SoapPrimitive j =(SoapPrimitive) train.getProperty("liaisonSpecified");
					// Last flag read; once the constructor returns, each field reflects either the
					// parsed response value or its default.
					this.liaisonSpecified = Boolean.parseBoolean(j.toString());
				}

			}
		}

	}

	/**
	 * Returns the field at the given index, with int, double and boolean values autoboxed to
	 * Integer, Double and Boolean; the order must match getPropertyInfo so ksoap2 writes each
	 * value under the right name.
	 */
	@Override
	public Object getProperty(int index) {
		switch (index){
			case 0:
				// Index 0 returns the boxed codeConfort, e.g. an int 3 comes back as Integer 3.
				return this.codeConfort;
			case 1:
				return this.codeConfortSpecified;
			case 2:
				return this.dateArrivee;
			case 3:
				return this.dateArriveeSpecified;
			case 4:
				return this.dateDepart;
			case 5:
				return this.dateDepartSpecified;
			case 6:
				return this.dateReservation;
			case 7:
				return this.dateReservationSpecified;
			case 8:
				return this.detailPromotion;
			case 9:
				return this.gamme;
			case 10:
				return this.heureArrivee;
			case 11:
				return this.heureArriveeSpecified;
			case 12:
				return this.heureDepart;
			case 13:
				return this.heureDepartSpecified;
			case 14:
				return this.idTrain;
			case 15:
				return this.idTrainSpecified;
			case 16:
				return this.isPromotion;
			case 17:
				return this.isPromotionSpecified;
			case 18:
				return this.isPromotionBlanc;
			case 19:
				return this.isPromotionBlancSpecified;
			case 20:
				// Index 20 returns the nested Liaison object, which may be null if the response
				// had no "Liaison" property.
				return this.liaison;
			case 21:
				return this.nomTrain;
			case 22:
				return this.places;
			case 23:
				// Index 23 returns prix boxed as a Double, matching the Double.class type declared
				// for index 23 in getPropertyInfo.
				return this.prix;
			case 24:
				return this.prixSpecified;
			case 25:
				return this.prixAdultes;
			case 26:
				return this.prixAdultesSpecified;
			case 27:
				return this.prixEnfants;
			case 28:
				return this.prixEnfantsSpecified;
			case 29:
				return this.prixNormal;
			case 30:
				return this.prixNormalSpecified;
			case 31:
				return this.prixPromo;
			case 32:
				return this.prixPromoSpecified;
			case 33:
				return this.quota;
			case 34:
				return this.quotaSpecified;
			case 35:
				return this.reservation;
			case 36:
				return this.reservationNecessaire;
			case 37:
				return this.reservationNecessaireSpecified;
			case 38:
				return this.taux;
			case 39:
				return this.tauxSpecified;
			case 40:
				return this.tauxCarte;
			case 41:
				return this.tauxCarteSpecified;
			case 42:
				return this.date;
			case 43:
				return this.dateSpecified;
			case 44:
				return this.id;
			case 45:
				return this.idSpecified;
			case 46:
				// Index 46 returns liaison1, which is declared under the name "liaison" in
				// getPropertyInfo.
				return this.liaison1;
			case 47:
				return this.liaisonSpecified;
			// Any index outside 0 to 47 returns null rather than throwing.
			default:
				return null;
		}
	}

	/**
	 * Tells ksoap2 how many indexes to walk; it must equal the number of cases handled by
	 * getProperty and getPropertyInfo.
	 */
	@Override
	public int getPropertyCount() {
		// 48 covers indexes 0 through 47, the last being liaisonSpecified.
		return 48;
	}

	/**
	 * Fills the caller's PropertyInfo with the wire name and type for an index; the properties
	 * table argument is not read.
	 */
	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
		// Names here use the same spelling and case as the constructor reads, so a value written
		// and later read back lands in the same field.
		switch (index){
			case 0:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "CodeConfort";
				break;
			case 1:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "CodeConfortSpecified";
				break;
			case 2:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "DateArrivee";
				break;
			case 3:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "DateArriveeSpecified";
				break;
			case 4:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "DateDepart";
				break;
			case 5:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "DateDepartSpecified";
				break;
			case 6:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "DateReservation";
				break;
			case 7:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "DateReservationSpecified";
				break;
			case 8:
				// DetailPromotion and Places are declared as vectors, while their fields hold
				// VectorDetailPromotion and VectorPlace objects.
				info.type = PropertyInfo.VECTOR_CLASS;
				info.name = "DetailPromotion";
				break;
			case 9:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "Gamme";
				break;
			case 10:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "HeureArrivee";
				break;
			case 11:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "HeureArriveeSpecified";
				break;
			case 12:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "HeureDepart";
				break;
			case 13:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "HeureDepartSpecified";
				break;
			case 14:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "IdTrain";
				break;
			case 15:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "IdTrainSpecified";
				break;
			case 16:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "IsPromotion";
				break;
			case 17:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "IsPromotionSpecified";
				break;
			case 18:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "IsPromotionBlanc";
				break;
			case 19:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "IsPromotionBlancSpecified";
				break;
			case 20:
				// Nested objects declare their own class as the type so ksoap2 can treat them as
				// complex values rather than primitives.
				info.type = Liaison.class;
				info.name = "Liaison";
				break;
			case 21:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "NomTrain";
				break;
			case 22:
				info.type = PropertyInfo.VECTOR_CLASS;
				info.name = "Places";
				break;
			case 23:
				// Doubles use Double.class because PropertyInfo has no double constant beside its
				// integer, boolean, string and vector constants.
				info.type = Double.class;
				info.name = "Prix";
				break;
			case 24:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "PrixSpecified";
				break;
			case 25:
				info.type = Double.class;
				info.name = "PrixAdultes";
				break;
			case 26:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "PrixAdultesSpecified";
				break;
			case 27:
				info.type = Double.class;
				info.name = "PrixEnfants";
				break;
			case 28:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "PrixEnfantsSpecified";
				break;
			case 29:
				info.type = Double.class;
				info.name = "PrixNormal";
				break;
			case 30:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "PrixNormalSpecified";
				break;
			case 31:
				info.type = Double.class;
				info.name = "PrixPromo";
				break;
			case 32:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "PrixPromoSpecified";
				break;
			case 33:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "Quota";
				break;
			case 34:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "QuotaSpecified";
				break;
			case 35:
				// Reservation is declared by class, like Liaison at index 20.
				info.type = Reservation.class;
				info.name = "Reservation";
				break;
			case 36:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "ReservationNecessaire";
				break;
			case 37:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "ReservationNecessaireSpecified";
				break;
			case 38:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "Taux";
				break;
			case 39:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "TauxSpecified";
				break;
			case 40:
				info.type = Double.class;
				info.name = "TauxCarte";
				break;
			case 41:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "TauxCarteSpecified";
				break;
			case 42:
				info.type = PropertyInfo.STRING_CLASS;
				info.name = "date";
				break;
			case 43:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "dateSpecified";
				break;
			case 44:
				info.type = PropertyInfo.INTEGER_CLASS;
				info.name = "id";
				break;
			case 45:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "idSpecified";
				break;
			case 46:
				info.type = PropertyInfo.INTEGER_CLASS;
				// The wire name "liaison" at index 46 differs from the "Liaison" at index 20 only
				// by case, mirroring the two lookups in the constructor.
				info.name = "liaison";
				break;
			case 47:
				info.type = PropertyInfo.BOOLEAN_CLASS;
				info.name = "liaisonSpecified";
				break;
			// For an unknown index the info object is left as the caller passed it.
			default:
				break;
		}

	}

	@Override
	public void setProperty(int index, Object value) {

	}

}
