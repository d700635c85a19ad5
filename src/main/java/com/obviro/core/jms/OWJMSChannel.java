/*
 * Publishes events to JMS topics and manages groups of topic subscribers for one channel.
 * emitEvent resolves the partition, opens a send session through connectSend, checks emit
 * permission for secure events, builds a publisher through createPublishers, baseTopic and
 * lookupTopic, and then publishes one ObjectMessage. addEventListeners groups listeners by a key
 * built by OWJMSUtility.buildKey, with one OWJMSTopicSession per key in eventListeners, and the
 * remove methods tear those groups down. JMSDown clears the send state and notifies every session,
 * and JMSUp reconnects and restarts them. The fields thisEvent and partitionName must be set
 * before connectSend, connectListen or baseTopic run, because those methods read them.
 */
package com.obviro.core.jms;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.security.IOWSecurityDef;
import com.obviro.core.security.OWSecurityManager;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWEventException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.TreeMap;
import java.util.Vector;

import javax.jms.JMSException;
import javax.jms.ObjectMessage;
import javax.jms.Topic;
import javax.jms.TopicPublisher;
import javax.jms.TopicSession;
import javax.naming.Context;
import javax.naming.NameNotFoundException;

import org.apache.log4j.Logger;

/**
 * This class corresponds to a topic group for messaging.
 */

