/*
 * Assembles class path strings and URL lists from two sources: an Ant build file named by
 * cp.conf.file, whose default target defines a path with the id evbelix.system.class.path, and a
 * scan of the application directories under evbelix.user.root/owareapps. getURLs and getSystemURLs
 * run the Ant project and write that path into the system property of the same name.
 * getClassLoaderString requires that property, so one of those calls or initClassPathProject must
 * run first unless it is set already. The user part of each result comes from
 * getDevelopmentClassPathList, either as "file:" URL strings, as a plain path string, or rewritten
 * relative to a dotted prefix. Regular expression replacement, file name trimming and object
 * serialization helpers sit alongside.
 */
package com.obviro.common.utility;

import gnu.regexp.RE;
import gnu.regexp.REException;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.FilenameFilter;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.OptionalDataException;
import java.io.Serializable;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.StringTokenizer;
import java.util.jar.JarFile;
import java.util.zip.ZipEntry;

import org.apache.tools.ant.DefaultLogger;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.apache.tools.ant.helper.ProjectHelperImpl;
import org.apache.tools.ant.types.Path;

public class ClassPathHelper {

    /**
     * Boolean.getBoolean is true only when the system property OWLaunchV2.debugOn equals "true" in
     * any case; when on, timings, URL lists and verbose Ant output go to the console.
     */
    private static boolean debugOn = Boolean.getBoolean("OWLaunchV2.debugOn");

    /**
     * JAR_URL, an archive path and JAR_ROOT form a jar: URL to an entry inside that archive, e.g.
     * jar:file:/apps/x.ocp!/lib/a.jar.
     */
    private static final String JAR_ROOT = "!/";

    private static final String JAR_URL = "jar:file:";

    static final char colon = ':';

    /**
     * name of the system property that defines the path separator.
     */
    public static final String EVBELIX_PATH_SEPARATOR = "evbelix.path.separator";

    /**
     * Names the Ant build file that createClassPathProject parses; it must be set before any call
     * that runs the project.
     */
    public static final String CONF_FILE_PROP = "cp.conf.file";

    public static final String JAVA_CP_PROP = "java.class.path";

    public static final String SUN_BOOT_CLASS_PATH_PROP = "sun.boot.class.path";

    // LEGACY property for oldstyle
    public static final String APP_SRC_DIRS_PROP = "evbelix.application.src.dir.names";
    /**
     * Comma-separated; getApplicationSourceDirNames adds backend when the configured value lacks
     * it.
     */
    public static final String APP_SRC_DIRS_DEFAULT = "src,test,images,resources,target,backend";

    //New style
    public static final String[] APP_SRC_MODERN =
            new String[]{"java","resources","meta"};

    /**
     * Used both as a system property name and as the Ant reference id of the path read back from
     * the project.
     */
    public static final String SYSTEM_CP_PROP = "evbelix.system.class.path";

    public static final String META_CP_PROP_STRING = "evbelix.meta.class.path";

    public static final String EVBELIX_USER_CLASSPATH = "evbelix.user.classpath";

    /**
     * The relative list methods put this prefix where an entry's EVBELIX_USER_HOME part was.
     */
    public static final String CLIENT_DEPLOY_REL_DOTS = "../../../../../..";

    public static final String SERVER_DEPLOY_REL_DOTS = "../../../../../..";

    /**
     * Read once at class load; when the property is unset, string concatenation makes the scanned
     * directory "null/owareapps", and getRelativeList needs it set.
     */
    public static final String EVBELIX_USER_HOME = System.getProperty("evbelix.user.root");
    public static final String EVBELIX_HOME = System.getProperty("evbelix.home");


    /**
     * get the user's class path String.
     *
     * @return String
     */
    public static String getUserClassLoaderString() {
        String ret = "";
        List urls = getUserClassPathURLStrings();
        StringBuffer temp = new StringBuffer();
        String path = null;
        for (Iterator i = urls.iterator(); i.hasNext(); ) {
            path = (String) i.next();
            // Drops everything through "file:" so each URL string becomes a plain path, e.g.
            // file:/u/owareapps/x/lib/a.jar becomes /u/owareapps/x/lib/a.jar; entries are joined
            // by the platform separator with none after the last.
            temp.append(path.substring(path.indexOf("file:") + "file:".length()));
            if (i.hasNext()) temp.append(File.pathSeparator);
        }
        ret = temp.toString();
        // Publishes the result as evbelix.user.classpath on every call, overwriting any earlier
        // value; an empty scan publishes an empty string.
        System.setProperty(EVBELIX_USER_CLASSPATH, ret);
        return ret;
    }

