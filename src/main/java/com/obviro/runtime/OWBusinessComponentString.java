/*
 * Holds one long for string-attribute business component settings and reports the properties from
 * OWBCDTStringAttrProp.getProperties(), a static list. toString walks that list with an explicit
 * iterator, and getBusCompProperties maps it by name; neither reads busCompValue.
 */
package com.obviro.runtime;

import com.obviro.core.buscomp.properties.OWBCDTStringAttrProp;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

public class OWBusinessComponentString implements Serializable, Cloneable {
    private long busCompValue = 0;
    
    public OWBusinessComponentString(long busCompVal){
        this.busCompValue = busCompVal;
    }
    
    /**
     * busCompValue is the only field, so this copy is complete.
     */
    public Object clone(){
        return new OWBusinessComponentString(busCompValue);
    }
    
    public long getBusCompValue(){
        return busCompValue;
    }
    
    public String toString(){
        StringBuffer buff = new StringBuffer();
        buff.append("Business Component Properties - String Level:") ;
        Vector v = (Vector) OWBCDTStringAttrProp.getProperties();
        OWBCDTStringAttrProp attr;
        // Each element is cast to OWBCDTStringAttrProp as it is read, so the list must hold only
        // that type.
        for(Iterator i = v.iterator(); i.hasNext();){
            attr = (OWBCDTStringAttrProp) i.next();
            buff.append(" " + "Property: " + attr.getPropertyName() + " - Value: " + attr.getValue());
        }
        return buff.toString();
    }
    
    public Map getBusCompProperties(){
        // The TreeMap sorts by property name, and when two properties share a name the last one
        // read stays.
        Map m = new TreeMap();
        for(OWBCDTStringAttrProp busProp : (Collection<OWBCDTStringAttrProp>) OWBCDTStringAttrProp.getProperties()) {
            m.put(busProp.getPropertyName(), busProp);
        }
        return m;
    }
}
