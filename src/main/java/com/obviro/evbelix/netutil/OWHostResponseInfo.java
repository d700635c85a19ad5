/*
 * Supplies metadata for OWHostResponse: JavaBeans property descriptors, each attribute's Java type
 * name, the element type of the Ports vector, the valid Status codes with their labels, and the
 * address default. The attribute names repeat those in OWHostResponse. The valid codes and the
 * default must match what that class checks in validateStatus and seeds in its constructor.
 * OWHostResponse creates one instance by name and caches it for all its instances.
 */
package com.obviro.evbelix.netutil;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWExtendedAttributeNotFoundException;

import java.beans.PropertyDescriptor;
import java.util.Vector;

public class OWHostResponseInfo extends com.obviro.runtime.OWBaseBeanInfo
{

   //Public Constants
  public static final String  OW_DELAYINMICROSECONDS_NM = "DelayInMicroSeconds";
  public static final String  OW_IPADDRESS_NM = "IPAddress";
  public static final String  OW_MACID_NM = "MACID";
  public static final String  OW_STATUS_NM= "Status";
  public static final String  OW_PORTS_NM= "Ports";

  /**
   * Holds the class most recently loaded by getPropertyDescriptors and is overwritten on every
   * call.
   */
  private Class cls=null;
  private Class[] pts=null;
  private java.beans.ParameterDescriptor[] pmd = null;
  private java.beans.PropertyDescriptor[] ppd = null;

  public OWHostResponseInfo()
  {
    super();
  }

