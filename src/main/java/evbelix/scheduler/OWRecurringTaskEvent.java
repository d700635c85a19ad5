package evbelix.scheduler;

import com.obviro.runtime.AbstractEvent;

/**
 * 
 * This event signifies that we have to run this rule at a particular interval
 * 
 * 
 */

public class OWRecurringTaskEvent extends AbstractEvent {

	/**
	 * Has no fields of its own; the executor rule sets only its rule name before dispatch.
	 */
	private static final long serialVersionUID = 1L;
}
