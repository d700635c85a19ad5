package com.obviro.evbelix.webservices;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.webservices.OWWSDLGenerator;
import com.obviro.core.webservices.OWXMLSchemaCache;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;
import com.obviro.runtime.OWXMLSchemaMap;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Rule that deploys a rule as a web service.
 */
public class DeployRuleAsWebService extends OWRule implements Serializable, IOWRule
{
////////////////////////////////////////////////////////////
public void runRule( com.obviro.evbelix.webservices.OWSoapDeployEvent pParamSet ) 
	throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException {
	
try {
	
	String serviceID = pParamSet.getSoapServiceID();
	OWSoapDeploymentDetails deployDet= null;
	
	// Any lookup failure, not only a missing record, falls back to a new details object.
	try {
	
		// look up the existing deployment details
		OWBOMQueryByKey queryPolicy = new OWBOMQueryByKey(OWSoapDeploymentDetails.class.getName(),serviceID);
		deployDet = (OWSoapDeploymentDetails)getBOM().getObject(queryPolicy).getRtnObject();
		
	} catch (Exception ex) {
	 // if not found, create a new one
	 	deployDet  = new OWSoapDeploymentDetails();
	}
	
	// now store all of the new properties to this bean
	Vector beanPropertyNames = deployDet.readPropertyNames();
	// Every property the details bean knows is copied from the event by the same name, so the
	// event must answer readProperty for each of those names.
	for (int count = 0; count < beanPropertyNames.size(); count++)
	{
		String propName = (String) beanPropertyNames.get(count);
		deployDet.storeProperty (propName, pParamSet.readProperty (propName));			
	}
	
	OWWSDLGenerator generator = new OWWSDLGenerator();
	
	// Passed to generateWSDL; its class and event maps are read back afterwards.
	OWXMLSchemaMap map = new OWXMLSchemaMap();
	String wsdl = generator.generateWSDL(pParamSet.getEvbelixRuleName(), map, serviceID,pParamSet.getServiceDescription());
    
	deployDet.setWSDL(wsdl);
	
	// The casts require both maps to be HashMap instances.
	deployDet.setClassMap((HashMap)map.getClassMap());
	deployDet.setEventMap((HashMap)map.getEventMap());
	
	// get an instance AND load the schema cache with these objects
	OWXMLSchemaCache cache = new OWXMLSchemaCache(serviceID,pParamSet.getEvbelixRuleName(),map.getEventMap(),map.getClassMap());
	// The cache is saved before the commit, so a failed commit still leaves the new schema in the
	// cache.
	OWXMLSchemaCache.saveInstance(cache);
	
	getBOM().commitObject(deployDet);
	// Set only after the commit succeeds.
	pParamSet.setStatus(1);
	
	
} catch (Exception e ) {
	
	// Any failure above leaves status -1 and is rethrown as an OWUserException.
	pParamSet.setStatus(-1);
	throw new OWUserException(e, "Exception caught in Rule - com.obviro.evbelix.webservices.DeployRuleAsWebService:");
	
}



}

 //////////////////////////////////////////////////
public IOWEvent run( IOWEvent pParamSet ) 
	throws OWUserException,OWRuleException,OWRuleEngineException,OWMutatorException {
	try {
		// An event of another type fails this cast inside the try and goes through the same
		// exception mapping.
		runRule((com.obviro.evbelix.webservices.OWSoapDeployEvent)pParamSet);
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
	* @return result The Business Object name of the OWEvent.
	*/  
	public static String getParamSetNameStatic()
	{
		return "com.obviro.evbelix.webservices.OWSoapDeployEvent"; //$NON-NLS-1$
	}
	////////////////////////////////////////////////////////
	/**
	*  This method determines whether a corresponding web service should be made
	* available.
	* @return false.
	*/  
	public static boolean isWebServiceDeployableStatic()
	{
		return false;
	}
	////////////////////////////////////////////////////////
	/**
	* This method overrides the method in the base class.  It returns the name of the
	* OWEvent Business Object.
	* @return the name of the OWEvent business entity.
	*/  
	public  String getParamSetName()
	{
		return getParamSetNameStatic();
	}
	////////////////////////////////////////////////////////
	/**
	*  This method returns the value of isRendered.
	* @return result Returns the isRendered.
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
	public DeployRuleAsWebService() {
		  super();
    	  lockingType = 8;
	}
	
	 static Logger log4j = OWLog4JUtil.getLogger(DeployRuleAsWebService.class);
////////////////////////////////////////////////////////
}
