package com.obviro.common.collections;

import java.io.Serializable;

public class Set extends Collection
    implements Serializable
{
    /**
     * Both arguments are ignored; all state comes from the superclass's no-argument constructor.
     */
    public Set(
        int startingSpace,
        int spaceIncrement
    )
    {
        //This method is only a placeholder
    } // end of Set(int, int)

    public Set(
        int startingSpace
    )
    {
        this(startingSpace, 0);
    } // end of Set(int)

    public Set()
    {
        this(10);
    } // end of Set()

    public synchronized Object add(Object anObject)
    {
        // The duplicate check is a linear indexOf; adding an element already present stores
        // nothing but still returns the argument.
        if (indexOf(anObject) == -1)
        {
            ensureCapacity(objectCount + 1);
            objectData[objectCount] = anObject;
            objectCount++;
        } // end of if ()
        return anObject;
    }

    public synchronized void adjustSize()
    {
        if (objectCount == 0)
        {
            if (objectData.length == 0)
            {
                ensureCapacity(growSize);
            } // end of if ()
        } // end of if ()
        else
        {
            // Grows only when strictly more than 90% full: 19 of 20 (0.95) grows, while 18 of 20
            // stays the same size.
            if ((float) objectCount / objectData.length > 0.9)
            {
                ensureCapacity(objectData.length + growSize);
            } // end of if ()
        } // end of else
    }

    /**
     * A Set has no positions; with exceptions off this returns null for any index.
     */
    public synchronized Object at(int anInt)
    {
        if (useJavaExceptions)
        {
            throw new NotImplementedInThisClass();
        } // end of if ()
        return null;
    }

    public synchronized Object atPut(
        int anInt,
        Object anObject
    )
    {
        if (useJavaExceptions)
        {
            throw new NotImplementedInThisClass();
        } // end of if ()
        return null;
    }

    public synchronized boolean objectsEqual(Collection aCollection)
    {
        if (aCollection.size() != size())
        {
            return false;
        } // end of if ()
        else
        {
            for (int i = 0; i < objectCount; i++)
            {
                if (aCollection.includes(objectData[i]) == false)
                {
                    return false;
                } // end of if ()
            } // end of for ()
        } // end of else
        return true;
    }

	/**
	 * Drops all current contents and leaves spaceCount empty slots.
	 */
	public final synchronized void initialize(int spaceCount) {
		objectData = new Object[spaceCount] ;
        objectCount = 0;
	}

	private final synchronized void rehash() 
	{
	}

	private final synchronized void rehashFrom(int pos) 
	{
	}

	/**
	 * Removes when present and runs the block when absent; this version never throws.
	 */
	public synchronized void removeIfAbsent(
        Object possible,
        DoBlock absent
    )
	{
        int objectIndex = indexOf(possible);
        if (objectIndex >= 0)
        {
            removeObjectAt(objectIndex);
        } // end of if ()
        else
        {
            absent.doBlock();
        } // end of else
	}

    public synchronized Object clone()
    {
        return (Set) super.clone();
    }
}
