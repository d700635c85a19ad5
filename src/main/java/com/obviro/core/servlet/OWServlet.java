/*
 * Hosts web GUI application objects, one per HTTP session, and renders them into the response. A
 * GET on a new session loads the application class named by the query string. It then reports an
 * error, sends the request to the security servlet, or runs the application and renders it. The
 * session attributes "application", "applicationName", "subject" and "MainSevletWebData" are the
 * state that the GET path stores and doPost later reads back to render again with new request
 * data. Failures are put into the "errorbean" request attribute, which forwardErrorMsg then
 * prints.
 */
package com.obviro.core.servlet;

import com.obviro.common.utility.OWNativeUtils;
import com.obviro.common.utility.OWUtility;
import com.obviro.runtime.IOWApplicationWEBGUI;
import com.obviro.runtime.OWFCParentApplication;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Enumeration;
import java.util.zip.GZIPOutputStream;

import javax.security.auth.Subject;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

/**
 * Servlet class to control Evbelix WEBGUI Applications
 */
public class OWServlet extends HttpServlet implements IOWErrorServlet {

	/* While this flag is off, doPost gzip-compresses responses
	 * for clients that accept it
	 */
	public static final boolean zip_debugOn = false;

	//auto start a new session instead of showing the unauthorized access screen
	public static final boolean IS_AUTO_START = Boolean.getBoolean("evbelix.formcomposer.web.auto_start_session");

	// Donot ever set this to true in production!
	public static final boolean alwaysError_debugOn = false;

	//only use during development
	// general rule a final OPTIMIZE === true means optimized otherwise
	// unoptimized
	public static final boolean OPTIMIZE = true;

	private static final Logger log = Logger.getLogger(OWServlet.class);
	/**
	 * Timing helper shared by doPost and doGet: startTiming returns a start value that is later
	 * passed to endTiming. The logged figure is endTiming's result cut to a whole number and
	 * divided by 1000, so 2500.7 is logged as 2.5.
	 */
	OWNativeUtils _utils = new OWNativeUtils();

	/**
	 * Only writes a debug log line; there is no other setup.
	 */
	public void init() throws ServletException {
		if (log.isDebugEnabled())
			log.debug(getClass().getName() + " init");
	}

