/*
 * A bean whose property queries and stores all defer to ServiceMappingNP. Its bean info is a
 * ClassServiceMappingNPInfo that is created by name on first request and cached in a static field
 * shared by every instance.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;

public class ClassServiceMappingNP extends ServiceMappingNP
  implements IOWNPBean, Serializable 
{
  private static OWBaseBeanInfo baseBeanInfo = null;

  public ClassServiceMappingNP()
  {
  }
  public boolean isContained(String pName)
  {
    return super.isContained(pName);
  }

  public boolean isSimple(String pName)
  {
    return super.isSimple(pName);
  }

  /**
   * The first call instantiates the info class by name and keeps it. A failure is rethrown as a
   * RuntimeException that carries the stack trace as text.
   */
  public OWBaseBeanInfo getBaseBeanInfo()
  {
    if (baseBeanInfo == null)
    {
      try
      {
        return baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.core.ws.ClassServiceMappingNPInfo");
      }
      catch (Exception e)
      {
        throw new RuntimeException(OWUtility.stackTraceToString(e));
      }
    }
    else
      return baseBeanInfo;
  }

  public boolean hasOWVector()
  {
    return super.hasOWVector();
  }

  public boolean hasOWHashtable()
  {
    return super.hasOWHashtable();
  }

  public boolean hasSerialized()
  {
    return super.hasSerialized(); 
  }

  public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException
  {
    return super.storeProperty(pAvp);
  }

  /**
   * Stores the pairs in list order. The first OWMutatorException stops the loop and leaves the
   * earlier pairs already stored.
   */
  public void storeProperties(List pValue) throws OWMutatorException
  {
    Iterator iter = pValue.iterator();
    while (iter.hasNext())
    {
      storeProperty((OWAttributeValuePair) iter.next());
    }
  }
   public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException 
   {
	  // Creates the attribute map on demand. Each pair then supplies its own new and old value to
	  // replaceValues, with the flag false and the caller's marker.
	  if (classAttribs == null)
	  	initUserAttribs();
      OWAttributeValuePair avp = null;
      Iterator iter = pAttributeValuePairs.iterator();
      while (iter.hasNext())
      {
         avp = (OWAttributeValuePair) iter.next();
         classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
      }
   }
   
}
