/*
 * Coded-value attribute type adding a query for flags defined in OWBCDTCodedValueAttrProp.
 */
package com.obviro.core.buscomp.interfaces;

import com.obviro.core.buscomp.properties.OWBCDTCodedValueAttrProp;

public interface IOWBCDTCodedValueAttr extends IOWBCDTAttribute {

    /**
     * @return boolean
     */
    boolean isCodedValueAttributePropertySet( OWBCDTCodedValueAttrProp aProperty);
}
