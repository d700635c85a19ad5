/*
 * Declares a cloneable, serializable event bean that is emitted to listeners and replied to.
 * Listeners are added plainly, with a selector string, or with a queue flag. emit comes in plain,
 * timeout, and guaranteed-with-timeout forms. Delivery settings cover guaranteed, durable, time to
 * live, priority, queues and acknowledge mode. Routing fields for server, partition, port and
 * origin IP sit beside a security Subject, rule name and info, a selector id, a durable id and a
 * schedule item oid. Listener, emit, reply and acknowledge calls declare OWEventException.
 */
package com.obviro.runtime;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.rulemgmt.OWRuleInfo;

import java.io.Serializable;
import java.util.Vector;

import javax.security.auth.Subject;



public interface IOWEvent extends IOWRuntime, IOWBaseBean, Cloneable, Serializable
{
	

	
      public String name ();
	  
      public String topicName ();

	  public String get_OW_Name();
	  
	  public String get_OW_RuleName();
	  
	  public void set_OW_RuleName(String ruleName_);
	  public void set_OW_RuleInfo(OWRuleInfo ruleInfo_);
	  
	  public String get_OW_Text();
	  
	  public Vector readProperties();
	 
	  public <T> T readProperty(String property);
	  
	  /**
	   * Unlike IOWBaseBean's versions, these storeProperty overloads declare no
	   * OWMutatorException. An implementation must satisfy both declarations, so it may throw only
	   * exceptions that neither one forbids.
	   */
	  public boolean storeProperty(String property, Object value);
	  
	  public boolean storeProperty(OWAttributeValuePair propertyInfo);
	  
	  
	  public void addEventListener (IOWEventListener listener) throws OWEventException;
	 
	  public void addReplyListener  (IOWEventListener listener) throws OWEventException;
	  
	  public void removeReplyListener (IOWEventListener listener) throws OWEventException;
	  
	  public void addEventListener  (IOWEventListener listener, String selector) throws OWEventException;
	  
	  public void addEventListener (IOWEventListener listener, boolean useQueue) throws OWEventException;
	  
	  public void removeEventListener (IOWEventListener listener) throws OWEventException;
	  
	  public Vector getEventListeners ()	throws OWEventException;
	  
	  public void emit() 			throws OWEventException;
	  
	  public void emit(long timeout) 	throws OWEventException;
	  
	  
		
		public void reply() throws OWEventException;
				
		/**
		 * Only this emit form takes a guaranteed flag; set_OW_Guaranteed and isGuaranteed also
		 * carry one as bean state.
		 */
		public void emit(boolean guaranteed, long timeout) throws OWEventException;
		
	  public boolean isGuaranteed();

	  public boolean isDurable();

	  public boolean isUseQueues();
	  
	  public long get_OW_TimeToLive();

	  public int get_OW_Priority();
	  
	  public void set_OW_Guaranteed (boolean in_OW_Guaranteed);

	  public void set_OW_Durable (boolean in_OW_Durable);

	  public void set_OW_TimeToLive (long in_OW_TimeToLive);
	  
	  public void set_OW_Priority (int in_OW_Priority);
	  
	  public void set_OW_Subject (Subject in_OW_Subject);
	  
	  public Subject get_OW_Subject ();
	  
	  public void removeDurableSubscriber (String durableSubscriberName) throws OWEventException;


	  public String get_OW_ServerName();
	  
	  public void set_OW_ServerName(String ServerName_);
	  	  
	  public String get_OW_PartitionName();
	  
	  public void set_OW_PartitionName(String partitionName_);
	  
	  public String get_OW_OriginIP();
	  
	  public void set_OW_OriginIP(String OriginIP_);
	  
	  public int get_OW_ServerPort();
	  
	  public void set_OW_ServerPort(int socketPort_);		 
	  
	  /**
	   * Two getters, get_OW_UseQueues and isUseQueues, match this setter by name.
	   */
	  public void set_OW_UseQueues (boolean _OW_UseQueues);
	  
	  public boolean get_OW_UseQueues ();
	  

	  
	  public boolean isSelectionAvailable();

	  public OWEventSelector getSelector() throws OWInvalidSelectorException;

	  public String get_OW_SelectorID();
	 
	  
		
			

	  
	  /**
	   * Redeclaring clone makes it public for holders of an IOWEvent, whereas Object.clone is
	   * protected. Implementing classes must therefore override it as public.
	   */
	  public  Object clone();
	  
	  /**
	   * abstract adds nothing here, since interface methods are implicitly abstract.
	   */
	  public abstract boolean isSecure();
	  
	  public abstract OWRuleInfo get_OW_RuleInfo();
	  
	  
	  public void set_OW_Acknowledge(final int type_);
	  
	  public int get_OW_Acknowledge();

	  public void acknowledge() throws OWEventException;
	  
	  public String get_OW_DurableID();
	  
	  public void set_OW_DurableID(final String durableID_);
	  
	  public String get_OW_ScheduleItemOID();

	  public void set_OW_ScheduleItemOID(final String oid_);
	  
}
