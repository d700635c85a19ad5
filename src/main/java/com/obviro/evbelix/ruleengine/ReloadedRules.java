package com.obviro.evbelix.ruleengine;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWMutatorException;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 * <p>Rule engine event without user attributes.</p>
 */
public class ReloadedRules extends OWEvent implements IOWEvent, Serializable {
		/*=========================================================================================*
		 * Static Member Variables
		 *=========================================================================================*/
		private static OWBaseBeanInfo baseBeanInfo = null;
		private static TreeMap eventChannels = null;
				
		/*=========================================================================================*
		 * Constructor
		 *=========================================================================================*/
		public ReloadedRules() {
			// Defaults for every new event are: not guaranteed, not durable, time-to-live 0 and
			// priority 0.
			guaranteed = false;
			durable = false;
			timeToLive = 0;
			priority = 0;
		}
		
		/*=========================================================================================*
		 * Auxiliary Methods
		 *=========================================================================================*/
		/**
		 * <b>Access Type:</b> Synchronous 
		 */
		public boolean isContained(String pName) {
			return(super.isContained(pName));
		}
		
		/**
		 * <b>Access Type:</b> Synchronous 
		 */
		public boolean isSimple(String pName) {
			return(super.isSimple(pName));
		}
		
		/**
		 * <b>Access Type:</b> Synchronous 
		 */
		public OWBaseBeanInfo getBaseBeanInfo() {
			if(baseBeanInfo == null) {
				try {
					baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.ruleengine.ReloadedRulesInfo");
					return(baseBeanInfo);
				}
				catch(Exception e) {
				     throw new RuntimeException(OWUtility.stackTraceToString(e));
				}
			}
			return(baseBeanInfo);
		}
		
		/**
		 * <b>Access Type:</b> Synchronous 
		 */
		public boolean hasOWVector() {
			return(super.hasOWVector());
		}
		
		/**
		 * <b>Access Type:</b> Synchronous 
		 */
		public boolean hasOWHashtable() {
			return(super.hasOWHashtable());
		}

		/**
		 * <b>Access Type:</b> Synchronous 
		 */
		public boolean hasSerialized() {
			return(super.hasSerialized());
		}
		
		/**
		 * <b>Access Type:</b> Synchronous 
		 */
		public boolean storeProperty(OWAttributeValuePair avp) {
			return(super.storeProperty(avp));
		}

		/**
		 * <b>Access Type:</b> Synchronous
		 */
		public IOWEventChannel getEventStaticChannel() {
			// The map is static, so every ReloadedRules instance with the same key shares one
			// channel.
			if(eventChannels == null) {
				eventChannels = new TreeMap();
			}
			String channelType = (this.get_OW_UseQueues() ? "Queue_" : "Topic_");
			// There is one channel per transport, partition and port. For example, queues on
			// partition "p1" and port 8080 give the key "Queue_p1:8080". The empty string adds
			// nothing.
			String key = channelType + "" + this.get_OW_PartitionName() + ":" + this.get_OW_ServerPort();
			IOWEventChannel eventChannel = null;
			IOWEventChannel channel = (IOWEventChannel)eventChannels.get(key);
			// The channel kind is fixed when the channel is first created for a key:
			// OWJMSQueueChannel if queues are used, otherwise OWJMSChannel.
			if(channel == null) {
				if(this.get_OW_UseQueues()) {
					channel = new OWJMSQueueChannel();
				}
				else {
					channel = new OWJMSChannel();
				}
				eventChannels.put(key, channel);
			}
			eventChannel = (IOWEventChannel)channel;
			return(eventChannel);
		}

	    /**
	     * <b>Access Type:</b> Synchronous
	     */
		public String get_OW_Text() {
			// The event has no user attributes, so its text is always empty.
			String text = "";
			return(text);
		}
			
		/**
		 * <b>Access Type:</b> Synchronous
		 */
		public void removeDurableSubscriber(String pDurableId) throws OWEventException {
			// The id is set on this event before the call, since the channel receives the event
			// itself.
			this.durableID = pDurableId;
			this.getEventStaticChannel().removeDurableSubscriber(this);
		}
		
		/**
		 * <b>Access Type:</b> Synchronous
		 * <p><B>NB:</B> Can change the flag only when no consumers are registered on the event.</p>
		 */
		public void set_OW_useQueues(boolean pValue) throws OWEventException {
			// The flag decides both the key prefix and the channel kind, so it cannot change once
			// listeners are registered. Error 50016 is thrown instead.
			if(this.getEventListeners().size() > 0) {
				throw new OWEventException(this, 50016, 3);
			}
			super.set_OW_UseQueues(pValue);
		}
		
		/**
		 * <b>Access Type:</b> Synchronous
		 */
		public String topicName() {
			// For example, a parent name "" gives "com.obviro.evbelix.ruleengine.ReloadedRules", and
			// "R1" gives "R1~com.obviro.evbelix.ruleengine.ReloadedRules".
			String str = super.topicName();
			if(str.length() == 0) {
				return("com.obviro.evbelix.ruleengine.ReloadedRules");
			}
			return(str + "~" + "com.obviro.evbelix.ruleengine.ReloadedRules");
		}
		
		/**
		 * <b>Access Type:</b> Synchronous
		 */
		public void emit(long pTimeout) throws OWEventException {
			this.getEventStaticChannel().emitEvent(this, pTimeout); 
		}
		
		/**
		 * <b>Access Type:</b> Synchronous 
		 */
		public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException {
			super.emit(pGuaranteed, pTimeToLive);
			this.emit(pTimeToLive);
		}
		
		/**
		 * <b>Access Type:</b> Synchronous
		 */
		public boolean isSecure() {
			return(false);
		}

		/**
		 * <p>Access Type: Synchronous</p>
		 * <p>Store the given name-value pairs together with their old values.</p>
		 *
		 * @param pAttributeValuePairs The properties name-value pairs
		 * @param pMarker The BOM Handle Internal Use Marker.
		 * @throws OWMutatorException If data cannot be modified.
		 */
		public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException {
			// The attribute table is built first because replaceValues is called on it for every
			// pair.
			if(this.classAttribs == null) {
				this.initUserAttribs();
			}
			OWAttributeValuePair avp = null;
			Iterator iter = pAttributeValuePairs.iterator();
			while(iter.hasNext()) {
				avp = (OWAttributeValuePair)iter.next();
				this.classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false,
										   pMarker);
			}
		}
}
