package evbelix.security;

/**
 * 
 * Response to Request Event for a request to Logoff an End-User.
 */
public class OWSecurityLogoffEvent extends OWSecurityResponseEvent {

	/**
	 * Adds no fields; only its type marks a logoff response.
	 */
	private static final long serialVersionUID = 1L;

	public OWSecurityLogoffEvent() {
		super();
	}

}
