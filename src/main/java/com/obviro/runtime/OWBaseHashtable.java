/*
 * Keeps beans in an internal HashMap keyed by string and exposes them through its own typed
 * methods and through the java.util.Map interface. Adding through put or putAll checks each value
 * against the element class name held in type and hands it this table's container, and removing by
 * key or value clears that link. Counts kept by OWXMLizer are raised by put and setHashMap and
 * lowered by remove(V). The table writes itself out as XML and SOAP and rebuilds from SOAP,
 * resolving href references through a parsing bag.
 */
package com.obviro.runtime;

import com.obviro.common.utility.OWUtility;
import com.obviro.extensions.OWActiveClassLoaders;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

/**
 * A map of beans keyed by string that also supports iteration over its values.
 */
public class OWBaseHashtable<V extends IOWBaseBean>
	implements Cloneable,
		Serializable,
		IOWNonPersistent,
		IOWXMLizable,
		java.util.Map<String, V>
{	
	/**
	 * Owner bean handed to each added element; while it is null, adding and removing leave the
	 * elements' own container untouched.
	 */
	protected IOWBaseBean container = null;
	/**
	 * Replaced wholesale by setContents, setHashMap, clone and fromWSSoap, so a map obtained
	 * earlier from getInternalTable or a view may no longer be the one in use.
	 */
	protected HashMap<String, V> coll = null;
	/**
	 * Fully qualified name of the element class; testType and getType load the class from it on
	 * every call, and contentEquals compares it.
	 */
	protected String type = null;

	/**
	 *	used only in clone
	 */
	OWBaseHashtable() {
		super();
		this.coll = new HashMap<String, V>();
	}

	public OWBaseHashtable(Class type) {
		super();
		this.coll = new HashMap<String, V>();
		this.type = type.getName();
	}
	
	OWBaseHashtable(String type) {
		super();
		this.coll = new HashMap<String, V>();
		this.type = type;
	}
	
	public OWBaseHashtable(Class type, Hashtable<String, ? extends V> h) {
		super();
		this.coll = new HashMap<String, V>();
		this.type = type.getName();
		// Values copied in here are not type-checked, get no container, and their OWXMLizer counts
		// are not raised.
		setContents(h);
	}
	
	public OWBaseHashtable(Class type, HashMap<String, V> m) {
		super();
		this.coll = new HashMap<String, V>();
		this.type = type.getName();
		setHashMap(m);
	}
	
	public IOWBaseBean getBaseBeanContainer()
	{
		return container;
	}
	
	/**
	 * Returns the hashtable contents. The value is copied from the internal hashtable so that 
	 * the internal table cannot be modified.
	 */
	public Hashtable getContents() {
		// Hashtable rejects null keys and values, so a null entry in the map makes this copy throw
		// NullPointerException.
		return new Hashtable<String , V>( coll );
	}
	
	public void setContents(Hashtable<String, ? extends V> h) {
		if (h == null) {
			coll.clear();
		}
		else {
			// A null argument empties the current map in place; otherwise the map object itself is
			// replaced by a copy.
			coll = new HashMap<String, V>( h );
		}
	}

	public HashMap<String, V> getHashMap() {
		// Shallow copy: a new map holding the same bean objects.
		return (HashMap)this.coll.clone();
	}
	
	public String get_OW_Name()
    {
        return getClass().getName();
    }

    public void setHashMap(HashMap<String, ? extends V> m) { 
		if (m == null) {
			coll.clear();
		}
		else {
			coll = (HashMap)m.clone();
			// The count is raised once for each value copied in, with no type check or container
			// assignment.
			OWXMLizer.incrementCollCount(coll.values());
		}
	}
	
	public Class getType() {
		try {
			// The defining class loader is tried first, then the current loader; if neither finds
			// the class, this returns null after printing the trace.
			return Class.forName(this.type);
		} catch (ClassNotFoundException ex) {
			//OK to ignore 
		}		

		//see if the class is available in the current thread context classloader.
		try {
			return OWActiveClassLoaders.getCurrentClassLoader().loadClass(this.type);
		} catch (ClassNotFoundException ex2) {
			ex2.printStackTrace();
			return null;
		}
	}
	
	public String getTypeName() {
		return this.type;
	}

	public String toString() {
		StringBuffer sb = new StringBuffer();
		sb.append("\nOWHashtable:" + coll.hashCode() + "\n");
		sb.append("Contained = " + (isContained() ? "CONTAINED" : "REFERENCE") + "\n");
		sb.append("SIZE = " + coll.size());
		return sb.toString();
	}

	/**
	 * Walks keys and looks each value up with get, so a key mapped to null yields null. The
	 * Enumeration constructor snapshots the keys into a list, while the Iterator constructor walks
	 * the live key set.
	 */
	final class OWHashtableValueEnumerator implements Enumeration<V>, Iterator<V> {
		private Iterator keys = null;
		
		OWHashtableValueEnumerator(Enumeration<String> keys) {
			super();
			if (keys != null) {
				ArrayList<String> tmp = new ArrayList<String>();
				while (keys.hasMoreElements()) {
					tmp.add(keys.nextElement());
				}
				this.keys = tmp.iterator();
			}
		}
		
		OWHashtableValueEnumerator(Iterator keys) {
			this.keys = keys;
		}
		
		public boolean hasMoreElements() {
			return hasNext();
		}
		
		public boolean hasNext() {
			return keys.hasNext();
		}
		
		public V nextElement() {
			return next();
		}

		public V next() {
			return get(keys.next());
		}
		
		public void remove() {
			//TODO implement Change Tracking for removals in the iterator.		
			keys.remove();
		}
	}
	
	public Enumeration<V> elements() {
		// Backed by the live key set, so calling put or remove on the table while iterating makes
		// the next step throw ConcurrentModificationException.
		return new OWHashtableValueEnumerator(coll.keySet().iterator());
	}
	
	public Iterator<V> iterator() {
		return new OWHashtableValueEnumerator(coll.keySet().iterator());
	}
	
	public void setContainedElements() {
		//check the type of every element and hand it this table's container, if any
		setContainedElements(coll.values());					
	}
	
	private void setContainedElements(Collection<? extends V> i) {
		IOWBaseBean obb = null;
		// Null elements are skipped; a wrong-typed element throws OWInvalidTypeException after the
		// earlier elements have already received the container.
		for (OWBaseBean bb : (Collection<OWBaseBean>) (Collection) i) {
			if (bb != null) {
				testType(bb);
				if (container != null) {
					bb.setBaseBeanContainer(container);
				}
			}
		}
	}
	
	public void setBaseBeanContainer(IOWBaseBean container) {
		// Existing elements are not updated here; setContainedElements hands them the new
		// container.
		this.container = container;
	}
	
	public boolean isContained() {
		return (container != null);
	}
	
	public boolean contains(V bb) {
		return this.coll.containsValue(bb);
	}
	
	public boolean containsKey(String key) {
		return this.coll.containsKey(key);
	}
	
	public V get(String key) {
		return this.coll.get(key);
	}
	
	public V put(String key, V b) {
		// The type check runs first, so a rejected value throws before its count is raised or it
		// is stored; a null value skips the check.
		this.addContainer(b);
		OWXMLizer.incrementCount(b);
		// A replaced value is returned as is, keeping its container and its count.
		return this.coll.put(key, b);
	}

	//TODO see if this should remove by generic id's of remove the first one found 
	public V remove(V b) {
		IOWBaseBean tmpBB = null;
		IOWBaseBean removed = null;
		
		// Removes every entry equal to b and decrements the count once per match. Returns the last
		// value removed, or null when nothing matched.
		
		Iterator itr = coll.values().iterator();
		while (itr.hasNext()) {
			tmpBB = (IOWBaseBean)itr.next();
			if (tmpBB != null && tmpBB.equals(b)) {
				OWXMLizer.decrementCount(b);
				itr.remove();
				// Each match is detached from the container, but only the last one is returned.
				removed = removeContainer((V)tmpBB);
			}
		}
		
		return (V)removed;
	}

	public V removeWithKey(String key) {
		return this.remove(key);
	}
	
	public V remove(String key) {
		// An absent key gives null from the map, which removeContainer passes straight back;
		// unlike remove(V), no count is lowered.
		return  removeContainer(coll.remove(key));
	}

	public Object clone() {
		// Copies the map shallowly and the type name, but not the container or XMLID, so the clone
		// reports itself as not contained.
		OWBaseHashtable obj = new OWBaseHashtable();
		if (this.coll != null) {
			obj.coll = (HashMap)this.coll.clone();
		}
		obj.type = this.type;
		return obj;
	}
	
	public Object getInternalTable() {
		return this.coll;
	}
	
	private void testType(Object v) throws OWInvalidTypeException {
		if (v != null) {
			try {
				// Loads the class through the current class loader only, without getType's
				// Class.forName attempt; a missing class becomes a RuntimeException carrying the
				// stack trace text.
				if (!OWActiveClassLoaders.getCurrentClassLoader().loadClass(type).isInstance(v)) {
					throw new OWInvalidTypeException(this, v.getClass().getName(), type);
				}
			} catch (ClassNotFoundException ex) {
				throw new RuntimeException(OWUtility.stackTraceToString(ex));
			}
		}
		else {
			throw new OWInvalidTypeException(this, "null", this.type);
		}
	}

	private V addContainer(V v) {
		if (v != null) {
			testType(v);
			// The cast needs the value to be an OWBaseBean, and it happens only while this table
			// has a container.
			if (isContained()) {
				((OWBaseBean) v).setBaseBeanContainer(container);
			}
		}
		
		return v;
	}
	
	private V removeContainer(V v) {
		if (v != null) {
			if (isContained()) {
				((OWBaseBean) v).setBaseBeanContainer(null);
			}
		}
		
		return v;
	}

	public int size() {
		return this.coll.size();
	}
	
	public Enumeration<String> keys() {
		// The keys are copied into a Vector, so later changes to the table do not affect this
		// enumeration.
		return (new java.util.Vector(coll.keySet())).elements();
	}
	
	public Iterator<String> keysIterator() {
		return coll.keySet().iterator();
	}

	public void clear() {
		// Every element is detached from the container before the map is emptied.
		Iterator i = this.iterator();
		
		while (i.hasNext()) {
			removeContainer((V)i.next());
		}
		coll.clear();
	}
	
	public boolean isContainedBy(Object o) {
		return getBaseBeanContainer() == o;
	}
		
    //IOWXMLizable interface
    @SuppressWarnings("unchecked")
	public String toXML(int level, boolean idOnly, List dejaVu) {
		StringBuffer sb = new StringBuffer();
		// The container goes out first, then the type node, then the entries; dejaVu is shared
		// with all nested writers to track beans already written.
		sb.append(getXMLForContainer(level, idOnly, dejaVu));
		sb.append(OWXMLizer.createSimpleNode("type", type, (String[][]) null));
		sb.append(OWXMLizer.getXMLFromHashMap(coll,dejaVu,level,idOnly));
		return sb.toString();
	}
 
	String getXMLForContainer(int level, boolean idOnly, List dejaVu) {
		StringBuffer sb = new StringBuffer();
			if(container == null) {
			   sb.append(OWXMLizer.createSimpleNode("Container", "", (String[][]) null, true));
			}
			else if (dejaVu.contains(container)) {
				sb.append(OWXMLizer.createSimpleNode("Container", "", new String [][] { {"href",((OWBaseBean)container).getXMLID()}  } ));
			}
			else {
			   // Recorded before recursing so that any nested reference back to the container
			   // becomes an href instead of recursing again.
			   dejaVu.add(container);
			   sb.append(OWXMLizer.createNode("Container","", new String [][] { {"id",((OWBaseBean)container).getXMLID()}  } ));
			   sb.append(OWXMLizer.createSimpleNode("class", container.getClass().getName(), (String[][]) null));
			   sb.append(((OWBaseBean)container).toXML(level-1, idOnly,dejaVu));
			   sb.append(OWXMLizer.endNode("Container"));
			}
		  return sb.toString();
    }
	public boolean contentEquals(Object o) {
			if(o == null || !(o instanceof OWBaseHashtable))
			   return false;

			OWBaseHashtable other = (OWBaseHashtable)o;
		    if(other.getTypeName().equals(type)) {
                 return other.hashMapEqual(coll);
			}
			return false;
	}

    public boolean hashMapEqual(HashMap other) {
	     // Matching sizes let the loop check only this map's keys. An absent key and a null value
	     // both read as null: {a:x, b:null} against {a:x2, c:z} passes key b, and the result then
	     // rests on x.contentEquals(x2).
	     if(other == null || (other.size() != coll.size()))
			 return false;

        Object key = null;
		for(Iterator iter = (Iterator)coll.keySet().iterator(); iter.hasNext();) {
            key = iter.next();
			Object v1 = coll.get(key);
			Object v2 = other.get(key);
            if(v1 == null || v2 == null) {
                  if( (v1 == null) != (v2 == null) )
                       return false;
            }
            else if(v1.getClass().isInstance(v2)) {
				if(v1 instanceof IOWXMLizable) {
					if( ((IOWXMLizable)v1).contentEquals(v2) )
						continue;
					else
					    return false;
				}
				return false;
			}
			else
			    return false;
		}  
		return true;
	}
    

	private String XMLID = null;

	public String getXMLID() {
		return this.XMLID;
	}
	
	public void setXMLID(String xmlid) {
		this.XMLID = xmlid;
	}
	
	@SuppressWarnings("unchecked")
    public String toWSSoap(OWXMLReferenceBag bag) {
		StringBuffer buff = new StringBuffer();
		OWBaseBean value = null;
		Iterator valuesIter = coll.values().iterator();
		Iterator keysIter =  coll.keySet().iterator();
        String key = null;		

		while(keysIter.hasNext()) {  
			// The values and keySet iterators of the same unchanged HashMap run in the same order,
			// so advancing them together keeps each key with its value.
			Object val = valuesIter.next();
			key = (String)keysIter.next();
		   	// Entries with a null value are left out, key included.
		   	if(val !=null) {
			   value = (OWBaseBean)val;
			   // A multiref bean is registered in the bag and written as an href to "#" plus its
			   // XMLID; any other bean is written inline, typed with xsi:type when the bag knows
			   // its schema.
			   if(value.isMultiref()) {
					bag.add(value,"element");
					buff.append(OWXMLizer.createNode("element","",(String[][]) null));
					buff.append(OWXMLizer.createSimpleNode("key",key,(String[][]) null));
					buff.append(OWXMLizer.createSimpleNode("value","", new String[][] { {"href","#"+value.getXMLID()} }));
					buff.append(OWXMLizer.endNode("element"));
				}
			  else {
				String schema = bag.getSchemaForClass(value); 
				buff.append(OWXMLizer.createNode("element","",(String[][]) null));
				buff.append(OWXMLizer.createSimpleNode("key",key,(String[][]) null));
				if(schema != null)
				  buff.append(OWXMLizer.createNode("value","", new String[][] { {"xsi:type",schema} }));
				else
				  buff.append(OWXMLizer.createNode("value","",(String[][]) null));

				buff.append(value.toWSSoap(bag));
				buff.append(OWXMLizer.endNode("value"));
				buff.append(OWXMLizer.endNode("element"));
			  }
			} //if value is not null
		}

		return buff.toString();
	}
	
	void fromWSSoap(String inputXML, OWWSXMLParsingBag bag) throws OWSoapException {
	  String [] elements = OWXMLizer.getNodes(inputXML);
	  // Empty input leaves the current contents untouched; otherwise the map is replaced by a
	  // fresh one sized to the element count.
	  if(elements == null || elements.length == 0)
		 return;

	  this.coll = new HashMap<String,V>(elements.length);
	  // A null class from getType makes newInstance fail, and the catch below wraps that failure
	  // in OWSoapException.
	  Class type = getType();
	  for(int i=0;i<elements.length;++i) {
		  try {
			String inputvalue = OWXMLizer.getNodeValue(elements[i]);
			String keyString =  OWXMLizer.getNode(inputvalue,"key");
			String valueString = OWXMLizer.getNode(inputvalue,"value");
			String href = OWXMLizer.getAttribValueOf(inputvalue,"href",bag.getXMLSchemaInstancePrefix());
			// Entries are put straight into the map, with no type check, container or count
			// change; a bean already parsed is taken from the bag, and otherwise the bag builds it
			// from the href.
			if(href != null) //means multiref
			{
				Object obj = bag.get(href);
				if(obj != null)
					 coll.put(OWXMLizer.getNodeValue(keyString), (V)obj);
				else {
					OWBaseBean value = bag.getMultirefBean(type,href);
					coll.put(OWXMLizer.getNodeValue(keyString),(V)value);
				}
			}
			else {
			  OWBaseBean value =  (OWBaseBean)type.newInstance();
			  value.fromWSSoap(OWXMLizer.getNodeValue(valueString),bag);
			  coll.put(OWXMLizer.getNodeValue(keyString),(V)value);
			}
		  }
		 catch(Exception ex) {
			// The first failing element ends the parse, and the entries added before it stay in
			// the new map.
			if(ex instanceof OWSoapException)
				throw (OWSoapException)ex;
			else
			    throw new OWSoapException(ex);
		 }
	  }
	}

    @Override
    public boolean containsKey(Object arg0) {
        // Casts to String, so a key of any other type throws ClassCastException.
        return containsKey((String)arg0);
    }

    @Override
    public boolean containsValue(Object arg0) {
        return coll.containsValue(arg0);
    }

    @Override
    public V get(Object arg0) {
        return coll.get(arg0);
    }

    @Override
    public boolean isEmpty() {
        return coll.isEmpty();
    }

    @Override
    public Set<String> keySet() {
        // Live view: changes made through it skip the type check and container handling, and the
        // same holds for values and entrySet.
        return coll.keySet();
    }

    @Override
    public V remove(Object arg0) {
        // Routes to remove(String), so the removed bean loses its container.
        return remove((String)arg0);
    }

    @Override
    public Collection<V> values() {
        return coll.values();
    }

    @Override
    public Set<java.util.Map.Entry<String, V>> entrySet() {
        return coll.entrySet();
    }

    @Override
    public void putAll(Map<? extends String, ? extends V> arg0) {
        for (java.util.Map.Entry<? extends String, ? extends V> entry: arg0.entrySet()) {
            // Each entry goes through put and is checked; a rejected entry stops the loop and
            // keeps the entries already added.
            put(entry.getKey(), entry.getValue());
        }
    }
}
