package com.obviro.apps.securitymanager;

/**
 * Interface fields are implicitly public, static and final, so this is a shared constant.
 */
public interface IOWSecurityManagerDefs
{
    /**
     * The name of the application icon to display in the title bar of
     * the MDIChildFrame
     */
    static String SECURITY_MANAGER_ICON =
        new String("com.obviro.common.images.icon_omc_secure_sml");

}
