package com.obviro.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMClientUtility;
import com.obviro.core.ejb.ruleengine.OWRuleEngineClient;
import com.obviro.core.security.OWPermission;
import com.obviro.core.security.OWPermissionCollection;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.core.security.OWSecurityException;
import com.obviro.evbelix.core.security.NoParam;
import com.obviro.evbelix.core.security.SeedAppSecurityPolicy;
import com.obviro.evbelix.core.usermanagement.OWUser;
import com.obviro.evbelix.security.OWSecurityPolicy;

import java.net.CookieManager;
import java.net.URI;
import java.net.URLEncoder;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/**
 * The web tier behind the licence check (ServerBehindLicenceCheck): a web application's generated form through the
 * form stylesheet, web login of a user made with "force password change" (the change-password page, then the
 * application with the new password), an image, REST sign-in through the portal stand-in. Pages are
 * posted as the stylesheet's form does: a button's post, then the page again (passthruRefresh) when the answer is the
 * changes made.
 */
public class OWWebTierTest implements IOWBOMInternalUseMarker
{
	private static final String BASE = "http://localhost:8080/evbelix";
	private static final String USER = "webtiertest";
	private static final String REST_USER = "webtierrest";
	private static final String SEQUENCE = "com.obviro.evbelix.apps.appframework.OWTestServerLogin";
	private static final List SEEDED = new ArrayList();
	private static OWSecurityPolicy grant;
	private static HttpClient browser;

