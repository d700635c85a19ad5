/*
 * Brings up the server process in a fixed order. startHost creates naming, the service controller,
 * the data sources, the JMS broker, the session EJBs and the JMX adaptor. deploy then registers
 * MBeanAnnotationRegistrar and the message-driven beans, and main starts the web tier and
 * AppserverRestStandIn. Last, startScheduler calls trigger on matching MBeans every minute. Later
 * steps rely on JNDI bindings and on the controller proxy that startHost sets up, so deploy cannot
 * run before it. One MBeanServer is shared by every step.
 */
package com.obviro.server;

import com.obviro.core.ejb.bomopt.OWBOMSessionEJBImpl;
import com.obviro.core.ejb.buscomp.IOWBusCompHome;
import com.obviro.core.ejb.buscomp.OWBusCompEJB;
import com.obviro.core.ejb.ruleengine.IOWRuleEngineHomeInterface;
import com.obviro.core.ejb.ruleengine.OWAsyncRuleEngine;
import com.obviro.core.ejb.ruleengine.OWRuleEngineSessionBean;
import com.obviro.core.ejb.workspace.IOWWorkSpaceHome;
import com.obviro.core.ejb.workspace.OWWorkSpaceEJB;
import com.obviro.enterprise.mbean.impl.MBeanAnnotationRegistrar;
import com.obviro.evbelix.core.rulemgmt.AsyncRuleExecQueue;

import host.EJBContainer;
import host.JMSConnectionFactory;
import host.JMSServerPeer;
import host.MDBContainer;
import host.RMIAdaptorService;
import host.Server;

import java.io.File;
import java.io.FileInputStream;
import java.lang.management.ManagementFactory;
import java.util.HashMap;
import java.util.Properties;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

import javax.management.MBeanOperationInfo;
import javax.management.MBeanServer;
import javax.management.MBeanServerInvocationHandler;
import javax.management.ObjectName;
import javax.management.StandardMBean;
import javax.naming.Context;
import javax.naming.InitialContext;

import org.apache.activemq.broker.BrokerService;
import org.apache.log4j.Logger;
import org.jboss.system.ServiceController;
import org.jboss.system.ServiceControllerMBean;
import org.jboss.system.ServiceMBean;
import org.jboss.system.ServiceMBeanSupport;
import org.jnp.server.Main;
import org.jnp.server.NamingBeanImpl;

import com.mysql.jdbc.jdbc2.optional.MysqlDataSource;

/**
 * Starts the server tier the way the application server did: JNDI (JNP), the JMS broker, the data sources,
 * the session EJBs, the JMX adaptor and the server's own MBean (its stop), then MBeanAnnotationRegistrar with its
 * server type, whose life cycle deploys the annotated MBeans through the ServiceController, then the web tier
 * (OWWebServer) and the stand-in of the application server's REST back end, then the scheduler that calls trigger()
 * on the schedulable MBeans each minute (the first OWScheduleTicklerMBean trigger runs the startup MasterRule).
 * Usage: OWServerStart [appserver|medserver]
 */
public class OWServerStart
{
    private static final Logger LOG = Logger.getLogger(OWServerStart.class);
    /**
     * The pause in seconds between the end of one trigger round and the start of the next.
     */
    private static final long TRIGGER_PERIOD_SECONDS = 60;
    /**
     * startHost registers each of these names with a bare ServiceMBeanSupport behind it, then
     * creates and starts it through the controller, so the name shows as a started service that
     * does no work of its own.
     */
    private static final String[] HOST_SERVICES = { "jboss:service=Naming", "jboss:service=HAJNDI",
            "jboss.jca:service=CachedConnectionManager", "jboss.jca:service=LocalTxCM,name=corepool",
            "jboss.jca:service=LocalTxCM,name=userpool", "jboss.mq:service=DestinationManager" };

    /** The packages whose classes JMS object messages may carry: the JDK's and the program's. */
    public static final String TRUSTED_PACKAGES = "java,javax,com.obviro,evbelix";

    /**
     * Runs at class load, before the instance field asks ManagementFactory for the platform
     * MBeanServer. putIfAbsent keeps any builder given on the command line.
     */
    static
    {
        // the application server's MBeanServer (jboss-jmx), with its loader repository, as the platform MBeanServer
        System.getProperties().putIfAbsent("javax.management.builder.initial", "org.jboss.mx.server.MBeanServerBuilderImpl");
    }

    private final MBeanServer server = ManagementFactory.getPlatformMBeanServer();
    /**
     * Proxy to the ServiceController registered in startHost. It is null until then, and
     * startService uses it to create and start each service.
     */
    private ServiceControllerMBean controller;
    private BrokerService broker;
    private ScheduledExecutorService scheduler;

