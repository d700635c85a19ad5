/*
 * Runs one web request against a server-side form and writes the HTML or AJAX reply. It also holds
 * string helpers for escaping text and mapping alignment codes to CSS words. A request enters
 * through a processWebDataForXSL overload, which takes the sequence path for an application or the
 * launcher path for a form launcher. Both paths look up the current form and feed the request data
 * and the controller trigger through ajaxProcessDataAndTrigger, then finish in ajaxProcessHTML.
 * The per-session OWWebSessionInfo kept under the "websessioninfo" session attribute carries the
 * AJAX mode and response objects between those steps. Data is processed and triggered before any
 * reply is written, so the reply shows whatever the trigger changed.
 */
package com.obviro.core.servlet;

import com.obviro.common.html.utils.OWMethodWrapper;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.runtime.IOWApplicationWEBGUI;
import com.obviro.runtime.IOWFormController;
import com.obviro.runtime.IOWFormWEBGUI;
import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.OWFCParentApplication;

import java.awt.Container;
import java.beans.XMLDecoder;
import java.io.ByteArrayInputStream;
import java.io.PrintWriter;
import java.util.Vector;

import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import org.apache.log4j.Logger;

public class OWWebAppUtils {

	static final Logger log = Logger.getLogger(OWWebAppUtils.class);
	/**
	 * Gates the System.out tracing in ajaxProcessHTML: the trace lines print only while this
	 * logger is at debug level, whatever the level of the class logger.
	 */
	static final Logger webDebugHelperLog = Logger.getLogger("OW_Web_Debug_Helper");

	/**
	 * Returns the session's OWWebSessionInfo, creating it and storing it in the session on first
	 * use, after optionally applying the request data and firing the resulting trigger. Without a
	 * session, a fresh object is returned that lives only for this call. pForm must implement both
	 * IOWFormWEBGUI and Container, because of the casts below.
	 */
	private static OWWebSessionInfo ajaxProcessDataAndTrigger(IOWFormController pController, OWServletWebData pWebData, IOWRuntimeForm pForm) {
		if (log.isDebugEnabled())
			log.debug("START ajaxProcessDataAndTrigger !!!!!!!!!!!!!!!!!!!!!!");

		OWWebSessionInfo json = null;
		if (pWebData.getSessionObject() != null) {
			if (pWebData.getSessionObject().getAttribute("websessioninfo") != null) {
				json = (OWWebSessionInfo) pWebData.getSessionObject().getAttribute("websessioninfo");
			}
			if (json == null) {
				json = new OWWebSessionInfo();
				pWebData.getSessionObject().setAttribute("websessioninfo", json);
			}
		} else {
			json = new OWWebSessionInfo();
		}

		if (log.isDebugEnabled())
			log.debug("UTILS ajaxon is " + json.isAjaxOn() + " AND isPassthruRefresh is " + pWebData.isPassthruRefresh());

		// Processing is skipped only when AJAX mode is on and the request is a passthru refresh;
		// in every other combination the request data is applied.
		if (!json.isAjaxOn() || (json.isAjaxOn() && !pWebData.isPassthruRefresh())) {
			OWWebForm webform = ((IOWFormWEBGUI) pForm).getWebForm();
			if (log.isDebugEnabled())
				log.debug("UTILS.ajaxProcessDataAndTrigger about to call processWebData ");
			Vector _vec = processWebData(webform, pWebData, pForm, json);
			if (log.isDebugEnabled())
				log.debug("UTILS.ajaxProcessDataAndTrigger returned from processWebData and _vec is " + _vec);
			// A null vector means nothing to trigger. Otherwise element 0 is read as the target
			// component and element 1 as the action name.
			if (_vec != null) {
				Container comp = (Container) _vec.elementAt(0);
				String action = (String) _vec.elementAt(1);
				// A missing component falls back to the form itself, so the trigger always has a
				// target.
				if (comp == null) {
					comp = (Container) pForm;
				}
				try {
					if (log.isDebugEnabled())
						log.debug("UTILS.ajaxProcessDataAndTrigger calling processTrigger with " + action);
					processTrigger(pController, action, comp);
				} catch (Exception ex) {
					ex.printStackTrace();
				}
			}
		}
		return json;
	}

