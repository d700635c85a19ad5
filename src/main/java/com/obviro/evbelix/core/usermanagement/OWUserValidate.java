/*
 * Runs attribute validation for a user object as a rule. run casts the incoming event to
 * OWBCValidateParam and calls runRule, which takes the OWUser_S from the parameter set and calls
 * its _validateAttributes. runRule wraps every failure in an OWUserException. run then takes the
 * embedded exception and rethrows it unchanged if it is one of the four declared types, or
 * otherwise wraps it in a new OWRuleEngineException that names this class. On success the same
 * event object is returned.
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.evbelix.buscomp.params.OWBCValidateParam;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class OWUserValidate extends OWRule implements java.io.Serializable, IOWRule
{


	public void runRule(OWBCValidateParam pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
	{
		try {

			// If the object data is not an OWUser_S, the cast fails here and the failure is
			// wrapped like any other.
			OWUser_S obj = (OWUser_S) pParamSet.getObjectData();

			obj._validateAttributes();
		}
		catch (Throwable e)
		{
			// Throwable is caught, so errors as well as exceptions are wrapped, with an empty
			// message.
			throw new OWUserException(e, "");
		}
	}

	public static String getParamSetNameStatic()
	{
		// Must stay equal to getParamSetName and to the type that run casts to.
		return "com.obviro.evbelix.buscomp.params.OWBCValidateParam";
	}

	public boolean isWebServiceDeployable()
	{
		return isWebServiceDeployableStatic();
	}

	public static boolean isWebServiceDeployableStatic()
	{
		return false;
	}

	public String getParamSetName()
	{
		return "com.obviro.evbelix.buscomp.params.OWBCValidateParam";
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

	public static int getOtherStartLineNumberStatic()
	{
		// Both line-number lookups throw unconditionally, so no caller can get a value from them.
		throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
	}

	/**
	 * @return int
	 */
	public static int getRuleStartLineNumberStatic()
	{
		throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
    }

	public OWUserValidate()
	{
		lockingType = 8;
	}

   public IOWEvent run(IOWEvent pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException 
   {
      Object embedded;
         try {
               this.runRule((OWBCValidateParam)pParamSet);

               return pParamSet;
         }
    catch (Throwable e)
    {
       // The type checks run on the exception returned by OWExceptionUtil.getEmbeddedException,
       // not on the caught wrapper. A match on one of the four declared types is rethrown as that
       // type. Any other type falls through to a new OWRuleEngineException that carries this class
       // name and the codes 15 and 3 as given.
       embedded = OWExceptionUtil.getEmbeddedException(e);
       if (embedded instanceof OWRuleEngineException)
         throw (OWRuleEngineException)embedded;
       if (embedded instanceof OWRuleException)
         throw (OWRuleException)embedded;
       if (embedded instanceof OWMutatorException)
         throw (OWMutatorException)embedded;
      if (embedded instanceof OWUserException)
          throw (OWUserException)embedded;

       //the rule doesn't know what exception to throw
       throw new OWRuleEngineException((Throwable)embedded, null, 15, 3, new String[]{this.getClass().getName()});
    }
 	}

	static Logger log4j = com.obviro.common.utility.OWLog4JUtil.getLogger( OWUserValidate.class );
}
