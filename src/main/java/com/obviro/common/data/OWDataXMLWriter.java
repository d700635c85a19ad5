/*
 * Streams data objects out as XML through a DataWriter. The order of calls is: construct, then
 * setOutput, then one or more writeData calls, then close. The first written object lazily starts
 * the document, declares the namespace prefixes and opens the root owdata element. Each object
 * becomes an element whose non-null properties become child elements, with the element shape
 * chosen by the value's kind: bean, bean list, set, map or serialized scalar. xsi:type attributes
 * are added only where the runtime class must be told apart from the declared type. One scratch
 * AttributesImpl is reused for every attribute set, so each one must be consumed before the next
 * is built.
 */
package com.obviro.common.data;

import com.obviro.common.collections.MapFacade;
import com.obviro.common.serializers.IOWAttributeSerializer;
import com.obviro.common.serializers.OWAttributeSerializerFactory;
import com.obviro.common.serializers.OWBase64Serializer;
import com.obviro.common.utility.DataWriter;
import com.obviro.runtime.IOWBaseVector;
import com.obviro.runtime.OWBaseHashtable;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWHashtable;
import com.obviro.runtime.OWSet;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.AttributesImpl;

/**
 * Streaming writer to serialize data objects to XML.
 * 
 */
public class OWDataXMLWriter implements IOWDataXMLDefs {
    /**
     * Shared buffer returned by the type and attribute helpers; every call clears and refills it.
     */
    protected AttributesImpl scratchAttribs = new AttributesImpl();
    /**
     * Returned when an element needs no attributes; it is never modified, because the ref flag is
     * added to scratchAttribs instead.
     */
    protected final Attributes emptyAttribs = new AttributesImpl();
    protected Writer streamWriter = null;
    /**
     * Null until the first object is written; a non-null value marks an open document that close
     * must finish.
     */
    protected DataWriter writer = null;
    /**
     * True only when this class opened the stream itself, so close never closes a caller-supplied
     * Writer or OutputStream.
     */
    protected boolean internalWriter = false;
    protected int indentStep = 0;
    protected Set schemaClasses = null;
    protected Set schemaHints = null;
    protected Map attributeRestrictions = null;

    private static final int DEFAULT_INDENT_STEP = 2;

    private static final String JAVA_LANG_STRING = "java.lang.String";
    private static final String TRUE = "true";

    /**
     * Constructs writer instance. Call setOutput to set output.
     */
    public OWDataXMLWriter() {
        this(null, false);
    }

    /**
     * Constructs writer instance. Call setOutput to set output.
     * 
     * @param indent indent lines if true
     */
    public OWDataXMLWriter(boolean indent) {
        this(null, indent);
    }

    /**
     * Constructs writer instance. Call setOutput to set output. Namespaces of the schema hint
     * classes are declared on the document root.
     * 
     * @param schemaHints array of class metadata
     * @param indent indent lines if true
     */
    public OWDataXMLWriter(Class[] schemaHints, boolean indent) {
        // Zero disables indentation; the step is handed to DataWriter only when the document
        // starts.
        this.indentStep = indent ? DEFAULT_INDENT_STEP : 0;

        // Always created, even without hints, so close can clear it unconditionally.
        schemaClasses = new HashSet();

        if (schemaHints != null) {
            this.schemaHints = new HashSet();

            for (int i = 0; i < schemaHints.length; i++) {
                this.schemaHints.add(schemaHints[i].getName());
            }

            // Hinted class names are also recorded as schema classes; close clears these along
            // with everything else.
            schemaClasses.addAll(this.schemaHints);
        }
    }

    /**
     * Sets the indent step to a new value.
     * 
     * @param newStep the new indent step
     */
    public void setIndentStep(int newStep) {
        indentStep = newStep;
    }

    /**
     * Restricts attribute scope of a class so that only attributes listed will be marshaled.
     * 
     * @param classType the class type to restrict
     * @param attributes the attributes names of the classType to marshal; pass null as attributes
     * to clear a previous attribute restriction
     */
    public void restrictAttributeScope(Class classType, String[] attributes) {
        // A null list removes the restriction; if no map exists yet, there is nothing to remove.
        if (attributes == null) {
            if (attributeRestrictions != null) {
                attributeRestrictions.remove(classType);
            }
        } else {
            if (attributeRestrictions == null) {
                attributeRestrictions = new HashMap();
            }

            // Keyed by the exact Class, and lookup uses dobj.getClass(), so a restriction on a
            // base class does not apply to its subclasses.
            attributeRestrictions.put(classType, attributes);
        }
    }

