package com.obviro.common.utility;

import java.util.Iterator;
import java.util.Vector;

/** This class circularly implements a fixed size FIFO queue of objects. This is implementated as 
 ***	an array of objects hence is inherently fixed in size. The queue size is set when the class
 ***	is created.   Once the last element of the array is filled, packets will be added starting 
 ***	at the start of the array thereby automatically "dropping" any elements that had not been read.
 ***	Registered listeners are notified of each element dropped this way.
 **/ 
public class OWCircularFifoQueue {
	private Object[]	QueueArray = null;
	private Vector listeners = null;
	private	int	readPtrIndex;
	private	int	writePtrIndex;
	private int queueSize  = 100;

	/** Create the queue with the given size     **/
	public OWCircularFifoQueue(int size) {
		readPtrIndex = 0;
		writePtrIndex = 0;
		queueSize = size + 1;
		QueueArray = new Object[queueSize];
	}
	
	/** create the non-blocking default size 
	 *	This defaults to the default max queue size 
	 * */
	public OWCircularFifoQueue() {
		this(100);
	}

	/** Add the object to the next location in the queue 	**/
	public synchronized void addObject(Object elem) {
		// A null slot means empty, so null elements cannot be stored.
		if ( elem == null )
			throw new NullPointerException("Null object reference may not be added to a fifo queue.");
		
		// insert the object in the queue
		QueueArray[writePtrIndex] = elem;
		// point to the next location
		writePtrIndex++;
		// see if we have reached the end
		if (writePtrIndex >= queueSize)
			writePtrIndex = 0;
		// Equal pointers right after a write mean the writer has wrapped onto unread data.
		if (readPtrIndex == writePtrIndex)
			advanceReadPtr();
		// notify any blocking calls that there is data available
		notify();
	}

	/** Advance the read pointer and perform cleanup and notifications **/
	private synchronized void advanceReadPtr() { 
		// Listeners hear only of a slot that still holds data while the pointers are equal, which
		// is the overwrite case from addObject.
		if (	// be sure there is something in the queue
			(QueueArray[readPtrIndex] != null) &&
					// if the pointers are paired then this write has advanced into the unread range
			(readPtrIndex == writePtrIndex))
				//	assure that the listeners are notified of the overwrite
			notifyListeners(QueueArray[readPtrIndex]);
		// always guarantee no stale data
		QueueArray[readPtrIndex] = null;
		// advance the read pointer
		readPtrIndex++;
		// see if we circled around the end
		if (readPtrIndex >= queueSize)
			readPtrIndex = 0;
	} 

	/** Get the next element from the fifo queue. If None available null is returned 		**/
	public synchronized Object nextObject() {
		// get the object at the current read location
		Object	object = QueueArray[readPtrIndex];
		
		// set the next read location if we are not already empty
		if (object != null)
			advanceReadPtr();
		return object;
	}
	
	/** wait for data on the queue to become available     **/
	public synchronized Object readObject() throws InterruptedException {
		return readObject(0);
	}
	
	/** wait for data on the queue to become available     **/
	public synchronized Object readObject(int timeout) throws InterruptedException {
		// get the object at the current read location
		Object	object = QueueArray[readPtrIndex];
		// Waits once. The result is null after a timeout or any wakeup that finds the slot still
		// empty. A timeout of 0 waits until notified.
		if (object == null) {
			wait(timeout);
			object = QueueArray[readPtrIndex];
		}
		// set the next read location if we are not already empty
		if (object != null)
			advanceReadPtr();
		return object;
	}
	
	/** How many elements are currently available in the queue	***/
	public int available() {
		// Example: 4 slots, read 3, write 1 gives 4 - 3 + 1 = 2. Equal pointers give 0.
		int nCnt = 0;
		
		// little work to find the difference between the r/w pointers
		if (readPtrIndex < writePtrIndex)
			nCnt = writePtrIndex - readPtrIndex;
		else
		// the write location needs to add in the size difference
			if (readPtrIndex > writePtrIndex)
				nCnt = queueSize - readPtrIndex + writePtrIndex;
		return nCnt;
	}
	
	/** Reset the read and write pointer to the origin. 
	 ***	The actual packets in the queue will not be reset
	 ***	The next nextObject call of a non-empty queue would 
	 ***	have returned the first element.	
	 **/
	public synchronized void flush() {
		// available() reports 0 afterwards, though slot 0 may still hold an element for
		// nextObject.
		readPtrIndex = 0;
		writePtrIndex = 0;	
	}
	/** Return the number of slots in the underlying array 	**/
	public int getQueueSize() { return queueSize; }
	
	/** Add to mailing list for removal events                      			***/
	public void addDroppedItemListener(IOWDroppedItemListener listener){
		if (listeners == null) listeners = new Vector();
		listeners.add(listener);
	}
	/** Remove from the mailing list for removal events								***/
	public void removeDroppedItemListener(IOWDroppedItemListener listener){
		if (listeners == null) return;
		listeners.remove(listener);
	}
	/** Notify all that a data object has been dropped due to overflow					***/
	private void notifyListeners(Object object){
		if (listeners == null) return;
		// Send the event to all listeners if necessary
		IOWDroppedItemListener listener = null;
		// Listeners run while the queue's monitor is held, because addObject calls this.
		Iterator iter = listeners.iterator();
		while (iter.hasNext() == true){
			listener = (IOWDroppedItemListener)iter.next();
			listener.droppedItem(object);
		}
	} 
}
