package com.obviro.core.scheduler;

import com.obviro.common.utility.OWUtility;

import java.io.Serializable;
import java.text.DateFormat;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import org.apache.log4j.Logger;

/**
 * This class represents a time scheduling mechanism similar to a UNIX cron or
 * a NT scheduler.
 * @see			IOWScheduleDefs
 */

public class OWScheduleTimer implements IOWScheduleDefs, Serializable, Cloneable
{
	private static final long serialVersionUID = -4279966294728713501L;
	private long             lastExecution  = 0;
	private long             nextExecution  = 0;
	private long             submissionDate = 0;
	private long             endDate        = 0;
	private long             startDate      = 0;
	private int              schedFlags     = 0;
	private int              scheduleIncrement = 1;
	private int              occurrences    = 0;
	private int              executionCount = 0;
	private boolean          toExecute      = false;
	private boolean          isFinished     = false;
	private boolean          atStartup      = false;
	private boolean          recover        = false;
	private final static Logger log = Logger.getLogger(OWScheduleTimer.class);

	private transient GregorianCalendar cal = null;
	private transient DateFormat 	 dtf    = null;
	private transient String         tzString = null;

	//-------------------------------------------------------------------------
	/**
	 * Constructor that sets the timer state directly.  Please use one of the other
	 * constructors.
	 * @param    pLastExecution   - the last execution time of this timer
	 * @param    pNextExecution   - the next execution time of this timer
	 * @param    pSubmissionDate  - the time this calendar was submitted for execution
	 * @param    pEndDate         - the time to end this execution calendar (optional)
	 * @param    pStartDate       - the time this calendar starts
	 * @param    pSchedFlags      - the flags for this calendar
	 * @param    pInterval        - the interval (flag dependent)
	 * @param    pToExecute       - to execute flag
	 * @param    pIsFinished      - has this calendar finished
	 * @param    pHasEndDate      - ignored
	 * @param 	 pAtStartup       - create any jobs that may be needed on initialization
	 * @param	 pRecover		  - fast forward to the next time to execute at initialization
	 */
	public OWScheduleTimer(	long     pLastExecution,
							long     pNextExecution,
							long     pSubmissionDate,
							long     pEndDate,
							long     pStartDate,
							int      pSchedFlags,
							int      pInterval,
							boolean  pToExecute,
							boolean  pIsFinished,
							boolean  pHasEndDate,
							boolean  pAtStartup,
							boolean  pRecover)
	{
		lastExecution  = pLastExecution;
		nextExecution  = pNextExecution;
		submissionDate = pSubmissionDate;
		startDate      = pStartDate;
		endDate        = pEndDate;
		schedFlags     = pSchedFlags;
		scheduleIncrement = pInterval;
		toExecute      = pToExecute;
		isFinished     = pIsFinished;
		atStartup      = pAtStartup;
		recover        = pRecover;

	}

	/**
	 * Constructor.  Please use one of the other constructors.
	 */
	public OWScheduleTimer()
		{}

	//-------------------------------------------------------------------------
	/**
	 * Constructor.
	 * @param    pStartDate  - the time this calendar starts
	 * @param    pEndDate    - the time to end this execution calendar
	 * @param    pSchedFlags - the flags for this calendar
	 */
	public OWScheduleTimer(String pStartDate,
							String pEndDate,
							int pSchedFlags)
		throws OWScheduleException
	{
		try
		{
			setSubmissionDate(System.currentTimeMillis());
			setStartDate(pStartDate);

			// A null end string fails here and is reported through the generic catch with code 19.
			if (pEndDate.equals(IOWScheduleDefs.NO_SCHEDULED_END))
				setEndDate(0);
			else
				setEndDate(pEndDate);

			// the incremental flag needs an interval
			if (pSchedFlags == 1024)
				throw new OWScheduleException(this, 20, 3);

			// The start date is set before the flags so that fixStartDate can move it onto a
			// matching day.
			setSchedFlags(pSchedFlags);
		}
		catch(OWScheduleException pe)
			{throw pe;}
		catch(Exception pe)
			{throw new OWScheduleException(pe, this, 19, 3);}

	}

	//-------------------------------------------------------------------------
	/**
	 * Constructor for a timer that runs a limited number of times.
	 * @param    pStartDate   - the java date object that this starts
	 * @param    pOccurrences - the number of executions (0 for no limit)
	 * @param    pSchedFlags  - the flags for this calendar
	 * @param    pInterval    - the interval (flag dependent)
	 */
	public OWScheduleTimer(Date pStartDate, int pOccurrences, int pSchedFlags,
			int pInterval) throws OWScheduleException
	{
		try
		{
			setSubmissionDate(System.currentTimeMillis());
			setStartDate(pStartDate);
			setEndDate(0);
			// setInterval clears nextExecution. setSchedFlags then resets it to the start, so this
			// order matters.
			setInterval(pInterval);
			// An occurrences value of 0 means there is no limit; see isTime.
			occurrences = pOccurrences;
			setSchedFlags(pSchedFlags);
		}
		catch (OWScheduleException pe)
		{
			throw pe;
		}
		catch (Exception pe)
		{
			throw new OWScheduleException(pe, this, 19, 3);
		}
	}

