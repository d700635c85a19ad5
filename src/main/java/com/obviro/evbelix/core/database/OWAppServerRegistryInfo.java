/*
 * Describes the ten attributes of the bean class
 * com.obviro.evbelix.core.database.OWAppServerRegistry to the OWBeanInfo framework. It covers
 * their JavaBeans descriptors, Java types, string length limits and the permitted values of
 * DatabaseType. getPropertyDescriptors loads the bean class by name, trying this class's own
 * loader and then the active class loader, and returns an empty array if both fail. The
 * per-attribute methods compare the given name against literal attribute names and defer any other
 * name to the parent. Each pair of the Exp and NoExp variants holds the same table and differs
 * only in the parent method it falls back to and the checked exception it declares.
 */
package com.obviro.evbelix.core.database;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;
import com.obviro.runtime.OWExtendedAttributeNotFoundException;
import com.obviro.runtime.OWValidValues;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;
import java.util.Vector;

public class OWAppServerRegistryInfo extends OWBeanInfo{

   /**
    * Each constant's value matches a literal repeated in the methods below, which do not refer to
    * these constants. Renaming an attribute therefore means changing every copy.
    */
   public static final String OW_CLUSTERENABLED_NM = "ClusterEnabled";
   public static final String OW_CLUSTERNAME_NM = "ClusterName";
   public static final String OW_DATABASETYPE_NM = "DatabaseType";
   public static final String OW_HOSTNAME_NM = "HostName";
   public static final String OW_IPADDRESS_NM = "IPAddress";
   public static final String OW_INITIALCONNECTTIMESTAMP_NM = "InitialConnectTimestamp";
   public static final String OW_JAVAVMID_NM = "JavaVMID";
   public static final String OW_LOGON_NM = "Logon";
   public static final String OW_SHORTJAVAVMID_NM = "ShortJavaVMID";
   public static final String OW_TOUCHED_NM = "Touched";
   //Members
   private java.lang.Class cls = null;
   private java.lang.Class[] pts = null;
   private ParameterDescriptor[] pmd = null;

   
   
   /**
    * The parent constructor runs first, so the keyType of 2 set here replaces any value the parent
    * constructor gave it.
    */
   public OWAppServerRegistryInfo() 
   {
      
      //This is the default constructor
      super();
      
      //Static key type
  	  keyType = 2;
   
   }
 
