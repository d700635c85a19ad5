package com.obviro.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.security.OWLoginHelper;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.core.security.OWSecurityException;
import com.obviro.evbelix.core.security.NoParam;
import com.obviro.evbelix.core.security.OWGetAppSecurityPolicy;
import com.obviro.evbelix.core.security.OWGetAppSecurityPolicyEvent;
import com.obviro.evbelix.core.security.SeedAppSecurityPolicy;
import com.obviro.evbelix.core.usermanagement.OWUser;
import com.obviro.mbeans.IOWLocalCacheMBean;
import com.obviro.mbeans.OWLocalCacheMBean;
import com.obviro.mbeans.OWServerStatus;
import com.obviro.extensions.OWProperties;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.management.MBeanServer;
import javax.management.ObjectName;
import javax.security.auth.login.LoginException;

import org.jboss.jmx.adaptor.rmi.RMIAdaptor;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The server's parts started as the application server did (naming, EJBs, JMS, the annotated MBeans), without
 * the scheduler, so the startup MasterRule and its licence check do not run. Needs the MariaDB of .ci/mariadb.sh.
 */
public class OWServerStartTest
{
    private static MBeanServer server;

    /** The user of the login tests, saved through the security API; policies seeded here, if any, to remove at the end. */
    private static final String USER = "logintest";
    private static final List SEEDED_POLICIES = new ArrayList();

    @BeforeClass
    public static void startServer() throws Exception
    {
        System.setProperty("evbelix.home", new File("target/classes").getAbsolutePath());
        // the folder holding owareapps/, as in the start command (the web tier reads its REST settings there)
        System.setProperty("evbelix.user.root", new File("target/classes").getAbsolutePath());
        System.setProperty("java.security.auth.login.config", new File("target/classes/lib/auth.conf").getAbsolutePath());
        OWServerStart start = new OWServerStart();
        start.startHost();
        start.deploy("appserver");
        server = start.getServer();
        // what deploying status-service.xml does at the end of the startup rule: clients may connect
        OWServerStatus.setEvbelixServerReadyStatic(true);
        // the login policy as the installer seeds it, when the database has none yet; then a user as the user panel saves one
        OWSecurityAPI api = new OWSecurityAPI();
        try
        {
            api.getAppSecurityPolicy("loginAttempts");
        }
        catch (OWSecurityException none)
        {
            new OWRuleEngineClient().callRule(SeedAppSecurityPolicy.class.getName(), new NoParam());
            for (String category : new String[] { "LoginPolicy", "PasswordPolicy", "PasswordConstraint" })
            {
                SEEDED_POLICIES.addAll(api.getAppSecurityPolicies(category));
            }
        }
        OWUser user = new OWUser();
        user.setUserId(USER);
        user.setLastName("Login Test");
        user.setPassword(OWStringUtility.createPasswordFromString("right-pw"));
        api.saveUser(user);
        api.close();
    }

    @AfterClass
    public static void removeUserAndSeededPolicies() throws Exception
    {
        OWSecurityAPI api = new OWSecurityAPI();
        api.getBOMClient().deleteObject(api.loadUser(USER));
        if (!SEEDED_POLICIES.isEmpty())
        {
            api.getBOMClient().deleteObjects(SEEDED_POLICIES);
        }
        api.close();
    }

    /**
     * The client JVM: with one argument, a cache category's size over the RMIAdaptor; with a user and a password, a login
     * and then a rule called through the rule engine client.
     */
    public static void main(String[] args) throws Exception
    {
        System.setProperties(OWProperties.getProperties());
        if (args.length == 2)
        {
            // as the start scripts do: the login registers this JVM with the server under its process id
            System.setProperty("evbelix.processid", String.valueOf(ProcessHandle.current().pid()));
            new OWSecurityAPI().login(args[0], args[1]);
            OWGetAppSecurityPolicyEvent event = new OWGetAppSecurityPolicyEvent();
            event.setPolicyId("loginAttempts");
            event = (OWGetAppSecurityPolicyEvent) new OWRuleEngineClient().callRule(OWGetAppSecurityPolicy.class.getName(), event);
            System.out.println("loginAttempts=" + event.getPolicy().getValue());
            System.exit(0);
        }
        Object size = OWAppServerUtility.getRMIAdaptor().invoke(new ObjectName("evbelix:service=LocalCacheStorage"),
                "getSize", new Object[] { args[0] }, new String[] { String.class.getName() });
        System.out.println("size=" + size);
        System.exit(0);
    }

    /** Runs main above in a JVM of its own with the given arguments; returns its output, checking it ended well. */
    private static String runClient(String... args) throws Exception
    {
        File out = File.createTempFile("client", ".log");
        List<String> command = new ArrayList<String>();
        command.add(new File(System.getProperty("java.home"), "bin/java").getPath());
        command.add("-cp");
        command.add(System.getProperty("java.class.path"));
        command.add("-Devbelix.home=" + System.getProperty("evbelix.home"));
        command.add("-Devbelix.user.root=" + Files.createTempDirectory("evbelix-client"));
        command.add(OWServerStartTest.class.getName());
        for (String arg : args)
        {
            command.add(arg);
        }
        int exit = new ProcessBuilder(command).redirectErrorStream(true).redirectOutput(out).start().waitFor();
        String log = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
        assertEquals(log, 0, exit);
        return log;
    }

    @Test
    public void clientJvmCallsAnMBeanOperationOverTheRMIAdaptor() throws Exception
    {
        OWLocalCacheMBean.getInstance().put("client-category", "k1", "v1");
        String log = runClient("client-category");
        assertTrue(log, log.contains("size=1"));
    }

    @Test
    public void clientJvmLogsInAndCallsARule() throws Exception
    {
        String log = runClient(USER, "right-pw");
        assertTrue(log, log.contains("loginAttempts=3"));
    }

    @Test(expected = LoginException.class)
    public void wrongPasswordIsRefused() throws Exception
    {
        // the login module refuses a user it cannot validate
        OWLoginHelper.auth(USER, "wrong-pw".toCharArray());
    }

    @Test
    public void threeWrongPasswordsLockTheUserOut() throws Exception
    {
        OWSecurityAPI api = new OWSecurityAPI();
        OWUser user = new OWUser();
        user.setUserId("lockouttest");
        user.setLastName("Lockout Test");
        user.setPassword(OWStringUtility.createPasswordFromString("right-pw"));
        api.saveUser(user);
        try
        {
            // the seeded policy allows 3 attempts; then even the right password is refused for the lockout period
            for (String password : new String[] { "wrong-pw", "wrong-pw", "wrong-pw", "right-pw" })
            {
                try
                {
                    OWLoginHelper.auth("lockouttest", password.toCharArray());
                    fail(password + " accepted");
                }
                catch (LoginException refused)
                {
                }
            }
            assertNotNull(api.loadUser("lockouttest").getLockedOut());
        }
        finally
        {
            api.getBOMClient().deleteObject(api.loadUser("lockouttest"));
            api.close();
        }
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
