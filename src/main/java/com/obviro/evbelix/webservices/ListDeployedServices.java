package com.obviro.evbelix.webservices;

import com.obviro.common.exception.OWUserException;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.webservices.OWSoapDeployer;
import com.obviro.core.webservices.OWXMLSchemaCache;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;
import com.obviro.runtime.OWSet;

/**
 * Rule: ListDeployedServices. Get a list of deployed Web Services. <br> <br>
 */
public class ListDeployedServices extends OWRule implements java.io.Serializable, com.obviro.runtime.IOWRule {

    /**
     * This runRule() method fills the event with the deployed services, skipping the default ones, and is called by run().
     * 
     * @param paramSet – The event input to the rule.
     * @throws OWUserException – Thrown for exceptions in the rule.
     * @throws OWRuleException – Thrown for logical errors within EvbeLix objects/rules.
     * @throws OWRuleEngineException – Thrown for errors in the RuleEngine.
     * @throws OWMutatorException – Thrown when BOM objects are attempted to be modified directly in the rule (and not through mutable objects).
     */
	
	public void runRule (ListServicesEvent paramSet)
     throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
    {
		// Declared outside the try so the not-found handler can close the client if it was opened.
		com.obviro.core.bom.IOWBOMClient api = null;
		
		try
		{
			System.out.println("webservices.ListDeployedServices  - START");
			
			
			com.obviro.core.bom.OWBOMQueryAllByClass fullQuery = new com.obviro.core.bom.OWBOMQueryAllByClass(com.obviro.evbelix.webservices.OWSoapDeploymentDetails.class.getName());
			api = new com.obviro.core.bom.OWBOMFatClient(new DeployedMarker(), "com.obviro.cntl_dbase", "com.obviro.cntl_server", false, false, false);
			com.obviro.core.bom.OWBOMRequest request = api.getObjects(fullQuery);
			java.util.ArrayList retObjects = request.getReturnObjects();
			// The client is closed straight after the query, so the loop below works only on the
			// returned list.
			api.closeAPI();

			OWSet SERVICE_NAMES = paramSet.getDeployedServiceNames();
			OWSet RULE_NAMES = paramSet.getDeployedRuleNames();
			OWSet SERVICE_DESCRIPTIONS = paramSet.getDeployedServiceDescriptions();
			for (int i = 0; i < retObjects.size(); i++){
				OWSoapDeploymentDetails s = (OWSoapDeploymentDetails) retObjects.get(i);
				// Deployments whose rule name is in OWSoapDeployer.defaultServices are left out of
				// all three sets.
				if (!OWSoapDeployer.defaultServices.contains(s.getEvbelixRuleName())) {
					// The three sets are appended together for each listed deployment, so entries
					// added in one pass describe the same service.
					SERVICE_NAMES.add(s.getSoapServiceID());
					RULE_NAMES.add(s.getEvbelixRuleName());
					SERVICE_DESCRIPTIONS.add(s.getServiceDescription());
					
					// status 100: also cache the schema of each listed service
					if(paramSet.getStatus() == 100){
						// The cache entry is keyed by the SOAP service ID and holds the event and
						// class maps of that deployment.
						OWXMLSchemaCache cache = new OWXMLSchemaCache(
								s.getSoapServiceID(), 
								s.getEvbelixRuleName(), 
								s.getEventMap(),
								s.getClassMap());
						OWXMLSchemaCache.saveInstance(cache);
					}
				}				
			}
			// Success replaces the incoming status, so a request for status 100 caches schemas on
			// this call only.
			paramSet.setStatus(1);
		} catch(com.obviro.core.bom.OWBOMNotFoundException ex){
			if (api != null) api.closeAPI();
			// No deployments is reported as status -1 rather than as an exception; the event's
			// sets keep whatever they held before.
			paramSet.setStatus(-1);
			System.out.println("No Web Services Deployed...(ListDeployedServices Rule)");
		}catch (Exception ex)
		{
			// Any other failure also sets status -1 before being wrapped and rethrown.
			paramSet.setStatus(-1);
			throw new OWUserException(ex, "Exception caught in Rule - com.obviro.evbelix.webservices.ListDeployedServices:");
		}
    }
	
