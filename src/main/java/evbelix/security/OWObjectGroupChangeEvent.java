package evbelix.security;

/**
 * 
 * This event is fired when a change to a object group occurs
 *
 */

public class OWObjectGroupChangeEvent extends OWSecurityAttributeChangeEvent {

	/**
	 * Adds no fields; changed attributes, key, OID and type of change are inherited.
	 */
	private static final long serialVersionUID = 1L;

}