	/**
	 * Re-renders an application already stored in the session, or hands a new session that has
	 * just logged in to the private doGet. The output stream is chosen here, gzip or plain, and
	 * that same stream is passed down so every path writes through it.
	 */
	public void doPost(final HttpServletRequest request, final HttpServletResponse response) throws ServletException, IOException {
		double t_doPostStart = _utils.startTiming();
		if (log.isInfoEnabled())
			log.info("doPost start");
		final OutputStream _out;
		String applicationName = null;
		applicationName = request.getQueryString();

		// fall back to the application name set as a request attribute
		if (applicationName == null) {
			// When there is no query string, a name set as a request attribute by a forwarding
			// component is used; both may be null, and the null checks before each setOrigURL call
			// cover that case.
			applicationName = (String) request.getAttribute("applicationName");
		}

		if (log.isDebugEnabled())
			log.debug(getClass().getName() + " doPost");
		response.setContentType("text/html");
		if (!zip_debugOn) {
			// Vary tells caches that the body depends on Accept-Encoding, so gzip and plain copies
			// are kept apart.
			response.setHeader("Vary", "Accept-Encoding");
			String acceptEncoding = request.getHeader("Accept-Encoding");
			// Plain substring test: "deflate, gzip" matches, as does any header that contains
			// "gzip" anywhere.
			if (acceptEncoding != null && acceptEncoding.indexOf("gzip") != -1) {
				// Wrapping the stream means the writer must call finish before close so the gzip
				// trailer is written; the run blocks check instanceof for this reason.
				_out = new GZIPOutputStream(response.getOutputStream());
				response.setHeader("Content-Encoding", "gzip");
			} else {
				_out = response.getOutputStream();
			}
		} else {
			_out = response.getOutputStream();
		}

		HttpSession session = null;
		try {
			// If getting the session throws, session stays null, the catch at the end skips the
			// error bean, and control falls through to the closing timing log.
			session = OWServletListener.getCheckedSession(request);
			int sessionCount = 0;
			//Print request details
			if (log.isDebugEnabled()) {
				OWServlet.debugInfo(request, null);
			}
			// NEW SESSION
			if (session.isNew()) {
				if (log.isDebugEnabled())
					log.debug("-->New session");
				// A new session in a POST goes on only when a login step has set loginSuccess on
				// the request; the private doGet then receives the stream already chosen, so gzip
				// still applies.
				if (request.getAttribute("loginSuccess") != null) {
					if (log.isDebugEnabled())
						log.debug(getClass().getName() + "login Success was not null");
					if (log.isDebugEnabled())
						log.debug("-->Calling do get directly " + request.getAttribute("applicationName"));
					doGet(request, response, _out);
				} else {
					if (log.isDebugEnabled())
						log.debug("-->Bounced session?");
					// Without loginSuccess, a new session here means the old one was lost, so an
					// expired-session bean with code "3 (m)" is built and the user gets the
					// original URL to return to.
					OWWebErrorBean errorBean = new OWWebErrorBean();
					errorBean.setErrorTitle("Web Session Timed Out");
					errorBean.setErrorCode("3 (m) ");
					errorBean.setErrorMessage("Inactive application timeout - (need to log back in)");
					if (applicationName != null) {
						errorBean.setOrigURL("/evbelix/webapp?" + applicationName);
					}
					request.setAttribute("errorbean", errorBean);
					forwardErrorMsg(request, response);
				}
			}
			// EXISTING SESSION
			else {
				String oldappName = (String) session.getAttribute("applicationName");
				final IOWApplicationWEBGUI _application = (IOWApplicationWEBGUI) session.getAttribute("application");
				final Subject _subject = (Subject) session.getAttribute("subject");

				if (log.isDebugEnabled()) {

					log.debug(" ");
					log.debug("******************************************************");
					// Print request details
					OWServlet.debugInfo(request, null);
					log.debug("******************************************************");
					log.debug(" ");

					log.debug("Old appname is : " + oldappName + " Curr name is : " + applicationName + " Appobj null?" + (_application == null));
				}
				// //////////////////////////////////////////////////////////////////////////////////////////
				// Process the IOWWebData object
				// //////////////////////////////////////////////////////////////////////////////////////////

				final OWServletWebData _webData = new OWServletWebData(request, response, false);
				_webData.setIsFromMainServlet(true);
				_webData.setIsFromServletMgr(false);
				session.setAttribute("MainSevletWebData", _webData);

				session.setAttribute("application", _application);

				// 17 is the fallback width; a client width of 0 keeps 17, and a width of 20 stores
				// "20", always saved as a String.
				int scrollBarWidth = 17;

				if (_webData.getClientScrollBarWidth() != 0) {
					scrollBarWidth = _webData.getClientScrollBarWidth();
				}

				session.setAttribute("scrollbarwidth", scrollBarWidth + "");

				// Copied straight from the request; it is null when the parameter is absent.
				session.setAttribute("rescheck", request.getParameter("rescheck"));

				if (log.isDebugEnabled())
					System.out.println("OWServlet $$$$$$$$$$$$4 Setting ApplicationName $$$$$$$$$$$$$$$$$$$$$$");

				session.setAttribute("applicationName", applicationName);

				if (log.isDebugEnabled()) {
					log.debug("APPLICATION NAME IS : " + applicationName);

					log.debug("OWServlet $$$$$$$$$$$$4 Setting ApplicationName $$$$$$$$$$$$$$$$$$$$$$");
				}

				try {
					// Rendering runs inside Subject.doAs so the application code sees the subject
					// stored at login as its access-control context.
					Subject.doAs(_subject, new PrivilegedExceptionAction() {
						public Object run() throws Exception {
							double t_doPostRunStart = _utils.startTiming();
							if (log.isInfoEnabled())
								log.info("doPost run start");
							// Output goes through a PrintWriter over the chosen stream; the stream
							// is then finished, if gzip, and closed inside the same privileged
							// block.
							_application.processWebDataForXSL(_webData, new PrintWriter(_out));
							if (_out instanceof GZIPOutputStream) {
								((GZIPOutputStream) _out).finish();
								((GZIPOutputStream) _out).close();
							} else {
								_out.close();
							}
							float deltaTime = (float) ((long) _utils.endTiming(t_doPostRunStart)) / 1000;
							if (log.isInfoEnabled())
								log.info("doPost run end: " + deltaTime + " seconds");
							return null;
						}
					});
				} catch (PrivilegedActionException e) {
					e.printStackTrace();
				}
			}
		} catch (Exception e) {
			// Other failures become a "1 (g)" error bean, but only once a session was obtained.
			if (session != null) {
				OWWebErrorBean errorBean = new OWWebErrorBean();
	
				errorBean.setErrorTitle("An internal web error occured");
	
				errorBean.setErrorCode("1 (g)");
	
				errorBean.setErrorMessage("An internal web error occured - (" + e.getMessage() + ")");
	
				if (applicationName != null) {
					errorBean.setOrigURL("/evbelix/webapp?" + applicationName);
				}
	
				request.setAttribute("errorbean", errorBean);
	
				e.printStackTrace();
				
				forwardErrorMsg(request, response);
			}
		}
		// Total time for the whole POST, measured from the start value taken on entry.
		float deltaTime = (float) ((long) _utils.endTiming(t_doPostStart)) / 1000;
		if (log.isInfoEnabled())
			log.info("doPost end: " + deltaTime + " seconds");
	}

