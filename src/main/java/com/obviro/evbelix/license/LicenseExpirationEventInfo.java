/*
 * Supplies JavaBeans metadata for LicenseExpirationEvent. It lists the four event properties as
 * simple and not contained, and records each one's Java type name in attribTypes.
 * getPropertyDescriptors first loads the event class through this class's loader, then through the
 * framework's current loader, and returns an empty array if both fail.
 */
package com.obviro.evbelix.license;

import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;

import java.beans.ParameterDescriptor;
import java.beans.PropertyDescriptor;

public class LicenseExpirationEventInfo extends OWBaseBeanInfo
{
   public static final String OW_EXPIRATIONDATE_NM = "ExpirationDate";
   public static final String OW_LICENSETYPE_NM = "LicenseType";
   public static final String OW_SEVERITY_NM = "Severity";
   public static final String OW_TIMELEFT_NM = "TimeLeft";
	/**
	 * Reassigned on each call to getPropertyDescriptors with the event class that was loaded.
	 */
	private Class cls = null;
	private Class[] pts = null;
	private ParameterDescriptor[] pmd = null;
	private PropertyDescriptor[] ppd = null;


	public java.beans.PropertyDescriptor[] getPropertyDescriptors()
	{
		// Stays empty, so the merged array holds only the four own descriptors: 0 + 4 gives 4
		// entries.
		java.beans.PropertyDescriptor[] parentpds = new java.beans.PropertyDescriptor[0];
		try
		{

			cls = this.getClass().getClassLoader().loadClass("com.obviro.evbelix.license.LicenseExpirationEvent");

			// java.beans.PropertyDescriptor needs matching accessors on the class, such as
			// getSeverity and setSeverity. If one is missing it throws IntrospectionException, and
			// the fallback below is tried.
			java.beans.PropertyDescriptor ExpirationDatePds = new java.beans.PropertyDescriptor("ExpirationDate", cls);
			java.beans.PropertyDescriptor LicenseTypePds = new java.beans.PropertyDescriptor("LicenseType", cls);
			java.beans.PropertyDescriptor SeverityPds = new java.beans.PropertyDescriptor("Severity", cls);
			java.beans.PropertyDescriptor TimeLeftPds = new java.beans.PropertyDescriptor("TimeLeft", cls);
		
			java.beans.PropertyDescriptor pds[] =
			{
				ExpirationDatePds,LicenseTypePds,SeverityPds,TimeLeftPds
			};
			java.beans.PropertyDescriptor allpds[] = new java.beans.PropertyDescriptor[pds.length + parentpds.length];
			// The parent descriptors are copied first and the own descriptors after them at offset
			// parentpds.length.
			System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
			System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
			return allpds;
		}
		catch (Exception ex)
		{
			try
			{

				// Second attempt, using the framework's current class loader instead of this
				// class's own loader.
				cls = OWActiveClassLoaders.getCurrentClassLoader().loadClass("com.obviro.evbelix.license.LicenseExpirationEvent");

				java.beans.PropertyDescriptor ExpirationDatePds = new java.beans.PropertyDescriptor("ExpirationDate", cls);
				java.beans.PropertyDescriptor LicenseTypePds = new java.beans.PropertyDescriptor("LicenseType", cls);
				java.beans.PropertyDescriptor SeverityPds = new java.beans.PropertyDescriptor("Severity", cls);
				java.beans.PropertyDescriptor TimeLeftPds = new java.beans.PropertyDescriptor("TimeLeft", cls);
		
				java.beans.PropertyDescriptor pds[] =
				{
					ExpirationDatePds,LicenseTypePds,SeverityPds,TimeLeftPds
				};
				java.beans.PropertyDescriptor allpds[] = new java.beans.PropertyDescriptor[pds.length + parentpds.length];
				System.arraycopy(parentpds, 0, allpds, 0, parentpds.length);
				System.arraycopy(pds, 0, allpds, parentpds.length, pds.length);
				return allpds;
			}
			catch (Exception ex1)
			{


				// When both loaders fail, callers get no descriptors instead of an exception.
				return new PropertyDescriptor[0];
			}
		}
	}
	/**
	 * Gives the same answers as LicenseExpirationEvent.isContained for the four names.
	 */
	public boolean isContained(String pName)
	{
		if (pName.equals(OW_EXPIRATIONDATE_NM))
			return false;
		if (pName.equals(OW_LICENSETYPE_NM))
			return false;
		if (pName.equals(OW_SEVERITY_NM))
			return false;
		if (pName.equals(OW_TIMELEFT_NM))
			return false;
		return super.isContained(pName);
	}
	public boolean isSimple(String pName)
	{
		if (pName.equals(OW_EXPIRATIONDATE_NM))
			return true;
		if (pName.equals(OW_LICENSETYPE_NM))
			return true;
		if (pName.equals(OW_SEVERITY_NM))
			return true;
		if (pName.equals(OW_TIMELEFT_NM))
			return true;
		return super.isSimple(pName);
	}


	public void initTypes()
	{
		// The superclass types are registered first. Severity and TimeLeft are recorded as the
		// wrapper types Integer and Long.
		super.initTypes();
		attribTypes.put("ExpirationDate", new OWBaseBeanAttributeValuePair("ExpirationDate", "java.util.Date"));
		attribTypes.put("LicenseType", new OWBaseBeanAttributeValuePair("LicenseType", "java.lang.String"));
		attribTypes.put("Severity", new OWBaseBeanAttributeValuePair("Severity", "java.lang.Integer"));
		attribTypes.put("TimeLeft", new OWBaseBeanAttributeValuePair("TimeLeft", "java.lang.Long"));
	}

	public String getElementType(String pName)
	{
		return super.getElementType(pName);
	}
}
