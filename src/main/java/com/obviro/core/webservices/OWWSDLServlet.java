/*
 * Serves WSDL over HTTP GET. The raw query string names the service, and an OWSoapClient pointed
 * at the admin router fetches that service's WSDL. The first soap:address location is then
 * rewritten to the current SOAP router, and the XML is written to the response. If any step
 * throws, the response switches to HTML and reports the query string in escaped form.
 */
package com.obviro.core.webservices;

import com.obviro.common.utility.OWWSUtility;
import com.obviro.core.servlet.OWServlet;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.SingleThreadModel;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.log4j.Logger;

/**
 * This servlet provides WSDL information for web services deployed in EvbeLix
 */
public class OWWSDLServlet extends HttpServlet implements SingleThreadModel, IOWWebServicesDefs {	
	private static final Logger log = Logger.getLogger(OWWSDLServlet.class);
	
	/**
	 * Services WSDL Requests for WebServices with associated rule/event models.
	 * 
	 * @param req HttpServletRequest
	 * @param resp HttpServletResponse
	 */
	public void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
		
		if (log.isTraceEnabled()) {
			OWServlet.debugInfo(req, resp);
		}
		
		String queryStr = req.getQueryString();
		
		PrintWriter out = resp.getWriter();
		try {
			resp.setContentType("text/xml");			
			OWSoapClient ows = new OWSoapClient(OWWSUtility.getAdminRouter());
			// The whole query string is passed as the lookup key. For a request like
			// ...?MyService, that key is "MyService".
			String wsdl = ows.getWSDL(queryStr);
			// Only the first match is replaced, and only the exact form location='...' with a
			// single space before "/>". A location containing whitespace, or one in double quotes,
			// is left unchanged.
			if (wsdl != null) wsdl = wsdl.replaceFirst("<soap:address location='\\S+' />", String.format("<soap:address location='%s' />", OWWSUtility.getSoapRouter()));
			if (log.isTraceEnabled()) {
				log.trace("******************************************");
				log.trace("->" + wsdl);
				log.trace("******************************************");
			}
			// A null WSDL is printed as the text "null".
			out.println(wsdl);
		} catch (Exception e) {
			//Invalid WSDL find request
			resp.setContentType("text/html");			
			out.println("Unknown Service: " + escapeHtml(queryStr));
		}
	}
	
	// Escapes HTML special characters so the query string cannot inject markup
	private static String escapeHtml(String text) {
		// A request with no query string gives a null here, which becomes "null" in the message.
		if (text == null) return "null";
		StringBuilder escaped = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
				case '<': escaped.append("&lt;"); break;
				case '>': escaped.append("&gt;"); break;
				case '&': escaped.append("&amp;"); break;
				case '"': escaped.append("&quot;"); break;
				// The apostrophe uses a numeric character reference.
				case '\'': escaped.append("&#39;"); break;
				default: escaped.append(c);
			}
		}
		return escaped.toString();
	}
}
