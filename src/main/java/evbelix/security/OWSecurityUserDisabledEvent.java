package evbelix.security;

/**
 * 
 * Event that tracks disabling of user
 * 
 */
public class OWSecurityUserDisabledEvent extends OWSecurityResponseEvent {

	/**
	 * Adds no fields; only its type marks that a user was disabled.
	 */
	private static final long serialVersionUID = 1L;

	
	public OWSecurityUserDisabledEvent() {

	}

	
}
