/*
 * Holds one class record that is exchanged with a SOAP web service through the ksoap2 library. The
 * SoapObject constructor copies each named primitive from a response into a public field.
 * getPropertyCount, getPropertyInfo and getProperty let the ksoap2 serializer walk the same eight
 * fields by index, 0 to 7, to write them into a request. The three index-based methods must stay
 * in step: index n has to name, type and return the same field in each of them.
 */
package ma.OncfServices.Helpers;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;
import org.ksoap2.serialization.SoapPrimitive;

public class Class implements KvmSerializable {


    /**
     * Each field starts at null, 0 or false. A field keeps that default whenever the response
     * lacks its element or carries it as something other than a primitive.
     */
    public String arabicLabel;
    public int classID;
    public boolean classIDSpecified;
    public String englishLabel;
    public String frenchLabel;
    public boolean needsUserId;
    public boolean needsUserIdSpecified;
    public String numToPrint;


    /**
     * Leaves every field at its default, so the public fields can be filled by hand before the
     * object is serialized.
     */
    public Class()
    {

    }

    public Class(SoapObject soapObject)
    {
        // A null argument yields the same all-default instance as the no-argument constructor.
        if (soapObject == null)
            return;

        if (soapObject.hasProperty("arabicLabel"))
        {
            Object obj = soapObject.getProperty("arabicLabel");
            // The exact-class test skips null values and anything whose class is not exactly
            // SoapPrimitive, such as a nested SoapObject, so such elements are never cast.
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("arabicLabel");
                arabicLabel = j.toString();
            }
        }
        if (soapObject.hasProperty("classID"))
        {
            Object obj = soapObject.getProperty("classID");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("classID");
                // Integer.parseInt turns the text "3" into 3. Empty or non-numeric text throws
                // NumberFormatException out of this constructor, so no instance is produced.
                classID = Integer.parseInt(j.toString());
            }
        }
        if (soapObject.hasProperty("classIDSpecified"))
        {
            Object obj = soapObject.getProperty("classIDSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("classIDSpecified");
                // Boolean.parseBoolean returns true only for the text true, ignoring case. Any
                // other text, such as 1, becomes false.
                classIDSpecified = Boolean.parseBoolean(j.toString());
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
        if (soapObject.hasProperty("frenchLabel"))
        {
            Object obj = soapObject.getProperty("frenchLabel");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("frenchLabel");
                frenchLabel = j.toString();
            }
        }
        if (soapObject.hasProperty("needsUserId"))
        {
            Object obj = soapObject.getProperty("needsUserId");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("needsUserId");
                needsUserId = Boolean.parseBoolean(j.toString());
            }
        }
        if (soapObject.hasProperty("needsUserIdSpecified"))
        {
            Object obj = soapObject.getProperty("needsUserIdSpecified");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("needsUserIdSpecified");
                needsUserIdSpecified = Boolean.parseBoolean(j.toString());
            }
        }
        if (soapObject.hasProperty("numToPrint"))
        {
            Object obj = soapObject.getProperty("numToPrint");
            if (obj != null && obj.getClass().equals(SoapPrimitive.class)){
                SoapPrimitive j =(SoapPrimitive) soapObject.getProperty("numToPrint");
                numToPrint = j.toString();
            }
        }

    }

    @Override
    public Object getProperty(int i) {
        // Returns the field at the position getPropertyInfo gives it. The int and the booleans
        // come back boxed, and any index outside 0 to 7 returns null.
        switch(i){
            case 0:
                return arabicLabel;
            case 1:
                return classID;
            case 2:
                return classIDSpecified;
            case 3:
                return englishLabel;
            case 4:
                return frenchLabel;
            case 5:
                return needsUserId;
            case 6:
                return needsUserIdSpecified;
            case 7:
                return numToPrint;
        }
        return null;
    }

    @Override
    public int getPropertyCount() {
        // Must equal the number of cases in getProperty and getPropertyInfo, because the
        // serializer asks for every index from 0 up to this count minus one.
        return 8;
    }

    @Override
    public void getPropertyInfo(int i, Hashtable hashtable, PropertyInfo propertyInfo) {
        // Sets only the type and the name on the supplied PropertyInfo. The hashtable is not read,
        // and an unknown index leaves propertyInfo unchanged.
        switch(i){
            case 0:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "arabicLabel";
                break;
            case 1:
                propertyInfo.type = PropertyInfo.INTEGER_CLASS;
                propertyInfo.name = "classID";
                break;
            case 2:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "classIDSpecified";
                break;
            case 3:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "englishLabel";
                break;
            case 4:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "frenchLabel";
                break;
            case 5:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "needsUserId";
                break;
            case 6:
                propertyInfo.type = PropertyInfo.BOOLEAN_CLASS;
                propertyInfo.name = "needsUserIdSpecified";
                break;
            case 7:
                propertyInfo.type = PropertyInfo.STRING_CLASS;
                propertyInfo.name = "numToPrint";
                break;
        }

    }

    @Override
    public void setProperty(int i, Object o) {

    }
}
