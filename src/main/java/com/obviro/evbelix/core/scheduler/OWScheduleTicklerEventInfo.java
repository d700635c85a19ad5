/*
 * Supplies JavaBeans metadata for the schedule tickler event. This covers three property
 * descriptors, contained and simple flags that match the event class, and the Java type name of
 * each attribute registered in initTypes. getPropertyDescriptors loads the event class first
 * through this class's own loader and then through the currently active class loader. It returns
 * an empty array if both attempts fail.
 */
package com.obviro.evbelix.core.scheduler;

public class OWScheduleTicklerEventInfo extends com.obviro.runtime.OWBaseBeanInfo 	
{
	
	
    public static final String OW_EJBNAME_NM = "EJBName";
	
	public static final String OW_SCHEDULEITEM_NM = "ScheduleItem";
	
	public static final String OW_SERVER_NM = "Server";
	
	
	/**
	 * Reassigned on every getPropertyDescriptors call to whichever loader succeeded last.
	 */
	private java.lang.Class cls = null;
	private java.lang.Class[] pts = null;
	private java.beans.ParameterDescriptor[] pmd = null;
	private java.beans.PropertyDescriptor[] ppd = null;
	
	public java.beans.PropertyDescriptor[] getPropertyDescriptors() 
	{
		
		// The parent list is empty, so the result is exactly the three descriptors here, in the
		// order EJBName, ScheduleItem, Server.
		java.beans.PropertyDescriptor[] parentpds = new java.beans.PropertyDescriptor[0];
		
		
		try 
		{
			cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.scheduler.OWScheduleTicklerEvent");
			// The java.beans constructor needs matching get/is and set methods on the event class;
			// if one is missing it throws IntrospectionException, which the catch turns into the
			// fallback attempt.
			java.beans.PropertyDescriptor EJBNamePds = new java.beans.PropertyDescriptor(OW_EJBNAME_NM,cls);
			java.beans.PropertyDescriptor ScheduleItemPds = new java.beans.PropertyDescriptor(OW_SCHEDULEITEM_NM,cls);
			java.beans.PropertyDescriptor ServerPds = new java.beans.PropertyDescriptor(OW_SERVER_NM,cls);
			java.beans.PropertyDescriptor[] pds = new java.beans.PropertyDescriptor[] 
			{ EJBNamePds, ScheduleItemPds, ServerPds, };
			java.beans.PropertyDescriptor[] allpds = new java.beans.PropertyDescriptor[pds.length + parentpds.length];
			System.arraycopy(parentpds,0 , allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
			return allpds;
		}
		catch(Exception ex)
		{}
		// Second attempt, for when the event class is visible only to the active class loader.
		try 
		{
			cls = com.obviro.extensions.OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.scheduler.OWScheduleTicklerEvent");
			java.beans.PropertyDescriptor EJBNamePds = new java.beans.PropertyDescriptor(OW_EJBNAME_NM,cls);
			java.beans.PropertyDescriptor ScheduleItemPds = new java.beans.PropertyDescriptor(OW_SCHEDULEITEM_NM,cls);
			java.beans.PropertyDescriptor ServerPds = new java.beans.PropertyDescriptor(OW_SERVER_NM,cls);
			java.beans.PropertyDescriptor[] pds = new java.beans.PropertyDescriptor[] 
			{ EJBNamePds, ScheduleItemPds, ServerPds, };
			java.beans.PropertyDescriptor[] allpds = new java.beans.PropertyDescriptor[pds.length + parentpds.length];
			System.arraycopy(parentpds,0 , allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
			return allpds;
		}
		catch(Exception ex)
		{}
		
		// Reached only when both loaders fail, leaving the bean with no described properties.
		return new java.beans.PropertyDescriptor[0];
	}
   
    /**
     * Gives the same answers as the event class's isContained for these three names.
     */
    public boolean isContained(String pName)
	{
	    if (pName.equals(OW_EJBNAME_NM))
	    {
		    return false;
	    }
		if (pName.equals(OW_SCHEDULEITEM_NM))
		{
		   return false;
		}
		if (pName.equals(OW_SERVER_NM))
		{
		   return false;
		}
	    return super.isContained(pName);
	}

	public boolean isSimple(String pName)
	{
	    if (pName.equals(OW_EJBNAME_NM))
	    {
		    return true;
	    }
		if (pName.equals(OW_SCHEDULEITEM_NM))
		{
		   return true;
		}
		if (pName.equals(OW_SERVER_NM))
		{
		   return true;
		}
	    return super.isSimple(pName);
	}
	
	/**
	 * Superclass types are registered first; each attribute is then mapped to the Java type name
	 * its accessors use.
	 */
	public void initTypes()
	{
		super.initTypes();
		
		attribTypes.put(OW_EJBNAME_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_EJBNAME_NM,"java.lang.String"));
		attribTypes.put(OW_SCHEDULEITEM_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_SCHEDULEITEM_NM,"java.io.Serializable"));
		attribTypes.put(OW_SERVER_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_SERVER_NM,"java.lang.String"));
	
	}
	
	public String getElementType(String pName)
	{
		return super.getElementType(pName);
	}

}
