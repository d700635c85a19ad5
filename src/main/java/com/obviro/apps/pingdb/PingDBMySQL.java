/*
 * Checks that MySQL can be reached by building a data source from host and port and running a
 * one-row select; any failure logs the URL and user and exits.
 */
package com.obviro.apps.pingdb;

import com.mysql.jdbc.jdbc2.optional.MysqlDataSource;
import com.rendion.ajl.DB;

import org.apache.log4j.Logger;

class PingDBMySQL extends AbstractPingDB {

	private static final Logger log =  Logger.getLogger(PingDBMySQL.class);
	
	@Override
	protected DB validateDataSource(String host, String port, String user, String password) {
		final int TIMEOUT = 30;
		DB db = null;
		// Without both setters this throws IllegalStateException instead of connecting.
		if (env != null && options != null) {
			String url = null;
			try {
				MysqlDataSource ds = new MysqlDataSource();			
				url = String.format("%s%s:%s/?zeroDateTimeBehavior=convertToNull&useOldAliasMetadataBehavior=true", "jdbc:mysql://", host, port);
				ds.setURL(url);
				ds.setUser(user);
				ds.setPassword(password);
				ds.setLoginTimeout(TIMEOUT);
				db = new DB(ds);
				db.execute("select 'abcdefg'");
			}
			catch (Exception exception) {
				log.info(String.format("BusDb connection failed.  Exiting.  Parameters: url=%s, user=%s.  The following exception was thrown.\n", url, user), exception);
				System.exit(-1);
			}
			return db;
		}
		else {
			throw new IllegalStateException("Must call setOptions and setEnvironment before validating the DataSource.");
		}
	}
}