	//-------------------------------------------------------------------------
	/**
	 * Constructor.
	 * @param    pStartDate  - the time this calendar starts
	 * @param    pEndDate    - the time to end this execution calendar
	 * @param    pSchedFlags - the flags for this calendar
	 */
	public OWScheduleTimer(long pStartDate,
							long pEndDate,
							int pSchedFlags)
	throws OWScheduleException
	{
		try
		{
			setSubmissionDate(System.currentTimeMillis());
			setStartDate(pStartDate);
			setEndDate(pEndDate);
			setSchedFlags(pSchedFlags);
		}
		catch(OWScheduleException pe)
			{throw pe;}
		catch(Exception pe)
			{throw new OWScheduleException(pe, this, 19, 3);}

	}
	
	//-------------------------------------------------------------------------
	/**
	 * Constructor.
	 * @param    pStartDate  - the java date object that this starts
	 * @param    pInterval   - the interval in minutes (flag is automatically
	 *                         set to INCREMENT).
	 */
	public OWScheduleTimer(Date pStartDate, int pInterval)
	{
		try
		{
			setSubmissionDate(System.currentTimeMillis());
			setStartDate(pStartDate);
			// This constructor declares no checked exception, so failures are rethrown as
			// RuntimeException.
			setInterval(pInterval);
			setSchedFlags(1024);
			setEndDate(0);
		}
		catch(Exception pe)
			{throw new RuntimeException(OWUtility.stackTraceToString(pe));}

	}

	/**
	 * Constructor
	 * @param    pStartDate  - the time this calendar starts
	 * @param    pInterval   - the interval in minutes (flag is automatically
	 *                         set to INCREMENT).
	 */
	public OWScheduleTimer(String pStartDate, int pInterval)
		throws OWScheduleException
	{
		try
		{
			setSubmissionDate(System.currentTimeMillis());
			setStartDate(pStartDate);
			setEndDate(0);
			setInterval(pInterval);
			setSchedFlags(1024);
		}
		catch(OWScheduleException pe)
			{throw pe;}
		catch(Exception pe)
			{throw new OWScheduleException(pe, this, 19, 3);}

	}

	/**
	 * Constructor
	 * @param    pStartDate  - the time this calendar starts
	 * @param    pEndDate    - the time to end this execution calendar
	 * @param    pSchedFlags - the flags for this calendar
	 * @param    pInterval   - the interval in minutes for the occurances of the calendar
	 */
	public OWScheduleTimer(String pStartDate,
							String pEndDate,
							int pSchedFlags,
							int pInterval)
	throws OWScheduleException
	{
		try
		{
			setSubmissionDate(System.currentTimeMillis());
			setStartDate(pStartDate);
			setEndDate(pEndDate);
			// The interval is set before the flags, because setSchedFlags resets nextExecution
			// after setInterval has cleared it.
			setInterval(pInterval);
			setSchedFlags(pSchedFlags);
		}
		catch(OWScheduleException pe)
			{throw pe;}
		catch(Exception pe)
			{throw new OWScheduleException(pe, this, 19, 3);}

	}

	/**
	 * Constructor
	 * @param    pStartDate  - the java date for this calendar to start
	 * @param    pEndDate    - the java end date for this calendar
	 * @param    pSchedFlags - the flags for this calendar
	 * @param    pInterval   - the interval in minutes for the occurances of the calendar
	 */
	public OWScheduleTimer(Date pStartDate,
							Date pEndDate,
							int pSchedFlags,
							int pInterval)
	throws OWScheduleException
	{
		try
		{
			setSubmissionDate(System.currentTimeMillis());
			setStartDate(pStartDate);
			setEndDate(pEndDate);
			setInterval(pInterval);
			setSchedFlags(pSchedFlags);
		}
		catch(OWScheduleException pe)
			{throw pe;}
		catch(Exception pe)
			{throw new OWScheduleException(pe, this, 19, 3);}

	}

	/**
	 * Constructor.  Sets startDate to the current time and sets flags to INCREMENT.
	 * @param    pInterval   - the frequence (in minutes) that this calendar will have jobs
	 *                         execute on it
	 */
	public OWScheduleTimer(int pInterval)
	{
		try
		{
			// The start is the current time, so the first incremental run falls one interval
			// later.
			setSubmissionDate(System.currentTimeMillis());
			setStartDate(new Date());
			setEndDate(0);
			setInterval(pInterval);
			setSchedFlags(1024);
		}
		catch(Exception pe)
			{throw new RuntimeException(OWUtility.stackTraceToString(pe));}

	}

