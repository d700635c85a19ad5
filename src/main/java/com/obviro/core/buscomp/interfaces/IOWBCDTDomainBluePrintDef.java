package com.obviro.core.buscomp.interfaces;

import com.obviro.core.buscomp.properties.OWBCDTDomainBluePrintProp;

/**
 * Definition of a blueprint: the domain object and bean it targets, and whether it may be created.
 */
public interface IOWBCDTDomainBluePrintDef {

    /**
     * @return boolean
     */
    boolean isCreateable();

    /**
     * @return boolean
     */
    boolean isBluePrintPropertySet(OWBCDTDomainBluePrintProp aProperty);

    /**
     * @return String
     */
    String getBluePrintName();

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
