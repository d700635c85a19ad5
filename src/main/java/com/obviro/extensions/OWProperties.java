package com.obviro.extensions;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWIPUtility;
import com.obviro.core.compmgr.base.CmPropsBase;
import com.obviro.core.compmgr.base.CmPropsComparator;
import com.obviro.core.compmgr.interfaces.CmComponentManager;
import com.obviro.core.compmgr.interfaces.IComponentManager;
import com.obviro.core.compmgr.interfaces.IComponentProperties;
import com.obviro.core.message.IMessageBundleProvider;
import com.obviro.core.message.MessageBundleProvider;
import com.obviro.core.message.OWMSGRepository;
import net.java.sezpoz.Index;
import net.java.sezpoz.IndexItem;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileFilter;
import java.io.FileInputStream;
import java.io.FilenameFilter;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.management.ObjectName;

import org.apache.log4j.Logger;

/**
 * <p>
 * Title: OWProperties
 * </p>
 * <p>
 * Description: Utility for loading evbelix properties. Properties are loaded from
 * overlapping scopes and cached when possible so further calls don't necessarily
 * perform disk I/O.
 * 
 * @see com.obviro.extensions.OWPropertyCache
 * </p>
 */
public class OWProperties
{

    /*
     * The name of the directory (under the user root) containing user apps.
     */
    private static final String APPS_DIR_NAME = "owareapps";

    /*
     * The name of the app results directory containing result properties. 
     * These must be used after all other apps are considered.
     */
    private static final String LOAD_LAST_DIR_NAME = "installprops";

    /*
     * The name of the property used to mark properties as defined.
     */
    private static final String DEFINED_MARKER_PROP_NAME = "com.obviro.common.properties";

    /*
     * The value of the property used to mark properties as defined.
     */
    private static final String DEFINED_MARKER_PROP_VALUE = "defined";

    /*
     * The name of the property containing the flag indicating whether a warning
     * message should be output when the deployment mode is forced to 'jars'.
     */
    private static final String DEPLOYMENT_WARNING_PROP_NAME = "evbelix.application.deployment.show.warning";

    /*
     * The name of the property containing the list of all known component
     * classes.
     */
    private static final String COMPONENT_CLASS_PROP_NAME = "append.com.obviro.core.compmgr.components";

    /*
     * The suffix used for files containing component manager properties.
     */
    private static final String COMPONENT_PROP_FILE_SUFFIX = "compmgr.properties";

    /*
     * The prefix used by properties that are to be appended to any duplicate
     * definitions in other files.
     */
    private static final String APPEND_PREFIX = "append.";

    /*
     * The prefix used by properties that are to be prepended to any duplicate
     * definitions in other files.
     */
    private static final String PREPEND_PREFIX = "prepend.";

    /*
     * The prefix used by properties that should be used only in client
     * processes.
     */
    private static final String CLIENT_PREFIX = "$CLIENT_ONLY$";

    /*
     * The prefix used by properties that should be used only in server
     * processes.
     */
    private static final String SERVER_PREFIX = "$SERVER_ONLY$";

    /*
     * The name of a property that is no longer used and is skipped when
     * loading.
     */
    private static final String OBSOLETE_DEPENDENCIES_PROP_NAME = "product.dependencies";

    /*
     * Strings or characters used as delimeters in properties.
     */
    private static final String KNOWN_DELIMETERS = ",;|";

    /*
     * Character used to specify the platform's path separator in the property
     * file so that property files don't have to be customize per-platform.
     */
    private static final char PATH_SEPARATOR_PLACEHOLDER = '|';

    /*
     * Character literals for the file separators on each platform.
     */
    private static final char FILE_SEPARATOR_BACKSLASH = '\\';
    private static final char FILE_SEPARATOR_SLASH = '/';

    /*
     * Pre-calculate the length of the prefix strings.
     */
    private static final int APPEND_PREFIX_LEN = APPEND_PREFIX.length();
    private static final int PREPEND_PREFIX_LEN = PREPEND_PREFIX.length();
    private static final int SERVER_PREFIX_LEN = SERVER_PREFIX.length();
    private static final int CLIENT_PREFIX_LEN = CLIENT_PREFIX.length();

    /*
     * Platform names and OS-specific versions of the port properties.
     */
    private static final String OS_NAME = "os.name";
    private static final String LINUX_OS = "Linux";
    private static final String SOLARIS_OS = "SunOS";
    private static final String WINDOWS_OS = "Windows";
    private static final String LINUX = "linux";
    private static final String SOLARIS = "solaris";
    private static final String WINDOWS = "windows";
    private static final String HTTP_PORT = "evbelix.appserver.web.http.port";
    private static final String HTTPS_PORT = "evbelix.appserver.web.https.port";

    private static final Logger log = Logger.getLogger(OWProperties.class);

