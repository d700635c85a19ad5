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
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * <p>OWGetAppSecurityPolicyEvent represents an EVBELIX internal event.  It encapsulates an i-net Framework event.</p>
 *
 */
public class OWGetAppSecurityPolicyEvent extends OWEvent implements IOWEvent, Serializable {

	/**
	 * Shared by every instance and filled on first call to getBaseBeanInfo(); stays null until a
	 * load succeeds, so a failed load is retried on the next call.
	 */
	private static OWBaseBeanInfo baseBeanInfo = null;

	/**
	 * Channel cache shared by every instance, created lazily in getEventStaticChannel() and keyed
	 * by transport type, partition and port.
	 */
	private static TreeMap eventChannels = null;

    public final static String OW_POLICYID_NM = "PolicyId";
	public final static String OW_POLICY_NM = "Policy";

 	/**
 	 * Constructs a OWGetAppSecurityPolicyEvent object.
	 */
	public OWGetAppSecurityPolicyEvent() {
 		// Both attributes must be registered here with null values, because the getters cast the
 		// result of classAttribs.get() without a null check on the pair.
 		classAttribs.put(OW_POLICYID_NM, new OWBaseBeanAttributeValuePair(OW_POLICYID_NM, null, false));
		classAttribs.put(OW_POLICY_NM, new OWBaseBeanAttributeValuePair(OW_POLICY_NM, null));
		// These delivery defaults apply until changed later, for example through emit(boolean,
		// long).
		guaranteed = false;
		durable = false;
		timeToLive = 0;
		priority = 0;
	}

  /**
   * This method is meant to indicate if the attribute is contained.  This version returns
   * <code>false</code> for all the user-defined attributes but can be overloaded depending on the attribute.
   * 
   * @param pName <code>String</code> The name of the attribute to be checked.
   * @return  <code>true</code> indicates the attribute is contained,
   * <code>false</code> otherwise.
   */
	public boolean isContained(String pName) {
 		// Neither attribute is reported as contained; any other name is answered by the
 		// superclass.
 		if (pName.equals(OW_POLICYID_NM)){
			return false;
		}else if (pName.equals(OW_POLICY_NM)){
			return false;
		}else{
			return super.isContained(pName);
		}
	}

   /**
   * This method is meant to indicate if the attribute is an aggregate or simple type.  This version returns
   * <code>true</code> for PolicyId and <code>false</code> for Policy but can be overloaded depending on the attribute.
   * 
   * @param pName <code>String</code> The name of the attribute to be checked.
   * @return  <code>true</code> indicates the attribute is simple,
   * <code>false</code> indicates the attribute is an aggregate.
   */
	public boolean isSimple(String pName) {
 		// PolicyId is simple and Policy is an aggregate; this must agree with
 		// OWGetAppSecurityPolicyEventInfo.isSimple().
 		if (pName.equals(OW_POLICYID_NM)){
			return true;
		}else if (pName.equals(OW_POLICY_NM)){
			return false;
		}else{
			return super.isSimple(pName);
		}
	}

	/**
	* Returns a OWBaseBeanInfo object that contains information about the
	* OWGetAppSecurityPolicyEvent type, this instance belongs to.
	*
	* @return returns a OWBaseBeanInfo object that contains information about the OWGetAppSecurityPolicyEvent
	*        type, this instance belongs to.
	*/
	public OWBaseBeanInfo getBaseBeanInfo() {
		if(baseBeanInfo == null){
			try {
				// The class name is fixed text, so renaming or moving the Info class breaks this
				// at run time, not at compile time.
				baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.core.security.OWGetAppSecurityPolicyEventInfo");
				return baseBeanInfo;
			}catch (Exception _e){
				// A load failure surfaces as an unchecked exception whose message is the stack
				// trace text of the cause.
				throw new RuntimeException(OWUtility.stackTraceToString(_e));
			}
		}else{
	 		return baseBeanInfo;
		}
	}

	/**
 	 * Returns a <code>boolean</code> value indicating whether this type of event has an owvector.
 	 * @return <code>true</code>, if this event type stores an owvector.
 	 */
	public boolean hasOWVector(){
		return super.hasOWVector();
	}

	/**
	 * Returns a <code>boolean</code> value indicating whether this type of event has an owhashtable.
	 * @return <code>true</code>, if this event type stores an owhashtable.
	 */
	public boolean hasOWHashtable(){
		return super.hasOWHashtable();
	}