    /**
     * get the complete class loader string, including the system class path,
     * the boot class path , and the owareapps class path
     *
     * @return String
     */
    public static String getClassLoaderString() {
        String sysclasspath = System.getProperty(ClassPathHelper.SYSTEM_CP_PROP);
        // The system path must already be set, by getURLs, getSystemURLs, initClassPathProject or
        // externally.
        if (sysclasspath == null) throw new RuntimeException(SYSTEM_CP_PROP + " NOT FOUND in properties file");
        // Order is boot path (Java 8 and earlier only), then system path, then application entries.
        String bootclasspath = System.getProperty(ClassPathHelper.SUN_BOOT_CLASS_PATH_PROP);
        String classLoaderString = (bootclasspath == null ? "" : bootclasspath + File.pathSeparator) + sysclasspath;

        String appsClasspath = getUserClassLoaderString();

        if (appsClasspath != null) {
            // Avoids a doubled separator when the left part already ends with one, e.g. "a.jar:"
            // plus "b" gives "a.jar:b"; an empty user part leaves a trailing separator.
            classLoaderString = classLoaderString.trim().endsWith(File.pathSeparator) ?
                    classLoaderString + appsClasspath : classLoaderString + File.pathSeparator + appsClasspath;
        }
        return classLoaderString;
    }


    public static List getUserClassPathURLStrings() {
        return getDevelopmentClassPathList();
    }

    /**
     * get the classpath URLS for the application directories below $EVBELIX_USER/owareapps/.
     *
     * @return List (of URLS)
     */
    public static List getUserClassPathURLs() {
        List urls = getUserClassPathURLStrings();
        ArrayList rl = new ArrayList(urls.size());
        for (Iterator i = urls.iterator(); i.hasNext(); ) {
            try {
                rl.add(new URL((String) i.next()));
            } catch (MalformedURLException me) {
                me.printStackTrace();
            }
        }
        return rl;
    }

    private static Set getApplicationSourceDirNames() {
        HashSet rc = new HashSet();
        String dirNames = System.getProperty(APP_SRC_DIRS_PROP,APP_SRC_DIRS_DEFAULT);
        // Defaults apply only when the property is absent; the backend test is a substring match,
        // so a value merely containing backend also suppresses the addition.
        if(dirNames.indexOf("backend") == -1) dirNames = dirNames.concat(",backend");
        StringTokenizer st = new StringTokenizer(dirNames, ",");
        while (st.hasMoreTokens()) {
            // Tokens are trimmed and duplicates collapse in the set.
            rc.add(st.nextToken().trim());
        }
        return rc;
    }

    /**
     * Collects the class path entries of each subdirectory of owareapps and returns them in a List:
     * its recognised source directories as well as every jarfile found under owareapps/$SUBDIR/lib/
     *
     * @return List
     */

