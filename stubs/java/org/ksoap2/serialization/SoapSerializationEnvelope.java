// Stand-in for the ksoap2 library, written for this project (members the app calls only).
package org.ksoap2.serialization;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.transform.OutputKeys;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerException;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.ksoap2.SoapEnvelope;
import org.ksoap2.SoapFault;
import org.w3c.dom.DOMException;
import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

/**
 * A SOAP 1.1 envelope in the .NET style: every property is an element in the namespace of its
 * SoapObject, and only values with a registered mapping carry an xsi:type. Always SOAP 1.1:
 * the version is ignored, and implicitTypes and dotNet are stored but change nothing.
 */
public class SoapSerializationEnvelope extends SoapEnvelope {

	private static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
	private static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";
	private static final String XSD = "http://www.w3.org/2001/XMLSchema";
	private static final String XMLNS = "http://www.w3.org/2000/xmlns/";

	public boolean implicitTypes;
	public boolean dotNet;

	private SoapObject bodyOut;
	private final List<Mapping> mappings = new ArrayList<>();

	private static class Mapping {
		String namespace;
		String name;
		Class clazz;
		Marshal marshal;
	}

	public SoapSerializationEnvelope(int version) {
	}

	public void setOutputSoapObject(SoapObject soapObject) {
		bodyOut = soapObject;
	}

	/** Values of clazz are written with xsi:type namespace:name, and read back when so typed. */
	public void addMapping(String namespace, String name, Class clazz, Marshal marshal) {
		Mapping m = new Mapping();
		m.namespace = namespace;
		m.name = name;
		m.clazz = clazz;
		m.marshal = marshal;
		mappings.add(m);
	}

