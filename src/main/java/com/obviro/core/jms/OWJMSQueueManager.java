/*
 * Sends events to JMS queues and attaches queue listeners for one partition, using the partition's
 * shared OWJMSQueueConnection. connect fetches that connection, opens a single session on its send
 * or listen side and stores it in qsession. Send looks up or creates the queue, caches one sender
 * per queue name and retries once after a reconnect. Listeners are kept as OWJMSQueueSession
 * objects keyed by the listener's toString. JMSDown drops the session and senders so the next call
 * reconnects, then tells the listeners directly or passes the failure to the owning
 * OWJMSQueueChannel.
 */
package com.obviro.core.jms;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.runtime.IOWQueueListener;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWQueueException;

import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import javax.jms.JMSException;
import javax.jms.ObjectMessage;
import javax.jms.Queue;
import javax.jms.QueueSender;
import javax.jms.QueueSession;
import javax.naming.NameNotFoundException;

import org.apache.log4j.Logger;

public class OWJMSQueueManager implements IOWEventDefs, IOWMessagingTypeDefs, IOWJMSStatus {
	private QueueSession qsession;

	/**
	 * Maps each listener's toString to the OWJMSQueueSession receiving for it.
	 */
	private Map queueListeners = null;
	/**
	 * Maps a queue name to a cached QueueSender. It is cleared on every connect and on JMSDown.
	 */
	private Map queueSenders = null;

	private static final Logger log = Logger.getLogger(OWJMSQueueManager.class);

	/**
	 * Starts as the server's default partition. It decides which shared connection and JNDI
	 * context are used.
	 */
	private String partitionName = OWAppServerUtility.getPartitionName();

	private OWJMSQueueConnection connection = null;
	/**
	 * Counts send attempts in the current Send call so that a JMSException triggers at most one
	 * retry.
	 */
	private int sendRetries = 0;
	private int acknowledge = QueueSession.AUTO_ACKNOWLEDGE;
	/**
	 * Null unless the manager was built by a channel. It decides where JMSDown reports failures.
	 */
	private OWJMSQueueChannel queueChannel = null;

	public OWJMSQueueManager() {
		super();

		queueListeners = Collections.synchronizedMap(new TreeMap());
		queueSenders = Collections.synchronizedMap(new TreeMap());
	}

	OWJMSQueueManager(OWJMSQueueChannel pQueueChannel) {
		this();

		queueChannel = pQueueChannel;
	}

	/**
	 * The queue name is checked only after connecting, so a null name still causes a connection to
	 * be made.
	 */
	public final void addQueueListener(IOWQueueListener pListener, String queueName) throws OWQueueException {
		if (!isListenConnected()) {
			connect(false);
		}
		if (queueName == null) {
			throw new OWQueueException(new NullPointerException("Parameter pQueueName cannot be null"), this, 50109, 3);
		}

		try {
			addQueueListener(pListener, lookupQueue(queueName));
		} catch (Exception ex) {
			log.trace(ex, ex);

			throw new OWQueueException(ex, this, 50103, 3);
		}
	}

	private void addQueueListener(IOWQueueListener pListener, Queue pQueue) throws OWQueueException {
		try {
			synchronized (this) {
				// A listener whose toString is already a key is ignored, so adding it again
				// creates no second session.
				if (!queueListeners.containsKey(pListener.toString())) {
					OWJMSQueueSession queueSession = new OWJMSQueueSession(pListener, getQueueConnection().getQueueListenConnection(), pQueue);
					queueSession.setAcknowledge(getAcknowledge());
					queueListeners.put(pListener.toString(), queueSession);
				}
			}
		} catch (Exception ex) {
			log.trace(ex, ex);
			throw new OWQueueException(ex, this, 50103, 3);
		}
	}

	/**
	 * Listeners are matched by their toString, the same key used when they were added.
	 */
	public final synchronized void removeQueueListener(IOWQueueListener _listener) {
		removeQueueListener(_listener.toString());
	}

	private synchronized void removeQueueListener(String _listener) {
		if (log.isTraceEnabled()) {
			log.trace("OWJMSQueueManager:removeQueueListener - " + _listener);
		}

		// The key is found by a scan and then removed; the break ends the iteration right after
		// the removal.
		for (Iterator iterator = queueListeners.keySet().iterator(); iterator.hasNext();) {
			String _key = (String)iterator.next();
			if (log.isTraceEnabled()) {
				log.trace("OWJMSQueueManager:removeQueueListener - _listener=" + _key);
			}
			if (_key.equals(_listener)) {
				if (log.isTraceEnabled()) {
					log.trace("OWJMSQueueManager:removeQueueListener - Found the listener and removing");
				}
				// found the consumer stop the listener and remove it
				((OWJMSQueueSession)queueListeners.get(_key)).stopListening();
				queueListeners.remove(_key);
				break;
			}
		}
	}

