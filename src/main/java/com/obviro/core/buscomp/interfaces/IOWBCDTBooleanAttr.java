/*
 * Boolean attribute type adding a query for flags defined in OWBCDTBooleanAttrProp.
 */
package com.obviro.core.buscomp.interfaces;

import com.obviro.core.buscomp.properties.OWBCDTBooleanAttrProp;

public interface IOWBCDTBooleanAttr extends IOWBCDTAttribute {

    /**
     * @return boolean
     */
    boolean isBooleanAttributePropertySet( OWBCDTBooleanAttrProp aProperty);
}
