package evbelix.security;

/**
 * 
 * Event that tracks account reset
 *
 */
public class OWSecurityAccountResetEvent extends OWSecurityResponseEvent {

	/**
	 * Adds no fields; only its type sets it apart from other responses.
	 */
	private static final long serialVersionUID = 1L;

	
	public OWSecurityAccountResetEvent() {

	}

	
}
