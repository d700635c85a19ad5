/*
 * Answers requests from session state: either a one-shot stored HTML document chosen by the
 * htmlViewer parameter, or a form or image page for a logged-in application. doGet and doPost both
 * read the session through OWServletListener.getCheckedSession. They send failures to error pages
 * by placing an OWWebErrorBean on the request and calling forwardErrorMsg. When the session holds
 * a form launcher, the request is wrapped in an OWServletWebData and handed to
 * processWebDataForXSL, which writes the response; doPost makes this call as the session's stored
 * Subject. Without a launcher, doGet writes a minimal page showing an image or a background color.
 */
package com.obviro.core.servlet;

import com.obviro.runtime.IOWApplicationWEBGUI;

import java.io.IOException;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;

import javax.security.auth.Subject;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

/**
 * A servlet that either renders an html viewer or displays an image.
 */

public class OWSubServlet extends OWServlet implements IOWErrorServlet {
	private static final Logger log = Logger.getLogger(OWSubServlet.class);

	/**
	 * Empty override, so OWServlet's no-argument init does not run for this servlet.
	 */
	@Override
	public void init() throws ServletException {

	}

	/**
	 * Process doGet
	 */

	@Override
	public void doGet(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		// Start mark for the elapsed time logged at the end; the htmlViewer and timeout branches
		// return before that log.
		double startTimeStamp = _utils.startTiming();
		if (log.isInfoEnabled())
			log.info("doGet start");

		HttpSession aSession = null;

		// A lookup failure is printed and leaves aSession null, which the branches below send to
		// the timeout page.
		try {
			aSession = OWServletListener.getCheckedSession(request);
		} catch (Exception e) {
			e.printStackTrace();
		}

		response.setContentType("text/html");
		// Wraps the raw output stream; text reaches the client only after flush, which each branch
		// that writes here calls.
		java.io.PrintWriter subOut = new java.io.PrintWriter(response.getOutputStream());

		// values to be fetched and used for displaying the image.
		String imagePath = null, bgColor = "", w = null, h = null;
		boolean isModal = false;

		Object imageObject = null;

		// In htmlViewer mode the value is the key given earlier to
		// OWServletWebData.addHTMLViewerData.
		if (request.getParameter("htmlViewer") != null) {
			if (log.isDebugEnabled())
				log.debug("HTMLViewer parameter");
			String hashCode = request.getParameter("htmlViewer");
			if (log.isDebugEnabled())
				log.debug("HTMLViewer hashcode: " + hashCode);
			if (aSession == null) {
				forwardSessionTimeout(request, response);
				return;
			}
			java.util.Hashtable table = (java.util.Hashtable) aSession
					.getAttribute("HTMLVIEWERDATA");
			if (log.isDebugEnabled())
				log.debug("HTMLViewer hash: " + table);

			if ((hashCode != null) && (table != null)) {
				try {
					String toPush = (String) table.get(hashCode);
					if (log.isDebugEnabled())
						log.debug("Pushing data: " + toPush);
					subOut.println(toPush);
					subOut.flush();
				} finally {
					// Removal sits in finally, so a stored document is served at most once, even
					// when writing it fails.
					table.remove(hashCode);
				}

			}
			if (log.isDebugEnabled())
				log.debug("Returning with htmlViewer data");
			return;
		}

		// Image-mode parameters; each is null when the request omits it.
		imagePath = request.getParameter("imagePath");
		// retrieve the background color
		bgColor = request.getParameter("bgColor");
		// retrieve the launcher's width/height as the image is to be contained
		// within
		w = request.getParameter("launcherWidth");
		h = request.getParameter("launcherHeight");
		String isModalReq = request.getParameter("isModal");
		// Only the exact string "true" makes the page modal.
		if ((isModalReq != null) && (isModalReq.equals("true"))) {
			isModal = true;
		}

		IOWApplicationWEBGUI m_rbApplication = null;

		if (aSession == null) {
			System.out.println("Session is null, how can that be?");
			forwardSessionTimeout(request, response);
			return;
		}
		// set the launcher's width/height in the session attribute
		aSession.setAttribute("launcherWidth", w);
		aSession.setAttribute("launcherHeight", h);

		if (bgColor != null) {
			// Web does not really understand the RED GREEN BLUE value, so give
			// it a try
			bgColor = "#" + bgColor;
		}
		// check to see if user has gotton on - through a login servlet
		m_rbApplication = (IOWApplicationWEBGUI) aSession.getAttribute("application");

		// A missing application attribute means this session never logged in; it gets the 8 (a)
		// error page instead of content.
		if (m_rbApplication != null) {
			OWWebFormLauncher webFormLauncher = (OWWebFormLauncher) aSession.getAttribute("formLauncher");
			// need to grab the data from the incoming params

			if (imagePath != null) {
				// The width and height above are dropped from the session when null, because
				// setAttribute with null removes the attribute. Path and color are stored only
				// when sent, so earlier values survive a request that omits them.
				aSession.setAttribute("imagePath", imagePath);
			}

			if (bgColor != null) {
				aSession.setAttribute("bgColor", bgColor);
			}

			try {

				OWServletWebData formWebData = null;
				if (webFormLauncher != null) {
					// These settings make getProcessRequest and isFromServletMgr return true and
					// isFromMainServlet false on the object passed to the launcher.
					formWebData = new OWServletWebData(request, response, true);
					formWebData.setIsFromMainServlet(false);
					formWebData.setIsFromServletMgr(true);

					aSession.setAttribute("formLauncher", webFormLauncher);
					webFormLauncher.processWebDataForXSL(formWebData, subOut);

				} else {
					if (imagePath != null) {

						// Without a launcher, the image page comes first, then the color page,
						// then an empty body; e.g. bgColor "ff0000" alone gives
						// background-color:#ff0000.
						subOut.println("<html><head></head><body  style=\"background-image:url(/evbelix/owi?"
								+ escapeHtml(imagePath) + ")\">" + "</body></html>");

					} else if (bgColor != null) {
						// try to render this color
						subOut.println("<html><head></head><body  style=\"background-color:"
								+ escapeHtml(bgColor) + "\">" + "</body></html>");

					} else {
						subOut.println("<html><head></head><body></body></html>");

					}
				}

			} catch (Exception t) {
				// Any failure while rendering is printed and answered with the image page.
				t.printStackTrace();
				subOut.println("<html><head></head><body  style=\"background-image:url(/evbelix/owi?"
						+ escapeHtml(imagePath) + ")\">" + "</body></html>");

			}
			subOut.flush();

		} else {
			OWWebErrorBean errorBean = new OWWebErrorBean();
			errorBean.setErrorTitle("Attempted unauthorized access");
			errorBean.setErrorCode("8 (a) ");
			errorBean
					.setErrorMessage("Attempted unauthorized access - (Invalid application)");
			request.setAttribute("errorbean", errorBean);
			this.forwardErrorMsg(request, response);
		}
		// The elapsed value is cast to long and divided by 1000 for the log, e.g. 2500 is logged
		// as 2.5 seconds.
		long endTimeStamp = (long) _utils.endTiming(startTimeStamp);
		float result = ((float) endTimeStamp) / (float) 1000;
		if (log.isInfoEnabled())
			log.info("doGet end: " + result + " seconds");

	}