	/**
	 * Registers the calling thread as a freeze thread on the session info for exactly the length
	 * of the form's processWebData call. The finally block removes it even when processing throws,
	 * so the thread is never left registered.
	 */
	private static Vector processWebData(OWWebForm webform, OWServletWebData pWebData, IOWRuntimeForm pForm, OWWebSessionInfo json) {
		try {
			json.addFreezeThread(Thread.currentThread());
			return webform.processWebData(pWebData, pForm, json);
		} finally {
			json.removeFreezeThread(Thread.currentThread());
		}
	}

	private static void processTrigger(IOWFormController pController, String pAction, Container pComp) throws Exception {
		pController.processTrigger(pAction, pComp);
	}

	/**
	 * Chooses the reply. Without AJAX, the full form HTML is written. With AJAX, a processRequest
	 * or passthru refresh clears the processable data and writes the full form with the request
	 * data. Otherwise the writer receives the refresh response object when dataRequiresRefresh is
	 * true, or else the plain response object. Either object is skipped for a data-update-only
	 * request, and the writer is then closed.
	 */
	private static void ajaxProcessHTML(OWWebSessionInfo pWSI, OWServletWebData pWebData, PrintWriter pout, OWWebForm _webform, String _formName) throws Exception {
		boolean _passthruRefresh = pWebData.isPassthruRefresh();
		boolean _isDataUpdateOnly = pWebData.isDataUpdateOnly();
		
		boolean _debugHelperOn = false;
		if (webDebugHelperLog.isDebugEnabled()) {
			_debugHelperOn = true;
		}

		if (pWSI.isAjaxOn()) {
			if (pWebData.getProcessRequest()) {
				if (_debugHelperOn)
					System.out.println("OWWebAppUtils: " + "getting here because pWebData.getProcessRequest() is true");
				if (_debugHelperOn)
					System.out.println("OWWebAppUtils: " + "..........................");
				// Clearing comes before displayHTML, so data queued from earlier processing does
				// not leak into a full redraw.
				pWSI.clearProcessableData();
				_webform.displayHTML(pout, _formName, pWebData);
			} else if (_passthruRefresh || pWSI.dataRequiresRefresh()) {
				if (_passthruRefresh) {
					if (_debugHelperOn)
						System.out.println("OWWebAppUtils: " + "getting here because _passthruRefresh is true");
					if (_debugHelperOn)
						System.out.println("OWWebAppUtils: " + "..........................");
					pWSI.clearProcessableData();
					// with the request's data for a form shown since the last request (the default error form)
					_webform.displayHTML(pout, _formName, pWebData);
				} else {
					if (_debugHelperOn)
						System.out.println("OWWebAppUtils: " + "getting here because pWSI.dataRequiresRefresh() is true");
					if (_debugHelperOn)
						System.out.println("OWWebAppUtils: " + "..........................");

					// For a data-update-only request nothing is printed, but the writer is still
					// closed, so the client gets an empty body.
					if (!_isDataUpdateOnly)
						pout.println(pWSI.getRequestRefreshResponseObject());
					pout.close();
				}
			} else {
				if (_debugHelperOn)
					System.out.println("OWWebAppUtils: " + "getting here because pWSI.dataRequiresRefresh() is false");
				if (_debugHelperOn)
					System.out.println("OWWebAppUtils: " + "_isDataUpdateOnly is " + _isDataUpdateOnly);
				if (_debugHelperOn)
					System.out.println("OWWebAppUtils: " + "..........................");

				if (!_isDataUpdateOnly)
					pout.println(pWSI.getResponseObject());
				pout.close();
			}
		} else {
			if (_debugHelperOn)
				System.out.println("OWWebAppUtils: " + "getting here because isAjax is false");
			if (_debugHelperOn)
				System.out.println("OWWebAppUtils: " + "..........................");
			// The two-argument displayHTML is used here, so in non-AJAX mode the request data is
			// not passed to the render.
			_webform.displayHTML(pout, _formName);
		}

	}

	/**
	 * Application overload: it goes through the form-sequence path, where the current form is
	 * chosen by the application's form index.
	 */
	public static void processWebDataForXSL(IOWApplicationWEBGUI pApp, OWServletWebData pWebData, PrintWriter pout) throws java.lang.Exception {
		processWebDataForSequence(pApp, pWebData, pout);
	}

	/**
	 * Form launcher overload: it renders the launcher's current shown form.
	 */
	public static void processWebDataForXSL(OWWebFormLauncher pAppLauncher, OWServletWebData pWebData, PrintWriter pout) throws java.lang.Exception {
		processWebDataForFormLauncher(pAppLauncher, pWebData, pout);
	}

