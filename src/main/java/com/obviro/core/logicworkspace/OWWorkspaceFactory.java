package com.obviro.core.logicworkspace;

import java.lang.reflect.Constructor;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * The class <b>OWWorkspaceFactory</b> is the implementation class of
 * IOWWorkspaceFactory Refer to Dorado Component specific documentation.
 */

public class OWWorkspaceFactory implements IOWWorkspaceFactory
{
	private OWNameTracker nameTracker    = null;
	private List connectionTypes = null;
	private List logiconTypes    = null;
	
	private static final Logger log = Logger.getLogger(OWWorkspaceFactory.class);

	public OWWorkspaceFactory(List types)
	{
		// With no tracker, every created component is named "NO UNIQUE NAME!".
		this(types, null);
	}
	
	/**
	 * @param types List whose first element is the list of connection types
	 * and whose second element is the list of logicon types.
	 * @param nameTracker tracker used to name created components, may be null.
	 */
	public OWWorkspaceFactory(List types, OWNameTracker nameTracker)
	{
		// types must not be null. A missing element leaves its list null, elements past the second
		// are ignored, and each element must be a List.
		Iterator iterator = types.iterator();
		
		if(iterator.hasNext())
		{
			connectionTypes = (List)iterator.next();
		}
		
		if(iterator.hasNext())
		{
			logiconTypes = (List)iterator.next();
		}
	
		this.nameTracker = nameTracker;
	}
	
	/**
	 * Calls IOWConnection createConnectionWithObject() with null object.
	 */
	public IOWConnection createConnection(String type,
												    IOWConnector fromConnector,
													 IOWConnector toConnector)
	  throws OWFactoryException
	{
		return createConnectionWithObject(type, fromConnector, toConnector, null);
	}

	/**
	 * Creates and returns a connection object of the specified <code>type</code>,
	 * and from and to <code>connector</code>s.
	 */
	public IOWConnection createConnectionWithObject(String type,
												    IOWConnector fromConnector,
												    IOWConnector toConnector,
													 Object object)
	  throws OWFactoryException
	{
		String	isChanged	= null;
		IOWConnection newConnection = null;
        String connectionName = type;

        String connectionClassName = null;
		try
		{
			// Reads the system property "<type>.class". A missing key becomes an
			// OWFactoryException carrying the reader's message.
			connectionClassName = OWPropertiesReader.getProperty(connectionName, OWPropertiesReader.PROP_CLASS);
		}
		catch(Exception e)
		{
			throw new OWFactoryException(this, e.getMessage());
		}

		if(log.isTraceEnabled())
		{
			log.trace("Class name of "+connectionName+"connection : "+ connectionClassName);
		}
		
		try
        {
			// getConstructor needs exact parameter types. With a null object the class needs a
			// public (String, IOWConnector, IOWConnector) constructor; otherwise it needs a public
			// (String, IOWConnector, IOWConnector, Object) one.
			Class[] cArg = null;
			if(object != null)
			{
				cArg = new Class[]{String.class, IOWConnector.class, IOWConnector.class, Object.class};
			}
			else
			{
				cArg = new Class[]{String.class, IOWConnector.class, IOWConnector.class};
			}
			Class connectionObj      = Class.forName(connectionClassName);
			Constructor constructor  = connectionObj.getConstructor(cArg);
			if(log.isTraceEnabled())
			{
				log.trace("Constructor = " + constructor.getName());
				log.trace(constructor.toString());
			}
			Object[] arguments = null;
			if(object != null)
			{
				arguments = new Object[] {connectionName, fromConnector, toConnector, object};
			}
			else
			{
				arguments = new Object[] {connectionName, fromConnector, toConnector};
			}
			// From here on, any failure discards the instance and surfaces as OWFactoryException,
			// including a missing "<type>.basename" property.
			newConnection = (IOWConnection)constructor.newInstance(arguments);
			
            // Naming comes after construction, so a class that fails to load or construct never
            // consumes a counter value.
            if(nameTracker != null)
			{	
				// name instances of the created component
                String baseName = OWPropertiesReader.getProperty(connectionName
                        + OWPropertiesReader.PROP_BASENAME);
		        
                // A type unknown to the tracker gets the tracker's default base name, not the one
                // read here, yet the basename property is still required.
                newConnection.getProperty().setName(nameTracker.createDefaultName(connectionName, baseName));
		        if(log.isTraceEnabled())
      			{
     		        log.trace("Connection name: "+newConnection.getName());
      			}	
				
			}
			else
			{
				// Every instance gets this same string, with no uniqueness.
				newConnection.getProperty().setName("NO UNIQUE NAME!");
			}
			
			return newConnection;
		}
		catch(Exception e)
		{
            // The full stack goes only to the trace log; the thrown exception carries just the
            // message.
            log.trace(e, e);
            throw new OWFactoryException(this, e.getMessage());
		}
	}