    /**
     * Sets output stream to a file.
     * 
     * @param file output file
     * @throws Exception if there is a problem setting up the output stream
     */
    public void setOutput(File file) throws Exception {
        // Finishes any document open on the previous output before switching.
        close();

        // OutputStreamWriter without a charset argument encodes with the platform default charset.
        streamWriter = new OutputStreamWriter(new BufferedOutputStream(new FileOutputStream(file)));

        // This stream was opened here, so close must close it, which also flushes the buffered
        // file output.
        internalWriter = true;
    }

    /**
     * Sets output stream to a Writer.
     * 
     * @param writer any writer
     * @throws Exception if there is a problem setting up the output stream
     */
    public void setOutput(Writer writer) throws Exception {
        close();

        streamWriter = writer;

        internalWriter = false;
    }

    /**
     * Sets output stream to an OutputStream.
     * 
     * @param stream output stream
     * @throws Exception if there is a problem setting up the output stream
     */
    public void setOutput(OutputStream stream) throws Exception {
        close();

        streamWriter = new OutputStreamWriter(stream);

        internalWriter = false;
    }

    /**
     * Close the current output stream associated with this writer.
     * 
     * @throws Exception if there is a problem closing the output stream
     */
    public void close() throws Exception {
        // The writer exists only after something was written, so closing an unused writer emits
        // nothing, not even an empty root.
        if (writer != null) {
            writer.endElement("urn:doradosoftware", "owdata");
            writer.endDocument();
        }

        if (internalWriter && (streamWriter != null)) {
            streamWriter.close();
        }

        // Resetting allows repeated close calls and makes the next write start a fresh document.
        streamWriter = null;
        writer = null;
        schemaClasses.clear();
    }

    /**
     * Write a collection of data objects.
     * 
     * @param dobjs the collection of data objects to write
     * @throws Exception if there is a problem writing the data objects
     */
    public void writeData(Collection dobjs) throws Exception {
        // Every element must be an IOWDataObject or the cast fails; all objects share the same
        // root element.
        Iterator itm = dobjs.iterator();

        while (itm.hasNext()) {
            writeData((IOWDataObject) itm.next());
        }
    }

    /**
     * Write a data object.
     * 
     * @param dobj the data object to write
     * @throws Exception if there is a problem writing the data object
     */
    public void writeData(IOWDataObject dobj) throws Exception {
        // Top-level objects are written as "bean" elements in the empty namespace, always with an
        // xsi:type.
        writeDataObject("", "bean", dobj, getTypeAttribute(dobj));
    }

    private void writeDataObject(String ns, String elemName, IOWDataObject dobj, Attributes attributes) throws Exception {

        // Lazily starts the document on the first write to the current output.
        if (writer == null) {
            if (streamWriter == null) {
                throw new IllegalStateException("Output has not been set");
            }

            writer = new DataWriter(streamWriter);

            writer.startDocument();

            String cls = dobj.getClass().getName();
            int ipos = cls.lastIndexOf(".");

            if (ipos > 0) {
                // For example, com.acme.Order yields urn:com/acme, bound to prefix tns and
                // declared on the root.
                String nsurl = ((ipos > 0) ? ("urn:" + cls.substring(0, ipos).replace('.', '/')) : "");

                writer.setPrefix(nsurl, "tns");
                writer.forceNSDecl(nsurl);
            }

            writer.setPrefix("http://www.w3.org/2001/XMLSchema-instance", "xsi");
            writer.forceNSDecl("http://www.w3.org/2001/XMLSchema-instance");

            writer.setPrefix("urn:doradosoftware", "ow");
            writer.forceNSDecl("urn:doradosoftware");

            writer.setPrefix("urn:java/lang", "j1");
            writer.forceNSDecl("urn:java/lang");

            writer.setPrefix("urn:java/util", "j2");
            writer.forceNSDecl("urn:java/util");

            // Hinted packages are declared on the root. The set skips the ow namespace, the
            // element namespace and repeated packages, so two hints in one package declare it
            // once.
            if ((schemaHints != null) && (schemaHints.size() > 0)) {
                Set namespaces = new HashSet();

                namespaces.add("urn:doradosoftware");
                namespaces.add(ns);

                Iterator itc = this.schemaHints.iterator();

                while (itc.hasNext()) {
                    cls = (String) itc.next();
                    ipos = cls.lastIndexOf(".");

                    if (ipos > 0) {
                        String nsurl = "urn:" + cls.substring(0, ipos).replace('.', '/');

                        if (!namespaces.contains(nsurl)) {
                            namespaces.add(nsurl);

                            writer.forceNSDecl(nsurl);
                        }
                    }
                }
            }

            writer.setIndentStep(indentStep);

            writer.startElement("urn:doradosoftware", "owdata");
        }

        // Records the class of every object written, including nested ones, until close clears the
        // set.
        schemaClasses.add(dobj.getClass().getName());

        // The attributes argument must still hold its values here; building any other attribute
        // set first would overwrite the shared buffer.
        writer.startElement(ns, elemName, "", attributes);

        writeAttributes(dobj);

        writer.endElement(ns, elemName);
    }

