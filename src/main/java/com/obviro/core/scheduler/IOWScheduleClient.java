package com.obviro.core.scheduler;

import com.obviro.common.utility.OWOID;
import com.obviro.runtime.IOWEvent;

import java.util.Date;
import java.util.Vector;

/**
 * Scheduler client interface.
 * <br>
 * Use the OWScheduleAPI to answer to the Scheduler functions.
 */


public interface IOWScheduleClient {

	/**
	 * Use this to stop the client API.
	 */

	public void closeAPI();

	/**
	 * Imports schedule items from a specified file into the database.  If an item already exists, it is not imported.
	 * 
	 * @param fileName the name of the file that has the schedule items
	 * @return <br><i>true</i> if the file was successfully read,
	 * <br><i>false</i> if the file couldn't be read for some reason
	 * @see #exportSchedule
	 * @see com.obviro.core.scheduler.OWScheduleException
	 * @see com.obviro.core.scheduler.OWScheduleFieldValidateException
	 * @see com.obviro.core.scheduler.OWScheduleFieldValueException
	 * @see com.obviro.core.scheduler.OWScheduleLockedByAnotherException
	 * @see com.obviro.core.scheduler.OWScheduleLockObjectException
	 * @see com.obviro.core.scheduler.OWScheduleUpdatedByAnotherException
	 * @see com.obviro.core.scheduler.OWScheduleValidateException
	 * @exception OWScheduleException
	 */

	public boolean importSchedule(String fileName) throws java.lang.Exception;

	/**
	 * Writes a schedule item into a file Used for the user to be able to export a schedule
	 * item into schedule file.
	 *
	 * @param fileName the name of the file that schedule items need to be printed into
	 * @param schedItem the schedule item to be printed
	 * @see com.obviro.core.scheduler.OWScheduleException
	 * @see com.obviro.core.scheduler.OWScheduleFieldValidateException
	 * @see com.obviro.core.scheduler.OWScheduleFieldValueException
	 * @see com.obviro.core.scheduler.OWScheduleLockedByAnotherException
	 * @see com.obviro.core.scheduler.OWScheduleLockObjectException
	 * @see com.obviro.core.scheduler.OWScheduleUpdatedByAnotherException
	 * @see com.obviro.core.scheduler.OWScheduleValidateException
	 * @exception OWScheduleException
	 */

	public void exportScheduleItem(String fileName, OWScheduleItem schedItem) throws java.lang.Exception;

	/**
	 * Writes schedule items into a file. Used for the user to be able to export
	 * the entire schedule items into a file. validations of schedule creator's
	 * name and schedule's category are performed.
	 *
	 * @param fileName the name of the file that schedule items need to be printed into.
	 * @see com.obviro.core.scheduler.OWScheduleException
	 * @see com.obviro.core.scheduler.OWScheduleFieldValidateException
	 * @see com.obviro.core.scheduler.OWScheduleFieldValueException
	 * @see com.obviro.core.scheduler.OWScheduleLockedByAnotherException
	 * @see com.obviro.core.scheduler.OWScheduleLockObjectException
	 * @see com.obviro.core.scheduler.OWScheduleUpdatedByAnotherException
	 * @see com.obviro.core.scheduler.OWScheduleValidateException
	 * @exception OWScheduleException
	 */

	public void exportSchedule(String fileName) throws java.lang.Exception;


	/**
	 * Gets a list of Schedule Items in the system. Has a list of all
	 * schedule items, including completed ones.
	 *
	 * @see com.obviro.core.scheduler.OWScheduleItemList
	 * @see com.obviro.core.scheduler.OWScheduleException
	 * @return a a list of Scheduler Items in the Scheduler System.
	 * @exception OWScheduleException.
	 */
	public OWScheduleItemList getItemList() throws OWScheduleException;

	/**
	 * remove a schedule item from the scheduler system.
	 *
	 * @param schedItem the schedule item to be removed from schedulr system
	 * @see com.obviro.core.scheduler.OWScheduleException
	 * @exception OWScheduleException
	 */

	public boolean removeItem(OWScheduleItem schedItem )
		throws OWScheduleException;

	/**
	 * Removes all schedule items from database.
	 *
	 * @see com.obviro.core.scheduler.OWScheduleException
	 * @exception OWScheduleException
	 */

	public int removeAllItems()
		throws OWScheduleException;



	/**
	 * Stop polling the list of scheduled events to run next.
	 *
	 * @see com.obviro.core.scheduler.OWScheduleException
	 * @exception OWScheduleException
	 */

	public void stopPolling()
		throws OWScheduleException;


