/*
 * Checks that Oracle can be reached through a thin-driver data source and a select from dual; any
 * failure logs the URL and user and exits.
 */
package com.obviro.apps.pingdb;

import com.rendion.ajl.DB;

import java.util.ArrayList;

import oracle.jdbc.pool.OracleDataSource;

import org.apache.log4j.Logger;

class PingDBOracle extends AbstractPingDB {

	private final static Logger log =  Logger.getLogger(PingDBOracle.class);


	@Override
	public void setOptions(ArrayList<Options> options) {
		// Only delegates to the base class, so the inherited behaviour is unchanged.
		super.setOptions(options);
	}

	@Override
	protected DB validateDataSource(String host, String port, String user, String password) {
		final int TIMEOUT = 30;
		DB db = null; 
		String url = null;
		if (env != null && options != null) {
			try {
				OracleDataSource ds = new OracleDataSource();
				// The URL comes from the vendor URL property rather than from the host and port
				// arguments, so a value such as @dbhost:1521:orcl becomes
				// jdbc:oracle:thin:@dbhost:1521:orcl.
				url = String.format("jdbc:oracle:thin:%s", env.getDBMSUrl());
				ds.setURL(url);
				ds.setUser(user);
				ds.setPassword(password);
				// Under JDBC, the login timeout is given in seconds.
				ds.setLoginTimeout(TIMEOUT);

				db = new DB(ds);
				db.execute("select 'abcdefg' from dual");
			}
			catch (Exception e) {
				log.info(String.format("BusDb connection failed.  Exiting.  Parameters: url=%s, user=%s.  The following exception was thrown.\n", url, user), e);
				System.exit(-1);
			}

			return db;

		}
		else {
			throw new IllegalStateException("Must call setOptions and setEnvironment before validating the DataSource.");
		}

	}

}
