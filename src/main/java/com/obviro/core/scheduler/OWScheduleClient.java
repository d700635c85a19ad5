/*
 * Wraps a schedule database client behind the schedule client API. Every submit overload builds a
 * timer and an item from its arguments and ends in submitItem(OWScheduleItem), which persists the
 * item. Each item setter changes the item in memory and then writes it back with update. Most
 * methods rethrow OWScheduleException unchanged and wrap other exceptions with fixed codes. Export
 * reads all items, drops those named in a system property and clears subjects before writing;
 * import hands this object to an importer that calls vOnNewRestoredObject once per restored
 * object.
 */
package com.obviro.core.scheduler;

import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.metaimpexp.IOWXMLJunctionOutput;
import com.obviro.core.metaimpexp.OWExporterClient;
import com.obviro.core.metaimpexp.OWImporterClient;
import com.obviro.evbelix.core.scheduler.OWScheduleItemBean;
import com.obviro.runtime.IOWEvent;

import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.security.auth.Subject;

import org.apache.log4j.Logger;

/**
 *  Defines the client side API methods used to access the schedule, backed by the schedule database client.
 */
public class OWScheduleClient implements IOWScheduleClient, IOWScheduleDefs, IOWXMLJunctionOutput
{
	/**
	 * Created once per client and used by every data method; closeAPI and finalize release it.
	 */
	private OWScheduleDBClient dbClient = null;
	/**
	 * Written by vOnNewRestoredObject for each restored object and not reset by importSchedule, so
	 * it reflects the last object handled, or an earlier import's result if the file yields no
	 * objects.
	 */
	private boolean importsuccess = false;
	private static final Logger log = Logger.getLogger(OWScheduleClient.class);
	
	/**
	 * Creates new OWScheduleClient
	 */
	public OWScheduleClient()
	{
		// The flag passed here has no effect in the package constructor.
		this(false);
	}

	// package access; the flag is not used
	OWScheduleClient(boolean createPolling)
	{
		dbClient = new OWScheduleDBClient();
	}

	/**
	 * Returns whatever dropScheduleItem reports; OWScheduleException is rethrown as is so its own
	 * codes survive, and anything else is logged at trace and wrapped with codes 9, 3.
	 */
	public boolean removeItem(OWScheduleItem item) throws OWScheduleException
	{
		boolean stat = false;
		try
		{
			stat = dbClient.dropScheduleItem(item);
		}
		catch(OWScheduleException owp)
		{
			throw owp;
		}
		catch(Exception e)
		{
			log.trace(e, e);
			throw new OWScheduleException(e, this, 9, 3);
		}
		return stat;
	}

	/**
	 * All other submit overloads end here, so persistence failures carry codes 1, 0, while
	 * failures building the item in those overloads carry 5, 0.
	 */
	public void submitItem(OWScheduleItem item) throws OWScheduleException
	{
		try
		{
			dbClient.persistScheduleItem(item);
		}
		catch(OWScheduleException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new OWScheduleException(e, this, 1, 0);
		}
	}

	public void submitItem(OWScheduleItem item, Subject owSubject) throws OWScheduleException
	{
		try
		{
			// The subject is attached before persisting so that it is stored with the item.
			item.setOwSubject( owSubject );
			dbClient.persistScheduleItem(item);
		}
		catch(OWScheduleException e)
		{
			throw e;
		}
		catch(Exception e)
		{
			throw new OWScheduleException(e, this, 1, 0);
		}
	}

	/**
	 * Any exception from the timer or item constructors, such as an unparsable start or end
	 * string, becomes code 5, 0 before anything is persisted.
	 */
	public void submitItem(String ejbPath, IOWEvent event, String start, String end, int interval, boolean enabled) throws OWScheduleException
	{
		OWScheduleTimer timer = null;
		OWScheduleItem item = null;
		try
		{
			timer = new OWScheduleTimer(start, end, interval);
			item = new OWScheduleItem(timer, ejbPath, event);
			item.setEnabled(enabled);
		}
		catch(Exception e)
		{
			throw new OWScheduleException(e, this, 5, 0);
		}
		// Called outside the try so persistence errors keep their own codes instead of being
		// wrapped as 5, 0.
		submitItem(item);
	}

