/*
 * Compiles a tiny class into the development cache folder under the built classes, points the
 * launcher's settings at the checkout, and starts the launcher with that class name. It expects
 * the class's main to have set a system property.
 */
package com.obviro.common.utility;

import static org.junit.Assert.assertEquals;

import com.obviro.server.ServerBehindLicenceCheck;

import java.io.File;
import java.nio.file.Files;

import javax.tools.ToolProvider;

import org.junit.Test;

/**
 * A client started as bin/owlaunch starts it, from the checkout root (its class path file bin/owlaunch-classpath.xml,
 * evbelix.home and evbelix.user.root the built classes), runs a class that the Creation Centre compiled into the
 * user root's devcache/cls.jar, as the launch panel opens a saved form's JAVAGUI class.
 */
public class OwlaunchSavedClassesTest
{
    @Test
    public void aClassCompiledIntoTheDevelopmentCacheRuns() throws Throwable
    {
        // Writes bin/owlaunch-classpath.xml, the file the launcher is told to read further down.
        ServerBehindLicenceCheck.writeOwlaunchClassPath();
        File home = new File("target/classes").getAbsoluteFile();
        File source = new File("target/owlaunchsaved/owlaunchsaved/Saved.java");
        source.getParentFile().mkdirs();
        Files.write(source.toPath(), ("package owlaunchsaved; public class Saved { public static void main(String[] a) {"
                + " System.setProperty(\"owlaunch.test.saved\", \"ran\"); } }").getBytes("UTF-8"));
        File cache = new File(home, "devcache/cls.jar");
        // cls.jar is made a directory, not an archive, because the compiler's -d writes the
        // package folder and class file into it.
        cache.mkdirs();
        // The compiler returns 0 on success; null streams send its messages to the standard
        // streams.
        assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-d", cache.getPath(), source.getPath()));
        System.setProperty(ClassPathHelper.CONF_FILE_PROP, new File("bin/owlaunch-classpath.xml").getAbsolutePath());
        System.setProperty("evbelix.home", home.getPath());
        System.setProperty("evbelix.user.root", home.getPath());

        OWLaunchV2.main(new String[] { "owlaunchsaved.Saved" });

        // Only the compiled class sets this property, so the value shows the launcher loaded and
        // ran it.
        assertEquals("ran", System.getProperty("owlaunch.test.saved"));
    }
}
