/*
 * Declares the persistence operations for OWWorkSpaceData: lookup by name, listing with optional
 * string filters, saving, deleting, and locking and unlocking on behalf of a named holder. Every
 * declared exception is OWWorkSpaceException or a subclass of it, so a caller can catch the base
 * type alone. The lock methods add OWWorkSpaceLockByAnotherException and
 * OWWorkSpaceLockTimedOutException.
 */
package com.obviro.core.workspace;

import java.util.Date;
import java.util.Vector;

/**
 * Public API for OWWorkSpace persistence methds
 */

public interface IOWWorkSpacePersister
{
	public OWWorkSpaceData getWorkSpace(String name)
	throws
		OWWorkSpaceNotFoundException,
		OWWorkSpaceException;

	public Vector getWorkSpaces()
	throws
		OWWorkSpaceNotFoundException,
		OWWorkSpaceException;

	public Vector getWorkSpaces(String ownedBy)
	throws
		OWWorkSpaceNotFoundException,
		OWWorkSpaceException;


	/**
	 * The three matching variants take the same single string argument as getWorkSpaces(String).
	 * Each returns a raw Vector, so callers must cast its elements.
	 */
	public Vector getWorkSpacesStartsWith(String ownedBy)
	throws
		OWWorkSpaceNotFoundException,
		OWWorkSpaceException;

	public Vector getWorkSpacesEndsWith(String ownedBy)
	throws
		OWWorkSpaceNotFoundException,
		OWWorkSpaceException;

	public Vector getWorkSpacesContains(String ownedBy)
	throws
		OWWorkSpaceNotFoundException,
		OWWorkSpaceException;


	public void saveWorkSpace(OWWorkSpaceData workspace, boolean canReplace, String lockedBy)
	throws
		OWWorkSpaceException,
		OWWorkSpaceNotFoundException,
		OWDuplicateWorkSpaceException;


	public void saveWorkSpace(OWWorkSpaceData workspace)
	throws
		OWWorkSpaceException,
		OWWorkSpaceNotFoundException,
		OWDuplicateWorkSpaceException;


	public void deleteWorkSpace(String workspace_id, String lockedBy)
	throws
		OWWorkSpaceException,
		OWWorkSpaceNotFoundException;


	public void deleteWorkSpace(OWWorkSpaceData workspace)
	throws
		OWWorkSpaceException,
		OWWorkSpaceNotFoundException;


	public void deleteWorkSpace(String workspace_id , String lockedBy , Date updatedTimestamp)
	throws
		OWWorkSpaceException,
		OWWorkSpaceNotFoundException;



////locks
	public Date lockWorkSpace(String workspace_id, String locked_by, long lockDuration)
	throws
		OWWorkSpaceException,
		OWWorkSpaceLockByAnotherException;


	/**
	 * Unlike lockWorkSpace, this declares only the base exception.
	 */
	public Date unlockWorkSpace(String workspace_id, String locked_by)
	throws
		OWWorkSpaceException;




////utilities
	public OWWorkSpaceData getWorkSpaceIfChanged(OWWorkSpaceData oi)
	throws OWWorkSpaceException, OWWorkSpaceNotFoundException;


	/**
	 * Declares no return value, so an expired lock shows up only as
	 * OWWorkSpaceLockTimedOutException. OWWorkSpaceData.isLockExpired throws the same exception.
	 */
	public void lockValid(String workspace_id, String lockedBy)
	throws
		OWWorkSpaceException,
		OWWorkSpaceLockTimedOutException;


}
