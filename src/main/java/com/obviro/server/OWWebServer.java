/*
 * Starts an embedded Jetty server that serves the evbelix-web folder from the class path at
 * context /evbelix. The no-argument start reads the port from a system property and passes it to
 * start(int). start(int) builds the WebAppContext, adds a filter that runs only on forward
 * dispatches and a servlet for internal sign-in checks, starts the server and logs the port it
 * actually bound. The filter wraps each forwarded request so that its query string loses the
 * trailing parameters that came from the forwarding request.
 */
package com.obviro.server;

import com.obviro.core.rest.IRESTDefs;

import java.io.IOException;
import java.net.URL;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.List;

import javax.servlet.DispatcherType;
import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletRequestWrapper;

import org.apache.log4j.Logger;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.servlet.FilterHolder;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * The web tier: runs the evbelix web application (evbelix-web/WEB-INF/web.xml on the class path: the servlets of
 * com.obviro.core.servlet and the REST application) in embedded Jetty at context /evbelix, on the web server port
 * (evbelix.synergy.port), with the stand-in of the portal's sign-in check (PortalSignInStandIn).
 */
public class OWWebServer
{
	private static final Logger log = Logger.getLogger(OWWebServer.class);

	public static final String CONTEXT_PATH = "/evbelix";
	public static final String WEB_RESOURCES = "evbelix-web";

	/** Starts the web tier on the configured web server port. */
	public static Server start() throws Exception
	{
		// Integer.getInteger falls back to 8080 when the property is missing or is not a whole
		// number.
		return start(Integer.getInteger(IRESTDefs.PROPERTY_EVBELIX_SYNERGY_PORT, 8080).intValue());
	}

	/** Starts the web tier on the given port (0 takes a free one); returns the started server. */
	public static Server start(int port) throws Exception
	{
		// The folder must be on the class path; otherwise getResource returns null and
		// toExternalForm below throws.
		URL base = OWWebServer.class.getClassLoader().getResource(WEB_RESOURCES);
		WebAppContext context = new WebAppContext();
		context.setContextPath(CONTEXT_PATH);
		context.setResourceBase(base.toExternalForm());
		// Classes are looked up in the server's own class loader before the web application's, so
		// both use one copy of the program's classes.
		context.setParentLoaderPriority(true);
		context.setThrowUnavailableOnStartupException(true);
		// a forward's query string as the application server's web container gave it (the servlets read the application
		// name from it)
		context.addFilter(new FilterHolder(new ForwardQueryFilter()), "/*", EnumSet.of(DispatcherType.FORWARD));
		// the web server's portal, which REST sign-in asks at this port to check a user's password
		context.addServlet(PortalSignInStandIn.class, "/rest/auth/internal");
		// With port 0 Jetty picks a free port, so the log line reads the real port back from
		// getURI().
		Server server = new Server(port);
		server.setHandler(context);
		server.start();
		log.info("Web tier started at http://localhost:" + server.getURI().getPort() + CONTEXT_PATH);
		return server;
	}

	/** Gives a forwarded request the query string of the forward's target alone: Jetty appends the forwarding request's. */
	static class ForwardQueryFilter implements Filter
	{
		public void init(FilterConfig config)
		{
		}

		public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain) throws IOException, ServletException
		{
			chain.doFilter(new HttpServletRequestWrapper((HttpServletRequest) request)
			{
				@Override
				public String getQueryString()
				{
					String query = super.getQueryString();
					String forwarding = (String) getAttribute(RequestDispatcher.FORWARD_QUERY_STRING);
					// A request with no query, or one that was not forwarded, passes through
					// unchanged.
					if (query == null || forwarding == null)
						return query;
					// Strips the values to keep only the forwarding query's parameter names, so
					// "a=1&b=2" becomes ["a", "b"].
					List<String> names = Arrays.asList(forwarding.replaceAll("=[^&]*", "").split("&"));
					String[] items = query.split("&");
					int end = items.length;
					// Drops items from the end while their name is among those names, but always
					// keeps the first item; with "app=orders&a=1&b=2", end goes 3, 2, 1 and the
					// result is "app=orders".
					while (end > 1 && names.contains(items[end - 1].replaceAll("=.*", "")))
						end--;
					return String.join("&", Arrays.copyOf(items, end));
				}
			}, response);
		}

		public void destroy()
		{
		}
	}
}
