package com.obviro.core.bom;

import com.obviro.common.utility.OWOID;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.Vector;

/**
 ***********************************************************************
 * This class implements the java.util.Enumeration interface and returns objects to the enumerator
 * (Strings i.e the OIDs - normal enum or objects) using the OWBOM API. It retrieves the objects in blocks from the DB to
 * improve performance. Each time a block of objects is read, they are added to a list, which is enumerated through and
 * returned to the library consumer. The OIDs are JUST gettable and cannot be set back.
 *
 * @see Enumeration
 ***********************************************************************
 */
public class OWBOMEnumeration implements Enumeration, Iterator, Serializable
{
	IOWBOMClient BOM = null;	// Handle to the client connection
	private ArrayList oids;			// The ArrayList containing the OIDs (or handles)
	private int oidPointer;			// Pointer into the list of OIDs
	private ArrayList objects;		// The ArrayList containing the currently retrieved 'block' of instances
	private int objPointer;			// Pointer into the list of instances
	private int batchSize = 100;	// Prepare the class with a default batch size - the number of objects to read at one time from the DB

	private int depth = 0;				// The depth for the subgraph
	private boolean singlePass = false;	// The passed in collection already holds the objects, so no DB reads are done
	private String fullClassName = null;// Which class to query to restrict to instances of this type
	private boolean onlyClassSpecified = true;	// Should the query go 'deeply' into subclasses or not
	private TreeMap errorsMap = null;	// A Map containing the errors from the query

/**
 *	Constructor
 *
 * @param objs Collection (ArrayList) of IOWHandleObjects known to be in the DB or a Collection of Strings, know to be OIDs.
 * @param theBom handle to the IOWBOMClient interface
 */
	OWBOMEnumeration(Collection objs,IOWBOMClient theBom)
	{
		// The caller's list is held, not copied, so later changes to it show through here. Any
		// Collection other than an ArrayList fails this cast.
		oids = (ArrayList)objs;
		BOM = theBom;
	}

/**
 * Constructor which allows principally the retrieval of
 * a Collection of the underlying handles.
 *
 * @param objs Collection (ArrayList) of IOWHandleObjects known to be in the DB 
 * @param theBom handle to the IOWBOMClient interface
 * @param doSinglePass If true, then the elements of the Collection are returned as they are (ie not the OIDs)
 */

	OWBOMEnumeration(Collection objs,IOWBOMClient theBom,boolean doSinglePass)
	{
		this(objs,theBom);	
		singlePass = doSinglePass;
	}

/**
 * Constructor which allows the principal enum operation AND use of a passed in subgraph depth value.
 *
 * @param objs Collection (ArrayList) of IOWHandleObjects known to be in the DB or a Collection of Strings, know to be OIDs.
 * @param theBom handle to the IOWBOMClient interface
 * @param doSinglePass If true, then the elements of the Collection are returned as they are (ie not the OIDs)
 * @param d	The depth of the subgraph to be queried for. Each 'block' of objects are a subgraph of the passed in depth value
 */
	OWBOMEnumeration(Collection objs,IOWBOMClient theBom,boolean doSinglePass, int d)
	{
        this(objs, theBom, doSinglePass);
		depth = d;
	}
	
/**
 * Constructor which allows principal enum operation with the addition of specifying a full class name to
 * restrict the query to (i.e. only instances of 'theClass'). If the onlySpecifiedClass is false, the query
 * with execute deeply into subclasses.
 *
 * @param objs Collection (ArrayList) of IOWHandleObjects known to be in the DB or a Collection of Strings, know to be OIDs.
 * @param theBom handle to the IOWBOMClient interface
 * @param doSinglePass If true, then the elements of the Collection are returned as they are (ie not the OIDs)
 * @param d	The depth of the subgraph to be queried for. Each 'block' of objects are a subgraph of the passed in depth value
 * @param theClass	The full class name to execute the query on
 * @param onlySpecifiedClass If true the query is restricted solely to the 'theClass' type - no subclasses. False means the query will go 'deep' into the subclasses.
 */
	
