/*
 * Runs the inherited dataset import only when the database product name contains "oracle", matched
 * against this class name.
 */
package com.obviro.core.installer;

import com.obviro.core.bom.IOWBOMClient;

/**
 * Oracle specialization
 */
public class JDBCOracleImporter extends JDBCImporter{

	public JDBCOracleImporter(IOWBOMClient bomClient, String dirName, boolean verbose, String jdbcFilename) {
		super(bomClient, dirName, verbose, jdbcFilename);
	}

}
