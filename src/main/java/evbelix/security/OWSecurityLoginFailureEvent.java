/*
 * A security response event type that adds no fields of its own.
 */
package evbelix.security;

public class OWSecurityLoginFailureEvent extends OWSecurityResponseEvent {

	private static final long serialVersionUID = 1L;

	public OWSecurityLoginFailureEvent() {
		super();
	}


}