  /**
   * Builds one descriptor per attribute, in the order delay, address, MAC id, status, ports. Each
   * PropertyDescriptor(name, cls) looks up get and set methods named after the capitalized name,
   * such as getMACID and setMACID, and throws IntrospectionException if either is missing.
   */
  public PropertyDescriptor[] getPropertyDescriptors()
  {

    // parentpds is always empty here, so the merged array is just the five descriptors; the copies
    // keep a slot for parent descriptors ahead of them.
    PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
    try
    {
       cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.netutil.OWHostResponse");

      PropertyDescriptor DelayInMicroSecondsPds = new PropertyDescriptor(
          "DelayInMicroSeconds", cls);

      PropertyDescriptor IPAddressPds = new PropertyDescriptor(
          "IPAddress", cls);

      PropertyDescriptor MACIDPds = new PropertyDescriptor(
          "MACID", cls);

      PropertyDescriptor StatusPds = new PropertyDescriptor(
          "Status", cls);

      PropertyDescriptor PortsPds = new PropertyDescriptor(
          "Ports", cls);

      PropertyDescriptor[] pds = {
          DelayInMicroSecondsPds, IPAddressPds, MACIDPds, StatusPds, PortsPds};
      PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length +
          parentpds.length];

      System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
      System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
      return allpds;
    }
    catch (Exception ex)
    {
      // On any failure through this class's own loader, the same build is retried with the loader
      // that OWActiveClassLoaders reports as current. If that also fails, an empty array is
      // returned instead of an exception.
      try
      {
         cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.netutil.OWHostResponse");

        PropertyDescriptor DelayInMicroSecondsPds = new PropertyDescriptor(
            "DelayInMicroSeconds", cls);

        PropertyDescriptor IPAddressPds = new PropertyDescriptor(
            "IPAddress", cls);

        PropertyDescriptor MACIDPds = new PropertyDescriptor(
            "MACID", cls);

        PropertyDescriptor StatusPds = new PropertyDescriptor(
            "Status", cls);

        PropertyDescriptor PortsPds = new PropertyDescriptor(
            "Ports", cls);

        PropertyDescriptor[] pds = {
            DelayInMicroSecondsPds, IPAddressPds, MACIDPds, StatusPds, PortsPds};
        PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length +
            parentpds.length];

        System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
        System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
        return allpds;
      }
      catch (Exception exp)
      {
        return new PropertyDescriptor[0];
      }
    }
  }

  /**
   * Answers the same way as OWHostResponse.isContained and isSimple, so both classes must agree on
   * the five names and on Ports being the only non-simple one.
   */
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
  /*
   Initializes a hashTable of OW Metadata types.
  */
  public void initTypes()
  {
    // The superclass registers its types first. Each attribute name then maps to its Java type
    // name, with Status listed as Integer even though OWHostResponse exposes it as int.
    super.initTypes();
    attribTypes.put(OW_DELAYINMICROSECONDS_NM,new OWBaseBeanAttributeValuePair(OW_DELAYINMICROSECONDS_NM, "java.lang.String"));
    attribTypes.put(OW_IPADDRESS_NM,new OWBaseBeanAttributeValuePair(OW_IPADDRESS_NM, "java.lang.String"));
    attribTypes.put(OW_MACID_NM,new OWBaseBeanAttributeValuePair(OW_MACID_NM, "java.lang.String"));
    attribTypes.put(OW_STATUS_NM,new OWBaseBeanAttributeValuePair(OW_STATUS_NM, "java.lang.Integer"));
    attribTypes.put(OW_PORTS_NM,new OWBaseBeanAttributeValuePair(OW_PORTS_NM, "com.obviro.runtime.OWBaseVector"));
  }

  /**
   * Only Ports has an element type, OWPortResponse, which is the same class the bean loads for its
   * Ports vector.
   */
  public String getElementType(String pString)
	{
        if (pString.equals (OW_PORTS_NM))
            return ("com.obviro.evbelix.netutil.OWPortResponse");
        return super.getElementType(pString);
	}
  /*
   * This method returns OWValidValues object for the specified attribute
   */
  public com.obviro.runtime.OWValidValues getOWValidValues(String pString) throws OWExtendedAttributeNotFoundException
  {

      // Status codes 0 to 3 are paired by position with labels, so 0 is ALIVE and 3 is TCP_RESET;
      // OWHostResponse.validateStatus accepts exactly these codes.
      if (pString.equals("Status"))
      {return new com.obviro.runtime.OWValidValues (new String[] { "0","1","2","3" }, new String[] { "ALIVE","DEAD","NO_RESPONSE","TCP_RESET" });}

    else
    {
      return super.getOWValidValues(pString);
    }
  }

  /*
   * This method returns OWValidValues object for the specified attribute
   *
   */
  public com.obviro.runtime.OWValidValues getOWValidValuesNoExp(String pString)
  {

      // Gives the same values as getOWValidValues, for callers that do not handle
      // OWExtendedAttributeNotFoundException; other names still defer to the superclass.
      if (pString.equals("Status"))
      {return new com.obviro.runtime.OWValidValues (new String[] { "0","1","2","3" }, new String[] { "ALIVE","DEAD","NO_RESPONSE","TCP_RESET" });}

    else
    {
      return super.getOWValidValuesNoExp(pString);
    }
  }
  public com.obviro.runtime.OWValidValues getNativeOWValidValuesNoExp(String pString)
	{

	    // Gives the Status codes as Integer objects instead of strings, with the labels in the
	    // same positions.
	    if (pString.equals("Status"))
		{
		java.util.Vector valueVector = new Vector();

                    valueVector.addElement(new Integer("0"));
                    valueVector.addElement(new Integer("1"));
                    valueVector.addElement(new Integer("2"));
                    valueVector.addElement(new Integer("3"));

		java.util.Vector labelVector = new Vector();

                    labelVector.addElement(new String("ALIVE"));
                    labelVector.addElement(new String("DEAD"));
                    labelVector.addElement(new String("NO_RESPONSE"));
                    labelVector.addElement(new String("TCP_RESET"));


		return new com.obviro.runtime.OWValidValues (valueVector, labelVector);
		}

	    else
	    {
		return super.getNativeOWValidValuesNoExp (pString);
	    }
	}
  public String getOWDefault(String pString) throws com.obviro.runtime.OWExtendedAttributeNotFoundException
  {

      // Only IPAddress has a default here, the same text the OWHostResponse constructor stores;
      // other names defer to the superclass.
      if (pString.equals("IPAddress")){return String.valueOf("192.168.0.1");}

    else
    {
      return super.getOWDefault(pString);
    }
  }


  public String getOWDefaultNoExp(String pString)
  {

      if (pString.equals("IPAddress")){return String.valueOf("192.168.0.1");}

    else
    {
      return super.getOWDefaultNoExp(pString);
    }
  }
}
