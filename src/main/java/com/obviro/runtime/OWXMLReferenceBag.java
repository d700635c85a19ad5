/*
 * Serializes SOAP multi-reference objects: each bean, vector or set added once gets a generated id
 * "idN" and its XML fragment is stored in a TreeMap ordered by that id's number. Nested toWSSoap
 * calls receive this bag, so objects they reference are added and numbered too. getRefBeansXML
 * then concatenates all fragments in id order. Schema type names for xsi:type and arrayType come
 * from the map passed to the constructor.
 */
package com.obviro.runtime;

import java.util.Comparator;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;

public class OWXMLReferenceBag {
	private static final String ID_PREFIX = "id";
	
	/**
	 * Last id number issued; setID pre-increments it, so from 0 the first id is "id1".
	 */
	private int count = 0;
	/**
	 * Schema type names keyed by bean class name, or by "Vector " or "Hashtable " plus the element
	 * class name.
	 */
	private Map SchemaToClassMap = null;
	private StringBuffer xmlBuffer = null;
	
	// Referenced objects mapped to their XML, ordered by their generated IDs.
	private TreeMap refObjects = null;
	
	OWXMLReferenceBag(Map theMap){
		SchemaToClassMap = theMap;
		refObjects = new TreeMap(new RefComparator());
	}

	boolean contains(Object obj){
		return refObjects.containsKey(obj);
	}
	
	/**
	 * A bean counts as already added when its current XML id matches a stored key. The null
	 * placeholder is stored before toWSSoap, so nested serialization that reaches the same bean
	 * finds it and does not add it again; the fragment then replaces the placeholder. A bean with
	 * no schema mapping gets xsi:type "tns:null".
	 */
	void add(OWBaseBean bean, String tagName){
		if(!refObjects.containsKey(bean)){
			setID(bean);
			refObjects.put(bean, null);
			
			StringBuffer buff = new StringBuffer();
			buff.append(OWXMLizer.createNode(tagName, "", new String[][]{{"id", bean.getXMLID()},{"xsi:type", "tns:" + getSchemaForClass(bean)}}));
			buff.append(bean.toWSSoap(this));		
			buff.append(OWXMLizer.endNode(tagName));
			refObjects.put(bean, buff.toString());
		}
	}
	
	void add(OWBaseVector vec, String elementName){	//Name of the element
		if(!refObjects.containsKey(vec)){
			setID(vec);
			refObjects.put(vec, null);
			StringBuffer buffer = new StringBuffer();
			int size = vec.size();
			Class cls = vec.getType();
			try{
				// The element type is instantiated only to look up its schema name; if that or
				// serialization throws, the trace is printed and the key keeps its null
				// placeholder. For 3 items of a type mapped to Foo the array type is "tns:Foo[3]".
				Object obj = cls.newInstance();
				String itemStr = "tns:" + getSchemaForClass(obj);
				if(size == 0) 
					buffer.append(OWXMLizer.createSimpleNode("SOAP-ENC:Array", "", new String[][]{{"id", vec.getXMLID()}, {"SOAP-ENC:arrayType", itemStr + "[0]"}}));
				else{
					buffer.append(OWXMLizer.createNode("SOAP-ENC:Array", "", new String[][]{{"id", vec.getXMLID()}, {"SOAP-ENC:arrayType", itemStr + "[" + size + "]"}}));
				}
				buffer.append(vec.toWSSoap(this));
				buffer.append(OWXMLizer.endNode("SOAP-ENC:Array"));
				refObjects.put(vec, buffer.toString());
			}catch(Exception e){
				e.printStackTrace();
			}
		}
	}

	void add(OWSet set, String elementName){	//Name of the element
		if(!refObjects.containsKey(set)){
			setID(set);
			refObjects.put(set, null);
			// The set writes its own XML; the placeholder already makes the set count as added
			// during that call.
			refObjects.put(set, set.toWSSoap(elementName,this));
		}
	}
	
