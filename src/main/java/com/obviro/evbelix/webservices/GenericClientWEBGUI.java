/*
 * Web-GUI client that keeps a current form index into the inherited form list and sends title,
 * icon and update queries to that form's web form. It also holds a terminate flag, which logoff or
 * a failed web logon sets. logonForWeb creates the security helper that getSecurityHelper later
 * returns, so it must run before callers rely on that helper. Web requests are served by
 * processWebDataForXSL, which hands the whole client to OWWebAppUtils. terminateCurrentApplication
 * ends the session and posts the browser back to the home page stored in that session.
 */
package com.obviro.evbelix.webservices;

import com.obviro.core.servlet.OWServletWebData;
import com.obviro.core.servlet.OWWebAppUtils;
import com.obviro.core.servlet.OWWebForm;
import com.obviro.core.servlet.OWWebSecurityHelper;
import com.obviro.runtime.IOWApplicationWEBGUI;
import com.obviro.runtime.IOWFormWEBGUI;

public class GenericClientWEBGUI extends GenericClientGENERIC
	implements IOWApplicationWEBGUI
{
	public static final boolean debugOn = false;

	/**
	 * Index into getForms() used by the form-level setters and isWebFormUpdated; it is not
	 * range-checked here, so it must point at an existing form before those are called.
	 */
	private int currentFormIndex = 0;
	/**
	 * Set by logoff or by a failed logonForWeb and read through getTerminateFlag; nothing in this
	 * class clears it again.
	 */
	private boolean terminateFlag = false;
	private boolean useEvbelixSecurity = false;
	/**
	 * Stays null until logonForWeb succeeds or setSecurityHelper is called.
	 */
	OWWebSecurityHelper securityHelper = null;



public GenericClientWEBGUI() 
{
	// Passes the client kind name to the generic base class.
	super( "WEBGUI" );
}

/**
 * Only records the security flag; the web logon itself is done in logonForWeb.
 *
 */
public boolean logon(boolean pUseEvbelixSecurity) 
{
	useEvbelixSecurity = pUseEvbelixSecurity;
	return true;
}


public void setSecurityHelper(OWWebSecurityHelper pSecurityHelper)
{
	securityHelper = pSecurityHelper;
}

public OWWebSecurityHelper getSecurityHelper() 
{
	return securityHelper;
}

/**
 * Stores the flag and builds the security helper. Any exception from the construction is printed
 * and sets terminateFlag instead of propagating, and the previous helper stays in place.
 */
public void logonForWeb(boolean pUseEvbelixSecurity) 
{
	useEvbelixSecurity = pUseEvbelixSecurity;


	try 
	{
		OWWebSecurityHelper _securityHelper = new OWWebSecurityHelper(
				"com.obviro.evbelix.webservices.GenericClient",
				"",
				3);
		setSecurityHelper(_securityHelper);
		
	}
	catch (Exception _e)
	{
		System.out.println("Could not login application :  " + _e.getMessage());
		terminateFlag = true;
	}
	
}



/**
 * sets the termination flag to true otherwise this method is not implemented
 *
 */
public void logoff() 
{
	terminateFlag = true;
}


public void initGUI() 
{

}

public int getCurrentFormIndex() 
{
	return currentFormIndex;
}


public void setFormTitle(String pTitle) 
{
	// Looks up the form at currentFormIndex and sets the title on its web form; the cast requires
	// every form in getForms() to implement IOWFormWEBGUI.
	IOWFormWEBGUI _form = (IOWFormWEBGUI)getForms().get(currentFormIndex);
	OWWebForm _webform = _form.getWebForm();
	_webform.setTitle(pTitle);
}


public void setFormIcon(javax.swing.ImageIcon pImageIcon) 
{
	IOWFormWEBGUI _form = (IOWFormWEBGUI)getForms().get(currentFormIndex);
	OWWebForm _webform = _form.getWebForm();
	_webform.setIcon(pImageIcon);
}

/**
 * Uses the same lookup as the ImageIcon overload but passes image info to the web form's
 * setFormIcon.
 */
public void setFormIcon(com.obviro.common.widget.components.OWImageInfo pImageInfo) 
{
	IOWFormWEBGUI _form = (IOWFormWEBGUI)getForms().get(currentFormIndex);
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
	this.currentFormIndex = pCurrentFormIndex;
}

/**
 * Sets the wait cursor, not implemented for this implementation.
 *
 */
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
	_buffer.append("ping of com.obviro.evbelix.webservices.GenericClientWEBGUI was successfull");
	_buffer.append("<br><br>");
	return _buffer.toString();
}
/**
 * Not used by this client; always returns null.
 *
 * @param pWebData
 * @exception Exception
 *
 */
public String processWebData(com.obviro.core.servlet.OWServletWebData pWebData) throws Exception
{
	return null;
}

public void processWebDataForXSL(OWServletWebData pWebData, java.io.PrintWriter pOut) throws Exception 
{
	OWWebAppUtils.processWebDataForXSL(this, pWebData, pOut);
} 	




/**
 * Invalidates the session and sends the browser back to the home page.
 */
public void terminateCurrentApplication(OWServletWebData pWebData, java.io.PrintWriter pOut)
{
	// The home page must be read before invalidate, because a servlet session's attributes can no
	// longer be read once it is invalidated.
	String _homePage = (String) pWebData.getSessionObject().getAttribute("homePage");
	pWebData.getSessionObject().invalidate();
	// The page auto-submits an empty POST form to '/' plus the home page; if the attribute was
	// missing, string concatenation yields the path '/null'.
	pOut.println("<html>" +
				"<head>" +
				"</head>" + 
				"<body onLoad='javascript:doSubmit()'>" +
				"<form name='closeForm'  method='post'>" +
				"</form>" +
				"<script type='text/javascript'>" + 
				"document.closeForm.action='/" + _homePage + "';" + 
				"document.closeForm.submit();" +
				"</script>" +
				"</body>" +
				"</html>" );
						
}


/**
 * Reports whether the current form's web form was updated, using the same index lookup as
 * setFormTitle.
 */
public boolean isWebFormUpdated()
{
	IOWFormWEBGUI _form = (IOWFormWEBGUI)getForms().get(currentFormIndex);
	OWWebForm _webform = _form.getWebForm();
	return _webform.isFormUpdated();
}

}
