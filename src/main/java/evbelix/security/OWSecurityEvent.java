/*
 * Adds a user ID to the service management event, with the ID field marked for automatic
 * encryption.
 */
package evbelix.security;

import com.obviro.runtime.extattribs.AttributeSelector;
import com.obviro.runtime.extattribs.AutoEncrypt;

import evbelix.management.OWBaseServiceMgmtEvent;

/**
 * 
 * OWSecurityEvent - class from which all Security Events are derived
 *
 */
public class OWSecurityEvent extends OWBaseServiceMgmtEvent {
	private static final long serialVersionUID = 1L;

	@AutoEncrypt
	private String userID;
	
	/**
	 * super() runs the parent's empty constructor, so messageClass keeps its default of 1.
	 */
	public OWSecurityEvent() {
		super();
	}

	public void setUserID(String string)
	{
		userID = string;
	}
	
	/**
	 * The selector annotation is on the getter, not the field.
	 */
	@AttributeSelector
	public String getUserID()
	{
		return userID;
	}
	

}