	/**
	 * Start polling the list of scheduled events to run next.
	 *
	 * @see com.obviro.core.scheduler.OWScheduleException
	 * @exception OWScheduleException
	 */
	public void startPolling()
		throws OWScheduleException;
	
	/**
	 * Gets whether the list of scheduled events is being polled.
	 *
	 * @see com.obviro.core.scheduler.OWScheduleException
	 * @exception OWScheduleException
	 */
	public boolean getPollStatus()
		throws OWScheduleException;


	/**
	 * Gets the list of items that are running right now in the scheduler.
	 * 
	 *
	 * @see com.obviro.core.scheduler.OWScheduleItemList
	 * @see com.obviro.core.scheduler.OWScheduleException
	 * @return list of Schedule Items.
	 * @exception OWScheduleException
	 */

	public OWScheduleItemList getRunList()
		throws OWScheduleException;

	/**
	 * Gets the list of items that are enabled and have the startup flag turned on in the scheduler.
	 *
	 *
	 * @see com.obviro.core.scheduler.OWScheduleItemList
	 * @see com.obviro.core.scheduler.OWScheduleException
	 * @return list of Schedule Items.
	 * @exception OWScheduleException
	 */

	public OWScheduleItemList getStartupList()
		throws OWScheduleException;

	/**
	 * Set start date (in time zone milliseconds) for an existing schedule item.
	 *
	 * @param entry Base context for schedule info buffer.  The schedule entry is modified and
	 *	written back to the database.
	 * @param date Start date in milliseconds (zero means now).
	 * @see com.obviro.core.scheduler.OWScheduleException
	 * @exception OWScheduleException
	 */
	public void setStartDate(OWScheduleItem entry, long date)
			throws OWScheduleException;
	/**
	* This method sets the start date for the item.
	*
	* @param particular schedule entry to be modified
	* @param date Start date as a Date object
	* @see com.obviro.core.scheduler.OWScheduleException
	*/

	public void setStartDate(OWScheduleItem entry, Date date)
			throws OWScheduleException;

	/**
	* This method sets the start date for the item.
	*
	* @param particular schedule entry to be modified
	* @param date Start date as a string
	* @see com.obviro.core.scheduler.OWScheduleException
	*/



	public void setStartDate(OWScheduleItem entry, String date)
			throws OWScheduleException;


	/**
	 * Set end date (in time zone milliseconds) for schedule item.
	 *
	 * @param entry Base contect for schedule info buffer.  The schedule entry is modified and
	 *	written back to the database.
	 * @param date End date in milliseconds (zero means run forever).
	 * @see com.obviro.core.scheduler.OWScheduleException
	 * @exception OWScheduleException
	 */
	public void setEndDate(OWScheduleItem entry, long date)
			throws OWScheduleException;

	/**
 	 * Set end date (in time zone date object) for schedule item.
	 *
	 * @param entry Base contect for schedule info buffer.  The schedule entry is modified and
 	 *	written back to the database.
	 * @param date End date in Date object (zero means run forever).
	 * @see com.obviro.core.scheduler.OWScheduleException
	 * @exception OWScheduleException
	 */
	public void setEndDate(OWScheduleItem entry, Date date)
			throws OWScheduleException;


	/**
	 * Set end date (in time zone date as a String) for schedule item.
	 *
	 * @param entry Base contect for schedule info buffer.  The schedule entry is modified and
 	 *	written back to the database.
	 * @param date End date as a String
	 * @see com.obviro.core.scheduler.OWScheduleException
	 * @exception OWScheduleException
	 */
	public void setEndDate(OWScheduleItem entry, String date)
			throws OWScheduleException;


	/**
	 * Set interval between runs.  The value is in minutes.
	 *
	 * @param entry The entry to modify.
	 * @param minutes The interval time in minutes.  A value of 0 means run only once, immediately.
	 * @see com.obviro.core.scheduler.OWScheduleException
	 */
	public void setInterval(OWScheduleItem entry, int minutes)
			throws OWScheduleException;


	/**
	 * Set Schedule Flag for the schedule item.
	 * @param entry the schedule item to be modified
	 * @param flag the new schedule flag (interval type)
	 *           ONCEONLY, MINUTELY, HOURLY, DAILY, WEEKDAYS, WEEKENDS,
	 * 			 WEEKLY, MONTHLY, YEARLY INCREMENTAL, FINISHED   

	 * @see IOWScheduleDefs
	 * @see com.obviro.core.scheduler.OWScheduleException
	 */

