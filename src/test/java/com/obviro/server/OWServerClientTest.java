package com.obviro.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.extensions.OWProperties;
import com.obviro.mbeans.OWLocalCacheMBean;
import com.obviro.mbeans.OWServerStatus;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.management.ObjectName;

import org.jboss.jmx.adaptor.rmi.RMIAdaptor;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A client JVM against the started server (its parts as in OWServerStartTest, without the first tickler run and its
 * licence check): an MBean operation over the RMIAdaptor from the second JVM. Needs the MariaDB of .ci/mariadb.sh.
 */
public class OWServerClientTest
{
    @BeforeClass
    public static void startServer() throws Exception
    {
        System.setProperty("evbelix.home", new File("target/classes").getAbsolutePath());
        System.setProperty("evbelix.user.root", Files.createTempDirectory("evbelix-user").toString());
        OWServerStart start = new OWServerStart();
        start.startHost();
        start.deploy("appserver");
        OWLocalCacheMBean.getInstance().put("client-category", "k1", "v1");
        // what deploying status-service.xml does at the end of the startup rule: clients may connect
        OWServerStatus.setEvbelixServerReadyStatic(true);
    }

    /** Second JVM: reads the size of a cache category through the RMIAdaptor of the server. */
    public static void main(String[] args) throws Exception
    {
        System.setProperties(OWProperties.getProperties());
        RMIAdaptor adaptor = OWAppServerUtility.getRMIAdaptor();
        Object size = adaptor.invoke(new ObjectName("evbelix:service=LocalCacheStorage"), "getSize",
                new Object[] { args[0] }, new String[] { String.class.getName() });
        System.out.println("size=" + size);
        System.exit(0);
    }

    @Test
    public void clientJvmCallsAnMBeanOperationOverTheRMIAdaptor() throws Exception
    {
        File out = File.createTempFile("client", ".log");
        Process client = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("java.class.path"),
                "-Devbelix.home=" + System.getProperty("evbelix.home"),
                "-Devbelix.user.root=" + Files.createTempDirectory("evbelix-client"),
                OWServerClientTest.class.getName(), "client-category").redirectErrorStream(true).redirectOutput(out).start();
        int exit = client.waitFor();
        String log = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
        assertEquals(log, 0, exit);
        assertTrue(log, log.contains("size=1"));
    }
}
