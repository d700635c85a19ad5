package com.obviro.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.webservices.OWSoapClient;
import com.obviro.core.webservices.OWWSDLGenerator;
import com.obviro.evbelix.uddi.FindBusinessEvent;
import com.obviro.evbelix.uddi.NPBusinessDetail;
import com.obviro.evbelix.uddi.NPRegistryProfile;
import com.obviro.evbelix.uddi.PublishBusinessEvent;
import com.obviro.evbelix.uddi.PublishToUDDI;
import com.obviro.evbelix.uddi.RegistryProfileEvent;
import com.obviro.evbelix.uddi.UDDISearch;
import com.obviro.evbelix.uddi.addRegistryProfile;
import com.obviro.evbelix.uddi.deleteRegistryProfile;
import com.obviro.evbelix.webservices.BaseEvent;
import com.obviro.evbelix.webservices.DeployDefaultServices;
import com.obviro.evbelix.webservices.OWSoapDeployEvent;
import com.obviro.evbelix.webservices.OWSoapUndeployEvent;
import com.obviro.evbelix.webservices.UndeployWebService;

import host.UDDIRegistryStandIn;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The web applications through the form stylesheet behind the licence check (ServerBehindLicenceCheck), once the
 * startup step has deployed its SOAP services, posted as the stylesheet's script posts: a tree node, list entry or combo
 * box entry chosen puts its id in the explorer's field and posts its trigger. The UDDI tools use a registry profile of
 * the UDDI registry stand-in. Needs the MariaDB of .ci/mariadb.sh.
 */
public class WebApplicationsTest
{
	private static final String PROFILE = "web-applications-test";
	private static final String SERVICE = "webApplicationsSearch";
	private static final String EXECUTED = "webExecutionSearch";
	private static final String EXECUTION_CENTER = "http://localhost:8080/evbelix/wsexec";
	private static UDDIRegistryStandIn registry;

	@BeforeClass
	public static void start() throws Exception
	{
		ServerBehindLicenceCheck.start(true);
		// the startup rule's step after its licence step
		new OWRuleEngineClient().callRule(DeployDefaultServices.class.getName(), new BaseEvent());
		registry = new UDDIRegistryStandIn("publisher", "secret");
		RegistryProfileEvent add = new RegistryProfileEvent();
		NPRegistryProfile profile = new NPRegistryProfile();
		profile.setName(PROFILE);
		profile.setRegistryType("UDDI");
		profile.setInquiryURL(registry.getURL());
		profile.setPublishURL(registry.getURL());
		profile.setUserName("publisher");
		profile.setPassword("secret");
		profile.setIncludeInSearch(true);
		add.getRegistryProfiles().add(profile);
		new OWRuleEngineClient().callRule(addRegistryProfile.class.getName(), add);
		// a service of the execution center and the WSDL servlet, deployed as the deployment centre deploys one
		OWSoapDeployEvent deploy = new OWSoapDeployEvent();
		deploy.setSoapServiceID(EXECUTED);
		deploy.setServiceDescription("");
		deploy.setEvbelixRuleName(UDDISearch.class.getName());
		deploy.setUseAllAvailableParams(false);
		deploy.getEvbelixRuleParameterNames().add(FindBusinessEvent.class.getName());
		assertEquals(1, new OWSoapClient().deployWebservice(deploy));
		publishBusiness("Executed Co");
	}

	@AfterClass
	public static void removeWhatWasStored() throws Exception
	{
		RegistryProfileEvent delete = new RegistryProfileEvent();
		delete.setUpdateKey(PROFILE);
		new OWRuleEngineClient().callRule(deleteRegistryProfile.class.getName(), delete);
		for (String service : new String[] { SERVICE, EXECUTED })
		{
			OWSoapUndeployEvent undeploy = new OWSoapUndeployEvent();
			undeploy.setSoapServiceID(service);
			new OWRuleEngineClient().callRule(UndeployWebService.class.getName(), undeploy);
			OWWSDLGenerator.removeWSDLForService(service);
		}
		registry.stop();
	}

	private static String open(String application) throws Exception
	{
		OWWebTierTest.newBrowser();
		return OWWebTierTest.send("http://localhost:8080/evbelix/webapp?" + application, null).body();
	}

