/*
 * Holds a first-in first-out queue of non-null objects in an outer array of equal-sized segments.
 * Separate read and write positions are each given as a segment number and an index inside that
 * segment. Writers fill the segment at the write position and move on to the next one, creating it
 * lazily and doubling the outer array when it runs out. Readers take from the read position, null
 * out consumed slots, and rewind both positions through flush once they meet. Every public method
 * except available and the constructors is synchronized, and addObject notifies a waiting reader
 * so blocking reads can wake when data arrives.
 */
package com.obviro.common.utility;

import java.io.Serializable;

/**
 * FIFO queue stored as a growable array of fixed-size segments. The read and
 * write pointers each address a segment and an index within that segment.
 */
public class OWFifoQueue implements Serializable
{

    /**
     * Outer array whose non-null entries are Object[] segments of queueSize slots; it only ever
     * grows, and segments after the first are created on demand by addObject.
     */
    private Object QueueArray[] = null;
    /**
     * Segment number and slot index of the next object to read; an empty slot there is how readers
     * detect an empty queue.
     */
    private int readPtrQueue;
    private int readPtrIndex;
    /**
     * Segment number and slot index where the next added object will be stored.
     */
    private int writePtrQueue;
    private int writePtrIndex;
    /**
     * Slot count of every segment.
     */
    private int queueSize;
    /**
     * Initial length of the outer array, that is, how many segments fit before the first doubling.
     */
    private int initialQueueCount;


    public OWFifoQueue(int queuesize, int initialQueueCount)
    {
        queueSize = 10;
        this.initialQueueCount = 25;
        queueSize = queuesize;
        this.initialQueueCount = initialQueueCount;
        // Only the first segment is allocated here; later ones are created when the write position
        // first reaches them.
        QueueArray = new Object[this.initialQueueCount];
        QueueArray[0] = new Object[queueSize];
    }

    /**
     * Defaults to segments of 10 slots and room for 25 segments.
     */
    public OWFifoQueue()
    {
        this(10, 25);
    }

    public synchronized void addObject(Object object)
    {
        // Nulls are refused because an empty slot at the read position means the queue is empty to
        // every reader.
        if(object == null)
            throw new NullPointerException("Null object reference may not be added to a fifo queue.");
        Object segment[] = (Object[])QueueArray[writePtrQueue];
        segment[writePtrIndex] = object;
        writePtrIndex++;
        // When the segment is full the write position moves to slot 0 of the next segment; with
        // queueSize 10, the tenth add into segment 0 leaves the position at segment 1, index 0.
        if(writePtrIndex >= segment.length)
        {
            writePtrQueue++;
            writePtrIndex = 0;
            if(writePtrQueue >= QueueArray.length)
            {
                // Doubling keeps existing segments at the same positions, so the read position
                // stays valid.
                Object grown[] = new Object[QueueArray.length * 2];
                System.arraycopy(QueueArray, 0, grown, 0, QueueArray.length);
                QueueArray = grown;
            }
            // A segment left from earlier use is reused rather than reallocated.
            if(QueueArray[writePtrQueue] == null)
                QueueArray[writePtrQueue] = new Object[queueSize];
        }
        // Wakes one thread blocked in readObject or in the timed wait of readObjects or
        // peekObjects.
        notify();
    }

    /**
     * Consumes the slot at the read position and steps past it, moving to the next segment at the
     * end of one; when the read position catches up with the write position the queue is empty,
     * and flush rewinds both so storage is reused from segment 0.
     */
    private synchronized void advanceReadPtr()
    {
        Object segment[] = (Object[])QueueArray[readPtrQueue];
        segment[readPtrIndex] = null;
        readPtrIndex++;
        if(readPtrIndex >= segment.length)
        {
            readPtrQueue++;
            readPtrIndex = 0;
        }
        if(readPtrQueue == writePtrQueue && readPtrIndex == writePtrIndex)
            flush();
    }

    /**
     * Returns the oldest object without blocking, or null when the queue is empty.
     */
    public synchronized Object nextObject()
    {
        Object segment[] = (Object[])QueueArray[readPtrQueue];
        Object object = segment[readPtrIndex];
        if(object != null)
        {
            segment[readPtrIndex] = null;
            advanceReadPtr();
        }
        return object;
    }

    /**
     * Blocks until an object arrives, since a timeout of 0 means no time limit.
     */
    public synchronized Object readObject()
        throws InterruptedException
    {
        return readObject(0);
    }

    /**
     * Waits at most once, for up to timeout milliseconds (0 waits until notified, as with
     * Object.wait), then looks again; returns null if the queue is still empty after that wait.
     */
    public synchronized Object readObject(int timeout)
        throws InterruptedException
    {
        Object segment[] = (Object[])QueueArray[readPtrQueue];
        Object object = segment[readPtrIndex];
        if(object == null)
        {
            wait(timeout);
            // The segment is fetched again because the positions may have moved while the lock was
            // released during the wait.
            segment = (Object[])QueueArray[readPtrQueue];
            object = segment[readPtrIndex];
        }
        if(object != null)
        {
            segment[readPtrIndex] = null;
            advanceReadPtr();
        }
        return object;
    }

