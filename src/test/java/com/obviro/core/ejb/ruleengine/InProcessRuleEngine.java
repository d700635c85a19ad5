/*
 * Starts, in this JVM, what rule tests need: an in-memory JNDI, the MariaDB data source, an
 * ActiveMQ broker without a port, the MBean services and the three session EJBs. start must run
 * before any call. It saves the system properties, installs the server settings and the naming
 * factories, and deploys only on the first run; stop puts the saved properties back. Lookups
 * through any InitialContext or "java:" name go to the shared NAMES map, and callRule goes through
 * start and then OWRuleEngineClient.
 */
package com.obviro.core.ejb.ruleengine;

import com.mysql.jdbc.jdbc2.optional.MysqlDataSource;
import com.obviro.common.binder.AbstractModule;
import com.obviro.common.binder.Factory;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.core.ejb.bomopt.OWBOMSessionEJBImpl;
import com.obviro.core.security.IOWSecurityDef;
import com.obviro.extensions.OWProperties;
import com.obviro.mbeans.OWBOMLockMgrMBean;
import com.obviro.mbeans.OWClusterPeerActiveImpl;
import com.obviro.runtime.IOWEvent;

import host.EJBContainer;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.lang.reflect.Proxy;
import java.util.Hashtable;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.management.MBeanServer;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.Reference;
import javax.naming.spi.InitialContextFactory;
import javax.naming.spi.NamingManager;
import javax.security.auth.Subject;

import org.apache.activemq.ActiveMQConnectionFactory;
import org.apache.activemq.command.ActiveMQQueue;
import org.apache.activemq.command.ActiveMQTopic;
import org.junit.Assume;

/**
 * For rule tests: the server's session EJBs (RuleEngine, BOMOSession, BOMPSession) deployed in this JVM through the
 * EJB container stand-in, with the MariaDB data sources, under JNDI names held in memory (no naming port), the way
 * OWServerStart deploys them once the licence has been checked, and an ActiveMQ broker inside the JVM for the events; rules are then called by name through
 * OWRuleEngineClient. Skips the calling test when MariaDB is not running.
 */
public final class InProcessRuleEngine
{
    /** JNDI names bound in this JVM, without their "java:/" prefix. */
    static final Map<String, Object> NAMES = new ConcurrentHashMap<String, Object>();
    /**
     * Set only once deployment has finished; stop does not reset it, so a later start reapplies
     * the properties but does not deploy again.
     */
    private static boolean started;
    /**
     * The system properties from before start; non-null means the server properties are currently
     * installed.
     */
    private static java.util.Properties saved;

    private InProcessRuleEngine() {}

    /** The initial context factory of the in-memory names (provider URLs are not used). */
    public static class MemoryContextFactory implements InitialContextFactory
    {
        public Context getInitialContext(Hashtable<?, ?> env)
        {
            // A copy, so addToEnvironment and removeFromEnvironment change this context's
            // environment and never the caller's table.
            final Hashtable<Object, Object> _env = new Hashtable<Object, Object>(env);
            // Each context is a dynamic proxy dispatching on the method name; all of them share
            // NAMES, so a name bound through one context is found through every other.
            return (Context) Proxy.newProxyInstance(Context.class.getClassLoader(), new Class<?>[] { Context.class },
                (p, m, a) -> {
                    switch (m.getName())
                    {
                        case "lookup":
                            Object _o = NAMES.get(key(a[0]));
                            // destinations are made on first use, as the broker's own JNDI does
                            if (_o == null && key(a[0]).startsWith("topic/")) _o = new ActiveMQTopic(key(a[0]).substring(6));
                            // Both prefixes are six characters long, so "java:/topic/alerts"
                            // becomes key "topic/alerts" and a topic named "alerts".
                            if (_o == null && key(a[0]).startsWith("queue/")) _o = new ActiveMQQueue(key(a[0]).substring(6));
                            if (_o == null) throw new NameNotFoundException(String.valueOf(a[0]));
                            // a home is bound as a Reference that its factory turns into the home
                            return _o instanceof Reference ? NamingManager.getObjectInstance(_o, null, null, _env) : _o;
                        case "bind": case "rebind": NAMES.put(key(a[0]), a[1]); return null;
                        case "unbind": NAMES.remove(key(a[0])); return null;
                        case "getEnvironment": return _env;
                        case "addToEnvironment": return _env.put(a[0], a[1]);
                        case "removeFromEnvironment": return _env.remove(a[0]);
                        case "close": return null;
                        // Identity is used, since two proxies over the same shared names are still
                        // distinct contexts.
                        case "hashCode": return System.identityHashCode(p);
                        case "equals": return p == a[0];
                        case "toString": return "MemoryContext" + _env;
                        // Every other Context method, such as list or createSubcontext, fails, so
                        // an unexpected naming call shows up at once.
                        default: throw new UnsupportedOperationException(m.getName());
                    }
                });
        }

        /**
         * Normalizes a name to a NAMES key: "java:/corepool", "/corepool" and "corepool" all
         * become "corepool"; String.valueOf lets Name objects be passed too.
         */
        private static String key(Object pName)
        {
            String _s = String.valueOf(pName);
            if (_s.startsWith("java:")) _s = _s.substring(5);
            return _s.startsWith("/") ? _s.substring(1) : _s;
        }
    }

