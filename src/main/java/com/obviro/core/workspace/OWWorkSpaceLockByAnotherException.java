package com.obviro.core.workspace;

import java.io.Serializable;

/**
 * This exception is thrown by <code>OWWorkSpace</code> if it is trying to
 * remove an OWWorkSpace which is already locked by another
 *@see OWWorkSpace
 */
public class OWWorkSpaceLockByAnotherException extends OWWorkSpaceException implements Serializable, IOWWorkSpaceDefs {

	public OWWorkSpaceLockByAnotherException(Exception e ,String arg1) {
		// Overload resolution puts MSG_CATEGORY in the parent's source parameter. The second
		// message argument is padded with an empty string.
		super(e,MSG_CATEGORY,6,2, new String[] {arg1, ""});
	}

	public OWWorkSpaceLockByAnotherException(Exception e, String[] arguments) {
		super(e, MSG_CATEGORY,6,2, arguments);
	}

	public OWWorkSpaceLockByAnotherException(String arg1) {
		// Here the source is null instead.
		super(null,6,2,new String[] {arg1, ""});
	}

}