	/**
	 * Looks up the queue; creates the queue destination if it is not bound yet.
	 * 
	 * @return
	 * @param pQueueName
	 *          java.lang.String
	 */
	private Queue lookupQueue(String pQueueName) throws OWQueueException {
		// The JNDI name is the configured prefix plus the plain queue name.
		String queueTemp = OWJMSUtility.getPrePendStringQueue() + pQueueName;
		Queue queue = null;

		if (!isListenConnected()) {
			connect(false);
		}

		try {
			if (log.isTraceEnabled()) {
				log.trace("OWJMSQueueManager.lookupQueue - Start - Get Context");
			}

			queue = (Queue)OWAppServerUtility.getInitialContext(partitionName).lookup(queueTemp);
			if (log.isTraceEnabled()) {
				log.trace("OWJMSQueueManager.lookupQueue - Looked Up Queue Successfully");
			}
		} // Expected if Queues have not been created
		catch (NameNotFoundException ex) {
			// A missing name is expected on first use; the queue is created, and queue stays null
			// so the fallback below runs.
			try {
				OWJMSUtility.createQueueDestination(pQueueName);
			} catch (Exception e) {
				log.trace(e, e);

				throw new OWQueueException(e, this, 50101, 3, new String[] { queueTemp });
			}
		} catch (Exception ex) {
			log.trace(ex, ex);

			throw new OWQueueException(ex, this, 50101, 3, new String[] { queueTemp });
		}
		// Reached only after the queue was just created. It is looked up in the default context
		// and rebound there under the plain queue name.
		if (queue == null) {
			try {
				queue = (Queue)OWAppServerUtility.getInitialContext().lookup(queueTemp);
				if (log.isTraceEnabled()) {
					log.trace("OWJMSQueueManager.lookupQueue - _queue=" + queue.getClass().getName());
				}
				OWAppServerUtility.getInitialContext().rebind(pQueueName, queue);
			} catch (Exception ex) {
				log.trace("An Error Occured while creating or binding the Queue to JNDI.", ex);

				throw new OWQueueException(ex, this, 50101, 3, new String[] { queueTemp });
			}
		}
		return queue;
	}

	public final Object Send(OWEvent pOBJ, String queue, int timeToLive, long delay) throws OWQueueException {
		if (log.isTraceEnabled()) {
			log.trace("OWJMSQueueManger.Send():ENTER !!!!!!");
		}

		Object objReturn = null;

		try {
			if (!isSendConnected()) {
				connect(true);
			}

			Queue _dest = lookupQueue(queue);

			if (log.isTraceEnabled()) {
				log.trace("OWJMSQueueManger.Send():SENDING OWEvent");
			}
			// Stamps the event with the connection's server address before it is turned into a
			// message.
			pOBJ.set_OW_ServerName(getQueueConnection().getServerIP());
			ObjectMessage oMess = OWJMSUtility.createMessageFromEvent(qsession, pOBJ);

			// Senders are reused per queue name. createSender stores the new sender under the
			// destination's own queue name.
			QueueSender sender = (QueueSender)queueSenders.get(queue);
			if (sender == null) {
				sender = createSender(_dest);
			}

			if (log.isTraceEnabled()) {
				log.trace("OWJMSQueueManger.Send():Actually Sending now !!!!!!");
			}

			// Delivery mode, priority and expiration are taken from the message itself; the
			// timeToLive and delay arguments are not used here.
			sender.send(oMess, oMess.getJMSDeliveryMode(), oMess.getJMSPriority(), oMess.getJMSExpiration());
		} catch (JMSException ex) {
			// Marks the shared send connection as down, so connect(true) opens a new one.
			getQueueConnection().sendConnected = false;
			// TODO Should we retry? What if there really was a problem instead of
			// just a dropped connection?
			// Should retry be added as an option?
			// Maybe the event save mechanism should be utilized?
			log.trace(ex, ex);

			// Trace: on the first failure sendRetries goes from 0 to 1 and the call reconnects and
			// recurses. If that call fails too, 1 is not 0, so it throws. The finally block then
			// resets the count to 0.
			if (sendRetries++ == 0) {
				connect(true);
				return Send(pOBJ, queue, timeToLive, delay);
			} else {
				throw new OWQueueException(ex, this, 50101, 3, new String[] { queue });
			}
		} catch (Exception ex) {
			log.trace(ex, ex);

			throw new OWQueueException(ex, this, 50101, 3, new String[] { queue });
		} finally {
			// Resets the counter after every outcome, so each new Send again gets one retry.
			sendRetries = 0;
		}

		return objReturn;
	}

