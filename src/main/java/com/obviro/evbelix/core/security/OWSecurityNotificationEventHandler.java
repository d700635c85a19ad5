/*
 * Shared pipeline that converts a security notification event into a change event and emits it.
 * runRule does nothing for the OWPublic user; otherwise it asks the subclass for a new change
 * event through getChangeEvent, then fills it in a fixed order: user and instance details from
 * mapNotificationBaseInfo, the CREATE, UPDATE or DELETE tag from the subclass's
 * mapNotificationType, and the changed attributes from mapNotificationAttributes, before calling
 * emit. excludeAttribute and valueHasChanged decide which notification attributes count as
 * changed. The OWSecurityAPI opened for the user check is closed on every path.
 */
package com.obviro.evbelix.core.security;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.core.profile.OWAttributes;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.core.security.OWSecurityException;
import com.obviro.extensions.OWUserPrincipal;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;
import com.obviro.runtime.OWSet;

import java.io.IOException;
import java.io.Serializable;
import java.util.Date;
import java.util.Iterator;
import java.util.Vector;

import javax.security.auth.Subject;

import org.apache.log4j.Logger;

public abstract class OWSecurityNotificationEventHandler extends OWRule
  implements IOWRule, Serializable
{
  /**
   * Property names read from notifications and written to change events; excludeAttribute matches
   * the same strings so these bookkeeping properties are never reported as changed attributes.
   */
  protected static final String INSTANCE_OID = "InstanceOID";
  protected static final String INSTANCE_KEY = "InstanceKey";
  protected static final String MODIFIED_ATTR_LIST = "ModifiedAttributesList";
  /**
   * Suffix of the old-value copy of an attribute, such as Name_old for Name; such copies are
   * skipped as attributes of their own.
   */
  protected static final String OLD_SUFFIX = "_old";
  protected static final String TYPE_OF_CHANGE = "TypeOfChange";
  protected static final String CREATE = "CREATE";
  protected static final String UPDATE = "UPDATE";
  protected static final String DELETE = "DELETE";
  protected static final boolean debugOn = false;

  /**
   * Fills VMID, IP and user name from the first OWUserPrincipal of the notification's Subject; a
   * missing Subject, principal or attribute ends that block without error, keeping whatever was
   * already stored.
   */
  protected void mapNotificationBaseInfo(IOWEvent pNotification, IOWEvent pChangeEvent)
  {
    Subject _subject = pNotification.get_OW_Subject();
    try
    {
      OWUserPrincipal _user = _subject.getPrincipals(OWUserPrincipal.class).iterator().next();
      OWAttributes _attribs = (OWAttributes)_user.getAttributes();

      pChangeEvent.storeProperty("VMID", (String)_attribs.get("VMID").get());
      pChangeEvent.storeProperty("IP", (String)_attribs.get("IP").get());
      pChangeEvent.storeProperty("UserID", _user.getName());
    } catch (Throwable _e) {
    }
    // These stores run outside the try, so they happen even when the user details could not be
    // read; TimeStamp is the current time in milliseconds since the epoch.
    pChangeEvent.storeProperty("Severity", new Integer(1));
    pChangeEvent.storeProperty("TimeStamp", new Long(new Date().getTime()));
    pChangeEvent.storeProperty("MessageClass", new Integer(1));
    // InstanceOID must be present because toString is called on it, while InstanceKey is copied as
    // whatever object it holds.
    pChangeEvent.storeProperty("InstanceOID", pNotification.readProperty("InstanceOID").toString());
    pChangeEvent.storeProperty("InstanceKey", pNotification.readProperty("InstanceKey"));
  }

  protected void mapNotificationAttributes(IOWEvent pNotification, IOWEvent pChangeEvent)
    throws OWSecurityException
  {
    // Each attribute-value pair of the notification is added to the change event's
    // AttributesChanged set unless excluded or unchanged; that OWSet must already exist on the
    // change event, since nothing here creates it.
    Vector _attributes = pNotification.readProperties();
    Iterator _attribIterator = _attributes.iterator();
    OWSet _attributesChanged = (OWSet)pChangeEvent.readProperty("AttributesChanged");

    while (_attribIterator.hasNext())
    {
      OWAttributeValuePair avp = (OWAttributeValuePair)_attribIterator.next();
      if ((excludeAttribute(avp.getAttributeName())) || 
        (!valueHasChanged(avp.getValue(), avp.getOldValue())))
        continue;
      try
      {
        _attributesChanged.add(avp);
      }
      catch (OWInvalidTypeException _e)
      {
        // A pair the set rejects by type aborts the mapping with an OWSecurityException naming
        // that attribute; pairs added before it stay in the set.
        throw new OWSecurityException(_e, 58, new String[] { avp.getAttributeName() });
      }
    }
  }

  /**
   * Matching is exact and case-sensitive: Name_old and InstanceKey are excluded, while Name_OLD or
   * instancekey are kept.
   */
  protected boolean excludeAttribute(String pAttributeName)
  {
    if (pAttributeName.endsWith("_old"))
      return true;
    if (pAttributeName.equals("InstanceOID"))
      return true;
    if (pAttributeName.equals("InstanceKey"))
      return true;
    if (pAttributeName.equals("ModifiedAttributesList"))
      return true;
    return false;
  }

  /**
   * Compares string forms, so Integer 5 and String "5" count as unchanged; two nulls or the same
   * object return false at the first test, and exactly one null counts as a change.
   */
  protected boolean valueHasChanged(Object pNewValue, Object pOldValue)
  {
    if (pNewValue == pOldValue)
      return false;
    if ((pNewValue == null) && (pOldValue != null))
      return true;
    if ((pNewValue != null) && (pOldValue == null))
      return true;
    if (pNewValue.toString().equals(pOldValue.toString())) {
      return false;
    }
    return true;
  }

  /**
   * Must return a new change event already carrying the AttributesChanged set that
   * mapNotificationAttributes fills.
   */
  protected abstract IOWEvent getChangeEvent()
    throws ClassNotFoundException, IOException, IllegalAccessException, InstantiationException;

  /**
   * Must store TypeOfChange on the change event or throw OWSecurityException for a notification
   * type it does not handle.
   */
  protected abstract void mapNotificationType(IOWEvent pNotification, IOWEvent pChangeEvent)
    throws OWSecurityException;

  public void runRule(IOWEvent pParamSet)
    throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
  {
    OWSecurityAPI _secAPI = null;
    try {
      _secAPI = new OWSecurityAPI();
      // Activity of the OWPublic user produces no change event, and the caller sees a normal
      // return.
      if ("OWPublic".equals(_secAPI.getUserName())) {
        return;
      }
      // Every mapping step writes into this one event and emit comes last, so a failure in any
      // step means nothing is emitted.
      IOWEvent _changeEvent = getChangeEvent();

      mapNotificationBaseInfo(pParamSet, _changeEvent);
      mapNotificationType(pParamSet, _changeEvent);
      mapNotificationAttributes(pParamSet, _changeEvent);
      _changeEvent.emit();
    }
    catch (OWSecurityException _se)
    {
      // An OWSecurityException from the mapping steps is wrapped as it stands.
      throw new OWUserException(_se, "");
    }
    catch (Exception _e)
    {
      // Any other exception, including reflection errors from getChangeEvent, is first wrapped in
      // an OWSecurityException carrying the notification's class name and InstanceKey.
      throw new OWUserException(new OWSecurityException(_e, 56, new String[] { pParamSet.getClass().getName(), (String)pParamSet.readProperty("InstanceKey") }), "");
    }
    finally
    {
      // An error from close is ignored so it cannot replace the rule's own result or exception.
      if (_secAPI != null) {
        try {
          _secAPI.close();
        }
        catch (Exception e) {
        }
        _secAPI = null;
      }
    }
  }

  /**
   * Runs the rule and returns the same parameter set; an embedded engine, rule, mutator or user
   * exception is rethrown unchanged, anything else is wrapped in an OWRuleEngineException naming
   * the concrete handler class.
   */
  public IOWEvent run(IOWEvent pParamSet)
    throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
  {
    try
    {
      runRule(pParamSet);
      return pParamSet;
    }
    catch (Throwable _e)
    {
      Object _ee = OWExceptionUtil.getEmbeddedException(_e);
      if ((_ee instanceof OWRuleEngineException))
        throw ((OWRuleEngineException)_ee);
      if ((_ee instanceof OWRuleException))
        throw ((OWRuleException)_ee);
      if ((_ee instanceof OWMutatorException))
        throw ((OWMutatorException)_ee);
      if ((_ee instanceof OWUserException))
        throw ((OWUserException)_ee);
      throw new OWRuleEngineException((Throwable)_ee, null, 15, 3, new String[] { getClass().getName() });
    }
  }

  /**
   * Generic event type; the concrete handlers return their own narrower notification type instead.
   */
  public static String getParamSetNameStatic() {
    return "com.obviro.runtime.IOWEvent";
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
    return "com.obviro.runtime.IOWEvent";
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

  /**
   * Both start-line lookups always throw a RuntimeException instead of returning a number.
   */
  public static int getOtherStartLineNumberStatic()
  {
    throw new RuntimeException("GetOtherStartLineNumberStatic no longer valid");
  }

  public static int getRuleStartLineNumberStatic() {
    throw new RuntimeException("GetRuleStartLineNumberStatic no longer valid");
  }

  public OWSecurityNotificationEventHandler()
  {
    this.lockingType = 8;
  }

  static Logger log4j = OWLog4JUtil.getLogger(OWSecurityNotificationEventHandler.class);
}