	/**
	 * Handles a request for a form launcher. It returns without writing anything while no form is
	 * shown. A closeWindow request removes the panel; any other request applies the data and
	 * trigger, then activates the form. The result is then fitted to the launcher size and
	 * rendered. Any exception lands in the catch block, which writes a fallback page.
	 */
	private static void processWebDataForFormLauncher(OWWebFormLauncher pAppLauncher, OWServletWebData pWebData, PrintWriter pout) throws java.lang.Exception {
		HttpSession session = null;
		String action = null;
		OWWebSessionInfo json = null;
		if (pAppLauncher.getShownForms().size() == 0) {
			return;
		}
		IOWRuntimeForm aForm = (IOWRuntimeForm) pAppLauncher.getShownForms().get(pAppLauncher.getCurrentFormIndex());
		OWWebForm webform = ((IOWFormWEBGUI) aForm).getWebForm();
		pAppLauncher.setCurrentWebForm(webform);

		OWServletWebData _webData = new OWServletWebData(null, null, true);
		_webData.setSessionObject(pWebData.getSessionObject());
		_webData.setIsFromMainServlet(false);
		_webData.setIsFromServletMgr(true);

		try {
			session = pWebData.getSessionObject();
			// The closeWindow check matches the component name case-insensitively. The panel is
			// removed whenever an actionName parameter is present at all.
			if ((pWebData.getParam("componentName") != null) && (pWebData.getParam("componentName").equalsIgnoreCase("closeWindow"))) {
				if ((pWebData.getParam("actionName") != null) && (pWebData.getParam("actionName").length() >= 0)) {
					pAppLauncher.removePanel();
				}
				// On close, the session info is read but not created or stored; a missing one is
				// replaced by a throwaway object. This branch needs a session, or it throws into
				// the catch below.
				json = (OWWebSessionInfo) pWebData.getSessionObject().getAttribute("websessioninfo");
				if (json == null)
					json = new OWWebSessionInfo();
			} else {

				// The shown forms are checked again before re-reading the current form by index.
				if (pAppLauncher.getShownForms().size() == 0) {
					return;
				}
				IOWFormWEBGUI aForm2 = (IOWFormWEBGUI) pAppLauncher.getShownForms().get(pAppLauncher.getCurrentFormIndex());
				webform = aForm2.getWebForm();
				pAppLauncher.setCurrentWebForm(webform);

				if (!pWebData.isPassthruRefresh()) {
					if (log.isDebugEnabled())
						log.debug("0000000000000000000000000000000000000000000000000000000000000000");
					if (log.isDebugEnabled())
						log.debug("UTILS.processWebDataForFormLauncher about to call ajaxProcessDataAndTrigger");
					json = ajaxProcessDataAndTrigger(pAppLauncher.getFormController(), pWebData, aForm2);
					if (log.isDebugEnabled())
						log.debug("UTILS.processWebDataForFormLauncher returned from ajaxProcessDataAndTrigger");
					if (log.isDebugEnabled())
						log.debug("0000000000000000000000000000000000000000000000000000000000000000");

				} else {
					// A passthru refresh here works on a fresh session info that is never stored
					// in the session. The request data is still applied and triggered against the
					// first form fetched, whatever the AJAX mode.
					json = new OWWebSessionInfo();

					if (log.isDebugEnabled())
						log.debug("1111111111111111111111111111111111111111111111111111111111111111");
					if (log.isDebugEnabled())
						log.debug("UTILS.processWebDataForFormLauncher about to call processWebData");
					Vector _vec = processWebData(webform, pWebData, aForm, json);
					if (log.isDebugEnabled())
						log.debug("UTILS.processWebDataForFormLauncher returned from processWebData and _vec is " + _vec);
					if (log.isDebugEnabled())
						log.debug("1111111111111111111111111111111111111111111111111111111111111111");

					if (_vec != null) {
						Container comp = (Container) _vec.elementAt(0);
						String action2 = (String) _vec.elementAt(1);
						if (comp == null) {
							comp = (Container) aForm;
						}
						try {
							if (log.isDebugEnabled())
								log.debug("2222222222222222222222222222222222222222222222222222222222222222");
							if (log.isDebugEnabled())
								log.debug("UTILS.processWebDataForFormLauncher calling processTrigger with " + action2);
							processTrigger(pAppLauncher.getFormController(), action2, comp);
							if (log.isDebugEnabled())
								log.debug("UTILS.processWebDataForFormLauncher back from processTrigger with " + action2);
							if (log.isDebugEnabled())
								log.debug("2222222222222222222222222222222222222222222222222222222222222222");
						} catch (Exception ex) {
							ex.printStackTrace();
						}
					}
				}
				if (log.isDebugEnabled())
					log.debug("*********************************  OWWebAppUtils: about to run _currForm.onActivate for " + aForm.getClass().getName());
				if (log.isDebugEnabled())
					log.debug("pWebData.isPassthruRefresh() is " + pWebData.isPassthruRefresh());
				if (log.isDebugEnabled())
					log.debug("_wsi.dataRequiresRefresh() is " + json.dataRequiresRefresh());
				if (log.isDebugEnabled())
					log.debug("pWebData.getProcessRequest() is " + pWebData.getProcessRequest());
				// onActivate runs after processing and the trigger, so the form is activated in
				// its updated state; it is skipped for closeWindow requests.
				aForm.onActivate();
			}
			webform.setUrlString(pWebData.getUrlString());
			//if the form launcher width and height are set in the session, fit the form to that size
			if ((pWebData.getSessionObject().getAttribute("launcherWidth") != null) && (pWebData.getSessionObject().getAttribute("launcherHeight") != null)) {
				int _thisWidth = (int) aForm.getSize().getWidth();
				int _thisHeight = (int) aForm.getSize().getHeight();

				// The launcher size attributes must be strings holding integers, for example "800"
				// and "600"; any other value throws NumberFormatException, which the catch below
				// handles.
				int _launcherWidth = Integer.parseInt((String) pWebData.getSessionObject().getAttribute("launcherWidth"));
				int _launcherHeight = Integer.parseInt((String) pWebData.getSessionObject().getAttribute("launcherHeight"));
				webform.setFormSizeToFormLauncherSize((OWFCParentPanel) aForm, null, _launcherWidth, _launcherHeight);
			}

			// The reply is rendered with the session info from whichever branch ran, under the
			// name the launcher reports for the form.
			ajaxProcessHTML(json, pWebData, pout, webform, pAppLauncher.getFormName(aForm));
		} catch (Exception e) {
			e.printStackTrace();
			if (log.isDebugEnabled())
				log.debug("TODO:  need better handling of this error.  Should go to a default error page");

			// Fallback reply. If the current web form asks for a parent refresh, it is redrawn
			// with an empty form name. If the index is 0 or less, an empty page is written, with
			// the session's image path or background colour when set. Otherwise the error is only
			// printed and the writer gets nothing.
			if ((pAppLauncher.getCurrentWebForm() != null) && (pAppLauncher.getCurrentWebForm().isToRefreshParent())) {
				OWServletWebData _owWeb = (OWServletWebData) session.getAttribute("MainSevletWebData");
				IOWApplicationWEBGUI app = (IOWApplicationWEBGUI) session.getAttribute("application");
				String _appName = (String) session.getAttribute("applicationName");
				HttpServletResponse _owResp = _owWeb.getHttpResponse();
				PrintWriter _owPout = new PrintWriter(_owResp.getOutputStream());

				_appName = ((OWFCParentApplication) app).getFormNames()[0];
				pAppLauncher.getCurrentWebForm().displayHTML(pout, "".trim());
			} else if (pAppLauncher.getCurrentFormIndex() <= 0) {
				if (pWebData.getSessionObject().getAttribute("imagePath") != null) {
					pout
							.println("<html><head></head><body  style=\"background-image:url(" + IMAGE_PREFIX + (String) pWebData.getSessionObject().getAttribute("imagePath") + ")\"></body></html>");
				} else {
					if (pWebData.getSessionObject().getAttribute("bgColor") != null) {
						pout.println("<html><head></head><body  style=\"background-color:" + (String) pWebData.getSessionObject().getAttribute("bgColor") + "\"" + "></body></html>");
					} else {
						pout.println("<html><head></head><body></body></html>");
					}
				}
			} else {
				e.printStackTrace();
			}
		}
	}

