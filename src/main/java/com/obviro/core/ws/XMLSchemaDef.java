/*
 * Fills the schema state kept by AbstractXMLSchemaDef (name, version, dependency prefixes, docs
 * and type definitions) from a mapping node, then renders it as a DOM XSD document. load must run
 * before getDocument or toString. getDocument asks DefinitionFactory for each dependency's schema
 * to find its file name. It then emits one complexType per type definition, typing each element
 * through SIMPLE_TYPES or getXMLTypeForBean from the data schema's property info.
 */
package com.obviro.core.ws;

import com.obviro.common.data.IOWDataObjectInfo;
import com.obviro.common.data.OWDataPropertyInfo;
import com.obviro.common.data.OWDataSchemaFactory;
import com.obviro.evbelix.core.ws.DependMappingNP;
import com.obviro.evbelix.core.ws.ElementMappingNP;
import com.obviro.evbelix.core.ws.SchemaMappingNP;
import com.obviro.evbelix.core.ws.TypeMappingNP;
import com.obviro.runtime.OWBaseVector;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Schema definition loaded from a SchemaMappingNP (static configuration or a persisted
 * SchemaMapping). It renders an XSD document whose types follow the data objects named by the
 * type mappings.
 */
public class XMLSchemaDef extends AbstractXMLSchemaDef
{
  /**
   * Maps Java and runtime type names, as property info reports them, to XSD built-in types. A type
   * missing here is tried as a bean type and otherwise becomes xsd:anyType.
   */
  private static final Map<String, String> SIMPLE_TYPES = new HashMap<String, String>();

  static
  {
    SIMPLE_TYPES.put("java.lang.String", "xsd:string");
    SIMPLE_TYPES.put("com.obviro.runtime.OWString", "xsd:string");
    SIMPLE_TYPES.put("boolean", "xsd:boolean");
    SIMPLE_TYPES.put("java.lang.Boolean", "xsd:boolean");
    SIMPLE_TYPES.put("com.obviro.runtime.OWBoolean", "xsd:boolean");
    SIMPLE_TYPES.put("int", "xsd:int");
    SIMPLE_TYPES.put("java.lang.Integer", "xsd:int");
    SIMPLE_TYPES.put("com.obviro.runtime.OWInteger", "xsd:int");
    SIMPLE_TYPES.put("long", "xsd:long");
    SIMPLE_TYPES.put("java.lang.Long", "xsd:long");
    SIMPLE_TYPES.put("com.obviro.runtime.OWLong", "xsd:long");
    SIMPLE_TYPES.put("short", "xsd:short");
    SIMPLE_TYPES.put("java.lang.Short", "xsd:short");
    SIMPLE_TYPES.put("float", "xsd:float");
    SIMPLE_TYPES.put("java.lang.Float", "xsd:float");
    SIMPLE_TYPES.put("com.obviro.runtime.OWFloat", "xsd:float");
    SIMPLE_TYPES.put("double", "xsd:double");
    SIMPLE_TYPES.put("java.lang.Double", "xsd:double");
    SIMPLE_TYPES.put("com.obviro.runtime.OWDouble", "xsd:double");
    SIMPLE_TYPES.put("java.util.Date", "xsd:dateTime");
    SIMPLE_TYPES.put("byte[]", "xsd:base64Binary");
  }

  public XMLSchemaDef()
  {
  }

  protected String getBaseURN()
  {
    return BASE_XSD_NAMESPACE_URN;
  }

  protected String getFileNameExtension()
  {
    return "xsd";
  }

  /**
   * Initialize the schema definition from a schema mapping node: name, version, dependencies,
   * docs and types.
   */
  public void load(SchemaMappingNP node) throws Exception
  {
    setName(node.getName());
    setVersion(node.getVersion());
    // Entries are added in the node's order. Each dependency entry must be a DependMappingNP and
    // each type entry a TypeMappingNP, or the cast fails.
    for (Iterator iter = node.getDepends().iterator(); iter.hasNext();)
      addDependency((DependMappingNP)iter.next());
    docs = node.getDocs();
    for (Iterator iter = node.getTypes().iterator(); iter.hasNext();)
      addTypeDef((TypeMappingNP)iter.next());
  }

  /**
   * A dependency maps its prefix to the namespace of the schema it names.
   */
  protected void addDependency(DependMappingNP node)
  {
    // The prefix later becomes an xmlns:xsd-<prefix> declaration. Example: schema "Common" with no
    // version maps to the base URN + "common".
    addDependency(node.getPrefix(), DefinitionFactory.getSchemaNamespace(node.getSchema(), node.getVersion()));
  }

