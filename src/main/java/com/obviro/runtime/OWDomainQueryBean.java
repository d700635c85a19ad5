/*
 * Base for query beans. The package and short-name getters split domainBeanFullName through
 * OWUtility on every call, so subclasses only need to assign that field. The constructor builds
 * classAttribs from the concrete class name.
 */
package com.obviro.runtime;

import com.obviro.common.utility.OWUtility;

/**
 * Base class for Domain Query Beans.
 */
public abstract class OWDomainQueryBean  extends OWBaseBean implements IOWDomainHelperBean
{
	/**
	 * The full name of the query
	 */
	protected String domainBeanFullName;


	/**
	 * Constructor
	 */
	public OWDomainQueryBean()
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
