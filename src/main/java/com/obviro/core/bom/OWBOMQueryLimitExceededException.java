/*
 * Signals that a query reached its result limit, either wrapping a root cause or carrying the
 * limit as its only message token.
 */
package com.obviro.core.bom;

import java.io.Serializable;

public class OWBOMQueryLimitExceededException extends OWBOMAPIException
  implements Serializable, IOWBOMDefs
{
  public OWBOMQueryLimitExceededException(Throwable root, String component)
  {
    super(root, component);
  }

  public OWBOMQueryLimitExceededException(int limit)
  {
    super("OWBOMQueryLimitExceededException", 23, 2, new String[] { limit + "" });
  }
}
