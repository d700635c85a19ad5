/*
 * Converts between the XML text format handled by OWXMLParser and bean object graphs, and writes
 * XSD schema text for a bean. Reads go from a file, stream or DOM node to a UTF-8 string, then
 * through OWXMLParser.buildObjHier, and callers get the first object, an array or a Vector. Writes
 * go the other way: each bean renders itself with toXML(true), and the text is written to a stream
 * or file as UTF-8 bytes. The SOAP helpers pass an OWWSXMLParsingBag or OWXMLReferenceBag into the
 * bean's own fromWSSoap/toWSSoap, and getSchema puts a fixed XSD frame around the bean's own
 * schema fragment.
 */
package com.obviro.runtime;

import com.obviro.common.utility.OWFileReader;
import com.obviro.common.utility.OWInheritanceTree;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.xmlparser.OWXMLParser;
import com.obviro.extensions.OWActiveClassLoaders;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.apache.soap.util.xml.DOM2Writer;
import org.w3c.dom.Node;

/**
 * Holds only static methods and no fields, so calls share no state here. Any shared state sits in
 * the parser, the beans or OWObjectList.
 */
public final class OWSoapFactory
{
  /**
   * Parses the whole document but returns only the first top-level object. It returns null when
   * buildObjHier returns null. Any further top-level objects are dropped.
   */
  public static Object getObjectFromXML(String xml) throws Exception
  {
    Object[] objectArray = new OWXMLParser(xml, 0).buildObjHier();
    return objectArray != null ? objectArray[ 0 ] : null;
  }

  /**
   * Same as the single-argument form, except the parser is given an explicit class loader for the
   * classes it creates.
   */
  public static Object getObjectFromXML(String xml, ClassLoader loader) throws Exception
  {
    Object[] objectArray = new OWXMLParser(xml, 0, loader).buildObjHier();
    return objectArray != null ? objectArray[ 0 ] : null;
  }

  /**
   * Returns every top-level object, or null, exactly as the parser gives them. It differs from
   * getObjectsFromXML only in the second constructor argument passed to OWXMLParser.
   */
  public static Object[] getObjectsForBackup(String xml) throws Exception
  {
    return new OWXMLParser(xml, 2).buildObjHier();
  }

  /**
   * After parsing, each OWBean in the result gets postProcessForExport(isExport). Elements of any
   * other type pass through untouched. A null parse result is returned as null and nothing is
   * processed.
   */
  public static Object[] getObjectsForImport(String xml, boolean isExport) throws Exception
  {
    Object[] objectArray = new OWXMLParser(xml, 1).buildObjHier();
    int I;
    if (objectArray != null)
    {
      for (I = 0; I < objectArray.length; I++)
      {
        if (objectArray[ I ] instanceof OWBean) ((OWBean)objectArray[ I ]).postProcessForExport(isExport);
      }
    }
    return objectArray;

  }

  /**
   * Creates an object with the class's no-argument constructor. Reflection exceptions go straight
   * to the caller.
   */
  static Object instantiate(Class c) throws Exception
  {
    return c.newInstance();
  }

  /**
   * Resolves the class through OWUtility.forName first. Only a ClassNotFoundException from that
   * path triggers the fallback, and other exceptions from the first attempt reach the caller.
   */
  static Object instantiate(String className) throws Exception
  {
    Object retVal;

    try
    {
      retVal = OWUtility.forName(className).newInstance();
    }
    catch (ClassNotFoundException cnfe)
    {
      try {
        // The fallback loads and initialises the class through OWActiveClassLoaders' current
        // loader. Any failure here, whether lookup, access or construction, is swallowed and gives
        // null, so callers must check for null rather than expect an exception.
        retVal = Class.forName(className, true, OWActiveClassLoaders.getCurrentClassLoader()).newInstance();
      }
      catch (Exception e) {
        retVal = null;
      }
    }

    return retVal;
  }

  /**
   * Uses only the given loader and initialises the class before constructing it. It has no
   * fallback.
   */
  static Object instantiate(String className, ClassLoader loader) throws Exception
  {
    return Class.forName(className, true, loader).newInstance();
  }

