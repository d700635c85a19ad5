/*
 * Event and parameter set for deleting a file. It adds one simple String attribute, FileName, to
 * the project name inherited from DeleteProjectParamSet. Values live in the inherited classAttribs
 * map: the constructor registers FileName, the getter and setter read and replace it, and
 * storeProperty routes incoming pairs for it to the setter. Emitting goes through a JMS channel
 * cached in a static map shared by all instances. The channel is keyed by queue or topic mode,
 * partition name and server port.
 */
package com.obviro.evbelix.filemanagement;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.jms.IOWEventChannel;
import com.obviro.core.jms.OWJMSChannel;
import com.obviro.core.jms.OWJMSQueueChannel;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWBaseBeanInfo;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWString;

import java.io.Serializable;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;

public class DeleteFileParamSet extends DeleteProjectParamSet implements IOWEvent, Serializable {
   private static OWBaseBeanInfo baseBeanInfo = null;
   private static TreeMap eventChannels = null;

   /**
    * Default constructor for DeleteFileParamSet.
    */
   public DeleteFileParamSet() {
      super();
      // Registering the entry here is what lets getFileName cast the map entry without a null
      // check.
      classAttribs.put( OW_FILENAME_NM,new OWBaseBeanAttributeValuePair( OW_FILENAME_NM, null, false) );//String 
   
      // The inherited delivery fields get fixed values for every new instance of this event.
      guaranteed = false;
            durable = false;
            timeToLive = 0;
            priority = 0;
   }
   
   
   public boolean isContained( String pName ) {
      if(pName.equals(OW_FILENAME_NM)) {
         return false;
      }
    return super.isContained( pName );
   }
   
   public boolean isSimple( String pName ) {
      if(pName.equals(OW_FILENAME_NM)) {
         return true;
      }
    return super.isSimple( pName );
   }
   public OWBaseBeanInfo getBaseBeanInfo() {
      // Created lazily from the info class's name and kept in a static field for all instances. A
      // failure to instantiate it surfaces as a RuntimeException holding the stack trace text.
      if(baseBeanInfo == null) {
         try {
             baseBeanInfo = (OWBaseBeanInfo)OWUtility.newInstance("com.obviro.evbelix.filemanagement.DeleteFileParamSetInfo");
         } catch (Exception _e) {
             throw new RuntimeException( OWUtility.stackTraceToString(_e)); 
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
   public boolean hasSerialized() {
         return super.hasSerialized();
   }

   
   public static final String OW_FILENAME_NM = "FileName";
   public   java.lang.String getFileName() {
          return (java.lang.String)((OWAttributeValuePair)classAttribs.get( OW_FILENAME_NM )).getNewValue();
   }
   /**
    * An OWMutatorException from the map is swallowed, so this setter never throws it.
    */
   public void setFileName( java.lang.String pValue ) {
      try {
         classAttribs.replaceValue( OW_FILENAME_NM, pValue, true );
      } catch ( OWMutatorException _e) {
         /* ignored */
      }
   }
   public void validateFileName( java.lang.String pValue ) throws OWMutatorException {
    
   }
   
   
   /**
    * Returns true when it handles the pair itself. An OWString value is unwrapped to its Java
    * String, and any other non-String value fails the cast. Pairs for other attributes go to the
    * parent.
    */
   public boolean storeProperty(OWAttributeValuePair pAvp) {
     
        if( pAvp.getAttributeName().equals(OW_FILENAME_NM) ) {
    
      if( pAvp.getValue() instanceof OWString ) {
        setFileName((java.lang.String)((OWString)pAvp.getValue()).getJavaWrapperType());
      } else {
        setFileName((java.lang.String)pAvp.getValue());
        }
        return true;
     }
  
     return super.storeProperty(pAvp);
   
  
   }
   
   
   
   
   /**
    * The cache key joins the mode, partition and port. For example, queues on with partition "P1"
    * and port 7001 give "Queue_P1:7001". The first call for a key creates an OWJMSQueueChannel or
    * an OWJMSChannel and stores it, and later calls with the same key return that same object.
    */
   public IOWEventChannel getEventStaticChannel() {
   
         if( eventChannels == null ) {
             eventChannels = new TreeMap();
         }
   	  String channelType = (get_OW_UseQueues())? "Queue_" : "Topic_";
   	  Object _key = new java.lang.StringBuffer( channelType ).append( get_OW_PartitionName() ).append( ":" ).append(get_OW_ServerPort()).toString(); 
   		    IOWEventChannel _eventChannel = null;
     Object channel = (IOWEventChannel)eventChannels.get(_key);
     Object channelToUse = channel; 
     if( channel == null ) {
   	
   		   if (get_OW_UseQueues())
   			       channelToUse = new OWJMSQueueChannel();
     		else
     	        channelToUse = new OWJMSChannel();
     		eventChannels.put( _key, channelToUse );
     	 }
     	 return (IOWEventChannel)channelToUse;
   	   
   
   }
   
   
   
   public String get_OW_Text(){
   	 String _text = "";
   
   	
   	return _text;
   }
   
   
   public  void removeDurableSubscriber(String pDurableId) 
        throws OWEventException { 
        durableID = pDurableId;
        getEventStaticChannel().removeDurableSubscriber(this);
     }
     
   
     /**
      * The mode is refused with an OWEventException while any event listener is registered.
      */
     public  void set_OW_useQueues(boolean pValue) throws OWEventException {
       if (getEventListeners().size() > 0) 
   		 throw new OWEventException(this, 50016, 3);
       super.set_OW_UseQueues(pValue);
     } 
   
     /**
      * If the parent's name is empty, the result is just this class name. A parent name "A" gives
      * "A~com.obviro.evbelix.filemanagement.DeleteFileParamSet".
      */
     public String topicName() {
       String _str = super.topicName();
       if( _str.length() == 0 )
         return "com.obviro.evbelix.filemanagement.DeleteFileParamSet"; 
       return _str+"~com.obviro.evbelix.filemanagement.DeleteFileParamSet";
     }
   
   
     public  void emit(long pTimeout) throws OWEventException {
      getEventStaticChannel().emitEvent(this, pTimeout);
     }
   
     /**
      * After the parent's emit, the time to live is passed on as the timeout to the cached
      * channel.
      */
     public  void emit( boolean pGuaranteed, long pTimeToLive) throws OWEventException {
        super.emit( pGuaranteed, pTimeToLive );
        emit(pTimeToLive );
     }
     
     
     public boolean isSecure(){ return false; }
     
   
   /**
    * Both the new and the old value of each pair are written, together with the marker. The
    * attribute map is initialised first if it is still null.
    */
   public void storePropertiesWithOldValues(List pAttributeValuePairs, IOWBOMInternalUseMarker pMarker ) throws OWMutatorException
   {
      if (classAttribs == null ) {
          initUserAttribs();
      } 
   
      OWAttributeValuePair _avp = null;
      Iterator _iter = pAttributeValuePairs.iterator();  
      while (_iter.hasNext())
      {
         _avp = (OWAttributeValuePair) _iter.next();      
         classAttribs.replaceValues(_avp.getAttributeName(), _avp.getNewValue(), _avp.getOldValue(), false, pMarker);    
      }
   }
}
