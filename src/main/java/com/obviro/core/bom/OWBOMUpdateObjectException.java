/*
 * Reports a failed object update through OWBOMAPIException, passing 2 as the fourth argument and
 * message 5 or 69 unless a message number is given. The SQL constructor packs the method, database
 * name, date format, SQL text and parameters into the message arguments in that order.
 */
package com.obviro.core.bom;

import java.io.Serializable;
import java.sql.SQLException;

public class OWBOMUpdateObjectException extends OWBOMAPIException implements Serializable, IOWBOMDefs {
  public OWBOMUpdateObjectException(Throwable t, String pMethod) {
    super(t, pMethod);
  }

  public OWBOMUpdateObjectException(Exception e, Object pInstance, String[] id) {
    super(e, pInstance, 5, 2, id);
  }

  public OWBOMUpdateObjectException(Object pInstance, String[] id) {
    super(pInstance, 5, 2, id);
  }

  public OWBOMUpdateObjectException(Object pInstance, int id_msg, String[] id) {
    super(pInstance, id_msg, 2, id);
  }

   public OWBOMUpdateObjectException(SQLException psqle, String rdbmsName, String dateFormat, String method,
                                   String sqlString, String parameters) {
    super(psqle,method,69,2,new String[]{
          method, rdbmsName, dateFormat, sqlString, parameters});
  }
}
