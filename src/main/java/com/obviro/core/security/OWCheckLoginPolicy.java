package com.obviro.core.security;

import com.obviro.common.utility.OWStringUtility;
import com.obviro.evbelix.core.usermanagement.OWUser;
import com.obviro.runtime.OWMutatorException;

import java.util.Date;

import javax.security.auth.login.CredentialExpiredException;
import javax.security.auth.login.FailedLoginException;
import javax.security.auth.login.LoginException;

import org.apache.log4j.Logger;

/**
 * Check login policy.
 */
final class OWCheckLoginPolicy
{
  private static final Logger log =
      Logger.getLogger(OWCheckLoginPolicy.class);

  public static final String MAX_LOGINS_MSG = "Maximum Number of Logins Exceeded";
  private static final String FAILED_PWD_CREDENTIAL_MSG =
    "Password Credentials Failed";
  private static final String EXPIRED_PWD_CREDENTIAL_MSG = "Password Credentials Expired";
  private static final String FORCED_PWD_CHANGE_MSG = "Forced Password Change";
  /**
   * lockoutPeriod is in minutes; 60 * 1000 = 60,000 ms per minute.
   */
  private static final long MILLIS_IN_MIN = 60 * 1000;

  /**
   * Update failed logins.
   */
  private static final void updateFailedLogins(OWSecurityAPI pSecurityAPI, 
                                               OWUser pUser, Date pTimestamp)
    throws OWSecurityException, OWMutatorException, OWSecurityLockedOutException
  {
    // If user is already locked out then do not update.
    if (isLockedOut(pSecurityAPI, pUser, pTimestamp))
    {
      // An already locked-out user's failure count is left unchanged.
      return;
    }

    int retriesLeft;
    // The failure is counted before retriesLeft is read.
    pUser.setFailedLogins(pUser.getFailedLogins() + 1);
    try
    {
      retriesLeft = pSecurityAPI.getRetriesLeft(pUser.getUserId());
    }
    catch (OWSecurityException se)
    {
      throw se;
    }
    // On the last allowed failure the lockout starts at pTimestamp and the counter resets to 0.
    // The caller's finally block saves both.
    if (retriesLeft == 0)
    {
      pUser.setLockedOut(pTimestamp);
      pUser.setFailedLogins(0);
      throw new OWSecurityLockedOutException();
    }
  }


  /**
   * Is user locked out by too many failed logins.
   */
  private static final boolean isLockedOut(OWSecurityAPI pSecurityAPI,
                                           OWUser pUser, 
                                           Date pTimestamp) 
    throws OWSecurityException
  {
    Date lockedOut = pUser.getLockedOut();
    if (lockedOut == null)
    {
      return false;
    }
    // Value is in minutes; a non-numeric value throws NumberFormatException.
    long lockoutPeriod = Long.parseLong(
        pSecurityAPI.getAppSecurityPolicyValue("lockoutPeriod"));
    // Zero means the lockout never expires on its own.
    if (lockoutPeriod == 0)
    {
        return true;
    }
    // Example: a lock at 1,000,000 ms with a 30-minute period ends at 1,000,000 + 30 * 60,000 =
    // 2,800,000 ms. A login at exactly that time is allowed.
    Date endLockoutDate = new Date(lockedOut.getTime() + 
                                   (lockoutPeriod * MILLIS_IN_MIN));
    if (pTimestamp.before(endLockoutDate))
    {
      return true;
    }
    return false;
  }


