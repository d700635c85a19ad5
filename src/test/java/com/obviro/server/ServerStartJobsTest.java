package com.obviro.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.rulemgmt.OWRuleEngineMgmtClient;
import com.obviro.core.webservices.OWWSDLGenerator;
import com.obviro.evbelix.core.rulemgmt.LoadRule;
import com.obviro.evbelix.core.rulemgmt.LoadRuleParamSet;
import com.obviro.evbelix.webservices.DeployRuleAsWebService;
import com.obviro.evbelix.webservices.OWSoapDeployEvent;
import com.obviro.evbelix.webservices.OWSoapUndeployEvent;
import com.obviro.evbelix.webservices.UndeployWebService;
import com.obviro.extensions.OWProperties;
import com.obviro.mbeans.OWJMSStartupJBossMQ;
import com.obviro.mbeans.OWLoadedRuleDeployer;
import com.obviro.mbeans.OWLocalCacheMBean;
import com.obviro.mbeans.OWSysDeployer;
import com.obviro.runtime.OWGenericRuleExecutor;

import java.io.File;
import java.io.Serializable;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.management.ObjectName;
import javax.management.StandardMBean;

import org.jboss.system.ServiceMBean;
import org.jboss.system.ServiceMBeanSupport;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * Jobs of the server start, run behind the licence check (the server's parts without the scheduler). Needs the MariaDB
 * of .ci/mariadb.sh.
 */
public class ServerStartJobsTest
{
    private static final File TEMPLATE = new File("target/classes/owareapps/installprops/lib/mbean_attr_overrides.template");

    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private static OWServerStart start;

    @BeforeClass
    public static void startServer() throws Exception
    {
        // the installation folder as the README's start gives it: relative to the working folder
        System.setProperty("evbelix.home", "target/classes");
        System.setProperty("evbelix.user.root", "target/classes");
        // the start writes the template of the MBean settings when there is none
        TEMPLATE.delete();
        start = ServerBehindLicenceCheck.start(false);
    }

    @Test
    public void aRuleCalledAsynchronouslyRunsFromItsObjectMessage() throws Exception
    {
        // execRuleAsync -> the queue of AsyncRuleExecQueue -> OWAsyncRuleEngine, which runs the generic rule
        new OWGenericRuleExecutor().executeOnServerAsync(OWLocalCacheMBean.class.getName(), "put",
                new Class[] { String.class, Serializable.class, Object.class }, new Object[] { "async-category", "k", "v" });
        for (int i = 0; i < 100 && OWLocalCacheMBean.getInstance().getSize("async-category") == 0; i++)
            Thread.sleep(100);
        assertEquals(1, OWLocalCacheMBean.getInstance().getSize("async-category"));
    }

    @Test
    public void aRuleLoadedThroughTheRuleManagementIsDeployedFromTheDeployFolder() throws Exception
    {
        LoadRuleParamSet load = new LoadRuleParamSet();
        load.setName("evbelix.Trace");
        File jar = new File("target/classes/server/evbelix/deploy/lr-evbelix.Trace.jar");
        try
        {
            new OWRuleEngineClient().callRule(LoadRule.class.getName(), load);
            assertTrue(jar.exists());
            OWRuleEngineMgmtClient rules = new OWRuleEngineMgmtClient();
            assertTrue(rules.getLoadedRuleNamesList().contains("evbelix.Trace"));
            rules.reloadRules();
        }
        finally
        {
            OWLoadedRuleDeployer.getInstance().localUnLoadRules();
            jar.delete();
            new File("target/classes/temp/loadedrulejars/lr-evbelix.Trace.jar").delete();
        }
    }

    /** What the JMS MBean asks of the JMS server's destination manager. */
    public interface DestinationCreatorMBean
    {
        void createTopic(String name, String jndiName);

        void createQueue(String name, String jndiName);
    }

    public static class DestinationCreator implements DestinationCreatorMBean
    {
        String created;

        public void createTopic(String name, String jndiName)
        {
            created = name + " " + jndiName;
        }

        public void createQueue(String name, String jndiName)
        {
            created += ", " + name + " " + jndiName;
        }
    }

    @Test
    public void theJmsMBeanCreatesTopicsAndQueuesThroughTheDestinationManager() throws Exception
    {
        ObjectName manager = new ObjectName("jboss.mq:service=DestinationManager");
        DestinationCreator creator = new DestinationCreator();
        start.getServer().unregisterMBean(manager);
        start.getServer().registerMBean(creator, manager);
        try
        {
            new OWJMSStartupJBossMQ().createTopic("topic/JobTest");
            new OWJMSStartupJBossMQ().createQueue("queue/JobTest");
            assertEquals("Evbelix-topic/JobTest topic/JobTest, Evbelix-queue/JobTest queue/JobTest", creator.created);
        }
        finally
        {
            start.getServer().unregisterMBean(manager);
            start.getServer().registerMBean(new StandardMBean(new ServiceMBeanSupport(), ServiceMBean.class), manager);
        }
    }

    @Test
    public void theSystemDeployerStartsWithTheLoaderRepositoryOfTheServersMBeanServer()
    {
        assertNotNull(OWSysDeployer.repository);
    }

    @Test
    public void theSystemDeployerCommandBuildsTheApplicationFromTheOwareapps() throws Exception
    {
        // an owareapp with a jar in its lib and its module jar built into the application
        File root = tmp.getRoot();
        new File(root, "owareapps/tryapp/backend").mkdirs();
        new File(root, "owareapps/tryapp/lib").mkdirs();
        Files.write(new File(root, "owareapps/tryapp/lib/trylib.jar").toPath(), new byte[0]);
        File ear = new File(root, "server/evbelix/deploy/evbelix.ear");
        ear.mkdirs();
        Files.write(new File(ear, "tryapp.jar").toPath(), new byte[0]);
        // the command as bin/owlaunch starts it, on the server's folders under root
        String home = new File("target/classes").getAbsolutePath();
        Process command = new ProcessBuilder(new File(System.getProperty("java.home"), "bin/java").getPath(), "-cp",
                System.getProperty("java.class.path"), "-Devbelix.home=" + home, "-Devbelix.user.root=" + root,
                "-DJBOSS_ROOT=" + root, "-DCONFIG_DIR=" + root + "/server/evbelix", "-Dant.home=" + home,
                "-DEVBELIX_JBOSS_CONF=" + home + "/server/evbelix/conf", OWSysDeployer.class.getName()).inheritIO().start();
        assertEquals(0, command.waitFor());
        assertTrue(new File(ear, "lib/trylib.jar").exists());
        String application = new String(Files.readAllBytes(new File(ear, "META-INF/application.xml").toPath()), StandardCharsets.UTF_8);
        assertTrue(application, application.contains("<module><java>tryapp.jar</java></module>"));
    }

    @Test
    public void theStartWritesTheTemplateOfTheMBeanSettingsBesideTheInstallationsSettings() throws Exception
    {
        assertEquals(TEMPLATE.getAbsoluteFile(), new File(OWProperties.getInstallPropsLibDirPath(), TEMPLATE.getName()).getAbsoluteFile());
        String template = new String(Files.readAllBytes(TEMPLATE.toPath()), StandardCharsets.UTF_8);
        assertTrue(template, template.contains("HAServiceController.PingInterval="));
    }

    @Test
    public void theStatusServiceThatTheUserServicesStarterPutsInTheDeployFolderIsDeployed() throws Exception
    {
        // as the startup rule does once its checks passed
        start.getServer().invoke(new ObjectName("evbelix:service=EvbelixServicesStarter"), "startEvbelixUserServices", null, null);
        ObjectName status = new ObjectName("evbelix:service=ServerStatus");
        for (int i = 0; i < 50 && !start.getServer().isRegistered(status); i++)
            Thread.sleep(100);
        assertEquals(Boolean.TRUE, start.getServer().getAttribute(status, "EvbelixServerReady"));
        new File("target/classes/server/evbelix/deploy/status-service.xml").delete();
    }

    @Test
    public void aRuleDeployedAsAWebServiceGetsItsWsdlFromTheShippedTemplateAndSettings() throws Exception
    {
        OWSoapDeployEvent deploy = new OWSoapDeployEvent();
        deploy.setSoapServiceID("JobStateJobTest");
        deploy.setEvbelixRuleName("evbelix.job.GetJobState");
        deploy.setServiceDescription("state of a job");
        deploy.setUseAllAvailableParams(true);
        try
        {
            assertEquals(1, ((OWSoapDeployEvent) new OWRuleEngineClient().callRule(DeployRuleAsWebService.class.getName(), deploy)).getStatus());
            String wsdl = new String(Files.readAllBytes(new File("target/classes/evbelix-web/wsdl/JobStateJobTest.wsdl").toPath()), StandardCharsets.UTF_8);
            assertTrue(wsdl, wsdl.contains("<definitions name=\"JobStateJobTest\"") && wsdl.contains("<xsd:element name='JobID'")
                    && wsdl.contains("<soap:address location=\"http://"));
        }
        finally
        {
            OWSoapUndeployEvent undeploy = new OWSoapUndeployEvent();
            undeploy.setSoapServiceID("JobStateJobTest");
            new OWRuleEngineClient().callRule(UndeployWebService.class.getName(), undeploy);
            OWWSDLGenerator.removeWSDLForService("JobStateJobTest");
        }
    }
}
