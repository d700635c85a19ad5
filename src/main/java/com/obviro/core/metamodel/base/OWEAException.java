/*
 * Exception for extended-attribute containers, passing type, subcode and arguments to OWException
 * in the base category.
 */
package com.obviro.core.metamodel.base;

import com.obviro.common.exception.OWException;

import java.io.Serializable;

public class OWEAException extends OWException
    implements Serializable, IOWBaseDefs
{
  public OWEAException(IOWExtendAttribContainer primary,
   int errorType, int errorSubCode, String[] args)
  {
    super(primary, OWBASE_EXCEPTION_CATEGORY, errorType, errorSubCode, args);
  }

}