 /**
  * getPropertyDescriptors
  *
  * @return PropertyDescriptor[]
  */
 public PropertyDescriptor[] getPropertyDescriptors() {
  
    //By default there are no inherited members
    PropertyDescriptor[] parentpds = new PropertyDescriptor[0];

    //Create Local Property Descriptors
    PropertyDescriptor[] pds = null;


     // The bean class is loaded afresh on every call and stored in the shared cls field.
     // ClassNotFoundException, or an IntrospectionException from a missing getter or setter, sends
     // control to the catch block.
     try { 
          //load the class for the bean  
          cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.core.database.OWAppServerRegistry");
  	    PropertyDescriptor ClusterEnabledPds,ClusterNamePds,DatabaseTypePds,HostNamePds,IPAddressPds,InitialConnectTimestampPds,JavaVMIDPds,LogonPds,ShortJavaVMIDPds,TouchedPds; 
	   // The two-argument PropertyDescriptor constructor needs both a read method and a setX write
	   // method for each attribute. If any one of the ten fails, none are returned from this
	   // branch.
	   ClusterEnabledPds  = new PropertyDescriptor("ClusterEnabled",cls);
	   ClusterNamePds  = new PropertyDescriptor("ClusterName",cls);
	   DatabaseTypePds  = new PropertyDescriptor("DatabaseType",cls);
	   HostNamePds  = new PropertyDescriptor("HostName",cls);
	   IPAddressPds  = new PropertyDescriptor("IPAddress",cls);
	   InitialConnectTimestampPds  = new PropertyDescriptor("InitialConnectTimestamp",cls);
	   JavaVMIDPds  = new PropertyDescriptor("JavaVMID",cls);
	   LogonPds  = new PropertyDescriptor("Logon",cls);
	   ShortJavaVMIDPds  = new PropertyDescriptor("ShortJavaVMID",cls);
	   TouchedPds  = new PropertyDescriptor("Touched",cls);
 
         pds = 
            new PropertyDescriptor[] {
            ClusterEnabledPds,
            ClusterNamePds,
            DatabaseTypePds,
            HostNamePds,
            IPAddressPds,
            InitialConnectTimestampPds,
            JavaVMIDPds,
            LogonPds,
            ShortJavaVMIDPds,
            TouchedPds
            };

         //Combine parent members and local members
         PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
         // parentpds is empty, so allpds has 10 + 0 = 10 slots and receives the local descriptors
         // from index 0, keeping their order.
         System.arraycopy(parentpds,0,allpds,0,parentpds.length);
         System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
         
         return allpds;

      } catch (Exception ex) {
      	//Retry with the active class loader, otherwise send back empty array
      	try
      	{
      	  // This retries with the class from OWActiveClassLoaders.getCurrentClassLoader(). The
      	  // attribute list and order here must match the first branch exactly.
      	  cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.database.OWAppServerRegistry");
		  PropertyDescriptor ClusterEnabledPds,ClusterNamePds,DatabaseTypePds,HostNamePds,IPAddressPds,InitialConnectTimestampPds,JavaVMIDPds,LogonPds,ShortJavaVMIDPds,TouchedPds; 
			   ClusterEnabledPds  = new PropertyDescriptor("ClusterEnabled",cls);
			   ClusterNamePds  = new PropertyDescriptor("ClusterName",cls);
			   DatabaseTypePds  = new PropertyDescriptor("DatabaseType",cls);
			   HostNamePds  = new PropertyDescriptor("HostName",cls);
			   IPAddressPds  = new PropertyDescriptor("IPAddress",cls);
			   InitialConnectTimestampPds  = new PropertyDescriptor("InitialConnectTimestamp",cls);
			   JavaVMIDPds  = new PropertyDescriptor("JavaVMID",cls);
			   LogonPds  = new PropertyDescriptor("Logon",cls);
			   ShortJavaVMIDPds  = new PropertyDescriptor("ShortJavaVMID",cls);
			   TouchedPds  = new PropertyDescriptor("Touched",cls);
		   
			         pds = 
			            new PropertyDescriptor[] {
			            ClusterEnabledPds,
			            ClusterNamePds,
			            DatabaseTypePds,
			            HostNamePds,
			            IPAddressPds,
			            InitialConnectTimestampPds,
			            JavaVMIDPds,
			            LogonPds,
			            ShortJavaVMIDPds,
			            TouchedPds
			            };

			         //Combine parent members and local members
			         PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
			         System.arraycopy(parentpds,0,allpds,0,parentpds.length);
			         System.arraycopy(pds,0,allpds,parentpds.length,pds.length);
			         
			         return allpds;
            }
            catch(Exception ex2)
            {
               // If the second loader also fails, callers get an empty array, not an exception.
               return new PropertyDescriptor[0];
            }

      }
   }
   
  /**
   * getKeyInfoVector
   *
   * @return Vector - of String
   */
  public Vector getKeyInfoVector()
   {
      // IPAddress is the only key attribute. A new Vector is returned on each call.
      Vector _stringVector = new Vector();
      _stringVector.addElement(OW_IPADDRESS_NM); 
      return _stringVector; 
      
   }
  
