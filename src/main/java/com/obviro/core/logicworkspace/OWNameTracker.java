package com.obviro.core.logicworkspace;

import java.io.Serializable;
import java.util.HashSet;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * 
 * Keeps a track of the unique names for components currently selected 
 * within the workspace.
 */

public class OWNameTracker implements Cloneable, Serializable
{
	/** The default type to be used for types not specified in the name counter 
	 * map. See 'nameCounterMap' data member for further explanation.
	 **/
	private static final String DEFAULT_TYPE      = "_DEFAULT_TyPE";
	/**
	 * Paired with DEFAULT_TYPE whenever createDefaultName gets a type missing from the counter
	 * map; the caller's base name is then ignored.
	 */
	private static final String DEFAULT_BASE_NAME = "_DEFAULT_Name_";
	
	// store names of currently existing components.
	private Set    nameSet         = null;
	
	/**
	 * Map with component type as key. These types correspond to the ones
	 * specified in the corresponding OWComponentFactory properties. Value is 
	 * Integer type of value which holds a count of how many times an 
	 * object of this type has been given a default name. If no 
	 * type is specified within object creation, type is set
	 * to DEFAULT_TYPE above.
	 */
	private Map    nameCounterMap  = null;

	private static final Logger log = Logger.getLogger(OWNameTracker.class);
	
	/**
	 * Default constructor, with no types besides the default type.
	 */
	public OWNameTracker()
	{
		// With an empty list the counter map holds only DEFAULT_TYPE, so every type falls back to
		// DEFAULT_BASE_NAME.
		this(new Vector(0));
	}
	
	/**
	 * Constructor.
	 * @param types (List) of types to be used on creation of default names. This
	 * should be the same types as specified in the corresponding component factory.
	 */
	public OWNameTracker(List types)
	{
		Iterator typeIterator = types.iterator();
		
		// Both collections are created only inside this branch, and every other method uses them
		// without a null check.
		if(typeIterator != null)
      {
         nameCounterMap = new Hashtable();
         // The fallback counter must exist before any lookup, because createDefaultName unboxes it
         // without a null check.
         nameCounterMap.put(DEFAULT_TYPE, new Integer(0));
         
			while(typeIterator.hasNext())
			{
				// Elements must be Strings. A type listed twice keeps a single counter, starting
				// at zero.
				String type = (String)typeIterator.next();
				nameCounterMap.put(type, new Integer(0));
			}
			nameSet = new HashSet();
		}
	}
		
	/**
	 * Add name to the name set. If name is not unique, name is not added to
	 * the set.
	 * @param name (String) the name to be added.
	 * @return true if it is possible to add the name else false.
	 */ 
	public boolean addName(String name)
	{
		return nameSet.add(name);
	}
	