  /**
   * Serialises the DOM node, turns every double quote into a single quote (so x="1" becomes
   * x='1'), and parses the result. This is the same conversion that node2String performs.
   */
  public static Object getObjectFromXML(Node nod) throws Exception
  {
    String xml = DOM2Writer.nodeToString(nod);
    xml = OWStringUtility.replaceStringWithString("\"", "\'", new StringBuffer(xml)).toString();
    return getObjectFromXML(xml);
  }

  /**
   * Same result as getObjectFromXML(Node); here the text conversion goes through node2String.
   */
  public static Object getObjectFromSoapRequest(Node nod) throws Exception
  {
    return getObjectFromXML(node2String(nod));
  }

  /**
   * Every double-quote character in the serialised node becomes a single quote, including any
   * inside text content, not only those around attribute values.
   */
  public static String node2String(Node nod)
  {
    String xml = DOM2Writer.nodeToString(nod);
    return OWStringUtility.replaceStringWithString("\"", "\'", new StringBuffer(xml)).toString();
  }

  /**
   * Returns all top-level objects, or null when the parser yields none.
   */
  public static Object[] getObjectsFromXML(String xml) throws Exception
  {
    return new OWXMLParser(xml, 0).buildObjHier();
  }

  /**
   * Never returns null. A null parse result gives an empty Vector, and otherwise the Vector is
   * sized to the array and holds its elements in the same order.
   */
  public static Vector getObjectsFromXMLAsVector(String xml) throws Exception
  {
    Object[] objectArray = new OWXMLParser(xml, 0).buildObjHier();
    int I;
    Vector retVal;

    if (objectArray != null)
    {
      retVal = new Vector(objectArray.length);
      for (I = 0; I < objectArray.length; I++)
      {
        retVal.addElement(objectArray[ I ]);
      }
    }
    else
    {
      retVal = new Vector();
    }

    return retVal;
  }

  /**
   * Reads the stream to its end and parses the text, keeping only the first object. The parse is
   * skipped and null returned only if readXML gives null.
   */
  public static Object getObjectFromXMLStream(InputStream iStream) throws Exception
  {
    String xml;
    Object retVal = null;

    xml = readXML(iStream);

    if (xml != null)
    {
      retVal = getObjectFromXML(xml);
    }

    return retVal;
  }

  /**
   * Returns all objects in the file as a Vector. It is null only when readXML returns null, and an
   * empty Vector when the file holds no objects.
   */
  public static Vector getObjectsFromXMLFile(String fName) throws Exception
  {
    String xml = null;
    Vector retVal = null;

    xml = readXML(new File(fName));

    if (xml != null)
    {
      retVal = getObjectsFromXMLAsVector(xml);
    }

    return retVal;
  }

  /**
   * Returns the first object in the file, or null when the file yields no objects. The size check
   * is needed because getObjectsFromXMLAsVector returns an empty Vector rather than null.
   */
  public static Object getObjectFromXMLFile(String fName) throws Exception
  {
    String xml = null;
    Vector tmpVec;
    Object retVal = null;

    xml = readXML(new File(fName));

    if (xml != null)
    {
      tmpVec = getObjectsFromXMLAsVector(xml);

      if (tmpVec.size() > 0)
        retVal = tmpVec.get(0);
    }
    return retVal;
  }

  /**
   * Stream counterpart of getObjectsFromXML. The stream is read fully before parsing starts.
   */
  public static Object[] getObjectsFromXMLStream(InputStream iStream) throws Exception
  {
    String xml;
    Object[] retVal = null;

    xml = readXML(iStream);

    if (xml != null)
    {
      retVal = getObjectsFromXML(xml);
    }

    return retVal;
  }

  /**
   * Concatenates the XML of every element in iteration order, with no wrapping root element or
   * separator. An element that is not an IOWBaseBean adds the text "null", because
   * StringBuffer.append writes a null String that way.
   */
  public static String getXMLForObjects(Collection objects)
  {
    StringBuffer sb = new StringBuffer();

    for (Iterator it = objects.iterator(); it.hasNext();)
    {
      sb.append(getXMLForObject(it.next()));
    }

    return sb.toString();
  }

  /**
   * Only IOWBaseBean instances are rendered, always with toXML(true). Anything else, including
   * null, gives null.
   */
  public static String getXMLForObject(Object obj)
  {
    String retVal = null;

    if (obj instanceof IOWBaseBean)
    {
      retVal = ((IOWBaseBean)obj).toXML(true);
    }

    return retVal;
  }

