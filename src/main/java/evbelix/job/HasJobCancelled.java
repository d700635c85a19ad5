/*
 * Rule that answers whether a job has been cancelled. runRule passes the event's job ID to the
 * inherited hasJobCancelled and stores the boolean result on the same HasJobCancelledEvent.
 */
package evbelix.job;

import com.obviro.common.utility.OWLog4JUtil;

import org.apache.log4j.Logger;

/**
 * Has Job Cancelled.
 * Please use HasJobCancelledEvent.
 */
public class HasJobCancelled extends CommonJobRule<HasJobCancelledEvent>
{
	static final Logger log4j = OWLog4JUtil.getLogger(HasJobCancelled.class);

    public HasJobCancelled()
    {
        super();
        lockingType = 8;
    }

	public void runRule(HasJobCancelledEvent evt)
		throws Exception
	{
		evt.setHasJobCancelled(hasJobCancelled(evt.getJobID()));
	}

	public static String getParamSetNameStatic()
	{
		return "evbelix.job.HasJobCancelledEvent";
	}

	public boolean isSecure()
	{
		return false;
	}

	public boolean isWebServiceDeployable()
	{
		return false;
	}
}