	/**
	 * Create a default name based on the type passed in. 
	 * This name is guaranteed to be unique with respect to the
	 * managed name set
	 * <br>The type and baseName should be specified within the 
	 * properties - for example, if we want to create a default 
	 * assignment logicon, we add the following properties for type
	 * <br>assignment -
	 * <br>assignment.class = com.obviro....
	 * <br>assignment.basename = Assignment         
	 * <br>The name map is incremented for the type specified, and its value appended to
	 * the base name. This value may be incremented several times before
	 * a unique name is found.
	 * @param type String
	 * @param baseName String
	 * @return (String) Default (unique) name generated for a component.
	 */
	public String createDefaultName(String type, String baseName)
	{
		String tempBaseType    = type;
		String tempDefaultName = baseName;
		
		// Hashtable rejects null keys, so a null type throws NullPointerException here.
		if(!nameCounterMap.containsKey(type))
		{
			tempBaseType = DEFAULT_TYPE;
			tempDefaultName = DEFAULT_BASE_NAME;
		}
		// The stored counter is the last suffix handed out, not the next one.
		int oldNameCounterValue = getNameCounterValue(tempBaseType).intValue();	

		StringBuffer nameBuffer = null;
		boolean foundCreateName = false;
		
		// find a unique name with respect to the name set.
		nameBuffer = new StringBuffer(tempDefaultName);
		// Example: base "Assignment", counter 2, set already holding "Assignment3". The loop tries
		// 3 (taken), then 4, and returns "Assignment4". Counters only grow, so a freed number is
		// never handed out again.
		do
		{
			oldNameCounterValue++;
			nameBuffer.append(oldNameCounterValue);
			if(nameSet.contains(nameBuffer.toString()))
			{
				// Trims the buffer back to the base name so the next number replaces the rejected
				// one ("Assignment4", not "Assignment34").
				nameBuffer.delete(tempDefaultName.length(), nameBuffer.length());
			}
			else
			{
				foundCreateName = true;
			}

		}while(foundCreateName == false);
		
		// Stores the number actually used, so taken numbers are not retried on the next call.
		setNameCounterValue(tempBaseType, oldNameCounterValue);
		// Reserves the name at once, so a later call cannot return it again.
		addName(nameBuffer.toString());
	
		return nameBuffer.toString();
	}
	/**
	 * Get the managed name set for currently existing components
	 * @return Returns the nameSet.
	 */
	public Set getNameSet()
	{
		// Returns the live set; changes by the caller affect the uniqueness checks.
		return nameSet;
	}
	
	/**
	 * Get the name counter map.
	 * @return (Map) name counter map.
	 */
	public Map getNameCounterMap()
	{
		return nameCounterMap;
	}
	
	/**
	 * Get the values for the name counter map. Values are kept in the same order
	 * as the keys which can be obtained from getNameCounterMap()
	 *
	 */
	public int[] getNameCounterValues()
	{
		// Order follows the Hashtable's own iteration, not the constructor's type order. It
		// matches getNameCounterMap().keySet() only while the map is unchanged between the two
		// calls.
		int[] values = new int[nameCounterMap.size()];
		
		int i = 0;
		
		for(Iterator iter = nameCounterMap.values().iterator(); iter.hasNext(); )
		{
			values[i++] = (Integer)iter.next();
		}
		return values;
	}
	
	/**
	 * Get the name counter value for a speciifed type
	 * @param type (String)
	 * @return (Integer)
	 */ 
	public Integer getNameCounterValue(String type)
	{
		// Returns null for a type that has no counter.
		return (Integer)(nameCounterMap.get(type));
	}
	
	/**
	 * Remove a specified name from the the managed name set.
	 * @param name
	 * @return (Boolean). If true, name could be removed.
	 */ 
	public boolean removeName(String name)
	{
		// Does not lower any counter.
		return nameSet.remove(name);
	}
	
	/**
	 * Rename a component name in the managed name set. This name must be unique
	 * within the name set.
	 * @param oldName (String)
	 * @param newName (String) 
	 * @return (Boolean). If true then rename was successful
	 */
	public boolean rename(String oldName, String newName)
	{
		// Equal names report success without checking that oldName is tracked.
		if(!oldName.equals(newName))
		{
			// Adding first leaves the set untouched when newName is taken, and oldName is dropped
			// only after that succeeds. An untracked oldName still yields true and adds newName.
			if(nameSet.add(newName))
	      {
		      nameSet.remove(oldName); 
				return true;
			}
			else
			{
				return false;
			}
		}
		else
		{
			return true;
		}		
	}
	/**
	 * Set the name Set as specified 
	 * @param nameSet The nameSet to set.
	 */
	public void setNameSet(Set nameSet)
	{
		// Keeps the caller's set itself, so later adds and removes change it.
		this.nameSet = nameSet;
	}
	/**
	 * Set the value for a specified name counter type
	 * @param type (String) - base type of the component eg 'assignment' see
	 * createDefaultName() for full explanation.
	 * @param value (int) - value to be set.
	 */
	public void setNameCounterValue(String type, int value)
	{
		// Also creates a counter for a new type, which changes the key set that setNameCounterMap
		// compares against.
		nameCounterMap.put(type, new Integer(value));
	}
	