  private static String getXMLForObject(Object obj, int format, boolean processed, List excluded)
  {
    String retVal = null;

    if (obj instanceof OWBaseBean)
    {
      retVal = ((OWBaseBean)obj).getXMLForTopLevelElement(format, processed, excluded);
    }

    return retVal;
  }

  /**
   * Writes the concatenated XML as UTF-8 and leaves the stream open. Closing it is the caller's
   * job.
   */
  public static void writeObjectsToStream(OutputStream oStream, Collection objects) throws Exception
  {
    writeXML(oStream, getXMLForObjects(objects));
  }

  /**
   * Creates the missing parent directories first so that FileOutputStream can open a path in a new
   * folder. Any existing file at that path is overwritten, not appended to.
   */
  public static void writeObjectToFile(String fileName, Object obj) throws Exception
  {
    new File(OWUtility.getDirectoryFromFileName(fileName)).mkdirs();
    File file = new File(fileName);
    FileOutputStream fos = new FileOutputStream(file);

    writeXML(fos, getXMLForObject(obj));

    fos.close();
  }

  /**
   * Same directory handling as writeObjectToFile, but it writes all objects back to back through
   * writeObjectsToStream.
   */
  public static void writeObjectsToFile(String fileName, Collection objects) throws Exception
  {
    new File(OWUtility.getDirectoryFromFileName(fileName)).mkdirs();
    File file = new File(fileName);
    FileOutputStream fos = new FileOutputStream(file);

    writeObjectsToStream(fos, objects);

    fos.close();
  }

  /**
   * Writes a single object's XML to the stream and leaves the stream open.
   */
  public static void writeObjectToStream(OutputStream oStream, Object obj) throws Exception
  {
    writeXML(oStream, getXMLForObject(obj));
  }

  /**
   * Reads the file's bytes through OWFileReader and always decodes them as UTF-8, whatever
   * encoding the XML declaration names.
   */
  static String readXML(File f) throws Exception
  {
    OWFileReader r = new OWFileReader(f);

    return new String(r.readAsBytes(), "UTF-8");
  }

  /**
   * Encodes the whole string as UTF-8 in one write, the same encoding that the readXML methods
   * assume.
   */
  private static void writeXML(OutputStream oStream, String xmlStr) throws Exception
  {
    oStream.write(xmlStr.getBytes("UTF-8"));
  }

  /**
   * Collects every byte before decoding. A multi-byte UTF-8 character split across two 65535-byte
   * reads is therefore still decoded correctly. The caller's stream is read to its end but never
   * closed here.
   */
  static String readXML(InputStream iStream) throws Exception
  {
    byte[] b = new byte[65535];
    BufferedInputStream bis = new BufferedInputStream(iStream, 65535);
    DataInputStream dis = new DataInputStream(bis);

    ByteArrayOutputStream bos = new ByteArrayOutputStream(65535);

    int iLen;

    // The loop stops only when read returns -1 at end of stream. A zero-length read cannot happen
    // because the requested length is always the full buffer.
    while ((iLen = dis.read(b, 0, b.length)) > -1)
    {
      bos.write(b, 0, iLen);
    }

    bos.close();
    b = bos.toByteArray();

    return new String(b, "UTF-8");
  }

  /**
   * Takes the text value of the element. When that text is empty or only whitespace, the element
   * is treated as a SOAP href reference and the value is taken from the referenced node. The bean
   * then fills itself from the text together with the bag.
   */
  public static void fromWSSoap(String xml, OWWSXMLParsingBag ref, OWBaseBean bean) throws OWSoapException
  {
    String data = OWXMLizer.getNodeValue(xml);

    if (data == null || data.trim().length() == 0)
    {
      //Soap REF

      String oid = OWXMLizer.getAttribValueOf(xml, "href", ref.getXMLSchemaInstancePrefix());
      // The oid is the href attribute, read using the bag's schema-instance prefix. The bag maps
      // it to the XML of the node it points to, whose value replaces the empty data.
      String nod = ref.getReferenceNode(oid);
      data = OWXMLizer.getNodeValue(nod);
    }

    bean.fromWSSoap(data, ref);
  }

