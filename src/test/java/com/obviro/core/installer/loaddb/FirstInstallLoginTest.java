/*
 * Turns a copy of the shipped resources into a fresh installation with its own database and user,
 * and runs loaddb -q on it in a child JVM whose main is this class. Then, in the test's own JVM,
 * it starts the server against that installation and logs in as the seeded administrator. The root
 * connection drops the database and user before the run and again in finally, so each run starts
 * from nothing and leaves nothing behind.
 */
package com.obviro.core.installer.loaddb;

import static org.junit.Assert.assertEquals;

import com.obviro.common.binder.Factory;
import com.obviro.core.config.OWModule;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.extensions.OWProperties;
import com.obviro.server.ServerBehindLicenceCheck;

import java.io.File;
import java.io.FileWriter;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.Statement;

import org.apache.commons.io.FileUtils;
import org.junit.Assume;
import org.junit.Test;

/**
 * A new installation as the README makes it: loaddb -q on an empty database (tables, the shipped security seed, the REST
 * token table) in a JVM of its own started as owlaunch starts it, then the documented first login, OWAdmin/evbelix, with
 * the Management Centre's access check, against the server's parts behind the licence check. The installation is a copy
 * of the shipped resources whose lib/owdatabase.properties names a database of its own. Needs the MariaDB of
 * .ci/mariadb.sh and its system user.
 */
public class FirstInstallLoginTest
{
  /**
   * One name serves as the database, the user and that user's password.
   */
  private static final String NAME = "evbelixfirstlogin";

  /** The loaddb JVM: the settings and the binder as owlaunch loads them, then loaddb's main. */
  public static void main(String[] args) throws Exception
  {
    // setProperties replaces the JVM's whole property set with the one OWProperties returns,
    // before the binder or LoadDB reads any of it.
    System.setProperties(OWProperties.getSystemProperties());
    Factory.loadModules(new OWModule());
    LoadDB.main(args);
    // The explicit exit ends the JVM even if threads are still running, so the parent's waitFor
    // returns and sees 0 once LoadDB.main has returned.
    System.exit(0);
  }

  @Test
  public void seededAdministratorLogsIn() throws Exception
  {
    Connection root = null;
    try
    {
      root = DriverManager.getConnection("jdbc:mysql://localhost:3306/?useSSL=false", "root", "PASSWORD_PLACEHOLDER");
    }
    catch (Exception e)
    {
      // Without a root login the test is skipped rather than failed, so past this point root is
      // never null.
      Assume.assumeNoException(e);
    }
    Statement st = root.createStatement();
    // Leftovers from an interrupted run are removed so loaddb starts on an empty database.
    st.execute("drop database if exists " + NAME);
    st.execute("drop user if exists '" + NAME + "'@'%'");
    File home = Files.createTempDirectory("firstinstall").toFile();
    FileUtils.copyDirectory(new File("src/main/resources"), home);
    // The writer appends, so the shipped settings stay and these lines follow them; the leading
    // newline keeps the first added key off the last shipped line when the file lacks a final
    // newline.
    FileWriter props = new FileWriter(new File(home, "lib/owdatabase.properties"), true);
    props.write("\ncom.obviro.jdbc.user=" + NAME + "\ncom.obviro.jdbc.password=" + NAME
        + "\ncom.obviro.jdbc.database_name.mysql=//localhost:3306/" + NAME + "\ncom.obviro.meta_database.name=//localhost:3306/"
        + NAME + "\ncom.obviro.meta_database.user=" + NAME + "\ncom.obviro.meta_database.password=" + NAME + "\n");
    props.close();
    try
    {
      File out = new File(home, "loaddb.out");
      // Both spellings of the root property, evbelix.home and EVBELIX_ROOT with their user-root
      // twins, point at the copy.
      int exit = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
          System.getProperty("java.class.path"), "-Devbelix.home=" + home, "-Devbelix.user.root=" + home,
          "-DEVBELIX_ROOT=" + home, "-DEVBELIX_USER_ROOT=" + home, FirstInstallLoginTest.class.getName(), "-q")
          .redirectErrorStream(true).redirectOutput(out).start().waitFor();
      // The child's combined output is the failure message when it does not exit with 0.
      assertEquals(new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8), 0, exit);
      // A count of one in information_schema means the REST token table exists in the new schema.
      ResultSet rs = st.executeQuery("select count(*) from information_schema.tables where table_schema = '" + NAME
          + "' and table_name = 'evbelix_auth_token'");
      rs.next();
      assertEquals(1, rs.getInt(1));

      // This JVM now takes the copy as its home, so the server started next uses the copied
      // installation and its settings.
      System.setProperty("evbelix.home", home.getPath());
      ServerBehindLicenceCheck.start(false);
      OWSecurityAPI api = new OWSecurityAPI();
      api.login("OWAdmin", "evbelix");
      assertEquals("OWAdmin", api.getUserName());
      // the check the Management Centre makes after the login: the seeded policies let OWAdmin run it
      api.checkAccess("com.obviro.evbelix.apps.management.OWManagementCenterSeq", 256, api.getSubject());
    }
    finally
    {
      // Cleanup runs even when an assertion fails.
      st.execute("drop database if exists " + NAME);
      st.execute("drop user if exists '" + NAME + "'@'%'");
      root.close();
      FileUtils.deleteDirectory(home);
    }
  }
}
