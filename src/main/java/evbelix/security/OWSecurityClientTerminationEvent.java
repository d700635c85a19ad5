package evbelix.security;

import com.obviro.runtime.extattribs.AutoEncrypt;

/**
 * 
 * Tracks termination of a dorado client
 * 
 */

public class OWSecurityClientTerminationEvent extends OWSecurityResponseEvent {

	private static final long serialVersionUID = 1L;

	/**
	 * holds the user id whose session is being terminated
	 */
	@AutoEncrypt
	private String terminatingUserId;

	public OWSecurityClientTerminationEvent() {
	}

	/**
	 * 
	 * This method will return the user whose client has to be terminated
	 * 
	 * @return the user id
	 */
	public String getTerminatingUserId() {
		// The field carries @AutoEncrypt, as userID does. The getter and setter pass the value
		// through unchanged.
		return terminatingUserId;
	}

	/**
	 * This method sets the user whose client has to be terminated
	 * 
	 * @param terminatingUserId
	 */
	public void setTerminatingUserId(String terminatingUserId) {
		this.terminatingUserId = terminatingUserId;
	}

}