  /**
   * Wraps the caller's object map in a new reference bag and sets its reference count to 1 before
   * the bean writes itself. The bean's toWSSoap output is stored in the bag's XML buffer, and
   * callers read the text from the returned bag.
   */
  public static OWXMLReferenceBag toWSSoap(OWBaseBean bean, Map objectMap)
  {
    OWXMLReferenceBag bag = new OWXMLReferenceBag(objectMap);
    bag.initRefCount(1);

    bag.setXMLBuffer(new StringBuffer(bean.toWSSoap(bag)));

    return bag;
  }

  /**
   * Delegates entirely to OWObjectList.resetOIDS and keeps nothing of its own.
   */
  public static void resetSession()
  {
    OWObjectList.resetOIDS();
  }

  /**
   * Creates the bean by class name and casts it to OWBean. A class that is not an OWBean throws
   * ClassCastException. A class that cannot be created gives null from instantiate, which in turn
   * makes getSchema return null.
   */
  public static String getXMLSchema(String className) throws Exception
  {
    return getXMLSchema((OWBean)instantiate(className));
  }

  public static String getXMLSchema(OWBean bean) throws Exception
  {
    return getSchema(bean);
  }

  /**
   * Uses the caller's inheritance tree instead of building one, so the exception handling in
   * getSchema(OWBaseBean) does not apply.
   */
  public static String getXMLSchema(OWBaseBean bean, OWInheritanceTree tree) throws Exception
  {
    return getSchema(bean, tree);
  }

