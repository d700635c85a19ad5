/*
 * Field-less parameter event for ArchiveUtil, whose run step does nothing.
 */
package evbelix.dap;

import com.obviro.runtime.AbstractEvent;

public class EmptyEvent extends AbstractEvent
{
	private static final long serialVersionUID = 1L;
}
