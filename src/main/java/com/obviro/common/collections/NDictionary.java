/*
 * Keeps map-like key/value entries as NAssociation objects in the inherited objectData array,
 * searched linearly over indexes 0 to objectCount-1. Keyed reads and writes in at, atPut, add and
 * associationAt go through lookUpKey, which wraps String keys in NCompareString so plain strings
 * find entries stored under that wrapper. put and replace overwrite existing entries, while the
 * add methods only insert keys not yet present. Change tracking combines each association's own
 * flag with the flag of any value that is an OWAttributeValuePair.
 */
package com.obviro.common.collections;

import com.obviro.common.utility.OWAttributeValuePair;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Vector;

/**
 * Dictionary Class.
 * Uses NAssociation objects as contents.
 * @see NAssociation
 * 
 */
public class NDictionary extends Set implements Serializable, Cloneable
{
	/**
	 * Read only by containsKey and replace, so also by put and the Map constructor: when true,
	 * keys are turned into their toString() before lookup or insertion; at, atPut and add use keys
	 * as given.
	 */
	private boolean convertKeysToStrings = true;
          
	/**
	 * Copies each entry through put, skipping null keys and null values; with the default
	 * conversion an Integer key 7 is stored under the string "7", which add(String, Object) wraps
	 * in NCompareString.
	 */
	public NDictionary(Map theMap)
	{
		this(theMap.size());
		Object aKey = null;
		Object aValue = null;
		Object[] keys = theMap.keySet().toArray();
		Object currentKey;		
		for(int nextKey =0;nextKey<keys.length;nextKey++)
		{
			currentKey = keys[nextKey];
			if(currentKey == null)
				continue;
			Object currentValue = theMap.get(currentKey);
			if(currentValue != null)
				put(currentKey,currentValue);
		}
	}

	public NDictionary(int anInitialCapacity,int anIncrement)
	{
	}

	public NDictionary(int anInitialCapacity)
	{
		this(anInitialCapacity,0);
	}

	public NDictionary()
	{
		this(10);
	}
	/**
	 * Runs the default constructor chain first, then sets the flag; passing false keeps non-String
	 * keys unchanged in put and containsKey.
	 */
	public NDictionary(boolean flag)
	{
		this();
		convertKeysToStrings = flag;
	}
	public synchronized Object associationAt(Object aKey)
	{
		return associationAtIfAbsent(aKey,new DoBlock());
	}

	/**
	 * Returns the stored NAssociation itself, not its value, so changing it changes this
	 * dictionary; a missing key runs failBlock and yields null.
	 */
	public final synchronized Object associationAtIfAbsent(Object aKey,DoBlock failBlock)
	{
		int index = lookUpKey(aKey);
		if(index<0 || index > objectCount - 1)
		{
			failBlock.doBlock();
			return null;
		}
		else
			return objectData[index];
	}

	public final void associationsDoBlock(DoBlock aDoBlock)
	{
		super.doBlock(aDoBlock);
	}

	/**
	 * The condition is given each value, since at(int) returns values, but the copy keeps both key
	 * and value; keys are copied as stored, so NCompareString keys are not wrapped a second time.
	 */
	public synchronized NDictionary associationsSelect(DoBlock condition)
	{
		NDictionary newSet = new NDictionary();
		for (int index = 0;index<objectCount;index++)
		{
			if (condition.doBlock(at(index)))
			{
				newSet.atPut(((NAssociation)objectData[index]).key(),((NAssociation)objectData[index]).value());
			}
		}
		return newSet;
	}
	/**
	 * Null is returned both for a missing key and for a key whose stored value is null.
	 */
	public synchronized Object at(Object aKey)
	{
		int index = lookUpKey(aKey);
		if(index<0 || index > objectCount - 1)
			return null;
		else
			return
			((NAssociation)objectData[index]).value();
	}
	public synchronized Object get(Object key)
	{
		return at(key);
	}
	public synchronized Object at(String aKey)
	{
		int index = lookUpKey(new NCompareString(aKey));
		if(index<0 || index > objectCount - 1)
			return null;
		else
			return
			((NAssociation)objectData[index]).value();
	}
         
