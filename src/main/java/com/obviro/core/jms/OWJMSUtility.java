/*
 * Converts platform events to and from JMS object messages, resolves connection factory and
 * destination naming from system properties, and deploys topics and queues through a JMX adaptor.
 * createMessageFromEvent copies routing data into message properties: name, combined topic string,
 * delivery mode, expiry, priority, selector attributes, server and origin. Consumers can therefore
 * filter with selectors, and createEventFromMessage reverses the process by unwrapping the object
 * payload. The two destination creators share the lazily built jmsAdmin name, run the deploy call
 * under a Subject holding an OWUserPrincipal, then poll JNDI until the new name resolves.
 */
package com.obviro.core.jms;

import com.obviro.common.exception.OWException;
import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.extensions.OWUserPrincipal;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.OWBaseBeanAttributeValuePair;
import com.obviro.runtime.OWEvent;

import java.io.Serializable;
import java.security.PrivilegedExceptionAction;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Map;

import javax.jms.DeliveryMode;
import javax.jms.Message;
import javax.jms.ObjectMessage;
import javax.jms.Session;
import javax.management.ObjectName;
import javax.naming.Context;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.security.auth.Subject;

import org.apache.log4j.Logger;
import org.jboss.jmx.adaptor.rmi.RMIAdaptor;

import evbelix.job.JobEvent;

/**
 * JMS Utility Class
 *
 */
public final class OWJMSUtility {

    private static final Logger log = Logger.getLogger(OWJMSUtility.class);
    
	/**
	 * Filled on the first call to the matching getter, so later changes to the system property are
	 * not seen.
	 */
	private static String TOPIC_FACTORY = null ;
	private static String QUEUE_FACTORY = null ;
	
	/**
	 * JMX name of the messaging server peer, created once under the class lock by whichever
	 * destination creator runs first, then read inside the privileged action.
	 */
	private static ObjectName jmsAdmin = null;
	
	/**
	 * The event itself becomes the serialized payload; the headers and properties set here let
	 * subscribers filter without deserializing the object.
	 */
	public static ObjectMessage createMessageFromEvent(Session session, OWEvent event) throws Exception {
		ObjectMessage msg = session.createObjectMessage();
		
		//set the event name and topics
        msg.setStringProperty("OW_Name", event.get_OW_Name());
        
        // Primary topic followed by each secondary topic, joined with '$'; for example topic A
        // with secondaries B and C yields "A$B$C".
        StringBuffer tmp = new StringBuffer(event.topicName());
        Iterator iter = event.getSecondaryTopics().iterator();
        while ( iter.hasNext() ) {
            tmp.append("$" + iter.next());
        }
        msg.setStringProperty("OW_Topic", tmp.toString());
        
        if(log.isDebugEnabled()) {
	        log.debug("OWJMSUtility.createMessageFromEvent OW_Topic Property: OW_Topic="+tmp.toString());
        }
        
        
		// Guaranteed events are sent as persistent messages so the provider keeps them across a
		// restart; all others are non-persistent.
		if (event.isGuaranteed()) {
			if(log.isDebugEnabled()) {
				log.debug("OWJMSUtility.createMessageFromEvent: Setting DeliveryMode to Persistent");
			}
			msg.setJMSDeliveryMode(DeliveryMode.PERSISTENT);
		}
		else {
			if(log.isDebugEnabled()) {
				log.debug("OWJMSUtility.createMessageFromEvent: Setting DeliveryMode to Non Persistent");
			}
			msg.setJMSDeliveryMode(DeliveryMode.NON_PERSISTENT);
		}

		// Expiration and priority are passed through from the event unchanged, with no conversion
		// here.
		msg.setJMSExpiration(event.get_OW_TimeToLive());
		msg.setJMSPriority(event.get_OW_Priority());
		
		msg.setObject(event);
		
		// Only attributes the selector declares are copied as properties, so a selector can filter
		// only on those names, and only when their value is non-null.
		if(event.isSelectionAvailable()) {
			Iterator i = event.getSelector().getAvailableAttribs().iterator();
			
			Map autoEncryptedProperties = null;
			if ( i.hasNext() ) {
				// Read once, and only when there is at least one attribute to copy.
				autoEncryptedProperties = event.readAutoEncryptPropertiesMap();
			}
			while (i.hasNext()) {
				String name = (String)i.next();
				Object value = event.readProperty(name);
				//only set properties that have a value != null
				if(value != null) {
					OWBaseBeanAttributeValuePair autoEncryptedProperty;
					// When the attribute has an auto-encrypt entry, that entry's new value
					// replaces the plain value, so the property carries the encrypted form rather
					// than the raw readProperty result.
					if ((autoEncryptedProperty = (OWBaseBeanAttributeValuePair) autoEncryptedProperties.get(name)) != null) {
						value = autoEncryptedProperty.getNewValue();
					}
					msg.setObjectProperty(name, value);
				}
			}
		}
		
		msg.setStringProperty("OW_ServerName", event.get_OW_ServerName());
		
		if(log.isDebugEnabled()) {
			log.debug("OWJMSUtility.createMessageFromEvent: OW_ServerName=" + event.get_OW_ServerName());
		}
		
		msg.setStringProperty("OW_PartitionName", event.get_OW_PartitionName());
		msg.setStringProperty("OW_OriginIP", event.get_OW_OriginIP());
		
		return msg;
	}
	