	/**
	 * Returns a copy of this timer
	 */
	public Object clone()
	{
		Object result = null;
		OWScheduleTimer res = null;
		try
		{
			// super.clone copies the transient cal, dtf and tzString by reference, so the clone
			// shares the mutable calendar and formatter with the original.
			res = (OWScheduleTimer)super.clone();
		}
		catch(Exception pe)
		{
			log.trace(pe, pe);
			throw new RuntimeException(OWUtility.stackTraceToString(pe));
		}
		res.lastExecution  = lastExecution;
		res.nextExecution  = nextExecution;
		res.submissionDate = submissionDate;
		res.endDate        = endDate;
		res.startDate      = startDate;
		res.schedFlags     = schedFlags;
		res.scheduleIncrement = scheduleIncrement;
		res.toExecute      = toExecute;
		res.isFinished     = isFinished;
		res.atStartup      = atStartup;
		res.recover        = recover;
		res.occurrences    = occurrences;
		res.executionCount = executionCount;

		return res;
	}

	/**
	 * Resets this timer's last and next execution values to the timer's start date.
	 */
	public void reset()
	{
		lastExecution = startDate;
		nextExecution = startDate;
	}

	//------------------------------------------------------------------------
	/**
	 * Returns true if the object that this timer is associated with should execute
	 * as soon as possible.
	 */
	public boolean isToExecute()
		{return toExecute;}

	/**
	 * Returns true if the object that this timer is associated with should execute
	 * as soon as possible.
	 */
	public boolean getToExecute()
		{return toExecute;}

	//------------------------------------------------------------------------
	/**
	 * Returns true if the scheduler and therefore the job should execute.
	 * It checks the timer with the current time.
	 * @return 	boolean representing true if it is time to execute the job,
	 * 				false otherwise.
	 */
	public boolean isTime()
	{
		// Uses the wall-clock time as the candidate.
		return isTime(System.currentTimeMillis());
	}
	
	//------------------------------------------------------------------------
	/**
	 * Returns true if the scheduler and therefore the job should execute.
	 * A schedule checks itself when passed a candidate to check.  This
	 * is used to give a synchronous flavor to the scheduling mechanism.
	 * @return 	boolean representing true if it is time to execute the job,
	 * 				false otherwise.
	 */
	public boolean isTime(long pCandidate)
	{
		// startup only timers never fire on time
		if (schedFlags == 2048)
			return false;
		
		int count = 0;
		// Times are truncated to the whole minute so that equality tests against nextExecution and
		// startDate work at minute granularity; for example a candidate of 125000 ms becomes
		// 120000. The stored fields are truncated here as well, so calling isTime changes them.
		long roundedCandidate = pCandidate  - (pCandidate % 60000);
		lastExecution   = lastExecution - (lastExecution % 60000);
		nextExecution   = nextExecution - (nextExecution % 60000);
		endDate         = endDate       - (endDate %60000);
		startDate       = startDate     - (startDate % 60000);
		
		//execute immediately when requested
		if (toExecute)
		{
			executionCount++;
			nextExecution = getNextExecutionTime(roundedCandidate);
			toExecute = false;
			return true;
		}

		//check if we have already finished
		if (getFinishedFlag())
			return false;

		//check if we ended
		if (getHasEndDate())
		{
			// Only an end minute strictly earlier than the candidate ends the timer, so the end
			// minute itself can still fire.
			isFinished = (endDate < roundedCandidate);
			if (isFinished)
				return false;
		}

		//have we run all of the occurrences
		if (occurrences > 0 && executionCount >= occurrences)
		{	
			isFinished = true;
			return false;
		}

		//do we have a one time schedule
		if ( (schedFlags==1) &&
				((roundedCandidate==startDate) || ((roundedCandidate>startDate) && recover)))
		{
			isFinished = true;
			return true;
		}

		//look for a match for a calendar entry
		if (nextExecution==roundedCandidate)
		{
			nextExecution = getNextExecutionTime(roundedCandidate);
			executionCount++;
			return true;
		}
		//check if we recover if we were in the past, execute the object when it was due
		else if (nextExecution < roundedCandidate && recover && nextExecution>0)
		{
			nextExecution = getNextExecutionTime(roundedCandidate);
			executionCount++;
			return true;
		}
		else
		{
			// Even when nothing fires, nextExecution is recomputed from the candidate, so later
			// calls compare against a fresh value.
			nextExecution = getNextExecutionTime(roundedCandidate);
			if (nextExecution==roundedCandidate)
			{
				executionCount++;
				return true;
			}
			else
				return false;
		}
	}
	
