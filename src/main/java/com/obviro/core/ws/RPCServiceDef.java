package com.obviro.core.ws;

import com.obviro.evbelix.core.ws.ClassServiceMappingNP;
import com.obviro.evbelix.core.ws.DependMappingNP;
import com.obviro.evbelix.core.ws.MethodMappingNP;
import com.obviro.evbelix.core.ws.RuleServiceMappingNP;
import com.obviro.evbelix.core.ws.TypeMappingNP;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWSet;

import java.lang.reflect.Method;
import java.util.Collection;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import javax.xml.parsers.DocumentBuilder;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.soap.server.DeploymentDescriptor;
import org.w3c.dom.Document;
import org.w3c.dom.Element;

/**
 * Service definition that renders both a WSDL document and an Apache SOAP deployment descriptor.
 * Method mappings are kept in two Hashtables keyed by method name: ruleMappings for rule services
 * and classMappings for class services. Each map stays null until its first mapping is added.
 */
public class RPCServiceDef extends XMLSchemaDef implements IOWRPCServiceDef
{
  protected String providerClass = null;
  protected boolean isStatic = false;
  /**
   * Null means no rule mapping was ever added. isRuleType and getDocument test for null, not for
   * emptiness.
   */
  protected Map ruleMappings;
  protected Map classMappings;
  
  DeploymentDescriptor deploymentDescriptor = null;

  public RPCServiceDef()
  {
  }

  /**
   * Create a deployment descriptor for this service definition.
   * 
   * @return {@link org.apache.soap.server.DeploymentDescriptor}
   */
  public DeploymentDescriptor getDeploymentDescriptor()
  {
    // Built once on first call and cached, so later changes to mappings or the provider class are
    // not picked up.
    if (this.deploymentDescriptor == null)
    {
      // FIXME: add support to create descriptor for non rule based services
      // for now we assume that this is a rule based service 
      this.deploymentDescriptor = new DeploymentDescriptor();
      this.deploymentDescriptor.setID (getNamespace());
      this.deploymentDescriptor.setProviderType ((byte) 0);
      this.deploymentDescriptor.setProviderClass (getProviderClass());
      this.deploymentDescriptor.setDefaultSMRClass("com.obviro.core.ws.XMLSchemaMappingRegistry");
      
      // One slot per rule mapping (or per class mapping when there are no rule mappings), filled
      // in the map's iteration order, which Hashtable does not define.
      Collection mappings = this.getRuleMappings();
      if (mappings == null)
        mappings = this.getClassMappings();
      String[] methods = new String[mappings.size()];
      
      int i = 0;
      for (Iterator iter = mappings.iterator(); iter.hasNext();)
        methods[i++] = ((IOWRPCMapping)iter.next()).getMethodName();
          
      this.deploymentDescriptor.setMethods(methods);
    }
      
    return this.deploymentDescriptor;
  }
  
  /**
   * Generate an XML schema namespace identifier for this service. Note
   * that this namespace identifies the service rather than the schema
   * that defines the service (types defined for the service).
   * 
   * @return String identifier for this service
   */
  public String getID()
  {
    // Example: the name "orders" gives "ORDERSService". This is also the name of the WSDL service
    // element.
    return this.getName().toUpperCase() + "Service";
  }

  public String getProviderClass()
  {
    return this.providerClass;
  }

  public boolean isStatic()
  {
    return this.isStatic;
  }

  /**
   * Does this service definition contain rule mappings? If so, then we
   * know that the service should be implemented by a dorado rule class.
   * 
   */
  public boolean isRuleType()
  {
    // True once any rule mapping exists, even if class mappings were added too.
    return this.ruleMappings != null;
  }

  /**
   * Get collection of method to dorado rule class mappings. The key
   * value is the method name and the value is {@link com.obviro.core.ws.RPCMethodMapping}.
   * 
   * @return Collection of method mappings
   */
  public Collection getRuleMappings()
  {
    // Returns null rather than an empty collection when no rule mapping was added. Class mappings
    // are reached only through getClassMappings.
    if (this.ruleMappings != null)
      return this.ruleMappings.values();
    // FIXME: what if class mappings?
    else
      return null;

  }

  public Collection getClassMappings()
  {
    if (this.classMappings != null)
      return this.classMappings.values();
    else 
      return null;
  }

