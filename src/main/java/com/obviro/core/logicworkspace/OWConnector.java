/*
 * Implements a connector that belongs to a logicon. It has a name, a type, an orientation code, a
 * direction flag and a location relative to its owner. An output connector keeps one outgoing
 * connection; an input connector ignores connection registration and removal. Static maps turn
 * text keys such as "ORIENTATION_EAST" or "IN" into the orientation code or the input flag. The
 * changeable-type list is null until setChangeableTypes supplies one.
 */
package com.obviro.core.logicworkspace;

import java.awt.Point;
import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OWConnector implements IOWConnector, Serializable, Cloneable
{
	/**
	 * Orientation codes stored in the orientation field; 0 means no orientation.
	 */
	public static final int ORIENTATION_NONE = 0;
	public static final int ORIENTATION_NORTH = 1;
	public static final int ORIENTATION_SOUTH = 2;
	public static final int ORIENTATION_EAST = 3;
	public static final int ORIENTATION_WEST = 4;

	/**
	 * Maps each constant's name to its code for getOrientationIndex; "ORIENTATION_EAST" maps to 3.
	 */
	private final static Map connectorOrientationMap = new HashMap();

	static
	{
		connectorOrientationMap.put("ORIENTATION_NONE", new Integer(ORIENTATION_NONE));
		connectorOrientationMap.put("ORIENTATION_NORTH", new Integer(ORIENTATION_NORTH));
		connectorOrientationMap.put("ORIENTATION_SOUTH", new Integer(ORIENTATION_SOUTH));
		connectorOrientationMap.put("ORIENTATION_EAST", new Integer(ORIENTATION_EAST));
		connectorOrientationMap.put("ORIENTATION_WEST", new Integer(ORIENTATION_WEST));
	}

	/**
	 * Maps the direction keys used by getIsInputType: "OUT" gives false and "IN" gives true.
	 */
	private final static Map isInputTypeMap = new HashMap();

	static
	{
		isInputTypeMap.put("OUT", new Boolean(false));
		isInputTypeMap.put("IN", new Boolean(true));
	}

	private IOWLogicon owner = null;
	private IOWConnection connectionOut = null;
	private String connectionOutType;

	private String name;
	private String type;

	private int orientation;
	private boolean isInputType;
	private Point relativeLocation;
	private boolean isChangeable;
	private List changeableTypes;

	public static boolean getIsInputType(String isInput)
	{
		// Keys are case-sensitive; an unknown key returns null from the map and unboxing it throws
		// NullPointerException.
		return ((Boolean)isInputTypeMap.get(isInput)).booleanValue();
	}

	public static int getOrientationIndex(String orient)
	{
		// As with getIsInputType, an unknown name such as "east" throws NullPointerException
		// instead of returning a default.
		return ((Integer)connectorOrientationMap.get(orient)).intValue();
	}

	public OWConnector()
	{
		// Default connector: no owner, empty name, type and out type, orientation 0
		// (ORIENTATION_NONE), and input direction.
		this(null, new String(""), new String(""), 0, true, new String(""));
	}

	public OWConnector(IOWLogicon owner, String name, String type, int orientation, boolean isInput, String outType)
	{
		// The relative location defaults to (0,0).
		this(owner, name, type, orientation, isInput, 0, 0, outType);
	}

	public OWConnector(IOWLogicon owner, String name, String type, int orientation, boolean isInput, int relativeX,
			int relativeY, String outType)
	{
		this.owner = owner;
		this.name = name;
		this.type = type;
		this.orientation = orientation;
		isInputType = isInput;
		relativeLocation = new Point(relativeX, relativeY);
		connectionOutType = outType;
		// changeableTypes is not initialised here, so addChangeableType and removeChangeableType
		// throw NullPointerException until setChangeableTypes is called.
		isChangeable = false;
	}

	public void addChangeableType(String type)
	{
		changeableTypes.add(type);
	}

	public void addConnection(IOWConnection connection)
	{
		// Input connectors drop the connection. An output connector replaces any connection it
		// held before, so it holds at most one.
		if (!isInputType)
			setConnectionOut(connection);
	}

	public List getChangeableTypes()
	{
		return changeableTypes;
	}

	public Object clone()
	{
		OWConnector cloneObj = null;

		try
		{
			// Shallow copy: the clone shares the relativeLocation Point and the changeable-type
			// list, so setRelativeLocation on one also moves the other.
			cloneObj = (OWConnector)super.clone();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return cloneObj;
	}

	public IOWConnection getConnectionOut()
	{
		return connectionOut;
	}

	public String getConnectionOutType()
	{
		return connectionOutType;
	}

	public String getName()
	{
		return name;
	}

	public int getOrientation()
	{
		return orientation;
	}

	public IOWLogicon getOwner()
	{
		return owner;
	}

	public Point getRelativeLocation()
	{
		// Returns the stored Point itself, so a caller's edits move this connector.
		return relativeLocation;
	}

	public String getType()
	{
		return type;
	}

	public boolean isChangeable()
	{
		return isChangeable;
	}

	public boolean isInputType()
	{
		return isInputType;
	}

	public void removeChangeableType(String type)
	{
		changeableTypes.remove(type);
	}

	public void removeConnection(IOWConnection connection)
	{
		// The argument is not compared, so an output connector clears whatever connection it
		// holds; an input connector does nothing.
		if (!isInputType)
			connectionOut = null;
	}

	public void setChangeableTypes(List types)
	{
		// The list is kept by reference, so later add or remove calls change the caller's list.
		changeableTypes = types;
	}

	/** This method should only be set by the factory.*/
	public void setConnectionOut(IOWConnection connection)
	{
		connectionOut = connection;
	}

	public void setConnectionOutType(String outType)
	{
		connectionOutType = outType;
	}

	public void setIsChangeable(boolean isChangeable)
	{
		this.isChangeable = isChangeable;
	}

	public void setIsInputType(boolean isInputType)
	{
		this.isInputType = isInputType;
	}

	public void setName(String name)
	{
		this.name = name;
	}

	public void setOrientation(int orientation)
	{
		this.orientation = orientation;
	}

	public void setOwner(IOWLogicon owner)
	{
		this.owner = owner;
	}

	public void setRelativeLocation(int x, int y)
	{
		// Updates the existing Point in place, so a Point obtained earlier from
		// getRelativeLocation sees the new values.
		relativeLocation.x = x;
		relativeLocation.y = y;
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
		sb.append("Connector : [\n");
		sb.append("Name : ");
		sb.append(getName());
		sb.append("\nType : ");
		sb.append(getType());
		sb.append("\nOrientation : ");
		sb.append(getOrientation());
		sb.append("\nisInput : ");
		sb.append(isInputType());
		sb.append("\nRelative Position : ");
		sb.append(getRelativeLocation().x);
		sb.append(", ");
		sb.append(getRelativeLocation().y);
		sb.append("\nParent Name : ");
		// Requires an owner; a connector built with the default constructor throws here unless
		// setOwner was called.
		sb.append(owner.getName());
		sb.append("\nOut-going connection : ");
		if (connectionOut != null)
			sb.append(connectionOut.toString());
		sb.append("\nOut-going connection type : ");
		sb.append(getConnectionOutType());
		sb.append("\n}");

		return sb.toString();
	}

}