	public void setSchedFlags(OWScheduleItem entry, int flag)
			throws OWScheduleException;


	/**
	 * Set a items recover flag. This Flag will be used when the server crashes
	 * @param entry the schedule entry to be modified
	 * @param recoverFlag new setting for the recover flag
	 */
	public void setRecover(OWScheduleItem entry, boolean recoverFlag)
			throws OWScheduleException;


	/**
	 * Set an items enabled flag. This is used to disable an item
	 * @param entry the owschedentry class object to be modified
	 * @param enableFlag new enabled flag
	 */
	public void setEnabled(OWScheduleItem entry, boolean enableFlag)
			throws OWScheduleException;

	/**
	 * Get the current scheduler server time.  This is time is used to compute
	 * schedules.
	 * @see com.obviro.core.scheduler.OWScheduleException
	 *
	 * @return the current server time
	 * @exception OWScheduleException
	 */
	public long getServerTime()
			throws OWScheduleException;


	/**
	 * Submit a new schedule item to the Scheduler Service.
	 *
	 * @param schedItem Base context for a schedule item.  A copy of this object
	 * 	is written to the database.
	 * @see com.obviro.core.scheduler.OWScheduleException
	 * @exception OWScheduleException
	 */
	public void submitItem(OWScheduleItem schedItem) throws OWScheduleException;

	/**
	 * Submit a new schedule item to the Scheduler Service.
	 * @param ruleName name of the rule
	 * @param event the transient event that would be sent to the rule
	 * @param serverName the name of the server the rule should be running on
	 * @param partName the partition name the rule would be running in
	 * @param instances number of instances of the rules to run 
	 * @param enabled enable the schedule? 
	 * @see com.obviro.core.scheduler.OWScheduleException
	 * @exception OWScheduleException
	 */

	public void submitItem( String ruleName, IOWEvent event,
		     String serverName, String partName, int instances, boolean enabled )
		throws OWScheduleException;

	/**
	* Submit a new schedule item to the Scheduler Service that runs the rule at the given interval.
	* 
	* @param ruleName Rule to be run by the schedule item.
	* @param event the same event would be sent to the rules
	* @param interval the interval in minutes between runs
	* @param enabled enable the schedule?
	* @see com.obviro.core.scheduler.OWScheduleException
	*/

	public void submitItem( String ruleName, IOWEvent event,
	      int interval, boolean enabled )
	throws OWScheduleException;
	 
	 /**
	   * Submit a new schedule item to the Scheduler Service.  The POS server used for
	   * an event and the server used for running the rule may be different.
	   *
	   * @param ruleName Rule to be run by the schedule item.
	   * @param event the Event Object that would be sent to the rule
	   * @param schedFlags the schedule flag specifying how often the events need to be sent
	   * @param serverName the name of the server the rule should be running on. 
	   * @param enabled enable the schedule?
	   * @see com.obviro.core.scheduler.OWScheduleException
	   * @exception OWScheduleException
	 */
	
	public void submitItem( String ruleName, IOWEvent event,
			  int schedFlags, String serverName, boolean enabled )
		throws OWScheduleException;
	  
	/**
	 * Submit a new schedule item to the Scheduler Service.  The POS server used for
	 * an event and the server used for running the rule may be different.
	 *
	 * @param ruleName Rule to be run by the schedule item.
	 * @param event the Event Object that would be sent to the rule
	 * @param serverName  name of the server the rule will be running on. 
	 * @param schedFlags the schedule flag specifying how often the events have to be sent
	 * @see com.obviro.core.scheduler.OWScheduleException
	 * @exception OWScheduleException
	 */

	public void submitItem( String ruleName, IOWEvent event,
		String serverName, String partName, int instances, int interval,
		int schedFlags, boolean enabled, boolean enabledRecover, boolean enabledStartup )
		throws OWScheduleException;

	/**
	 * Submit a new schedule item to the Scheduler Service.
	 * The POS server used for an event and the server used for running the rule
	 * may be the same.
	 * The rule current user name is propagated.
	 * RMI used to send event to the POS server.
	 *
	 * @param ruleName Rule to be run by the schedule item.
	 * @param event the Event Object that would be sent to the rule
	 * @param serverName  name of the server the rule will be running on. 
	 * @param count the number of rules that would be running 
	 * @param flag possible value one of the past 3 flags :MINUTELY, HOURLY, DAILY 
	 * @param interval interval value determining the minute interval of the schedule
	 * @param sched flag value determining the type of the schedule.
	 * flags: ONCEONLY, MINUTELY, HOURLY, DAILY, WEEKDAYS, WEEKENDS, WEEKLY, MONTHLY, YEARLY and flags INCREMENTAL and
	 * FINISHED are used internally by OW scheduler
	 * @see com.obviro.core.scheduler.IOWScheduleDefs
	 * @param enableRecover the item recovery flag   
	 * @see com.obviro.core.scheduler.OWScheduleException
	 * @exception OWScheduleException
	 */


