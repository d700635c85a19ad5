package evbelix.scheduler;

import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.mbeans.OWLocalCacheMBean;
import com.obviro.runtime.AbstractRule;

import org.apache.log4j.Logger;

/**
 * 
 * This rule would fire when a recurring task is ready to be executed
 * 
 * 
 */

public class OWRecurringTaskExecutorRule extends AbstractRule<OWRecurringTaskExecutorEvent> {

	static final Logger log4j = OWLog4JUtil.getLogger(OWRecurringTaskExecutorRule.class);

	/**
	 * This method returns true if the thread can proceed to execute this
	 * recurring task.
	 * 
	 * The check and the update are not atomic, so two threads may still
	 * proceed at the same time.
	 * 
	 * @return boolean whether to proceed the task or not
	 */
	private boolean startTask(OWRecurringTask task) {
		// A missing entry counts as not running, so the first run of each rule name proceeds.
		Boolean value = (Boolean) OWLocalCacheMBean.getInstance().get("RECURRING_TASK", task.getRuleName());
		if (value != null && value) {
			return false;
		}else{
			//** for the first time
			OWLocalCacheMBean.getInstance().put("RECURRING_TASK", task.getRuleName(), Boolean.TRUE);
			return true;
		}
	}

	/**
	 * 
	 * This method will update the local cache when the current thread
	 * finishes its execution.
	 */
	private void stopTask(OWRecurringTask task) {
		OWLocalCacheMBean.getInstance().put("RECURRING_TASK", task.getRuleName(), Boolean.FALSE);
	}

	/**
	 * Constructor
	 */
	public OWRecurringTaskExecutorRule() {
		lockingType=8;
	}

	/**
	 * 
	 * This method attempts to execute the rule. This will perform the
	 * following steps from a very high level *a) inquires from the local
	 * cache the status of the task through the recurringTask *b) if the task
	 * is already under execution then it just skips the execution *c) if the
	 * task is not under execution it kicks off the rule
	 * 
	 */
	@Override
	public void runRule(OWRecurringTaskExecutorEvent event) throws Exception {
		OWRecurringTask task = event.getTask();
		// Returns before the try block, so a skipped run never clears the running flag of the run
		// in progress.
		if (startTask(task)==false) {
			return ;
		}
		// Everything after startTask sits inside this try, so finally always clears the flag, even
		// when the rule throws.
		try {
			//create a OWRecurringTaskEvent
			OWRecurringTaskEvent taskEvent = new OWRecurringTaskEvent();
			taskEvent.set_OW_RuleName(task.getRuleName());
			if (task.getCallOnCluster()) {
				//** OWRuleEngineClient is used to call a rule on cluster
				OWRuleEngineClient engineClient = new OWRuleEngineClient();
				engineClient.callRuleOnCluster(taskEvent);
			} else {
				callRule(taskEvent);
			}
		} catch (Exception excep) {
			// Failures are logged and not rethrown, so the caller sees a normal return.
			log4j.error("Failed executing the rule :" + task.getRuleName(), excep);
		} finally {
			stopTask(task);
		}
		
	}

	/**
	 * Returns the fully qualified name of OWRecurringTaskExecutorEvent, the type runRule takes.
	 */
	public static String getParamSetNameStatic() {

		return "evbelix.scheduler.OWRecurringTaskExecutorEvent";
	}

	@Override
	public boolean isSecure() {
		return false;
	}

	@Override
	public boolean isWebServiceDeployable() {
		return false;
	}

}
