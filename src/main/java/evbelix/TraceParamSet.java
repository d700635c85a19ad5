/*
 * Parameter object for the Trace rule, adding nothing to AbstractEvent.
 */
package evbelix;

import com.obviro.runtime.AbstractEvent;

public class TraceParamSet
    extends AbstractEvent
{
	private static final long serialVersionUID = 1L;

} // end TraceParamSet
