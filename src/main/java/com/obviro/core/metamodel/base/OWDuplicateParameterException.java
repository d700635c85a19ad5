/*
 * Exception for a duplicate parameter, reported in the base category with error type 3 and subcode
 * 0.
 */
package com.obviro.core.metamodel.base;

import com.obviro.common.exception.OWException;

import java.io.Serializable;

public class OWDuplicateParameterException extends OWException
    implements Serializable, IOWBaseDefs
{
  public OWDuplicateParameterException(Object owner )
  {
    // owner.toString() is called here, so owner must be non-null.
    super(owner, OWBASE_EXCEPTION_CATEGORY, 3
              ,0 // errorSubCode
              , new String[]{owner.toString()}
    );
  }

}