	/**
	 * Anything other than an object message carrying an OWEvent, including null, ends in a plain
	 * Exception that names the message class or reports null.
	 */
	public static OWEvent createEventFromMessage(Message message) throws Exception {
		OWEvent event = null;
		
		// A ClassCastException while reading the payload is swallowed, so it is reported through
		// the same invalid-message exception below.
		try {
			if (message instanceof ObjectMessage) {
		          Serializable obj = ((ObjectMessage)message).getObject();
		          if (obj instanceof OWEvent) {
		              event = (OWEvent)obj;
		          }
		    }	
		}catch(ClassCastException cce) {
			//we do this to ignore the bad message.
		}
		
		if(event == null) {
            String excMsg;
            if(message != null) {
            	excMsg = "Got an invalid message:" + message.getClass().getName();
            } else {
            	excMsg = "Got a null message.";
            }

			if(log.isDebugEnabled()) {
				log.debug(excMsg);
			}
	
			throw new Exception(excMsg);
		}
		
		return event;
	}

	/**
	 * Reads jms.tf on first use, defaulting to UIL2ConnectionFactory, and returns the cached name
	 * after that.
	 */
	public static String getTopicConnectionFactory() {
		if(TOPIC_FACTORY == null) {
			TOPIC_FACTORY = System.getProperty("jms.tf", "UIL2ConnectionFactory");
		}
		
		return TOPIC_FACTORY;
	}

	/**
	 * Reads jms.qf on first use with the same default; OWQueueHelper reads this property on its
	 * own and does not use this cache.
	 */
	public static String getQueueConnectionFactory() {
		if(QUEUE_FACTORY == null) {
			QUEUE_FACTORY = System.getProperty("jms.qf", "UIL2ConnectionFactory");
		}
	
		return QUEUE_FACTORY;
	}
	
	/**
	 * Debug aid that prints an object message's headers, every property read as a string, and the
	 * payload to standard output. Other message types print nothing, and any failure is printed
	 * rather than thrown.
	 */
	static void dumpMessage(Message message) {
		try {
			if(message instanceof ObjectMessage) {
				ObjectMessage objmsg = (ObjectMessage)message;

				System.out.println("");
				System.out.println("*************************************");
				System.out.println("     Message Dump");
				System.out.println("*************************************");	
				System.out.println("ToString - " + objmsg.toString());	
				System.out.println("CorrelationID - " + objmsg.getJMSCorrelationID());
				System.out.println("DeliveryMode - " + objmsg.getJMSDeliveryMode());	
				System.out.println("Destination - " + objmsg.getJMSDestination());
				System.out.println("Expiration - " + objmsg.getJMSExpiration());
				System.out.println("MessageID - " + objmsg.getJMSMessageID());
				System.out.println("Priority - " + objmsg.getJMSPriority());
				System.out.println("Redelivered - " + objmsg.getJMSRedelivered());
				System.out.println("TimeStamp - " + objmsg.getJMSTimestamp());
				System.out.println("Type - " + objmsg.getJMSType());
		
				Enumeration props = objmsg.getPropertyNames();
				while(props.hasMoreElements()) {
					String st = (String)props.nextElement();
					System.out.println("Property: " + st + " - " + objmsg.getStringProperty(st));
				}
	
				System.out.println("Object - " + objmsg.getObject());
				
				System.out.println("*************************************");	
				System.out.println("     End Message Dump");
				System.out.println("*************************************");	
				System.out.println("");
			}
		}catch(Exception e) {
			e.printStackTrace();
		}
	}
	
