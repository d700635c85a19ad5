package com.obviro.mbeans;

import com.obviro.common.binder.Factory;
import com.obviro.common.utility.ClassPathHelper;
import com.obviro.common.utility.OWInheritanceTree;
import com.obviro.core.beangeneration.DevelopmentTreeActions;
import com.obviro.core.compmgr.serverconf.ConfigurationMgr;
import com.obviro.enterprise.base.Deployment;
import com.obviro.enterprise.mbean.IMBeanHASingleton;
import com.obviro.enterprise.mbean.IMBeanStateListener;
import com.obviro.enterprise.mbean.annotations.MBean;
import com.obviro.enterprise.mbean.annotations.MBeanAttribute;
import com.obviro.enterprise.mbean.annotations.MBeanOperation;
import com.obviro.enterprise.mbean.impl.MBeanDeployer;
import com.obviro.enterprise.mbean.impl.MBeanMetaInfo;
import com.obviro.extensions.OWActiveClassLoaders;
import net.java.sezpoz.Index;
import net.java.sezpoz.IndexItem;
import com.google.common.collect.Sets;
import com.rendion.ajl.FileUtil;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.apache.commons.io.FileUtils;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.apache.tools.ant.DefaultLogger;
import org.apache.tools.ant.Project;
import org.apache.tools.ant.ProjectHelper;
import org.jboss.mx.loading.LoaderRepository;

/*** 
* This class fetches required EVBELIX user classpaths and builds the ear
* file accordingly.  When debug logging is enabled, the construction and
* deployment of the ant script will output its messages to standard out
* (System.out) and error (System.err) streams.
*/

@MBean(
    name = "evbelix:service=OWSysDeployer",
    desc = "This MBean manages Evbelix specific classpaths",
    dependencies = "evbelix:service=LoadedRuleDeployer"
)
public class OWSysDeployer implements IMBeanStateListener {

    public static final String MBEAN_BINDING_NAME = "evbelix:service=OWSysDeployer";

    private static final Logger LOG = Logger.getLogger(OWSysDeployer.class);
    
    /**
     * Static and set on every startService, so it holds the loader repository of the most recently
     * started instance and is null before the first start.
     */
    public static LoaderRepository repository = null;

    private List<String> userClasspathList;

    /**
     * Read once when the class loads, so later changes to the EVBELIX_JBOSS_CONF system property are
     * not seen; initProject builds the path to appdeploy.xml from it.
     */
    public static String EVBELIX_JBOSS_CONF = System.getProperty("EVBELIX_JBOSS_CONF");

    public static final String OWAREAPPS = "owareapps";  // directory where owareapp's are deployed 

    private Project deploymentProject;

    public static final String EVBELIX_HOME = System.getProperty("evbelix.home");

    /**
     * Implement the IMBeanStateListener methods
     */
    @Override
    public void createService () throws Exception { }
    
    @Override
    public void startService () throws Exception {
        LOG.debug("startService()");
        
        // Runs before anything else so the generic HTTP/HTTPS port properties already hold the
        // OS-specific values for code that reads them later.
        fixLegacyHTTPPortProperties();

        repository = (LoaderRepository)Factory.getInstance(MBeanServer.class).getAttribute(new ObjectName("JMImplementation:service=LoaderRepository,name=Default"), "Instance");
        // the classes that the Creation Centre compiled (devcache/cls.jar), from the start
        reloadAllClasses();
    }
    
    @Override
    public void stopService () throws Exception {
        LOG.debug("stopService()");
    }
    
    @Override
    public void destroyService () throws Exception {}
    
    /**
     * Order matters: getRelativeClassPath fills userClasspathList, which deployEvbelixEar then
     * reads. deployEvbelixEar builds a fresh Project and runs "clean" again.
     */
    private void deploySystem(boolean medServer) throws Exception {
        initProject();
        ConfigurationMgr.deployLog4j(false);
        deploymentProject.executeTarget("clean.owareapp.cp");
        getRelativeClassPath();
        deployEvbelixEar(userClasspathList, medServer);
    } // deploySystem

