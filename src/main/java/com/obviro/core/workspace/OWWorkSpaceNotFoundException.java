package com.obviro.core.workspace;

import java.io.Serializable;

/**
 * This exception is thrown by <code>OWWorkSpace</code> if the
 * <code>OWWorkSpace</code> being retrieved from the server does not exist.
 *@see OWWorkSpace
 */
public class OWWorkSpaceNotFoundException extends OWWorkSpaceException implements Serializable, IOWWorkSpaceDefs {

	/**
	 * MSG_CATEGORY binds to the parent's source parameter. The one-argument forms pad the argument
	 * array to length two.
	 */
	public OWWorkSpaceNotFoundException(Exception e ,String arg1) {
		super(e,MSG_CATEGORY,3,2, new String[] {arg1, ""});
	}

	public OWWorkSpaceNotFoundException(Exception e, String[] arguments) {
		super(e,MSG_CATEGORY,3,2,arguments);
	}

	public OWWorkSpaceNotFoundException(String arg1) {
		super(MSG_CATEGORY,3,2, new String[] {arg1, ""});
	}

}
