/*
 * Keeps the schema and service definitions in two static maps guarded by the class lock. Each map
 * is built lazily from the configuration beans on first use, and wipeEverything returns it to that
 * state. Callers look definitions up by namespace, render them as XSD or WSDL strings, or write
 * every document below a deploy directory. The directory and base URL of the last deployment are
 * kept in static fields and reused. A configuration bean matches a request by recomputing its
 * namespace string from the bean's name and version.
 */
package com.obviro.core.ws;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.compmgr.serverconf.ConfigurationMgr;
import com.obviro.evbelix.core.ws.ClassServiceMappingNP;
import com.obviro.evbelix.core.ws.RuleServiceMappingNP;
import com.obviro.evbelix.core.ws.SchemaMappingNP;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import javax.xml.transform.OutputKeys;
import javax.xml.transform.Result;
import javax.xml.transform.Transformer;
import javax.xml.transform.TransformerFactory;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;

/**
 * Holds the schema and service definitions of the web-service deployment, keyed by namespace.
 * Static definitions are the SchemaMappingNP, RuleServiceMappingNP and ClassServiceMappingNP beans
 * of the component configuration (ConfigurationMgr); the definitions in use start as the static
 * ones and are replaced as a whole by DeploymentMgrImpl through setSchemaDefs and setServiceDefs.
 * Setting com.obviro.core.ws.disable to true leaves the factory empty.
 */
public class DefinitionFactory
{
  private static Logger log = OWLog4JUtil.getLogger(DefinitionFactory.class);

  /**
   * Null means "not built yet": the next access fills the map from the static beans, so assigning
   * null is how the factory resets.
   */
  private static Map<String, XMLSchemaDef> schemaDefs = null;
  private static Map<String, RPCServiceDef> serviceDefs = null;

  /**
   * Set by deployDocuments(File, String) or by the defaults in deployDocuments(). deployURL is
   * also the import base for createXSD and createWSDL, which pass null until a deployment has
   * happened.
   */
  private static File deployDir = null;
  private static String deployURL = null;

  public static String getSchemaNamespace(String name, String version)
  {
    return buildNamespace(IOWXMLSchemaDef.BASE_XSD_NAMESPACE_URN, name, version);
  }

  public static String getServiceNamespace(String name, String version)
  {
    return buildNamespace(IOWRPCServiceDef.BASE_WSDL_NAMESPACE_URN, name, version);
  }

  // Same form as AbstractXMLSchemaDef.getNamespace.
  private static String buildNamespace(String base, String name, String version)
  {
    // Example: with version "1.0" and name "Order" the result is the base + "1.0/order". A null or
    // empty version drops that segment and its slash. The name must not be null.
    StringBuffer buffer = new StringBuffer(base);
    if (version != null && version.length() > 0)
      buffer.append(version).append("/");
    buffer.append(name.toLowerCase());
    return buffer.toString();
  }

  public static Collection<SchemaMappingNP> getStaticSchemas()
  {
    return getStatics(SchemaMappingNP.class);
  }

  public static Collection<RuleServiceMappingNP> getStaticRuleServices()
  {
    return getStatics(RuleServiceMappingNP.class);
  }

  public static Collection<ClassServiceMappingNP> getStaticClassServices()
  {
    return getStatics(ClassServiceMappingNP.class);
  }

  /**
   * Linear search that recomputes each bean's namespace and returns the first match. It returns
   * null when nothing matches or the factory is disabled. The two service look-ups below work the
   * same way.
   */
  public static SchemaMappingNP getStaticSchema(String namespace)
  {
    for (SchemaMappingNP node : getStaticSchemas())
      if (getSchemaNamespace(node.getName(), node.getVersion()).equals(namespace))
        return node;
    return null;
  }

  public static RuleServiceMappingNP getStaticRuleService(String namespace)
  {
    for (RuleServiceMappingNP node : getStaticRuleServices())
      if (getServiceNamespace(node.getName(), node.getVersion()).equals(namespace))
        return node;
    return null;
  }