	/**
	 * Keys iterate in numeric id order, so fragments come out as id1, id2 and so on, however
	 * deeply they were nested when added.
	 */
	public String getRefBeansXML(){
		if(refObjects.size() <= 0) return "";
		StringBuffer stBfr = new StringBuffer();
		for(Iterator it = refObjects.keySet().iterator(); it.hasNext();) 
			stBfr.append((String)refObjects.get(it.next()));
		return stBfr.toString();
	}
	
	/**
	 * Sets the base for ids, so initRefCount(5) makes the next id "id6".
	 */
	public void initRefCount(int initVal){
		count = initVal;
	}
	
	/**
	 * This Method returns the Schema Name associated with the (TOP LEVEL) Object, depending on the Object type.
	 * Returns null when no schema is mapped or the object type is not supported.
	 * @param obj
	 * @return String
	 */
	String getSchemaForClass(Object obj){
		if(obj instanceof OWBaseBean){
			if(SchemaToClassMap.containsKey(obj.getClass().getName()))
				return (String)SchemaToClassMap.get(obj.getClass().getName());
			else return null;
		}else if(obj instanceof OWBaseHashtable){
			OWBaseHashtable hashTbl = (OWBaseHashtable)obj;
			// For a hashtable of com.x.Foo the lookup key is "Hashtable com.x.Foo".
			if(SchemaToClassMap.containsKey("Hashtable " + hashTbl.getType().getName()))
				return (String)SchemaToClassMap.get("Hashtable " + hashTbl.getType().getName());
			else return null;
		}else if(obj instanceof OWBaseVector){
			OWBaseVector vect = (OWBaseVector)obj;
			if(SchemaToClassMap.containsKey("Vector " + vect.getType().getName()))
				return (String)SchemaToClassMap.get("Vector " + vect.getType().getName());
			else return null;
		}else return null;
	}

	/**
	 * Types other than the four listed get no id and do not advance the counter.
	 */
	void setID(Object obj){
		if(obj instanceof OWBaseBean) 			((OWBaseBean)obj).setXMLID(ID_PREFIX + ++count);
		else if(obj instanceof OWBaseHashtable) ((OWBaseHashtable)obj).setXMLID(ID_PREFIX + ++count);
		else if(obj instanceof OWBaseVector) 	((OWBaseVector)obj).setXMLID(ID_PREFIX + ++count);
		else if(obj instanceof OWSet) 		((OWSet)obj).setXMLID(ID_PREFIX + ++count);
	}
	
	String getID(Object obj){
		if(obj instanceof OWBaseBean) 			return ((OWBaseBean)obj).getXMLID();
		else if(obj instanceof OWBaseHashtable)	return ((OWBaseHashtable)obj).getXMLID();
		else if(obj instanceof OWBaseVector) 	return ((OWBaseVector)obj).getXMLID();
		else if(obj instanceof OWSet) 		return ((OWSet)obj).getXMLID();
		else return null;
	}

	void setXMLBuffer(StringBuffer buffer){
		xmlBuffer = buffer;
	}
	
	public StringBuffer getXMLBuffer(){
		return xmlBuffer;
	}
	
	// Comparator for keys of refObjects TreeMap 
	private class RefComparator implements Comparator{
		/**
		 * Ids compare by their numeric suffix, so id9 sorts before id10, unlike string order, and
		 * each id must be "id" followed by an integer or parseInt throws. Objects without an id
		 * equal each other and sort first, and distinct objects with the same id count as one key.
		 */
		public int compare(Object o1, Object o2){
			if(o1 == o2) return 0;
			// o1, o2 of type - OWBaseBean or OWBaseVector or OWBaseHashtable or OWSet.
			//    or any of their derived type. OR any other type
			String id1 = getID(o1);
			String id2 = getID(o2);
			
			// All other Objects have NULL ID
			if(id1 == null) return (id2 == null)? 0 : -1;
			if(id2 == null) return 1;
			
			return Integer.parseInt(id1.substring(ID_PREFIX.length())) - Integer.parseInt(id2.substring(ID_PREFIX.length()));
		}
	}
}
