/*
 * Exception carrying a fixed code, built from a root cause, from caller tokens, or from a SQL
 * failure with tokens for the object OID, attribute name, timestamp, security project and query.
 */
package com.obviro.core.bom;

import java.io.Serializable;
import java.sql.SQLException;

public class OWBOMTimeStampException extends OWBOMAPIException
  implements Serializable, IOWBOMDefs
{
  public OWBOMTimeStampException(Throwable root, String component)
  {
    super(root, component);
  }

  public OWBOMTimeStampException(Object oResultObject, String[] tokens)
  {
    super(oResultObject, 28, 2, tokens);
  }

  public OWBOMTimeStampException(SQLException e, String attributeName, String timeStamp, String objectOWOID, String securityProject, String query)
  {
    // The object OID is passed both as the result object and as the first message token.
    super(e, objectOWOID, 111, 2, new String[] { objectOWOID, attributeName, timeStamp, securityProject, query });
  }
}