	public synchronized Object get(String aKey)
	{
		return at(aKey);
	}
         
	/**
	 * Positional access: an index outside 0..objectCount-1 gives null instead of throwing.
	 */
	public synchronized Object at(int index)
	{
		if(index<0 || index > objectCount - 1)
			return null;
		else
			return
			((NAssociation)objectData[index]).value();
	}
         
	public synchronized Object get(int index)
	{
		return at(index);
	}
	public synchronized Object atIfAbsent(Object aKey,DoBlock aDoBlock)
	{
		int index = lookUpKey(aKey);
		if(index<0 || index > objectCount - 1)
		{
			aDoBlock.doBlock();
			return null;
		}
		else
			return
			((NAssociation)objectData[index]).value();
	}

	/**
	 * On a miss the value comes from aDoBlock.doBlockNew() and is inserted under the key, with a
	 * String key wrapped first; on a hit the block is not run and the stored value is returned.
	 */
	public synchronized Object atIfAbsentPut(Object aKey,DoBlock aDoBlock)
	{
		int index = lookUpKey(aKey);
		if(index<0 || index > objectCount - 1)
		{
			Object value = aDoBlock.doBlockNew();
			add(aKey instanceof String ? new NCompareString((String)aKey) : aKey,value);
			return value;
		}
		else
			return((NAssociation)objectData[index]).value();
	}

	/**
	 * Inserts or overwrites and returns the new value in both cases, without consulting
	 * convertKeysToStrings. Example: atPut("x",1) then atPut("x",2) leaves one entry holding 2 and
	 * returns 2.
	 */
	public synchronized Object atPut(Object aKey,Object aValue)
	{
		int index = lookUpKey(aKey);
		if(index<0 || index > objectCount - 1)
		{
			super.add(new NAssociation(aKey,aValue));
			return aValue;
		}
		else
		{
			((NAssociation)objectData[index]).value(aValue);
			return aValue;
		}
	}
         
	/**
	 * Stores the wrapped string as the key so later String lookups, which lookUpKey also wraps,
	 * find it.
	 */
	public synchronized Object atPut(String aKey,Object aValue)
	{
		NCompareString compareMe = new NCompareString(aKey);
		int index = lookUpKey(compareMe);
		if(index<0 || index > objectCount - 1)
		{
			super.add(new NAssociation(compareMe,aValue));
			return aValue;
		}
		else
		{
			((NAssociation)objectData[index]).value(aValue);
			return aValue;
		}
	}
	/**
	 * Hands the block each value, taken through at(int), rather than the stored association.
	 */
	public void doBlock(DoBlock aDoBlock)
	{
		for (int index = 0;index<objectCount;index++)
			aDoBlock.doBlock(at(index));
	}
	/**
	 * The not-found result is objectCount rather than -1.
	 */
	private int findKeyIndex(Object aValue)
	{
		for (int index = 0; index < objectCount; index++)
		{
			if ((((Comparable)aValue).compareTo(((NAssociation)at(index)).key()) == 0))
			{
				return index;
			}
			if (((Comparable)aValue).equals(((NAssociation)at(index)).key()))
					{
				return index;
			}
		}

		return objectCount;
	}

	/**
	 * Matches on values with equals; aValue must not be null.
	 */
	public boolean includes(Object aValue)
	{
		for (int index = 0;index<objectCount;index++)
			if(aValue.equals(((NAssociation)objectData[index]).value()))
				return true;
		return false;
	}
	/**
	 * Compares the values, as includes does: the stored entries are associations.
	 */
	public synchronized boolean objectsEqual(Collection aCollection)
	{
		if (aCollection.size() != size())
			return false;
		for (int index = 0;index<objectCount;index++)
			if (!aCollection.includes(at(index)))
				return false;
		return true;
	}
	/**
	 * With conversion on, key.toString() selects the String overload of includesKey, which wraps
	 * it in NCompareString; a null key fails at toString().
	 */
	public boolean containsKey(Object key)
	{
		if(convertKeysToStrings)
			return includesKey(key.toString());
		return includesKey(key);
	}
	/**
	 * Casts aValue to Comparable and compares it with each stored key, so it must be comparable to
	 * those keys, for example an NCompareString for string keys.
	 */
	public boolean includesKey(Object aValue)
	{
		for (int index = 0;index<objectCount;index++)
			if(((Comparable)aValue).compareTo(((NAssociation)objectData[index]).key())==0)
				return true;
		return false;
	}
         