	private static void publishBusiness(String name) throws Exception
	{
		PublishBusinessEvent publish = new PublishBusinessEvent();
		publish.setPublishURL(registry.getURL());
		publish.setUserID("publisher");
		publish.setPassword("secret");
		NPBusinessDetail business = new NPBusinessDetail();
		business.setName(name);
		publish.getBusinessDetails().add(business);
		new OWRuleEngineClient().callRule(PublishToUDDI.class.getName(), publish);
	}

	private static String find(String page, String regex)
	{
		Matcher found = Pattern.compile(regex, Pattern.DOTALL).matcher(page);
		assertTrue(regex, found.find());
		return found.group(1);
	}

	/** The fields the page's form posts (not disabled: text, password, hidden, text areas), with the values given by name. */
	private static String fields(String page, String... values) throws Exception
	{
		StringBuilder fields = new StringBuilder();
		Matcher field = Pattern.compile("<input type=\"(?:text|password|hidden)\" name=\"(ow_[^\"]+)\" value=\"([^\"]*)\"([^>]*)>"
				+ "|<textarea name=\"(ow_[^\"]+)\"([^>]*)>(.*?)</textarea>", Pattern.DOTALL).matcher(page);
		while (field.find())
		{
			String name = field.group(1) != null ? field.group(1) : field.group(4);
			String value = unescape(field.group(1) != null ? field.group(2) : field.group(6));
			for (int i = 0; i < values.length; i += 2)
			{
				value = values[i].equals(name) ? values[i + 1] : value;
			}
			if (!(field.group(1) != null ? field.group(3) : field.group(5)).contains(" disabled"))
			{
				fields.append(OWWebTierTest.encode(name, value));
			}
		}
		return fields.toString();
	}

	private static String unescape(String html)
	{
		return html.replace("&lt;", "<").replace("&gt;", ">").replace("&quot;", "\"").replace("&#034;", "\"").replace("&#039;", "'")
				.replace("&amp;", "&");
	}

	/** A press of the button with that trigger (an icon button posts its name). */
	private static String press(String page, String action, String... values) throws Exception
	{
		Matcher button = Pattern.compile("name=\"([^\"]+)\" value=\"([^\"]*)\" data-action=\"" + action + "\"").matcher(page);
		assertTrue(page, button.find());
		String value = button.group(2).isEmpty() ? button.group(1) : button.group(2);
		return OWWebTierTest.post(page, action, button.group(1), OWWebTierTest.encode(button.group(1), value), fields(page, values));
	}

	/** A click on the tree node showing the text. */
	private static String pick(String page, String text, String... values) throws Exception
	{
		Matcher node = Pattern.compile("data-id=\"([^\"]*)\" onclick=\"return owPick\\(this, '([^']*)', '([^']*)'\\);\" data-action=\"([^\"]*)\"[^>]*>"
				+ Pattern.quote(text) + "<").matcher(page);
		assertTrue(page, node.find());
		String[] all = Arrays.copyOf(values, values.length + 2);
		all[values.length] = node.group(2);
		all[values.length + 1] = node.group(1);
		return OWWebTierTest.post(page, node.group(4), node.group(3), "", fields(page, all));
	}

	/** The list or combo box entry showing the text chosen (alone). */
	private static String choose(String page, String text, String... values) throws Exception
	{
		String before = page.substring(0, page.indexOf(">" + text + "</option>"));
		String list = find(before.substring(before.lastIndexOf("owChoose(this, '")), "owChoose\\(this, '([^']*)'");
		String[] all = Arrays.copyOf(values, values.length + 2);
		all[values.length] = list + "_selectedList";
		all[values.length + 1] = find(before.substring(before.lastIndexOf("<option ")), "value=\"([^\"]*)\"");
		return OWWebTierTest.post(page, find(before.substring(before.lastIndexOf("<option ")), "data-action=\"([^\"]*)\""), list, "",
				fields(page, all));
	}

	private static boolean disabled(String page, String action)
	{
		return find(page, "data-action=\"" + action + "\"([^>]*)>").contains(" disabled");
	}

