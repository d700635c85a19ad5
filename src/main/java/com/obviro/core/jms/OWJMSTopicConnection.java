package com.obviro.core.jms;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.runtime.OWEventException;

import java.util.Map;
import java.util.TreeMap;

import javax.jms.Connection;
import javax.jms.TopicConnection;
import javax.jms.TopicConnectionFactory;

import org.apache.log4j.Logger;

/**
 * There is one instance per partition name, shared by every channel of that partition. Its
 * resources are released when the last registered channel disconnects.
 */
public final class OWJMSTopicConnection extends OWJMSBaseConnection {

	/**
	 * Keyed by partition name with natural ordering, so a null partition name throws on lookup.
	 */
	private static final Map instances = new TreeMap();

	private TopicConnectionFactory tconFactory;
	private static final Logger log = Logger.getLogger(OWJMSTopicConnection.class);
	// Topic connection factory name, may be specified through the jms.tf property
	static String jmsFactory = System.getProperty("jms.tf", "UIL2ConnectionFactory"); // default

	/**
	 * Constructor
	 */
	private OWJMSTopicConnection(String partitionName) {
			setPartitionName(partitionName);
	}

	/**
	 * Channels are keyed by hash code. Two different channels with equal hash codes share one
	 * slot, so the second one is not registered.
	 */
	private static String getJMSChannelKey(OWJMSChannel channel) {
		return "" + channel.hashCode();
	}
	/**
	 * This function gets the instance of the JMS connection class and return it to the requestor.
	 * 
	 * @param channel
	 *            The channel to register
	 */
	public static OWJMSTopicConnection getConnection(OWJMSChannel channel) {
		OWJMSTopicConnection conn;
		// Lookup and insert happen under one lock, so concurrent callers for the same partition
		// always get the same instance.
		synchronized ( instances ) {
			String paritionName = channel.getParitionName();
			if(log.isTraceEnabled()) {
				log.trace("OWJMSTopicConnection:getConnection - partitionKey = " + paritionName);
			}
			conn = (OWJMSTopicConnection ) instances.get(paritionName);
			if (conn == null) {
				if(log.isTraceEnabled()) {
					log.trace("OWJMSTopicConnection:getConnection - New Instance");
				}
				conn = new OWJMSTopicConnection(channel.getParitionName());
				instances.put(paritionName, conn);
			}
		}
	
		String jmsChannelKey = getJMSChannelKey(channel);
		// Registering a channel already present is a no-op.
		synchronized ( conn.jmsChannels ) {
			if(!conn.jmsChannels.containsKey(jmsChannelKey)) {
				if(log.isTraceEnabled()) {
					log.trace("OWJMSTopicConnection:getConnection - New Channel added");
				}
				conn.jmsChannels.put(jmsChannelKey, channel);
			}
		}	
		
		return conn;
	}

	/**
	 * This function removes the channel from the list of client channels. Releasing the resources if there are no more channels.
	 * 
	 * @param channel
	 *            The channel
	 */
	public final void disconnect(OWJMSChannel channel) {
		String jmsChannelKey = getJMSChannelKey(channel);
		synchronized ( jmsChannels ) {
			jmsChannels.remove(jmsChannelKey);
			// If there are no more channels, release the resources
			if(jmsChannels.size() == 0) {
				// Resources are also released when the map becomes empty after removing a channel
				// that was never registered.
				deAllocateResources();
			}
		}
	}
	/*
	 * (non-Javadoc)
	 * 
	 * @see com.obviro.core.jms.OWJMSBaseConnection#deAllocateResources()
	 */
	@Override
	final void deAllocateResources() {
		try {
			super.deAllocateResources();
		} finally {
			// The factory is cleared even if the base release throws.
			tconFactory = null;
		}
	}

	/**
	 * This function establishes the listen connection to the JMS vendor and performs a lookup of the JMS topic connection factory.
	 */
	private void listenConnect() throws OWEventException {
		if (log.isTraceEnabled()) {
			log.trace("OWJMSTopicConnection:Connect - Looking up Factory");
		}

		try {
			// The flag is rechecked under the lock so only one thread rebuilds the connection. Any
			// earlier connection is closed before the new one is created.
			if (!listenConnected) {
				synchronized (this) {
					if (!listenConnected) {
						if (log.isTraceEnabled()) {
							log.trace("OWJMSTopicConnection:Connect - Closing TopicConection");
						}
						closeConnection();

						if (log.isTraceEnabled()) {
							log.trace("OWJMSTopicConnection:Connect - Creating TopicConection");
						}
						// Creates the TopicConnection
						setListenConnection(getVendorConnection(true));

						if (log.isTraceEnabled()) {
							log.trace("OWJMSTopicConnection:Connect - Setting ClientID to UserName: " + System.getProperty("user.name"));
						}

						// Starts the connection
						getListenConnection().start();
					}
				}
			}
		} catch (Exception e) {
			// The flag is reset on failure so the next call tries to connect again.
			listenConnected = false;
			log.trace(e,e);
			throw new OWEventException(e,this,50002,3);
		} // listenConnect
	}
	private void sendConnect() throws OWEventException {
		if (log.isTraceEnabled()) {
			log.trace("OWJMSTopicConnection:Connect - Looking up Factory");
		}

		try {
			if (!sendConnected) {
				synchronized (this) {
					if (!sendConnected) {
						if (log.isTraceEnabled()) {
							log.trace("OWJMSTopicConnection:Connect - Closing TopicConection");
						}
						closeSendConnection();

						if (log.isTraceEnabled()) {
							log.trace("OWJMSTopicConnection:Connect - Creating TopicConection");
						}
						// Creates the TopicConnection
						setSendConnection(getVendorConnection(false));

						if (log.isTraceEnabled()) {
							log.trace("OWJMSTopicConnection:Connect - Setting ClientID to UserName: " + System.getProperty("user.name"));
						}

						// Starts the connection
						getSendConnection().start();
					}
				}

			}
		} catch (Exception e) {
			sendConnected = false;
			log.trace(e,e);
			throw new OWEventException(e,this,50002,3);
		} // sendConnect
	}
	/**
	 * Returns the send connection, establishing it first if it is not connected.
	 */
	public final TopicConnection getTopicSendConnection() throws OWEventException {
		if( !sendConnected ) {
			sendConnect();
		}

		return (TopicConnection) getSendConnection();
	} // getTopicSendConnection
	public final TopicConnection getListenTopicConnection() throws OWEventException {
		if( !listenConnected ) {
			listenConnect();
		}

		return (TopicConnection) getListenConnection();
	} // getListenTopicConnection
	/**
	 * Looks up the TopicConnection factory, keeps it in a field and creates a TopicConnection from it.
	 */
	private Connection getVendorConnection(boolean listen) throws Exception {


		if (log.isTraceEnabled())
			log.trace("OWJMSTopicConnection.getVendorConnection()::: Enter");

		// There is only one tconFactory for both listen and send connections
		tconFactory = (TopicConnectionFactory) OWAppServerUtility.getInitialContext(getPartitionName()).lookup(	"java:/ConnectionFactory");		

		// Both the listen and send connections overwrite the same factory field. The factory is
		// looked up again on every call.
		return tconFactory.createTopicConnection();
	} // getVendorConnection

}
