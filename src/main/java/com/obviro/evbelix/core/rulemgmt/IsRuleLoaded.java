/*
 * Answers whether a given rule is currently loaded by asking the rule management rule for the
 * loaded rules and comparing rule keys. runRule sets action 3 on the incoming param set, hands
 * that object to OWRuleMgmtRule, then reads the loaded-rule collection back from it and writes the
 * answer into its Result attribute. run is the engine entry point: it casts the event, calls
 * runRule and rethrows failures as one of the four declared exception types. The other methods
 * report fixed metadata about the rule to the runtime.
 */
package com.obviro.evbelix.core.rulemgmt;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.rulemgmt.OWRuleInfo;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;

import java.io.Serializable;
import java.util.Collection;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * IsRuleLoaded object, the Function that tests if a rule is loaded. 
 */
public class IsRuleLoaded extends com.obviro.runtime.OWRule
  implements java.io.Serializable, com.obviro.runtime.IOWRule  
{ 

  /**
   * Enable the log4j.
   */
  static org.apache.log4j.Logger log4j = com.obviro.common.utility.OWLog4JUtil.getLogger(IsRuleLoaded.class);      

  public IsRuleLoaded() {
    super();

    // Initialize the locking.
    lockingType = 768;
  }
  
  // Rule functions.
  
  public void runRule(IsRuleLoadedParamSet pParamSet) throws com.obviro.common.exception.OWUserException ,com.obviro.runtime.OWRuleException  ,com.obviro.core.ejb.ruleengine.OWRuleEngineException ,com.obviro.runtime.OWMutatorException {
  
  pParamSet.setAction(3);
  
    // The param set itself is passed, and the loaded-rule collection used below is read back from
    // it after this call returns.
    callRule("com.obviro.evbelix.core.rulemgmt.OWRuleMgmtRule", pParamSet );
  
    java.util.Collection _coll = (java.util.Collection) pParamSet.getLoadedRuleInfoCollection();
  
    java.lang.String _myRuleKey = pParamSet.getRuleInfo().getRuleKey();
  
    java.util.Iterator _iter = _coll.iterator();
  
    com.obviro.core.rulemgmt.OWRuleInfo _info = null;
  
    // Stops at the first entry whose key matches, setting Result true; each non-matching entry
    // before it sets Result false. Example: keys A then B with target B writes false, then true,
    // then returns. If the collection is empty the loop never runs and Result keeps the value it
    // already had.
    while (_iter.hasNext()) {
  
    _info = (com.obviro.core.rulemgmt.OWRuleInfo) _iter.next();
  
    if (_info.getRuleKey().equals(_myRuleKey)) {
  
    pParamSet.setResult(true);
  
        return;
  
    } else {
  
    pParamSet.setResult(false);
  
    }
  }
  
  }
  
    
  // IOWRule methods.

  public com.obviro.runtime.IOWEvent run(com.obviro.runtime.IOWEvent pParamSet) 
    throws com.obviro.common.exception.OWUserException 
    ,com.obviro.runtime.OWRuleException 
    ,com.obviro.core.ejb.ruleengine.OWRuleEngineException 
    ,com.obviro.runtime.OWMutatorException 
  {	  
    try {
      // Make the call to the user's implementation.
      this.runRule( (IsRuleLoadedParamSet) pParamSet  );
    } catch (Throwable e) {
      // The embedded cause is taken so that a declared exception wrapped inside another throwable
      // is rethrown with its own type.
      Object _ee = com.obviro.common.exception.OWExceptionUtil.getEmbeddedException(e);
      if (_ee instanceof com.obviro.core.ejb.ruleengine.OWRuleEngineException) {
        throw (com.obviro.core.ejb.ruleengine.OWRuleEngineException) _ee;
      } else if (_ee instanceof com.obviro.runtime.OWRuleException) {
        throw (com.obviro.runtime.OWRuleException) _ee;
      } else if (_ee instanceof com.obviro.runtime.OWMutatorException) {
        throw (com.obviro.runtime.OWMutatorException) _ee;
      } else if (_ee instanceof com.obviro.common.exception.OWUserException) {
        throw (com.obviro.common.exception.OWUserException) _ee;
      } else {
        // Any other cause is wrapped in an OWRuleEngineException that carries this rule's class
        // name.
        throw new com.obviro.core.ejb.ruleengine.OWRuleEngineException
                  ((Throwable) _ee, null,
                   15, 3, new java.lang.String[]{this.getClass().getName()});
      }
    }
    // The input event is returned, and the answer travels back in its Result attribute.
    return pParamSet;
  }
  
  public static String getParamSetNameStatic() {  
    return "com.obviro.evbelix.core.rulemgmt.IsRuleLoadedParamSet";
  }

  public boolean isWebServiceDeployable() {
    return isWebServiceDeployableStatic();
  }

  public static boolean isWebServiceDeployableStatic() {
    return false;
  }

  public String getParamSetName() {
    return "com.obviro.evbelix.core.rulemgmt.IsRuleLoadedParamSet";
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

  public static int getOtherStartLineNumberStatic() { 
    throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
  }

  public static int getRuleStartLineNumberStatic() { 
    throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
  }

  }
