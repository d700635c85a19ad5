package evbelix.security;

/**
 * 
 * Event that tracks the change of a user's password.
 * 
 */

public class OWSecurityPasswordChangeEvent extends OWSecurityResponseEvent {

	/**
	 * Adds no fields; only its type marks a password change.
	 */
	private static final long serialVersionUID = 1L;

	public OWSecurityPasswordChangeEvent() {
		super();
	}

}
