/*
 * Groups the enumerations used by the web service helpers. Each constant carries an int code equal
 * to its declaration position, and each fromString maps an exact, case-sensitive constant name
 * back to its constant.
 */
package ma.OncfServices.Helpers;

public class WS_Enums {
	
	public enum EvidenceTypes {
		NONE (0),
		BARCODE (1),
		CARD (2),
		CARD_NOCHECK (3);
		
		private int code;
		
		private EvidenceTypes (int code) {
			this.code = code;
		}
		
		/**
		 * The code is fixed at construction; for example, CARD gives 2.
		 */
		public int getCode() { return code; }

		/**
		 * Returns null for any name that does not match, where valueOf would throw, and a null
		 * argument throws NullPointerException from type.equals. The other fromString methods
		 * behave the same way.
		 */
		public static EvidenceTypes fromString (String type) {
			return (type.equals("NONE")) ? NONE : (type.equals("BARCODE")) ? BARCODE : (type.equals("CARD")) ? CARD : (type.equals("CARD_NOCHECK")) ? CARD_NOCHECK : null;
		}
		
	}
	
	public enum TypeTrajet {
		Aller (0),
		Retour (1);
		
		private int code;
		
		private TypeTrajet (int code) {
			this.code = code;
		}
		
		public int getCode() { return code; }

		public static TypeTrajet fromString (String type) {
			return (type.equals("Aller")) ? Aller : (type.equals("Retour")) ? Retour : null;
		}
		
	}

	public enum TripTypes {
		AllerSimple (0),
		AllerRetour (1);
		
		private int code;
		
		private TripTypes (int code) {
			this.code = code;
		}
		
		public int getCode() { return code; }

		public static TripTypes fromString (String type) {
			return (type.equals("AllerSimple")) ? AllerSimple : (type.equals("AllerRetour")) ? AllerRetour : null;
		}
		
	}

	public enum SoapProtocolVersion {
		Default (0),
		Soap11 (1),
		Soap12 (2);
		
		private int code;
		
		private SoapProtocolVersion (int code) {
			this.code = code;
		}
		
		public int getCode() { return code; }

		public static SoapProtocolVersion fromString (String type) {
			return (type.equals("Default")) ? Default : (type.equals("Soap11")) ? Soap11 : (type.equals("Soap12")) ? Soap12 : null;
		}
		
	}

}
