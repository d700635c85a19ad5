package evbelix.security;

/**
 * 
 * Response to a query that end-user is already logged on.
 * 
 * 
 */

public class OWSecurityLoggedOnEvent extends OWSecurityResponseEvent {

	/**
	 * Adds no fields; only its type marks an already-logged-on response.
	 */
	private static final long serialVersionUID = 1L;

	public OWSecurityLoggedOnEvent() {
		super();
	}
}
