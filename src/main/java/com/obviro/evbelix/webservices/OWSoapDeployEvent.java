/*
 * Defines a SOAP service deployment request as an event bean that carries a rule name, router URL,
 * description, service id, two flags and a set of rule parameter names. All of these are held as
 * attribute value pairs in classAttribs. Typed getters and setters read and replace those pairs,
 * storeProperty routes generic name and value input to the matching setter, and
 * storePropertiesWithOldValues loads new and old values together. Sending goes through a JMS
 * channel that getEventStaticChannel picks from a cache shared by every instance, keyed by queue
 * or topic mode, partition and server port. topicName appends the class name to the inherited
 * topic.
 */
package com.obviro.evbelix.webservices;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBoolean;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * The payload lives entirely in the inherited classAttribs map; the two static fields below are
 * shared by all instances.
 */
public class OWSoapDeployEvent extends BaseEvent implements IOWEvent, Serializable  {

	/**
	 * Created on the first call to getBaseBeanInfo and reused afterwards.
	 */
	private static OWBaseBeanInfo baseBeanInfo = null;

	/**
	 * Created lazily by getEventStaticChannel; it maps a mode, partition and port key to one
	 * channel object.
	 */
	private static TreeMap eventChannels = null;

	public final static String OW_OWARERULENAME_NM = "EvbelixRuleName";

	public final static String OW_RPCROUTERURL_NM = "RPCRouterURL";

	public final static String OW_SERVICEDESCRIPTION_NM = "ServiceDescription";

	public final static String OW_SOAPSERVICEID_NM = "SoapServiceID";

	public final static String OW_SUPPORTDYNAMICDEPLOYMENT_NM = "SupportDynamicDeployment";

	public final static String OW_USEALLAVAILABLEPARAMS_NM = "UseAllAvailableParams";

	public final static String OW_OWARERULEPARAMETERNAMES_NM = "EvbelixRuleParameterNames";

	/**
	 * Default Constructor
	*/
	public OWSoapDeployEvent()  {
		super();
		// All seven attributes are registered so the getters find a pair for every name. The four
		// strings start as null, both flags start as false, and the parameter names start as an
		// empty set of String.
		classAttribs.put("EvbelixRuleName", new OWBaseBeanAttributeValuePair("EvbelixRuleName", null, false));
		classAttribs.put("RPCRouterURL", new OWBaseBeanAttributeValuePair("RPCRouterURL", null, false));
		classAttribs.put("ServiceDescription", new OWBaseBeanAttributeValuePair("ServiceDescription", null, false));
		classAttribs.put("SoapServiceID", new OWBaseBeanAttributeValuePair("SoapServiceID", null, false));
		classAttribs.put("SupportDynamicDeployment", new OWBaseBeanAttributeValuePair("SupportDynamicDeployment",  new OWBoolean(false)));
		classAttribs.put("UseAllAvailableParams", new OWBaseBeanAttributeValuePair("UseAllAvailableParams",  new OWBoolean(false)));
		try {
			// The set's element type is loaded as a Class. The catch only prints the trace, which
			// would leave the parameter-names pair unregistered.
			classAttribs.put("EvbelixRuleParameterNames", new OWAttributeValuePair("EvbelixRuleParameterNames", new OWSet(getClass().getClassLoader().loadClass("java.lang.String"))));
		} catch(ClassNotFoundException _e){
			_e.printStackTrace();
		}
		// Sends start as non-guaranteed and non-durable, with a time-to-live and a priority of
		// zero.
		guaranteed = false;
		durable = false;
		timeToLive = 0;
		priority = 0;
	}

