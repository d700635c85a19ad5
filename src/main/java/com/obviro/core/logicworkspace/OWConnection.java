/*
 * Holds a typed connection between a start and an end connector, together with its own property
 * and an ordered Vector of bend points. The constructor only stores the connectors, so registering
 * the connection with a connector through addConnection is a separate step. The point list,
 * property and connectors are shared by reference with clones and callers.
 */
package com.obviro.core.logicworkspace;

import java.awt.Point;
import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
 * Connection class.
 */

public class OWConnection implements IOWConnection, Cloneable, Serializable
{
	protected String type = null;
	protected IOWProperty property = null;
	protected IOWConnector startConnector = null;
	protected IOWConnector endConnector = null;
	protected List connectionPoints = null;

	public OWConnection(String type, IOWConnector start, IOWConnector end)
	{
		this.type = type;
		this.property = new OWProperty();
		startConnector = start;
		endConnector = end;
		// Points start empty; they are added one at a time or appended in bulk through
		// setConnectionPoints.
		connectionPoints = new Vector();
	}

	public Object clone()
	{
		OWConnection cloneObj = null;

		try
		{
			// Shallow copy: the clone shares the point list, property and connectors, so adding a
			// point to either object changes both.
			cloneObj = (OWConnection)super.clone();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return cloneObj;
	}

	public void addConnectionPoint(Point point)
	{
		connectionPoints.add(point);
	}

	public List getConnectionPoints()
	{
		// Returns the live list, not a copy, so callers that edit it change this connection.
		return connectionPoints;
	}

	public IOWConnector getEndConnector()
	{
		return endConnector;
	}

	public String getName()
	{
		return property.getName();
	}

	public IOWProperty getProperty()
	{
		return property;
	}

	public IOWConnector getStartConnector()
	{
		return startConnector;
	}

	public String getType()
	{
		return type;
	}

	public void removeConnectionPoint(Point point)
	{
		// Point.equals compares x and y, so the first point with matching coordinates is removed,
		// even if it is a different instance.
		connectionPoints.remove(point);
	}

	public void removeConnectionPoints()
	{
		// Removing every element the list itself contains leaves the list empty.
		connectionPoints.removeAll(connectionPoints);
	}

	/** This method should only be set by the factory.*/
	public void setConnectionPoints(List connectionPoints)
	{
		// Appends to the existing points instead of replacing them; for example, existing [(1,1)]
		// plus [(2,2)] gives [(1,1),(2,2)].
		this.connectionPoints.addAll(connectionPoints);
	}

	public void setEndConnector(IOWConnector connector)
	{
		endConnector = connector;
	}

	public void setProperty(IOWProperty property)
	{
		this.property = property;
	}

	public void setStartConnector(IOWConnector connector)
	{
		startConnector = connector;
	}

	public void setType(String type)
	{
		this.type = type;
	}

	/** This method should only used by for debugging. */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();
		sb.append("{\n");
		sb.append("Connection : \n");
		sb.append("Start Connector : ");
		// Both connectors must be non-null, or building the string throws.
		sb.append(startConnector.getName());
		sb.append(", End Connector : ");
		sb.append(endConnector.getName());
		sb.append("\nPoints : [ ");
		// Each point is written as "(x,y), ", so the last one is followed by a comma before the
		// closing bracket.
		for (Iterator it = connectionPoints.iterator(); it.hasNext(); )
		{
			sb.append("(");
			Point point = (Point)it.next();
			sb.append(point.x);
			sb.append(",");
			sb.append(point.y);
			sb.append("), ");
		}
		sb.append(" ]\n}");

		return sb.toString();
	}

}
