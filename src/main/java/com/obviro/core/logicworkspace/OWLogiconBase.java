/*
 * Shared base for logicon implementations: a connector Vector, a property and a type string, all
 * created by the constructor. clone() makes a deep copy through serialization, so the copy gets
 * its own connectors and property.
 */
package com.obviro.core.logicworkspace;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

public abstract class OWLogiconBase implements Cloneable, Serializable
{
	protected List connectorList = null;
	protected IOWProperty property = null;
	protected String type = null;

	public OWLogiconBase()
	{
		connectorList = new Vector(20, 10);
		property = new OWProperty();
		type = new String();
	}

	/** Deep copy through serialization; returns null if the copy fails. */
	public Object clone()
	{
		try
		{
			return OWSerializer.copyObject(this);
		}
		catch (Exception e)
		{
			return null;
		}
	}

	protected IOWConnector getConnectorByName(String name)
	{
		IOWConnector connector = null;
		Iterator connectorIterator = connectorList.iterator();

		while (connectorIterator.hasNext())
		{
			// Linear scan by equals on the name; the first match is returned and null means no
			// match. A connector with a null name throws.
			if ((connector = (IOWConnector)connectorIterator.next()).getName().equals(name))
			{
				return connector;
			}
		}

		return null;
	}

}
