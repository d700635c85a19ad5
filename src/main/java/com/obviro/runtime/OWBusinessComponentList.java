/*
 * Holds one long for list-level business component settings and reports the properties that
 * OWBCDTListProp.getProperties() supplies statically. Its toString and getBusCompProperties ignore
 * busCompValue.
 */
package com.obviro.runtime;

import com.obviro.core.buscomp.properties.OWBCDTListProp;

import java.io.Serializable;
import java.util.Collection;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

public class OWBusinessComponentList implements Serializable, Cloneable {
    private long busCompValue = 0;
    
    public OWBusinessComponentList(long busCompVal){
        this.busCompValue = busCompVal;
    }
    
    /**
     * Copying busCompValue reproduces all of this object's state.
     */
    public Object clone(){
        return new OWBusinessComponentList(busCompValue);
    }
    
    public long getBusCompValue(){
        return busCompValue;
    }
    
    public String toString(){
        StringBuffer buff = new StringBuffer();
        buff.append("Business Component Properties - List Level:") ;
        // The cast needs a Vector, though getBusCompProperties handles any Collection.
        Vector v = (Vector) OWBCDTListProp.getProperties();
        for(OWBCDTListProp list : (Vector<OWBCDTListProp>) v){
            buff.append(" " + "Property: " + list.getPropertyName() + " - Value: " + list.getValue());
        }
        return buff.toString();
    }
    
    public Map getBusCompProperties(){
        // Keyed by property name in a TreeMap, so output is sorted and a duplicate name keeps only
        // the later property.
        Map m = new TreeMap();
        for(OWBCDTListProp busProp : (Collection<OWBCDTListProp>) OWBCDTListProp.getProperties()) {
            m.put(busProp.getPropertyName(), busProp);
        }
        return m;
    }
}