  /**
   * Returns the maximum length of the named attribute.
   *
   * @param pString
   * @return int
   */
  public int getOWMaxLength(String pString)
    throws OWExtendedAttributeNotFoundException
  {
  	// Only the six String attributes have local limits. For example, "Logon" gives 16 and
  	// "JavaVMID" gives 128. ClusterEnabled, DatabaseType, InitialConnectTimestamp, Touched and
  	// unknown names go to the parent, whose declared OWExtendedAttributeNotFoundException can
  	// propagate. pName must not be null.
  	if(pString.equals("ClusterName"))
  	{
  		return 64;
  	}
  	if(pString.equals("HostName"))
  	{
  		return 32;
  	}
  	if(pString.equals("IPAddress"))
  	{
  		return 24;
  	}
  	if(pString.equals("JavaVMID"))
  	{
  		return 128;
  	}
  	if(pString.equals("Logon"))
  	{
  		return 16;
  	}
  	if(pString.equals("ShortJavaVMID"))
  	{
  		return 32;
  	}
  	
  		return super.getOWMaxLength(pString);
  	
  
  }

  /**
   * This holds the same length table as getOWMaxLength but without the checked exception. Both
   * tables must change together, or the two variants will disagree.
   */
  public int getOWMaxLengthNoExp(String pString)
  {
  	if(pString.equals("ClusterName"))
  	{
  		return 64;
  	}
  	if(pString.equals("HostName"))
  	{
  		return 32;
  	}
  	if(pString.equals("IPAddress"))
  	{
  		return 24;
  	}
  	if(pString.equals("JavaVMID"))
  	{
  		return 128;
  	}
  	if(pString.equals("Logon"))
  	{
  		return 16;
  	}
  	if(pString.equals("ShortJavaVMID"))
  	{
  		return 32;
  	}
  	
  		return super.getOWMaxLengthNoExp(pString);
  	
  
  }
  
  /**
   * @see com.obviro.runtime.OWBeanInfo#getOWValidValues(String)
   */
  public OWValidValues getOWValidValues(String pString)
    throws OWExtendedAttributeNotFoundException
  {
  	// DatabaseType accepts only the strings "1" and "2", each paired by position with an empty
  	// label. The trailing commas in the array initializers add no elements, so both arrays have
  	// length 2.
  	if(pString.equals("DatabaseType"))
  	{
      	return new OWValidValues(new String[] {
      		"1","2",
      	},new String[] {
      		"","",
      	});
  	}
  	
  		return super.getOWValidValues(pString);
  	
  
  }

  /**
   * This repeats the DatabaseType values and labels from getOWValidValues. Any change must be made
   * in both places.
   */
  public OWValidValues getOWValidValuesNoExp(String pString)
  {
  	if(pString.equals("DatabaseType"))
  	{
      	return new OWValidValues(new String[] {
      		"1","2",
      	},new String[] {
      		"","",
      	});
  	}
  	
  		return super.getOWValidValuesNoExp(pString);
  	
  
  }

  /**
   * Get a list of valid values and their labels as java collection
   * objects holding the native value types.
   *
   * @param pString - the name of the attribute for which you want valid values
   * @return OWValidValues
   */
  public OWValidValues getNativeOWValidValuesNoExp(String pString)
  {
  	// These are the same two values as typed objects: new Integer("1") parses to Integer 1. That
  	// matches the java.lang.Integer type initTypes gives DatabaseType, so callers can compare
  	// directly against bean values. The labels stay empty, in matching positions.
  	if(pString.equals("DatabaseType"))
  	{
      	Vector _valueVector = new Vector();
      	_valueVector.addElement(new Integer("1"));
      	_valueVector.addElement(new Integer("2"));
      	Vector _labelVector = new Vector();
      	_labelVector.addElement(new String(""));
      	_labelVector.addElement(new String(""));
      	return new OWValidValues(_valueVector,_labelVector);
  	}
  	
  		return super.getNativeOWValidValuesNoExp(pString);
  	
	      	
  }
  
