/*
 * Implements the MySQL side of the database loader: it checks a server connection, creates and
 * drops databases, tables and users, and rebuilds the metadata database from SQL scripts. The env,
 * options, db and metadb fields and the exec helpers come from AbstractLoadDB. setOptions and
 * setEnvironment must run before validateDataSource. Most statements run against whatever db
 * currently refers to, and "use" statements change its current database, so the order of calls
 * decides where tables land.
 */
package com.obviro.core.installer.loaddb;

import com.mysql.jdbc.jdbc2.optional.MysqlDataSource;
import com.rendion.ajl.DB;
import com.rendion.ajl.HashObject;

import org.apache.log4j.Logger;

class LoadDBMySQL extends AbstractLoadDB
{
  private static final Logger log = Logger.getLogger(LoadDBMySQL.class);

  private static final String EVBELIX_USER = "evbelix";

  private static boolean installerRunning;

  /**
   * Reads the system property once, at class load, and compares it without regard to case, so
   * "TRUE" or "True" sets the flag; a missing or any other value leaves it false.
   */
  static
  {
    final String IN_PROPERTY = "installer.running";
    String inFlag = System.getProperty(IN_PROPERTY);
    if (inFlag != null && inFlag.toLowerCase().equals("true"))
    {
      installerRunning = true;
    }
    else
    {
      installerRunning = false;
    }
  }

  @Override
  protected DB validateDataSource(String host, String port, String user, String password) throws Exception
  {
    if (this.env == null || this.options == null)
    {
      throw new IllegalStateException("Must call setOptions and setEnvironment before validating the DataSource.");
    }
    
    String url = null;
    DB ds = null;
    try
    {
      MysqlDataSource dsx = new MysqlDataSource();      
      // The URL names no database, so the connection is server-wide; a database is chosen later
      // with "use". zeroDateTimeBehavior=convertToNull makes the driver return null for all-zero
      // dates.
      url = String.format("jdbc:mysql://%s:%s/?zeroDateTimeBehavior=convertToNull&useOldAliasMetadataBehavior=true", host, port);
      dsx.setURL(url);
      dsx.setUser(user);
      dsx.setPassword(password);
      dsx.setLoginTimeout(30);
      ds = new DB(dsx);
      // A trivial query makes the connection really open, so a bad host or bad credentials fail
      // here, inside the catch, rather than later.
      ds.execute("select 'abcdefg'");
    }
    catch (Exception ex)
    {
      log.info(String.format("BusDb connection failed.  Exiting.  Parameters: url=%s, user=%s.  The following exception was thrown.\n", url, user), ex);
      
      // Inside the installer a failure becomes a message-less exception; otherwise the
      // connection error itself is thrown.
      if (installerRunning)
      {
        throw new Exception();
      }
      throw ex;
    }
    return ds;
  }

  @Override
  protected void dropTables(DB.Result result) throws Exception
  {
    // Each row must carry table_name, class_name and product_name. The table is dropped and its
    // rows in the two base mapping tables are removed. An empty result changes nothing.
    for (HashObject row : result)
    {
      String tableName = row.get("table_name");
      exec(String.format("drop table if exists %s", tableName));
      exec(String.format("delete from evbelix_base_class_table_map where table_name = '%s'", tableName));
      exec(String.format("delete from evbelix_base_cls_tree where class_name = '%s' and product_name='%s'", row.get("class_name"), row.get("product_name")));
    }
  }

  @Override
  protected boolean tableExists(String tableName)
  {
    try
    {
      // "desc" fails on a missing table, but any other failure, such as a lost connection, also
      // lands in the catch and is reported as false.
      db.execute("desc %s", tableName);
      return true;
    }
    catch (Exception ex)
    {}
    return false;
  }

  @Override
  protected void selectDB(String dbname) throws Exception
  {
    exec(String.format("use %s", dbname));
  }

