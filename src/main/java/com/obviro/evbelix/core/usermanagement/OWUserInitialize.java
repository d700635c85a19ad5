/*
 * Rule run when a user object is initialized. For an existing object it marks the user id
 * attribute NOT_WRITEABLE. For a new object it sets the effective, last-login and
 * last-password-change dates from one timestamp and sets the force-password-change flag to true.
 * The engine enters through run, which casts the event to the initialize parameter set and calls
 * runRule. runRule wraps any failure in an OWUserException. run then unwraps it and rethrows it as
 * one of its four declared exception types.
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.buscomp.properties.OWBCDTAttrProp;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.evbelix.buscomp.params.OWBCObjectInitializeParam;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;

import java.io.Serializable;
import java.util.Date;

import org.apache.log4j.Logger;

@SuppressWarnings("serial")
public class OWUserInitialize extends OWRule implements Serializable, IOWRule {


	public void runRule(OWBCObjectInitializeParam pParamSet) throws OWUserException,OWRuleException,OWRuleEngineException,OWMutatorException{ 
// The cast to OWUser_S runs before the try block, so a ClassCastException here is not wrapped in
// OWUserException and reaches run's catch as is.
OWUser_S _user = (OWUser_S) pParamSet.getObjectData();

try{
// <template-code>
if (!pParamSet.getNewObject()) {
   // Existing objects get the NOT_WRITEABLE property set to true on the user id attribute; new
   // objects skip this step.
   _user.setUserIdProperty(OWBCDTAttrProp.NOT_WRITEABLE, true);
}
else {
   // One Date instance feeds all three setters, so the three dates carry the identical timestamp
   // instead of differing by milliseconds.
   Date _date = new Date();
   _user.setEffectiveDate(_date);
   _user.setLastLogin(_date);
   _user.setLastPasswordChange(_date);
   _user.setForcePasswordChange(new Boolean(true));
}
// </template-code>

}
catch(Throwable _e){
// Catches any Throwable, runtime errors included, prints it to standard error and wraps it with an
// empty message; run passes it to getEmbeddedException before choosing what to rethrow.
_e.printStackTrace();
throw new OWUserException(_e,"");
}
}
/**
 * A parameter that is not an OWBCObjectInitializeParam fails the cast and ends in the catch block.
 * On success the same event object is returned, its user data now modified.
 */
public IOWEvent run(IOWEvent pParamSet) throws OWUserException,OWRuleException,OWRuleEngineException,OWMutatorException{
try{
runRule((OWBCObjectInitializeParam) pParamSet);
return pParamSet;
}
catch(Throwable e){
Object _ee = OWExceptionUtil.getEmbeddedException(e);
// The embedded exception is tested from OWRuleEngineException down to OWUserException and rethrown
// as its own type. Anything else is wrapped in a new OWRuleEngineException with codes 15 and 3 and
// this class name as the only string argument.
if(_ee instanceof OWRuleEngineException)
	throw ((OWRuleEngineException)_ee);
else if(_ee instanceof OWRuleException)
	throw ((OWRuleException)_ee);
else if(_ee instanceof OWMutatorException)
	throw ((OWMutatorException)_ee);
else if(_ee instanceof OWUserException)
	throw((OWUserException)_ee);
else
	throw new OWRuleEngineException((Throwable)_ee,null,15,3, new String[] { this.getClass().getName() });
}
}
/**
 * Both param-set name methods return the class name that run casts to, so they must be changed
 * together with that cast.
 */
public static String getParamSetNameStatic(){return "com.obviro.evbelix.buscomp.params.OWBCObjectInitializeParam";}
public boolean isWebServiceDeployable(){return isWebServiceDeployableStatic();}
 public static boolean isWebServiceDeployableStatic(){return false;}
public String getParamSetName(){return "com.obviro.evbelix.buscomp.params.OWBCObjectInitializeParam";}
public boolean isRendered(){return isRenderedStatic();}
 public static boolean isRenderedStatic(){return true;}
public boolean isSecure(){return false;}
/**
 * Both line-number lookups throw a RuntimeException on every call.
 */
public static int getOtherStartLineNumberStatic(){throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");}
public static int getRuleStartLineNumberStatic(){throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");}

public OWUserInitialize(){
	// Sets the inherited lockingType to 768; the query validate rule uses 8.
	lockingType= 768;
}
 static Logger log4j = OWLog4JUtil.getLogger(OWUserInitialize.class);

 }
