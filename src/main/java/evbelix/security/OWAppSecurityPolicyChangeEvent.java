package evbelix.security;

/**
 * 
 * This event is fired when a application security policy changes
 *
 */

public class OWAppSecurityPolicyChangeEvent extends OWSecurityAttributeChangeEvent {

	/**
	 * Adds no fields; changed attributes, key, OID and type of change are inherited.
	 */
	private static final long serialVersionUID = 1L;

}
