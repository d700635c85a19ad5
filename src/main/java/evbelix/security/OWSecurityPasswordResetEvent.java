package evbelix.security;

/**
 * 
 * Event that tracks the reset of a user's password.
 * 
 */

public class OWSecurityPasswordResetEvent extends OWSecurityResponseEvent {

	/**
	 * Adds no fields; only its type marks a password reset.
	 */
	private static final long serialVersionUID = 1L;

	public OWSecurityPasswordResetEvent() {
		super();
	}

}
