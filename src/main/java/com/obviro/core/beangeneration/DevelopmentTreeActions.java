package com.obviro.core.beangeneration;

import com.obviro.common.utility.ClassPathHelper;
import com.obviro.common.utility.OWFileReader;
import com.obviro.common.utility.OWFileUtility;
import com.obviro.common.utility.OWStreamHandler;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.compiler.OWCompilerMsg;
import com.obviro.runtime.OWRuntime;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.apache.log4j.Logger;

public class DevelopmentTreeActions
{
    private static final Logger log =
        Logger.getLogger(DevelopmentTreeActions.class);

    /**
     * Read once when the class loads, so changing the property later has no effect on this field
     * or on CONF_FILE_NAME.
     */
    public static String EVBELIX_JBOSS_CONF = System.getProperty(
        "EVBELIX_JBOSS_CONF");

    public static String CONF_FILE_NAME = EVBELIX_JBOSS_CONF +
        "/cachecompile.xml";

    /**
     * Constant for the log filename.
     */
    public static final String DEFAULT_LOG = "cachecompile.log";

    /**
     * Contains the source directory.
     */
    public static String SRC_DIR = null;

    /**
     * Contains the classes directory.
     */
    public static String CLS_DIR = null;

    /**
     * Contains the oef directory.
     */
    public static String DEV_OEF = null;

    /**
     * Contains the source directory.
     */
    public static String DEV_SOURCE = null;

    /**
     * Contains the classes directory.
     */
    public static String DEV_CLASSES = null;

    /**
     * Contains the bin directory.
     */
    public static String DEV_BIN = null;

    /**
     * Contains the compile xml file name.
     */
    public static String ANT_COMPILE_XML_FILE = null;

    /**
     * Starts true. The static block clears it for a Maven build, which silences logGeneration.
     */
    public static boolean isLogBeanGeneration = true;

    /**
     * Constant for -D switch to build with mvn
     */
    public static final String BUILD_MVN_PROP = "build.mvn";

    // Specifies the directory to hold all the source files (*.java) for 
    // the user's development tree.
    public static final String SRC_LOCATION = "EVBELIX_DEV_CACHE_SRC";

    // Specifies the directory to hold classes files (*.class) for 
    // the user's development tree. 
    public static final String CLS_LOCATION = "EVBELIX_DEV_CACHE_CLS";
    public static final String GENERATING = "Generating: ";

    /**
     * Determines the directories required by Ant from the system properties.
     */
    static
    {
     

        // Boolean.getBoolean is true only when the system property build.mvn equals "true",
        // ignoring case. On the Maven branch none of the directory fields below are set, and they
        // stay null.
        if (!Boolean.getBoolean(BUILD_MVN_PROP))
        {

            // Use for ANT Compiles under workstation 
            String evbelixHome = System.getProperty("evbelix.home");
            if (evbelixHome == null)
            {
                // A throw from a static initializer surfaces as ExceptionInInitializerError on
                // first use of the class. Later uses get NoClassDefFoundError.
                throw new RuntimeException("Property evbelix.home not set");
            }

            SRC_DIR = System.getProperty(SRC_LOCATION);
            if (SRC_DIR == null)
            {
                throw new RuntimeException("Property " + SRC_LOCATION +
                    " not set");
            }

            CLS_DIR = System.getProperty(CLS_LOCATION);
            if (CLS_DIR == null)
            {
                throw new RuntimeException("Property " + CLS_LOCATION +
                    " not set");
            }

            // Every path below is built by plain concatenation, so both roots need a trailing
            // slash. For example, SRC_DIR "/dev/cache" gives DEV_SOURCE "/dev/cache/src/".
            CLS_DIR += "/";

            SRC_DIR += "/";

            DEV_OEF = SRC_DIR + "oef/";
            DEV_SOURCE = SRC_DIR + "src/";

            // The bin root and the class root are the same directory, so .bin files sit beside the
            // compiled classes.
            DEV_BIN = CLS_DIR + "cls.jar/";
            DEV_CLASSES = CLS_DIR + "cls.jar/";

            // This is the temporary build file that createTempCompileXML rewrites before each
            // compile.
            ANT_COMPILE_XML_FILE = evbelixHome + "/temp/tempcachecompile.xml";
        }
        else
        {
            // This would be used to do an MVN build
            isLogBeanGeneration = false;
        }

    }