  /**
   * Check login policy.
   * @param pSecurityAPI the security API.
   * @param pUserId  the user id.
   * @param pPassword the password.
   * @param pLoginTime the login timestamp.
   * @return the user
   * @throws OWSecurityPasswordExpiredException forced change, expired password or too many logins
   * @throws OWSecurityLockedOutException if the user gets locked out
   * @throws OWSecurityException failed login and general exceptions
   */
  public static final OWUser checkLoginPolicy(
                                                 OWSecurityAPI pSecurityAPI,
                                                 String pUserId,
                                                 String pPassword,
                                                 Date pLoginTime)
    throws OWSecurityException, OWSecurityLockedOutException
  {
    OWUser user = null;
    try {
      if (log.isTraceEnabled())
      {
        log.trace("pUserName = " + pUserId);
      }

      user =pSecurityAPI.loadUser(pUserId);

      if (log.isTraceEnabled())
      {
        log.trace("getUser(pUserName) = " + user);
      }






      // Check if enabled
      if (log.isTraceEnabled())
      {
        log.trace("Checking if user is enabled");
      }
      // Checks run in this order: enabled, lockout, password, forced change, expiry, login count.
      // The first failure ends the login.
      pSecurityAPI.checkUserEnabled(user, pLoginTime);

      // Check if locked out by too many failed logins
      if (log.isTraceEnabled())
      {
        log.trace("Checking if user is locked out");
      }
      if (isLockedOut(pSecurityAPI, user, pLoginTime))
      {
        // Lockout is checked before the password, so a locked-out user is refused even with the
        // right password, and the failure count is not touched.
        throw new OWSecurityLockedOutException();
      }

      // Check password
      if (log.isTraceEnabled())
      {
        log.trace("Checking Password for: " + pUserId);
      }
      // The stored password is in createPasswordFromString form, so the entry is converted before
      // comparing.
      if (!user.getPassword().equals(OWStringUtility.createPasswordFromString(pPassword)))
        throw new FailedLoginException(FAILED_PWD_CREDENTIAL_MSG);

      // Check for expired password
      if (log.isTraceEnabled())
      {
        log.trace("Checking for Expired Password");
      }
      if (log.isTraceEnabled())
      {
        log.trace("_user.getForcePasswordChange() = " + user.getForcePasswordChange());
      }
      // Forced change, expiry and the login limit all use CredentialExpiredException, which the
      // handler below does not count as a failed login.
      if (user.getForcePasswordChange())
        throw new CredentialExpiredException(FORCED_PWD_CHANGE_MSG);
      int daysToExpirePassword = pSecurityAPI.getDaysToExpirePassword(
        user.getLastPasswordChange(), pLoginTime);
      if (log.isTraceEnabled())
      {
        log.trace("_daysToExpirePassword = " + daysToExpirePassword);
      }
      // Zero or fewer days left means the password has expired.
      if (daysToExpirePassword < 1)
      {
        throw new CredentialExpiredException(EXPIRED_PWD_CREDENTIAL_MSG);
      }

      // check for number of logins
      if (log.isTraceEnabled())
      {
        log.trace("Checking if user logged in too many times");
      }
      if (!pSecurityAPI.isUserLoginAllowed(pUserId))
      {
        throw new CredentialExpiredException(MAX_LOGINS_MSG);
      }
      // Update User data for successful login
      user.setPreviousLogin(user.getLastLogin());
      user.setPreviousFailedLogins(user.getFailedLogins());
      user.setPreviousIPAddress(user.getLastLoginIPAddress());
      user.setFailedLogins(0);
      user.setLastLogin(pLoginTime);
      user.setLockedOut(null);
      // Save user data
      pSecurityAPI.saveUser(user, false);
      if (log.isTraceEnabled())
      {
        log.trace("Successful login for: " + pUserId);
      }
    } catch (LoginException le) {
      // A CredentialExpiredException reaches the caller as OWSecurityPasswordExpiredException,
      // without the success updates or a failed login being saved.
      try {
        // We only want FailedLoginException, not Expired Exceptions.
        // In this case, let caller handle Credential Exceptions without
        // changing any data
        if (!(le instanceof CredentialExpiredException))
        {
          log.trace(le,le); // handle any failed login Exceptions
          try {
            // The failure time comes from the current clock, not from pLoginTime.
            updateFailedLogins(pSecurityAPI, user, new Date());
          } finally {
            // Save data
            pSecurityAPI.saveUser(user, false);
          }
          // Caught by the generic handler below and rethrown wrapped as OWSecurityException with
          // code 52.
          throw le;
        }
        throw new OWSecurityPasswordExpiredException(le, 5, pUserId);
      }
      catch (OWSecurityLockedOutException se) {
        throw se; //handle Lockout Exception
      }
      catch (OWSecurityException se) {
        throw se; //handle any OWSecurityExceptions
      }
      catch (Exception ex) {
        log.trace(ex); //handle any other exceptions
         throw new OWSecurityException(ex, 52);
      }
    } catch (OWSecurityLockedOutException lockedOut) {
       throw lockedOut; //handle Lockout Exception
    } catch (OWSecurityException owse) {
       throw owse; //handle any OWSecurityExceptions
    }
    catch (Exception ex) {
       throw new OWSecurityException(ex, 52);
    }
    return user;
  }
}
