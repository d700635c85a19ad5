package com.obviro.evbelix.buscomp.params;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * Event parameter with no attributes beyond the containment base. Events are published through a
 * JMS channel shared by all instances of this class.
 */
public   class OWBCDeletedListElementParam extends OWBCBaseContainmentParam implements IOWEvent,Serializable
{


				/**
				 * Shared by all instances. It stays null until getBaseBeanInfo succeeds.
				 */
				private static OWBaseBeanInfo baseBeanInfo=null;

				/**
				 * Channels are cached by "Queue_" or "Topic_", partition name, ":" and server
				 * port. The map is created on first lookup.
				 */
				private static TreeMap eventChannels=null;


				public OWBCDeletedListElementParam() {
							super();
					

							// Sending defaults: not guaranteed, time to live 0, not durable,
							// priority 0.
							guaranteed=false;
							timeToLive=  0;
							durable=false;

							
							priority=0;
}
							/**
							 * Return true if the attribute is contained.
							 */
							public boolean isContained(String pName){

								
							return super.isContained(pName);

						}/**
							 * Return true if the attribute is a simple attribute.
							 */
							public boolean isSimple(String pName){

								
									return super.isSimple(pName);

						}/**
							 * Gets the bean info for this class, creating it on first use.
							 * @return the object that contains all the bean information
							 */
							public OWBaseBeanInfo getBaseBeanInfo(){

								if (baseBeanInfo==null){


										try
										{
											// The info class is created by name. A failure is
											// rethrown as a RuntimeException with the stack trace
											// text, and the field stays null, so a later call
											// tries again.
											baseBeanInfo= (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.buscomp.params.OWBCDeletedListElementParamInfo");

								}catch (Exception _e)
									{
										throw new RuntimeException(OWUtility.stackTraceToString(_e));
									}



							}

							return baseBeanInfo;



						}/**
							 * Specifies whether the current object has java.util.Vector data.
							 * (Warning: internal use only)
							 * @return a boolean value indicating wheter java.util.Vector data is present
							 */
							public boolean hasOWVector()
							{
								return super.hasOWVector();
							}


							/**
							 * Specifies whether the current object has java.util.Hashtable data.
							 * (Warning: internal use only)
							 * @return a boolean value indicating wheter java.util.Hashtable data is present
							 */
							public boolean hasOWHashtable()
							{
								return super.hasOWHashtable();
							}


							/**
							 * Specifies whether the current object has serialized data. (Warning: internal use only)
							 * @return a boolean value indicating whether serialized data is present
							 */
							public boolean hasSerialized()
							{
								return super.hasSerialized();
							}
							/**
							 *
							 *@return  whether the property was stored
							 */
							public 	boolean storeProperty(OWAttributeValuePair pAvp){

								
								// This class has no attributes of its own, so every pair goes to
								// the parent.
								return super.storeProperty(pAvp);
							}
							/**
							 * Gets the static channel for events, one per queue/topic, partition and port.
							 * @return IOWEventChannel
							 */
							public IOWEventChannel getEventStaticChannel()
							{
 								if (eventChannels==null){
									eventChannels=new TreeMap();
								}

								// With queues off, partition "P1" and port 1099, the key is
								// "Topic_P1:1099". Later calls with the same values get the same
								// channel.
								String channelType = (get_OW_UseQueues()) ? "Queue_" : "Topic_";
								String _key = channelType + get_OW_PartitionName() + ":" + get_OW_ServerPort();
								IOWEventChannel _eventChannel = null;
								IOWEventChannel channel = (IOWEventChannel)eventChannels.get(_key);
								_eventChannel = channel;

								if (channel == null)
								{
									if (get_OW_UseQueues())
										_eventChannel = new OWJMSQueueChannel();
									else
										_eventChannel = new OWJMSChannel();
									eventChannels.put(_key, _eventChannel);
								}
								return _eventChannel;




	}
													/**
													 * Return the text associated with this event.
													 * @return String
													 */
													public String get_OW_Text(){
														String _text = "";



														return _text;

													}/**
													 * Removes a durable subscriber from the underlying static channel object.
													 * @param pDurableId String
													 * @throws OWEventException
													 */
													public void removeDurableSubscriber(String pDurableId) throws OWEventException{
														// The channel receives the event, not the id, so the
														// id must be on the event first.
														durableID = pDurableId;
														getEventStaticChannel().removeDurableSubscriber(this);


													}/**
													 * Sets this instance of the event to use the queue or the topic.
													 * Fails if event listeners are already registered.
													 * @param pValue boolean
													 * @throws OWEventException
													 */
													public void set_OW_useQueues(boolean pValue) throws OWEventException{
        // Refused once any listener is registered, because the flag picks the cached channel. The
        // inherited set_OW_UseQueues differs in case and bypasses this check.
        if (getEventListeners().size() > 0)
	    throw new OWEventException(this, 50016, 3);
	super.set_OW_UseQueues(pValue);





	}/**
																								 * Return the topic name used when this event is published.
																								 * @return String
																								 */
																								public String topicName(){
																													String _str = super.topicName();
																		// A parent name "orders" becomes "orders~" plus this
																		// class name. An empty parent name gives the class
																		// name alone.
																		if (_str.length() == 0)
																			return "com.obviro.evbelix.buscomp.params.OWBCDeletedListElementParam";
																		else
																			return _str + "~" +"com.obviro.evbelix.buscomp.params.OWBCDeletedListElementParam";

																	}/**
																								 * Raises this event.
																								 * @param pTimeout long
																								 * @throws OWEventException
																								 */
																								public void emit(long pTimeout) throws OWEventException{

																												getEventStaticChannel().emitEvent(this,pTimeout);

																		



	}/**
																								 * Raises this event using the specified sending options.
																								 * @param pGuaranteed boolean
																								 * @param pTimeToLive long
																								 * @throws OWEventException
																								 */
																								public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException{
																									super.emit(pGuaranteed,pTimeToLive);


																		emit(pTimeToLive);




	}/**
																								 * Indicates whether the event integrates with the security system.
																								 * @return boolean
																								 */
																								public boolean isSecure(){
																													return false;


																	}/**
																								 * Stores new and old property values for this BC. (Warning: internal use only)
																								 * @param pAttributeValuePairs java.util.List of com.obviro.common.utility.OWAttributeValuePair instances
																								 * @throws OWMutatorException
																								 */
																								public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker)
    throws OWMutatorException
{
	// The map is created when missing, because the loop writes into it.
	if(classAttribs == null)
	{
		initUserAttribs();
	}
	OWAttributeValuePair _avp = null;
	String _attributeName = "";
	// replaceValues runs in the update clause, after each pass reads its pair. An empty list
	// stores nothing, and a null list throws NullPointerException.
	for(Iterator _iter = pAttributeValuePairs.iterator(); _iter.hasNext(); classAttribs.replaceValues(_attributeName, _avp.getNewValue(), _avp.getOldValue(), false, pMarker))
	{
		_avp = (OWAttributeValuePair)_iter.next();
		_attributeName = _avp.getAttributeName();
	}

}

															
					
}
