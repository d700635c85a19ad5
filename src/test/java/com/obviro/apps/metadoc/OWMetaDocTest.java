/*
 * Generates documentation for every package stored in the meta database and checks that a page
 * appears for a freshly stored package and for its class. The test points the home property at the
 * build output, loads the shipped properties, opens the metadata client through the query client,
 * and stores a uniquely named package with one class. It then runs OWMetaDoc into a temporary
 * folder. Both stored objects are always removed, and the client closed, in the finally block.
 */
package com.obviro.apps.metadoc;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obviro.core.beangeneration.DevelopmentTreeActions;
import com.obviro.core.classloaders.OWClassesDBQueryClient;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.extensions.OWProperties;

import java.io.File;
import java.util.Vector;

import org.junit.Assume;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * MetaDoc without a package list (-x), with the deployment mode of the shipped settings (lib/owmisc.properties): the
 * query client it opens holds a metadata client, and a package stored in the meta database (the MariaDB of
 * .ci/mariadb.sh, skipped when it is not running) is documented with its class.
 */
public class OWMetaDocTest
{
  @Rule
  public TemporaryFolder folder = new TemporaryFolder();

  @Test
  public void documentsEveryStoredPackage() throws Exception
  {
    System.setProperty("evbelix.home", new File("target/classes").getAbsolutePath());
    // Runs after evbelix.home is set, and replaces the whole set of system properties with the set
    // OWProperties builds.
    System.setProperties(OWProperties.getSystemProperties());
    DevelopmentTreeActions.DEV_OEF = folder.newFolder("oef").getAbsolutePath() + "/";
    OWMetaAPIClient client = new OWClassesDBQueryClient().getOWMetaAPIClient();
    assertNotNull("a metadata client in the shipped deployment mode", client);
    // System.nanoTime keeps the package name distinct across runs, so a leftover from an earlier
    // run cannot collide with it.
    String pkg = "com.metadoctest.p" + System.nanoTime();
    try
    {
      client.addPackage(pkg, "metadoc test package");
    } catch (Exception e)
    {
      // When the package cannot be stored, for instance with no database running, the test is
      // skipped rather than failed.
      Assume.assumeNoException(e);
    }
    OWClass cls = new OWClass();
    cls.setPackageName(pkg);
    cls.setType("Widget");
    client.commitObject(cls);
    try
    {
      File out = folder.newFolder("doc");
      // The empty Vector is the missing package list, so every stored package is documented.
      // Expected file names are p- or c- plus the full name, for example
      // p-com.metadoctest.p42.html.
      new OWMetaDoc(out.getAbsolutePath() + File.separator, "html", true, new Vector(), false, "1.0", "Test");
      assertTrue(new File(out, "p-" + pkg + ".html").exists());
      assertTrue(new File(out, "c-" + pkg + ".Widget.html").exists());
    } finally
    {
      // The class goes before the package that holds it.
      client.deleteObject(pkg + ".Widget");
      client.deleteObject(pkg);
      client.closeAPI();
    }
  }
}
