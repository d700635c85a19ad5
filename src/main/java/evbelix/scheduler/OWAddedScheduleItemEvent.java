package evbelix.scheduler;

/**
 * 
 * This event is fired when a schedule item is added
 *
 */

public class OWAddedScheduleItemEvent extends OWScheduleModifiedEvent {

	/**
	 * Adds nothing to OWScheduleModifiedEvent; listeners tell an add apart by its type alone.
	 */
	private static final long serialVersionUID = 1L;

}
