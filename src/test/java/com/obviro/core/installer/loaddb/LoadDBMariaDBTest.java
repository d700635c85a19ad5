/*
 * Runs LoadDB in the test's own JVM with -q -e on a temporary installation holding only dbscript
 * and a minimal owdatabase.properties. It then logs in as the new user to check that the base and
 * service tables and the session rows exist. The root connection first drops any database and user
 * of that name, so a run that failed before its cleanup does not break the next one.
 */
package com.obviro.core.installer.loaddb;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.FileWriter;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.apache.commons.io.FileUtils;
import org.junit.Assume;
import org.junit.Test;

/**
 * loaddb -q -e on a new database and user: creates both and loads the base and service tables from
 * src/main/resources/dbscript/mysql. Runs against the MariaDB of .ci/mariadb.sh as its system user
 * (skipped when that login fails).
 */
public class LoadDBMariaDBTest
{
  /**
   * NAME is the database, the user and the password at once.
   */
  private static final String NAME = "evbelixloaddbtest";

  @Test
  public void createsDatabaseUserAndTables() throws Exception
  {
    Connection root = null;
    try
    {
      root = DriverManager.getConnection("jdbc:mysql://localhost:3306/?useSSL=false", "root", "PASSWORD_PLACEHOLDER");
    }
    catch (Exception e)
    {
      // Without a root login the test is skipped, not failed.
      Assume.assumeNoException(e);
    }
    Statement st = root.createStatement();
    st.execute("drop database if exists " + NAME);
    st.execute("drop user if exists '" + NAME + "'@'%'");
    File home = Files.createTempDirectory("loaddb").toFile();
    FileUtils.copyDirectory(new File("src/main/resources/dbscript"), new File(home, "dbscript"));
    // FileWriter does not create missing directories, so lib must exist before the settings file
    // is opened.
    new File(home, "lib").mkdirs();
    FileWriter props = new FileWriter(new File(home, "lib/owdatabase.properties"));
    props.write("com.obviro.bom_dbms.name=mysql\ncom.obviro.jdbc.user=" + NAME + "\ncom.obviro.jdbc.password=" + NAME
        + "\ncom.obviro.jdbc.database_name.mysql=//localhost:3306/" + NAME + "\n");
    props.close();
    // LoadDB runs in this JVM, so the roots are set as system properties here rather than as -D
    // arguments, and they stay set for later tests in the same JVM.
    System.setProperty("EVBELIX_ROOT", home.getPath());
    System.setProperty("EVBELIX_USER_ROOT", home.getPath());
    // installer.running is the same flag OptionsTest and ScriptRunnerTest set before using the
    // loaddb classes.
    System.setProperty("installer.running", "true");

    LoadDB.main(new String[] {"-q", "-e"});

    // Logging in with NAME as both user and password proves the user was created with that
    // password.
    Connection conn = DriverManager.getConnection("jdbc:mysql://localhost:3306/" + NAME + "?useSSL=false", NAME, NAME);
    ResultSet rs = conn.createStatement().executeQuery(
        "select count(*) from information_schema.tables where table_schema = database() and table_name in ('evbelix_base_class_table_map', 'evbelix_svc_job')");
    rs.next();
    assertTrue(rs.getInt(1) == 2);
    // After the load, evbelix_base_sessionid must hold exactly two rows.
    rs = conn.createStatement().executeQuery("select count(*) from evbelix_base_sessionid");
    rs.next();
    assertTrue(rs.getInt(1) == 2);
    conn.close();
    st.execute("drop database " + NAME);
    st.execute("drop user '" + NAME + "'@'%'");
    root.close();
    FileUtils.deleteDirectory(home);
  }
}