    public static void main(String[] args) throws Exception
    {
        OWServerStart start = new OWServerStart();
        start.startHost();
        // Without an argument the application server type is used. Any other string is passed to
        // the registrar as given.
        start.deploy(args.length > 0 ? args[0] : "appserver");
        OWWebServer.start();
        AppserverRestStandIn.start(Integer.getInteger("evbelix.appserver.web.http.port", 8089));
        // Started last so that the first trigger round sees every MBean that deploy registered.
        start.startScheduler();
    }

    /** Naming, service controller, data sources, JMS, EJBs, JMX adaptor and the host's own service names. */
    public void startHost() throws Exception
    {
        // evbelix.home must already be set, since building a File from a null path throws
        // NullPointerException.
        if (System.getProperty("evbelix.processid") == null)
            System.setProperty("evbelix.processid", String.valueOf(ProcessHandle.current().pid()));
        // the installation's folder as a full path: the deployment build files (appdeploy.xml) resolve relative ones
        // from their own folder, not from the folders that the deployment scanner watches
        System.setProperty("evbelix.home", new File(System.getProperty("evbelix.home")).getAbsolutePath());
        // the application server's folders, as its start script set them: the installation is its root
        System.getProperties().putIfAbsent("JBOSS_ROOT", System.getProperty("evbelix.home"));
        // Each default builds on the one set just before it. With home /opt/x, the config folder
        // becomes /opt/x/server/evbelix and its conf folder /opt/x/server/evbelix/conf.
        System.getProperties().putIfAbsent("CONFIG_DIR", System.getProperty("JBOSS_ROOT") + "/server/evbelix");
        System.getProperties().putIfAbsent("EVBELIX_JBOSS_CONF", System.getProperty("CONFIG_DIR") + "/conf");
        // object messages of the program's classes are trusted for every connection of this JVM (read when ActiveMQ
        // loads); the factories that naming hands out (host.JMSConnectionFactory) add the Creation Centre's packages
        System.getProperties().putIfAbsent("org.apache.activemq.SERIALIZABLE_PACKAGES", TRUSTED_PACKAGES);

        // Naming starts first because every later step binds into the InitialContext created
        // below.
        NamingBeanImpl naming = new NamingBeanImpl();
        naming.start();
        Main jnp = new Main();
        jnp.setNamingInfo(naming);
        jnp.setPort(Integer.getInteger("com.obviro.jndi.port", 1099));
        jnp.setBindAddress(System.getProperty("jboss.bind.address", "0.0.0.0"));
        // An RMI port of 0 lets the system pick any free port.
        jnp.setRmiPort(0);
        jnp.start();
        Context ctx = new InitialContext();

        // This must be registered before the first startService call, which acts through the
        // controller proxy made from this name.
        server.registerMBean(new ServiceController(), ServiceControllerMBean.OBJECT_NAME);
        controller = MBeanServerInvocationHandler.newProxyInstance(server, ServiceControllerMBean.OBJECT_NAME,
                ServiceControllerMBean.class, false);

        Properties db = new Properties();
        // A missing properties file aborts startup with the stream's exception. try-with-resources
        // closes the file either way.
        try (FileInputStream in = new FileInputStream(System.getProperty("evbelix.home") + "/lib/owdatabase.properties"))
        {
            db.load(in);
        }
        String dbms = db.getProperty("com.obviro.bom_dbms.name");
        MysqlDataSource ds = new MysqlDataSource();
        // The keys are suffixed with the configured DBMS name, and the two values are joined with
        // no separator. The URL value must therefore end exactly where the database name begins.
        ds.setURL(db.getProperty("com.obviro.jdbc.t4_url_name." + dbms) + db.getProperty("com.obviro.jdbc.database_name." + dbms));
        ds.setUser(db.getProperty("com.obviro.jdbc.user"));
        ds.setPassword(db.getProperty("com.obviro.jdbc.password"));
        // One data source object is bound under all three pool names, so they share a single
        // configuration. rebind replaces any earlier binding.
        for (String pool : new String[] { "java:/corepool", "java:/userpool", "java:/jobpool" })
            ctx.rebind(pool, ds);

        String brokerUrl = System.getProperty("evbelix.jms.broker.url", "tcp://localhost:61616");
        broker = new BrokerService();
        // Not persistent, so queued messages live only in memory and are lost when the process
        // stops.
        broker.setPersistent(false);
        broker.setUseJmx(false);
        broker.addConnector(brokerUrl);
        broker.start();
        // The factories are bound only after the broker has started, under three lookup names.
        JMSConnectionFactory.bind(ctx, brokerUrl, "java:/ConnectionFactory", "ConnectionFactory", "UIL2ConnectionFactory");
        server.registerMBean(new StandardMBean(new JMSServerPeer(ctx), host.JMSServerPeerMBean.class),
                new ObjectName("jboss.messaging:service=ServerPeer"));

        // Each session bean is bound under its name with its home interface. The two BOM session
        // beans come from different packages.
        EJBContainer.deploySession(ctx, "RuleEngine", IOWRuleEngineHomeInterface.class, OWRuleEngineSessionBean.class);
        EJBContainer.deploySession(ctx, "BusComp", IOWBusCompHome.class, OWBusCompEJB.class);
        EJBContainer.deploySession(ctx, "BOMPSession", com.obviro.core.ejb.bompes.IOWBOMSessionEJBHome.class,
                com.obviro.core.ejb.bompes.OWBOMSessionEJBImpl.class);
        EJBContainer.deploySession(ctx, "BOMOSession", com.obviro.core.ejb.bomopt.IOWBOMSessionEJBHome.class,
                OWBOMSessionEJBImpl.class);
        EJBContainer.deploySession(ctx, "WorkSpace", IOWWorkSpaceHome.class, OWWorkSpaceEJB.class);
        RMIAdaptorService.bind(ctx, "jmx/rmi/RMIAdaptor", server);
        server.registerMBean(new StandardMBean(new Server(), host.ServerMBean.class), new ObjectName("jboss.system:type=Server"));

        for (String name : HOST_SERVICES)
            startService(new ObjectName(name), new StandardMBean(new ServiceMBeanSupport(), ServiceMBean.class));
        // An extra started service is registered under the RuleEngine EJB's JMX name.
        startService(new ObjectName("jboss.j2ee:jndiName=RuleEngine,service=EJB"),
                new StandardMBean(new ServiceMBeanSupport(), ServiceMBean.class));
    }

