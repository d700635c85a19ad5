/*
 * Implements an end node logicon on top of OWLogiconBase. It accepts only its first connector and
 * marks its property as not deleteable. It has no associated object: the setter ignores its
 * argument, and both the getter and copy() return null. Connector lookup and removal by name use
 * the base class's linear search.
 */
package com.obviro.core.logicworkspace;

import java.util.List;

public class OWEndNode extends OWLogiconBase implements IOWLogicon
{
	public void addConnector(IOWConnector connector)
	{
		// Only the first connector is kept; any later connector is silently ignored.
		if (connectorList.isEmpty())
			connectorList.add(connector);
	}

	public Object copy()
	{
		return null;
	}

	public Object getAssociatedObject()
	{
		return null;
	}

	public IOWConnector getConnector(String name)
	{
		return getConnectorByName(name);
	}

	public List getConnectors()
	{
		return connectorList;
	}

	public String getName()
	{
		return property.getName();
	}

	public IOWProperty getProperty()
	{
		return property;
	}

	public String getType()
	{
		return type;
	}

	public void removeConnector(String name)
	{
		// An unknown name makes the lookup return null, and removing null leaves the list
		// unchanged unless it holds a null entry.
		connectorList.remove(getConnectorByName(name));
	}

	public void setAssociatedObject(Object obj)
	{
		;
	}

	public void setProperty(IOWProperty property)
	{
		this.property = property;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	public OWEndNode(String type)
	{
		this.type = type;
		// The base constructor has already created the property, so it can be marked not
		// deleteable here.
		property.setIsDeleteable(false);
	}

	public Object clone()
	{
		OWEndNode cloneObj = null;

		try
		{
			// The superclass clone is a deep copy by serialization and returns null on failure, so
			// the result may be null.
			cloneObj = (OWEndNode)super.clone();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return cloneObj;
	}

	/** This method should only used by for debugging. */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();

		sb.append("End Node: ");
		sb.append("Name: " + getName());

		return sb.toString();
	}

}