  public String toString()
  {
    StringBuffer sb = new StringBuffer();
    sb.append ("Service definition: ");
    sb.append (this.getNamespace());
    sb.append ("\n          provider: ");
    sb.append (this.getProviderClass());
    sb.append ("\n            static: ");
    sb.append (this.isStatic());
    // rule mappings
    Collection mappings = this.getRuleMappings();
    if (mappings != null)
    {
      for (Iterator iter = mappings.iterator(); iter.hasNext();)
      {
        IOWRPCMapping mapping = (IOWRPCMapping)iter.next();
        sb.append ("\n           mapping: ");
        sb.append (mapping.getMethodName());
        sb.append (" = ");
        sb.append (mapping.getSchemaID());
      }
    }
    // class mappings
    Collection classMappings = this.getClassMappings();
    if (classMappings != null)
    {
      for (Iterator iter = classMappings.iterator(); iter.hasNext();)
      {
        IOWRPCMapping mapping = (IOWRPCMapping)iter.next();
        sb.append ("\n           mapping: ");
        sb.append (mapping.getMethodName());
        sb.append (" = ");
        sb.append (mapping.getSchemaID());
      }
    }
    sb.append ("\n");
    sb.append (super.toString());
    return sb.toString();
  }

  /**
   * Return XML document which represents the WSDL created for this
   * service. Note that this is different from the schema representations. A schema
   * can be re-used by other services, but a WSDL describes an instantiation
   * of a service and an implementation of a schema. A rule class implements
   * a service and an XML schema. It is the rule and service that primarily
   * determine the URI used for this WSDL. 
   * 
   */
  public Document getDocument(String baseURN) throws Exception
  {
    DocumentBuilder parser = DocumentBuilderFactory.newInstance().newDocumentBuilder();
    Document doc = parser.newDocument();
    
    // create basic WSDL skeleton
    Element definitions = doc.createElement ("definitions");
    definitions.setAttribute ("name", this.getName());
    definitions.setAttribute ("targetNamespace", this.getNamespace());
    definitions.setAttribute ("xmlns", "http://schemas.xmlsoap.org/wsdl/");
    definitions.setAttribute ("xmlns:soap", "http://schemas.xmlsoap.org/wsdl/soap/");
    definitions.setAttribute ("xmlns:xsd", "http://www.w3.org/2001/XMLSchema");
    definitions.setAttribute ("xmlns:tns", this.getNamespace());

    Element types = doc.createElement ("types");
    Element schema = doc.createElement ("xsd:schema");
    schema.setAttribute ("attributeFormDefault", "qualified");
    schema.setAttribute ("elementFormDefault", "qualified");
    schema.setAttribute ("targetNamespace", this.getNamespace());
    
    // document schema dependencies
    StringBuffer deps = 
      new StringBuffer(" schema dependencies: ");
    Collection dependsOn = this.getAllSchemaDependencies();
    Iterator iter = dependsOn.iterator();
    while (iter.hasNext())
    {
      String namespaceURI = (String)iter.next();
      // Every dependency URI must begin with this fixed prefix. The rest of the URI becomes the
      // file name, e.g. "urn:doradosoftware/xsd/Order" lists as "Order.xsd".
      String docName = namespaceURI.substring("urn:doradosoftware/xsd/".length());
      deps.append(docName).append(".xsd").append(" ");
    }
    // This comment is added to the document before the definitions root is appended, so it appears
    // ahead of the root element in the output.
    doc.appendChild (doc.createComment (deps.toString()));
    
    // doc elements
    this.appendDocs (definitions, this.getDocs(), "xsd:");
    
    // xml namespaces
    iter = this.dependencies.entrySet().iterator();
    while (iter.hasNext())
    {
      Map.Entry entry = (Map.Entry)iter.next();
      String namespaceURI = (String)entry.getValue();
      IOWXMLSchemaDef def = com.obviro.core.ws.DefinitionFactory.createSchemaDef(namespaceURI);
      String documentName;
      // When the factory returns no definition for the URI, the file name falls back to the URI
      // text after the fixed prefix.
      if (def == null)
      {
        documentName = namespaceURI
          .substring("urn:doradosoftware/xsd/".length());
      }
      else
      {
        documentName = def.buildDocumentFileName();
      }
      String prefix = (String)entry.getKey();
      // create namespace attribute for definitions 
      definitions.setAttribute ("xmlns:xsd-" + prefix, namespaceURI);
      
      // create import declaration for schema
      Element impo = doc.createElement ("xsd:import");
      impo.setAttribute ("namespace", namespaceURI);
      if ( baseURN != null )
        impo.setAttribute ("schemaLocation", 
          baseURN + "/" + documentName);
      else
        impo.setAttribute ("schemaLocation",documentName);
      schema.appendChild (impo);
    }

    // types
    for (iter = this.getTypeDefs().iterator(); iter.hasNext();)
    {
      IOWXMLTypeDef xType = (IOWXMLTypeDef)iter.next();
      
      // add comments for human readable parts
      if (this.ruleMappings != null && xType.getXMLType().endsWith("InParams"))
      {
        String methodName = xType.getXMLType().substring(0, 
            xType.getXMLType().length() - "InParams".length());
        IOWRPCMapping mapping = 
          (IOWRPCMapping)this.ruleMappings.get(methodName);
        if (mapping != null)
        {
          this.appendMethodDocs(schema, methodName, mapping.getDocs(), "xsd:");
        }
      }
      
      Element schemaType = 
        createSchemaTypeNode (doc, xType, "xsd:");
      // A type whose node comes back null is left out of the schema.
      if (schemaType != null)
        schema.appendChild (schemaType);
    }
    
    doc.appendChild (definitions);
    definitions.appendChild (types);
    types.appendChild (schema);
    
    // port type
    Element portType = doc.createElement ("portType");
    portType.setAttribute ("name", this.getName().toUpperCase() + "PortType");
    
    // soap binding
    Element binding = doc.createElement ("binding");
    binding.setAttribute ("name", this.getName().toUpperCase() + "SoapBinding");
    // The binding points at the port type through its name, e.g. "tns:ORDERSPortType".
    binding.setAttribute ("type", "tns:" + portType.getAttribute("name") );
    
    Element soapBinding = doc.createElement ("soap:binding");
    soapBinding.setAttribute ("style", "rpc");
    soapBinding.setAttribute ("transport", "http://schemas.xmlsoap.org/soap/http");
    binding.appendChild (soapBinding);
    
    // messages
    Collection mappings = this.getRuleMappings();
    // Rule mappings take precedence. Class mappings are used only when there are no rule mappings.
    if (mappings == null)
      mappings = this.getClassMappings();
    if (mappings != null)
    {
      for (Iterator iter2 = mappings.iterator(); iter2.hasNext();)
      {
        IOWRPCMapping mapping = (IOWRPCMapping)iter2.next();
        
        String methodName = mapping.getMethodName();
       
        Element operation = doc.createElement( "operation" );
        operation.setAttribute( "name", methodName );
        portType.appendChild( operation );
        
        // A shallow clone copies only the element and its name attribute. The binding operation
        // then gets its own soap:operation, input and output children.
        Element bindingOperation = (Element)operation.cloneNode( false ); 
        binding.appendChild( bindingOperation );
          
        Element soapOperation = doc.createElement( "soap:operation" );
        // soapAction is "<namespace>/<method>".
        soapOperation.setAttribute( "soapAction", this.getNamespace() + "/" + methodName );
        bindingOperation.appendChild( soapOperation );
        
        Element _message = doc.createElement( "message" );
        _message.setAttribute( "name", methodName + "Request");
        definitions.appendChild( _message );
        
        Element part = doc.createElement( "part" );
        part.setAttribute( "name", "request" );
        // Part types must match the "<method>InParams" and "<method>OutParams" names that
        // addRuleMapping and addClassMapping give the request and response types. Renaming either
        // side breaks the link.
        part.setAttribute( "type", "tns:" + methodName + "InParams" );
        _message.appendChild( part );
        
        Element input = doc.createElement( "input" );
        input.setAttribute( "message", "tns:" + _message.getAttribute( "name" ) );
        operation.appendChild( input );
          
        Element inputBinding = doc.createElement( "input" );
        bindingOperation.appendChild( inputBinding );
          
        Element body = doc.createElement( "soap:body" );
        body.setAttribute( "use", "encoded" );
        body.setAttribute( "namespace", this.getNamespace() );
        body.setAttribute( "encodingStyle", "http://schemas.xmlsoap.org/soap/encoding/"); 
        inputBinding.appendChild( body );

        _message = doc.createElement( "message" );
        _message.setAttribute( "name", methodName + "Response");
        definitions.appendChild( _message );
        
        part = doc.createElement( "part" );
        part.setAttribute( "name", "response" );
        part.setAttribute( "type", "tns:" + methodName + "OutParams" );
        _message.appendChild( part );
        
        Element output = doc.createElement( "output" );
        output.setAttribute( "message", "tns:" + _message.getAttribute( "name" ) );
        operation.appendChild( output );
        
        Element outputBinding = doc.createElement( "output" );
        bindingOperation.appendChild( outputBinding );
        
        body = doc.createElement( "soap:body" );
        body.setAttribute( "use", "encoded" );
        body.setAttribute( "namespace", this.getNamespace() );
        body.setAttribute( "encodingStyle", "http://schemas.xmlsoap.org/soap/encoding/"); 
        outputBinding.appendChild( body );
      }
      
      // portType and binding are appended after all messages, and only when some mapping exists.
      definitions.appendChild( portType );
      definitions.appendChild( binding );
    }
    
    // service declaration
    Element _service = doc.createElement ("service");
    _service.setAttribute ("name", this.getID());
    definitions.appendChild (_service);
    
    Element port = doc.createElement ("port");
    port.setAttribute ("name", this.getName().toUpperCase() + "Port");
    port.setAttribute ("binding", "tns:" + binding.getAttribute ("name"));
    _service.appendChild (port);
    
    Element soapAddress = doc.createElement ("soap:address");
    soapAddress.setAttribute ("location", RPCServiceDeployer.getRouterURL().toString());
    port.appendChild (soapAddress);
    
    return doc;
  }
  
