package evbelix.security;

/**
 * 
 * Event that tracks user lock out
 *
 */
public class OWSecurityUserLockedOutEvent extends OWSecurityResponseEvent {

	/**
	 * Adds no fields; only its type marks that a user was locked out.
	 */
	private static final long serialVersionUID = 1L;

	
	public OWSecurityUserLockedOutEvent() {

	}

	
}