    /**
     * @param propertyName - the name of the property being set.
     * @param propertyValue - the new property value.
     */
    public static boolean putProperty(String propertyName, String propertyValue)
    {
        // This changes the JVM-wide system property. The result is always true.
        System.setProperty(propertyName, propertyValue);
        return true;
    }

    /**
     * @param propertyName - the name of the property being retrieved.
     * @return property value
     */
    public static String getProperty(String propertyName)
    {
        return System.getProperty(propertyName);
    }

    /*
     * Return dynamic application properties. The properties are determined by
     * scanning all available property files and applying the overrides defined.
    */
    public static Properties getProperties() throws Exception
    {
        return getProperties(null, null, true);
    }

    /*
     * Return dynamic application properties, possibly specific to a particular
     * app loaded under owareapps directory
     * 
    */
    public static Properties getProperties(String appCode) throws Exception
    {
        return getProperties(appCode, null, true);
    }

    /*
     * Return application properties built on top of the given properties
     * instead of the system properties.
     */
    public static Properties getProperties(Properties props) throws Exception
    {
        // No localhost, server detection or cache here: onServer stays false, so $SERVER_ONLY$
        // entries are dropped and $CLIENT_ONLY$ entries kept.
        return getProperties(null, props, true);
    }

    /*
     * Simple method that simply returns System properties, reloaded.
     * Uncached.
     * 
    */
    public static Properties getSystemProperties() throws Exception 
    {
        // Skips the cache and the owareapps scan, so only Evbelix.properties and its explicit files
        // are merged over fresh system properties.
        return getProperties(null, null, false);
    }
    
    /*
     * Get properties from prop loader service.
     */ 
    public static Properties getRemoteProperties() throws Exception 
    {
        // System.getProperties returns the live JVM-wide object, so "localhost" is set
        // process-wide as well as sent to the loader service.
        Properties props = System.getProperties();  // local properties
        
        props.setProperty("localhost", OWIPUtility.getLocalHostIP());
        
        OWAppServerUtility.getInitialContext();

        // Get Remote Server
        ObjectName objectName = new ObjectName(
             "evbelix:service=PropertyLoader"
        );

        // The full local set goes to the PropertyLoader MBean, and its returned Properties is the
        // result. No local file scan or cache is involved.
        return (Properties) OWAppServerUtility.getRMIAdaptor().invoke(
            objectName,
            "loadProperties",
            new Object[] 
            {
                props
            },
            new String[] 
            {
                "java.util.Properties"
            }
        );
    }

    /*
     * The core method that performs the properties loading. The location of the
     * properties is determined by appname. If initialProps is null then the
     * starting set of properties come from the system properties. If useCache is
     * true then properties value will be cached and re-used if the file
     * timestamps are the same.
    */
    private static Properties getProperties(
        String appname,
        Properties initialProps, 
        boolean useCache
    ) throws Exception 
    { 
        Properties props = new Properties();
        OWPropertyCache cache = null;
        boolean onServer = false;

        if (initialProps == null) 
        {
            // add system properties to the new props object
            props.putAll(System.getProperties());

            props.setProperty("localhost", OWIPUtility.getLocalHostIP());

            // determine server context
            onServer = OWAppServerUtility.currentProcessOnServer();

            if (useCache)
            {
                // On the server the cache is keyed by the lowercased server type. Elsewhere it is
                // keyed by appname, which is null for the default scope.
                cache = new OWPropertyCache(
                    onServer 
                    ? OWAppServerUtility.getServerType().toLowerCase()
                    : appname
                );
                new File(cache.getPath()).mkdirs();
            }
        }
        else 
        {
            props.putAll(initialProps);
        }

        // return if properties are already loaded
        if (DEFINED_MARKER_PROP_VALUE.equals(props.getProperty(DEFINED_MARKER_PROP_NAME)))
        {
            return props;
        }
        Properties savedProps = new Properties();
        savedProps.putAll(props);
        
        Properties evbelix = new Properties();
        String owareinfo = System.getProperty("evbelix.home") + (appname == null ? "" : "/" + appname) + "/lib/Evbelix.properties";
        // Evbelix.properties must exist under evbelix.home (or evbelix.home/appname). Otherwise
        // FileNotFoundException ends the whole load before the cache is consulted.
        FileInputStream fin = new FileInputStream(owareinfo);
        evbelix.load(fin);
        fin.close();
        
        String[] overridesDefined = getOverrideNames(evbelix);
        String[] explicitFiles = getExplicitFiles(evbelix);      

        ArrayList files = new ArrayList();
        HashMap fileStamps = new HashMap();
        buildPropertyFileScope(
            files,
            fileStamps,
            appname,
            explicitFiles,
            useCache
        );

        // The cache is used only when it exists and every scanned file's modification time matches
        // the stored stamps. Any added, removed or touched file forces a full reload.
        boolean reload = cache == null || !cache.isMatch(fileStamps);
        if (!reload)
        {
            try
            {
                cache.read(props);
                if (log.isTraceEnabled())
                {
                    log.trace(
                        "cached properties loaded from " + cache.getPropsFileName()
                    );
                }
            }
            catch (Exception e)
            {
                // Problem reading the cache so reload the properties
                // from the property files.
                e.printStackTrace();
                // Any failure reading the cache falls back to a full reload on top of the same
                // props object.
                reload = true;
            }
        }

        if (reload)
        {
            loadProperties(files, props, overridesDefined, onServer, useCache);

            // add a property that identifies the properties has been defined.
            props.put(DEFINED_MARKER_PROP_NAME, DEFINED_MARKER_PROP_VALUE);

            if (cache != null)
            {
                cache.write(props, fileStamps);
                // The repository is saved together with the cache because the reload just filled
                // it with bundles. A cache hit skips bundle loading.
                OWMSGRepository.getInstance(false).save();
            }
        }

        // Values present before loading win over every file. System properties (or the caller's
        // initial set), including "localhost", are put back on top of whatever the files or the
        // cache supplied. The marker itself was never in savedProps, because a set carrying it
        // returns early.
        props.putAll(savedProps);    // restore the starting properties
        
        checkDeploymentMode(props);
        return props;
    }

