package com.obviro.evbelix.filemanagement;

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

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * Event parameter set carrying the name of the project to delete. DeleteProject casts its incoming
 * event to this type.
 */
public class DeleteProjectParamSet extends OWEvent implements IOWEvent, Serializable {

   // --- [ Support for BaseBeanInfo ]

   private static OWBaseBeanInfo baseBeanInfo = null;

   // --- [ Event channel support ]

   private static TreeMap eventChannels = null;

   // --- [ Attribute name literals ]

   public static final String OW_PROJECTNAME_NM = "ProjectName";

   // --- [ Constructor ]

   public DeleteProjectParamSet() {
      // Add attributes and initial Values
      classAttribs.put(OW_PROJECTNAME_NM,
         new OWBaseBeanAttributeValuePair(OW_PROJECTNAME_NM,  // Name of the Attribute
                                          null,               // Initial New Value
                                          false));            // Allow Nulls
      // Delivery starts as not guaranteed and not durable, with zero time to live and priority.
      // emit(boolean,long) passes its own guaranteed flag and time to live instead.
      guaranteed = false;
      durable = false;
      timeToLive = 0;
      priority = 0;
   }

   // --- [ Graph support ] ---

   // -----------------------------------------------------------------------------
   // Purpose..: Return true if the specified property is
   //            in fact a containment link.  Return false
   //            otherwise.  Call superclass if necessary.
   // Input....: [String] pName - Property name
   // Output...:
   public boolean isContained( String pName ) {
   		// ProjectName is a plain string, not a link to a contained bean. Every other name is left
   		// to the superclass.
   		if (pName.equals(OW_PROJECTNAME_NM)) { return false; }
      return super.isContained(pName);
   }

   // -----------------------------------------------------------------------------
   // Purpose..: Return a boolean to indicate whether or not
   //            the named property is a "simple" type.
   // Input....: [String] pName - Property name
   // Output...:
   public boolean isSimple( String pName ) {
   		// ProjectName is reported as simple so it is handled as a scalar value. Other names fall
   		// through to the superclass.
   		if (pName.equals(OW_PROJECTNAME_NM)) { return true; }
      return super.isSimple(pName);
   }

   // --- [ Signature methods ]

   // -----------------------------------------------------------------------------
   // Purpose..: Return the Baseinfo info for this OWBaseBean
   //            Create the object if it doesn't already exist.
   // Input....:
   // Output...: [OWBaseBeanInfo] baseBeanInfo - OWBaseBeanInfo for this object
   public OWBaseBeanInfo getBaseBeanInfo() {
      // The info object is created on first use, by class name, and cached in a static field that
      // all instances share. If it cannot be created, the error is rethrown unchecked, with the
      // stack trace text as the message.
      if (baseBeanInfo == null) {
         try {
            baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.filemanagement.DeleteProjectParamSetInfo");
         } catch (Exception ex) {
            throw new RuntimeException(OWUtility.stackTraceToString(ex));
         }
      }
      return baseBeanInfo;
   }

   // -----------------------------------------------------------------------------
   // Purpose..: Return a boolean to indicate if it's safe to write out an
   //            OWVector with the XML.  In some cases, a vector write will
   //            happen even though the object is empty.  If the object
   //            doesn't need it (hasOWVector), allow the subclass to override
   //            this to not write the empty vector.
   // Input....:
   // Output...: [boolean] hasOWVector - true if the vector is present
   public boolean hasOWVector() {
      return super.hasOWVector();
   }

   // -----------------------------------------------------------------------------
   // Purpose..: Return a boolean to indicate if it's safe to write out an
   //            OWHashtable with the XML.  In some cases, a vector write will
   //            happen even though the object is empty.  If the object
   //            doesn't need it (hasOWHashtable), allow the subclass to override
   //            this to not write the empty Hashtable.
   // Input....:
   // Output...: [boolean] hasOWHashtable - true if the Hashtable is present
   public boolean hasOWHashtable() {
      return super.hasOWHashtable();
   }

   // -----------------------------------------------------------------------------
   // Purpose..: Return a boolean to indicate if it's safe to write out a
   //            byte[] with the XML.  In some cases, the code called to
   //            get the serialized data may fail.  If the contents of
   //            this object are deemed to be "unserializable", now would
   //            be a great time to return "false" !
   // Input....:
   // Output...: [boolean] hasOWSerilized - true if the serialized data is present
   public boolean hasSerialized() {
      return super.hasSerialized();
   }