    public static void logGeneration(String classname)
    {
        if (isLogBeanGeneration)
        {
            System.out.println(GENERATING + classname);
        }
    }

    /**
     * Returns the root directory to use for class files.
     */
    public static String getClassDir()
    {
        return DEV_CLASSES;
    }

    /**
     * Returns the root directory to use for source files.
     */
    public static String getSourceDir()
    {
        return DEV_SOURCE;
    }

    /**
     * Returns the root directory to use for .bin files.
     */
    public static String getBinDir()
    {
        return DEV_BIN;
    }

    /**
     * Synchronized on the class like the other compile and log methods, so they never run at the
     * same time.
     */
    public static synchronized void regenerateAll() throws Exception
    {

    }

    /**
       * Copies the contents of the source file to the target file.
       */
    public static synchronized void copyBinFile(String source, String dest)
        throws Exception
    {
        OWFileUtility.copyFile(source, dest);
    }

    /**
     * Reads the messages generated by the most recent compile ASSUMING
     * that it was generated to the default location.
     */
    public static synchronized List getCompMsgs() throws Exception
    {
        // The name is resolved under evbelix.home/temp, where compileItems writes the default log.
        return getCompMsgs(DEFAULT_LOG);
    }
    
    /**
     * Reads the messages generated by the most recent compile from the
     * specified log file.
     */
    public static synchronized List getCompMsgs(String logName) throws Exception
    {
        try
        {

            OWFileReader reader =
                new OWFileReader(System.getProperty("evbelix.home") +
                    "/temp/" + logName);

            List ruleList = reader.readAsListOfStrings();

            List l = OWCompilerMsg.getCompilerMsgs(ruleList);

            if (log.isTraceEnabled() == true)
            {
                for (Iterator i = l.iterator(); i.hasNext();)
                {
                    log.trace(i.next());
                }
            }

            // An empty parse counts as success unless the raw log says BUILD FAILED. That case
            // means the build stopped without javac messages, so the full log is echoed to the
            // console and an exception is raised.
            if (l.size() == 0)
            {
                String completeLog = getCompMsgText(logName);

                if (completeLog.indexOf("BUILD FAILED") > -1)
                {
                    System.out.println("DTA:\n" + completeLog);
                    throw new Exception(
                        "DTA: Parsed no compiler messages but BUILD FAILED !! Look at console.");

                }
            }

            return l;
        }
        catch (Exception e)
        {
            // The exception is printed and then rethrown unchanged, so callers still see the
            // original exception.
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Returns a String with the entire compiler messages
     */
    public static String getCompMsgText() throws Exception
    {
        return getCompMsgText(DEFAULT_LOG);
    }
    
    /**
     * Returns a String with the entire compiler messages
     */
    public static String getCompMsgText(String logName) throws Exception
    {
        try
        {
            String s =
                (new OWFileReader(System.getProperty("evbelix.home") + "/temp/" +
                    logName)).
                readAsStringWithLineFeeds();
            log.trace(s);

            return s;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw e;
        }
    }

    /*
     * Generates the full pathname of the source file for the specified class
     * for the current user.
     * 
     * @param classname is the classname.
     * @return String is the pathname of the source file.
     */
    public static String getSourceFileName(String classname)
    {
        // For example, "a.b.Foo" becomes DEV_SOURCE + "a/b/Foo.java". Only dots are replaced.
        return getSourceDir() + classname.replace('.', '/') + ".java";
    }

    /*
     * Generates the full pathname of the classfile for the specified class
     * for the current user.
     * 
     * @param classname is the classname.
     * @return String is the pathname of the class file.
     */
    public static String getClassFileName(String classname)
    {
        // For example, "a.b.Foo" becomes DEV_CLASSES + "a/b/Foo.class".
        return getClassDir() + classname.replace('.', '/') + ".class";
    }

    /*
     * Generates the full pathname of the "binfile" for the specified class
     * for the current user.
     * 
     * @param classname is the classname.
     * @return String is the pathname of the bin file.
     */
    public static String getBinFileName(String classname, String type)
    {
        // For example, ("a.b.Foo", "bin") becomes DEV_BIN + "a/b/Foo.bin". The type is used as the
        // extension as given.
        return getBinDir() + classname.replace('.', '/') + "." + type;
    }

    /*
     * Generates the partial pathname of the "oef file" for the specified class
     * for the current user. This does not include the root directory.
     * 
     * @param classname is the classname.
     * @param extension is file extension
     * @return String is the partial pathname of the oef file.
     */
    public static String getOEFFileName(String classname, String extension)
    {
        // Relative path only. For example, ("a.b.Foo", "oef") gives "a/b/Foo.oef". getOEFFilePath
        // adds DEV_OEF.
        return classname.replace('.', '/') + "." + extension;
    }

    /*
     * Generates the full pathname of the "oef file" for the specified class
     * for the current user. This does include the oef root directory.
     * 
     * @param classname is the classname.
     * @param extension is file extension
     * @return String is the pathname of the oef file.
     */
    public static String getOEFFilePath(String classname, String extension)
    {
        return DEV_OEF + getOEFFileName(classname, extension);
    }

    /**
     * Compiles the file specified relative to the
     * user class path.  Reads all compiler messages.
     * 
     * @param items is a Collection of Strings specifying the .java file to compile.
     *              may be a
     *   single file OR a set of comma delimited files
     */
    public static synchronized void compileItems(Collection items)
        throws Exception
    {
        // Uses the default log and includes the application source path.
        compileItems(items, true, null);
    }
    
    /**
     * Compiles the file specified relative to the
     * user class path.  Reads all compiler messages.
     * 
     * @param items is a Collection of Strings specifying the .java file to compile.
     *              may be a
     *   single file OR a set of comma delimited files
     * @param includeSourcePath specifies if applications should be included in user's compile source path.
     */
    public static synchronized void compileItems(Collection items, boolean includeSourcePath, String logFileName)
        throws Exception
    {

        // The build file is rewritten even when there is nothing to compile.
        boolean someToCompile = createTempCompileXML(items, includeSourcePath);

        String userRoot = System.getProperty("evbelix.user.root");
        String evbelixHome = System.getProperty("evbelix.home");
        String os = System.getProperty("jvi.os");

        // A null or empty name falls back to DEFAULT_LOG, under evbelix.home/temp.
        if (logFileName == null || logFileName.length() == 0) 
        {
            logFileName = DEFAULT_LOG;
        }
        String fullLogFileName = evbelixHome + "/temp/" + logFileName;
        
        if (someToCompile)
        {

            // For Java based applications which use a hierarchical directory structure,
            // a package statement with the folder dot notation will not link unless
            // the directory structure is set up appropriately.
            HashSet packages = new HashSet();
            // Get list of packages from our list of java files
            Iterator itr = items.iterator();
            // The HashSet removes duplicates, so each package directory is checked only once.
            while (itr.hasNext())
            {
                String javaFile = (String) itr.next();
                packages.add(OWUtility.getDirectoryFromFileName(javaFile));
            }

            // Make sure those directories exist
            itr = packages.iterator();
            while (itr.hasNext())
            {
                String dirName = (String) itr.next();
                File dir = new File(DEV_CLASSES + dirName);
                // A plain file at the package path is deleted so mkdirs can create the directory
                // in its place.
                if (dir.isDirectory() == false)
                {
                    if (dir.exists())
                    {
                        dir.delete();
                    }
                    dir.mkdirs();
                }
            }

            String[] execStrings = new String[2];
            // The launch script is chosen by the jvi.os property. "buildcache" is always passed as
            // the single argument.
            if (os.equals("nt"))
            {
                execStrings[0] = userRoot + "/evbelix.cmd";
            }
            else if (os.equals("linux"))
            {
                execStrings[0] = userRoot + "/owarelinux";
            }
            else if (os.equals("sun4"))
            {
                execStrings[0] = userRoot + "/owaresun4";
            }
            execStrings[1] = "buildcache";

            // Now, run the "ant" with the temp XML file
            Process p = null;

            OutputStream os2 = null;

            try
            {

                // The log starts as a copy of the generated build file. Process output is then
                // appended after it, because the stream opens in append mode.
                OWFileUtility.copyFile(ANT_COMPILE_XML_FILE, fullLogFileName);

                os2 =
                    new BufferedOutputStream(new FileOutputStream(fullLogFileName,
                        true));        // send it all here...

                p = OWRuntime.exec(execStrings);
                // Stdout and stderr are both drained into the same log, so the child process does
                // not block on a full pipe.
                OWStreamHandler outp = new OWStreamHandler(p.getInputStream(),
                    null, os2);
                OWStreamHandler errt = new OWStreamHandler(p.getErrorStream(),
                    null, os2);
                outp.start();
                errt.start();
                p.waitFor();
                outp.join();                // wait for it to reach the EOS
                errt.join();
            }
            finally
            {
                // Close failures are ignored, so they never replace an exception thrown from the
                // try block.
                try
                {
                    if (os2 != null)
                    {
                        os2.close();
                        os2 = null;
                    }
                }
                catch (Exception e)
                {
                }
            }
        }
        else          // nothing to compile...
        {
            OutputStream os2 = null;
            try
            {
                // Overwrites any old log, so a later getCompMsgs reads this run's text rather than
                // a stale compile.
                os2 = new FileOutputStream(fullLogFileName);
                os2.write((new String("nothing to compile\n")).getBytes()); // to avoid having no output
            }
            finally
            {
                try
                {
                    if (os2 != null)
                    {
                        os2.close();
                        os2 = null;
                    }
                }
                catch (Exception e)
                {
                }
            }
        }

    }

    /**
     * Creates the temporary XML to perform the compile and put the return value 
     * to true if something actually needs to be compiled.
     * 
     * @param items sources which need to be compiled.
     * @param includeSourcePath specifies if applications should be included in user's compile source path.
     */
    public static boolean createTempCompileXML(Collection items, boolean includeSourcePath)
        throws Exception
    {
        // Becomes true only if at least one item ends with ".java".
        boolean someToCompile = false;

        PrintWriter out = null;

        try
        {
            out =
                new PrintWriter(new BufferedOutputStream(new 
                    FileOutputStream(ANT_COMPILE_XML_FILE)));

            out.println("<!DOCTYPE project [");
            // The entity path is relative to the build file in evbelix.home/temp, so it points to
            // evbelix.home/conf.
            out.println("<!ENTITY owareclasspaths SYSTEM \"file:../conf/owareclasspaths.xml\">");
            out.println("]>");

            out.println("<project name=\"cachecompile\" default=\"compile.cache\">");
            out.println("");
            // The included file must define the owareclasspaths:init target and the
            // osclasses.for.compile path used below.
            out.println("  &owareclasspaths;");
            out.println("");
            out.println(
                "  <target name=\"compile.cache\" depends=\"owareclasspaths:init\" >");
            out.println("    <javac debug=\"on\"");
            out.println(
                "      bootclasspath=\"${EVBELIX_USER_ROOT}/owareapps/ezmediation/lib/jaxb-xjc-1.0-ea.jar\"");
            // Set debuglevel explicitly so that ALL debug info is generated.
            out.println("      debuglevel=\"source,lines,vars\"");
            out.println("      optimize=\"on\"");

            out.println("      srcdir=\"${USER.CACHE.SOURCE}\"");
            out.print("      includes=\"");

            // Items are joined with a comma and newline. The separator is written whenever more
            // items follow, even after a skipped non-.java item.
            Iterator itr = items.iterator();
            while (itr.hasNext())
            {
                String item = (String) itr.next();
                if (item.endsWith(".java"))
                {
                    someToCompile = true;

                    out.print(item);

                }
                if (itr.hasNext())
                {
                    out.print(",\n      ");
                }
            }
            // Closes the includes attribute and leaves a blank line before the next attribute.
            out.println("\"\n");

            out.println("      fork=\"no\"");
            out.println("      compiler=\"modern\"");
            out.println(
                "      destdir=\"${USER.CACHE.CLASSES}\">");
            out.println("      <classpath>");
            out.println(
                "        <path refid=\"osclasses.for.compile\" />");


            List cpStrings = ClassPathHelper.getUserClassPathURLStrings();

            Iterator cpIt = cpStrings.iterator();
            while(cpIt.hasNext())
            {
                String path = (String) cpIt.next();
                
                // Keeps only the text after "file:". For example, "file:/opt/lib/a.jar" becomes
                // "/opt/lib/a.jar".
                path = path.substring(path.indexOf("file:")+5);

                out.println("        <path location=\"" + path + "\"/>");
            }


            // The cache class root comes last, so classes compiled earlier into the cache still
            // resolve.
            out.println("        <path location=\"" + DEV_CLASSES + "\"/>");
            out.println("      </classpath>");
            // The source path lists only existing owareapps or addons directories. The cache
            // source root is always added last.
            if (includeSourcePath)
            {
                out.println("      <sourcepath>");
                
                cpIt = cpStrings.iterator();
                while(cpIt.hasNext())
                {
                    String path = (String) cpIt.next();
                    path = path.substring(path.indexOf("file:")+5);
                    
                    // Only include paths for evbelix apps so that the compile will not recompile unncessary sources (such as the template files)
                    if ((path.indexOf("owareapps") > -1) || (path.indexOf("addons") > -1))
                    {
                        File dir = new File(path);
                        if (dir.exists() && dir.isDirectory())
                        {
                            out.println("        <path location=\"" + path + "\"/>");
                        }
                    }
                }

                out.println("        <path location=\"" + DEV_SOURCE + "\"/>");
                out.println("      </sourcepath>");
            }
            out.println("    </javac>");
            out.println("  </target>");
            out.println("</project>");

        }
        catch (Exception e)
        {
            e.printStackTrace();
            throw e;
        }
        finally
        {
            if (out != null)
            {
                // Closing flushes the buffered writer. The file is complete only after this point.
                out.close();
                out = null;
            }
        }

        return someToCompile;

    }

    /**
     * Read file and return a byte array.
     * @param className the class name.
     * @return byte[] is the byte string.
     */
    public static byte[] getBinBytes(String className)
    {
        return getBinBytes(getBinDir(), className);
    }

    /**
     * Read file and return a byte array.
     * @param filedir the file dir.
     * @param className the class name.
     * @return byte[] 
     */
    public static byte[] getBinBytes(String filedir, String className)
    {

        // Any Throwable, including a missing file, yields null, so callers must check for null.
        byte[] b = null;
        try
        {
            // No separator or extension is added, so className must already be the file name
            // relative to filedir.
            String filename = filedir + className;
            b = OWFileUtility.readFileAsBytes(filename);
        }
        catch (Throwable e)
        {
            b = null;

        }
        return b;

    };

    /**
     * SRC_DIR is set only on the non-Maven branch of the static block.
     */
    public static boolean devDirExists()
    {

        boolean exists = false;

        File f = new File(SRC_DIR);
        exists = f.exists();
        return exists && f.exists();

    }

    /**
     * Prints whether the development directory exists.
     */
    public static void main(String[] args) throws Exception
    {
        System.out.println("DEV DIR EXISTS:" + DevelopmentTreeActions.devDirExists());
        
    }

}
