/*
 * Parameter set and event for the export rule. It holds three attributes in the inherited
 * classAttribs map: ClassName, ExcludeSubClass (default false) and ExportFile. They have typed
 * getters and setters, a name-based dispatch in storeProperty, and isContained and isSimple
 * overrides that mark all three as simple. As an event it can be emitted over JMS through
 * getEventStaticChannel, which caches one channel per queue-or-topic, partition and port key in a
 * static map shared by all instances. Attribute metadata comes from
 * OWExportSecurityObjectsParamInfo, loaded lazily by name.
 */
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
import com.obviro.runtime.OWBoolean;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class OWExportSecurityObjectsParam extends OWEvent implements IOWEvent, Serializable
{

/**
 * The implementing class should implement a public default constructor to allow 'Class.newInstance'
 * to instantiate the object.  Make sure to set initialization of object here.
 */
 
	//
	//	Set up the specialized information for this subclass' attributes
	//

	private  static OWBaseBeanInfo baseBeanInfo = null;

	public OWExportSecurityObjectsParam()
	{
		super();
		// ClassName and ExportFile start with null, so their getters return null until set;
		// ExcludeSubClass starts as OWBoolean(false) and reads false until set.
		classAttribs.put(OW_CLASSNAME_NM, new OWBaseBeanAttributeValuePair(OW_CLASSNAME_NM, null,false));
		classAttribs.put(OW_EXCLUDESUBCLASS_NM, new OWBaseBeanAttributeValuePair(OW_EXCLUDESUBCLASS_NM, new OWBoolean(false)));
		classAttribs.put(OW_EXPORTFILE_NM, new OWBaseBeanAttributeValuePair(OW_EXPORTFILE_NM, null,false));

		// Delivery defaults are not guaranteed, not durable, time-to-live 0 and priority 0;
		// emit(boolean, long) passes its own guarantee and time-to-live to the superclass.
		guaranteed = false;
		durable = false;
		timeToLive = 0L;
		priority = 0; 
  	}
	
	/**
	* Returns whether the attribute is contained or not
	* @return boolean 	true if this given attribute is an OWBaseBean(same as simple)
	*/
	public boolean isContained(String pName) {
		// All three rule attributes report not contained, and any other name is answered by
		// OWEvent.
		if (pName.equals(OW_CLASSNAME_NM)) {
			return false;
		}
		if (pName.equals(OW_EXCLUDESUBCLASS_NM)) {
			return false;
		}
		if (pName.equals(OW_EXPORTFILE_NM)) {
			return false;
		}
		return super.isContained(pName);
	}

	/**
	* Returns whether the attribute is simple or not
	* @return boolean 	true if this given attribute is a simple datatype(eg. non Bean)
	*/
	public boolean isSimple(String pName) {
		// All three rule attributes count as simple types; any other name defers to the parent,
		// matching the answers in OWExportSecurityObjectsParamInfo.
		if (pName.equals(OW_CLASSNAME_NM)) {
			return true;
		}
		if (pName.equals(OW_EXCLUDESUBCLASS_NM)) {
			return true;
		}
		if (pName.equals(OW_EXPORTFILE_NM)) {
			return true;
		}
		return super.isSimple(pName);
	}	


	/**
	* This method returns the base bean info, creating it on first use.
	*/
	public OWBaseBeanInfo getBaseBeanInfo() {
		// Loads the info class by name on first use and caches it in the static field; any failure
		// is rethrown as an unchecked RuntimeException carrying the stack trace text.
		if (baseBeanInfo == null ) {
			try  {
				return baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.core.security.OWExportSecurityObjectsParamInfo");
			}
			catch(Exception e) {
				throw new RuntimeException(OWUtility.stackTraceToString(e));
			}
		}
		return  baseBeanInfo ;
	}

	/**
	  * Returns if this param set contains a vector attribute.
	  * @return boolean		true if own a vector attribute
	  */
	public boolean hasOWVector() {
		// These three methods only delegate; adding a vector, hashtable or serialized attribute
		// would require overriding them here.
		return super.hasOWVector();
	}


	/**
	  * Returns if this param set contains  OWHastables.
	  * @return boolean	true if contains OWHastables
	  */
	public boolean hasOWHashtable() {
		return super.hasOWHashtable();
	}


	/**
	  * Returns if this param set contains  Serializable objects.
	  * @return boolean  true if contains  Serializable objects
	  */
	public boolean hasSerialized() {
		return super.hasSerialized();
	}

	public String getClassName() {
		// Getters read the pair's new value and cast it, so a value of another type stored under
		// the name throws ClassCastException.
		return (String)  ( (OWAttributeValuePair) classAttribs.get(OW_CLASSNAME_NM)).getNewValue();
	}

	public boolean getExcludeSubClass() {
		// Reads exactly what isExcludeSubClass reads; both names return the same flag.
		return ((OWBoolean)  ( (OWAttributeValuePair) classAttribs.get(OW_EXCLUDESUBCLASS_NM)).getNewValue()).booleanValue() ;
	}

	public String getExportFile() {
		return (String)  ( (OWAttributeValuePair) classAttribs.get(OW_EXPORTFILE_NM)).getNewValue();
	}

	public void setClassName(String pValue) {
		try {
			// An OWMutatorException is swallowed, so a rejected value leaves the previous value in
			// place and the caller gets no signal; the other two setters behave the same way.
			classAttribs.replaceValue(OW_CLASSNAME_NM, pValue, true);
		} catch (OWMutatorException _oex) {
			// Nothing
		}
	}

	public void setExcludeSubClass(boolean pValue) {
		try {
			classAttribs.replaceValue(OW_EXCLUDESUBCLASS_NM, pValue, true);
		} catch (OWMutatorException _oex) {
			// Nothing
		}
	}

	public void setExportFile(String pValue) {
		try {
			classAttribs.replaceValue(OW_EXPORTFILE_NM, pValue, true);
		} catch (OWMutatorException _oex) {
			// Nothing
		}
	}

	/**
	* Validate className param.
	*/
	public void validateClassName(String pValue) throws OWMutatorException {
	}

	/**
	* Validate excludeSubClass param.
	*/
	public void validateExcludeSubClass(Boolean pValue) throws OWMutatorException {
	}

	public boolean isExcludeSubClass() {
		return ((OWBoolean)  ( (OWAttributeValuePair) classAttribs.get(OW_EXCLUDESUBCLASS_NM)).getNewValue()).booleanValue();
	}

	/**
	* Validate exportFile param.
	*/
	public void validateExportFile(String pValue) throws OWMutatorException {
	}


  /**
    * Sets the value of the attribute named in the given pair.
	* @param pAvp		AttributeValuePair	- the name and value for the attribute.
	* @return boolean	returns true if the requested attribute was found, else the result of the parent class.
	*/
	public boolean storeProperty(OWAttributeValuePair pAvp)
   {
	   // Dispatches on attribute name: an OWString value is unwrapped through getJavaWrapperType
	   // and a plain String is used as is; true means the name was handled here, otherwise the
	   // parent decides.
	   if (pAvp.getAttributeName().equals(OW_CLASSNAME_NM))
	   {
		   if (pAvp.getValue() instanceof com.obviro.runtime.OWString)
		   {
			   setClassName ((String) ((com.obviro.runtime.OWString) pAvp.getValue()).getJavaWrapperType());
		   }
		   else
		   {
			   setClassName((String) pAvp.getValue());
		   }
		   return true;
	   }
	   if (pAvp.getAttributeName().equals(OW_EXCLUDESUBCLASS_NM))
	   {
		   // A String value is parsed through the OWBoolean constructor; any other value is cast
		   // to Boolean and unboxed.
		   if (pAvp.getValue() instanceof java.lang.String)
		   {
			   setExcludeSubClass(new OWBoolean(((java.lang.String) pAvp.getValue())).booleanValue());
		   }
		   else
		   {
			   setExcludeSubClass((Boolean) pAvp.getValue());
		   }
		   return true;
	   }
	   if (pAvp.getAttributeName().equals(OW_EXPORTFILE_NM))
	   {
		   if (pAvp.getValue() instanceof com.obviro.runtime.OWString)
		   {
			   setExportFile ((String) ((com.obviro.runtime.OWString) pAvp.getValue()).getJavaWrapperType());
		   }
		   else
		   {
			   setExportFile((String) pAvp.getValue());
		   }
		   return true;
	   }
	 	return super.storeProperty(pAvp);
   }

	//
	//	Event-related public methods
	//

	private static TreeMap eventChannels = null;

	public IOWEventChannel getEventStaticChannel()
	{
		// The static map is created lazily on first use and shared by all instances of this class.
		if(null==eventChannels) eventChannels= new TreeMap();

		String channelType = (get_OW_UseQueues())? "Queue_" : "Topic_";
		// The key joins channel type, partition and port; for example, with queues on, partition
		// "P1" and port 7001 the key is "Queue_P1:7001".
		String _key= channelType + ""+get_OW_PartitionName()+":"+get_OW_ServerPort();
		
		IOWEventChannel _eventChannel = null;
		IOWEventChannel channel = (IOWEventChannel)eventChannels.get(_key);
		Object o = channel;
		
		// On a miss, a queue or topic channel is built according to the current setting and
		// cached, so later events with the same key reuse that channel object.
		if (channel == null)
		{
		    if (get_OW_UseQueues())
		    {
		        o = new OWJMSQueueChannel();
		    }
		    else
		    {
		        o = new OWJMSChannel(); 
		    }
			eventChannels.put(_key, o);
		}
		return (IOWEventChannel)o;
		
	}

    public String get_OW_Text()
    {
	    String _text= "";
	    
	 return _text;
    }
		
    public void removeDurableSubscriber(String pDurableId) throws com.obviro.runtime.OWEventException
    {
        // durableID is set before the call so the channel can read it from this event.
        durableID = pDurableId;
        getEventStaticChannel().removeDurableSubscriber(this);
    }

    //-------------------------------------------------------------------------
    //	set_OW_useQueues
    //	@exception com.obviro.runtime.OWEventException
    //-------------------------------------------------------------------------
    public void set_OW_useQueues(boolean pValue) throws com.obviro.runtime.OWEventException
    // ----------------------------------------------------------------------------
    {
        // the queue setting cannot change while listeners are registered
        if (this.getEventListeners().size() > 0){
            throw new com.obviro.runtime.OWEventException( this,50016,3);
        }
        // Calls the inherited set_OW_UseQueues once the listener check passes; the new setting
        // also changes the key getEventStaticChannel builds.
        super.set_OW_UseQueues(pValue);
    }

    public String  topicName() 
    {
      // With an empty parent topic the result is the class name alone; with parent "Sec" it is
      // "Sec~com.obviro.evbelix.core.security.OWExportSecurityObjectsParam".
      String _str = super.topicName();
      if (_str.length() == 0)
        return "com.obviro.evbelix.core.security.OWExportSecurityObjectsParam";
      
      return _str +"~"+ "com.obviro.evbelix.core.security.OWExportSecurityObjectsParam";
    }


	public void emit(long pTimeout) throws com.obviro.runtime.OWEventException
	{
		// Sends through the cached channel for the current key with the given timeout.
		getEventStaticChannel().emitEvent(this,pTimeout);
	}

	public void emit(boolean pGuaranteed, long pTimeToLive) throws com.obviro.runtime.OWEventException
	{
        // After the superclass emit with the guarantee and time-to-live, emit(long) is called with
        // pTimeToLive as its timeout, so the event also goes through the cached channel.
        super.emit(pGuaranteed,pTimeToLive);
        emit(pTimeToLive);
	}

	public boolean isSecure() {
		return false;
	}
	
	public void storePropertiesWithOldValues(List pAttributeValuePairs, 
								   IOWBOMInternalUseMarker pMarker)
	throws OWMutatorException
	{
		// Builds the attribute map first when it has not been set up yet.
		if(classAttribs==null) 
		{ 
			initUserAttribs();
		}
		
		OWAttributeValuePair _avp=null;
		Iterator _iter= pAttributeValuePairs.iterator();
		while(_iter.hasNext()) {
			_avp = (OWAttributeValuePair)_iter.next();
			// Pairs are applied in list order, each with both its new and old value, false as the
			// flag and the caller's marker.
			classAttribs.replaceValues(_avp.getAttributeName(),_avp.getNewValue(),
					_avp.getOldValue(),false, pMarker);
		}//while
	}

	
	// rule parameter names and data members
	public static final String OW_CLASSNAME_NM 		                = "ClassName";
	/**
	 * These names must match the constants in OWExportSecurityObjectsParamInfo and the bean
	 * property names that its PropertyDescriptors resolve.
	 */
	public static final String OW_EXCLUDESUBCLASS_NM 		                = "ExcludeSubClass";
	public static final String OW_EXPORTFILE_NM 		                = "ExportFile";
}
