package evbelix.scheduler;

/**
 * 
 * This event is fired when a schedule item is updated
 *
 */

public class OWUpdatedScheduleItemEvent extends OWScheduleModifiedEvent  {

	/**
	 * Adds nothing to OWScheduleModifiedEvent; listeners tell an update apart by its type alone.
	 */
	private static final long serialVersionUID = 1L;

}