  protected IOWXMLTypeDef addTypeDef(TypeMappingNP node) throws Exception
  {
    Collection elementDefs = new ArrayList();
    OWBaseVector elements = node.getElements();
    if (elements != null)
    {
      for (Iterator iter = elements.iterator(); iter.hasNext();)
      {
        ElementMappingNP element = (ElementMappingNP)iter.next();
        // The element is named by Name; OWName names the data object property when it differs.
        String propertyName = element.getOWName() != null ? element.getOWName() : element.getName();
        XMLElementDef elementDef = new XMLElementDef(propertyName, element.getName());
        // Required and nillable are opposites here: a required element is stored as not nillable.
        elementDef.nillable = !element.isRequired();
        elementDef.defaultValue = element.getDefault();
        elementDef.internal = element.isInternal();
        elementDef.docs = element.getDocs();
        elementDefs.add(elementDef);
      }
    }
    // An empty include or exclude list is passed as null, so the inherited addTypeDef treats "no
    // list" and "empty list" alike.
    Collection includes = node.getIncludes() == null || node.getIncludes().isEmpty() ? null : node.getIncludes();
    Collection excludes = node.getExcludes() == null || node.getExcludes().isEmpty() ? null : node.getExcludes();
    return addTypeDef(node.getName(), node.getExtends(), node.getOWData(), elementDefs, includes, excludes, node.getDocs());
  }

  public Document getDocument(String baseURN) throws Exception
  {
    // Builds a new document on every call. baseURN, when not null, prefixes every import location.
    Document doc = DocumentBuilderFactory.newInstance().newDocumentBuilder().newDocument();
    Element schema = doc.createElement("xsd:schema");
    schema.setAttribute("xmlns:xsd", "http://www.w3.org/2001/XMLSchema");
    schema.setAttribute("xmlns:tns", getNamespace());
    schema.setAttribute("attributeFormDefault", "qualified");
    schema.setAttribute("elementFormDefault", "qualified");
    schema.setAttribute("targetNamespace", getNamespace());
    doc.appendChild(schema);

    appendDocs(schema, getDocs(), "xsd:");

    for (Iterator iter = dependencies.entrySet().iterator(); iter.hasNext();)
    {
      Map.Entry entry = (Map.Entry)iter.next();
      String namespaceURI = (String)entry.getValue();
      IOWXMLSchemaDef def = DefinitionFactory.createSchemaDef(namespaceURI);
      // An unknown dependency's file name is derived from its namespace: the part after the base
      // URN plus ".xsd", so base + "1.0/common" gives "1.0/common.xsd". A known schema supplies
      // its own document file name.
      String documentName = def == null ? namespaceURI.substring(BASE_XSD_NAMESPACE_URN.length()) + ".xsd" : def.buildDocumentFileName();
      // The xsd-<prefix> declared here is the one createSchemaTypeNode uses for parent types that
      // come from a dependency.
      schema.setAttribute("xmlns:xsd-" + entry.getKey(), namespaceURI);
      Element impo = doc.createElement("xsd:import");
      impo.setAttribute("namespace", namespaceURI);
      // A null baseURN, as in createXSD before any deployment, leaves schemaLocation relative.
      impo.setAttribute("schemaLocation", baseURN != null ? baseURN + "/" + documentName : documentName);
      schema.appendChild(impo);
    }

    // Types are emitted in the order getTypeDefs() returns them, and any null node is skipped.
    for (Iterator iter = getTypeDefs().iterator(); iter.hasNext();)
    {
      Element schemaType = createSchemaTypeNode(doc, (IOWXMLTypeDef)iter.next(), "xsd:");
      if (schemaType != null)
        schema.appendChild(schemaType);
    }
    return doc;
  }

  /**
   * Adds one annotation holding a documentation element per doc string. Nothing is added for
   * null or empty docs.
   */
  protected void appendDocs(Element parent, Collection docs, String prefix)
  {
    if (docs == null || docs.size() == 0)
      return;
    // A null prefix gives unprefixed annotation and documentation element names.
    String nsPrefix = prefix != null ? prefix : "";
    Document doc = parent.getOwnerDocument();
    Element annotation = doc.createElement(nsPrefix + "annotation");
    parent.appendChild(annotation);
    for (Iterator iter = docs.iterator(); iter.hasNext();)
    {
      Element documentation = doc.createElement(nsPrefix + "documentation");
      // String.valueOf writes a null doc entry as the text "null".
      documentation.appendChild(doc.createTextNode(String.valueOf(iter.next())));
      annotation.appendChild(documentation);
    }
  }

