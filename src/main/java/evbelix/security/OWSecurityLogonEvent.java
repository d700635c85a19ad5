package evbelix.security;

/**
 * 
 * Response to Request Event for a request to Logon an End-User.
 */
public class OWSecurityLogonEvent extends OWSecurityResponseEvent {

	/**
	 * Adds no fields; only its type marks a logon response.
	 */
	private static final long serialVersionUID = 1L;

	public OWSecurityLogonEvent() {
		super();
	}


}