  /**
  * Returns false for the local attributes, otherwise defers to the parent.
  *
  * @param pName
  * @return boolean
  */
   public boolean isContained(String pName)
   {
   		// All ten local attributes answer false, and any other name is decided by the parent.
   		// Matching is case-sensitive, and a null pName throws NullPointerException.
   		if(pName.equals("ClusterEnabled"))
   		{
   			return false;
   		}
   		if(pName.equals("ClusterName"))
   		{
   			return false;
   		}
   		if(pName.equals("DatabaseType"))
   		{
   			return false;
   		}
   		if(pName.equals("HostName"))
   		{
   			return false;
   		}
   		if(pName.equals("IPAddress"))
   		{
   			return false;
   		}
   		if(pName.equals("InitialConnectTimestamp"))
   		{
   			return false;
   		}
   		if(pName.equals("JavaVMID"))
   		{
   			return false;
   		}
   		if(pName.equals("Logon"))
   		{
   			return false;
   		}
   		if(pName.equals("ShortJavaVMID"))
   		{
   			return false;
   		}
   		if(pName.equals("Touched"))
   		{
   			return false;
   		}
   		
   			return super.isContained(pName);
   	
   }
  
  public boolean isSimple(String pName)
	{
		// This uses the same matching as isContained but returns true for the ten local
		// attributes.
		if(pName.equals("ClusterEnabled"))
		{
			return true;
		}
		if(pName.equals("ClusterName"))
		{
			return true;
		}
		if(pName.equals("DatabaseType"))
		{
			return true;
		}
		if(pName.equals("HostName"))
		{
			return true;
		}
		if(pName.equals("IPAddress"))
		{
			return true;
		}
		if(pName.equals("InitialConnectTimestamp"))
		{
			return true;
		}
		if(pName.equals("JavaVMID"))
		{
			return true;
		}
		if(pName.equals("Logon"))
		{
			return true;
		}
		if(pName.equals("ShortJavaVMID"))
		{
			return true;
		}
		if(pName.equals("Touched"))
		{
			return true;
		}
		return super.isSimple(pName);
	}
	
	public void initTypes()
	{
		// The parent's entries go in first. The four non-String attributes pass a third argument
		// of false: one Boolean, one Integer and two Dates. The six String attributes use the
		// two-argument form.
		super.initTypes();
		
		attribTypes.put("ClusterEnabled", new OWBaseBeanAttributeValuePair("ClusterEnabled","java.lang.Boolean",false));
		attribTypes.put("ClusterName", new OWBaseBeanAttributeValuePair("ClusterName","java.lang.String"));
		attribTypes.put("DatabaseType", new OWBaseBeanAttributeValuePair("DatabaseType","java.lang.Integer",false));
		attribTypes.put("HostName", new OWBaseBeanAttributeValuePair("HostName","java.lang.String"));
		attribTypes.put("IPAddress", new OWBaseBeanAttributeValuePair("IPAddress","java.lang.String"));
		attribTypes.put("InitialConnectTimestamp", new OWBaseBeanAttributeValuePair("InitialConnectTimestamp","java.util.Date",false));
		attribTypes.put("JavaVMID", new OWBaseBeanAttributeValuePair("JavaVMID","java.lang.String"));
		attribTypes.put("Logon", new OWBaseBeanAttributeValuePair("Logon","java.lang.String"));
		attribTypes.put("ShortJavaVMID", new OWBaseBeanAttributeValuePair("ShortJavaVMID","java.lang.String"));
		attribTypes.put("Touched", new OWBaseBeanAttributeValuePair("Touched","java.util.Date",false));
	}

	public String getElementType(String pName)
   	{
  		
  			// No local attribute has its own element type, so every name is answered by the
  			// parent.
  			return super.getElementType(pName);

   	}
	
	public Set getEncryptedAttribs()
	{	    
		HashSet _attribs = null;
	    _attribs = new HashSet(0);
	    
	    // This adds no local attribute to the parent's encrypted set. It returns a fresh copy, so
	    // edits to the result do not reach the parent's set.
	    _attribs.addAll(super.getEncryptedAttribs());
	    
	    return _attribs;
	}

}
