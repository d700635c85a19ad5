/*
 * A runtime exception for category errors, carrying the offending object, info strings and an
 * optional cause under OWBASE_EXCEPTION_CATEGORY with code 102.
 */
package com.obviro.core.metamodel.base;

import com.obviro.common.exception.OWRuntimeException;

import java.io.Serializable;

public class OWCategoryException
  extends OWRuntimeException
  implements Serializable, IOWBaseDefs
{
  public OWCategoryException(Exception theException, Object theProblem, String[] theInfo)
  {
    super(theException, theProblem, OWBASE_EXCEPTION_CATEGORY, 102, 0, theInfo);
  }
  
  public OWCategoryException(Object theProblem, String[] theInfo)
  {
    super(theProblem, OWBASE_EXCEPTION_CATEGORY, 102, 0, theInfo);
  }
}
