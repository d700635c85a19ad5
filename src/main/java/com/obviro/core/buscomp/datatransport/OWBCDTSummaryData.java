package com.obviro.core.buscomp.datatransport;

import com.obviro.common.utility.OWOID;
import com.obviro.core.buscomp.interfaces.IOWBCDTSummaryData;
import com.obviro.core.buscomp.interfaces.IOWBCSummaryNotification;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * OWBCDTSummaryData is a container for Summary data. 
 * The summary data is stored within the class instance and then queried
 * from it.
 */
public class OWBCDTSummaryData implements IOWBCDTSummaryData, Serializable
{
	private static final Logger log = Logger.getLogger(OWBCDTSummaryData.class);
	
	private OWOID        owoid          = null;
	private String       id             = null;
	private String       type           = null;
	private String       key            = "";
	private Vector       attrValues     = null;
	private Vector       attrProperties = null;
	private Vector       attrNames      = null;
	private long		 properties		= 0;

	/**
	 * Transient, so a deserialized copy starts with no listeners. The list is created only when
	 * the first handler registers.
	 */
	private transient Vector interestedParties = null;
	/**
	 * Also transient, so after deserialization this reads 0 rather than the creation time.
	 */
	private transient long lastTouched = 0;
	
	
	public OWBCDTSummaryData(OWOID owoid, String id, String type, 
								 Vector attrNames, Vector attrValues, String key)
	{
		super();

		this.owoid = owoid;
		this.id = id;
		this.type = type;
		this.key = key;
		this.attrNames = attrNames;
		this.attrValues = attrValues;
		
		this.lastTouched = System.currentTimeMillis();
	}
	
	/**
	 * Creates a Summary from the ObjectData of a BizComp.
	 * @param objectData - ObjectData for the BizComp
	 * @param attrNames - Names of all attributes. Vector of Strings
	 * @param attrValues - Attribute Values.  Vector of Strings
	 * @param attrProperties Properties of the attributes
	 * @param key - Value of Key field
	 */
	public OWBCDTSummaryData(OWBCDTObjectData objectData, Vector attrNames, 
								 Vector attrValues, Vector attrProperties, String key)
	{
		super();

		owoid = objectData.getOwoid();
		id = objectData.getContainerId();
		type = objectData.getType();
		this.key = key;
		this.attrNames = attrNames;
		this.attrValues = attrValues;
		this.attrProperties = attrProperties;
		this.properties	= objectData.getObjectProperties();

		this.lastTouched = System.currentTimeMillis();
	}
	
	/**
	 * Copy all of the contained summary data from a source SummaryData object
	 * into this object.
	 * @param src SummaryData to be copied.
	 */
   void copyFrom(OWBCDTSummaryData src){
      // Only the data fields are replaced; owoid, id, type and lastTouched keep their values. The
      // vectors are shared with src, not copied, so a later change to either vector shows in both
      // objects.
      key = src.key;
      attrNames = src.attrNames;
      attrValues = src.attrValues;
      attrProperties = src.attrProperties;
      properties = src.properties;
   }
	
  /** 
	* @return OWOID
	*/
	public OWOID getOWOID()
   { return owoid; }


	/* (non-Javadoc)
	 * @see com.obviro.core.buscomp.interfaces.IOWBCDTSummaryData#getKey()
	 */
	public String getKey()
   { return key;  }


	/* (non-Javadoc)
	 * @see com.obviro.core.buscomp.interfaces.IOWBCDTSummaryData#getAttrData()
	 */
	public List getAttrData()
   { return attrValues;  }


	/* (non-Javadoc)
	 * @see com.obviro.core.buscomp.interfaces.IOWBCDTSummaryData#getAttrNames()
	 */
	public List getAttrNames()
   { return attrNames;  }

   
	/* (non-Javadoc)
	 * @see com.obviro.core.buscomp.interfaces.IOWBCDTSummaryData#getType()
	 */
	public String getType()
   { return type;  }


	/* (non-Javadoc)
	 * @see com.obviro.core.buscomp.interfaces.IOWBCDTSummaryData#getId()
	 */
	public String getId()
   { return id;  }

   
   /**
    * @return List of the Attribute Properties
    */
	public List getAttrProperties()
   { return attrProperties;  }

   
	/**
	 * Return the object properties from the CO.
	 * 
	 * @return the object properties
	 */
	public long getProperties()
	{
		return properties;
	}