    /**
     * run() passes the event to runRule() and rethrows the exception embedded in any failure.
     * 
     * @param ruleSet – The event input to the rule.
     * @return IOWEvent – Returns the event object.
     * @throws OWUserException – Thrown for exceptions in the rule.
     * @throws OWRuleException – Thrown for logical errors within EvbeLix objects/rules.
     * @throws OWRuleEngineException – Thrown for errors in the RuleEngine.
     * @throws OWMutatorException – Thrown when BOM objects are attempted to be modified directly in the rule (and not through mutable objects).
     */
	
     public com.obviro.runtime.IOWEvent run(com.obviro.runtime.IOWEvent ruleSet) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException {
    	
    	try {
    		// An event of any other type fails this cast and falls into the catch below.
    		runRule((ListServicesEvent) ruleSet);
    		return ruleSet;
    	} catch(Throwable t) {
    		Object ee = null;
    		ee = com.obviro.common.exception.OWExceptionUtil.getEmbeddedException(t);
    		
    		// Checked in this order, the embedded exception is rethrown as its own type; anything
    		// else is wrapped in OWRuleEngineException.
    		if (ee instanceof OWRuleEngineException) throw (OWRuleEngineException)ee;
    		else if (ee instanceof OWRuleException) throw (OWRuleException)ee;
    		else if (ee instanceof OWMutatorException) throw (OWMutatorException)ee;
    		else if (ee instanceof OWUserException) throw (OWUserException)ee;
    		else throw new OWRuleEngineException((Throwable)ee, null, 15, 3, new String[] {getClass().getName()});    		
    	}//end catch
    }//end run()
    
    static org.apache.log4j.Logger log4j = com.obviro.common.utility.OWLog4JUtil.getLogger(ListDeployedServices.class);

	/**
	 * The getParamSetNameStatic() method is used to get the name of the event class that is run through this rule.
	 * @return String
	 */
     public static String getParamSetNameStatic() {
   	    // Must stay equal to getParamSetName() and to the runRule() parameter type.
   	    return "com.obviro.evbelix.webservices.ListServicesEvent";
   	}//end getParamSetNameStatic()
     
     public boolean isWebServiceDeployable() { return isWebServiceDeployableStatic(); }//end isWebServiceDeployable()
     public static boolean isWebServiceDeployableStatic() { return false; }//end isWebServiceDeployableStatic()

   	/**
   	 * getParamSetName() is used to get the name of the event class that is passed through this rule.
   	 * It returns the same hard-coded value as getParamSetNameStatic().
   	 * @return String
   	 */
 	public String getParamSetName() { return "com.obviro.evbelix.webservices.ListServicesEvent"; }//end getParamSetName()
	
 	/**
	 * Returns the "isRendered" property.
   	 * @return boolean
	 */
	public boolean isRendered() { return isRenderedStatic(); }//end isRendered

	public static boolean isRenderedStatic() { return true; }//end isRenderedStatic

	public boolean isSecure() { return false; }//end isSecure

	/**
	 * The start line number methods no longer return values - now an exception is thrown.
   	 * @return int
	 */
	public static int getOtherStartLineNumberStatic() { throw (new RuntimeException("GetOtherStartLineNumberStatic no longer valid")); }//end getOtherStartLineNumberStatic()

	public static int getRuleStartLineNumberStatic() { throw (new RuntimeException("GetRuleStartLineNumberStatic no longer valid")); }//end getRuleStartLineNumberStatic()

	/**
	 * Set after super(), so it replaces any locking type the base constructor assigns.
	 */
	public ListDeployedServices() { super(); lockingType = 8; }//end constructor

	/**
	 * Passed to OWBOMFatClient as the internal-use marker; being a non-static inner class, each
	 * instance holds a reference to its rule.
	 */
	public class DeployedMarker implements com.obviro.core.bom.IOWBOMInternalUseMarker {}
}//end ListDeployedServices
