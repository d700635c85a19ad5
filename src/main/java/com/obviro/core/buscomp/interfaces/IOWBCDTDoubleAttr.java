/*
 * Double attribute type adding a query for flags defined in OWBCDTDoubleAttrProp.
 */
package com.obviro.core.buscomp.interfaces;

import com.obviro.core.buscomp.properties.OWBCDTDoubleAttrProp;

public interface IOWBCDTDoubleAttr extends IOWBCDTAttribute {

    /**
     * @return boolean
     */
    boolean isDoubleAttributePropertySet( OWBCDTDoubleAttrProp aProperty);
}
