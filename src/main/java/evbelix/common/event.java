/*
 * Event type that adds no fields to those inherited from AbstractEvent.
 */
package evbelix.common;

import com.obviro.runtime.AbstractEvent;

public class event extends AbstractEvent {
	private static final long serialVersionUID = 1L;
}
