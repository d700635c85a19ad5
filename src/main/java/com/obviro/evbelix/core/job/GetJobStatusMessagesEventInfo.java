/*
 * Describes two properties of an event class, which is loaded by name, to the bean framework:
 * LogCategory, a simple String, and JobStatusMessages, a contained vector whose elements have a
 * named message type. getPropertyDescriptors resolves the class first through this class's own
 * loader and then through the OWActiveClassLoaders registry. The per-name queries answer for these
 * two names and pass any other name to OWBaseBeanInfo. initTypes adds each name's type string to
 * the inherited attribTypes table after the superclass has filled it.
 */
package com.obviro.evbelix.core.job;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class GetJobStatusMessagesEventInfo
	extends OWBaseBeanInfo
{

	public static final String OW_LOGCATEGORY_NM = "LogCategory";
	public static final String OW_JOBSTATUSMESSAGES_NM = "JobStatusMessages";
	/**
	 * Overwritten with the loaded event class on each call to getPropertyDescriptors.
	 */
	private Class cls =  null;
	private Class[] pts =  null;
	private ParameterDescriptor[] pmd =  null;
	private PropertyDescriptor[] ppd =  null;


	public PropertyDescriptor[] getPropertyDescriptors()
	{

		// Always empty here, so the combined array is only this class's own descriptors: 0 + 2
		// gives a length-2 array holding LogCategory, then JobStatusMessages.
		PropertyDescriptor[] parentpds = new PropertyDescriptor[0];
		// PropertyDescriptor(name, class) throws IntrospectionException unless the class has an
		// is/get reader and a set writer for the capitalised name; that failure, or
		// ClassNotFoundException, falls through to the second attempt.
		try
		{
			cls = getClass().getClassLoader().loadClass("com.obviro.evbelix.core.job.GetJobStatusMessagesEvent");
			PropertyDescriptor LogCategoryPds = new PropertyDescriptor(OW_LOGCATEGORY_NM, cls);
			PropertyDescriptor JobStatusMessagesPds = new PropertyDescriptor(OW_JOBSTATUSMESSAGES_NM, cls);
			PropertyDescriptor[] pds = new PropertyDescriptor[] { LogCategoryPds, JobStatusMessagesPds };

			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];

			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

			return allpds;
		}
		catch(Exception ex)
		{
		}

		// The second attempt loads the same class through OWActiveClassLoaders, for the case where
		// this class's own loader cannot see it.
		try
		{
			cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.core.job.GetJobStatusMessagesEvent");
			PropertyDescriptor LogCategoryPds = new PropertyDescriptor(OW_LOGCATEGORY_NM, cls);
			PropertyDescriptor JobStatusMessagesPds = new PropertyDescriptor(OW_JOBSTATUSMESSAGES_NM, cls);
			PropertyDescriptor[] pds = new PropertyDescriptor[] { LogCategoryPds, JobStatusMessagesPds };

			PropertyDescriptor[] allpds = new PropertyDescriptor[pds.length + parentpds.length];

			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);

			return allpds;
		}
		catch(Exception ex)
		{
		}

		// When both lookups fail, callers get an empty array rather than an exception.
		return new PropertyDescriptor[0];

	}

	public boolean isContained( String pName)
	{
		// A null name throws NullPointerException here; names other than these two are left to the
		// superclass.
		if( pName.equals( OW_LOGCATEGORY_NM))
			return false;

		if( pName.equals( OW_JOBSTATUSMESSAGES_NM))
			return true;

		return super.isContained( pName );
	}
	public boolean isSimple( String pName)
	{
		if( pName.equals( OW_LOGCATEGORY_NM))
			return true;

		if( pName.equals( OW_JOBSTATUSMESSAGES_NM))
			return false;

		return super.isSimple( pName );
	}


	public void initTypes()
	{
		super.initTypes();

		attribTypes.put( OW_LOGCATEGORY_NM, new OWBaseBeanAttributeValuePair( OW_LOGCATEGORY_NM, "java.lang.String" ) );
		attribTypes.put( OW_JOBSTATUSMESSAGES_NM, new OWBaseBeanAttributeValuePair( OW_JOBSTATUSMESSAGES_NM, "com.obviro.runtime.OWBaseVector" ) );
	}

	/**
	 * Only the contained, non-simple attribute names an element class; every other name is
	 * answered by the superclass.
	 */
	public String  getElementType(String name)
	{
		if( name.equals( OW_JOBSTATUSMESSAGES_NM ))
			return "com.obviro.evbelix.core.job.NPJobStatusMsg";

		return super.getElementType(name);
	}


}
