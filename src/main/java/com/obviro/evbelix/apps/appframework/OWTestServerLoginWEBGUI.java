package com.obviro.evbelix.apps.appframework;

import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.core.servlet.OWServletWebData;
import com.obviro.core.servlet.OWWebAppUtils;
import com.obviro.core.servlet.OWWebForm;
import com.obviro.core.servlet.OWWebSecurityHelper;
import com.obviro.runtime.IOWApplicationWEBGUI;
import com.obviro.runtime.IOWFormWEBGUI;

import java.io.PrintWriter;

import javax.swing.ImageIcon;

/**
 * Web-side application for the test server login. Every form operation here acts on the form at
 * currentFormIndex in getForms(), and that form must implement IOWFormWEBGUI.
 */
public class OWTestServerLoginWEBGUI extends OWTestServerLoginGENERIC implements IOWApplicationWEBGUI
{
	/** Debug logging flag */
	public static final boolean debugOn = false;

	private int currentFormIndex = 0;
	private boolean terminateFlag = false;

	private boolean useEvbelixSecurity = false;

	OWWebSecurityHelper securityHelper = null;
	
	public OWTestServerLoginWEBGUI()
	{
		super("WEBGUI");
	}
	/**
	 * This method is used for a standalone or JAVAGUI application.
	 * @param pUseEvbelixSecurity
	 * @return true
	 */
	public boolean logon(boolean pUseEvbelixSecurity)
	{
		// Only records the security flag and always returns true. No login happens here; the web
		// login is set up in logonForWeb.
		useEvbelixSecurity = pUseEvbelixSecurity;
		return true;
	}
	
	/**
	 * Use this method to set the securityHelper object after the logon method
	 * is called.  Ideally, this method should be called only if logon returns
	 * true.
	 */
	public void setSecurityHelper(OWWebSecurityHelper pSecurityHelper)
	{
		this.securityHelper = pSecurityHelper;
	}
	
	/**
	 * This method returns securityHelper object of this application.
	 */
	public OWWebSecurityHelper getSecurityHelper()
	{
		return securityHelper;
	}
	
	public void logonForWeb(boolean pUseEvbelixSecurity)
	{
		useEvbelixSecurity = pUseEvbelixSecurity;
		try
		{
			// Any failure building the helper fails only this logon with a runtime exception.
			OWWebSecurityHelper _securityHelper = new OWWebSecurityHelper("com.obviro.evbelix.apps.appframework.OWTestServerLogin",
							"com.obviro.evbelix.apps.appframework.OWServerLoginForm", 10 );
			setSecurityHelper(_securityHelper);
		}
		catch (Exception _e)
		{
			System.out.println("Could not login application :  " + _e.getMessage());
			throw new RuntimeException("Could not login application", _e);
		}
	}
	public void logoff()
	{
		// Only raises the flag read by getTerminateFlag. Nothing is closed or released here.
		terminateFlag = true;
	}
	public void initGUI()
	{
	}
	public int getCurrentFormIndex()
	{
		return currentFormIndex;
	}
	
	/** Change form title 
	 * @param pTitle form title
	 */
	public void setFormTitle(String pTitle)
	{
		// currentFormIndex must be a valid index into getForms(), or get() throws. The form there
		// must be an IOWFormWEBGUI, or the cast throws.
		IOWFormWEBGUI _form = (IOWFormWEBGUI) getForms().get(currentFormIndex);
		OWWebForm _webform = _form.getWebForm(); 
		_webform.setTitle(pTitle);			
	}

	/** Change form icon 
	 * @param pImageIcon ImageIcon object */
	public void setFormIcon(javax.swing.ImageIcon pImageIcon)
	{		
		IOWFormWEBGUI _form = (IOWFormWEBGUI) getForms().get(currentFormIndex);
		OWWebForm _webform = _form.getWebForm(); 
		_webform.setIcon(pImageIcon);		
	}

	/** Change form icon 
	 * @param pImageInfo OWImageInfo object */
	public void setFormIcon(OWImageInfo pImageInfo)
	{
		IOWFormWEBGUI _form = (IOWFormWEBGUI) getForms().get(currentFormIndex);
		OWWebForm _webform = _form.getWebForm(); 
		_webform.setFormIcon(pImageInfo);	
	}
	
	public boolean isWebEnabled()
	{
		return true;
	}
	public void formControllerSet()
	{
	}
	public void setCurrentFormIndex(int pCurrentFormIndex)
	{
		// The index is stored without a bounds check, so a bad value only fails later in the form
		// accessors.
		currentFormIndex = pCurrentFormIndex;
	}
	public void setBusy(boolean pValue)
	{
	}
	public boolean getTerminateFlag()
	{
		return terminateFlag;
	}
	public String ping()
	{
		StringBuffer _buffer = new StringBuffer();
		_buffer.append("ping of com.obviro.evbelix.apps.appframework.OWTestServerLoginWEBGUI was successfull");
		_buffer.append("<br><br>");
		return _buffer.toString();
	}
	public String processWebData(OWServletWebData pWebData) throws Exception
	{
		// Always returns null. Responses for IOWFormWEBGUI forms go through processWebDataForXSL
		// instead.
		return null;
	}
	
	/**
	 * Handles the response that will be sent back for all forms setup to use
	 * IOWFormWEBGUI.
	 */
	public void processWebDataForXSL(OWServletWebData pWebData, PrintWriter pOut) throws Exception
	{
		/*
		 * Call the utility that does all the work thats common among all forms.
		 */
		OWWebAppUtils.processWebDataForXSL(this,pWebData,pOut);
	}

	/**
	 * Terminates the current application that the user is running and
	 * redirects to the home page stored in the session.
	 * @param pWebData contains servlet information
	 * @param pOut PrintWriter object
	 */
	public void terminateCurrentApplication(OWServletWebData pWebData, PrintWriter pOut)
	{
		/*write out the html here and do a redirect to the value in 
		the session reference */
		String _homePage = (String)pWebData.getSessionObject().getAttribute("homePage");

		/* invalidate session*/
		pWebData.getSessionObject().invalidate();

		// homePage was read before invalidate(), because an invalidated session throws on
		// getAttribute. On load, the page posts an empty form to '/' + homePage.
		pOut.println("<html><head></head><body onLoad='javascript:doSubmit()'>" +                
                     "<form name='closeForm'  method='post'>" +                                                               
                     "</form>" +
                     "<script type='text/javascript'>" +
                     "document.closeForm.action='/" + _homePage + "';" +
					 "document.closeForm.submit();" +					 
                     "</script>" +
                     "</body></html>");
	}

	/**
	 * When the user pressed submit this method will determine if the form has
	 * had any field values changed.
	 * @return true if the form has changed
	 *
	 **/
	public boolean isWebFormUpdated()
	{
		// Same precondition as setFormTitle: a valid index and an IOWFormWEBGUI form.
		IOWFormWEBGUI _form = (IOWFormWEBGUI) getForms().get(currentFormIndex);
		OWWebForm _webform = _form.getWebForm();
		return _webform.isFormUpdated();
	}
}
