/*
 * Starts a JDK HTTP server on a free loopback port and points the appserver client at it through
 * two system properties. The handler records each request's method, URI, token, origin header and
 * body, then answers with a fixed JSON body and a settable status. Incoming servlet requests are
 * faked with dynamic proxies. One test goes through a resource method that sends an entity, and
 * the other calls forwardRequest directly with no entity. The server is stopped and the properties
 * cleared after each test.
 */
package com.obviro.rest.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.obviro.rest.nfv.resource.NetworkServiceResource;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Proxy;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.core.Response;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

/** forwardRequest against a small HTTP server on this machine that records what it got. */
public class AppserverClientTest {

    private HttpServer server;
    /**
     * The handler fills this before it sends the response, so the values are in place once the
     * forwarded call has its answer.
     */
    private final Map<String, String> got = new HashMap<>();
    /**
     * This is the status the handler answers with, and each test sets it before making its
     * request.
     */
    private int status = 200;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, and a backlog of 0 means the system default.
        server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), 0), 0);
        server.createContext("/", exchange -> {
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                // The request body is read fully before any answer is sent.
                in.transferTo(body);
            }
            got.put("method", exchange.getRequestMethod());
            got.put("uri", exchange.getRequestURI().toString());
            got.put("token", exchange.getRequestHeaders().getFirst("X-Auth-Token"));
            got.put("origin", exchange.getRequestHeaders().getFirst("Originating-URL"));
            // A request with no body is recorded as the empty string, which the no-entity test
            // expects.
            got.put("body", body.toString(StandardCharsets.UTF_8.name()));
            byte[] answer = "{\"job_id\":7}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // The exact content length is given so that the client reads the whole answer.
            exchange.sendResponseHeaders(status, answer.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(answer);
            }
        });
        server.start();
        System.setProperty(AppserverClient.PROPERTY_EVBELIX_APPSERVER_IP, "127.0.0.1");
        // The assigned port is read back from the bound address.
        System.setProperty("evbelix.appserver.web.http.port", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void stop() {
        server.stop(0);
        System.clearProperty(AppserverClient.PROPERTY_EVBELIX_APPSERVER_IP);
        System.clearProperty("evbelix.appserver.web.http.port");
    }

    /** A request as the web server's REST servlet (/evbelix/rest/*) sees it. */
    private static HttpServletRequest request(String method, String path, String query) {
        // The proxy answers only the methods listed here, and every other method returns null.
        // Only the X-Auth-Token header has a value.
        return (HttpServletRequest) Proxy.newProxyInstance(AppserverClientTest.class.getClassLoader(),
                new Class<?>[] { HttpServletRequest.class }, (proxy, m, args) -> {
                    switch (m.getName()) {
                    case "getMethod": return method;
                    case "getContextPath": return "/evbelix";
                    case "getServletPath": return "/rest";
                    case "getRequestURI": return "/evbelix/rest" + path;
                    // The request URL names a different host and port than the test server, so the
                    // origin header can be told apart from the target.
                    case "getRequestURL": return new StringBuffer("http://web.example:8080/evbelix/rest" + path);
                    case "getQueryString": return query;
                    case "getHeader": return "X-Auth-Token".equals(args[0]) ? "tok-1" : null;
                    default: return null;
                    }
                });
    }

    @Test
    public void entityGoesAsSnakeCaseJsonAndTheAnswerComesBack() throws Exception {
        status = 202;
        // The path carries an encoded space and the uuid argument a plain one. The forwarded URI
        // keeps %20, while the body holds the plain "ns 1".
        Response answer = new NetworkServiceResource().terminate(request("PUT", "/nfv/nsr/ns%201/terminate", "force=true"), "ns 1");

        assertEquals("PUT", got.get("method"));
        // The forwarded URI drops the /evbelix context path but keeps the servlet path /rest, then
        // appends the query after '?'.
        assertEquals("/rest/nfv/nsr/ns%201/terminate?force=true", got.get("uri"));
        assertEquals("tok-1", got.get("token"));
        // The origin header is the incoming request URL without its query string.
        assertEquals("http://web.example:8080/evbelix/rest/nfv/nsr/ns%201/terminate", got.get("origin"));
        assertTrue(got.get("body"), got.get("body").contains("\"uuid\":\"ns 1\""));
        assertEquals(202, answer.getStatus());
        // The answer body comes back as the raw string, together with the server's content type.
        assertEquals("{\"job_id\":7}", answer.getEntity());
        assertEquals("application/json", answer.getMediaType().toString());
    }

    @Test
    public void callsWithoutEntityForwardNoBodyAndKeepTheStatus() throws Exception {
        status = 404;
        // A null query string leaves no '?' in the forwarded URI.
        Response answer = AppserverClient.forwardRequest(request("PUT", "/nfv/vnfd/v1/enable", null));

        assertEquals("PUT", got.get("method"));
        assertEquals("/rest/nfv/vnfd/v1/enable", got.get("uri"));
        assertEquals("", got.get("body"));
        // A 404 from the server comes back as the response status, with no exception thrown.
        assertEquals(404, answer.getStatus());
    }
}
