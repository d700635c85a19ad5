/*
 * Boots the server-wide runtime. The deployment passed to provideDependencies decides which JMX
 * services this one waits for and which property set startService installs as the JVM system
 * properties. startService then initializes the default locale, the class path helper and the
 * partition, and extends the RMI codebase. It refuses to run a mediation server whose partition
 * equals the external one, then loads modules, notifies bootstrap listeners and instantiates the
 * configuration manager. The remaining operations let JMX clients inspect or set properties and
 * stop the JVM.
 */
package com.obviro.mbeans;

import com.obviro.common.binder.Factory;
import com.obviro.common.utility.ClassPathHelper;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.core.compmgr.serverconf.ConfigurationMgr;
import com.obviro.core.config.BootstrapController;
import com.obviro.core.config.OWModule;
import com.obviro.core.message.OWMSGLocale;
import com.obviro.enterprise.base.Deployment;
import com.obviro.enterprise.mbean.IMBeanDependencyProvider;
import com.obviro.enterprise.mbean.IMBeanStateListener;
import com.obviro.enterprise.mbean.annotations.MBean;
import com.obviro.enterprise.mbean.annotations.MBeanAttribute;
import com.obviro.enterprise.mbean.annotations.MBeanOperation;
import com.obviro.enterprise.mbean.annotations.Name;
import com.obviro.enterprise.mbean.base.IMBean;
import com.obviro.extensions.OWProperties;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Properties;

import javax.naming.Context;

import org.apache.log4j.Logger;

@MBean(name = OWPropLoader.SERVICE_LOOKUP_NAME, desc = "This MBean invokes the Evbelix property loading mechanism", target = {
        Deployment.AppServer, Deployment.MedServer })
public class OWPropLoader implements IMBeanStateListener, IMBeanDependencyProvider, IMBean {

    public static final String SERVICE_NAME = "PropertyLoader";
    public static final String SERVICE_LOOKUP_NAME = "evbelix:service=" + SERVICE_NAME;

    private static final Logger LOG = Logger.getLogger(OWPropLoader.class);
    // The app server waits for the cached connection manager, the core and user connection pools
    // and local cache storage.
    private static final String [] AS_DEPENDENCIES =
            { "jboss.jca:service=CachedConnectionManager", "jboss.jca:service=LocalTxCM,name=corepool",
                    "jboss.jca:service=LocalTxCM,name=userpool", "evbelix:service=LocalCacheStorage" };
    // A mediation server waits only for the cached connection manager and local cache storage.
    private static final String [] MS_DEPENDENCIES =
            { "jboss.jca:service=CachedConnectionManager", "evbelix:service=LocalCacheStorage" };

    private Deployment currentDeployment;

    public OWPropLoader() {
        super();
    }

    @Override
    public String[] provideDependencies(Deployment deployment) {
        // Recorded for startService and getServerType, which depend on this having run first; any
        // deployment other than AppServer gets the mediation server list.
        this.currentDeployment = deployment;
        if (deployment == Deployment.AppServer) {
            return AS_DEPENDENCIES;
        }

        return MS_DEPENDENCIES;
    }

    @Override
    public void startService() throws Exception {
        if (LOG.isDebugEnabled()) {
            LOG.debug("startService()");
        }

        if (currentDeployment == Deployment.MedServer) {
            // The whole system property set is replaced first, because the later debug output and
            // the RMI codebase read system properties; a mediation server asks for the set named
            // by its lowercased deployment name.
            System.setProperties(OWProperties.getProperties(getServerType().toLowerCase()));
        } else {
            System.setProperties(OWProperties.getProperties());
        }

        OWMSGLocale.initializeDefaultLocale(this); // initialize the default
                                                   // locale for the server JVM

        // Initialize the ClassPathHelper
        ClassPathHelper.initClassPathProject();

        if (LOG.isDebugEnabled()) {
            LOG.debug("JNDI_CONTEXT_FACTORY_PROP=" + System.getProperty(Context.INITIAL_CONTEXT_FACTORY));
            LOG.debug("evbelix.home_PROP=" + System.getProperty("evbelix.home"));
        }

        OWAppServerUtility.initializePartition(this);

        String codebase = System.getProperty("java.rmi.server.codebase", "");
        String urlStr = ClassPathHelper.getURLString();
        if (urlStr != null) {
            // Class path URLs are appended after any existing codebase, space separated, and
            // useCodebaseOnly stops RMI from loading classes from codebases named by remote peers.
            codebase = codebase + " " + urlStr;
            System.setProperty("java.rmi.server.codebase", codebase);
            System.setProperty("java.rmi.server.useCodebaseOnly", "true");
            LOG.debug("java.rmi.server.codebase=" + codebase);
        } else {
            LOG.warn("ClassPathHelper.getURLString() == null. java.rmi.server.codebase NOT SET");
        }

        if (OWAppServerUtility.isMediationServer()) {
            String medpartition = OWAppServerUtility.getPartitionName();
            String externalPartition = OWAppServerUtility.getExternalPartitionName();

            // Equal names mean the client partition setting points at this mediation partition;
            // the server is shut down and the exception is thrown so startup fails.
            if (medpartition.equals(externalPartition)) {
                Exception e =
                        new Exception("Appserver partition name (evbelix.client.partition.name) points "
                                + "to a medserver partition :: " + externalPartition);
                OWAppServerUtility.shutdownServer();
                throw e;
            }
        }

        // Load the OW Modules
        Factory.loadModules(new OWModule());

        if (LOG.isDebugEnabled()) {
            LOG.debug("invoking bootstrap listeners");
        }
        BootstrapController bootController = new BootstrapController();
        bootController.notifyListeners();

        // Load the configuration manager, to initialise instance settings.
        ConfigurationMgr.getInstance();
    }

    @MBeanOperation(desc = "Returns the list of System properties following the invocation of OWProperties")
    public String getSystemProperties() {
        String result = null;

        try {
            StringWriter sw = new StringWriter(2000);
            PrintWriter pw = new PrintWriter(sw);
            // Properties.list shortens values longer than 40 characters; on any failure the stack
            // trace is printed and null is returned.
            System.getProperties().list(pw);
            pw.flush();
            result = sw.toString();
            pw.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @MBeanOperation(desc = "Sets a property using the supplied parameters")
    public void setProperty(@Name("The name of the property to set") String key, 
    		@Name("The value of the property to set") String value)
            throws Exception {
        // Stored through OWProperties rather than System.setProperty.
        OWProperties.putProperty(key, value);
    }

    @MBeanOperation(desc = "Returns properties from OWProperties, using the supplied parameter for overrides")
    public Properties loadProperties(@Name("The base properties to be overridden") Properties osp) throws Exception {
        return OWProperties.getProperties(osp);
    }

    @MBeanAttribute
    public String getServerType() {
        // Throws NullPointerException while provideDependencies has not yet recorded a deployment.
        return currentDeployment.toString();
    }

    // Has no effect; the server type comes only from provideDependencies.
    public void setServerType(String type) {
    }

    @MBeanOperation(desc = "Exits the VM immediately")
    public void exit() {
        // Ends the whole JVM, not just this service, with exit status 666.
        System.exit(666);
    }

    @Override
    public void stopService() throws Exception {
    }

    @Override
    public void createService() throws Exception {
    }

    @Override
    public void destroyService() throws Exception {
    }

}