	/** The request as UTF-8 XML (used by HttpTransportSE). */
	public byte[] writeRequest() throws IOException {
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			Document doc = factory.newDocumentBuilder().newDocument();
			doc.setXmlStandalone(true);
			Element envelope = doc.createElementNS(ENV, "soap:Envelope");
			envelope.setAttributeNS(XMLNS, "xmlns:soap", ENV);
			envelope.setAttributeNS(XMLNS, "xmlns:xsi", XSI);
			envelope.setAttributeNS(XMLNS, "xmlns:xsd", XSD);
			doc.appendChild(envelope);
			Element body = doc.createElementNS(ENV, "soap:Body");
			envelope.appendChild(body);
			if (bodyOut != null) {
				Map<String, String> prefixes = new LinkedHashMap<>();
				Element top = createElement(doc, prefixes, bodyOut.namespace, bodyOut.name);
				body.appendChild(top);
				writeProperties(doc, prefixes, top, bodyOut);
				// The namespaces used below the request are all declared on it.
				for (Map.Entry<String, String> e : prefixes.entrySet()) {
					top.setAttributeNS(XMLNS, "xmlns:" + e.getValue(), e.getKey());
				}
			}
			// The transformer starts the output with an XML declaration, which ksoap2's
			// HttpTransportSE sends only when its xmlVersionTag is set.
			Transformer transformer = TransformerFactory.newInstance().newTransformer();
			transformer.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			transformer.transform(new DOMSource(doc), new StreamResult(out));
			return out.toByteArray();
		} catch (ParserConfigurationException | TransformerException | DOMException e) {
			throw new IOException("cannot write the SOAP request: " + e.getMessage(), e);
		}
	}

	private void writeProperties(Document doc, Map<String, String> prefixes, Element parent, SoapObject object) {
		for (PropertyInfo info : object.properties) {
			Element child = createElement(doc, prefixes, object.namespace, info.name);
			parent.appendChild(child);
			Object value = info.value;
			Mapping m = value == null ? null : mappingFor(value.getClass());
			if (value == null) {
				// A null value is marked with xsi:nil whatever the version, whereas ksoap2 writes
				// xsi:null for envelopes below SOAP 1.2.
				child.setAttributeNS(XSI, "xsi:nil", "true");
			} else if (value instanceof SoapObject) {
				writeProperties(doc, prefixes, child, (SoapObject) value);
			} else if (m != null) {
				String prefix = prefixFor(prefixes, m.namespace);
				child.setAttributeNS(XSI, "xsi:type", prefix == null ? m.name : prefix + ":" + m.name);
				child.setTextContent(m.marshal.writeInstance(value));
			} else {
				// A KvmSerializable or Vector value also ends up here as its toString(), whereas
				// ksoap2 writes their properties or items as child elements.
				child.setTextContent(value.toString());
			}
		}
	}

	private static Element createElement(Document doc, Map<String, String> prefixes, String namespace, String name) {
		String prefix = prefixFor(prefixes, namespace);
		if (prefix == null) {
			return doc.createElementNS(null, name);
		}
		return doc.createElementNS(namespace, prefix + ":" + name);
	}

	/** xsd and xsi are declared on the envelope; any other namespace gets n0, n1... */
	private static String prefixFor(Map<String, String> prefixes, String namespace) {
		if (namespace == null || namespace.isEmpty()) {
			return null;
		}
		if (namespace.equals(XSD)) {
			return "xsd";
		}
		if (namespace.equals(XSI)) {
			return "xsi";
		}
		String prefix = prefixes.get(namespace);
		if (prefix == null) {
			prefix = "n" + prefixes.size();
			prefixes.put(namespace, prefix);
		}
		return prefix;
	}

	private Mapping mappingFor(Class clazz) {
		// The first mapping added for a class is used, whereas ksoap2 keeps mappings in hash
		// tables, so there a later addMapping for the same class replaces the earlier one.
		for (Mapping m : mappings) {
			if (m.clazz == clazz) {
				return m;
			}
		}
		return null;
	}

	private Mapping mappingFor(String namespace, String name) {
		for (Mapping m : mappings) {
			if (Objects.equals(m.namespace, namespace) && m.name.equals(name)) {
				return m;
			}
		}
		return null;
	}

	/**
	 * Reads the answer (used by HttpTransportSE): a Fault becomes a SoapFault in bodyIn; otherwise an
	 * HTTP error status throws, else bodyIn is the SoapObject of the Body's first element.
	 */
	public void readResponse(byte[] data, int httpStatus) throws IOException {
		boolean httpError = httpStatus >= 400;
		Document doc;
		try {
			DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
			factory.setNamespaceAware(true);
			DocumentBuilder builder = factory.newDocumentBuilder();
			builder.setErrorHandler(new DefaultHandler());
			doc = builder.parse(new ByteArrayInputStream(data));
		} catch (ParserConfigurationException | SAXException e) {
			throw new IOException(httpError ? "HTTP " + httpStatus : "the answer is not XML: " + e.getMessage(), e);
		}
		Element root = doc.getDocumentElement();
		Element body = "Envelope".equals(root.getLocalName()) ? firstChild(root, "Body") : null;
		Element first = body == null ? null : firstChild(body, null);
		if (first != null && "Fault".equals(first.getLocalName())) {
			SoapFault fault = new SoapFault();
			fault.faultcode = childText(first, "faultcode");
			fault.faultstring = childText(first, "faultstring");
			bodyIn = fault;
			return;
		}
		if (httpError) {
			throw new IOException("HTTP " + httpStatus);
		}
		if (body == null) {
			throw new IOException("the answer is not a SOAP envelope");
		}
		if (first == null) {
			throw new IOException("the SOAP Body of the answer is empty");
		}
		bodyIn = readObject(first);
	}

	private SoapObject readObject(Element element) {
		SoapObject object = new SoapObject(element.getNamespaceURI(), element.getLocalName());
		if (!isNil(element)) {
			for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling()) {
				if (n instanceof Element) {
					Element child = (Element) n;
					object.addProperty(child.getLocalName(), readValue(child));
				}
			}
		}
		return object;
	}

	private Object readValue(Element element) {
		if (isNil(element) || firstChild(element, null) != null) {
			return readObject(element);
		}
		String text = element.getTextContent();
		if (text.isEmpty()) {
			return readObject(element);
		}
		String type = element.getAttributeNS(XSI, "type");
		if (!type.isEmpty()) {
			int colon = type.indexOf(':');
			String prefix = colon < 0 ? null : type.substring(0, colon);
			Mapping m = mappingFor(element.lookupNamespaceURI(prefix), type.substring(colon + 1));
			if (m != null) {
				return m.marshal.readInstance(text);
			}
		}
		return new SoapPrimitive(element.getNamespaceURI(), element.getLocalName(), text);
	}

	private static boolean isNil(Element element) {
		String nil = element.getAttributeNS(XSI, "nil");
		return nil.equals("true") || nil.equals("1");
	}

	/** The first child element with this local name, or the first child element when name is null. */
	private static Element firstChild(Element parent, String localName) {
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			if (n instanceof Element && (localName == null || localName.equals(n.getLocalName()))) {
				return (Element) n;
			}
		}
		return null;
	}

	private static String childText(Element parent, String localName) {
		Element child = firstChild(parent, localName);
		return child == null ? null : child.getTextContent().trim();
	}
}
