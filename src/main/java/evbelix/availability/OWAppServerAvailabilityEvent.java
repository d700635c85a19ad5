/*
 * Common base for application-server availability events, adding nothing to OWRuleMgmtEvent.
 */
package evbelix.availability;

import evbelix.rulemgmt.OWRuleMgmtEvent;

public class OWAppServerAvailabilityEvent extends OWRuleMgmtEvent
{
	private static final long serialVersionUID = 1L;
}