    private OWDataPropertyInfo[] getPropertyInfo(IOWDataObject dobj) {
        if ((attributeRestrictions != null) && attributeRestrictions.containsKey(dobj.getClass())) {
            String[] attributes = (String[]) attributeRestrictions.get(dobj.getClass());

            if (attributes == null) {
                return new OWDataPropertyInfo[0];
            }

            // The result follows the order of the restriction list, not declaration order. For
            // example, restricting Order to id and bogus yields idInfo followed by null, because
            // bogus matches no property.
            OWDataPropertyInfo[] propertyInfo = dobj.getDataObjectInfo().getPropertyInfo();
            OWDataPropertyInfo[] restrictedInfo = new OWDataPropertyInfo[attributes.length];

            for (int i = 0; i < attributes.length; i++) {
                for (int j = 0; j < propertyInfo.length; j++) {
                    if (propertyInfo[j].name.equals(attributes[i])) {
                        restrictedInfo[i] = propertyInfo[j];

                        break;
                    }
                }
            }

            return restrictedInfo;
        } else {
            return dobj.getDataObjectInfo().getPropertyInfo();
        }
    }

    /**
     * Null property values are skipped, so on output a null property and an absent property look
     * the same.
     */
    private void writeAttributes(IOWDataObject dobj) throws Exception {
        OWDataPropertyInfo[] pinfo = getPropertyInfo(dobj);

        for (int i = 0; i < pinfo.length; i++) {
            // Restricted names that the class does not declare have no property info.
            if (pinfo[i] == null) {
                continue;
            }

            Object ob = dobj.getProperty(pinfo[i].name);

            if (ob == null) {
                continue;
            }

            // A declared element type or a Collection value sends the property to one of the list
            // or map writers; a non-collection value with an element type still falls through to a
            // single value.
            if ((pinfo[i].elementType != null) || (ob instanceof Collection)) {
                // property with a declared element type or a collection value
                if (ob instanceof OWSet) {
                    writeOWSetAttributes(pinfo[i], ob);
                } else if (ob instanceof IOWBaseVector) {
                    writeOWBaseVectorAttributes(pinfo[i], ob);
                } else if (ob instanceof OWBaseHashtable || ob instanceof OWHashtable) {
                    // Hashtable types are wrapped in MapFacade so they go through the same Map
                    // writer.
                    writeMapAttributes(pinfo[i], new MapFacade(ob));
                } else if (ob instanceof Collection) {
                    // Class.forName throws if the element type names no loadable class, and that
                    // aborts the whole write.
                    if (pinfo[i].elementType != null && IOWDataObject.class.isAssignableFrom(Class.forName(pinfo[i].elementType))) {
                        writeJavaCollectionOfOWBeanAttributes(pinfo[i], (Collection) ob);
                    } else {
                        writeJavaCollectionAttributes(pinfo[i], (Collection) ob);
                    }
                } else {
                    // not a collection, so write as a single value
                    writeAttribute(pinfo[i], ob);
                }
            } else if (ob instanceof Map) {
                writeMapAttributes(pinfo[i], (Map) ob);
            } else if (ob instanceof IOWDataObject) {
                writeDataObjectAttributes(pinfo[i], ob);
            } else {
                writeAttribute(pinfo[i], ob);
            }
        }
    }

    private void writeDataObjectAttributes(OWDataPropertyInfo keyInfo, Object ob) throws SAXException, Exception {
        // The type is added only when the runtime class differs from the declared type. For
        // example, declared pkg.Base holding pkg.Derived writes xsi:type t:Derived.
        writeDataObject("", keyInfo.name, (IOWDataObject) ob, getAttributes(ob, !ob.getClass().getName().equals(keyInfo.type)));
    }

