/*
 * Empty event passed to LicenseCheckScheduleRule; it adds no fields.
 */
package evbelix.startup;

import com.obviro.runtime.AbstractEvent;

public class LicenseCheckScheduleEvent extends AbstractEvent {

	private static final long serialVersionUID = 1L;

}
