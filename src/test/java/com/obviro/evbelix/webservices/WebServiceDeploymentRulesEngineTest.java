/*
 * Starts an in-process rule engine once for the class and writes a WSDL template with
 * placeholders, pointing system properties at it, at the temporary WSDL folder and at the router
 * path. Each test deploys a rule with DeployRuleAsWebService, then checks the written WSDL, the
 * entry from ListDeployedServices and the event description from ListEventDetails, and removes the
 * service with UndeployWebService. Service IDs end in System.nanoTime, so tests sharing the one
 * engine never collide on a name.
 */
package com.obviro.evbelix.webservices;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obviro.core.ejb.ruleengine.InProcessRuleEngine;
import com.obviro.core.webservices.IOWWebServicesDefs;

import java.io.File;
import java.nio.file.Files;

import evbelix.job.GetJobState;
import evbelix.job.GetJobStateEvent;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.ClassRule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * The web service deployment rules called through the rule engine: a rule deployed as a service is kept with its
 * WSDL, listed, described by its event, and gone once undeployed (no SOAP server is needed for these).
 */
public class WebServiceDeploymentRulesEngineTest
{
  /**
   * The folder is a class rule so it lives as long as the engine started once in start.
   */
  @ClassRule
  public static TemporaryFolder wsdlFolder = new TemporaryFolder();

  @BeforeClass
  public static void start() throws Exception
  {
    InProcessRuleEngine.start();
    // the WSDL template and folder of the server's web services settings
    File _template = wsdlFolder.newFile("template.wsdl");
    // Deployment replaces each placeholder, as the assertions show. OW_WEB_SERVICE_NAME becomes
    // the service ID, OW_WEB_SERVICE_DESCRIPTION the description, OW_WEB_SERVICE_SCHEMAS the
    // event's element schema and OW_WEB_SERVICE_RPC_LOCATION a location containing the router
    // path.
    Files.write(_template.toPath(), ("<definitions name=\"OW_WEB_SERVICE_NAME\"><documentation>OW_WEB_SERVICE_DESCRIPTION</documentation>"
        + "<types>OW_WEB_SERVICE_SCHEMAS</types><service><port location=\"OW_WEB_SERVICE_RPC_LOCATION\"/></service></definitions>").getBytes("UTF-8"));
    System.setProperty("evbelix.webservices.wsdltemplatelocation", _template.getPath());
    // Deployment writes the file id.wsdl into this folder, which the first test reads back.
    System.setProperty(IOWWebServicesDefs.WSDL_FILE_LOC, wsdlFolder.getRoot().getPath());
    System.setProperty("evbelix.webservices.soaprouter.file", "/soap/servlet/rpcrouter");
  }

  @AfterClass
  public static void stop()
  {
    InProcessRuleEngine.stop();
  }

  private static ListServicesEvent listed() throws Exception
  {
    // The result holds parallel lists of service names, rule names and descriptions.
    return (ListServicesEvent) InProcessRuleEngine.callRule(ListDeployedServices.class.getName(), new ListServicesEvent());
  }

  private static int undeploy(String pServiceID) throws Exception
  {
    OWSoapUndeployEvent _undeploy = new OWSoapUndeployEvent();
    _undeploy.setSoapServiceID(pServiceID);
    // The status is 1 when the service was removed and -1 when the ID is unknown.
    return ((OWSoapUndeployEvent) InProcessRuleEngine.callRule(UndeployWebService.class.getName(), _undeploy)).getStatus();
  }

  @Test
  public void deployedRuleIsListedWithItsEventUntilUndeployed() throws Exception
  {
    String _id = "JobState" + System.nanoTime();
    OWSoapDeployEvent _deploy = new OWSoapDeployEvent();
    _deploy.setSoapServiceID(_id);
    _deploy.setEvbelixRuleName(GetJobState.class.getName());
    _deploy.setServiceDescription("state of a job");
    _deploy.setUseAllAvailableParams(true);
    assertEquals(1, ((OWSoapDeployEvent) InProcessRuleEngine.callRule(DeployRuleAsWebService.class.getName(), _deploy)).getStatus());
    String _wsdl = new String(Files.readAllBytes(new File(wsdlFolder.getRoot(), _id + ".wsdl").toPath()), "UTF-8");
    // With the ID JobState123, the WSDL must open with that name and the description "state of a
    // job", carry the router path in its port, and declare an element JobID taken from the rule's
    // event.
    assertTrue(_wsdl, _wsdl.contains("<definitions name=\"" + _id + "\"><documentation>state of a job<") && _wsdl.contains("/soap/servlet/rpcrouter") && _wsdl.contains("<xsd:element name='JobID'"));

    ListServicesEvent _list = listed();
    // The position of the ID among the service names selects the matching rule name and
    // description in the other two lists.
    int _at = _list.getDeployedServiceNames().indexOf(_id);
    assertTrue(_list.getDeployedServiceNames().toString(), _at >= 0);
    assertEquals(GetJobState.class.getName(), _list.getDeployedRuleNames().get(_at));
    assertEquals("state of a job", _list.getDeployedServiceDescriptions().get(_at));

    ListEventDetailsEvent _details = new ListEventDetailsEvent();
    _details.setServiceID(_id);
    _details.setEventName(GetJobStateEvent.class.getName());
    _details = (ListEventDetailsEvent) InProcessRuleEngine.callRule(ListEventDetails.class.getName(), _details);
    // The attribute list is printed on failure; any attribute at all passes.
    assertTrue(String.valueOf(_details.getEventAttributes().getAttributes()), _details.getEventAttributes().getAttributes().size() > 0);

    assertEquals(1, undeploy(_id));
    // After undeploying, a fresh listing no longer contains the ID.
    assertFalse(listed().getDeployedServiceNames().contains(_id));
  }

  /** The details that stub generation asks of a deployed rule whose event holds a bean with a table of its own type. */
  @Test
  public void eventWithABeanHoldingItsOwnTypeIsDescribed() throws Exception
  {
    String _id = "EventDetails" + System.nanoTime();
    OWSoapDeployEvent _deploy = new OWSoapDeployEvent();
    _deploy.setSoapServiceID(_id);
    _deploy.setEvbelixRuleName(ListAllDetailsForEvent.class.getName());
    _deploy.setServiceDescription("details of an event");
    _deploy.setUseAllAvailableParams(true);
    assertEquals(1, ((OWSoapDeployEvent) InProcessRuleEngine.callRule(DeployRuleAsWebService.class.getName(), _deploy)).getStatus());
    // The try/finally undeploys the service even when the bean check fails.
    try
    {
      ListEventDetailsEvent _details = new ListEventDetailsEvent();
      _details.setServiceID(_id);
      _details.setEventName(ListAllEventDetailsEvent.class.getName());
      _details = (ListEventDetailsEvent) InProcessRuleEngine.callRule(ListEventDetails.class.getName(), _details);
      // The test passes when describing the event completes and EventDetails appears among the
      // bean classes, despite the bean's table of its own type.
      assertTrue(String.valueOf(_details.getBeanClasses()), _details.getBeanClasses().containsKey(EventDetails.class.getName()));
    }
    finally
    {
      undeploy(_id);
    }
  }

  @Test
  public void undeployingAnUnknownServiceGivesStatusMinusOne() throws Exception
  {
    // An ID that was never deployed gives -1 rather than an exception.
    assertEquals(-1, undeploy("NoSuchService" + System.nanoTime()));
  }
}
