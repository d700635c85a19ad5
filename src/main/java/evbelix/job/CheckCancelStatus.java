/*
 * Rule that asks the inherited helper whether the event's job has a cancel status and writes the
 * boolean answer back onto the event, so the caller reads it after the rule runs.
 */
package evbelix.job;

import com.obviro.common.utility.OWLog4JUtil;

import org.apache.log4j.Logger;

public class CheckCancelStatus extends CommonJobRule<CheckCancelStatusEvent> {
	static final Logger log4j = OWLog4JUtil.getLogger(CheckCancelStatus.class);

	public CheckCancelStatus() {
		lockingType = 8;
	}

	@Override
	public void runRule(CheckCancelStatusEvent event) throws Exception {
		event.setIsCancelled(checkCancelStatus(event.getJobID()));
	}

	@Override
	public boolean isSecure() {
		return false;
	}

	@Override
	public boolean isWebServiceDeployable() {
		return false;
	}

	/**
	 * @return Returns the paramSetName.
	 */
	public static String getParamSetNameStatic() {
		return "evbelix.job.CheckCancelStatusEvent";
	}
}
