/*
 * Request-level exception whose constructors fill the parent's numeric arguments and token array
 * in different ways: a caller-supplied code with caller tokens, a fixed code for SQL failures, or
 * a wrapped exception with a caller-supplied code and one token.
 */
package com.obviro.core.bom;

import java.io.Serializable;
import java.sql.SQLException;

public class OWBOMRequestException extends OWBOMAPIException
  implements Serializable, IOWBOMDefs
{
  public OWBOMRequestException(Throwable root, String component)
  {
    super(root, component);
  }

  public OWBOMRequestException(Object oResultObject, int code, String[] tokens)
  {
    super(oResultObject, code, 2, tokens);
  }

  public OWBOMRequestException(SQLException e, Object oResultObject, String jdbcTable, String query)
  {
    // The JDBC table name and the query text become the two message tokens.
    super(e, oResultObject, 52, 2, new String[] { jdbcTable, query });
  }

  public OWBOMRequestException(Exception e, Object oResultObject, int errorID, String nullType)
    {
    super(e, oResultObject, errorID, 3, new String[] { nullType });
  }
}
