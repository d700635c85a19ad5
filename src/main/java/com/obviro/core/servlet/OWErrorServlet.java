/*
 * Renders an error page for a request and then ends its session. The OWWebErrorBean is taken from
 * the errorbean request attribute. handleError loads an HTML template through OWBlob, replaces
 * named placeholders with the bean's values or defaults, and writes the result. If anything fails,
 * including a missing bean, a short generic page with the exception message is written instead. In
 * every case the session, if one exists, is invalidated afterwards.
 */
package com.obviro.core.servlet;

import com.obviro.common.utility.OWStringUtility;
import com.obviro.runtime.OWBlob;

import java.io.IOException;
import java.io.PrintWriter;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

public class OWErrorServlet extends HttpServlet implements IOWErrorServlet
{

	private static final org.apache.log4j.Logger log = Logger
			.getLogger(OWErrorServlet.class);

	public OWErrorServlet()
	{
	}

	public void init() throws ServletException
	{
		if (log.isDebugEnabled())
		{
			log.debug(getClass().getName() + " init");
		}
	}

	public void doPost(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException
	{
		if (log.isDebugEnabled())
		{
			log.debug(getClass().getName() + " doPost");
		}
		response.setContentType("text/html");
		// A missing attribute passes null here; handleError then fails on the first bean access
		// and falls back to the generic page.
		handleError(request, response, (OWWebErrorBean) request
				.getAttribute("errorbean"));
	}

	/**
	 * Null, empty and whitespace-only strings all count as missing, so a title of a single space
	 * is replaced by the default.
	 */
	private boolean isValidString(String s)
	{
		return s != null && s.trim().length() != 0;
	}

	/**
	 * Replaces the five HTML-special characters with entities and copies everything else; value
	 * must not be null.
	 */
	private String escapeHtml(String value)
	{
		StringBuilder escaped = new StringBuilder();
		for (int i = 0; i < value.length(); i++)
		{
			char c = value.charAt(i);
			switch (c)
			{
				case '&': escaped.append("&amp;"); break;
				case '<': escaped.append("&lt;"); break;
				case '>': escaped.append("&gt;"); break;
				case '\'': escaped.append("&#39;"); break;
				case '"': escaped.append("&quot;"); break;
				default: escaped.append(c);
			}
		}
		return escaped.toString();
	}

	@Override
	public void handleError(HttpServletRequest request,
			HttpServletResponse response, OWWebErrorBean errorBean) throws ServletException,
			IOException
	{
		if (log.isDebugEnabled())
		{
			log.debug("OWErrorServlet.handleError->  START");
		}
		// getSession(false) never creates a session, so session is null when the request has none,
		// and terminateSession then skips the invalidation.
		HttpSession session = request.getSession(false);
		if (log.isDebugEnabled())
		{
			log.debug("OWErrorServlet.handleError->  Session: " + session);
		}

		request.setAttribute("errorbean", errorBean);
		String html = "";
		try
		{
            // The template path comes from a system property and falls back to the error handler
            // page under /jsp.
            String fileName = System.getProperty("evbelix.formcomposer.web.error_html", "/jsp/errorhandler/OWWebErrorHandler.html");
			OWBlob blob = null;
			blob = new OWBlob(fileName);
			
			html = new String(blob.getData());

			String __errorBean_errortitle__ = "__errorBean_errortitle__";
			String __errorBean_errormessage__ = "__errorBean_errormessage__";
			String __errorBean_info__ = "__errorBean_info__";
			String __errorBean_errorcode__ = "__errorBean_errorcode__";
			String __errorBean_origURL__ = "__errorBean_origURL__";
			String __errorBean_restart__ = "__errorBean_restart__";

			String replace1 = null;
			replace1 = errorBean.getErrorTitle();
			if (!isValidString(replace1))
				replace1 = "Web Server Error";
			// Each placeholder gets the bean's value or, when that is missing, a fixed default:
			// Web Server Error, No Message, a single space, or none.
			html = OWStringUtility.replaceStringWithString(
					__errorBean_errortitle__, replace1, html, false);
			replace1 = errorBean.getErrorMessage();
			if (!isValidString(replace1))
				replace1 = "No Message";
			html = OWStringUtility.replaceStringWithString(
					__errorBean_errormessage__, replace1, html, false);
			replace1 = errorBean.getInfo();
			if (!isValidString(replace1))
				replace1 = " ";
			html = OWStringUtility.replaceStringWithString(__errorBean_info__,
					replace1, html, false);
			replace1 = errorBean.getErrorCode();
			if (!isValidString(replace1))
				replace1 = "none";
			html = OWStringUtility.replaceStringWithString(
					__errorBean_errorcode__, replace1, html, false);
			// The original URL is HTML-escaped before it goes into the page.
			String rString = errorBean.getOrigURL();
			if (!isValidString(rString))
				rString = "none";
			html = OWStringUtility.replaceStringWithString(__errorBean_origURL__,
					escapeHtml(rString), html, false);
			// The restart link uses the same original URL. When it is missing, the placeholder
			// becomes a space and no link appears. Example: /app?a=1&b=2 becomes href
			// '/app?a=1&amp;b=2' with the text Restart.
			String restart = errorBean.getOrigURL();
			if (!isValidString(restart))
			{
				html = OWStringUtility.replaceStringWithString(__errorBean_restart__,
						" ", html, false);
			} else
			{
				html = OWStringUtility
						.replaceStringWithString(
								__errorBean_restart__,
								(new StringBuilder())
                                        .append("<b><a href='")
                                        .append(escapeHtml(restart))
                                        .append("'")
                                        .append(">")
                                        .append("Restart")
                                        .append("</a>")
                                        .append("</b>")
                                        .toString(),
                                html, false);
			}

			if (log.isDebugEnabled())
			{
				log.debug((new StringBuilder())
						.append("OWErrorServlet.handleError->  HTML IS: ")
						.append(html).toString());
			}

			if (log.isDebugEnabled())
			{
				log.debug((new StringBuilder())
						.append("OWErrorServlet.handleError->  Stream is : ")
						.append(response.getOutputStream().getClass()
								.getName()).toString());
			}

			// Closing this writer also closes the response stream, so nothing more can be written
			// to the response afterwards.
			PrintWriter printWriter = new PrintWriter(response
					.getOutputStream());
			printWriter.flush();

			printWriter.println(html);
			printWriter.flush();
			printWriter.close();
			if (log.isDebugEnabled())
			{
				log.debug("Just printed, flushed, and closed2222");
			}

		} catch (Exception e)
		{
			// The fallback message carries the exception text.
			html = "<br><b>Could not properly handle error!!!</b><br><br> "
					+ e.getMessage();
			PrintWriter printWriter = new PrintWriter(response
					.getOutputStream());
			showGenericError(printWriter, html);
			log.error(html, e);
		} finally
		{
			// Runs on both paths; the null writer means only the session is invalidated and no
			// message is printed.
			terminateSession(session, null, "");
		}
		if (log.isDebugEnabled())
		{
			log.debug("OWErrorServlet.handleError->  END");
		}

	}

	/**
	 * Wraps the message in a minimal page titled Web Session Terminated and flushes it.
	 */
	private void showGenericError(PrintWriter printWriter, String message)
	{
		StringBuffer html = new StringBuffer();
		html.append("<html>\n");
		html.append("<head>\n");
		html.append("<title>\n");
		html.append("Web Session Terminated");
		html.append("</title>\n");
		html.append("</head>\n");
		html.append("<body>\n");
		html.append("Web Session Terminated ");
		html.append("<i>");
		html.append(message);
		html.append("</i>");
		html.append("</body>\n");
		html.append("</html>\n");
		printWriter.println(html.toString());
		printWriter.flush();
	}

	public void doGet(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException
	{
		if (log.isDebugEnabled())
		{
			log.debug(getClass().getName() + " doGet");
		}
		// GET requests are handled exactly like POST.
		doPost(request, response);
	}

	/**
	 * Invalidates the session when there is one and, given both a writer and a message, prints the
	 * message followed by a line break. Failures are printed, not thrown.
	 */
	@Override
	public void terminateSession(HttpSession session, PrintWriter printWriter,
			String htmlMessage)
	{
		if (log.isDebugEnabled())
		{
			log.debug(getClass().getName() + " terminateSesstion Message: "
					+ htmlMessage);
		}
		try
		{
			if (session != null)
			{
				session.invalidate();
			}
			if ((printWriter != null) && (htmlMessage != null))
			{
				printWriter.println((new StringBuilder()).append(htmlMessage)
						.append("<br>").toString());
			}
		} catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
