/*
 * Factory for IOWWorkSpacePersister. Both overloads create a new OWWorkSpacePersisterJDBC on each
 * call, whatever argument is given.
 */
package com.obviro.core.workspace;

/** 
 * OWWorkSpacePersister factory - returns the JDBC implementation of
 * IOWWorkSpacePersister.
 */

public class OWWorkSpacePersister {
	public static int preferredDBMS = 2;

	public static IOWWorkSpacePersister getOWWorkSpacePersister() throws
			OWWorkSpaceException {
		return new OWWorkSpacePersisterJDBC();
	}

	public static IOWWorkSpacePersister getOWWorkSpacePersister(String ds) throws
			OWWorkSpaceException {
		return new OWWorkSpacePersisterJDBC();
	}

}
