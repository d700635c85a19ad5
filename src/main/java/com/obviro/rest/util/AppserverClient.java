/*
 * Forwards an incoming servlet request to the application server and copies the answer into a new
 * JAX-RS Response. forwardRequest builds the target with appserverUri, copies selected headers
 * through copyHeader, and can serialize a body with the shared ObjectMapperSingleton mapper. It
 * then calls the shared Jersey client with the same HTTP method. The upstream response is read
 * into a String and closed before returning. A URI that cannot be built, or a body that cannot be
 * written, ends in a 400 response without contacting the server.
 */
package com.obviro.rest.util;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.core.rest.IRESTDefs;
import com.fasterxml.jackson.core.JsonProcessingException;

import java.net.URI;
import java.net.URISyntaxException;

import javax.servlet.http.HttpServletRequest;
import javax.ws.rs.client.Client;
import javax.ws.rs.client.ClientBuilder;
import javax.ws.rs.client.Entity;
import javax.ws.rs.client.Invocation;
import javax.ws.rs.core.HttpHeaders;
import javax.ws.rs.core.MediaType;
import javax.ws.rs.core.Response;

import org.apache.log4j.Logger;
import org.glassfish.jersey.client.ClientProperties;

/**
 * Passes a REST call received by the web server on to the application server, which does the
 * work: same method and path (under /rest), same query, the Accept, Content-Type and
 * X-Auth-Token headers, and the calling URL in Originating-URL. The application server's answer
 * (status, body and type) is returned as it came.
 * <p>
 * The application server is reached at the host in evbelix.appserver.ip (this machine when
 * unset) and its web port (evbelix.appserver.web.http.port, or the https port when
 * appserver.enable.https is set).
 */
public final class AppserverClient {

    public static final String PROPERTY_EVBELIX_APPSERVER_IP = "evbelix.appserver.ip";

    /** Where the application server serves its REST resources. */
    public static final String REST_PATH = "/rest";

    private static Logger log4j = Logger.getLogger(AppserverClient.class);

    // The JAX-RS client checks that PUT carries a body; calls like enable/disable forward
    // none, so that check is off.
    private static final Client client = ClientBuilder.newClient()
            .property(ClientProperties.SUPPRESS_HTTP_COMPLIANCE_VALIDATION, Boolean.TRUE);

    private AppserverClient() {
    }

    /**
     * Forwards the request without a body.
     */
    public static Response forwardRequest(HttpServletRequest request) {
        // Passing null selects the branch of the two-argument overload that sends no body.
        return forwardRequest(request, null);
    }

    /**
     * Forwards the request with the given entity as its body, written as snake_case JSON.
     */
    public static Response forwardRequest(HttpServletRequest request, Object entity) {
        URI uri;
        // A path or query that does not form a valid URI is answered here with 400 instead of
        // being thrown to the calling resource.
        try {
            uri = appserverUri(request);
        } catch (URISyntaxException e) {
            log4j.error("Cannot build the application server URL for " + request.getRequestURL(), e);
            return Response.status(Response.Status.BAD_REQUEST).build();
        }
        log4j.debug("Forwarding " + request.getMethod() + " " + request.getRequestURL() + " to " + uri);

        Invocation.Builder call = client.target(uri).request();
        copyHeader(request, call, HttpHeaders.ACCEPT);
        copyHeader(request, call, HttpHeaders.CONTENT_TYPE);
        copyHeader(request, call, IRESTDefs.X_AUTH_TOKEN_HEADER);
        // This is the full URL of the incoming request, with scheme and host but without the query
        // string.
        call.header(IRESTDefs.HEADER_ORIGINATING_URL, request.getRequestURL().toString());

        Response upstream;
        if (entity == null) {
            // The incoming method name is reused as given, so GET, DELETE and a PUT with no body
            // all go through the generic method call.
            upstream = call.method(request.getMethod());
        } else {
            String json;
            try {
                // The body is serialized here rather than by the client's providers, so the
                // snake_case and NON_NULL settings of the shared mapper apply, and it is sent as
                // application/json.
                json = ObjectMapperSingleton.getContext(entity.getClass()).writeValueAsString(entity);
            } catch (JsonProcessingException e) {
                log4j.error("Cannot write the request body for " + uri, e);
                return Response.status(Response.Status.BAD_REQUEST).build();
            }
            upstream = call.method(request.getMethod(), Entity.entity(json, MediaType.APPLICATION_JSON_TYPE));
        }

        // The body is buffered as text so that the finally block can close the upstream response.
        // An upstream reply with no body gives a response with status only and no media type.
        try {
            Response.ResponseBuilder answer = Response.status(upstream.getStatus());
            if (upstream.hasEntity()) {
                answer.entity(upstream.readEntity(String.class)).type(upstream.getMediaType());
            }
            return answer.build();
        } finally {
            upstream.close();
        }
    }

    /**
     * The request URL with the application server's scheme, host and port.
     */
    static URI appserverUri(HttpServletRequest request) throws URISyntaxException {
        // Boolean.getBoolean is true only when the property equals "true", ignoring case. Any
        // other value, or no value, selects http.
        boolean https = Boolean.getBoolean("appserver.enable.https");
        String host = System.getProperty(PROPERTY_EVBELIX_APPSERVER_IP, "localhost");
        int port = https
                ? Integer.getInteger(OWAppServerUtility.HTTPS_PORT_PROPERTY, 8489).intValue()
                : Integer.getInteger(OWAppServerUtility.HTTP_PORT_PROPERTY, 8089).intValue();
        // The part of the path after this web application's REST servlet, and the query, as
        // received (still encoded).
        String path = request.getRequestURI().substring(
                request.getContextPath().length() + request.getServletPath().length());
        String query = request.getQueryString();
        return new URI((https ? "https" : "http") + "://" + host + ":" + port + REST_PATH + path
                + (query != null ? "?" + query : ""));
    }

    /**
     * A header absent from the request is skipped, so the upstream call never carries an empty
     * value. For a repeated header, getHeader returns only the first value.
     */
    private static void copyHeader(HttpServletRequest request, Invocation.Builder call, String name) {
        String value = request.getHeader(name);
        if (value != null) {
            call.header(name, value);
        }
    }
}
