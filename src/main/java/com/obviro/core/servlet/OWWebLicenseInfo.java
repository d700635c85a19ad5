/*
 * Pairs a web-access flag with a maximum user count, and only the count has a getter.
 */
package com.obviro.core.servlet;

class OWWebLicenseInfo
{
    boolean webAllowed = false;
    int maxNumUsers = -1;

    public OWWebLicenseInfo(boolean webAllowed, int maxUsers)
    {
        this.webAllowed = webAllowed;
        this.maxNumUsers = maxUsers;
    }

    public int getMaxNumUsers()
    {
        return maxNumUsers;
    }


}
