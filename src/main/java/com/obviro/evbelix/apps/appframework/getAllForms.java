/*
 * Produces the form tree for the explorer by passing the param set's form style and an empty style
 * list to OWPortalDBQueryClient, then writing the resulting root node and styles back onto the
 * same param set. run is the generic rule-engine entry point: it casts the event, delegates to
 * runRule, and turns any failure into one of the declared exception types. The remaining members
 * answer fixed metadata questions about the rule.
 */
package com.obviro.evbelix.apps.appframework;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.core.classloaders.OWPortalDBQueryClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.extensions.OWClassFinderException;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;

import java.io.Serializable;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Server rule behind the test launch panel's explorer: builds the tree of all forms, one node per
 * package, from the class database, with one style per form cloned from the param set's form
 * style. Package nodes take the style "packageStyle".
 */
public class getAllForms extends OWRule implements Serializable, IOWRule 
{
	static Logger log4j = OWLog4JUtil.getLogger(getAllForms.class);
	public void runRule(getAllFormsParamSet pParamSet)
	    throws OWUserException,
	    OWRuleException,
	    OWRuleEngineException,
	    OWMutatorException,
	    OWClassFinderException
	{
		Vector _newStyles = new Vector();
		// The styles vector goes in empty and is stored on the param set afterwards, so anything
		// getFormNodes adds to it reaches the caller.
		OWExplorerNodeContainer _rootNode = new OWPortalDBQueryClient().getFormNodes(
			pParamSet.getFormStyle(), _newStyles, "packageStyle");
		pParamSet.setNewStyles(_newStyles);
		pParamSet.setRootNode(_rootNode);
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
	    runRule((getAllFormsParamSet)pParamSet);
	    // The result is the same object that was passed in, now carrying its root node and styles.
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
	      // Causes of any other type are wrapped along with this class's name, so run only ever
	      // throws one of its declared exception types.
	      throw new OWRuleEngineException((Throwable) ee,null,15, 3,new String[] { getClass().getName() });
	  }
	}
	/**
	 * Must return the same name as getParamSetName.
	 */
	public static String getParamSetNameStatic()
	{
	  return "com.obviro.evbelix.apps.appframework.getAllFormsParamSet";
	}
	public boolean isWebServiceDeployable()
	{
			// The instance answer delegates to the static one, so both always agree.
			return isWebServiceDeployableStatic();
	} 
	public static boolean isWebServiceDeployableStatic()
	{
			return false;
	} 
	public String getParamSetName()
	{
	  // run casts its event to this class, so the two name methods must keep naming it.
	  return "com.obviro.evbelix.apps.appframework.getAllFormsParamSet";
	}
	public boolean isRendered()
	{
	 return isRenderedStatic();
	}
	public static boolean isRenderedStatic()
	{
	  return true;
	}
	public boolean isSecure()
	{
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
	public getAllForms()
	{
	  // Every new instance sets the inherited lockingType field to this fixed value.
	  lockingType = 8;
	}
}
