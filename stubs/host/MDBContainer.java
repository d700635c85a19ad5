/*
 * Stand-in for the application server's container of message-driven beans and its deployment scanner (not served by
 * any registry). scan() deploys, every second, each jar put (or put again) in the deploy folder: the message-driven
 * beans its META-INF/ejb-jar.xml names; and each *-service.xml: its MBeans, made, configured and started by the
 * ServiceController (jboss-system), as before removed if they were deployed. deploy() deploys one bean: with a class
 * loader of its own as the thread's context class loader (its java:comp), its env-entry values are bound under
 * java:comp/env, an instance gets its MessageDrivenContext and ejbCreate(), and it listens on its destination (a JNDI
 * name; made if not bound) with its message selector through "java:/ConnectionFactory". Each bean is the MBean
 * jboss.j2ee:jar=<jar>,name=<ejb-name>,service=EJB3 with DeliveryActive, startDelivery and stopDelivery. Nothing else
 * of the container (pools, transactions, redelivery) is played.
 */
package host;

import java.io.File;
import java.lang.management.ManagementFactory;
import java.lang.reflect.Proxy;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.jar.JarFile;

import javax.ejb.MessageDrivenBean;
import javax.ejb.MessageDrivenContext;
import javax.jms.Connection;
import javax.jms.ConnectionFactory;
import javax.jms.Destination;
import javax.jms.JMSException;
import javax.jms.MessageListener;
import javax.jms.Session;
import javax.management.MBeanServer;
import javax.management.MBeanServerInvocationHandler;
import javax.management.ObjectName;
import javax.management.StandardMBean;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NameNotFoundException;
import javax.naming.NamingException;
import javax.xml.parsers.DocumentBuilderFactory;

import org.apache.log4j.Logger;
import org.jboss.system.ServiceControllerMBean;
import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

public final class MDBContainer
{
    /** The management interface of a deployed bean. */
    public interface Delivery
    {
        boolean isDeliveryActive();

        void startDelivery() throws JMSException;

        void stopDelivery() throws JMSException;
    }

    private static final Logger LOG = Logger.getLogger(MDBContainer.class);
    private static final Map<ObjectName, Deployed> DEPLOYED = new ConcurrentHashMap<ObjectName, Deployed>();

    private MDBContainer() {}

    /** Deploys, every second, the jars and service files of deployDir that are new or newer since they were deployed. */
    public static void scan(final File deployDir)
    {
        final Map<String, Long> seen = new HashMap<String, Long>();
        Executors.newSingleThreadScheduledExecutor(r -> {
            Thread t = new Thread(r, "DeploymentScanner");
            t.setDaemon(true);
            return t;
        }).scheduleWithFixedDelay(() -> {
            // A jar or service file taken out of deployDir stays deployed, since nothing here
            // undeploys; the application server's scanner undeploys what is removed from its
            // folder.
            File[] files = deployDir.listFiles((d, n) -> n.endsWith(".jar") || n.endsWith("-service.xml"));
            for (File file : files == null ? new File[0] : files)
            {
                // a file still being written (touched this last second) waits for the next scan
                long modified = file.lastModified();
                if (Long.valueOf(modified).equals(seen.get(file.getName())) || modified > System.currentTimeMillis() - 1000)
                    continue;
                seen.put(file.getName(), modified);
                try
                {
                    if (file.getName().endsWith(".jar"))
                        deployJar(file);
                    else
                        deployServices(file);
                }
                catch (Exception e)
                {
                    LOG.error("Could not deploy " + file, e);
                }
            }
        }, 0, 1, TimeUnit.SECONDS);
    }

