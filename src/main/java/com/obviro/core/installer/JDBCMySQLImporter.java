/*
 * Runs the inherited dataset import only when the database product name contains "mysql", matched
 * against this class name.
 */
package com.obviro.core.installer;

import com.obviro.core.bom.IOWBOMClient;

/**
 * Mysql specialization
 */
public class JDBCMySQLImporter extends JDBCImporter{

	public JDBCMySQLImporter(IOWBOMClient bomClient, String dirName, boolean verbose, String jdbcFilename) {
		super(bomClient, dirName, verbose, jdbcFilename);
	}

}