	/**
 	 * Returns a <code>boolean</code> value indicating whether or not the event object is serializable
	 * @return <code>true</code>, if this object is <code>java.io.Serializable</code><br/>
     * <code>false</code>, if the object is not <code>java.io.Serializable</code>
 	 */
	public boolean hasSerialized(){
		return super.hasSerialized();
	}


	/**
	 * Method to return the value of PolicyId attribute.
	 * @return This method returns the value that is stored in the PolicyId attribute.
	 * 
	 */
	public String getPolicyId(){
		return (String)((OWAttributeValuePair)classAttribs.get(OW_POLICYID_NM)).getNewValue();
	}

	/**
	 * Method to return the value of Policy attribute.
	 * @return This method returns the value that is stored in the Policy attribute.
	 * 
	 */
	public OWAppSecurityPolicy getPolicy(){
		try{
			Object _avpTemp = null;
			// A stored null gives null, and any NullPointerException in this block, including one
			// from isContained(), also yields null instead of propagating.
			_avpTemp = ((OWAttributeValuePair)classAttribs.get(OW_POLICY_NM)).getNewValue();
			if (_avpTemp == null) return null;
			OWAppSecurityPolicy _temp = (OWAppSecurityPolicy)_avpTemp;
			_temp.isContained();
			return (OWAppSecurityPolicy)_temp;
 		}catch(java.lang.NullPointerException _e){
			return null;
		}
	}


	/**
	 * Method to set the value of the PolicyId attribute.
	 * @param pValue This method sets the value for the PolicyId attribute.
	 * 
     * <p/>
	 */
	public void setPolicyId(String pValue){
		try{
			   // An OWMutatorException is swallowed, so a rejected value leaves the previous
			   // PolicyId in place with no signal to the caller.
			   classAttribs.replaceValue(OW_POLICYID_NM,pValue, true);
		}catch(com.obviro.runtime.OWMutatorException _e){
		}
	}

	/**
	 * Method to set the value of the Policy attribute.
	 * @param pValue This method sets the value for the Policy attribute.
	 * 
     * <p/>
	 */
	public void setPolicy(OWAppSecurityPolicy pValue){
		try{
			// validatePolicy() runs before the store; if an override throws, the exception is
			// rethrown unchecked and the value is not stored.
			validatePolicy(pValue);
		}catch(Exception ex){
			throw new RuntimeException(OWUtility.stackTraceToString(ex));
		}
		try{
			   // As with PolicyId, a mutator failure here is swallowed silently.
			   classAttribs.replaceValue(OW_POLICY_NM,pValue, true);
		}catch(com.obviro.runtime.OWMutatorException _e){
		}
	}


	/**
 	 * Validation method prior to update of PolicyId method.  This method is meant to be overridden by user on business logic
	 * object.
 	 * @param pValue <code>String</code> This parameter contains the value to validate.
     * @exception OWMutatorException
	 */
	public void validatePolicyId(String pValue)
	throws OWMutatorException{
	}

	/**
 	 * Validation method prior to update of Policy method.  This method is meant to be overridden by user on business logic
	 * object.
 	 * @param pValue <code>com.obviro.evbelix.core.security.OWAppSecurityPolicy</code> This parameter contains the value to validate.
     * @exception OWMutatorException
	 */
	public void validatePolicy(OWAppSecurityPolicy pValue)
	throws OWMutatorException{
	}

	/**
	 * This method will store the incoming name and value into the property bag.
	 * This method should only be used by the hydration methods.
	 * @param pAvp <code>com.obviro.common.utility.OWAttributeValuePair</code> This parameter is the incoming attribute value pair 
	 * that will be stored in the property bag.
	 */

	public boolean storeProperty(OWAttributeValuePair pAvp){

		// PolicyId accepts an OWString, which is unwrapped, or a plain String; any other type
		// fails with ClassCastException. Returns true when handled, otherwise the superclass
		// decides.
		if(pAvp.getAttributeName().equals(OW_POLICYID_NM)){
			if (pAvp.getValue() instanceof OWString){
				setPolicyId((String)((OWString)pAvp.getValue()).getJavaWrapperType());
			}else{
				setPolicyId((String)pAvp.getValue());
			}
			return true;
		}else if(pAvp.getAttributeName().equals(OW_POLICY_NM)){
			setPolicy((OWAppSecurityPolicy)pAvp.getValue());
			return true;
		}else{
		return super.storeProperty(pAvp);
		}
	}