	public boolean includesKey(String aValue)
	{
		return includesKey(new NCompareString(aValue));
	}
         
	/**
	 * Reverse lookup: the key of the first entry whose value equals aValue, as stored, or null.
	 */
	public Object keyAtValue(Object aValue)
	{
		for (int index = 0;index<objectCount;index++)
			if(aValue.equals(((NAssociation)objectData[index]).value()))
				return((NAssociation)objectData[index]).key();
		return null;
	}
	public Object keyAtValueIfAbsent(Object aValue,DoBlock aDoBlock)
	{
		for (int index = 0;index<objectCount;index++)
			if(aValue.equals(((NAssociation)objectData[index]).value()))
				return ((NAssociation)objectData[index]).key();
		aDoBlock.doBlock();
		return null;
	}
	public Set keys()
	{
		Set result = new Set();
		for (int index = 0;index<objectCount;index++)
			result.add(((NAssociation)objectData[index]).key());
		return result;
	}
         
	/**
	 * Enumerates the keys exactly as stored, NCompareString wrappers included.
	 */
	public Enumeration stringKeysAsEnum()
	{
		Set result = new Set();
		for (int index = 0;index<objectCount;index++)
			result.add(((NAssociation)objectData[index]).key());
		return result.objects();
	}
         
	/**
	 * Unwraps each key to its String, so every key must be an NCompareString or the cast throws
	 * ClassCastException.
	 */
	public Enumeration keysAsEnum()
	{
		Set result = new Set();
		for (int index = 0;index<objectCount;index++)
			result.add(((NCompareString)((NAssociation)objectData[index]).key()).getTheString());
		return result.objects();
	}
         
	public Vector stringKeysAsVector()
	{
		Vector strings = new Vector();
		for (int index = 0;index<objectCount;index++)
			strings.addElement(((NCompareString)((NAssociation)objectData[index]).key()).getTheString());
		return strings;
	}
         
	public Vector keysAsVector()
	{
		Vector module = new Vector();
		for (int index = 0; index<objectCount; index++)
			module.addElement(((NAssociation)objectData[index]).key());
		return module;
	}
         
	/**
	 * Uses toString() on each key, so unlike stringKeysAsVector it accepts any key type.
	 */
	public Vector keysAsVectorOfString()
	{
		Vector keys = new Vector();
		for (int index = 0; index<objectCount; index++)
			keys.addElement(((NAssociation)objectData[index]).key().toString());
		return keys;
	}
         
	public void keysAndValuesDo(DoBlock aDoBlock)
	{
		for (int index = 0; index<objectCount; index++)
			aDoBlock.doBlock(((NAssociation)objectData[index]).key(),((NAssociation)objectData[index]).value());
	}
	public void keysDo(DoBlock aDoBlock)
	{
		for (int index = 0; index<objectCount; index++)
			aDoBlock.doBlock(((NAssociation)objectData[index]).key());
	}
	/**
	 * Wraps a String key in NCompareString, places it in a probe NAssociation and tests each entry
	 * with isEqual from index 0; returns the first matching index, or -1.
	 */
	private synchronized int lookUpKey(Object key)
	{
		int index =(-1);
		
		
		if(key instanceof String)
			key =(Object)new NCompareString((String)key);
		NAssociation searchFor = new NAssociation(key);
		
		for (int search=0;search<objectCount;search++)
			if (((NAssociation)objectData[search]).isEqual(searchFor))
			{
				index = search;
				break;
			}
		return index;
	}

	/**
	 * Counts entries whose value equals targetObject; keys are not considered.
	 */
	public synchronized int occurrencesOf(Object targetObject)
	{
		int occurrences = 0;

		for (int nextIndex = 0; nextIndex < objectCount; nextIndex++)
			if (targetObject.equals(((NAssociation)objectData[nextIndex]).value()))
				occurrences++;
		return occurrences;
	}
         