	//------------------------------------------------------------------------
	/**
	 * Set to indicate that the job assigned to this timer should execute as
	 * soon as possible.
	 * @param    pToExecute   - true if we should execute false otherwise
	 */
	public void setToExecute(boolean pToExecute)
	{
		// A requested run clears the finished flag, so later isTime calls are not blocked by it.
		toExecute  = pToExecute;
		isFinished = false;  //a requested run resets finished
	}

	//------------------------------------------------------------------------
	/**
	 * Tells this object to recover, (i.e.) catch up to the current date if it
	 * has slipped to a time in the past.
	 * @param    pRecover   - true if we should execute once then advance execution
	 *                        times to the next execution in the future.
	 *                        false otherwise
	 */
	public void setRecover(boolean pRecover)
		{recover = pRecover;}

	//------------------------------------------------------------------------
	/**
	 * @see setRecover
	 */
	public boolean getRecover()
		{return recover;}

	//------------------------------------------------------------------------
	/**
	 * @see setRecover
	 */
	public boolean isRecover()
		{return recover;}

	//------------------------------------------------------------------------
	/**
	 * Set to true if the job assigned to this schedule should run at epic
	 * initialization.  Use a once only timer to test whether the job should
	 * recreate itself on startup or not.
	 * @param    pAtStartup - true if it should run at startup, false otherwise.
	 */
	public void setStartupFlag(boolean pAtStartup)
		{atStartup = pAtStartup;}

	//--------------------------------------------------------------------------
	/**
	 * Return the next execution time for this timer.
	 * @return long representing the next execution time.
	 */
	public long getNextExecution()
		{return getNextExecutionTime(System.currentTimeMillis());}

	//------------------------------------------------------------------------
	/**
	 * Return the interval (FLAG DEPENDANT)
	 * @return    int representing the interval
	 */
	public int getInterval()
		{return scheduleIncrement;}

	//------------------------------------------------------------------------
	/**
	 * Returns true if this object should finished execution.
	 * @return    boolean representing whether we should finish
	 */
	public boolean getFinishedFlag()
	{
		// Once set, the finished state sticks. The end date is checked against the current
		// wall-clock minute, not against a candidate passed to isTime.
		if (isFinished)
			return isFinished;

		
		if (getHasEndDate())
		{
			long now = System.currentTimeMillis();
			isFinished = (endDate < (now - (now % 60000)));
		}
		return isFinished;
	}

	//------------------------------------------------------------------------
	/**
	 * Returns true if this object should finished execution.
	 * @return    boolean representing whether we should finish
	 */
	public boolean getIsFinished()
		{return isFinished;}

	//------------------------------------------------------------------------
	/**
	 * Returns true if this timer and therefore its object should execute a job
	 * when the epic initializes.
	 * @return    boolean representing whether a job should execute at startup
	 */
	public boolean getStartupFlag()
		{return atStartup;}

	//------------------------------------------------------------------------
	/**
	 * Return the start date of this object.
	 * @return    long representing the start date
	 */
	public long getStartDate()
		{return startDate;}

	//------------------------------------------------------------------------
	/**
	 * Return the end date of this object.
	 * @return    long representing the end date
	 */
	public long getEndDate()
		{return endDate;}

	//------------------------------------------------------------------------
	/**
	 * Set the start date of this object.
	 * @param    pStartDate  - the time this object starts
	 */
	public void setStartDate(long pStartDate) throws OWScheduleException
	{
		// A new start also restarts the counting: executionCount and the finished flag are
		// cleared.
		startDate     = pStartDate;
		lastExecution = startDate;
		nextExecution = startDate;
		isFinished    = false;
		executionCount = 0;
	}

	//------------------------------------------------------------------------
	/**
	 * Set the start date of this object.
	 * @param    pStartDate  - the java date for this object to start
	 */
	public void setStartDate(Date pStartDate) throws OWScheduleException
	{
		setStartDate(pStartDate.getTime());
	}

	//------------------------------------------------------------------------
	/**
	 * Set the start date of this object.
	 * @param    pStartDate  - the date/time String of the start date
	 */
	public void setStartDate(String pStartDate) throws OWScheduleException
	{
		try
			{setStartDate(parseDate(pStartDate));}
		catch(Exception pe)
			{throw new OWScheduleException(pe, 5, 3);}
	}