    /**
     * Collects jar names for classpath entries under owareapps. For "/opt/owareapps/foo/src" on
     * Linux, i points at "owareapps", k at "/src", and the result is "foo.jar". Entries without
     * "src" fall back to "backend". Entries with neither are copied when they end in ".jar".
     */
    private void getRelativeClassPath () {
        // get all class paths
        List userClassPaths = ClassPathHelper.getUserClassPathURLStrings();

        userClasspathList = new ArrayList<String>();

        // get all user jar files:  copy them over to the evbelix.ear/lib directory
        String jboss_root = System.getProperty("JBOSS_ROOT");
        String apphome = jboss_root + "/server/evbelix/deploy/evbelix.ear/lib";
        
        // rm old jars 
        FileUtil.deleteDir(new File(apphome));
        FileUtil.createDirectory(apphome);
        
        Iterator it1 = userClassPaths.iterator();
        while (it1.hasNext()) {
            String userClassPath = (String) it1.next();
            int i = userClassPath.indexOf(OWAREAPPS);
            // Entries without "owareapps", or with it at position 0, are skipped.
            if (i > 0) {
                int k = userClassPath.indexOf(
                    File.separator + "src");
                // Both searches return the first match anywhere in the string, not only after
                // "owareapps".
                if (k == -1) {
                    k = userClassPath.indexOf(File.separator + "backend");
                }
                if (k > 0) {
                    userClasspathList.add(userClassPath.substring(i +
                        OWAREAPPS.length() + 1, k) + ".jar");
                }
                else {
                    //we only support relative jar files
                    if (userClassPath.endsWith(".jar")) {
                        String jarname = userClassPath.substring(userClassPath.lastIndexOf(System.getProperty("file.separator")) + 1);
                        String newpath = apphome + "/" + jarname;
                        // Strips the first five characters, the length of a "file:" prefix on a
                        // URL string.
                        FileUtil.copy(userClassPath.substring(5), newpath);
                    }
                }
            }
        }
    }

    @MBeanAttribute(desc = "The user classpath for the server")
    public String getUserClasspath() {
        try {
            // Any failure gives an empty string, and the exception is logged only when debug
            // logging is on.
            return ClassPathHelper.getURLString();
        }
        catch (Exception ex) {
            if (LOG.isDebugEnabled()) {
                LOG.debug("Error", ex);
            }
        }

        return "";
    }

    /**
     * Makes the classes compiled since the start visible on the server: a new loader over the
     * Creation Centre's classes (devcache/cls.jar) and the user class path becomes the loader of
     * application classes (OWActiveClassLoaders, which the rule engine and the XML parser load
     * through), and the inheritance tree is read again.
     */
    @MBeanOperation
    public void reloadAllClasses() throws Exception {
        List urls = ClassPathHelper.getUserClassPathURLs();
        urls.add(0, new File(DevelopmentTreeActions.getClassDir()).toURI().toURL());
        OWActiveClassLoaders.setCurrentClassLoader(new URLClassLoader((URL[]) urls.toArray(new URL[urls.size()]),
                OWSysDeployer.class.getClassLoader()));
        OWInheritanceTree.refreshInheritanceTree();
    } // reloadAllClasses

