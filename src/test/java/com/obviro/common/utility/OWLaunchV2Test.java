/*
 * Launches Target in system mode through OWLaunchV2.main, then reads back the system properties
 * Target sets to see which arguments it got and which class loader it ran under.
 */
package com.obviro.common.utility;

import static org.junit.Assert.assertEquals;

import com.obviro.extensions.OWActiveClassLoaders;

import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

/**
 * owlaunch -s: the class path from the Ant file named by cp.conf.file, classes through OWEncClassLoader, the system
 * properties from OWProperties, the binder and the bootstrap listeners, then the main class's main with the rest of
 * the arguments.
 */
public class OWLaunchV2Test
{
    /** The launched class: records what it was given and where it was loaded. */
    public static class Target
    {
        /**
         * Saves its arguments joined by commas and the class name of the current loader as system
         * properties, which the test can read after main returns.
         */
        public static void main(String[] args)
        {
            System.setProperty("owlaunch.test.args", String.join(",", args));
            System.setProperty("owlaunch.test.loader", OWActiveClassLoaders.getCurrentClassLoader().getClass().getName());
        }
    }

    @Test
    public void systemLaunchRunsTheMainClassThroughTheProductClassLoader() throws Throwable
    {
        File conf = File.createTempFile("owlaunch-classpath", ".xml");
        conf.deleteOnExit();
        // The Ant file declares evbelix.system.class.path from Surefire's test class path, or from
        // java.class.path outside Surefire, so the launcher can find both Target and the product
        // classes.
        Files.write(conf.toPath(), ("<project default=\"cp\"><target name=\"cp\"><path id=\"evbelix.system.class.path\""
                + " path=\"" + System.getProperty("surefire.test.class.path", System.getProperty("java.class.path")) + "\"/></target></project>").getBytes("UTF-8"));
        // Both properties must be set before the launch: the class path file is found through
        // ClassPathHelper's property, and the settings under src/main/resources.
        System.setProperty(ClassPathHelper.CONF_FILE_PROP, conf.getAbsolutePath());
        System.setProperty("evbelix.home", new File("src/main/resources").getAbsolutePath());

        // The launcher takes -s and the main class name; a and "b c" pass through to Target as two
        // arguments.
        OWLaunchV2.main(new String[] { "-s", Target.class.getName(), "a", "b c" });

        assertEquals("a,b c", System.getProperty("owlaunch.test.args"));
        assertEquals("com.obviro.core.classloaders.OWEncClassLoader", System.getProperty("owlaunch.test.loader"));
        // mysql comes from the OWProperties settings loaded during the launch.
        assertEquals("mysql", System.getProperty("com.obviro.bom_dbms.name"));
    }
}
