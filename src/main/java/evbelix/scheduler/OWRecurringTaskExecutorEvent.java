/*
 * Wraps one recurring task as an event; the task stays null until setTask is called.
 */
package evbelix.scheduler;

import com.obviro.runtime.AbstractEvent;

public class OWRecurringTaskExecutorEvent extends AbstractEvent {

	private static final long serialVersionUID = 1L;

	private OWRecurringTask task;

	public OWRecurringTask getTask() {
		return task;
	}

	public void setTask(OWRecurringTask task) {
		this.task = task;
	}

}
