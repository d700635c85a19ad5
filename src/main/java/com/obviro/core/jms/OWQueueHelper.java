/*
 * Drains the JMS queue named by a base name plus "_Q", receiving and discarding messages until a
 * two-second wait returns nothing. One connection and its non-transacted auto-acknowledge session
 * live in static fields shared by every instance. The constructor and clearQueue create them
 * lazily and closeConnection discards them. onException drops the connection reference on an
 * IllegalStateException, so the next clearQueue rebuilds it.
 */
package com.obviro.core.jms;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.runtime.OWEventException;

import javax.jms.ExceptionListener;
import javax.jms.JMSException;
import javax.jms.Message;
import javax.jms.Queue;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;
import javax.jms.QueueReceiver;
import javax.jms.QueueSession;
import javax.jms.Session;
import javax.naming.Context;

import org.apache.log4j.Logger;

/**
 * Utility class to clear JMS queues.
 * 
 *
 */
public final class OWQueueHelper implements ExceptionListener
{
	/**
	 * The connection factory to lookup in the appserver.
	 */
	private static final String jmsFactory = System.getProperty("jms.qf", "UIL2ConnectionFactory");
	
	/**
	 * Set together by createQueueConnection and cleared together by closeConnection.
	 */
	private static QueueConnection queueCon = null;
	private static QueueSession   queueSession = null;
	
	private static final Logger log = Logger.getLogger(OWQueueHelper.class);
	
	/**
	 * Milliseconds passed to receive.
	 */
	private static final int timeout = 2000; // wait 2 seconds for next message
	
	/**
	 * Construction tries to connect but only traces a failure, so an instance may exist without a
	 * connection; clearQueue retries the connect.
	 */
	public OWQueueHelper()
	{		
		try {
			createQueueConnection();
		}catch(OWEventException oee) {
			log.trace(oee,oee);
		}
	}

	/**
	 * Clears a queue.  OW_Name + "_Q" is the queue that will be cleared.
	 * 
	 * @param OW_Name Base name of the queue.
	 */
	public final void clearQueue(String OW_Name) throws OWEventException
	{
		clearQueue(OW_Name, false);
	}
	
	/**
	 * Clears a queue.  OW_Name + "_Q" is the queue that will be cleared.
	 * 
	 * @param OW_Name Base name of the queue.
	 * @param acknowledge Weather or not each message it should be ack before processing the next.
	 */
	public final void clearQueue(String OW_Name, boolean acknowledge) throws OWEventException
	{
		// A null name returns without connecting or touching any queue.
		if(OW_Name == null) return;
		
		if(queueCon == null) {
			try {
				createQueueConnection();
			}catch(OWEventException oee) {
				throw oee;
			}
		}
		
		String appendedName = null;
		
		try
		{
			//queue name
			boolean empty = false;
			
			// For example, base name Orders drains Orders_Q.
			appendedName = OW_Name + "_Q";
			
			// Builds the queue reference by provider name through the session, not by a JNDI
			// lookup.
			Queue q = queueSession.createQueue(appendedName);
		    QueueReceiver qr = queueSession.createReceiver(q);
			
			while (!empty) 
		    {
		    	try
		    	{
			        //Listen for a message
			        Message msg = qr.receive(timeout);
			        // A null after the full timeout counts as empty, so a queue whose next message
			        // arrives more than two seconds later is treated as drained.
			        if(msg != null) {	
			        	
			        	// The session uses AUTO_ACKNOWLEDGE, where receive itself acknowledges;
			        	// this flag only adds an explicit acknowledge call.
			        	if(acknowledge) {
			        		msg.acknowledge();
			        	}
		
			        } else {
			            empty = true;
			        }
	    		}catch(JMSException jmsexc) {
	    			log.trace(jmsexc,jmsexc);
	    			throw new OWEventException(jmsexc, "Failed to clear the queue - "+appendedName);
	    		}
		    }
			
			qr.close();
		}catch(JMSException jmsexc) {
			log.trace(jmsexc, jmsexc);
			throw new OWEventException(jmsexc, "Failed to clear the queue - "+appendedName);
		}
		
	}

	/**
	 * Looks up the factory named by jms.qf, registers this instance as the exception listener,
	 * opens the session and starts delivery. Any failure resets queueCon to null and wraps the
	 * cause.
	 */
	private void createQueueConnection() throws OWEventException
	{		
		try
		{
			if(queueCon == null) {
				Context ctx = OWAppServerUtility.getInitialContext();
				QueueConnectionFactory queueFactory = (QueueConnectionFactory)ctx.lookup(jmsFactory);
				queueCon = queueFactory.createQueueConnection();
				queueCon.setExceptionListener(this);
				queueSession = queueCon.createQueueSession(false, Session.AUTO_ACKNOWLEDGE);
				// Delivery is started last; a connection that is never started delivers nothing,
				// so every receive would time out and each queue would look empty.
				queueCon.start();
			}
		}catch(JMSException jmsexc) {
			queueCon = null;
			log.trace(jmsexc,jmsexc);
			throw new OWEventException(jmsexc, "Failed to create a Queue Connection");
		}catch(Exception exc) {
			queueCon = null;
			log.trace(exc,exc);
			throw new OWEventException(exc, "Failed to create a Queue Connection");						
		}
	}
	
	/**
	 * Static, so it closes the connection shared by every instance. A close error is traced, and
	 * both fields are cleared either way.
	 */
	public static final void closeConnection() 
	{
		try {
			if(queueCon != null) {
				queueCon.close();
			}
		}catch(JMSException jmsexc) {
			log.trace(jmsexc,jmsexc);			
		}
		queueSession = null;
		queueCon = null;
	}
	
	/**
	 * Supports the ExceptionListener interface
	 */
	@Override
    public final void onException(JMSException exc)
	{
		// Only an IllegalStateException clears the reference; other connection errors are ignored
		// here.
		if(exc instanceof javax.jms.IllegalStateException) {
			queueCon = null;
		}
	} 

}
