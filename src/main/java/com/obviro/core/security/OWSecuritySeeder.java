/*
 * Command-line tool, with a static entry point, that either seeds security objects from an XML
 * file or exports them to one, leaving the database work to OWDatabaseBackup. main creates an
 * instance, which fixes the default file path from evbelix.home. run then parses the flags into
 * instance fields, builds a subject holding an OWSystem principal, and calls either seeding or
 * exportToSeedingFile. seedAll seeds without any flags, always adding the OS user and overwriting.
 * Invalid arguments print the usage text and end the JVM with status 1.
 */
package com.obviro.core.security;

import com.obviro.dbcopy.OWDatabaseBackup;
import com.obviro.extensions.OWUserPrincipal;

import java.io.File;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.TreeMap;

import javax.security.auth.Subject;

import org.apache.log4j.Logger;

public final class OWSecuritySeeder
{
    //** constants **//

    private static final String EVBELIX_SECURITY_SEEDING_XML =
            "EvbelixSecuritySeeder.xml";

    /**
     * Class names exported when no -c option is given. It holds five entries, so the initial
     * capacity of four grows once. getDefaultSecurityClasses hands out a shallow copy, but
     * parseArgs assigns this list itself to classes.
     */
    private static final ArrayList DEFAULT_EVBELIX_SECURITY_CLASSES;

    /**
     * Only the keys carry meaning; every value is null. The TreeMap keeps the names sorted, and
     * getDefaultEvbelixUsers hands out a shallow copy.
     */
    private static final TreeMap DEFAULT_EVBELIX_USERS;

    //** static members **//

    private static final Logger log =
            Logger.getLogger(OWSecuritySeeder.class);

    /**
     * Built on first use from the evbelix.home property: with evbelix.home=/opt/ow it is
     * /opt/ow/lib/EvbelixSecuritySeeder.xml. If the property is unset, the path starts with the text
     * "null".
     */
    private static String defaultSeedingFileName = null;

    static
    {
        DEFAULT_EVBELIX_SECURITY_CLASSES = new ArrayList(4);
        DEFAULT_EVBELIX_SECURITY_CLASSES.add(
                "com.obviro.evbelix.core.security.OWAppSecurityPolicy");
        DEFAULT_EVBELIX_SECURITY_CLASSES.add(
                "com.obviro.evbelix.core.usermanagement.OWRole");
        DEFAULT_EVBELIX_SECURITY_CLASSES.add(
                "com.obviro.evbelix.core.usermanagement.OWUser");
        DEFAULT_EVBELIX_SECURITY_CLASSES.add(
                "com.obviro.evbelix.core.usermanagement.OWUserRole");
        DEFAULT_EVBELIX_SECURITY_CLASSES.add(
                "com.obviro.evbelix.security.OWSecurityPolicy");

        // Being a TreeMap, the keys iterate in sorted order: OWAdmin, OWMedServer, OWPublic.
        DEFAULT_EVBELIX_USERS = new TreeMap();
        DEFAULT_EVBELIX_USERS.put("OWAdmin", null);
        DEFAULT_EVBELIX_USERS.put("OWPublic", null);
        DEFAULT_EVBELIX_USERS.put("OWMedServer", null);
    }

    //** members **//

    private String seedingFileName = null;

    /**
     * Starts true, so a command line without -e seeds. Only -e switches to export.
     */
    private boolean doSeeding = true;

    /**
     * Set by -a and passed to seeding. It is ignored when exporting.
     */
    private boolean addOSUser = false;

    /**
     * Set by -r and passed to the export. It is ignored when seeding.
     */
    private boolean removeOSUser = false;
    
    /**
     * Set by -o and passed to seeding as the overwrite flag.
     */
    private boolean overwriteOn = false;

    /**
     * Stays null until parseArgs runs. It is then either a parsed list from -c or the shared
     * default list.
     */
    private ArrayList classes = null;

    //** constructors **//
    
    public OWSecuritySeeder()
    {
        // The static path is computed only once per JVM. seedAll uses the same lazy check, so
        // whichever runs first fixes the value.
        if (defaultSeedingFileName == null)
        {
            defaultSeedingFileName = System.getProperty("evbelix.home") 
                + File.separatorChar 
                + "lib" 
                + File.separatorChar 
                + EVBELIX_SECURITY_SEEDING_XML;
        }
    }

    //** methods **//

    public static TreeMap getDefaultEvbelixUsers()
    {
        // A shallow copy, so callers can add or remove users without changing the defaults.
        return (TreeMap) DEFAULT_EVBELIX_USERS.clone();
    }

    public static ArrayList getDefaultSecurityClasses()
    {
        return (ArrayList) DEFAULT_EVBELIX_SECURITY_CLASSES.clone();
    }

