/*
 * Rule that takes a job ID from a GetChildJobsEvent, queries the business-object store for Job
 * objects whose ParentJobID equals it, and appends a copy of each one as an NPJob to the event's
 * Jobs vector. The run entry point casts the incoming event, calls runRule and returns the same
 * event, so callers read the results from the event they passed in. Failures are unwrapped and
 * rethrown as one of the declared exception types.
 */
package com.obviro.evbelix.core.job;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWRule;

import java.util.Vector;

/**
 * <p>Collects the child jobs of a job into the event's Jobs list.</p>
 */

public class GetChildJobs extends OWRule 
	implements java.io.Serializable, IOWRule 
{

	public void runRule(GetChildJobsEvent pParamSet) throws 		com.obviro.common.exception.OWUserException, 
		com.obviro.runtime.OWRuleException, 
		com.obviro.core.ejb.ruleengine.OWRuleEngineException, 
		com.obviro.runtime.OWMutatorException {
    
		String _jobID = pParamSet.getJobID();
       
		// A missing ID ends the rule with Jobs left as it was.
		if (_jobID == null) return;
       
		try {
			OWBOMAttribValueOperator _qattrib = new OWBOMAttribValueOperator("ParentJobID", "=", _jobID);
			// Queries the Job class by a single equality test on ParentJobID; the third argument
			// is passed as true.
			OWBOMQueryByAttribs _query = new OWBOMQueryByAttribs("com.obviro.evbelix.core.job.Job",_qattrib,true);

			Vector _childJobs = (Vector) getBOM().getObjects(_query).getRtnObject();
			OWAttributeValuePair _attrib = null;
			NPJob _npJob = null;
			java.util.List _attribs = null;
			com.obviro.runtime.OWBaseVector _jobs = pParamSet.getJobs();
			
			for ( java.util.Iterator _iter = _childJobs.iterator(); _iter.hasNext(); ) {
				// Each child is copied property by property into a new NPJob, so the event carries
				// detached values rather than the Job objects themselves.
				_attribs = ((Job)_iter.next()).readProperties();
				_npJob = new NPJob();
				for ( java.util.Iterator _iter2 = _attribs.iterator(); _iter2.hasNext(); ) {
					_npJob.storeProperty((OWAttributeValuePair)_iter2.next());
				}
				// Results are appended, so anything already in Jobs is kept ahead of them.
				_jobs.add(_npJob);
			}

		} catch (com.obviro.core.bom.OWBOMNotFoundException littleException) {
			// If no child jobs were found just return without Jobs being returned
		} catch (Exception littleException) {
			// Any other failure, including a query result that is not a Vector of Job objects, is
			// wrapped with the job ID in the message.
			throw new OWUserException(littleException, "Fail to get child jobs for job ID = " + _jobID);
		}
	}


	public com.obviro.runtime.IOWEvent run(com.obviro.runtime.IOWEvent pParamSet) throws com.obviro.common.exception.OWUserException, com.obviro.runtime.OWRuleException, com.obviro.core.ejb.ruleengine.OWRuleEngineException, com.obviro.runtime.OWMutatorException {
		try {
			runRule((GetChildJobsEvent)pParamSet);
			return pParamSet;
		} catch (Throwable e) {
			// Look for embedded exceptions.
			Object _ee = com.obviro.common.exception.OWExceptionUtil.getEmbeddedException(e); 
			// Unwraps the exception that OWExceptionUtil finds inside the throwable and rethrows
			// it if it is one of the four declared types; anything else is wrapped in a
			// rule-engine exception carrying codes 15 and 3 and this class name.
			if (_ee instanceof com.obviro.core.ejb.ruleengine.OWRuleEngineException) {
				throw (com.obviro.core.ejb.ruleengine.OWRuleEngineException)_ee;
			} 
			if (_ee instanceof com.obviro.runtime.OWRuleException) {
				throw (com.obviro.runtime.OWRuleException)_ee;
			}
			if (_ee instanceof com.obviro.runtime.OWMutatorException) {
				throw (com.obviro.runtime.OWMutatorException)_ee;
			}
			if (_ee instanceof com.obviro.common.exception.OWUserException) {
				throw (com.obviro.common.exception.OWUserException)_ee;
			}
			throw new OWRuleEngineException((Throwable)_ee,null,15,3,new String[] {this.getClass().getName()});
		}
	}


	/** 
	* Static method equivalent to getParamSetName() 
	*/
	public static java.lang.String getParamSetNameStatic() {
		// Must name the same event class that run casts its argument to.
		return "com.obviro.evbelix.core.job.GetChildJobsEvent";
	}


	/**
	 * Should the rule be exposed as a web service ?
	 */
	public boolean isWebServiceDeployable() {
		return isWebServiceDeployableStatic();
	}
         
         
	/**
	 * Should the rule be exposed as a web service ?
	 */
	public static boolean isWebServiceDeployableStatic() {
		return false;
	}
    
	 
	public java.lang.String getParamSetName() {
		return "com.obviro.evbelix.core.job.GetChildJobsEvent";
	}


	public boolean isRendered() {
		return isRenderedStatic();
	}
	
  
	public static boolean isRenderedStatic() {
		return true;
	}
  
        
	public boolean isSecure() {
		return false;
	}
  
        
	/** 
	 * No longer supported; always throws.
	 */
	public static int getOtherStartLineNumberStatic() {
		throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
	}
  
  
	/** 
	 * No longer supported; always throws.
	 */
	public static int getRuleStartLineNumberStatic() {
		throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
	}

	public GetChildJobs() {
		lockingType = 8;
	}        
	  
	static org.apache.log4j.Logger log4j= com.obviro.common.utility.OWLog4JUtil.getLogger(GetChildJobs.class);
}