    /**
     * Registers MBeanAnnotationRegistrar with the server type and runs its life cycle, as its service XML did; then
     * deploys the message-driven beans (they run on the server type the registrar publishes).
     */
    public void deploy(String serverType) throws Exception
    {
        // the status service, which marks the server ready, only as this run puts it in the deploy folder (the
        // application server's startup rule after the licence check, the mediation server's services starter), never as
        // an earlier run left it
        new File(System.getProperty("CONFIG_DIR"), "deploy/status-service.xml").delete();
        // The server type must be set before startService, because the controller's create and
        // start run immediately inside that call.
        MBeanAnnotationRegistrar registrar = new MBeanAnnotationRegistrar();
        registrar.setServerType(serverType);
        startService(new ObjectName("evbelix:service=MBeanAnnotationRegistrar"), registrar);
        // the message-driven beans: the asynchronous rule engine on its queue, the loaded rules as their jars are deployed,
        MDBContainer.deploy("evbelix.jar", "OWAsyncRuleEngine", OWAsyncRuleEngine.class, "javax.jms.Queue",
                "queue/" + AsyncRuleExecQueue.class.getName() + "_Q", null, new HashMap<String, String>(), OWServerStart.class.getClassLoader());
        // and what is put in the deploy folder
        MDBContainer.scan(new File(System.getProperty("CONFIG_DIR"), "deploy"));
    }

    /** Calls trigger() on every MBean that has it, each minute, as the host's scheduler did. */
    public void startScheduler()
    {
        // A single thread runs every round, so rounds never overlap and one slow trigger delays
        // the others.
        scheduler = Executors.newSingleThreadScheduledExecutor();
        // With an initial delay of 0 the first round runs at once, and each later round starts 60
        // seconds after the previous one ends.
        scheduler.scheduleWithFixedDelay(this::triggerAll, 0, TRIGGER_PERIOD_SECONDS, TimeUnit.SECONDS);
    }

    void triggerAll()
    {
        try
        {
            // Only MBeans in the evbelix domain are considered. Of their operations, only a
            // trigger that takes no arguments is invoked.
            for (ObjectName name : server.queryNames(new ObjectName("evbelix:*"), null))
            {
                for (MBeanOperationInfo op : server.getMBeanInfo(name).getOperations())
                {
                    if (!"trigger".equals(op.getName()) || op.getSignature().length != 0)
                        continue;
                    // Failures are caught per MBean, so one failing trigger does not stop the rest
                    // of the round.
                    try
                    {
                        server.invoke(name, "trigger", new Object[0], new String[0]);
                    }
                    catch (Exception e)
                    {
                        LOG.error("trigger() of " + name + " failed", e);
                    }
                }
            }
        }
        catch (Exception e)
        {
            // A failure of the query or of reading MBean info ends only the current round. If the
            // exception escaped, the executor would cancel all later runs.
            LOG.error(e.getMessage(), e);
        }
    }

    private void startService(ObjectName name, Object mbean) throws Exception
    {
        // Registration comes first because the controller acts on a registered name. An exception
        // in any of the three steps propagates and aborts startup.
        server.registerMBean(mbean, name);
        controller.create(name);
        controller.start(name);
    }

    public MBeanServer getServer()
    {
        return server;
    }
}
