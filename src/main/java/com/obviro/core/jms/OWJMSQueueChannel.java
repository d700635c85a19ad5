package com.obviro.core.jms;

import com.obviro.common.exception.OWException;
import com.obviro.core.security.IOWSecurityDef;
import com.obviro.core.security.OWSecurityManager;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.IOWQueueListener;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWEventException;
import com.obviro.runtime.OWQueueException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * The class is used to create the infrastructure for firing and consuming an
 * event across a JMS Server. This class uses OW JMS methods to send and listen
 * for messages. This class should be used to fire events to subscribers or
 * within an EJB.
 * 
 */
public final class OWJMSQueueChannel extends OWJMSQueueManager implements IOWEventChannel, IOWJMSStatus {

	// Keep a list of all events in case
	// they need to be resubscribed to.
	// JMS does not allow retrieval of the filters.
	private Map eventListeners = null;

	private static final Logger log = Logger.getLogger(OWJMSQueueChannel.class);

	/**
	 * Holds the event from the latest emit or subscribe call. Its partition decides which
	 * partition manager initQueueManagers creates, so it is set before that call.
	 */
	OWEvent theEvent = null;
	private OWSecurityManager securityManager = null;
	private Map queueManagers = null;

	public OWJMSQueueChannel() {
		super();

		eventListeners = Collections.synchronizedMap(new TreeMap());
		queueManagers = Collections.synchronizedMap(new TreeMap());
	}

	/**
	 * This also moves the channel to the event's partition. A null or empty partition name falls
	 * back to the default, and the queueManagers lookups that follow use this partition.
	 */
	private void setEvent(OWEvent event) {
		theEvent = event;
		// ensure the QueueManager has the same partitionName as the event
		setPartitionName(theEvent.get_OW_PartitionName());
	}

	public final void emitEvent(OWEvent event) throws OWEventException {
		this.emitEvent(event, -1);
	}

	/**
	 * Here delay is -1 when called from the one-argument overload. The queue name is the base
	 * topic plus "_Q". Time to live is narrowed from long with Long.intValue, so values outside
	 * int range wrap.
	 */
	public final void emitEvent(OWEvent event, long delay) throws OWEventException {
		try {

			// The permission check runs before setEvent, so a refused event leaves the current
			// partition unchanged.
			if (event.isSecure()) {
				getSecurityManager().checkPermission(event, IOWSecurityDef.EMITPERM);
			}

			String queue = OWJMSUtility.getBaseTopic(event.topicName()) + "_Q";
			if (log.isTraceEnabled()) {
				log.trace("OWJMSQueueChannel:emitEvent - Queue = " + queue);
			}

			OWJMSQueueManager queueManager;
			synchronized (this) {
				setEvent(event);

				// look up the partition before sending the message
				initQueueManagers();

				queueManager = (OWJMSQueueManager)queueManagers.get(getPartitionName());
			}

			queueManager.Send(event, queue, new Long(event.get_OW_TimeToLive()).intValue(), delay);
		} catch (Exception ex) {
			// Every failure, including a refused permission, is reported as 50151 with the cause's
			// message.
			throw new OWEventException(ex, this, 50151, 3, new String[] { ex.getMessage() });
		}
	}

	/**
	 * adds an IOWEventListener to the list of parties to notify when an event is
	 * fired from the JMS source described in the [pEvent] IOWEvent object
	 * @param eventListener
	 *          com.obviro.runtime.IOWEventListener
	 * @param pEvent
	 *          com.obviro.runtime.OWEvent
	 */
	public final void addEventListener(IOWEventListener eventListener, OWEvent pEvent) throws com.obviro.runtime.OWEventException {
		// A single-element collection, because addEventListeners refuses more than one listener.
		final Collection c = new ArrayList(1);
		c.add(eventListener);
		addEventListeners(c, pEvent);
	}

	/**
	 * Unsubscribes the event consumer
	 * 
	 * @param pEventListener
	 *          com.obviro.runtime.IOWEventListener
	 * @param event
	 *          com.obviro.runtime.OWEvent
	 */
	public final void removeEventListener(IOWEventListener pEventListener, OWEvent event) throws com.obviro.runtime.OWEventException {
		final Collection eventListeners = new ArrayList(1);
		eventListeners.add(pEventListener);
		// Removal uses the key built from this listener and event, the same key addEventListeners
		// returns.
		removeEventListeners(OWJMSUtility.buildKey(pEventListener, event), event);
	}

