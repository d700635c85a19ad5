/*
 * Provides database helpers and a credential tool. getConnection gets a server-side connection
 * when running inside the server process, and a direct Oracle JDBC connection otherwise. getDBType
 * turns a system property into a numeric code. cleanup closes a result set, a statement and a
 * connection. main reads command-line flags into a bitmask, builds the user and password
 * properties they ask for, and writes them to a properties file.
 */
package com.obviro.core.jdbchelper;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWFileUtility;
import com.obviro.core.jdbcbom.OWJDBCConnection;
import com.obviro.extensions.OWCipher;

import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * OWJDBCUtility
 */
public class OWJDBCUtility {


    /**
     * Inside the server process the connection comes from OWJDBCConnection.getConnection(false,
     * true); elsewhere a new Oracle JDBC connection is created. cleanup closes it afterwards and
     * first resets auto-commit.
     */
    public static Connection getConnection()throws Exception  {
    	if (log.isDebugEnabled()) {
            log.debug("OWJDBCUtility - getConnection() Enter");
        }
    	if (OWAppServerUtility.isCurrentProcessOnServer()) {
    		return OWJDBCConnection.getConnection(false, true);
    	} else {
    		return OWJDBCConnection.createOracleJDBCConnection();
    	}
        
    }
    
    /**
     * Returns a value based on the database manager defined in the
     * server's system properties: 1 for Oracle, 4 for MySQL,
     * 2 for SQL Server, -1 otherwise.
     */
    public static int getDBType() {
    	// The property must be set, because equals is called on it directly. Matching is
    	// case-sensitive, so "mysql" gives 4 but "MySQL" gives -1.
    	String db_type = System.getProperty("com.obviro.bom_dbms.name");
    	int type = -1;
    	if(db_type.equals("oracle") || db_type.equals("oracle")) {
    		type = 1;
    	}
    	else if(db_type.equals("mysql")) {
    		type = 4;
    	}
    	else if(db_type.equals("sqlserver")) {
    		type = 2;
    	}
    	
    	return type;
    }
    
    /**
     * Writes the given database user and password to installed.properties under evbelix.user.root.
     * Exits with 0 on success, 1 on usage errors or failures. Per printUsage, changes apply at the
     * next server startup.
     */
    public static void main(String[] args) {
        // Each option seen sets its own bit in flags. If -u or -p is repeated, the bit is just set
        // again and the last value given wins.
        int flags = 0;
        String user = null;
        String password = null;
        
        for (int x = 0; x < args.length; x++) {
            // Only two-character arguments that start with '-' are options, and the letter is
            // lowercased, so -U acts like -u. Other arguments and unknown letters are skipped
            // without a message.
            if ((args[x].length() == 2) && args[x].charAt(0) == '-') {
                switch (args[x].toLowerCase().charAt(1)) {
                    case 'u':
                        flags |= SET_USERNAME_ACTION_FLAG;
                        // The value is taken from the next argument, so x moves past it. For
                        // example, "-u admin -e" uses "admin" as the user and the loop then
                        // continues at "-e".
                        x++;
                        if (x < args.length) {
                            user = args[x];
                        }
                        else {
                            System.out.println("-u missing required "+
                                    "argument, <database user>");
                            System.exit(1);
                        }
                        break;
                    case 'p':
                        flags |= SET_PASSWORD_ACTION_FLAG;
                        x++;
                        if (x < args.length) {
                            password = args[x];
                        }
                        else {
                            System.out.println("-p missing required "+
                                    "argument, <database password>");
                            System.exit(1);
                        }
                        break;
                    case 'e':
                        flags |= ENCRYPT_PASSWORD_ACTION_FLAG;
                        break;
                    case 'r':
                        flags |= UPDATE_RUNTIME_ACTION_FLAG;
                        break;
                    // Help exits at once with status 0, even if other options were already parsed,
                    // so nothing is written.
                    case '?':
                    case 'h':
                        printUsage();
                        System.exit(0);
                        break;
                }
            }
        }

        // If no option was recognized, usage is printed and the exit status is 1. "-e" on its own
        // makes flags 4, which passes this check, but p stays empty, so nothing is written and the
        // exit status is 0.
        if (flags == 0) {
            printUsage();
            System.exit(1);
        }

        try {
            Properties p = new Properties();
            // Each bit is tested with & and then > 0. For example, "-p secret -e" makes flags 6; 6
            // & 2 = 2 and 6 & 4 = 4, so the encrypted branch below runs.
            if ((flags & SET_USERNAME_ACTION_FLAG) > 0) {
                p.setProperty("com.obviro.jdbc.user", user);
            }
            if ((flags & SET_PASSWORD_ACTION_FLAG) > 0) {
                // The .encrypted key records which form is stored: "true" next to the OWCipher
                // output, or "false" next to the plain text.
                if ((flags & ENCRYPT_PASSWORD_ACTION_FLAG) > 0) {
                    p.setProperty("com.obviro.jdbc.password.encrypted",
                            "true");
                    p.setProperty("com.obviro.jdbc.password",
                            OWCipher.encrypt(password));
                }
                else {
                    p.setProperty("com.obviro.jdbc.password.encrypted",
                            "false");
                    p.setProperty("com.obviro.jdbc.password",
                            password);
                }
            }

            // Writes only when something was set, to evbelix.user.root +
            // "/owareapps/installprops/lib/installed.properties".
            if (p.size() > 0) {
                OWFileUtility.setPropertiesInFile(System.getProperty("evbelix.user.root") +
                    "/owareapps/installprops/lib/installed.properties",p);
            }
        }
        catch(Exception e) {
            // A failure while encrypting or writing the file prints the stack trace and exits with
            // status 1. Otherwise the tool ends with exit status 0.
            e.printStackTrace();
            System.exit(1);
        }
        
        System.exit(0);
    }

