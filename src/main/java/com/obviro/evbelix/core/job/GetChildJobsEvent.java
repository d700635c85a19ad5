/*
 * Event that carries a job ID in and a vector of NPJob copies out, for the GetChildJobs rule. Both
 * attributes live in the inherited classAttribs map; JobID is a simple value, while Jobs is a
 * contained vector typed to NPJob whose container is set to this event. Setters route through
 * validate methods and classAttribs.replaceValue, and storeProperty maps incoming attribute pairs
 * onto those setters. Publishing uses a static channel cache keyed by channel type, partition and
 * port.
 */
package com.obviro.evbelix.core.job;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWBaseVector;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

public class GetChildJobsEvent extends OWEvent
	implements IOWEvent, java.io.Serializable 
{

	// public constants
	public static final String OW_JOBID_NM = "JobID";
	/**
	 * Attribute names; the code below uses the same literals directly, so a rename must change
	 * both.
	 */
	public static final String OW_JOBS_NM = "Jobs";



	// private member variables
    
	private static OWBaseBeanInfo baseBeanInfo = null;

	private static java.util.TreeMap eventChannels = null;

	/**
	 * JobID starts as null and Jobs as an empty vector typed to NPJob that points back at this
	 * event; if NPJob cannot be loaded the stack trace is printed and Jobs is left out of the map.
	 */
	public GetChildJobsEvent() {
		super();
		classAttribs.put("JobID", new OWBaseBeanAttributeValuePair("JobID", null, false));

			try {
				classAttribs.put("Jobs", new OWAttributeValuePair("Jobs", new OWBaseVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.job.NPJob"))));
				((OWBaseVector)((OWAttributeValuePair)classAttribs.get("Jobs")).getNewValue()).setBaseBeanContainer(this);
			} catch (ClassNotFoundException _e) {
				_e.printStackTrace();
			}
		guaranteed = false;
		durable = false;
		timeToLive = 0;
		priority = 0;
	}

	
	/**
	 * Jobs is reported as a contained collection and JobID is not; any other name is left to the
	 * parent class.
	 */
	public boolean isContained(String pName) {
		if (pName.equals("JobID")) {
			return false;    
		} else if (pName.equals("Jobs")) {
			return true;    
		}
		return super.isContained(pName);
	}
    
    
	public boolean isSimple(String pName) {
		if (pName.equals("JobID")) {
			return true;    
		} else if (pName.equals("Jobs")) {
			return false;    
		}
		return super.isSimple(pName);
	}    
    
    
	/**
	 * Creates GetChildJobsEventInfo by name on the first call and caches it for all instances; a
	 * failure is rethrown unchecked with the stack trace as its message.
	 */
	public OWBaseBeanInfo getBaseBeanInfo() {
		if (baseBeanInfo == null) {
			try {
				baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.core.job.GetChildJobsEventInfo");
			} catch (Exception _e) {
				throw new RuntimeException(OWUtility.stackTraceToString(_e));
			}
			return baseBeanInfo;
		}
		return baseBeanInfo;
	}

    
	public boolean hasOWVector() {
		return true;
	}    


	public boolean hasOWHashtable() {
		return super.hasOWHashtable();
	}    

    
	public boolean hasSerialized() {
		return super.hasSerialized();
	}    

    
	public String getJobID() {
		return (String)((OWAttributeValuePair)classAttribs.get("JobID")).getNewValue();
	}
    
    
	/**
	 * Returns null when the value is null, or when the Jobs entry is missing and the lookup throws
	 * a NullPointerException.
	 */
	public OWBaseVector getJobs() {
		try {
			Object _tmpObject = ((OWAttributeValuePair)classAttribs.get("Jobs")).getNewValue();
			if (_tmpObject == null) {
				return null;
			}
			((OWBaseVector)_tmpObject).isContained();
			return (OWBaseVector)_tmpObject;
		} catch (NullPointerException _e3) {
			return null;
		}
	}




    
	/**
	 * Mutator failures are ignored, so a rejected value leaves the old ID in place without any
	 * signal.
	 */
	public void setJobID( String pValue) {
		try {
			classAttribs.replaceValue("JobID",pValue, true);
		} catch (OWMutatorException _e) {}
	}




    
	/**
	 * A failed validation is rethrown unchecked, while a failed replace is ignored.
	 */
	public void setJobs( OWBaseVector pValue) {
		try {
			validateJobs(pValue);
		} catch ( Exception _e) {
			throw new RuntimeException(OWUtility.stackTraceToString(_e));
		}
			try {
				classAttribs.replaceValue("Jobs",pValue, true);
			} catch (OWMutatorException _e) {}
			Object _tmpObject = ((OWAttributeValuePair)classAttribs.get("Jobs")).getNewValue();
			// If the stored value ends up null, for example after setJobs(null), an empty NPJob
			// vector is put in its place so the indexed accessors still find a vector.
			if (_tmpObject == null) {
				try {
					classAttribs.replaceValue("Jobs", new OWBaseVector(this.getClass().getClassLoader().loadClass("com.obviro.evbelix.core.job.NPJob")), true);
				} catch (ClassNotFoundException _e) {
					_e.printStackTrace();
				} catch (OWMutatorException _e4) {}
			}
		// Only a non-null argument gets this event as its container and has its elements marked as
		// contained; a replacement vector made above does not.
		if (pValue != null) {
			((OWBaseVector)pValue).setBaseBeanContainer(this);
			pValue.setContainedElements();
		}
	}




	public void validateJobID( String pValue) throws OWMutatorException {
	}




	/**
	 * Rejects a value that is an OWBaseBean instance, naming its type against the current Jobs
	 * type; null passes.
	 */
	public void validateJobs( OWBaseVector pValue) throws OWMutatorException {
		if (OWBaseBean.class.isInstance(pValue)) {
			throw new OWInvalidTypeException(this, pValue.getType().getName(), getJobs().getType().getName());
		}
	}




	public void validateJobsElement( NPJob pValue) throws OWMutatorException {
	}



	/**
	 * Writes directly into the stored vector, so an index outside it fails with the vector's own
	 * exception.
	 */
	public void setJobs( int pIndex, NPJob pValue) throws OWMutatorException {
		validateJobsElement(pValue);
		((OWBaseVector)((OWAttributeValuePair)classAttribs.get("Jobs")).getNewValue()).setElementAt(pValue, pIndex);
	}



	public NPJob getJobs( int pNdx ) {
		return (NPJob)((OWBaseVector)((OWAttributeValuePair)classAttribs.get("Jobs")).getNewValue()).elementAt(pNdx);
	}


	/**
	 * JobID may arrive wrapped in an OWString, which is unwrapped, or as a plain String; Jobs must
	 * be an OWBaseVector; any other name goes to the parent class.
	 */
	public boolean storeProperty(OWAttributeValuePair pAvp) {
		if (pAvp.getAttributeName().equals("JobID")) {
			if (pAvp.getValue() instanceof OWString) {
				setJobID((String)((OWString)pAvp.getValue()).getJavaWrapperType());
				return true;
			} else {
				setJobID((String)pAvp.getValue());
				return true;
			}
		} else if (pAvp.getAttributeName().equals("Jobs")) {
			setJobs((OWBaseVector)pAvp.getValue());
			return true;
		}
		return super.storeProperty(pAvp);
	}



	/**
	 * Returns the cached channel for the current channel type, partition and port,
	 * creating it on first use.
	 */
	public IOWEventChannel getEventStaticChannel() {
		if (eventChannels == null) {
			eventChannels = new java.util.TreeMap();
		}
		
        String channelType = get_OW_UseQueues() ? "Queue_" : "Topic_";
       

		IOWEventChannel _eventChannel = null;
		// The key, such as "Topic_P1:7222", is rebuilt on each call from the current flag,
		// partition and port.
		_eventChannel = (IOWEventChannel)eventChannels.get(channelType + "" + get_OW_PartitionName() + ":" + get_OW_ServerPort());
        if (_eventChannel == null) {
        	if (get_OW_UseQueues()) {
				_eventChannel = new OWJMSQueueChannel();
        	} else {
				_eventChannel = new OWJMSChannel();
        	}
        	
			eventChannels.put(channelType + "" + get_OW_PartitionName() + ":" + get_OW_ServerPort(), _eventChannel);
        }
        
		return _eventChannel;    	
	}




	/**
	 * Returns the four-letter text "null", not a null reference.
	 */
	public java.lang.String get_OW_Text() {
		String _text = "null";
    
		return _text;
	}
   
   
	public void removeDurableSubscriber(String pDurableId) throws OWEventException {
		
		// The ID is set on this event first, because the channel receives the event rather than
		// the ID.
		durableID = pDurableId;
		getEventStaticChannel().removeDurableSubscriber(this);		
	}

   
	/**
	 * Refuses to switch once listeners are registered, since they are attached to the channel that
	 * the current flag selects.
	 */
	public void set_OW_useQueues(boolean pValue) throws OWEventException {
		// check to see if any listeners are subscribed, if so, throw an error
		if (getEventListeners().size() > 0)  {
			throw new OWEventException(this, 50016, 3);
		}
		
		super.set_OW_UseQueues(pValue);

	}
   
   
	// for a hierarchical topic name - override with ~ appended
	public java.lang.String topicName() {
		String _str = super.topicName();
		// With an empty parent name only the class name is returned; otherwise the class name is
		// appended after a tilde.
		if (_str.length() == 0) {
			return "com.obviro.evbelix.core.job.GetChildJobsEvent";
		}
		return _str + "~com.obviro.evbelix.core.job.GetChildJobsEvent";
	}
	

	
	public void emit(long pTimeout) throws OWEventException {
		getEventStaticChannel().emitEvent(this, pTimeout);
	}
	
	
	public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException {
		// Runs the parent's emit, then sends through the cached channel with the time-to-live used
		// as the timeout.
		super.emit(pGuaranteed, pTimeToLive);
		emit(pTimeToLive);
	}


	public boolean isSecure() 
	{
		return false;
	}


	public void storePropertiesWithOldValues(java.util.List pAttributeValuePairs, com.obviro.core.bom.IOWBOMInternalUseMarker pMarker) throws com.obviro.runtime.OWMutatorException {
		// Builds the attribute map if needed, then replaces each attribute's new and old values
		// together with the caller's marker.
		if (classAttribs == null) {
			initUserAttribs();
		}
			
		com.obviro.common.utility.OWAttributeValuePair _avp = null;
		java.util.Iterator _iter = pAttributeValuePairs.iterator();
		while ((_iter != null) && (_iter.hasNext())) {
			
			_avp = (com.obviro.common.utility.OWAttributeValuePair)_iter.next();
			classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);		
		}
	}
	



}
