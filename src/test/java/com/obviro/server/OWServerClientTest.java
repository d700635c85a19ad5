package com.obviro.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.core.security.IOWSecurityDef;
import com.obviro.core.security.OWLoginHelper;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.core.security.OWSecurityException;
import com.obviro.evbelix.core.usermanagement.OWUser;
import com.obviro.extensions.OWProperties;
import com.obviro.mbeans.OWLocalCacheMBean;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.PrivilegedExceptionAction;
import java.util.Date;

import javax.management.ObjectName;
import javax.security.auth.Subject;

import org.jboss.jmx.adaptor.rmi.RMIAdaptor;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A client JVM against the started server (its parts as in OWServerStartTest, without the first tickler run and its
 * licence check): a JAAS login against a user of the database, then an MBean operation over the RMIAdaptor.
 * Needs the MariaDB of .ci/mariadb.sh.
 */
public class OWServerClientTest
{
    private static final String USER = "clienttest";
    private static final String PASSWORD = "clienttest-pw";

    @BeforeClass
    public static void startServer() throws Exception
    {
        System.setProperty("evbelix.home", new File("target/classes").getAbsolutePath());
        System.setProperty("evbelix.user.root", Files.createTempDirectory("evbelix-user").toString());
        System.setProperty("java.security.auth.login.config", new File("target/classes/lib/auth.conf").getAbsolutePath());
        OWServerStart start = new OWServerStart();
        start.startHost();
        start.deploy("appserver");
        Subject system = new Subject();
        system.getPrincipals().add(IOWSecurityDef.EVBELIX_SYSTEM_USER_PRINCIPAL);
        Subject.doAs(system, (PrivilegedExceptionAction<Void>) () -> {
            OWSecurityAPI security = new OWSecurityAPI();
            try
            {
                security.loadUser(USER);
            }
            catch (OWSecurityException notFound)
            {
                OWUser user = new OWUser();
                user.setUserId(USER);
                user.setPassword(OWStringUtility.createPasswordFromString(PASSWORD));
                user.setEffectiveDate(new Date(System.currentTimeMillis() - 86400000L));
                user.setLastPasswordChange(new Date());
                security.saveUser(user);
            }
            return null;
        });
        OWLocalCacheMBean.getInstance().put("client-category", "k1", "v1");
    }

    /** Second JVM: logs in, then reads the size of a cache category through the RMIAdaptor, as that user. */
    public static void main(String[] args) throws Exception
    {
        System.setProperties(OWProperties.getProperties());
        Subject subject = OWLoginHelper.auth(args[0], args[1].toCharArray());
        Object size = Subject.doAs(subject, (PrivilegedExceptionAction<Object>) () -> {
            RMIAdaptor adaptor = OWAppServerUtility.getRMIAdaptor();
            return adaptor.invoke(new ObjectName("evbelix:service=LocalCacheStorage"), "getSize",
                    new Object[] { "client-category" }, new String[] { String.class.getName() });
        });
        System.out.println("user=" + subject.getPrincipals().iterator().next().getName() + " size=" + size);
        System.exit(0);
    }

    @Test
    public void clientJvmLogsInAndCallsAnMBeanOperation() throws Exception
    {
        File out = File.createTempFile("client", ".log");
        Process client = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(),
                "-cp", System.getProperty("java.class.path"),
                "-Devbelix.home=" + System.getProperty("evbelix.home"),
                "-Devbelix.user.root=" + Files.createTempDirectory("evbelix-client"),
                "-Djava.security.auth.login.config=" + System.getProperty("java.security.auth.login.config"),
                OWServerClientTest.class.getName(), USER, PASSWORD).redirectErrorStream(true).redirectOutput(out).start();
        int exit = client.waitFor();
        String log = new String(Files.readAllBytes(out.toPath()), StandardCharsets.UTF_8);
        assertEquals(log, 0, exit);
        assertTrue(log, log.contains("user=" + USER + " size=1"));
    }
}
