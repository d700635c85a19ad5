/*
 * Declares the contract for an error servlet: ten distinct int codes, 1 through 10, naming error
 * and session conditions, a property key string, a method that ends a session while writing to a
 * PrintWriter, and a method that handles a request and response pair described by an
 * OWWebErrorBean.
 */
package com.obviro.core.servlet;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Defines the interface for the OW Error servlet
 */
public interface IOWErrorServlet
{
	/**
	 * terminateSession takes its error code as a String, so any of these int codes must be
	 * converted to text before being passed.
	 */
	public static final int INTERNAL_ERROR_CODE = 1;
	public static final int INVALID_SESSION_CODE = 2;
	public static final int SESSION_TIMEOUT_CODE = 3;
	public static final int USING_UNSECURE_APP_CODE = 4;
	public static final int APP_NOT_WEB_ENABLED_CODE = 5;
	public static final int PING_CODE = 6;
	public static final int LOG_OFF_CODE = 7;
	public static final int UNAUTHORISED_ACCESS_CODE = 8;
	public static final int INVALID_SECURITY_FORM_CODE = 9;
	public static final int LICENSING_ERROR_CODE = 10;
	
	public static final String USE_AUTO_START_SESSION = "evbelix.formcomposer.web.auto_start_session";

	/**
	 * Terminates a users session.
	 */
	public void terminateSession(final HttpSession session, final PrintWriter ex_out, final String error_code);

	/**
	 * Common handling of any error that comes to the Evbelix Error Servlet
	 */
	public void handleError(HttpServletRequest request, HttpServletResponse response, OWWebErrorBean error) throws ServletException, IOException;
}
