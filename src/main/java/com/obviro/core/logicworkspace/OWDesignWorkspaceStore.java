package com.obviro.core.logicworkspace;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Implementation for a Viper workspace design store object.
*/
public class OWDesignWorkspaceStore implements IOWDesignWorkspaceStore, Serializable, Cloneable
{
	private List logiconList = null;
	private List connectionList = null;
	private List otherComponentList = null;
	private IOWLogicon startLogicon = null;
	private static final Logger log = Logger.getLogger(OWDesignWorkspaceStore.class);

	public OWDesignWorkspaceStore()
	{
		// Initial capacity 20, growing by 10: adding a 21st element grows the list to capacity 30.
		logiconList = new Vector(20, 10);
		connectionList = new Vector(20, 10);
		otherComponentList = new Vector(20, 10);
	}

	/**
	 * This method adds a connection to the logic workspace.
	 * @param connection The connection object.
	*/
	public void addConnection(IOWConnection connection)
	{
		// Unlike addLogicon there is no duplicate check, so adding the same connection twice
		// stores it twice.
		connectionList.add(connection);
	}

	/**
	 * This method adds a logicon to the logic workspace.
	 * @param logicon A logicon object.
	*/
	public void addLogicon(IOWLogicon logicon)
	{
		// Duplicates, as judged by equals, are dropped without notice.
		if (logiconList.contains(logicon))
		{
			//TODO: Add exception log.
			return;
		}
		logiconList.add(logicon);
	}

	public void addOtherComponent(Object obj)
	{
		if (otherComponentList.contains(obj))
		{
			//TODO: Add exception log.
			return;
		}
		otherComponentList.add(obj);
	}

	/**
	 * This method returns all the connections in the logic workspace.
	 * @return A collection of connection objects.
	*/
	public List getConnections()
	{
		// Returns the live list; changes through it change the store.
		return connectionList;
	}

	/**
	 * This method returns all the logicons in the logic workspace.
	 * @return A collection of logicon objects.
	*/
	public List getLogicons()
	{
		return logiconList;
	}

	public List getOtherComponents()
	{
		return this.otherComponentList;
	}

	/**
	 * Null until setStartNodeLogicon is called.
	 */
	public IOWLogicon getStartNodeLogicon()
	{
		return startLogicon;
	}

	/**
	 * This method removes a connection from the logic workspace.
	 * @param connection The connection object.
	*/
	public void removeConnection(IOWConnection connection)
	{
		connectionList.remove(connection);
	}

	/**
	 * This method removes a logicon from the logic workspace.
	 * @param logicon The logicon object.
	*/
	public void removeLogicon(IOWLogicon logicon)
	{
		// remove(Object) drops only the first equal entry.
		logiconList.remove(logicon);
	}

	public void removeOtherComponent(Object obj)
	{
		otherComponentList.remove(obj);
	}

	/** This method should only be set by the factory. */
	public void setConnections(List connections)
	{
		// The store keeps the given list itself, so later changes to that list show up here.
		connectionList = connections;
	}

	/** This method should only be set by the factory. */
	public void setLogicons(List logicons)
	{
		logiconList = logicons;
	}

	public void setOtherComponents(List list)
	{
		this.otherComponentList = list;
	}

	/** This method should only be set by the factory. */
	public void setStartNodeLogicon(IOWLogicon logicon)
	{
		startLogicon = logicon;
	}

	public void printLogiconList()
	{
		IOWLogicon tempLogicon = null;
		Iterator logiconListIterator = null;

		// Skips the loop and string building unless trace logging is on.
		if (log.isTraceEnabled())
		{
			logiconListIterator = logiconList.iterator();
			log.trace("\nLogicon List:\n");
			while (logiconListIterator.hasNext())
			{
				tempLogicon = (IOWLogicon)logiconListIterator.next();
				// There is no separator before "xy": name n1 at (10,20) logs "logicon name = n1xy
				// = 10,20".
				log.trace("logicon name = " + tempLogicon.getName() + "xy = " + tempLogicon.getProperty().getPositionX()
						+ "," + tempLogicon.getProperty().getPositionY());
			}
		}
	}
}