    private void writeJavaCollectionOfOWBeanAttributes(OWDataPropertyInfo keyInfo, Collection col) throws SAXException, Exception {
        // Empty collections produce no element at all, the same as a null property.
        if (col.size() > 0) {
            writer.startElement("", keyInfo.name, "", getTypeAttribute(col));

            Iterator it = col.iterator();

            while (it.hasNext()) {
                IOWDataObject dobj = (IOWDataObject) it.next();

                if (dobj != null) {
                    // Items whose class equals the declared element type get no xsi:type; null
                    // items are dropped.
                    writeDataObject("", "item", dobj, getAttributes(dobj, !dobj.getClass().getName().equals(keyInfo.elementType)));
                }
            }

            writer.endElement(keyInfo.name);
        }
    }

    /**
     * Unlike the Java collection writers, the wrapper element here carries no type attribute, and
     * each element is cast to IOWDataObject.
     */
    private void writeOWBaseVectorAttributes(OWDataPropertyInfo keyInfo, Object ob) throws SAXException, Exception {
        IOWBaseVector vect = (IOWBaseVector) ob;

        if (vect.size() > 0) {
            writer.startElement(keyInfo.name);

            int len = vect.size();

            for (int p = 0; p < len; p++) {
                IOWDataObject dobj = (IOWDataObject) vect.getIOWBaseBeanElementAt(p);

                if (dobj != null) {
                    writeDataObject("", "item", dobj, getAttributes(dobj, !dobj.getClass().getName().equals(keyInfo.elementType)));
                }
            }

            writer.endElement(keyInfo.name);
        }
    }

    private void writeOWSetAttributes(OWDataPropertyInfo keyInfo, Object ob) throws SAXException, Exception {
        OWSet vect = (OWSet) ob;

        if (vect.size() > 0) {
            writer.startElement(keyInfo.name);

            int len = vect.size();

            for (int p = 0; p < len; p++) {
                // Elements are read by index; null elements are skipped.
                if (vect.get(p) != null) {
                    writeElementAttribute(keyInfo, vect.get(p));
                }
            }

            writer.endElement(keyInfo.name);
        }
    }

    private void writeJavaCollectionAttributes(OWDataPropertyInfo keyInfo, Collection collection) throws SAXException, Exception {
        if (collection.size() > 0) {
            writer.startElement("", keyInfo.name, "", getTypeAttribute(collection));

            Iterator it = collection.iterator();

            while (it.hasNext()) {
                Object element = it.next();

                if (element != null) {
                    if (element instanceof IOWDataObject) {
                        // Data objects are always typed here, because no declared element type is
                        // compared against.
                        writeDataObject("", "item", (IOWDataObject) element, getAttributes(element, true));
                    } else {
                        writeElementAttribute(keyInfo, element);
                    }
                }
            }

            writer.endElement(keyInfo.name);
        }
    }

    private void writeMapAttributes(OWDataPropertyInfo keyInfo, Map map) throws SAXException, Exception {
        if (map.size() > 0) {
            // For a MapFacade, the type comes from the wrapped hashtable, so the element names the
            // original class rather than the facade.
            Attributes typeAttrib = ((map instanceof MapFacade) ? getTypeAttribute(((MapFacade) map).getWrappedObject()) : getTypeAttribute(map));

            writer.startElement("", keyInfo.name, "", typeAttrib);

            Iterator it = map.entrySet().iterator();

            while (it.hasNext()) {
                Entry me = (Entry) it.next();

                // Each entry becomes an item holding a key and a value element. Both always carry
                // their type, and keys are written as serialized text even when they are data
                // objects.
                writer.startElement("item");

                writer.dataElement("", "key", "", getAttributes(me.getKey(), true), serialize(me.getKey()));

                if (me.getValue() instanceof IOWDataObject) {
                    writeDataObject("", "value", (IOWDataObject) me.getValue(), getAttributes(me.getValue(), true));
                } else {
                    writer.dataElement("", "value", "", getAttributes(me.getValue(), true), serialize(me.getValue()));
                }

                writer.endElement("item");
            }

            writer.endElement(keyInfo.name);
        }
    }