	public void submitItem( String ruleName, IOWEvent event,
		String serverName, String partName, int instances,
		int flag, int interval, int schedFlag, boolean enableRecover, boolean enableItem, boolean enableTimedEvent )
		throws OWScheduleException;

	/**
	 * Submit a new schedule item to the Scheduler Service.  The POS server used for
	 * an event and the server used for running the rule may be different.
	 *
	 * @param ruleName Rule to be run by the schedule item.
	 * @param event the Event Object that would be sent to the rule
	 * @param serverName  name of the server the rule will be running on. 
	 * @param count the number of rules that would be running 
	 * @param interval interval value determining the minute interval of the schedule
	 * @param flag possible value one of the past 3 flags :MINUTELY, HOURLY, DAILY 
	 * @param sched flag value determining the type of the schedule.
	 * flags: ONCEONLY, MINUTELY, HOURLY, DAILY, WEEKDAYS, WEEKENDS, WEEKLY, MONTHLY, YEARLY and flags INCREMENTAL and
	 * FINISHED are used internally by OW scheduler
	 * @see com.obviro.core.scheduler.IOWScheduleDefs
	 * @param enableRecover the item recovery flag   
	 * @see com.obviro.core.scheduler.OWScheduleException
	 * @exception OWScheduleException
	 * 	 
	 */

	public void submitItem( String ruleName, IOWEvent event,
		String serverName, String partName, int instances, int flag,
		int interval, int schedFlag, boolean enableRecover, boolean enableItem )
		throws OWScheduleException;
	
	/**
	 * Submit a new schedule item to the Scheduler Service.  The POS server is used for the event and
	 * the current server is used to run the rule.
	 * @param ruleName name of the rule
	 * @param event the transient event that would be sent to the rule
	 * @param startDate the date of the first run
	 * @param interval the interval in minutes between runs.  A zero value is equivalent to run once, immediately.
	 * @param enabled enable the schedule
	 * @see com.obviro.core.scheduler.OWScheduleException
	 * @exception OWScheduleException
	 */

	public void submitItem( String ruleName, IOWEvent event,
			    Date startDate, int interval,boolean enabled )
		throws OWScheduleException;


	/**
	 * Submit a new schedule item to the Scheduler Service.
	 * The POS server used for an event and the server used for running the rule
	 * may be the same.
	 *
	 * @param ruleName Rule to be run by the schedule item.
	 * @param event the Event Object that would be sent to the rule
	 * @param serverName  name of the server the rule will be running on. 
	 * @param interval the interval in minutes between runs.  A zero value is equivalent to run once, immediately.
	 * @param schedFlags  the schedule flag specifying how often the events have to be sent 
	 * @param recoverFlag the server crash recover flag 
	 * @param enabled enable the schedule?
	 * @see com.obviro.core.scheduler.OWScheduleException
	 * @exception OWScheduleException
	 */

	public void submitItem( String ruleName, IOWEvent event,
		int schedFlag, String serverName, int instances, int interval,
		boolean enableRecover, boolean enableItem )
		throws OWScheduleException;

	/**
	 * Submit a new schedule item to the Scheduler Service.
	 * The POS server used for an event and the server used for running the rule
	 * may be the same.
	 *
	 * @param ruleName Rule to be run by the schedule item.
	 * @param event the Event Object that would be sent to the rule
	 * @param serverName  name of the server the rule will be running on. 
	 * @param interval the interval in minutes between runs.  A zero value is equivalent to run once, immediately.
	 * @param schedFlags  the schedule flag specifying how often the events have to be sent 
	 * @param recoverFlag the server crash recover flag
	 * @param enabledItem enable the schedule?
	 * @param enabledTimedEvent enable the timed event?
	 * @see com.obviro.core.scheduler.OWScheduleException
	 * @exception OWScheduleException
	 */
	public void submitItem(String ruleName, IOWEvent anEvent, int schedFlag, String serverName, int count,
		int interval, boolean enableRecover, boolean enableItem, boolean enableTimedEvent) 
		throws OWScheduleException;