  /**
   * Append rule/method documentation to the schema entry
   * of a method in the schema. The rule name, request type
   * name and response type are added as human readable
   * parts before other declared docs.
   * 
   * @param methodName Name of method
   * @param docs Collection of other doc strings
   */
  protected void appendMethodDocs(Element schema, 
    String methodName, Collection docs, String prefix)
  {
    String nsPrefix;
    // A null or empty prefix produces unprefixed element names.
    if (prefix != null && prefix.length() > 0)
      nsPrefix = prefix;
    else
      nsPrefix = "";
    
    // One annotation holds three fixed documentation entries (method name, request type, response
    // type), then one entry per doc string in iteration order. Each doc must be a String, because
    // of the cast.
    Element annoEl = schema.getOwnerDocument().createElement(nsPrefix + "annotation");
    schema.appendChild(annoEl);
    
    Element docEl = schema.getOwnerDocument().createElement(nsPrefix + "documentation");
    annoEl.appendChild(docEl);
    
    docEl.appendChild(schema.getOwnerDocument().createTextNode("METHOD NAME  : " + methodName));
    
    docEl = schema.getOwnerDocument().createElement(nsPrefix + "documentation");
    annoEl.appendChild(docEl);
    
    docEl.appendChild(schema.getOwnerDocument().createTextNode("REQUEST TYPE : " + methodName + "InParams"));
    
    docEl = schema.getOwnerDocument().createElement(nsPrefix + "documentation");
    annoEl.appendChild(docEl);
    
    docEl.appendChild(schema.getOwnerDocument().createTextNode("RESPONSE TYPE: " + methodName + "OutParams"));
    
    if (docs != null && docs.size() > 0)
    {
      Iterator iter = docs.iterator();
      while( iter.hasNext())
      {
        docEl = schema.getOwnerDocument().createElement(nsPrefix + "documentation");
        annoEl.appendChild(docEl);
        
        docEl.appendChild(schema.getOwnerDocument()
          .createTextNode((String)iter.next()));
      }
    }
  }

