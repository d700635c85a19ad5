/*
 * Enforces the application's minimum user-id length: useridMinLength is parsed on each call, zero
 * or a negative value disables the rule, and a shorter id throws OWSecurityInvalidUseridException
 * with code 70 and the minimum length as text.
 */
package com.obviro.core.security;

class OWCheckUseridConstraint 
{

    static void checkUseridConstraint(OWSecurityAPI context, java.lang.String userid) throws OWSecurityException, OWSecurityInvalidUseridException
    {
        int min_length = Integer.parseInt(context.getAppSecurityPolicyValue("useridMinLength"));
        if(min_length > 0)
            checkMinLength(userid, min_length);
    }

    private static void checkMinLength(java.lang.String userid, int min_length)  throws OWSecurityInvalidUseridException
    {
        if(userid.length() < min_length)
        {
            throw new OWSecurityInvalidUseridException(70, "" + min_length);
        } else
        {
            return;
        }
    }
}
