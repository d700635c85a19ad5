package com.obviro.apps.securitymanager;

/**
 * This class stores information about a Principal that is needed to add
 * Permissions to a Principal. This class stores
 * <ul>
 * <li> The name of the Principal or Role
 * <li> a boolean value to identify role
 * </ul>
 *
 */
public class OWPrincipalInfo {
	
	/**
	 * Name of the Principal
	 */
	private String name = new String();
	
	/**
	 * flag to identify role
	 */
	private boolean roleFlag = false;
	
	/**
	 * Default constructor
	 */
	public OWPrincipalInfo() {};
	
	/**
	 * Constructor that takes the values for Principal and RoleFlag
	 */
	public OWPrincipalInfo(String name, boolean roleFlag) {
		// The name is stored as given, so null is accepted, and toString then returns null.
		this.name = name;
		this.roleFlag = roleFlag;
	}
	
	/**
	 * Method to set the Principal name
	 * <p>
	 *	@precondition	newname 	String
	 * 	@postcondition	none
	 *	@param			newname	    the principal name
	 */ 
	public void setName(String newname) {
		this.name = newname;
	}
	
	/**
	 * Method to get the principal name
	 * <p>
	 *	@precondition	none
	 * 	@postcondition	none
	 *	@return			String	    the principal name
	 */ 
	public String getName() {
		return this.name;
	}

	/**
	 * This method is used to set a boolean value to identify role.
	 * <p>
	 *	@precondition	roleFlag is a boolean
	 * 	@postcondition	the roleFlag value would be set to the value passed in
	 *	@param			roleFlag	the flag to identify role
	 */
	public void setRoleFlag(boolean roleFlag) {
		this.roleFlag = roleFlag;
	}
	
	/**
	 * This method returns a boolean value which identifies if the Principal is a Role
	 * or not.
	 * <p>
	 *	@precondition	none
	 * 	@postcondition	none
	 * 	@return		boolean	
	 */
	public boolean isRole() {
		// This stays false unless it is set, so a principal built with the no-argument constructor
		// is not treated as a role.
		return roleFlag;
	}
	
	/**
	 * Returns only the name, so a list or tree showing this object gives no sign of whether it is
	 * a role.
	 */
	public String toString() {
		return name;	
	}
}
