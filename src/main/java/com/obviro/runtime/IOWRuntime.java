/*
 * Declares access to an object's named properties: storing one pair or a list, reading a value,
 * its type or all names, as a Vector or an Enumeration, plus the object's own and super names.
 */
package com.obviro.runtime;

import com.obviro.common.utility.OWAttributeValuePair;

import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

public interface IOWRuntime
{

    public boolean storeProperty(OWAttributeValuePair ownamevaluepair) throws OWMutatorException;

    /**
     * T is inferred from the caller's target, so a wrong type fails only where the value is used.
     */
    public <T> T readProperty(String propertyName);

    public Vector readProperties();

    public void storeProperties(List properties) throws OWMutatorException;

    public Enumeration readPropertiesEnum();

    public String readPropertyType(String propertyName);

    public Vector readPropertiesTypes();

    public Enumeration readPropertiesTypesEnum();

    public Vector readPropertyNames();

    public String get_OW_SuperName();

    public String get_OW_Name();

}
