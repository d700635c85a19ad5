/*
 * Holds a ping request as a bean whose attributes sit in the inherited classAttribs map: integer
 * Retries and TimeOut, both starting at 0, and HostEntries, a vector of OWHostEntry items. Getters
 * read each entry's new value, and setters write through replaceValue. storeProperty maps named
 * attribute-value pairs onto those setters, parsing the string forms of the integers.
 * storePropertiesWithOldValues writes new and old values directly and skips the setters. Metadata
 * comes from OWPingRequestInfo, loaded by name once and cached in a static field.
 */
package com.obviro.evbelix.netutil;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWNPBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWInteger;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.List;

public class OWPingRequest extends  com.obviro.runtime.OWNPBean implements IOWNPBean,Serializable 
{

   //Static Variables for this Class
  private static OWBaseBeanInfo baseBeanInfo = null;

  //Public Attributes 
  public static final String  OW_RETRIES_NM = "Retries";
  public static final String  OW_TIMEOUT_NM = "TimeOut";
  public static final String  OW_HOSTENTRIES_NM= "HostEntries";

  /**
   * Seeds classAttribs so the integer getters find an OWInteger of 0 before any setter runs.
   */
  public OWPingRequest()
  {
     super();

    classAttribs.put(OW_RETRIES_NM,new OWBaseBeanAttributeValuePair(OW_RETRIES_NM,new OWInteger(0)));

    classAttribs.put(OW_TIMEOUT_NM,new OWBaseBeanAttributeValuePair(OW_TIMEOUT_NM,new OWInteger(0)));

	try
	{
	  // HostEntries starts as an empty vector whose element class, OWHostEntry, is loaded by name
	  // through this class's loader. If loading fails, the trace is printed, the entry is left
	  // out, and getHostEntries() returns null.
	  classAttribs.put( OW_HOSTENTRIES_NM, new OWAttributeValuePair (OW_HOSTENTRIES_NM, new OWBaseVector (this.getClass ().getClassLoader ().loadClass ("com.obviro.evbelix.netutil.OWHostEntry"))));
	}
	catch (ClassNotFoundException e)
	{
	e.printStackTrace ();
	}

  }

  //Some Access methods for the Class


  public boolean isContained(String pName)
  {
     if (pName.equals(OW_RETRIES_NM))
      return false;
     if (pName.equals(OW_TIMEOUT_NM))
      return false;
     if (pName.equals(OW_HOSTENTRIES_NM))
      return false;
     return super.isContained(pName);
  }


  /**
   * HostEntries is the only non-simple attribute; the two integers are simple, and other names
   * defer to the superclass.
   */
  public boolean isSimple(String pName)
  {
     if (pName.equals(OW_RETRIES_NM))
      return true;
     if (pName.equals(OW_TIMEOUT_NM))
      return true;
     if (pName.equals(OW_HOSTENTRIES_NM))
      return false;
     return super.isSimple(pName);
  }

  /**
   * Creates OWPingRequestInfo by name on first use and caches it for all instances. A creation
   * failure becomes a RuntimeException that holds the stack trace text.
   */
  public OWBaseBeanInfo getBaseBeanInfo()
  {
    if(baseBeanInfo==null)
    {
      try
      {
        return baseBeanInfo =
           (OWBaseBeanInfo)
             OWUtility.newInstance(
                "com.obviro.evbelix.netutil.OWPingRequestInfo");
      }
      catch (Exception e)
      {
        throw new RuntimeException( OWUtility.stackTraceToString (e));
      }
    }
    else
    {
      return baseBeanInfo;
    }
  }

  public boolean hasOWVector()
  {
    return true;
  }

  public boolean hasOWHashtable()
  {
    return super.hasOWHashtable();
  }


  public boolean hasSerialized()
  {
    return super.hasSerialized();
  }

