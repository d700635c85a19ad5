/*
 * Deletes all class services for the engine through DeploymentMgrImpl. The engine calls run with
 * an IOWEvent, and run casts it to evbelix.common.event and passes it to runRule. runRule builds a
 * DeploymentMgrImpl from getBOM() and calls deleteAllClassServices. Any failure is unwrapped and
 * rethrown as one of the four declared exception types. The remaining methods return fixed
 * metadata: the parameter-set type name, and flags for deployability, rendering and security.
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

import evbelix.common.event;

/**
 * Rule with no parameters of its own: the plain evbelix.common.event is passed straight to
 * DeploymentMgrImpl.deleteAllClassServices.
 */
@SuppressWarnings({"unchecked","serial"})
public class DeleteAllClassServices extends OWRule implements Serializable, IOWRule{

	// A new DeploymentMgrImpl is built from getBOM() on each call, so no manager object is shared
	// between runs; whatever it throws reaches the catch in run.
	public void runRule(event pParamSet) throws com.obviro.common.exception.OWUserException, com.obviro.runtime.OWRuleException, com.obviro.core.ejb.ruleengine.OWRuleEngineException, com.obviro.runtime.OWMutatorException{

		(new DeploymentMgrImpl (getBOM())).deleteAllClassServices(pParamSet);
	}

	public IOWEvent run(IOWEvent pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException {

		try {
			// The cast sits inside the try, so an event of another type fails here and gets the
			// same unwrapping as a failure in the deletion itself.
			runRule((event)pParamSet);
			return pParamSet;
		} catch (Throwable t) {

			// The checks below test this inner exception, not t, so a declared exception wrapped
			// inside another keeps its own type.
			Object embedded = OWExceptionUtil.getEmbeddedException(t);

			//Redirect core exceptions to their flow channels
			if (embedded instanceof OWRuleEngineException) throw (OWRuleEngineException) embedded;
			if (embedded instanceof OWRuleException) throw (OWRuleException) embedded;
			if (embedded instanceof OWMutatorException) throw (OWMutatorException) embedded;
			if (embedded instanceof OWUserException) throw (OWUserException) embedded;

			// Any other inner exception, unchecked ones included, becomes a new
			// OWRuleEngineException naming this class, so callers only ever see the declared
			// types.
			throw new com.obviro.core.ejb.ruleengine.OWRuleEngineException((Throwable)embedded, null, 15, 3, new String[]{getClass().getName()});
		}
	}

	public static String getParamSetNameStatic() {
		// Kept equal to getParamSetName and to the type run casts to.
		return "evbelix.common.event";
	}

	public boolean isWebServiceDeployable(){
		// Delegates to the static form so the instance answer and the class-level answer cannot
		// differ.
		return isWebServiceDeployableStatic();
	}

	public static boolean isWebServiceDeployableStatic(){
		return false;
	}

	public String getParamSetName() {
		return "evbelix.common.event";
	}

	public boolean isRendered() {
		return isRenderedStatic();
	}

	public static boolean isRenderedStatic() {
		return true;
	}

	public boolean isSecure(){
		return false;
	}

	public static int getOtherStartLineNumberStatic() {
		// Always throws a RuntimeException and never returns a value, as does
		// getRuleStartLineNumberStatic below.
		throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
	}

	public static int getRuleStartLineNumberStatic() {
		throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
	}

	 public DeleteAllClassServices(){
		 // Each instance starts with the inherited lockingType set to 8.
		 lockingType = 8;
	 }

       static Logger log4j = OWLog4JUtil.getLogger(DeleteAllClassServices.class);
}