	// escapes request values written into an html attribute
	private static String escapeHtml(String value) {
		// A value such as a" onclick="x becomes a&quot; onclick=&quot;x, so it cannot close the
		// surrounding quoted attribute; null is returned unchanged.
		if (value == null) {
			return null;
		}
		// "&" is replaced first so the entities added later are not escaped again, e.g. "<" gives
		// "&lt;", not "&amp;lt;".
		return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&#39;");
	}

	// shows the session timeout error page
	private void forwardSessionTimeout(HttpServletRequest request,
			HttpServletResponse response) throws ServletException, IOException {
		// Builds the same 3 (k) bean as doPost's null-session path but without an original URL;
		// forwardErrorMsg writes the page.
		OWWebErrorBean errorBean = new OWWebErrorBean();
		errorBean.setErrorTitle("Web Session Timed Out");
		errorBean.setErrorCode("3 (k) ");
		errorBean
				.setErrorMessage("Inactive application timeout - (need to log back in)");
		request.setAttribute("errorbean", errorBean);
		this.forwardErrorMsg(request, response);
	}

	/**
	 * Process doPost
	 */

	@Override
	public void doPost(HttpServletRequest request, HttpServletResponse response)
			throws ServletException, IOException {

		// Created before any check and made final so the anonymous action below can use it.
		final java.io.PrintWriter subOut = new java.io.PrintWriter(
				response.getOutputStream());

		double startTimeStamp = _utils.startTiming();

		if (log.isInfoEnabled())
			log.info("doPost start");

		Subject subject = null;
		HttpSession aSession = null;
		// get the url request here to be used for error logging
		String formRequest = request.getQueryString();

		try {

			// Three outcomes: no session gives the timeout page, and a new session gives the 8 (c)
			// page because the browser sent back no session cookie. Otherwise the stored launcher
			// handles the post.
			aSession = OWServletListener.getCheckedSession(request);

			if (aSession == null) {
				OWWebErrorBean errorBean = new OWWebErrorBean();
				errorBean.setErrorTitle("Web Session Timed Out");
				errorBean.setErrorCode("3 (k) ");
				errorBean
						.setErrorMessage("Inactive application timeout - (need to log back in)");
				if (formRequest != null) {
					// Records the request as /evbelix/webapp plus its query string, e.g. query a=1
					// gives /evbelix/webapp?a=1; with no query string no URL is set.
					errorBean.setOrigURL("/evbelix/webapp?" + formRequest);
				}
				request.setAttribute("errorbean", errorBean);
				this.forwardErrorMsg(request, response);

			} else if (aSession.isNew()) {
				OWWebErrorBean errorBean = new OWWebErrorBean();
				errorBean.setErrorTitle("Attempted unauthorized access");
				errorBean.setErrorCode("8 (c) ");
				errorBean
						.setErrorMessage("Attempted unauthorized access - (Cookies may be turned off on browser)");
				if (formRequest != null) {
					errorBean.setOrigURL("/evbelix/webapp?" + formRequest);
				}
				request.setAttribute("errorbean", errorBean);
				this.forwardErrorMsg(request, response);
			} else {

				// check in session for the launcher form
				Object formLauncherObject = aSession
						.getAttribute("formLauncher");

				// With no launcher in the session, nothing is written to the response.
				if (formLauncherObject != null) {
					final OWWebFormLauncher webFormLauncher = (OWWebFormLauncher) formLauncherObject;
					subject = (Subject) aSession.getAttribute("subject");

					aSession.setAttribute("formLauncher",
							webFormLauncher);
					// processRequest false makes getProcessRequest return false, unlike the doGet
					// path.
					final OWServletWebData formWebData = new OWServletWebData(
							request, response, false);
					formWebData.setIsFromMainServlet(false);
					formWebData.setIsFromServletMgr(true);
					try {
						// Runs the launcher with the Subject stored in the session as the current
						// access-control subject.
						Subject.doAs(subject, new PrivilegedExceptionAction() {
							@Override
							public Object run() throws Exception {
								webFormLauncher
										.processWebDataForXSL(formWebData, subOut);
								return null;
							}
						});
					} catch (PrivilegedActionException pae) {
						// Checked exceptions from the launcher arrive wrapped here and are only
						// printed; runtime exceptions pass through to the outer catch.
						pae.printStackTrace();
					}
				}
			}

		} catch (Exception e) {
			// The internal-error page is forwarded only when a session was obtained; otherwise the
			// failure is just logged at debug level and the response is left as it is.
			log.debug(e, e);
			if (aSession != null) {
				OWWebErrorBean errorBean = new OWWebErrorBean();
				errorBean.setErrorTitle("Web Internal error");
				errorBean.setErrorCode("1 (f) ");
				errorBean
						.setErrorMessage("Web Internal Error - ("
								+ e.getMessage() + ")");
				if (formRequest != null) {
					errorBean.setOrigURL("/evbelix/webapp?" + formRequest);
				}
				request.setAttribute("errorbean", errorBean);
				this.forwardErrorMsg(request, response);
			}
		}
		long endTimeStamp = (long) _utils.endTiming(startTimeStamp);
		float result = ((float) endTimeStamp) / (float) 1000;
		if (log.isInfoEnabled())
			log.info("doPost end: " + result + " seconds");
	}

	public void handleError(HttpServletRequest request,
			HttpServletResponse response, int error_code, String error_msg)
			throws ServletException, IOException {
	}

	/**
	 * Terminate session
	 * 
	 * @param session
	 *            the session to invalidate
	 * @param out
	 *            the writer that receives the message
	 * @param errorMsg
	 *            the message to write
	 */

	@Override
	public void terminateSession(HttpSession session, java.io.PrintWriter out,
			String errorMsg) {
		// Invalidates first, then writes the message followed by an HTML line break. If invalidate
		// throws, for example on an already invalidated session, the exception is printed and no
		// message is written.
		try {
			if (session != null) {
				session.invalidate();
			}
			if ((out != null) && (errorMsg != null)) {
				out.println(errorMsg + "<br>");
				out.flush();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
