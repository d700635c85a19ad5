/*
 * Subscribes to one JMS topic and fans each incoming message out to a changeable set of event
 * listeners. The constructor stores the listeners and calls startListening, which opens a
 * non-transacted auto-acknowledge session and a subscriber with the optional selector. The
 * subscriber's MessageListener wraps this object itself, so each message is turned into an OWEvent
 * and passed to action, which hands it to every registered listener. Listeners can be added or
 * removed while subscribed. stopListening closes the subscriber and session, and is also run from
 * disconnectOccurred and finalize.
 */
package com.obviro.core.jms;

import com.obviro.common.exception.OWException;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWInvalidSelectorException;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

import javax.jms.InvalidSelectorException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.Topic;
import javax.jms.TopicConnection;
import javax.jms.TopicSession;
import javax.jms.TopicSubscriber;

import org.apache.log4j.Logger;

final class OWJMSTopicSession implements IOWMessagingTypeDefs, IOWEventListener{

  private Map                   listeners = null;
  private TopicSession          tsession = null;
  private TopicSubscriber       tsubscriber = null;
  private Topic                 thisTopic = null;
  private String                selector = null;
  private static final Logger   log = Logger.getLogger(OWJMSTopicSession.class);
  
  public OWJMSTopicSession( Collection listeners, TopicConnection tconnection, Topic thisTopic, String selector ) throws OWEventException {

    super();

    try {
      if (log.isTraceEnabled()) log.trace("OWJMSTopicSession:Constructor - Adding event Listener for topic - "+thisTopic.getTopicName());
      
      // Listeners are keys of a synchronized WeakHashMap with null values, so a duplicate listener
      // is stored once, and a listener with no other strong reference can drop out without
      // removeListener being called.
      this.listeners = Collections.synchronizedMap(new WeakHashMap());
      for (Iterator it = listeners.iterator(); it.hasNext();){
   	  this.listeners.put(it.next(),null);
      }

      this.thisTopic = thisTopic;
      this.selector = selector;
      startListening( tconnection );
      
    } catch (Exception e) {
      log.trace(e,e);
      throw new OWEventException(e,this,50050,3);
      
    } 
    
  } 

  public final void exceptionOccurred(Exception e) {
	  // Iterating an array snapshot of the keys lets listeners be added or removed by other
	  // threads during the loop without disturbing it.
	  for (Iterator keys = Arrays.asList(listeners.keySet().toArray()).iterator();keys.hasNext();)
	  ((IOWEventListener) keys.next()).exceptionOccurred(e);
    
  }

  public final void action(OWEvent event) throws OWException {
    
    for (Iterator keys = Arrays.asList(listeners.keySet().toArray()).iterator();keys.hasNext();){
    	// An OWException from one listener is logged and the loop goes on, so the remaining
    	// listeners still get the event. Unchecked exceptions leave action and reach onMessage's
    	// catch.
    	try {
      ((IOWEventListener) keys.next()).action(event);
    	}catch (OWException e) {
    		log.error("Exception on action: ", e);
    	}
    }
    
  }
  
  public final void disconnectOccurred(String reason) {
  if (log.isTraceEnabled()) log.trace(
  		this.getClass().getName() + "disconnectOccurred() ENTER");

    // Each listener gets the reason prefixed with the topic before the subscription is closed.
    for (Iterator keys = listeners.keySet().iterator();keys.hasNext();)
      ((IOWEventListener) keys.next()).disconnectOccurred("Disconnect:" + thisTopic + "::" + reason);

    stopListening();

  if (log.isTraceEnabled()) log.trace(
  this.getClass().getName() + "disconnectOccurred() EXIT");

  }