    private static void displayUsage()
    {
        System.out.println("\n\nUsage :\n");
        System.out.println(
            "owlaunch com.obviro.core.security.OWSecuritySeeder "
            + "-e|-s [-f <File>] [-a] [-r] [-o] [-c <Classes>]");
        System.out.println("\n");
        System.out.println("Parameters (Required)\n");
        System.out.println(
            "-e            Export objects for seeding.");
        System.out.println(
            "-s            Seeding security objects.");
        System.out.println("\n");
        System.out.println("Options for seeding '-s' : \n");
        System.out.println(
            "-a            Add OS logon user and assign permissions.");
        System.out.println(
            "-o            Overwrite existing objects.");
        System.out.println("\n");
        System.out.println("Options for exporting '-e' : \n");
        System.out.println(
            "-f <FileName> Export file path and name");
        System.out.println(
            "-r            Remove OS logon user and assigned permission");
        System.out.println(
            "-c <Classes>  Classes to be exported, separating classes by an ','");
        System.out.println("\n\n");

        // The process exits here, so every call to displayUsage in parseArgs ends the run. Code
        // after such a call is reached only when no error occurred.
        System.exit(1);
    }

    private void parseArgs(final String[] pArgs)
    {
        boolean addSet = false;
        boolean exportSet = false;
        boolean fileSpecified = false;
        String specifiedSeedingFileName = null;
        String specifiedClasses = null;

        // With no arguments at all, the tool neither seeds nor exports; it prints usage and exits.
        if (pArgs.length == 0)
        {
            displayUsage();
        }

        for (int i = 0; i < pArgs.length; i++)
        {
            final String arg = pArgs[i];

            // Any token without a leading dash is rejected. This includes a value that -f declined
            // to consume, because such a value is read as an option.
            if (!arg.startsWith("-"))
            {
                System.out.print(
                        "\n!!!!!! Invalid command argument [" + arg + "]!!!!!!");
                displayUsage();
            }

            if (arg.equals("-a"))
            {
                //add
                addOSUser = true;
            }
            else if (arg.equals("-c"))
            {
                //classes
                if ((i+1 >= pArgs.length) || pArgs[i+1].startsWith("-"))
                {
                    System.out.print(
                            "\n!!!!!! Missing argument for option '-c' !!!!!!");
                    displayUsage();
                }
                specifiedClasses = pArgs[++i];
            }
            else if (arg.equals("-o"))
            {
                //overwrite
                overwriteOn = true;
            }
            else if (arg.equals("-r"))
            {
                //remove
                removeOSUser = true;
            }
            else if (arg.equals("-s"))
            {
                //seeding
                if (!exportSet)
                {
                    addSet = true;
                }
                else
                {
                    System.out.print(
                            "\n!!!!!! Cannot have both '-s' and '-e' !!!!!!");
                    displayUsage();
                }
                doSeeding = true;
            }
            else if (arg.equals("-f"))
            {
                //file
                if ((i+1 < pArgs.length) && !pArgs[i+1].startsWith("-"))
                {
                    fileSpecified = true;
                    specifiedSeedingFileName = pArgs[++i];
                }
            }
            else if (arg.equals("-e"))
            {
                //export
                if (!addSet)
                {
                    exportSet = true;
                }
                else
                {
                    System.out.print(
                            "\n!!!!!! Cannot have both '-s' and '-e' !!!!!!");
                    displayUsage();
                }
                doSeeding = false;
            }
            else
            {
                System.out.print(
                        "\n!!!!!! Invalid command argument ["
                            + arg
                            + "] !!!!!!");
                displayUsage();
            }
        }

        // Because doSeeding starts true, "-f out.xml" without -e also fails here, not only "-s -f
        // out.xml".
        if (doSeeding && fileSpecified)
        {
            System.out.print(
                "\n!!!!!! File name '-f' only valid for export '-e' option !!!!!!");
            displayUsage();
        }

        if (fileSpecified)
        {
            seedingFileName = specifiedSeedingFileName;
        }
        else
        {
            seedingFileName = defaultSeedingFileName;
        }

        // The -c value is split on commas, each name is trimmed, and repeats are dropped in
        // first-seen order. For example, "A, B,A" gives [A, B].
        if (specifiedClasses != null)
        {
            classes = new ArrayList(4);

            final StringTokenizer st =
                new StringTokenizer(specifiedClasses, ",");
            String item = null;

            while (st.hasMoreElements())
            {
                item = (String)st.nextElement();
                if (!classes.contains(item.trim()))
                {
                    classes.add(item.trim());
                }
            }
        }
        else
        {
            // The shared static list is assigned, not copied, so changes to classes would change
            // the defaults.
            classes = DEFAULT_EVBELIX_SECURITY_CLASSES;
        }

        if (log.isDebugEnabled())
        {
            log.debug("doSeeding       = " + doSeeding);
        }

        if (doSeeding)
        {
            if (log.isDebugEnabled())
            {
                log.debug("addOSUser       = " + addOSUser);
            }
            if (log.isDebugEnabled())
            {
                log.debug("overwriteOn     = " + overwriteOn);
            }
        }
        else
        {
            if (log.isDebugEnabled())
            {
                log.debug("seedingFileName = " + seedingFileName);
            }
            if (log.isDebugEnabled())
            {
                log.debug("removeOSUser    = " + removeOSUser);
            }
            if (log.isDebugEnabled())
            {
                log.debug("classes         = " + classes);
            }
        }
    }