	/**
	 * Calls IOWLogicon createLogiconWithObject() with null object.
	 */
	public IOWLogicon createLogicon(String type) throws OWFactoryException
	{
		return createLogiconWithObject(type, null);
	}

	/**
	 * Creates and returns a Dorado logicon object of the specified <code>type</code>.
	 */
	public IOWLogicon createLogiconWithObject(String type, Object object) throws OWFactoryException
	{
		String	isChanged	= null;
		IOWLogicon newLogicon = null;
        String logiconName = type;
		String logiconClassName = null;

		try
		{
			logiconClassName= OWPropertiesReader.getProperty(logiconName, OWPropertiesReader.PROP_CLASS);
		}
		catch(Exception e)
		{
			throw new OWFactoryException(this, e.getMessage());
		}

		if(log.isTraceEnabled())
		{
			log.trace("Class name of "+logiconName+"logicon : "+ logiconClassName);
		}
		
		try
		{		
			Class[] cArg = null;
			if(object != null)
			{
				// Logicon classes need a public (String) constructor, or a public (String, Object)
				// one when an object is passed.
				cArg = new Class[]{String.class, Object.class};
			}
			else
			{
				cArg = new Class[]{String.class};
			}
			
			Class logiconObj         = Class.forName(logiconClassName);
			Constructor constructor  = logiconObj.getConstructor(cArg);
			if(log.isTraceEnabled())
			{
				log.trace("Constructor = " + constructor.getName());
				log.trace(constructor.toString());
			}
			Object[] arguments = null;
			if(object != null)
			{
				arguments = new Object[] {logiconName, object};
			}
			else
			{
				arguments = new Object[] {logiconName};
			}
			newLogicon = (IOWLogicon)constructor.newInstance(arguments);

            // Naming follows the same rules as connections: a counter is consumed only after
            // construction succeeds, and "<type>.basename" must exist.
            if(nameTracker != null)
			{	
				// name instances of the created component
				String baseName = OWPropertiesReader.getProperty(logiconName
						+ OWPropertiesReader.PROP_BASENAME);
		        
				newLogicon.getProperty().setName(nameTracker.createDefaultName(logiconName, baseName));
		        if(log.isTraceEnabled())
      			{
     		        log.trace("Logicon name: "+newLogicon.getName());
      			}	
				
			}
			else
			{
				newLogicon.getProperty().setName("NO UNIQUE NAME!");
			}
			
			return newLogicon;
		}
		catch(Exception e)
		{
            log.trace(e);
			throw new OWFactoryException(this, e.getMessage());
		}
	}

	/**
	 * Gets connection types for this factory.
	 * @return List of connection types
	 */
	public List getConnectionTypes()
	{
		return connectionTypes;
	}

	/**
	 * Gets logicon types for this factory.
	 * @return List of logicon types
	 */
	public List getLogiconTypes()
	{
		return logiconTypes;
	}

	/**
	 * Sets connection types for this factory.
	 * @param connectionTypes List of connection types
	 */
	public void setConnectionTypes(List connectionTypes)
	{
		this.connectionTypes = connectionTypes;
	}

	/**
	 * Sets logicon types for this factory.
	 * @param logiconTypes List of logicon types
	 */
	public void setLogiconTypes(List logiconTypes)
	{
		this.logiconTypes = logiconTypes;
	}
	
	/** Transfer naming responsibility to the specified tracker. Caller should 
	 * ensure that the specified tracker is up to date as it may increment
	 * the name counter values.
	 * @param nameTracker (OWNameTracker) to take over naming responsibility.
	 */
	public void setNameTracker(OWNameTracker nameTracker)
	{
		// The new tracker's counters and name set apply from the next create call; null brings
		// back the placeholder name.
		this.nameTracker = nameTracker; 
	}
}
