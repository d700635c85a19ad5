package evbelix.security;

/**
 * 
 * This event fires when a change to user occurs
 * 
 * 
 */

public class OWUserChangeEvent extends OWSecurityAttributeChangeEvent {

	/**
	 * Adds no fields; changed attributes, key, OID and type of change are inherited.
	 */
	private static final long serialVersionUID = 1L;

}
