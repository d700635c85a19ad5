/*
 * Keeps one shared connection object per partition name in a static map and lends it to every
 * OWJMSQueueManager of that partition. getConnection creates or finds the partition's instance and
 * registers the calling manager in jmsChannels. disconnect removes that registration, and when
 * none remain it frees the JMS resources. The send and listen JMS connections are opened
 * separately and lazily, and each is replaced only when its connected flag is false.
 */
package com.obviro.core.jms;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.runtime.OWEventException;

import java.util.Collections;
import java.util.Map;
import java.util.TreeMap;

import javax.jms.Connection;
import javax.jms.QueueConnection;
import javax.jms.QueueConnectionFactory;

import org.apache.log4j.Logger;

/**
 * This class hides the JMS vendor specific stuff and holds the JMS Connection
 * objects. It doesn't create any session.
 * 
 */
final class OWJMSQueueConnection extends OWJMSBaseConnection {

	/**
	 * instances -- a Map object that holds all instances of OWJMSQueueConnection
	 */
	private static final Map instances = Collections.synchronizedMap(new TreeMap());
	/**
	 * Set on every vendor connection lookup and cleared again in deAllocateResources.
	 */
	private QueueConnectionFactory qconFactory;

	private static final Logger log = Logger.getLogger(OWJMSQueueConnection.class);

	/**
	 * JMS factory name.
	 */
	private static String jmsFactory = System.getProperty("jms.qf", "UIL2ConnectionFactory");

	/*
	 * One instance per partition; instances are obtained through getConnection.
	 */
	private OWJMSQueueConnection(String pPartitionKey) {
		super();
		setPartitionName(pPartitionKey);
	}

	/**
	 * The manager's hash code as a string, e.g. 12345 gives "12345". Two managers with equal hash
	 * codes would share one registration entry.
	 */
	private static final String getJMSChannelKey(OWJMSQueueManager pWorker) {
		return "" + pWorker.hashCode();
	}

	/**
	 * This method returns the OWJMSQueueConnection of the worker's partition.
	 */
	static OWJMSQueueConnection getConnection(OWJMSQueueManager pWorker) {
		String partitionKey = pWorker.getPartitionName();

		OWJMSQueueConnection connection;
		// Holding the lock on instances across the get and the put means concurrent callers for
		// the same partition end up with a single instance.
		synchronized (instances) {
			if (log.isTraceEnabled()) {
				log.trace("OWJMSQueueConnection:getConnection - partitionKey = " + partitionKey);
			}
			connection = (OWJMSQueueConnection)instances.get(partitionKey);

			if (connection == null) {
				if (log.isTraceEnabled()) {
					log.trace("OWJMSQueueConnection:getConnection - New Instance");
				}

				connection = new OWJMSQueueConnection(partitionKey);
				instances.put(partitionKey, connection);
			}
		}

		String channelKey = getJMSChannelKey(pWorker);

		// A manager that is already registered is not added again, so repeated connect calls from
		// one manager keep a single entry.
		synchronized (connection.jmsChannels) {
			// Store Connection for later removal
			if (!connection.jmsChannels.containsKey(channelKey)) {
				if (log.isTraceEnabled()) {
					log.trace("OWJMSQueueConnection:getConnection - New Channel added");
				}

				connection.jmsChannels.put(channelKey, pWorker);
			}
			return connection;
		}
	}

	/**
	 * 
	 * @param pWorker
	 *          com.obviro.core.jms.OWJMSQueueManager
	 */
	protected void disconnect(OWJMSQueueManager pWorker) {
		// When the last registered manager leaves, the JMS resources are released. The instance
		// stays in instances, so a later getConnection for the partition reuses it and reconnects
		// lazily.
		synchronized (OWJMSQueueConnection.class) {
			String channelKey = getJMSChannelKey(pWorker);
			jmsChannels.remove(channelKey);

			if (jmsChannels.size() == 0) {
				// cleanup all connections
				deAllocateResources();
			}
		}
	}

	/**
	 * Take care of allocated Resources before exiting the application
	 */
	protected final void deAllocateResources() {
		try {
			super.deAllocateResources();
		} finally {
			// Runs even if the superclass cleanup throws, so the factory reference is always
			// dropped.
			qconFactory = null;
		}
	}

	private void connect(boolean pSending) throws OWEventException {
		if (log.isTraceEnabled()) {
			log.trace("OWJMSQueueConnection:Connect - Looking up Factory");
		}

		try {
			if (pSending) {
				// The flag is read once without the lock and again inside it, so only one thread
				// rebuilds the connection while the others see it already connected. Any old
				// connection is closed before the new one is made and started.
				if (!sendConnected) {
					synchronized (this) {
						if (!sendConnected) {
							// close the connection first
							if (log.isTraceEnabled()) {
								log.trace("OWJMSQueueConnection:Connect - Closing QueueConnection(send)");
							}

							closeSendConnection();
							// connect
							setSendConnection(getVendorConnection(false));
							getSendConnection().start();

							sendConnected = true;
						}
					}
				}
			} else {
				if (!listenConnected) {
					synchronized (this) {
						if (!listenConnected) {
							// close the connection first
							if (log.isTraceEnabled()) {
								log.trace("OWJMSQueueConnection:Connect - Closing QueueConnection(listen)");
							}

							closeConnection();
							// connect
							setListenConnection(getVendorConnection(true));
							getListenConnection().start();

							listenConnected = true;
						}
					}
				}
			}
		} catch (Exception ex) {
			// Every failure, including the lookup or start, reaches callers as an OWEventException
			// with code 50002.
			log.trace(ex, ex);

			throw new OWEventException(ex, this, 50002, 3);
		}
	}

	public final QueueConnection getQueueSendConnection() throws OWEventException {
		// Opens the send connection on first use or after the flag was reset.
		if (!isSendConnected()) {
			connect(true);
		}
		return (QueueConnection)getSendConnection();
	}

	public final QueueConnection getQueueListenConnection() throws OWEventException {
		if (!isListenConnected()) {
			connect(false);
		}
		return (QueueConnection)getListenConnection();
	}

	private Connection getVendorConnection(boolean pListen) throws Exception {

		if (log.isTraceEnabled()) {
			log.trace("OWJMSTopicConnection.getVendorConnection()::: Enter");
		}

		// The factory comes from the partition's JNDI context under a fixed name, and each call
		// creates a new queue connection from it.
		qconFactory = (QueueConnectionFactory)OWAppServerUtility.getInitialContext(getPartitionName()).lookup("java:/ConnectionFactory");
		return qconFactory.createQueueConnection();
	}
}