    /** Sets the naming and settings of the server; deploys the engine and its BOM sessions once per JVM. */
    public static synchronized void start() throws Exception
    {
        // Returns when the properties are already installed and have not been restored by stop.
        if (saved != null) return;
        // Cloned before any change so stop can put back exactly what was there.
        saved = (java.util.Properties) System.getProperties().clone();
        System.setProperty("evbelix.home", new File("src/main/resources").getAbsolutePath());
        // Replaces every system property with the server settings read under that home, which is
        // why home is set just before and the naming properties just after.
        System.setProperties(OWProperties.getSystemProperties());
        System.setProperty(Context.INITIAL_CONTEXT_FACTORY, MemoryContextFactory.class.getName());
        // For "java:" URLs, JNDI looks for a class named prefix + ".java.javaURLContextFactory",
        // which is the factory in the java sub-package of this package.
        System.setProperty(Context.URL_PKG_PREFIXES, InProcessRuleEngine.class.getPackage().getName());
        System.setProperty(OWAppServerUtility.APP_SERVER_TYPE_PROP_STRING, "appserver");
        System.setProperty(OWAppServerUtility.EVBELIX_PROCESSID_PROP_STRING, String.valueOf(ProcessHandle.current().pid()));
        OWAppServerUtility.resetPartition();
        com.obviro.common.utility.ClassPathHelper.initClassPathProject();
        // Skipped on later starts: the settings are reinstalled after a stop, but the beans and
        // services stay deployed.
        if (started) return;
        Context _ctx = new InitialContext();
        MysqlDataSource _ds = new MysqlDataSource();
        String _dbms = System.getProperty("com.obviro.bom_dbms.name");
        // The URL is the t4 URL for the configured DBMS name followed by its database name, both
        // taken from the settings just loaded.
        _ds.setURL(System.getProperty("com.obviro.jdbc.t4_url_name." + _dbms) + System.getProperty("com.obviro.jdbc.database_name." + _dbms));
        _ds.setUser(System.getProperty("com.obviro.jdbc.user"));
        _ds.setPassword(System.getProperty("com.obviro.jdbc.password"));
        try
        {
            _ds.getConnection().close();
        }
        catch (Exception e)
        {
            // Turns a failed connection into an assumption failure, so JUnit skips the calling
            // test instead of failing it.
            Assume.assumeNoException(e);
        }
        // All three pools share one data source.
        for (String _pool : new String[] { "java:/corepool", "java:/userpool", "java:/jobpool" })
            _ctx.rebind(_pool, _ds);
        // events are emitted to a broker inside this JVM (no port)
        ActiveMQConnectionFactory _cf = new ActiveMQConnectionFactory("vm://rules?broker.persistent=false&broker.useJmx=false");
        // Lets ObjectMessages of any package be deserialized from the broker.
        _cf.setTrustAllPackages(true);
        for (String _name : new String[] { "java:/ConnectionFactory", "ConnectionFactory", "UIL2ConnectionFactory" })
            _ctx.rebind(_name, _cf);
        // the services the rules use, given the MBeanServer the way MBeanDeployer gives it
        Factory.loadModules(new AbstractModule()
        {
            protected void configure()
            {
                bind(MBeanServer.class).toInstance(ManagementFactory.getPlatformMBeanServer());
            }
        });
        Factory.getInstance(OWClusterPeerActiveImpl.class).startService();
        Factory.getInstance(OWBOMLockMgrMBean.class).startService();
        Factory.getInstance(com.obviro.mbeans.OWLocalCacheMBean.class).startService();
        EJBContainer.deploySession(_ctx, "RuleEngine", IOWRuleEngineHomeInterface.class, OWRuleEngineSessionBean.class);
        EJBContainer.deploySession(_ctx, "BOMOSession", com.obviro.core.ejb.bomopt.IOWBOMSessionEJBHome.class, OWBOMSessionEJBImpl.class);
        EJBContainer.deploySession(_ctx, "BOMPSession", com.obviro.core.ejb.bompes.IOWBOMSessionEJBHome.class,
                com.obviro.core.ejb.bompes.OWBOMSessionEJBImpl.class);
        // Set last, so it is true only once every step above has succeeded.
        started = true;
    }

    /** Gives back the system properties of before start (naming of the JVM), for the tests that follow. */
    public static synchronized void stop()
    {
        // Restoring the saved properties also removes the naming factory properties, so later
        // tests no longer resolve through the in-memory names.
        if (saved != null) System.setProperties(saved);
        saved = null;
    }

    /** Calls the named rule with its event (as the system user, as the startup rules run, if it names no user) through the rule engine and returns the event it gives back. */
    public static IOWEvent callRule(String pRuleName, IOWEvent pEvent) throws Exception
    {
        // start returns at once when the properties are already installed.
        start();
        // Applied only when no subject is set; a subject already on the event is kept.
        if (pEvent.get_OW_Subject() == null)
        {
            Subject _system = new Subject();
            _system.getPrincipals().add(IOWSecurityDef.EVBELIX_SYSTEM_USER_PRINCIPAL);
            pEvent.set_OW_Subject(_system);
        }
        return new OWRuleEngineClient().callRule(pRuleName, pEvent);
    }
}
