/*
 * A rule bound to CheckServerLicenseEvent that runs the server license check. run casts the
 * incoming event and hands it to runRule, which calls CheckServerLicense.execute with a flag
 * telling whether the event has a schedule item OID. An exception from that call is printed and
 * not rethrown, so run returns the same event. Throwables that do escape runRule are unwrapped and
 * rethrown as one of the four declared exception types, or wrapped in a new OWRuleEngineException.
 */
package com.obviro.evbelix.license;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.license.CheckServerLicense;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;

import java.io.Serializable;

import org.apache.log4j.Logger;

public class CheckServerLicenseRule
extends OWRule
implements Serializable, IOWRule {

    public void runRule(com.obviro.evbelix.license.CheckServerLicenseEvent pParamSet)
    throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException {

      // User code
      try {
	// A non-null schedule item OID passes true; a null one passes false.
	CheckServerLicense.execute(pParamSet.get_OW_ScheduleItemOID() != null);
      }
      catch (Exception ex) {
	// The stack trace goes to standard error only, and the rule then completes normally.
	ex.printStackTrace();
      }

    }

    public IOWEvent run(IOWEvent pParamSet)
    throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException {

      // Execute the Rule User code
      try{
	// An argument of any other event type fails this cast and reaches the wrapping path below.
	runRule((CheckServerLicenseEvent) pParamSet);
	return pParamSet;
      }
      catch(java.lang.Throwable e)
      {
        // The embedded cause is tested against each declared type in turn, and the first match is
        // rethrown as it is.
        Object embedded = OWExceptionUtil.getEmbeddedException(e);

        if (embedded instanceof OWRuleEngineException) throw (OWRuleEngineException)embedded;
        if (embedded instanceof OWRuleException) throw (OWRuleException)embedded;
        if (embedded instanceof OWMutatorException) throw (OWMutatorException)embedded;
        if (embedded instanceof OWUserException) throw (OWUserException)embedded;

        // Any other cause is wrapped, passing codes 15 and 3 and the rule's class name as the
        // message argument.
        throw new OWRuleEngineException((Throwable)embedded, null, 15, 3, new String[]{this.getClass().getName()});
     }
    }

    /**
     * Names the event class this rule accepts; run casts its argument to that type.
     */
    public static String getParamSetNameStatic(){ return "com.obviro.evbelix.license.CheckServerLicenseEvent";}

    public boolean isWebServiceDeployable(){return isWebServiceDeployableStatic();}

    public static boolean isWebServiceDeployableStatic(){ return false;}

    public String getParamSetName(){return getParamSetNameStatic();}

    public boolean isRendered(){return isRenderedStatic();}

    public static boolean isRenderedStatic(){ return true;}

    public boolean isSecure(){ return false;}

    /**
     * Both line-number lookups throw on every call.
     */
    public static int getOtherStartLineNumberStatic(){ 
      throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
    }

    public static int getRuleStartLineNumberStatic(){
      throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
    }

    //construct an object
    public CheckServerLicenseRule() {
	lockingType=8;
    }

    static Logger log4j  = OWLog4JUtil.getLogger(CheckServerLicenseRule.class);
}
