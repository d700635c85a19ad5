package com.obviro.common.collections;

import java.io.Serializable;

public class OrderedCollection extends IndexedCollection
    implements Serializable
{
    /**
     * Both arguments are ignored; all state comes from the superclass's no-argument constructor.
     */
    public OrderedCollection(
        int startingSpace,
        int spaceIncrement
    )
    {
        //This method is only a placeholder!
    } // end of OrderedCollection(int, int)

    public OrderedCollection(
        int startingSpace
    )
    {
        this(startingSpace, 0);
    } // end of OrderedCollection(int)

    public OrderedCollection()
    {
        this(10);
    } // end of OrderedCollection()

    public synchronized void addAfter(
        Object newObject,
        int atIndexValue
    )
    {
        // The index must name an existing element, so on an empty collection no index passes and
        // nothing is inserted.
        if (atIndexValue >= 0 && atIndexValue < objectCount)
        {
            ensureCapacity(objectCount + 1);
            // Shifts the elements after the index right by one to free index + 1; with 5 elements
            // and index 1, the 3 elements at 2..4 move to 3..5.
            System.arraycopy(objectData, atIndexValue + 1, objectData, atIndexValue + 2, objectCount - atIndexValue - 1);
            objectData[atIndexValue + 1] = newObject;
            objectCount++;
        } // end of if ()
        else
        {
            // With exceptions off, an out-of-range insert does nothing and returns normally.
            if (useJavaExceptions)
            {
                throw new NoSuchCollectionMember("Index out of Range!");
            } // end of if ()
        } // end of else
    } // end of addAfter(Object, index)

    public synchronized void addAfter(
        Object newObject,
        Object afterObject
    )
    {
        // Whatever index indexOf yields for afterObject still goes through the range check above.
        addAfter(newObject, indexOf(afterObject));
    } // end of addAfter(Object, Object)

    /**
     * Walking backwards with addFirst keeps newCollection's order: [a, b] puts b first, then a
     * before it, giving a, b at the front.
     */
    public synchronized void addAllFirst(Collection newCollection)
    {
        for (int i = newCollection.size() - 1; i >= 0; i--)
        {
            addFirst(newCollection.at(i));
        } // end of for ()
    }

    public synchronized void addAllLast(Collection newCollection)
    {
        for (int i=0; i < newCollection.size(); i++)
        {
            addLast(newCollection.at(i));
        } // end of for ()
    }

    public synchronized void addBefore(
        Object newObject,
        int atIndexValue
    )
    {
        // As in addAfter, only existing positions pass, except that index 0 is always accepted so
        // an empty collection can take its first element.
        if (atIndexValue == 0 || (atIndexValue >= 0 && atIndexValue < objectCount))
        {
            ensureCapacity(objectCount + 1);
            // Moves objectCount - atIndexValue elements one slot right; with 5 elements and index
            // 1, slots 1..4 move to 2..5.
            System.arraycopy(objectData, atIndexValue, objectData, atIndexValue + 1, objectCount - atIndexValue);
            objectData[atIndexValue] = newObject;
            objectCount++;
        } // end of if ()
        else
        {
            if (useJavaExceptions)
            {
                throw new NoSuchCollectionMember("Index out of range!");
            } // end of if ()
        } // end of else
    }

    public synchronized void addBefore(
        Object newObject,
        Object beforeObject
    )
    {
        addBefore(newObject,indexOf(beforeObject));
    } // end of addBefore(Object, Object)

    public synchronized void addFirst(Object newObject)
    {
        addBefore(newObject, 0);
    } // end of addFirst(Object)

    public synchronized void addLast(Object newObject)
    {
        // An empty collection has no last index, so the element is inserted at the front instead.
        int objectIndex = size() - 1;
        if (objectIndex < 0)
        {
            addFirst(newObject);
        } // end of if ()
        else
        {
            addAfter(newObject, objectIndex);
        } // end of else
    }

    public final synchronized Object after(Object anObject)
    {
        DoBlock newBlock = new ErrorAbsentBlock();
        return after(anObject, newBlock);
    }

    public final synchronized Object after(
        Object anObject,
        DoBlock onMember
    )
    {
        Object returnValue = null;
        int objectIndex = indexOf(anObject);
        // The last element has no successor, so it is handled like an absent object: the block
        // runs, then it may throw, else null.
        if (objectIndex >= 0 && objectIndex != objectCount - 1)
        {
            returnValue = at(objectIndex + 1);
        } // end of if ()
        else
        {
            onMember.doBlock();
            if (useJavaExceptions)
            {
                throw new NoSuchCollectionMember();
            } // end of if ()
        } // end of else
        return returnValue;
    }

    public final synchronized Object atIfAbsent(
        int first,
        DoBlock block
    )
    {
        Object returnValue=null;
        // Same as first < objectCount.
        if (first >= 0 && first <= objectCount - 1)
        {
            returnValue = at(first);
        } // end of if ()
        else
        {
            block.doBlock();
            if (useJavaExceptions)
            {
                throw new NoSuchCollectionMember();
            } // end of if ()
        } // end of else
        return returnValue;
    }

    public synchronized void atPut(
        int anInt,
        Object anObject
    )
    {
        // Inserts before anInt rather than replacing; the element there and all after it move one
        // slot right.
        addBefore(anObject, anInt);
    } // end of atPut(int, Object)

    public final synchronized Object before(Object anObject)
    {
        DoBlock newBlock = new ErrorAbsentBlock();
        return before(anObject, newBlock);
    } 

    public final synchronized Object before(
        Object anObject,
        DoBlock onMember
    )
    {
        Object returnValue = null;
        int objectIndex = indexOf(anObject);
        // The first element and an absent object have no predecessor, so the block runs here.
        if (objectIndex <= 0)
        {
            onMember.doBlock();
            if (useJavaExceptions)
            {
                throw new NoSuchCollectionMember();
            } // end of if ()
        } // end of if ()            
        else
        {
            returnValue = at(objectIndex - 1);
        } // end of else
        return returnValue;
    }

    public final synchronized void initPositions(int spaceCount)
    {
        // Drops all current contents and starts over with spaceCount empty slots.
        objectData = new Object[spaceCount];
        objectCount = 0;
    }

    public final synchronized void putSpaceAfter(int atIndexValue)
    {
        // Inserts a null placeholder after the given index, under the same range rules as
        // addAfter.
        addAfter(null, atIndexValue);
    }

    public final synchronized void putSpaceAtEnd()
    {
        int objectIndex = objectCount - 1;
        if (objectIndex < 0)
        {
            objectIndex = 0;
        } // end of if ()
        addAfter(null, objectIndex);        
    }


    public final synchronized void putSpaceAtStart()
    {
        addBefore(null, 0);
    }

    /**
     * Removes forObject when found; only when it is absent are the block and the optional
     * exception used.
     */
    public final synchronized void removeIfAbsent(
        Object forObject,
        DoBlock doBlock
    )
    {
        int foundIndex = indexOf(forObject);
        if (foundIndex >=0)
        {
            removeObjectAt(foundIndex);
        } // end of if ()
        else
        {
            doBlock.doBlock();
            if (useJavaExceptions)
            {
                throw new NoSuchCollectionMember();
            } // end of if ()
        } // end of else
    }

    private final synchronized void removeAbsoluteIndex(int atIndexValue)
    {
        if (atIndexValue >= 0 && atIndexValue < objectCount)
        {
            removeObjectAt(atIndexValue);
        } // end of if ()
        else if (useJavaExceptions)
        {
            throw new NoSuchCollectionMember();
        } // end of if ()
    } // end of removeAbsoluteIndex(int)

    public final synchronized Object removeFirst()
    {
        Object returnValue = null;
        if (objectCount == 0) // nothing to return, objects array is empty
        {
            if (useJavaExceptions) // should error
            {
                throw new NoSuchCollectionMember();
            } // end of if ()
        } // end of if ()
        else // objects array has at least one thing
        {
            returnValue = removeIndex(0);            
        } // end of else
        return returnValue;
    }

    public final synchronized Object removeIndex(int atIndexValue)
    {
        Object returnValue = null;
        if (atIndexValue >= 0 && atIndexValue < objectCount)
        {
            // The element is read before removeObjectAt shifts it out of its slot.
            returnValue = at(atIndexValue);
            removeObjectAt(atIndexValue);
        } // end of if ()
        else if (useJavaExceptions)  // illegal range
        {
            throw new NoSuchCollectionMember();
        } // end of if ()
        return returnValue;
    }

    public final synchronized Object removeLast()
    {
        Object returnValue = null;
        if (objectCount == 0) // nothing to return, objects array is empty
        {
            if (useJavaExceptions) // should error
            {
                throw new NoSuchCollectionMember();
            } // end of if ()
        } // end of if ()
        else // objects array has at least one thing
        {
            returnValue = removeIndex(objectCount - 1); 
        } // end of else
        return returnValue;
    }

    public final synchronized void startPositionEndPosition(
        int startPosition,
        int afterEndPostion
    ) 
    {
        // Keeps only positions startPosition through afterEndPostion and discards the rest.
        if (startPosition >= 0
            && startPosition <= afterEndPostion
            && startPosition <= objectCount
            && afterEndPostion < objectCount)
        {
            Object[] newObjectData;
            Object[] oldObjectData = objectData;
            int newSpace;
            if (growSize == 0)
            {
                // With growSize 0, keeping positions 2..5 gives (5 - 2 + 1) * 2 = 8 slots; with
                // growSize 3 it gives 4 + 3 = 7.
                newSpace = (afterEndPostion - startPosition + 1) * 2;
            } // end of if ()
            else
            {
                newSpace = afterEndPostion - startPosition + 1 + growSize;
            } // end of else
            newObjectData = new Object[newSpace];
            objectData = newObjectData;
            System.arraycopy(
                oldObjectData, 
                startPosition, 
                objectData, 
                0, 
                afterEndPostion - startPosition + 1);
            // The kept elements now start at index 0, so the count is the length of the kept
            // range, 4 in the example above.
            objectCount = afterEndPostion - startPosition + 1;
        }  // end of if ()
        else if (useJavaExceptions)
        {
            throw new NoSuchCollectionMember("Start " + startPosition);
        } // end of else if
    }

    public synchronized Object clone()
    {
        return (OrderedCollection) super.clone();
    }
}
