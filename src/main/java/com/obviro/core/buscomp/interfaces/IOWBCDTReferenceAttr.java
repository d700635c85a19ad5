/*
 * Attribute that refers to another object, exposing the referenced type name and a query for
 * OWBCDTReferenceAttrProp flags.
 */
package com.obviro.core.buscomp.interfaces;

import com.obviro.core.buscomp.properties.OWBCDTReferenceAttrProp;

public interface IOWBCDTReferenceAttr extends IOWBCDTAttribute {

    /**
     * @return String
     */
    String getReferenceType();


    /**
     * @return boolean
     */
    boolean isReferenceAttributePropertySet(OWBCDTReferenceAttrProp aProperty);

}
