/*
 * Defines an exception event with three string attributes, Message, Name and Trace, which it
 * publishes over JMS. The attributes live in the inherited classAttribs map: the constructor
 * registers them, getters read each entry's new value, setters replace it, and storeProperty sends
 * incoming attribute/value pairs to the matching setter. Sending goes through
 * getEventStaticChannel. That method keeps one channel per transport kind, partition and port in a
 * static map that every instance shares. Bean metadata comes from OWExceptionEventInfo, which is
 * loaded by name on first use and cached statically.
 */
package com.obviro.evbelix.runtime;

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

public class OWExceptionEvent extends OWEvent implements IOWEvent, Serializable{

    /**
     * Null until the first getBaseBeanInfo call; after that, every instance shares the same info
     * object.
     */
    private static OWBaseBeanInfo baseBeanInfo = null;
    /**
     * Maps a channel key to its channel object and is shared by all instances, so events whose
     * settings give the same key reuse one channel. It is created on the first
     * getEventStaticChannel call.
     */
    private static TreeMap eventChannels = null;

    public static final String OW_MESSAGE_NM = "Message";
    public static final String OW_NAME_NM = "Name";
    public static final String OW_TRACE_NM = "Trace";

    public OWExceptionEvent() {
        // declare the attribute entries of this class
        classAttribs.put(OW_MESSAGE_NM,new OWBaseBeanAttributeValuePair(OW_MESSAGE_NM,null,false));
        classAttribs.put(OW_NAME_NM,new OWBaseBeanAttributeValuePair(OW_NAME_NM,null,false));
        classAttribs.put(OW_TRACE_NM,new OWBaseBeanAttributeValuePair(OW_TRACE_NM,null,false));

         // Delivery defaults: not guaranteed, not durable, and zero for time to live and priority.
         guaranteed = false;
 
         durable = false;

        timeToLive = 0;
     
        priority = 0;
    }

    @Override
    public boolean isContained(String pName) {
        if ( pName.equals(OW_MESSAGE_NM))
            return false;
        if ( pName.equals(OW_NAME_NM))
            return false;
        if ( pName.equals(OW_TRACE_NM))
            return false;

        return super.isContained(pName);
    
    }

    @Override
    public boolean isSimple(String pName) {
        if ( pName.equals(OW_MESSAGE_NM))
            return true;
        if ( pName.equals(OW_NAME_NM))
            return true;
        if ( pName.equals(OW_TRACE_NM))
            return true;

        return super.isSimple(pName);
    
    }

    public OWBaseBeanInfo getBaseBeanInfo() {
        // Loads the info class by reflection on first use. Any failure becomes an unchecked
        // RuntimeException whose message is the full stack trace text.
        if ( baseBeanInfo == null ) {
            try {
                baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.runtime.OWExceptionEventInfo");    
            } catch ( Exception _e ) {
                throw new RuntimeException(OWUtility.stackTraceToString(_e));
            }
        }
        return baseBeanInfo;
    }

    @Override
    public boolean hasOWVector() {
      return super.hasOWVector();
    }

    @Override
    public boolean hasOWHashtable() {
      return super.hasOWHashtable();
    }



    @Override
    public boolean hasSerialized() {
      return super.hasSerialized();
    }



    public String getMessage() {
        // Casts the entry's new value to String. The setters only ever store Strings here.
        return (String)((OWAttributeValuePair)classAttribs.get(OW_MESSAGE_NM)).getNewValue();
    }
    public String getName() {
        return (String)((OWAttributeValuePair)classAttribs.get(OW_NAME_NM)).getNewValue();
    }
    public String getTrace() {
        return (String)((OWAttributeValuePair)classAttribs.get(OW_TRACE_NM)).getNewValue();
    }
    public void setMessage(String pValue) {
        // The third argument to replaceValue is true. Any OWMutatorException is discarded, so
        // callers of these setters never see a rejected value.
        try {
            classAttribs.replaceValue(OW_MESSAGE_NM,pValue,true);
        } catch( OWMutatorException _e)
        { /* dont throw */ }
    }
    public void setName(String pValue) {
        try {
            classAttribs.replaceValue(OW_NAME_NM,pValue,true);
        } catch( OWMutatorException _e)
        { /* dont throw */ }
    }
    public void setTrace(String pValue) {
        try {
            classAttribs.replaceValue(OW_TRACE_NM,pValue,true);
        } catch( OWMutatorException _e)
        { /* dont throw */ }
    }
   