    /**
     * A negative timeout tells the other overload never to wait; an empty array stands for nothing
     * read.
     */
    public synchronized Object[] readObjects(int count)
    {
        try
        {
            return readObjects(count, -1L);
        }
        catch(InterruptedException ex) {}
        return new Object[0];
    }

    /**
     * Removes and returns up to count objects in order; a count of zero or less, or above
     * available, returns everything queued. A non-negative timeout allows one wait on an empty
     * queue, and an empty array is returned if nothing is queued after it.
     */
    public synchronized Object[] readObjects(int count, long timeout)
        throws InterruptedException
    {
        Object result[] = null;
        int availableCount = available();
        int chunk = 0;
        if(availableCount == 0 && timeout >= 0L)
            wait(timeout);
        availableCount = available();
        if(availableCount == 0)
            return new Object[0];
        if(writePtrQueue != readPtrQueue)
        {
            // chunk is the number of objects left in the current read segment.
            chunk = queueSize - readPtrIndex;
            if(count > 0 && count <= availableCount)
            {
                result = new Object[count];
                // With queueSize 10, read at segment 0 index 7 and count 15: 3 come from segment
                // 0, then 10 from segment 1, and the remaining 2 are taken below from segment 2,
                // leaving the read index at 2.
                if(count >= chunk)
                {
                    int copied = 0;
                    do
                    {
                        if(copied > count)
                            break;
                        System.arraycopy(QueueArray[readPtrQueue], readPtrIndex, result, copied, chunk);
                        clearQueue(readPtrQueue, readPtrIndex, chunk);
                        readPtrQueue++;
                        readPtrIndex = 0;
                        copied += chunk;
                        if(count - copied < queueSize)
                            break;
                        chunk = queueSize;
                    } while(true);
                    if(count - copied != 0)
                    {
                        System.arraycopy(QueueArray[readPtrQueue], readPtrIndex, result, copied, count - copied);
                        clearQueue(readPtrQueue, readPtrIndex, count - copied);
                        readPtrIndex = readPtrIndex + (count - copied);
                    }
                } else
                {
                    // The request fits in the rest of the current segment.
                    System.arraycopy(QueueArray[readPtrQueue], readPtrIndex, result, 0, count);
                    clearQueue(readPtrQueue, readPtrIndex, count);
                    readPtrIndex += count;
                }
            } else
            {
                result = new Object[availableCount];
                int copied = 0;
                // Take-all case: drain every segment ahead of the write segment, then the filled
                // part of the write segment, which starts at index 0.
                while(writePtrQueue != readPtrQueue) 
                {
                    System.arraycopy(QueueArray[readPtrQueue], readPtrIndex, result, copied, chunk);
                    clearQueue(readPtrQueue, readPtrIndex, chunk);
                    readPtrQueue++;
                    copied += chunk;
                    chunk = queueSize;
                    readPtrIndex = 0;
                }
                if(readPtrIndex != writePtrIndex)
                {
                    System.arraycopy(QueueArray[readPtrQueue], readPtrIndex, result, copied, writePtrIndex);
                    clearQueue(readPtrQueue, readPtrIndex, writePtrIndex);
                }
                // Everything has been taken, so both positions are rewound.
                flush();
            }
        } else
        if(count > 0 && count <= availableCount)
        {
            result = new Object[count];
            System.arraycopy(QueueArray[readPtrQueue], readPtrIndex, result, 0, count);
            clearQueue(readPtrQueue, readPtrIndex, count);
            readPtrIndex += count;
        } else
        {
            // All queued objects lie in one segment; take them all and rewind.
            result = new Object[availableCount];
            System.arraycopy(QueueArray[readPtrQueue], readPtrIndex, result, 0, availableCount);
            clearQueue(readPtrQueue, readPtrIndex, availableCount);
            flush();
        }
        return result;
    }

    /**
     * Follows the same traversal and count rules as readObjects, but returns copies of the
     * references without clearing slots or moving the read position, so the objects stay queued.
     */
    public synchronized Object[] peekObjects(int count, long timeout)
        throws InterruptedException
    {
        Object result[] = null;
        int availableCount = available();
        int chunk = 0;
        if(availableCount == 0 && timeout >= 0L)
            wait(timeout);
        availableCount = available();
        if(availableCount == 0)
            return new Object[0];
        // Work on copies of the pointers so the queue itself is left unchanged
        int writeQueue = writePtrQueue;
        int readQueue = readPtrQueue;
        int readIndex = readPtrIndex;
        if(writeQueue != readQueue)
        {
            chunk = queueSize - readIndex;
            if(count > 0 && count <= availableCount)
            {
                result = new Object[count];
                if(count >= chunk)
                {
                    int copied = 0;
                    do
                    {
                        if(copied > count)
                            break;
                        System.arraycopy(QueueArray[readQueue], readIndex, result, copied, chunk);
                        readQueue++;
                        readIndex = 0;
                        copied += chunk;
                        if(count - copied < queueSize)
                            break;
                        chunk = queueSize;
                    } while(true);
                    if(count - copied != 0)
                    {
                        System.arraycopy(QueueArray[readQueue], readIndex, result, copied, count - copied);
                        readIndex += count - copied;
                    }
                } else
                {
                    System.arraycopy(QueueArray[readQueue], readIndex, result, 0, count);
                    readIndex += count;
                }
            } else
            {
                result = new Object[availableCount];
                int copied = 0;
                while(writeQueue != readQueue) 
                {
                    System.arraycopy(QueueArray[readQueue], readIndex, result, copied, chunk);
                    readQueue++;
                    copied += chunk;
                    chunk = queueSize;
                    readIndex = 0;
                }
                if(readIndex != writePtrIndex)
                    System.arraycopy(QueueArray[readQueue], readIndex, result, copied, writePtrIndex);
            }
        } else
        if(count > 0 && count <= availableCount)
        {
            result = new Object[count];
            System.arraycopy(QueueArray[readQueue], readIndex, result, 0, count);
            readIndex += count;
        } else
        {
            result = new Object[availableCount];
            System.arraycopy(QueueArray[readQueue], readIndex, result, 0, availableCount);
        }
        return result;
    }