	/**
	 * Prefixed to the session's imagePath to build the background-image URL of the fallback page.
	 */
	public static final String IMAGE_PREFIX = "/evbelix/owi?";

	/**
	 * The name of the form's design (its form XML): the form's class less WEBGUI, as the application loads its forms
	 * from its form names, also for a form that its controller added (the default error form, OWFCParentPanel).
	 */
	private static String getFormName(IOWFormWEBGUI pForm) {
		String name = pForm.getClass().getName();
		// For example, a class named a.b.OrderWEBGUI gives a.b.Order; a class name without the
		// suffix is returned unchanged.
		return name.endsWith("WEBGUI") ? name.substring(0, name.length() - "WEBGUI".length()) : name;
	}

	/**
	 * Handles a request for an application's form sequence. It records the current form index
	 * first, so that after processing it can tell whether the trigger moved to another form. A
	 * closeWindow request terminates the application and returns. Otherwise the form is
	 * initialized, the data and trigger are applied, and the reply is rendered for whichever form
	 * is current, unless the terminate flag was raised.
	 */
	private static void processWebDataForSequence(IOWApplicationWEBGUI pWebgui, OWServletWebData pWebData, PrintWriter pout) throws java.lang.Exception {

		if (log.isDebugEnabled())
			log.debug("START processWebDataForSequence &&&&&&&&&&&&&&&&&&&&&&&");

		int _past_sequence_index = pWebgui.getCurrentFormIndex();
		Object aForm = pWebgui.getForms().get(pWebgui.getCurrentFormIndex());
		IOWFormWEBGUI aForm2 = (IOWFormWEBGUI) aForm;
		String _formName = getFormName(aForm2);
		OWWebForm webform = aForm2.getWebForm();

		if ((pWebData.getParam("componentName") != null) && (pWebData.getParam("componentName").equalsIgnoreCase("closeWindow"))) {

			// Only a non-empty actionName gives the form its onClose call; both cases then
			// terminate the application and return before anything else runs.
			if ((pWebData.getParam("actionName") != null) && (pWebData.getParam("actionName").length() > 0)) {
				//TODO:  form launcher is under possible injection mechanism, where a form was launched by another application
				//do we have to terminate the application  (which is what we are doing now),
				//or do we just kill the last form?
				aForm2.onClose();
				pWebgui.terminateCurrentApplication(pWebData, pout);
				return;
			} else {
				pWebgui.terminateCurrentApplication(pWebData, pout);
				return;
			}
		}

		// initializeForm runs before any data is applied, so processing sees an initialized form.
		webform.initializeForm((OWFCParentPanel) aForm2, pWebData);

		OWWebSessionInfo json = null;
		if (!pWebData.isPassthruRefresh()) {
			json = ajaxProcessDataAndTrigger(pWebgui.getFormController(), pWebData, aForm2);
		} else {
			json = (OWWebSessionInfo) pWebData.getSessionObject().getAttribute("websessioninfo");
			if (json == null)
				json = new OWWebSessionInfo();

			// A passthru refresh still applies the data when AJAX is off, matching the skip rule
			// in ajaxProcessDataAndTrigger.
			if (!json.isAjaxOn()) {
				json = ajaxProcessDataAndTrigger(pWebgui.getFormController(), pWebData, aForm2);
			}
		}

		// For example, if the index was 0 and the trigger advanced it to 1, the form, its name and
		// its web form all switch to forms[1] before rendering, and the new web form receives the
		// request URL.
		if (_past_sequence_index != pWebgui.getCurrentFormIndex()) {
			aForm2 = (IOWFormWEBGUI) pWebgui.getForms().get(pWebgui.getCurrentFormIndex());
			_formName = getFormName(aForm2);
			webform = aForm2.getWebForm();
			webform.setUrlString(pWebData.getUrlString());
		}

		// The terminate flag, which the trigger can raise, replaces the render with application
		// termination.
		if (!pWebgui.getTerminateFlag()) {
			ajaxProcessHTML(json, pWebData, pout, webform, _formName);
		} else {
			pWebgui.terminateCurrentApplication(pWebData, pout);
		}
	}

