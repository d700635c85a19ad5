package com.obviro.core.scheduler;

/**
 * An interface defining miscellaneous definitions needed by the scheduler.
 */


public interface IOWScheduleDefs {
	/** The exception category for OWbExceptions for the scheduler API */
	public static final String MSG_CATEGORY			= new String("com.obviro.core.scheduler");

	/** The category for log4j logs and traces
	 */
	public static final String SCHEDULE_CATEGORY = new String("com.obviro.core.scheduler");
	
	/**
	 * Display text used when an item has no end date, not a date value.
	 */
	public static final String NO_SCHEDULED_END = new String("No Scheduled End Date.");

	/** Scheduler error codes */
	public static final int FAILED_TO_SCHEDULE		= 1;
	/**
	 * Error codes run from 1 to 12 without gaps. A new code should take the next unused number so
	 * it doesn't collide with an existing one.
	 */
	public static final int FAILED_TO_RUN			= 2;
	public static final int TICKLER_FAILURE			= 3;
	public static final int ITEM_NOT_FOUND			= 4;
	public static final int INVALID_DATE			= 5;
	public static final int START_DATE_IN_PAST		= 6;
	public static final int END_DATE_IS_BEFORE_START_DATE = 7;
	public static final int DATE_PARSE_FAILED	= 8;
	public static final int REMOTE_COMMUNICATION_FAILURE = 9;
	public static final int TENGAH_FAILURE = 10;	
	public static final int INVALID_INTERVAL = 11;
	public static final int INVALID_SCHED_FLAG = 12;
	
	
	
	/** Schedule Item runs once */
	public static final int ONCEONLY		= 1;	
	/** Schedule Item is repeated at an interval of minutes */
	public static final int MINUTELY		= 2;	
	/** Schedule Item is repeated at an interval of hours */
	public static final int HOURLY			= 4;	
	/** Schedule Item is a daily repeating item */
	public static final int DAILY			= 8;	
	/**
	 * Schedule flags are distinct powers of two from 1 to 2048, so they can be ORed into one int
	 * and tested with &. For example, DAILY | STARTUPONLY = 8 + 2048 = 2056.
	 */
	public static final int WEEKDAYS		= 16;	
	public static final int WEEKENDS		= 32;	
	public static final int WEEKLY			= 64;
	public static final int MONTHLY			= 128;
	public static final int YEARLY			= 256;
	/** SchedItem is no longer scheduled to run. */
	public static final int FINISHED		= 512; 

	/** SchedItem is repeated at an specified  incrementaly */
	public static final int INCREMENTAL		= 1024; 
 
	/** SchedItem event should run on server startup */
	public static final int STARTUPONLY		= 2048; 

	/**
	 * Run states.
	 */
	public static final int WAIT        = 0;
	/**
	 * Run states are plain values compared for equality, not bit flags. COMPLETED = 99 keeps it
	 * apart from the low states.
	 */
	public static final int RUN		    = 1;
	public static final int STOP        = 2;
	public static final int COMPLETED   = 99;
	

	/**
	 * Action codes (5 to 20) and the RULE/EVENT type codes (100, 101) are separate sets. Values
	 * must not repeat within a set.
	 */
	public static final int CALL_RULE      = 5;
	public static final int LOAD_RULE      = 10;
	public static final int UNLOAD_RULE      = 15;
	public static final int EMIT_EVENT     = 20;
	public static final int RULE      = 100;
	public static final int EVENT      = 101;
	
	/**
	 *  Scheduler model category prefix
	 */
	public static final String SCHEDULECAT_PREFIX	= "SCHEDULE_CATEGORY:";
	
	/**
	 *  Root Category for Schedule in Model Preferences.
	 */
	public static final String SCHEDULE_ROOT_DEFAULT = "Schedule_List";
	
	/**
	 *  Name for the Scheduler Server.
	 */
	public static final String OWSCHEDULE_SERVER = "com.obviro.scheduler_server";  
	public static final String OWSCHEDULE_DBASE = "com.obviro.scheduler_dbase";  
	public static final String SCHEDULER_KEY_OBJECT_QUERY = "select selfoid from com.obviro.core.scheduler.OWScheduleKeyP";  
	
	// These must both be positive or we must write code to check this.
	public static final int SCHEDULER_RULE_ENGINE_INITIAL_POOL_SIZE = 2;
	/**
	 * Keep the initial pool size no larger than the maximum.
	 */
	public static final int SCHEDULER_RULE_ENGINE_MAX_POOL_SIZE     = 10;
	
	public static final String SCHEDULER_RULE_ENGINE_MAX_POOL_SIZE_PROPERTY = "com.obviro.scheduler.rule.engine.max.pool.size";
	public static final String SCHEDULER_RULE_ENGINE_INITIAL_POOL_SIZE_PROPERTY = "com.obviro.scheduler.rule.engine.initial.pool.size";
	public static final String SCHEDULER_SERVER_FIELD_LABEL = "Server";
	
	public static final String SCHEDULER_RESET_POOL = "SCHEDULER_RESET_POOL";
	
	public static final String SCHEDULER_DISABLED_PROP = "com.obviro.core.scheduler.disabled";
	/**
	 * Read once, when the interface is initialized. It is true only if the property equals "true",
	 * ignoring case, so setting the property later has no effect. This is not a compile-time
	 * constant, so it is not inlined into callers.
	 */
	public static final boolean SCHEDULER_DISABLED = Boolean.getBoolean(SCHEDULER_DISABLED_PROP);
}
