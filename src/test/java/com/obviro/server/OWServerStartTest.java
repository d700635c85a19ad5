package com.obviro.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.mbeans.IOWLocalCacheMBean;
import com.obviro.mbeans.OWLocalCacheMBean;

import java.io.File;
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
        System.setProperty("evbelix.user.root", Files.createTempDirectory("evbelix-user").toString());
        OWServerStart start = new OWServerStart();
        start.startHost();
        start.deploy("appserver");
        server = start.getServer();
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
