package evbelix.job;

import com.obviro.runtime.AbstractEvent;

public class CreateRootJobEvent2 extends
		AbstractEvent {
	private static final long serialVersionUID = 1L;
	/**
	 * Name of the callback rule for the root job. By default this is
	 * <code>null</code>.
	 */
	private String callbackRuleName; // default to Null

	/**
	 * The job's description...
	 */
	private String description; // default to Null

	/**
	 * The new root JobID that got created.
	 */
	private String jobID; // default to Null

	/**
	 * Defaults to false. Unless it is set, CreateRootJob2 creates the job unstarted, whereas
	 * CreateRootJob always starts it.
	 */
	private boolean jobStarted;

	/**
	 * the LogCategoryName that you'd like to have for this RootJob.
	 */
	private String logCategoryName; // default to Null

	public String getCallbackRuleName() {
		return callbackRuleName;
	}

	public void setCallbackRuleName(String callbackRuleName) {
		this.callbackRuleName = callbackRuleName;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Output field: CreateRootJob2 overwrites it with the new root id.
	 */
	public String getJobID() {
		return jobID;
	}

	public void setJobID(String jobID) {
		this.jobID = jobID;
	}

	/**
	 * isJobStarted and getJobStarted both read the same field.
	 */
	public boolean isJobStarted() {
		return jobStarted;
	}

	public boolean getJobStarted() {
		return jobStarted;
	}

	public void setJobStarted(boolean jobStarted) {
		this.jobStarted = jobStarted;
	}

	public String getLogCategoryName() {
		return logCategoryName;
	}

	public void setLogCategoryName(String logCategoryName) {
		this.logCategoryName = logCategoryName;
	}
}
