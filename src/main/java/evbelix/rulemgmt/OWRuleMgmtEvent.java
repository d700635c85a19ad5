/*
 * A service management event type that adds no fields of its own.
 */
package evbelix.rulemgmt;

import evbelix.management.OWBaseServiceMgmtEvent;

public class OWRuleMgmtEvent extends OWBaseServiceMgmtEvent {

	private static final long serialVersionUID = 1L;

}
