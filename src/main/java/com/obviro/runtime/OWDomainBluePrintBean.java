/*
 * Base for blueprint beans. Subclasses assign domainBeanFullName, and the package and simple-name
 * getters derive their parts from it through OWUtility on every call. The constructor replaces
 * classAttribs with attributes built from the runtime subclass name.
 */
package com.obviro.runtime;

import com.obviro.common.utility.OWUtility;

/**
 * Base class for Domain Blueprint Beans.
 */
public abstract class OWDomainBluePrintBean  extends OWBaseBean implements IOWDomainHelperBean
{
	/**
	 * The full name of the blueprint
	 */
	protected String domainBeanFullName;


	/**
	 * Constructor
	 */
	public OWDomainBluePrintBean()
	{
		super();
		classAttribs = new OWBeanUserAttributes(getClass().getName(),false);
	}

	@Override
    public String getDomainBeanFullName()
	{
		return domainBeanFullName;
	}

	@Override
    public String getDomainBeanPackageName()
	{
		return OWUtility.getPkgNameFromClassName(domainBeanFullName);
	}

	@Override
    public String getDomainBeanName()
	{
		return OWUtility.stripPkgNameFromClassName(domainBeanFullName);
	}

}
