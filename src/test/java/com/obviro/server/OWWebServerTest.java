package com.obviro.server;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.obviro.core.rest.auth.TokenManager;
import com.obviro.extensions.OWProperties;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.eclipse.jetty.server.Server;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

/** The web tier in embedded Jetty: REST resources behind the auth token, a forwarded call, the licensed servlets. */
public class OWWebServerTest
{
	private static Server web;
	private static HttpServer backEnd;
	private static String base;
	private static final HttpClient http = HttpClient.newHttpClient();

	@BeforeClass
	public static void start() throws Exception
	{
		System.setProperty("evbelix.home", new File("target/classes").getAbsolutePath());
		// the configured REST packages are read from owareapps/*/server/conf under evbelix.user.root
		System.setProperty("evbelix.user.root", new File(OWWebServerTest.class.getResource("/owareapps").toURI()).getParent());
		// the settings the server's PropertyLoader puts in place before the web tier runs
		System.setProperties(OWProperties.getProperties());
		backEnd = AppserverRestStandIn.start(0);
		System.setProperty("evbelix.appserver.web.http.port", String.valueOf(backEnd.getAddress().getPort()));
		web = OWWebServer.start(0);
		base = "http://localhost:" + web.getURI().getPort() + OWWebServer.CONTEXT_PATH;
	}

	@AfterClass
	public static void stop() throws Exception
	{
		web.stop();
		backEnd.stop(0);
	}

	private static HttpResponse<String> send(HttpRequest.Builder request) throws Exception
	{
		return http.send(request.build(), HttpResponse.BodyHandlers.ofString());
	}

	@Test
	public void restAnswersBehindTheTokenAndForwardsToTheAppserver() throws Exception
	{
		String sample = base + "/rest/nfv/vim/sample-json";
		assertEquals(401, send(HttpRequest.newBuilder(URI.create(sample))).statusCode());

		String token = TokenManager.generateToken("admin").getTokenId();
		HttpResponse<String> json = send(HttpRequest.newBuilder(URI.create(sample)).header("X-Auth-Token", token));
		assertEquals(200, json.statusCode());
		assertTrue(new ObjectMapper().readTree(json.body()).isObject());

		HttpResponse<String> forwarded = send(HttpRequest.newBuilder(URI.create(base + "/rest/nfv/vim"))
			.header("X-Auth-Token", token).header("Content-Type", "application/json").header("Accept", "application/json")
			.POST(HttpRequest.BodyPublishers.ofString("{\"name\":\"vim-1\"}")));
		assertEquals(200, forwarded.statusCode());
		JsonNode echo = new ObjectMapper().readTree(forwarded.body());
		assertEquals("POST", echo.get("method").asText());
		assertEquals("/rest/nfv/vim", echo.get("path").asText());
		assertEquals(token, echo.get("headers").get("X-auth-token").asText());
		assertEquals("vim-1", echo.get("body").get("name").asText());
	}

	@Test
	public void servletsRefuseNewWebSessionsWithoutALicence() throws Exception
	{
		for (String path : new String[] { "/webapp?com.obviro.evbelix.apps.appframework.OWRunFormTest", "/owi?ow_ibd_image",
				"/owsecurity?com.obviro.evbelix.apps.appframework.OWTestServerLoginWEBGUI" })
		{
			HttpResponse<String> answer = send(HttpRequest.newBuilder(URI.create(base + path)));
			assertEquals(200, answer.statusCode());
			assertFalse(answer.headers().firstValue("Set-Cookie").isPresent());
		}
		HttpResponse<String> error = send(HttpRequest.newBuilder(URI.create(base + "/owerror")));
		assertTrue(error.body().contains("Web Session Terminated"));
	}
}
