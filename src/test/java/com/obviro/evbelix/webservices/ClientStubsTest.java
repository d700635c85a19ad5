package com.obviro.evbelix.webservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.webservices.OWClientStubGenerator;
import com.obviro.core.webservices.OWSoapClient;
import com.obviro.evbelix.uddi.FindBusinessEvent;
import com.obviro.evbelix.uddi.FindServiceEvent;
import com.obviro.evbelix.uddi.NPBusinessDetail;
import com.obviro.evbelix.uddi.PublishBusinessEvent;
import com.obviro.evbelix.uddi.PublishToUDDI;
import com.obviro.evbelix.uddi.UDDISearch;
import com.obviro.evbelix.uddi.UDDISearchOptionsEvent;
import com.obviro.server.ServerBehindLicenceCheck;
import com.obviro.webservices.base.BaseClient;
import com.obviro.webservices.base.BaseVector;

import host.UDDIRegistryStandIn;

import java.io.File;
import java.nio.file.Files;

import javax.tools.ToolProvider;

import org.junit.BeforeClass;
import org.junit.Test;

/**
 * A rule deployed as a web service through the deployment centre's calls, once the startup step after the licence
 * step has run; its client stubs written by the program's own generator (three events, so numbered stubs and the
 * beans' stubs), compiled and called through the SOAP router as a client calls them: the UDDI search finds a business
 * published to the registry stand-in. Needs the MariaDB of .ci/mariadb.sh.
 */
public class ClientStubsTest
{
    @BeforeClass
    public static void startServer() throws Exception
    {
        ServerBehindLicenceCheck.start(true);
        new OWRuleEngineClient().callRule(DeployDefaultServices.class.getName(), new BaseEvent());
    }

    @Test
    public void generatedStubsCallTheDeployedRule() throws Exception
    {
        UDDIRegistryStandIn registry = new UDDIRegistryStandIn("publisher", "secret");
        PublishBusinessEvent publish = new PublishBusinessEvent();
        publish.setInquiryURL(registry.getURL());
        publish.setPublishURL(registry.getURL());
        publish.setUserID("publisher");
        publish.setPassword("secret");
        NPBusinessDetail business = new NPBusinessDetail();
        business.setName("Stub Bakery");
        publish.getBusinessDetails().add(business);
        new OWRuleEngineClient().callRule(PublishToUDDI.class.getName(), publish);

        OWSoapClient client = new OWSoapClient(System.getProperty("evbelix.webservices.adminrouter"));
        OWSoapDeployEvent deploy = new OWSoapDeployEvent();
        deploy.setSoapServiceID("StubSearch");
        deploy.setServiceDescription("");
        deploy.setEvbelixRuleName(UDDISearch.class.getName());
        deploy.setUseAllAvailableParams(true);
        assertEquals(1, client.deployWebservice(deploy));
        try
        {
            File dir = Files.createTempDirectory("stubs").toFile();
            String[] events = {FindServiceEvent.class.getName(), FindBusinessEvent.class.getName(),
                    UDDISearchOptionsEvent.class.getName()};
            OWClientStubGenerator.generateStubClassesForService(client, events, "StubSearch", true, dir.getPath());
            File[] sources = new File(dir, "com/obviro/webservices/stubsearch").listFiles();
            // compiled onto the class path, where the stubs' base classes find the beans' stubs by name
            String[] args = new String[sources.length + 4];
            args[0] = "-cp";
            args[1] = System.getProperty("java.class.path");
            args[2] = "-d";
            args[3] = "target/test-classes";
            for (int i = 0; i < sources.length; i++)
            {
                args[i + 4] = sources[i].getPath();
            }
            assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, args));
            Class<?> stubClass = Class.forName("com.obviro.webservices.stubsearch.StubSearch2");

            BaseClient stub = (BaseClient) stubClass.newInstance();
            assertTrue(stub.login("OWAdmin", "evbelix"));
            stubClass.getMethod("setEnquiryURL", String.class).invoke(stub, registry.getURL());
            stubClass.getMethod("setStartsWith", String.class).invoke(stub, "Stub");
            stubClass.getMethod("invoke").invoke(stub);
            BaseVector found = (BaseVector) stubClass.getMethod("getBusinessList").invoke(stub);
            assertEquals(1, found.size());
            assertEquals("Stub Bakery", found.get(0).readString("Name"));
        }
        finally
        {
            client.undeployWebservice("StubSearch");
            registry.stop();
        }
    }

    @Test
    public void stubsForAServiceNamedAloneCoverItsEvents() throws Exception
    {
        OWSoapClient client = new OWSoapClient(System.getProperty("evbelix.webservices.adminrouter"));
        OWSoapDeployEvent deploy = new OWSoapDeployEvent();
        deploy.setSoapServiceID("StubNamed");
        deploy.setServiceDescription("");
        deploy.setEvbelixRuleName(UDDISearch.class.getName());
        deploy.setUseAllAvailableParams(true);
        assertEquals(1, client.deployWebservice(deploy));
        try
        {
            File dir = Files.createTempDirectory("stubs").toFile();
            OWClientStubGenerator.generateStubClassesForService("StubNamed", dir.getPath());
            assertTrue(new File(dir, "com/obviro/webservices/stubnamed/StubNamed1.java").exists());
        }
        finally
        {
            client.undeployWebservice("StubNamed");
        }
    }
}