	/**
	 * Set the name counter map as specified. The values are only loaded if the
	 * keys match the ones of the current map.
	 * @param map The name counter map to load.
	 */
	public void setNameCounterMap(Map map)
	{
		// Counters load only when the key sets are equal. Values must be Integers, since
		// createDefaultName casts them. On a mismatch the current counters stay and only a trace
		// message is logged.
		if(nameCounterMap.keySet().equals(map.keySet()))
		{
			nameCounterMap.putAll(map);
		}
		else
		{
			log.trace("The component types (keys) in the initialised name counter map"
								+"\ndoes not match the one to be loaded. Properties file"
								+" may have changed.");
		}
	}
	
	//Testing only
	public static void main(String[] args)
	{
		List templist = new Vector();
		templist.add("assignment");
		templist.add("decision");
		OWNameTracker tracker = new OWNameTracker(templist);
			
		// Prints only when trace logging is on for this class. Expected run: Assignment1,
		// Assignment2 and Decision1 are created, then Assignment2 is renamed to Assignment4. The
		// next two creates give Assignment3, then Assignment5 (counter 5). Renaming Assignment1 to
		// the existing Assignment3 returns false.
		if(log.isTraceEnabled())
      {
			System.out.println("Initial state -");
			System.out.println("Logicon name set: "+tracker.getNameSet());
			System.out.println("Logicon name counter map: ");
			for(Iterator iter = tracker.getNameCounterMap().entrySet().iterator(); iter.hasNext(); )
			{
				Map.Entry entry = (Map.Entry)iter.next();
				System.out.println(entry.getKey()+": "+entry.getValue());
			}

         tracker.createDefaultName("assignment", "Assignment");
			tracker.createDefaultName("assignment", "Assignment");
			tracker.createDefaultName("decision", "Decision");
			
			System.out.println("\nAfter add three logicon -");
			System.out.println("Logicon name set: "+tracker.getNameSet());
			System.out.println("Logicon name counter map: ");
			for(Iterator iter = tracker.getNameCounterMap().entrySet().iterator(); iter.hasNext(); )
			{
				Map.Entry entry = (Map.Entry)iter.next();
				System.out.println(entry.getKey()+": "+entry.getValue());
			}
			
			boolean renameSuccess = tracker.rename("Assignment2", "Assignment4");
	
			System.out.println("\nAfter renaming logicon -");
			System.out.println("Logicon name set: "+tracker.getNameSet());
			System.out.println("Logicon name counter map: ");
			for(Iterator iter = tracker.getNameCounterMap().entrySet().iterator(); iter.hasNext(); )
			{
				Map.Entry entry = (Map.Entry)iter.next();
				System.out.println(entry.getKey()+": "+entry.getValue());
			}
	
			tracker.createDefaultName("assignment", "Assignment");
			tracker.createDefaultName("assignment", "Assignment");
	
			System.out.println("\nAfter add two more but since Assignment4" +
									 " already exists -");
			System.out.println("Logicon name set: "+tracker.getNameSet());
			System.out.println("Logicon name counter map: ");
			for(Iterator iter = tracker.getNameCounterMap().entrySet().iterator(); iter.hasNext(); )
			{
				Map.Entry entry = (Map.Entry)iter.next();
				System.out.println(entry.getKey()+": "+entry.getValue());
			}
	
			renameSuccess = tracker.rename("Assignment1", "Assignment3");
	
			System.out.println("\nTry renaming logicon with duplicate name - "+
									 "result : "+renameSuccess);
	
			System.out.println("Logicon name set: "+tracker.getNameSet());
			System.out.println("Logicon name counter map: ");
			for(Iterator iter = tracker.getNameCounterMap().entrySet().iterator(); iter.hasNext(); )
			{
				Map.Entry entry = (Map.Entry)iter.next();
				System.out.println(entry.getKey()+": "+entry.getValue());
			}
		}
	}
}
