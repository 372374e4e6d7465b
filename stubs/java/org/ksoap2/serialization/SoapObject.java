// Stand-in for the ksoap2 library, written for this project (members the app calls only).
package org.ksoap2.serialization;

import java.util.ArrayList;
import java.util.List;

/** An element with named properties, kept in order; a name may occur several times. */
public class SoapObject {

	final String namespace;
	final String name;
	final List<PropertyInfo> properties = new ArrayList<>();

	public SoapObject(String namespace, String name) {
		this.namespace = namespace;
		this.name = name;
	}

	public SoapObject addProperty(String name, Object value) {
		// The type stays null here, whereas ksoap2 sets it to the value's class, or to
		// OBJECT_CLASS when the value is null.
		PropertyInfo info = new PropertyInfo();
		info.name = name;
		info.value = value;
		properties.add(info);
		return this;
	}

	public SoapObject addProperty(PropertyInfo info) {
		// A copy is added here, whereas ksoap2 adds the given PropertyInfo itself.
		PropertyInfo copy = new PropertyInfo();
		copy.name = info.name;
		copy.type = info.type;
		copy.value = info.value;
		properties.add(copy);
		return this;
	}

	public boolean hasProperty(String name) {
		return find(name) != null;
	}

	/** The value of the first property with this name. */
	public Object getProperty(String name) {
		PropertyInfo info = find(name);
		if (info == null) {
			throw new RuntimeException("SoapObject " + this.name + " has no property " + name);
		}
		return info.value;
	}

	public Object getProperty(int index) {
		return properties.get(index).value;
	}

	public int getPropertyCount() {
		return properties.size();
	}

	private PropertyInfo find(String name) {
		for (PropertyInfo info : properties) {
			if (info.name != null && info.name.equals(name)) {
				return info;
			}
		}
		return null;
	}
}
