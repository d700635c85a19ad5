package com.obviro.core.jms;

import com.obviro.runtime.IOWQueueListener;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWInvalidSelectorException;
import com.obviro.runtime.OWQueueException;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;

import javax.jms.InvalidSelectorException;
import javax.jms.Message;
import javax.jms.MessageListener;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueReceiver;
import javax.jms.QueueSession;

import org.apache.log4j.Logger;

/**
 * Wraps one JMS queue session with a single receiver. Each incoming message becomes an OWEvent and
 * goes to the listener given at construction.
 */
public final class OWJMSQueueSession implements IOWMessagingTypeDefs {
	public IOWQueueListener listener = null;

	// Session used for receiving
	private QueueSession qsession = null;
	private QueueReceiver qreceiver = null;
	private QueueConnection qconnection = null;
	private Queue thisQueue = null;

	private static final Logger log = Logger.getLogger(OWJMSQueueSession.class);

	// With AUTO_ACKNOWLEDGE all messages are acknowledged upon delivery
	private int acknowledge = QueueSession.AUTO_ACKNOWLEDGE;

	// Asynchronous Message Listener
	private QueueMessageListener messageListener = null;

	/**
	 * Keeps its own reference to the listener from when it was created. Assigning the outer public
	 * listener field later does not change where messages are delivered.
	 */
	final class QueueMessageListener implements MessageListener {
		IOWQueueListener listener = null;

		// Class Constructors
		private QueueMessageListener(IOWQueueListener listener) {
			this.listener = listener;
		}

		// Asynchronous Delivery Handler
		@Override
		public final void onMessage(Message message) {
			if (log.isTraceEnabled()) {
				log.trace("OWJMSQueueSession.onMessage(): -ENTER-");
			}

			// Stores Additional Properties of Message
			Hashtable additionalProps = new Hashtable();

			// Any Throwable from building the event, reading properties or the listener's action
			// is caught here. It is logged at error level and not rethrown to the JMS
			// provider.
			try {
				// Creates OWEvent from message
				OWEvent event = OWJMSUtility.createEventFromMessage(message);

				// If Acknowledge Mode is Client Acknowledge - then Acknowledge Immediately
				if( acknowledge == QueueSession.CLIENT_ACKNOWLEDGE) {
					// Acknowledges Message.
					event.setJMSAckMsg( message, OWJMSQueueSession.this );
				}

				if (log.isTraceEnabled()) {
					log.trace("OWJMSQueueSession:action - EventContainer has been populated.");
				}

				// Local var used for convenience
				OWEvent msgPayload = event;

				if (log.isTraceEnabled()) {
					log.trace("OWJMSQueueSession:action - Adding additional properties to event");
				}

				// Iterate all message properties to extract custom data
				Enumeration propertyEnumeration = message.getPropertyNames();

				// Copying matching message properties into the Hashtable
				while (propertyEnumeration.hasMoreElements()) {
					String curElement = (String) propertyEnumeration.nextElement();

					// Only add Additional Properties that begin with "OW_"
					if (!curElement.startsWith("OW_"))
					{
						continue;
					}
					// The prefix is stripped and the value is read as a string. For example,
					// property "OW_Region" = "east" becomes key "Region" -> "east". The match is
					// case-sensitive, so "ow_Region" is skipped.
					additionalProps.put(curElement.substring("OW_".length()), message.getStringProperty(curElement));
				}

				if (log.isTraceEnabled()) {
					log.trace("OWJMSQueueSession:action - Acknowledging Message");
				}

				// Delivers Event Object to listener
				if (log.isTraceEnabled()) {
					log.trace("OWJMSQueueSession.onMessage(): -CALLING ACTION METHOD-listener="+listener);
				}

				listener.action(msgPayload, additionalProps);

				if (log.isTraceEnabled()) {
					log.trace("OWJMSQueueSession.onMessage(): - BACK FROM ACTION METHOD-listener="+listener);
				}
			} catch (Throwable t) {

			      if (log.isTraceEnabled()) {
			    	  log.trace("OWJMSQueueSession:action Exception Occured *****************");
			      }

			      log.error(t, t);

			} // Message Processing
		} // onMessage
	} // Asynchronous Message Listener - private class

	// ************************************************
	// START - CREATING JMS SESSIONS
	// ************************************************

