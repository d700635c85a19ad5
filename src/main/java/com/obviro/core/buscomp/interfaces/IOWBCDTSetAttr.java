package com.obviro.core.buscomp.interfaces;

import com.obviro.core.buscomp.properties.OWBCDTSetAttrProp;

import java.io.Serializable;
import java.util.Iterator;

/**
 * Attribute whose value is a set of Serializable elements of the type getSetType reports, read
 * through getSetIterator.
 */
public interface IOWBCDTSetAttr extends IOWBCDTAttribute {

    /**
     * @return boolean
     */
    boolean isSetAttributePropertySet( OWBCDTSetAttrProp aProperty);

    /**
     * @return Class
     */
    Class getSetType();

    /**
     * Removes every element; addSetElement then rebuilds the set one element at a time.
     */
    void clearSet();

    /**
     * @param aElement
     */
    void addSetElement( Serializable aElement);

    /**
     * @return Iterator
     */
    Iterator getSetIterator();

    /**
     * Returns the attribute that can be used
     * as a template for adding elements to
     * a dynamic set.
     */
    IOWBCDTAttribute getTemplateAttr();

    /**
     * Defines the attribute that can be used
     * as a template for adding elements to
     * a dynamic set.
     */
    void setTemplateAttr(IOWBCDTAttribute aAttribute);
}