  /**
   * Returns null for a null bean. Otherwise it writes a schema with a fixed header, then the
   * bean's own schema for the element name "Bean", then whatever that call added to defs, and then
   * fixed shared type definitions. BeanAttribs is a fresh map on every call and is not used after
   * the bean's call.
   */
  private static String getSchema(OWBaseBean bean, OWInheritanceTree tree) throws Exception
  {
    Map BeanAttribs = new HashMap();
    String retStr = null;

    if (bean != null)
    {
      StringBuffer defs = new StringBuffer();
      StringBuffer retVal = new StringBuffer();

      retVal.append("<?xml version='1.0' encoding='UTF-8'?>\n");
      retVal.append("<xsd:schema xmlns:xsd='http://www.w3.org/2001/XMLSchema'  \n");
      retVal.append("xmlns:SOAP-ENC='http://schemas.xmlsoap.org/soap/encoding/' elementFormDefault='qualified'>\n");
      retVal.append("<xsd:import namespace='http://schemas.xmlsoap.org/soap/encoding/'/>\n");


      // The bean's fragment is appended before defs. Because defs is only read after this call
      // returns, everything the bean adds to it ends up after its main element.
      retVal.append(bean.getXMLSchema("Bean", defs, BeanAttribs, tree));
      retVal.append(defs);

      // The SetOf types below all share one shape: a class element fixed to 'Set', a deleted flag,
      // a type element fixed to one Java class name, and a Collection of ArrayElement items. They
      // refer to IntType, StringType and the other value types declared further down, which XSD
      // allows regardless of order.
      retVal.append("  <xsd:complexType name='SetOfStringsType'>\n");
      retVal.append("    <xsd:sequence>\n");
      retVal.append("      <xsd:element name='class'>\n");
      retVal.append("        <xsd:simpleType>\n");
      retVal.append("          <xsd:restriction base='xsd:string'>\n");
      retVal.append("            <xsd:enumeration value='Set'/>\n");
      retVal.append("          </xsd:restriction>\n");
      retVal.append("        </xsd:simpleType>\n");
      retVal.append("      </xsd:element>\n");
      retVal.append("      <xsd:element name='deleted' type='xsd:boolean'/>\n");
      retVal.append("      <xsd:element name='type'>\n");
      retVal.append("        <xsd:simpleType>\n");
      retVal.append("          <xsd:restriction base='xsd:string'>\n");
      retVal.append("            <xsd:enumeration value='java.lang.String'/>\n");
      retVal.append("          </xsd:restriction>\n");
      retVal.append("        </xsd:simpleType>\n");
      retVal.append("      </xsd:element>\n");
      retVal.append("      <xsd:element name='Collection'>\n");
      retVal.append("        <xsd:complexType>\n");
      retVal.append("          <xsd:sequence>\n");
      retVal.append("            <xsd:element name='ArrayElement' type='StringType' maxOccurs='unbounded'/>\n");
      retVal.append("          </xsd:sequence>\n");
      retVal.append("        </xsd:complexType>\n");
      retVal.append("      </xsd:element>\n");
      retVal.append("    </xsd:sequence>\n");
      retVal.append("  </xsd:complexType>\n");

      retVal.append("  <xsd:complexType name='SetOfIntegersType'>\n");
      retVal.append("    <xsd:sequence>\n");
      retVal.append("      <xsd:element name='class'>\n");
      retVal.append("        <xsd:simpleType>\n");
      retVal.append("          <xsd:restriction base='xsd:string'>\n");
      retVal.append("            <xsd:enumeration value='Set'/>\n");
      retVal.append("          </xsd:restriction>\n");
      retVal.append("        </xsd:simpleType>\n");
      retVal.append("      </xsd:element>\n");
      retVal.append("      <xsd:element name='deleted' type='xsd:boolean'/>\n");
      retVal.append("      <xsd:element name='type'>\n");
      retVal.append("        <xsd:simpleType>\n");
      retVal.append("          <xsd:restriction base='xsd:string'>\n");
      retVal.append("            <xsd:enumeration value='java.lang.Integer'/>\n");
      retVal.append("          </xsd:restriction>\n");
      retVal.append("        </xsd:simpleType>\n");
      retVal.append("      </xsd:element>\n");
      retVal.append("      <xsd:element name='Collection'>\n");
      retVal.append("        <xsd:complexType>\n");
      retVal.append("          <xsd:sequence>\n");
      retVal.append("            <xsd:element name='ArrayElement' type='IntType' maxOccurs='unbounded'/>\n");
      retVal.append("          </xsd:sequence>\n");
      retVal.append("        </xsd:complexType>\n");
      retVal.append("      </xsd:element>\n");
      retVal.append("    </xsd:sequence>\n");
      retVal.append("  </xsd:complexType>\n");

      retVal.append("  <xsd:complexType name='SetOfBinaryType'>\n");
      retVal.append("    <xsd:sequence>\n");
      retVal.append("      <xsd:element name='class'>\n");
      retVal.append("        <xsd:simpleType>\n");
      retVal.append("          <xsd:restriction base='xsd:string'>\n");
      retVal.append("            <xsd:enumeration value='Set'/>\n");
      retVal.append("          </xsd:restriction>\n");
      retVal.append("        </xsd:simpleType>\n");
      retVal.append("      </xsd:element>\n");
      retVal.append("      <xsd:element name='deleted' type='xsd:boolean'/>\n");
      retVal.append("      <xsd:element name='type'>\n");
      retVal.append("        <xsd:simpleType>\n");
      retVal.append("          <xsd:restriction base='xsd:string'>\n");
      retVal.append("            <xsd:enumeration value='java.lang.Integer'/>\n");
      retVal.append("          </xsd:restriction>\n");
      retVal.append("        </xsd:simpleType>\n");
      retVal.append("      </xsd:element>\n");
      retVal.append("      <xsd:element name='Collection'>\n");
      retVal.append("        <xsd:complexType>\n");
      retVal.append("          <xsd:sequence>\n");
      retVal.append("            <xsd:element name='ArrayElement' type='Base64Type' maxOccurs='unbounded'/>\n");
      retVal.append("          </xsd:sequence>\n");
      retVal.append("        </xsd:complexType>\n");
      retVal.append("      </xsd:element>\n");
      retVal.append("    </xsd:sequence>\n");
      retVal.append("  </xsd:complexType>\n");

      retVal.append("  \n");

      retVal.append("  <xsd:complexType name='SetOfLongsType'>\n");
      retVal.append("    <xsd:sequence>\n");
      retVal.append("      <xsd:element name='class'>\n");
      retVal.append("        <xsd:simpleType>\n");
      retVal.append("          <xsd:restriction base='xsd:string'>\n");
      retVal.append("            <xsd:enumeration value='Set'/>\n");
      retVal.append("          </xsd:restriction>\n");
      retVal.append("        </xsd:simpleType>\n");
      retVal.append("      </xsd:element>\n");
      retVal.append("      <xsd:element name='deleted' type='xsd:boolean'/>\n");
      retVal.append("      <xsd:element name='type'>\n");
      retVal.append("        <xsd:simpleType>\n");
      retVal.append("          <xsd:restriction base='xsd:string'>\n");
      retVal.append("            <xsd:enumeration value='java.lang.Long'/>\n");
      retVal.append("          </xsd:restriction>\n");
      retVal.append("        </xsd:simpleType>\n");
      retVal.append("      </xsd:element>\n");
      retVal.append("      <xsd:element name='Collection'>\n");
      retVal.append("        <xsd:complexType>\n");
      retVal.append("          <xsd:sequence>\n");
      retVal.append("            <xsd:element name='ArrayElement' type='LongType' maxOccurs='unbounded'/>\n");
      retVal.append("          </xsd:sequence>\n");
      retVal.append("        </xsd:complexType>\n");
      retVal.append("      </xsd:element>\n");
      retVal.append("    </xsd:sequence>\n");
      retVal.append("  </xsd:complexType>\n");

      retVal.append("  <xsd:complexType name='SetOfFloatsType'>\n");
      retVal.append("    <xsd:sequence>\n");
      retVal.append("      <xsd:element name='class'>\n");
      retVal.append("        <xsd:simpleType>\n");
      retVal.append("          <xsd:restriction base='xsd:string'>\n");
      retVal.append("            <xsd:enumeration value='Set'/>\n");
      retVal.append("          </xsd:restriction>\n");
      retVal.append("        </xsd:simpleType>\n");
      retVal.append("      </xsd:element>\n");
      retVal.append("      <xsd:element name='deleted' type='xsd:boolean'/>\n");
      retVal.append("      <xsd:element name='type'>\n");
      retVal.append("        <xsd:simpleType>\n");
      retVal.append("          <xsd:restriction base='xsd:string'>\n");
      retVal.append("            <xsd:enumeration value='java.lang.Float'/>\n");
      retVal.append("          </xsd:restriction>\n");
      retVal.append("        </xsd:simpleType>\n");
      retVal.append("      </xsd:element>\n");
      retVal.append("      <xsd:element name='Collection'>\n");
      retVal.append("        <xsd:complexType>\n");
      retVal.append("          <xsd:sequence>\n");
      retVal.append("            <xsd:element name='ArrayElement' type='FloatType' maxOccurs='unbounded'/>\n");
      retVal.append("          </xsd:sequence>\n");
      retVal.append("        </xsd:complexType>\n");
      retVal.append("      </xsd:element>\n");
      retVal.append("    </xsd:sequence>\n");
      retVal.append("  </xsd:complexType>\n");

      retVal.append("  <xsd:complexType name='SetOfDatesType'>\n");
      retVal.append("    <xsd:sequence>\n");
      retVal.append("      <xsd:element name='class'>\n");
      retVal.append("        <xsd:simpleType>\n");
      retVal.append("          <xsd:restriction base='xsd:string'>\n");
      retVal.append("            <xsd:enumeration value='Set'/>\n");
      retVal.append("          </xsd:restriction>\n");
      retVal.append("        </xsd:simpleType>\n");
      retVal.append("      </xsd:element>\n");
      retVal.append("      <xsd:element name='deleted' type='xsd:boolean'/>\n");
      retVal.append("      <xsd:element name='type'>\n");
      retVal.append("        <xsd:simpleType>\n");
      retVal.append("          <xsd:restriction base='xsd:string'>\n");
      retVal.append("            <xsd:enumeration value='java.util.Date'/>\n");
      retVal.append("          </xsd:restriction>\n");
      retVal.append("        </xsd:simpleType>\n");
      retVal.append("      </xsd:element>\n");
      retVal.append("      <xsd:element name='Collection'>\n");
      retVal.append("        <xsd:complexType>\n");
      retVal.append("          <xsd:sequence>\n");
      retVal.append("            <xsd:element name='ArrayElement' type='DateType' maxOccurs='unbounded'/>\n");
      retVal.append("          </xsd:sequence>\n");
      retVal.append("        </xsd:complexType>\n");
      retVal.append("      </xsd:element>\n");
      retVal.append("    </xsd:sequence>\n");
      retVal.append("  </xsd:complexType>\n");
      retVal.append("  <xsd:complexType name='SetOfBooleansType'>\n");
      retVal.append("    <xsd:sequence>\n");
      retVal.append("      <xsd:element name='class'>\n");
      retVal.append("        <xsd:simpleType>\n");
      retVal.append("          <xsd:restriction base='xsd:string'>\n");
      retVal.append("            <xsd:enumeration value='Set'/>\n");
      retVal.append("          </xsd:restriction>\n");
      retVal.append("        </xsd:simpleType>\n");
      retVal.append("      </xsd:element>\n");
      retVal.append("      <xsd:element name='deleted' type='xsd:boolean'/>\n");
      retVal.append("      <xsd:element name='type'>\n");
      retVal.append("        <xsd:simpleType>\n");
      retVal.append("          <xsd:restriction base='xsd:string'>\n");
      retVal.append("            <xsd:enumeration value='java.lang.Boolean'/>\n");
      retVal.append("          </xsd:restriction>\n");
      retVal.append("        </xsd:simpleType>\n");
      retVal.append("      </xsd:element>\n");
      retVal.append("      <xsd:element name='Collection'>\n");
      retVal.append("        <xsd:complexType>\n");
      retVal.append("          <xsd:sequence>\n");
      retVal.append("            <xsd:element name='ArrayElement' type='BooleanType' maxOccurs='unbounded'/>\n");
      retVal.append("          </xsd:sequence>\n");
      retVal.append("        </xsd:complexType>\n");
      retVal.append("      </xsd:element>\n");
      retVal.append("    </xsd:sequence>\n");
      retVal.append("  </xsd:complexType>\n");

      // Each value type wraps a single element named value of the matching XSD built-in type. The
      // SetOf definitions above use these as their ArrayElement types.
      retVal.append("  <xsd:complexType name='IntType'>\n");
      retVal.append("    <xsd:sequence>\n");
      retVal.append("      <xsd:element name='value' type='xsd:int'/>\n");
      retVal.append("    </xsd:sequence>\n");
      retVal.append("  </xsd:complexType>\n");

      retVal.append("  <xsd:complexType name='FloatType'>\n");
      retVal.append("    <xsd:sequence>\n");
      retVal.append("      <xsd:element name='value' type='xsd:float'/>\n");
      retVal.append("    </xsd:sequence>\n");
      retVal.append("  </xsd:complexType>\n");

      retVal.append("  <xsd:complexType name='LongType'>\n");
      retVal.append("    <xsd:sequence>\n");
      retVal.append("      <xsd:element name='value' type='xsd:long'/>\n");
      retVal.append("    </xsd:sequence>\n");
      retVal.append("  </xsd:complexType>\n");

      retVal.append("  <xsd:complexType name='DoubleType'>\n");
      retVal.append("    <xsd:sequence>\n");
      retVal.append("      <xsd:element name='value' type='xsd:double'/>\n");
      retVal.append("    </xsd:sequence>\n");
      retVal.append("  </xsd:complexType>\n");

      retVal.append("  <xsd:complexType name='DateType'>\n");
      retVal.append("    <xsd:sequence>\n");
      retVal.append("      <xsd:element name='value' type='xsd:dateTime'/>\n");
      retVal.append("    </xsd:sequence>\n");
      retVal.append("  </xsd:complexType>\n");

      retVal.append("  <xsd:complexType name='StringType'>\n");
      retVal.append("    <xsd:sequence>\n");
      retVal.append("      <xsd:element name='value' type='xsd:string'/>\n");
      retVal.append("    </xsd:sequence>\n");
      retVal.append("  </xsd:complexType>\n");

      retVal.append("  <xsd:complexType name='BooleanType'>\n");
      retVal.append("    <xsd:sequence>\n");
      retVal.append("      <xsd:element name='value' type='xsd:boolean'/>\n");
      retVal.append("    </xsd:sequence>\n");
      retVal.append("  </xsd:complexType>\n");

      retVal.append("  <xsd:complexType name='Base64Type'>  \n");
      retVal.append("    <xsd:sequence>\n");
      retVal.append("      <xsd:element name='value' type='SOAP-ENC:base64' />\n");
      retVal.append("    </xsd:sequence>\n");
      retVal.append("  </xsd:complexType> \n");

      // BPAttributes is a global element holding one OW_KEY string. Container is a global element
      // that accepts any content.
      retVal.append("  <xsd:element name='BPAttributes'>\n");
      retVal.append("    <xsd:complexType>\n");
      retVal.append("      <xsd:sequence>\n");
      retVal.append("        <xsd:element name='OW_KEY' type='xsd:string' maxOccurs='1'/>\n");
      retVal.append("      </xsd:sequence>\n");
      retVal.append("    </xsd:complexType>\n");
      retVal.append("  </xsd:element>\n");

      retVal.append("  <xsd:element name='Container' type='xsd:anyType'/>\n");
      retVal.append("</xsd:schema>\n");
      retStr = retVal.toString();
    }

    return retStr;
  }