	/**
	 * Class Constructor
	 * 
	 * @param listener
	 * @param _qconnection
	 * @param thisQueue
	 * @throws OWQueueException
	 */
	public OWJMSQueueSession(IOWQueueListener listener, QueueConnection _qconnection, Queue thisQueue) throws OWQueueException {
		super();
		try {
			// This must be set before startListening, which reads listener.getSelector(). A null
			// listener fails there and is wrapped as an OWQueueException.
			this.listener = listener;
			// A null queue leaves the field null, and that null is passed on to createReceiver.
			if (thisQueue != null) {
				this.thisQueue = thisQueue;
			}

			if (log.isTraceEnabled()) {
				log.trace("OWJMSQueueSession.init(): -startListening="+this.listener);
			}

			startListening(_qconnection);
		} catch(Exception e) {
			log.trace(e,e);
			throw new OWQueueException(e,this,50105,3);
		} // Initializing Variables
	} // init

	/**
	 * Creates the queue session on the given connection and starts listening.
	 * 
	 * @param _qconnection
	 * @throws OWQueueException
	 */
	public final void startListening(QueueConnection _qconnection) throws OWQueueException {
		try {
			this.qconnection = _qconnection;

			// Creates queue session
			qsession =
				qconnection.createQueueSession(false, acknowledge);
			// The session must exist before the receiver is created. The acknowledge mode is fixed
			// when the session is created, so setAcknowledge only affects a later
			// startListening(connection) call. onMessage, however, reads the current value.
			startListening();
		} catch (Exception e) {
			throw new OWQueueException(e,this,50112,3, new String[] {listener==null?"listener null":listener.toString()});
		} // startListening
	}

	/**
	 * This function creates a queue receiver, and registers a message listener for the receiver.
	 * 
	 * @throws OWQueueException
	 * @throws OWInvalidSelectorException
	 */
	private void startListening() throws OWQueueException,OWInvalidSelectorException {
		try {

			// Building selectorString
			Map map = listener.getSelector();

			String selector = null;
			// A null map means no selector, so the receiver takes every message. An empty map also
			// leaves the selector null.
			if (map != null) {
				// a custom selector string to listen on may be supplied directly
				selector = (String) map.get("OW_CustomSelectorString");

				// if we don't get a custom selector string, construct one from the stuff in the Map
				if (selector == null) {
					Iterator i = map.keySet().iterator();
					if (i.hasNext()) {
						String curElement = (String) i.next();
						// Example: {Site=A, Type=B} gives "OW_Site='A' and OW_Type='B'". Clause
						// order follows the map's iteration order, and values are inserted inside
						// single quotes as they are.
						selector = "OW_" + curElement + "='" + ((String) map.get(curElement)) + "'";
					}
					while (i.hasNext()) {
						String curElement = (String) i.next();
						selector += (" and " + "OW_" + curElement + "='" + ((String) map.get(curElement)) + "'");
					}
				}
			}

			// Creates Queue Receiver
			qreceiver = qsession.createReceiver(thisQueue, selector);
			if (log.isTraceEnabled()) {
				log.trace("OWJMSQueueSession:startListening - Creating Receiver for Queue: " + thisQueue.getQueueName() + " with Selector: "
						+ selector);
			}

			// Creates Message Listener
			messageListener = new QueueMessageListener(listener);
			qreceiver.setMessageListener(messageListener);
		} catch (InvalidSelectorException e) { // javax.jms.InvalidSelectorException
			log.trace(e,e);
			throw new OWInvalidSelectorException(e,this,40013);
		} catch (Exception e) {
			log.trace(e,e);
			throw new OWQueueException(e,this,50105,3);
		}
	} // startListening

	/**
	 * Stops Listening for Incoming Messages
	 */
	public final synchronized void stopListening() {
		// The receiver and session references are cleared even if close fails. The connection is
		// left untouched.
		if (qreceiver != null) {
			try {
				qreceiver.close();
			} catch (Exception e) {
				Logger.getLogger(OWJMSQueueSession.class).error("",e);
			}
			finally {
				qreceiver = null;
			}
		}
		if (qsession != null) {
			try {
				qsession.close();
			} catch (Exception e) {
				Logger.getLogger(OWJMSQueueSession.class).error("",e);
			}
			finally {
				qsession = null;
			}
		}
	} // stopListening

	/**
	 * This function acts as the default accessor for the 'acknowledge' property. This property determines if this session uses application or automatic
	 * acknowledgement.
	 * 
	 * @param value
	 *            Describes 'acknowledgment' setting
	 */
	public final void setAcknowledge(int value) {
		acknowledge = value;
	} // setAcknowledge
}