	/**
	 * Order matters: "\r\n" and "\n\r" are replaced before the single characters, so "a\r\nb"
	 * becomes "a<br/>b" with one break rather than two.
	 */
	public static final String[][]	HTML_ESCAPES_TO_CLIENT	= {{"'", "&#039;"}, {"\r\n", "<br/>"}, {"\n\r", "<br/>"}, {"\n", "<br/>"}, {"\r", "<br/>"}, {"\"", "&#034;"}, {"\\", "&#092;"}

														};

	/**
	 * Returns null for null. Plain text is escaped with the table above; text wrapped in html tags
	 * is not escaped but must hold no double quote, or a RuntimeException is thrown. Both kinds
	 * are then trimmed, and html text loses its html and body wrappers.
	 */
	public static String escapeToHTMLString(String val) {
		if (val == null)
			return null;

		if (!isHTMLText(val)) {
			if (val != null) {
				for (int i = 0; i < HTML_ESCAPES_TO_CLIENT.length; i++) {
					val = replaceStringWithString(HTML_ESCAPES_TO_CLIENT[i][0], HTML_ESCAPES_TO_CLIENT[i][1], val);
				}
			}
		} else {
			if (val.indexOf("\"") >= 0) {
				throw new RuntimeException("Double quote character not allowed in html text, please set to &#34; for literal, or use single quote in html");
			}
		}
		val = stripHTMLTabs(val);
		return val;
	}

