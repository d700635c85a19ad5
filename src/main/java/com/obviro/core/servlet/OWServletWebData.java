/*
 * Parses an HttpServletRequest once into lookup tables, so later code can read parameters without
 * going back to the request. The constructor copies every parameter into two tables: one holds all
 * values as a Vector and one holds only the first value. It also captures the request URL and the
 * checked session. getParam, getParamNames and the flag readers built on them use the first-value
 * table, while get and getParamsMap expose the multi-value table. addHTMLViewerData and
 * addImageData fill per-session tables that other servlets read back by key.
 */
package com.obviro.core.servlet;

import com.obviro.common.widget.components.OWImageBytes;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Map;
import java.util.Vector;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.servlet.http.HttpUtils;

import org.apache.log4j.Logger;

/**
 * this class keeps track of the parameter within the HttpServletRequest. this
 * is useful so that we don't have to keep getting the parameters continuously
 * from the HttpServletRequest
 */

public class OWServletWebData {

	private static final Logger log = Logger
			.getLogger(OWServletWebData.class);

	/**
	 * Maps each parameter name to a Vector of all its values in request order.
	 */
	private java.util.Hashtable hashTable = null;
	/**
	 * Maps each parameter name to its first value only; stays null after the no-argument
	 * constructor or a null request, which the readers below check for.
	 */
	private java.util.Hashtable singleValHash = null;
	private String urlString = null;

	// for extra url encoded params
	private Hashtable queryHashTable = null;
	private HttpSession session = null;
	// if the user requested work from the server, we issue the "doGet" method
	// to the server. (just to do the processing work for the target
	// component)
	private boolean isDoGet = false;
	private boolean isFromMainServlet = false;
	private boolean isFromServletMgr = false;

	/**
	 * Enumeration of request parameter names, used up by the constructor's copy loop.
	 */
	java.util.Enumeration objects = null;

	HttpServletRequest request = null;
	HttpServletResponse response = null;
	// default the width of the scrollbars to 17 pixels
	private int clientScrollBarWidth = 17;

	/**
	 * Builds an empty holder where only the multi-value table exists, so getParam and
	 * getParamNames both return null.
	 */
	public OWServletWebData() {
		hashTable = new Hashtable();
	}

	public OWServletWebData(HttpServletRequest request,
			HttpServletResponse response, boolean processRequest) {
		super();

		this.request = request;
		this.response = response;

		// With no request, returns before any table or URL is built, leaving urlString, session
		// and both tables null.
		if ((request == null)) {

			if (log.isDebugEnabled())
				log.debug(this.getClass().getName()
						+ "<const>()----> " + " getRequestURL :"
						+ (" request was null"));

			return;
		}
		if (log.isDebugEnabled()) {
			// The debug loop uses up this enumeration, so the copy loop below asks the request for
			// a fresh one.
			Enumeration params = request.getParameterNames();
			int len = 0;
			while (params.hasMoreElements()) {
				log.debug("Request param #"+ len++ + " is : "+ params.nextElement());
			}
			log.debug("There were "+ len +" requestparameters");
		}

		if (log.isDebugEnabled()) {
			log.debug(this.getClass().getName() + "  "
					+ "<const>()---->" + "info: ");
			OWServlet.debugInfo(request, response);
		}

		urlString = HttpUtils.getRequestURL(request).toString();

		if (log.isDebugEnabled())
			log.debug(this.getClass().getName() + "<const>()----> " + " getRequestURL :" + ( urlString));

		// A failure here is printed and swallowed; session then stays null, so callers of
		// getSessionObject must handle null.
		try {
			session = OWServletListener.getCheckedSession(request);
		} catch (Exception e) {
          e.printStackTrace();
		}

		if (processRequest) {
			isDoGet = true;

		} else {
			isDoGet = false;
		}

		int endLoc = urlString.lastIndexOf("/null");

		if (endLoc >= 0) {
			urlString = urlString.substring(0, endLoc);
		}

		hashTable = new Hashtable();
		singleValHash = new Hashtable();

		objects = request.getParameterNames();
		int counter = 0;
		
		if (log.isDebugEnabled()) {
			log.debug("***About to go through param names**********");
		}
		// For a query a=1&a=2, hashTable gets a -> [1, 2] and singleValHash gets a -> "1"; the
		// puts repeat for each value but store the same key and Vector.
		while (objects.hasMoreElements()) {
			Vector data = null;
			String key = (String) objects.nextElement();

			String[] values = null;

			if (log.isDebugEnabled()) {
				log.debug("*****************************************************");
				
			}
			if (log.isDebugEnabled()) {
				log.debug("*****************************************************");
			}
			if (log.isDebugEnabled()) {
				log.debug("******************START DATA***************************");
			}

			values = request.getParameterValues(key);
			

			// A name with null or zero values goes into neither table, so get and getParam both
			// return null for it.
			if (values != null) {
				data = new Vector();

				for (int h = 0; h < values.length; h++) {

					if (values.length >= 1) {
						//it is impossible that values.length < 1
						singleValHash.put(key, values[0]);
						

					}
					data.addElement(values[h]);
					

					hashTable.put(key, data);

				}
			}

		}

		if (log.isDebugEnabled()) {
			log.debug("*");
			log.debug("*");
			log.debug("*");
			log.debug("*");
			log.debug("* IMPORTANT INFO BELOW");
			log.debug("*");
			log.debug("COMPONENTNAME: " + getParam("componentName"));
			log.debug("ACTIONNAME: " + getParam("actionName"));
			log.debug("*");
			log.debug("*");
			log.debug("*");
			log.debug("*");

			log.debug("******************END DATA***************************");
			log.debug("*****************************************************");

			log.debug("*****************************************************");
			
		}
	}

