/*
 * Defines an event that carries one boolean attribute, Valid, held in the inherited classAttribs
 * map as an attribute-value pair around an OWBoolean. The read accessors unwrap that pair's new
 * value. setValid and storeProperty write the value back through classAttribs.replaceValue.
 * Emitting goes through getEventStaticChannel, which keeps one JMS channel per queue-or-topic
 * mode, partition name and server port in a TreeMap shared by every instance of the class. The
 * metadata class CheckServerLicenseEventInfo is created by name on first request and cached in a
 * static field, and any attribute name other than Valid is passed on to OWEvent.
 */
package com.obviro.evbelix.license;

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

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class CheckServerLicenseEvent
extends OWEvent
implements IOWEvent, Serializable {

    //class fields
    private static OWBaseBeanInfo baseBeanInfo = null;
    /**
     * Class-wide cache of channels keyed by mode, partition and port; with queues off, partition
     * "A" and port 7001 give the key "Topic_A:7001".
     */
    private static TreeMap eventChannels = null;

    // constants

    /**
     Event Attribute names
     */
    public static final String OW_VALID_NM = "Valid";

    //construct an object
    public CheckServerLicenseEvent() {
        // Valid starts as false, so getValid and isValid return false until a value is stored; the
        // delivery settings below start non-guaranteed and non-durable, with time-to-live and
        // priority of 0.
        classAttribs.put(OW_VALID_NM, new com.obviro.runtime.OWBaseBeanAttributeValuePair(OW_VALID_NM,new com.obviro.runtime.OWBoolean(false)));
        guaranteed = false;
        durable = false;
        timeToLive = 0;
        priority = 0;
    }


    /**
     * Valid is reported as not contained; any other name is answered by the superclass.
     */
    public boolean isContained( String pName ){

        if(pName.equals(OW_VALID_NM)){ return false;}
        else return super.isContained(pName);
    }

    public boolean isSimple( String pName ){

        // Valid is reported as simple; other names fall through to the superclass.
        if(pName.equals(OW_VALID_NM)){ return true;}
        else return super.isSimple(pName);
    }

    public OWBaseBeanInfo getBaseBeanInfo(){
      // Created once and then shared; a failure to instantiate the info class by name is rethrown
      // unchecked, with the stack trace as the message.
      if( baseBeanInfo==null){
        try{
        baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.license.CheckServerLicenseEventInfo");
       }catch(Exception e){throw new RuntimeException(OWUtility.stackTraceToString(e));}
      }
     return baseBeanInfo;
    }

    public boolean hasOWVector(){
        return super.hasOWVector();
    }

    public boolean hasOWHashtable(){
        return super.hasOWHashtable();
    }

    public boolean hasSerialized(){
        return super.hasSerialized();
    }

    public boolean getValid(){

      // The cast assumes the pair holds an OWBoolean, as installed by the constructor.
      return ((OWBoolean) ((OWAttributeValuePair)classAttribs.get(OW_VALID_NM)).getNewValue()).booleanValue();
    }

    public void setValid(boolean pValue){
      try{
        // The OWMutatorException from replaceValue is caught here, so setValid declares no checked
        // exception.
        classAttribs.replaceValue(OW_VALID_NM, pValue,true);
      }catch(OWMutatorException e){}
    }

    public void validateValid(java.lang.Boolean pValue) throws OWMutatorException{}

    /**
     * Same read as getValid, giving the boolean property an is-prefixed accessor as well.
     */
    public boolean isValid(){

      return ((OWBoolean) ((OWAttributeValuePair)classAttribs.get(OW_VALID_NM)).getNewValue()).booleanValue();
    }

    public boolean storeProperty(OWAttributeValuePair pAvp){
        if( pAvp.getAttributeName().equals(OW_VALID_NM)){;
          // String values are parsed through an OWBoolean; any other value is cast to Boolean and
          // unboxed, so a null or non-Boolean value throws at runtime.
          if( pAvp.getValue() instanceof java.lang.String){
             setValid((new OWBoolean((java.lang.String) pAvp.getValue())).booleanValue() );
          }
          else setValid( (java.lang.Boolean)pAvp.getValue());
        }
        else return super.storeProperty(pAvp);
        // Reached only for Valid; other names return whatever the superclass reports.
        return true;
    }

    public IOWEventChannel getEventStaticChannel(){
        IOWEventChannel eventChannel=null;
        if(eventChannels == null){eventChannels = new TreeMap();}
        String channelType = get_OW_UseQueues()? "Queue_" : "Topic_";
        String key = channelType + "" +get_OW_PartitionName() + ":" +get_OW_ServerPort();
        // A channel is created only when none exists for this key, so events with the same mode,
        // partition and port share one instance.
        if((eventChannel = (IOWEventChannel) eventChannels.get(key)) == null){
          if( get_OW_UseQueues() ){
            eventChannel = new OWJMSQueueChannel();
          }else{
            eventChannel = new OWJMSChannel();
          }
          eventChannels.put(key,eventChannel);
        }
        return eventChannel;
    }

    public String get_OW_Text(){
      String text = "null";
      return text;
    }

    public void removeDurableSubscriber(String pDurableId)
    throws com.obviro.runtime.OWEventException {
        // The durable ID is set on the event first because the channel receives the event itself,
        // not the ID.
        durableID = pDurableId;
        getEventStaticChannel().removeDurableSubscriber(this);
    }

    public void set_OW_useQueues(boolean pValue)
    throws com.obviro.runtime.OWEventException {
        // Changing mode is refused while listeners are registered, because getEventStaticChannel
        // picks its channel from this flag.
        if (getEventListeners().size() > 0){
          throw new OWEventException(this, 50016, 3);
        }
        super.set_OW_UseQueues(pValue);
    }

    /**
     * The class name is appended to any base topic after a "~". A base of "X" gives
     * "X~com.obviro.evbelix.license.CheckServerLicenseEvent".
     */
    public String topicName(){
       String str = super.topicName();
       // An empty base yields the bare class name.
       if( str.length()==0 ){return "com.obviro.evbelix.license.CheckServerLicenseEvent";}
       else return str + "~" + "com.obviro.evbelix.license.CheckServerLicenseEvent";
    }

    public void emit(long pTimeout)
    throws OWEventException {
      // Sends this event through the shared channel for its current mode, partition and port.
      getEventStaticChannel().emitEvent(this, pTimeout);
    }

    public void emit(boolean pGuaranteed, long pTimeToLive)
    throws OWEventException {
       // The superclass is called with both arguments; pTimeToLive is then reused as the timeout
       // of emit(long), which sends through the channel.
       super.emit(pGuaranteed,pTimeToLive);
       emit(pTimeToLive);
    }

    public boolean isSecure(){ return false;}

    public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker)
        throws OWMutatorException{
        // Attributes are initialised first if absent; each pair then replaces both the new and the
        // old value, passing false and the marker through.
        if(classAttribs == null)initUserAttribs();
        OWAttributeValuePair avp = null;
        Iterator iter = pAttributeValuePairs.iterator();
        while( iter.hasNext() ){
            avp = (OWAttributeValuePair) iter.next();
            classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
        }
    }
}