  /**
   * Builds the inheritance tree before generating the schema. If that fails, the stack trace is
   * printed and null is returned instead of an exception, so callers of getXMLSchema(OWBean) see
   * null for both a null bean and a tree failure.
   */
  private static String getSchema(OWBaseBean bean) throws Exception
  {
    OWInheritanceTree tree = null;

    try
    {
      tree = OWInheritanceTree.getInheritanceTreeInstance(true);
    }
    catch (Exception ex)
    {
      ex.printStackTrace();
      return null;
    }

    return getSchema(bean, tree);
  }

  /**
   * copyInto needs every element to be a String, otherwise it throws ArrayStoreException. The
   * array keeps the Vector's order.
   */
  static String getSchemaForClassTag(Vector classes)
  {
    String[] classArray = new String[ classes.size() ];
    classes.copyInto(classArray);

    return getSchemaForClassTag(classArray);
  }

  /**
   * Uses the tag name "class", matching the class element in the fixed SetOf types of getSchema.
   */
  static String getSchemaForClassTag(String[] classes)
  {
    return getSchemaForClassTag("class", classes);
  }

  /**
   * Builds an element whose value is restricted to the listed strings. For example, tag "class"
   * with {"A","B"} gives one xsd:element with two enumeration lines, value='A' and value='B'. An
   * empty array gives a restriction with no enumerations. Names are inserted verbatim into
   * single-quoted attributes.
   */
  static String getSchemaForClassTag(String tagName, String[] classes)
  {
    StringBuffer retVal = new StringBuffer();

    retVal.append("      <xsd:element name='" + tagName + "'>\n");
    retVal.append("        <xsd:simpleType>\n");
    retVal.append("          <xsd:restriction base='xsd:string'>\n");

    for (int I = 0; I < classes.length; I++)
    {
      retVal.append("            <xsd:enumeration value='" + classes[ I ] + "'/>\n");
    }

    retVal.append("          </xsd:restriction>\n");
    retVal.append("        </xsd:simpleType>\n");
    retVal.append("      </xsd:element>\n");

    return retVal.toString();
  }

