/*
 * Persistent bean holding one serializable payload, FileBytes, mapped to the JDBC table
 * owfmfileblock. The payload sits in classAttribs wrapped in an OWObject. The typed getter unwraps
 * it, and readPropertyAsBytes returns its raw bytes. The typed getter and setters call
 * fetchIfNeedsData before touching the attribute. The storeProperty overloads send FileBytes to
 * classAttribs.replaceValue with the given flags and marker, and pass every other name to the base
 * class. The key is a string taken from the handle or set directly.
 */
package com.obviro.evbelix.filemanagement;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWObject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class ChildBlock extends OWBean implements IOWBean, Serializable
{
  public static final java.lang.String JDBCTableName = "owfmfileblock";
  public static final java.lang.String OW_FILEBYTES_NM = "FileBytes";
  private static OWBaseBeanInfo beaninfo = null;
  
  public ChildBlock()
  {
    this(false);
  }
  
  public ChildBlock(boolean pIsObjectNotification)
  {
    super(pIsObjectNotification);
    // The table name is set only when the base constructor left it null, so a value already set
    // there is kept.
    if (baseJDBCTableName == null)
    {
      baseJDBCTableName = "owfmfileblock";
    }
  }
  
  public boolean isSecure()
  {
    return false;
  }
  
  public void initUserAttribs()
  {
    super.initUserAttribs();
    // The payload starts as an OWObject tagged with the Serializable type name and holding no
    // value.
    classAttribs.put("FileBytes", new OWBaseBeanAttributeValuePair("FileBytes", new OWObject(java.io.Serializable.class.getName(), null, true, -1l)));
  }
  
  public String getJDBCTableName()
  {
    return "owfmfileblock";
  }
  
  public ArrayList getJDBCTableNames()
  {
    ArrayList _superList = super.getJDBCTableNames();
    // The base may return null. Either way the list returned ends with owfmfileblock.
    if (_superList == null)
    {
      _superList = new ArrayList();
    }
    _superList.add("owfmfileblock");
    return _superList;
  }
  
  public boolean hasOWVector()
  {
    return super.hasOWVector();
  }
  
  public boolean hasOWHashtable()
  {
    return super.hasOWHashtable();
  }
  
  public boolean hasOWPersistentObjects()
  {
    return super.hasOWPersistentObjects();
  }
  
  public boolean hasSerialized()
  {
    // Reports true because FileBytes is a serialized attribute.
    return true;
  }
  
  public java.io.Serializable getFileBytes()
  {
    fetchIfNeedsData();
    com.obviro.runtime.OWObject _tmpObject = (com.obviro.runtime.OWObject)((OWAttributeValuePair)classAttribs.get("FileBytes")).getNewValue();
    
    if (_tmpObject == null)
    {
      return null;
    }
    else
    {
      // Returns the Java value held inside the OWObject wrapper, not the wrapper itself.
      return (java.io.Serializable) _tmpObject.getJavaWrapperType();
    }
  }
  
  public void setFileBytes(java.io.Serializable pValue,
                              boolean pSetOldValue,
                              IOWBOMInternalUseMarker pMarker)
                              throws OWMutatorException
  {
    fetchIfNeedsData();
    // This marker-based path skips validateFileBytes. The caller decides through pSetOldValue
    // whether the old value is recorded.
    classAttribs.replaceValue("FileBytes",pValue, true, pSetOldValue, pMarker);
  }
  public void setFileBytes(java.io.Serializable pValue) throws OWMutatorException
  {
    validateFileBytes(pValue);
    fetchIfNeedsData();
    // The public path validates first. Whether the old value is recorded follows isNewInstance.
    classAttribs.replaceValue("FileBytes", pValue, true, isNewInstance());
  }
  
  public void updateKEY()
  {
    // The key is the string form of the handle. setKEY below sets it directly.
    OW_KEY = getHandle().toString();
  }
  
  /** FileManagerV2 keys each block by project, file, version and block number, and finds and deletes it by that key. */
  public void setKEY(String pValue)
  {
    OW_KEY = pValue;
  }

  public int getKeyType()
  {
    return 1;
  }
  
  public void validateFileBytes(Serializable pValue) throws OWMutatorException
  {}
  
  public Object getPublishCreate()
  {
    return null;
  }
  
  public Object getPublishDelete()
  {
    return null;
  }
  
  public Object getPublishModify()
  {
    return null;
  }
  
  public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException
  {
    if (pAvp.getAttributeName().equals("FileBytes"))
    {
      // The value must be Serializable or null. Otherwise a ClassCastException is thrown before
      // any store.
      setFileBytes((Serializable)pAvp.getValue());
      return true;
    }
    else
    {
      return super.storeProperty(pAvp);
    }
  }
  
  public boolean storeProperty(OWAttributeValuePair pAvp,
                                  boolean pSetOldValue,
                                  IOWBOMInternalUseMarker pMarker)
                                  throws OWMutatorException
  {
    // Delegates with pResetObject false. storePropertyAsBytes is the path that passes true.
    return this.storeProperty(pAvp, pSetOldValue, pMarker, false);
  }
  
  public boolean storeProperty(OWAttributeValuePair pAvp,
                                  boolean pSetOldValue,
                                  IOWBOMInternalUseMarker pMarker,
                                  boolean pResetObject)
                                  throws OWMutatorException
  {
    // Attributes are created on demand so a bean built without them can still accept values.
    if (classAttribs == null)
    {
      initUserAttribs();
    }
    
    if (pAvp.getAttributeName().equals("FileBytes"))
    {
      classAttribs.replaceValue("FileBytes", pAvp.getValue(), true, pSetOldValue, pMarker, pResetObject);
      return true;
    }
    else
    {
      return super.storeProperty(pAvp, pSetOldValue, pMarker, pResetObject);
    }
  }
  
  public boolean storePropertyAsBytes(String pName, byte[] pValue,
                                         boolean pSetOldValue,
                                         IOWBOMInternalUseMarker pMarker)
                                         throws OWMutatorException
  {
    if (classAttribs == null)
    {
      initUserAttribs();
    }
    
    if (pName.equals("FileBytes"))
    {
      // Raw bytes go into the attribute with reset set to true, unlike the object path above.
      classAttribs.replaceValue("FileBytes", pValue, true, pSetOldValue,
      pMarker, true);
      return true;
    }
    else
    {
      return super.storePropertyAsBytes(pName, pValue, pSetOldValue,
      pMarker);
    }
  }
  
  public byte[] readPropertyAsBytes(String pName, IOWBOMInternalUseMarker pMarker)
  {
    // Byte access needs an IOWBOMInternalUseMarker. A null marker throws
    // UnsupportedOperationException before anything is read.
    if (pMarker == null)
    {
      throw new UnsupportedOperationException();
    }
    
    if (classAttribs == null)
    {
      initUserAttribs();
    }

    if (pName.equals("FileBytes"))
    {
      com.obviro.runtime.OWObject _tmpObject = (com.obviro.runtime.OWObject)((OWAttributeValuePair)classAttribs.get("FileBytes")).getNewValue();
      if (_tmpObject == null)
      {
        return null;
      }
      else
      {
        // Returns the bytes held by the wrapper. No fetchIfNeedsData call is made here, unlike
        // getFileBytes.
        return _tmpObject.getBytes();
      }
    }
    else
    {
      return super.readPropertyAsBytes(pName, pMarker);
    }
  }
  
  public void storeProperties(List pValue) throws OWMutatorException
  {
    Iterator _iter = pValue.iterator();
    while (_iter.hasNext())
    {
      // Each pair goes through the single-argument storeProperty, so FileBytes values pass through
      // validateFileBytes.
      storeProperty((OWAttributeValuePair)_iter.next());
    }
  }
  
  public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    if (classAttribs == null)
    {
      initUserAttribs();
    }
    
    // Store these directly into base bean attrib list.
    OWAttributeValuePair _avp = null;
    Iterator _iter = pAttributeValuePairs.iterator();
    while(_iter.hasNext()){
    
      _avp = (OWAttributeValuePair)_iter.next();
      // Old and new values are written directly, with no validation and no fetchIfNeedsData.
      classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue() , false, pMarker);
    }
  }
  
  public void storeProperties(List pValue, boolean pSetOldValue, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
  {
    Iterator _iter = pValue.iterator();
    while (_iter.hasNext())
    {
      storeProperty((OWAttributeValuePair)_iter.next(), pSetOldValue, pMarker);
    }
  }
  
  public com.obviro.runtime.OWBaseBeanInfo getBaseBeanInfo()
  {
    if (beaninfo == null)
    {
      try
      {
        // The info class name is the runtime class name plus "Info", such as ChildBlockInfo for
        // ChildBlock. It is loaded once and kept in a static field shared by all instances.
        beaninfo = (OWBaseBeanInfo)OWUtility.newInstance(this.getClass().getName() + "Info");
        return beaninfo;
      }
      catch (Exception _e)
      {
        throw new RuntimeException(OWUtility.stackTraceToString(_e));
      }
    }
    else
    {
      return beaninfo;
    }
  }
}
