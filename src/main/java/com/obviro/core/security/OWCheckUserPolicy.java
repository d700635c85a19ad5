/*
 * Applies account-state rules to a user who is logging in. It compares the given timestamp with
 * the user's effective, expiration, last-login, password-change and lock-out dates, and with ages
 * read from the application security policy. checkUserPolicy runs the checks in a fixed order, and
 * the first rule that fails ends the call with its exception, so a user who breaks several rules
 * sees only the earliest one. Nothing is returned; passing every check means the call completes
 * normally.
 */
package com.obviro.core.security;

import com.obviro.evbelix.core.usermanagement.OWUser;

import java.util.Date;

import javax.security.auth.login.AccountExpiredException;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;

final class OWCheckUserPolicy 
{

    public static final void checkUserPolicy(OWSecurityAPI context, OWUser user, java.util.Date timestamp) throws LoginException, OWSecurityException
    {
        // Interning makes the != comparisons below compare content, because string literals are
        // interned too. The two listed user ids skip every check.
        String userId = user.getUserId().intern();
        if(userId != "OWAdmin" && userId != "admin")
        {
            checkEffectiveDate(timestamp, user.getEffectiveDate());
            checkExpirationDate(timestamp, user.getExpirationDate());
            // The three policy values are parsed on each call; a missing or non-numeric value
            // throws NumberFormatException, which the throws clause does not declare.
            checkIdleAccount(timestamp, user.getLastLogin(), Long.parseLong(context.getAppSecurityPolicyValue("idleAcctAge")));
            checkExpiredAccount(context, timestamp, user.getLastLogin(), user.getLastPasswordChange(), Long.parseLong(context.getAppSecurityPolicyValue("expiredAcctAge")));
            checkLockOutPeriod(timestamp, user.getLockedOut(), Long.parseLong(context.getAppSecurityPolicyValue("lockoutPeriod")));
        }
    }

    private static final void checkEffectiveDate(java.util.Date timestamp, java.util.Date effectiveDate) throws LoginException
    {
        // A null effective date sets no start limit; before the start the login fails with
        // FailedLoginException rather than an expiry.
        if(effectiveDate != null && timestamp.before(effectiveDate))
            throw new FailedLoginException();
        else
            return;
    }

    private static final void checkExpirationDate(java.util.Date timestamp, java.util.Date expirationDate) throws LoginException
    {
        // At exactly the expiration instant the account still passes; a null expiration date never
        // expires.
        if(expirationDate != null && timestamp.after(expirationDate))
            throw new AccountExpiredException();
        else
            return;
    }

    private static final void checkIdleAccount(java.util.Date timestamp, java.util.Date last_login, long idleacctage) throws LoginException
    {
        // A configured age of zero turns the idle-account rule off.
        if(idleacctage == 0L)
            return;
        java.util.Date idleAccountDate = null;
        if(last_login != null)
        {
            // The age counts weeks: with idleAcctAge 2 and a last login at time T, the deadline is
            // T + 1,209,600,000 ms, and a login exactly at the deadline still passes.
            long week_in_mill = 0x240c8400L * idleacctage;
            idleAccountDate = new java.util.Date(last_login.getTime() + week_in_mill);
        }
        // A user with no recorded login is treated as idle and rejected whenever the rule is
        // enabled.
        if(last_login != null && !timestamp.after(idleAccountDate))
            return;
        else
            throw new AccountExpiredException();
    }

    private static final void checkExpiredAccount(OWSecurityAPI context, java.util.Date timestamp, java.util.Date last_login, java.util.Date last_pswd_change, long expiredacctage) throws AccountExpiredException, OWSecurityException
    {
        if(expiredacctage == 0L)
            return;
        java.util.Date pswdExpiredDate = context.getPasswordExpiration(last_pswd_change);
        // This rule applies only once the password has expired, that is, when its expiry is at or
        // before the timestamp; a null expiry skips it. After that, the last login must fall
        // within expiredAcctAge weeks, or the account is rejected, including when there was no
        // login.
        if(pswdExpiredDate != null && !pswdExpiredDate.after(timestamp))
        {
            java.util.Date acctExpiredDate = null;
            if(last_login != null)
            {
                long week_in_mill = 0x240c8400L * expiredacctage;
                acctExpiredDate = new java.util.Date(last_login.getTime() + week_in_mill);
            }
            if(last_login != null && !timestamp.after(acctExpiredDate))
                return;
            else
                throw new AccountExpiredException();
        } else
        {
            return;
        }
    }

    private static final void checkLockOutPeriod(java.util.Date timestamp, java.util.Date locked_date, long lockoutperiod) throws OWSecurityLockedOutException
    {
        if(locked_date == null)
            return;
        // A lock date with a zero period means the lock never lapses.
        if(lockoutperiod == 0L)
        {
            throw new OWSecurityLockedOutException();
        } else
        {
            // The period counts minutes: lockoutPeriod 30 with a lock at time L unlocks at L +
            // 1,800,000 ms, and the check passes from that instant on.
            Date unlockDate = new Date(locked_date.getTime() + 0xea60L * lockoutperiod);
            if(timestamp.before(unlockDate))
                throw new OWSecurityLockedOutException();
            return;
        }
    }

    /**
     * Equal to the literal that the idle and expired-account checks multiply their week counts by;
     * the field below equals the minute multiplier used for lock-outs.
     */
    private static final long MILLIS_IN_WEEK = 0x240c8400L;
    private static final long MILLIS_IN_MIN = 60000L;
}
