/*
 * Points evbelix.home at the resources folder, loads the program's system properties, and opens an
 * OWMetaAPIClient. It then round-trips a package and a class through the meta database: add,
 * commit, list, fetch by full name, and delete. If the client cannot be created, the test is
 * marked skipped through an assumption instead of failing. The package name carries
 * System.nanoTime, so repeated runs do not collide with rows an earlier run left behind.
 */
package com.obviro.core.metaapi;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obviro.core.beangeneration.DevelopmentTreeActions;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.extensions.OWProperties;

import java.io.File;
import java.util.Collections;

import org.junit.Assume;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Stores a package and a class through OWMetaAPIClient in the meta database (the MariaDB of .ci/mariadb.sh, skipped
 * when it is not running) and reads them back, with the settings the program loads from lib/.
 */
public class OWMetaAPIClientMariaDBTest
{
  @Rule
  public TemporaryFolder oefRoot = new TemporaryFolder();

  private OWMetaAPIClient client;

  @Before
  public void setUp() throws Exception
  {
    System.setProperty("evbelix.home", new File("src/main/resources").getAbsolutePath());
    // System.setProperties replaces the JVM's whole property set with the one OWProperties
    // returns, so it runs only after evbelix.home has been set.
    System.setProperties(OWProperties.getSystemProperties());
    // the descriptor files (OEF) go to a temporary folder, whatever development cache an earlier test set up
    DevelopmentTreeActions.DEV_OEF = oefRoot.getRoot().getAbsolutePath() + "/";
    try
    {
      client = new OWMetaAPIClient();
    } catch (OWMetaAPIException e)
    {
      // assumeNoException turns a failed client creation into a skipped test, so the suite still
      // passes where no meta database is running.
      Assume.assumeNoException(e);
    }
  }

  @Test
  public void storeAndReadPackageAndClass() throws Exception
  {
    String pkg = "com.metatest.p" + System.nanoTime();
    client.addPackage(pkg, "test package");
    OWClass cls = new OWClass();
    cls.setPackageName(pkg);
    cls.setType("Widget");
    client.commitObject(cls);

    assertTrue(client.getPackageNamesAsVector().contains(pkg));
    // getOWClass is looked up by the full name, which is the package plus the type set on the
    // class, here pkg.Widget.
    assertEquals(pkg + ".Widget", client.getOWClass(pkg + ".Widget").getFullClassName());
    assertEquals(Collections.singletonList(pkg + ".Widget"), client.getOWClassObjectsNamesAsVector(pkg));

    // The class is deleted before its package, the reverse of the order in which they were
    // created.
    client.deleteObject(pkg + ".Widget");
    assertFalse(client.metaObjectExists(pkg + ".Widget"));
    client.deleteObject(pkg);
    client.closeAPI();
  }
}
