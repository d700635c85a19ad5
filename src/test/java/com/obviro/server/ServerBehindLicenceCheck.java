package com.obviro.server;

import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.servlet.OWServletListener;
import com.obviro.evbelix.webservices.BaseEvent;
import com.obviro.evbelix.webservices.DeployDefaultServices;
import com.obviro.mbeans.OWServerStatus;

import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;

/**
 * Test support: starts the server's parts as OWServerStart does, but without its scheduler, so the startup MasterRule
 * and its licence check do not run (tries and tests begin behind the check). main keeps them up, with the web tier,
 * the REST back-end stand-in and the SOAP services deployed at start, for tries from client JVMs (bin/owlaunch) and
 * curl. With the web tier, its servlets start past OWServletListener's licence step (the live tier's listener refuses
 * web sessions without a licence).
 * Needs the MariaDB of .ci/mariadb.sh.
 */
public class ServerBehindLicenceCheck
{
    /** Starts naming, JMS, EJBs and the MBeans (and, with web, the web tier and the REST back-end stand-in). */
    public static OWServerStart start(boolean web) throws Exception
    {
        System.getProperties().putIfAbsent("evbelix.home", new File("target/classes").getAbsolutePath());
        System.getProperties().putIfAbsent("evbelix.user.root", System.getProperty("evbelix.home"));
        System.getProperties().putIfAbsent("java.security.auth.login.config",
                new File(System.getProperty("evbelix.home"), "lib/auth.conf").getAbsolutePath());
        OWServerStart start = new OWServerStart();
        start.startHost();
        start.deploy("appserver");
        if (web)
        {
            OWWebServer.start();
            AppserverRestStandIn.start(Integer.getInteger("evbelix.appserver.web.http.port", 8089));
            // the web tier past its listener's licence step: the web licence it caches once checked, for 100 sessions
            Constructor<?> checked = Class.forName("com.obviro.core.servlet.OWWebLicenseInfo").getDeclaredConstructor(boolean.class, int.class);
            checked.setAccessible(true);
            Field cache = OWServletListener.class.getDeclaredField("webLicenseInfo");
            cache.setAccessible(true);
            cache.set(null, checked.newInstance(true, 100));
        }
        // what deploying status-service.xml does at the end of the startup rule: clients may connect
        OWServerStatus.setEvbelixServerReadyStatic(true);
        return start;
    }

    /**
     * Writes target/classpath.txt, the dependencies' class path that bin/owlaunch and the installation's scripts read,
     * as `mvn dependency:build-classpath` does, where a test runs before it was written.
     */
    public static void writeOwlaunchClassPath() throws Exception
    {
        File dependencies = new File("target/classpath.txt");
        if (!dependencies.exists())
            java.nio.file.Files.write(dependencies.toPath(), System.getProperty("surefire.test.class.path",
                    System.getProperty("java.class.path")).getBytes(java.nio.charset.StandardCharsets.UTF_8));
    }

    public static void main(String[] args) throws Exception
    {
        start(true);
        // the startup rule's step after its licence step: the SOAP services deployed at start
        new OWRuleEngineClient().callRule(DeployDefaultServices.class.getName(), new BaseEvent());
        System.out.println("Server started behind the licence check");
        Thread.currentThread().join();
    }
}
