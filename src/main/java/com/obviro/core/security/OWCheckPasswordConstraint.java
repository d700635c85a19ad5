package com.obviro.core.security;

import com.obviro.common.utility.OWStringUtility;
import com.obviro.evbelix.core.usermanagement.OWUser;

import gnu.regexp.RE;
import gnu.regexp.REException;
import gnu.regexp.RESyntax;

import java.util.Vector;

/** 
 * Check for conditions that would normally cause a password to fail validation.
 */
class OWCheckPasswordConstraint
{

  /** 
   * Checks the validity of a password against the validation criteria defined
   * in the application's security policy.
   * <p>The following describes all the validation criteria checked if defined
   * in the security policy:
   * <ul>
   * <li><b>Minimum Password Length</b> - Is the password at least as long as the
   * minimum allowed password length defined in the security policy.
   * <li><b>Allow User ID</b> - If the user ID does not appear in the password
   * this criterion passes. The user ID matching is case insensitive.
   * <li><b>Allow User ID Reverse </b> - If the reverse user ID does not 
   * appear in the password this criterion passes as well. The user ID matching 
   * is case insensitive.
   * <li><b>Require Mixed Case</b> - If the password contains characters that
   * are lower case and characters that are upper case then this criterion
   * passes.
   * <li><b>Allowed Special Characters</b> - If the password contains 
   * special characters defined in the security policy then this criterion passes.
   * <li><b>Require Number</b> - If the password contains numbers then this 
   * criterion passes.
   * <li><b>Consecutive Character Test</b> - If the number of consecutive
   * occurrences of a particular character (e.g., aaa where a is repeated 3 times)
   * does not exceed the allowed number of consecutive occurrences of the same letter as
   * defined in the security policy (numberOfConsecutiveChar in the policy), then 
   * this test passes.
   * <li><b>Password Mask</b> - If the password follows a pattern that is specified
   * in the application's security policy, then this criterion passes.
   * <li><b>Password Reuse</b> - If the password has been used before
   * then test fails. The password reuse is case sensitive.
   * </ul>
   * 
   * @param   pSecurityAPI The security API. 
   * @param   pUser  A user object.
   * @param   pUserId the user id used to login by the user.
   * @param   pPassword  The user's password.
   * @throws  OWSecurityException
   * @throws  OWSecurityInvalidPasswordException
   *
   */
  static void checkPasswordConstraint(
    OWSecurityAPI   pSecurityAPI,
    OWUser   pUser,
    String pUserId,
    String pPassword)
    throws OWSecurityException, OWSecurityInvalidPasswordException
  {
    // A missing or non-numeric value throws NumberFormatException. Zero or less skips the length
    // check.
    int minLength = 
        Integer.parseInt(pSecurityAPI.getAppSecurityPolicyValue("pwdMinLength"));
    if (minLength > 0)
    {
      checkMinLength(pPassword, minLength);
    }
    // Boolean.valueOf is true only for "true" in any case, so any other value turns this check on.
    // Lookup errors here reach the caller.
    Boolean allowUserId = 
        Boolean.valueOf(pSecurityAPI.getAppSecurityPolicyValue("allowUserId"));
    if(allowUserId.booleanValue() == false)
    {
      checkForUserId(pPassword, pUserId);
    }
    // Unlike allowUserId, a failed lookup of allowUserIdReverse is ignored. The first catch passes
    // invalid-password results through, so only the lookup failure is absorbed.
    try
    {
      Boolean allowUserIdReverse = 
       Boolean.valueOf(pSecurityAPI.getAppSecurityPolicyValue("allowUserIdReverse"));
      if(allowUserIdReverse.booleanValue() == false)
      {
        checkForUserIdReverse(pPassword, pUserId);
      }
    }
    catch (OWSecurityInvalidPasswordException ipwe)
    {
      throw ipwe;
    }
    catch (OWSecurityException see)
    {
      // If use reverse not defined, do nothing.
    }
    Boolean requireMixedCase = 
      Boolean.valueOf(pSecurityAPI.getAppSecurityPolicyValue("requireMixedCase"));
    if(requireMixedCase.booleanValue() == true)
    {
      checkMixedCase(pPassword);
    }
    // At least one of these characters must appear in the password.
    String allowedCharacters =
      pSecurityAPI.getAppSecurityPolicyValue("requireChar");
    if (allowedCharacters != null && allowedCharacters.length() > 0)
    {
      checkSpecialChar(pPassword, allowedCharacters);
    }
    Boolean requireNumber = 
      Boolean.valueOf(pSecurityAPI.getAppSecurityPolicyValue("requireNumber"));
    if(requireNumber.booleanValue() == true)
    {
      checkForNumber(pPassword);
    }
    try
    {
      // A non-numeric value throws NumberFormatException, which is not caught here. A limit of
      // zero or less disables the check.
      int numberOfConsecutiveChar = 
          Integer.valueOf(pSecurityAPI.getAppSecurityPolicyValue("numberOfConsecutiveChar")).intValue();
      checkForRepeatedChars(pPassword, numberOfConsecutiveChar);
    }
    catch (OWSecurityInvalidPasswordException ipwe)
    {
      throw ipwe;
    }
    catch (OWSecurityException see)
    {
      // If the consecutive character limit is not defined, do nothing.
    }
    try
    {

      String passwordMask = pSecurityAPI.getAppSecurityPolicyValue("passwordMask");
      if ((passwordMask != null) && (passwordMask.length() > 0))
      {
        checkPasswordMask(pPassword, passwordMask);
      }
    }
    catch (OWSecurityInvalidPasswordException ipwe)
    {
      throw ipwe;
    }
    catch (OWSecurityException see)
    {
      // If pwdMask expression not defined, do nothing.
    }
    // Reuse is checked only when a user object is supplied.
    if (pUser != null)
    {
      // Check for Password Reuse
      Boolean allowReuse = 
         Boolean.valueOf(pSecurityAPI.getAppSecurityPolicyValue("allowPwdReuse"));
      if(allowReuse.booleanValue() == false)
      {
        // History entries are compared in createPasswordFromString form, so the candidate is
        // converted first.
        checkPasswordReuse(
          pSecurityAPI, 
          OWStringUtility.createPasswordFromString(pPassword), 
          pUser.getPasswordHistory().getContents());
      }
    }
  }
      
    
  /** 
   * Checks the length of password.
   *
   * @param pPassword  a password.
   * @param pMinLength the minimum allowable length for a valid password.
   * @throws OWSecurityInvalidPasswordException
   *
   */
  private static void checkMinLength(
    String pPassword,
    int pMinLength)
    throws OWSecurityInvalidPasswordException
  {
    if( pPassword.length() < pMinLength) 
    {
      // Code 31 carries the minimum length as its argument.
      throw new OWSecurityInvalidPasswordException(
        31, "" + pMinLength);
    }
  }
    
  
  /** 
   * Checks to see if the user ID is part of the password.
   *
   * @param pPassword  a password.
   * @param pUserid  the user id.
   *
   * @throws  OWSecurityInvalidPasswordException
   *
   */
  private static void checkForUserId(
    String pPassword,
    String pUserid)
    throws OWSecurityInvalidPasswordException
  {
    // This is a case-insensitive substring test; an empty user id is found in every password.
    if(pPassword.toLowerCase().indexOf(pUserid.toLowerCase()) != -1)
    {
      throw new OWSecurityInvalidPasswordException(
        32, "");
    }
  }
  
  
  /** 
   * Checks to see if the reverse user ID is a component of the password.
   *
   * @param pPassword  a password.
   * @param pUserid  the user id.
   * @throws  OWSecurityInvalidPasswordException
   *
   */
  private static void checkForUserIdReverse(
    String pPassword,
    String pUserid)
    throws OWSecurityInvalidPasswordException
  {
    // No test if UserID is longer than password.
    if(pPassword.length() >= pUserid.length())
    {
      // Example: user id "Admin" reverses to "nimda", so the password "xNIMda9" fails.
      String lower = pUserid.toLowerCase();
      StringBuffer sbReverse = new StringBuffer(pUserid.length());
      for(int i = pUserid.length() - 1; i > -1; i--)
      {
        sbReverse.append(lower.charAt(i));
      }
      if(pPassword.toLowerCase().indexOf(sbReverse.toString()) > -1)
      {
        throw new OWSecurityInvalidPasswordException(
          39, "");
      }
    }
  }
  
    
  /** 
   * Checks to see if the password is mixed case.
   *
   * @param pPassword  a password.
   * @throws OWSecurityInvalidPasswordException
   *
   */
  private static void checkMixedCase(String pPassword) 
    throws OWSecurityInvalidPasswordException
  {
    // A password with no cased letters equals both forms and fails. For example, "abc123" and
    // "1234" fail, while "aB1" passes.
    if (pPassword.equals(pPassword.toLowerCase())
        || pPassword.equals(pPassword.toUpperCase()))
    {
      throw new OWSecurityInvalidPasswordException(
        33, "");
    }
  }
    
  
  /** 
   * Checks for required special characters
   *
   * @param pPassword  a password.
   * @param pAllowedSpecialChars  an array of characters representing the 
   * allowed characters.
   * @throws OWSecurityInvalidPasswordException
   *
   */
  private static void checkSpecialChar(
    String pPassword,
    String pAllowedSpecialChars)
    throws OWSecurityInvalidPasswordException
  {
    boolean valid = false;
    char[] charArray = pAllowedSpecialChars.toCharArray();
    for(int i = 0; i < charArray.length; i++) 
    {
      // One match from the set is enough.
      if(pPassword.indexOf(charArray[i]) > -1) 
      {
        valid = true;
        break;
      }
    }
    if(!valid)
    {
      throw new OWSecurityInvalidPasswordException(
        34, "");
    }
  }
  
  
  /** 
   * Checks for required numbers in the password.
   *
   * @param   pPassword  a password.
   * @throws  OWSecurityInvalidPasswordException
   *
   */
  private static void checkForNumber(String pPassword)
    throws OWSecurityInvalidPasswordException
  {
    boolean nonDigit = true;
    char[] charArray = pPassword.toCharArray();
    for(int i = 0; i < charArray.length; i++)
    {
      // Character.isDigit also accepts non-ASCII Unicode digits.
      if(Character.isDigit(charArray[i]))
        nonDigit = false;
    }
    if(nonDigit)
    {
      throw new OWSecurityInvalidPasswordException(
        35, "");
    }
  }
  

