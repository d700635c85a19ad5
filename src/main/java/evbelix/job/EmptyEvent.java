/*
 * Event that adds no fields to AbstractEvent.
 */
package evbelix.job;

import com.obviro.runtime.AbstractEvent;

public class EmptyEvent extends
    AbstractEvent
{
  private static final long serialVersionUID = 1L;

}
