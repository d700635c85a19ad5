/*
 * Rule for adding an element to a user's Roles reference list; it flags a role whose Name equals
 * the Name of a role already in the list. It reports this by filling in the validation error
 * carried in the parameter set, not by throwing. run is the generic entry point: it casts the
 * event, delegates to runRule and, on failure, rethrows the embedded exception if it has one of
 * the four declared types, else wraps it. The other methods return fixed values describing the
 * rule.
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.buscomp.datatransport.OWBCDTObjectValidationError;
import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.interfaces.IOWBCDTSummaryData;
import com.obviro.core.ejb.buscomp.OWBCObject;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.evbelix.buscomp.params.OWBCAddingReferenceParam;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Map;

import org.apache.log4j.Logger;

public class OWUserAddingRolesReference extends OWRule
  implements Serializable, IOWRule
{
  public void runRule(OWBCAddingReferenceParam pParamSet)
    throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
  {
    String MSG_CATEGORY = "com.obviro.core.usermanagement";

    OWBCObject _element = (OWBCObject)pParamSet.getElementData();
    OWBCObject _user = (OWBCObject)pParamSet.getObjectData();
    OWBCDTObjectValidationError _error = (OWBCDTObjectValidationError)pParamSet.getValidationError();
    try
    {
      // Name of the role being added; the duplicate test compares only this attribute, not RoleId.
      String _roleName = (String)_element._getAttribute("Name").getValue();

      // Summary data for each element already in the user's Roles list; only the map's values are
      // scanned, its keys are not used.
      Map _roleData = _user._getReferenceListElementSummaryData("Roles", null);

      boolean _foundDup = false;

      Iterator _iter = _roleData.values().iterator();
      while (_iter.hasNext())
      {
        IOWBCDTSummaryData _item = (IOWBCDTSummaryData)_iter.next();

        // Exact, case-sensitive match: an existing "Admin" does not block adding "admin", and a
        // null new name never matches.
        if (!_item.getAttributeValue("Name").equals(_roleName)) {
          continue;
        }
        _foundDup = true;
        break;
      }

      // A duplicate is reported by marking the shared error object, which the caller sees after
      // the rule returns; with no duplicate the error object is left as it was.
      if (_foundDup)
      {
        _error.setSeverity(3);
        _error.setMsgCategory(MSG_CATEGORY);
        _error.setMsgNum(4);
        _error.setSubParams(new String[] { "Roles" });
      }
    }
    catch (OWBCException _e) {
      _e.printStackTrace();
      // The framework exception is wrapped here; run unwraps it again through
      // getEmbeddedException.
      throw new OWUserException(_e, "");
    }
  }

  public IOWEvent run(IOWEvent pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
  {
    try {
      // A parameter set of another type fails this cast and is handled by the catch below like any
      // other failure.
      runRule((OWBCAddingReferenceParam)pParamSet);
    } catch (Throwable e) {
      // The unwrapped cause is rethrown unchanged if it is a rule-engine, rule, mutator or user
      // exception, tested in that order; anything else ends up wrapped in a new
      // OWRuleEngineException.
      Object _ee = OWExceptionUtil.getEmbeddedException(e);
      if ((_ee instanceof OWRuleEngineException)) {
        throw ((OWRuleEngineException)_ee);
      }
      if ((_ee instanceof OWRuleException)) {
        throw ((OWRuleException)_ee);
      }
      if ((_ee instanceof OWMutatorException)) {
        throw ((OWMutatorException)_ee);
      }

      if ((_ee instanceof OWUserException)) {
        throw ((OWUserException)_ee);
      }
      throw new OWRuleEngineException((Throwable)_ee, null, 15, 3, new String[] { getClass().getName() });
    }

    // The same event object is returned; the rule's outcome travels in its validation error.
    return pParamSet;
  }

  public static String getParamSetNameStatic()
  {
    return OWBCAddingReferenceParam.class.getName();
  }

  public boolean isWebServiceDeployable()
  {
    return isWebServiceDeployableStatic();
  }

  public static boolean isWebServiceDeployableStatic() {
    return false;
  }

  public String getParamSetName()
  {
    return getParamSetNameStatic();
  }

  public boolean isRendered()
  {
    return isRenderedStatic();
  }

  public static boolean isRenderedStatic() {
    return true;
  }

  public boolean isSecure()
  {
    return false;
  }

  public static int getOtherStartLineNumberStatic() {
    throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
  }

  public static int getRuleStartLineNumberStatic() {
    throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
  }

  public OWUserAddingRolesReference()
  {
    this.lockingType = 768;
  }

  static Logger log4j = OWLog4JUtil.getLogger(OWUserAddingRolesReference.class);
}