    /*
     * Reads in the properties from the file names as ordered in the list. Each
     * new property overides any previous property with the same name. The
     * overrides configuration options are applied to any keyword found.
     */
    private static void loadProperties(
        List files,
        Properties targetProperties,
        String[] keywordsList,
        boolean onServer,
        boolean useCache
    ) throws Exception
    {
        // The following options are are for replacing portions of each
        // property's VALUE, typically for creating a new path with the
        // directory name changed but the rest of the path preserved.
        String[] properValues = new String[keywordsList.length];

        for (int i = 0; i < keywordsList.length; ++i)
        {
            // Backslashes in keyword values become forward slashes, so Windows paths substitute
            // into values written with '/'.
            properValues[i] = targetProperties.getProperty(keywordsList[i]);

            if ((properValues[i] != null) && (properValues[i].indexOf(FILE_SEPARATOR_BACKSLASH) >= 0))
            {
                properValues[i] = properValues[i].replace(FILE_SEPARATOR_BACKSLASH, FILE_SEPARATOR_SLASH);
            }
        }

        // Dependency sorting happens only with the cache enabled. The owareapps files are also
        // scanned only then (includeUserDir is useCache). Without the cache, only the explicit
        // files load, in their declared order. processDependencies sorts the list in place and
        // returns it.
        List scTargetFileNames = useCache ? processDependencies(files) : files;

        Properties fileProperties = new Properties();

        // Indexed bundles load before any "msgs" file from the scope. On a cache hit neither kind
        // is loaded here, since this method is not called then.
        loadIndexMessageBundles();

        for (int i = 0; i < scTargetFileNames.size(); ++i)
        {
        	String name = (String)scTargetFileNames.get(i);
        	File file = new File((String) scTargetFileNames.get(i));
        	
        	// Any file whose name contains "msgs" is handed to the message repository as a bundle
        	// and is never merged into the properties.
        	if (file.getName().contains("msgs")) {
        		OWMSGRepository.getInstance(false).loadBundle(name);
        		continue;
        	}
        	
            if (log.isTraceEnabled())
            {
                log.trace("loading " + name);
            }
            // A file that cannot be read throws out of the load, so neither the marker nor the
            // cache is written.
            BufferedInputStream in = new BufferedInputStream(new FileInputStream(file));
            fileProperties.clear();
            fileProperties.load(in);
            in.close();
     
            // Properties key order is hash order, so within one file a plain "x", "append.x" and
            // "prepend.x" are applied in no defined sequence. Across files, later files win.
            for (Iterator pnames = fileProperties.keySet().iterator(); pnames.hasNext();)
            {
                String name2 = (String)pnames.next();
                String value = fileProperties.getProperty(name2);
                // Overrides run on the raw file value before any prefix handling. The keyword
                // values were captured once, from the properties as they stood before the first
                // file loaded. A file that redefines a keyword property does not change how later
                // files are rewritten.
                value = applyOverrides(value, keywordsList, properValues);
                String cleanName;

                if (name2.startsWith(APPEND_PREFIX))
                {
                    // The append/prepend prefix must come before any client/server marker, as in
                    // "append.$SERVER_ONLY$x". The marker is stripped or the entry dropped after
                    // the prefix is removed.
                    if ((cleanName = getValidPropertyName(
                        name2.substring(APPEND_PREFIX_LEN), onServer)) != null)
                    {
                        String origValue = targetProperties.getProperty(cleanName);
                        // if the value for the append property currently does
                        // not exist in the target properties
                        // then add it, dropping a leading delimeter
                        // otherwise append its value to the current value
                        if (origValue == null)
                        {
                            // No delimiter is inserted between old and new values, so an append
                            // value must carry its own leading delimiter. Example:
                            // "append.cp=,a.jar" gives "a.jar" when cp is unset, and "b.jar,a.jar"
                            // when cp is "b.jar".
                            if (value.length() > 0 && KNOWN_DELIMETERS.indexOf(value.charAt(0)) >= 0)
                            {
                                value = value.substring(1);
                            }
                            targetProperties.setProperty(cleanName, value);
                        }
                        else
                        {
                            targetProperties.setProperty(
                                cleanName, origValue + value
                            );

                            // skip logging of the component class list
                            if (log.isTraceEnabled() && !cleanName.equals("com.obviro.core.compmgr.components"))
                            {
                                log.trace(
                                "    after append, "
                                + cleanName + "=" + origValue + value
                                );
                            }
                        }
                    }
                    // discard property
                }
                else if (name2.startsWith(PREPEND_PREFIX))
                {
                    if ((cleanName = getValidPropertyName(
                        name2.substring(PREPEND_PREFIX_LEN), onServer)) != null)
                    {
                        String origValue = targetProperties.getProperty(cleanName);
                        // if the value for the prepend property currently does
                        // not exist in the target properties
                        // then add it, dropping a trailing delimeter
                        // otherwise prepend its value to the current value
                        if (origValue == null)
                        {
                            // Mirror of the append rule: "prepend.cp=a.jar;" gives "a.jar" when cp
                            // is unset, and "a.jar;b.jar" when cp is "b.jar".
                            if (value.length() > 0 && KNOWN_DELIMETERS.indexOf(value.charAt(value.length() - 1)) >= 0)
                            {
                                value = value.substring(0, value.length() - 1);
                            }
                            targetProperties.setProperty(cleanName, value);
                        }
                        else
                        {
                            targetProperties.setProperty(
                                cleanName, value + origValue
                            );

                            if (log.isTraceEnabled())
                            {
                                log.trace(
                                "    after prepend, " 
                                + cleanName + "=" + value + origValue
                                );
                            }
                        }
                    }
                    // discard property
                }
                else
                {
                    if ((cleanName = getValidPropertyName(name2, onServer)) != null)
                    {
                        Object origValue = targetProperties.setProperty(
                            cleanName, value
                        );
                        if (log.isTraceEnabled()
                            && origValue != null
                            // skip logging of the component class list
                            && !cleanName.equals("com.obviro.core.compmgr.components"))
                        {
                            log.trace(
                                "    after replace, " + cleanName + "=" + value
                            );
                        }
                    }
                }
            }
        }

        // These run after every file, so the schema names and the port properties always end up
        // with these values, whatever the files set. The values applied from savedProps later
        // still win.
        setDBaseNameProps(targetProperties);

        setHttpPorts(targetProperties);
    }

