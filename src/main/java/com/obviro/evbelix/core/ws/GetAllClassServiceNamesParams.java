/*
 * Event that carries the result of the class-service-name query in a single String attribute,
 * Names, kept in classAttribs like the bean attributes in this package. The constructor seeds
 * Names with null and sets the delivery options: not guaranteed, not durable, time to live 0 and
 * priority 0. Emission goes through a JMS channel chosen by queue-or-topic mode, partition name
 * and server port. Each channel is cached in a static map, so events of this class with the same
 * mode, partition and port share one channel object. Metadata comes from
 * GetAllClassServiceNamesParamsInfo, loaded once by class name.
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

import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class GetAllClassServiceNamesParams extends OWEvent implements IOWEvent, java.io.Serializable {
   private static OWBaseBeanInfo baseBeanInfo = null;
   /**
    * Shared by all instances of this class and keyed by channel type, partition and port; it is
    * created lazily in getEventStaticChannel.
    */
   private static TreeMap eventChannels = null;

   public static final String OW_NAMES_NM = "Names";


  public GetAllClassServiceNamesParams() {
    classAttribs.put( OW_NAMES_NM, new OWBaseBeanAttributeValuePair(OW_NAMES_NM, null,false));
    guaranteed = false;
    durable = false;
    timeToLive = 0L;
    priority = 0;
   };

  public boolean isContained(String pName) {
    if (pName.equals(OW_NAMES_NM)) return false;
    return super.isContained(pName);
  };

  public boolean isSimple(String pName) {
    if (pName.equals(OW_NAMES_NM)) return true;
    return super.isSimple(pName);
  };

	/**
	 * Creates and caches the Info class on first use; a failure is rethrown unchecked with the
	 * stack trace as text.
	 */
	public OWBaseBeanInfo getBaseBeanInfo() {
		if (baseBeanInfo == null) {
			try {
				baseBeanInfo =
					(OWBaseBeanInfo) OWUtility.newInstance(
						"com.obviro.evbelix.core.ws.GetAllClassServiceNamesParamsInfo");
			} catch (Exception e) {
				throw new RuntimeException(OWUtility.stackTraceToString(e));
			}
		}
		return baseBeanInfo;
	}

	public boolean hasOWVector() {
		return super.hasOWVector();
	};
	
	public boolean hasOWHashtable() {
		return super.hasOWHashtable();
	};
	
	public boolean hasSerialized() {
		return super.hasSerialized();
	}

  public java.lang.String getNames() {
    return (java.lang.String)((OWAttributeValuePair)classAttribs.get(OW_NAMES_NM)).getNewValue();
  }


  /**
   * Unlike the bean setters in this package, it declares no exception, which lets storeProperty
   * drop its throws clause as well.
   */
  public void setNames(java.lang.String pValue)
  {
    try { 
    classAttribs.replaceValue(OW_NAMES_NM, pValue, true);
    } catch (OWMutatorException e) {
      // mutator failures are ignored here
    }
  }


  public void validateNames(java.lang.String pValue) throws OWMutatorException {
  };


	/**
	 * Names may arrive as an OWString, unwrapped through getJavaWrapperType, or as a plain String;
	 * other names go to OWEvent.
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp) {
  if (pAvp.getAttributeName().equals(OW_NAMES_NM)) {
    if (pAvp.getValue() instanceof OWString) {
      setNames((java.lang.String)((OWString)pAvp.getValue()).getJavaWrapperType());
      return true;
    }
    setNames((java.lang.String)pAvp.getValue());
    return true;
  }
		return super.storeProperty(pAvp);
  }



	/**
	 * Builds the key from mode and location: queues on, partition P1 and port 7001 give
	 * Queue_P1:7001. It creates an OWJMSQueueChannel or an OWJMSChannel only when the key is not
	 * yet in the map.
	 */
	public IOWEventChannel getEventStaticChannel() {
		if (eventChannels == null) {
			eventChannels = new TreeMap();
		};
		IOWEventChannel anEventChannel;
		String channelType =
			((get_OW_UseQueues()) ? "Queue_" : "Topic_");
		String className =
			channelType
				+ ""
				+ this.get_OW_PartitionName()
				+ ":"
				+ this.get_OW_ServerPort();
		anEventChannel = null;
		anEventChannel =
			(IOWEventChannel) eventChannels.get(className);
		if (anEventChannel == null) {
			if (get_OW_UseQueues()) {
				anEventChannel = new OWJMSQueueChannel();
			} else {
				anEventChannel = new OWJMSChannel();
			}
			eventChannels.put(className, anEventChannel);
		}
		return anEventChannel;
	}

	public String get_OW_Text() {
		// Returns the four-character text null, not a null reference.
		String text = "null";
		return text;
	}

	public void removeDurableSubscriber(String pDurableId) throws OWEventException {
		// Sets the id on this event first, because the channel receives the event itself.
		durableID = pDurableId;
		getEventStaticChannel().removeDurableSubscriber(this);
	}

	public void set_OW_useQueues(boolean pValue) throws com.obviro.runtime.OWEventException {
		// A mode change is refused with OWEventException while any listener is registered; the
		// channel key in getEventStaticChannel depends on this mode.
		if (getEventListeners().size() > 0) {
			throw new OWEventException(this, 50016, 3);
		};
    super.set_OW_UseQueues(pValue);
	}

	
  /**
   * If super returns "", the result is the class name alone. If super returns "abc", the result is
   * "abc~com.obviro.evbelix.core.ws.GetAllClassServiceNamesParams".
   */
  public String topicName() {
		String n = super.topicName();
		if (n.length() == 0)
			return "com.obviro.evbelix.core.ws.GetAllClassServiceNamesParams";
		return n + "~com.obviro.evbelix.core.ws.GetAllClassServiceNamesParams";
	}
	

	public void emit(long pTimeout) throws OWEventException {
		getEventStaticChannel().emitEvent(this, pTimeout);
	}

	/**
	 * Calls OWEvent's emit with both arguments, then emits through the static channel, using
	 * pTimeToLive as the timeout.
	 */
	public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException {
		super.emit(pGuaranteed, pTimeToLive);
		emit(pTimeToLive);
	}
	

  	public boolean isSecure() {
		return false;
	}

	/**
	 * Writes the old and new values through replaceValues with the false flag and the marker,
	 * skipping setNames.
	 */
	public void storePropertiesWithOldValues(
		List pAttributeValuePairs,
		IOWBOMInternalUseMarker pMarker)
		throws OWMutatorException {
		if (classAttribs == null) {
			initUserAttribs();
		};
		OWAttributeValuePair avp = null;
		Iterator iter = pAttributeValuePairs.iterator();
		while (iter.hasNext()) {
			avp = (OWAttributeValuePair) iter.next();
			classAttribs.replaceValues(
				avp.getAttributeName(),
				avp.getNewValue(),
				avp.getOldValue(),
				false,
				pMarker);
		}
	}
}