	////////////////////////////////////////////////////////////////////////////////////////
	//Debug methods session tracking methods
	////////////////////////////////////////////////////////////////////////////////////////
	public static void debugInfo(HttpServletRequest request, HttpServletResponse response) {

		// Logs the parts of the request path at debug level; callers check isDebugEnabled before
		// calling it.
		if (request == null) {
			log.debug("--->  REQUEST OBJECT WAS NULLLLLLLLLLLLL!!!!!!!!!!!!!!!");
		} else {
			log.debug("---> getAuthType: " + request.getAuthType());
			log.debug("---> getContextPath: " + request.getContextPath());
			log.debug("---> getPathInfo: " + request.getPathInfo());
			log.debug("---> getPathTranslated: " + request.getPathTranslated());
			log.debug("---> getQueryString: " + request.getQueryString());
			log.debug("---> getRequestURI: " + request.getRequestURI());
			log.debug("---> getServletPath: " + request.getServletPath());
		}
	}

	/**
	 * Entry point for GET: uses the plain output stream with no gzip and delegates to the private
	 * doGet.
	 */
	public void doGet(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException {
		OutputStream _out;
		_out = response.getOutputStream();

		doGet(request, response, _out);
	}

	/**
	 * Core GET handling. A new session loads and starts the application. An existing session is
	 * told apart by whether the requested name matches the stored one: quit or terminate, query,
	 * mismatch, or refresh.
	 */
	private void doGet(HttpServletRequest request, HttpServletResponse response, OutputStream _out) {
		double t_doGetStart = _utils.startTiming();
		if (log.isInfoEnabled())
			log.info("doGet start");
		String applicationName = null;

		applicationName = request.getQueryString();

		//Append WEBGUI so users are not required to supply the WEBGUI part of the name
		if (applicationName != null) {
			// The suffix lets users leave it off: "Payroll" becomes "PayrollWEBGUI",
			// "PayrollWEBGUI" stays as it is, and null stays null.
			if (!applicationName.endsWith("WEBGUI"))
				applicationName = applicationName + "WEBGUI";
		}

		String applicationName2 = null;

		// Read only for the debug log below.
		applicationName2 = (String) request.getAttribute("applicationName");

		if (log.isDebugEnabled())
			log.debug(getClass().getName() + " doGET " + "APPNAME: " + applicationName + " APPNAME2: " + applicationName2);

		if (log.isDebugEnabled())
			log.debug(getClass().getName() + " doGet");
		response.setContentType("text/html");

		HttpSession session = null;
		double t_sessionStart = _utils.startTiming();
		try {
			session = OWServletListener.getCheckedSession(request);
			int sessionCount = 1;
			//Print request details
			if (log.isDebugEnabled()) {
				OWServlet.debugInfo(request, null);
			}
			if (log.isDebugEnabled())
				log.debug("APPLICATION NAME IS : " + applicationName);

			// homePage keeps the raw query string without the added suffix, then falls back to the
			// request attribute, then to "owareindex".
			if (request.getQueryString() != null) {
				session.setAttribute("homePage", request.getQueryString());
			} else if (request.getAttribute("homePage") != null) {
				session.setAttribute("homePage", request.getAttribute("homePage"));
			} else {
				//set default to index
				session.setAttribute("homePage", "owareindex");
			}

			float deltaTime2 = (float) ((long) _utils.endTiming(t_sessionStart)) / 1000;
			if (log.isInfoEnabled())
				log.info("(doGet establish session: " + deltaTime2 + " seconds)");

			double t_isNewStart = _utils.startTiming();

			// NEW SESSION
			if (session.isNew()) {
				if (log.isDebugEnabled())
					log.debug(getClass().getName() + " doGet session is NEW");
				// New sessions start with a sessionCount of 1, stored boxed as an Integer.
				Integer count = (Integer) sessionCount;
				session.setAttribute("sessionCount", count);

				IOWApplicationWEBGUI _application;

				// The anonymous PrivilegedExceptionAction can only capture final locals, hence
				// this final copy of the stream.
				final OutputStream out = _out;

				try {
					try {

						// Loads the class by name and checks it against the interface. asSubclass
						// throws if the class does not implement it, and newInstance needs a
						// public no-argument constructor. On any failure, the method prints and
						// returns without writing a response.
						_application = (IOWApplicationWEBGUI) OWUtility.forName(applicationName).asSubclass(IOWApplicationWEBGUI.class).newInstance();

					} catch (Exception e) {
						e.printStackTrace();
						System.out.println("Couldn't instantiate " + applicationName);
						return;
					}

					// useSecurity is fixed at true, so the security branch depends only on the
					// application's own security flag.
					boolean useSecurity = true;

					if (log.isDebugEnabled())
						log.debug("OWServlet -> Use Sec : " + useSecurity + " IS USE : " + ((OWFCParentApplication) _application).isUseEvbelixSecurity());
					session.setAttribute("scrollbarwidth", request.getParameter("scrollbarwidth"));
					session.setAttribute("rescheck", request.getParameter("rescheck"));
					// An application that is not web enabled gets error code "5" and is not run.
					if (!_application.isWebEnabled()) {

						OWWebErrorBean errorBean = new OWWebErrorBean();

						errorBean.setErrorTitle("Application is not web enabled!");

						errorBean.setErrorCode("5");

						errorBean.setErrorMessage("Application is not web enabled!");

						if (applicationName != null) {
							errorBean.setOrigURL("/evbelix/webapp?" + applicationName);
						}

						request.setAttribute("errorbean", errorBean);

						forwardErrorMsg(request, response);

					} else if (((OWFCParentApplication) _application).isUseEvbelixSecurity() && useSecurity == true) {
						//instance is either new, or session timed out

						if (request.getAttribute("loginSuccess") != null) {
							if (log.isDebugEnabled())
								log.debug("-->APP = 'success login'");
							setParameters(request, session);
							// The session subject is replaced only when the request carries one;
							// otherwise any subject already in the session is kept.
							if (request.getAttribute("subject") != null)
								session.setAttribute("subject", request.getAttribute("subject"));

							final OWServletWebData _webData = new OWServletWebData(request, response, true);
							_webData.setIsFromMainServlet(true);
							_webData.setIsFromServletMgr(false);
							if (log.isDebugEnabled()) {
								log.debug(" ");
								log.debug(" ");
								log.debug(" ");
								log.debug(" ");
								log.debug(" ");
								log.debug("??????????????????????????????????????????????????????????????????????????");
								log.debug("SETTING URL STRING TO : " + applicationName);
								log.debug("??????????????????????????????????????????????????????????????????????????");
								log.debug(" ");
								log.debug(" ");
								log.debug(" ");
								log.debug(" ");
								log.debug(" ");
							}
							session.setAttribute("MainSevletWebData", _webData);
							session.setAttribute("application", _application);

							//application name
							session.setAttribute("applicationName", applicationName);

							if (log.isDebugEnabled()) {
								log.debug("OWServlet222 +++++++++++++ Setting ApplicationName ++++++++++++");
								log.debug("OWServlet222 +++++++++++++ Setting ApplicationName ++++++++++++");
								log.debug("OWServlet222 +++++++++++++ Setting ApplicationName ++++++++++++");
								log.debug("OWServlet222 +++++++++++++ Setting ApplicationName ++++++++++++");
								log.debug("OWServlet222 +++++++++++++ Setting ApplicationName ++++++++++++");
								log.debug("OWServlet222 +++++++++++++ Setting ApplicationName ++++++++++++");
								log.debug(getClass().getName() + " Setting app name to : " + applicationName);
								log.debug("OWServlet222 +++++++++++++ Setting ApplicationName ++++++++++++");
								log.debug("OWServlet222 +++++++++++++ Setting ApplicationName ++++++++++++");
								log.debug("OWServlet222 +++++++++++++ Setting ApplicationName ++++++++++++");
								log.debug("OWServlet222 +++++++++++++ Setting ApplicationName ++++++++++++");
								log.debug("OWServlet222 +++++++++++++ Setting ApplicationName ++++++++++++");
								log.debug("OWServlet222 +++++++++++++ Setting ApplicationName ++++++++++++");
							}
							final Subject _subject = (Subject) session.getAttribute("subject");

							// Stored as the String "true" only when the size category is 3,
							// otherwise "false".
							session.setAttribute("maximizebrowser", (_application.getSizeCategory() == 3) + "");

							session.setAttribute("useragent", request.getHeader("User-Agent").toLowerCase());

							try {
								if (log.isDebugEnabled()) {
									log.debug("OWServlet: subject = " + _subject);
								}
								Subject.doAs(_subject, new PrivilegedExceptionAction() {
									public Object run() throws Exception {
										double t_doGetRunStart = _utils.startTiming();
										if (log.isInfoEnabled())
											log.info("doGet run start");
										// The application is started before it renders, both under
										// the subject, so run and rendering share one
										// access-control context.
										_application.run();
										if (log.isDebugEnabled())
											log.debug("-->If we got here, that's the problem");
										_application.processWebDataForXSL(_webData, new PrintWriter(out));
										if (out instanceof GZIPOutputStream) {
											((GZIPOutputStream) out).finish();
											((GZIPOutputStream) out).close();
										} else {
											out.close();
										}
										float deltaTime = (float) ((long) _utils.endTiming(t_doGetRunStart)) / 1000;
										if (log.isInfoEnabled())
											log.info("doGet run end: " + deltaTime + " seconds");
										return null;
									}
								});
							} catch (PrivilegedActionException e) {
								e.printStackTrace();
							}
						}

						else {
							if (log.isDebugEnabled())
								log.debug("-->about to go to sec servlet");
							// Without loginSuccess, the request is forwarded to the security
							// servlet with the suffixed name as the query string, and nothing is
							// rendered here.
							getServletConfig().getServletContext().getRequestDispatcher("/owsecurity?" + applicationName).forward(request, response);
						}

					}

					else {
						//security has been turned off or not used
						if (log.isDebugEnabled())
							log.debug(getClass().getName() + " NOT USING SECURITY");
						// Without security the application runs and renders with no Subject.doAs,
						// but the session is set up the same way as on the login path.
						_application.run();
						float deltaTime = (float) ((long) _utils.endTiming(t_isNewStart)) / 1000;
						if (log.isInfoEnabled())
							log.info(".doGet isNew run: " + deltaTime + " seconds");

						final OWServletWebData _webData = new OWServletWebData(request, response, true);
						_webData.setIsFromMainServlet(true);
						_webData.setIsFromServletMgr(false);
						session.setAttribute("MainSevletWebData", _webData);
						session.setAttribute("application", _application);
						if (log.isDebugEnabled()) {
							log.debug("OWServlet @@@@@@@@ Setting ApplicationName @@@@@@@@@@@@@@@");
							log.debug("----------------->Application Name : " + applicationName);
							log.debug("OWServlet @@@@@@@@@@@@ Setting ApplicationName @@@@@@@@@@@@@@@");
						}
						if (log.isDebugEnabled())
							log.debug(getClass().getName() + " Setting app name to : " + applicationName);
						session.setAttribute("applicationName", applicationName);
						session.setAttribute("maximizebrowser", (_application.getSizeCategory() == 3) + "");

						session.setAttribute("useragent", request.getHeader("User-Agent").toLowerCase());

						_application.processWebDataForXSL(_webData, new PrintWriter(_out));
						if (_out instanceof GZIPOutputStream) {
							((GZIPOutputStream) _out).finish();
							((GZIPOutputStream) _out).close();
						} else {
							_out.close();
						}
					}

				} catch (Exception e) {
					// Any failure while loading, checking or running becomes error "1 (h)"; the
					// return skips the closing timing log.
					System.out.println("Cannot load application - application not found<br><br>");
					e.printStackTrace();
					if (session != null) {
						OWWebErrorBean errorBean = new OWWebErrorBean();

						errorBean.setErrorTitle("Web Internal error");

						errorBean.setErrorCode("1 (h)");

						errorBean.setErrorMessage("Application not found - (" + e.getMessage() + ")");

						if (applicationName != null) {
							errorBean.setOrigURL("/evbelix/webapp?" + applicationName);
						}

						request.setAttribute("errorbean", errorBean);

						forwardErrorMsg(request, response);

						return;
					}
				}
			}
			// NOT NEW SESSION
			else {
				if (log.isDebugEnabled())
					log.debug(getClass().getName() + " IS NOT NEW");
				String oldappName = (String) session.getAttribute("applicationName");
				// A missing stored name becomes "" so the comparisons below do not throw on it.
				oldappName = (oldappName != null) ? oldappName : "";

				if ((oldappName != null) && (oldappName.endsWith("/query"))) {
					// Removes a trailing "/query": "PayrollWEBGUI/query" becomes "PayrollWEBGUI".
					oldappName = oldappName.substring(0, oldappName.lastIndexOf("/query"));
				}

				Object app = null;

				for (Enumeration e = session.getAttributeNames(); e.hasMoreElements();) {
					String name = (String) e.nextElement();
				}

				final IOWApplicationWEBGUI _application = (IOWApplicationWEBGUI) session.getAttribute("application");

				if (log.isInfoEnabled())
					log.info("BAILING???????????????? _applicationName = " + applicationName);

				//We got a terminate event
				if (applicationName.equalsIgnoreCase("quit") || applicationName.equalsIgnoreCase("terminate")) {
					// The terminate path reports a manual log off with code "7" through the same
					// error bean mechanism.
					OWWebErrorBean errorBean = new OWWebErrorBean();

					errorBean.setErrorTitle("Web Application Terminated");

					errorBean.setErrorCode("7");

					errorBean.setErrorMessage(" Manual user Log off");

					if (applicationName != null) {
						errorBean.setOrigURL("/evbelix/webapp?" + applicationName);
					}

					request.setAttribute("errorbean", errorBean);

					forwardErrorMsg(request, response);
				}
				//We got a query
				else if (applicationName.endsWith("/query")) {
					String retString = "";
					if (_application.isWebFormUpdated()) {
						retString = "refreshneeded";
					} else {
						retString = "donothing";
					}

				}
				//This will auto start a new session, circumventing the warning screen (use for debugging only!)
				else if (!oldappName.equalsIgnoreCase(applicationName)) {

					if (log.isDebugEnabled())
						log.debug(getClass().getName() + " a hack attempt?????????????????????");

					// IS_AUTO_START comes from a system property read once at class load; when it
					// is set, a name mismatch restarts the session instead of showing the
					// unauthorized access error.
					if (IS_AUTO_START) {
						terminateSession(session, null, "");
						// Re-enters through the public doGet after invalidation, so the request is
						// handled again with a newly fetched output stream.
						doGet(request, response);
					} else {
						// A name mismatch with auto start off is reported as error "8 (a)", with a
						// hint that cookies may be disabled.
						OWWebErrorBean errorBean = new OWWebErrorBean();

						errorBean.setErrorTitle("Attempted unauthorized access");

						errorBean.setErrorCode("8 (a) ");

						errorBean.setErrorMessage("Attempted unauthorized access - (Cookies may be turned off on browser)");

						if (applicationName != null) {
							errorBean.setOrigURL("/evbelix/webapp?" + applicationName);
						}

						request.setAttribute("errorbean", errorBean);

						forwardErrorMsg(request, response);
					}

				}
				//We got a refresh call?
				else {

					if (log.isDebugEnabled())
						log.debug(getClass().getName() + " refresh being called");

					// The same name requested again means a refresh: the session is discarded and
					// the request is handled again, as on the auto-start path.
					terminateSession(session, null, "");

					doGet(request, response);

				}
			}
		} catch (OWWebErrorBean errorBean) {
			if (applicationName != null) {
				errorBean.setOrigURL("/evbelix/webapp?" + applicationName);
			}
			request.setAttribute("errorbean", errorBean);
			forwardErrorMsg(request, response);
		} catch (Exception e) {
			// Any other failure becomes error "1 (b)", again only when a session exists.
			if (session != null) {
				OWWebErrorBean errorBean = new OWWebErrorBean();

				errorBean.setErrorTitle("An internal web error occured");

				errorBean.setErrorCode("1 (b) ");

				errorBean.setErrorMessage("An internal web error occured - (" + e.getMessage() + ")");

				if (applicationName != null) {
					errorBean.setOrigURL("/evbelix/webapp?" + applicationName);
				}

				request.setAttribute("errorbean", errorBean);

				e.printStackTrace();

				forwardErrorMsg(request, response);
			}
		}
		float deltaTime = (float) ((long) _utils.endTiming(t_doGetStart)) / 1000;
		if (log.isInfoEnabled())
			log.info("doGet end: " + deltaTime + " seconds");
	}

	/** Returns a short description of the servlet.
	 */
	public String getServletInfo() {
		return "Controls Evbelix WEBGUI Applications";
	}

	/**
	 * Reads the bean that each caller sets as "errorbean" just before calling. It prints a stack
	 * dump, then the title, code, message and original URL, one per line, to standard output; a
	 * missing bean prints a separate warning line.
	 */
	void forwardErrorMsg(HttpServletRequest request, HttpServletResponse response) {

		System.out.println("****************** START DEBUG WEB ERROR INFO ***************************");

		java.lang.Thread.dumpStack();

		OWWebErrorBean errorBean = (OWWebErrorBean) request.getAttribute("errorbean");

		if (errorBean != null) {
			String err = "";

			err = err + errorBean.getErrorTitle() + "\n";

			err = err + errorBean.getErrorCode() + "\n";

			err = err + errorBean.getErrorMessage() + "\n";

			err = err + errorBean.getOrigURL() + "\n";

			System.out.println("\n" + err + "\n");

		} else {
			System.out.println("\n" + " BEAN WAS NULL - THIS IS VERY BAD " + "\n");
		}
		System.out.println("****************** END DEBUG WEB ERROR INFO ***************************");
	}

	public void handleError(HttpServletRequest request, HttpServletResponse response, OWWebErrorBean errorBean) throws ServletException, IOException {
	}

	/**
	 * After invalidate, calling getAttribute or setAttribute on this same session object throws
	 * IllegalStateException under the Servlet API.
	 */
	public void terminateSession(HttpSession session, PrintWriter out, String message) {

		session.invalidate();

	}

	/**
	 * Copies seven login-related request attributes into the session; an absent attribute is null,
	 * and setAttribute with null removes that session attribute.
	 */
	public void setParameters(HttpServletRequest request, HttpSession session) {
		session.setAttribute("attemptedTries", request.getAttribute("attemptedTries"));
		session.setAttribute("isWindowLocked", request.getAttribute("isWindowLocked"));
		session.setAttribute("applicationObject", request.getAttribute("applicationObject"));
		session.setAttribute("applicationName", request.getAttribute("applicationName"));
		session.setAttribute("securityHelperObject", request.getAttribute("securityHelperObject"));
		session.setAttribute("securityFormCompObject", request.getAttribute("securityFormCompObject"));
		session.setAttribute("numOfRetries", request.getAttribute("numOfRetries"));

	}
}