	//------------------------------------------------------------------------
	/**
	 * Set the end date of this object.  A delay in seconds is read from the
	 * system property com.obviro.scheduler.delay.
	 *     An end date of 0 clears the end date.
	 *     An end date earlier than the start date plus the delay is moved to
	 *     the start date plus the delay.
 	 * @param    pEndDate    - the time that this object ends
	 */
	public void setEndDate(long pEndDate) throws OWScheduleException 
	{
		// The delay is read even when the end date is being cleared. A missing property makes
		// Long.parseLong throw NumberFormatException. The property is in seconds and is scaled to
		// milliseconds.
		long				lv_delay = Long.parseLong(System.getProperty("com.obviro.scheduler.delay"));
		lv_delay = lv_delay * 1000;
		if (pEndDate == 0)
		{
			endDate = 0;
			return;
		}
		if (startDate != 0	&& pEndDate < startDate)
		{
			//
			// force the end date to be after the start date
			//
			endDate = startDate + lv_delay;
		}
		// An end date closer to the start than the delay, including one before the start, becomes
		// start plus delay. For example, with a delay of 60, a start of 10:00:00 and an end of
		// 10:00:30, the end becomes 10:01:00.
		if (pEndDate - startDate < lv_delay)
			endDate = startDate + lv_delay;
		else
			endDate     = pEndDate;
	}


	//------------------------------------------------------------------------
	/**
	 * Set the end date of this object.  A null date clears the end date.
	 * @param    pEndDate    - the java date of the end
	 */
	public void setEndDate(Date pEndDate) throws OWScheduleException
		{
			if (pEndDate == null)
				setEndDate(0);
			else
				setEndDate(pEndDate.getTime());
		}

	//------------------------------------------------------------------------
	/**
	 * Set the end date of this object.
	 * @param    pEndDate    - the date/time String of the end date
	 */
	public void setEndDate(String pEndDate) throws OWScheduleException
	{
		if (pEndDate == null || pEndDate.trim().length()==0)
			setEndDate(0);
		else
		{		
			try
				{setEndDate(parseDate(pEndDate));}
			catch(Exception pe)
				{throw new OWScheduleException(pe, this, 8, 0);}
		}
	}


	//------------------------------------------------------------------------
	/**
	 * Set the interval of this object (FLAG DEPENDANT)
	 * @param    pInterval    - the number that the flag will be multipled by
	 */
	public void setInterval(int pInterval)
		throws OWScheduleException
	{
		// An interval of 0 or less is stored as 1. Clearing nextExecution to 0 keeps isTime from
		// taking the recover branch until a new time is computed.
		isFinished    = false;  
		if (pInterval > 0)
			scheduleIncrement = pInterval;
		else
		{
				if(log.isTraceEnabled())
					log.trace("OWSchdeduleTimer:setInterval -- pInterval ["+pInterval+"] is <= 0 .. setting to 1");
				scheduleIncrement = 1;
		}
		nextExecution = 0;
	}

	//------------------------------------------------------------------------
	/**
	 * Set the scheduling flags of this object that define how this object executes.
	 * @param    pSchedFlags    - the flags representing this object
	 */
	public void setSchedFlags(int pSchedFlags)
		throws OWScheduleException
	{
		// The execution times are reset to the start date before fixStartDate may move startDate.
		// Constructors set the start date before the flags so that this step sees it.
		if (validateSchedFlags(pSchedFlags))
		{



			schedFlags = pSchedFlags;
			lastExecution = startDate;
			nextExecution = startDate;
			isFinished    = false;
			if (startDate!=0)
				fixStartDate(pSchedFlags);
		}
		else
			throw new OWScheduleException(this, 12, 0);
	}


	//------------------------------------------------------------------------
	/**
	 * Returns true if this object has an end date.
	 * @return    boolean representing if this object has an end date
	 */
	public boolean getHasEndDate()
		{return (endDate>0);}

	//------------------------------------------------------------------------
	/**
	 * Return the scheduling flags that define this object.
	 * @return    int representing the scheduling flags
	 */
	public int getSchedFlags()
		{return schedFlags;}

	//------------------------------------------------------------------------
	/**
	 * Return the last execution time of this object.
	 * @return    long representing the last execution time
	 */
	public long getLastExecution()
		{return lastExecution;}

	//------------------------------------------------------------------------
	/**
	 * Return the submission time of this object.
	 * @return    long representing the submission time
	 */
	public long getSubmissionDate()
		{return submissionDate;}

	//------------------------------------------------------------------------
	/**
	 * Set the last execution time of this object.  This is used should the job
	 * reset the last execution time.  A value of 0 resets it to the start date.
	 * @param    pLastExecution    - the last execution time
	 */
	public void setLastExecution(long pLastExecution)
		{
			// A value of 0 is treated as "no last execution" and falls back to the start date.
			if (pLastExecution == 0)
			{
				lastExecution = startDate;
			}
			else
				lastExecution = pLastExecution;
		}

	//------------------------------------------------------------------------
	/**
	 * Set the next execution time of this object.  This is used should the job
	 * want to change its execution time.
	 * @param    pNextExecution    - the next execution time of this scheduler
	 */
	public void setNextExecution(long pNextExecution)
		{nextExecution = pNextExecution;}

	//------------------------------------------------------------------------
	/**
	 * Set the submission time of this object.
	 * @param    pSubmissionDate    - the date which this job was submitted
	 */
	public void setSubmissionDate(long pSubmissionDate)
		{submissionDate = pSubmissionDate;}

