/*
 * Validation rule for the user query, called by the rule engine with an OWBCValidateParam. run
 * casts the event, calls runRule and returns the same event object. Failures are translated into
 * one of the four declared exception types, as in the initialize rule.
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

@SuppressWarnings("serial")
public class OWUserQueryValidate extends OWRule implements Serializable, IOWRule {


	public void runRule(OWBCValidateParam pParamSet) throws OWUserException,OWRuleException,OWRuleEngineException,OWMutatorException{ 
}
public IOWEvent run(IOWEvent pParamSet) throws OWUserException,OWRuleException,OWRuleEngineException,OWMutatorException{
try{
// A parameter of another type fails this cast and is handled by the catch block below.
runRule((OWBCValidateParam) pParamSet);
return pParamSet;
}
catch(Throwable e){
Object _ee = OWExceptionUtil.getEmbeddedException(e);

// Known exception types are rethrown as themselves; anything else becomes an OWRuleEngineException
// with codes 15 and 3 and this class name.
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
public static String getParamSetNameStatic(){return "com.obviro.evbelix.buscomp.params.OWBCValidateParam";}
public boolean isWebServiceDeployable(){return isWebServiceDeployableStatic();}
 public static boolean isWebServiceDeployableStatic(){return false;}
/**
 * Both name methods must agree with the cast in run.
 */
public String getParamSetName(){return "com.obviro.evbelix.buscomp.params.OWBCValidateParam";}
public boolean isRendered(){return isRenderedStatic();}
 public static boolean isRenderedStatic(){return true;}
public boolean isSecure(){return false;}
/**
 * Both line-number methods throw a RuntimeException on every call.
 */
public static int getOtherStartLineNumberStatic(){throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");}
public static int getRuleStartLineNumberStatic(){throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");}

public OWUserQueryValidate(){
	// Locking type 8, unlike the 768 set by the initialize rule.
	lockingType= 8;
}
 static Logger log4j = OWLog4JUtil.getLogger(OWUserQueryValidate.class);

 }
