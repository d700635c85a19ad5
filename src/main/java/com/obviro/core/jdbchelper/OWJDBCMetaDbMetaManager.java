/*
 * A lazy, synchronized singleton of the base metadata manager with the meta-client flag set, which
 * fixes its SQL dialect at code 4.
 */
package com.obviro.core.jdbchelper;

public class OWJDBCMetaDbMetaManager extends OWJDBCBaseMetaManager implements
		IOWJDBCMetaManager {

	private static IOWJDBCMetaManager metaManager = null;

	
	private OWJDBCMetaDbMetaManager() {
		super(true);
	}

	public synchronized static IOWJDBCMetaManager getInstance() {

		if (metaManager == null)
			metaManager = new OWJDBCMetaDbMetaManager();
		return metaManager;
	}

}