	/**
	 * Return the value of data associated with attribute
	 * 
	 * @param attrName String Name of the attribute that we want the value of
	 */
	public String getAttributeValue(String attrName)
	{
		// attrNames and attrValues are parallel lists: the value at index i belongs to the name at
		// index i. Both must be non-null, and attrValues must be at least as long as attrNames or
		// the iterator throws. The first matching name wins, and null is returned when none
		// matches.
		Iterator namesIter = attrNames.iterator();
		Iterator valuesIter = attrValues.iterator();
		
		while(namesIter.hasNext())
		{
			String currName = (String)namesIter.next();
			String currValue = (String)valuesIter.next();

			if (currName.equals(attrName) )
				return currValue;
		}
		
		return null;
	}
	
   
	/**
	 * Dumps the object content to a String
	 *
	 * @return String dump of Summary Data
	 */
	public String toString()
	{
		//names and values are stored as vectors.  
		//Create comma separated string out of them
		String dataStr = "";
		boolean first = true;
		
		// Uses the same pairing as getAttributeValue; names {a,b} with values {1,2} give
		// "a:1,b:2".
		Iterator namesIter = attrNames.iterator();
		Iterator valuesIter = attrValues.iterator();
		
		while(namesIter.hasNext())
		{
			String currName = (String)namesIter.next();
			String currValue = (String)valuesIter.next();

			if (first == false) dataStr +=",";

			dataStr += currName +":" + currValue;
			first = false;
		}
		
		
		return "OWOID:" + owoid + ",Id:" + id + ",Type:" + type +
			",Data=" + dataStr;
	}


	/**
	 * Registers a handler to be notified of updates and deletes.
	 * Notifications are delivered in registration order.
	 */
	public void registerForNotification(IOWBCSummaryNotification handler)
	{
		// Registering the same handler twice adds it twice, so it is then notified twice per
		// event.
		if (interestedParties == null)
			interestedParties = new Vector<IOWBCSummaryNotification>();
				
		interestedParties.add(handler);		
	}

	/**
	 * Removes every registration of the given handler.
	 */
	public void deregisterForNotification(IOWBCSummaryNotification handler)
	{
		if (interestedParties != null)
		{
			Iterator i = interestedParties.iterator();
			IOWBCSummaryNotification  p = null;
			
			while (i.hasNext())
			{
				p = (IOWBCSummaryNotification)i.next();
				// Matches by identity rather than equals(), and keeps iterating so that duplicate
				// registrations are all removed.
				if (p == handler)
				{
					i.remove();
				}
			}
		}
	}

	/**
	 * Notify all Interested Parties of the updated summary data.
	 */
	private void notifyInterestedPartiesOfUpdate()
	{
		if(log.isTraceEnabled())
			log.trace("<ENTER>OWBCDTSummaryData.notifyInterestedParties, number of listeners = " +
					(interestedParties==null?"0":(""+interestedParties.size())));

		if (interestedParties != null)
		{
			Iterator i = interestedParties.iterator();
			IOWBCSummaryNotification  p = null;
			
			// Handlers run synchronously on the caller's thread. A handler that registers or
			// deregisters on this object while being called changes the Vector under this
			// iterator, which then throws. An exception from one handler also skips the handlers
			// after it.
			while (i.hasNext())
			{
				p = (IOWBCSummaryNotification)i.next();
				p.updateNotification(this);
			}
		}

		if(log.isTraceEnabled())
			log.trace("<EXIT>OWBCDTSummaryData.notifyInterestedParties");
	}


	/**
	 * Notify all Interested Parties that the SummaryData is about 
	 * to be deleted.
	 */
	void notifyInterestedPartiesOfDelete()
	{
		if(log.isTraceEnabled())
			log.trace("<ENTER>OWBCDTSummaryData.notifyInterestedPartiesOfDelete");

		if (interestedParties != null)
		{
			Iterator i = interestedParties.iterator();
			IOWBCSummaryNotification  p = null;
			
			// The same iteration rules apply as for update notifications.
			while (i.hasNext())
			{
				p = (IOWBCSummaryNotification)i.next();
				p.deleteNotification(this);
			}
		}

		if(log.isTraceEnabled())
			log.trace("<EXIT>OWBCDTSummaryData.notifyInterestedPartiesOfDelete");

	}

	
	/**
	 * Copy all of the summary data from another SummaryData object.
	 * 
	 * After the copy, all of the parties interested in
	 * notifications are updated about the change.
	 * 
	 * @param src SummaryData that has the newest information. 
	 */
	void copySummaryData(OWBCDTSummaryData src)
	{
		if(log.isTraceEnabled())
			log.trace("<ENTER>OWBCDTSummaryData.CopySummaryData");

		// Copy before notifying so that handlers read the new values from this object.
		copyFrom(src);
		notifyInterestedPartiesOfUpdate();

		if(log.isTraceEnabled())
			log.trace("<EXIT>OWBCDTSummaryData.CopySummaryData");

	}

	long getLastTouched()
	{ return lastTouched; }

}
