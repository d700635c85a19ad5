package com.obviro.evbelix.webservices;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWInheritanceTree;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.webservices.OWSoapDeployer;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;

import java.io.Serializable;
import java.util.ArrayList;

import org.apache.log4j.Logger;

/**
 * Rule that deploys every service returned by the ListDeployedServices rule.
 */
public class DeployDefaultServices extends OWRule implements Serializable, IOWRule
{

	/**
	 * Set on the list event so that ListDeployedServices can recognize a startup call.
	 */
	public static final int STARTUP = 100;

////////////////////////////////////////////////////////////
public void runRule( BaseEvent pParamSet ) 
	throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException {

try {
	// Status stays -1 unless every listed service deploys; it becomes 1 only after the loop.
	pParamSet.setStatus(-1);
	
	OWSoapDeployer soapDeployer = null;
	soapDeployer = new OWSoapDeployer();
	
	System.out.println("Web Services Startup (DeployDefaultServices)");
	System.out.println("-------------------------");

	// load the inheritance tree when web services start automatically
	String str = System.getProperty("com.obviro.core.webservices.autostartup");
	// The first property wins when it is "true". Any other value, or no value, falls through to
	// the second property. Neither being "true" skips preloading the inheritance tree.
	if (str != null && (str.equals (String.valueOf(true)))) {
		OWInheritanceTree.getInheritanceTreeInstance();
	} else {      
	  String autostartup = System.getProperty("evbelix.webservices.autostartup");
	  if (String.valueOf(true).equals(autostartup)) {
		OWInheritanceTree.getInheritanceTreeInstance();
	  } else {
	    System.out.println("Starting Web Services Lazily from OWWebServices.properties");
	  }
	}

		//Create ListDeployedServices parameter object
		ListServicesEvent event = new ListServicesEvent();
		//mark the request as a startup call
		event.setStatus(STARTUP);
		//call the list deployed service rule
		getEngine().callRule("com.obviro.evbelix.webservices.ListDeployedServices", event);		
		
		//put the return value from the ListDeployedServices in a ArrayList
		ArrayList deployedServices = event.getDeployedServiceNames().getCollection();
		
		// Services deploy in the order listed. The first failure aborts the rest, and that failure
		// is rethrown as an OWUserException.
		for(int i = 0; i < deployedServices.size(); i++) {
		  
		
		  // The header is printed only when at least one service is listed.
		  if ( i == 0) System.out.println("Deploying Services..(DeployDefaultServices)");

			//deploy services that were returned from the ListDeployedService rule
			//get each service id
			String serviceName = (String) deployedServices.get(i);
			//print the service name to the console
			System.out.println(i+1 + ". Service Name : " + serviceName + " (DeployDefaultServices)");
			//deploy the service
			soapDeployer.deployService(serviceName); 
		}		

	pParamSet.setStatus(1);
} catch ( Exception e ) {
  System.out.println("Error deploying the default services");
  e.printStackTrace();
	throw new OWUserException(e, "Exception caught in Rule - com.obviro.evbelix.webservices.DeployDefaultServices:");
}



}

 //////////////////////////////////////////////////
public IOWEvent run( IOWEvent pParamSet ) 
	throws OWUserException,OWRuleException,OWRuleEngineException,OWMutatorException {
	// Unwraps the embedded exception and rethrows it as one of the declared types. Anything else
	// is wrapped in an OWRuleEngineException naming this class.
	try {
		runRule((BaseEvent)pParamSet);
		return pParamSet;
	}catch ( Throwable e ) {
  	Object ee = OWExceptionUtil.getEmbeddedException(e);
		if (ee instanceof OWRuleEngineException)
	  		throw((OWRuleEngineException)ee);
		else if (ee instanceof OWRuleException)
	  		throw((OWRuleException)ee);
		else if (ee instanceof OWMutatorException)
			throw((OWMutatorException)ee);
		else if (ee instanceof OWUserException)
			throw((OWUserException)ee);
		else 
	  		throw(new OWRuleEngineException((Throwable)ee, null, 15, 3, new String[]{getClass().getName()}));
	}

}

	
	/**
	*  This method returns the Business Object name of the OWEvent.
	* @return the Business Object name of the OWEvent.
	*/  
	public static String getParamSetNameStatic()
	{
		// Must name the event type that run casts to.
		return "com.obviro.evbelix.webservices.BaseEvent"; //$NON-NLS-1$
	}
	////////////////////////////////////////////////////////
	/**
	*  This method determines whether a corresponding web service should be made
	* available.
	* @return false.
	*/  
	public static boolean isWebServiceDeployableStatic()
	{
		// This rule itself is never exposed as a web service.
		return false;
	}
	////////////////////////////////////////////////////////
	/**
	* This method overrides the method in the base class.  It returns the name of the
	* OWEvent Business Object.
	* @return the name of the OWEvent Business Object.
	*/  
	public  String getParamSetName()
	{
		return getParamSetNameStatic();
	}
	////////////////////////////////////////////////////////
	/**
	*  This method returns the value of isRendered.
	* @return Returns the isRendered.
	*/  
	public static boolean isRenderedStatic()
	{
		return true;
	}
	/**
   *  This method tells whether this rule is deployed as a web service.
   * @return false if the corresponding method will not be a web service. 
   */
	public boolean isWebServiceDeployable()
	{
		return isWebServiceDeployableStatic();
	}
	////////////////////////////////////////////////////////
	/**
	* @return whether isRenderedStatic is true.
	*/  
	public boolean isRendered()
	{
		return isRenderedStatic();
	}
	////////////////////////////////////////////////////////
	/**
	* No longer supported; always throws.
	*/  
	public static int getOtherStartLineNumberStatic()
	{
		throw (new RuntimeException("GetOtherStartLineNumberStatic no longer valid")); //$NON-NLS-1$
	}
	////////////////////////////////////////////////////////
	/**
	* No longer supported; always throws.
	*/  
	public static int getRuleStartLineNumberStatic()
	{
		throw (new RuntimeException("GetRuleStartLineNumberStatic no longer valid")); //$NON-NLS-1$
	} 
	////////////////////////////////////////////////////////
	/**
	@return false
	*/
	public boolean isSecure() {
		return false;
	}
////////////////////////////////////////////////////////
	/** Default constructor for a rule
	*/
	public DeployDefaultServices() {
		  super();
    	  lockingType = 8;
	}
	
static Logger log4j = OWLog4JUtil.getLogger(DeployDefaultServices.class);

////////////////////////////////////////////////////////
}