	/**
	 * Level and option go to the item; startup, recovery and enabled flags are set before
	 * persisting.
	 */
	public void submitItem(String ejbPath, IOWEvent event, String start, String end, int interval, int lev, 
		int option, boolean startupFlag, boolean recover, boolean enabled) 
		throws OWScheduleException
	{
		OWScheduleTimer timer = null;
		OWScheduleItem item = null;
		try
		{
			timer = new OWScheduleTimer(start, end, interval);
			item = new OWScheduleItem(timer, ejbPath, event, lev, option);
			item.setStartupFlag(startupFlag);
			item.setRecover(recover);
			item.setEnabled(enabled);
		}
		catch(Exception e)
		{
			throw new OWScheduleException(e, this, 5, 0);
		}
		submitItem(item);
	}

	// end never - enable 
	public void submitItem(String ejbPath, IOWEvent event, int interval, String start, boolean enabled) 
	throws OWScheduleException
	{
		// Fills in NO_SCHEDULED_END as the end, level 5 and option 100, with startup and recovery
		// off.
		submitItem(ejbPath, event, start, new String(NO_SCHEDULED_END), 
		interval, 5, 100, false, false, enabled);
	}

	// end never - enable 
	public void submitItem(String ejbPath, IOWEvent event, int interval, String start, int cmd, int type, 
		boolean startup, boolean recover) 
		throws OWScheduleException
	{
		// cmd and type land in the level and option positions of the full overload, and the item
		// is always enabled.
		submitItem(ejbPath, event, start, new String(NO_SCHEDULED_END), 
		interval, cmd, type, startup, recover, true);
	}

	// end never - enable settable
	public void submitItem(String ejbPath, IOWEvent event, int interval, String start, int cmd, int type, 
		boolean startup, boolean recover, boolean enabled) 
		throws OWScheduleException
	{
		// Same mapping as the overload above, but the caller chooses enabled.
		submitItem(ejbPath, event, start, new String(NO_SCHEDULED_END), 
		interval, cmd, type, startup, recover, enabled);
	}

	// end never - enable
	public void submitItem(String ejbPath, IOWEvent event, String start, int interval, int cmd, int type, 
		boolean startup, boolean recover, boolean enabled) 
		throws OWScheduleException
	{
		OWScheduleTimer timer = null;
		OWScheduleItem item = null;
		try
		{
			// Uses the start-and-interval timer constructor instead of passing NO_SCHEDULED_END,
			// so how the end is set is left to OWScheduleTimer.
			timer = new OWScheduleTimer(start, interval);
			item = new OWScheduleItem(timer, ejbPath, event, cmd, type);
			item.setStartupFlag(startup);
			item.setRecover(recover);
			item.setEnabled(enabled);
		}
		catch(Exception e)
		{
			throw new OWScheduleException(e, this, 5, 0);
		}
		submitItem(item);
	}

	// end never - disable option
	public void submitItem(String ejbPath, IOWEvent event, Date start, int interval, boolean enabled) 
	throws OWScheduleException
	{
		OWScheduleTimer timer = null;
		OWScheduleItem item = null;
		try
		{
			// Takes the start as a Date; the item gets the constructor's default level and option.
			timer = new OWScheduleTimer(start, interval);
			item = new OWScheduleItem(timer, ejbPath, event);
			item.setEnabled(enabled);
		}
		catch(Exception e)
		{
			throw new OWScheduleException(e, this, 5, 0);
		}
		submitItem(item);
	}

	public void submitItem(String ejbPath, IOWEvent event, String start, String end, int interval, int units, 
		int lev, int option, boolean startupFlag, boolean recover)
	throws OWScheduleException
	{
		// Defaults enabled to true.
		submitItem(ejbPath, event, start, end, interval, units, lev, option, startupFlag, recover, true);
	}

	public void submitItem(String ejbPath, IOWEvent event, String start, String end, int interval, int units, 
		int lev, int option, boolean startupFlag, boolean recover, boolean enabled)
	throws OWScheduleException
	{
		OWScheduleTimer timer = null;
		OWScheduleItem item = null;
		try
		{
			// units is passed to the timer with the interval, so the meaning of interval depends
			// on it.
			timer = new OWScheduleTimer(start, end, interval, units);
			item = new OWScheduleItem(timer, ejbPath, event, lev, option);
			item.setStartupFlag(startupFlag);
			item.setRecover(recover);
			item.setEnabled(enabled);
		}
		catch(Exception e)
		{
			throw new OWScheduleException(e, this, 5, 0);
		}
		submitItem(item);
	}

