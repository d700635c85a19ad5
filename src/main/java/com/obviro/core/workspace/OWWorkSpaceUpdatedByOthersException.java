package com.obviro.core.workspace;

import java.io.Serializable;

/**
 * This exception is in case workpsace was modified by other sessions than
 * local one
 */
public class OWWorkSpaceUpdatedByOthersException extends OWWorkSpaceException
		implements Serializable, IOWWorkSpaceDefs {

	/**
	 * MSG_CATEGORY fills the parent's source parameter here; message number 26 and severity 2 are
	 * fixed.
	 */
	public OWWorkSpaceUpdatedByOthersException(Exception e, String[] arguments) {
		super(e, MSG_CATEGORY, 26, 2, arguments);
	}

	public OWWorkSpaceUpdatedByOthersException(String[] arguments) {
		super(MSG_CATEGORY, 26, 2, arguments);
	}

}