	/**
	 * This method will retrieve all IOWEventListeners that are currently
	 * subscribed to any events from the JMS Server
	 */
	public final Vector getEventListeners() {
		Vector listeners = new Vector();

		for (Iterator iterator = eventListeners.values().iterator(); iterator.hasNext();) {
			OWQueueChannelListener queueChannelListener = (OWQueueChannelListener)iterator.next();

			listeners.addElement(queueChannelListener.getEventListener());
		}
		return listeners;
	}

	/**
	 * Durable subscriptions are not supported on queues; this always throws.
	 */
	public final void removeDurableSubscriber(OWEvent pEvent) throws OWEventException {
		throw new OWEventException(this, 50150, 0);
	}

	private OWSecurityManager getSecurityManager() {
		if (securityManager == null) {
			securityManager = new OWSecurityManager();
		}
		return securityManager;
	}

	/**
	 * Adapter registered with every partition's queue manager. It forwards JMS callbacks to the
	 * wrapped IOWEventListener. The same instance is shared by all managers, which identify it by
	 * toString().
	 */
	final class OWQueueChannelListener implements IOWQueueListener, IOWMessagingTypeDefs {
		private IOWEventListener listener = null;
		private String customSelector = null;
		private String queueName = null;

		private OWQueueChannelListener(IOWEventListener _listener, String _customSelector) {
			if (log.isTraceEnabled()) {
				log.trace("OWQueueChannelListener.init()- listener-->" + _listener);
			}

			listener = _listener;
			customSelector = _customSelector;
		}

		private final IOWEventListener getEventListener() {
			return listener;
		}

		public final void action(Object message, Map header) throws OWException {
			if (log.isTraceEnabled()) {
				log.trace("OWQueueChannelListener.action()- <calling Action on-->" + listener);
			}
			// The payload is cast to OWEvent, so any other message object throws
			// ClassCastException.
			listener.action((OWEvent)message);

			if (log.isTraceEnabled()) {
				log.trace("OWQueueChannelListener.action()- <FINISHED Action on-->" + listener);
			}
		}

		public final void disconnectOccurred(String pDisconnectReason) {
			listener.disconnectOccurred(pDisconnectReason);
		}

		public final void exceptionOccurred(Exception _ex) {
			listener.exceptionOccurred(_ex);
		}

		/**
		 * Returns null unless the event supplied a non-empty selector string.
		 */
		public final Map getSelector() {
			Map mhd = null;
			if (customSelector != null && customSelector.length() > 0) {
				// initialize Map
				mhd = new TreeMap();
				mhd.put("OW_CustomSelectorString", customSelector);
			}
			return mhd;
		}
	}

	/**
	 * adds an IOWEventListener to the list of parties to notify when an event is
	 * fired from the JMS source described in the [pEvent] IOWEvent object
	 * @return Returns a key that can be used to unregister
	 */
	public final String addEventListeners(Collection eventListener, IOWEvent pEvent) throws OWEventException {
		// Zero or one listener passes this check. An empty collection then fails at
		// iterator().next() with NoSuchElementException, reported as 50152.
		if (eventListener.size() > 1) {
			throw new OWEventException(this, 50150, 3);
		}
		try {
			OWEvent event = (OWEvent)pEvent;

			if (event.isSecure()) {
				getSecurityManager().checkPermission(event, IOWSecurityDef.SUBSCRIBEPERM);
			}

			setEvent(event);
			IOWEventListener l = (IOWEventListener)eventListener.iterator().next();
			// TODO Does customSelector really belong in the OWQueueChannelListener?
			String key = OWJMSUtility.buildKey(l, event);
			// A repeat subscription with the same key does nothing and returns the existing key.
			// The second event's selector is ignored.
			if (!eventListeners.containsKey(key)) {
				// The listener is put in the map before initQueueManagers, so a manager created
				// there already picks it up. The loop below reaches that manager again, but the
				// manager skips a listener whose toString() key it already holds.
				OWQueueChannelListener listener = new OWQueueChannelListener(l, theEvent.getSelectorString());
				listener.queueName = OWJMSUtility.getBaseTopic(pEvent.topicName()) + "_Q";
				eventListeners.put(key, listener);

				initQueueManagers();

				// The listener is subscribed on every known partition, not only on the event's own
				// partition.
				for (Iterator iterator = queueManagers.values().iterator(); iterator.hasNext();) {
					((OWJMSQueueManager)iterator.next()).addQueueListener((IOWQueueListener)listener, listener.queueName);
				}
				if (log.isTraceEnabled()) {
					log.trace("OWJMSQueueChannel:addEventListener " + key);
				}
			} else {
				if (log.isTraceEnabled()) {
					log.trace("OWJMSQueueChannel:addEventListener() Key ALREADY FOUND " + key);
				}
			}
			return key;
		} catch (Exception ex) {
			throw new OWEventException(ex, this, 50152, 3, new String[] { ex.getMessage() });
		}
	}