	OWBOMEnumeration(Collection objs,IOWBOMClient theBom,boolean doSinglePass, int d, String theClass, boolean onlySpecifiedClass)
	{
        this(objs, theBom, doSinglePass, d, theClass, onlySpecifiedClass, false, null);
	}

/**
 * Constructor which allows principal enum operation with the addition of specifying a full class name to
 * restrict the query to (i.e. only instances of 'theClass'). If the onlySpecifiedClass is false, the query
 * with execute deeply into subclasses. This also allows the passing in of a Map of errors from the query
 * that produced the handles.
 *
 * @param objs Collection (ArrayList) of IOWHandleObjects known to be in the DB or a Collection of Strings, know to be OIDs.
 * @param theBom handle to the IOWBOMClient interface
 * @param doSinglePass If true, then the elements of the Collection are returned as they are (ie not the OIDs)
 * @param d	The depth of the subgraph to be queried for. Each 'block' of objects are a subgraph of the passed in depth value
 * @param theClass	The full class name to execute the query on
 * @param onlySpecifiedClass If true the query is restricted solely to the 'theClass' type - no subclasses. False means the query will go 'deep' into the subclasses.
 * @param singCls Not used
 * @param querySubGraph The Map containing all returned errors from a general query
 *
 * @see OWBOMQueryByOWOIDs
 */
	
	OWBOMEnumeration(Collection objs,IOWBOMClient theBom,boolean doSinglePass, int d, String theClass, boolean onlySpecifiedClass, boolean singCls, TreeMap querySubGraph)
	{
        // This chains to the three-argument form. singCls is ignored, and onlyClassSpecified
        // otherwise keeps its default of true.
        this(objs, theBom, doSinglePass);
		depth = d;
		fullClassName = theClass;
		onlyClassSpecified = onlySpecifiedClass;
		errorsMap = querySubGraph;
	}

	
	
	/**
	 * No argument constructor
	 */
	OWBOMEnumeration()
	{
		
	}

	/**
	 * Attempts to return the number of errors from an initial query (if the OIDs enumeration failed to return valid handles
	 * resulting from a general query)
	 *
	 * @return The size of the returned Map containing the errors
	 */
	
	public int getErrorCnt()
	{
		if (errorsMap == null)
			return 0;
		return errorsMap.size();
	}
	
	/**
		 * Attempts to return the errors from an initial query (if the OIDs enumeration failed to return valid handles
		 * resulting from a general query)
		 *
		 * @return The Map containing the errors, an empty Map if there are none
		 *
		 * @see OWBOMQueryByOWOIDs
		 */
			
	public TreeMap getErrorsMap()
	{
		// A fresh map is returned when none was supplied, so entries added to it are not kept.
		if (errorsMap == null)
			return new TreeMap();
		return errorsMap;
	}

	
	/**
	 * Enumeration form of hasNext()
	 *
	 * @return True if hasNext() is TRUE
	 */
	
	public boolean hasMoreElements()
	{
		return hasNext();
	}

	/**
	 * Returns true if there are more objects to be returned from the enumeration,
	 * otherwise false
	 *
	 * @return True if there are more objects to retrieve
	 */
	@Override
	public boolean hasNext()
	{
		// Without a list the enumeration is always empty. A new block is read once objPointer
		// reaches the end of the current one, and nextBlock resets objPointer to zero.
		if (oids == null)
			return false;
		// Is there any data ? No, then try to get some
		// Any data at all ? So, then check to see if we've exhausted the current list obtained
		if (objects == null || objects.size() == 0 || objects.size() <= objPointer)
			objects = nextBlock();	   // Get the next block of data

		// If we're empty - return no objects
		if (objects == null || objects.size() == 0)
			return false;
			
		return true;
	}
/**
 * Returns the next element of the enumeration
 *
 * @return The next element in the enumeration
 * @see #hasMoreElements()
 */
public Object nextElement() {
	return next();
}


	/**
	 * Returns the next element of the enumeration - in this case an database object
	 *
	 * @return The next element in the enumeration, null if there is none
	 * @see #hasMoreElements()
	 */

