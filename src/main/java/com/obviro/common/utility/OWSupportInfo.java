/*
 * Writes a support report to a file from the command line. main reads option letters from args[0],
 * opens args[1] for writing, then calls one pair of OWSupport methods per selected section: a get
 * method collects the data and a list method formats it. Sections always appear in the same fixed
 * order (system, jars, manifests, property files, differences), whatever order the letters are
 * given in. Missing arguments or no recognised letter print USAGE and exit with status 1 before
 * any file is created.
 */
package com.obviro.common.utility;

import java.io.FileWriter;
import java.io.IOException;

import org.apache.log4j.Logger;

/**
 * This class gets system property values and evbelix properties and outputs them to the specified file.
 */
public class OWSupportInfo
{

  private static final Logger log = Logger.getLogger(OWSupportInfo.class);

  /**
   * Printed in two cases: when fewer than two arguments are given, and when args[0] contains none
   * of the letters a, s, j, m, p or d.
   */
  public static final String USAGE = "ERROR!  You must specify options and an output file!\n" +
        "USAGE: owlaunch OWSupportInfo <options> <output file>\n" +
        "\tOPTIONS\n" +
        "\t a all\n" +
        "\t s list system properties\n" +
        "\t j list evbelix jar files\n" +
        "\t m output evbelix jar manifests\n" +
        "\t p list evbelix property files\n" +
        "\t d output the differences in property files from originals\n" +
        "Example: owlaunch OWSupportInfo jmp C:/supportInfo.txt";
  
  /** 
   * Writes the sections selected by the options in args[0] to the file named by args[1].
   * @param args options and output file
   */
  public static void main (String[] args) 
  {
    OWSupport support = new OWSupport();
    FileWriter fwrite = null;
    if(args.length < 2)  {
      System.out.println(USAGE);
      System.exit(1);
    }
    
    boolean doSystem = false;
    boolean doJars = false;
    boolean doManifests = false;
    boolean doProperties = false;
    boolean doPropDiffs = false;
    
    /** 
     * 'a' selects every section; the other letters select one section each
     */
    String options = args[0];
    // indexOf matches a letter anywhere in the string, so letters can come in any order and
    // unknown letters are ignored; "xjz" selects only the jar list.
    if(options.indexOf("a") != -1)  {
      doSystem = true;
      doJars = true;
      doManifests = true;
      doProperties = true;
      doPropDiffs = true;
    }
    if(options.indexOf("s") != -1)  {
      doSystem = true;
    }
    if(options.indexOf("j") != -1)  {
      doJars = true;
    }
    if(options.indexOf("m") != -1)  {
      doManifests = true;
    }
    if(options.indexOf("p") != -1)  {
      doProperties = true;
    }
    if(options.indexOf("d") != -1)  {
      doPropDiffs = true;
    }
    if(!doSystem && !doJars && !doManifests && !doProperties && !doPropDiffs)  {
      System.out.println(USAGE);
      System.exit(1);
    }

    try  {
      // FileWriter replaces any existing file at that path and writes with the platform default
      // charset.
      fwrite = new FileWriter(args[1]);
    } catch (Exception e)  {
      System.out.println("ERROR!  File " + args[1] + " could not be opened!");
      System.exit(1);
    }

    // One try covers every section, so an IOException while writing stops the remaining sections,
    // but the file is still closed below.
    try  {
      if(doSystem)  {
        if(log.isTraceEnabled())  {
          log.trace("getting system properties ...");
        }
        String system = support.listSystemProperties(support.getSystemProperties()).toString();
        fwrite.write("\n***** SYSTEM PROPERTIES *****\n" + system);
      }

      if(doJars)  {
        if(log.isTraceEnabled())  {
          log.trace("getting jar files ...");
        }
        String jarFiles = support.listFiles(support.getEvbelixJarFiles()).toString();
        fwrite.write("\n\n***** EVBELIX JARS *****\n" + jarFiles);
      }

      if(doManifests)  {
        if(log.isTraceEnabled())  {
          log.trace("getting jar manifests ...");
        }
        // The jar list is fetched again here rather than reused from the j section, so options
        // "jm" query the jar files twice.
        String jarManifests = support.listJarManifests(support.getJarManifests(support.getEvbelixJarFiles())).toString();
        fwrite.write("\n\n***** EVBELIX JAR MANIFESTS *****\n" + jarManifests);
      }

      if(doProperties)  {
        if(log.isTraceEnabled())  {
          log.trace("getting property files ...");
        }
        String propertyFiles = support.listFiles(support.getEvbelixPropertyFiles()).toString();
        fwrite.write("\n\n***** EVBELIX PROPERTY FILES *****\n" + propertyFiles);
      }
      
      if(doPropDiffs)  {
        if(log.isTraceEnabled())  {
          log.trace("comparing property files ...");
        }
        String propDiffs = support.diffEvbelixPropertyFiles(support.getEvbelixPropertyFiles()).toString();
        fwrite.write("\n\n***** EVBELIX PROPERTY FILE DIFFERENCES *****\n" + propDiffs);
      } 
    } catch (IOException e)  {
      System.out.println("Error writing to file.");
      log.trace("Error writing to file.", e);
    }
    
    // This runs after a write error too, so whatever was written before the failure is flushed to
    // disk.
    try  {
      fwrite.flush();
      fwrite.close();
    } catch (IOException e)  {
      System.out.println("Error closing file.");
      log.trace("Error closing file.", e);
    }

    if(log.isTraceEnabled())  {
      log.trace(args[1] + " successfully created.");
    }
  }
}