    /*
     * Load the message bundles declared by the indexed message bundle
     * providers.
     */
    @SuppressWarnings("unchecked")
	private static void loadIndexMessageBundles()
    {
        try
        {
            for (Iterator item = Index.load(MessageBundleProvider.class, Void.class).iterator(); item.hasNext();)
            {
                IndexItem entry = (IndexItem) item.next();

                try
                {
                    Class<IMessageBundleProvider> provider = (Class<IMessageBundleProvider>) Class.forName(entry.className());

                    for (File bundle : provider.newInstance().getMessageBundles())
                    {
                        OWMSGRepository.getInstance(false).loadBundle(bundle.getAbsolutePath());
                    }
                }
                catch (Throwable e)
                {
                    log.error("Error loading declared message bundle from: " + entry.className(), e); 
                }
            }
        }
        catch (Throwable e)
        {
            e.printStackTrace();
        }
    }

    /*
     * Set the HTTP and HTTPS port properties to the platform-specific values,
     * falling back to the generic values.
     */
    private static void setHttpPorts(Properties targetProperties)
    {
        String osName = targetProperties.getProperty(OS_NAME);
        String defaultHttpPort = targetProperties.getProperty(HTTP_PORT);
        String defaultHttpsPort = targetProperties.getProperty(HTTPS_PORT);
        String httpPort;
        String httpsPort;

        // Any OS name other than Linux or SunOS uses the Windows-specific keys. Either the
        // OS-specific or the generic key must be defined for each port, because
        // Properties.setProperty rejects a null value with a NullPointerException.
        if (LINUX_OS.equals(osName))
        {
            httpPort = targetProperties.getProperty(
                HTTP_PORT + "." + LINUX, defaultHttpPort
            );
            httpsPort = targetProperties.getProperty(
                HTTPS_PORT + "." + LINUX, defaultHttpsPort
            );
        }
        else if (SOLARIS_OS.equals(osName))
        {
            httpPort = targetProperties.getProperty(
                HTTP_PORT + "." + SOLARIS, defaultHttpPort
            );
            httpsPort = targetProperties.getProperty(
                HTTPS_PORT + "." + SOLARIS, defaultHttpsPort
            );
        }
        else
        {
            httpPort = targetProperties.getProperty(
                HTTP_PORT + "." + WINDOWS, defaultHttpPort
            );
            httpsPort = targetProperties.getProperty(
                HTTPS_PORT + "." + WINDOWS, defaultHttpsPort
            );
        }

        targetProperties.setProperty(HTTP_PORT, httpPort);
        targetProperties.setProperty(HTTPS_PORT, httpsPort);
    }

