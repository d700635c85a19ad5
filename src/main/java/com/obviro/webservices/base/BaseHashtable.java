/*
 * A map from String keys to BaseBean values that accepts only instances of the class named by
 * type, reports each stored bean to Xmlizer's reference count, and converts itself to and from
 * SOAP XML. toWSSoap writes each entry as an Element holding a key and a value, where the value is
 * either inlined or an href to a multiref bean registered in the XMLReferenceBag. fromWSSoap
 * rebuilds the map from such elements, resolving hrefs through the XmlParsingBag. Only some
 * methods are synchronized.
 */
package com.obviro.webservices.base;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class BaseHashtable implements Xmlizable{

	protected BaseBean container=null;
	protected HashMap coll=null;
	protected String type=null;
	private String	XMLID = null;


	BaseHashtable()
	{
		 coll = new HashMap();
	}

	public BaseHashtable(String pClassName)
	{
		coll = new HashMap();
		type = pClassName;
	}

	public Hashtable getContents()
	{
		// Returns a copy, so changing the returned table leaves coll untouched.
		return new Hashtable(coll);
	}

	public Class getType()
	{
		try
		{
			// A class name that cannot be loaded yields null rather than an exception.
			return Class.forName(type);
 		}
		catch(ClassNotFoundException _e)
		{
			return null;
 		}
	}
	public String getTypeName()
	{
		return type;
	}

   	public Iterator iterator()
	{
		return coll.keySet().iterator();
	}

	public synchronized boolean contains(BaseBean obj)
	{
		return coll.containsValue(obj);
 	}

	public synchronized boolean containsKey(String obj)
	{
		return coll.containsKey(obj);
 	}

	public synchronized BaseBean get(String key)
	{
		return (BaseBean)coll.get(key);
	}

	public synchronized BaseBean put(String key,BaseBean value) throws Exception
	{
		// testType throws on a null value or a value that is not an instance of type, so nothing
		// is stored or counted in either case.
		testType(value);
		BaseBean _rtnObj = (BaseBean) coll.put(key,value);
		Xmlizer.incrementCount(value);
		return _rtnObj;

	}


	/**
	 * Removes every entry whose value equals obj and decrements the count for each one; the return
	 * is the value of the last key visited, whether or not it matched, or null on an empty map.
	 */
	public synchronized BaseBean remove(BaseBean obj)
	{

		Object _key = null;
		BaseBean _rtnObj = null;
		Iterator _keys = coll.keySet().iterator();
		while(_keys.hasNext())
		{
			_key = _keys.next();
			_rtnObj = (BaseBean)coll.get(_key);
 			if(_rtnObj.equals(obj))
			{
				Xmlizer.decrementCount(_rtnObj);
 				// Removing through the iterator avoids a ConcurrentModificationException during
 				// the loop.
 				_keys.remove();
			}
		}

		return _rtnObj;
	}

	public synchronized BaseBean removeWithKey(String key)
	{
		return remove(key);
	}

	/**
	 * Unlike remove(BaseBean), this leaves the Xmlizer count unchanged.
	 */
	public synchronized BaseBean remove(String key)
	{
		return (BaseBean)coll.remove(key);
	}


	private void testType(Object obj) throws Exception
	{
		if (obj == null)
		   throw new Exception("Null Object");
		Class _class = Class.forName(type);
		if (!_class.isInstance(obj))
		   throw new Exception("Invalid type");
	}

	public int size()
	{
		return coll.size();
	}

	public Enumeration keys()
	{
		// The Vector is a snapshot, so later changes to the map don't affect the enumeration.
		return new Vector(coll.keySet()).elements();
	}

	public Iterator keysIterator()
	{
		return coll.keySet().iterator();
	}




    public synchronized void clear() {
	  coll.clear();
	}

	String toWSSoap(XMLReferenceBag pBag)
	{
		StringBuffer _strBuffer= new StringBuffer();

		// Both iterators walk the same unmodified HashMap, so the nth value belongs to the nth
		// key.
		Iterator _iterValues = coll.values().iterator();
		Iterator _iterKeys = coll.keySet().iterator();

		while(_iterKeys.hasNext())
		{
			Object _objVal = _iterValues.next();
			String _objKey = (String)_iterKeys.next();
			if(_objVal == null)
			{
			   continue;
			}
			BaseBean _bean = ((BaseBean) _objVal);

			if(_bean.isMultiref()) //Is Multi-ref BaseBean
			{
				// The bean itself is serialized from the bag elsewhere; for example, XMLID "id3"
				// produces a value with href="#id3".
				pBag.add(_bean,"Element");

				_strBuffer.append(Xmlizer.createNode("Element","",(String[][]) null));
				_strBuffer.append(Xmlizer.createSimpleNode("key", _objKey,(String[][]) null));
				_strBuffer.append(Xmlizer.createSimpleNode("value","", new  String[][]{{"href","#"+ _bean.getXMLID()}}));
				_strBuffer.append(Xmlizer.endNode("Element"));
			}else
			{
				_strBuffer.append(Xmlizer.createNode("Element","",(String[][]) null));
				_strBuffer.append(Xmlizer.createSimpleNode("key", _objKey,(String[][]) null));
				_strBuffer.append(Xmlizer.createNode("value","",(String[][]) null));
				_strBuffer.append(_bean.toWSSoap(pBag));
				_strBuffer.append(Xmlizer.endNode("value"));
				_strBuffer.append(Xmlizer.endNode("Element"));
			}
		}

		return _strBuffer.toString();
	}

	void fromWSSoap(String pXMLString, XmlParsingBag pParsingBag) throws Exception
	{
		try
		{
			String[] _elements = Xmlizer.getNodes(pXMLString);
			if(_elements ==null || _elements.length == 0)
			{
				return;
			}
			// This replaces the previous contents; null or empty input returns earlier and keeps
			// them.
			coll = new HashMap(_elements.length);
			Class _clas = this.getType();

			for(int i=0;i < _elements.length;i++)
			{
 				try
	 			{
					String _node = Xmlizer.getNodeValue(_elements[i]);
					String _key = Xmlizer.getNode(_node,"key");
					String _val =  Xmlizer.getNode(_node,"value");
					String _attrValue = Xmlizer.getAttribValueOf(_node, "href", pParsingBag.getXMLSchemaInstancePrefix());
					if(_attrValue != null)
					{

 						// An href already resolved in the parsing bag reuses that object;
 						// otherwise getMultirefBean builds one of the declared type.
 						Object _obj = pParsingBag.get(_attrValue);
						if(_obj != null)
						{
							coll.put(Xmlizer.getNodeValue(_key),(BaseBean)_obj);
						}else
						{
							BaseBean _be = pParsingBag.getMultirefBean(_clas,_attrValue);
 							coll.put(Xmlizer.getNodeValue(_key),_be);

						}
	 				}else
					{
		  				// Inline values need type to name a class with an accessible no-argument
		  				// constructor.
		  				BaseBean _bean = (BaseBean)_clas.newInstance();
      				    _bean.fromWSSoap(Xmlizer.getNodeValue(_val),pParsingBag);
 						coll.put(Xmlizer.getNodeValue(_key),_bean);

					}
 				}
 				catch(Exception _e)
	 			{
					throw _e;
				}
			}
		}catch(Exception _e)
		{
			 throw _e;
		}
	}

	 public String getXMLID() {
			return XMLID;
		}

  	 public void setXMLID(String XMLID)
  	 {
		this.XMLID = XMLID;
	 }
}