	/**
	 * Same as HTML_ESCAPES_TO_CLIENT, but it also turns angle brackets into entities, so table
	 * cells cannot open tags; the entity texts themselves hold no angle brackets to be escaped
	 * again.
	 */
	public static final String[][]	HTML_ESCAPES_TO_CLIENT_FOR_TABLE	= {{"'", "&#039;"}, {"\r\n", "<br/>"}, {"\n\r", "<br/>"}, {"\n", "<br/>"}, {"\r", "<br/>"}, {"\"", "&#034;"},
			{">", "&gt;"}, {"<", "&lt;"}, {"\\", "&#092;"},

																				};

	/**
	 * Behaves like escapeToHTMLString, using the table variant of the escapes.
	 */
	public static String escapeToHTMLStringForTable(String val) {
		if (val == null)
			return null;

		if (!isHTMLText(val)) {
			if (val != null) {
				for (int i = 0; i < HTML_ESCAPES_TO_CLIENT_FOR_TABLE.length; i++) {
					val = replaceStringWithString(HTML_ESCAPES_TO_CLIENT_FOR_TABLE[i][0], HTML_ESCAPES_TO_CLIENT_FOR_TABLE[i][1], val);
				}
			}
		} else {
			if (val.indexOf("\"") >= 0) {
				throw new RuntimeException("Double quote character not allowed in html text, please set to &#34; for literal, or use single quote in html");
			}
		}
		val = stripHTMLTabs(val);
		return val;
	}

	/**
	 * Keys are backslash sequences sent by the client: backslash-quote becomes a quote,
	 * backslash-double-quote a double quote, a doubled backslash a single one, and "<br/>" becomes
	 * "\r\n". For example, it\'s becomes it's.
	 */
	public static final String[][]	HTML_ESCAPES_TO_SERVER				= {{"\\'", "'"}, {"<br/>", "\r\n"}, {"\\\"", "\""}, {"\\\\", "\\"}

																				};

	/**
	 * Same as the table above, but without collapsing doubled backslashes, so text field values
	 * keep them.
	 */
	public static final String[][]	HTML_TEXTFIELD_ESCAPES_TO_SERVER	= {{"\\'", "'"}, {"<br/>", "\r\n"}, {"\\\"", "\""}

																				};

	public static String unescapeFromHTMLString(String val) {
		return unescapeFromHTMLStringGeneric(val, HTML_ESCAPES_TO_SERVER);
	}

	public static String unescapeFromHTMLTextFieldString(String val) {
		return unescapeFromHTMLStringGeneric(val, HTML_TEXTFIELD_ESCAPES_TO_SERVER);
	}

	/**
	 * Applies each pair of pItems in array order, so earlier replacements can create input for
	 * later ones. The result is then trimmed and stripped of html and body wrappers; null returns
	 * null.
	 */
	public static String unescapeFromHTMLStringGeneric(String val, String[][] pItems) {

		if (val == null)
			return null;

		if (val != null) {
			for (int i = 0; i < pItems.length; i++) {
				val = replaceStringWithString(pItems[i][0], pItems[i][1], val);
			}
		}
		val = stripHTMLTabs(val);
		return val;
	}

	/**
	 * Reverses RESOURCE_NAME_ESCAPES by replacing column 1 with column 0, so "my%20file&amp;x"
	 * becomes "my file&x". Unlike the other unescapers, it neither trims nor strips tags; null
	 * passes through.
	 */
	public static String unescapeResourceNameFromHTMLString(String val) {

		if (val != null) {
			for (int i = 0; i < RESOURCE_NAME_ESCAPES.length; i++) {
				String _tmp = RESOURCE_NAME_ESCAPES[i][0];
				val = replaceStringWithString(RESOURCE_NAME_ESCAPES[i][1], _tmp, val);
			}
		}

		return val;
	}

