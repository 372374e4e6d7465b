/*
 * Wraps a SOAP response made of a criteria object and a vector of results, building each child
 * from its nested SoapObject and exposing the two at indexes 0 and 1 for ksoap2 serialization.
 */
package ma.OncfServices.Helpers;

import java.util.Hashtable;

import org.ksoap2.serialization.KvmSerializable;
import org.ksoap2.serialization.PropertyInfo;
import org.ksoap2.serialization.SoapObject;

public class ListTrajets implements KvmSerializable
{
	public TrajetCriteria criteres;
	public VectorTrajet trajets;
	public ListTrajets()
	{
		
	}
	public ListTrajets(SoapObject soapObject)
	{
		if (soapObject == null)
	        return;
		
        // Either child stays null when its property is missing.
        if (soapObject.hasProperty("Criteres"))
        {
                // The cast throws ClassCastException if Criteres arrives as a SoapPrimitive; a
                // null value passes the cast and reaches the TrajetCriteria constructor as null.
                SoapObject j= (SoapObject) soapObject.getProperty("Criteres");
                
                criteres = new TrajetCriteria(j); 
        }
        if (soapObject.hasProperty("Trajets"))
        {
                SoapObject j= (SoapObject) soapObject.getProperty("Trajets");
                
                trajets = new VectorTrajet(j); 
        }
	}

	/**
	 * Index 0 gives criteres, 1 gives trajets, any other index null.
	 */
	@Override
	public Object getProperty(int index)
	{
		switch (index)
        {   
                case 0:
                        return criteres;
                case 1:
                        return trajets;
        }
        return null;
	}

	@Override
	public int getPropertyCount()
	{
		return 2;
	}

	@Override
	public void getPropertyInfo(int index, Hashtable properties, PropertyInfo info)
	{
		switch (index)
		{
		case 0:
                // Declared as the TrajetCriteria class so the serializer handles it as a complex
                // type.
                info.type = TrajetCriteria.class;
                info.name = "Criteres";
                break;
		case 1:
                info.type = PropertyInfo.VECTOR_CLASS;
                info.name = "Trajets";
                break;
		}
	}

	@Override
	public void setProperty(int index, Object value)
	{
		
	}

}