    /**
     * Returns true as soon as any principal is named OWSystem, and false for an empty principal
     * set. Every principal is cast to OWUserPrincipal, so the subject must hold only that type.
     */
    public static  boolean validateSecuritySubject(final Subject pSubject)
    {
        boolean result = false;

        OWUserPrincipal principal = null;
        for (Iterator it = pSubject.getPrincipals().iterator(); it.hasNext();)
        {
            principal = (OWUserPrincipal) it.next();
            if (principal.getName().equals(
                    "OWSystem"))
            {
                result = true;
                break;
            }
        }

        return result;
    }

    /**
     * The subject built here holds exactly one OWSystem principal, so validateSecuritySubject
     * returns true for it.
     */
    private static Subject getSecuritySubject()
    {
        final Subject result = new Subject();
        result.getPrincipals().add(new OWUserPrincipal("OWSystem"));

        return result;
    }

    /**
     * Programmatic seeding that needs no parseArgs. It always adds the OS logon user and
     * overwrites existing objects, using the default file under evbelix.home.
     */
    public static void seedAll()
        throws Exception
    {
        if (log.isDebugEnabled())
        {
            log.debug("seedAll() : <ENTER>");
        }

        if (defaultSeedingFileName == null)
        {
            defaultSeedingFileName = System.getProperty("evbelix.home") 
                + File.separatorChar 
                + "lib" 
                + File.separatorChar 
                + EVBELIX_SECURITY_SEEDING_XML;
        }

        seeding(OWSecuritySeeder.getSecuritySubject(), true, true, defaultSeedingFileName);

        if (log.isDebugEnabled())
        {
            log.debug("seedAll() : <EXIT>");
        }
    }

    private static void seeding
        (
            final Subject pSubject,
            final boolean pAddOSUser,
            final boolean pOverwriteOn,
            final String pTargetSeedingFileName
        )
        throws Exception
    {
        // The start and finish lines are printed with timestamps so that the duration of seeding
        // shows in the console output.
        System.out.println(new Timestamp(new Date().getTime()).toString()
            + ": [OWSecuritySeeder] Seeding Security");

        OWDatabaseBackup bak = new OWDatabaseBackup();
        bak.seedEvbelixSecurity(
            pSubject,
            pAddOSUser,
            pOverwriteOn,
            pTargetSeedingFileName);
        System.out.println(new Timestamp(new Date().getTime()).toString()
            + ": [OWSecuritySeeder] Finished Seeding Security");
    }
    
    /**
     * Reads classes, removeOSUser and seedingFileName from the instance, so it is correct only
     * after parseArgs has filled them.
     */
    private void exportToSeedingFile(final Subject pSubject)
        throws Exception
    {
        System.out.println(new Timestamp(new Date().getTime()).toString()
            + ": [OWSecuritySeeder] Exporting Security objects");
        
        OWDatabaseBackup bak = new OWDatabaseBackup();
        bak.exportSecuritySeeding(
            pSubject, 
            classes,
            removeOSUser,
            seedingFileName);
        
        System.out.println(new Timestamp(new Date().getTime()).toString()
            + ": [OWSecuritySeeder] Finished exporting Security objects");
    }

    private void run(final String[] pArgs)
        throws Exception
    {
        // Must come first, because it sets doSeeding, the file name and the classes used below, or
        // exits on bad input.
        parseArgs(pArgs);
        final Subject s = getSecuritySubject();
        // validateSecuritySubject is evaluated only when debug logging is on, and its result only
        // reaches the log.
        if (log.isDebugEnabled())
        {
            log.debug("validateSecuritySubject = "
                + validateSecuritySubject(s));
        }

        if (doSeeding)
        {
            seeding(s, addOSUser, overwriteOn, seedingFileName);
        }
        else
        {
            exportToSeedingFile(s);
        }
    }

    public static void main(final String[] pArgs)
    {
        if (log.isDebugEnabled())
        {
            log.debug("Started");
        }
        try
        {
            final OWSecuritySeeder seeding = new OWSecuritySeeder();
            seeding.run(pArgs);

            if (log.isDebugEnabled())
            {
                log.debug("Completed successfully");
            }
        }
        catch (Exception e)
        {
            // Any failure from parsing, seeding or exporting is logged, its stack trace is
            // printed, and the JVM exits with status 1. Success simply returns.
            log.error("Failed !!!!!!");
            e.printStackTrace();
            System.exit(1);
        }
    }
}
