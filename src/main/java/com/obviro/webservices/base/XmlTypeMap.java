package com.obviro.webservices.base;

import java.util.Hashtable;
import java.util.Iterator;

/**
 * Helper class to map type between evbelix and xmlSchema
 **/
public class XmlTypeMap {
    
    /**
     * typeMap covers field types in both directions. setMap covers list element types and has no
     * container entries.
     */
    static Hashtable typeMap = new Hashtable();
    static Hashtable setMap = new Hashtable();
    static {
        // basic mapping....
        typeMap.put("xsd:string", "java.lang.String");
        typeMap.put("xsd:double", "java.lang.Double");
        typeMap.put("xsd:integer", "java.lang.Integer");
        typeMap.put("xsd:float", "java.lang.Float");
        typeMap.put("xsd:boolean", "java.lang.Boolean");
        typeMap.put("xsd:long", "java.lang.Long");
        
        // set,list,dictionary  mapping
        typeMap.put("Set", "com.obviro.webservices.base.BaseSet");
        typeMap.put("BaseList", "com.obviro.webservices.base.BaseVector");
        typeMap.put("BaseDictionary", "com.obviro.webservices.base.BaseHashtable");
        
        typeMap.put("xsd:date", "java.util.Date");
        
        
        setMap.put("xsd:string", "java.lang.String");
        setMap.put("xsd:double", "java.lang.Double");
        setMap.put("xsd:integer", "java.lang.Integer");
        setMap.put("xsd:float", "java.lang.Float");
        setMap.put("xsd:boolean", "java.lang.Boolean");
        setMap.put("xsd:long", "java.lang.Long");
        setMap.put("xsd:date", "java.util.Date");
        
    }
    
    /**
     * Adds or overrides an entry in the shared static map, affecting all later lookups.
     */
    public static void putTypeMap(String pxmlType, String pEvbelixType){
        typeMap.put(pxmlType, pEvbelixType);
    }
    /** find key for a given value in the typemap */
    static String getKey(String pValue){
        Iterator _iter = typeMap.keySet().iterator();
        while(_iter.hasNext()){
            Object _obj= _iter.next();
            if(pValue.equals(typeMap.get(_obj)))
                return (String)_obj;
        }
        return pValue;
    }
    
    
    /** return if exist the corresponding java/evbelix type for the xsd schema type */
    static String getEvbelixType(String pXMLType){
        // Unknown types pass through, so "xsd:short" comes back as "xsd:short".
        if(typeMap.containsKey(pXMLType)){
            return (String)typeMap.get(pXMLType);
        }else
            return pXMLType;
    }
    
    /** return, if present, the XML xsd schema type associated with java/evbelix type */
    static String getXMLType(String pEvbelixType){
        // Hashtable.contains tests values, not keys. "java.lang.Integer" -> "xsd:integer".
        if(typeMap.contains(pEvbelixType)){
            return getKey(pEvbelixType);
        } else
            return pEvbelixType;
    }
    
    
    
    /**
     * Container names such as "BaseList" are absent here and come back unchanged.
     */
    static String getListEvbelixType(String pXMLType){
        if(setMap.containsKey(pXMLType)){
            return (String)setMap.get(pXMLType);
        }else
            return pXMLType;
    }
    
    /** return, if present, the list xsd schema type associated with java/evbelix type */
    static String getListXMLType(String pEvbelixType){
        Iterator _iter = setMap.keySet().iterator();
        while(_iter.hasNext()){
            Object _obj= _iter.next();
            if(pEvbelixType.equals(setMap.get(_obj)))
                return (String)_obj;
        }
        return pEvbelixType;
    }
    
}