  /**
   * Checks to see if there are occurrences for consecutive characters beyond
   * the max allowed for consecutive occurrences defined in the security
   * policy.
   *
   * @param pPassword  a password.
   * @param pLimit The value defined in the security policy (see 
   *  numberOfConsecutiveChar in the policy).
   * @throws  OWSecurityInvalidPasswordException
   *
   */
  private static void checkForRepeatedChars(
    String pPassword,
    int    pLimit)
    throws OWSecurityInvalidPasswordException
  {
    // A limit of zero or less turns the check off.
    if (pLimit > 0)
    {
      char[] charArray = pPassword.toCharArray();
      char chr = '\0';
      int countNum = 1;
      for (int i = 0; i < charArray.length; i++)
      {
        char val = charArray[i];
        if (val == chr)
        {
          countNum++;
          // Example with limit 2: "aab" passes, while "aaab" fails at the third 'a'.
          if (countNum > pLimit)
          {
            throw new OWSecurityInvalidPasswordException(
              69, pLimit + "");
          }
        }
        else
        {
          countNum = 1;
        }
        chr = val;
      }
    }
  }

  
  /**
   * Checks to see if the password matches the password mask defined in
   * the application's security policy.
   * @param pPassword  a password.
   * @param pExpression The expression describing allowed passwords.
   * @throws  OWSecurityInvalidPasswordException
   *
   */
  private static void checkPasswordMask(
    String pPassword,
    String pExpression)
    throws OWSecurityInvalidPasswordException
  {
    try
    {
      // The mask uses POSIX awk syntax. isMatch requires the whole password to match, not just a
      // part of it.
      RE passwordRE = new RE(pExpression, 0, RESyntax.RE_SYNTAX_POSIX_AWK);
      if (passwordRE.isMatch(pPassword) == false)
      {
         throw new OWSecurityInvalidPasswordException(
           38, pExpression);
      }
    }
    catch (REException xre)
    {
      // An unparseable mask rejects every password with code 37 instead of being ignored.
      throw new OWSecurityInvalidPasswordException(
        37, pExpression);
    }
  }


 /**
  * Check password against security policy password history data.
  * @param pSecurityAPI
  * @param pPassword  a password.
  * @param pPasswordHistory the previously used passwords, most recent first.
  * @throws  OWSecurityInvalidPasswordException
  *
  */
  private static void checkPasswordReuse(
    OWSecurityAPI pSecurityAPI,
    String                    pPassword,
    java.util.Vector          pPasswordHistory)
       throws OWSecurityException, OWSecurityInvalidPasswordException
  {
    int pwdHistory = Integer.parseInt(pSecurityAPI.getAppSecurityPolicyValue("pwdHistory"));
    // Only the newest pwdHistory entries are searched, clamped to the history size. With a policy
    // of 5 and 3 stored entries, all 3 are checked; a policy of 0 checks nothing.
    if (pPasswordHistory.size() < pwdHistory)
    {
        pwdHistory = pPasswordHistory.size();
    }
    java.util.List searchList = pPasswordHistory.subList(0, pwdHistory);
    if (searchList.contains(pPassword))
    {
      throw new OWSecurityInvalidPasswordException(
        36, "");
    }
  }
}
