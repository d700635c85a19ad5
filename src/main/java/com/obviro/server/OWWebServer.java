package com.obviro.server;

import com.obviro.core.rest.IRESTDefs;

import java.net.URL;

import org.apache.log4j.Logger;
import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.webapp.WebAppContext;

/**
 * The web tier: runs the evbelix web application (evbelix-web/WEB-INF/web.xml on the class path: the servlets of
 * com.obviro.core.servlet and the REST application) in embedded Jetty at context /evbelix, on the web server port
 * (evbelix.synergy.port).
 */
public class OWWebServer
{
	private static final Logger log = Logger.getLogger(OWWebServer.class);

	public static final String CONTEXT_PATH = "/evbelix";
	public static final String WEB_RESOURCES = "evbelix-web";

	/** Starts the web tier on the configured web server port. */
	public static Server start() throws Exception
	{
		return start(Integer.getInteger(IRESTDefs.PROPERTY_EVBELIX_SYNERGY_PORT, 8080).intValue());
	}

	/** Starts the web tier on the given port (0 takes a free one); returns the started server. */
	public static Server start(int port) throws Exception
	{
		URL base = OWWebServer.class.getClassLoader().getResource(WEB_RESOURCES);
		WebAppContext context = new WebAppContext();
		context.setContextPath(CONTEXT_PATH);
		context.setResourceBase(base.toExternalForm());
		context.setParentLoaderPriority(true);
		context.setThrowUnavailableOnStartupException(true);
		Server server = new Server(port);
		server.setHandler(context);
		server.start();
		log.info("Web tier started at http://localhost:" + server.getURI().getPort() + CONTEXT_PATH);
		return server;
	}
}