    /** Deploys the message-driven beans of the jar's META-INF/ejb-jar.xml. */
    public static void deployJar(File jar) throws Exception
    {
        ClassLoader loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, MDBContainer.class.getClassLoader());
        NodeList beans;
        try (JarFile jf = new JarFile(jar))
        {
            // Only META-INF/ejb-jar.xml is read, so a bean declared by @MessageDriven alone is not
            // deployed, unlike an EJB 3 container, which reads the annotations too.
            beans = DocumentBuilderFactory.newInstance().newDocumentBuilder()
                    .parse(jf.getInputStream(jf.getEntry("META-INF/ejb-jar.xml"))).getElementsByTagName("message-driven");
        }
        for (int i = 0; i < beans.getLength(); i++)
        {
            Element e = (Element) beans.item(i);
            Map<String, String> config = pairs(e, "activation-config-property", "activation-config-property-name",
                    "activation-config-property-value");
            Map<String, String> env = pairs(e, "env-entry", "env-entry-name", "env-entry-value");
            // Other activation-config properties, such as acknowledgeMode or
            // subscriptionDurability, are ignored: delivery is always AUTO_ACKNOWLEDGE on a
            // non-durable consumer, where an EJB 3 container honours them.
            deploy(jar.getName(), text(e, "ejb-name"), loader.loadClass(text(e, "ejb-class")), config.get("destinationType"),
                    config.get("destination"), config.get("messageSelector"), env, loader);
        }
    }

    /** Deploys the MBeans of a service file (again, if deployed): the ServiceController makes and configures each. */
    public static void deployServices(File file) throws Exception
    {
        ServiceControllerMBean controller = MBeanServerInvocationHandler.newProxyInstance(
                ManagementFactory.getPlatformMBeanServer(), ServiceControllerMBean.OBJECT_NAME, ServiceControllerMBean.class, false);
        NodeList mbeans = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(file).getElementsByTagName("mbean");
        for (int i = 0; i < mbeans.getLength(); i++)
        {
            ObjectName name = new ObjectName(((Element) mbeans.item(i)).getAttribute("name"));
            if (ManagementFactory.getPlatformMBeanServer().isRegistered(name))
                controller.remove(name);
            for (Object installed : controller.install((Element) mbeans.item(i), null))
            {
                controller.create((ObjectName) installed);
                controller.start((ObjectName) installed);
            }
            LOG.info("Deployed " + name + " from " + file.getName());
        }
    }

    /** Deploys one bean (again, if one of its name is deployed) and starts its delivery. */
    public static void deploy(String jarName, String ejbName, Class<?> beanClass, String destinationType, String destination,
                              String selector, Map<String, String> env, ClassLoader loader) throws Exception
    {
        ObjectName name = new ObjectName("jboss.j2ee:jar=" + jarName + ",name=" + ejbName + ",service=EJB3");
        MBeanServer server = ManagementFactory.getPlatformMBeanServer();
        Deployed old = DEPLOYED.remove(name);
        if (old != null)
        {
            old.connection.close();
            old.bean.ejbRemove();
            server.unregisterMBean(name);
        }
        ClassLoader caller = Thread.currentThread().getContextClassLoader();
        Thread.currentThread().setContextClassLoader(loader);
        try
        {
            Context ctx = new InitialContext();
            for (Map.Entry<String, String> entry : env.entrySet())
                bindEnv(ctx, entry.getKey(), entry.getValue());
            // The bean must implement MessageDrivenBean and have a public ejbCreate(), or the
            // deployment fails; an EJB 3 container needs neither and calls @PostConstruct methods,
            // which are never called here.
            final MessageDrivenBean bean = (MessageDrivenBean) beanClass.getDeclaredConstructor().newInstance();
            bean.setMessageDrivenContext((MessageDrivenContext) Proxy.newProxyInstance(loader,
                    new Class<?>[] { MessageDrivenContext.class }, (p, m, a) -> EJBContainer.objectMethod(p, m, a)));
            beanClass.getMethod("ejbCreate").invoke(bean);
            Destination dest;
            try
            {
                dest = (Destination) ctx.lookup(destination);
            }
            catch (NameNotFoundException e)
            {
                // the destination is made as the JMS server makes it, then bound under its JNDI name
                server.invoke(new ObjectName("jboss.messaging:service=ServerPeer"),
                        "javax.jms.Queue".equals(destinationType) ? "deployQueue" : "deployTopic",
                        new Object[] { destination.substring(destination.indexOf('/') + 1), destination },
                        new String[] { String.class.getName(), String.class.getName() });
                dest = (Destination) ctx.lookup(destination);
            }
            Connection connection = ((ConnectionFactory) ctx.lookup("java:/ConnectionFactory")).createConnection();
            Session session = connection.createSession(false, Session.AUTO_ACKNOWLEDGE);
            session.createConsumer(dest, selector).setMessageListener(msg -> {
                ClassLoader before = Thread.currentThread().getContextClassLoader();
                Thread.currentThread().setContextClassLoader(loader);
                try
                {
                    ((MessageListener) bean).onMessage(msg);
                }
                finally
                {
                    Thread.currentThread().setContextClassLoader(before);
                }
            });
            Deployed deployed = new Deployed(connection, bean);
            deployed.startDelivery();
            server.registerMBean(new StandardMBean(deployed, Delivery.class), name);
            DEPLOYED.put(name, deployed);
            LOG.info("Deployed " + name + " on " + destination + (selector == null ? "" : " where " + selector));
        }
        finally
        {
            Thread.currentThread().setContextClassLoader(caller);
        }
    }

    /** Binds java:comp/env/name: in one flat name space, or in the java:comp of the context class loader. */
    private static void bindEnv(Context ctx, String name, String value) throws NamingException
    {
        try
        {
            ctx.rebind("java:comp/env/" + name, value);
        }
        catch (NameNotFoundException e)
        {
            org.jboss.util.naming.Util.rebind((Context) ctx.lookup("java:comp"), "env/" + name, value);
        }
    }

    private static Map<String, String> pairs(Element e, String tag, String nameTag, String valueTag)
    {
        Map<String, String> pairs = new HashMap<String, String>();
        NodeList nodes = e.getElementsByTagName(tag);
        for (int i = 0; i < nodes.getLength(); i++)
            pairs.put(text((Element) nodes.item(i), nameTag), text((Element) nodes.item(i), valueTag));
        return pairs;
    }

    private static String text(Element e, String tag)
    {
        NodeList nodes = e.getElementsByTagName(tag);
        return nodes.getLength() == 0 ? null : nodes.item(0).getTextContent().trim();
    }

    /** A deployed bean: its connection (delivery runs while it is started) and its instance. */
    private static final class Deployed implements Delivery
    {
        private final Connection connection;
        private final MessageDrivenBean bean;
        private volatile boolean active;

        Deployed(Connection connection, MessageDrivenBean bean)
        {
            this.connection = connection;
            this.bean = bean;
        }

        @Override
        public boolean isDeliveryActive()
        {
            return active;
        }

        @Override
        public void startDelivery() throws JMSException
        {
            connection.start();
            active = true;
        }

        @Override
        public void stopDelivery() throws JMSException
        {
            connection.stop();
            active = false;
        }
    }
}