	public String getUrlString() {
		if (log.isDebugEnabled()) {
			log.debug("");
			log.debug("");
			log.debug("");
			log.debug("");
			log.debug(this.getClass().getName()
					+ ".getUrlString()----> " + " Returning :"
					+ (urlString));

			log.debug("");
			log.debug("");
			log.debug("");
			log.debug("");
		}
		return urlString;
	}

	public void setUrlString(String input) {
		urlString = input;
	}

	public javax.servlet.http.HttpSession getSessionObject() {
		if (log.isDebugEnabled())
			log.debug("getSessionObject()- <Enter> ");
		return session;
	}

	public void setSessionObject(javax.servlet.http.HttpSession input) {
		session = input;
	}

	public Vector get(String key) {
		// we assume this is a multi-param that has selected values
		return (Vector) hashTable.get(key);

	}

	/**
	 * Returns the first value sent for the key, or null when the key is absent or no request was
	 * parsed.
	 */
	public String getParam(String key) {
		String result = null;

		if (singleValHash != null) {
			result = (String) singleValHash.get(key);

		}

		return result;

	}

	public boolean getProcessRequest() {
		return isDoGet;
	}

	public void setIsFromMainServlet(boolean value) {
		isFromMainServlet = value;
	}

	public void setIsFromServletMgr(boolean value) {
		isFromServletMgr = value;
	}

	public boolean isFromMainServlet() {
		return isFromMainServlet;
	}

	public boolean isFromServletMgr() {
		return isFromServletMgr;
	}

	/**
	 * Counts distinct parameter names; several values of one name count once.
	 */
	public int getParamNamesSize() {
		int result = 0;
		if (singleValHash != null) {
			result = singleValHash.keySet().size();

		}
		return result;
	}

	/**
	 * Returns null rather than an empty enumeration when no request was parsed; toString relies on
	 * that.
	 */
	public java.util.Enumeration getParamNames() {
		java.util.Enumeration result = null;
		if (singleValHash != null) {
			result = singleValHash.keys();
		}
		return result;
	}

	/**
	 * Writes one "Param: name = first value" line per name, in the table's unspecified order.
	 */
	public String toString() {
		String result = null;
		Enumeration enumres = getParamNames();
		if (enumres == null) {
			result = "no parameters";
			return result;
		}

		StringBuffer stringToReturn = new StringBuffer();

		while (enumres.hasMoreElements()) {
			String tempKey = (String) enumres.nextElement();
			stringToReturn.append("Param: " + tempKey + " = "
					+ getParam(tempKey) + "\n");

		}

		return stringToReturn.toString();
	}

	public HttpServletRequest getHttpRequest() {
		return request;
	}

	public HttpServletResponse getHttpResponse() {
		return response;
	}

	/**
	 * Stores the markup under hashCode in a per-session table created on first use;
	 * OWSubServlet.doGet reads it by the htmlViewer parameter and removes it. Needs a non-null
	 * session.
	 */
	public void addHTMLViewerData(String hashCode, String xmlDocument) {
		Hashtable table = (Hashtable) getSessionObject().getAttribute(
				"HTMLVIEWERDATA");
		if (table == null) {
			table = new Hashtable();
			getSessionObject().setAttribute("HTMLVIEWERDATA", table);
		}
		table.put(hashCode, xmlDocument);

	}

	/**
	 * Uses the same lazy per-session table pattern as addHTMLViewerData, under its own attribute
	 * name, holding image bytes by key.
	 */
	public void addImageData(String hashCode, OWImageBytes imageData) {
		Hashtable table = (Hashtable) getSessionObject().getAttribute(
				"_IMAGEDATA_");
		if (table == null) {
			table = new Hashtable();
			getSessionObject().setAttribute("_IMAGEDATA_",
					table);
		}
		table.put(hashCode, imageData);

	}

	/**
	 * Returns the live multi-value table itself, whose values are Vectors of strings.
	 */
	Map getParamsMap() {
		return hashTable;
	}

	/**
	 * Re-reads scrollbarwidth on each call: "20" gives 20, a missing or empty value gives 0 rather
	 * than the field's default of 17, and a non-numeric value throws NumberFormatException.
	 */
	public int getClientScrollBarWidth() {
		if ((getParam("scrollbarwidth") != null)
				&& (getParam("scrollbarwidth").length() != 0)) {
			clientScrollBarWidth = Integer
					.parseInt(getParam("scrollbarwidth"));

		} else {
			clientScrollBarWidth = 0;
		}
		return clientScrollBarWidth;
	}

	/**
	 * If this is set, we do not fetch the entire component xml. We update the
	 * form with new data and then render to the client.
	 * 
	 */
	boolean isPassthruRefresh() {

		// Uses an exact, case-sensitive match: only "true" counts, while "TRUE", "1" or a missing
		// parameter give false.
		return ( (getParam("passthruRefresh") != null)
				&&(getParam("passthruRefresh").equals("true")) ? true : false);
		 
	}
	
	/**
	 * If this is set, we do a serverside update, so dont fetch an entire component xml.
	 */
	boolean isDataUpdateOnly() {
		// Applies the same exact "true" test as isPassthruRefresh to the dataUpdateOnly parameter.
		return ( (getParam("dataUpdateOnly") != null)
				&&(getParam("dataUpdateOnly").equals("true")) ? true : false);
		 
	
	}
}