	//------------------------------------------------------------------------
	/**
	 * Sets the finished flag to the passed boolean value.
	 * @param    pIsFinished    - true/false whether the thread is finished
	 */
	public void setIsFinished(boolean pIsFinished)
		{isFinished = pIsFinished;}

	public void setHasEndDate(boolean pHasEndDate)
		{}

	public void setAtStartup(boolean pAtStartup)
		{atStartup = pAtStartup;}

	//-------------------------------------------------------------------------

	private long getNextExecutionTime(long pCandidate)
	{
		// The result is 0 when no further time exists. That is the case for once-only, for
		// startup-only, and for any flag without a case here. Flag 512 passes validateSchedFlags
		// but reaches default, so it also gets 0.
		long next = 0;

		switch(schedFlags)
		{
			case 1024: // incremental
				next = calcNextExecution(Calendar.MINUTE, scheduleIncrement, pCandidate);
				break;

			case 2: // minutely
				next = calcNextExecution(Calendar.MINUTE, scheduleIncrement, pCandidate);
				break;

			case 4: // hourly
				next = calcNextExecution(Calendar.HOUR, scheduleIncrement, pCandidate);
				break;

			case 8: // daily
				next =  calcNextExecution(Calendar.DAY_OF_YEAR, scheduleIncrement, pCandidate);
				break;

			case 64: // weekly
				next = calcNextExecution(Calendar.WEEK_OF_YEAR, scheduleIncrement, pCandidate);
				break;

			case 128: // monthly
				next = calcNextExecution(Calendar.MONTH, scheduleIncrement, pCandidate);
				break;

			case 256: // yearly
				next = calcNextExecution(Calendar.YEAR, scheduleIncrement, pCandidate);
				break;

			case 16: // weekdays
				next = calcNextWeekDayExecution(scheduleIncrement, pCandidate);
				break;

			case 32: // weekends
				next = calcNextWeekEndDayExecution(scheduleIncrement, pCandidate);
				break;

			case 1: // once only
				next = 0;
				break;

			case 2048: // startup only
				next = 0;
				break;

			default: next = 0;
		}

		// The result is truncated to the minute so isTime can compare it with a rounded candidate.
		if (next > 0)
			next = next - (next % 60000);

		return next;
	}

	//--------------------------------------------------------------------------
	private long calcNextWeekDay(int pInterval)
	{
		// Counts pInterval weekdays forward from startDate, not from the current time. Adding
		// whole days keeps the time of day.
		Date dateNow = new Date(startDate);
		GregorianCalendar cal = getCalendar();
		cal.setTime(dateNow);

		for(int ii=1; ii<=pInterval; ii++)
		{
			cal.add(Calendar.DAY_OF_WEEK, 1);
			int dow = cal.get(Calendar.DAY_OF_WEEK);
			while((dow == Calendar.SATURDAY) || (dow == Calendar.SUNDAY))
			{
				cal.add(Calendar.DAY_OF_WEEK, 1);
				dow = cal.get(Calendar.DAY_OF_WEEK);
			}
		}

		return cal.getTime().getTime();
	}

	//--------------------------------------------------------------------------
	private long calcNextWeekDayExecution(int pInterval, long pCandidate)
	{
		// Each outer step advances pInterval weekdays and skips Saturday and Sunday; a start on
		// Friday with an interval of 1 gives Monday. The loop continues until the result is after
		// the candidate.
		pCandidate = pCandidate - (pCandidate % 60000);
		Date dateNow = new Date(startDate);
		GregorianCalendar cal = getCalendar();
		cal.setTime(dateNow);

		while(cal.getTime().getTime() <= pCandidate)
		{
			for(int ii=1; ii<=pInterval; ii++)
			{
				cal.add(Calendar.DAY_OF_WEEK, 1);
				int dow = cal.get(Calendar.DAY_OF_WEEK);
				while((dow == Calendar.SATURDAY) || (dow == Calendar.SUNDAY))
				{
					cal.add(Calendar.DAY_OF_WEEK, 1);
					dow = cal.get(Calendar.DAY_OF_WEEK);
				}
			}
		}
		if (log.isDebugEnabled())
			log.debug("calcNextWeekDayExecution: "+cal.getTime());

		return cal.getTime().getTime();
	}

	//--------------------------------------------------------------------------
	private long calcNextWeekEndDay(int pInterval)
	{
		// Counts pInterval weekend days forward from startDate. The time of day is kept.
		Date dateNow = new Date(startDate);
		GregorianCalendar cal = getCalendar();
		cal.setTime(dateNow);

		for(int ii=1; ii<=pInterval; ii++)
		{
			cal.add(Calendar.DAY_OF_WEEK, 1);
			int dow = cal.get(Calendar.DAY_OF_WEEK);
			while(!(dow == Calendar.SATURDAY) && !(dow == Calendar.SUNDAY))
			{
				cal.add(Calendar.DAY_OF_WEEK, 1);
				dow = cal.get(Calendar.DAY_OF_WEEK);
			}
		}

		return cal.getTime().getTime();
	}