    private void deployEvbelixEar(List<String> userClasspaths, boolean medServer) throws Exception {
        initProject();

        String ant_home = System.getProperty("ant.home");
        // Normalises forward slashes, so "C:/ant" on Windows gives "C:\ant\lib\custom.jar".
        ant_home = ant_home.replace('/', File.separatorChar);
        String antcustom_jar = ant_home + File.separator + "lib" + File.separator + "custom.jar";
        
        deploymentProject.setUserProperty("ANT_CUSTOM_JAR", antcustom_jar);
        // set up modules per available user classpaths
        String modules = deployEvbelixUserModules(userClasspaths);
        if (StringUtils.isNotEmpty(modules)) 
            deploymentProject.setUserProperty("modules", modules);
        else {
            // The property is always set, even when empty, so the ant script always finds
            // "modules" defined.
            deploymentProject.setUserProperty("modules", "");            
            LOG.warn("No User classpath specified....");
        }

        // Process HASingleton MBeans for HA environments
        deployHASingletonMBeans(medServer);
        
        // Execute ant target to build evbelix.ear
        deploymentProject.executeTarget("evbelix.ear");
        
        // Deploy axis services
        {
            try {
                String launcherMsg = "{- INFO - Axis Web Services Module: %s }";
                        
                // Axis deploys only on an app server and only when the system property is "true".
                // A missing property means false and the stub target runs.
                if (!medServer && Boolean.getBoolean("com.obviro.core.ws.deploy.axis")) {                
                    System.out.println(String.format(launcherMsg, "ENABLED"));
                    
                    boolean enableHttps = Boolean.getBoolean("evbelix.appserver.web.enable.https");
                    
                    // Called again so the port read below reflects the OS-specific values.
                    fixLegacyHTTPPortProperties();
                    
                    // With HTTPS enabled, the HTTPS port, scheme "https" and transport
                    // "CONFIDENTIAL" are used. Otherwise the HTTP port, "http" and "NONE" are
                    // used.
                    deploymentProject.setUserProperty("ws.http.port", System.getProperty(enableHttps?"evbelix.appserver.web.https.port":"evbelix.appserver.web.http.port"));
                    deploymentProject.setUserProperty("ws.http.scheme", enableHttps?"https":"http");
                    deploymentProject.setUserProperty("secure.transport", enableHttps?"CONFIDENTIAL":"NONE");    
                    deploymentProject.executeTarget("deploy-axis2");
                } else {
                    System.out.println(String.format(launcherMsg, "DISABLED"));
                    deploymentProject.executeTarget("deploy-axis2-stub");
                }
                // done axis
            } catch (Throwable ex) {
                // Ant reports a missing target with this text, so an appdeploy.xml without the
                // axis targets is logged here. No axis failure is rethrown, so the ear build still
                // counts as done.
                if (ex.getMessage() != null && ex.getMessage().contains("does not exist in this project")) {
                    LOG.error("Possible out of date appdeploy.xml : " + ex.getMessage());
                } else
                    LOG.error(ex.getMessage(), ex);
            }
        }
    } // deployEvbelixEar
    
    // Copies the OS specific HTTP/HTTPS port properties onto the generic port properties
    public static void fixLegacyHTTPPortProperties() {
        // EVBELIX_OSTAG "nt" selects ".windows". Any other value, or unset, selects ".linux". The
        // generic property is overwritten only when the OS-specific one is set.
        String suffix = "nt".equals(System.getenv("EVBELIX_OSTAG"))?".windows":".linux";
        
        if (System.getProperty("evbelix.appserver.web.http.port"+suffix)!=null)
            System.setProperty("evbelix.appserver.web.http.port", System.getProperty("evbelix.appserver.web.http.port"+suffix));
        
        if (System.getProperty("evbelix.appserver.web.https.port"+suffix)!=null)
            System.setProperty("evbelix.appserver.web.https.port", System.getProperty("evbelix.appserver.web.https.port"+suffix));
    }
    
