package com.obviro.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.mbeans.IOWLocalCacheMBean;
import com.obviro.mbeans.OWLocalCacheMBean;
import com.obviro.mbeans.OWServerStatus;
import com.obviro.extensions.OWProperties;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.management.MBeanServer;
import javax.management.ObjectName;

import org.jboss.jmx.adaptor.rmi.RMIAdaptor;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The server's parts started as the application server did (naming, EJBs, JMS, the annotated MBeans), without
 * the scheduler, so the startup MasterRule and its licence check do not run. Needs the MariaDB of .ci/mariadb.sh.
 */
public class OWServerStartTest
{
    private static MBeanServer server;

    @BeforeClass
    public static void startServer() throws Exception
    {
        System.setProperty("evbelix.home", new File("target/classes").getAbsolutePath());
        // the folder holding owareapps/, as in the start command (the web tier reads its REST settings there)
        System.setProperty("evbelix.user.root", new File("target/classes").getAbsolutePath());
        OWServerStart start = new OWServerStart();
        start.startHost();
        start.deploy("appserver");
        server = start.getServer();
        // what deploying status-service.xml does at the end of the startup rule: clients may connect
        OWServerStatus.setEvbelixServerReadyStatic(true);
    }

    /** The client JVM of clientJvmCallsAnMBeanOperationOverTheRMIAdaptor: a cache category's size over the RMIAdaptor. */
    public static void main(String[] args) throws Exception
    {
        System.setProperties(OWProperties.getProperties());
        Object size = OWAppServerUtility.getRMIAdaptor().invoke(new ObjectName("evbelix:service=LocalCacheStorage"),
                "getSize", new Object[] { args[0] }, new String[] { String.class.getName() });
        System.out.println("size=" + size);
        System.exit(0);
    }

    @Test
    public void clientJvmCallsAnMBeanOperationOverTheRMIAdaptor() throws Exception
    {
        OWLocalCacheMBean.getInstance().put("client-category", "k1", "v1");
        File out = File.createTempFile("client", ".log");
        Process client = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("java.class.path"), "-Devbelix.home=" + System.getProperty("evbelix.home"),
                "-Devbelix.user.root=" + Files.createTempDirectory("evbelix-client"),
                OWServerStartTest.class.getName(), "client-category").redirectErrorStream(true).redirectOutput(out).start();
        int exit = client.waitFor();
        String log = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
        assertEquals(log, 0, exit);
        assertTrue(log, log.contains("size=1"));
    }

    @Test
    public void propertyLoaderServesTheLoadedSystemProperties() throws Exception
    {
        String props = (String) server.invoke(new ObjectName("evbelix:service=PropertyLoader"), "getSystemProperties",
                new Object[0], new String[0]);
        assertTrue(props.contains("evbelix.server.type=appserver"));
        assertTrue(props.contains("com.obviro.bom_dbms.name=mysql"));
    }

    @Test
    public void localCacheCategoryCountsAndClearsOverTheJmxAdaptor() throws Exception
    {
        IOWLocalCacheMBean cache = OWLocalCacheMBean.getInstance();
        cache.put("test-category", "k1", "v1");
        cache.put("test-category", "k2", "v2");
        RMIAdaptor adaptor = OWAppServerUtility.getRMIAdaptor();
        ObjectName name = new ObjectName("evbelix:service=LocalCacheStorage");
        String[] sig = { String.class.getName() };
        assertEquals(2, adaptor.invoke(name, "getSize", new Object[] { "test-category" }, sig));
        adaptor.invoke(name, "clear", new Object[] { "test-category" }, sig);
        assertEquals(0, adaptor.invoke(name, "getSize", new Object[] { "test-category" }, sig));
    }
}
