/*
 * Runs a rule that authenticates the user name and password from its parameter set through
 * OWLoginHelper. It writes either the resulting Subject or the exception raised during the attempt
 * back into that same parameter set. run is the generic entry point: it casts the incoming event
 * to the parameter set, calls runRule and returns the same object. Any throwable is unwrapped,
 * then rethrown as one of four declared exception types or wrapped in an OWRuleEngineException.
 * The static methods expose fixed rule metadata that the instance methods return.
 */
package com.obviro.evbelix.core.security;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class AuthenticateUser extends com.obviro.runtime.OWRule implements Serializable , com.obviro.runtime.IOWRule
{
       
	public void runRule(com.obviro.evbelix.core.security.AuthenticateUserParamSet ParamSet) throws com.obviro.common.exception.OWUserException, com.obviro.runtime.OWRuleException, com.obviro.core.ejb.ruleengine.OWRuleEngineException, com.obviro.runtime.OWMutatorException
	{
		String userName = ParamSet.getUserName();
		String password = ParamSet.getPassword();
		javax.security.auth.Subject subject = null;
		// A null password becomes an empty string so that toCharArray does not throw.
		if (password == null)
		{
		    password = "";
		}
		try
		{
			com.obviro.core.security.OWLoginHelper loginHelper = new com.obviro.core.security.OWLoginHelper();
			subject = loginHelper.auth(userName, password.toCharArray() );
			ParamSet.setSubject(subject);
		}
		catch( Exception eX )
		{
	    	 ParamSet.setException(eX);
		}
	}
	
	
	/**
	 * Both line-number helpers always throw RuntimeException.
	 */
	public static int getRuleStartLineNumberStatic()
	{
            throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
	}
		
	
	public static int getOtherStartLineNumberStatic()
	{
            throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
	}
	
	
	public boolean isRendered()
	{
		return isRenderedStatic();
	}

	public static boolean isRenderedStatic()
	{
		return true;
	}
	

	public String getParamSetName()
	{
		return getParamSetNameStatic();
	}

	public static String getParamSetNameStatic()
	{
		return "com.obviro.evbelix.core.security.AuthenticateUserParamSet";
	}

	
	public boolean isWebServiceDeployable()
	{
		return isWebServiceDeployableStatic();
	}

	public static boolean isWebServiceDeployableStatic()
	{
		return false;
	}
	


	

        
	public com.obviro.runtime.IOWEvent run (com.obviro.runtime.IOWEvent inputOutput) throws com.obviro.common.exception.OWUserException, com.obviro.runtime.OWRuleException, com.obviro.core.ejb.ruleengine.OWRuleEngineException, com.obviro.runtime.OWMutatorException
	{
		try
		{
			// An input of the wrong type raises ClassCastException, which the catch below handles
			// like any other throwable.
			runRule((com.obviro.evbelix.core.security.AuthenticateUserParamSet)inputOutput);
			return inputOutput;
		}
		catch (java.lang.Throwable e)
		{
			// The embedded cause is tested against the declared exception types in this order and
			// rethrown as the first type it matches.
			Object temp = com.obviro.common.exception.OWExceptionUtil.getEmbeddedException(e);
			if (temp instanceof com.obviro.core.ejb.ruleengine.OWRuleEngineException)
			{
				throw (com.obviro.core.ejb.ruleengine.OWRuleEngineException) temp;
			}	
			else if (temp instanceof com.obviro.runtime.OWRuleException)
			{
				throw (com.obviro.runtime.OWRuleException) temp;
			}	
			else if (temp instanceof com.obviro.runtime.OWMutatorException)
			{
				throw (com.obviro.runtime.OWMutatorException) temp;
			}	
			else if (temp instanceof com.obviro.common.exception.OWUserException)
			{
				throw (com.obviro.common.exception.OWUserException) temp;
			}
			// Any other cause is wrapped, with this rule's class name as the single message
			// argument.
			throw new com.obviro.core.ejb.ruleengine.OWRuleEngineException
			(
				(Throwable) temp,
				null,
				15,
				3,
				new String[]{
					this.getClass().getName()}
			 );
		}
	}

	public boolean isSecure()
	{
		 return false;
	}

	public AuthenticateUser() 
	{
		lockingType = 768;		
	}

   static Logger log4j = com.obviro.common.utility.OWLog4JUtil.getLogger(AuthenticateUser.class);


}
