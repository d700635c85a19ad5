/*
 * An event type for the OW runtime that carries one attribute, TheEvent, which holds another
 * OWEvent, and is sent through JMS channel classes. The constructor registers that attribute and
 * sets delivery to non-guaranteed, non-durable, zero time-to-live and zero priority. The accessors
 * read and write the attribute through the inherited classAttribs store, and storeProperty routes
 * incoming pairs to the setter. Emitting and removing durable subscribers both go through a
 * channel taken from a static cache that all instances of this class share.
 */
package com.obviro.evbelix.core.rulemgmt;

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
import com.obviro.runtime.OWObject;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class RuleExecQueue extends OWEvent implements IOWEvent, Serializable {
   /**
    * Shared by all instances; it is created by the first getBaseBeanInfo call and then kept.
    */
   private static OWBaseBeanInfo baseBeanInfo = null;
   /**
    * Static map from channel key to channel, created lazily by getEventStaticChannel and separate
    * from other event classes' caches.
    */
   private static TreeMap eventChannels = null;

   public final static String OW_THEEVENT_NM = "TheEvent";

   public RuleExecQueue() {
      super();
      // Registering the attribute up front, wrapped in an OWObject typed as OWEvent, means later
      // lookups of TheEvent always find an entry.
      super.classAttribs.put(OW_THEEVENT_NM, new OWBaseBeanAttributeValuePair(OW_THEEVENT_NM, new OWObject("com.obviro.runtime.OWEvent", null, false, -1L)));
            guaranteed = false;
            durable = false;
            timeToLive = 0;
            priority = 0;
   }


      public boolean isContained (String pName)
      {
          if (pName.equals(OW_THEEVENT_NM)) return false;

          return super.isContained (pName);
      }
      public boolean isSimple (String pName)
      {
          if (pName.equals(OW_THEEVENT_NM)) return true;

          return super.isSimple (pName);
      }

   public OWBaseBeanInfo getBaseBeanInfo()
   {
      if(baseBeanInfo == null)
      {
         try
         {
            // The info class is created by name, and the assignment inside the return caches it.
            // Any failure becomes a RuntimeException that carries the stack trace text.
            return baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.core.rulemgmt.RuleExecQueueInfo");
         }
         catch(Exception _e)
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


      public OWEvent getTheEvent ()
      {
          // The stored new value is an OWObject wrapper. A null wrapper yields null; otherwise the
          // wrapped Java object is cast to OWEvent.
          final OWObject _tmpObject = (OWObject)((OWAttributeValuePair)super.classAttribs.get(OW_THEEVENT_NM)).getNewValue();
          if (_tmpObject == null)
          {
  		        return (null);
          }
          else
          {
              return (OWEvent)_tmpObject.getJavaWrapperType();
          }
      }
      public void setTheEvent (final OWEvent pValue)
      {
        try
        {
             super.classAttribs.replaceValue(OW_THEEVENT_NM, pValue, false, true);
        }
        catch (OWMutatorException _e)
        {
        }
       }

      public void validateTheEvent(final OWEvent pValue) throws OWMutatorException
      {
      }


    public boolean storeProperty(final OWAttributeValuePair pAvp)
    {
        // Only TheEvent is handled here, and true reports it as stored. The raw value is cast to
        // OWEvent, so a value of another type throws ClassCastException.
        if (pAvp.getAttributeName().equals(OW_THEEVENT_NM))
        {
            this.setTheEvent((OWEvent)pAvp.getValue());
            return true;
        }
        return super.storeProperty(pAvp);
    }


   public IOWEventChannel getEventStaticChannel()
   {
      String _key;
      IOWEventChannel _eventChannel = null;
           String channelType = "";

     if (eventChannels == null) eventChannels = new TreeMap();
        // Example: with queues on, partition "P1" and port 7001, the key is "Queue_P1:7001"; with
        // topics it is "Topic_P1:7001". On a miss, a matching queue or topic channel is created
        // and cached for later events with the same settings.
        if (super.get_OW_UseQueues()) channelType = "Queue_"; else channelType = "Topic_";
      // One cached channel per transport type, partition and server port
      _key = channelType + "" + super.get_OW_PartitionName() + ":" + super.get_OW_ServerPort();

      if ((_eventChannel = (IOWEventChannel)eventChannels.get(_key)) == null)
      {
         if (super.get_OW_UseQueues()) _eventChannel = new OWJMSQueueChannel();
          else _eventChannel = new OWJMSChannel();
         eventChannels.put(_key, _eventChannel);
      }
      return _eventChannel;
   }


    public String get_OW_Text() {
        String _text = "";


        return _text;
    }

   public void removeDurableSubscriber(String pDurableId) throws OWEventException
   {
     // The id is stored on this event before the event is handed to the channel.
     durableID = pDurableId;
     getEventStaticChannel().removeDurableSubscriber(this);
   }
   public void set_OW_useQueues(boolean pValue) throws OWEventException
   {
      // The transport cannot be switched while listeners are registered
      if (getEventListeners().size() > 0) throw new OWEventException(this, 50016, 3);
      // Reached only when no listeners are registered, so a rejected call leaves the setting
      // unchanged.
      super.set_OW_UseQueues(pValue);
   }
   /**
    * Example: an empty base name gives "com.obviro.evbelix.core.rulemgmt.RuleExecQueue", and "X"
    * gives "X~com.obviro.evbelix.core.rulemgmt.RuleExecQueue".
    */
   public String topicName()
   {
      String _str = super.topicName();
      if (_str.length() == 0) return "com.obviro.evbelix.core.rulemgmt.RuleExecQueue";
      return _str + "~com.obviro.evbelix.core.rulemgmt.RuleExecQueue";
   }

   public void emit(long pTimeout) throws OWEventException
   {
      getEventStaticChannel().emitEvent(this, pTimeout);
   }
   public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException
   {
      // Runs the inherited emit first, then sends through emit(long), which receives the
      // time-to-live as its timeout argument.
      super.emit(pGuaranteed, pTimeToLive);
      emit(pTimeToLive);
   }

   public boolean isSecure()
   {
      boolean _bIsSecure = false;


      return _bIsSecure;
   }

   public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException
   {
      // The attribute store is initialised if absent so the loop has somewhere to write. Each pair
      // sets both a new and an old value, and an empty list changes nothing.
      if(super.classAttribs == null) initUserAttribs();
      OWAttributeValuePair _avp = null;
      for(Iterator _iter = pAttributeValuePairs.iterator(); _iter.hasNext();)
      {
         _avp = (OWAttributeValuePair)_iter.next();
         super.classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
      }
   }

}