   // --- [ Attribute methods ]

   // -----------------------------------------------------------------------------
   // Purpose..: Return the value of bean attribute "ProjectName" as an String.
   // Input....:
   // Output...: [String] ProjectName
   public String getProjectName() {
      // The initial new value is null, so this returns null until a name has been set or loaded.
      return (String)((OWAttributeValuePair)classAttribs.get(OW_PROJECTNAME_NM)).getNewValue();
   }

   // -----------------------------------------------------------------------------
   // Purpose..: Sets the value of bean attribute "ProjectName".
   // Input....: [String] ProjectName
   // Output...:
   public void setProjectName( String pValue ) {
      try {
         // setProjectName declares no exception, so an OWMutatorException from the replacement
         // ends here and is not passed to the caller.
         classAttribs.replaceValue(OW_PROJECTNAME_NM,pValue,true);
      } catch (OWMutatorException ex) {
      }
   }

   // -----------------------------------------------------------------------------
   // Purpose..: Validates bean attribute "ProjectName".
   // Input....: [String] ProjectName - The value to be validated.
   // Output...:
   public void validateProjectName( String pValue ) throws OWMutatorException {
   }

   // -----------------------------------------------------------------------------
   // Purpose..: Stores a given property according to the
   //            contents of the OWAttributeValuePair value of pAvp.
   // Input....: [OWAttributeValuePair] pAvp - An attribute value pair
   // Output...: [boolean] stored - true if the property was found/set
   public boolean storeProperty( OWAttributeValuePair pAvp ) {
      if (pAvp.getAttributeName().equals(OW_PROJECTNAME_NM)) {
         // Values loaded as OWString are unwrapped to their Java String first. Any other value
         // must already be a String, or the cast throws ClassCastException.
         if (pAvp.getValue() instanceof OWString) {
            setProjectName(
               (String)((OWString)pAvp.getValue()).getJavaWrapperType());
            return true;
         }
         setProjectName((String)pAvp.getValue());
         return true;
      }
      // Names other than ProjectName go to the superclass, which reports whether it stored them.
      return super.storeProperty(pAvp);
   }

   // --- [ Event support ]

   // -----------------------------------------------------------------------------
   // Purpose..: Return the shared event channel for this event type,
   //            keyed by channel type, partition name and server port.
   //            The channel is created if it doesn't already exist.
   // Input....:
   // Output...:
   public IOWEventChannel getEventStaticChannel() {

      // Use the static event channels for emittal methods
      if (eventChannels == null) {
         // The map is created once and then reused by every instance of this class.
         eventChannels = new TreeMap();
      }
      String channelType = (get_OW_UseQueues())?"Queue_":"Topic_";
      // Example key: with topics, partition "p1" and port 1099, the key is "Topic_p1:1099". Each
      // distinct key gets its own channel.
      String key = channelType +
                   "" +
                   get_OW_PartitionName() +
                   ":" +
                   get_OW_ServerPort();
      IOWEventChannel eventChannel = null;
      IOWEventChannel channel = (IOWEventChannel)eventChannels.get(key);
      // An unknown key gets a queue channel or a topic channel to match the current setting. That
      // channel is stored and reused for later calls with the same key.
      if (channel == null) {
         if (get_OW_UseQueues()) {
            channel = new OWJMSQueueChannel();
         } else {
            channel = new OWJMSChannel();
         }
         eventChannels.put(key,channel);
      }
      eventChannel = (IOWEventChannel)channel;
      return eventChannel;
   }

   // -----------------------------------------------------------------------------
   // Purpose..: Return a descriptive text for web-service "listen on"
   //            interface (READONLY)
   // Input....:
   // Output...:
   public String get_OW_Text() {
      String text = "";
      return text;
   }

   // -----------------------------------------------------------------------------
   // Purpose..: Remove the durable subscriber that is associated with the name
   //            passed in.
   // Input....: [String] pDurableId - the unique name for client
   // Output...: <N/A>
   // Throws...: OWEventException Base OpenWater Event Exception
   // Throws...: <Other>
   public void removeDurableSubscriber( String pDurableId ) throws OWEventException {
      // The id is set on this event before the call because the channel receives the event itself,
      // not the id.
      durableID = pDurableId;
      getEventStaticChannel().removeDurableSubscriber(this);
   }

