/*
 * Carries both the request and the reply of the framework form-tree rule in one event object. All
 * four values live in the inherited classAttribs map under the literal names FormStyle,
 * FrameworkName, NewStyles and RootNode. The constructor seeds them, the typed getters unwrap
 * them, and the setters and storeProperty write them through replaceValue. The object-typed values
 * sit inside OWObject wrappers, while FrameworkName is held as a plain String. As an event, it
 * travels on a JMS channel that is created once per queue-or-topic type, partition and port, and
 * then reused by every instance.
 */
package com.obviro.evbelix.apps.appframework;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.components.explorer.OWExplorerNodeContainer;
import com.obviro.common.widget.components.explorer.OWExplorerStyleInfo;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWObject;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.Vector;

/**
 * Param set of the rule getAllFormsForFramework: the launch panel passes the explorer's form style
 * and the framework name, and gets back the framework's form tree (RootNode) and one style per
 * form (NewStyles).
 */
public class getAllFormsForFrameworkParamSet
  extends OWEvent
  implements IOWEvent, Serializable
{
  /**
   * Shared by all instances and filled by getBaseBeanInfo on first use.
   */
  private static OWBaseBeanInfo baseBeanInfo = null;
  /**
   * A static channel cache, created lazily by getEventStaticChannel and shared by every instance
   * of this class.
   */
  private static TreeMap eventChannels = null;
  /**
   * The methods below spell these same names out as literals, so renaming an attribute means
   * changing both the constant and the literals.
   */
  public static final String OW_FORMSTYLE_NM = "FormStyle";
  public static final String OW_FRAMEWORKNAME_NM = "FrameworkName";
  public static final String OW_NEWSTYLES_NM = "NewStyles";
  public static final String OW_ROOTNODE_NM = "RootNode";

  public getAllFormsForFrameworkParamSet()
  {
    // Each object attribute starts as an OWObject holding its Java type name and null as its
    // value. FrameworkName starts as a bare null, which its getter returns as is.
    this.classAttribs.put("FormStyle", new OWBaseBeanAttributeValuePair("FormStyle", new OWObject("com.obviro.common.widget.components.explorer.OWExplorerStyleInfo", null, false, -1L)));
    this.classAttribs.put("FrameworkName", new OWBaseBeanAttributeValuePair("FrameworkName", null, false));
    this.classAttribs.put("NewStyles", new OWBaseBeanAttributeValuePair("NewStyles", new OWObject("java.util.Vector", null, false, -1L)));
    this.classAttribs.put("RootNode", new OWBaseBeanAttributeValuePair("RootNode", new OWObject("com.obviro.common.widget.components.explorer.OWExplorerNodeContainer", null, false, -1L)));
    this.guaranteed = false;
    this.durable = false;
    this.timeToLive = 0L;
    this.priority = 0;
  }

  /**
   * Names other than these four fall back to the superclass. getAllFormsForFrameworkParamSetInfo
   * gives the same answers, and the two lists must stay in step.
   */
  public boolean isContained(String pName)
  {
    if (pName.equals("FormStyle")) {
      return false;
    }
    if (pName.equals("FrameworkName")) {
      return false;
    }
    if (pName.equals("NewStyles")) {
      return false;
    }
    if (pName.equals("RootNode")) {
      return false;
    }
    return super.isContained(pName);
  }

  public boolean isSimple(String pName)
  {
    if (pName.equals("FormStyle")) {
      return true;
    }
    if (pName.equals("FrameworkName")) {
      return true;
    }
    if (pName.equals("NewStyles")) {
      return true;
    }
    if (pName.equals("RootNode")) {
      return true;
    }
    return super.isSimple(pName);
  }

  /**
   * The bean info is created by its fully qualified class name on the first call. If that fails,
   * the cause's stack trace becomes the RuntimeException message and the field stays null, so a
   * later call tries again.
   */
  public OWBaseBeanInfo getBaseBeanInfo()
  {
    if (baseBeanInfo == null) {
      try
      {
        baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.apps.appframework.getAllFormsForFrameworkParamSetInfo");
        return baseBeanInfo;
      }
      catch (Exception _e)
      {
        throw new RuntimeException(OWUtility.stackTraceToString(_e));
      }
    }
    return baseBeanInfo;
  }

  public boolean hasOWVector()
  {
    return super.hasOWVector();
  }

  public boolean hasOWHashtable()
  {
    return super.hasOWHashtable();
  }

  public boolean hasSerialized()
  {
    return true;
  }

  public OWExplorerStyleInfo getFormStyle()
  {
    // The stored new value must be an OWObject or null. Null yields null; otherwise the wrapped
    // Java value is cast to OWExplorerStyleInfo.
    OWObject _tmpObject = (OWObject)((OWAttributeValuePair)this.classAttribs.get("FormStyle")).getNewValue();
    if (_tmpObject == null) {
      return null;
    }
    return (OWExplorerStyleInfo)_tmpObject.getJavaWrapperType();
  }

  public String getFrameworkName()
  {
    // FrameworkName is stored unwrapped, so its new value is cast straight to String.
    return (String)((OWAttributeValuePair)this.classAttribs.get("FrameworkName")).getNewValue();
  }

  public Vector getNewStyles()
  {
    OWObject _tmpObject = (OWObject)((OWAttributeValuePair)this.classAttribs.get("NewStyles")).getNewValue();
    if (_tmpObject == null) {
      return null;
    }
    return (Vector)_tmpObject.getJavaWrapperType();
  }

  public OWExplorerNodeContainer getRootNode()
  {
    OWObject _tmpObject = (OWObject)((OWAttributeValuePair)this.classAttribs.get("RootNode")).getNewValue();
    if (_tmpObject == null) {
      return null;
    }
    return (OWExplorerNodeContainer)_tmpObject.getJavaWrapperType();
  }

  public void setFormStyle(OWExplorerStyleInfo pValue)
  {
    try
    {
      // An OWMutatorException from replaceValue is dropped, and the setter returns normally.
      this.classAttribs.replaceValue("FormStyle", pValue, false, true);
    }
    catch (OWMutatorException _e) {}
  }

  public void setFrameworkName(String pValue)
  {
    try
    {
      // This uses a different replaceValue overload from the three object setters, passing one
      // flag instead of two.
      this.classAttribs.replaceValue("FrameworkName", pValue, true);
    }
    catch (OWMutatorException _e) {}
  }

  public void setNewStyles(Vector pValue)
  {
    try
    {
      this.classAttribs.replaceValue("NewStyles", pValue, false, true);
    }
    catch (OWMutatorException _e) {}
  }

  public void setRootNode(OWExplorerNodeContainer pValue)
  {
    try
    {
      this.classAttribs.replaceValue("RootNode", pValue, false, true);
    }
    catch (OWMutatorException _e) {}
  }

  /**
   * Names are matched exactly. FrameworkName accepts an OWString, which is unwrapped, or a String.
   * The other three values are cast directly, so a value of another type throws
   * ClassCastException, while null passes through. Unknown names go to the superclass, and its
   * result is returned.
   */
  public boolean storeProperty(OWAttributeValuePair pAvp)
  {
    if (pAvp.getAttributeName().equals("FormStyle"))
    {
      setFormStyle((OWExplorerStyleInfo)pAvp.getValue());
      return true;
    }
    if (pAvp.getAttributeName().equals("FrameworkName"))
    {
      if ((pAvp.getValue() instanceof OWString))
      {
        setFrameworkName((String)((OWString)pAvp.getValue()).getJavaWrapperType());
        return true;
      }
      setFrameworkName((String)pAvp.getValue());
      return true;
    }
    if (pAvp.getAttributeName().equals("NewStyles"))
    {
      setNewStyles((Vector)pAvp.getValue());
      return true;
    }
    if (pAvp.getAttributeName().equals("RootNode"))
    {
      setRootNode((OWExplorerNodeContainer)pAvp.getValue());
      return true;
    }
    return super.storeProperty(pAvp);
  }

  /**
   * Example: with queues on, partition P1 and port 7001, the key is Queue_P1:7001. The first call
   * for that key creates an OWJMSQueueChannel, and later calls return the same one. Because the
   * key includes the type, turning queues off yields Topic_P1:7001 and a separate OWJMSChannel.
   */
  public IOWEventChannel getEventStaticChannel()
  {
    if (eventChannels == null) {
      eventChannels = new TreeMap();
    }
    String channelType;
    if (get_OW_UseQueues()) {
      channelType = "Queue_";
    } else {
      channelType = "Topic_";
    }
    String _key = channelType + "" + get_OW_PartitionName() + ":" + get_OW_ServerPort();
    Object o = eventChannels.get(_key);
    if (o == null)
    {
      if (get_OW_UseQueues()) {
        o = new OWJMSQueueChannel();
      } else {
        o = new OWJMSChannel();
      }
      eventChannels.put(_key, o);
    }
    return (IOWEventChannel)o;
  }

  /**
   * No text body is carried; the result is always the empty string.
   */
  public String get_OW_Text()
  {
    return "";
  }

  public void removeDurableSubscriber(String pDurableId)
    throws OWEventException
  {
    // durableID is set first because the channel is handed this event, not the id.
    this.durableID = pDurableId;
    getEventStaticChannel().removeDurableSubscriber(this);
  }

  public void set_OW_useQueues(boolean pValue)
    throws OWEventException
  {
    // The change is refused while any listener is registered, because the queue flag is part of
    // the key that getEventStaticChannel looks channels up by.
    if (getEventListeners().size() > 0) {
      throw new OWEventException(this, 50016, 3);
    }
    super.set_OW_UseQueues(pValue);
  }

  public String topicName()
  {
    // Example: if the superclass returns an empty string, the topic is the fully qualified class
    // name alone. If it returns X, the topic is X~ followed by that name.
    String _str = super.topicName();
    if (_str.length() == 0) {
      return "com.obviro.evbelix.apps.appframework.getAllFormsForFrameworkParamSet";
    }
    return _str + "~com.obviro.evbelix.apps.appframework.getAllFormsForFrameworkParamSet";
  }

  public void emit(long pTimeout)
    throws OWEventException
  {
    // Sends through the cached channel for the current type, partition and port.
    getEventStaticChannel().emitEvent(this, pTimeout);
  }

  public void emit(boolean pGuaranteed, long pTimeToLive)
    throws OWEventException
  {
    // The superclass emit runs first. Then emit(long) sends the event on this class's channel,
    // with pTimeToLive passed as its timeout.
    super.emit(pGuaranteed, pTimeToLive);
    emit(pTimeToLive);
  }

  public boolean isSecure()
  {
    return false;
  }

  public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker)
    throws OWMutatorException
  {
    // The map is built first if needed. Each pair's new and old values are then written as given,
    // with no name check, unwrapping or type conversion, unlike storeProperty.
    if (this.classAttribs == null) {
      initUserAttribs();
    }
    OWAttributeValuePair _avp = null;
    for (Iterator _iter = pAttributeValuePairs.iterator(); _iter.hasNext();)
    {
      _avp = (OWAttributeValuePair)_iter.next();
      this.classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
    }
  }
}
