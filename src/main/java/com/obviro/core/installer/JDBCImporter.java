/*
 * Loads a directory of serialized datasets into the database reached through OWJDBCConnection. The
 * constructor first opens a connection only to read the database product name; a subclass whose
 * fully qualified class name does not contain that lowercased name skips the load, while the base
 * class always loads. Loading registers an "installdb" data source in Context that opens a fresh
 * connection on each request, then passes that name and the directory to DatasetUtils.load.
 */
package com.obviro.core.installer;

import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.jdbcbom.OWJDBCConnection;
import com.rendion.ajl.Context;
import com.rendion.ajl.DataSourceAdapter;
import com.rendion.ajl.DatasetUtils;

import java.sql.Connection;
import java.sql.SQLException;
import java.sql.SQLFeatureNotSupportedException;
import java.util.logging.Logger;

/**
 * Superclass for bulk database importers based on Dataset/Rowset serialization to JDBC DataSources
 */
public class JDBCImporter {

	public JDBCImporter(IOWBOMClient bomClient, String dirName, boolean verbose, String schemaFilename){
		String dbVendor="mysql";
		try {
			Connection c = OWJDBCConnection.createOracleJDBCConnection();
			dbVendor = c.getMetaData().getDatabaseProductName().toLowerCase();
			c.close();
    	} catch (Exception e) {
    		throw new RuntimeException("Cant get a db connection to run JDBCImporter.");
    	}
		if (!this.getClass().getName().equals("com.obviro.core.installer.JDBCImporter")){
			String fqcn = getClass().getName();
			// Skip processing unless the correct dbVendor is specified
			if( fqcn.toLowerCase().contains(dbVendor)==false ){
				System.out.println("***SKIPPING IMPORT OF " + dirName + " *** dbVendor does not match.");
				return;
			}
		}
		Context.putEnv("installdb", new DataSourceAdapter(){
			public Connection getConnection() throws SQLException{
				Connection c;
				try {
					c = OWJDBCConnection.createOracleJDBCConnection();
				} catch (Exception e) {
					System.out.println("Cant get a db connection to run JDBCImporter.");
					throw new RuntimeException(e);
				}
		        return c;
			}
			public Logger getParentLogger() throws SQLFeatureNotSupportedException{
				throw new SQLFeatureNotSupportedException();
			}
        });
        DatasetUtils.load("installdb", dirName, true, false);
	}
	
}