	@BeforeClass
	public static void start() throws Exception
	{
		ServerBehindLicenceCheck.start(true);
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
				SEEDED.addAll(api.getAppSecurityPolicies(category));
			}
		}
		for (String name : new String[] { USER, REST_USER })
		{
			OWUser user = new OWUser();
			user.setUserId(name);
			user.setLastName("Web Tier Test");
			user.setPassword(OWStringUtility.createPasswordFromString("right-pw"));
			user.setForcePasswordChange(name.equals(USER));
			api.saveUser(user);
		}
		api.close();
		// the user may run the login test sequence, as the Security Manager's permission panel saves it
		grant = new OWSecurityPolicy();
		grant.setName(SEQUENCE);
		OWPermission execute = new OWPermission(USER, "execute", "[Entry]");
		OWPermissionCollection permissions = (OWPermissionCollection) execute.newPermissionCollection();
		permissions.add(execute);
		grant.setPermCollection(permissions);
		bom().commitObject(grant);
	}

	@AfterClass
	public static void removeWhatWasStored() throws Exception
	{
		OWSecurityAPI api = new OWSecurityAPI();
		api.getBOMClient().deleteObject(api.loadUser(USER));
		api.getBOMClient().deleteObject(api.loadUser(REST_USER));
		if (!SEEDED.isEmpty())
		{
			api.getBOMClient().deleteObjects(SEEDED);
		}
		api.close();
		bom().deleteObject(grant);
	}

	private static IOWBOMClient bom() throws Exception
	{
		return OWBOMClientUtility.getIOWBOMClient(new OWWebTierTest(), "com.obviro.security_dbase", "com.obviro.security_server",
				false, true, false);
	}

	static void newBrowser()
	{
		browser = HttpClient.newBuilder().cookieHandler(new CookieManager()).build();
	}

	static HttpResponse<String> send(String url, String form) throws Exception
	{
		HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(url));
		if (form != null)
		{
			request.header("Content-Type", "application/x-www-form-urlencoded").POST(HttpRequest.BodyPublishers.ofString(form));
		}
		return browser.send(request.build(), HttpResponse.BodyHandlers.ofString());
	}

	static String encode(String name, String value)
	{
		return "&" + URLEncoder.encode(name, StandardCharsets.UTF_8) + "=" + URLEncoder.encode(value, StandardCharsets.UTF_8);
	}

	/** Posts the page's form as a click on the button with that text; its text and password fields take the values given, in order. */
	private static String click(String page, String button, String... texts) throws Exception
	{
		StringBuilder fields = new StringBuilder();
		Matcher field = Pattern.compile("<input type=\"(text|password|hidden)\" name=\"(ow_[^\"]+)\" value=\"([^\"]*)\"").matcher(page);
		for (int i = 0; field.find();)
		{
			boolean typed = !field.group(1).equals("hidden") && i < texts.length;
			fields.append(encode(field.group(2), typed ? texts[i++] : field.group(3)));
		}
		Matcher clicked = Pattern.compile("name=\"([^\"]+)\" value=\"" + button + "\" data-action=\"([^\"]*)\"").matcher(page);
		assertTrue(page, clicked.find());
		return post(page, clicked.group(2), clicked.group(1), encode(clicked.group(1), button), fields.toString());
	}

	/** Posts the page's form as its script does: the trigger, its component, what was pressed and the fields given. */
	static String post(String page, String action, String component, String pressed, String fields) throws Exception
	{
		Matcher form = Pattern.compile("<form[^>]*action=\"([^\"]*)\"").matcher(page);
		assertTrue(page, form.find());
		String url = URI.create(BASE).resolve(form.group(1).replace("&amp;", "&")).toString();
		String answer = send(url, "actionName=" + action + encode("componentName", component) + pressed + fields).body();
		// the changes the trigger made: the page again
		return answer.startsWith("{") ? send(url, "passthruRefresh=true" + fields).body() : answer;
	}

	@Test
	public void webApplicationFormRunsItsButtons() throws Exception
	{
		newBrowser();
		String page = send(BASE + "/webapp?com.obviro.evbelix.uddi.RegistryProfileManager", null).body();
		assertTrue(page, page.contains("<title>Registry Profile Manager") && page.contains(">Profile Name:"));
		page = click(page, "New");
		// fields: the password, the user, the publish and inquiry URLs, the profile name
		String empty = click(page, "Add", "pw", "user", "http://localhost/publish", "http://localhost/inquiry", "");
		assertTrue(empty, empty.contains("Please enter a profile name."));
		String named = click(empty, "Add", "pw", "user", "http://localhost/publish", "http://localhost/inquiry", "web-tier-profile");
		assertTrue(named, named.contains("Confirm add new profile ?"));
		assertFalse(named, named.contains("Please enter a profile name."));
	}

	@Test
	public void webLoginAndPasswordChange() throws Exception
	{
		newBrowser();
		String login = send(BASE + "/webapp?" + SEQUENCE + "WEBGUI", null).body();
		assertTrue(login, login.contains("<title>Logon"));
		// fields: the application server, the user, the password
		String refused = click(login, "Logon", "Default", USER, "typo-pw");
		assertTrue(refused, refused.contains("Login failed for user " + USER));
		// the right password: the change-password page alone, and only the typo counted as a failed login
		String expired = click(refused, "Logon", "Default", USER, "right-pw");
		assertTrue(expired, expired.contains("Old Password:") && !expired.contains("<title>Logon"));
		OWSecurityAPI api = new OWSecurityAPI();
		assertEquals(1, api.loadUser(USER).getFailedLogins());
		api.close();
		// a wrong old password is refused
		String change = "submit=submit&newpassword=new-pw&confirmpassword=new-pw&oldpassword=";
		String wrong = send(BASE + "/owcngpwd", change + "wrong-pw").body();
		assertTrue(wrong, wrong.contains("Login failed") && !wrong.contains("Password changed"));
		assertTrue(send(BASE + "/owcngpwd", change + "right-pw").body().contains("Password changed"));
		newBrowser();
		login = send(BASE + "/owsecurity?" + SEQUENCE + "WEBGUI", null).body();
		String passed = click(login, "Logon", "Default", USER, "new-pw");
		assertTrue(passed, passed.contains("IF YOU CAN SEE ME"));
	}

	@Test
	public void imageServletAnswersAnImage() throws Exception
	{
		newBrowser();
		HttpResponse<String> image = send(BASE + "/owi?com.obviro.common.images.fc_form_action_widget_icon_24x24", null);
		assertEquals(200, image.statusCode());
		assertEquals("image/gif", image.headers().firstValue("Content-Type").get());
		assertTrue(image.body().startsWith("GIF"));
	}

	@Test
	public void imageServletAnswersNoOtherResource() throws Exception
	{
		newBrowser();
		assertEquals("", send(BASE + "/owi?evbelix-web/wsexec.css", null).body());
	}

	/** Named as a web form is, but neither a web application nor an event: the web tier makes none of it by name. */
	public static class NotAWebClassWEBGUI
	{
		static int made;

		public NotAWebClassWEBGUI()
		{
			made++;
		}
	}

	@Test
	public void webTierMakesNothingButAnApplicationByName() throws Exception
	{
		newBrowser();
		String page = send(BASE + "/owsecurity?" + NotAWebClassWEBGUI.class.getName(), null).body();
		assertTrue(page, page.contains("Security Form Invalid"));
		newBrowser();
		send(BASE + "/webapp?" + NotAWebClassWEBGUI.class.getName(), null);
		assertEquals(0, NotAWebClassWEBGUI.made);
	}

	@Test
	public void restSignInGivesATokenForTheRightPassword() throws Exception
	{
		newBrowser();
		for (String password : new String[] { "wrong-pw", "" })
		{
			assertEquals(401, rest("/rest/auth", null, "{\"username\":\"" + REST_USER + "\",\"password\":\"" + password + "\"}").statusCode());
		}
		HttpResponse<String> signedIn = rest("/rest/auth", null, "{\"username\":\"" + REST_USER + "\",\"password\":\"right-pw\"}");
		assertEquals(signedIn.body(), 202, signedIn.statusCode());
		String token = new ObjectMapper().readTree(signedIn.body()).get("tokenId").asText();
		JsonNode get = new ObjectMapper().readTree(rest("/rest/nfv/vim", token, null).body());
		assertEquals("GET", get.get("method").asText());
		JsonNode post = new ObjectMapper().readTree(rest("/rest/nfv/vim", token, "{\"name\":\"vim-web\"}").body());
		assertEquals("POST", post.get("method").asText());
		assertEquals("vim-web", post.get("body").get("name").asText());
	}

	private static HttpResponse<String> rest(String path, String token, String json) throws Exception
	{
		HttpRequest.Builder request = HttpRequest.newBuilder(URI.create(BASE + path)).header("Accept", "application/json");
		if (token != null)
		{
			request.header("X-Auth-Token", token);
		}
		if (json != null)
		{
			request.header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(json));
		}
		return browser.send(request.build(), HttpResponse.BodyHandlers.ofString());
	}
}