	public Object next()
	{
		// When nothing remains this returns null rather than throwing NoSuchElementException.
		if (oids == null)
			return null;		
		// Is there any data ? May be need to try to get some - and are we already at the end of the currently loaded list of objects ?
		if (objects == null || objects.size() == 0 || objects.size() <= objPointer)
			objects = nextBlock();	   // Get the next block of data

		// If we contain real data - then increment pointer after return
		if (objects != null && objects.size() > objPointer)
		 	return(objects.get(objPointer++));

		return null;
	}
	
/**
 * Provides a way to batch objects into groups that suit the implementation.
 * The request for n objects may be filled from a cache of data in the implementation
 * Actual count of returned objects may not be the number requested.
 * Note the incrementing of the object pointer to allow this call to be interspersed 
 * with the other retrieval methods
 *
 * @param maxNumObjects the maximum number of objects that can be returned.
 * @return 	List of objects. Empty if there are no more objects to be retrieved
 */
public List next(int maxNumObjects)
{
	// nextBatch returns the whole current block without moving objPointer. Adding its size here
	// marks the block as used, so the next call reads a fresh block. If next() already took 30 of
	// a 100-entry block, the 100 returned here push objPointer to 130, which still counts as used
	// up.
	List bs = nextBatch(maxNumObjects);
	objPointer += bs.size();	// Adjust pointer for next/batch op.
	return bs;
}
	
	/**
	 * Alters the 'batchSize' for the current Enumeration. The current block is NOT flushed. The next object positioned by the Enumeration
	 * will cause the Enumeration to attempt to retrieve 'theBatchSize' number of objects. You can better tune the developers application
	 * by altering the batch size to take advantage of the DB cache
	 * @param theBatchSize The number of handles to read on the next block read
	 *
	 */
	public void setBatchSize(int theBatchSize)
	{
		// The new size takes effect on the next block read, and the current block keeps its size.
		// A value of zero makes every block empty; a negative value makes the ArrayList
		// constructor throw.
		batchSize = theBatchSize;
	}

	/**
	 * Returns the current batch size compiled into this Enumeration
	 * @return The current batch size, zero (0) if the Enumeration is invalid
	 */
	public int getBatchSize()
	{
		// Reports zero without a list, even though the field keeps its value.
		if (oids == null)
			return 0;	
		return batchSize;
	}

	/**
	 * Returns the total size (complete size of number of objects) of the enumeration.
	 *
	 * @return The total number of objects in the enumeration, regardless of position
	 */
	public int size()
	{
		if (oids == null)
			return 0;	
		// Counts all entries, read or not, and is unaffected by remove(), which only edits the
		// current block.
		return oids.size();
	}
	
	/**
	 * Returns a flag indicating to the enumeration the nature of the supplied 'handles'. In single pass mode the elements
	 * of the passed in Collection are returned as they are, otherwise they are treated as OIDs and read from the DB in blocks.
	 * @return True if the elements of the passed in Collection are returned without reading them from the DB, otherwise false.
	 */
	public boolean isSinglePass()
	{
		return singlePass;
	}
	
	
	/**
		 * Working on the objects list
		 * Returns a Vector containing up to batchSize objects
		 * If no objects remain, a zero sized vector is returned.
		 *
		 * @return Vector Containing zero or up to batchSize number of objects
		 */
	public Vector nextBatch()
	{
		if (oids == null)
			return(new Vector(0));
		// Is there any data ? May be need to try to get some
		if (objects == null || objects.size() == 0 || objects.size() <= objPointer)
			objects = nextBlock();	   // Get the next block of data

		// The whole current block is returned from its start, not only the entries after
		// objPointer, and objPointer stays where it is.
		if (objects == null || objects.size() == 0)
			return(new Vector(0));

		// Return a copy of the whole current block
		Vector vd = new Vector(objects);

		return(vd);
	}
	
	/**
	 * Retrieves blocks of objects from the DB corresponding to the handles in the
	 * instance's list. The objects are available for 'returning' by publically
	 * supported methods in this class. NOTE assumes the OID Collection was passed in
	 * @return The ArrayList containing BATCH number of objects
	 */
	public ArrayList nextBlock()
	{
		return nextBlock(batchSize);
	}
	
