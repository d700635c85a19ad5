/*
 * Runs the component manager's main with no arguments over the settings of target/classes,
 * capturing System.out, and checks that the listing has a line for the Evbelix OW component.
 */
package com.obviro.core.compmgr;

import static org.junit.Assert.assertTrue;

import com.obviro.extensions.OWProperties;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;

import org.junit.Test;

/**
 * showversions (core/compmgr/OWMain, named in the installer's usage) on the settings that owlaunch loads: the shipped
 * lib/owcompmgr.properties names Evbelix's own component.
 */
public class ShowVersionsTest
{
    @Test
    public void listsEvbelixsComponent() throws Exception
    {
        // Home and user root are set first because the next call builds the property set that then
        // replaces all system properties.
        System.setProperty("evbelix.home", new File("target/classes").getAbsolutePath());
        System.setProperty("evbelix.user.root", System.getProperty("evbelix.home"));
        System.setProperties(OWProperties.getSystemProperties());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out, true));
        try
        {
            OWMain.main(new String[0]);
        } finally
        {
            System.setOut(console);
        }
        // The leading newline means the entry must start a line.
        assertTrue(out.toString(), out.toString().contains("\nEvbelix OW:7.4.0.536"));
    }
}
