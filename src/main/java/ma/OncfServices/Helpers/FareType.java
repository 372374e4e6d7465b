/*
 * Holds one fare type exchanged with a SOAP web service through ksoap2: condition texts and labels
 * in three languages, an evidence type, a fare id and their Specified flags. The SoapObject
 * constructor copies each primitive it finds in a response into the matching public field.
 * getPropertyCount, getPropertyInfo and getProperty expose the same ten fields by index, 0 to 9,
 * so the ksoap2 serializer can write them out. Wire names match field names except for the capital
 * C of the three Conditions elements, and the constructor and getPropertyInfo both spell it that
 * way.
 */
package ma.OncfServices.Helpers;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class  FareType implements KvmSerializable{

    /**
     * Every field, evidenceType included, stays null, 0 or false unless the constructor finds its
     * element as a primitive.
     */
    public String conditionsAR;
    public String conditionsEN;
    public String conditionsFR;
    public String arabicLabel;
    public String englishLabel;
    public WS_Enums.EvidenceTypes evidenceType;
    public boolean evidenceTypeSpecified;
    public int fareID;
    public boolean fareIDSpecified;
    public String frenchLabel;

    /**
     * Leaves every field at its default, so the public fields can be set directly before
     * serialization.
     */
    public FareType(){

    }

    /**
     * Initialise l'instance à partir d'une structure SOAP.
     * @param soapObject
     */
    public FareType(SoapObject soapObject)
    {
        // A null argument returns an instance with every field at its default.
        if (soapObject == null)
            return;

        // Element names are matched exactly. The field conditionsAR is therefore filled only from
        // an element spelled ConditionsAR, and a lowercase conditionsAR element would be ignored.
        if (soapObject.hasProperty("ConditionsAR"))
        {
            Object obj = soapObject.getProperty("ConditionsAR");
            // Only a value whose class is exactly SoapPrimitive is read. Null or nested structures
            // leave the field at its default instead of failing the cast.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("ConditionsAR");
                conditionsAR = j.toString();
            }
        }
        if (soapObject.hasProperty("ConditionsEN"))
        {
            Object obj = soapObject.getProperty("ConditionsEN");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("ConditionsEN");
                conditionsEN = j.toString();
            }
        }
        if (soapObject.hasProperty("ConditionsFR"))
        {
            Object obj = soapObject.getProperty("ConditionsFR");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("ConditionsFR");
                conditionsFR = j.toString();
            }
        }
        if (soapObject.hasProperty("arabicLabel"))
        {
            Object obj = soapObject.getProperty("arabicLabel");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("arabicLabel");
                arabicLabel = j.toString();
            }
        }
        if (soapObject.hasProperty("englishLabel"))
        {
            Object obj = soapObject.getProperty("englishLabel");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("englishLabel");
                englishLabel = j.toString();
            }
        }
        if (soapObject.hasProperty("evidenceType"))
        {
            Object obj = soapObject.getProperty("evidenceType");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("evidenceType");
                // The text is handed to WS_Enums.EvidenceTypes.fromString, and whatever that
                // method returns is stored unchanged.
                evidenceType = WS_Enums.EvidenceTypes.fromString(j.toString());
            }
        }
        if (soapObject.hasProperty("evidenceTypeSpecified"))
        {
            Object obj = soapObject.getProperty("evidenceTypeSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("evidenceTypeSpecified");
                // Only the text true, ignoring case, sets the flag. Text such as 1 or yes leaves
                // it false.
                evidenceTypeSpecified = Boolean.parseBoolean(j.toString());
            }
        }
        if (soapObject.hasProperty("fareID"))
        {
            Object obj = soapObject.getProperty("fareID");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("fareID");
                // The text "42" gives fareID 42. Empty or non-numeric text throws
                // NumberFormatException out of the constructor, so no instance is returned.
                fareID = Integer.parseInt(j.toString());
            }
        }
        if (soapObject.hasProperty("fareIDSpecified"))
        {
            Object obj = soapObject.getProperty("fareIDSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("fareIDSpecified");
                fareIDSpecified = Boolean.parseBoolean(j.toString());
            }
        }
        if (soapObject.hasProperty("frenchLabel"))
        {
            Object obj = soapObject.getProperty("frenchLabel");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("frenchLabel");
                frenchLabel = j.toString();
            }
        }
    }

    @Override
    public Object getProperty(int i) {
        // The index order must match getPropertyInfo. The int and the booleans are returned boxed,
        // and an index outside 0 to 9 returns null.
        switch(i){
            case 0:
                return conditionsAR;
            case 1:
                return conditionsEN;
            case 2:
                return conditionsFR;
            case 3:
                return arabicLabel;
            case 4:
                return englishLabel;
            case 5:
                // The enum is sent as its toString text, which matches the STRING_CLASS type
                // declared for index 5. A null evidenceType is sent as null rather than having
                // toString called on it.
                return evidenceType != null ? evidenceType.toString() : null;
            case 6:
                return evidenceTypeSpecified;
            case 7:
                return fareID;
            case 8:
                return fareIDSpecified;
            case 9:
                return frenchLabel;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of cases handled below, since the serializer requests every index
        // from 0 to this count minus one.
        return 10;
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        // Only the type and name of the given PropertyInfo are filled. The hashtable is not read,
        // and an unknown index leaves propertyInfo as it was.
        switch(i){
            case 0:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "ConditionsAR";
                break;
            case 1:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "ConditionsEN";
                break;
            case 2:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "ConditionsFR";
                break;
            case 3:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "arabicLabel";
                break;
            case 4:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "englishLabel";
                break;
            case 5:
                // ATTENTION : EvidenceTypes -> STRING (mais dans les propriétés, il sera EvidenceTypes)
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "evidenceType";
                break;
            case 6:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "evidenceTypeSpecified";
                break;
            case 7:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "fareID";
                break;
            case 8:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "fareIDSpecified";
                break;
            case 9:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "frenchLabel";
                break;
        }
    }

    @Override
    public void setProperty(int i, Object o) {

    }
}