	/**
	 * Always throws; removal in this class goes through the removeKey methods.
	 */
	public synchronized void removeIfAbsent(Object removeMe,DoBlock condition)
	{
		throw new NotImplementedInThisClass("Method Not Valid for Class Bag");

	}
         
	public synchronized void removeAssociation(NAssociation association)
	{
		removeKey(association.key());
	}
         
	/**
	 * Removes only the first entry whose key compares equal (compareTo == 0); with no match the
	 * dictionary is left unchanged and nothing is reported.
	 */
	public synchronized void removeKey(Object key)
	{
		
		for (int index = 0; index < objectCount; index++)
			if ((((Comparable)key).compareTo(((NAssociation)objectData[index]).key()) == 0))
			{
				removeObjectAt(index);
				break;
			}
	}
         
	public synchronized void removeKey(String key)
	{
		NCompareString theToRemove = new NCompareString(key);
		for (int index = 0; index < objectCount; index++)
			if ((theToRemove.compareTo(((NAssociation)objectData[index]).key()) == 0))
			{
				removeObjectAt(index);
				break;
			}
	}
         
	/**
	 * aDoBlock runs only when no key matched.
	 */
	public synchronized void removeKeyIfAbsent(Comparable removeMe,DoBlock aDoBlock)
	{

		for (int index = 0; index < objectCount; index++)
			if ((removeMe.compareTo(((NAssociation)objectData[index]).key()) == 0))
			{
				removeObjectAt(index);
				return;
			}
		aDoBlock.doBlock();

	}

	/**
	 * Builds the same result as associationsSelect, returned as a Collection.
	 */
	public synchronized Collection select(DoBlock condition)
	{
		NDictionary newSet = new NDictionary();
		for (int index = 0;index<objectCount;index++)
			if (condition.doBlock(at(index)))
				newSet.atPut(((NAssociation)objectData[index]).key(),((NAssociation)objectData[index]).value());
		return newSet;
	}
	public Set values()
	{
		Set result = new Set();
		for (int index = 0;index<objectCount;index++)
			result.add(((NAssociation)objectData[index]).value());
		return result;
	}
	public List associations()
	{
		List result = new ArrayList();
		for (int index = 0;index<objectCount;index++)
			result.add(objectData[index]);
		return result;
	}
	/**
	 * Relies on the superclass clone; the cast only gives the NDictionary type.
	 */
	public synchronized Object clone()
	{
		return (NDictionary)super.clone();
	}
	/**
	 * Keys go in as stored, so string keys arrive as NCompareString objects, not String; Hashtable
	 * rejects null keys and values with NullPointerException.
	 */
	public synchronized Hashtable asHash()
	{
		Hashtable result = new Hashtable();
		Enumeration objects = objects();
		NAssociation current;
		while (objects.hasMoreElements())
		{
			current = (NAssociation)objects.nextElement();
			result.put(current.key(),current.value());
		}
		return result;
	}
	/**
	 * Same copy as asHash, but HashMap also accepts null keys and values.
	 */
	public synchronized HashMap asHashMap()
	{
		HashMap result = new HashMap();
		Enumeration objects = objects();
		NAssociation current;
		while (objects.hasMoreElements())
		{
			current = (NAssociation)objects.nextElement();
			result.put(current.key(),current.value());
		}
		return result;
	}
         
	public synchronized Enumeration valuesAsEnum()
	{
		return values().objects();
	}
         
	public synchronized Enumeration elements()
	{
		return values().objects();
	}
         
	public synchronized Vector valuesAsVector()
	{
		Vector result = new Vector();
		Enumeration anEnum = values().objects();
                                                                                                                        
		while (anEnum.hasMoreElements())
			result.addElement(anEnum.nextElement());
		return result;
	}
         
