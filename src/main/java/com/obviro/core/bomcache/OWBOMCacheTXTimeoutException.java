/*
 * Signals that a cache transaction has timed out, passing its arguments to OWException along with
 * the MSG_CATEGORY of IOWBOMDefs. OWCacheContainerSet.getCache throws it with message 82 when the
 * work-space state is not active. The SQL constructor uses message 66 and packs the method,
 * database name, date format, SQL text and parameters into the message arguments in that order.
 */
package com.obviro.core.bomcache;

import com.obviro.common.exception.OWException;
import com.obviro.core.bom.IOWBOMDefs;

import java.io.Serializable;
import java.sql.SQLException;

public class OWBOMCacheTXTimeoutException extends OWException implements
    Serializable, IOWBOMDefs {
  public OWBOMCacheTXTimeoutException(Object pInstance, int pId_msg, int pCnt) {
    super(pInstance, MSG_CATEGORY, pId_msg, pCnt);
  }

  public OWBOMCacheTXTimeoutException(Object pInstance, int pId_msg, int pCnt,
      String[] pId) {
    super(pInstance, MSG_CATEGORY, pId_msg, pCnt, pId);
  }

  public OWBOMCacheTXTimeoutException(Throwable pThrowable, Object pInstance,
      int pId_msg, int pCnt, String[] pId) {
    super(pThrowable, pInstance, MSG_CATEGORY, pId_msg, pCnt, pId);
  }

  public OWBOMCacheTXTimeoutException(Exception pException, Object pInstance,
      int pId_msg, int pCnt) {
    super(pException, pInstance, MSG_CATEGORY, pId_msg, pCnt);
  }

  public OWBOMCacheTXTimeoutException(String pString, int pId_msg, int pCnt) {
    super(pString, MSG_CATEGORY, pId_msg, pCnt);
  }

  public OWBOMCacheTXTimeoutException(SQLException psqle, String rdbmsName,
                                   String dateFormat, String method,
                                   String sqlString, String parameters) {
    super(psqle,method,MSG_CATEGORY,66,2,new String[]{
        method, rdbmsName, dateFormat, sqlString, parameters});
  }

}
