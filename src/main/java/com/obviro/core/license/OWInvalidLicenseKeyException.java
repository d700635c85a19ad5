/*
 * Exception for an invalid license key; it only passes its message to OWUserException.
 */
package com.obviro.core.license;

import com.obviro.common.exception.OWUserException;

public class OWInvalidLicenseKeyException extends OWUserException
{
  public OWInvalidLicenseKeyException(String pMsg)
  {
    super(pMsg);
  }
}