    /**
     * Process HASingleton MBeans for the evbelix-ha-service.xml deployment
     */
    private void deployHASingletonMBeans(boolean medServer) {
        
        // Stays null when no singleton matches, and then no file is written, leaving any earlier
        // evbelix-ha-service.xml in place.
        List<Class> singletonList = null;

        for (IndexItem<MBean, Void> item : Index.load(MBean.class, Void.class)) {
            // Errors are caught per class, so one failing class is logged and the rest are still
            // processed.
            try {
                Class<?> clazz = Class.forName(item.className());
                if (IMBeanHASingleton.class.isAssignableFrom(clazz) && MBeanDeployer.isValidDeployment(medServer?Deployment.MedServer:Deployment.AppServer, item.annotation().target())) {
                    if (singletonList==null)
                        singletonList = new ArrayList<Class>();
                    singletonList.add(clazz);
                }
                
            } catch (Throwable ex) {
                LOG.error("Error with MBean: "+item.className(), ex);
            }
        }
        
        if (singletonList!=null) {
            
            String format = getSingletonFormatXML();
            
            StringBuilder sb = new StringBuilder();
            
            sb.append("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n");
            sb.append("<server>\n\n");
            
            for (Class<IMBeanHASingleton> c : singletonList) {
                // All three %1$s placeholders receive the same object name.
                sb.append(String.format(format, MBeanMetaInfo.getObjectNameAsString(c)));
            }
            
            sb.append("</server>");

            try {
                FileUtils.writeStringToFile(new File(System.getProperty("JBOSS_ROOT") + "/server/evbelix/deploy/deploy.last/evbelix-ha-service.xml"), sb.toString());
            } catch (Throwable ex) {
                LOG.error(ex.getMessage(), ex);
            }  
        }
    }

    private String getSingletonFormatXML() {
        StringBuilder format = new StringBuilder();
                    
        // The text is used as a format string, so any literal percent sign added here must be
        // written as %%.
        format.append("   <mbean code=\"org.jboss.ha.singleton.HASingletonController\" name=\"%1$s-HASingletonController\">\n");
        format.append("     <depends>%1$s</depends>\n");
        format.append("     <attribute name=\"HAPartition\"><inject bean=\"HAPartition\"/></attribute>\n");
        format.append("     <attribute name=\"TargetName\">%1$s</attribute>\n");
        format.append("     <attribute name=\"TargetStartMethod\">startSingleton</attribute>\n");
        format.append("     <attribute name=\"TargetStopMethod\">stopSingleton</attribute>\n");
        format.append("   </mbean>\n\n");    
        
        return format.toString();
    }
    
    private String deployEvbelixUserModules(List<String> userClasspaths) throws Exception {
        StringBuffer userClasspath = new StringBuffer();
        
        // The set drops duplicate jar names, and module order follows hash order, not list order.
        Iterator it = Sets.newHashSet(userClasspaths).iterator();
        while (it.hasNext()) {
            String itemClasspath = (String) it.next();
            // Only jars already present under evbelix.ear are emitted, e.g. "foo.jar" becomes
            // "\n<module><java>foo.jar</java></module>".
            if (new File(System.getProperty("JBOSS_ROOT") +
                             "/server/evbelix/deploy/evbelix.ear/" +
                             itemClasspath.trim()).exists()) {
                    userClasspath.append(
                        "\n<module><java>" + itemClasspath.trim() +
                        "</java></module>");
            }
        }
        return userClasspath.toString();

    }

    /**
     * Replaces any earlier Project, so user properties set before are discarded. Each call also
     * runs the "clean" target.
     */
    private void initProject() throws Exception {
        this.deploymentProject = new Project();
        if (LOG.isDebugEnabled()) {
            DefaultLogger consoleLogger = new DefaultLogger();
            consoleLogger.setMessageOutputLevel(Project.MSG_VERBOSE);
            consoleLogger.setOutputPrintStream(System.out);
            consoleLogger.setErrorPrintStream(System.err);
            consoleLogger.setEmacsMode(true);
            deploymentProject.addBuildListener(consoleLogger);
        }

        ProjectHelper.configureProject(deploymentProject,
                                       new File(EVBELIX_JBOSS_CONF +
                                                "/appdeploy.xml"));
        deploymentProject.init();
        deploymentProject.setUserProperty("CONFIG_DIR", System.getProperty("CONFIG_DIR"));
        deploymentProject.executeTarget("clean");
    }

	public static void main(String args[]) throws Exception {
		// Any argument selects med-server mode, which exits right after the deploy. Without
		// arguments the startup loaded rules are also created.
		new OWSysDeployer().deploySystem(args.length>0);
        
        if (args.length>0) {
            System.exit(0);
        }
        
		new OWLoadedRuleDeployer().createStartupLoadedRules();
		// Exits explicitly so the JVM ends even if non-daemon threads remain.
		System.exit(0);
	}
}