    private static List getDevelopmentClassPathList() {
        ArrayList rc = new ArrayList();
        // The buffer keeps the five-character "file:" prefix; each setLength(5) below cuts it back
        // to that prefix before a new entry is built.
        StringBuffer buf = new StringBuffer("file:");
        JarFileFilter jff = new JarFileFilter();

        Set appSrcDirs = getApplicationSourceDirNames();

        // Only subdirectories are returned, in no guaranteed order; a missing owareapps directory
        // makes listFiles return null and the result empty.
        File[] appsDirs = new File(EVBELIX_USER_HOME + "/owareapps").listFiles(new DirFilter());
        if (appsDirs == null) return rc;
        // libcp and appcp collect one application's entries and are emptied after it, so each
        // application's lib jars follow its own source entries.
        ArrayList libcp = new ArrayList();
        ArrayList appcp = new ArrayList();
        for (int i = 0; i < appsDirs.length; i++) {
            // Directories whose name ends with appmake contribute nothing.
            if(appsDirs[i].getName().endsWith("appmake")) {
               // skipped
            } else {
                // list() includes plain files too; a child named like a recognised source
                // directory is handled, otherwise only a child named lib is used.
                String[] srcDirs = appsDirs[i].list();
                if (srcDirs != null) {
                    for (int j = 0; j < srcDirs.length; j++) {
                        if (appSrcDirs.contains(srcDirs[j])) {
                            // For src, each entry of src/main, file or directory, becomes its own
                            // entry and the continue skips the generic src/ entry; if src/main is
                            // missing or empty, or anything throws, control falls through to the
                            // generic entry.
                            if (srcDirs[j].equals("src")) {
                            	 try {
                                 File[] modules = new File(appsDirs[i],srcDirs[j] + File.separatorChar + "main").listFiles();
                                 if(modules != null && modules.length > 0) {
                                     for(File mod : modules) {
                                         appcp.add("file:" + mod.getAbsolutePath());
                                     }
                                     continue;
                                 }
                              } catch (Throwable t) {}


                            } else if(srcDirs[j].equals("backend") || srcDirs[j].equals("modules")) {
                                // backend and modules get an entry without a trailing separator
                                // here and, falling through, a second one with it; modules is
                                // reached only when the configured names include it.
                                appcp.add("file:" + new File(appsDirs[i], srcDirs[j]).getAbsolutePath());

                            } else if(srcDirs[j].equals("target")) {
                               // Adds the three target locations whether or not they exist, ahead
                               // of the generic target/ entry.
                               try {
	                            	//projectDir/target/classes
	                                File targetClasses = new File(appsDirs[i], srcDirs[j] + File.separatorChar + "classes");
	                                appcp.add("file:"+ targetClasses.getAbsolutePath());

	                                //projectDir/target/classes/META-INF
	                                File metaClasspath = new File(appsDirs[i],srcDirs[j]+ File.separatorChar +"classes"+ File.separatorChar +"META-INF");
	                                appcp.add("file:"+metaClasspath.getAbsolutePath());

	                                //projectDir/target/generated-sources/meta/META-INF
	                                File projectMetaTarget = new File(appsDirs[i],srcDirs[j]+File.separatorChar+"generated-sources"+ File.separatorChar +"meta"+ File.separatorChar +"META-INF");
	                                appcp.add("file:"+projectMetaTarget.getAbsolutePath());
                                  } catch (Throwable t) {}

                                }

                                // Generic entry, e.g. file:/u/owareapps/x/resources/ with a
                                // trailing separator, added for each recognised directory not left
                                // by the continue.
                                buf.setLength(5);
                                buf.append(appsDirs[i].getAbsolutePath());
                                buf.append(File.separatorChar);
                                buf.append(srcDirs[j]);
                                buf.append(File.separatorChar);
                                appcp.add(buf.toString());

                        } else if(srcDirs[j].equals("lib")){
                            // Only names ending in .jar, case-sensitive, are taken, and
                            // subdirectories of lib are not searched.
                            File[] libJars = new File(appsDirs[i],srcDirs[j]).listFiles(jff);
                            if (libJars != null) {
                                for (int k = 0; k < libJars.length; k++) {
                                    buf.setLength(5);
                                    buf.append(libJars[k].getAbsolutePath());
                                    libcp.add(buf.toString());
                                }
                            }
                        }

                    }

                    // A deployed directory,
                    // JBOSS_ROOT/server/evbelix/deploy/evbelix.ear/<app>.jar/, goes ahead of the
                    // application's own entries, but only if it exists and the application
                    // produced source entries.
                    if (appcp.size() > 0) {
                        buf.setLength(5);
                        buf.append(System.getProperty("JBOSS_ROOT") + "/server/evbelix/deploy/evbelix.ear/");
                        buf.append(appsDirs[i].getName()).append(".jar/");

                        // substring(5) strips the file: prefix so the existence test sees a file
                        // system path.
                        if((new File(buf.substring(5)).exists())){
                            rc.add(buf.toString());
                        }
                        rc.addAll(appcp);
                        appcp.clear();
                    }

                    if (libcp.size() > 0) {
                        rc.addAll(libcp);
                        libcp.clear();
                    }
                }
            }
        }
        return rc;
    }

    /**
     * Collects jar: URLs for each .jar entry inside the .ocp and .ddp archives directly under
     * owareapps, skipping archives whose manifest User-Directory is in userDirs.
     */
    private static List getOCPClassPathList(List userDirs) {
        List rc = new ArrayList();
        String sep = File.pathSeparator;
        File rcfile = null;
        File[] rcfiles = new File(EVBELIX_USER_HOME + "/owareapps").listFiles(new OCPFileFilter());
        String dir = null;
        String url = null;
        JarFile jf = null;
        ArrayList temprc = null;
        String currPath = null;
        String en = null;
        ZipEntry ze = null;

        for (int i = 0; i < rcfiles.length; i++) {
            try {
                jf = new JarFile(rcfiles[i]);
               /**
                * every ocp jar file must have an entry containing User-Directory, that is the
                * subdirectory under the owareapps directory that contains the rest of the classpath urls
                */
                dir = jf.getManifest().getMainAttributes().getValue("User-Directory");
/**
 * skip any directory that is already listed in userDirs.
 */
                if (userDirs.contains(dir)) continue;

               /**
                * the urls contained in the jarfile are children of the ocp in owareapps
                */
                temprc = new ArrayList();

                for (Enumeration e = jf.entries(); e.hasMoreElements(); ) {
                    en = ((ZipEntry) e.nextElement()).getName();
                    if (en.toLowerCase().endsWith(".jar"))
                        temprc.add((JAR_URL + rcfiles[i] + JAR_ROOT + en).replace('\\', '/'));
                }
            } catch (Throwable t) {
                // A failing archive, such as one without a manifest, is reported and skipped; its
                // partial entries are discarded because the addAll below is not reached.
                t.printStackTrace();
                continue;
            }
            rc.addAll(temprc);
        }
        return rc;
    }