    /**
     * Discards objects as readObjects would remove them, with the same count rules, but copies
     * nothing and never waits; an empty queue returns at once.
     */
    public synchronized void clearObjects(int count)
        throws InterruptedException
    {
        int availableCount = available();
        if(availableCount == 0)
            return;
        int chunk = 0;
        if(writePtrQueue != readPtrQueue)
        {
            chunk = queueSize - readPtrIndex;
            if(count > 0 && count <= availableCount)
            {
                if(count >= chunk)
                {
                    int cleared = 0;
                    do
                    {
                        if(cleared > count)
                            break;
                        clearQueue(readPtrQueue, readPtrIndex, chunk);
                        readPtrQueue++;
                        readPtrIndex = 0;
                        cleared += chunk;
                        if(count - cleared < queueSize)
                            break;
                        chunk = queueSize;
                    } while(true);
                    if(count - cleared != 0)
                    {
                        clearQueue(readPtrQueue, readPtrIndex, count - cleared);
                        readPtrIndex = readPtrIndex + (count - cleared);
                    }
                } else
                {
                    clearQueue(readPtrQueue, readPtrIndex, count);
                    readPtrIndex += count;
                }
            } else
            {
                int cleared = 0;
                while(writePtrQueue != readPtrQueue) 
                {
                    clearQueue(readPtrQueue, readPtrIndex, chunk);
                    readPtrQueue++;
                    cleared += chunk;
                    chunk = queueSize;
                    readPtrIndex = 0;
                }
                if(readPtrIndex != writePtrIndex)
                    clearQueue(readPtrQueue, readPtrIndex, writePtrIndex);
                flush();
            }
        } else
        if(count > 0 && count <= availableCount)
        {
            clearQueue(readPtrQueue, readPtrIndex, count);
            readPtrIndex += count;
        } else
        {
            clearQueue(readPtrQueue, readPtrIndex, availableCount);
            flush();
        }
    }

    /**
     * Nulls length slots from start in one segment; a whole-segment length swaps in a fresh array
     * instead of clearing slot by slot.
     */
    private void clearQueue(int queueIndex, int start, int length)
    {
        int index = start;
        int end = index + length;
        if(length == queueSize)
            QueueArray[queueIndex] = new Object[queueSize];
        else
        {
            Object segment[] = (Object[])QueueArray[queueIndex];
            while(index < end) 
                segment[index++] = null;
        }
    }

    /**
     * Counts queued objects from the two positions; with queueSize 10, read at segment 0 index 7
     * and write at segment 2 index 3, one full segment gives 10, plus 3 left in segment 0, plus 3
     * in segment 2, so 16.
     */
    public int available()
    {
        int count = 0;
        if(writePtrQueue != readPtrQueue)
        {
            int fullSegments = (writePtrQueue - readPtrQueue) - 1;
            count = (fullSegments * queueSize + (queueSize - readPtrIndex)) + writePtrIndex;
        } else
        {
            count = writePtrIndex - readPtrIndex;
        }
        return count;
    }

    /**
     * Empties the queue and rewinds both positions to slot 0 of segment 0; allocated segments and
     * the enlarged outer array are kept for reuse.
     */
    public synchronized void flush()
    {
        // Items still queued are discarded so none of them can be read after the reset.
        for(int q = readPtrQueue; q <= writePtrQueue && q < QueueArray.length; q++)
        {
            Object pending[] = (Object[])QueueArray[q];
            if(pending == null)
                continue;
            // The write segment is cleared only up to the write index, and the read segment only
            // from the read index.
            int end = q == writePtrQueue ? writePtrIndex : pending.length;
            for(int i = q == readPtrQueue ? readPtrIndex : 0; i < end; i++)
                pending[i] = null;
        }
        readPtrQueue = 0;
        readPtrIndex = 0;
        writePtrQueue = 0;
        writePtrIndex = 0;
        // Slot 0 of segment 0 is made empty so the next read sees an empty queue.
        Object segment[] = (Object[])QueueArray[0];
        segment[0] = null;
    }


}
