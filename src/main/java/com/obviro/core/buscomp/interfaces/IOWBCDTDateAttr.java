/*
 * Date attribute type adding a query for flags defined in OWBCDTDateAttrProp.
 */
package com.obviro.core.buscomp.interfaces;

import com.obviro.core.buscomp.properties.OWBCDTDateAttrProp;

public interface IOWBCDTDateAttr extends IOWBCDTAttribute {
	    /**
	     * @return boolean
	     */
	    boolean isDateAttributePropertySet( OWBCDTDateAttrProp aProperty);
}
