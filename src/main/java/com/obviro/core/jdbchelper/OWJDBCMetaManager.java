package com.obviro.core.jdbchelper;

/**
 * Provides access to metadata for non-meta clients (Simpleton is abstracted in ancestor).
 * 
 */
public class OWJDBCMetaManager extends OWJDBCBaseMetaManager implements
		IOWJDBCMetaManager {

	private static IOWJDBCMetaManager metaManager = null;

	private OWJDBCMetaManager() {
		// false makes the superclass choose the DBMS from the system property.
		super(false);
	}

	/**
	 * synchronized so concurrent first calls create only one instance.
	 */
	public synchronized static IOWJDBCMetaManager getInstance() {

		if (metaManager == null)
			metaManager = new OWJDBCMetaManager();
		return metaManager;
	}

}