	/**
	 * Unsubscribes the event consumer
	 * 
	 * @param pKey
	 *          java.lang.String
	 * @param event
	 *          com.obviro.runtime.OWEvent
	 */
	public final void removeEventListeners(String pKey, OWEvent event) throws OWEventException {
		// This check sits outside the try, so a refusal propagates unwrapped instead of as 50153.
		if (event.isSecure()) {
			getSecurityManager().checkPermission(event, IOWSecurityDef.SUBSCRIBEPERM);
		}

		try {
			// The listener leaves the channel map first. An unknown key is only logged.
			IOWQueueListener listener = (IOWQueueListener)eventListeners.remove(pKey);
			if (listener != null) {
				if (log.isTraceEnabled()) {
					log.trace("OWJMSQueueChannel:removeEventListener " + pKey);
				}

				for (Iterator iterator = queueManagers.values().iterator(); iterator.hasNext();) {
					OWJMSQueueManager queueManager = (OWJMSQueueManager)iterator.next();
					queueManager.removeQueueListener(listener);
				}
			} else {
				if (log.isTraceEnabled()) {
					log.trace("OWJMSQueueChannel:removeEventListener() Key NOT FOUND " + pKey);
				}
			}
		} catch (Exception ex) {
			throw new OWEventException(ex, this, 50153, 3, new String[] { ex.getMessage() });
		}
	}

	/**
	 * Rebuilds the manager for the current partition. Any failure is handled as a disconnect.
	 */
	public final void JMSUp() {
		try {
			initQueueManagers();
		} catch (Exception ex) {
			JMSDown(ex);
		}
	}

	/**
	 * Lazily creates one manager per partition name, with this channel as its disconnect callback
	 * and the same acknowledge mode. Every listener already held is attached to the queue of
	 * its own topic. This is only reached with listeners present after theEvent has been set.
	 */
	private void initQueueManagers() throws OWQueueException {
		if (log.isTraceEnabled()) {
			log.trace("OWJMSQueueChannel.initQueueManagers() - getPartitionName()=" + getPartitionName());
		}

		String partitionKey = getPartitionName();
		if (!queueManagers.containsKey(partitionKey)) {
			OWJMSQueueManager queueManager = new OWJMSQueueManager(this);
			queueManager.setPartitionName(partitionKey);
			queueManager.setAcknowledge(getAcknowledge());

			queueManagers.put(partitionKey, queueManager);

			for (Iterator iterator = eventListeners.values().iterator(); iterator.hasNext();) {
				OWQueueChannelListener listener = (OWQueueChannelListener)iterator.next();
				queueManager.addQueueListener(listener, listener.queueName);
			}
		}
	}

	private void notifyDisconnect() {
		for (Iterator iterator = eventListeners.values().iterator(); iterator.hasNext();) {
			((IOWQueueListener)iterator.next()).disconnectOccurred("Disconnect Occurred: See Server log for details");
		}
	}

	/**
	 * Only the current partition's manager is dropped, so the next emit or JMSUp rebuilds it.
	 * Listeners are notified even when no manager existed.
	 */
	public final void JMSDown(Exception ex) {
		if (log.isTraceEnabled()) {
			log.trace("OWJMSQueueChannel.JMSDown() - Called");
		}
		try {
			String partitionKey = getPartitionName();
			OWJMSQueueManager queueManager = (OWJMSQueueManager)queueManagers.get(partitionKey);
			if (queueManager != null) {
				for (Iterator iterator = eventListeners.values().iterator(); iterator.hasNext();) {
					queueManager.removeQueueListener(((IOWQueueListener)iterator.next()));
				}

				queueManagers.remove(partitionKey);
			}
		} catch (Exception e) {
			// Both exceptions are logged only when the cleanup itself fails.
			log.error("", ex);
			log.error("", e);
		}

		notifyDisconnect();
	}

}
