/*
 * Contract that checks a user name and password, returning a boolean or throwing
 * InstallerSecurityException.
 */
package com.obviro.core.installer.core;

import com.obviro.core.installer.exceptions.InstallerSecurityException;

public interface ISecurityImpl {
    public boolean validate(String user, String passwd) throws InstallerSecurityException;
}
