/*
 * Event bean that carries three strings (event name, tag name and service id), one BeanAttributes
 * value, and a string-keyed hashtable of BeanAttributes. Every property is an attribute/value pair
 * in the inherited classAttribs map, which the constructor seeds. Getters read each pair's new
 * value, and setters replace it, running validate hooks first for the two compound properties.
 * storeProperty routes a generic name/value pair to the matching setter or to the parent. Events
 * are sent through a JMS channel held in a static cache shared by all instances, and bean metadata
 * comes from ListEventDetailsEventInfo, created once on demand.
 */
package com.obviro.evbelix.webservices;

import com.obviro.runtime.IOWEvent;

import java.io.Serializable;

public class ListEventDetailsEvent extends BaseEvent
    implements IOWEvent, Serializable
{
  /**
   * Filled on the first getBaseBeanInfo call and shared by every instance of this class.
   */
  private static com.obviro.runtime.OWBaseBeanInfo baseBeanInfo = null;
  /**
   * Static channel cache keyed by mode, partition and port, created on the first
   * getEventStaticChannel call.
   */
  private static java.util.TreeMap eventChannels = null;
  public static final String OW_EVENTNAME_NM = "EventName";
  public static final String OW_EVENTTAGNAME_NM = "EventTagName";
  public static final String OW_SERVICEID_NM = "ServiceID";
  public static final String OW_EVENTATTRIBUTES_NM = "EventAttributes";
  public static final String OW_BEANCLASSES_NM = "BeanClasses";

  public ListEventDetailsEvent()
  {
    // Each property must be registered here before use, because the string getters call
    // getNewValue on classAttribs.get(name) with no null check.
    this.classAttribs.put("EventName", new com.obviro.runtime.OWBaseBeanAttributeValuePair("EventName", null, false));

    this.classAttribs.put("EventTagName", new com.obviro.runtime.OWBaseBeanAttributeValuePair("EventTagName", null, false));

    this.classAttribs.put("ServiceID", new com.obviro.runtime.OWBaseBeanAttributeValuePair("ServiceID", null, false));

    this.classAttribs.put("EventAttributes", new com.obviro.runtime.OWBaseBeanAttributeValuePair("EventAttributes", null));
    try
    {
      // BeanClasses starts as an OWBaseHashtable whose element type is BeanAttributes, loaded
      // through this class's own loader. validateBeanClasses compares incoming tables against this
      // type, and the keyed setBeanClasses and getBeanClasses work directly on this table.
      this.classAttribs.put("BeanClasses", new com.obviro.common.utility.OWAttributeValuePair("BeanClasses", new com.obviro.runtime.OWBaseHashtable(getClass().getClassLoader().loadClass("com.obviro.evbelix.webservices.BeanAttributes"))));
    }
    catch (java.lang.ClassNotFoundException _e) {
      // On failure only the stack trace is printed, and construction finishes without a
      // BeanClasses entry.
      _e.printStackTrace();
    }

    // Delivery defaults for a new event: not guaranteed, not durable, time-to-live 0 and priority
    // 0.
    this.guaranteed = false;
    this.durable = false;
    this.timeToLive = 0L;
    this.priority = 0;
  }

  /**
   * None of the five properties counts as contained; any other name is decided by the parent.
   */
  public boolean isContained(String pName)
  {
    if (pName.equals("EventName")) { return false;
    } else if (pName.equals("EventTagName")) { return false;
    } else if (pName.equals("ServiceID")) { return false;
    } else if (pName.equals("EventAttributes")) { return false;
    } else if (pName.equals("BeanClasses")) { return false;
    }

    return super.isContained(pName);
  }

  public boolean isSimple(String pName)
  {
    // The three strings are simple; the BeanAttributes value and the hashtable are not.
    if (pName.equals("EventName")) { return true;
    } else if (pName.equals("EventTagName")) { return true;
    } else if (pName.equals("ServiceID")) { return true;
    } else if (pName.equals("EventAttributes")) { return false;
    } else if (pName.equals("BeanClasses")) { return false;
    }

    return super.isSimple(pName);
  }

  public com.obviro.runtime.OWBaseBeanInfo getBaseBeanInfo()
  {
    // Built by reflection from the class name and kept in the static field. Any failure becomes a
    // RuntimeException carrying the stack trace text, and the field stays null, so the next call
    // tries again.
    if (baseBeanInfo == null) {
      try {
        baseBeanInfo = (com.obviro.runtime.OWBaseBeanInfo)com.obviro.common.utility.OWUtility.newInstance("com.obviro.evbelix.webservices.ListEventDetailsEventInfo");
      }
      catch (Exception _e) {
        throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(_e));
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
    // Fixed true, matching the OWBaseHashtable-valued BeanClasses property.
    return true;
  }

  public boolean hasSerialized()
  {
    return super.hasSerialized();
  }

  public String getEventName()
  {
    // Reads the pair's new value, not the old value that storePropertiesWithOldValues also
    // records.
    return (String)((com.obviro.common.utility.OWAttributeValuePair)this.classAttribs.get("EventName")).getNewValue();
  }

  public String getEventTagName()
  {
    return (String)((com.obviro.common.utility.OWAttributeValuePair)this.classAttribs.get("EventTagName")).getNewValue();
  }

  public String getServiceID()
  {
    return (String)((com.obviro.common.utility.OWAttributeValuePair)this.classAttribs.get("ServiceID")).getNewValue();
  }

  public BeanAttributes getEventAttributes()
  {
    try {
      // A null value gives null. isContained is called on the value and its result is discarded,
      // and a NullPointerException from a missing pair or from that call is swallowed, so null is
      // returned.
      Object _tmpObject = ((com.obviro.common.utility.OWAttributeValuePair)this.classAttribs.get("EventAttributes")).getNewValue();
      if (_tmpObject == null) { return null;
      }
      ((BeanAttributes)_tmpObject).isContained();
      return (BeanAttributes)_tmpObject;
    }
    catch (NullPointerException _e3)
    {
    }
    return null;
  }

  public com.obviro.runtime.OWBaseHashtable getBeanClasses()
  {
    try {
      // Same pattern as getEventAttributes: null value, missing pair or NullPointerException all
      // give null.
      Object _tmpObject = ((com.obviro.common.utility.OWAttributeValuePair)this.classAttribs.get("BeanClasses")).getNewValue();
      if (_tmpObject == null) { return null;
      }
      ((com.obviro.runtime.OWBaseHashtable)_tmpObject).isContained();
      return (com.obviro.runtime.OWBaseHashtable)_tmpObject;
    }
    catch (NullPointerException _e3)
    {
    }
    return null;
  }

  public void setEventName(String pValue)
  {
    try
    {
      // An OWMutatorException from replaceValue is swallowed, so the caller gets no sign that the
      // value was rejected. The same holds for the other string setters.
      this.classAttribs.replaceValue("EventName", pValue, true);
    }
    catch (com.obviro.runtime.OWMutatorException _e)
    {
    }
  }

  public void setEventTagName(String pValue)
  {
    try {
      this.classAttribs.replaceValue("EventTagName", pValue, true);
    }
    catch (com.obviro.runtime.OWMutatorException _e)
    {
    }
  }

  public void setServiceID(String pValue)
  {
    try {
      this.classAttribs.replaceValue("ServiceID", pValue, true);
    }
    catch (com.obviro.runtime.OWMutatorException _e)
    {
    }
  }

  public void setEventAttributes(BeanAttributes pValue)
  {
    try {
      // Validation runs before storing. Any exception from it is rethrown as a RuntimeException
      // with the stack trace text, while a failure inside replaceValue is swallowed.
      validateEventAttributes(pValue);
    }
    catch (Exception _e) {
      throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(_e));
    }
    try {
      this.classAttribs.replaceValue("EventAttributes", pValue, true);
    }
    catch (com.obviro.runtime.OWMutatorException _e)
    {
    }
  }

  public void setBeanClasses(com.obviro.runtime.OWBaseHashtable pValue)
  {
    try {
      // A null table passes validation and is stored as the new value.
      validateBeanClasses(pValue);
    }
    catch (Exception _e) {
      throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(_e));
    }
    try {
      this.classAttribs.replaceValue("BeanClasses", pValue, true);
    }
    catch (com.obviro.runtime.OWMutatorException _e)
    {
    }
  }

  /**
   * Empty hook; setEventName does not call it.
   */
  public void validateEventName(String pValue) throws com.obviro.runtime.OWMutatorException
  {
  }

  public void validateEventTagName(String pValue) throws com.obviro.runtime.OWMutatorException
  {
  }

  public void validateServiceID(String pValue) throws com.obviro.runtime.OWMutatorException
  {
  }

  public void validateEventAttributes(BeanAttributes pValue) throws com.obviro.runtime.OWMutatorException
  {
  }

  public void validateBeanClasses(com.obviro.runtime.OWBaseHashtable pValue)
    throws com.obviro.runtime.OWMutatorException
  {
    // A null table is accepted as is. Otherwise its element type must be the same Class object as
    // that of the current BeanClasses table, or OWInvalidTypeException names both types. Each
    // element is then passed to validateBeanClassesElement.
    if (pValue == null) { return;
    }
    if (pValue.getType() != getBeanClasses().getType()) {
      throw new com.obviro.runtime.OWInvalidTypeException(this, pValue.getType().getName(), getBeanClasses().getType().getName());
    }

    java.util.Iterator _iter = pValue.iterator();
    while (_iter.hasNext()) {
      // Each element the iterator yields is cast to BeanAttributes, so an element of another type
      // raises ClassCastException.
      validateBeanClassesElement((BeanAttributes)_iter.next());
    }
  }

  public void validateBeanClassesElement(BeanAttributes pValue) throws com.obviro.runtime.OWMutatorException
  {
  }

  public void setBeanClasses(BeanAttributes pValue, String pKey) throws com.obviro.runtime.OWMutatorException
  {
    // Runs the element hook, then puts the element into the existing table under pKey, changing
    // that table in place rather than going through replaceValue.
    validateBeanClassesElement(pValue);

    ((com.obviro.runtime.OWBaseHashtable)((com.obviro.common.utility.OWAttributeValuePair)this.classAttribs.get("BeanClasses")).getNewValue()).put(pKey, pValue);
  }

  public BeanAttributes getBeanClasses(String pKey)
  {
    return (BeanAttributes)((com.obviro.runtime.OWBaseHashtable)((com.obviro.common.utility.OWAttributeValuePair)this.classAttribs.get("BeanClasses")).getNewValue()).get(pKey);
  }

  public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp)
  {
    // Each string property takes either an OWString, unwrapped through getJavaWrapperType, or a
    // plain String. The two compound values are cast and passed to their validating setters.
    // Returning true means the name was handled here; unknown names go to the parent.
    if (pAvp.getAttributeName().equals("EventName")) {
      if ((pAvp.getValue() instanceof com.obviro.runtime.OWString))
        setEventName((String)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());
      else {
        setEventName((String)pAvp.getValue());
      }
      return true;
    }
    if (pAvp.getAttributeName().equals("EventTagName")) {
      if ((pAvp.getValue() instanceof com.obviro.runtime.OWString))
        setEventTagName((String)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());
      else {
        setEventTagName((String)pAvp.getValue());
      }
      return true;
    }
    if (pAvp.getAttributeName().equals("ServiceID")) {
      if ((pAvp.getValue() instanceof com.obviro.runtime.OWString))
        setServiceID((String)((com.obviro.runtime.OWString)pAvp.getValue()).getJavaWrapperType());
      else {
        setServiceID((String)pAvp.getValue());
      }
      return true;
    }
    if (pAvp.getAttributeName().equals("EventAttributes")) {
      setEventAttributes((BeanAttributes)pAvp.getValue());

      return true;
    }
    if (pAvp.getAttributeName().equals("BeanClasses")) {
      setBeanClasses((com.obviro.runtime.OWBaseHashtable)pAvp.getValue());

      return true;
    }
    return super.storeProperty(pAvp);
  }

  public com.obviro.core.jms.IOWEventChannel getEventStaticChannel()
  {
    if (eventChannels == null) {
      eventChannels = new java.util.TreeMap();
    }
    // The key joins mode, partition and port: queue mode on partition "P" with port 9000 gives
    // "Queue_P:9000", and topic mode gives "Topic_P:9000".
    String channelType = get_OW_UseQueues() == true ? "Queue_" : "Topic_";
    String _key = channelType + "" + get_OW_PartitionName() + ":" + get_OW_ServerPort();

    com.obviro.core.jms.IOWEventChannel _eventChannel = null;
    com.obviro.core.jms.IOWEventChannel channel = (com.obviro.core.jms.IOWEventChannel)eventChannels.get(_key);
    Object o = channel;
    // On a miss, an OWJMSQueueChannel or OWJMSChannel is created by mode and cached, so later
    // events with the same settings reuse that channel.
    if (channel == null) {
      if (get_OW_UseQueues()) o = new com.obviro.core.jms.OWJMSQueueChannel(); else
        o = new com.obviro.core.jms.OWJMSChannel();
      eventChannels.put(_key, o);
    }
    return (com.obviro.core.jms.IOWEventChannel)o;
  }

  public String get_OW_Text()
  {
    // The text is always empty.
    String _text = "";
    return _text;
  }

  public void removeDurableSubscriber(String pDurableId) throws com.obviro.runtime.OWEventException
  {
    // durableID must be set before the channel call, since the channel receives this event.
    this.durableID = pDurableId;
    getEventStaticChannel().removeDurableSubscriber(this);
  }
  public void set_OW_useQueues(boolean pValue) throws com.obviro.runtime.OWEventException {
    // Switching between queue and topic mode is refused with OWEventException while any listener
    // is attached.
    if (getEventListeners().size() > 0) {
      throw new com.obviro.runtime.OWEventException(this, 50016, 3);
    }
    super.set_OW_UseQueues(pValue); } 
  /**
   * An empty parent topic yields just this class name. Otherwise the parent is joined with "~",
   * e.g. "Base~com.obviro.evbelix.webservices.ListEventDetailsEvent".
   */
  public String topicName() { String _str = super.topicName();
    if (_str.length() == 0) {
      return "com.obviro.evbelix.webservices.ListEventDetailsEvent";
    }
    return _str + "~com.obviro.evbelix.webservices.ListEventDetailsEvent"; } 
  public void emit(long pTimeout) throws com.obviro.runtime.OWEventException {
    // pTimeout is passed straight to the cached channel's emitEvent.
    getEventStaticChannel().emitEvent(this, pTimeout);
  }

  public void emit(boolean pGuaranteed, long pTimeToLive)
    throws com.obviro.runtime.OWEventException
  {
    // The parent emit runs first with both arguments, then the event is sent with pTimeToLive
    // passed as the timeout of emit(long).
    super.emit(pGuaranteed, pTimeToLive);
    emit(pTimeToLive);
  }

  public boolean isSecure()
  {
    return false;
  }

  public void storePropertiesWithOldValues(java.util.List pAttributeValuePairs, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker)
    throws com.obviro.runtime.OWMutatorException
  {
    // The attribute map is initialised if it is still null.
    if (this.classAttribs == null) {
      initUserAttribs();
    }
    com.obviro.common.utility.OWAttributeValuePair _avp = null;
    java.util.Iterator _iter = pAttributeValuePairs.iterator();
    while (_iter.hasNext()) {
      _avp = (com.obviro.common.utility.OWAttributeValuePair)_iter.next();
      // Each pair is written with both its new and old values and false as the flag, where the
      // setters pass true, and the marker is forwarded unchanged.
      this.classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
    }
  }
}
