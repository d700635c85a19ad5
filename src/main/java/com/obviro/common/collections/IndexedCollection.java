/*
 * Adds position-based operations on top of Collection: range copies and replacements, searches
 * driven by DoBlock predicates, first and last access, reversal and paired iteration. Every method
 * walks indices below the inherited objectCount and reads elements through at(i). When a range is
 * bad or a search finds nothing, the inherited useJavaExceptions flag decides the outcome: if set,
 * NoSuchCollectionMember is thrown; otherwise the method returns null or -1, or just returns. The
 * copy methods and reverse build a new Collection and leave this one unchanged, while atAll,
 * atAllPut and the replace methods change this collection in place.
 */
package com.obviro.common.collections;

import java.io.Serializable;

public class IndexedCollection extends Collection implements Serializable {

    public IndexedCollection(int initialSize, int increment) {
    }

    public IndexedCollection(int initialSize) {
        this(initialSize, 0);
    }

    public IndexedCollection() {
        this(10);
    }

    /**
     * Overwrites each slot whose current element oldObjects reports at a nonnegative indexOf, so
     * the element count stays the same.
     */
    public synchronized final void atAll(Collection oldObjects, Object newObject) {
        for (int i = 0; i < objectCount; i++) {
            if (oldObjects.indexOf(at(i)) >= 0) {
                setObjectAt(newObject, i);
            }
        }
    }

    public synchronized final void atAllPut(Object newObject) {
        for (int i = 0; i < objectCount; i++) {
            setObjectAt(newObject, i);
        }
    }

    /**
     * With 3 elements, indices 0, 1 and 2 pass and 3 fails.
     */
    public final boolean checkIndex(int i) {
        return (i >= 0) && (i < objectCount);
    }

    /**
     * Copies the inclusive range start..stop, so start 1 and stop 2 on [a,b,c] gives [b,c].
     * Because stop must be below objectCount, an empty collection always fails the range check.
     */
    public synchronized final Collection copyFrom(int start, int stop) {
        if ((start < 0) || (start > stop) || (start > objectCount) ||
            (stop >= objectCount) || (stop < 0)) {
            if (useJavaExceptions) {
                throw new NoSuchCollectionMember(
                        "Either Start or Stop Position is out of range!");
            } else {
                return null;
            }
        }
        Collection newArray = new Collection();

        for (int i = start; i <= stop; i++) {
            newArray.add(at(i));
        }

            return newArray;
        }

    /**
     * Builds elements before start, then all of with, then elements from index stop to the end;
     * for example, [a,b,c,d] with start 1, stop 2 and with [x] gives [a,x,c,d].
     */
    public synchronized final Collection copyReplaceFrom(int start, int stop,
            Collection with) {
        if ((start < 0) || (start > stop) || (start > objectCount) ||
            (stop >= objectCount) || (stop < 0)) {
            if (useJavaExceptions) {
                throw new NoSuchCollectionMember(
                        "Either Start or Stop Position is out of range!");
            } else {
                return null;
            }
        }
        Collection newArray = new Collection();
        for (int i = 0; i < start; i++) {
            newArray.add(at(i));
        }
        for (int i = 0; i < with.size(); i++) {
            newArray.add(with.at(i));
        }
        for (int i = stop; i < objectCount; i++) {
            newArray.add(at(i));
        }

        return newArray;
    }

    public final Collection copyWith(Object newObject) {
        Collection newArray = new Collection();
        for (int i = 0; i < this.objectCount; i++) {
            newArray.add(at(i));
        }
        newArray.add(newObject);
        return newArray;
    }

    /**
     * Only the first element identical (==) to oldObject is dropped, and later identical ones are
     * kept; if nothing matches, the result is a full copy.
     */
    public final Collection copyWithout(Object oldObject) {
        Collection newArray = new Collection();
        boolean skipped = false;

        for (int i = 0; i < this.objectCount; i++) {
            if (!skipped && (oldObject == this.at(i))) {
                skipped = true;
            } else {
                newArray.add(this.at(i));
            }
        }
        return newArray;
     }

    private void errorInBounds(int index) {
        if (useJavaExceptions) {
            throw new NoSuchCollectionMember();
        } else {
            return;
        }
    }

    /**
     * The absent handler is built from the current useJavaExceptions flag.
     */
    public final int findFirst(DoBlock block) {
        return findFirst(block, new ErrorAbsentBlock(useJavaExceptions));
    }

    /**
     * Returns the index of the first element for which block answers true; otherwise it runs
     * doBlock's no-argument doBlock and returns -1.
     */
    public final int findFirst(DoBlock block, DoBlock doBlock) {
        for (int i = 0; i < objectCount; i++) {
            if (block.doBlock(this.at(i))) {
                return i;
            }
        }

        doBlock.doBlock(); // This is how not found is handled.
        return -1;
    }

