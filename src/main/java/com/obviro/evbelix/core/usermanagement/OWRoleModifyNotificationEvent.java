/*
 * Event raised when an OWRole instance has been modified, sent over JMS. The constructor sets
 * non-guaranteed, non-durable defaults. getBaseBeanInfo lazily creates the matching metadata class
 * by name. Channels are created once and then reused from a class-wide map keyed by queue or topic
 * mode, partition name and server port. emit, removeDurableSubscriber and the topic names all
 * route through that cached channel.
 */
package com.obviro.evbelix.core.usermanagement;

import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWEventException;

public class OWRoleModifyNotificationEvent extends OWRoleNotificationEvent  implements   IOWEvent , java.io.Serializable  {
    /**
     * Shared by every instance and created on first call to getBaseBeanInfo.
     */
    private static OWBaseBeanInfo baseBeanInfo = null;
    /**
     * Created lazily under the class lock in getEventStaticChannel; entries are never removed
     * here.
     */
    private static java.util.TreeMap eventChannels =  null; 
    
    public OWRoleModifyNotificationEvent() {
        super();
        guaranteed = false;
        durable = false;
        timeToLive = 0;
        priority = 0;
    }
    
    public boolean isContained(String pName) {
        return super.isContained(pName);
    }
    
    public boolean isSimple(String pName) {
        return super.isSimple(pName); 
    }
    
    /**
     * A failure to create the metadata instance is rethrown unchecked, with the stack trace as its
     * message text.
     */
    public com.obviro.runtime.OWBaseBeanInfo getBaseBeanInfo() {
        if (baseBeanInfo == null)
        try {
            baseBeanInfo = (OWBaseBeanInfo)com.obviro.common.utility.OWUtility.newInstance("com.obviro.evbelix.core.usermanagement.OWRoleModifyNotificationEventInfo");
        }
        catch (Exception _e) {
            throw new java.lang.RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(_e));
        }
        return baseBeanInfo;
    }
    
    public boolean hasOWVector() {
        return super.hasOWVector();
    }
    
    public boolean hasOWHashtable() {
        return super.hasOWHashtable();
    }
    
    public boolean hasSerialized() {
        return super.hasSerialized();
    }

    public boolean storeProperty(com.obviro.common.utility.OWAttributeValuePair pAvp) {
        return super.storeProperty(pAvp);
    }
    
    public IOWEventChannel getEventStaticChannel() {
        // The class lock covers both the map creation and the lookup-or-insert, so concurrent
        // callers with the same key get one shared channel. Example: queues on, partition "P1",
        // port 8080 gives key "Queue_P1:8080".
        synchronized (OWRoleModifyNotificationEvent.class) {
        if (eventChannels == null) eventChannels = new java.util.TreeMap();
        String channelType = this.get_OW_UseQueues() ? "Queue_" : "Topic_";
        String _key = channelType+"" + this.get_OW_PartitionName() + ":" + this.get_OW_ServerPort();
        IOWEventChannel o = (IOWEventChannel)eventChannels.get(_key);
            if ( o == null ) {
            if ((this.get_OW_UseQueues())) o = new OWJMSQueueChannel();
            else o = new OWJMSChannel();
            eventChannels.put(_key,o);        
            }
        return (IOWEventChannel)o;
        }
    }
    
        public String get_OW_Text() {
        String _text = "An instance of com.obviro.evbelix.core.usermanagement.OWRole has been modified";
        return _text;
    }
    
    /**
     * durableID is assigned before the channel call because the channel receives this event
     * object.
     */
    public void removeDurableSubscriber(String pDurableId) throws OWEventException {
        durableID = pDurableId;
        getEventStaticChannel().removeDurableSubscriber(this);
    }


    /**
     * The flag cannot change once listeners exist, since the channel cache key and channel class
     * are both chosen by it.
     */
    public void set_OW_useQueues(boolean pValue) throws OWEventException {
        if (getEventListeners().size() > 0 ) throw new OWEventException(this,50016 ,3);
        super.set_OW_UseQueues(pValue);
    }
    
    /**
     * An empty parent topic yields just this class name; a parent topic "A" yields
     * "A~com.obviro.evbelix.core.usermanagement.OWRoleModifyNotificationEvent".
     */
    public String topicName() { 
        String _str = super.topicName();
         if (_str.length() == 0){
        return "com.obviro.evbelix.core.usermanagement.OWRoleModifyNotificationEvent";
        }
         else return _str + "~com.obviro.evbelix.core.usermanagement.OWRoleModifyNotificationEvent";
    }
    
    public java.util.ArrayList getSecondaryTopics() {
        java.util.ArrayList _arrayList = new java.util.ArrayList(); 
        _arrayList.add("com.obviro.evbelix.core.usermanagement.OWRoleModifyNotificationEvent");
        return _arrayList;
    }  
    
    public void emit(long pTimeout) throws OWEventException {
         getEventStaticChannel().emitEvent(this,pTimeout);
    }
    
    /**
     * The superclass handling runs first; the event is then sent with the time-to-live passed as
     * the emit timeout.
     */
    public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException {
        super.emit(pGuaranteed,pTimeToLive);
        emit(pTimeToLive);
    }

    public  boolean isSecure() {
        return false;
    }
}