    private void writeAttribute(OWDataPropertyInfo keyInfo, Object ob) throws Exception {
        if (ob == null) {
            return;
        }

        String cls = ob.getClass().getName();

        // Empty strings are omitted just like nulls.
        if (cls.equals(JAVA_LANG_STRING) && (((String) ob).length() < 1)) {
            return;
        }

        IOWAttributeSerializer serializer = OWAttributeSerializerFactory.getAttributeSerializer(cls);
        String val = serializer.objToString(ob);

        if (val != null) {
            // A value whose class matches the declared type needs no xsi:type. For example,
            // declared Object holding Integer 5 gets t:Integer with urn:java/lang.
            if (cls.equals(keyInfo.type) && !"java.io.Serializable".equals(cls)) {
                writer.dataElement("", keyInfo.name, "", getAttributes(ob, false), val);
            } else {
                // Base64-encoded values are typed as java.io.Serializable rather than their
                // concrete class, so they are tagged by their encoding.
                String nc = ((serializer instanceof OWBase64Serializer) ? "java.io.Serializable" : cls);

                writer.dataElement("", keyInfo.name, "", getTypeAttribute(nc), val);
            }
        }
    }

    private String serialize(Object ob) throws Exception {
        if (ob == null) {
            return null;
        }

        // Chooses a serializer by the runtime class name, so values of the same class always
        // serialize the same way.
        IOWAttributeSerializer serializer = OWAttributeSerializerFactory.getAttributeSerializer(ob.getClass().getName());

        return serializer.objToString(ob);
    }

    private void writeElementAttribute(OWDataPropertyInfo keyInfo, Object element) throws Exception {
        if (element == null) {
            return;
        }

        String cls = element.getClass().getName();
        IOWAttributeSerializer serializer = OWAttributeSerializerFactory.getAttributeSerializer(cls);
        String ecls = cls;
        String val = serializer.objToString(element);

        if (serializer instanceof OWBase64Serializer) {
            ecls = "java.io.Serializable";
        }

        // A serializer returning null leaves the element out.
        if (val != null) {
            // The type is written when the class differs from the element type or the value is
            // Base64-encoded.
            writer.dataElement("", "item", "",
                    getAttributes(ecls, element, !cls.equals(keyInfo.elementType) || "java.io.Serializable".equals(ecls))
                    , val);
        }
    }

    private Attributes getAttributes(Object obj, boolean needType) {
        return getAttributes(null, obj, needType);
    }

    private Attributes getAttributes(String className, Object obj, boolean needType) {
        AttributesImpl attrs = null;

        if (obj != null) {
            if (className == null) {
                className = obj.getClass().getName();
            }

            if (needType) {
                // This returns the shared scratchAttribs, so the result is valid only until the
                // next helper call.
                attrs = (AttributesImpl) getTypeAttribute(className);
            }

            // OWBean instances whose needsData() returns true get ref="true"; scratchAttribs is
            // used only when no type attribute was made, so emptyAttribs stays untouched.
            if ((obj instanceof OWBean) && ((OWBean) obj).needsData()) {
                if (attrs == null) {
                    scratchAttribs.clear();

                    attrs = scratchAttribs;
                }

                attrs.addAttribute("", "ref", "", "", TRUE);
            }
        }

        if (attrs == null) {
            attrs = (AttributesImpl) emptyAttribs;
        }

        return attrs;
    }

    private Attributes getTypeAttribute(Object obj) {
        return getTypeAttribute(obj.getClass().getName());
    }

    private Attributes getTypeAttribute(String className) {
        // Examples: pkg.sub.Order gives t:Order with xmlns:t="urn:pkg/sub" on the same element,
        // java.lang.String gives t:String with urn:java/lang, and Foo with no package gives :Foo.
        int ipos = className.lastIndexOf(".");
        String ns = ((ipos > 0) ? ("urn:" + className.substring(0, ipos).replace('.', '/')) : "");
        String uncName = className.substring(ipos + 1);
        String type = ((ipos > 0) ? "t" : "") + ":" + uncName;

        // Clearing here discards any attribute set returned by an earlier call.
        scratchAttribs.clear();

        // Each typed element declares its own t prefix locally, so the type resolves without a
        // root declaration.
        if (ipos > 0) scratchAttribs.addAttribute("", "xmlns:t", "xmlns:t", "CDATA", ns);

        scratchAttribs.addAttribute("http://www.w3.org/2001/XMLSchema-instance", "type", "", "", type);

        return scratchAttribs;
    }
}
