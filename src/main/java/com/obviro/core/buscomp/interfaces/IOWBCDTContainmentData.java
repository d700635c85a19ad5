package com.obviro.core.buscomp.interfaces;

import com.obviro.core.buscomp.properties.OWBCDTAttrProp;

import java.util.List;

/**
 * Descriptor of a containment slot. Allowed element types come from getValidElementTypes, and
 * isValidElementType tests one type name.
 */
public interface IOWBCDTContainmentData {

    /**
     * @return boolean
     */
    boolean isReadable();

    /**
     * @return boolean
     */
    boolean isWriteable();

    /**
     * @return boolean
     */
    boolean isContainmentPropertySet(OWBCDTAttrProp aProperty);
    /**
     * @return String
     */
    String getContainmentName();

    /**
     * @return String
     */
    String getContainmentType();

    /**
     * @return List
     */
    List getValidElementTypes();

    /**
     * @return boolean
     */
    boolean isValidElementType(String aElementType);

}