  /**
   * Initialize the service definition using static rule service
   * mapping node. Dependencies, types, and methods are added.
   * 
   * @param node
   * @throws Exception
   */
  public void load (RuleServiceMappingNP node) throws Exception
  {
    this.setStatic (true);
    
    String serviceName = node.getName();
    String serviceVersion = node.getVersion();
    String provider = node.getProxyClass();
  
    this.setName (serviceName);
    this.setVersion (serviceVersion);
    this.setProviderClass (provider);

    Iterator iter = node.getDepends().iterator();
    while( iter.hasNext() )
      this.addDependency( (DependMappingNP)iter.next() );
    
    // Replaces any docs held before; they are not merged.
    this.docs = node.getDocs();
   
    iter = node.getTypes().iterator();
    while( iter.hasNext() )
      this.addTypeDef( (TypeMappingNP)iter.next() );

    // Each method also adds its own request and response type definitions, after the types
    // declared above.
    iter = node.getMethods().iterator();
    while( iter.hasNext() )
      this.addRuleMapping( (MethodMappingNP)iter.next() );
  }
  
  /**
   * Initialize the service definition using a dynamic class service
   * mapping node. Dependencies, types, and methods are added.
   * 
   * @param node
   * @throws Exception
   */
  public void load (ClassServiceMappingNP node) throws Exception
  {
    // Same steps as the rule loader, except the service is non-static and methods go into
    // classMappings.
    this.setStatic (false);
    
    String serviceName = node.getName();
    String serviceVersion = node.getVersion();
    String provider = node.getProxyClass();

    this.setName (serviceName);
    this.setVersion (serviceVersion);
    this.setProviderClass (provider);
    
    Iterator iter = node.getDepends().iterator();
    while( iter.hasNext() )
      this.addDependency( (DependMappingNP)iter.next() );

    this.docs = node.getDocs();

    iter = node.getTypes().iterator();
    while( iter.hasNext() )
      this.addTypeDef( (TypeMappingNP)iter.next() );
    
    iter = node.getMethods().iterator();
    while( iter.hasNext() )
      this.addClassMapping( (MethodMappingNP)iter.next() );
  }
  
