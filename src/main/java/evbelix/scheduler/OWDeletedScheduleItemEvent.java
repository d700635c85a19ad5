package evbelix.scheduler;

/**
 * 
 * This event is fired when a schedule item is deleted
 *
 */

public class OWDeletedScheduleItemEvent extends OWScheduleModifiedEvent {

	/**
	 * Adds nothing to OWScheduleModifiedEvent; listeners tell a delete apart by its type alone.
	 */
	private static final long serialVersionUID = 1L;

}