  protected void createDatabase(String dbname) throws Exception
  {
    // "if not exists" leaves an existing database and its data in place. For example, "portal"
    // with UTF-8 on becomes "create database if not exists portal default character set utf8
    // collate utf8_general_ci".
    String ddl = String.format("create database if not exists %s", dbname);
    if (this.env.useUTF8())
    {
      ddl = String.format("%s %s", ddl, "default character set utf8 collate utf8_general_ci");
    }
    exec(ddl);
  }

  @Override
  protected boolean dbUserMissing(String db, String user) throws Exception
  {
    boolean missing = false;
    // When the "use" succeeds, it also makes that database the current one for later statements.
    try
    {
      this.db.execute("use %s", db);
    }
    catch (Exception ex)
    {
      missing = true;
    } 
    
    DB.Result rs = exec(String.format("select * from mysql.user where user = '%s'", user));
    // Returns true when the database can't be selected, or when no mysql.user row has this name on
    // any host.
    return missing || rs.isEmpty();
  }

  protected void grantDBUser(String db, String user, String password) throws Exception
  {
    String msg = String.format("Creating '%s' user: '%s' for remote access.", db, user);
    // In the format string "%%" gives a single "%", so the grant is for the user connecting from
    // any host and includes the right to grant to others.
    String sql = String.format("grant all privileges on %s.* to '%s'@'%%' identified by '%s' with grant option", db, user, password);
    exec(sql, msg);
  }

  @Override
  public void loadMeta() throws Exception
  {
    // Points db at metadb so every exec below runs against the meta connection. The user is
    // prompted before any change is made.
    db = metadb;

    prompt("Loading the metadb requires a full Evbelix install.\n\nWARNING: All existing data will be lost!");
    DB.AutoCleanupTX transaction = new DB.AutoCleanupTX()
    {
      @Override
      public void execute() throws Exception
      {
        String dbname = env.getMetaDBName();
        String user = env.getMetaDBUser();
        String password = env.getMetaDBPassword();

        String msg = String.format("Dropping existing metadb %s if it exists.", dbname);
        String ddl = String.format("drop database if exists %s ", dbname);
        exec(ddl, msg);

        msg = String.format("Creating metadb: %s.", dbname);
        // Plain "create database" with no "if not exists" works only because the drop just above
        // has removed any database of that name.
        ddl = String.format("create database %s", dbname);
        if (env.useUTF8())
        {
          ddl = String.format("%s %s", ddl, "default character set utf8 collate utf8_general_ci");
        }
        exec(ddl, msg);

        msg = String.format("Revoking metadb user permission: %s.", user);
        String sql = String.format("revoke grant option on %s.* from %s", dbname, user);
        exec(sql, msg, false);
        
        msg = String.format("Revoking metadb user permission: %s.", EVBELIX_USER);
        sql = String.format("revoke grant option on %s.* from %s", dbname, EVBELIX_USER);
        exec(sql, msg, false);
        
        msg = String.format("Dropping metadb user: %s.", user);
        // Only rows for host '%' are removed, so accounts tied to other hosts stay. The flush that
        // follows makes the server reload its grant tables after these direct edits.
        sql = String.format("delete from mysql.user where host='%%' and user='%s'", user);
        exec(sql, msg);
        
        msg = String.format("Dropping metadb user: %s.", EVBELIX_USER);
        sql = String.format("delete from mysql.user where host='%%' and user='%s'", EVBELIX_USER);
        exec(sql, msg);

        exec("flush privileges", "Flushing privileges.");

        grantDBUser(dbname, user, password);
        // The fixed EVBELIX_USER account gets the same password as the configured meta user.
        grantDBUser(dbname, EVBELIX_USER, password);

        // The database is selected before the scripts run, so unqualified table names in them are
        // created in the metadb.
        selectDB(dbname);
        
        String scriptName = String.format("%s/%s",env.getMetaEvbelixBasePath(), "create_evbelix_base_tables.sql");
        ScriptRunner.run(db, scriptName);
        
        msg = "Inserting base session id.";
        // Relies on the base tables script having created evbelix_base_sessionid; the value is
        // inserted unquoted.
        ddl = String.format("insert into evbelix_base_sessionid(keyname, id) values('session', %s)", env.getMetaSessionStart());
        exec(ddl, msg);
        
        msg = "Inserting base sequence id.";
        ddl = String.format("insert into evbelix_base_sessionid(keyname, id) values('sequence', %s)", env.getMetaSequenceStart());
        exec(ddl, msg);
        
        // The meta scripts run in this order: tables, then the class-table map, then the class
        // tree data.
        scriptName = String.format("%s/%s",env.getMetaEvbelixMetaPath(), "create_evbelix_meta_tables.sql");
        ScriptRunner.run(db, scriptName);
		
        scriptName = String.format("%s/%s",env.getMetaEvbelixMetaPath(), "create_evbelix_meta_clstblmap.sql");
        ScriptRunner.run(db, scriptName);
        
        scriptName = String.format("%s/%s",env.getMetaEvbelixMetaPath(), "load_evbelix_meta_cls_tree.sql");
        ScriptRunner.run(db, scriptName);
        
      }
    };

    db.execute(transaction);
  }