	/**
	 * Returns the current block of objects, reading the next block of up to maxCount objects
	 * from the DB if the current one is exhausted.
	 *
	 * @param maxCount the maximum number of objects that can be retrieved
	 * @return The Vector containing the objects of the block, zero sized if none remain
	 */
	public Vector nextBatch(int maxCount )
	{
		if (oids == null)
			return(new Vector(0));
		// Is there any data ? May be need to try to get some
		if (objects == null || objects.size() == 0 || objects.size() <= objPointer)
			objects = nextBlock(maxCount);	   // Get the next block of data

		// maxCount only sizes a fresh read. A block that is not used up is returned whole,
		// whatever its size.
		if (objects == null || objects.size() == 0)
			return(new Vector(0));

		// If we contain real data - then return it all
		Vector vd = new Vector(objects);

		return(vd);
	}

	/**
	 * Retrieves blocks of objects from the DB corresponding to the handles in the
	 * instance's oids. The objects are available for 'returning' by publically
	 * supported methods in this class. NOTE assumes the OID Collection was passed in
	 *
	 * @param maxCount the maximum number of objects that can be retrieved
	 * @return The ArrayList containing BATCH number of objects, null if no OIDs remain
	 */
	public ArrayList nextBlock(int maxCount)
	{
        ArrayList returningObjs;

		// The pointer is reset before any return, so every path leaves it at the start of whatever
		// block the caller stores.
		objPointer = 0;		   // Always reset the 'next' object pointer which will then be referencing from the beginning of a new list

		if (oids == null)					// Nothing to retrieve
		{
			return null;
		}

		// All OIDs already read
		if (oidPointer >= oids.size())
		{
			return null;
		}
		
		returningObjs = new ArrayList(0);

        // Now, we need to 'calculate' the number of objects to attempt to retrieve
        int len = size();	// The total size of the list
		int theLen = oids.size();
        // This is capped by the total list size, not by what remains, and the loop guard below
        // stops at the end of the list. With 250 OIDs and a batch size of 100, the blocks hold
        // 100, 100 and then 50 entries.
        int objectsToRead = len > maxCount ? maxCount : len;
        Collection theObjs = new ArrayList(maxCount);	// This is the collection to hold the OIDs (or objects) to be returned

        // Most critical part of the method - how many objects to read, then get them
		for(int i = 0; i < objectsToRead && oidPointer < theLen; ++i)
		{
			// oidPointer moves past each entry before the query runs, so the entries of a block
			// are used up even if that block's query fails. Outside single pass mode every element
			// must be a String OID.
			if (!isSinglePass())
				theObjs.add(new OWOID((String)oids.get(oidPointer++)));	// Add this OID to the collection for the query
			else
				theObjs.add(oids.get(oidPointer++));		// Add this element as it is
		}

		// Now, try-catch the API
        if (!isSinglePass())
        {
	        // A not-found, limit, request, lock or API error reads another block, by recursing. The
	        // recursion ends because oidPointer has already advanced, and it returns null once the
	        // list is used up. An index error leaves this block empty, and its OIDs are not read
	        // again. For that call hasNext() reports false.
	        try
	        {
		        // Is theObjs still empty - should never really happen, but just in case, then don't execute the query
		        if (!theObjs.isEmpty())
		        {
			        		OWBOMQueryByOWOIDs fullQuery = null;

							// Are we limiting the query to a certain class?
							if (fullClassName == null || fullClassName.equals(""))
							{
								// A null or empty class name queries the OIDs without a type
								// restriction.
								fullQuery = new OWBOMQueryByOWOIDs(theObjs);
							}
							else
							{
								fullQuery = new OWBOMQueryByOWOIDs(theObjs,fullClassName,onlyClassSpecified);
								
							}
							
							fullQuery.setDepth(depth);
				         	returningObjs= BOM.getObjects(fullQuery).getReturnObjects();
		        }
			}
		    catch (OWBOMNotFoundException e)
		    {
		    	// The objects of this block were not found - retrieve another block
		    	return(nextBlock(maxCount));
		    }
		    catch (OWBOMAPIException e)
		    {
				// This might fail going to the DB, but we should catch the exception and continue on !
				e.printStackTrace();
				return(nextBlock(maxCount));
		    }
		    catch (IndexOutOfBoundsException e)
		    {
				System.out.println("Handle size = " + oids.size() + " Handle pointer = " + oidPointer);
				e.printStackTrace();
		    }
    	}
        else
        {
        	returningObjs = (ArrayList)theObjs;
        }

       	// The block is stored here as well as by the callers, so a direct call to nextBlock also
       	// replaces the current block.
       	objects = returningObjs;
        return(returningObjs);
	}
	