	/**
	 * This method is used to determine if this bean
	 * contains a specific piece of data.
	 *
	 * @param pName - (String) name of the
	 * contained data
	 * @return (boolean) has the data been found.
	*/
	public boolean isContained(String pName) {
		// The seven attributes of this class are reported as not contained, and any other name is
		// answered by the parent.
		if(pName.equals(OW_OWARERULENAME_NM))
			return false;
		else if(pName.equals(OW_RPCROUTERURL_NM))
			return false;
		else if(pName.equals(OW_SERVICEDESCRIPTION_NM))
			return false;
		else if(pName.equals(OW_SOAPSERVICEID_NM))
			return false;
		else if(pName.equals(OW_SUPPORTDYNAMICDEPLOYMENT_NM))
			return false;
		else if(pName.equals(OW_USEALLAVAILABLEPARAMS_NM))
			return false;
		else if(pName.equals(OW_OWARERULEPARAMETERNAMES_NM))
			return false;
		else
			return super.isContained(pName);
	}


	/**
	 * Answers true for each of this class's own attributes, including the parameter-name set, and
	 * passes any other name to the parent.
	 */
	public boolean isSimple(String pName) {
		if(pName.equals(OW_OWARERULENAME_NM))
			return true;
		else if(pName.equals(OW_RPCROUTERURL_NM))
			return true;
		else if(pName.equals(OW_SERVICEDESCRIPTION_NM))
			return true;
		else if(pName.equals(OW_SOAPSERVICEID_NM))
			return true;
		else if(pName.equals(OW_SUPPORTDYNAMICDEPLOYMENT_NM))
			return true;
		else if(pName.equals(OW_USEALLAVAILABLEPARAMS_NM))
			return true;
		else if(pName.equals(OW_OWARERULEPARAMETERNAMES_NM))
			return true;
		else
			return super.isSimple(pName);
	}

	/**
	 * This method returns the BaseBeanInfo for this class.
	 *
	 * @return (OWBaseBeanInfo) - object containing metadata.
	*/
	public OWBaseBeanInfo getBaseBeanInfo() {
		// The info class is loaded by name on first use. Any failure is rethrown unchecked with
		// the full stack trace as its message, and a later call tries again because the field
		// stays null.
		if(baseBeanInfo==null) {
			try{
				return baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.webservices.OWSoapDeployEventInfo");
			} catch (Exception _e) {
				throw new java.lang.RuntimeException(OWUtility.stackTraceToString(_e));
			}
		}
		return baseBeanInfo;
	}

	public boolean hasOWVector() {
		return super.hasOWVector();
	}

	public boolean hasOWHashtable() {
		return super.hasOWHashtable();
	}

	/**
	 * This method is used to find out if the value of the
	 * Attribute needs to be serialized.
	 *
	 * @return (boolean) does the attribute need to be serialized?
	*/
	public boolean hasSerialized() {
		return true;
	}

	/**
	 * @return String
	 */
	public String getEvbelixRuleName() {
		return (String)((OWAttributeValuePair)classAttribs.get("EvbelixRuleName")).getNewValue();
	}

	/**
	 * @return String
	 */
	public String getRPCRouterURL() {
		return (String)((OWAttributeValuePair)classAttribs.get("RPCRouterURL")).getNewValue();
	}

	/**
	 * @return String
	 */
	public String getServiceDescription() {
		return (String)((OWAttributeValuePair)classAttribs.get("ServiceDescription")).getNewValue();
	}

	/**
	 * @return String
	 */
	public String getSoapServiceID() {
		return (String)((OWAttributeValuePair)classAttribs.get("SoapServiceID")).getNewValue();
	}

	/**
	 * This method returns the recorded value of the attribute
	 * defined in the SupportDynamicDeployment Catalog Property.
	 *
	 * @return (boolean) attribute value
	 */
	public boolean getSupportDynamicDeployment() {
		// Unboxes the stored OWBoolean, which the constructor sets to false.
		return ((OWBoolean)((OWAttributeValuePair)classAttribs.get("SupportDynamicDeployment")).getNewValue()).booleanValue();
	}

