/*
 * Oracle implementation of the loaddb steps, run through the DB helper against the current db
 * connection. validateDataSource opens and probes a thin-driver connection. The user steps drop
 * and recreate Oracle users with a fixed privilege list, and dropTables removes tables along with
 * their bookkeeping rows.
 */
package com.obviro.core.installer.loaddb;

import com.rendion.ajl.DB;
import com.rendion.ajl.HashObject;

import oracle.jdbc.pool.OracleDataSource;

import org.apache.log4j.Logger;

/**
 * Oracle delegate of loaddb. On Oracle the application "database" is the schema of the
 * application user, so creating the database means creating that user (and the portal databases
 * their users). There is no built-in system user: the super user comes from -u and -w.
 */
class LoadDBOracle extends AbstractLoadDB
{
  private static final Logger log = Logger.getLogger(LoadDBOracle.class);

  /**
   * Granted on every user creation and again by reloadUserPermissions.
   */
  private static final String USER_PRIVILEGES = "connect, resource, create view, create synonym, unlimited tablespace";

  private static boolean installerRunning;

  /**
   * Read once at class load; only the value true, in any case, counts.
   */
  static
  {
    String inFlag = System.getProperty("installer.running");
    installerRunning = inFlag != null && inFlag.toLowerCase().equals("true");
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
      OracleDataSource dsx = new OracleDataSource();
      // As in pingdb, the configured value ("@host:port:sid") is used whole; host and port are
      // part of it.
      url = String.format("jdbc:oracle:thin:%s", env.getDBMSUrl());
      dsx.setURL(url);
      dsx.setUser(user);
      dsx.setPassword(password);
      // Login timeout in seconds, so an unreachable server fails after 30 seconds instead of
      // hanging.
      dsx.setLoginTimeout(30);
      ds = new DB(dsx);
      // A trivial select from dual proves the connection and credentials work before the DB is
      // returned.
      ds.execute("select 'abcdefg' from dual");
    }
    catch (Exception ex)
    {
      log.info(String.format("BusDb connection failed.  Exiting.  Parameters: url=%s, user=%s.  The following exception was thrown.\n", url, user), ex);
      // The details go to the log; under the installer the caller gets a new, empty Exception
      // instead of the original.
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
    // Each row supplies table_name, class_name and product_name. Cascade constraints also drops
    // other tables' foreign keys that point at this one. The two deletes remove the table's
    // mapping and class-tree rows.
    for (HashObject row : result)
    {
      String tableName = row.get("table_name");
      exec(String.format("drop table %s cascade constraints", tableName), false);
      db.executeParams("delete from evbelix_base_class_table_map where table_name = ?", tableName);
      db.executeParams("delete from evbelix_base_cls_tree where class_name = ? and product_name = ?", row.get("class_name"), row.get("product_name"));
    }
  }

  @Override
  protected boolean tableExists(String tableName)
  {
    // Selecting with 1 = 0 returns no rows but fails when the table is missing. Any exception, a
    // lost connection included, is read as missing.
    try
    {
      db.execute("select 1 from %s where 1 = 0", tableName);
      return true;
    }
    catch (Exception ex)
    {}
    return false;
  }

  @Override
  protected boolean dbUserMissing(String dbaDB, String user) throws Exception
  {
    // upper(?) matches how Oracle stores unquoted user names, so a lower-case name still finds its
    // user.
    return db.executeParams("select username from all_users where username = upper(?)", user).isEmpty();
  }

  /**
   * Drops the user with its schema (when there) and creates it again with the application
   * privileges.
   */
  protected void recreateUser(String user, String password) throws Exception
  {
    exec(String.format("drop user %s cascade", user), String.format("Dropping user %s if it exists.", user), false);
    // The unquoted user name is stored in upper case, while the quoted password keeps its exact
    // case.
    exec(String.format("create user %s identified by \"%s\"", user, password), String.format("Creating user %s.", user));
    exec(String.format("grant %s to %s", USER_PRIVILEGES, user));
  }

  @Override
  public void createDBUser() throws Exception
  {
    log.info(String.format("Creating database objects for %s...", env.getDBMSName()));
    recreateUser(env.getDBMSUser(), env.getDBMSPassword());
  }

  @Override
  public void reloadUserPermissions() throws Exception
  {
    // The grant runs through the super-user connection, and db stays set to sysdb after the call.
    db = sysdb;
    exec(String.format("grant %s to %s", USER_PRIVILEGES, env.getDBMSUser()), String.format("Refreshing grants of %s.", env.getDBMSUser()));
  }

  @Override
  public void createPortalDB() throws Exception
  {
    log.info(String.format("Creating database objects for %s...", env.getPortalDBName()));

    // Both users are attempted; the last failure is rethrown.
    Exception ex = null;
    try
    {
      recreateUser(env.getPortalDBUser(), env.getPortalDBPassword());
    }
    catch (Exception cause)
    {
      ex = cause;
    }

    try
    {
      recreateUser(env.getSynergyDBUser(), env.getSynergyDBPassword());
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
    // Drops the same two users createPortalDB creates, each with its schema.
    String user = env.getPortalDBUser();
    exec(String.format("drop user %s cascade", user), String.format("Dropping existing portal %s if it exists.", user), false);
    user = env.getSynergyDBUser();
    exec(String.format("drop user %s cascade", user), String.format("Dropping existing portal %s if it exists.", user), false);
  }
}