	/**
	 * Removes from the current block of objects the object that was last returned.
	 * You cannot batch remove.
	 *
	 * @throws IllegalStateException if there is no object to remove
	 */
	public void remove() throws IllegalStateException
	{
		// An objPointer below 1 means nothing has been returned from this block yet.
		if (oids == null || objects == null || oids.size() == 0 || objects.size() == 0 || objPointer < 1)
			throw new IllegalStateException();
		// Stepping back gives the removed entry's index to the entry that followed it, so the next
		// call to next() does not skip that entry. Only the current block changes; the OID list
		// and size() stay as they are.
		objects.remove(--objPointer);
	}
	
	/**
	 * Get the list of underlying OIDs that this enumeration is operating from
	 *
	 * @return A copy (ArrayList) containing all the OW OIDs (or BOMHandleObjects), whether already read or not
	 */
	public List getOIDS()
	{
		return (List)new ArrayList(oids);
	}
	
	/**
	 * Returns up to the specified number of OIDs from the underlying OID collection, starting at the current pointer.
	 * This method is NOT destructive to the underlying Collection and does not move the Enumeration's pointer or
	 * alter the current block of objects.
	 *
	 * @param maxNumOids The maximum number of OIDs to be returned
	 * @return A view of the underlying list containing up to 'maxNumOids' oids, null if no more are available.
	 */
	public List nextOids(int maxNumOids)
	{
		if (oids == null || oidPointer >= oids.size())	// Have we given them all away already ?
			return null;
		// Set and enforce the correct number of OIDs to pass back (not more than available or maxNumOids)
        int len = size();	// The total size of the list
        // The result is a view backed by oids, so it reflects later changes to that list. With 250
        // OIDs, the pointer at 200 and maxNumOids 100, the end of 300 is cut to 250 and 50 OIDs
        // come back.
        int objectsToRead = len > maxNumOids ? maxNumOids : len;
		// Figure out the end point, PastTheEnd (ptE)
		int ptE = oidPointer + objectsToRead;
		// Pointer range check
		if (ptE > oids.size())
			ptE = oids.size();		// Set the end pointer to the end of the whole list
		// Return a view of the indicated range. Do NOT alter the pointer.
		return oids.subList(oidPointer,ptE);
	}

	
	/**
		 * Moves the pointer into the underlying OID collection by up to maxNumOids (never past the end of the list)
		 * and discards the current block of objects, so the following block read starts at the new position.
		 * This method is NOT destructive to the underlying Collection.
		 *
		 * @param maxNumOids The maximum number of OIDs to skip
		 * @return int The requested number of OIDs to skip, limited to the total size of the enumeration
		 */
		public int skipBatch(int maxNumOids)
		{
			if (oids == null || oidPointer >= oids.size())	// Have we already been 'skipped' all away ?
				return 0;

			int len = size();	// The total size of the list
			// The returned count is taken before the pointer is clamped, so it can exceed the OIDs
			// actually skipped. With the pointer at 200 of 250 and maxNumOids 100, the pointer
			// stops at 250 but 100 is returned.
			int objectsToSkip = len > maxNumOids ? maxNumOids : len;
			// Move the pointer
			oidPointer += objectsToSkip;
			// Pointer range check
			if (oidPointer > oids.size())
				oidPointer = oids.size();		// Set the pointer to the end of the whole list
			// Reset the block and pointer
			objects = null;
			// Dropping the block makes the next read start at the new oidPointer instead of
			// finishing the old block.
			objPointer = 0;
			return objectsToSkip;
		}
		

		
}
