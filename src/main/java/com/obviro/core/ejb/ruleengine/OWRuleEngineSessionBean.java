package com.obviro.core.ejb.ruleengine;

import com.obviro.common.exception.OWUserException;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWRuleException;

import java.io.Serializable;
import java.rmi.RemoteException;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * OWRuleEngine implementation
 *
 */

public class OWRuleEngineSessionBean
       extends OWRuleEngine
       implements SessionBean, Serializable,
                  IOWBOMInternalUseMarker
{
  private static Logger log = Logger.getLogger(OWRuleEngineSessionBean.class);

  private SessionContext ctx;

   /**
   * method getClassLoaderVersion
   *
   * To return the classloader version identifier.
   *
   * @return int        The classloader version
  */
  @Override
  public int getClassLoaderVersion()
  {
    // This and the other overrides below only forward to OWRuleEngine, so the behaviour is defined
    // there.
    return super.getClassLoaderVersion();
  }

  /**
   * Calls the named rule with the given parameter set.
   *
   * @param            pRuleName The name of the rule to execute.
   * @param            pParamSet The parameter set.
   * @return           The returned parameter set.
   * @exception        com.obviro.common.exception.OWUserException
   * @exception        com.obviro.core.ejb.ruleengine.OWRuleEngineException
   * @exception        com.obviro.runtime.OWRuleException
   */
  @Override
  public IOWEvent callEJBRule(String pRuleName, IOWEvent pParamSet)
    throws OWUserException, OWRuleException, OWRuleEngineException
  {
    return super.callEJBRule(pRuleName, pParamSet);
  }

  /**
   * Calls the named rule with a parameter set given as an XML document.
   *
   * @param            pRuleName The name of the rule to execute.
   * @param            pParamXML The parameters set, in the form of an XML document.
   * @return           The returned parameter set, in the form of an XML document.
   * @exception        com.obviro.common.exception.OWUserException
   * @exception        com.obviro.core.ejb.ruleengine.OWRuleEngineException
   * @exception        com.obviro.runtime.OWRuleException
   */
  @Override
  public String callEJBRule(String pRuleName, String pParamXML)
    throws OWUserException, OWRuleException, OWRuleEngineException
  {
    return super.callEJBRule(pRuleName, pParamXML);
  }

  /**
   * callback method ejbActivate
   */
   public void ejbActivate()
   {
    if (log.isDebugEnabled())
    {
      // theRuleName is inherited from OWRuleEngine.
      log.debug("RuleEngine - ejbActivate called - RuleName = " + theRuleName);
    }
   }

  /**
   * callback method ejbRemove
   */

  public void ejbRemove()
  {
    if (log.isDebugEnabled())
    {
      log.debug("RuleEngine - ejbRemove called - RuleName = " + theRuleName);
    }

    // A failure to close services is only logged, so the container callback still completes
    // normally.
    try
    {
      super.closeServices(true);
    }
    catch(OWRuleEngineException _e)
    {
      logThrowable(_e);
    }
  }


  /**
   * callback method ejbPassivate
  */

  public void ejbPassivate()
  {
    if (log.isDebugEnabled())
    {
      log.debug("RuleEngine - ejbPassivate called - RuleName = " + theRuleName);
    }

    try
    {
      // Passivation closes services with the same flag as removal, and failures are likewise only
      // logged.
      super.closeServices(true);
    }
    catch(OWRuleEngineException _e)
    {
      logThrowable(_e);
    }
  }


  /**
   * callback method setSessionContext
   *
   * @param ctx the session context
  */

  public void setSessionContext(SessionContext ctx)
  {
    if (log.isDebugEnabled())
    {
      log.debug("RuleEngine - setSessionContext called - ");
    }
    // The context is stored exactly as the container supplies it.
    this.ctx = ctx;
  }



  /**
  * callback method ejbCreate
  */

  public void ejbCreate()
  {
    if (log.isDebugEnabled())
    {
      log.debug("RuleEngine - ejbCreate called - RuleName = " + theRuleName);
    }
  }


  /**
   * method unload
   *
   * Unload component
   *
   * @exception java.rmi.RemoteException
   *
   */
  @Override
  public void unload()
    throws RemoteException
  {
    super.unload();
  }


  /**
   * method getServerIP serverIP
   *
   * Get the name of the Server/IP for this instance
   *
   * @return  The Server IP
   */
  @Override
  public String getServerIP()
  {
    return super.getServerIP();
  }
}