    private static final Logger log =
        Logger.getLogger(OWJDBCUtility.class);

    /**
     * Each flag is a different power of two, so every option has its own bit in flags.
     */
    private static final int SET_USERNAME_ACTION_FLAG = 1;
    private static final int SET_PASSWORD_ACTION_FLAG = 2;
    private static final int ENCRYPT_PASSWORD_ACTION_FLAG = 4;
    private static final int UPDATE_RUNTIME_ACTION_FLAG = 8;

    public static void cleanup(Connection connection, Statement stmt)  {
        cleanup(connection,stmt,null);
    }
    
    /**
     * Closes the result set, then the statement, then the connection. Each close has its own try
     * block, so a failure on one still lets the later ones run. Any SQLException is only logged,
     * at debug level.
     */
    public static void cleanup(Connection connection, Statement stmt, ResultSet rset)  {
        try {
            if (rset != null) {
                rset.close();
            }
        }catch(SQLException m) {
            if(log.isDebugEnabled())
                log.debug("There was a problem closing the result set.",m);
        }

        try {
            if (stmt != null) {
                stmt.close();
            }
        }catch(SQLException m) {
            if(log.isDebugEnabled())
                log.debug("There was a problem closing the statement.",m);
        }

        try {
            if (connection != null) {
                try {
                    // Auto-commit is set back to true before closing. The finally block still
                    // closes the connection if that reset throws, and an exception from either
                    // step reaches the catch below.
                    connection.setAutoCommit(true);
                } finally {
                    connection.close();
                }
            }
        }catch(SQLException m) {
            if(log.isDebugEnabled())
                log.debug("There was a problem closing the connection.",m);
        }
    }

    public static void printUsage() {
        System.out.println("owjdbcutil [-u <database user>][-p <database password>[-e]]");
        System.out.println();
        System.out.println("\tProvides credential change support for database login.");
        System.out.println("\tChanges are local and do not take effect until the next");
        System.out.println("\tserver startup on this host.");
        System.out.println();
        System.out.println("\tcommand arguments:");
        System.out.println("\t\t-u <database user>      sets a new database username");
        System.out.println("\t\t-p <database password>  sets a new database password");
        System.out.println("\t\t-e                      encrypt stored password");
        System.out.println();
    }
}
