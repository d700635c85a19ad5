/*
 * Static check of whether a user may install: the private constructor prevents instances, and
 * validateSecurity ignores both arguments and never throws the exception it declares.
 */
package com.obviro.core.installer.security;

import com.obviro.core.installer.exceptions.InstallerSecurityException;

public class InstallerSecurityFactory {
	
	/**
	 * Private constructor
	 */
	private InstallerSecurityFactory(){		
	}
	
	
	/**
	 * Validate if a supplied user  
	 * has access to install this product.
	 * Currently every user is accepted.
	 * 
	 * @param username
	 * @param password
	 * 
	 * @return always true
	 * 
	 */
	public static boolean validateSecurity(String username, String password) throws InstallerSecurityException {
		boolean authenticated = true;
		
		return authenticated;
	}
	
}