    /*
     * Forces the 'jars' deployment mode and alerts the user when a non-MySQL
     * database is used outside development mode.
     */
    private static void checkDeploymentMode(Properties targetProperties)
    {
        String showWarning = targetProperties.getProperty(DEPLOYMENT_WARNING_PROP_NAME);

        // The decision is made once per property set. Once the flag property is present, later
        // calls only read it, so an explicitly configured "true" prints the banner without
        // changing the deployment mode.
        if (showWarning == null)
        {
            showWarning = "false";

            // Deployment is forced to 'jars' only when the database is not MySQL, development mode
            // is off, and the mode is not already 'jars'. A missing database name counts as not
            // MySQL.
            if (!"mysql".equalsIgnoreCase(targetProperties.getProperty("com.obviro.bom_dbms.name"))
                    && !"true".equalsIgnoreCase(targetProperties.getProperty("com.obviro.evbelix_dev"))
                    && !"jars".equalsIgnoreCase(targetProperties.getProperty("evbelix.application.deployment")))
            {
                targetProperties.put("evbelix.application.deployment", "jars");
                showWarning = "true";
            }

            targetProperties.put(DEPLOYMENT_WARNING_PROP_NAME, showWarning);
        }

        if (Boolean.valueOf(showWarning))
        {
            System.out.println("");
            System.out.println(">>>>> WARNING: >>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
            System.out.println(">>>>>                                                                             >>>>>");
            System.out.println(">>>>> 'evbelix.application.deployment' property is being set to 'jars' because      >>>>>");
            System.out.println(">>>>> Oracle database is selected and development mode is not enabled.            >>>>>");
            System.out.println(">>>>>                                                                             >>>>>");
            System.out.println(">>>>> To avoid seeing this message, set 'evbelix.application.deployment' property   >>>>>");
            System.out.println(">>>>> to 'jars' in owmisc.properties.                                             >>>>>");
            System.out.println(">>>>>                                                                             >>>>>");
            System.out.println(">>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>>");
            System.out.println("");
        }
    }

    /*
     * Set the fixed database (schema) name properties.
     */
    private static void setDBaseNameProps(Properties targetProperties)
    {
    	targetProperties.setProperty(
            "com.obviro.metadata_dbase",
            "metadata"
        );
        targetProperties.setProperty(
            "com.obviro.workspace_dbase",
            "cntl"
        );
        targetProperties.setProperty(
            "com.obviro.bom_dbase1",
            "busdb"
        );
        targetProperties.setProperty(
            "com.obviro.log_dbase",
            "lrep"
        );
        targetProperties.setProperty(
            "com.obviro.cntl_dbase",
            "cntl"
        );
        targetProperties.setProperty(
            "com.obviro.scheduler_dbase",
            "cntl"
        );
        targetProperties.setProperty(
            "com.obviro.security_dbase",
            "cntl"
        );
        targetProperties.setProperty(
            "com.obviro.classes_dbase",
            "classes"
        );
    }

    /*
     * Filter for property names. Return null if name equals
     * OBSOLETE_DEPENDENCIES_PROP_NAME. If name starts with CLIENT/SERVER_PREFIX
     * then return null if onServer/onClient otherwise remove the prefix. Return
     * name if all the above conditions fail.
     */
    private static String getValidPropertyName(String name, boolean onServer)
    {
        if (OBSOLETE_DEPENDENCIES_PROP_NAME.equals(name))
        {
            return null;
        }
        else if (name.startsWith(CLIENT_PREFIX))
        {
            // Example: "$CLIENT_ONLY$x" becomes "x" in a client process and is dropped on the
            // server.
            return (onServer ? null : name.substring(CLIENT_PREFIX_LEN));
        }
        else if (name.startsWith(SERVER_PREFIX))
        {
            return (onServer ? name.substring(SERVER_PREFIX_LEN) : null);
        }
        else
        {
            return name;
        }
    }

    /*
     * Used for replacing portions of each property's VALUE, typically for
     * creating a new path with the directory name changed but the rest of the
     * path preserved. The path separator placeholder is replaced by the
     * platform's path separator first.
     */
    private static String applyOverrides(String propertyValue, String[] overridesNames, String[] overridesValues)
    {
        String finalValue = propertyValue;

        if ((propertyValue != null) && (propertyValue.length() > 0))
        {
            // replace placeholder with actual path separator
            if (propertyValue.indexOf(PATH_SEPARATOR_PLACEHOLDER) >= 0)
            {
                // Every '|' in a value becomes the platform path separator, ';' on Windows and ':'
                // elsewhere. This happens before any delimiter check in the append and prepend
                // handling, so a value can never keep a literal '|'.
                finalValue = propertyValue.replace(PATH_SEPARATOR_PLACEHOLDER, File.pathSeparatorChar);
            }

            for (int i = 0; i < overridesNames.length; ++i)
            {
                // on the first override found, apply it and all following
                // overrides
                if ((overridesValues[i] != null) && (finalValue.indexOf(overridesNames[i]) >= 0))
                {
                    int pos;
                    StringBuffer value = new StringBuffer(finalValue);

                    // Example: with overrides "evbelix.home" and evbelix.home=C:\opt (already turned
                    // into C:/opt), the value "evbelix.home/lib" becomes "C:/opt/lib".
                    for (int j = i; j < overridesNames.length; ++j)
                    {
                        while ((overridesValues[j] != null)
                                && ((pos = value.indexOf(overridesNames[j])) >= 0))
                        {
                            value.replace(
                                pos,
                                (pos + overridesNames[j].length()),
                                overridesValues[j]
                            );
                        }
                    }

                    if (log.isTraceEnabled())
                    {
                        log.trace("\tbefore overrides: " + propertyValue);
                        log.trace("\t after overrides: " + value.toString());
                    }

                    finalValue = value.toString();
                    break;
                }
            }
        }

        return finalValue;
    }

    private static String[] getOverrideNames(Properties prop)
    {
        StringTokenizer st = null;
        // StringTokenizer drops empty tokens, so ",a,,b" yields two names. Tokens are not trimmed,
        // and an unset or empty value gives an empty array.
        String temp = prop.getProperty("evbelix.overrides");
        String[] overridesDefined = null;
        int size = 0;

        if ((temp != null) && (temp.length() > 0))
        {
            st = new StringTokenizer(temp, ",");
            size = st.countTokens();
            overridesDefined = new String[size];

            for (int i = 0; i < overridesDefined.length; ++i)
            {
                overridesDefined[i] = st.nextToken();
            }
        }
        else
        {
            overridesDefined = new String[0];
        }

        return overridesDefined;
    }

    private static String[] getExplicitFiles(Properties prop)
    {
        StringTokenizer st = null;
        // Same tokenizing as the override names: empty entries are dropped, and entries are kept
        // untrimmed.
        String temp = prop.getProperty("evbelix.propertyfiles");
        String[] explicitFiles = null;
        int size = 0;

        if ((temp != null) && (temp.length() > 0))
        {
            st = new StringTokenizer(temp, ",");
            size = st.countTokens();
            explicitFiles = new String[size];

            for (int i=0; i < explicitFiles.length; ++i)
            {
                explicitFiles[i] = st.nextToken();
            }
        }
        else
        {
            explicitFiles = new String[0];
        }

        return explicitFiles;
    }

    /*
     * Determine all the property files that may be used, adding their full path
     * names to finalFiles and their modification times to fileChecks.
     */
    private static void buildPropertyFileScope(
        List finalFiles,
        Map fileChecks,
        String appname,
        String[] explicitFiles,
        boolean includeUserDir
    )
    {
        if ((explicitFiles != null) && (explicitFiles.length > 0))
        {
            String evbelixHome = System.getProperty("evbelix.home");
            String entry;

            for (int i=0; i < explicitFiles.length; ++i)
            {
                entry = explicitFiles[i];

                if ((entry == null) || (entry.length() == 0))
                {
                    continue;
                }

                // A name without a dot gets ".properties" appended: "owmisc" becomes
                // "owmisc.properties".
                if (entry.indexOf(".") < 0)
                {
                    entry = entry + "." + "properties";
                }

                // A leading '/' means relative to evbelix.home, not an absolute path. Other names
                // resolve under the app's lib directory, or under evbelix.home/lib when no app is
                // given.
                if (entry.charAt(0) == '/')
                {
                    // add prefix if entry starts with '/'
                    entry = evbelixHome + entry;
                }
                else
                {
                    // add prefix if entry does not starts with '/'
                    if ((appname != null) && (appname.length() > 0))
                    {
                        entry = evbelixHome + "/" + appname + "/lib" + "/" + entry;
                    }
                    else
                    {
                        entry = evbelixHome + "/lib" + "/" + entry;
                    }
                }

                // only add the entry if it exists
                File file = new File(entry);
                
                // Listed explicit files that do not exist are skipped silently and get no
                // timestamp entry.
                if (file.exists())
                {
                    finalFiles.add(entry);
                    fileChecks.put(entry, new Long(file.lastModified()));
                }
            }
        }

        if (includeUserDir)
        {
	        String usrroot = System.getProperty("evbelix.user.root")
	                + "/" + APPS_DIR_NAME + "/";
	        File appfolder = new File(usrroot);
            // File.listFiles returns directories in no defined order. The load order of these
            // files comes only from the later dependency sort.
            File[] apprefs = appfolder.listFiles(new DirectoryFilter());

            if (apprefs != null)
            {
                FilenameFilter propsfilter = new PropertyFileFilter();
                File reffolder;
                String refdirname, propspath;
	
	            for (int i=0; i < apprefs.length; i++)
	            {
	                refdirname  = apprefs[i].getPath();
	                reffolder = new File(refdirname+"/lib");
	
	                if (reffolder.exists())
	                {
	                    // Every file ending in "properties" in each app's lib directory is
	                    // included, compmgr and msgs files among them. The lib directory of
	                    // installprops is included as well.
	                    String[] properties = reffolder.list(propsfilter);

	                    if (properties != null)
	                    {
	                        for (int j=0; j < properties.length; ++j)
	                        {
	                            propspath = reffolder.getPath()+"/"+properties[j];
	                            File file = new File(propspath);
	
	                            finalFiles.add(propspath);
	                            fileChecks.put(propspath, new Long(file.lastModified()));
	                        }
	                    }
	                }
	            }
            }
        }
    }

    /**
     * Returns the installation properties directory path.
     */
    public static String getInstallPropsLibDirPath()
    {
        final String userRoot = System.getProperty("evbelix.user.root");
        final String installPropsDirPath = String.format(
            "%s/%s/%s/lib",
            userRoot,
            APPS_DIR_NAME,
            LOAD_LAST_DIR_NAME
        );

        return installPropsDirPath;
    }

    /**
     * Loads installation properties from the properties files in the
     * installation results folder.
     */
    public static Properties loadInstalledProps()
    {
        final String installPropsDirPath = getInstallPropsLibDirPath();
        final File installPropsDir = new File(installPropsDirPath);
        final Properties installProps = new Properties();

        // A missing directory yields an empty set, not an error.
        if (!installPropsDir.exists())
        {
            // the installation props folder has not been created yet so
            // there is nothing to load, just return an empty set of
            // properties
            return installProps;
        }

        final String[] propertyFileNames =
            installPropsDir.list(new PropertyFileFilter());

        if (propertyFileNames != null)
        {
            // Files are merged plainly, with no prefixes, overrides or client/server filtering.
            // When two files share a key, the one listed later wins, and File.list order is
            // unspecified.
            for (final String propertyFileName : propertyFileNames)
            {
                InputStream in = null;

                try
                {
                    in = new FileInputStream(
                        String.format("%s/%s", installPropsDirPath, propertyFileName)
                    );
                    final Properties props = new Properties();
                    props.load(in);
                    installProps.putAll(props);
                }
                catch (final Throwable t)
                {
                    // A bad file is logged and skipped, so the remaining files still load.
                    log.warn("Error loading property file: " + t.getMessage(), t);
                }
                finally
                {
                    if (in != null)
                    {
                        try
                        {
                            in.close();
                        }
                        catch (final Throwable t)
                        {
                            // ignore
                        }
                    }
                }
            }
        }

        return installProps;
    }

    /*
     * Sorts the property files into load order according to the dependencies
     * of the installed components.
     */
    private static List processDependencies(List files)
    {
        
        Map appdirs = new HashMap();

        IComponentManager compMgr = getComponentInfo(files);

        Iterator props = compMgr.getInstalledCompProps().iterator();

        while (props.hasNext())
        {
            try
            {
                CmPropsBase compProps = (CmPropsBase)props.next();
                // Products are keyed by schema product name, and the comparator looks them up by
                // directory name under owareapps. An app directory name must equal its schema
                // product name for its files to be ordered by dependency.
                appdirs.put(compProps.getSchemaProductName(), compProps.getAppCode());
            }
            catch (Exception e)
            {
                e.printStackTrace();
            }
        }
        CmPropsComparator.sort(files, new DependencyComparator(compMgr, appdirs));
        if (log.isTraceEnabled())
        {
            log.trace("final load order:\n");
            for (Iterator i = files.iterator(); i.hasNext();)
            {
                log.trace("\t" + i.next());
            }
        }

        return files;
    }

    /*
     * Scans through the list of filenames looking for all files that end with
     * COMPONENT_PROP_FILE_SUFFIX. These files are read to obtain a single
     * comma-separated list of all component classes that should be loaded.
     */
    private static IComponentManager getComponentInfo(List files)
    {
        Properties props = new Properties();
        StringBuilder compstring = new StringBuilder();
        String loadedcompstring = null;
        String path;
        
        for (int i = 0; i < files.size(); ++i)
        {
            path = (String)files.get(i);

            if (path.endsWith(COMPONENT_PROP_FILE_SUFFIX))
            {
                try
                {
                    FileInputStream propFile = new FileInputStream(path);
                    props.clear();
                    props.load(propFile);
                    propFile.close();
                    loadedcompstring = props.getProperty(COMPONENT_CLASS_PROP_NAME);
                    // Each value must start with its own comma to join correctly. Only the first
                    // leading comma is dropped. Example: ",a.B" then ",c.D" gives "a.B,c.D". A
                    // value of one character or less is ignored.
                    if (loadedcompstring != null && loadedcompstring.length() > 1)
                    {
                        compstring.append(loadedcompstring);
                    }  
                }
                catch (Exception e)
                {
                    // Just log the problem if tracing is being used.
                    log.trace( e); 
                }
            }
        }

        // properly handle the comma separation when appending to an empty value
        if (compstring.length() > 0 && compstring.charAt(0) == ',')
        {
            loadedcompstring = compstring.substring(1);
        }
        else
        {
            loadedcompstring = compstring.toString();
        }

        return CmComponentManager.getComponentManager(loadedcompstring);
    }

    /*
     * Orders property files: files not belonging to a known app come first,
     * then app files by component dependency, with the install result files
     * last.
     */
    static class DependencyComparator implements Comparator
    {

        IComponentManager compMgr = null;

        CmPropsComparator propsComp = null;

        Map appdirs = null;

        String loadLast;

        public DependencyComparator(IComponentManager p_compMgr, Map p_appdirs)
        {
            this.compMgr = p_compMgr;
            this.propsComp = new CmPropsComparator(this.compMgr);
            this.appdirs = p_appdirs;
            StringBuilder buf = new StringBuilder(APPS_DIR_NAME);
            // Uses the platform separator, while the scope paths are built with '/'.
            buf.append(File.separator);
            buf.append(LOAD_LAST_DIR_NAME);
            this.loadLast = buf.toString();
        }

        public int compare(Object p_obj1, Object p_obj2)
        {
            int result = 0;
            String file1 = (String)p_obj1;
            String file2 = (String)p_obj2;
            String code1 = getAppCode(file1);
            String code2 = getAppCode(file2);
            // Order: non-app files first, sorted by name; then app files, by component dependency;
            // then installprops files last.
            if (code1 == null && code2 == null)
            {
                // neither file belongs to a known app
                boolean rtlLast1 = this.isLoadLast(file1);
                boolean rtlLast2 = this.isLoadLast(file2);
                if (rtlLast1 && !rtlLast2)
                {
                    result = 1;
                }
                else if (!rtlLast1 && rtlLast2)
                {
                    result = -1;
                }
                else
                {
                    result = file1.compareTo(file2);
                }
            }
            else if (code1 != null && code2 == null)
            {
                // only file1 belongs to a known app
                result = (this.isLoadLast(file2) ? -1 : 1);
            }
            else if (code1 == null && code2 != null)
            {
                // only file2 belongs to a known app
                result = (this.isLoadLast(file1) ? 1 : -1);
            }
            else if (code1 != null && code2 != null)
            {
                // both files belong to known apps
                try
                {
                    IComponentProperties compProps1 = this.compMgr.getCompProps(code1);

                    try
                    {
                        IComponentProperties compProps2 = this.compMgr.getCompProps(code2);

                        result = this.propsComp.compare(compProps1, compProps2);
                    }
                    catch (Exception e)
                    {
                        // A failed lookup of the second component puts file2 first. A failed
                        // lookup of the first component, below, puts file1 first.
                        result = 1;
                    }
                }
                catch (Exception e)
                {
                    result = -1;
                }
            }
            if (log.isTraceEnabled())
            {
                log.trace(result + " = compare(" + code1 + ":"
                		+ file1 + ", " + code2 + ":" + file2 + ")");
            }
            return result;
        }

        // Pre:p_fileName != null
        private String getAppCode(String p_fileName)
        {
            String appdir = null;
            String appCode = null;
            // Index must be above 0, so a path starting with "owareapps" is not treated as an app
            // file. The segment after "owareapps" and one separator is taken as the app directory.
            // That segment has to end in File.separatorChar for the substring to be valid.
            int index = p_fileName.indexOf(APPS_DIR_NAME);
            if (index > 0)
            {
                int offset = index + APPS_DIR_NAME.length() + 1;
                int end = p_fileName.indexOf(File.separatorChar, offset);
                appdir = p_fileName.substring(offset, end);
                appCode = (String)this.appdirs.get(appdir);
            }
            return appCode;
        }

        private boolean isLoadLast(String fileToCheck)
        {
            // Matches "owareapps" + File.separator + "installprops" anywhere after position 0 of
            // the path.
            return fileToCheck.indexOf(this.loadLast) > 0;
        }

    }

    static class DirectoryFilter implements FileFilter
    {
        public boolean accept(File file)
        {
            return file.isDirectory();
        }
    }

    static class PropertyFileFilter
    implements FilenameFilter
    {
        public boolean accept(File dir, String name)
        {
            // The check is case-insensitive and needs no dot: "compmgr.properties" and
            // "FOOPROPERTIES" both match.
            return name.toLowerCase().endsWith("properties");
        }
    }
    
    // Reset cached partition to prepare for new partition spec
	public static void resetPartition() {
    	OWAppServerUtility.resetPartition();	
    }
}
