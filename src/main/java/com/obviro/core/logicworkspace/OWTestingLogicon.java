package com.obviro.core.logicworkspace;

import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Logicon used for testing.
 */

public class OWTestingLogicon extends OWLogiconBase	implements IOWLogicon
{
	private static final Logger log = Logger.getLogger(OWTestingLogicon.class);
	
	/**
	 * Constructor
	 */
	public OWTestingLogicon(String type)
	{
		super();

		this.type = type;
	}
	
	/* (non-Javadoc)
	 * @see com.obviro.core.logicworkspace.IOWLogicon#addConnector(com.obviro.core.logicworkspace.IOWConnector)
	 */
	public void addConnector(IOWConnector connector)
	{
		// Connectors are matched by exact, case-sensitive name. On a match, only type and
		// orientation are copied onto the existing connector. The passed object is not added, and
		// its other settings are dropped.
		boolean isSimilar = false;
		IOWConnector origConnector = null;
		// if a connector with the same name exist, just replace its property.
		String connectorName = connector.getName();
		
		if(!connectorList.isEmpty())
		{
			for(Iterator iter = connectorList.iterator(); iter.hasNext(); )
			{
				origConnector = (IOWConnector)iter.next();
				// Every connector already in the list must have a non-null name.
				if(origConnector.getName().equals(connectorName))
				{
					isSimilar = true;
					// Leaving the loop here keeps origConnector pointing at the match, which is
					// updated below.
					break;
				}
			}
		}
		
      // add connector if there is no such connector.
		if(isSimilar)
		{
		   // replace the exiting connector's propoerties
			origConnector.setType(connector.getType());
			origConnector.setOrientation(connector.getOrientation());
			
		}
		else
		{
			connectorList.add(connector);
			
			if(!connector.isInputType())
			{
			}
			
			if(log.isTraceEnabled())
			{
				log.trace("Add connector "+connectorName+".");
			}
		}
	}
	
	/** Returns a clone of this OWTestingLogicon. Please refer to clone(). */
	public Object copy()
	{
		// Returns the same result as clone().
		return clone();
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
		// Returns the live list, so additions made through it bypass the name check in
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

	/** Not used for testing nodes. */
	public void setAssociatedObject(Object associatedObject)
	{
    	
	}
		
	/** Set the property object which holds Logicon specific property such as name, comment, associated icon file
	 * and position in x, y-coordinates.
	 * @param property
	 */
	public void setProperty(IOWProperty property)
	{
		this.property = property;
	}
	
	/** Set the type of logicon to be created. 
	 * Refer to Dorado Component/property specific properties files.
	 * @param type (String).
	 */
	public void setType(String type)
	{
		this.type = type;
	}

	public String toString()
	{
      return "Testing Logicon: Name: "+(getName());
	}
}
