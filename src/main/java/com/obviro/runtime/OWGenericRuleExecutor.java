/*
 * Invokes a named method of a named class through the rule engine. createParamSet packs the class,
 * method, parameter types and arguments into an OWGenericRuleEvent, and an OWRuleEngineClient
 * sends it to one server or to the cluster, either synchronously or asynchronously. The
 * synchronous calls unpack the event's return value. runRule performs the call an event describes
 * by reflection and stores the result back in that event. Each call opens its own client from
 * partitionName and url and always ends its sessions in a finally block.
 */
package com.obviro.runtime;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.evbelix.runtime.OWGenericRule;
import com.obviro.evbelix.runtime.OWGenericRuleEvent;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

public class OWGenericRuleExecutor implements IOWGenericRuleExecutor {
	private static final Logger log = Logger.getLogger(OWGenericRuleExecutor.class);
	/**
	 * Both fields may stay null when the no-argument or one-argument constructor is used; they are
	 * passed unchanged to every OWRuleEngineClient.
	 */
	String partitionName;
	String url;
	
	public OWGenericRuleExecutor(){
	}

	public OWGenericRuleExecutor(String partitionName){
		this.partitionName = partitionName;
	}

	public OWGenericRuleExecutor(String partitionName, String url){
		this.partitionName = partitionName;
		this.url = url;
	}


	@SuppressWarnings("unchecked")
	public <T extends Serializable> T 
	executeOnServer( String className, String methodName, 
			Class paramTypeArray[], Object paramArray[]) 
	throws OWUserException, OWRuleException, OWRuleEngineException {
		OWGenericRuleEvent paramSet = createParamSet(className, methodName, 
				paramTypeArray, paramArray);

		OWRuleEngineClient ruleClient = null;
		OWGenericRuleEvent returnParamSet = null;
		try {
			ruleClient = new OWRuleEngineClient(partitionName, url);
			// The returned event carries the method's result, which is cast to T without a check,
			// so a mismatched T only fails where the caller uses the value.
			returnParamSet = (OWGenericRuleEvent) ruleClient.callRule(paramSet);
		} finally{
			// An error while ending sessions is only logged at debug level, so it never replaces
			// an exception thrown by callRule.
			try {
				if ( ruleClient != null)
					ruleClient.endSessions();
			}catch( OWRuleEngineException e) {
				log.debug("", e);
			}
		}

		return (T) returnParamSet.getReturnValue();
	}

	public void 
	executeOnServerAsync( String className, String methodName, 
			Class paramTypeArray[], Object paramArray[]) 
	throws OWUserException, OWRuleException, OWRuleEngineException {
		OWGenericRuleEvent paramSet = createParamSet(className, methodName, 
				paramTypeArray, paramArray);

		OWRuleEngineClient ruleClient = null;
		try {
			ruleClient = new OWRuleEngineClient(partitionName, url);
			// Sessions are ended right after the request is handed over, and no result comes back
			// to the caller.
			ruleClient.execRuleAsync(paramSet);
		} finally{
			try {
				if ( ruleClient != null)
					ruleClient.endSessions();
			}catch( OWRuleEngineException e) {
				log.debug("", e);
			}
		}
	}

	@SuppressWarnings("unchecked")
	public List<Serializable> 
	executeOnCluster( String className, String methodName, 
			Class paramTypeArray[], Object paramArray[]) 
	throws OWUserException, OWRuleException, OWRuleEngineException {
		OWGenericRuleEvent paramSet = createParamSet(className, methodName, 
				paramTypeArray, paramArray);

		List returnParamList = null;
		List retList = null;
		OWRuleEngineClient ruleClient = null;
		try {
			ruleClient = new OWRuleEngineClient(partitionName, url);
			returnParamList = ruleClient.callRuleOnCluster(paramSet);
			// A null result list yields null, not an empty list. Null events are skipped, so three
			// events with one null give a list of two values.
			if ( returnParamList != null) {
				retList = new ArrayList(returnParamList.size());
				OWGenericRuleEvent paramSetResult;
				for ( Object paramSetObj : returnParamList) {
					paramSetResult = (OWGenericRuleEvent) paramSetObj;
					if ( paramSetResult != null)
						retList.add(paramSetResult.getReturnValue());
				}
			}
		} finally {
			try {
				if ( ruleClient != null)
					ruleClient.endSessions();
			}catch( OWRuleEngineException e) {
				log.debug("", e);
			}
		}
		return retList;
	}