	/**
	 * Gets the base topic -- referes to the topic tag for events such as 
	 * Data Updated event - Object Added, Object Removed, Object Updated
	 * Security Updated.
	 * 
	 * Base topic should be the non-wildcard part. 
	 * For example, 
	 * "DataUpated~ObjectName~ObjectType = ObjectName.ObjectType"
	 * 
	 * "DataUpdated~Orders.ContainerDD=Orders"
	 * base topic "DataUpdated"
	 */

	public static String getBaseTopic(String topic) {
		String baseTopic = topic;
		// remove tilda and things after the tilda
		
		int i = baseTopic.indexOf("~");
		// Only a '~' after position 0 cuts the string; a leading '~' or no '~' keeps the whole
		// topic, which is still trimmed. Example: " DataUpdated ~Orders" has '~' at 13, giving "
		// DataUpdated " and then "DataUpdated".
		if ( i > 0 ) {
			baseTopic = baseTopic.substring(0, i);
		}

		if(log.isDebugEnabled()) {
			log.debug("OWJMSUtility.getBaseTopic() = "+baseTopic);
		}
		return baseTopic.trim();
	}
	
    /**
     * Method to build a key to be used storing this listener.
     */
    static String buildKey(IOWEventListener subscriber, IOWEvent event){
        // The key is the event's selector ID alone and the subscriber argument does not affect it,
        // so listeners on events with the same selector ID get the same key.
        String key = event.get_OW_SelectorID();
        if(log.isDebugEnabled()) {
        	log.debug("OWJMSUtility:buildKey Constructing Key for " + event.getClass().getName() + ": " + key);
        }
        return(key);
    }
    
    /**
     * Returns true only when running on the server and the local initial context resolves the
     * factory name in OWJMSTopicConnection.jmsFactory. Every failure, including the not-on-server
     * check, returns false instead of throwing.
     */
    public static boolean isJMSAvailable()
    {
        Context ic = null;
        try {
            
            if(!OWAppServerUtility.currentProcessOnServer()) {
                throw new Exception("Method only allowed on server.");
            }
            
            ic = OWAppServerUtility.getLocalInitialContext();
            
            ic.lookup(OWJMSTopicConnection.jmsFactory);
        }
        catch(Exception e) {
            //no application server or no connection factory bound
            return false;
        } finally {
        	// The context is closed on both outcomes; a close failure is only traced, so it cannot
        	// change the answer.
        	if ( ic != null ) {
        		try { ic.close(); } catch( NamingException e1 ) { if ( log.isTraceEnabled() ) { log.trace(e1, e1); } }
        	}
        }
        
        return true;
        
        
    }
    
	/**
	 * All external JMS management classes
	 * should use this method to determine which
	 * JMS product should be used.
	 */
	public static String getJMSProvider()
	{
	    // Defaults to JBOSSMQ when the JMS_PROVIDER system property is unset.
	    return System.getProperty("JMS_PROVIDER", "JBOSSMQ");
	}
	 
	/**
	 * Get the prepend string to use when creating Topic
	 * destinations.
	 */
	public static String getPrePendStringTopic()
	{
		//JBOSS MQ prepends topic/
		return "topic/";
	}
	
	/**
	 * Get the prepend string to use when creating Queue
	 * destinations.
	 */
	public static String getPrePendStringQueue()
	{
		// Prefix for queue JNDI names; createQueueDestination uses it both in the deploy call and
		// in the lookup wait.
		return "queue/";
	}
	
