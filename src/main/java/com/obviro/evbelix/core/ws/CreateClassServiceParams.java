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

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

/**
 *  This class is the RuleSet Param Set  bean class rendered from the ruleflow: CreateClassServiceParams.Note that children (i.e. children Globals Param Set beans rendered from Globals Param Set classes if used) will be represented as  declared member vars with  "set" accessor methods and  "get" accessor methods respectively.
 * 
 */
public class  CreateClassServiceParams extends OWEvent implements  IOWEvent, Serializable 
{
  private static OWBaseBeanInfo baseBeanInfo = null; 
private static TreeMap eventChannels = null;	
  /**
  	<b style='color:red'>ClassServiceMappingNP</b>:<br>
  	Java Class mapping to a Service to be requested for generation
  */	
  public static final String OW_CLASSSERVICEMAPPINGNP_NM =  "ClassServiceMappingNP";	
   /** Creates a new empty {@link  com.obviro.evbelix.core.ws.CreateClassServiceParams CreateClassServiceParams} object. */
  public CreateClassServiceParams()
  { 
    // Every new param set starts with an empty ClassServiceMappingNP whose container is this
    // event. getClassServiceMappingNP therefore returns non-null until null is set explicitly.
    classAttribs.put("ClassServiceMappingNP", new OWBaseBeanAttributeValuePair("ClassServiceMappingNP", new ClassServiceMappingNP()));
	((ClassServiceMappingNP)((OWAttributeValuePair)classAttribs.get("ClassServiceMappingNP")).getNewValue()).setBaseBeanContainer(this); 
	guaranteed = false;
    durable = false;
    timeToLive = 0;
    priority = 0;
  }
  /** 
  * Method used to see if a particular property (attribute or relationship) has been set.
  * @param pName name of attribute or relationship
  * @return True if the property has been set otherwise return false.
  */
  public boolean isContained(String pName)
  {
    // Reports the mapping as contained and not simple, matching CreateClassServiceParamsInfo.
    if (pName.equals("ClassServiceMappingNP"))
         return true;
    else
      return super.isContained(pName);
  }
  /**
  * Method used to see if a particular property (attribute or relationship) is a simple property or a composite property.
  * @param pName name of attribute or relationship
  * @return True if the property is a simple property otherwise return false.
  */
  public boolean isSimple(String pName)
  {
    if (pName.equals("ClassServiceMappingNP"))
         return false;
    else
      return super.isSimple(pName);
  }	
  /**
	*   This methods returns an instance of the generated <b>com.obviro.evbelix.core.ws.CreateClassServiceParamsInfo</b> class for this object  
	*/
  public OWBaseBeanInfo getBaseBeanInfo()
  {
    // Same static, create-on-first-use cache as in ClassServiceMappingNP.
    if (baseBeanInfo == null)
    {
      try
      {
        return baseBeanInfo = (OWBaseBeanInfo) OWUtility.newInstance("com.obviro.evbelix.core.ws.CreateClassServiceParamsInfo");
      }
      catch (Exception e)
      {
        throw new RuntimeException(OWUtility.stackTraceToString(e));
      }
    }
    else
      return baseBeanInfo;
  }
  /**
  * Method used to see if a particular property (attribute or relationship) returns a OWVector.
  * @return True if the property is a OWVector otherwise return false.
  */
  public boolean hasOWVector()
  {
    return super.hasOWVector(); 
  }
  /**
  * Method used to see if a particular property (attribute or relationship) returns a <B>com.obviro.runtime.OWHashtable</B>
  * @return True if the property is a <B>com.obviro.runtime.OWHashtable</B> otherwise return false.
  */
  public boolean hasOWHashtable()
  {
    return super.hasOWHashtable(); 
  }
  /**
  * Method used to see if the business object contains any <B>java.io.Serializable</B> properties.
  * @return True if the business object contains any <B>java.io.Serializable</B> properties otherwise false
  */
  public boolean hasSerialized()
  {
    return super.hasSerialized(); 
  }
  /**
  (Java class mapping to a Service to be requested for generation)<br><br>
  Accessor method for <b>ClassServiceMappingNP</b>.
  */
   public ClassServiceMappingNP getClassServiceMappingNP()
   {
	   try
	   {
		   // If the entry is absent, the NullPointerException is caught below, so a missing entry
		   // and a null value both return null.
		   Object tmpObject = ((OWAttributeValuePair)classAttribs.get("ClassServiceMappingNP")).getNewValue();
		   if (tmpObject == null)
	     		return null;
		   else
		   {
			   ((ClassServiceMappingNP)tmpObject).isContained();
	     		return (ClassServiceMappingNP)tmpObject;
		   }
	   }
	   catch(NullPointerException e)
	   {
	     return null;
	   } 
  	} 
  	/**
	 * @param pValue  instance of <b>com.obviro.evbelix.core.ws.ClassServiceMappingNP</b> bean implementation
Java class mapping to a Service to be requested for generation
	*/
  public void setClassServiceMappingNP(ClassServiceMappingNP pValue)
  {
    // Validation runs before the store, and a failure is rethrown unchecked with nothing stored.
    // The validator shown accepts every value.
    try 
	{
		this.validateClassServiceMappingNP(pValue);
 	} 
	catch (Exception ex) 
	{
		throw new RuntimeException(OWUtility.stackTraceToString(ex));
	} 
	try
	{
	 // An OWMutatorException from the replace is swallowed, and the container link below is still
	 // set.
	 classAttribs.replaceValue("ClassServiceMappingNP", pValue, true); 
	}
	catch (OWMutatorException e)
	{
	}
	;
	// Passing null clears the mapping. Only a non-null value is linked back to this event as its
	// container.
	if (pValue != null)
	{
		pValue.setBaseBeanContainer(this);
 	}
  }
  /**
  	 * @param pValue  instance of <b>com.obviro.evbelix.core.ws.ClassServiceMappingNP</b> bean implementation
Java class mapping to a Service to be requested for generation
	*/
  public void validateClassServiceMappingNP(ClassServiceMappingNP pValue) throws OWMutatorException
  {
  }
  /** Sets a property value */
  public boolean storeProperty(OWAttributeValuePair pAvp)
  {
 	// Routed through the setter so that values stored by name get the same validation and
 	// container link.
 	if (pAvp.getAttributeName().equals("ClassServiceMappingNP"))
	{
		setClassServiceMappingNP((ClassServiceMappingNP)pAvp.getValue());
		return true;
	}
  	else
	    return super.storeProperty(pAvp);
  }
  /**
  * Get a reference to the event channel for this object. 
  * @return IOWEventChannel   
  */
  public IOWEventChannel getEventStaticChannel()
  {
    // Channels are cached in a static map shared by all instances. The key is built from
    // transport, partition and port, e.g. "Topic_east:1099".
    if (eventChannels == null)
    {
      eventChannels = new TreeMap();
    }
    String channelType = (get_OW_UseQueues()) ? "Queue_" : "Topic_";
    String key = channelType + "" + this.get_OW_PartitionName() + ":" + this.get_OW_ServerPort();
    IOWEventChannel eventChannel = null;
    Object o = eventChannels.get(key);
    if (o == null)
    {                                                            
      if (get_OW_UseQueues())
       o = new OWJMSQueueChannel();
      else
        o = new OWJMSChannel();
        // This put is outside the else, so it runs for queue channels as well as topic channels.
        eventChannels.put(key, o);
     }
    return (IOWEventChannel)o;
  }
  /**
  * Get the text description for this object. 
  * @return String representing this object   
  */
  public String get_OW_Text()
  {
     // Always returns the four-character text "null", never a null reference.
     String text ="null";   
	return text; 
  }
  /**
   * Remove a durable subscriber.
   */
  public void removeDurableSubscriber(String pDurableId)  throws OWEventException
  {
     // durableID is set first so the channel is handed an event that already carries the id.
     durableID = pDurableId;
    getEventStaticChannel().removeDurableSubscriber(this);
  }
  /** 
   * Sets the ow_useQueues of the event.
   * @param pValue  True to use Queues; false to use Topics
   */
  public void set_OW_useQueues(boolean pValue) throws OWEventException
  {
  	// The transport can only change while no listeners are registered, because the cached channel
  	// is chosen by this flag. Otherwise error 50016 is raised.
  	if (getEventListeners().size() > 0)
  		throw new OWEventException(this, 50016, 3);
	else
	  	super.set_OW_UseQueues(pValue); 
  }
  /**
  * Override topic name for this object
  * @return String representing topic name   
  */
  public String topicName()
  {
    // An empty base name gives the class name alone. Otherwise the result is base~class, e.g.
    // "orders" gives "orders~com.obviro.evbelix.core.ws.CreateClassServiceParams".
    String str = super.topicName();
    if (str.length() == 0)
      return "com.obviro.evbelix.core.ws.CreateClassServiceParams";
    else
      return str + "~" + "com.obviro.evbelix.core.ws.CreateClassServiceParams";
  }
   /**
   * Send an event instance to a message channel
   * @param pTimeout  Amount of time of send to wait for connection with JMS
 */
  public void emit(long pTimeout) throws OWEventException
  {
    getEventStaticChannel().emitEvent(this, pTimeout);
  }
   /**
	* Sends an event object to the JMS Provider.
	* @param pGuaranteed delivery of the event - true if guaranteed delivery,false otherwise.
	* @param pTimeToLive how long the event should be alive in the JMS system before being discarded. 
	*/
  public void emit(boolean pGuaranteed, long pTimeToLive) throws OWEventException
  {
   // The parent emit runs first, and then the event is sent through the cached channel with
   // pTimeToLive passed as the timeout.
   super.emit(pGuaranteed,pTimeToLive);
    emit(pTimeToLive);
  }
  public  boolean isSecure() 
   {    
        return false; 
  } 
	 public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker) throws OWMutatorException 
   {
	  // classAttribs is created on demand, as in ClassServiceMappingNP.
	  if (classAttribs == null)
	  	initUserAttribs();
      OWAttributeValuePair avp = null;
      Iterator iter = pAttributeValuePairs.iterator();
      while (iter.hasNext())
      {
         avp = (OWAttributeValuePair) iter.next();
         classAttribs.replaceValues(avp.getAttributeName(), avp.getNewValue(), avp.getOldValue(), false, pMarker);
      }
   }
}
