/*
 * Holds one long for attribute-level business component settings and reports the attribute
 * properties that OWBCDTAttrProp.getProperties() supplies statically. toString and
 * getBusCompProperties read only that shared list, never busCompValue.
 */
package com.obviro.runtime;

import com.obviro.core.buscomp.properties.OWBCDTAttrProp;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

public class OWBusinessComponentAttr implements Serializable, Cloneable {
    private long busCompValue = 0;
    
    public OWBusinessComponentAttr(long busCompVal){
        this.busCompValue = busCompVal;
    }
    
    public long getBusCompValue(){
        return busCompValue;
    }
    
    /**
     * busCompValue is the only instance state, so copying it gives a full clone.
     */
    public Object clone(){
        return new OWBusinessComponentAttr(busCompValue);
    }
    
    public String toString(){
        StringBuffer buff = new StringBuffer();
        buff.append("Business Component Properties - Attribute Level:") ;
        // The cast requires getProperties() to return a Vector, while getBusCompProperties needs
        // only a Collection.
        Vector v = (Vector) OWBCDTAttrProp.getProperties();
        for(OWBCDTAttrProp attr : (Vector<OWBCDTAttrProp>) v){
            buff.append(" " + "Property: " + attr.getPropertyName() + " - Value: " + attr.getValue());
        }
        return buff.toString();
    }
    
    public Map getBusCompProperties(){
        // A TreeMap keyed by property name keeps entries sorted, and a later property with the
        // same name replaces the earlier one.
        Map m = new TreeMap();
        for(OWBCDTAttrProp busProp : (Collection<OWBCDTAttrProp>) OWBCDTAttrProp.getProperties()) {
            m.put(busProp.getPropertyName(), busProp);
        }
        return m;
    }
}