  final void startListening(TopicConnection tconnection)throws OWEventException {
    try {
    
      // Closing any existing subscriber and session first means a repeat call, for example with a
      // new connection, replaces them instead of leaving the old ones open.
      stopListening();
      tsession = tconnection.createTopicSession(false, TopicSession.AUTO_ACKNOWLEDGE);
  
      if (log.isTraceEnabled()) log.trace("OWJMSTopicSession:startListening - Creating Receiver for Topic: "+thisTopic.getTopicName()+" with Selector: "+(selector==null?"No Selector":selector));
      if (log.isTraceEnabled()) log.trace("OWJMSTopicSession.startListening() - On Client creating standard subscriber selector=" + selector);
      // noLocal is false, so messages published on this same connection are delivered too. A null
      // selector receives every message on the topic.
      this.tsubscriber = tsession.createSubscriber(this.thisTopic, this.selector, false);
      tsubscriber.setMessageListener(new TopicMessageListener(this));
      
    } catch (InvalidSelectorException e) { // javax.jms.InvalidSelectorException
      log.trace(e,e);
      throw new OWInvalidSelectorException(e,this,40013);
      
    } catch (Exception e) {
      log.trace(e,e);
      throw new OWEventException(e,this,50050,3);
      
    }
    
  } // startListening


  public final void stopListening() {

    if (log.isTraceEnabled()) log.trace(this.getClass().getName() + "stopListening() ENTER");
    
    // The subscriber is closed before its session. Both references are nulled in finally, so a
    // second call does nothing.
    if(tsubscriber != null) {
      try {
        // Close errors are ignored.
        tsubscriber.close();
      } catch (Exception e) {
      } finally {
        tsubscriber = null;
      }
    } if(tsession != null) {
      try {
        tsession.close();
      } catch (Exception e) {
      } finally {
        tsession = null;
      }
    }

    if (log.isTraceEnabled()) log.trace(this.getClass().getName() + "stopListening() EXIT");

  }
  
  //**************************
  // JMS Session Methods
  //**************************
  final class TopicMessageListener implements MessageListener {

    IOWEventListener listener = null;

    private TopicMessageListener(IOWEventListener listener) {
      this.listener = listener;
    } 

    public final void onMessage(Message message) {
      
      try {
        if (log.isTraceEnabled()) log.trace(this.getClass().getName() + ":onMessage(" + thisTopic.getTopicName() + ':' + this.hashCode() + ") - Enter");

        // Initializes the OWEvent container
        OWEvent event = OWJMSUtility.createEventFromMessage( message );
        
        if (log.isTraceEnabled()) log.trace(this.getClass().getName() + ":onMessage - Delivering Message: "+event.get_OW_Name());
        // Here listener is the enclosing OWJMSTopicSession, so this call reaches action and fans
        // out to all registered listeners.
        listener.action(event);

		
      } catch (Exception e) {
        log.trace(e,e);
        
        // Failures from building the event, reading the topic name or an unchecked listener error
        // go to every listener's exceptionOccurred and are not rethrown to the JMS provider.
        listener.exceptionOccurred(e);
      }
      
      if (log.isTraceEnabled()) try {log.trace(this.getClass().getName() + ":onMessage(" + thisTopic.getTopicName() + ':' + this.hashCode() + ") - Exit");} catch (Exception e){log.trace(e,e);}
      
    }
    
  } // Asynchronous Message Listener    
    
  @Override
  public void finalize(){
    stopListening();  
  }
  
	public void addListeners(Collection listeners){
		  for (Iterator it = listeners.iterator(); it.hasNext();){
	   	  this.listeners.put(it.next(),null);
		  }		
			
	}
	public void removeListeners(Collection listeners){
		  for (Iterator it = listeners.iterator(); it.hasNext();){
			  this.listeners.remove(it.next());		   	  
		  }
		
	}
	
	/**
	 * Because the keys are weak, this can turn false once the garbage collector clears listeners
	 * that were never removed.
	 */
	public boolean hasListeners(){
		return (listeners.size() > 0);
	}
	
	public void removeListener(IOWEventListener listener){
		listeners.remove(listener);		
	}
  
}