	/**
	 * Creates a distributed topic.
	 */
	public static void createTopicDestination(String name)
	{
		
        if(log.isDebugEnabled()) {
            log.debug("OWJMSUtility.createTopicDestination [ENTER] name= "+name);
        }
        
        // The JMX call runs under a Subject carrying the OWSystem principal. The second argument
        // is the JNDI name, so name Orders binds topic/Orders.
        try {
            // The class lock keeps the lazy ObjectName creation to one instance;
            // createQueueDestination uses the same lock and field.
            synchronized(OWJMSUtility.class) {
            	if(jmsAdmin == null) {
            		jmsAdmin = new ObjectName("jboss.messaging:service=ServerPeer");
            	}
            }
    
            Subject subject = new Subject();
            subject.getPrincipals().add(new OWUserPrincipal("OWSystem"));
    
            Subject.doAs(subject, new PrivilegedExceptionAction<Boolean>() {
                
                @Override
                public Boolean run() throws Exception {
                   
                    if(log.isDebugEnabled()) {
                        log.debug("OWJMSUtility.createTopicDestination getPrePendStringTopic()+name= "+getPrePendStringTopic()+name);
                    } 
                                        
                    RMIAdaptor adaptor = OWAppServerUtility.getRMIAdaptor();
                    
                    if(log.isDebugEnabled()) {
                        log.debug("OWJMSUtility.createTopicDestination GOT ADAPTOR ");
                    } 
                    
                    if(log.isDebugEnabled()) {
                        log.debug("OWJMSUtility.createTopicDestination INVOKING jboss.messaging:service=ServerPeer ");
                    } 
                    
                    // Invokes deployTopic with the plain name and the prefixed JNDI name,
                    // declaring both parameter types as String to match the operation signature.
                    adaptor.invoke(OWJMSUtility.jmsAdmin, "deployTopic", 
                                    new Object[]{name,OWJMSUtility.getPrePendStringTopic()+name},
                                    new String[]{String.class.getName(), String.class.getName()});
                    
                    log.info("Topic: " + name + " successfully deployed");
                    
                    return true;
                }
            } );
        }
        catch( Exception e ) {
        	// Walks the cause chain; if any message contains "already registered", the topic
        	// already exists and the method returns without the JNDI wait. Any other failure is
        	// rethrown as a runtime exception.
        	Exception exceptionStack = e;
            while( exceptionStack != null ) {
                if( exceptionStack.getMessage() != null && exceptionStack.getMessage().contains("already registered") ) {
                	return;
                }
                exceptionStack = (Exception) exceptionStack.getCause();
            }
            OWExceptionUtil.throwRuntimeException( e );
        }   
            
        if(log.isDebugEnabled()) {
            log.debug("OWJMSUtility.createTopicDestination RETURNED FROM INVOKE of org.jboss.jms.server.ServerPeer ");
        }
       
        
        //allow for connectivity to the destination...Sometimes it could take a while
		//for this to occur on different platforms.
		for(int ii=0; ii<5; ii++) {
			// Polls JNDI up to five times, sleeping 500 ms before each lookup, so even an
			// immediate success costs 0.5 s and five misses cost about 2.5 s. After the fifth
			// NameNotFoundException it is rethrown as a runtime exception.
			Context ic = null;
    		try {
                if(log.isDebugEnabled()) {
                    log.debug("LOOPING:::OWJMSUtility.createTopicDestination waiting for name= "+getPrePendStringTopic()+name);
                }
				Thread.sleep(500);
				ic = OWAppServerUtility.getInitialContext();
				ic.lookup(getPrePendStringTopic() + name);
                if(log.isDebugEnabled()) {
                    log.debug("OWJMSUtility.createTopicDestination FOUND for name= "+getPrePendStringTopic()+name);
                }
				break;
			}catch(NameNotFoundException nnfe) {
				//swallow this exception until we hit the end of the loop...
				
				if(ii >= 4) {
					//rethrow this exception because we exceeded the max retry count
					OWExceptionUtil.throwRuntimeException(nnfe);
				}
			}catch(Exception e) {
				// Any lookup error other than a missing name is rethrown at once, without
				// retrying.
				OWExceptionUtil.throwRuntimeException(e);
				break;
			} finally {
				// A fresh context is opened and closed on every attempt.
				if ( ic != null ) {
					try { ic.close(); } catch( NamingException e1 ) { if ( log.isTraceEnabled() ) { log.trace(e1, e1); } }
				}
			}
		}
        if(log.isDebugEnabled()) {
            log.debug("OWJMSUtility.createTopicDestination [EXIT] name= "+name);
        }
	}
	
