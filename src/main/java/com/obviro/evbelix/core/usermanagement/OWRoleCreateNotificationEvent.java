package com.obviro.evbelix.core.usermanagement;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWEventException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.TreeMap;

/**
 * Notification sent when an OWRole is created. All instances share one bean-info object and one
 * static map of channels.
 */
public class OWRoleCreateNotificationEvent extends OWRoleNotificationEvent
   implements IOWEvent, Serializable
{
   /** to bring in class level property from superclass */
   private static OWBaseBeanInfo  baseBeanInfo = null;
   /** static channel for events instances of this class */
   private static TreeMap eventChannels = null;

   /** Enforce instantiation of class with calls to super if necessary */
   public OWRoleCreateNotificationEvent ()
   {
      // These delivery settings are reset in every constructor call, so each new event starts as
      // not guaranteed and not durable, with time-to-live 0 and priority 0.
      guaranteed = false; // make default when class is loaded
      durable = false;    // make default when class is loaded
      timeToLive = 0;     // make default when class is loaded
      priority = 0;       // make default when class is loaded
   }

   /**
    * set up existence variables for properties of this
    * class and dependent subclass references
    * (component contained objects).
    * @see #isSimple
    */
   @Override
   public boolean isContained(String propName)
   {
      return super.isContained(propName);
   }

   /**
    * check to see if a property is a scalar or a contained object or reference
    * returns true for scalars, and false for contained objects / references.
    * @see #isContained
    */
   @Override
   public boolean isSimple(String propName)
   {
      return super.isSimple(propName);
   }



   /**
    * internal JRB Engine method that provides meta-information about
    * this class in the form of an OWBaseBeanInfo.
    * @return an OBaseBeanInfo
    */
   @Override
   public OWBaseBeanInfo getBaseBeanInfo()
   {
      // The info class is loaded by name on first use and then cached. Any loading failure is
      // rethrown unchecked, with the stack trace as its message.
      if (baseBeanInfo == null)
      {
         try
         {
            return (baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance(
                    "com.obviro.evbelix.core.usermanagement.OWRoleCreateNotificationEventInfo")
                  );
         } catch (Exception _e)
         {
            throw new RuntimeException(OWUtility.stackTraceToString(_e));
         } // end catch
      } else
         return baseBeanInfo;
   } // end getBaseBeanInfo


   /**
    * checks for OWVector management.
    * @return true if some property requires OWVector management
    */
   @Override
   public boolean hasOWVector()
   {
      return super.hasOWVector();
   }

   /**
    * checks for OWHashtable management.
    * @return true if some property requires OWHashtable management
    */
   @Override
   public boolean hasOWHashtable()
   {
      return super.hasOWHashtable();
   }

   /**
    * checks for Serialized property management.
    * @return true if some property requires serialization
    */
   @Override
   public boolean hasSerialized()
   {
      return super.hasSerialized();
   }


   /**
    * Stores information about a property.
    * @return false if property is unknown, true if property is stored
    */
   @Override
   public  boolean  storeProperty( OWAttributeValuePair pAvp )
   {
      boolean propLoaded;
      // The empty block does nothing. This class adds no properties, so the superclass alone
      // decides whether the pair is stored.
      if (propLoaded=super.storeProperty(pAvp)) {/*ConTabStyle*/}
      return propLoaded;
   }


    /**
    * gets static event channel for all events of this type<br>
    * @return staticChannel the static channel for this class (specified by existence)
    */
   @Override
   public IOWEventChannel getEventStaticChannel()
   {
      // The map is created on the first call and is shared by every instance of this class.
      if (eventChannels == null){
         eventChannels  = new TreeMap();
      }
      String channelType;
      if (get_OW_UseQueues()) {
        channelType = "Queue_"; //get the queue channel if queues are used
      } else {
        channelType = "Topic_"; //get the topic channel if queues are not used
      }
      // For example, queues on, partition "p1" and port 1099 give "Queue_p1:1099". Topic mode
      // gives "Topic_p1:1099", so switching modes selects a separate channel.
      String _key = channelType + ""+get_OW_PartitionName()+":"+get_OW_ServerPort(); //keyed by partition and port
      IOWEventChannel _eventChannel = null;
      IOWEventChannel channel = (IOWEventChannel)eventChannels.get( _key) ;
      Object channelObject = channel;

      // A channel is built only once per key. Later calls with the same partition, port and mode
      // return the stored one.
      if (channel == null)
      {
         if (get_OW_UseQueues()) {
           channelObject = new OWJMSQueueChannel();
         } else {
          channelObject = new OWJMSChannel();
         }

         eventChannels.put( _key,channelObject);
      }
      return (IOWEventChannel) channelObject;
   }


   /**
    * Explanation of an event (reference to an object) associated with this class.<br>
    * @return text description of an event of this class
    */
    @Override
    public String get_OW_Text()
    {
       String _text  = "An instance of com.obviro.evbelix.core.usermanagement.OWRole has been created.";
       return _text;
    } // end get_OW_Text()

   /**
    * explicitly removes a durable subscription from the JMS server<br>
    */
   @Override
   public void removeDurableSubscriber(String pDurableId)
      throws OWEventException
   {
      // The channel is handed this event, so the id is set on it before the call.
      durableID = pDurableId;

      getEventStaticChannel().removeDurableSubscriber(this);
   }


   /**
    * This method may only be called when there are no event listeners of this type left.
    * Configuration changes are not allowed when events are active.
    */
   @Override
   public void set_OW_useQueues(boolean pValue) throws OWEventException
   {
      // The channel chosen depends on the queue flag, so the flag cannot change while any listener
      // is registered.
      if (getEventListeners().size() > 0 ) {
         throw new OWEventException(this, 50016, 3);
      }
      super.set_OW_UseQueues(pValue);
   }


   /**
    * Topic names indicate a place where an event of a specific type may be found (published).<br>
    * By default, the topics are named after the class name of an event (including
    * package).  This can be used to help organize events into partitions such as
    * "employee" versus "ordering".  If the class name is used, e.g.,
    * "demo.test.jrb.events.EmployeeCreateEvent" then it is quite specific, with
    * other topics such as "demo.test.jrb.events.EmployeeDeleteEvent".
    */
   @Override
   public String topicName()
   {
     // With an empty parent topic, only this class name is used. Otherwise the two are joined with
     // "~", as in "a.B~com.obviro.evbelix.core.usermanagement.OWRoleCreateNotificationEvent".
     String _str = super.topicName();
     if (_str.length() == 0) {
        return "com.obviro.evbelix.core.usermanagement.OWRoleCreateNotificationEvent";
     } else {
        return _str+"~"+"com.obviro.evbelix.core.usermanagement.OWRoleCreateNotificationEvent";
     }

   } // end topicName

   /** this method returns secondary topic names that are expected to
   * be involved in making sure that an event is emmitted.<br>
   * Secondary topic names are not advertised.
   * By default, the topics are named after the class name of an event (including
   * package) /or the event interface names. This can be used to help organize
   * events into partitions such as "employee" versus "ordering".  This method
   * can be used to provide more secondary topics.
   * @return ArrayList of secondary topic names
   */
   public ArrayList getSecondaryTopics()
   {
     // A new list is built on every call, so callers may add to it without affecting each other.
     ArrayList _arrayList = new ArrayList();
     _arrayList.add("com.obviro.evbelix.core.usermanagement.OWRoleCreateNotificationEvent");
     return _arrayList;
   } // end getSecondaryTopics

   /**
    * Emits an event for all listeners.<br>
    */
   @Override
   public void emit(long pTimeout) throws OWEventException
   {
      getEventStaticChannel().emitEvent(this,pTimeout);
   }

    /**
     * Emits a guarranteed event for all listeners.<br>
     * @see #emit
     * @param pGuarranteed whether the event is to be emmitted in a guarranteed manner
     * @param pTimeToLive time in milliseconds that the event is good for (0 means infinite)
     */
   @Override
   public void emit(boolean pGuarranteed, long pTimeToLive)
      throws OWEventException
   {
      // The superclass handling runs first. The event is then sent on this class's channel, with
      // pTimeToLive passed as the timeout.
      super.emit(pGuarranteed, pTimeToLive);
      emit(pTimeToLive);
   }


   /**
    * Events of this class never report themselves as secure.
    */
   @Override
   public boolean isSecure()
   {
     return false;
   }
}
