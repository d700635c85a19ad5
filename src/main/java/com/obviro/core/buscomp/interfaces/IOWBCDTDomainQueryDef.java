package com.obviro.core.buscomp.interfaces;

import com.obviro.core.buscomp.properties.OWBCDTDomainQueryProp;

import java.util.Set;

/**
 * Definition of a named query: its target domain object and bean, its result attribute names, and
 * whether it may be executed.
 */
public interface IOWBCDTDomainQueryDef {

    /**
     * @return boolean
     */
    boolean isExecutable();

    /**
     * @return boolean
     */
    boolean isQueryPropertySet( OWBCDTDomainQueryProp aProperty);

    /**
     * @return String
     */
    String getQueryName();
    
    /**
     * @return Set
     */
    Set getResultSetAttributeNames();

    /**
     * @return String
     */
    String getTargetDomainObjectName();

    /**
     * @return String
     */
    String getTargetDomainBeanName();
	
	/**
	 * Method getBeanName.
	 * @return String
	 */
	String getBeanName();
}
