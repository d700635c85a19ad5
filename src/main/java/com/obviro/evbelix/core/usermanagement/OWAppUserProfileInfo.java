/*
 * Bean metadata for OWAppUserProfile, describing its single String property "Application".
 * getPropertyDescriptors first loads the bean class through this class's own loader, then through
 * OWActiveClassLoaders, and returns an empty array if both attempts fail. initTypes records the
 * type name of Application, while isContained and isSimple answer for Application themselves and
 * pass any other name to the parent.
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;
import java.util.HashSet;
import java.util.Set;

public  class OWAppUserProfileInfo extends OWBeanInfo
{
    /**
     * Must match OWAppUserProfile.OW_APPLICATION_NM, because the descriptor and the type entry are
     * both keyed by it.
     */
    public final static String OW_APPLICATION_NM = "Application";
	
	/**
	 * Overwritten on every getPropertyDescriptors call with whichever loader succeeded.
	 */
	private Class cls = null;
	private Class pts[] = null;
	private ParameterDescriptor pmd[] = null;

	//PropertyDescriptors Constructor
	public PropertyDescriptor[] getPropertyDescriptors()
	{
		//get properties from parent 
		PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
		
		// parentpds is always empty here, so the merged result holds exactly one descriptor: with
		// lengths 1 + 0, the parent copy moves nothing and Application lands at index 0.
		try
		{
			cls = getClass().getClassLoader().loadClass( "com.obviro.evbelix.core.usermanagement.OWAppUserProfile" );
			
				// Introspection needs getApplication and setApplication(String) on the loaded
				// class, and it throws if either is missing, which sends control to the fallback.
				PropertyDescriptor ApplicationPds = new PropertyDescriptor( OW_APPLICATION_NM, cls );
				
			PropertyDescriptor[] pds = new PropertyDescriptor[] { ApplicationPds };
			 
			//concatenate parent properties and current bean properties
			PropertyDescriptor allpds[] = new PropertyDescriptor[pds.length + parentpds.length];
			System.arraycopy( parentpds, 0, allpds, 0, parentpds.length );
			System.arraycopy( pds, 0, allpds, parentpds.length, pds.length );
			
			return allpds;
		}
		catch( Exception ex )
		{
			// Runs the same construction again, using the currently active class loader in place
			// of this class's loader.
			try
			{
				cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass( "com.obviro.evbelix.core.usermanagement.OWAppUserProfile" );
				
					PropertyDescriptor ApplicationPds = new PropertyDescriptor( OW_APPLICATION_NM, cls );
					
				PropertyDescriptor[] pds = new PropertyDescriptor[] { ApplicationPds };
				 
				//concatenate parent properties and current bean properties
				PropertyDescriptor allpds[] = new PropertyDescriptor[pds.length + parentpds.length];
				System.arraycopy( parentpds, 0, allpds, 0, parentpds.length );
				System.arraycopy( pds, 0, allpds, parentpds.length, pds.length );
				
				return allpds;		
			}
			catch( Exception ex2 )
			{
				// Both loaders failed, so callers get no properties rather than an exception.
				return new PropertyDescriptor[0];
			}
		}
	}
	//---------------------------------------------------------------------------	
	
	/**
	* Says if the attribute is contained
	*/
	public boolean isContained(String pName)
	{
		// Application is a plain value, never a contained object, whatever the parent reports.
		if(pName.equals(OW_APPLICATION_NM))
			return false;
       	if(super.isContained( pName ))
       		return true;
       	return false;
	}
	/**
	* Is the attribute a simple type
	*/
	public boolean isSimple(String pName)
	{
		// Application counts as simple; any other name is simple only if the parent says so.
		if(pName.equals(OW_APPLICATION_NM))
			return true;
       	if(super.isSimple( pName ))
       		return true;
       	return false;
	}

	public void initTypes()
	{
		super.initTypes();
		
		// The parent's types are registered first, and then Application is added with the type
		// name "java.lang.String".
		attribTypes.put( OW_APPLICATION_NM, new OWBaseBeanAttributeValuePair( OW_APPLICATION_NM, "java.lang.String" ));
	}
	/**
	* Given an attribute name return its type.
	* @param pName String this is the name of the attribute
	* @return String the qualified name of the type
	*/
	public String getElementType(String pName)
	{
		// This class adds no element types of its own, so every name is resolved by the parent.
		return super.getElementType(pName);
	}
	
	public Set getEncryptedAttribs()
	{
		HashSet _attribs = null;
		// A fresh set is built on each call, so a caller who changes it leaves the parent's set
		// untouched; Application is not added, so only inherited attributes are encrypted.
		_attribs = new HashSet(0);
		
		_attribs.addAll(super.getEncryptedAttribs());
		
		return _attribs;
	}
	
}
