/*
 * Turns schema specifications into data objects and their descriptive info. A spec is either a
 * class name, which is instantiated and asked for its own info, or a "factoryClass:id" pair, where
 * a factory instance supplies the info for the id. isAbstractSchema decides whether an ID names a
 * loadable IOWDataObject class, and createDataObject(String) uses that answer to either
 * instantiate the class directly or build a generic OWDataObject around info from createDataInfo.
 * The QName overload first asks an XMLSchemaMappingRegistry for a schema ID and otherwise falls
 * back to the SOAP registry's Java type lookup.
 */
package com.obviro.common.data;

import com.obviro.core.ws.XMLSchemaMappingRegistry;

import org.apache.log4j.Logger;
import org.apache.soap.util.xml.QName;
import org.apache.soap.util.xml.XMLJavaMappingRegistry;

/**
 * Data Schema factory
 */
public class OWDataSchemaFactory
{
  public static Logger log = Logger
      .getLogger(OWDataSchemaFactory.class);

  /**
   * creates a new instance of the requested data type
   * 
   * @param schemaSpec
   *          either the class name or a classname:schemaID spec
   */
  public static IOWDataObjectInfo createDataInfo(String schemaSpec)
      throws Exception
  {
    if (log.isTraceEnabled())
      log.trace("createDataInfo(" + schemaSpec + ")");
    // Splits at the first colon only, so "a.b.Factory:x:y" gives factory class "a.b.Factory" and
    // id "x:y".
    int index = schemaSpec.indexOf(':');
    if (index > -1)
    {
      String factoryClassName = schemaSpec.substring(0, index);
      String id = schemaSpec.substring(index + 1);
      // The factory class needs a public no-argument constructor, and a fresh factory is created
      // on every call.
      IOWSchemaFactory factory = (IOWSchemaFactory) Class.forName(
          factoryClassName).newInstance();
      return factory.getDataObjectInfo(id);
    }
    // Without a colon the whole spec must name an IOWDataObject class; the instance is created
    // only to obtain its info and is then discarded.
    IOWDataObject data = (IOWDataObject) Class.forName(schemaSpec)
        .newInstance();
    return data.getDataObjectInfo();
  }

  /**
   * @param pData
   *          an instance to a data object
   * @return the schema id of the data object
   */
  public static String getSchemaID(IOWDataObject pData)
  {
    String id = null;
    // OWDataObject is tested first because generic objects carry their schema ID explicitly
    // instead of deriving it from their class.
    if (pData instanceof OWDataObject)
    {
      id = ((OWDataObject) pData).getSchemaID();
    }
    else if (pData instanceof IOWDataObject)
    {
      // regular Java data objects use class name as schema id
      id = pData.getClass().getName();
    }
    else
    {
      if (log.isTraceEnabled())
        log.trace("getSchemaID(" + pData.getClass().getName()
            + ") returning null - unexpected type");
    }
    return id;
  }

  /**
   * Tests if the specified schema ID is abstract or concrete
   * 
   * @param pSchemaID
   * @return true if pSchemaID does not correspond to a concrete type
   */
  public static boolean isAbstractSchema(String pSchemaID)
  {
    // Any failure to load the name, including errors raised while the class initializes, lands in
    // the catch below and counts as abstract.
    try
    {
      Class clazz = Class.forName(pSchemaID);
      if (IOWDataObject.class.isAssignableFrom(clazz))
      {
        // the specified type implements IOWDataObject and is therefore
        // considered concrete
        return false;
      }
      else
      {
        // the specified type does not implement IOWDataObject and is
        // therefore considered abstract (i.e., only pattern matches are
        // allowed)
        return true;
      }
    }
    catch (Throwable t)
    {
      // the specified type is not a class; consider it abstract (i.e.,
      // only pattern matches are allowed)
      if (log.isTraceEnabled())
        log.trace("SchemaID is abstract (not a class): " + pSchemaID);
      return true;
    }
  }

  /**
   * creates a new instance of the requested data type
   * 
   * @param schemaID
   *          the name if it corresponds to a class or a simple-type, create a
   *          matching instance
   */
  public static IOWDataObject createDataObject(String schemaID)
      throws IllegalArgumentException
  {
    // A spec such as "a.b.Factory:orders" cannot load as a class, so it is judged abstract and
    // reaches createDataInfo, which splits it into factory and id.
    try
    {
      // test for abstract type based on schema ID
      if (isAbstractSchema(schemaID))
      {
        // This schemaID does not have a corresponding Java type, create
        // generic data object instance
        IOWDataObjectInfo info = OWDataSchemaFactory.createDataInfo(schemaID);
        // The generic object keeps the schema ID, which is what getSchemaID later returns for it.
        return new OWDataObject(schemaID, info);
      }
      else
      {
        // Class name corresponds to a Java type; create an instance
        return (IOWDataObject) Class.forName(schemaID).newInstance();
      }
    }
    catch (Exception e)
    {
      // Every failure, including those from createDataInfo and class loading, is rethrown as
      // IllegalArgumentException with the original cause attached.
      throw new IllegalArgumentException("Unknown schemaID: " + schemaID, e);
    }
  }

  /**
   * creates a new instance of the requested data type
   * 
   * @param pQName
   *          The qualified element name representing the next object's data
   * @param pTypeQName
   *          The qualified type name of the object's data, possibly null
   * @param pRegistry
   *          the soap registry
   */
  public static IOWDataObject createDataObject(QName pQName, String pTypeQName,
      XMLJavaMappingRegistry pRegistry) throws IllegalArgumentException
  {
    // A schema ID found through the schema-aware registry takes precedence over the registry's
    // Java type mapping.
    if (pRegistry instanceof XMLSchemaMappingRegistry)
    {
      String schemaID = ((XMLSchemaMappingRegistry) pRegistry)
          .getSchemaID(pQName);
      // A null schema ID falls through to the plain registry lookup below.
      if (schemaID != null)
      {
        try
        {
          return createDataObject(schemaID);
        }
        catch (Exception e)
        {
          throw new IllegalArgumentException("Unknown element type: " + pQName,
              e);
        }
      }
    }
    // pTypeQName may be null; the registry decides how to resolve the element name alone.
    Class clazz = pRegistry.queryJavaType(pQName, pTypeQName);
    if (clazz == null)
      throw new IllegalArgumentException("Unknown element type: " + pQName);
    try
    {
      // A class that does not implement IOWDataObject also fails here, because the Throwable catch
      // covers the ClassCastException; only the message is kept, not the cause.
      return (IOWDataObject) clazz.newInstance();
    }
    catch (Throwable t)
    {
      throw new IllegalArgumentException("Unable to instantiate '"
          + clazz.getName() + "': " + t.getMessage());
    }
  }

}
