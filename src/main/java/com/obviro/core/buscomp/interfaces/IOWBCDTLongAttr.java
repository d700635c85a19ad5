package com.obviro.core.buscomp.interfaces;

import com.obviro.core.buscomp.properties.OWBCDTLongAttrProp;

/**
 * Long attribute, adding a query for OWBCDTLongAttrProp flags.
 */
public interface IOWBCDTLongAttr extends IOWBCDTAttribute {
	
	/**
     * @return boolean true if given property is set for this attribute
     */
    boolean isLongAttributePropertySet( OWBCDTLongAttrProp aProperty);
}