	//--------------------------------------------------------------------------
	private long calcNextWeekEndDayExecution(int pInterval, long pCandidate)
	{
		// This mirrors the weekday calculation but lands only on Saturday or Sunday. A start on
		// Sunday with an interval of 1 gives the following Saturday. Steps are taken until the
		// result is after the candidate.
		pCandidate = pCandidate - (pCandidate % 60000);
		Date dateNow = new Date(startDate);
		GregorianCalendar cal = getCalendar();
		cal.setTime(dateNow);

		while(cal.getTime().getTime() <= pCandidate)
		{
			for(int ii=1; ii<=pInterval; ii++)
			{
				cal.add(Calendar.DAY_OF_WEEK, 1);
				int dow = cal.get(Calendar.DAY_OF_WEEK);
				while(!(dow == Calendar.SATURDAY) && !(dow == Calendar.SUNDAY))
				{
					cal.add(Calendar.DAY_OF_WEEK, 1);
					dow = cal.get(Calendar.DAY_OF_WEEK);
				}
			}
		}
		if (log.isDebugEnabled())
			log.debug("calcNextWeekendDayExecution: "+cal.getTime());

		return cal.getTime().getTime();
	}

	//--------------------------------------------------------------------------
	// moves the start date onto a day that matches the weekday/weekend flag
	private void fixStartDate(int pSchedFlags)
	{
		// Moves startDate forward onto a matching day for the weekday (16) and weekend (32) flags.
		// The result is read from the startDate field, which is why this runs only when a start
		// date is set.
		GregorianCalendar cal = getCalendar();
		Date sd = new Date(startDate);
		cal.setTime(sd);

		int dow = cal.get(Calendar.DAY_OF_WEEK);

		if ((pSchedFlags == 32) &&
			(!((dow == Calendar.SATURDAY) || (dow == Calendar.SUNDAY))))
		{
			startDate = calcNextWeekEndDay(1);
		}

		if ((pSchedFlags == 16) &&
			(((dow == Calendar.SATURDAY) || (dow == Calendar.SUNDAY))))
		{
			startDate = calcNextWeekDay(1);
		}
	}

	//--------------------------------------------------------------------------
	private long calcNextExecution(int pField, int pInterval, long pCandidate)
	{
		// Walks forward from startDate in steps of pInterval units of pField and returns the first
		// time strictly after the candidate. For example, with a start of 10:00, MINUTE and 15, a
		// candidate of 10:31 gives 10:45, and a candidate of exactly 10:30 also gives 10:45. The
		// number of loop steps grows with the time elapsed since start. The fields are truncated
		// to the minute as a side effect.
		pCandidate      = pCandidate     - (pCandidate % 60000);
		lastExecution   = lastExecution  - (lastExecution % 60000);
		startDate       = startDate      - (startDate % 60000);

		long startTime = startDate;

		// For a start still in the future, lastExecution is set to one interval before the start.
		if (startDate > pCandidate)
		{
			GregorianCalendar cal = getCalendar();
			cal.setTime(new Date(startDate));
			cal.add(pField, pInterval * -1);
			lastExecution = cal.getTime().getTime();
		}

		GregorianCalendar cal = getCalendar();
		Date dateNow = new Date(startDate);

		// An interval of 0 would never advance the loop, so the start date is returned unchanged.
		if (pInterval != 0)
		{
			int steps = 0;
			while(startTime <= pCandidate)
			{
				steps++;
				cal.setTime(dateNow);
				cal.add(pField, pInterval * steps);
				startTime = cal.getTime().getTime();
			}
		}
		else
		{
			startTime = dateNow.getTime();
		}

		return startTime;
	}

	//--------------------------------------------------------------------------
	private long parseDate(String pDate)
		throws ParseException
	{
		GregorianCalendar gcal = getCalendar();
		DateFormat sdf = getDateFormat();
		// The cached format is bound to the same cached calendar that the schedule calculations
		// use.
		sdf.setCalendar(gcal);
		// Lenient parsing rolls out-of-range fields over, so 32 January is read as 1 February,
		// instead of throwing.
		sdf.setLenient(true);
		Date dateNow = sdf.parse(pDate);
		return dateNow.getTime();
	}

	//------------------------------------------------------------------------
	private GregorianCalendar getCalendar()
	{
		// The calendar is transient and is created lazily, so it is rebuilt after deserialization
		// and reused for every calculation on this instance.
		if (cal == null)
		{
			TimeZone tz = TimeZone.getDefault();
			tz.setID(getTimeZone());
			cal = new GregorianCalendar(tz);
		}
		return cal;
	}