	public static final String[][]	RESOURCE_NAME_ESCAPES	= {{" ", "%20"}, {"&", "&amp;"}

															};

	/**
	 * Scans left to right and never rescans inserted text. For "a\nb" with "\n"→"<br/>", the first
	 * match at 1 appends "a<br/>" and j becomes 2; the next search returns -1, which appends "b"
	 * and ends the loop. oldStr must be non-empty, because an empty one matches at j every time
	 * and j never advances.
	 */
	public static String replaceStringWithString(String oldStr, String newStr, String mainStr) {
		StringBuffer sb = new StringBuffer();
		int i = 0, j = 0; // Starting position and index of oldStr.
		while (i >= 0) {
			i = mainStr.indexOf(oldStr, j);
			if (i >= 0) {
				sb.append(mainStr.substring(j, i));
				sb.append(newStr);
				j = i + oldStr.length();
			} else {
				sb.append(mainStr.substring(j));
			}
		}
		return sb.toString();
	}

	public static boolean isHTMLText(String pText) {
		if (pText == null)
			return false;

		// The check ignores case and surrounding whitespace, so " <HTML>x</Html> " counts as html
		// text.
		String _2 = pText.toLowerCase().trim();
		if (_2.startsWith("<html>") && _2.endsWith("</html>"))
			return true;
		return false;
	}

	/**
	 * Trims, then removes an outer html pair and, directly inside it, a body pair. For example,
	 * "<HTML><body>Hi</body></HTML>" becomes "Hi". The body check is not trimmed, so whitespace
	 * between the html and body tags leaves the body tags in place. Non-html text is only trimmed.
	 */
	public static String stripHTMLTabs(String pText) {
		if (pText == null)
			return null;

		pText = pText.trim();
		if (!isHTMLText(pText)) {
			return pText;
		} else {
			int _inner_start = 0;
			int _inner_end = pText.length();

			String _tmpString = pText.toLowerCase();
			// Both tests hold here, since isHTMLText already matched these tags on the trimmed,
			// lowercased text; 6 and 7 are the lengths of "<html>" and "</html>".
			if (_tmpString.startsWith("<html>")) {
				_inner_start = 6;
			}
			if (_tmpString.endsWith("</html>")) {
				_inner_end = _inner_end - 7;
			}

			String _tmpString2 = pText.substring(_inner_start, _inner_end);

			int _2_inner_start = 0;
			int _2_inner_end = _tmpString2.length();
			String _tmpString3 = _tmpString2.toLowerCase();

			if (_tmpString3.startsWith("<body>")) {
				_2_inner_start = 6;
			}
			if (_tmpString3.endsWith("</body>")) {
				_2_inner_end = _2_inner_end - 7;
			}

			String _tmpString4 = _tmpString2.substring(_2_inner_start, _2_inner_end);

			return _tmpString4;

		}
	}

	public static String wrapWithHTMLTags(String pText) {
		return "<html>" + pText + "</html>";
	}

	/**
	 * Runs one escape and unescape round trip at debug level. The sample contains none of the
	 * escaped characters, so both results equal the input.
	 */
	public static void main(String args[]) {
		String val = "Hello %1 & Good Bye <> blah";
		if (log.isDebugEnabled())
			log.debug("START ");
		if (log.isDebugEnabled())
			log.debug(" ");
		if (log.isDebugEnabled())
			log.debug(" ");
		if (log.isDebugEnabled())
			log.debug(" ");
		val = escapeToHTMLString(val);
		if (log.isDebugEnabled())
			log.debug(" ");
		if (log.isDebugEnabled())
			log.debug(" ");
		if (log.isDebugEnabled())
			log.debug(" ");
		if (log.isDebugEnabled())
			log.debug("Escape: " + val);
		if (log.isDebugEnabled())
			log.debug(" ");
		if (log.isDebugEnabled())
			log.debug(" ");
		if (log.isDebugEnabled())
			log.debug(" ");
		val = unescapeFromHTMLString(val);
		if (log.isDebugEnabled())
			log.debug("Unescape: " + val);
		if (log.isDebugEnabled())
			log.debug(" ");
		if (log.isDebugEnabled())
			log.debug(" ");
		if (log.isDebugEnabled())
			log.debug(" ");
		if (log.isDebugEnabled())
			log.debug("END  ");
	}

