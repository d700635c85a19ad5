package com.obviro.core.ejb.ruleengine;

import com.obviro.common.exception.OWRemoteException;

import java.io.Serializable;

/**
 * Any exception that happens during the execution of the rule engine will be
 * generated using this class.  This will allow the distinction of rule related
 * exceptions from other exceptions.
 *
 */
public class OWRuleEngineException
       extends OWRemoteException
       implements Serializable, IOWREDefs
{
  /**
   * @param pObj the object raising the exception
   * @param pMsgNbr the message number
   * @param pSeverity the severity
   */
  public OWRuleEngineException(Object pObj, int pMsgNbr, int pSeverity)
  {
    // Every constructor passes this package name to the superclass together with the message
    // number and severity.
    super(pObj, "com.obviro.core.ejb.ruleengine", pMsgNbr, pSeverity);
  }


  /**
   * @param pObj the object raising the exception
   * @param pMsgNbr the message number
   * @param pSeverity the severity
   * @param pSubstitutionString the message substitution values
   */
  public OWRuleEngineException(Object pObj, int pMsgNbr, int pSeverity,
                               String[] pSubstitutionString)
  {
    // The substitution values are passed on as given, in the same order.
    super(pObj, "com.obviro.core.ejb.ruleengine", pMsgNbr, pSeverity,
          pSubstitutionString);
  }


  /**
   * @param pObj the object raising the exception
   * @param pMsgNbr the message number
   * @param pSeverity the severity
   * @param pSubstitutionString the message substitution value
   */
  public OWRuleEngineException(Object pObj, int pMsgNbr, int pSeverity,
                               String pSubstitutionString)
  {
    // A single substitution value is wrapped in a one-element array so it is handled exactly like
    // the array form.
    super(pObj, "com.obviro.core.ejb.ruleengine", pMsgNbr, pSeverity,
          new String[] {pSubstitutionString});
  }


  /**
   * @param pException the cause
   * @param pObj the object raising the exception
   * @param pMsgNbr the message number
   * @param pSeverity the severity
   * @param pSubstitutionString the message substitution values
   */
  public OWRuleEngineException(Throwable pException, Object pObj, int pMsgNbr,
                               int pSeverity, String[] pSubstitutionString)
  {
    // The cause is kept alongside the raising object, message number and substitution values.
    super(pException, pObj, "com.obviro.core.ejb.ruleengine", pMsgNbr, pSeverity,
          pSubstitutionString);
  }


  /**
   * @param pException the cause
   * @param pObj the object raising the exception
   * @param pMsgNbr the message number
   * @param pSeverity the severity
   */
  public OWRuleEngineException(Throwable pException, Object pObj, int pMsgNbr,
                               int pSeverity)
  {
    super(pException, pObj, "com.obviro.core.ejb.ruleengine", pMsgNbr,
          pSeverity);
  }


  /**
   * @param pExceptionString the exception text
   * @param pMsgNbr the message number
   * @param pSeverity the severity
   */
  public OWRuleEngineException(String pExceptionString, int pMsgNbr, int pSeverity)
  {
    // This form carries the given text in place of a cause or raising object.
    super(pExceptionString, "com.obviro.core.ejb.ruleengine",
          pMsgNbr, pSeverity);
  }
}