	public void submitItem(String ejbPath, IOWEvent event, int interval, boolean enabled)
		throws OWScheduleException
	{
		OWScheduleTimer timer = null;
		OWScheduleItem item = null;
		try
		{
			// Timer built from the interval alone; start and end come from the timer's own
			// defaults.
			timer = new OWScheduleTimer(interval);
			item = new OWScheduleItem(timer, ejbPath, event);
			item.setEnabled(enabled);
		}
		catch(Exception e)
		{
			throw new OWScheduleException(e, this, 5, 0);
		}
		submitItem(item);

	}

	public void submitItem(String ejbPath, IOWEvent event, int interval, int level, int option,  boolean startup, 
		boolean recover, boolean enabled) throws OWScheduleException
	{
		OWScheduleTimer timer = null;
		OWScheduleItem item = null;
		try
		{
			timer = new OWScheduleTimer(interval);
			item = new OWScheduleItem(timer, ejbPath, event, level, option);
			item.setEnabled(enabled);
			item.setStartupFlag(startup);
			item.setRecover(recover);
		}
		catch(Exception e)
		{
			throw new OWScheduleException(e, this, 5, 0);
		}
		submitItem(item);

	}

	public OWScheduleItemList getItemList() throws OWScheduleException
	{
		OWScheduleItemList list = null;
		Vector vec = null;
		try
		{
			// The raw Vector from selectAll is wrapped in a new list; other exceptions are logged
			// at trace and wrapped with codes 9, 3.
			vec = dbClient.selectAll();
			list = new OWScheduleItemList(vec);
		}
		catch(OWScheduleException e)
		{	
			throw e;
		}
		catch(Exception e)
		{
			log.trace(e, e);
			throw new OWScheduleException(e, this, 9, 3);
		}
		return list;
	}

	/**
	 * This client does no polling: start and stop do nothing and getPollStatus reports false.
	 */
	public void stopPolling() throws OWScheduleException
	{
	}

	public void startPolling() throws OWScheduleException
	{
	}

	public boolean getPollStatus() throws OWScheduleException
	{
		return false;
	}
	
	public OWScheduleItemList getRunList() throws OWScheduleException
	{
		OWScheduleItemList list = null;
		try
		{
			// This catch also takes OWScheduleException, so a database-client exception is wrapped
			// inside a new one with codes 9, 3; the recover and enabled lists behave the same way.
			list = dbClient.getRunList();
		}
		catch(Exception e)
		{
			throw new OWScheduleException(e, this, 9, 3);
		}
		return list;
	}

	public OWScheduleItemList getRecoverList() throws OWScheduleException
	{
		OWScheduleItemList list = null;
		try
		{
			list = dbClient.getRecoverList();
		}
		catch(Exception e)
		{
			throw new OWScheduleException(e, this, 9, 3);
		}
		return list;
	} 

	public OWScheduleItemList getEnabledList() throws OWScheduleException
	{
		OWScheduleItemList list = null;
		try
		{
			list = dbClient.getEnabledList();
		}
		catch(Exception e)
		{
			throw new OWScheduleException(e, this, 9, 3);
		}
		return list;
	}

	public OWScheduleItemList getStartupList() throws OWScheduleException
	{
		// No try block: whatever getStartupList throws reaches the caller unwrapped.
		return dbClient.getStartupList();
	} 

	public long getServerTime() throws OWScheduleException
	{
		// Reads the local JVM clock in milliseconds since the epoch, not a time from the database.
		return (new Date()).getTime();
	}

	public void updateItem( OWScheduleItem bean ) throws OWScheduleException, OWScheduleUpdatedByAnotherException, OWScheduleLockedByAnotherException
	{
        // Passes straight through, so the updated-by-another and locked-by-another exceptions
        // reach the caller as they are.
        dbClient.update( bean );
	}

	public void setStartDate(OWScheduleItem item, long start) throws OWScheduleException
	{
		try
		{
			// The item is changed before the write, so if update fails the in-memory item keeps
			// the new value while the stored one does not; each setter below follows this order.
			item.setStartDate(start);
			dbClient.update(item);
		}
		catch(OWScheduleException owp)
		{	
			throw owp;
		}
		catch(Exception e)
		{
			throw new OWScheduleException(e, this, 9, 3);
		}
	}

	public void setStartDate(OWScheduleItem item, Date start) throws OWScheduleException
	{
		try
		{
			item.setStartDate(start);
			dbClient.update(item);
		}
		catch(OWScheduleException owp)
		{	
			throw owp;
		}
		catch(Exception e)
		{
			throw new OWScheduleException(e, this, 9, 3);
		}
	}

