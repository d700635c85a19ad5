/*
 * Rule that marks a job as finished with a yes/no outcome. runRule forwards the event's job ID and
 * its isSuccessful flag to the inherited jobComplete(String, boolean) and writes nothing back.
 */
package evbelix.job;

import com.obviro.common.utility.OWLog4JUtil;

import org.apache.log4j.Logger;

/**
 * Job Complete.
 * Use JobCompleteEvent. 
 */
public class JobComplete extends CommonJobRule<JobCompleteEvent>
{
	static final Logger log4j = OWLog4JUtil.getLogger(JobComplete.class);
	
    public JobComplete()
    {
        super();
        lockingType = 8;
    }

	public void runRule(JobCompleteEvent evt)
		throws Exception
	{
		// An event whose flag was never set passes false, so the job is reported as unsuccessful.
		jobComplete(evt.getJobID(), evt.getIsSuccessful());
	}

	public static String getParamSetNameStatic()
	{
		return "evbelix.job.JobCompleteEvent";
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