    /**
     * creates a relative List of class path entries, replacing the EVBELIX_USER_HOME prefix
     * of each entry with CLIENT_DEPLOY_REL_DOTS.
     * @return List
     */
    public static List getRelativeUserClassPathList() {
        String ucallist = getUserClassLoaderString();
        return getRelativeList(ucallist, CLIENT_DEPLOY_REL_DOTS);
    }

    /**
     * creates a relative List of class paths for our deployment areas, replacing the
     * EVBELIX_USER_HOME prefix of each entry with SERVER_DEPLOY_REL_DOTS.
     * @return List
     */
    public static List getServerRelativeUserClassPathList() {
        String ucallist = getUserClassLoaderString();
        return getRelativeList(ucallist, SERVER_DEPLOY_REL_DOTS);
    }

    /**
     * creates a list of class path entries stripped of duplicates.
     * @param pathlist String
     * @return List
     */
    private static List getList(String pathlist){
        // The returned order follows the HashSet, not the input string.
        StringTokenizer st = new StringTokenizer(pathlist, File.pathSeparator);
        HashSet entries = new HashSet();
        String temp = null;
        while (st.hasMoreTokens()){
            temp = st.nextToken();
            if(entries.contains(temp)) continue;
            entries.add(temp);
        }
        return new ArrayList(entries);
    }

    /**
     * get a list of class path files that are relative to pathReltoRoot.
     * @param pathlist String
     * @param pathReltoRoot String
     * @return List
     */
    public static List getRelativeList(String pathlist, String pathReltoRoot){
        StringTokenizer st = new StringTokenizer(pathlist, File.pathSeparator);
        HashSet entries = new HashSet();
        String temp = null;
        while (st.hasMoreTokens()){
            temp = st.nextToken();
            // Every entry must start with EVBELIX_USER_HOME, whose length is cut off blindly.
            // Duplicates are dropped and the order is not kept.
            temp = temp.substring(EVBELIX_USER_HOME.length(), temp.length());
            // E.g. with EVBELIX_USER_HOME /u, the entry /u/owareapps/x/src/ becomes
            // ../../../../../../owareapps/x/src/.
            entries.add(pathReltoRoot + temp);
        }
        return new ArrayList(entries);
    }

    /**
     * strip the drive and path separator from a filename and return the relative path.
     * @param s String
     * @return String
     */
    public static String stripDriveFromFileName(String s){
        int m = s.indexOf(colon);
        if(m < 0) return s;
        return s.substring(m+2);
    }

    public static String replaceStringWithString(String exp, String with, String stringSource){
        // Any null argument returns stringSource unchanged; an invalid pattern prints its stack
        // trace and returns null.
        if(exp == null || with == null || stringSource == null) return stringSource;
        RE re = null;
        String rc = null;
        try{
            re = new RE(exp);
            // substituteAll replaces every match of exp in stringSource with the given text.
            rc = re.substituteAll(stringSource, with);
        } catch (REException re2){
            re2.printStackTrace();
        }
        return rc;
    }

    public static List getURLs() throws Exception {
        long ms = System.currentTimeMillis();
        ArrayList rc = getTheURLS(true);
        if (debugOn) System.out.println("ClassPathHelper.getURLs()...Total Time to setup classpath "
                + (System.currentTimeMillis() - ms) + " ms");
        return rc;
    }

    public static List getSystemURLs() throws Exception {
        return getTheURLS(false);
    }

