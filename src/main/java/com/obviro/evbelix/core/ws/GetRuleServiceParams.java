package com.obviro.evbelix.core.ws;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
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
import com.obviro.runtime.OWString;

import java.util.Iterator;
import java.util.List;

/**
 * Event carrying the Name, Version and RuleServiceMappingNP inputs for GetRuleService.
 */
public class GetRuleServiceParams
   extends OWEvent
   implements IOWEvent, java.io.Serializable
{

   /**
    * Created lazily and shared by every instance of this class.
    */
   private static OWBaseBeanInfo baseBeanInfo = null;
   /**
    * Static cache of channels, keyed by channel type, partition and server port, and shared by all
    * instances.
    */
   private static java.util.TreeMap eventChannels = null;

   public final static String OW_NAME_NM = "Name";

   public final static String OW_VERSION_NM = "Version";

   public final static String OW_RULESERVICEMAPPINGNP_NM =
      "RuleServiceMappingNP";

   public GetRuleServiceParams()
   {
      super();
      // Name and Version start out null. The mapping starts as a fresh object that is linked back
      // to this event as its container.
      classAttribs.put("Name", new OWBaseBeanAttributeValuePair(
         "Name",
         null,
         false));
      classAttribs.put("Version", new OWBaseBeanAttributeValuePair(
         "Version",
         null,
         false));
      classAttribs.put("RuleServiceMappingNP", new OWBaseBeanAttributeValuePair(
         "RuleServiceMappingNP",
         new RuleServiceMappingNP()));
      ((RuleServiceMappingNP)((OWAttributeValuePair) classAttribs.get(
         "RuleServiceMappingNP")).getNewValue()).setBaseBeanContainer(this);
      // Defaults: not guaranteed, not durable, no time to live, priority 0.
      guaranteed = false;
      durable = false;
      timeToLive = 0L;
      priority = 0;
   }

   /**
    * is this attribute contained or not
    * @param pName String
    * @return boolean
    */
   public boolean isContained(String pName)
   {
      if (pName.equals("Name"))
         return false;
      if (pName.equals("Version"))
         return false;
      if (pName.equals("RuleServiceMappingNP"))
         return true;
      return super.isContained(pName);
   }

   /**
    * is this attribute simple or not
    * @param pName String
    * @return boolean
    */
   public boolean isSimple(String pName)
   {
      if (pName.equals("Name"))
         return true;
      if (pName.equals("Version"))
         return true;
      if (pName.equals("RuleServiceMappingNP"))
         return false;
      return super.isSimple(pName);
   }

   /**
    * get the BaseBeanInfo object for this class
    * @return OWBaseBeanInfo
    */
   public OWBaseBeanInfo getBaseBeanInfo()
   {
      // The bean info is built on the first call and reused afterwards. A creation failure
      // surfaces as a RuntimeException holding the stack trace text.
      if (baseBeanInfo == null)
         try
         {
            return baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance(
               "com.obviro.evbelix.core.ws.GetRuleServiceParamsInfo");
         }
         catch (Exception _e)
         {
            throw new RuntimeException(OWUtility.stackTraceToString(_e));
         }
      else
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

   /**
    * standard get method.
    */
  public String getName()
   {
      return (String) ((OWAttributeValuePair) classAttribs.get("Name")).getNewValue();
   }

   /**
    * standard get method.
    */
  public String getVersion()
   {
      return (String) ((OWAttributeValuePair) classAttribs.get("Version")).getNewValue();
   }

   /**
    * standard get method.
    */
  public RuleServiceMappingNP getRuleServiceMappingNP()
   {
      // Returns null when no mapping is stored. Any NullPointerException, including one thrown
      // inside isContained, also yields null.
      try
      {
         Object _tmpObject = ((OWAttributeValuePair) classAttribs.get(
            "RuleServiceMappingNP")).getNewValue();
        if(_tmpObject == null)
            return null;
         ((RuleServiceMappingNP) _tmpObject).isContained();
         return (RuleServiceMappingNP) _tmpObject;
      }
      catch (NullPointerException _e3)
      {
         return null;
      }
   }

   /**
    * standard set method.
    */
  public void setName(String pValue)
   {
      // OWMutatorException is swallowed, so a rejected value silently leaves the old one in place.
      try
      {
         classAttribs.replaceValue("Name", pValue, true);
      }
      catch (OWMutatorException _e)
      {
      }
   }

   /**
    * standard set method.
    */
  public void setVersion(String pValue)
   {
      try
      {
         classAttribs.replaceValue("Version", pValue, true);
      }
      catch (OWMutatorException _e)
      {
      }
   }

   /**
    * standard set method.
    */
  public void setRuleServiceMappingNP(RuleServiceMappingNP pValue)
   {
      try
      {
         // Validation runs before storing, and a failure aborts with a RuntimeException. The
         // validator body is empty here, so every value passes.
         validateRuleServiceMappingNP(pValue);
      }
      catch (Exception _e)
      {
         throw new RuntimeException(OWUtility.stackTraceToString(_e));
      }
      try
      {
         classAttribs.replaceValue("RuleServiceMappingNP", pValue, true);
      }
      catch (OWMutatorException _e)
      {
      }
      // The container link is set only after storing. Storing null leaves the previous mapping's
      // container unchanged.
      if (pValue != null)
         pValue.setBaseBeanContainer(this);
   }

   /**
    * Validation method for verifying a value in the entire object set it is safe to
    * change it
    */
   public void validateName(String pValue)
      throws OWMutatorException
   {
   }

   /**
    * Validation method for verifying a value in the entire object set it is safe to
    * change it
    */
   public void validateVersion(String pValue)
      throws OWMutatorException
   {
   }

   /**
    * Validation method for verifying a value in the entire object set it is safe to
    * change it
    */
   public void validateRuleServiceMappingNP(RuleServiceMappingNP pValue)
      throws OWMutatorException
   {
   }

   /**
    * mutator for the object.  Stores the pair's value in the matching attribute
    */
   public boolean storeProperty(OWAttributeValuePair pAvp)
   {
      // OWString values are unwrapped to a Java String. Any other non-String value fails the cast.
      // Handled names return true, and others go to the parent.
      if (pAvp.getAttributeName().equals("Name"))
      {
         if (pAvp.getValue() instanceof OWString)
            setName((String) ((OWString) pAvp.getValue()).getJavaWrapperType()
         );
         else
            setName((String) pAvp.getValue());
         return true;
      }
      if (pAvp.getAttributeName().equals("Version"))
      {
         if (pAvp.getValue() instanceof OWString)
            setVersion((String) ((OWString) pAvp.getValue()).getJavaWrapperType()
         );
         else
            setVersion((String) pAvp.getValue());
         return true;
      }
      if (pAvp.getAttributeName().equals("RuleServiceMappingNP"))
      {
         // The value must be a RuleServiceMappingNP or null, otherwise the cast throws.
         setRuleServiceMappingNP((RuleServiceMappingNP) pAvp.getValue());
         return true;
      }
      return super.storeProperty(pAvp);
   }

   /**
    * Returns the event channel used to emit parameter sets, creating and caching
    * a queue or topic channel per partition and server port.
    * @return IOWEventChannel
    */
   public IOWEventChannel getEventStaticChannel()
   {
       if(eventChannels == null)
           eventChannels = new java.util.TreeMap();

       // Example: with queues on, partition "P1" and port 7001, the key is "Queue_P1:7001".
       String channelType = get_OW_UseQueues()?"Queue_":"Topic_";
       String _key = channelType + "" + get_OW_PartitionName() + ":" + get_OW_ServerPort();

       IOWEventChannel _eventChannel = null;
       IOWEventChannel channel = (IOWEventChannel) eventChannels.get(_key);
       Object o = channel;
      // The first request for a key creates and caches the channel, and later calls reuse it.
      if(channel == null)
      {
          if(get_OW_UseQueues())
             o = new OWJMSQueueChannel();
          else
             o = new OWJMSChannel();

          eventChannels.put(_key, o);
      }

      return (IOWEventChannel) o;
   }

   /**
    * Returns a text representation of the parameter set.
    * @return String
    */
   public String get_OW_Text()
   {
      // This always returns the literal text "null".
      String _text = "null";
      return _text;
   }

   /**
    * Remove the durable subscriber with the passed in string from the current topic
    * @param pDurableId String
    * @throws OWEventException
    */
   public void removeDurableSubscriber(String pDurableId)
      throws OWEventException
   {
       // The id is stored on the event first, because the channel receives this event rather than
       // the id.
       durableID = pDurableId;
       getEventStaticChannel().removeDurableSubscriber(this);
   }

   /**
    * Turn on/off the use of JMS Queues for this event. Fails if listeners are
    * already registered.
    * @param pValue boolean
    * @throws OWEventException
    */
   public void set_OW_useQueues(boolean pValue)
      throws OWEventException
   {
      // The mode can't change while listeners exist. The flag is part of the channel key, so after
      // a change emits would go to a different channel.
      if (getEventListeners().size() > 0)
         throw new OWEventException(
            this,
            50016,
            3);

      super.set_OW_UseQueues(pValue);
   }

   /**
    * Standard Topic name
    * @return String
    */
   public String topicName()
   {
      String _str = super.topicName();
      // Example: an empty parent name gives the class name alone. A parent name of "ns" gives
      // "ns~com.obviro.evbelix.core.ws.GetRuleServiceParams".
      if (_str.length() == 0)
         return "com.obviro.evbelix.core.ws.GetRuleServiceParams";

      return _str + "~" + "com.obviro.evbelix.core.ws.GetRuleServiceParams";
   }

   public void emit(long pTimeout) throws OWEventException
   {
      this.getEventStaticChannel().emitEvent(this, pTimeout);
   }

   public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException
   {
      // The parent emit runs first. The time to live is then reused as the timeout for the channel
      // emit.
      super.emit(pGuaranteed, pTimeToLive);
      emit(pTimeToLive);
   }

   public boolean isSecure()
   {
      return false;
   }

   /**
    * Replaces the values of the attribute value pairs contained in the list,
    * keeping their old values
    * @param pAttributeValuePairs java.util.List
    * @param pMarker IOWBOMInternalUseMarker
    * @throws OWMutatorException
    */
   public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
   {
       // The attribute map is initialised lazily if it is missing. A null list throws
       // NullPointerException at iterator().
       if(classAttribs == null)
           initUserAttribs();
       OWAttributeValuePair _avp = null;

       Iterator _iter = pAttributeValuePairs.iterator();
      while(_iter.hasNext())
      {
          _avp = (OWAttributeValuePair)_iter.next();
          // Each pair's new and old values are stored as given, and the marker is passed through
          // unchanged.
          classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
      }
   }
}