  public static ClassServiceMappingNP getStaticClassService(String namespace)
  {
    for (ClassServiceMappingNP node : getStaticClassServices())
      if (getServiceNamespace(node.getName(), node.getVersion()).equals(namespace))
        return node;
    return null;
  }

  private static <T> Collection<T> getStatics(Class<T> type)
  {
    Collection<T> result = new ArrayList<T>();
    // Boolean.getBoolean is true only when the system property equals "true", ignoring case. In
    // that case no configuration is read, so every static look-up finds nothing.
    if (Boolean.getBoolean("com.obviro.core.ws.disable"))
      return result;
    // type.cast throws ClassCastException if the configuration returns a bean of another class
    // under this type's name.
    for (Object bean : ConfigurationMgr.getInstance().getConfigData(type.getName()))
      result.add(type.cast(bean));
    return result;
  }

  /**
   * Synchronized so the lazy build in getSchemaDefs runs under the class lock and a look-up never
   * sees a map while it is being replaced.
   */
  public static synchronized boolean schemaExists(String namespace)
  {
    return getSchemaDefs().containsKey(namespace);
  }

  public static synchronized boolean serviceExists(String namespace)
  {
    return getServiceDefs().containsKey(namespace);
  }

  public static synchronized IOWXMLSchemaDef createSchemaDef(String namespace)
  {
    return getSchemaDefs().get(namespace);
  }

  /**
   * Keeps the caller's map reference as it is. Passing null makes the next access rebuild from the
   * static beans.
   */
  public static synchronized void setSchemaDefs(Map<String, XMLSchemaDef> defs)
  {
    schemaDefs = defs;
  }

  public static synchronized void setServiceDefs(Map<String, RPCServiceDef> defs)
  {
    serviceDefs = defs;
  }

  public static synchronized Iterator getSchemaDefIterator()
  {
    // Iterates over a snapshot list, so the caller can walk it outside the lock while the
    // definitions are replaced.
    return new ArrayList(getSchemaDefs().values()).iterator();
  }

  public static synchronized Iterator getServiceDefIterator()
  {
    return new ArrayList(getServiceDefs().values()).iterator();
  }

  /**
   * Drops every definition that is not static: the factory goes back to the static definitions
   * of the configuration.
   */
  public static synchronized void wipeEverything()
  {
    schemaDefs = null;
    serviceDefs = null;
  }

  private static Map<String, XMLSchemaDef> getSchemaDefs()
  {
    // Built once per reset. A bean that fails to load is logged and skipped, so one bad definition
    // does not hide the others. When two beans share a namespace, the later one wins.
    if (schemaDefs == null)
    {
      Map<String, XMLSchemaDef> defs = new HashMap<String, XMLSchemaDef>();
      for (SchemaMappingNP node : getStaticSchemas())
      {
        try
        {
          XMLSchemaDef def = new XMLSchemaDef();
          def.load(node);
          defs.put(def.getNamespace(), def);
        }
        catch (Exception e)
        {
          log.error("bad static schema definition: " + node.getName(), e);
        }
      }
      schemaDefs = defs;
    }
    return schemaDefs;
  }

  private static Map<String, RPCServiceDef> getServiceDefs()
  {
    if (serviceDefs == null)
    {
      Map<String, RPCServiceDef> defs = new HashMap<String, RPCServiceDef>();
      for (RuleServiceMappingNP node : getStaticRuleServices())
      {
        try
        {
          RPCServiceDef def = new RPCServiceDef();
          def.load(node);
          defs.put(def.getNamespace(), def);
        }
        catch (Exception e)
        {
          log.error("bad static rule service definition: " + node.getName(), e);
        }
      }
      // As in DeploymentMgrImpl, class services go in second and win a namespace clash.
      for (ClassServiceMappingNP node : getStaticClassServices())
      {
        try
        {
          RPCServiceDef def = new RPCServiceDef();
          def.load(node);
          defs.put(def.getNamespace(), def);
        }
        catch (Exception e)
        {
          log.error("bad static class service definition: " + node.getName(), e);
        }
      }
      serviceDefs = defs;
    }
    return serviceDefs;
  }