    private static ArrayList getTheURLS(boolean userclasspath) {

        Project p     = createClassPathProject();
        // Runs the default target of the Ant file named by cp.conf.file, which must define a path
        // with id evbelix.system.class.path. That path overwrites the system property.
        p.executeTarget(p.getDefaultTarget());
        Path cppath = (Path)p.getReference(SYSTEM_CP_PROP);
        System.setProperty(SYSTEM_CP_PROP, cppath.toString());
        ArrayList rc = new ArrayList();
        File temp = null;
        URL turl = null;
        String tstr = null;
        // Each resolved path entry becomes a file URL that is reparsed from its external form;
        // entries that fail are reported and skipped.
        String[] pe = cppath.list();
        for (int i = 0; i < pe.length; i++) {
            tstr = pe[i];
            try{
                temp = new File(tstr);
                turl = temp.toURL();
                rc.add(new URL(turl.toExternalForm()));
            } catch(MalformedURLException m){
                System.out.println("Malformed entry: " + tstr);
                if(debugOn) m.printStackTrace();
            }
        }

        // User URLs are appended after all system entries.
        if(userclasspath) rc.addAll(getUserClassPathURLs());

        if (debugOn) {
            Iterator i = null;
            i = rc.iterator();
            while (i.hasNext()) {
                System.out.println(( i.next()).toString()); 
            }
        }
        return rc;
    }

    public static String getURLString() throws Exception {
        List urls = getURLs();
        StringBuffer ret = new StringBuffer();
        // 32 is the space character, so URLs are separated by spaces with one trailing space, e.g.
        // "u1 u2 ".
        int space = 32;
        for (Iterator i = urls.iterator(); i.hasNext(); ) {
            ret.append(i.next());
            ret.append((char) space);
        }
        return ret.toString();
    }


     /**
      * Unlike getURLs, repeat calls reuse the stored property instead of rerunning the Ant target.
      */
     public static String initClassPathProject() {
    	 String syscp = System.getProperty(SYSTEM_CP_PROP);

         // only build the class path project when the property is not set yet
         if(syscp == null) {
        	 Project p     = createClassPathProject();
             p.executeTarget(p.getDefaultTarget());
             System.setProperty(SYSTEM_CP_PROP, ((Path)p.getReference(SYSTEM_CP_PROP)).toString());
         }

         return System.getProperty(SYSTEM_CP_PROP);
         
     }

    private static Project createClassPathProject() {
        Project p = new Project();
        if(debugOn){
            DefaultLogger consoleLogger = new DefaultLogger();
            consoleLogger.setMessageOutputLevel(Project.MSG_VERBOSE);
            consoleLogger.setOutputPrintStream(System.out);
            consoleLogger.setErrorPrintStream(System.err);
            consoleLogger.setEmacsMode(true);
            p.addBuildListener(consoleLogger);
        }

        ProjectHelper ph = new ProjectHelperImpl();

        // init must run before parse so the project has its task definitions and system
        // properties; the build file path comes from cp.conf.file.
        p.init();
        ph.parse(p, new File(System.getProperty(CONF_FILE_PROP)));
        return p;
    }

    public static void main(String[] argv) throws Exception {
        // Runs the full lookup; with debugOn set, the URLs are printed.
        List complete = getURLs();
    }

    static class JarFileFilter implements FilenameFilter {
        private final static String JAR = ".jar";
        public boolean accept(File dir, String name) {
            // Case-sensitive match, so names ending in .JAR are ignored.
            return name.endsWith(JAR);
        }
    }

    static class OCPFileFilter implements FilenameFilter {
        private final static String OCP = ".ocp";
        private final static String DDP = ".ddp";
        public boolean accept(File file, String name) {
            return (name.endsWith(OCP) || name.endsWith(DDP));
        }
    }

    static class DirFilter implements FileFilter {

        public boolean accept(File file) {
            return file.isDirectory();
        }
    }

    static class SourceFilter implements FileFilter {
        public boolean accept(File file) {
            if(file.isDirectory()){
                for(String s : APP_SRC_MODERN){
                    // Substring match on directory names, so a directory named javadoc counts
                    // because it contains java.
                    if(file.getName().indexOf(s) > -1) return true;
                }
            }
            return false;
        }
    }

    public static Object readObjectFromFile(String abspath) throws ClassNotFoundException,
            OptionalDataException, IOException, FileNotFoundException {
        Object rc = null;
        FileInputStream fin = new FileInputStream(abspath);
        BufferedInputStream bfin = new BufferedInputStream(fin, 1024);
        ObjectInputStream oinput = new ObjectInputStream(bfin);
        // Reads only the first object in the file; the caller casts it.
        rc = oinput.readObject();
        fin.close();
        return rc;
    }

    public static void writeObjectToFile(String abspath, Serializable ser)
            throws IOException, FileNotFoundException {
        ObjectOutputStream fout = new ObjectOutputStream(new FileOutputStream(abspath));
        try {
            fout.writeObject(ser);
            fout.flush();
        } finally {
            fout.close();
        }
    }

}
