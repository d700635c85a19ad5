/*
 * Definition of a domain object type: whether instances can be created, its property flags, its
 * name, and Maps holding its query definitions and blueprint definitions.
 */
package com.obviro.core.buscomp.interfaces;

import com.obviro.core.buscomp.properties.OWBCDTDomainObjectProp;

import java.util.Map;

public interface IOWBCDTDomainObjectDef {

    /**
     * @return boolean
     */
    boolean isCreateable();

    /**
     * @return boolean
     */
    boolean isDomainObjectPropertySet(OWBCDTDomainObjectProp aProperty);

    /**
     * @return String
     */
    String getDomainObjectName();
    
    /**
     * @return Map
     */
    Map getQueryDefs();

    /**
     * @return Map
     */
    Map getBluePrintDefs();
}
