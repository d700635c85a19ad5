/*
 * An event that carries five authentication attributes (Debug, Exception, Password, Subject,
 * UserName) in the inherited classAttribs map, keyed by the names in the constants below. Values
 * come in through the typed setters, through storeProperty (which maps name and value pairs onto
 * those setters) or through storePropertiesWithOldValues (which writes straight to classAttribs).
 * The emit methods and removeDurableSubscriber go through getEventStaticChannel. That method keeps
 * one shared JMS channel per queue or topic mode, partition and server port. Bean metadata is
 * loaded by reflection from AuthenticateUserParamSetInfo and cached in a static field.
 */
package com.obviro.evbelix.core.security;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBoolean;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWObject;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

import javax.security.auth.Subject;

public class AuthenticateUserParamSet
  extends OWEvent
  implements IOWEvent, Serializable
{
  /**
   * Static cache shared by every instance; getBaseBeanInfo fills it on first use.
   */
  private static OWBaseBeanInfo baseBeanInfo = null;
  /**
   * Static map from a channel key string to its channel object, created lazily by
   * getEventStaticChannel and shared by all instances of this class.
   */
  private static TreeMap eventChannels = null;
  public static final String OW_DEBUG_NM = "Debug";
  public static final String OW_EXCEPTION_NM = "Exception";
  public static final String OW_PASSWORD_NM = "Password";
  public static final String OW_SUBJECT_NM = "Subject";
  public static final String OW_USERNAME_NM = "UserName";
  
  public AuthenticateUserParamSet()
  {
    // Debug starts as false, and Exception and Subject start as wrapper objects holding null, so
    // their getters return null until set. Password and UserName start with a null value.
    this.classAttribs.put("Debug", new OWBaseBeanAttributeValuePair("Debug", new OWBoolean(false)));
    this.classAttribs.put("Exception", new OWBaseBeanAttributeValuePair("Exception", new OWObject("java.lang.Exception", null, false, -1L)));
    this.classAttribs.put("Password", new OWBaseBeanAttributeValuePair("Password", null, true));
    this.classAttribs.put("Subject", new OWBaseBeanAttributeValuePair("Subject", new OWObject("javax.security.auth.Subject", null, false, -1L)));
    this.classAttribs.put("UserName", new OWBaseBeanAttributeValuePair("UserName", null, true));
    // Events default to non-guaranteed, non-durable delivery with zero time to live and zero
    // priority.
    this.guaranteed = false;
    this.durable = false;
    this.timeToLive = 0L;
    this.priority = 0;
  }
  
  /**
   * Reports each of the five attribute names as not contained; any other name is answered by the
   * superclass.
   */
  public boolean isContained(String pName)
  {
    if (pName.equals("Debug")) {
      return false;
    }
    if (pName.equals("Exception")) {
      return false;
    }
    if (pName.equals("Password")) {
      return false;
    }
    if (pName.equals("Subject")) {
      return false;
    }
    if (pName.equals("UserName")) {
      return false;
    }
    return super.isContained(pName);
  }
  
  /**
   * Reports each of the five attribute names as simple; any other name is answered by the
   * superclass.
   */
  public boolean isSimple(String pName)
  {
    if (pName.equals("Debug")) {
      return true;
    }
    if (pName.equals("Exception")) {
      return true;
    }
    if (pName.equals("Password")) {
      return true;
    }
    if (pName.equals("Subject")) {
      return true;
    }
    if (pName.equals("UserName")) {
      return true;
    }
    return super.isSimple(pName);
  }
  
  public OWBaseBeanInfo getBaseBeanInfo()
  {
    // The Info class is instantiated from its name only once; a failure is rethrown unchecked with
    // the stack trace text as its message.
    if (baseBeanInfo == null) {
      try
      {
        baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.core.security.AuthenticateUserParamSetInfo");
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
    return super.hasSerialized();
  }
  
  public boolean getDebug()
  {
    // Reads the pair's new value and unboxes it, so the result reflects the latest setDebug or
    // stored value.
    return ((OWBoolean)((OWAttributeValuePair)this.classAttribs.get("Debug")).getNewValue()).booleanValue();
  }
  
  public Exception getException()
  {
    OWObject _tmpObject = (OWObject)((OWAttributeValuePair)this.classAttribs.get("Exception")).getNewValue();
    // The stored wrapper itself may be null, in which case null is returned rather than
    // unwrapping.
    if (_tmpObject == null) {
      return null;
    }
    return (Exception)_tmpObject.getJavaWrapperType();
  }
  
  public String getPassword()
  {
    return (String)((OWAttributeValuePair)this.classAttribs.get("Password")).getNewValue();
  }
  
  public Subject getSubject()
  {
    OWObject _tmpObject = (OWObject)((OWAttributeValuePair)this.classAttribs.get("Subject")).getNewValue();
    if (_tmpObject == null) {
      return null;
    }
    return (Subject)_tmpObject.getJavaWrapperType();
  }
  
  public String getUserName()
  {
    return (String)((OWAttributeValuePair)this.classAttribs.get("UserName")).getNewValue();
  }
  
  public void setDebug(boolean pValue)
  {
    try
    {
      // An OWMutatorException from replaceValue is caught and dropped, so the setter returns
      // normally either way.
      this.classAttribs.replaceValue("Debug", pValue, true);
    }
    catch (OWMutatorException _e) {}
  }
  
  public void setException(Exception pValue)
  {
    try
    {
      this.classAttribs.replaceValue("Exception", pValue, false, true);
    }
    catch (OWMutatorException _e) {}
  }
  
  public void setPassword(String pValue)
  {
    try
    {
      // The validate hook runs before the value is stored; any exception it throws becomes a
      // RuntimeException and the old value stays in place.
      validatePassword(pValue);
    }
    catch (Exception _e)
    {
      throw new RuntimeException(OWUtility.stackTraceToString(_e));
    }
    try
    {
      this.classAttribs.replaceValue("Password", pValue, true);
    }
    catch (OWMutatorException _e) {}
  }
  
  public void setSubject(Subject pValue)
  {
    try
    {
      this.classAttribs.replaceValue("Subject", pValue, false, true);
    }
    catch (OWMutatorException _e) {}
  }
  
  public void setUserName(String pValue)
  {
    try
    {
      validateUserName(pValue);
    }
    catch (Exception _e)
    {
      throw new RuntimeException(OWUtility.stackTraceToString(_e));
    }
    try
    {
      this.classAttribs.replaceValue("UserName", pValue, true);
    }
    catch (OWMutatorException _e) {}
  }
  
  public void validateDebug(Boolean pValue)
    throws OWMutatorException
  {}
  
  public boolean isDebug()
  {
    return ((OWBoolean)((OWAttributeValuePair)this.classAttribs.get("Debug")).getNewValue()).booleanValue();
  }
  
  public void validateException(Exception pValue)
    throws OWMutatorException
  {}
  
  public void validatePassword(String pValue)
    throws OWMutatorException
  {}
  
  public void validateSubject(Subject pValue)
    throws OWMutatorException
  {}
  
  public void validateUserName(String pValue)
    throws OWMutatorException
  {}
  
  /**
   * Returns true for each of the five names after routing the value to its setter, so the validate
   * hooks run; other names go to the superclass.
   */
  public boolean storeProperty(OWAttributeValuePair pAvp)
  {
    if (pAvp.getAttributeName().equals("Debug"))
    {
      // A String value is parsed through an OWBoolean built from that text; otherwise the value
      // must be a Boolean.
      if ((pAvp.getValue() instanceof String))
      {
        setDebug(new OWBoolean((String)pAvp.getValue()).booleanValue());
        return true;
      }
      setDebug(((Boolean)pAvp.getValue()).booleanValue());
      return true;
    }
    if (pAvp.getAttributeName().equals("Exception"))
    {
      setException((Exception)pAvp.getValue());
      return true;
    }
    if (pAvp.getAttributeName().equals("Password"))
    {
      // An OWString value is unwrapped to its Java String first; otherwise the value must already
      // be a String or null.
      if ((pAvp.getValue() instanceof OWString))
      {
        setPassword((String)((OWString)pAvp.getValue()).getJavaWrapperType());
        return true;
      }
      setPassword((String)pAvp.getValue());
      return true;
    }
    if (pAvp.getAttributeName().equals("Subject"))
    {
      setSubject((Subject)pAvp.getValue());
      return true;
    }
    if (pAvp.getAttributeName().equals("UserName"))
    {
      if ((pAvp.getValue() instanceof OWString))
      {
        setUserName((String)((OWString)pAvp.getValue()).getJavaWrapperType());
        return true;
      }
      setUserName((String)pAvp.getValue());
      return true;
    }
    return super.storeProperty(pAvp);
  }
  
  public IOWEventChannel getEventStaticChannel()
  {
    if (eventChannels == null) {
      // The map is created on first call; later calls reuse it.
      eventChannels = new TreeMap();
    }
    String channelType;
    if (get_OW_UseQueues())
    {
      channelType = "Queue_";
    }
    else
      channelType = "Topic_";
    // The key joins mode, partition and port; for example, queue mode with partition "p1" and port
    // 5000 gives "Queue_p1:5000".
    String _key = channelType + "" + get_OW_PartitionName() + ":" + get_OW_ServerPort();
    IOWEventChannel _eventChannel = null;
    IOWEventChannel channel = (IOWEventChannel)eventChannels.get(_key);
    Object o = channel;
    // On a cache miss, a queue or topic channel is made to match the current mode and stored under
    // the key, so later calls with the same key get the same object.
    if (channel == null)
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
  
  public String get_OW_Text()
  {
    String _text = "";
    
    return _text;
  }
  
  public void removeDurableSubscriber(String pDurableId)
    throws OWEventException
  {
    // The id is stored on this event before the call, so the channel can read it from the event it
    // is passed.
    this.durableID = pDurableId;
    getEventStaticChannel().removeDurableSubscriber(this);
  }
  
  public void set_OW_useQueues(boolean pValue)
    throws OWEventException
  {
    // The mode cannot change while listeners are registered, since they were attached under the
    // current mode's channel.
    if (getEventListeners().size() > 0) {
      throw new OWEventException(this, 50016, 3);
    }
    super.set_OW_UseQueues(pValue);
  }
  
  public String topicName()
  {
    // An empty base name gives just the class name. Otherwise the result looks like
    // "base~com.obviro.evbelix.core.security.AuthenticateUserParamSet".
    String _str = super.topicName();
    if (_str.length() == 0) {
      return "com.obviro.evbelix.core.security.AuthenticateUserParamSet";
    }
    return _str + "~com.obviro.evbelix.core.security.AuthenticateUserParamSet";
  }
  
  public void emit(long pTimeout)
    throws OWEventException
  {
    getEventStaticChannel().emitEvent(this, pTimeout);
  }
  
  /**
   * Runs the superclass emit first, then sends through the cached channel, passing pTimeToLive as
   * the timeout.
   */
  public void emit(boolean pGuaranteed, long pTimeToLive)
    throws OWEventException
  {
    super.emit(pGuaranteed, pTimeToLive);
    emit(pTimeToLive);
  }
  
  public boolean isSecure()
  {
    return false;
  }
  
  /**
   * Writes each pair's new and old values directly into classAttribs. This skips the setters and
   * their validate hooks.
   */
  public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker)
    throws OWMutatorException
  {
    // classAttribs is initialised here if absent, so this method can run on an event whose
    // attributes were not yet set up.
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