	/**
	 * Submit a new schedule item to the Scheduler Service.
	 *
	 * @param ruleName Rule to be run by the schedule item.
	 * @param event the Event Object that need to be sent to the rule
	 * @param count the number of rules that would be running 
	 * @param flag the schedule flag specifying how often the events need to be send
	 * @param interval the interval in minutes between runs.  A zero value is equivalent to run once, immediately.
	 * @param enabledRecover enabled the recovery flag
	 * @param enableItem enabled the item?
	 * @param enableTimedEvent enabled the Timed event?
	 * @see com.obviro.core.scheduler.OWScheduleException
	 * @exception OWScheduleException
	 */


	public void submitItem(String ruleName, IOWEvent anEvent, int flag, int count,
		int interval, boolean enableRecover, boolean enableItem, boolean enableTimedEvent ) 
	throws OWScheduleException;

	/**
	 * Submit a new schedule item to the Scheduler Service.  The POS server used for
	 * an event and the server used for running the rule may be different.
	 *
	 * @param ruleName Rule to be run by the schedule item.
	 * @param event the Event Object that need to be sent to the rule
	 * @param serverName  name of the server the rules will be running on. 
	 * @param count the number of rules that would be running 
	 * @param flag the schedule flag specifying how often the events need to be
	 * @param interval the interval in minutes between runs.  A zero value is equivalent to run once, immediately.
	 * @param enabledRecover enabled the recovery flag
	 * @param enableItem enabled the item?
	 * @param enableTimedEvent enabled the Timed event?
	 * @see com.obviro.core.scheduler.OWScheduleException
	 * @exception OWScheduleException
	 */

	public void submitItem(String ruleName, IOWEvent anEvent, String serverName, int flag, int count,
		int interval, boolean enableRecover, boolean enableItem, boolean enableTimedEvent)
	   throws OWScheduleException;

	/**
	 * Saves changes to an existing schedule item in the Scheduler.
	 *
	 * @param schedInfo Base context for schedule info buffer.  A copy of this object
	 * 	must be from the database.
	 * @see com.obviro.core.scheduler.OWScheduleException
	 * @see com.obviro.core.scheduler.OWScheduleUpdatedByAnotherException
	 * @exception OWScheduleException,OWScheduleLockedByAnotherException,OWScheduleUpdatedByAnotherException
	 */
	public void updateItem(OWScheduleItem schedInfo)
		throws OWScheduleException, OWScheduleUpdatedByAnotherException,
		       OWScheduleLockedByAnotherException;


	/**
	 * Set a items startup flag. This Flag will be used when the POS server starts
	 * @param entry the schedule entry to be modified
	 * @param startupFlag new setting for the startup flag
	 */

	public void setStartupFlag(OWScheduleItem entry, boolean startupFlag)
			throws OWScheduleException;


	/**
	 * Gets a list of Enabled Schedule Items in the system.
	 *
	 * @see com.obviro.core.scheduler.OWScheduleItemList
	 * @see com.obviro.core.scheduler.OWScheduleException
	 * @return list of enabled Schedule Items.
	 * @exception OWScheduleException
	 */
	public OWScheduleItemList getEnabledList()
	throws OWScheduleException;

	/**
	 * Gets a list of Schedule Items in the system with the recover flag set exists
	 * These items would be used for Server Crash Recovery
	 *
	 * @see com.obviro.core.scheduler.OWScheduleItemList
	 * @see com.obviro.core.scheduler.OWScheduleException
	 * @return list of Recovery Schedule Items.
	 * @exception OWScheduleException
	 */

	public OWScheduleItemList getRecoverList()
	throws OWScheduleException;

	/**
	 * Used to retrieve the schedule item object with the specified oid.
	 *
	 * @param oid the oid of the scheduler item
	 * @return OWScheduleItem corresponding to the oid
	 * @see com.obviro.core.scheduler.OWScheduleItem
	 * @throws OWScheduleException
	 * @exception OWScheduleException
	 */

	public OWScheduleItem getItem(OWOID oid) throws OWScheduleException;
	/**
	 * Gets the ScheduleItem from the database using the OWOID of the OWSchedEntry object
	 * passed
	 * @param ScheduleItem Base context for a schedule info buffer.
	 * @see com.obviro.core.scheduler.OWScheduleItem
	 * @see com.obviro.core.scheduler.OWScheduleException
	 * @exception OWScheduleException
	 */
	public OWScheduleItem getItem( OWScheduleItem schedItem )
		throws OWScheduleException;
	
	/**
	 * The result is a raw Vector; this signature does not fix the type of its elements or of
	 * attribs.
	 */
	public Vector getItemByAttribs(Vector attribs)
			throws OWScheduleException;


}
