package com.obviro.core.installer.exceptions;

public class InstallerSecurityException extends Exception {

	/*
 * Installer / Integration Studio Security Exception
 * <p>
 *
 * @param inUser     User Name (UserID) used to connect to the Generic Data Model
 * @param inPassword Password user used to connect to the Generic Data Model
 */
	public InstallerSecurityException(final String inUser, final String inPassword) {
		// The password argument never enters the message. A fixed mask is shown instead, so the
		// text can be printed without revealing it.
		super("\n  User:[" + inUser + "] Password:[" + "******" + "] Does not have permissions to complete install!"
				+ "\n  Please see your Evbelix System Administrator..");
	}

}
