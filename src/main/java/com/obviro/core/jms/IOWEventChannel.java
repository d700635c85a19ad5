package com.obviro.core.jms;

import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWEventListener;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWEventException;

import java.util.Collection;
import java.util.Vector;

/**
 *
 * IOWEventChannel interface provides methods to add/remove listeners for a type of
 * IOWEvent instance and to send (emit) IOWEvent instances.
 *
 */
public interface IOWEventChannel {

    /**
     * Send (emit) an OWEvent object to all listeners registered
     * on the messaging topic this IOWEventChannel instance represents.
     *
     * @param event
     * The OWEvent instance to send to all listeners.
     *
     * @param timeToLive
     *                Time after which the event will be removed
     *                from the event channel.
     *
     * @exception OWEventException indicating reason for failure to send the
     *                            event to listeners.
     */
    public void emitEvent(OWEvent event, long timeToLive)
                                                    throws OWEventException;

    /**
     * Register a <code>MessageListener</code> instance to a topic.
     * @param _listener
     *                  The <code>IOWEventListener</code> instance being registered
     *                  on topic.
     *
     * @param _event
     *               Represents a prototype instance of OWEvent objects
     *             the <code>MessageListener</code> instance wants to
     *                     receive as events. The only significance of this parameter
     *                  is the type of this <code>OWEvent</code> instance because
     *                  the listener does not get notified for events which
     *                  cannot be assigned to this type. null accepts all event types.
     *
     * @throws OWEventException
     *                            if the listener could not be added to
     *                            the event channel for some reason.
     */
    public void addEventListener(IOWEventListener _listener, OWEvent _event)
                                                            throws OWEventException;

    /**
     *
     * Registers all eventListeners with the eventChannel.
     *
     * @param eventListeners
     * @param event
     *
     */
    public String addEventListeners(Collection eventListeners, IOWEvent event)
                                                                throws OWEventException;

    /**
     * Remove an <code>IOWEventListener</code>.
     *
     * @throws OWEventException
     *                            if the listener could not be removed from
     *                            the event channel for some reason.
     */
    public void removeEventListener(IOWEventListener _listener, OWEvent _event)
                                                            throws OWEventException;

    /**
     * Remove a collection of <code>IOWEventListener</code>s.
     *
     * @param key
     * @param _event
     *
     */
    public void removeEventListeners(String key, OWEvent _event)
                                        throws OWEventException;

    /**
     * Return ALL event listeners registered to the
     * eventChannel for this session.
     * @return Vector - registered listeners
     */
    public Vector getEventListeners();

    /**
     * Removes the durable subscriber that were registered with
     * this channel, this CAN be called from any instance of a process
     * regardless of where the subscriber was originally registered.
     *
     * @param _obj
     *             Represents a prototype instance of OWEvent objects
     *             the <code>IOWEventListener</code> was listening to
     */
    public void removeDurableSubscriber(OWEvent _obj)
                                        throws OWEventException;

}