  protected String getBaseURN()
  {
    return "urn:doradosoftware/ws/";
  }
  
  protected String getFileNameExtension()
  {
    return "wsdl";
  }
  
  protected void setProviderClass (String providerClass)
  {
    this.providerClass = providerClass;
  }

  protected void setStatic (boolean isStatic)
  {
    this.isStatic = isStatic;
  }

  protected void addClassMapping (MethodMappingNP node) throws Exception
  {
    String methodName = node.getName();
    String className = node.getRule();
    OWSet docs = node.getDocs();
  
    // request type
    TypeMappingNP mappingNodeIn = node.getRequest();
    mappingNodeIn.setName (methodName + "InParams");
    // Both types are renamed in place and tagged with the class name itself. Rule mappings instead
    // tag them with the rule's parameter set class.
    mappingNodeIn.setOWData (className);
    this.addTypeDef (mappingNodeIn);
    
    // response type
    TypeMappingNP mappingNodeOut = node.getResponse();
    mappingNodeOut.setName (methodName + "OutParams");
    mappingNodeOut.setOWData (className);
    this.addTypeDef (mappingNodeOut);

    // finally, create the mapping
    this.addClassMapping (methodName, className, docs);
  }

  protected void addClassMapping (String methodName, String className, 
    Collection docs) throws Exception
  {
    RPCMethodMapping mapping = new RPCMethodMapping (methodName, className, docs);
    // Hashtable throws NullPointerException on a null method name. A repeated name replaces the
    // earlier mapping.
    if (this.classMappings == null)
      this.classMappings = new Hashtable();
    
    this.classMappings.put (methodName, mapping);
  }

  protected void addRuleMapping (MethodMappingNP node) throws Exception
  {
    String methodName = node.getName();
    String className = node.getRule();
    OWSet docs = node.getDocs();
    
    String paramsClass = this.getParamSetName (className);
    
    // request type
    TypeMappingNP mappingNodeIn = node.getRequest();
    mappingNodeIn.setName (methodName + "InParams");
    mappingNodeIn.setOWData (paramsClass);
    this.addTypeDef (mappingNodeIn);
    
    // response type
    TypeMappingNP mappingNodeOut = node.getResponse();
    mappingNodeOut.setName (methodName + "OutParams");
    mappingNodeOut.setOWData (paramsClass);
    this.addTypeDef (mappingNodeOut);

    // finally, create the mapping
    this.addRuleMapping (methodName, className, docs);
  }

  protected void addRuleMapping (String method, String ruleClass, 
    Collection docs) throws Exception
  {
    RPCMethodMapping mapping = new RPCMethodMapping (method, ruleClass, docs);
    if (this.ruleMappings == null)
      this.ruleMappings = new Hashtable();
    
    this.ruleMappings.put (method, mapping);
  }
  
  protected String getParamSetName (String className) throws Exception
  {
    // The rule class must be loadable and must declare a public static no-argument
    // getParamSetNameStatic returning a String. Invoking with a null target works only for a
    // static method. Reflection exceptions propagate to the caller.
    Class clazz = Class.forName (className);
    String paramsClass = null;
    
    Method method = clazz.getMethod ("getParamSetNameStatic", new Class[0]);
    paramsClass = (String)method.invoke (null, new Object[0]);
    
    return paramsClass;
  }

}
