/*
 * Exception for an expired license; it only passes its message to OWUserException.
 */
package com.obviro.core.license;

import com.obviro.common.exception.OWUserException;

public class OWExpiredLicenseException extends OWUserException
{
  public OWExpiredLicenseException(String pMsg)
  {
    super(pMsg);
  }
}