    /**
     * These hooks have empty bodies, so they accept every value and never throw.
     */
    public void validateMessage(String pValue) throws OWMutatorException{
    }
    public void validateName(String pValue) throws OWMutatorException{
    }
    public void validateTrace(String pValue) throws OWMutatorException{
    }
   

    @Override
    public boolean storeProperty(OWAttributeValuePair pAvp) {
        if ( pAvp.getAttributeName().equals(OW_MESSAGE_NM)) {
            if ( pAvp.getValue() instanceof OWString) {
                setMessage((String)((OWString)pAvp.getValue()).getJavaWrapperType());
                return true;
            }
            setMessage((String)pAvp.getValue());
            return true;
        }        

        if ( pAvp.getAttributeName().equals(OW_NAME_NM)) {
            if ( pAvp.getValue() instanceof OWString) {
                setName((String)((OWString)pAvp.getValue()).getJavaWrapperType());
                return true;
            }
            setName((String)pAvp.getValue());
            return true;
        }        

        if ( pAvp.getAttributeName().equals(OW_TRACE_NM)) {
            if ( pAvp.getValue() instanceof OWString) {
                setTrace((String)((OWString)pAvp.getValue()).getJavaWrapperType());
                return true;
            }
            setTrace((String)pAvp.getValue());
            return true;
        }        

        return super.storeProperty(pAvp);

    }


    public IOWEventChannel getEventStaticChannel() {
        if ( eventChannels == null )
            eventChannels = new TreeMap();

        // The transport prefix comes first in the key, so queue and topic channels for the same
        // partition and port stay separate.
        String channelType = (get_OW_UseQueues()?"Queue_":"Topic_");

        // Example: queues off, partition "main", port 9000 gives the key "Topic_main:9000".
        String _key = channelType+""+get_OW_PartitionName()+":"+get_OW_ServerPort();
        IOWEventChannel _eventChannel = null;

        Object o = (IOWEventChannel)eventChannels.get(_key);
        // On a cache miss, creates a queue or topic channel to match the current flag and stores
        // it under the key.
        if ( o == null ) {
            if(get_OW_UseQueues()){
                o = new OWJMSQueueChannel();
            }
            else {
                o = new OWJMSChannel();
            }
            eventChannels.put(_key,o);
        }
        return (IOWEventChannel) o;
    }


    public String get_OW_Text() {
        String _text="OWExceptionEvent";
        return _text;
    }


    public void removeDurableSubscriber(String pDurableId) throws OWEventException {
         // durableID must be set before the call because the channel receives this event object,
         // not the id.
         durableID=pDurableId;
         getEventStaticChannel().removeDurableSubscriber(this);
     }




    public void set_OW_useQueues( boolean pValue) throws OWEventException{

        // Throws OWEventException with the codes shown when any listener is already registered.
        // The channel key depends on this flag.
        if(getEventListeners().size()>0){
            throw new OWEventException(this,50016, 3);
        }
        super.set_OW_UseQueues(pValue);

    }
    
    @Override
    public String topicName() {
        // An empty base name gives "com.obviro.evbelix.runtime.OWExceptionEvent". A base name of
        // "alerts" gives "alerts~com.obviro.evbelix.runtime.OWExceptionEvent".
        String _str = super.topicName();
        if ( _str.length() == 0 ) 
            return "com.obviro.evbelix.runtime.OWExceptionEvent";
        else
            return _str+"~com.obviro.evbelix.runtime.OWExceptionEvent";
    }




    public void emit(long pTimeout) throws OWEventException{
        // Sends through the shared channel for this event's current transport, partition and port,
        // with the given timeout.
        getEventStaticChannel().emitEvent(this,pTimeout);
    }

    @Override
    public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException{
        // Runs the parent's emit first, then sends through the shared channel, passing the time to
        // live as the send timeout.
        super.emit(pGuaranteed,pTimeToLive);
        emit(pTimeToLive);
    }

    public boolean isSecure()
    {
      // Always reports false for this event type.
      return(false);
    }


    public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
      // Builds the attribute map first if it does not exist yet, so replaceValues always has a
      // target.
      if(classAttribs==null)
      {
        initUserAttribs();
      }
      
      OWAttributeValuePair _avp=null;
      Iterator _iter=pAttributeValuePairs.iterator();
      
      while(_iter.hasNext())
      {
        _avp=(OWAttributeValuePair)_iter.next();
        // Each element must be an OWAttributeValuePair, or the cast fails. The pair's new and old
        // values are both copied, with false as the flag and the caller's marker passed through.
        classAttribs.replaceValues(_avp.getAttributeName(),_avp.getNewValue(),_avp.getOldValue(),false, pMarker);
      }
    }


    
}
