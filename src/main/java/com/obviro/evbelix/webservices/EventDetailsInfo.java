/*
 * Metadata companion that EventDetails loads by name in getBaseBeanInfo. It builds JavaBeans
 * property descriptors for the three attributes, declares each attribute's type by class name, and
 * names EventDetails as the element type of Details. Its isContained and isSimple answers match
 * those in EventDetails.
 */
package com.obviro.evbelix.webservices;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

/**
 * 
 * Bean Info Class for EventDetails
 */
public class EventDetailsInfo extends OWBaseBeanInfo
{
	// constants
	public static final String OW_CLASSNAME_NM = "ClassName";
	public static final String OW_ISINTRINSIC_NM = "IsIntrinsic";
	public static final String OW_DETAILS_NM = "Details";

	/**
	 * Holds the class loaded by the most recent getPropertyDescriptors call.
	 */
	private Class cls = null;
	private Class[] pts = null;
	private ParameterDescriptor[] pmd = null;
	private PropertyDescriptor[] ppd = null;

	public PropertyDescriptor[] getPropertyDescriptors()
	{
		// Kept empty, so the result is just the three own descriptors; the copies below would
		// place any parent entries first.
		PropertyDescriptor[] parentpds = new PropertyDescriptor[0];

		try
		{
			cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.webservices.EventDetails");

			// Each descriptor needs a matching reader and a one-argument setter on EventDetails;
			// for IsIntrinsic these resolve to isIsIntrinsic and setIsIntrinsic.
			PropertyDescriptor ClassNamePds = new PropertyDescriptor("ClassName", cls);
			PropertyDescriptor IsIntrinsicPds = new PropertyDescriptor("IsIntrinsic", cls);
			PropertyDescriptor DetailsPds = new PropertyDescriptor("Details", cls);

			PropertyDescriptor[] pds = {ClassNamePds, IsIntrinsicPds, DetailsPds };
			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];

			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
			return (allpds);
		}
		catch (Exception ex)
		{
			try
			{
				// If loading or introspection through this class's own loader fails, the same
				// steps are retried with the loader from OWActiveClassLoaders.
				cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.webservices.EventDetails");

				PropertyDescriptor ClassNamePds = new PropertyDescriptor("ClassName", cls);
				PropertyDescriptor IsIntrinsicPds = new PropertyDescriptor("IsIntrinsic", cls);
				PropertyDescriptor DetailsPds = new PropertyDescriptor("Details", cls);

				PropertyDescriptor[] pds = {ClassNamePds, IsIntrinsicPds, DetailsPds };
				PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];

				System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
				System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
				return (allpds);
			}
			catch (Exception ex2)
			{
				// If both attempts fail, an empty array is returned instead of an exception.
				return new PropertyDescriptor[0];
			}
		}
	}
	
 	public boolean isContained( String pName )
	{
    if ( pName.equals( OW_CLASSNAME_NM ))
    {
      return false;
    }
    if ( pName.equals( OW_ISINTRINSIC_NM ))
    {
      return false;
    }
    if ( pName.equals( OW_DETAILS_NM ))
    {
      return false;
    }
		return super.isContained( pName );
  }

  public boolean isSimple( String pName )
	{
    if ( pName.equals( OW_CLASSNAME_NM ))
    {
      return true;
    }
    if ( pName.equals( OW_ISINTRINSIC_NM ))
    {
      return true;
    }
    if ( pName.equals( OW_DETAILS_NM ))
    {
      return false;
    }
		return super.isSimple( pName );
  }

	
	public void initTypes( )
	{
		super.initTypes( );
		
		attribTypes.put( OW_CLASSNAME_NM, new OWBaseBeanAttributeValuePair( OW_CLASSNAME_NM, "java.lang.String" ));
		attribTypes.put( OW_ISINTRINSIC_NM, new OWBaseBeanAttributeValuePair( OW_ISINTRINSIC_NM, "java.lang.Boolean" ));
		// Details is declared as the hashtable class; the element type is reported separately by
		// getElementType.
		attribTypes.put( OW_DETAILS_NM, new OWBaseBeanAttributeValuePair( OW_DETAILS_NM, "com.obviro.runtime.OWBaseHashtable" ));
	}

	public String getElementType( String pName )
	{
		if ( pName.equals( OW_DETAILS_NM ))
		{
			// Marks Details elements as EventDetails, which makes the bean nest.
			return "com.obviro.evbelix.webservices.EventDetails";
		}
		return super.getElementType( pName );
	}
}
