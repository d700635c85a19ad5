/*
 * Entry point for the process monitor. main picks a properties file and loadProperties reads it.
 * The result feeds a new OWProcessMonitor whose thread is started and then joined, so the main
 * thread stays blocked until the monitor's run loop ends. loadProperties never throws for a
 * missing or unreadable file; it prints a message and hands back whatever was loaded, possibly
 * nothing.
 */
package com.obviro.core.processmonitor;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Properties;

/**
 * OWMain provides startup logic for the Evbelix Process Monitor
 * and supports command line executution as follows:<br>
 * <br>
 * java com.obviro.core.processmonitor.OWMain -f &lt;startup file name&gt;
 */
public class OWMain
{
   /**
    * Loads the properties for the process monitor system from the given
    * file name.
    * @param propFileNameStr path and file name for the properties file
    */
   public static Properties loadProperties(String propFileNameStr)
   {
      // Created up front so callers always receive a non-null object, which is empty when the file
      // cannot be opened.
      Properties properties = new Properties();
      FileInputStream fis = null;

      try
      {
         fis = new FileInputStream(propFileNameStr);
         properties.load(fis);
      }
      catch (FileNotFoundException fnfe)
      {
         System.out.println("com.obviro.processmonitor.OWMain: property file not found, " + propFileNameStr);
      }
      catch (IOException ioe)
      {
         System.out.println("com.obviro.processmonitor.OWMain: error reading property file, " + propFileNameStr);
         ioe.printStackTrace();
      }
      finally
      {
         // A failure on close is ignored; the properties already loaded are still returned.
         if (fis != null) try { fis.close(); } catch (Exception e) { fis = null; }
      }

      return properties;
   }

   /**
    *
    * @param args String set of command line arguments:<br>
    * <ul>
    * <li>-f &lt;startup file name&gt; = startup properties file to use
    * <p>
    * If not given or the file does not exist, the default startup file
    * in the lib directory under evbelix.home is used.
    * </p>
    * </li>
    * </ul>
    */
   public static void main(String[] args) throws Exception
   {
      // use the startup file given on the command line, else the default one
      String startParmsFileNameStr = null;
      // Both the "-f" flag and an existing file are required; for example, "-f custom.dat" naming
      // a missing file silently falls back to the default path instead of reporting an error.
      if (args.length > 1 && args[0].equals("-f") && (new File(args[1]).exists()))
         startParmsFileNameStr = args[1];
      else
      {
         String owhome = System.getProperty("evbelix.home");
         startParmsFileNameStr = owhome + File.separator + "lib" + File.separator + "pmstartup.dat";
      }

      // The monitor reads port.number from these properties and passes them to each controller it
      // creates.
      OWProcessMonitor m = new OWProcessMonitor(loadProperties(startParmsFileNameStr));
      m.start();
      // Blocks until the monitor's run method returns, which happens after a shutdown or after
      // repeated command socket failures.
      m.join();

   }
}