  public static String createXSD(String namespace) throws Exception
  {
    // createSchemaDef takes the class lock only for the look-up; the document is rendered outside
    // it.
    IOWXMLSchemaDef def = createSchemaDef(namespace);
    if (def == null)
      throw new Exception("Schema not found: " + namespace);
    return createXSD(def);
  }

  public static String createXSD(IOWXMLSchemaDef schemaDef) throws Exception
  {
    return toString(schemaDef.getDocument(deployURL));
  }

  public static String createWSDL(String namespace) throws Exception
  {
    IOWRPCServiceDef def;
    // Only the map look-up runs under the class lock; the WSDL is rendered outside it.
    synchronized (DefinitionFactory.class)
    {
      def = getServiceDefs().get(namespace);
    }
    if (def == null)
      throw new Exception("Service not found: " + namespace);
    return createWSDL(def);
  }

  public static String createWSDL(IOWRPCServiceDef serviceDef) throws Exception
  {
    return toString(serviceDef.getDocument(deployURL));
  }

  /**
   * Writes the XSD of every schema and the WSDL of every service under rootDir, each at its
   * document file name; imports point at baseURL.
   */
  public static void deployDocuments(File rootDir, String baseURL) throws Exception
  {
    // Remembered for later calls of deployDocuments() with no arguments.
    deployDir = rootDir;
    deployURL = baseURL;
    deployDocuments();
  }

  /**
   * Deploys again to the place of the last deployDocuments(File, String), by default the ws.war
   * of the server that RPCServiceDeployer writes to.
   */
  public static void deployDocuments() throws Exception
  {
    // Defaults apply only when no directory has been set yet. The directory is placed under the
    // jboss.server.home.dir system property, and the URL comes from RPCServiceDeployer. Once set,
    // both are kept.
    if (deployDir == null)
    {
      deployDir = new File(System.getProperty("jboss.server.home.dir"), "deploy/evbelix.ear/ws.war");
      deployURL = RPCServiceDeployer.getDocumentLocationURL().toString();
    }
    // Schemas are written before services. Each iterator is a snapshot, so definitions replaced
    // during the loop are still written from the old map.
    for (Iterator iter = getSchemaDefIterator(); iter.hasNext();)
    {
      IOWXMLSchemaDef def = (IOWXMLSchemaDef)iter.next();
      write(def.getDocument(deployURL), new File(deployDir, def.buildDocumentFileName()));
    }
    for (Iterator iter = getServiceDefIterator(); iter.hasNext();)
    {
      IOWRPCServiceDef def = (IOWRPCServiceDef)iter.next();
      write(def.getDocument(deployURL), new File(deployDir, def.buildDocumentFileName()));
    }
  }

  private static void write(Document doc, File file) throws Exception
  {
    // Creates any missing directories, so a document file name that contains subdirectories can
    // still be written.
    file.getParentFile().mkdirs();
    log.debug("deploying document: " + file);
    OutputStream out = new FileOutputStream(file);
    try
    {
      transform(doc, new StreamResult(out));
    }
    finally
    {
      // Closed in finally, so a failed transform does not leave the file open.
      out.close();
    }
  }

  private static String toString(Document doc) throws Exception
  {
    StringWriter writer = new StringWriter();
    transform(doc, new StreamResult(writer));
    return writer.toString();
  }

  private static void transform(Document doc, Result result) throws Exception
  {
    // Creates a new identity transformer on every call and shares no Transformer between callers.
    // Indentation is switched on for readable output.
    Transformer transformer = TransformerFactory.newInstance().newTransformer();
    transformer.setOutputProperty(OutputKeys.INDENT, "yes");
    transformer.transform(new DOMSource(doc), result);
  }
}
