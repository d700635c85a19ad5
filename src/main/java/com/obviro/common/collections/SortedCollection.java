/*
 * Keeps objects in ascending order in the inherited objectData array by inserting each new one
 * before the first existing element that compares greater. On insert the SortBlock decides when
 * useSortBlock was called and a block is set, otherwise the elements' Comparable order. indexOf
 * and lastIndexOf always binary search with Comparable order. Positional inserts from
 * OrderedCollection are refused. sortBlock(SortBlock) installs a block and reorders everything
 * with the quicksort in sortTo.
 */
package com.obviro.common.collections;

import java.io.Serializable;
import java.util.Iterator;
import java.util.Vector;

public class SortedCollection extends OrderedCollection
    implements Serializable
{
    /**
     * Used by sortTo on every re-sort, and by add only when useSortBlockForOrdering is true; null
     * until sortBlock(SortBlock) sets it.
     */
    protected SortBlock localSortBlock;
    protected boolean useSortBlockForOrdering = false;
	/**
	 * The arguments are not stored; setup goes through the implicit super() call to
	 * OrderedCollection().
	 */
	public SortedCollection(int startingSpace, int spaceIncrement) {
	}

	public SortedCollection(int startingSpace) {
	    this(startingSpace, 0);
	}

	public SortedCollection() {
	    this(10);
	}

    public int indexOf(Object anObject)
    {
        return indexOf(anObject, 0);
    }
    
    /**
     * Binary search over startPos to size()-1, returning -1 when absent; with duplicates any
     * matching index may come back. Example: for 1,3,5,7 and arg 4, mid 2 (5) sets high 2, mid 1
     * (3) sets low 1 and mid 1, the loop ends, and 3 differs, so the result is -1.
     */
    public synchronized int indexOf(
        Object arg,
        int startPos
    ) 
    {
        int low = startPos;
        int high = size();
        int mid;
        mid = (high + low) / 2;
        int x;
        if (high == 0)
        {
            return -1;
        } // end of if ()
        do 
        {
            x = ((Comparable) arg).compareTo(objectData[mid]);
            if (x == 0)
            {
                return mid;
            } // end of if ()
            else if (x < 0)
            {
                high = mid;
                mid = (high + low) / 2;
            } // end of if ()
            else
            {
                low = mid;
                mid = (high + low) / 2;
            } // end of else
        } while (low != mid);
        // The loop stops when low meets mid, before that last mid was compared.
        if (((Comparable) arg).compareTo(objectData[mid]) == 0)
        {
            return mid;
        } // end of if ()
        else
        {
            return -1;
        } // end of else        
    }
    	    
    public int lastIndexOf(Object anObject)
    {
        return lastIndexOf(anObject, 0);
    }
	
    /**
     * endPos serves as the lower bound, as startPos does in indexOf. After any hit the scan walks
     * forward to the last equal element; e.g. for 2,3,3,3,8 and arg 3 the first probe hits index 2
     * and the walk returns 3.
     */
    public synchronized int lastIndexOf(
        Object arg,
        int endPos
    )
    {
        int low = endPos;
        int high = size();
        int mid;
        mid = (high + low) / 2;
        int x;
        if (high == 0)
        {
            return -1;
        } // end of if ()
        do 
        {
            x = ((Comparable) arg).compareTo(objectData[mid]);
            if (x == 0)
            {
                for (int i=mid;i < size(); i++) 
                {
                    if (((Comparable) arg).compareTo(objectData[i]) != 0)
                    {
                        return i-1;
                    }
                }
                return size() - 1;
            } // end of if ()
            else if (x < 0)
            {
                high = mid;
                mid = (high + low) / 2;
            } // end of if ()
            else
            {
                low = mid;
                mid = (high + low) / 2;
            } // end of else

        } while (low != mid);
        if (((Comparable) arg).compareTo(objectData[mid]) == 0)
        {
            return mid;
        } // end of if ()
        return -1;        
    }
    /**
     * Each element goes through add(Object), so its place comes from comparison, not from its
     * position in the source.
     */
    public synchronized void add(Vector newCollection)
    {
        int topPos = newCollection.size() - 1;
        for (int i = topPos; i >= 0; i--)
        {
            this.add(newCollection.elementAt(i));
        } // end of for ()            
    }

    public synchronized void add(Collection newCollection)
    {
        int topPos = newCollection.size() - 1;
        for (int i = topPos; i >= 0; i--)
        {
            this.add(newCollection.at(i));
        } // end of for ()    
    }

    public synchronized void add(java.util.Collection newCollection)
    {
    	Iterator it = newCollection.iterator() ;
    	while (it.hasNext()) {
    		add(it.next()) ;
    	}
    }

    /**
     * Inserts before the first element that compares greater, shifting the tail right, so an equal
     * value lands after existing equals. Example: adding 3 to 1,3,3,5 stops at 5 (index 3), giving
     * 1,3,3,3,5. If nothing is greater, it is appended. Null and non-Comparable objects throw
     * before the array changes.
     */
    public synchronized Object add(Object newObject)
    {
        boolean objectAdded = false;
        if (newObject instanceof Comparable || newObject instanceof String) 
        {
            if (!(newObject instanceof Comparable)) 
            {
                this.add(new NCompareString((String) newObject));
            }
            for (int i = 0; i < objectCount; i++)
            {

                boolean compareResult;
                if (useSortBlockForOrdering && localSortBlock != null) {
                	compareResult = localSortBlock.compareTo(objectData[i], newObject) > 0;
                } else {
                	compareResult = ((Comparable) objectData[i]).compareTo(newObject) > 0;
                }
                if (compareResult)
                {
                    ensureCapacity(objectCount + 1);
                    System.arraycopy(objectData, i, objectData, i + 1, objectCount - i);
                    objectData[i] = newObject;
                    objectCount++;
                    objectAdded = true;

                    break;
                } // end of if ()
            } // end of for ()
            if (objectAdded == false)
            {
                ensureCapacity(objectCount + 1);
                objectData[objectCount++] = newObject;
            } // end of if ()
            return newObject;
        } // end of if ()
        else 
        {
            throw new RuntimeException("Object must be of type Comparable or CComparable or java.lang.String to be added to SortedCollection");
        }
    }

	/**
	 * Positional inserts would bypass ordering, so these throw NotImplementedInThisClass when
	 * useJavaExceptions is set and otherwise do nothing.
	 */
	public synchronized void addAfter(Object newObject, Object afterObject) {
	    if (useJavaExceptions)
	    {
	        throw new NotImplementedInThisClass("Method Not Valid for Class SortedCollection");
	    } // end of if ()
	}

	public synchronized void addBefore(Object newObject, Object beforeObject) {
	    if (useJavaExceptions)
	    {
	        throw new NotImplementedInThisClass("Method Not Valid for Class SortedCollection");
	    } // end of if ()
	}

	public synchronized void addAllFirst(Collection newCollection) {
	    for (int entryX = newCollection.size() - 1; entryX >= 0; entryX--)
	    {    
            if (newCollection.at(entryX) instanceof Comparable) 
            {
	            // This is OrderedCollection's addBefore(Object, int), which inserts at index 0
	            // without comparing. Order holds only if every incoming element sorts before the
	            // current ones.
	            addBefore(newCollection.at(entryX), 0);
            } // end of if ()
            else
            {
    	        throw new RuntimeException("Object must be of type Comparable or CComparable to be added to SortedCollection");
            } // end of else
	    } // end of for ()
	}

	public synchronized void addAllLast(Collection newCollection) {
        for (int entryX = 0; entryX < newCollection.size(); entryX++)
        {    
            if (newCollection.at(entryX) instanceof Comparable) 
            {
                addAfter(newCollection.at(entryX), size()-1);
            } // end of if ()
            else
            {
                throw new RuntimeException("Object must be of type Comparable or CComparable to be added to SortedCollection");
            } // end of else
        } // end of for ()
	}

	public synchronized void addFirst(Object newObject) {
	    if (useJavaExceptions)
	    {
	        throw new NotImplementedInThisClass("Method Not Valid for Class SortedCollection");
	    } // end of if ()
	}

	public synchronized void addLast(Object newObject) {
	    if (useJavaExceptions)
	    {
	        throw new NotImplementedInThisClass("Method Not Valid for Class SortedCollection");
	    } // end of if ()
    }

	public synchronized void atPut(int anInt, Object anObject) {
	    if (useJavaExceptions)
	    {
	        throw new NotImplementedInThisClass("Method Not Valid for Class SortedCollection");
	    } // end of if ()
	}
	
	public synchronized Vector asVectorOfStrings() {
	    Vector returnVector = new Vector(objectCount);
	    for (int x = 0; x < objectCount; x++) 
	    {
	        returnVector.addElement(objectData[x].toString());
	    } // end of for ()
	    return returnVector;
	}
	
	public synchronized Vector asVector() {
	    Vector returnVector = new Vector(objectCount);
	    for (int x = 0; x < objectCount; x++) 
	    {
	        returnVector.addElement(objectData[x]);
	    } // end of for ()
	    return returnVector;
	}
	
	/**
	 * Sorting uses localSortBlock, so a block must be set unless the collection is empty; an empty
	 * collection gives sortTo(0, -1), which returns at once.
	 */
	public synchronized void reSort(){
		sortTo(0, objectCount-1);
	}
	
	/**
	 * Quicksort over left..right inclusive with localSortBlock. The middle element is the pivot,
	 * and the left element moves into its slot. Each smaller element is swapped into the block
	 * ending at leftend, and then the pivot is placed at leftend. Example: 5,1,4,2,3 with pivot 4
	 * ends as 3,1,2,4,5 with leftend 3.
	 */
	public synchronized void sortTo(int left, int right) {
	    Object pivot;
	    int comp;
	    int pivotPos;
	    int leftend;
		do {
	        
	       comp = right-left+1;
	       if (comp < 1)
	       return;
	      
	      if (comp == 1){
			Object arg1 = objectData[right];
	      	Object arg2 = objectData[left];
	      	boolean compareResult = localSortBlock.compareTo(arg1, 
	      	    arg2) > 0;
            
	      	if (compareResult) {
				objectData[left] = arg1;
				objectData[right] = arg2;
	      	}
			break;
	      }
	      else {
	        pivotPos = (left + right) / 2;
	        pivot = objectData[pivotPos];
	        objectData[pivotPos] = objectData[left];
	        comp = left;
	        leftend = comp;
	        do {
	          comp++;
	          boolean compareResult = localSortBlock.compareTo(
	              objectData[comp], pivot) < 0;
	            
	          if (compareResult)
	          {
	            leftend = leftend+1;
	            if (leftend != comp)
	            {
					Object temp = objectData[comp];
					objectData[comp] = objectData[leftend];
					objectData[leftend] = temp;
	            }
	          }
	        }
	        while (comp < right);
	        objectData[left] = objectData[leftend];
	        objectData[leftend] = pivot;
	        // One side is sorted recursively and the other by narrowing left or right for the next
	        // pass of the loop.
	        if (pivotPos < leftend) {
	          sortTo(leftend + 1, right);
	          right = leftend - 1;
	        }
	        else 
	        {
	          sortTo(left, leftend - 1);
	          left = leftend + 1;
	        }
			
	      }
		} while (comp > 1);//end do		
	}	

    /**
     * Return the sort block for the collection. 
     *
     * @return a <code>SortBlock</code> value
     */
    public synchronized SortBlock sortBlock() 
    {
        return localSortBlock;
    }

    /**
     * use the sort block when performing comparisons 
     *
     */
    public synchronized void useSortBlock()
    {
        useSortBlockForOrdering = true;
    }

    /**
     * Turn off using sort block as a means of comparing 
     *
     */
    public synchronized void noSortBlock()
    {
        useSortBlockForOrdering = false;
    }
    
    /**
     * apply a sort block to the collection and re-sort it.
     *
     * @param newSortBlock an <code>SortBlock</code> value
     */
	public synchronized void sortBlock(SortBlock newSortBlock) 
	{       
        // Existing elements are reordered at once, while later add calls follow the block only
        // after useSortBlock.
        localSortBlock = newSortBlock;
        reSort();
	}

	public synchronized Object clone()
	{
	    return (SortedCollection) super.clone();
	}

}
