package com.obviro.core.scheduler;

import java.io.Serializable;

/**
 * Thrown when the schedule was updated by another party after it was read.
 * <p>
 * @see IOWScheduleDefs
 */


public class OWScheduleUpdatedByAnotherException extends OWScheduleException
                                               implements IOWScheduleDefs, Serializable
{
	//------------------------------------------------------------------------
	/**
	 * Creates an OWScheduleUpdatedByAnotherException.
	 */
	public OWScheduleUpdatedByAnotherException()
	{
		// This always reports code 23 with severity argument 2, a fixed origin name and no message
		// arguments.
		super("com.obviro.core.scheduler.OWScheduleDBClient", 23, 2, new String[0]);
	}

}