    public final int findLast(DoBlock block) {
        return findLast(block, new ErrorAbsentBlock(useJavaExceptions));
    }

    /**
     * Scans from the end, so the highest matching index wins. When nothing matches, doBlock runs
     * first, and then the flag may still throw.
     */
    public final int findLast(DoBlock block, DoBlock doBlock) {
        for (int i = objectCount - 1; i >= 0; i--) {
            if (block.doBlock(this.at(i))) {
                return i;
            }
        }
        doBlock.doBlock(); // This is how not found is handled.
        if (useJavaExceptions) {
            throw new NoSuchCollectionMember();
        }
        return -1;
    }

    public final Object first() {
        if (objectCount > 0) {
            return (at(0));
        } else {
            if (useJavaExceptions) {
                throw new NoSuchCollectionMember();
            }
            return null;
        }
    }

    /**
     * Asks for room for growSize more slots beyond the current array length.
     */
    public final void grow() {
        this.ensureCapacity(objectData.length + growSize);
    }

    /**
     * Matches by identity. Each start i where the whole of aCollection still fits is tried, so
     * size 5 and aCollection size 2 try i from 0 to 3, and the lowest i where all elements match
     * is returned.
     */
    public final int indexOfCollection(Collection aCollection) {
        int sizeOfCol = aCollection.size();

        // Look for the starting sub object.
        for (int i = 0; i < ((size() - sizeOfCol) + 1); i++) {
            if (at(i) == aCollection.at(0)) {
                // Get the sub object and compare each one
                boolean equal = true;

                for (int a = 1; (equal && (a < aCollection.size())); a++) {
                    if (at(i + a) != aCollection.at(a)) {
                        equal = false;
                    }
                }

                if (equal) {

                    //We successfully found the collection.
                    return i;
                }
            }
        }
        if (useJavaExceptions) {
            throw new NoSuchCollectionMember();
        }

        return -1;
    }

    public final Object last() {
        if (objectCount > 0) {
            return at(objectCount - 1);
        } else {
            if (useJavaExceptions) {
                throw new NoSuchCollectionMember();
            }
            return null;
        }
    }

    public synchronized final void replaceFrom(int start, int stop,
            Collection with) {
        // A startWhere of 1 means with.at(0) is never passed to add.
        this.replaceFromStarting(start, stop, with, 1);
    }

    /**
     * All bounds must hold, including startWhere being an index of with. Elements stop down to
     * start are passed to remove, and then elements of with from startWhere onward are passed to
     * add.
     */
    public synchronized final void replaceFromStarting(int start, int stop,
            Collection with, int startWhere) {
        if ((start >= 0) && (start <= stop) && (start <= objectCount) &&
            (stop < objectCount) && (stop >= 0) && (startWhere >= 0) &&
            (startWhere < with.size())) {

            for (int i = stop; i >= start; i--) {
                remove(at(i));
            }
            for (int i = startWhere; i < with.size(); i++) {
                add(with.at(i));
            }
        } else {
            if (useJavaExceptions) {
                throw new NoSuchCollectionMember(
                        "Either Start or Stop Position is out of range!");
            } else {
                return;
            }
        }
        return;
    }

    public synchronized final void replaceFromWithObject(int start, int stop,
            Object object) {
        if ((start < 0) || (start > stop) || (start > objectCount) ||
            (stop >= objectCount) || (stop < 0)) {
            if (useJavaExceptions) {
                throw new NoSuchCollectionMember(
                        "Either Start or Stop Position is out of range!");
            } else {
                return;
            }
        }
        // Writes straight into objectData, so the range is overwritten in place and the count is
        // unchanged.
        for (int i = stop; i >= start; i--) {
            objectData[i] = object;
        }
    }

    public synchronized final Collection reverse() {
        // The copy holds the elements in reverse order, and this collection is left as it is.
        Collection newArray = new Collection();
        for (int i = objectCount - 1; i >= 0; i--) {
            newArray.add(at(i));
        }
        return newArray;
    }

    public synchronized final void reverseDo(DoBlock doBlock) {
        for (int i = objectCount - 1; i >= 0; i--) {
            doBlock.doBlock(at(i));
        }
    }

    public synchronized final void withDo(Collection secondCollection,
                                          DoBlock doBlock) {
        // Elements are paired by index, so when the sizes differ the block is never called.
        if (size() != secondCollection.size()) {
            return;
        }

        for (int i = 0; i < objectCount; i++) {
            doBlock.doBlock(at(i), secondCollection.at(i));
        }
        return;
    }

    public synchronized Object clone() {
        // Copying is left to Collection.clone; this override only narrows the result type.
        IndexedCollection newThing = (IndexedCollection) super.clone();
        return newThing;
    }

}
