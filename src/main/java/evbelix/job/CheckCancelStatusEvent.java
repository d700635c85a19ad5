package evbelix.job;

import com.obviro.runtime.AbstractEvent;

public class CheckCancelStatusEvent extends
		AbstractEvent
{
	private static final long serialVersionUID = 1L;
	/**
	 * Will indicate whether or not this has been cancelled.
	 */
	private boolean isCancelled;
	
	/**
	 * the Job id that u want to check.
	 */
	private String jobID;

	public boolean isIsCancelled() {
		return isCancelled;
	}

	// "get" variant of the accessor for callers that expect a getter

	public boolean getIsCancelled() {
		return isCancelled;
	}

	/**
	 * Set by CheckCancelStatus. Before the rule runs, this reads false, which looks the same as
	 * not cancelled.
	 */
	public void setIsCancelled(boolean isCancelled) {
		this.isCancelled = isCancelled;
	}

	public String getJobID() {
		return jobID;
	}

	public void setJobID(String jobID) {
		this.jobID = jobID;
	}
}