	@Test
	public void deploymentCentreDeploysTheRuleSelected() throws Exception
	{
		String page = open("com.obviro.evbelix.webservices.DeploymentCenter");
		// a package holds no events: nothing to deploy
		page = pick(page, "com.obviro.evbelix.uddi");
		assertTrue(page, page.contains(">No Events</option>") && disabled(page, "deployButtonPressedTrigger"));
		page = pick(page, "UDDISearch");
		// the service ID typed, no stubs made, an event of the rule chosen
		page = choose(page, "com.obviro.evbelix.uddi.FindBusinessEvent", find(page, "<input type=\"text\" name=\"([^\"]+)\""), SERVICE,
				find(page, "name=\"([^\"]+_xxx)\""), "false");
		assertFalse(disabled(page, "deployButtonPressedTrigger"));
		page = press(press(page, "deployButtonPressedTrigger"), "deployYesButtonPressedTrigger");
		assertTrue(page, page.contains("Web Service <" + SERVICE + "> Deployed Successfully.") && page.contains(">" + SERVICE + "</option>"));
	}

	@Test
	public void publisherAddsABusiness() throws Exception
	{
		String page = open("com.obviro.evbelix.uddi.RegistryPublisher");
		page = press(choose(page, PROFILE), "getInfoTrigger");
		assertFalse(disabled(page, "addBusButtonTrigger"));
		page = press(page, "addBusButtonTrigger");
		// the business's name: the form's last text field not disabled
		String name = find(page, ".*<input type=\"text\" name=\"([^\"]+)\" value=\"[^\"]*\" style=\"[^\"]*\" class=\"ow\">");
		page = press(press(page, "continueButtonTrigger", name, "Web Publisher Business"), "publishButtonTrigger");
		assertTrue(page, page.contains("Business published successfully") && page.contains("<td>Web Publisher Business</td>"));
	}

	@Test
	public void registryBrowserListsTheBusinessesFound() throws Exception
	{
		for (String name : new String[] { "Browsed One", "Browsed Two", "Other" })
		{
			publishBusiness(name);
		}
		String page = open("com.obviro.evbelix.uddi.RegistryBrowser");
		page = choose(page, PROFILE);
		assertFalse(disabled(page, "searchButtonTrigger"));
		// the search text: the form's first text field
		page = press(page, "searchButtonTrigger", find(page, "<input type=\"text\" name=\"([^\"]+)\""), "Browsed");
		assertTrue(page, page.contains("Search Completed.") && page.contains(">Browsed One</a>") && page.contains(">Browsed Two</a>")
				&& !page.contains(">Other</a>"));
	}

	/** The execution center lists the service, shows its event's fields and calls its rule, as its pages post. */
	@Test
	public void executionCenterCallsADeployedServicesRule() throws Exception
	{
		OWWebTierTest.newBrowser();
		String page = OWWebTierTest.send(EXECUTION_CENTER, null).body();
		assertTrue(page, page.contains(">" + EXECUTED + "</a>") && page.contains("href='/evbelix/WSDL?" + EXECUTED + "'"));
		page = OWWebTierTest.send(EXECUTION_CENTER, "screenName=3&hiddenServiceName=" + EXECUTED).body();
		assertTrue(page, page.contains("Fill out the Values For the Event " + FindBusinessEvent.class.getName()));
		String call = "screenName=5&popID=" + find(page, "name='popID' value='([^']*)'") + "&hiddenServiceName=" + EXECUTED
				+ OWWebTierTest.encode("EnquiryURL", registry.getURL()) + "&StartsWith=Executed&ResponseFormat=html";
		page = OWWebTierTest.send(EXECUTION_CENTER, call).body();
		// the businesses found: the first one's details
		page = OWWebTierTest.send(EXECUTION_CENTER, "screenName=5&done=true&showID=" + find(page, "BusinessList.*?show\\((\\d+)\\)")).body();
		assertTrue(page, page.contains("<b>Executed Co</b>"));
		// a number field given a word: the page's error answer
		page = OWWebTierTest.send(EXECUTION_CENTER, "screenName=3&hiddenServiceName=" + EXECUTED).body();
		page = OWWebTierTest.send(EXECUTION_CENTER, call.replaceFirst("popID=[^&]*", "popID=" + find(page, "name='popID' value='([^']*)'")) + "&MaxRows=many").body();
		assertTrue(page, page.contains("Error invoking  Webservice " + EXECUTED));
	}

