package com.obviro.core.logicworkspace;

import java.util.List;

/**
 *
 * Start Node class represents a Logicon marking the start of a Logic.
 * It cannot be deleted.
 */

public class OWStartNode extends OWLogiconBase implements IOWLogicon
{
	
	/**
	 * Constructor
	 */
	public OWStartNode(String type)
	{
		super();
		
		// Keeps whatever type string the creator passed; it is not checked.
		this.type = type;
		
      // prevent this logicon from being deleted.
		property.setIsDeleteable(false);
	}
	
	/* (non-Javadoc)
	 * @see com.obviro.core.logicworkspace.IOWLogicon#addConnector(com.obviro.core.logicworkspace.IOWConnector)
	 */
	public void addConnector(IOWConnector connector)
	{
		// a start node holds a single connector only
		if(connectorList.isEmpty())
		{
			// Later calls are ignored without error. Only after the existing connector is removed
			// can a new one be added.
			connectorList.add(connector);
		}
	}
	
	/** @return null always.*/
	public Object copy()
	{
		// Start nodes are not duplicated through copy(); callers get null.
		return null;
	}
	
	/** @return null always.*/
	public Object getAssociatedObject()
	{
		return null;
	}
	
	/* (non-Javadoc)
	 * @see com.obviro.core.logicworkspace.IOWLogicon#getConnector(java.lang.String)
	 */
	public IOWConnector getConnector(String connectorName)
	{
		return getConnectorByName(connectorName);
	}

	/* (non-Javadoc)
	 * @see com.obviro.core.logicworkspace.IOWLogicon#getConnectors()
	 */
	public List getConnectors()
	{
		// Returns the live list, so additions made through it bypass the single-connector rule in
		// addConnector.
		return connectorList;
	}
	
	/* (non-Javadoc)
	 * @see com.obviro.core.logicworkspace.IOWComponent#getName()
	 */
	public String getName()
	{
		return property.getName();
	}
	
	/**
	 * Get the property object which holds Logicon specific property such as name, comment, associated icon file
	 * and position in x, y-coordinates
	 * @return OWProperty
	 */
	public IOWProperty getProperty()
	{
		return property;
	}
	
	/** @return (String) type of this logicon (e.g Start, State ...) */
	public String getType()
	{
		return type;
	}
	
	/* (non-Javadoc)
	 * @see com.obviro.core.logicworkspace.IOWLogicon#removeConnector(java.lang.String)
	 */
	public void removeConnector(String connectorName)
	{
		connectorList.remove(getConnectorByName(connectorName));
	}

	/** Not used for start nodes.*/
	public void setAssociatedObject(Object associatedObject)
	{
	}
		
	/** Set the property object which holds Logicon specific property such as name, comment, associated icon file
	 * and position in x, y-coordinates.
	 * @param property
	 */
	public void setProperty(IOWProperty property)
	{
		// Non-deletable is enforced only in the constructor; a replacement property keeps its own
		// isDeleteable value.
		this.property = property;
	}
	
	/** Set the type of logicon to be created. 
	 * Refer to Dorado Component specific properties files
	 * for a list of types.
	 * @param type (String).
	 */
	public void setType(String type)
	{
		this.type = type;
	}

	/**
	 * Returns a new OWStartNode object with a clone of this OWStartNode's field
	 * values. Shallow copies of all objects used inside this class are made.
	 * 
	 * @return a new OWStartNode object with a clone of the object's field values.
	 */
	public Object clone()
	{
		OWStartNode clonedObject = null;
		try
		{
			// If cloning fails, the trace is printed and null is returned.
			clonedObject = (OWStartNode)super.clone();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}

		return clonedObject;
	}
	public String toString()
	{
		return "Start Node: Name: "+(getName());
	}
}
