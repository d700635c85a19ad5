package evbelix.security;

/**
 * 
 * This class will be fired when Security policy is changed
 *
 */
public class OWSecurityPolicyChangeEvent extends OWSecurityAttributeChangeEvent {

	/**
	 * Adds no fields; changed attributes, key, OID and type of change are inherited.
	 */
	private static final long serialVersionUID = 1L;

}