  /**
   * Builds the complexType of one type definition: a sequence with an element per property
   * element def, typed from the data object's property info. A derived type extends its parent.
   */
  protected Element createSchemaTypeNode(Document doc, IOWXMLTypeDef typeDef, String prefix) throws Exception
  {
    String nsPrefix = prefix != null ? prefix : "";
    Element complexType = doc.createElement(nsPrefix + "complexType");
    complexType.setAttribute("name", typeDef.getXMLType());
    appendDocs(complexType, typeDef.getDocs(), prefix);

    Element sequence = doc.createElement(nsPrefix + "sequence");
    // A derived type wraps its sequence in complexContent/extension, so its elements add to the
    // parent's; a non-derived type holds the sequence directly.
    if (typeDef.isDerived())
    {
      // A parent without a prefix comes from this schema (tns). Example: parent prefix "c" and
      // type "Base" give the base "xsd-c:Base", which must match a dependency declared in
      // getDocument.
      String parentPrefix = typeDef.getXMLParentPrefix() == null ? "tns" : "xsd-" + typeDef.getXMLParentPrefix();
      Element content = doc.createElement(nsPrefix + "complexContent");
      Element extension = doc.createElement(nsPrefix + "extension");
      extension.setAttribute("base", parentPrefix + ":" + typeDef.getXMLParentType());
      complexType.appendChild(content);
      content.appendChild(extension);
      extension.appendChild(sequence);
    }
    else
      complexType.appendChild(sequence);

    OWDataPropertyInfo[] propertyInfo = null;
    // When no data info exists for the schema ID, propertyInfo stays null and every element
    // becomes xsd:anyType.
    IOWDataObjectInfo dataInfo = OWDataSchemaFactory.createDataInfo(typeDef.getSchemaID());
    if (dataInfo != null)
      propertyInfo = dataInfo.getPropertyInfo();

    for (Iterator iter = typeDef.getPropertyDefs().values().iterator(); iter.hasNext();)
    {
      IOWXMLElementDef elementDef = (IOWXMLElementDef)iter.next();
      // Internal elements stay in the type definition but are left out of the XSD.
      if (elementDef.isInternal())
        continue;
      Element element = doc.createElement(nsPrefix + "element");
      element.setAttribute("name", elementDef.getElementName());
      // The property is found by its data-object name, which differs from the element name when
      // the mapping set OWName.
      element.setAttribute("type", getXMLTypeForProperty(findProperty(propertyInfo, elementDef.getPropertyName())));
      if (elementDef.isNillable())
        element.setAttribute("nillable", "true");
      else
        element.setAttribute("minOccurs", "1");
      if (elementDef.getDefault() != null)
        element.setAttribute("default", elementDef.getDefault());
      appendDocs(element, elementDef.getDocs(), prefix);
      sequence.appendChild(element);
    }
    return complexType;
  }

  private static OWDataPropertyInfo findProperty(OWDataPropertyInfo[] propertyInfo, String name)
  {
    // Returns the first property with exactly this name, or null when the array is null or nothing
    // matches.
    if (propertyInfo != null)
      for (int i = 0; i < propertyInfo.length; i++)
        if (propertyInfo[i].getName().equals(name))
          return propertyInfo[i];
    return null;
  }

  /**
   * Simple types map to XSD built-ins; bean types to the type that this schema or a dependency
   * declares for the bean; anything else to xsd:anyType.
   */
  protected String getXMLTypeForProperty(OWDataPropertyInfo property) throws Exception
  {
    // Example: java.lang.Integer gives xsd:int. A bean type is looked up by the property's schema
    // ID when it has one, otherwise by its Java type name.
    if (property == null || property.getType() == null)
      return "xsd:anyType";
    String simple = SIMPLE_TYPES.get(property.getType());
    if (simple != null)
      return simple;
    String beanType = getXMLTypeForBean(property.getSchemaID() != null ? property.getSchemaID() : property.getType());
    return beanType != null ? beanType : "xsd:anyType";
  }

  /**
   * Debug text: the namespace, then one line per dependency (prefix = namespace) and one per type
   * (XML type = schema ID), taken from the inherited maps.
   */
  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append("Schema definition: ").append(getNamespace());
    for (Iterator iter = dependencies.entrySet().iterator(); iter.hasNext();)
    {
      Map.Entry entry = (Map.Entry)iter.next();
      sb.append("\n        dependency: ").append(entry.getKey()).append(" = ").append(entry.getValue());
    }
    for (Iterator iter = xmlTypeMap.values().iterator(); iter.hasNext();)
    {
      IOWXMLTypeDef typeDef = (IOWXMLTypeDef)iter.next();
      sb.append("\n              type: ").append(typeDef.getXMLType()).append(" = ").append(typeDef.getSchemaID());
    }
    sb.append("\n");
    return sb.toString();
  }
}
