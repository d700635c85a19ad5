/*
 * Adds the login IP, kept as a plain string, to OWSecurityEvent; it stays null until set.
 */
package evbelix.security;

/**
 * 
 * Base of the security events the server sends out in response to security activity (logon,
 * logoff, failures, lock-outs, ...); it carries the IP the user logged in from.
 * 
 */

public class OWSecurityResponseEvent extends OWSecurityEvent {

	private static final long serialVersionUID = 1L;

	private String loginIP;

	public OWSecurityResponseEvent() {
		super();
	}

	public String getLoginIP() {
		return loginIP;
	}

	public void setLoginIP(String string) {
		loginIP = string;
	}

}
