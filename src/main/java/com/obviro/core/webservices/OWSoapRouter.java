/*
 * Servlet in front of the Apache SOAP message router. When HTTPS is enabled by a system property
 * read once in init, plain-HTTP GET and POST requests go to OWSoapServlet.redirectToSecure before
 * routing. If that call returns false, the request is still routed over the insecure connection.
 */
package com.obviro.core.webservices;

import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.soap.server.http.MessageRouterServlet;

public class OWSoapRouter extends MessageRouterServlet implements IOWWebServicesDefs {

	/**
	 * Set only in init; it is false before init runs and whenever the property is missing or not
	 * "true".
	 */
	private boolean usingSSL;
	
    /**
       Redirects to Secure port & protocol if currently using an unsecure connection.
       Else, services the request.
   */
  public void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {

    if (usingSSL) {
      if (!req.isSecure()) {
        if (OWSoapServlet.redirectToSecure(req, resp)) {
          return;
        }
      }
    }
    super.doGet(req, resp);
  }

  
    /**
       Redirects to Secure port & protocol if currently using an unsecure connection.
       Else, services the request.
   */
  public void doPost(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {

    if (usingSSL) {
      if (!req.isSecure()) {
        if (OWSoapServlet.redirectToSecure(req, resp)) {
          return;
        }
      }
    }
    super.doPost(req, resp);
  }

  /**
     Load the HTTPS enablement setting.
   */
  public void init() throws ServletException {

    super.init();

    // Boolean.getBoolean reads a JVM system property, not a servlet init parameter. It is true
    // only when the value equals "true", ignoring case.
    usingSSL = Boolean.getBoolean("evbelix.appserver.web.enable.https");

  }
	
		
}
