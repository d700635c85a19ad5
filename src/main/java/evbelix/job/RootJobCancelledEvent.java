/*
 * JobEvent subtype adding no fields; its type alone distinguishes it.
 */
package evbelix.job;

public class RootJobCancelledEvent extends JobEvent
{
	private static final long serialVersionUID = 1L;

}