   // -----------------------------------------------------------------------------
   // Purpose..: Sets the event's _OW_useQueues field.  This cannot
   //            be done if there already are listeners.
   // Input....: [boolean] pValue - New setting for _OW_useQueues
   // Output...: <N/A>
   // Throws...: OWEventException Base OpenWater Event Exception
   // Throws...: <Other>
   public void set_OW_useQueues( boolean pValue ) throws OWEventException {
      // Changing the mode changes the channel key, so later emits would use a different channel
      // than the one already in use. The change is therefore refused while any listener is
      // registered.
      if (getEventListeners().size() > 0)
         throw new OWEventException(this,50016,3);
      super.set_OW_UseQueues(pValue);
   }

   // -----------------------------------------------------------------------------
   // Purpose..: Return the name of the topic that will
   //            ultimately send the event to all listeners.
   // Input....:
   // Output...:
   public String topicName() {
      // Topic names are chained with "~". A superclass topic "A" gives
      // "A~com.obviro.evbelix.filemanagement.DeleteProjectParamSet", and an empty one gives just
      // this class name.
      String superTopicName = super.topicName();
      if (superTopicName.length() == 0) {
         return "com.obviro.evbelix.filemanagement.DeleteProjectParamSet";
      } else {
         return superTopicName + "~com.obviro.evbelix.filemanagement.DeleteProjectParamSet";
      }
   }

   // -----------------------------------------------------------------------------
   // Purpose..: Emit this event on the static event channel.
   // Input....: [long] pTimeout - timeout passed to the event channel
   // Output...: <N/A>
   // Throws...: OWEventException Base OpenWater Event Exception
   // Throws...: <Other>
   public void emit( long pTimeout ) throws OWEventException {
      getEventStaticChannel().emitEvent(this,pTimeout);
   }

   // -----------------------------------------------------------------------------
   // Purpose..: Perform the superclass emittal, then emit this event on the
   //            static event channel using pTimeToLive as the timeout.
   // Input....: [boolean] pGuaranteed - guaranteed delivery setting
   // Input....: [long] pTimeToLive - time to live for the event
   // Output...: <N/A>
   // Throws...: OWEventException Base OpenWater Event Exception
   // Throws...: <Other>
   public void emit( boolean pGuaranteed, long pTimeToLive ) throws OWEventException {
      // The superclass emit runs first, with the guaranteed flag. The channel emit follows, using
      // the time to live as its timeout. If the superclass throws, the second emit does not
      // happen.
      super.emit(pGuaranteed,pTimeToLive);
      emit(pTimeToLive);
   }

   // -----------------------------------------------------------------------------
   // Purpose..: Return true if the event parameter classes are "secure".  This
   //            means get and set methods for all parameters have the security
   //            - and authorization methods down pat.
   // Input....:
   // Output...:
   public boolean isSecure() { return false; }

   // --- [ Bean loader support ]

   // -----------------------------------------------------------------------------
   // Purpose..: Store the old and new properties
   //            in the appropriate attribute.
   //            NOTE: storeProperty() is not called for this method.
   // Input....: [List] pAttributeValuePairs - OWAttributeValuePair list
   // Input....: [IOWBOMInternalUseMarker] pMarker - a marker to show internal use
   // Output...: <N/A>
   // Throws...: OWMutatorException When thrown signals a validation exception
   public void storePropertiesWithOldValues( List pAttributeValuePairs,IOWBOMInternalUseMarker pMarker ) throws OWMutatorException {
      // classAttribs can be null on this path. It is set up before the loop writes into it.
      if (classAttribs == null) {
         initUserAttribs();
      }
      OWAttributeValuePair avp = null;
      Iterator iter = pAttributeValuePairs.iterator();
      while (iter.hasNext()) {
         avp = (OWAttributeValuePair)iter.next();
         // Both the new and the old value are written directly, with the internal-use marker. No
         // OWString unwrapping happens, so each pair must already hold a String. An empty list
         // changes nothing.
         classAttribs.replaceValues(avp.getAttributeName(),
                                    avp.getNewValue(),
                                    avp.getOldValue(),false,pMarker);
      }
   }
}