	/**
	 * Keeps whether the text was html, strips the wrappers, and, if what remains starts with an
	 * XML prolog, reads one OWMethodWrapper with XMLDecoder and uses its web HTML instead. The
	 * html wrapper is restored at the end. pText must not be null, because the stripped result is
	 * dereferenced.
	 */
	public static String checkForXML(String pText) {
		boolean _isOriginallyHTML = OWWebAppUtils.isHTMLText(pText);
		String returnText = OWWebAppUtils.stripHTMLTabs(pText);
		if (returnText.startsWith("<?xml")) {
			XMLDecoder d = new XMLDecoder(new ByteArrayInputStream(returnText.getBytes()));
			OWMethodWrapper _mwp = (OWMethodWrapper) d.readObject();
			returnText = _mwp.getWebHTML();
			d.close();
		}
		if (_isOriginallyHTML)
			returnText = OWWebAppUtils.wrapWithHTMLTags(returnText);
		return returnText;
	}

	public static boolean isValidAction(String var) {
		// Whitespace-only names count as missing, just like null.
		if ((var == null) || (var.trim().length() == 0)) {
			return false;
		}

		return true;
	}

	/**
	 * alterFontFamily compares the two names below trimmed and lowercased and replaces either one
	 * with this family.
	 */
	private static String	CROSS_BROWSER_FONT			= "sans-serif";
	private static String	NON_CROSS_BROWSER_FONT		= "dialog";
	private static String	NON_CROSS_BROWSER_SANSSERIF	= "sansserif";

	/**
	 * Blank, null, "dialog" and "sansserif" map to "sans-serif". Any other family is returned
	 * exactly as given, without trimming.
	 */
	public static String alterFontFamily(String family) {
		if ((family == null) || (family.trim().length() == 0))
			return CROSS_BROWSER_FONT;
		if (family.trim().toLowerCase().equals(NON_CROSS_BROWSER_FONT))
			return CROSS_BROWSER_FONT;
		if (family.trim().toLowerCase().equals(NON_CROSS_BROWSER_SANSSERIF))
			return CROSS_BROWSER_FONT;
		return family;
	}

	public static String getHorizontalAlignmentString(int pAlignment) {
		//SwingConstants values: 0 = CENTER, 2/10 = LEFT/LEADING, 4/11 = RIGHT/TRAILING
		if (pAlignment == 0) {
			return "center";
		} else if ((pAlignment == 2) || (pAlignment == 10)) {
			return "left";
		} else if ((pAlignment == 4) || (pAlignment == 11)) {
			return "right";
		} else {
			// Every unlisted code is logged and also falls back to "right".
			if (log.isDebugEnabled())
				log.debug("ELSE PALIGN : " + pAlignment);
			return "right";
		}
	}

	/**
	 * 0 gives middle, 1 top and 3 bottom; every other value also gives middle.
	 */
	public static String getVerticalTextPositionString(int palign) {
		if (palign == 0) {
			return "middle";
		} else if (palign == 1) {
			return "top";
		} else if (palign == 3) {
			return "bottom";
		}
		return "middle";
	}

	/**
	 * The argument is not read, so every form reports the same type string.
	 */
	public static String getJSType(IOWFormWEBGUI pWebForm) {
		return "WT_FORM";
	}

	public static String getJSID(IOWFormWEBGUI pWebForm) {
		return pWebForm.getWebReferencingName();
	}

	/**
	 * With no session info, the change is silently dropped.
	 */
	public static void addInternalChange(IOWInternalWebChange pChange, OWWebSessionInfo json) {
		if (json != null) {
			json.addInternalChange(pChange);
		}
	}

	/**
	 * Uses the same codes as getHorizontalAlignmentString with the sides swapped: 2 and 10 give
	 * "right", 4 and 11 give "left", 0 gives "center", and anything else gives "left".
	 */
	public static String getHorizontalIconPositionString(int palign) {

		if (palign == 0) {
			return "center";
		} else if ((palign == 2) || (palign == 10)) {
			return "right";
		} else if ((palign == 4) || (palign == 11)) {
			return "left";
		} else {
			return "left";
		}
	}

	/**
	 * Uses the same codes as getVerticalTextPositionString with top and bottom swapped: 1 gives
	 * "bottom", 3 gives "top", and 0 or anything else gives "middle".
	 */
	public static String getVerticalIconPositionString(int palign) {
		if (palign == 0) {
			return "middle";
		} else if (palign == 1) {
			return "bottom";
		} else if (palign == 3) {
			return "top";
		}
		return "middle";
	}
}
