package evbelix.security;

/**
 * 
 * This event is fired for concurrent logins of a user.
 * 
 */

public class OWSecurityConcurrentLoginsEvent extends OWSecurityResponseEvent {

	private static final long serialVersionUID = 1L;

	private String loginIP;

	/**
	 * Returns this class's own loginIP field, not the value held by the overridden getter.
	 */
	@Override
	public String getLoginIP() {
		return loginIP;
	}

	@Override
	public void setLoginIP(String string) {
		loginIP = string;
	}

}