	/** A value typed in the event's form is there again, as typed, after a visit to an element of its list. */
	@Test
	public void executionCenterKeepsTheValuesTyped() throws Exception
	{
		OWWebTierTest.newBrowser();
		OWWebTierTest.send(EXECUTION_CENTER, null);
		String page = OWWebTierTest.send(EXECUTION_CENTER, "screenName=3&hiddenServiceName=" + EXECUTED).body();
		String[] ids = find(page, "value='Add New Element'[^>]*show\\((\\d+,\\d+)\\)").split(",");
		page = OWWebTierTest.send(EXECUTION_CENTER, "screenName=4&showID=" + ids[0] + "&popID=" + ids[1] + "&hiddenServiceName=" + EXECUTED
				+ OWWebTierTest.encode("StartsWith", "O'Brien")).body();
		page = OWWebTierTest.send(EXECUTION_CENTER, "screenName=4&showID=" + ids[1] + "&popID=" + find(page, "name='popID' value='([^']*)'")
				+ "&hiddenServiceName=" + EXECUTED).body();
		assertEquals("O'Brien", unescape(find(page, "name='StartsWith'[^>]*value='([^']*)'").replace("&#39;", "'")));
	}

	/** The execution center makes no object of a class that is no event's. */
	@Test
	public void executionCenterMakesNothingButABean() throws Exception
	{
		OWWebTierTest.newBrowser();
		OWWebTierTest.send(EXECUTION_CENTER, null);
		OWWebTierTest.send(EXECUTION_CENTER, "screenName=4&hiddenEventName=" + OWWebTierTest.NotAWebClassWEBGUI.class.getName());
		assertEquals(0, OWWebTierTest.NotAWebClassWEBGUI.made);
	}

	@Test
	public void wsdlServletAnswersADeployedServicesWSDL() throws Exception
	{
		OWWebTierTest.newBrowser();
		String wsdl = OWWebTierTest.send("http://localhost:8080/evbelix/WSDL?" + EXECUTED, null).body();
		assertTrue(wsdl, wsdl.contains("<definitions name=\"" + EXECUTED + "\"") && wsdl.contains("<xsd:element name='StartsWith'"));
		String unknown = OWWebTierTest.send("http://localhost:8080/evbelix/WSDL?noSuchService", null).body();
		assertTrue(unknown, unknown.contains("Unknown Service: noSuchService"));
	}

	@Test
	public void publisherAddsAnEvbelixDeployedService() throws Exception
	{
		String page = open("com.obviro.evbelix.uddi.RegistryPublisher");
		page = press(pick(press(choose(page, PROFILE), "getInfoTrigger"), "<td>Executed Co"), "busServiceButtonTrigger");
		page = press(choose(press(page, "addEvbelixServButtonTrigger"), EXECUTED), "continueButtonTrigger");
		page = press(page, "publishButtonTrigger");
		assertTrue(page, page.contains("Evbelix Deployed Web Service " + EXECUTED + " successfully published!"));
	}

	@Test
	public void genericClientCallsAServiceDeployedAtStart() throws Exception
	{
		String page = open("com.obviro.evbelix.webservices.GenericClient");
		// the request typed, for a service the startup step deployed
		String request = "<SOAP-ENV:Envelope xmlns:SOAP-ENV='http://schemas.xmlsoap.org/soap/envelope/'><SOAP-ENV:Body>"
				+ "<ns1:callrule xmlns:ns1='ListDeployableRules'><input/></ns1:callrule></SOAP-ENV:Body></SOAP-ENV:Envelope>";
		page = press(page, "Trigger2", find(page, "<textarea name=\"([^\"]+)\""), request);
		// the answer, in the response area
		assertTrue(page, page.contains(">com.obviro.evbelix.uddi.UDDISearch</item>"));
	}

	@Test
	public void securedApplicationOpenedByItsNameShowsItsLogin() throws Exception
	{
		String page = open("com.obviro.evbelix.apps.appframework.OWTestServerLogin");
		assertTrue(page, page.contains("<title>Logon") && page.contains("action=\"/evbelix/owsecurity?com.obviro.evbelix.apps.appframework.OWTestServerLoginWEBGUI\""));
	}
}
