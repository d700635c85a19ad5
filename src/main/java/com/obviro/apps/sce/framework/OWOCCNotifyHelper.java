package com.obviro.apps.sce.framework;

import java.util.Iterator;
import java.util.TreeMap;
import java.util.TreeSet;

/**
 * Maps each messageId to the set of listeners that want it. A messageId with no listeners has no
 * entry.
 */
public class OWOCCNotifyHelper
{
    private TreeMap listeners = null;

    public OWOCCNotifyHelper()
    {
        super();
        listeners = new TreeMap();
    }

    /**
     * This method will Add a listener to the STL listeners Map.  The method
     * will add who the listener was and the messages he would like to be
     * notified on.
     * <br><br>
     * If the messageId is new, add the messageId and the listener to the Map.
     * If the messageId already exists, then check to make sure that the
     * listener hasn't already been added, if not then add the listener to the
     * existing MessageId. 
     */
    public void addListener( String messageId , IOWOCCListener listener )
    {
        // Duplicates are judged by identity, so adding the same instance twice for one messageId
        // leaves one registration.
        if( listeners.containsKey(messageId) )  //The message Id is already being watched
        {
            TreeSet listenersSet = (TreeSet) listeners.get(messageId);
            boolean listenerExists = false;
            Iterator listIter = listenersSet.iterator();

            //A listener that is watching this messageId may already exist,
            //if it doesn't add it! otherwise, do nothing.
            while( listIter.hasNext() )
            {
                IOWOCCListener cmpListener = (IOWOCCListener) listIter.next();

                if(listener == cmpListener)
                    listenerExists = true;
            }

            //The listener doesn't exist, add it!!
            if(!listenerExists)
            {
                listenersSet.add(listener);
            }
        }
        else //The listener isn't being watched, add it!!
        {
            // A TreeSet orders its elements by natural ordering, so registered listeners must be
            // mutually comparable.
            TreeSet listenersSet = new TreeSet();
            listenersSet.add(listener);
            listeners.put(messageId,listenersSet);
        }

    }

    /**
     * This method will remove a listener from the STL listeners Map.  
     * <br>
     * If the MessageId is within the Map then try and remove the listener
     * from the TreeSet.  If the listener being removed is the last listener on 
     * the messageId, then remove the messageId from the listeners map.
     */
    public void removeListener( String messageId, IOWOCCListener listener)
    {
        // An unknown messageId or listener is ignored without error.
        if( listeners.containsKey(messageId) )  //The message Id is already being watched
        {
            TreeSet listenersSet = (TreeSet) listeners.get(messageId);
            Iterator listIter = listenersSet.iterator();
            
           
            //Check if the listener is in the Set, if it is then remove it 
            //from the set. If the new set is empty after removing the 
            //listener then remove the messageId from the listeners Map.
            while( listIter.hasNext() )
            {
                IOWOCCListener cmpListener = (IOWOCCListener) listIter.next();

                if(listener == cmpListener)
                {
                    // Removing through the iterator lets the walk continue without a
                    // ConcurrentModificationException.
                    listIter.remove();
                    
                    //Is the listener Set that the messageId is associated with
                    //empty, if so then remove it from the map.
                    if(listenersSet.size() == 0)
                    {
                        // Dropping the empty set keeps the invariant that every key has at least
                        // one listener. The walk ends because nothing remains.
                        listeners.remove(messageId);
                        return;
                    }
                }
            }
        }
        return;

    }
    
    /**
     * This method will notify any listerns that are listening for the 
     * MessageId in the OWOCCMessage.
     * <br><br>
     * This method will call onMessage for any listeners registered on the
     * messageId. 
     * 
     * @return int this value represents the number of listeners called
     */
    public int Notify( OWOCCMessage message )
    {
        // Counts listeners actually called. Returns 0 when nobody is registered for the messageId.
        int listenersCalled = 0;
        String messageId = message.getMessageId();
        Iterator listenerIter = null;
        
        
        if( listeners.containsKey(messageId) )
        {
            TreeSet listenersSet = (TreeSet)listeners.get(messageId);
            Object message2Send = null;

            //Get an iterator and start walking through the list of
            //listeners.
            listenerIter = listenersSet.iterator();
            
            // Listeners run synchronously in set order. If onMessage throws, the remaining
            // listeners are skipped. Adding or removing listeners on this messageId from inside
            // onMessage changes the set mid-walk.
            while( listenerIter.hasNext() )
            {   
                listenersCalled++;
                IOWOCCListener cmpListener = (IOWOCCListener)listenerIter.next();
                
                cmpListener.onMessage(message);
            }
        }
        return listenersCalled;
    }
}