	/**
	 * This method returns the recorded value of the attribute
	 * defined in the UseAllAvailableParams Catalog Property.
	 *
	 * @return (boolean) attribute value
	 */
	public boolean getUseAllAvailableParams() {
		return ((OWBoolean)((OWAttributeValuePair)classAttribs.get("UseAllAvailableParams")).getNewValue()).booleanValue();
	}

	/**
	 * This method returns the recorded value of the attribute
	 * defined in the EvbelixRuleParameterNames Catalog Property.
	 *
	 * @return (com.obviro.runtime.OWSet) attribute value
	 */
	public OWSet getEvbelixRuleParameterNames() {
		// Reading the set through this getter clears its change flag, so a change is reported only
		// until the next read.
		Object _tmpObject;
		_tmpObject =  ((OWAttributeValuePair)classAttribs.get("EvbelixRuleParameterNames")).getNewValue();
		if(_tmpObject!=null) {
			((OWSet)_tmpObject).setHasChanged(false);
		}
		return (OWSet)_tmpObject;
	}

	public void setEvbelixRuleName(String pValue){
		try{
			classAttribs.replaceValue("EvbelixRuleName", pValue, true);
		}catch(OWMutatorException _e){
		}
	}

	public void setRPCRouterURL(String pValue){
		try{
			classAttribs.replaceValue("RPCRouterURL", pValue, true);
		}catch(OWMutatorException _e){
		}
	}

	public void setServiceDescription(String pValue){
		try{
			classAttribs.replaceValue("ServiceDescription", pValue, true);
		}catch(OWMutatorException _e){
		}
	}

	public void setSoapServiceID(String pValue){
		try{
			classAttribs.replaceValue("SoapServiceID", pValue, true);
		}catch(OWMutatorException _e){
		}
	}

	public void setSupportDynamicDeployment(boolean pValue){
		try{
			classAttribs.replaceValue("SupportDynamicDeployment", pValue, true);
		}catch(OWMutatorException _e){
		}
	}

	public void setUseAllAvailableParams(boolean pValue){
		try{
			classAttribs.replaceValue("UseAllAvailableParams", pValue, true);
		}catch(OWMutatorException _e){
		}
	}

	/**
	 * This method sets a value for the property EvbelixRuleParameterNames on
	 * the copy in memory of the object on the client.
	 *
	 * @param pValue - (com.obviro.runtime.OWSet) the value to set
	 */
	public void setEvbelixRuleParameterNames(OWSet pValue) {
		// After the value is replaced, a null result is swapped for an empty String set so the
		// getters and indexed methods still have a set to work on. In that case the change flag is
		// not raised, because _tmpObject still holds null. Mutator failures are ignored.
		Object _tmpObject;
		try{
			classAttribs.replaceValue("EvbelixRuleParameterNames", pValue, true);
		}catch(OWMutatorException _e) {
		}
		_tmpObject =  ((OWAttributeValuePair)classAttribs.get("EvbelixRuleParameterNames")).getNewValue();
		if(_tmpObject==null) {
			try{
				classAttribs.replaceValue("EvbelixRuleParameterNames", new OWSet(getClass().getClassLoader().loadClass("java.lang.String")), true);
			} catch(ClassNotFoundException _e) {
				_e.printStackTrace();
			} catch(OWMutatorException _e) {
			}
		}
		if(_tmpObject!=null) {
			((OWSet)_tmpObject).setHasChanged(true);
		}
	}

	public void validateEvbelixRuleName(String pValue) throws OWMutatorException {
	}

	public void validateRPCRouterURL(String pValue) throws OWMutatorException {
	}

	public void validateServiceDescription(String pValue) throws OWMutatorException {
	}

	public void validateSoapServiceID(String pValue) throws OWMutatorException {
	}

	public void validateSupportDynamicDeployment(Boolean pValue) throws OWMutatorException {
	}

