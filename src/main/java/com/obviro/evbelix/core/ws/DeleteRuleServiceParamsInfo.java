/*
 * Describes the two String properties, Name and Version, of the DeleteRuleServiceParams event to
 * the bean framework. getPropertyDescriptors loads that event class by name and builds java.beans
 * descriptors from its getName/setName and getVersion/setVersion methods. initTypes records each
 * property's Java type name in attribTypes after the inherited entries. isContained and isSimple
 * answer for these two names and defer to the parent for any other name.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class DeleteRuleServiceParamsInfo extends OWBaseBeanInfo 
{
  static final public String OW_NAME_NM    = "Name";
  static final public String OW_VERSION_NM    = "Version";

	private Class cls = null;
	private Class[] pts = null;
	private ParameterDescriptor[] pmd = null;
	private PropertyDescriptor[] ppd = null;

	public PropertyDescriptor[] getPropertyDescriptors() 
	{
		// Left empty, so the merged array holds only this class's two descriptors: Name at index 0
		// and Version at index 1.
		PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
	 try 
      {
      	cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.ws.DeleteRuleServiceParams");

  	    PropertyDescriptor NamePds = new PropertyDescriptor(OW_NAME_NM, cls);
  	    PropertyDescriptor VersionPds = new PropertyDescriptor(OW_VERSION_NM, cls);

        PropertyDescriptor[] pds = { NamePds, VersionPds };
			
			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
  	    System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
  	    return allpds;
		 }
  	 catch (Exception ex) 
  	  {
  	  	
  	  	// Reached when this class's own loader cannot load the event class or the descriptors
  	  	// cannot be built from it. The same steps are retried with the current active class
  	  	// loader, and an empty array is returned if that also fails.
  	  	try {
      		cls = com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.ws.DeleteRuleServiceParams");

  	    PropertyDescriptor NamePds = new PropertyDescriptor(OW_NAME_NM, cls);
  	    PropertyDescriptor VersionPds = new PropertyDescriptor(OW_VERSION_NM, cls);

        PropertyDescriptor[] pds = { NamePds, VersionPds };

			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];
			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
  	    System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
  	    return allpds;
  	  	} catch (Exception ex2) {
  	  		return new PropertyDescriptor[0];
  	  	}
       }
    }

  public boolean isContained(String pName)
  {
    if (pName.equals(OW_NAME_NM)) return false;
    if (pName.equals(OW_VERSION_NM)) return false;
    return super.isContained(pName);
  }

  public boolean isSimple(String pName)
  {
     if (pName.equals(OW_NAME_NM)) return true;
     if (pName.equals(OW_VERSION_NM)) return true;
     return super.isSimple(pName);
  }

	public void initTypes()
	{
		super.initTypes();
		// Runs after super.initTypes so both entries are added on top of the inherited type table.
		attribTypes.put(OW_NAME_NM,
		  	    new OWBaseBeanAttributeValuePair(OW_NAME_NM,"java.lang.String"));
		attribTypes.put(OW_VERSION_NM,
		  	    new OWBaseBeanAttributeValuePair(OW_VERSION_NM,"java.lang.String"));
	}

	public String getElementType(String pAttrName)
	{
		return super.getElementType(pAttrName);
	}

 }