	public void setStartDate(OWScheduleItem item, String start) throws OWScheduleException
	{
		try
		{
			item.setStartDate(start);
			dbClient.update(item);
		}
		catch(OWScheduleException owp)
		{	
			throw owp;
		}
		catch(Exception e)
		{
			throw new OWScheduleException(e, this, 9, 3);
		}
	}

	public void setEndDate(OWScheduleItem item, long end) throws OWScheduleException
	{
		try
		{
			item.setEndDate(end);
			dbClient.update(item);
		}
		catch(OWScheduleException owp)
		{	
			throw owp;
		}
		catch(Exception e)
		{
			throw new OWScheduleException(e, this, 9, 3);
		}
	}

	public void setEndDate(OWScheduleItem item, Date end) throws OWScheduleException
	{
		try
		{
			item.setEndDate(end);
			dbClient.update(item);
		}
		catch(OWScheduleException owp)
		{	
			throw owp;
		}
		catch(Exception e)
		{
			throw new OWScheduleException(e, this, 9, 3);
		}
	}

	public void setEndDate(OWScheduleItem item, String end) throws OWScheduleException
	{
		try
		{
			item.setEndDate(end);
			dbClient.update(item);
		}
		catch(OWScheduleException owp)
		{	
			throw owp;
		}
		catch(Exception e)
		{
			throw new OWScheduleException(e, this, 9, 3);
		}
	}

	public void setInterval(OWScheduleItem item, int interval) throws OWScheduleException
	{
		try
		{
			item.setInterval(interval);
			dbClient.update(item);
		}
		catch(OWScheduleException owp)
		{	
			throw owp;
		}
		catch(Exception e)
		{
			throw new OWScheduleException(e, this, 9, 3);
		}
	}

	public void updateAttributeValuePair(OWScheduleItem item, IOWEvent event)
	{
		// Unlike the other setters this declares no checked exception, so on failure the wrapped
		// exception's stack trace is turned into the message of a RuntimeException.
		item.updateAttributeValuePair(event);
		try
		{
			dbClient.update(item);
		}
		catch(Exception e)
		{
			log.trace(e, e);
			throw new RuntimeException(OWUtility.stackTraceToString(new OWScheduleException( e, this, 9, 3 )));
		}
	}

	public void setSchedFlags(OWScheduleItem item, int info) throws OWScheduleException
	{
		try
		{
			item.setSchedFlags(info);
			dbClient.update(item);
		}
		catch(OWScheduleException owp)
		{	
			throw owp;
		}
		catch(Exception e)
		{
			throw new OWScheduleException(e, this, 9, 3);
		}
	}

	public void setRecover(OWScheduleItem item, boolean flag) throws OWScheduleException
	{
		try
		{
			item.setRecover(flag);
			dbClient.update(item);
		}
		catch(OWScheduleException owp)
		{	
			throw owp;
		}
		catch(Exception e)
		{
			throw new OWScheduleException(e, this, 9, 3);
		}
	}

	public void setEnabled(OWScheduleItem item, boolean flag) throws OWScheduleException
	{
		try
		{
			item.setEnabled(flag);
			dbClient.update(item);
		}
		catch(OWScheduleException owp)
		{	
			throw owp;
		}
		catch(Exception e)
		{
			throw new OWScheduleException(e, this, 9, 3);
		}
	}

	public void setStartupFlag(OWScheduleItem item, boolean flag) throws OWScheduleException
	{
		try
		{
			item.setStartupFlag(flag);
			dbClient.update(item);
		}
		catch(OWScheduleException owp)
		{	
			throw owp;
		}
		catch(Exception e)
		{
			throw new OWScheduleException(e, this, 9, 3);
		}
	}

	public int removeAllItems() throws OWScheduleException
	{
		int status = 0;
		try
		{
			// Returns the status value dropAllScheduleItems reports.
			status = dbClient.dropAllScheduleItems();
		}
		catch(OWScheduleException owpe)
		{
			throw owpe;
		}
		catch(Exception e)
		{
			throw new OWScheduleException(e, this, 9, 3);
		}
		return status;
	}