  public int getRetries()
  {
     return ((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_RETRIES_NM)).getNewValue()).intValue();
  }
  public int getTimeOut()
  {
     return ((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_TIMEOUT_NM)).getNewValue()).intValue();
  }
  /**
   * Returns null both when the stored value is null and when the lookup throws a
   * NullPointerException, as when the constructor could not add the entry.
   */
  public OWBaseVector getHostEntries()
	{
	try
	{
	  Object value = null;
	  value =  ((OWAttributeValuePair) classAttribs.get(OW_HOSTENTRIES_NM)).getNewValue();
	  if (value == null)
	    return null;
			((com.obviro.runtime.OWBaseVector) value).isContained();
			return (com.obviro.runtime.OWBaseVector) value;
	}
	catch (NullPointerException e)
			{
			return null;
			}
	}

  public void setRetries(int pValue) throws OWMutatorException
  {
     classAttribs.replaceValue(OW_RETRIES_NM, pValue, true);
  }
  public void setTimeOut(int pValue) throws OWMutatorException
  {
     classAttribs.replaceValue(OW_TIMEOUT_NM, pValue, true);
  }
  /**
   * A null argument is stored and then replaced by a fresh empty OWHostEntry vector, so the index
   * accessors still find a vector afterwards when the element class loads.
   */
  public void setHostEntries(OWBaseVector pValue) throws OWMutatorException
   {

    validateHostEntries(pValue);
	classAttribs.replaceValue( OW_HOSTENTRIES_NM, pValue, true );
		//
		//If Collection is not set, then add an empty one
		//
	Object value = null;
	value =  ((OWAttributeValuePair) classAttribs.get(OW_HOSTENTRIES_NM)).getNewValue();
	if (value == null)
    {
	    try
		{
		  classAttribs.replaceValue( OW_HOSTENTRIES_NM, new OWBaseVector (this.getClass ().getClassLoader ().loadClass ("com.obviro.evbelix.netutil.OWHostEntry")), true );
		}
	catch (ClassNotFoundException e)
	{
	e.printStackTrace ();
	}
	}
    }

  public void validateRetries(Integer pValue) throws OWMutatorException
  {

  }
  public void validateTimeOut(Integer pValue) throws OWMutatorException
  {

  }

  /**
   * Rejects only an argument that is an OWBaseBean instance, reporting the getType() names of the
   * argument and the stored vector. Null passes, because isInstance(null) is false.
   */
  public void validateHostEntries(OWBaseVector pValue) throws OWMutatorException
  {
    if (com.obviro.runtime.OWBaseBean.class.isInstance(pValue))
      throw new OWInvalidTypeException(this,
                                        pValue.getType().getName (),
                                          getHostEntries().getType().getName());

  }

  public void validateHostEntriesElement(OWHostEntry pValue) throws OWMutatorException
{

  }


 /**
  * Writes one element in place through setElementAt. This bypasses validateHostEntries and the
  * null replacement in setHostEntries(OWBaseVector).
  */
 public void setHostEntries( int pIndex, OWHostEntry pValue)  throws OWMutatorException
{

    validateHostEntriesElement(pValue);
	((OWBaseVector) ((OWAttributeValuePair)classAttribs.get(OW_HOSTENTRIES_NM)).getNewValue()).setElementAt( pValue, pIndex );
}
/**
 * Casts the element at pNdx to OWHostEntry. A missing vector raises a NullPointerException here
 * instead of yielding null.
 */
public OWHostEntry getHostEntries( int pNdx )
{
        return (OWHostEntry) (((OWBaseVector) ((OWAttributeValuePair)classAttribs.get(OW_HOSTENTRIES_NM)).getNewValue()).elementAt( pNdx ));
}

  /**
   * Routes each named pair to its setter and returns true. Retries and TimeOut accept either a
   * numeric String, parsed by OWInteger so "3" becomes 3, or an Integer unboxed for the int
   * setter. Unknown names go to the superclass.
   */
  public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException
  {
    if (pAvp.getAttributeName().equals(this.OW_RETRIES_NM))
    {
      if (pAvp.getValue() instanceof java.lang.String)
      {
        setRetries(((OWInteger) new OWInteger((String) pAvp.getValue())).intValue());
        return true;
      }
      else
      {
        setRetries(((Integer) pAvp.getValue()));
        return true;
      }
    }
    else
    if (pAvp.getAttributeName().equals(this.OW_TIMEOUT_NM))
    {
      if (pAvp.getValue() instanceof java.lang.String)
      {
        setTimeOut(((OWInteger) new OWInteger((String) pAvp.getValue())).intValue());
        return true;
      }
      else
      {
        setTimeOut(((Integer) pAvp.getValue()));
        return true;
      }
    }
    else
	if (pAvp.getAttributeName().equals( this.OW_HOSTENTRIES_NM ) )
	{
			// The value is cast to OWBaseVector; a null value leads setHostEntries to install an
			// empty vector.
			setHostEntries( (OWBaseVector) pAvp.getValue() );
			return true;
	}
    else
      return super.storeProperty(pAvp);
  }

  /**
   * Applies the pairs in list order through storeProperty. An exception stops the loop, and
   * earlier pairs stay stored.
   */
  public void storeProperties(List pValue) throws OWMutatorException
  {
    java.util.Iterator iter;

    iter = pValue.iterator();
    while(iter.hasNext())
    {
      storeProperty((OWAttributeValuePair)iter.next());
    }
  }

   /**
    * Bypasses the setters: each pair's new and old values go straight into classAttribs with the
    * marker, after classAttribs is initialized if it is null.
    */
   public void storePropertiesWithOldValues(List pAttributeValuePairs,IOWBOMInternalUseMarker pMarker)
   throws OWMutatorException
  {
    if(classAttribs==null)
      initUserAttribs();

    java.util.Iterator iter;
    OWAttributeValuePair avp =null;
    iter = pAttributeValuePairs.iterator();
        while (iter.hasNext())
        {
      avp = (OWAttributeValuePair)iter.next();
      classAttribs.replaceValues(avp.getAttributeName(),
                                 avp.getNewValue(),
                                 avp.getOldValue(),
                                 false,pMarker
                                 );
        }
  }
}
