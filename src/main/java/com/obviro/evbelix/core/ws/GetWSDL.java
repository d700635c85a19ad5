/*
 * Rule run by the rule engine: run casts the incoming event to GetWSDLParams and runRule passes it
 * to getWSDL on a DeploymentMgrImpl built over this rule's BOM. The same event is returned, and
 * failures are unwrapped to their embedded cause and rethrown as one of the four declared types.
 * The flag methods pair an instance form with a static form so callers can ask with or without an
 * instance.
 */
package com.obviro.evbelix.core.ws;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.ws.DeploymentMgrImpl;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;

import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * A rule that asks a DeploymentMgrImpl, bound to this rule's BOM, to put into the param set the
 * WSDL document for its Name and Version.
 */
public class GetWSDL extends OWRule implements Serializable, IOWRule 
{
	static Logger log4j = OWLog4JUtil.getLogger(GetWSDL.class);
	public void runRule(GetWSDLParams pParamSet)
	    throws OWUserException,
	    OWRuleException,
	    OWRuleEngineException,
	    OWMutatorException
	{
			// A new DeploymentMgrImpl is built on every call, over whatever BOM the rule holds at
			// that moment; nothing is kept between runs.
			new DeploymentMgrImpl(this.getBOM()).getWSDL(pParamSet);
	} 
	public IOWEvent run(IOWEvent pParamSet)
	    throws OWUserException,
	    OWRuleException,
	    OWRuleEngineException,
	    OWMutatorException
	{
	  // The cast sits inside the try, so an event of the wrong type is caught as a
	  // ClassCastException and wrapped below.
	  try
	  {
	    runRule((GetWSDLParams)pParamSet);
	    // The same object is returned, so results come back through the param set itself rather
	    // than a new event.
	    return pParamSet;
	  }
	  catch (Throwable e)
	  {
		  // The embedded cause is unwrapped so callers see the underlying declared exception type.
		  // Anything else is wrapped in an OWRuleEngineException that carries this class name.
		  Object ee = OWExceptionUtil.getEmbeddedException(e);
		  if (ee instanceof OWRuleEngineException)
			  throw (OWRuleEngineException)ee;
		  if (ee instanceof OWRuleException)
			  throw(OWRuleException) ee;
		  if (ee instanceof OWMutatorException)
			  throw(OWMutatorException)ee;
		  if (ee instanceof OWUserException)
			  throw (OWUserException)ee;
	      throw new OWRuleEngineException((Throwable) ee,null,15, 3,new String[] { getClass().getName() });
	  }
	}
	/**
	 * Must return the same name as getParamSetName.
	 */
	public static String getParamSetNameStatic()
	{
	  return "com.obviro.evbelix.core.ws.GetWSDLParams";
	}
	public boolean isWebServiceDeployable()
	{
			// Delegates to the static form, so both always answer false.
			return isWebServiceDeployableStatic();
	} 
	public static boolean isWebServiceDeployableStatic()
	{
			return false;
	} 
	public String getParamSetName()
	{
	  // The fully qualified name of GetWSDLParams, the type run casts the incoming event to.
	  return "com.obviro.evbelix.core.ws.GetWSDLParams";
	}
	public boolean isRendered()
	{
	 // Delegates to the static form, so both always answer true.
	 return isRenderedStatic();
	}
	public static boolean isRenderedStatic()
	{
	  return true;
	}
	public boolean isSecure()
	{
	    // Fixed false; unlike the other flags it has no static form.
	    return false;
	}
	/**
	 * Both line-number lookups always throw.
	 */
	public static int getOtherStartLineNumberStatic()
	{
	  throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
	}
	public static int getRuleStartLineNumberStatic()
	{
	  throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
	}
	public GetWSDL()
	{
	  lockingType = 8;
	}
}