	/**
	 * 
	 * @param _dest
	 *          javax.jms.Queue
	 */
	private QueueSender createSender(Queue _dest) throws OWQueueException {
		// Holds the queue name only for the error message when creation fails.
		String retDestination = null;

		if (!isSendConnected()) {
			connect(true);
		}

		// the actual creation of the send
		try {
			retDestination = _dest.getQueueName();
			QueueSender s = qsession.createSender(_dest);
			queueSenders.put(retDestination, s);
			return s;
		} catch (Exception ex) {
			log.trace(ex, ex);

			throw new OWQueueException(ex, this, 50108, 3, new String[] { retDestination });
		}
	}

	public void JMSUp() {
		if (log.isTraceEnabled()) {
			log.trace("OWJMSQueueManager.JMSUp() - Called");
		}

		try {
			if (!isListenConnected()) {
				connect(false);
			}
		} catch (Exception ex) {
			log.trace(ex, ex);
			JMSDown(ex);
		}
	}

	public void JMSDown(Exception ex) {

		if (log.isTraceEnabled()) {
			log.trace("OWJMSQueueManager.JMSDown():queueListeners.size()" + queueListeners.size());
		}
		Vector v;
		synchronized (this) {
			// A copy of the sessions is taken under the lock so that listeners are notified
			// outside it.
			v = new Vector(queueListeners.values());
			queueSenders.clear();
		}

		// Without a session both connected checks return false, so the next operation reconnects.
		qsession = null;

		// A manager owned by a channel leaves notification to the channel, which removes its
		// listeners and informs them.
		if (queueChannel == null) {
			for (Iterator iterator = v.iterator(); iterator.hasNext();) {
				OWJMSQueueSession listener = (OWJMSQueueSession)iterator.next();
				listener.listener.disconnectOccurred("Disconnect Occurred: See Server log for details");
			}
		} else {
			queueChannel.JMSDown(ex);
		}
	}

	boolean isListenConnected() {
		// Requires a session, a fetched connection and the shared connection's listen flag all at
		// once.
		return qsession != null && connection != null && getQueueConnection().isListenConnected();
	}

	private boolean isSendConnected() {
		return qsession != null && connection != null && getQueueConnection().isSendConnected();
	}

	/**
	 * Both branches overwrite the single qsession, so connecting for sending replaces a listening
	 * session and the reverse. Cached senders are cleared because they belonged to the previous
	 * session.
	 */
	synchronized void connect(boolean send) throws OWQueueException {
		try {
			// get our connection from the connection factory
			connection = OWJMSQueueConnection.getConnection(this);
			// get the session and start the connection
			if (send) {
				qsession = getQueueConnection().getQueueSendConnection().createQueueSession(false, acknowledge);
				getQueueConnection().getQueueSendConnection().start();
				queueSenders.clear();
			} else {
				qsession = getQueueConnection().getQueueListenConnection().createQueueSession(false, acknowledge);
				getQueueConnection().getQueueListenConnection().start();
				queueSenders.clear();
			}
		} catch (Exception ex) {
			Throwable e = OWExceptionUtil.getEmbeddedException(ex);
			log.trace(e, e);
			log.trace(ex, ex);

			throw new OWQueueException((Exception)e, this, 50104, 3);
		}
	}

	final void setPartitionName(String name) {
		// if the name is set to null or empty string use the default
		// partitionName
		if (name == null || name.length() == 0) {
			// A null or empty name falls back to the default partition, e.g. "" gives
			// OWAppServerUtility.getPartitionName().
			this.partitionName = OWAppServerUtility.getPartitionName();
		} else {
			this.partitionName = name;
		}
	}

	public final String getPartitionName() {
		return partitionName;
	}

	private OWJMSQueueConnection getQueueConnection() {
		return connection;
	}

	final void setAcknowledge(int pAcknowledge) {
		acknowledge = pAcknowledge;
	}

	final int getAcknowledge() {
		return acknowledge;
	}

	/**
	 * Restarts every stored session on the listen connection. A failure is only traced and stops
	 * the remaining sessions from starting.
	 */
	public final void startListeners() {
		try {
			for (Iterator iterator = queueListeners.values().iterator(); iterator.hasNext();) {
				((OWJMSQueueSession)iterator.next()).startListening(getQueueConnection().getQueueListenConnection());
			}
		} catch (Exception ex) {
			log.trace(ex, ex);
		}
	}

	public final void stopListeners() {

	}
}