  /**
   * Converts the Vector the same way as getSchemaForClassTag(Vector) and then builds the group.
   */
  static String getSchemaForGroup(String groupName, Vector classes)
  {
    String[] classArray = new String[ classes.size() ];
    classes.copyInto(classArray);

    return getSchemaForGroup(groupName, classArray);
  }

  /**
   * Builds a named group whose choice has one element per class, typed by adding the suffix Type.
   * For example, group "G" with {"Order"} gives element name='Order' type='OrderType', so a
   * complexType with that name must be defined elsewhere in the same schema.
   */
  static String getSchemaForGroup(String groupName, String[] classes)
  {
    StringBuffer retVal = new StringBuffer();

    retVal.append("  <xsd:group name='" + groupName + "'>\n");
    retVal.append("    <xsd:sequence>\n");
    retVal.append("      <xsd:choice>\n");

    for (int I = 0; I < classes.length; I++)
    {
      retVal.append("        <xsd:element name='" + classes[ I ] + "' type='" + classes[ I ] + "Type'/>\n");
    }

    retVal.append("      </xsd:choice>\n");
    retVal.append("    </xsd:sequence>\n");
    retVal.append("  </xsd:group>\n");

    return retVal.toString();
  }

  /**
   * Needs a file path as the first argument; with no argument the array access throws. It prints
   * the first object read from that file using its toString, or "null".
   */
  public static void main(String[] aArgs) throws Exception
  {
    System.out.println("getObjectFromXMLFile(" + aArgs[ 0 ] + ")" + " = \n" + getObjectFromXMLFile(aArgs[ 0 ]));
  }
}
