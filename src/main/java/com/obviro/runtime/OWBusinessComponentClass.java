/*
 * Holds one long for class-level business component settings and reports the properties that
 * OWBCDTObjectProp.getProperties() supplies statically. Neither toString nor getBusCompProperties
 * reads busCompValue.
 */
package com.obviro.runtime;

import com.obviro.core.buscomp.properties.OWBCDTObjectProp;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

public class OWBusinessComponentClass implements Serializable, Cloneable {
    private long busCompValue = 0;
    
    public OWBusinessComponentClass(long busCompVal){
        this.busCompValue = busCompVal;
    }
    
    public long getBusCompValue(){
        return busCompValue;
    }
    
    /**
     * The copy needs only busCompValue, the sole field.
     */
    public Object clone(){
        return new OWBusinessComponentClass(busCompValue);
    }
    
    public String toString(){
        StringBuffer buff = new StringBuffer();
        buff.append("Business Component Properties - Class Level:") ;
        // The cast expects a Vector, while getBusCompProperties accepts any Collection from the
        // same call.
        Vector v = (Vector) OWBCDTObjectProp.getProperties();
        for(OWBCDTObjectProp obj : (Vector<OWBCDTObjectProp>) v){
            buff.append(" " + "Property: " + obj.getPropertyName() + " - Value: " + obj.getValue());
        }
        return buff.toString();
    }
    
    public Map getBusCompProperties(){
        // Entries sort by property name, and two properties with the same name leave only the last
        // one.
        Map m = new TreeMap();
        for(OWBCDTObjectProp busProp : (Collection<OWBCDTObjectProp>) OWBCDTObjectProp.getProperties()) {
            m.put(busProp.getPropertyName(), busProp);
        }
        return m;
    }
}
