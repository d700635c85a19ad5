/*
 * Unchecked pool-service exception that carries a ReasonCodes value and its substitution
 * parameters. Its message is built at construction by fetching the text for the reason's message
 * number from the POOL_API category and substituting vars.
 */
package com.obviro.pool.interfaces.exceptions;

import com.obviro.core.message.OWMSGQuery;
import com.obviro.pool.domain.vo.ReasonCodes;

public class PoolException extends RuntimeException
{
  private static final long serialVersionUID = 4919993904304830832L;
  ReasonCodes reasonCode;
  String[] msgParams;
  public static final String MSG_CATEGORY = "POOL_API";
  
  /**
   * A null reason fails with NullPointerException, because reason.value() is called while the
   * super message is built.
   */
  public PoolException(ReasonCodes reason, Throwable e, String[] vars)
  {
    super(OWMSGQuery.fetchMessageWithSubstitution("POOL_API", reason.value().intValue(), vars), e);
    reasonCode = reason;
    msgParams = vars;
  }
  
  public ReasonCodes getReasonCode()
  {
    return reasonCode;
  }
  
  public int getMessageNum()
  {
    return reasonCode.value().intValue();
  }
  

  public String[] getMsgParams()
  {
    return msgParams;
  }
  

  public String getJobMsgParams()
  {
    String mergedParams = "";
    if (msgParams != null)
    {
      for (String tmpMsg : msgParams)
      {

        // Joins the parameters with "|", so {"a", "b"} gives "a|b"; null msgParams gives an empty
        // string.
        mergedParams = mergedParams + (mergedParams.length() == 0 ? tmpMsg : new StringBuilder().append("|").append(tmpMsg).toString());
      }
    }
    
    return mergedParams;
  }
  

  /**
   * Returns the same literal as MSG_CATEGORY, which the constructor also uses for the message
   * lookup.
   */
  public String getMessageCategory()
  {
    return "POOL_API";
  }
}
