/*
 * An event bean carrying three string attributes, Name, Version and XSD, held in the inherited
 * classAttribs map and read and written through typed getters and setters. storeProperty sends a
 * name/value pair to the matching setter, unwrapping OWString values first, and hands any other
 * name to the superclass. Bean metadata comes from GetXSDParamsInfo, which is created by class
 * name on first use and cached in a static field. Emitting goes through a JMS channel taken from a
 * static map keyed by topic-or-queue mode, partition name and server port, so all events with the
 * same settings share one channel object.
 */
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

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class GetXSDParams extends OWEvent implements IOWEvent, Serializable  {

	/**
	 * Metadata instance shared by every GetXSDParams, filled on the first getBaseBeanInfo call.
	 */
	private static OWBaseBeanInfo baseBeanInfo = null;
	/**
	 * Maps a key such as "Topic_<partition>:<port>" to its channel object; it is created on the
	 * first getEventStaticChannel call.
	 */
	private static TreeMap eventChannels = null;

    public static final String OW_NAME_NM = "Name";
    public static final String OW_VERSION_NM = "Version";
    public static final String OW_XSD_NM = "XSD";
    // Class constructor definition, ...
        // creates Attribs instance and initialises the Attribs properties,
        public GetXSDParams() {
            // Each attribute starts with a null value, so the getters return null until a setter
            // or storeProperty runs.
            classAttribs.put("Name", new OWBaseBeanAttributeValuePair("Name", null, false));
            classAttribs.put("Version", new OWBaseBeanAttributeValuePair("Version", null, false));
            classAttribs.put("XSD", new OWBaseBeanAttributeValuePair("XSD", null, false));
            // Delivery defaults for this event type: not guaranteed, not durable, with
            // time-to-live and priority both zero.
            guaranteed = false;
            durable = false;
            timeToLive = 0;
            priority = 0;
        }
        // END Make Class constructor
    
	public boolean isContained(String pName){
		// None of the three attributes is a contained bean, and any other name is decided by the
		// superclass.
		if (pName.equals("Name")) 
			return false; 
		if (pName.equals("Version")) 
			return false; 
		if (pName.equals("XSD")) 
			return false; 
		return super.isContained(pName);
	}
	
	/**
	 * All three attributes count as simple values; any other name is decided by the superclass.
	 */
	public boolean isSimple(String pName){
		if (pName.equals("Name")) 
			return true; 
		if (pName.equals("Version")) 
			return true; 
		if (pName.equals("XSD")) 
			return true; 
		return super.isSimple(pName);
	}

  	public OWBaseBeanInfo getBaseBeanInfo() {
		// On the first call the Info class is built by name and stored. Any failure becomes an
		// unchecked RuntimeException carrying the stack trace text.
		if (baseBeanInfo==null){
			try {
				return (baseBeanInfo=(OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.core.ws.GetXSDParamsInfo"));
			} catch (Exception ex) {
				throw new RuntimeException(OWUtility.stackTraceToString(ex));
			}
		}else
	        return (baseBeanInfo);
    }
    public boolean hasOWVector() { return super.hasOWVector(); }
    public boolean hasOWHashtable() { return super.hasOWHashtable(); }
    public boolean hasSerialized() { return super.hasSerialized(); }    
	
    public String getName(){
        // Returns the current (new) value of the pair, cast to String.
        return (String)((OWAttributeValuePair)classAttribs.get("Name")).getNewValue();
    }
    public String getVersion(){
        return (String)((OWAttributeValuePair)classAttribs.get("Version")).getNewValue();
    }
    public String getXSD(){
        return (String)((OWAttributeValuePair)classAttribs.get("XSD")).getNewValue();
    }
    public void setName(String pValue){
        try{
            // An OWMutatorException is swallowed, so a rejected value leaves the attribute as it
            // was and the caller is not told.
            classAttribs.replaceValue("Name", pValue, true);
        }catch(OWMutatorException ex){
        }
    }
    public void setVersion(String pValue){
        try{
            classAttribs.replaceValue("Version", pValue, true);
        }catch(OWMutatorException ex){
        }
    }
    public void setXSD(String pValue){
        try{
            classAttribs.replaceValue("XSD", pValue, true);
        }catch(OWMutatorException ex){
        }
    }
    /**
     * The validators accept any value, including null.
     */
    public void validateName(String pValue)
        throws OWMutatorException {
    }
    public void validateVersion(String pValue)
        throws OWMutatorException {
    }
    public void validateXSD(String pValue)
        throws OWMutatorException {
    }

    public boolean storeProperty(OWAttributeValuePair pAvp){
        if (pAvp.getAttributeName().equals("Name")){
            // OWString values are unwrapped to their Java string. Any other value is cast straight
            // to String, so a value of another type throws ClassCastException. A matched name
            // returns true.
            if(pAvp.getValue() instanceof OWString) {
                setName( (java.lang.String)((OWString)pAvp.getValue()).getJavaWrapperType() );
                return true;
            }
            setName( (java.lang.String)pAvp.getValue() );
            return true;
        }
        if (pAvp.getAttributeName().equals("Version")){
            if(pAvp.getValue() instanceof OWString) {
                setVersion( (java.lang.String)((OWString)pAvp.getValue()).getJavaWrapperType() );
                return true;
            }
            setVersion( (java.lang.String)pAvp.getValue() );
            return true;
        }
        if (pAvp.getAttributeName().equals("XSD")){
            if(pAvp.getValue() instanceof OWString) {
                setXSD( (java.lang.String)((OWString)pAvp.getValue()).getJavaWrapperType() );
                return true;
            }
            setXSD( (java.lang.String)pAvp.getValue() );
            return true;
        }
        // Names not handled here go to the superclass, which decides the return value.
        return super.storeProperty(pAvp);
    }   



    public IOWEventChannel getEventStaticChannel(){
		IOWEventChannel eventChannel = null;
		String channelType="Topic_";

        if (eventChannels==null)
            eventChannels = new TreeMap();

		if (this.get_OW_UseQueues())
	        channelType="Queue_";

        // For example, with queues off, partition "P" and port 1234, the key is "Topic_P:1234".
        String key=channelType+""+this.get_OW_PartitionName()+":"+this.get_OW_ServerPort();
		Object o = eventChannels.get(key);

        // The first lookup for a key creates a queue or topic channel to match the mode and caches
        // it. Later events with the same key reuse that object.
        if (o==null){
			if (this.get_OW_UseQueues())
	        	o=new OWJMSQueueChannel();           
			else
	        	o=new OWJMSChannel();           
            
            eventChannels.put(key, o);
        }
		
        eventChannel=(IOWEventChannel)o;
        return eventChannel;
    }

    public String get_OW_Text() {
		String text="";

		// Always returns the literal text "null".
		text="null";
        return text;
    }
    public void removeDurableSubscriber(String pDurableId) throws OWEventException{
        // The id is stored on this event before it is passed to the channel, so the channel call
        // receives it with the event.
        this.durableID = pDurableId;
        getEventStaticChannel().removeDurableSubscriber(this);
    }
    public void set_OW_useQueues(boolean pValue) throws OWEventException{ 
        // Switching the queue mode is refused with OWEventException code 50016 while any listener
        // is registered.
        if (getEventListeners().size() > 0) 
            throw(new OWEventException(this, 50016, 3));
        super.set_OW_UseQueues(pValue);
    }
    public java.lang.String topicName(){
		// An empty base name yields the bare class name; "abc" yields
		// "abc~com.obviro.evbelix.core.ws.GetXSDParams".
		String str = super.topicName();
		if (str.length()==0)
			return "com.obviro.evbelix.core.ws.GetXSDParams";
		else
			return str+"~"+"com.obviro.evbelix.core.ws.GetXSDParams";
    }

    public void emit(long pTimeout) throws OWEventException{
        // Sends this event on the cached channel, using pTimeout as the timeout.
        getEventStaticChannel().emitEvent(this, pTimeout);
    }

    public void emit(boolean pGuaranteed,long pTimeToLive)
    throws OWEventException{
        // The superclass emit runs first with both arguments. The time-to-live is then passed
        // again as the timeout of emit(long).
        super.emit(pGuaranteed,pTimeToLive);
        emit(pTimeToLive);
    }
    public boolean isSecure(){
        return false;
		}
     public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker)
     	throws OWMutatorException {

     	if (classAttribs == null)
     		initUserAttribs();

     	OWAttributeValuePair avp=null;

     	Iterator iter = pAttributeValuePairs.iterator();
     	while (iter.hasNext()){
     		avp = (OWAttributeValuePair)iter.next();
     		// Writes the new and old values together through replaceValues, with the marker.
     		// Unlike storeProperty, this skips the setters and does no OWString unwrapping.
     		classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
     	}
     }
}
