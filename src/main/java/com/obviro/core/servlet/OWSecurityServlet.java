/*
 * Runs a web login form for the application named in the request's query string. doGet loads that
 * application class on the Swing event thread, runs it and renders its security form. It then
 * stores the application, security helper, form components and retry counters in the session.
 * doPost reads that state back, counts OK submissions against the retry limit and checks
 * credentials through the helper's sequence. On success it forwards to the application; on failure
 * it redisplays the form with an error. A GET must therefore come before any POST in the same
 * session, and failures end in an error bean forwarded to a named error servlet, or in an inline
 * page.
 */
package com.obviro.core.servlet;

import com.obviro.common.utility.OWNativeUtils;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.core.security.OWSecurityPasswordExpiredException;
import com.obviro.core.security.OWSecurityUserLockedOutException;
import com.obviro.extensions.OWUserPrincipal;
import com.obviro.runtime.IOWApplicationWEBGUI;
import com.obviro.runtime.IOWFormWEBGUI;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFCParentApplication;
import com.obviro.runtime.OWFormSecurityComponents;
import com.obviro.runtime.OWRuntimeAppUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.util.Iterator;

import javax.naming.directory.Attributes;
import javax.security.auth.Subject;
import javax.servlet.RequestDispatcher;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

public class OWSecurityServlet extends HttpServlet implements IOWErrorServlet
{
	/**
	 * Added to the server-name text to form the partition passed to verification; for example
	 * "east" becomes "eastPartition", while "eastPartition" is left unchanged.
	 */
	private static final String PARTITION_SUFFIX = "Partition";
	private final static Logger log = Logger.getLogger(OWSecurityServlet.class.getName());
	/**
	 * Timing helper used to log how long each request takes; the value from startTiming is handed
	 * back to endTiming.
	 */
	OWNativeUtils _utils = new OWNativeUtils();

	public void init() throws ServletException
	{
	}