  @Override
  public void createDBUser() throws Exception
  {
    String dbName = env.getDBMSName();
    String dbuser = env.getDBMSUser();

    log.info(String.format("Creating database objects for %s...", dbName));

    createDatabase(dbName);

    selectDB(env.getDBMSName());
    log.info("Dropping all existing objects.");
    log.info("Disabling foriegn key constraints:SET foreign_key_checks = 0 ");
    // Foreign key checks are turned off so tables can be dropped in any order, even when others
    // still refer to them. They are turned back on after the loop.
    exec("SET foreign_key_checks = 0");
    DB.Result tblrs = exec("show tables");
    for (HashObject row : tblrs)
    {
    	// interned so the reference comparison keeps the session id table
    	String name = row.get(0).intern();
    	if (name != "evbelix_base_sessionid")
    	{
    		exec(String.format("drop table if exists %s", name));
    	}
    }
    log.info("Enabling foriegn key constraints:SET foreign_key_checks = 1 ");
    exec("SET foreign_key_checks = 1");

    String msg = String.format("Recreating busdb user %s", dbuser);
    log.info(msg);
    String sql = String.format("revoke grant option on %s.* from %s", dbName, dbuser);
    // The same pattern as in loadMeta: revoke, delete the '%' host row, flush, then grant again.
    // This leaves a single fresh busdb account with a new password.
    exec(sql, false);
    sql = String.format("delete from mysql.user where host='%%' and user='%s'", dbuser);
    exec(sql);
    exec("flush privileges");

    grantDBUser(dbName, dbuser, env.getDBMSPassword());
    exec("flush privileges");
  }

  @Override
  public void reloadUserPermissions()
  {
    // Only logs. Grants take effect through the flushes in createDBUser and loadMeta.
    log.info("Refreshing grants on MySQL currently has no effect.");
  }

  @Override
  public void createPortalDB() throws Exception
  {
    log.info(String.format("Creating database objects for %s...", env.getPortalDBName()));

    // Both databases are attempted even when the first fails. After both attempts, the last
    // exception caught is rethrown.
    Exception ex = null;
    try
    {
      createDatabase(env.getPortalDBName());
    }
    catch (Exception cause)
    {
      ex = cause;
    }

    try
    {
      createDatabase(env.getSynergyDBName());
    }
    catch (Exception cause)
    {
      ex = cause;
    }

    if (ex != null)
    {
      throw ex;
    }
  }

  @Override
  public void deletePortalDB() throws Exception
  {
    String dbname = env.getPortalDBName();

    String msg = String.format("Dropping existing portal %s if it exists.", dbname);
    String ddl = String.format("drop database if exists %s ", dbname);
    exec(ddl, msg);

	// The synergy database is dropped the same way, and its log message also reads "portal".
	dbname = env.getSynergyDBName();
    msg = String.format("Dropping existing portal %s if it exists.", dbname);
    ddl = String.format("drop database if exists %s ", dbname);
    exec(ddl, msg);
  }
}