public final class OWJMSChannel implements IOWEventChannel, IOWEventDefs,
                                           IOWMessagingTypeDefs,
                                           IOWJMSStatus {
    
    /**
     * Send session made in connectSend; null means there is no send connection, and JMSDown sets
     * it back to null.
     */
    private TopicSession sendSession;
    /**
     * Set true only after the listen connection has been obtained; isListenConnected also needs
     * the shared connection's own flag.
     */
    private boolean listening;

    /**
     * Maps a listener key to its OWJMSTopicSession; the map is synchronized, but iterating it
     * still needs a lock on the map.
     */
    private Map eventListeners = null;
    /**
     * Base topic cached by baseTopic after the first lookup; JMSDown resets it so the next use
     * looks it up again.
     */
    private Topic btopic = null;
    /**
     * Topic name to TopicPublisher; createPublishers clears it and then adds one publisher for the
     * base topic, so it holds at most one entry.
     */
    private HashMap publishers = null;
    /**
     * Most recent event handed to this channel; it is shared by all calls, and it supplies the
     * partition, the topic names and the selector.
     */
    private OWEvent thisEvent = null;
    private OWSecurityManager securityManager = null; 
    /**
     * Partition from the event, or the server default when the event has none; isSendConnected
     * compares it with the connection's partition.
     */
    private String partitionName = null;
    /**
     * Lets emitEvent retry once after a JMSException; its finally block resets the count.
     */
    private int emitRetries=0;

    private static final Logger log = Logger.getLogger(OWJMSChannel.class);


    public OWJMSChannel() {
        if (log.isTraceEnabled()) {
            log.trace("OWJMSChannel.OWJMSChannel(): In Constructor");
        }
        eventListeners =
            Collections.synchronizedMap(new TreeMap());
        publishers = new HashMap();
    }
    
        /**
         * Returns the partition from the last emit or connect, or null before either has run.
         */
        public final String getParitionName(){
          return partitionName;
        }

    /**
     * Looks up the topic named by the configured prefix followed by pTopicName in the partition's
     * JNDI context. If the name is not found, it tries to create the destination, ignores any
     * failure to create it, and looks it up again, so a topic that is still missing makes the
     * second lookup throw to the caller.
     */
    private Topic lookupTopic(String pTopicName) throws Exception {

        // Serializes lookups and create attempts on this channel, so two threads don't both find a
        // name missing and both try to create it.
        synchronized (this) {
            String lpTopic =
                OWJMSUtility.getPrePendStringTopic() + pTopicName;

            Topic lBT = null;
            Context initcontext =
                OWAppServerUtility.getInitialContext(getParitionName());
            if (log.isTraceEnabled()) {
                log.trace("OWJMSChannel:lookupTopic - Attempting to lookup topic " +
                          pTopicName + " using " + lpTopic);
            }
            try {
                lBT = (Topic)initcontext.lookup(lpTopic);
            } catch (NameNotFoundException e) {
                if (log.isTraceEnabled()) {
                    log.trace("OWJMSChannel:lookupTopic -:: " + lpTopic +
                        " :: Topic Not Found Attempting to create one");
                }
                try {
                    OWJMSUtility.createTopicDestination(pTopicName);
                } catch (Exception e2) {
                }
            }
            // Only reached with lBT null after NameNotFoundException; any other lookup failure has
            // already been thrown.
            if (lBT == null)
                lBT = (Topic)initcontext.lookup(lpTopic);
            if (log.isTraceEnabled()) {
                log.trace("OWJMSChannel:loolupTopic = Returning with Topic " +
                          lBT.getTopicName());
            }
            return lBT;
        }

    }

    /**
     * Resolves the base topic on first use and caches it. Secondary topics are passed through
     * lookupTopic so that they are created if absent, but their Topic objects are not kept.
     * Returns null when nothing is cached and no event is set. Any failure becomes
     * OWEventException 50005.
     */
    private Topic baseTopic() throws OWEventException {

        if (btopic == null && thisEvent != null) {
            try {
                if (log.isTraceEnabled()) {
                    log.trace("OWJMSChannel.baseTopic() - Attempting Lookup of Topic " +
                              OWJMSUtility.getBaseTopic(thisEvent.topicName()));
                }
                btopic =
                        lookupTopic(OWJMSUtility.getBaseTopic(thisEvent.topicName()));
                ArrayList arr = thisEvent.getSecondaryTopics();
                for (Iterator i = arr.iterator(); i.hasNext(); ) {
                    String pTopicName = (String)i.next();
                    lookupTopic(pTopicName);
                    if (log.isTraceEnabled()) {
                        log.trace("OWJMSChannel.connect()pTopicName=" +
                                  OWJMSUtility.getBaseTopic(pTopicName));
                    }
                }
            } catch (Exception e) {

                log.trace(e, e);
                throw (new OWEventException(e, this, 50005,
                                            3));
            }
        }
        return btopic;
    }

    /**
     * Overload used by the retry path in emitEvent, with an expiry time of -1.
     */
    private void emitEvent(OWEvent thisEvent) throws OWEventException{
      emitEvent(thisEvent,-1);  
    }
    
    /**
     * Publishes thisEvent as one ObjectMessage to every publisher in the map. Steps: check for
     * null, resolve the partition, connect, check permission, create publishers, publish, and
     * retry once if a JMSException occurs.
     */
    public final void emitEvent(OWEvent thisEvent, long expTime) throws OWEventException {

        // A null event fails at once with 50007, before any state or connection is touched.
        if (thisEvent == null) {
            throw new OWEventException(this, 50007,
                                       3, new String[] { "" });
        }
        
        // Must come before isSendConnected and connectSend, which read thisEvent and compare
        // partitionName with the connection's partition.
        this.thisEvent = thisEvent;
        this.partitionName = this.thisEvent.get_OW_PartitionName();
        if (this.partitionName == null || this.partitionName.length()==0) 
            this.partitionName = OWAppServerUtility.getPartitionName();

        // Reconnects when there is no session, or when the event's partition differs from the
        // connection's partition.
        if (!isSendConnected()) {
            connectSend();
        }

        // Lets do some Security Stuff
        if (thisEvent.isSecure()) {
            // Only secure events are checked, and the check runs before any message is built or
            // published.
            getSecurityManager().checkPermission(thisEvent,
                                                 IOWSecurityDef.EMITPERM);
        }

        try {
            // Publishers are built only while the map is empty; connectSend and JMSDown clear it,
            // so it is rebuilt after any reconnect.
            if (publishers.size() == 0) {
                createPublishers(thisEvent);
            }
            // The server address is stamped on the event only for building the message, and is
            // cleared again once publishing succeeds.
            thisEvent.set_OW_ServerName(this.getServerIP());
            ObjectMessage msg = 
                OWJMSUtility.createMessageFromEvent(sendSession, thisEvent);
            // Locked so that createPublishers or connectSend can't clear the map while it is being
            // iterated.
            synchronized (publishers) {
                for (Iterator i = publishers.keySet().iterator();
                     i.hasNext(); ) {

                    if (log.isTraceEnabled()) {
                        log.trace("OWJMSChannel.emitEvent: - Topic - " +
                                  baseTopic().getTopicName());
                    }

                    TopicPublisher pub =
                        (TopicPublisher)publishers.get(i.next());
                    // Each publisher takes its delivery mode from the message that
                    // createMessageFromEvent built.
                    pub.setDeliveryMode(msg.getJMSDeliveryMode());

                    try{
                      // Priorities 1 to 9 pass through and anything else becomes 1: for example 5
                      // stays 5, while 0, 10 and -3 each become 1.
                      int tp = thisEvent.get_OW_Priority();
                            tp = ((tp>0) && (tp<10)) ? tp : 1;
                      // Throwable is caught so that a provider which rejects setPriority still
                      // publishes the message.
                      pub.setPriority(tp);}catch(Throwable t){
                              if(log.isTraceEnabled())
                            log.trace("OWJMSChannel.EmitEvent - setPriority not supported with this Vendor.");
                            }
                    // The event's time to live is cast to int; a provider that rejects it is only
                    // traced and publishing goes on.
                    try{pub.setTimeToLive((int)thisEvent.get_OW_TimeToLive());}catch(Throwable t){
                      if(log.isTraceEnabled())
                              log.trace("OWJMSChannel.EmitEvent - setTimeToLive not supported with this Vendor.");
                    }
                    pub.publish(msg);
                    if (log.isTraceEnabled()) {
                        log.trace("Emitting Message: ");
                        OWJMSUtility.dumpMessage(msg);
                    }
                }

            }
            thisEvent.set_OW_ServerName(null);

        } catch (JMSException e) {
            // Connection failure: mark the shared send connection down, reconnect, and retry once.
            // First failure: emitRetries goes from 0 to 1 and the event is re-emitted. If the
            // retry fails too, it sees 1 and throws 50003.
            log.trace(e, e);
            getConnection().sendConnected = false;
            connectSend();
            if (this.emitRetries++ == 0) {
                this.emitEvent(thisEvent);
                return;
            }
            throw (new OWEventException(e, this, 50003,
                                        3,
                                        new String[] { thisEvent.readProperties().toString() }));

        }catch(Exception e1){
          // Non-JMS failures are logged at error level and wrapped as 50003 with the event's
          // properties, without a retry.
          log.error(e1,e1);
            throw (new OWEventException(e1, this, 50003,
                                        3,
                                        new String[] { thisEvent.readProperties().toString() }));
        } 
        finally {
            // Runs after the nested retry as well, so each top-level emit starts again with one
            // retry.
            this.emitRetries = 0;
        }
    }

    /**
     * Rebuilds the map with a single publisher on the base topic, keyed by its topic name. It sets
     * thisEvent first because baseTopic reads it.
     */
    private void createPublishers(OWEvent thisEvent) throws OWEventException,
                                                            JMSException {

        synchronized (publishers) {
            this.thisEvent = thisEvent;
            publishers.clear();
            Topic t = baseTopic();
            publishers.put(t.getTopicName(), sendSession.createPublisher(t));
        }
    }

    /**
     * Wraps the single listener in a one-element Vector and goes through addEventListeners.
     */
    public final void addEventListener(IOWEventListener pListener,
                                       OWEvent pEvent) throws OWEventException {
        Vector i = new Vector(1);
        i.add(pListener);
        addEventListeners(i, pEvent);
    }

    /**
     * Adds listeners to the topic session for their key and returns the key for
     * removeEventListeners. The key comes from the first listener only, so pListeners must not be
     * empty: next() throws on an empty collection. pEvent must be an OWEvent because of the cast
     * below.
     */
    public final String addEventListeners(Collection pListeners,
                                          IOWEvent pEvent) throws OWEventException {


        //               Get the first listener;
        IOWEventListener lfirstListener =
            (IOWEventListener)pListeners.iterator().next();

        if (log.isTraceEnabled()) {
            log.trace("OWJMSChannel.addEventListener(): _firstListener= " +
                      lfirstListener);
        }

        String listenerPub = OWJMSUtility.buildKey(lfirstListener, pEvent);
        // Set before connectListen, which reads the partition from thisEvent.
        thisEvent = (OWEvent)pEvent;
        if (!isListenConnected()) {
            connectListen();
        }
        // let do some Security Stuff
        if (pEvent.isSecure()) {
            getSecurityManager().checkPermission(thisEvent,
                                                 IOWSecurityDef.SUBSCRIBEPERM);
        }
        if ((log.isTraceEnabled()) && (pEvent == null)) {
            log.trace("OWJMSChannel.addEventListener: pEvent == null");
        }

        // If a topic session exists for this key, add the listeners
        // to it, else create the entry
        synchronized (eventListeners) {
            // The lookup and insert both run under one lock, so concurrent callers with the same
            // key share one session and never build two. A new session is built on the listen
            // connection, the base topic and the event's selector string.
            OWJMSTopicSession lTS =
                (OWJMSTopicSession)eventListeners.get(listenerPub);
            if (lTS == null) {
                OWJMSTopicSession lTS2 = new OWJMSTopicSession(pListeners,
                                                               getConnection().getListenTopicConnection(),
                                                               baseTopic(),
                                                               thisEvent.getSelectorString());
                eventListeners.put(listenerPub, lTS2);
            } else {
                lTS.addListeners(pListeners);
            }
        }

        // Trace output only; any Throwable is printed so that a logging failure never undoes the
        // subscription that was just made.
        try {
            if (log.isTraceEnabled())
                log.trace("OWJMSChannel.baseTopic() = " +
                          baseTopic().getTopicName());
            if (log.isTraceEnabled())
                log.trace("OWJMSChannel:addEventListener - thisEvent.getSelectorString()=" +
                          thisEvent.getSelectorString());
        } catch (Throwable t1) {
            t1.printStackTrace();
        }

        if (log.isTraceEnabled()) {
            log.trace("OWJMSChannel:addEventListener - Adding a Event Listener");
        }

        return listenerPub;
    }


    /**
     * Stops the session for the key and removes it from the map. An unknown key is only traced and
     * throws nothing. Secure events need subscribe permission, as they do for adding.
     */
    public final void removeEventListeners(String pListenerKey,
                                           OWEvent pEvent) throws OWEventException {
        boolean removed = false;

        if (pEvent.isSecure()) {
            getSecurityManager().checkPermission(pEvent,
                                                 IOWSecurityDef.SUBSCRIBEPERM);
        }

        if (log.isTraceEnabled()) {
            log.trace("OWJMSChannel.removeEventListener(): " + pListenerKey);
        }

        if (eventListeners.containsKey(pListenerKey)) {
            synchronized (eventListeners) {
                if (log.isTraceEnabled()) {
                    log.trace("OWJMSChannel:removeListener(): Removing: " +
                              pListenerKey);
                }

                ((OWJMSTopicSession)eventListeners.get(pListenerKey)).stopListening();

                eventListeners.remove(pListenerKey);
                if (log.isTraceEnabled()) {
                    log.trace("OWJMSChannel:removeListener() Removed successfully");
                }
                removed = true;
            }
        }
        if ((log.isTraceEnabled()) && (!removed)) {

            log.trace("OWJMSchannel:removeEventListener - The listener with key: " +
                      pListenerKey + " does not exist");
        }
    }


    /**
     * Removes one listener from its key's session, and removes the whole session once no listeners
     * are left. An unknown key does nothing.
     */
    public final void removeEventListener(IOWEventListener pListener,
                                          OWEvent pEvent) throws OWEventException {
        String listenerPub = OWJMSUtility.buildKey(pListener, pEvent);
        OWJMSTopicSession lts =
            (OWJMSTopicSession)eventListeners.get(listenerPub);
        if (lts != null) {
            lts.removeListener(pListener);
            if (!lts.hasListeners())
                removeEventListeners(listenerPub, pEvent);
        }
    }

    /**
     * Returns a copy of the topic sessions, not of the listeners, taken under the map lock so that
     * later changes don't affect it.
     */
    public final Vector getEventListeners() {
        if (log.isTraceEnabled()) {
            log.trace("OWJMSChannel.getEventListeners():");
        }
        synchronized (eventListeners) {

            return new Vector(eventListeners.values());
        }
    }

    /**
     * Unsubscribes the durable subscription named by the event's durable ID, using a short-lived
     * non-transacted session. An empty or null ID throws 50017, and any JMS failure is wrapped as
     * 50004.
     */
    public final void removeDurableSubscriber(OWEvent thisEvent) throws OWEventException {
        if (log.isTraceEnabled()) {
            log.trace("OWJMSChannel.removeDurableSubscriber():pDurableId " +
                      thisEvent.get_OW_DurableID());
        }

        this.thisEvent = thisEvent;

        String pDurableId = thisEvent.get_OW_DurableID();
        if (pDurableId != null && pDurableId.length() > 0) {
            try {
                if (!isListenConnected()) {
                    connectListen();
                }
                TopicSession ls = null;
                try {
                    ls =
getConnection().getListenTopicConnection().createTopicSession(false,
TopicSession.AUTO_ACKNOWLEDGE);
                    ls.unsubscribe(thisEvent.get_OW_DurableID());
                } finally {
                    try {
                        // Close failures are ignored, including a null session when creation
                        // failed, so that the first error is the one that propagates.
                        ls.close();
                    } catch (Exception e) {
                    }
                }
            } catch (Exception e) {
                log.trace(e, e);
                throw (new OWEventException(e, this, 50004,
                                            3,
                                            new String[] { thisEvent.get_OW_DurableID() }));
            }
        } else {
            throw (new OWEventException(this, 50017,
                                        3));
        }

    }

    /**
     * Reconnects the listen side and restarts every session; any failure is passed to JMSDown as
     * the cause.
     */
    public final void JMSUp() {
        if (log.isTraceEnabled()) {
            log.trace("OWJMSChannel.JMSUp() - Called");
        }
        try {
            if (!isListenConnected()) {
                connectListen();
            }
            startListeners();

        } catch (Exception e) {
            log.trace(e, e);

            JMSDown(e);
        }
    }

    /**
     * Runs under the map lock: it drops the send session, the cached topic and the publishers,
     * marks the channel as not listening, and passes each session a message that includes the
     * cause's stack trace.
     */
    public final void JMSDown(Exception pErrorString) {
        // This method was a call back to clean up active events listeners that
        // will no longer be working..

        if (log.isTraceEnabled()) {
            log.trace("OWJMSChannel.JMSDown() - Called");
        }

        if (log.isTraceEnabled()) {
            log.trace("OWJMSChannel.appServerDown():eventListeners.size()" +
                      eventListeners.size());
            log.trace("OWJMSChannel.appServerDown():copying listeners");
        }

        synchronized (eventListeners) {

            this.listening = false;
            sendSession = null;
            this.btopic = null;
            // Clearing these forces the next emit to reconnect, look the topic up again and
            // rebuild the publishers.
            this.publishers.clear();


            Iterator listenerCopy = eventListeners.values().iterator();

            while (listenerCopy.hasNext()) {
                // passes the stack trace of the exception so listeners can
                // act depending on the cause

                if (log.isTraceEnabled()) {
                    log.trace("OWJMSChannel.appServerDown():Notifying listener");
                }

                ((OWJMSTopicSession)listenerCopy.next()).disconnectOccurred("OWJMSChannel.JMSDown::Disconnect Occurred: See Server log for details\n" +
                                    OWUtility.stackTraceToString(pErrorString));
            }

        }


    }

    /**
     * Both this channel's flag and the shared connection's flag must be true.
     */
    private boolean isListenConnected() {
        return this.listening && getConnection().isListenConnected();
    }

    /**
     * True only if a session exists, both partitions are non-null and equal, and the connection
     * reports send connected. For example, partition "A" on a connection for "B" gives false, so
     * emitEvent reconnects.
     */
    private boolean isSendConnected() {
        OWJMSTopicConnection con = getConnection();

        return (this.sendSession != null)&&
               (this.partitionName != null) && 
               (con.getPartitionName() != null) &&
               (this.partitionName.equals(con.getPartitionName())) && 
               (con.isSendConnected());
    }

    /**
     * Resolves the partition from thisEvent, which must be set, and then gets the listen
     * connection with a double check under a lock. On failure it marks the shared listen
     * connection down and tries once more, and a second failure throws 50002.
     */
    private void connectListen() throws OWEventException {
        this.partitionName = this.thisEvent.get_OW_PartitionName();
        if (this.partitionName == null || this.partitionName.length()==0) 
            this.partitionName = OWAppServerUtility.getPartitionName();
        
        try {
            if (!isListenConnected()) {
                synchronized (this) {
                    if (!isListenConnected()) {
                        getConnection().getListenTopicConnection();
                        listening = true;
                    }
                }
            }

            if (log.isTraceEnabled()) {
                log.trace("OWJMSChannel:Connect - Created topicSession");
            }
        } catch (Exception e) {
            getConnection().listenConnected = false;
            try {
                if (!isListenConnected()) {
                    synchronized (this) {
                        if (!isListenConnected()) {
                            getConnection().getListenTopicConnection();
                            listening = true;
                        }
                    }
                }
                if (log.isTraceEnabled()) {
                    log.trace("OWJMSChannel:Connect - Created topicSession");
                }
            } catch (Exception e2) {
                getConnection().listenConnected = false;
                log.trace(e2, e2);
                throw (new OWEventException(e2, this, 50002,
                                            3));
            }
        }
    }

    /**
     * Works like connectListen, but it creates a new send session. It locks on the connection
     * object, which getConnection returns for all of this channel's send calls. It clears the
     * publishers because they belong to the session being replaced.
     */
    private void connectSend() throws OWEventException {
        this.partitionName = this.thisEvent.get_OW_PartitionName();
        
        if (this.partitionName==null || this.partitionName.length()==0) 
        this.partitionName = OWAppServerUtility.getPartitionName();
        
        try {
            if (!isSendConnected()) {
                synchronized (getConnection()) {
                    if (!isSendConnected()) {
                        sendSession =
                                getConnection().getTopicSendConnection().createTopicSession(false,
                                                                                            TopicSession.AUTO_ACKNOWLEDGE);
                    }
                }
            }
            if (publishers.size() > 0) synchronized (publishers) {
                publishers.clear();
            }
            if (log.isTraceEnabled()) {
                log.trace("OWJMSChannel:Connect - Created topicSession");
            }
        } catch (Exception e) {
            // Marking the shared flag false makes the isSendConnected checks below fail, so the
            // second attempt builds a new session.
            getConnection().sendConnected = false;
            try {
                if (!isSendConnected())
                    synchronized (getConnection()) {
                        if (!isSendConnected())
                            sendSession =
                                    getConnection().getTopicSendConnection().createTopicSession(false,
                                                                                                TopicSession.AUTO_ACKNOWLEDGE);
                    }
                if (publishers.size() > 0) synchronized (publishers) {
                    publishers.clear();
                }

                if (log.isTraceEnabled()) {
                    log.trace("OWJMSChannel:Connect - Created topicSession");
                }
            } catch (Exception e2) {
                getConnection().sendConnected = false;
                log.trace(e2, e2);
                throw (new OWEventException(e2, this, 50002,
                                            3));
            }
        }
    }

    /**
     * Iterates without the map lock. An exception ends the loop and leaves the remaining sessions
     * untouched, and the exception is only traced.
     */
    public final void stopListeners() {
        Iterator i;
        try {
            for (i = eventListeners.values().iterator(); i.hasNext(); ) {
                ((OWJMSTopicSession)i.next()).stopListening();
            }
        } catch (Exception e2) {
            log.trace(e2, e2);
        }
    }

    /**
     * Restarts each session on the current listen connection; as in stopListeners, the first
     * exception ends the loop and is only traced.
     */
    public final void startListeners() {
        Iterator i;
        try {
            for (i = eventListeners.values().iterator(); i.hasNext(); ) {
                ((OWJMSTopicSession)i.next()).startListening(getConnection().getListenTopicConnection());
            }
        } catch (Exception e2) {
            log.trace(e2, e2);
        }
    }

    /**
     * Created on first use and then kept for the life of this channel.
     */
    private OWSecurityManager getSecurityManager() {
        if (securityManager == null) {
            securityManager = new OWSecurityManager();
        }
        return securityManager;
    }

    /**
     * Each access goes through OWJMSTopicConnection.getConnection rather than a stored field, so
     * the methods always see what that lookup currently returns.
     */
    private OWJMSTopicConnection getConnection() {
        return OWJMSTopicConnection.getConnection(this);
    }
    
    private String getServerIP() throws Exception{
      return getConnection().getServerIP();
    }
    

}
