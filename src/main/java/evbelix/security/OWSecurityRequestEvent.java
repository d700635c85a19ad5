package evbelix.security;

/**
 * 
 * This class is a basic request that can be sent to the rules
 * 
 */

public class OWSecurityRequestEvent extends OWSecurityEvent {

	/**
	 * Adds no fields; it inherits userID, messageClass and the management attributes.
	 */
	private static final long serialVersionUID = 1L;

}
