package com.obviro.core.workspace;

import java.io.Serializable;

/**
 * This exception is thrown when the lock of an OWWorkSpace has expired
 * 
 * @see OWWorkSpace
 */
public class OWWorkSpaceLockTimedOutException extends OWWorkSpaceException
		implements Serializable, IOWWorkSpaceDefs {

	public OWWorkSpaceLockTimedOutException(Exception e, String arg1) {
		// MSG_CATEGORY binds to the parent's source parameter. The single-argument forms pad to
		// two arguments with an empty string.
		super(e, MSG_CATEGORY, 23, 2, new String[] { arg1, "" });
	}

	public OWWorkSpaceLockTimedOutException(Exception e, String[] arguments) {
		super(e, MSG_CATEGORY, 23, 2, arguments);
	}

	public OWWorkSpaceLockTimedOutException(String arg1) {
		super(MSG_CATEGORY, 23, 2, new String[] { arg1, "" });
	}

	public OWWorkSpaceLockTimedOutException(String[] arguments) {
		super(MSG_CATEGORY, 23, 2, arguments);
	}

}
