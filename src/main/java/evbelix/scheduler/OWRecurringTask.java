package evbelix.scheduler;

import com.obviro.runtime.AbstractNPBean;

/**
 * 
 * This class defines a task on which this framework should act and call the
 * rules on regular intervals
 * 
 * 
 */

public class OWRecurringTask extends AbstractNPBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Also the key of this task's running flag in the RECURRING_TASK cache, so tasks that share a
	 * name share one flag.
	 */
	private String ruleName;

	/**
	 * No range is enforced; zero and negative values are kept as given.
	 */
	private int multiplier;

	/**
	 * holds whether to be called on cluster or locally
	 */
	private boolean callOnCluster;

	/**
	 * 
	 * This method returns whether the rule should be called on cluster or not
	 * 
	 * @return true if the rule is called on the cluster
	 */
	public boolean isCallOnCluster() {

		return callOnCluster;
	}

	/**
	 * This method returns whether the rule should be called on cluster or not
	 * 
	 * @return true if the rule is called on the cluster
	 */
	public boolean getCallOnCluster() {

		// Returns the same value as isCallOnCluster. The executor rule reads this getter.
		return callOnCluster;
	}

	/**
	 * 
	 * This method sets whether the rule will be called on cluster or not
	 * 
	 * @param callOnCluster
	 *                true to call the rule on the cluster
	 */
	public void setCallOnCluster(boolean callOnCluster) {
		this.callOnCluster = callOnCluster;
	}

	/**
	 * 
	 * This method returns the multiplier.
	 * 
	 * @return the multiplier
	 */
	public int getMultiplier() {
		return multiplier;
	}

	/**
	 * 
	 * This method sets the multiplier
	 * 
	 * @param multiplier
	 *                the multiplier to set
	 */
	public void setMultiplier(int multiplier) {
		this.multiplier = multiplier;
	}

	/**
	 * This method return the rule Name which will be called
	 * 
	 * @return the rule name
	 */
	public String getRuleName() {
		return ruleName;
	}

	/**
	 * 
	 * This method sets the rule Name
	 * 
	 * @param ruleName
	 */
	public void setRuleName(String ruleName) {
		this.ruleName = ruleName;
	}




}
