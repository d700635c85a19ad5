package evbelix.security;

/**
 * 
 * Query to find if End-User is already logged on.
 * 
 * 
 */

public class OWSecurityLoggedOnRequestEvent extends OWSecurityRequestEvent {

	/**
	 * Adds no fields; only its type marks the already-logged-on query.
	 */
	private static final long serialVersionUID = 1L;

	public OWSecurityLoggedOnRequestEvent() {
		super();
	}
}