	public boolean isSupportDynamicDeployment(){
		return ((OWBoolean)((OWAttributeValuePair)classAttribs.get("SupportDynamicDeployment")).getNewValue()).booleanValue();
		}

	public void validateUseAllAvailableParams(Boolean pValue) throws OWMutatorException {
	}

	public boolean isUseAllAvailableParams(){
		return ((OWBoolean)((OWAttributeValuePair)classAttribs.get("UseAllAvailableParams")).getNewValue()).booleanValue();
		}

	public void validateEvbelixRuleParameterNames(OWSet pValue) throws OWMutatorException {
		// Rejects a value that is itself a bean; the exception names its type and the type of the
		// current set.
		if(OWBaseBean.class.isInstance(pValue)) {
			throw new OWInvalidTypeException(this, pValue.getType().getName(), getEvbelixRuleParameterNames().getType().getName());
		}
	}

	public void validateEvbelixRuleParameterNamesElement(String pValue) throws OWMutatorException {
	}

	public String getEvbelixRuleParameterNames(int pNdx) {
		// Reads one element by position from the stored set and casts it to String.
		return (String)((OWSet)((OWAttributeValuePair)classAttribs.get("EvbelixRuleParameterNames")).getNewValue()).elementAt(pNdx);
	}

	public void setEvbelixRuleParameterNames(int pIndex, String pValue) throws OWMutatorException {
		Object _tmpObject;
		// The element is validated first, then overwritten in place, and the set is marked
		// changed. The set must already exist.
		validateEvbelixRuleParameterNamesElement(pValue);
		_tmpObject =  ((OWAttributeValuePair)classAttribs.get("EvbelixRuleParameterNames")).getNewValue();
		((OWSet)_tmpObject).setElementAt((String)pValue, pIndex);
		((OWSet)_tmpObject).setHasChanged(true);
	}

	public boolean storeProperty(OWAttributeValuePair pAvp) {
		// Matches the attribute name and converts the value to the setter's type. An OWString is
		// unwrapped to its Java String, and a flag given as a String is parsed through OWBoolean,
		// otherwise it is cast to Boolean. True means this class handled the name; unknown names
		// go to the parent.
		if(pAvp.getAttributeName().equals("EvbelixRuleName")) {
			if( pAvp.getValue() instanceof OWString)
				setEvbelixRuleName((String)((OWString)pAvp.getValue()).getJavaWrapperType());
			else
				setEvbelixRuleName((String)pAvp.getValue());
			return true;
		} else if(pAvp.getAttributeName().equals("RPCRouterURL")) {
			if( pAvp.getValue() instanceof OWString)
				setRPCRouterURL((String)((OWString)pAvp.getValue()).getJavaWrapperType());
			else
				setRPCRouterURL((String)pAvp.getValue());
			return true;
		} else if(pAvp.getAttributeName().equals("ServiceDescription")) {
			if( pAvp.getValue() instanceof OWString)
				setServiceDescription((String)((OWString)pAvp.getValue()).getJavaWrapperType());
			else
				setServiceDescription((String)pAvp.getValue());
			return true;
		} else if(pAvp.getAttributeName().equals("SoapServiceID")) {
			if( pAvp.getValue() instanceof OWString)
				setSoapServiceID((String)((OWString)pAvp.getValue()).getJavaWrapperType());
			else
				setSoapServiceID((String)pAvp.getValue());
			return true;
		} else if(pAvp.getAttributeName().equals("SupportDynamicDeployment")) {
			if( pAvp.getValue() instanceof String)
				setSupportDynamicDeployment(new OWBoolean((String)(String)pAvp.getValue()).booleanValue());
			else
				setSupportDynamicDeployment(((Boolean)(Boolean)pAvp.getValue()).booleanValue());
			return true;
		} else if(pAvp.getAttributeName().equals("UseAllAvailableParams")) {
			if( pAvp.getValue() instanceof String)
				setUseAllAvailableParams(new OWBoolean((String)(String)pAvp.getValue()).booleanValue());
			else
				setUseAllAvailableParams(((Boolean)(Boolean)pAvp.getValue()).booleanValue());
			return true;
		} else if(pAvp.getAttributeName().equals("EvbelixRuleParameterNames")) {
			setEvbelixRuleParameterNames((OWSet)pAvp.getValue());
			return true;
		}
		return super.storeProperty(pAvp);
	}