	/**
	 * exports this schedule to a file
	 * @param file - the filename
	 */
	public void exportSchedule(String file) throws Exception
	{
		HashSet set = new HashSet();
		// The property is split on '~' into names to skip; for example "a~b" gives {"a","b"}, and
		// an unset or empty property gives an empty set, so every item is exported.
		StringTokenizer tokens = new StringTokenizer(System.getProperty("com.obviro.scheduler.noexport", ""), "~");
		while(tokens.hasMoreElements())
		{
			set.add(tokens.nextToken());
		}
		OWScheduleItemList list = getItemList();
		Iterator i = list.iterator();
		while(i.hasNext())
		{
			OWScheduleItem item = (OWScheduleItem)i.next();
			if(set.contains(item.getEJBName()))
			{
				// Removing through the iterator lets items leave the list during iteration; the
				// items are dropped only from the list being exported, not from the database.
				i.remove();
			}
			else
			{
				item.setOwSubject(null);	// don't export the subject
			}
		}
		new OWExporterClient(null).exportObjects(file, list);
	}

	/**
	 * exports a single schedule item to a file, submitting it first if it is new
	 * @param file - the filename
	 */
	public void exportScheduleItem(String file, OWScheduleItem item) throws Exception
	{
		// A new item is persisted first so that it can be re-read by its handle; the exported
		// object is the one read back from the database.
		if(item.isNewInstance())
		{
			submitItem(item);
		}
		OWScheduleItem item2 = getItem(item.getHandle());
		// Only the re-read copy loses its subject; the caller's item is untouched.
		item2.setOwSubject(null);	// don't export the subject
		new OWExporterClient(null).exportObject(file, item2);
	}

	/**
	 * imports the schedule items contained in an xml file to this schedule.
	 * @param file - the xml file
	 * @return - true if the last schedule item imported successfully, false otherwise
	 */
	public boolean importSchedule(String file) throws Exception
	{ 
		// The importer calls vOnNewRestoredObject on this client for each object in the file, and
		// the result is whatever those calls left in importsuccess.
		new OWImporterClient(null).importScheduleItems(file, this);
		return importsuccess;
	}

    /**
	 * the method that gets called back when xml data is received from an xml junction
     */
    public void vOnNewRestoredObject(Object object)
    {
		try
		{
        OWScheduleItem item = null;
		// Beans are converted to items; any other object is cast, so an unexpected type throws
		// ClassCastException and goes to the catch below.
		if(object instanceof OWScheduleItemBean) 
		{
			item = new OWScheduleItem( (OWScheduleItemBean)object );
		}
		else 
		{
			item = (OWScheduleItem)object;
		}
		submitItem(item);
		importsuccess = true;
		}
		catch(Exception ex)
		{
			// In command-line mode the first failure aborts the import with a RuntimeException;
			// otherwise the error is printed, importsuccess becomes false and the next successful
			// object sets it back to true.
			if(OWScheduleItemXMLBridge.getCommandLine())
			{
				log.trace(ex, ex);
								
				throw new RuntimeException(OWUtility.stackTraceToString(new OWScheduleException( ex, this, 9, 3)));
			}
			else
			{
				System.out.println("An error occurred while importing a schedule item.");
				ex.printStackTrace();
				importsuccess = false;
			}
		}
    }

	public void closeAPI()
	{
		dbClient.closeAPI();
	}

	/**
	 * gets the schedule item with the given handle from the database
	 */
	public OWScheduleItem getItem(OWOID handle) throws OWScheduleException
	{
		OWScheduleItem si = null;
		try
		{
			si = dbClient.getItemByOID(handle);
		}
		catch(OWScheduleException owpe)
		{
			throw owpe;
		}
		catch(Exception e)
		{
			log.trace(e, e);
			throw new OWScheduleException(e, this, 9, 3);
		}
		return si;

	}

	/**
	 * refresh the schedule item from the database
	 */
	public OWScheduleItem refreshItem(OWScheduleItem item) throws OWScheduleException
	{
		// Reads the stored item by handle without wrapping exceptions; getItem(OWScheduleItem)
		// below does the same.
		return dbClient.getItemByOID(item.getHandle());
	}

	/**
	 * re-reads the given schedule item from the database by its handle
	 */
	public OWScheduleItem getItem(OWScheduleItem item) throws OWScheduleException
	{
		return dbClient.getItemByOID(item.getHandle());
	}

	public Vector getItemByAttribs(Vector vec) throws OWScheduleException
	{
		// The attribute vector is handed to selectByAttribs unchanged and its result returned as
		// is.
		return dbClient.selectByAttribs(vec);
	}

	protected void finalize()
	{
		// Releases the database client when the object is collected, so closeAPI can run a second
		// time if the caller has already called it.
		closeAPI();
	}
}