	public void 
	executeOnClusterAsync( String className, String methodName, 
			Class paramTypeArray[], Object paramArray[]) 
	throws Exception {
		OWGenericRuleEvent paramSet = createParamSet(className, methodName, 
				paramTypeArray, paramArray);

		OWRuleEngineClient ruleClient = null;
		try {
			ruleClient = new OWRuleEngineClient(partitionName, url);
			ruleClient.callRuleOnClusterAsync(paramSet);
		} finally{
			try {
				if ( ruleClient != null)
					ruleClient.endSessions();
			}catch( OWRuleEngineException e) {
				// Same cleanup as the other calls, but the error is logged at trace level.
				log.trace("", e);
			}
		}
	}

	/**
	 * paramSet is both input and output: on success its return value is set to the method's
	 * result, which must be Serializable.
	 */
	public static void runRule(IOWRule ruleObj, OWGenericRuleEvent paramSet) 
	throws OWUserException, OWRuleException, OWRuleEngineException {
		try {
			Class ruleClass = 
				Class.forName(paramSet.getClassName());

			// Try a singleton accessor first, then the rule and BOM constructors, then the default constructor
			Object instance = null;    	
			try {    		
				// Any failure here, including a missing getInstance method, moves on to the next
				// way of building an instance.
				instance = ruleClass.getMethod("getInstance", (Class[])null).invoke(null, (Object[])null);    		
			}catch(Exception exc) {    		
				instance = null;
				try {    			
					instance = ruleClass.getConstructor(IOWRule.class).newInstance(ruleObj);    			
				} catch(Exception exci) {    			
					try{    				
						instance = ruleClass.getConstructor(IOWBOMClient.class).newInstance(ruleObj.getBOM());    			
					} catch(Exception ex1i) {    				
						// A failure of the default constructor is not caught here and goes to the
						// outer catch.
						instance = ruleClass.newInstance();    			
					}
				}    		
			}
			
			// The method is looked up on the instance's runtime class with the exact parameter
			// classes from the event; a null class array matches a method with no parameters.
			Method m = instance.getClass().getMethod(paramSet.getMethodName(), (Class[])paramSet.getParamClassArray());
			Object obj = m.invoke(instance, (Object[])paramSet.getParamArray());
			paramSet.setReturnValue((Serializable)obj);
		}catch( Exception e) {
			Logger.getLogger(paramSet.getClassName()).debug(e.getMessage(), e);
			// Known exception types are rethrown unchanged, and anything else is wrapped in an
			// OWRuleEngineException that names Class.method. An exception thrown by the invoked
			// method itself arrives wrapped in InvocationTargetException, so it takes the wrapping
			// path.
			if ( e instanceof OWRuleEngineException)
				throw (OWRuleEngineException)e;
			if ( e instanceof OWRuleException)
				throw (OWRuleException)e;
			if ( e instanceof OWMutatorException)
				throw (OWMutatorException)e;
			if ( e instanceof OWUserException)
				throw (OWUserException)e;
			throw new OWRuleEngineException(e, null, 15, 3, new String[]{paramSet.getClassName() + "." + paramSet.getMethodName()});
		}

	}

	@SuppressWarnings("unchecked")
	public OWGenericRuleEvent createParamSet(String className, String methodName, Class paramClassArray[],Object paramArray[])
	{

		OWGenericRuleEvent paramSet = new OWGenericRuleEvent();
		paramSet.setClassName(className);
		paramSet.setMethodName(methodName);
		paramSet.setParamClassArray(paramClassArray);
		paramSet.setParamArray(paramArray);
		// Every event names OWGenericRule as its rule name, whatever className it targets.
		paramSet.set_OW_RuleName(OWGenericRule.class.getName());
		return paramSet;
	}


	/**
	 * Manual check: repeatedly asks one server, then the cluster, then one server again for
	 * getServerIP, using an executor with null partition and url, and prints each result. An error
	 * is printed and the loop goes on.
	 */
	public static void main(String args[]) {
		while ( true ) {
			try {
				System.out.println( (Object) new OWGenericRuleExecutor().executeOnServer(OWAppServerUtility.class.getName(), "getServerIP", null, null));
				System.out.println( new OWGenericRuleExecutor().executeOnCluster(OWAppServerUtility.class.getName(), "getServerIP", null, null));
				System.out.println( (Object) new OWGenericRuleExecutor().executeOnServer(OWAppServerUtility.class.getName(), "getServerIP", null, null));
			}catch(Exception e) {
				e.printStackTrace();
			}
		}
	}






}
