/*
 * Holds one host's reply as a bean whose attributes live in the inherited classAttribs map, keyed
 * by the OW_*_NM names: a delay, an address, a MAC id, a numeric status and a vector of
 * OWPortResponse entries. The constructor seeds each entry, typed getters read an entry's new
 * value, and setters write through replaceValue, with Status checked against codes 0 to 3 before
 * the write. storeProperty and storeProperties set attributes by name from attribute-value pairs,
 * converting string forms on the way. storePropertiesWithOldValues writes new and old values
 * directly, without the setters. Metadata comes from OWHostResponseInfo, which is created once by
 * name and cached in a static field.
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
import com.obviro.runtime.OWString;
import com.obviro.runtime.OWValidValuesException;

import java.io.Serializable;
import java.util.List;

public class OWHostResponse extends  com.obviro.runtime.OWNPBean implements IOWNPBean,Serializable 
{

   //Static Variables for this Class
  private static OWBaseBeanInfo baseBeanInfo = null;

  //Public Attributes 
  public static final String  OW_DELAYINMICROSECONDS_NM = "DelayInMicroSeconds";
  /**
   * These names key classAttribs, and storeProperty matches pair names against them;
   * OWHostResponseInfo declares the same strings, so a rename must change both classes.
   */
  public static final String  OW_IPADDRESS_NM = "IPAddress";
  public static final String  OW_MACID_NM = "MACID";
  public static final String  OW_STATUS_NM= "Status";
  public static final String  OW_PORTS_NM= "Ports";

  /**
   * Seeds classAttribs so the getters find an entry before any setter runs. Delay and MAC id start
   * null, the address starts at the same text OWHostResponseInfo.getOWDefault returns, and Status
   * starts at 0.
   */
  public OWHostResponse()
  {
     super();

    classAttribs.put(OW_DELAYINMICROSECONDS_NM,new OWBaseBeanAttributeValuePair(OW_DELAYINMICROSECONDS_NM,null,false));

    classAttribs.put(OW_IPADDRESS_NM,new OWBaseBeanAttributeValuePair(OW_IPADDRESS_NM,new OWString("192.168.0.1"),false));

    classAttribs.put(OW_MACID_NM,new OWBaseBeanAttributeValuePair(OW_MACID_NM,null,false));

    classAttribs.put(OW_STATUS_NM,new OWBaseBeanAttributeValuePair(OW_STATUS_NM,new OWInteger(0)));

	try
	{
	  // Ports starts as an empty OWBaseVector whose element class, OWPortResponse, is loaded by
	  // name through this class's loader. If loading fails, the trace is printed and no Ports
	  // entry is added. getPorts() then returns null through its NullPointerException handler,
	  // while the index accessors throw.
	  classAttribs.put( OW_PORTS_NM, new OWAttributeValuePair (OW_PORTS_NM, new OWBaseVector (this.getClass ().getClassLoader ().loadClass ("com.obviro.evbelix.netutil.OWPortResponse"))));
	}
	catch (ClassNotFoundException e)
	{
	e.printStackTrace ();
	}

  }

  //Some Access methods for the Class


  public boolean isContained(String pName)
  {
     if (pName.equals(OW_DELAYINMICROSECONDS_NM))
      return false;
     if (pName.equals(OW_IPADDRESS_NM))
      return false;
     if (pName.equals(OW_MACID_NM))
      return false;
     if (pName.equals(OW_STATUS_NM))
      return false;
     if (pName.equals(OW_PORTS_NM))
      return false;
     return super.isContained(pName);
  }


  /**
   * Ports is the only non-simple attribute, since it holds a vector; the other four are single
   * values, and unknown names defer to the superclass.
   */
  public boolean isSimple(String pName)
  {
     if (pName.equals(OW_DELAYINMICROSECONDS_NM))
      return true;
     if (pName.equals(OW_IPADDRESS_NM))
      return true;
     if (pName.equals(OW_MACID_NM))
      return true;
     if (pName.equals(OW_STATUS_NM))
      return true;
     if (pName.equals(OW_PORTS_NM))
      return false;
     return super.isSimple(pName);
  }

  /**
   * Creates OWHostResponseInfo reflectively by class name on the first call and caches it in the
   * static field, so every instance shares one info object. A creation failure becomes an
   * unchecked RuntimeException that carries the stack trace text.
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
                "com.obviro.evbelix.netutil.OWHostResponseInfo");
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

  /**
   * Returns true because the Ports attribute is an OWBaseVector.
   */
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

  public String getDelayInMicroSeconds()
  {
      return (String) ((OWAttributeValuePair) classAttribs.get(OW_DELAYINMICROSECONDS_NM)).getNewValue();
  }
  public String getIPAddress()
  {
      return (String) ((OWAttributeValuePair) classAttribs.get(OW_IPADDRESS_NM)).getNewValue();
  }
  public String getMACID()
  {
      return (String) ((OWAttributeValuePair) classAttribs.get(OW_MACID_NM)).getNewValue();
  }
  public int getStatus()
  {
     return ((OWInteger) ((OWAttributeValuePair) classAttribs.get(OW_STATUS_NM)).getNewValue()).intValue();
  }
  /**
   * Returns null when the stored value is null, and also when the lookup throws a
   * NullPointerException, as happens when the constructor could not create the Ports entry.
   */
  public OWBaseVector getPorts()
	{
	try
	{
	  Object value = null;
	  value =  ((OWAttributeValuePair) classAttribs.get(OW_PORTS_NM)).getNewValue();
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

  public void setDelayInMicroSeconds(String pValue) throws OWMutatorException
  {
     classAttribs.replaceValue(OW_DELAYINMICROSECONDS_NM, pValue, true);
  }
  public void setIPAddress(String pValue) throws OWMutatorException
  {

      validateIPAddress(pValue);
    classAttribs.replaceValue(OW_IPADDRESS_NM, pValue, true);
  }
  public void setMACID(String pValue) throws OWMutatorException
  {
     classAttribs.replaceValue(OW_MACID_NM, pValue, true);
  }
  /**
   * Validation runs before the write, so a rejected code such as 7 throws OWValidValuesException
   * and leaves the stored Status unchanged.
   */
  public void setStatus(int pValue) throws OWMutatorException
  {


      validateStatus(new Integer(pValue));
    classAttribs.replaceValue(OW_STATUS_NM, pValue, true);
  }
  /**
   * After validation and the write, a null value is swapped for a fresh empty OWPortResponse
   * vector. So setPorts(null) empties the list instead of removing it, and the index accessors
   * still find a vector.
   */
  public void setPorts(OWBaseVector pValue) throws OWMutatorException
   {

    validatePorts(pValue);
	classAttribs.replaceValue( OW_PORTS_NM, pValue, true );
		//
		//If Collection is not set, then add an empty one
		//
	Object value = null;
	value =  ((OWAttributeValuePair) classAttribs.get(OW_PORTS_NM)).getNewValue();
	if (value == null)
    {
	    try
		{
		  classAttribs.replaceValue( OW_PORTS_NM, new OWBaseVector (this.getClass ().getClassLoader ().loadClass ("com.obviro.evbelix.netutil.OWPortResponse")), true );
		}
	catch (ClassNotFoundException e)
	{
	e.printStackTrace ();
	}
	}
    }

  public void validateDelayInMicroSeconds(String pValue) throws OWMutatorException
  {

  }
  public void validateIPAddress(String pValue) throws OWMutatorException
  {

  }
  public void validateMACID(String pValue) throws OWMutatorException
  {

  }
  /**
   * Accepts only the codes 0 to 3, the same codes that OWHostResponseInfo lists as valid values,
   * so the two lists must change together. Each candidate and the input are compared as Doubles.
   * For 2, new Double("2") equals the converted input and the method returns; for 4, no candidate
   * matches, and OWValidValuesException is thrown with "4" and the accepted list.
   */
  public void validateStatus(Integer pValue) throws OWMutatorException
  {
    // get valid values for Status
      String[] validValues = { "0", "1", "2","3" };
    // loop through to find a match
      for ( int validValuesCtr=0; validValuesCtr<validValues.length; validValuesCtr++ )   {
	if( new Double(validValues[validValuesCtr]).equals(new Double(pValue.toString())) ) // got a match?
		return; // yes! input value is OK
      }
    // Oops: no match found -- throw the exception
      if( pValue == null )
	  throw new OWValidValuesException(this, "", validValues);
    else
      throw new OWValidValuesException(this, pValue.toString(), validValues);
  }

  /**
   * Throws OWInvalidTypeException only when the argument is an OWBaseBean instance, naming the
   * getType() class of the argument and of the stored Ports vector. A null argument passes,
   * because isInstance(null) is false.
   */
  public void validatePorts(OWBaseVector pValue) throws OWMutatorException
  {
    if (com.obviro.runtime.OWBaseBean.class.isInstance(pValue))
      throw new OWInvalidTypeException(this,
                                        pValue.getType().getName (),
                                          getPorts().getType().getName());

  }

  public void validatePortsElement(OWPortResponse pValue) throws OWMutatorException
{

  }


 /**
  * Writes one element at pIndex through setElementAt on the stored vector. This skips
  * validatePorts and the null replacement done by setPorts(OWBaseVector); only the element
  * validator runs.
  */
 public void setPorts( int pIndex, OWPortResponse pValue)  throws OWMutatorException
{

    validatePortsElement(pValue);
	((OWBaseVector) ((OWAttributeValuePair)classAttribs.get(OW_PORTS_NM)).getNewValue()).setElementAt( pValue, pIndex );
}
/**
 * Casts the element at pNdx to OWPortResponse, so the vector must hold only that type. Unlike
 * getPorts(), it does not catch a NullPointerException when no vector is stored.
 */
public OWPortResponse getPorts( int pNdx )
{
        return (OWPortResponse) (((OWBaseVector) ((OWAttributeValuePair)classAttribs.get(OW_PORTS_NM)).getNewValue()).elementAt( pNdx ));
}

  /**
   * Dispatches on the pair's attribute name to the matching setter, so setter validation applies,
   * and returns true; unmatched names go to the superclass. The string attributes accept an
   * OWString, unwrapped with getJavaWrapperType, or a plain String, and any other value type fails
   * the cast.
   */
  public boolean storeProperty(OWAttributeValuePair pAvp) throws OWMutatorException
  {
    if (pAvp.getAttributeName().equals(this.OW_DELAYINMICROSECONDS_NM))
    {
      if (pAvp.getValue() instanceof OWString)
      {
       setDelayInMicroSeconds((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
        return true;
      }
      else
      {
        setDelayInMicroSeconds((String)pAvp.getValue());
        return true;
      }
    }
    else
    if (pAvp.getAttributeName().equals(this.OW_IPADDRESS_NM))
    {
      if (pAvp.getValue() instanceof OWString)
      {
       setIPAddress((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
        return true;
      }
      else
      {
        setIPAddress((String)pAvp.getValue());
        return true;
      }
    }
    else
    if (pAvp.getAttributeName().equals(this.OW_MACID_NM))
    {
      if (pAvp.getValue() instanceof OWString)
      {
       setMACID((String) ((OWString) pAvp.getValue()).getJavaWrapperType());
        return true;
      }
      else
      {
        setMACID((String)pAvp.getValue());
        return true;
      }
    }
    else
    if (pAvp.getAttributeName().equals(this.OW_STATUS_NM))
    {
      // Status accepts its text form, parsed through OWInteger so "3" becomes 3, or an Integer
      // that is unboxed for setStatus.
      if (pAvp.getValue() instanceof java.lang.String)
      {
        setStatus(((OWInteger) new OWInteger((String) pAvp.getValue())).intValue());
        return true;
      }
      else
      {
        setStatus(((Integer) pAvp.getValue()));
        return true;
      }
    }
    else
	if (pAvp.getAttributeName().equals( this.OW_PORTS_NM ) )
	{
			// The value is cast straight to OWBaseVector; a null value makes setPorts install an
			// empty vector.
			setPorts( (OWBaseVector) pAvp.getValue() );
			return true;
	}
    else
      return super.storeProperty(pAvp);
  }

  /**
   * Applies each pair in list order through storeProperty. The first exception stops the loop, and
   * pairs before it stay applied.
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
    * Unlike storeProperties, writes each pair's new and old values straight into classAttribs with
    * replaceValues and the marker. This bypasses the setters, their validation and the Ports null
    * handling; classAttribs is initialized first if it is absent.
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