	/**
	 * The whole query string is taken as the application class name. Without a checked session the
	 * request goes to the index page; otherwise the form is built and the session is filled for
	 * doPost.
	 */
	public void doGet(final HttpServletRequest pReq, final HttpServletResponse pRes)
		throws ServletException, IOException
	{
		double t = _utils.startTiming();
		if (log.isInfoEnabled())
		{
			log.info("SS doGet start");
		}
		if (log.isDebugEnabled())
		{
			log.debug(getClass().getName() + ".doGet() " + " START ");
		}
		// Set before the output stream is fetched so that it applies to the response.
		pRes.setContentType("text/html");
		HttpSession session = null;
		try
		{
			// If the session check throws, session stays null and the request takes the index-page
			// branch below.
			session = OWServletListener.getCheckedSession(pReq);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		// Final copy so the anonymous Runnable below can capture the session.
		final HttpSession _session = session;

		final OWServletWebData _webData = new OWServletWebData(pReq, pRes, true);
		ServletOutputStream sos = pRes.getOutputStream();
		// Nothing written through this writer leaves it until the flush after displayHTML inside
		// the Runnable.
		final PrintWriter _out = new PrintWriter(sos);
		if (_session != null)
		{
			if (pReq.getQueryString() != null)
			{
				// Kept so that a successful POST can copy it into the request before forwarding to
				// the application.
				_session.setAttribute("homePage", pReq.getQueryString());
			}
		}
		// For a request such as "owsecurity?com.x.MyApp", the name is "com.x.MyApp"; it is null
		// when there is no query string.
		final String _applicationName = pReq.getQueryString();
		if (log.isDebugEnabled())
		{
			log.debug("!!!!!!!!!!!" + getClass().getName() + ".doGet() " + " Application name is : " + _applicationName);
		}
		if (_session == null)
		{
			if (log.isDebugEnabled())
			{
				log.debug("!!!!!!!!!!!" + getClass().getName() + ".doGet() " + " Session was null!!!!!!!!!!!!!!!!!!!!!!!!!!!");
			}
			// no session yet: send the request to the application's index page (a name that is no class name stays out of the path)
			getServletConfig().getServletContext()
				.getRequestDispatcher("/evbelix/" + (OWUtility.isValidClassName(_applicationName) ? _applicationName : "") + "?owareindex")
				.forward(pReq, pRes);
		}
		else
		{
			// invokeAndWait blocks this request thread until run() finishes on the Swing event
			// thread, so the session attributes and page output are complete before the timing
			// below. Failures inside run() are caught there; only errors raised by invokeAndWait
			// itself reach the outer catch.
			try
			{
				SwingUtilities.invokeAndWait(new Runnable()
				{
					public void run()
					{
						IOWApplicationWEBGUI app = null;
						Object errorObj = null;
						try
						{
							// asSubclass throws ClassCastException when the class does not
							// implement IOWApplicationWEBGUI; that exception, like any other here,
							// ends in the error-code-9 path below.
							app = (IOWApplicationWEBGUI) OWUtility.forName(_applicationName).asSubclass(IOWApplicationWEBGUI.class).newInstance();
							if (log.isDebugEnabled())
							{
								log.debug("!!!!!!!!!!!" + getClass().getName() + ".doGet() " + " Just created instance.......");
							}
							// This t shadows the outer one and times only the application's
							// run(true) call.
							double t = _utils.startTiming();
							if (log.isInfoEnabled())
							{
								log.info(".SS doGet run start");
							}
							((OWFCParentApplication) app).run(true);
							// The elapsed value is truncated to a whole number and divided by
							// 1000, so 2500 is logged as 2.5 seconds.
							float td = (long) _utils.endTiming(t) / 1000f;
							if (log.isInfoEnabled())
							{
								log.info(".SS doGet run end: " + td + " seconds");
							}

							OWWebSecurityHelper _helper = app.getSecurityHelper();
							IOWRuntimeForm _secForm = _helper.getForm();
							if (log.isDebugEnabled())
							{
								log
									.debug("!!!!!!!!!!!" + getClass().getName() + ".doGet() " + " Secure form? : " + _secForm.getClass().getName());
							}
							// The security form must also implement IOWFormWEBGUI; otherwise the
							// cast fails and the request goes to the error path.
							IOWFormWEBGUI _myGUI = (IOWFormWEBGUI) _secForm;
							errorObj = null;
							OWFormSecurityComponents _comps = new OWFormSecurityComponents(_secForm);
							OWWebForm _webForm = _myGUI.getWebForm();
							// The form posts back to this servlet with the same query string,
							// which doPost later uses for its unauthorized-access error URL.
							_webData.setUrlString("/evbelix/owsecurity?" + _applicationName);
							if (log.isDebugEnabled())
							{
								log.debug("THIS IS IT /evbelix/owsecurity?" + _applicationName);
							}
							OWWebButton _ok = (OWWebButton) _comps.getOKButton();
							OWWebButton _cancel = (OWWebButton) _comps.getCancelButton();
							if (_ok != null)
							{
								// These action names are what doPost compares, case-insensitively,
								// with the posted actionName parameter to tell OK from Cancel.
								_ok.setOnAction("okTrigger");
							}
							if (_cancel != null)
							{
								_cancel.setOnAction("cancelTrigger");
							}
							// When this property is set and not blank, the server-name field is
							// filled with it and disabled. doPost reads that field's text as the
							// partition.
							String _servername =
								System.getProperty(
									"evbelix.properties.client.lookup.host",
									"");
							if (log.isDebugEnabled())
							{
								log.debug(getClass().getName() + ".doGet() " + " Servername " + _servername + " NEED TO FIX THISSSSS!");
							}
							if (_servername != null && _servername.trim().length() != 0)
							{
								OWWebTextField _serverNameTF = (OWWebTextField) _comps.getServerNameTextField();
								if (_serverNameTF != null)
								{
									_serverNameTF.setText(_servername);
									_serverNameTF.setEnabled(false);
								}
							}
							// The helper processes the request data and may write to _out before
							// the form's own HTML is produced.
							_helper.processWebDataForXSL(_webData, _out);
							String _html = _helper.getFormName();
							_webForm.processWebDataForSecurity(_webData);
							// Counting starts at 1. With numOfRetries 3, the first OK post moves
							// it to 2 and the second to 3, which meets the limit, so two failed
							// submissions are allowed.
							_session.setAttribute("attemptedTries", "1");
							// Every attribute set from here on is read back by doPost or copied
							// into the request by setParameters; the counters are stored as
							// strings and parsed there.
							_session.setAttribute("applicationObject", app);
							_session.setAttribute("isWindowLocked", "true");
							if (log.isDebugEnabled())
							{
								log.debug("OWSecServlet &&&&&  Setting ApplicationName &&&&&&&&&&&&&&&&&&&&&&&");
								log.debug(getClass().getName() + "------> Setting application to : " + _applicationName);
								log.debug("OWSecServlet &&&&&  Setting ApplicationName &&&&&&&&&&&&&&&&&&&&&&&");
							}
							_session.setAttribute("applicationName", _applicationName);
							_session.setAttribute("securityHelperObject", _helper);
							_session.setAttribute("securityFormCompObject", _comps);
							_session.setAttribute("login", "true");
							_session.setAttribute("numOfRetries", Integer.toString(_helper.getNumberOfRetries()));
							_webForm.displayHTML(_out, _html);
							_out.flush();
							if (log.isDebugEnabled())
							{
								log.debug("Just put out information in");
							}
						}
						catch (Exception e)
						{
							// Any failure while building or rendering the form becomes error code
							// 9, forwarded to the error servlet with a link back to the web
							// application when a name is known.
							System.out.println(getClass().getName() + "------> Exception caught :invalid Security Form.....");
							e.printStackTrace();
							OWWebErrorBean errorbean = new OWWebErrorBean();
							errorbean.setErrorTitle("Security Form Invalid");
							errorbean.setErrorCode("9");
							errorbean.setInfo("Possible invalid installation or deployment");
							errorbean.setErrorMessage("Security Form Invalid" + " - (" + e.getMessage() + ")");
							if (_applicationName != null)
							{
								errorbean.setOrigURL("/evbelix/webapp?" + _applicationName);
							}
							pReq.setAttribute("errorbean", errorbean);
							forwardErrorMsg(pReq, pRes);
						}
					}
				});
			}
			catch (Exception e)
			{
				e.printStackTrace();

			}
			// Covers the whole GET, including the event-thread work; it is logged only in the
			// session branch.
			float td = (long) _utils.endTiming(t) / 1000f;
			if (log.isInfoEnabled())
			{
				log.info("SS doGet end: " + td + " seconds");
			}
		}
	}

	/**
	 * Handles submissions of the security form. It needs a session that is not new; otherwise it
	 * forwards error 8 (b).
	 */
	public void doPost(HttpServletRequest request, HttpServletResponse response) throws ServletException, IOException
	{
		double t = _utils.startTiming();
		if (log.isInfoEnabled())
		{
			log.info("SS doPost start");
		}
		if (log.isDebugEnabled())
		{
			log.debug(getClass().getName() + ".doPost() " + " START ");
		}
		response.setContentType("text/html");
		// Fetched once and shared; each rendering path below wraps it in its own new PrintWriter.
		ServletOutputStream sos = response.getOutputStream();
		HttpSession session = null;
		try
		{
			session = OWServletListener.getCheckedSession(request);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		Subject _subject = null;
		String qs = request.getQueryString();
		// A session the client has not yet returned counts as new, which is why the error branch
		// below mentions cookies being turned off.
		if (session != null && !session.isNew())
		{
			if (log.isDebugEnabled())
			{
				log.debug(getClass().getName() + "-->doPost Called-->");
			}
			// Parsing needs both counters that doGet stored; without them toString is called on
			// null.
			int _attemptedTries = Integer.parseInt(session.getAttribute("attemptedTries").toString());
			int _numOfRetries = Integer.parseInt(session.getAttribute("numOfRetries").toString());
			IOWApplicationWEBGUI _app = (IOWApplicationWEBGUI) session.getAttribute("applicationObject");
			OWServletWebData webData = new OWServletWebData(request, response, false);
			OWWebSecurityHelper _helper = (OWWebSecurityHelper) session.getAttribute("securityHelperObject");
			OWFormSecurityComponents _comps = (OWFormSecurityComponents) session.getAttribute("securityFormCompObject");
			// Copies the stored login state into request attributes so that forwarded pages can
			// see it.
			setParameters(request, session);
			request.getQueryString();

			// The helper's sequence name becomes the application name and replaces the
			// query-string name that doGet stored.
			String _secSequenceName = _helper.getSequenceName();
			String _appName = _secSequenceName;
			session.setAttribute("applicationName", _appName);
			IOWRuntimeForm _secForm = _helper.getForm();
			IOWFormWEBGUI _myGUI = (IOWFormWEBGUI) _secForm;
			OWWebForm _webForm = _myGUI.getWebForm();
			if (log.isDebugEnabled())
			{
				log.debug(getClass().getName() + "-->doPost Called 11-->");
			}

			if (log.isDebugEnabled())
			{
				log.debug("_attemptedTries = " + _attemptedTries);
			}
			if (log.isDebugEnabled())
			{
				log.debug("_numOfRetries=" + _numOfRetries);
			}
			// Checked before this submission is counted, so a session already at the limit sees
			// the denial page without a new attempt.
			if (_attemptedTries >= _numOfRetries)
			{
				displayMaxLoginsExceeded(request, sos, _numOfRetries, _appName, webData);
				return;
			}
			else
			{
				if (_comps.getRetryLabel() != null)
				{
					String retrymsg = "Message not found";
					// Remaining tries, e.g. limit 3 and 2 attempts give 1, which selects message
					// 10003; any other count selects 10002. Both messages have the count
					// substituted in.
					int retries = _numOfRetries - _attemptedTries;
					if (retries == 1)
					{
						try
						{
							retrymsg =
								OWMSGQuery.fetchMessageByNumberWithSubstitution(
									10003L,
									"com.obviro.runtime.fc.security",
									retries + "");
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}
					else
					{
						try
						{
							retrymsg =
								OWMSGQuery.fetchMessageByNumberWithSubstitution(
									10002L,
									"com.obviro.runtime.fc.security",
									retries + "");
						}
						catch (Exception e)
						{
							e.printStackTrace();
						}
					}
					// If the lookup failed, the placeholder text stays; a null result is replaced
					// so that setText always gets a string.
					if (retrymsg == null)
					{
						retrymsg = "Message was null";
					}
					_comps.getRetryLabel().setText(retrymsg);
				}
				OWWebButton _ok = (OWWebButton) _comps.getOKButton();
				OWWebButton _cancel = (OWWebButton) _comps.getCancelButton();
				String action = webData.getParam("actionName");
				String _error = "";
				boolean _isOK = false;
				boolean _isCancel = false;
				boolean _isResize = false;
				// Compared case-insensitively with the OK action, then Cancel, then "resize". If
				// nothing matches, or there is no action, no branch runs and nothing is written to
				// the response.
				if (action != null)
				{
					if (_ok.getOnAction().equalsIgnoreCase(action))
					{
						_isOK = true;
					}
					else if (_cancel.getOnAction().equalsIgnoreCase(action))
					{
						_isCancel = true;
					}
					else if ("resize".equalsIgnoreCase(action))
					{
						_isResize = true;
					}
				}
				if (_isOK)
				{
					// Only OK submissions use up a try; resize and cancel leave the count as it
					// is.
					_attemptedTries = _attemptedTries + 1;
					try
					{
						if (log.isDebugEnabled())
						{
							log.debug(getClass().getName() + " about to process web data with helper");
						}
						_helper.processWebDataForXSL(webData, new PrintWriter(sos));
						if (log.isDebugEnabled())
						{
							log.debug(getClass().getName() + " just processed web data with helper");
						}
					}
					catch (Exception e)
					{
						if (log.isDebugEnabled())
						{
							log.debug(getClass().getName() + "------> exception in processing webData for XSL.............");
						}
						e.printStackTrace();
					}
					// The result is only logged; whether login succeeded is decided by the Subject
					// returned below.
					boolean _accepted = _webForm.processWebDataForSecurity(webData);
					if (log.isDebugEnabled())
					{
						log.debug(getClass().getName() + " just processed web data with web form, returned : " + _accepted);
					}
					try
					{
						if (_secSequenceName != null)
						{
							if (log.isDebugEnabled())
							{
								log.debug(getClass().getName() + " seq name not null");
							}
							if (log.isDebugEnabled())
							{
								log.debug("	SequenceName : " + _secSequenceName);
							}
							if (log.isDebugEnabled())
							{
								log.debug("	User : " + _comps.getUserTextField().getText());
							}
							if (log.isDebugEnabled())
							{
								log.debug("	PW : ********");
							}
							if (_comps.getServerNameTextField() != null)
							{
								if (log.isDebugEnabled())
								{
									log.debug("	Servername : " + _comps.getServerNameTextField().getText());
								}
							}
							else
							{
								if (log.isDebugEnabled())
								{
									log.debug("	Servername : " + "UNKNOWN - no server name component");
								}
							}
							// Stays null when the form has no server-name field, and verification
							// then gets no partition.
							String _partition = null;
							if (_comps.getServerNameTextField() != null)
							{
								_partition = _comps.getServerNameTextField().getText();
							}
							if (_partition != null)
							{
								if (!_partition.endsWith(PARTITION_SUFFIX))
								{
									_partition += PARTITION_SUFFIX;
								}
							}
							// Stored before verification, so the user name stays in the session
							// even when the attempt fails.
							session.setAttribute("security_user",
								_comps.getUserTextField().getText());
							// Returns the authenticated Subject on success. An expired password
							// goes to the change-password servlet, a locked-out user gets the
							// denial page, and any other exception leaves the subject null with
							// its message kept as the error text.
							_subject =
								OWRuntimeAppUtil.verifySequenceExecution(
									_secSequenceName,
									_comps.getUserTextField().getText(),
									_comps.getPasswordField().getPassword(),
									_partition,
									request.getRemoteAddr(),
									session.getId());
							// Only the first OWUserPrincipal is marked as a web login and tagged
							// with this session's id; that session is invalidated on success just
							// below.
							Iterator _userIt = _subject.getPrincipals(OWUserPrincipal.class).iterator();
							if (_userIt.hasNext())
							{
								OWUserPrincipal _user = (OWUserPrincipal) _userIt.next();
								Attributes att = _user.getAttributes();
								if (att != null)
								{
									att.put("WEB", "true");
									att.put("SESSION_ID", session.getId());
								}
							}
						}
						else
						{
							if (log.isDebugEnabled())
							{
								log.debug(getClass().getName()
									+ "------> sequence name is null.................................");
							}
						}
					}
					catch (OWSecurityPasswordExpiredException _pwdex)
					{
						_error = _pwdex.getMessage();
						if (log.isDebugEnabled())
						{
							log.debug(getClass().getName() + "-----OWSecurityPasswordExpiredException------->" + _error);
						}
						// The change-password servlet, looked up by the name "owcngpwd", gets the
						// flag on the request and the message and application name in the session.
						request.setAttribute("passwordexpired", "true");
						RequestDispatcher _passwdhandler = getServletConfig().getServletContext().getNamedDispatcher("owcngpwd");
						session.setAttribute("security_message", _error);
						session.setAttribute("application_name_security", _appName);
						if (log.isDebugEnabled())
						{
							log.debug(getClass().getName() + "-----OWSecurityPasswordExpiredException------->" + " aboutt to dispatch........");
						}
						_passwdhandler.forward(request, response);
						if (log.isDebugEnabled())
						{
							log.debug(getClass().getName() + "-----OWSecurityPasswordExpiredException------->" + " just to dispatched........");
						}
						return; // the change-password page is the answer
					}
					catch (OWSecurityUserLockedOutException lockexception)
					{
						displayMaxLoginsExceeded(request, sos, _attemptedTries, _appName, webData);
						return;
					}
					catch (Exception _ex)
					{
						log.debug(_ex);
						_error = _ex.getMessage();
						if (log.isDebugEnabled())
						{
							log.debug(getClass().getName() + "-----GENERAL EXCEPTION------->" + _error);
						}
					}

					// Success: login data is moved onto the request, since the session is
					// invalidated before the forward to the application.
					if (_subject != null)
					{
						if (log.isDebugEnabled())
						{
							log.debug(getClass().getName() + " subject not null");
						}
						OWUtility _utilities = null;
						IOWApplicationWEBGUI _appGUI = null;

						request.setAttribute("loginSuccess", "true");
						request.setAttribute("passwordexpired", "false");
						if (session.getAttribute("homePage") != null)
						{
							request.setAttribute("homePage", session.getAttribute("homePage"));
						}
						request.setAttribute("subject", _subject);
						// Falls back to the name that an earlier failed attempt or password expiry
						// saved in the session.
						if (_appName == null || _appName.trim().length() == 0)
						{
							_appName = (String) session.getAttribute("application_name_security");
						}
						request.setAttribute("applicationName", _appName);
						request.setAttribute("aName", _appName);
						// Ends the login session, including the stored form, helper and counters;
						// from here on the forwarded request carries the subject and names.
						session.invalidate();
						request.setAttribute("applicationName", _appName);

						if (log.isDebugEnabled())
						{
							log.debug("-->OK SO LOGGED ON, GO BACK TO APP " + _appName);
						}
						getServletConfig().getServletContext().getRequestDispatcher("/webapp?" + _appName).forward(request, response);
					}
					else
					{
						// Checked again after counting this submission, e.g. limit 3 and the count
						// now 3 gives the denial page instead of another form.
						if (_attemptedTries >= _numOfRetries)
						{
							displayMaxLoginsExceeded(request, sos, _attemptedTries, _appName, webData);
							return;
						}
						else
						{
							if (log.isDebugEnabled())
							{
								log.debug(getClass().getName() + " subject WAS NULL");
							}
							// The error appears in whichever of the label and text field the form
							// has, or in both.
							if (_comps.getErrorLabel() != null)
							{
								_comps.getErrorLabel().setText(_error);
								_comps.getErrorLabel().setVisible(true);
							}
							if (_comps.getErrorTextField() != null)
							{
								_comps.getErrorTextField().setText(_error);
							}
							// Saves the raised count so that the next POST starts from it.
							session.setAttribute("attemptedTries", Integer.toString(_attemptedTries));
							try
							{
								if (log.isDebugEnabled())
								{
									log.debug("About to display HTM: " + _helper.getFormName() + " for : " + _appName);
								}
								// Saved so that a later success with a blank sequence name can
								// still find the application name.
								session.setAttribute("application_name_security", _appName);
								_webForm.displayHTML(new PrintWriter(sos), _helper.getFormName());
								if (log.isDebugEnabled())
								{
									log.debug("Just displayed: " + _helper.getFormName());
								}
							}
							catch (Exception _ex1)
							{
								if (log.isDebugEnabled())
								{
									log.debug(getClass().getName() + "------> exception while calling displayHtml........");
								}
								_ex1.printStackTrace();
							}
						}
					}
				}
				else if (_isResize)
				{
					// The form is laid out again only when a width is posted; _error is still
					// empty here, so the error label is cleared.
					if (webData.getParam("pFormWidth") != null)
					{
						_webForm.initializeForm((OWFCParentPanel) _secForm, webData);
					}
					if (_comps.getErrorLabel() != null)
					{
						_comps.getErrorLabel().setText(_error);
					}
					session.setAttribute("attemptedTries", Integer.toString(_attemptedTries));
					try
					{
						_webForm.displayHTML(new PrintWriter(sos), _helper.getFormName());
					}
					catch (Exception ex)
					{
						if (log.isDebugEnabled())
						{
							log.debug(getClass().getName() + "------> exception while calling displayHtml........");
						}
						ex.printStackTrace();
					}
				}
				else if (_isCancel)
				{
					// Cancel only sets a session flag and redisplays the same form; the session
					// and the count are kept.
					session.setAttribute("userCancelled", "true");
					if (log.isDebugEnabled())
					{
						log.debug(getClass().getName() + "------> User hit cancel on security");
					}
					try
					{
						_webForm.displayHTML(new PrintWriter(sos), _helper.getFormName());
					}
					catch (Exception _ex1)
					{
						_ex1.printStackTrace();
					}
				}
			}
			float td = (long) _utils.endTiming(t) / 1000f;
			if (log.isInfoEnabled())
			{
				log.info("SS doPost end: " + td + " seconds");
			}
		}
		else
		{
			// Reached when there is no session or only a new one; error 8 (b) links back to the
			// web application when the query string is present.
			OWWebErrorBean errorbean = new OWWebErrorBean();
			errorbean.setErrorTitle("Attempted unauthorized access");
			errorbean.setErrorCode("8 (b)");
			errorbean.setErrorMessage("Attempted unauthorized access" + " - (" + "Cookies may be turned off on browser" + ")");
			errorbean.setInfo("Possible invalid browser configuration" + ")");
			if (qs != null)
			{
				errorbean.setOrigURL("/evbelix/webapp?" + qs);
			}
			request.setAttribute("errorbean", errorbean);
			forwardErrorMsg(request, response);
		}
	}

	/**
	 * Writes a minimal denial page straight to the response instead of forwarding, then
	 * invalidates the session, which drops the stored counters and form state. The error bean is
	 * only attached to the request.
	 */
	private void displayMaxLoginsExceeded(
		HttpServletRequest request,
		OutputStream sos,
		int _attemptedTries,
		String _appName,
		OWServletWebData webData)
		throws IOException
	{
		if (log.isDebugEnabled())
		{
			log.debug(getClass().getName() + "-->doPost Called 22-->");
		}
		OWWebErrorBean errorbean = new OWWebErrorBean();
		errorbean.setErrorTitle("Security log on denied");
		errorbean.setErrorCode("7");
		String msg = "You have met or exceeded the maximum number of incorrect login attempts.";
		errorbean.setErrorMessage(msg);
		if (_appName != null)
		{
			errorbean.setOrigURL("/evbelix/webapp?" + _appName);
		}
		request.setAttribute("errorbean", errorbean);
		PrintWriter _printwriter = new PrintWriter(sos);
		_printwriter.println("<html><head><title>Security Error</title></head>" + "<body>" + msg + "</body></html>");
		sos.flush();
		_printwriter.flush();
		webData.getSessionObject().invalidate(); // we are done
	}

	/**
	 * Invalidates the session, then writes a page whose script at once posts an empty form to
	 * "/owareindex".
	 */
	public void terminateCurrentApplication(OWServletWebData webData, PrintWriter out)
	{
		webData.getSessionObject().invalidate();
		out.println(
			"<html><head></head>"
				+ "<body onLoad='javascript:doSubmit()'><form name='closeForm'  method='post'></form>"
				+ "<script type='text/javascript'>document.closeForm.action='"
				+ "/owareindex"
				+ "';document.closeForm.submit();</script></body></html>");
	}

	/**
	 * The error servlet is looked up by the name held in the
	 * evbelix.formcomposer.web.error_servlet system property; a failed forward is only printed.
	 */
	void forwardErrorMsg(HttpServletRequest request, HttpServletResponse response)
	{
		RequestDispatcher rd = getServletContext().getNamedDispatcher(System.getProperty("evbelix.formcomposer.web.error_servlet"));

		try
		{
			rd.forward(request, response);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}

	public void handleError(HttpServletRequest pRequest, HttpServletResponse pResponse, OWWebErrorBean pError)
		throws ServletException, IOException
	{

	}

	/**
	 * Only invalidates the session.
	 */
	public void terminateSession(HttpSession pSession, PrintWriter pOut, String pFormName)
	{
		pSession.invalidate();
	}

	/**
	 * Copies the session attributes that doGet stored, plus triesLeft, into the request under the
	 * same names; missing ones are copied as null.
	 */
	public void setParameters(HttpServletRequest pRequest, HttpSession pSession)
	{
		pRequest.setAttribute("attemptedTries", pSession.getAttribute("attemptedTries"));
		pRequest.setAttribute("triesLeft", pSession.getAttribute("triesLeft"));
		pRequest.setAttribute("applicationObject", pSession.getAttribute("applicationObject"));
		if (log.isDebugEnabled())
		{
			log.debug(getClass().getName() + "------> setParameters, appname is : " + pSession.getAttribute("applicationName"));
		}
		pRequest.setAttribute("applicationName", pSession.getAttribute("applicationName"));
		pRequest.setAttribute("securityHelperObject", pSession.getAttribute("securityHelperObject"));
		pRequest.setAttribute("securityFormCompObject", pSession.getAttribute("securityFormCompObject"));
		pRequest.setAttribute("numOfRetries", pSession.getAttribute("numOfRetries"));
	}
}
