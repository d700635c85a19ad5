/*
 * Writes the owlaunch class path file, points ClassPathHelper at it and evbelix.home at the built
 * classes, then has OWLaunchV2 start the nested Target. Target passes the package list back
 * through the system property owlaunch.test.packages, and the test reads that property after the
 * launcher's main returns. The value only reaches the test if Target runs in this JVM and finishes
 * before OWLaunchV2.main returns.
 */
package com.obviro.apps.bombrowser;

import static org.junit.Assert.assertTrue;

import com.obviro.common.utility.ClassPathHelper;
import com.obviro.common.utility.OWLaunchV2;
import com.obviro.core.classloaders.OWClassesDBQueryClient;
import com.obviro.server.ServerBehindLicenceCheck;

import java.io.File;

import org.junit.Test;

/**
 * A client started as bin/owlaunch starts it (its class path file bin/owlaunch-classpath.xml, evbelix.home the built
 * classes) finds the class metadata of the home's META-INF: the BOM browser's package list holds the system packages.
 */
public class OwlaunchPackageListTest
{
    /** The launched class: asks for the package list as the BOM browser's loadPackageList does. */
    public static class Target
    {
        public static void main(String[] args) throws Exception
        {
            // String.valueOf also turns a null result into "null", so the assertion then fails
            // with that text instead of a NullPointerException.
            System.setProperty("owlaunch.test.packages", String.valueOf(new OWClassesDBQueryClient().getPackageNamesAsVector(true)));
        }
    }

    @Test
    public void theBomBrowsersPackageListHoldsTheSystemPackages() throws Throwable
    {
        // The class path file has to be written before the launcher reads the path set next.
        ServerBehindLicenceCheck.writeOwlaunchClassPath();
        System.setProperty(ClassPathHelper.CONF_FILE_PROP, new File("bin/owlaunch-classpath.xml").getAbsolutePath());
        System.setProperty("evbelix.home", new File("target/classes").getAbsolutePath());
        // the built classes, and this test's own for its Target
        System.setProperty("owlaunch.classes", new File("target/classes").getAbsolutePath() + File.pathSeparator
                + new File("target/test-classes").getAbsolutePath());

        OWLaunchV2.main(new String[] { Target.class.getName() });

        String packages = System.getProperty("owlaunch.test.packages");
        // The whole list is the assertion message, so a failure shows which packages were found.
        assertTrue(packages, packages.contains("com.obviro.evbelix.core.usermanagement"));
    }
}