	//------------------------------------------------------------------------
	private boolean validateSchedFlags(int pFlags)
	{
		switch(pFlags)
		{
			case 1:
				return true;

			case 2:
				return true;

			case 4:
				return true;

			case 8:
				return true;

			case 16:
				return true;

			case 32:
				return true;

			case 64:
				return true;

			case 128:
				return true;

			case 256:
				return true;

			case 512:
				return true;

			case 1024:
				return true;

			case 2048:
				return true;

			default:
				return false;
		}
	}

	//------------------------------------------------------------------------
	//   Inherited methods
	//------------------------------------------------------------------------
	public String toString()
	{
		StringBuffer retValue     = new StringBuffer();
		String       flagValue    = null;
		DateFormat dtf  = getDateFormat();

		//get the flag string
		switch(schedFlags)
		{
			case 1:
					flagValue = new String("ONCE ONLY");
				break;
			case 2:
					flagValue = new String("MINUTELY");
				break;
			case 4:
					flagValue = new String("HOURLY");
				break;
			case 8:
					flagValue = new String("DAILY");
				break;
			case 256:
					flagValue = new String("YEARLY");
				break;
			case 128:
					flagValue = new String("MONTHLY");
				break;
			case 64:
					flagValue = new String("WEEKLY");
				break;
			case 16:
					flagValue = new String("WEEKDAYS");
				break;
			case 32:
					flagValue = new String("WEEKENDS");
				break;
			case 1024:
					flagValue = new String("INCREMENTAL");
				break;
			case 2048:
					flagValue = new String("STARTUP ONLY");
			  break;
		}

		retValue.append("\n Start Date = " + dtf.format(new Date(startDate)));

		if (getHasEndDate())
		{
			retValue.append("\n End Date = " + dtf.format(new Date(endDate)));
		}
		else
		{
			retValue.append("\n End Date = " + "null");
		}

		// For flag 512 flagValue stays null and prints as "null".
		retValue.append("\n Flag = " + flagValue);
		retValue.append("\n LastExecution = " + new Date(lastExecution));
		// getNextExecution computes from the current time and, as a side effect, truncates the
		// stored times to the minute.
		retValue.append("\n NextExecution = " + new Date(getNextExecution()));

		if("INCREMENTAL".equals(flagValue))
		{
			retValue.append("\n Increment in Minutes = " + scheduleIncrement);
		}

		return retValue.toString();
	}

	//------------------------------------------------------------------------
	private DateFormat getDateFormat()
	{
		// The formatter is cached per instance and uses LONG date and time styles in the default
		// locale. It is used for both parsing and toString.
		if (dtf == null)
			dtf = DateFormat.getDateTimeInstance(DateFormat.LONG, DateFormat.LONG);
		return dtf;
	}

	//------------------------------------------------------------------------
	private String getTimeZone()
	{
		if (tzString == null)
		{
			TimeZone tz = TimeZone.getDefault();
			tzString = tz.getID();
		}
		return tzString;
	}

	//------------------------------------------------------------------------
	public int getOccurrences()
	{
		return occurrences;
	}
	
	//------------------------------------------------------------------------
	public int getExecutionCount()
	{
		return executionCount;
	}

	//------------------------------------------------------------------------
	public boolean getHasOccurrences()
	{
		return (occurrences>0);
	}
		
	//------------------------------------------------------------------------
	public void setOccurrences(int pOccurrences)
	{
		occurrences = pOccurrences;
	}
	
	//------------------------------------------------------------------------
	public void setExecutionCount(int pExecutionCount)
	{
		executionCount = pExecutionCount;
	}
		
	//------------------------------------------------------------------------
	// TEST CODE 
	//------------------------------------------------------------------------
	public static void main(String[] args) throws Exception
	{
		// Prints the next minute, hour and day times for a range of intervals, starting from the
		// current time.
		OWScheduleTimer stimer = new OWScheduleTimer();
		Date seed = new Date();
		stimer.setStartDate(seed);
		System.out.println("seed Date = "+seed);
		long calc;
		long count = 0;
		for (int jj=1; jj<63; jj++)
		{
			calc = stimer.calcNextExecution(Calendar.MINUTE, jj, seed.getTime());
			System.out.println("Min calc for "+jj+" = "+new Date(calc));
		}
		for (int jj=1; jj<26; jj++)
		{
			calc = stimer.calcNextExecution(Calendar.HOUR, jj, seed.getTime());
			System.out.println("Hour calc for "+jj+" = "+new Date(calc));
		}
		for (int jj=1; jj<35; jj++)
		{
			calc = stimer.calcNextExecution(Calendar.DAY_OF_YEAR, jj, seed.getTime());
			System.out.println("Day calc for "+jj+" = "+new Date(calc));
		}
	}
}
