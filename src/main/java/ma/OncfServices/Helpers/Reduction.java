/*
 * Converts one reduction record between a ksoap2 SOAP response and plain public fields, and
 * exposes those fields back to ksoap2 through KvmSerializable. The SoapObject constructor looks up
 * eight named properties; each is taken from a SoapPrimitive's text or used directly when it
 * already has the expected Java type. A property that is absent or matches neither type leaves its
 * field at the Java default. getPropertyCount, getProperty and getPropertyInfo share one index
 * order, 0 to 7, so that each value is paired with its wire name and type. A field added to one of
 * them must be added to all three at the same index.
 */
package ma.OncfServices.Helpers;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Reduction implements KvmSerializable {

    public String autresConditions;
    public boolean avecTitre;
    public boolean avecTitreSpecified;
    public String nomAnglais;
    public String nomArabe;
    /**
     * Stays 0 when no Code property is read, so 0 cannot be told apart from a missing value by
     * this field alone.
     */
    public int code;
    public boolean codeSpecified;
    public String nom;

    /**
     * Leaves every field at its Java default: strings null, flags false, code 0.
     */
    public Reduction() {

    }

    public Reduction(SoapObject objSoap) {
        // A null response yields the same all-default object as the no-arg constructor rather than
        // throwing.
        if (objSoap == null)
            return;
        // Reused by every block below, and each block reassigns it before testing it, so a value
        // never leaks from one property into the next.
        Object property = null;
        if (objSoap.hasProperty("AutresConditions")) {
            property = objSoap.getProperty("AutresConditions");
            // This is an exact-class test, so a subclass of SoapPrimitive fails it and falls to
            // the String check instead; if that also fails, the field stays null.
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) objSoap.getProperty("AutresConditions");
                autresConditions = j.toString();
            } else if (property != null && property instanceof String) {
                autresConditions = (String) objSoap.getProperty("AutresConditions");
            }
        }
        if (objSoap.hasProperty("AvecTitre")) {
            property = objSoap.getProperty("AvecTitre");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) objSoap.getProperty("AvecTitre");
                // Boolean.parseBoolean gives true only for "true" in any letter case; "1", "yes"
                // or an empty text all give false rather than an error.
                avecTitre = Boolean.parseBoolean(j.toString());
            } else if (property != null && property instanceof Boolean) {
                avecTitre = (Boolean) objSoap.getProperty("AvecTitre");
            }
        }

        if (objSoap.hasProperty("AvecTitreSpecified")) {
            property = objSoap.getProperty("AvecTitreSpecified");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) objSoap.getProperty("AvecTitreSpecified");
                avecTitreSpecified = Boolean.parseBoolean(j.toString());
            } else if (property != null && property instanceof Boolean) {
                avecTitreSpecified = (Boolean) objSoap.getProperty("AvecTitreSpecified");
            }
        }

        if (objSoap.hasProperty("NomAnglais")) {
            property = objSoap.getProperty("NomAnglais");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) objSoap.getProperty("NomAnglais");
                nomAnglais = j.toString();
            } else if (property != null && property instanceof String) {
                nomAnglais = (String) objSoap.getProperty("NomAnglais");
            }
        }

        if (objSoap.hasProperty("NomArabe")) {
            property = objSoap.getProperty("NomArabe");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) objSoap.getProperty("NomArabe");
                nomArabe = j.toString();
            } else if (property != null && property instanceof String) {
                nomArabe = (String) objSoap.getProperty("NomArabe");
            }
        }

        if (objSoap.hasProperty("Code")) {
            property = objSoap.getProperty("Code");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) objSoap.getProperty("Code");
                // Integer.parseInt turns text such as "42" into 42, but throws
                // NumberFormatException for "" or "12.5". That exception leaves the constructor,
                // so no object is returned.
                code = Integer.parseInt(j.toString());
            } else if (property != null && property instanceof Number) {
                code = (Integer) objSoap.getProperty("Code");
            }
        }

        if (objSoap.hasProperty("CodeSpecified")) {
            property = objSoap.getProperty("CodeSpecified");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) objSoap.getProperty("CodeSpecified");
                codeSpecified = Boolean.parseBoolean(j.toString());
            } else if (property != null && property instanceof Boolean) {
                codeSpecified = (Boolean) objSoap.getProperty("CodeSpecified");
            }
        }

        if (objSoap.hasProperty("Nom")) {
            property = objSoap.getProperty("Nom");
            if (property != null && property.getClass().equals(SoapPrimitive.class)) {
                SoapPrimitive j = (SoapPrimitive) objSoap.getProperty("Nom");
                nom = j.toString();
            } else if (property != null && property instanceof String) {
                nom = (String) objSoap.getProperty("Nom");
            }
        }

    }

    @Override
    public Object getProperty(int index) {
        // Index order must match getPropertyInfo, because ksoap2 reads the value and its name by
        // the same index. Primitive fields are autoboxed here, and an index outside 0 to 7 returns
        // null.
        switch (index) {
            case 0:
                return this.autresConditions;
            case 1:
                return this.avecTitre;
            case 2:
                return this.avecTitreSpecified;
            case 3:
                return this.nomAnglais;
            case 4:
                return this.nomArabe;
            case 5:
                return this.code;
            case 6:
                return this.codeSpecified;
            case 7:
                return this.nom;
            default:
                return null;
        }
    }

    @Override
    public int getPropertyCount() {
        // Bounds the indexes ksoap2 will request; it must equal the number of cases handled in
        // getProperty and getPropertyInfo.
        return 8;
    }

    @Override
    public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info) {
        // Fills the caller's PropertyInfo in place with the same property names the constructor
        // reads. An unknown index leaves info untouched, and the properties table is not used.
        switch (index) {
            case 0:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "AutresConditions";
                break;
            case 1:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "AvecTitre";
                break;
            case 2:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "AvecTitreSpecified";
                break;
            case 3:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "NomAnglais";
                break;
            case 4:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "NomArabe";
                break;
            case 5:
                info.type = PropertyInfo.INTEGER_CLASS;
                info.name = "Code";
                break;
            case 6:
                info.type = PropertyInfo.BOOLEAN_CLASS;
                info.name = "CodeSpecified";
                break;
            case 7:
                info.type = PropertyInfo.STRING_CLASS;
                info.name = "Nom";
                break;
            default:
                break;
        }
    }

    @Override
    public void setProperty(int index, Object value) {

    }

}