	/**
	 * This method returns the IOWEventChannel associated with this event type.
	 * Channels are cached per channel type (queue or topic), partition
	 * and server port.
	 *
	 * @return (IOWEventChannel) - channel through which this event will be sent
	 */
	public IOWEventChannel getEventStaticChannel() {

		if(eventChannels == null) {
			eventChannels = new TreeMap();
		}

		// Example: with queues on, partition P1 and port 7001, the key is Queue_P1:7001. With
		// queues off it would be Topic_P1:7001, so each combination gets its own channel.
		String channelType=get_OW_UseQueues() == true ? "Queue_" :"Topic_";


		String _key = channelType + "" + get_OW_PartitionName() + ":" + get_OW_ServerPort();

		IOWEventChannel _eventChannel = null;

		Object o = eventChannels.get(_key);


		// A new queue or topic channel is created only when the key is not found. It is then
		// reused by every later event with the same key.
		if(o == null) {

			if(get_OW_UseQueues()) {
				o = new OWJMSQueueChannel();
			} else {
				o = new OWJMSChannel();
			}
			eventChannels.put(_key, o);
		}

		return (IOWEventChannel)o;
	}

	/**
	 * This method gets the text for the event type.
	 *
	 * @return String - event text
	 */
	public String get_OW_Text() {
		// The event text for this type is always empty.
		String _text = "";
		return _text;
	}

	public void removeDurableSubscriber(String pDurableId) throws OWEventException{
		// The id is stored on the event before the call, so the channel receives it as part of
		// this object.
		durableID=pDurableId;
		getEventStaticChannel().removeDurableSubscriber(this);
	}

	public void set_OW_useQueues(boolean pValue) throws OWEventException {
		// Switching between queue and topic is refused while any listener is registered.
		if(getEventListeners().size() > 0) {
			throw new OWEventException(this, 50016, 3);
		}
		super.set_OW_UseQueues(pValue);
	}

	public String topicName() {
		String _str = super.topicName();
		// Create topic name
		if(_str.length() == 0) {
			return "com.obviro.evbelix.webservices.OWSoapDeployEvent";
		} else {
			return _str + "~" +
				"com.obviro.evbelix.webservices.OWSoapDeployEvent";
		}
	}

	public void emit(long pTimeout) throws OWEventException {
		// Sends through the cached channel for the current mode, partition and port.
		getEventStaticChannel().emitEvent(this, pTimeout);
	}

	public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException {
		// Runs the parent's emit with the delivery settings, then sends through the channel with
		// the time-to-live value passed as the timeout.
		super.emit(pGuaranteed, pTimeToLive);
		emit(pTimeToLive);
	}

	public boolean isSecure() {
		return false;
	}
	public void storePropertiesWithOldValues(List pAttributeValuePairs,
											 IOWBOMInternalUseMarker pMarker)
		throws OWMutatorException	{
		// Builds the attribute map if it is missing, then copies each pair's new and old values
		// together, in list order. Every element of the list must be an OWAttributeValuePair or
		// the cast fails.
		if ( classAttribs == null) {
			initUserAttribs();
		}
		OWAttributeValuePair _avp = null;
		Iterator _iter = pAttributeValuePairs.iterator();
		while (_iter.hasNext()) {
			_avp = (OWAttributeValuePair) _iter.next();
			classAttribs.replaceValues(_avp.getAttributeName(),
				_avp.getNewValue(),
				_avp.getOldValue(),
				false,
				pMarker);
		}
	}
}
