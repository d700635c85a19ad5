/*
 * Starts the user services named by a system property on a private MBean server, stops them and
 * starts them again, then checks that the service still reports as running. The nested MBean
 * interface and its empty implementation give the starter a class with the four lifecycle
 * operations to register and call. All properties are set before the starter is built, and the
 * calls go start, stop, start in that order.
 */
package com.obviro.mbeans;

import static org.junit.Assert.assertTrue;

import java.io.File;

import javax.management.MBeanServerFactory;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/** The user services of evbelix.server.startup.class, started, stopped and started again. */
public class OWServicesStarterTest
{
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    /**
     * The interface is named as the implementing class plus MBean, which the JMX standard-MBean
     * convention requires for Service to register as a standard MBean.
     */
    public interface ServiceMBean
    {
        void create();

        void start();

        void stop();

        void destroy();
    }

    /** A user service. */
    public static class Service implements ServiceMBean
    {
        public void create()
        {
        }

        public void start()
        {
        }

        public void stop()
        {
        }

        public void destroy()
        {
        }
    }

    @Test
    public void stoppedServicesStartAgain() throws Exception
    {
        System.setProperty("evbelix.server.startup.class", Service.class.getName());
        // where the start deploys status-service.xml
        System.setProperty("EVBELIX_JBOSS_CONF", new File("target/classes/server/evbelix/conf").getAbsolutePath());
        System.setProperty("CONFIG_DIR", tmp.getRoot().getAbsolutePath());
        OWServicesStarter starter = new OWServicesStarter();
        // The factory's newMBeanServer gives a server that is not kept by the factory, so
        // registrations from this run stay local to it.
        starter.server = MBeanServerFactory.newMBeanServer();
        starter.startEvbelixUserServices();
        starter.stopService();

        starter.startEvbelixUserServices();

        assertTrue(starter.isServiceRunning(Service.class.getName()));
    }
}