	/**
	 * Creates a distributed queue.
	 */
	public static void createQueueDestination(String name) throws Exception
	{
		// Does nothing unless the vendor ID from OWJMSStartup equals JBOSSMQ, ignoring case; the
		// topic creator has no such check.
		if(!OWJMSStartup.getJMSVendorID().equalsIgnoreCase("JBOSSMQ")) {
			return;
		}

		synchronized(OWJMSUtility.class) {
			if(jmsAdmin == null) {
				jmsAdmin = new ObjectName("jboss.messaging:service=ServerPeer");
			}
		}

        Subject subject = new Subject();
        subject.getPrincipals().add(new OWUserPrincipal("OWSystem"));

        // Failures here, including a queue that already exists, propagate to the caller; there is
        // no "already registered" check as in the topic version.
        Subject.doAs(subject, new PrivilegedExceptionAction<Boolean>() {
            @Override
            public Boolean run() throws Exception {
                RMIAdaptor adaptor = OWAppServerUtility.getRMIAdaptor();
                
                // Deploys with the plain name and the queue/ prefixed JNDI name, for example
                // Orders and queue/Orders.
                adaptor.invoke(OWJMSUtility.jmsAdmin, "deployQueue", 
                                new Object[]{name,OWJMSUtility.getPrePendStringQueue()+name},
                                new String[]{String.class.getName(), String.class.getName()});
                return true ;
            }
        } );
        
		//allow for connectivity to the destination...Sometimes it could take a while
		//for this to occur on different platforms.
		for(int ii=0; ii<5; ii++) {
			// Same five tries with a 500 ms wait as for topics. After the fifth miss the
			// NameNotFoundException is rethrown unchanged, and any other lookup error propagates
			// immediately.
			Thread.sleep(500);
			Context ic = OWAppServerUtility.getInitialContext();
			try {
				ic.lookup(getPrePendStringQueue() + name);
				break;
			}catch(NameNotFoundException nnfe) {
				//swallow this exception until we hit the end of the loop...
				
				if(ii >= 4) {
					//rethrow this exception because we exceeded the max retry count
					throw nnfe;
				}
				continue;
			} finally {
				if ( ic != null ) {
					try { ic.close(); } catch( NamingException e1 ) { if ( log.isTraceEnabled() ) { log.trace(e1, e1); } }
				}
			}
		}
	}
    
    
    /**
     * Manual driver: it emits a JobEvent with no listener, then again after registering a printing
     * listener. It waits for a key press on standard input so deliveries can arrive, then emits
     * once more after removing the listener; the numbered stderr lines mark each stage.
     */
    public static void main(String[] args) throws Exception {
        //testing
        
        System.err.println("1");
        
        final IOWEvent e = new JobEvent();
        e.emit();
        
        System.err.println("2");
        
        final IOWEventListener o = new IOWEventListener() {
            
            @Override
            public void action(OWEvent owE) throws OWException {
                System.err.println("action called: " + owE);
                
            }

            @Override
            public void disconnectOccurred(String s) {
                System.err.println("disconnectOccurred called: " + s);
               
            }

            @Override
            public void exceptionOccurred(Exception exp) {
                System.err.println("exceptionOccurred called: " + exp);
                
            }
        };
        
        e.addEventListener(o);
        
        System.err.println("3");
        e.emit();
        System.in.read();
        
        System.err.println("4");
        e.removeEventListener(o);
        
        System.err.println("5");
        e.emit();
        
        System.err.println("6");
        
        
    }
}