	/**
	 * This method will return the i-net framework event static channel of this event.
	 * Applications will not access this directly.
	 */
	public IOWEventChannel getEventStaticChannel()
	{
		if(eventChannels == null)
		{
			eventChannels = new TreeMap();
		}

		String channelType = "";

		if(get_OW_UseQueues())
		{
			channelType = "Queue_";
		}
		else
		{
			channelType = "Topic_";
		}

		// One channel per transport, partition and port; for example, queues, partition "P1" and
		// port 1099 give "Queue_P1:1099". A null partition name appears as "null" in the key.
		String _key = channelType + "" + get_OW_PartitionName() + ":" + get_OW_ServerPort();

			IOWEventChannel _eventChannel = null;

			_eventChannel = (IOWEventChannel)eventChannels.get(_key);
			// The first request for a key creates the channel and caches it; later calls with the
			// same key return that same instance.
			if(_eventChannel == null)
			{
				if(get_OW_UseQueues())
				{
					_eventChannel = new OWJMSQueueChannel();

				}
				else
				{
					_eventChannel = new OWJMSChannel();
				}
				eventChannels.put(_key, _eventChannel);
			}

        return _eventChannel;

	}


	/**
	 * This method returns the text representation of the event.
 	 * @return A text representation of the event.
	 */
	public String get_OW_Text()
	{
		// Always returns the four-character text "null", never a null reference.
		String _text = "null";
		return _text;
	}

 /**
	*This method is used to remove a durable subscription to a topic on the underlying subscription service.
	* @param pDurableId This String value is the subscription name.
	* @exception OWEventException  Thrown from the its underlying publish/subscribe service.
	*/
	public void removeDurableSubscriber(String pDurableId) throws OWEventException{
		// durableID must be set before the call, because the channel receives this event as its
		// argument.
		this.durableID = pDurableId;
		getEventStaticChannel().removeDurableSubscriber(this);
	}

	/**
	 * This method will set the useQueue parameter for the event.
 	 * @param pValue <code>False</code> indicates to use the topic channel.  <br />
     * <code>True</code> indicates to to use the queue channel.
     * @exception OWEventException Thrown if the event already has listeners.
	 */
   public void set_OW_useQueues(boolean pValue) throws OWEventException
   {

      // The transport cannot be switched once listeners exist; in that case the flag stays
      // unchanged and OWEventException is thrown.
      if (getEventListeners().size() > 0)
      {
         throw new OWEventException(this, 50016, 3);
      }

      super.set_OW_UseQueues(pValue);

   }

	/**
	 * Method returns the complete topic name
 	 * @return Returns the complete topic name
	 */
	public String topicName(){
		// An empty prefix gives the bare class name; prefix "Sec" gives
		// "Sec~com.obviro.evbelix.core.security.OWGetAppSecurityPolicyEvent".
		String _str = super.topicName();
		if ( _str.length() == 0 ) {
			return "com.obviro.evbelix.core.security.OWGetAppSecurityPolicyEvent";
		}else{
			return _str + "~com.obviro.evbelix.core.security.OWGetAppSecurityPolicyEvent";
		}
	}

	/* *
	 * This method will send an event to the connected subscribers.
	 * @exception OWEventException
	 */
	public void emit(long pTimeout) throws OWEventException {
		getEventStaticChannel().emitEvent(this, pTimeout);
 	}

	 /* *
	  * This method will set the optional attributes of guarantee, ability to be durable and the time
	  * to live for the event.  It will then send an event to the connected subscribers.
 	  * @param pGuaranteed Set to true if the attribute is guaranteed
	  * @param pTimeToLive  How long to keep the event
	  * @exception OWEventException
	  */
	public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException
	{
		// super.emit() runs first; emit(long) then sends through the static channel, receiving
		// pTimeToLive as its timeout.
		super.emit(pGuaranteed, pTimeToLive);
		emit(pTimeToLive);
	 }


    public boolean isSecure() {
        return false;
    }

    public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
        //Method to set all incoming values as the both current and oldvalue.  Primarily used during hydration.
        if (classAttribs == null) {
            // Attributes are initialised before the loop so that replaceValues() has a target.
            this.initUserAttribs();
        }
        OWAttributeValuePair _avp = null;
        Iterator _iter = pAttributeValuePairs.iterator();

        // Pairs are applied in list order, so for a repeated name the last pair wins. An empty
        // list changes nothing, and a null list throws NullPointerException.
        while (_iter.hasNext()) {
            _avp = (OWAttributeValuePair) _iter.next();
            classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);
        }
    }

    
}
