/*
 * Deletes one class service, identified by the name and version carried in a
 * DeleteClassServiceParams event. run casts the incoming IOWEvent to that params type, and runRule
 * hands it to deleteClassService on a DeploymentMgrImpl built from getBOM(). Failures are
 * unwrapped: an inner exception of a declared type is rethrown as is, and any other is wrapped in
 * an OWRuleEngineException. The remaining methods return fixed metadata whose parameter-set name
 * must match the params class.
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

@SuppressWarnings("unchecked")
public class DeleteClassService  extends OWRule implements Serializable, IOWRule{

	 public void runRule(com.obviro.evbelix.core.ws.DeleteClassServiceParams pParamSet) throws com.obviro.common.exception.OWUserException, com.obviro.runtime.OWRuleException, com.obviro.core.ejb.ruleengine.OWRuleEngineException, com.obviro.runtime.OWMutatorException{

        // The whole params event, name and version included, goes to the manager; this rule reads
        // neither value itself.
        new DeploymentMgrImpl(getBOM()).deleteClassService(pParamSet);
	}

	public IOWEvent run(IOWEvent pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException {

		try {
			// Any other event type fails this cast inside the try and is wrapped or rethrown like
			// any other error.
			runRule((DeleteClassServiceParams)pParamSet);
			return pParamSet;
		} catch (Throwable t) {

			// The instanceof checks below inspect this unwrapped exception, so a wrapped declared
			// exception keeps its type.
			Object embedded = OWExceptionUtil.getEmbeddedException(t);

			//Redirect core exceptions to their flow channels
			if (embedded instanceof OWRuleEngineException) throw (OWRuleEngineException) embedded;
			if (embedded instanceof OWRuleException) throw (OWRuleException) embedded;
			if (embedded instanceof OWMutatorException) throw (OWMutatorException) embedded;
			if (embedded instanceof OWUserException) throw (OWUserException) embedded;

			// Reached only for inner exceptions outside the four declared types; they are wrapped
			// with this class's name.
			throw new com.obviro.core.ejb.ruleengine.OWRuleEngineException((Throwable)embedded, null, 15, 3, new String[]{getClass().getName()});
		}
	}

	 public static String getParamSetNameStatic() {
		 // Must name the same class that run casts to and that getParamSetName returns.
		 return "com.obviro.evbelix.core.ws.DeleteClassServiceParams";
	 }

	 public boolean isWebServiceDeployable(){
		 // Delegates so that the instance and static answers stay identical.
		 return isWebServiceDeployableStatic();
	 }

	 public static boolean isWebServiceDeployableStatic(){
		 return false;
	 }

	 public String getParamSetName() {
		 return "com.obviro.evbelix.core.ws.DeleteClassServiceParams";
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
			// Always throws a RuntimeException, so callers get no value back;
			// getRuleStartLineNumberStatic does the same.
			throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
		}

		public static int getRuleStartLineNumberStatic() {
			throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
		}

		 public DeleteClassService(){
			 // Each instance starts with the inherited lockingType set to 8.
			 lockingType = 8;
		 }

       static Logger log4j = OWLog4JUtil.getLogger(DeleteClassService.class);
}