	/**
	 * Insert-only: an existing key leaves the old entry in place and returns null; a new key
	 * returns the added association.
	 */
	public synchronized Object add(NAssociation association)
	{
		Object result = null;
		int index = lookUpKey(association.key());
		if (index == -1)
		{
			super.add(association);
			result = association;
		}
		return result; 
	}
         
	/**
	 * Same insert-only rule; the key is stored as given, without wrapping.
	 */
	public synchronized Object add(Object key,Object value)
	{
		NAssociation association = new NAssociation(key,value);
		Object result = null;
		int index = lookUpKey(key);
		if (index == -1)
		{
			super.add(association);
			result = association;
		}
		return result; 

	}
         
	public synchronized Object put(Object key,Object value)
	{
		return replace(key,value);
	}
         
	/**
	 * Returns the previous value on a hit and the new value on a miss. Example: on an empty
	 * dictionary put("a",1) adds an entry and returns 1; put("a",2) then returns 1 and leaves 2
	 * stored.
	 */
	public synchronized Object replace(Object key,Object value)
	{
		
		NAssociation association = (NAssociation)associationAt(convertKeysToStrings && key != null ? key.toString() : key);
		Object result = value;
		if(association != null)
		{
			result = association.value();
			association.value(value);
		}
		else
		{
			if(convertKeysToStrings)
				add(key.toString(),value);
			else
				add(key,value);
		}
		return result;
	}
         
	public synchronized Object add(String key,Object value)
	{
		NCompareString string = new NCompareString(key);
		NAssociation association = new NAssociation(string,value);
		Object result = null;
                                                                                                                        
		int index = lookUpKey(string);
		if (index == -1)
		{
			super.add(association);
			result = association;
		}
		return result; 
	}
                    
	/**
	 * The key must be present: associationAt returns null for a missing key and the hasChanged()
	 * call on it then throws NullPointerException. The association's own flag is checked before
	 * that of an OWAttributeValuePair value.
	 */
	public synchronized boolean hasChanged(Object key)
	{
		if(((NAssociation)associationAt(key)).hasChanged())
			return true;
		Object value = get(key);
		if(value instanceof OWAttributeValuePair)
			return((OWAttributeValuePair)value).hasChanged();
		return false;
	}
         
	public synchronized boolean hasChanged(String key)
	{
		if(((NAssociation)associationAt(key)).hasChanged())
			return true;
		Object value = get(key);
		if(value instanceof OWAttributeValuePair)
			return((OWAttributeValuePair)value).hasChanged();
		return false;
	}
         
	/**
	 * index must lie within 0..objectCount-1, since objectData is read directly.
	 */
	public synchronized boolean hasChanged(int index)
	{
		if(((NAssociation)objectData[index]).hasChanged())
			return true;
		Object value = get(index);
		if(value instanceof OWAttributeValuePair)
			return((OWAttributeValuePair)value).hasChanged();
		return false;
	}
                                                                                                                        
	/**
	 * Stops at the first flagged association or flagged OWAttributeValuePair value; an empty
	 * dictionary gives false.
	 */
	public synchronized boolean hasChanged()
	{
		for (int index =0; index<objectCount;index++)
			if(((NAssociation)objectData[index]).hasChanged())
				return true;
                        else
			{
				Object value = get(index);
				if((value instanceof OWAttributeValuePair) && (((OWAttributeValuePair)value).hasChanged()))
					return true;
			}
		return false;
	}
         
	/**
	 * Flags both each association and each OWAttributeValuePair value, the two levels hasChanged()
	 * checks.
	 */
	public void setChanged()
	{
		for (int index =0; index<objectCount;index++)
		{
			((NAssociation)objectData[index]).setChanged();
			Object value = get(index);
			if((value instanceof OWAttributeValuePair))
				((OWAttributeValuePair)value).setChanged();
		}
	}
         
	/**
	 * Clears the flag on each association and on each OWAttributeValuePair value.
	 */
	public void setUnChanged()
	{
		for (int index =0; index<objectCount;index++)
		{
			((NAssociation)objectData[index]).setUnChanged();
			Object value = get(index);
			if((value instanceof OWAttributeValuePair))
				((OWAttributeValuePair)value).setUnChanged();
		}
	}
}
