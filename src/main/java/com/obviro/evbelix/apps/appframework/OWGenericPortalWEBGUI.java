/*
 * Web front end of the portal that tracks a current form index and a termination flag instead of a
 * window. logon only records the security choice, while logonForWeb also builds the security
 * helper. Title, icon and update checks all go to the web form of the form at currentFormIndex.
 * logoff only raises terminateFlag for getTerminateFlag to report, and XSL requests are handed to
 * OWWebAppUtils.
 */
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

public class OWGenericPortalWEBGUI
    extends OWGenericPortalGENERIC
    implements IOWApplicationWEBGUI
{

	// constant
	public static final boolean debugOn = false;

    // Variable Declaration
    private int currentFormIndex = 0;
    /**
     * Raised by logoff and never cleared within this class.
     */
    private boolean terminateFlag = false;
    private boolean useEvbelixSecurity = false;
    OWWebSecurityHelper securityHelper =  null;

    public OWGenericPortalWEBGUI()
    {
        super("WEBGUI");
    }

    public boolean logon(boolean pUseEvbelixSecurity)
    {
        // Always reports success; no credentials are checked here.
        useEvbelixSecurity = pUseEvbelixSecurity;
        return true;
    }

	/**
	 * Set security helper for this web application
	 */
	public void setSecurityHelper(OWWebSecurityHelper pSecurityHelper)
	{
		securityHelper = pSecurityHelper;
	}

	/**
	 * Get security helper for this web applicaiton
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
        	// Construct security helper

        	OWWebSecurityHelper _securityHelper = new OWWebSecurityHelper("com.obviro.evbelix.apps.appframework.OWGenericPortal", "", 0);
        	// Replaces any helper set earlier.
        	setSecurityHelper(_securityHelper);
        }
        catch (Exception _e)
        {
            // The failure is printed and rethrown unchecked with the original as its cause, so no
            // new helper is stored.
            System.out.println("Could not login application :  " + _e.getMessage());
    		throw new RuntimeException("Could not login application", _e);
        }
    }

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
        // Casts the current form to IOWFormWEBGUI without checking currentFormIndex against the
        // form count.
        IOWFormWEBGUI _form = (IOWFormWEBGUI) super.getForms().get(currentFormIndex);
        OWWebForm _webform = _form.getWebForm();
        _webform.setTitle(pTitle);
    }


    public void setFormIcon(ImageIcon pImageIcon)
    {
        IOWFormWEBGUI _form = (IOWFormWEBGUI) super.getForms().get(currentFormIndex);
        OWWebForm _webform = _form.getWebForm();
        _webform.setIcon(pImageIcon);

    }
    public void setFormIcon(OWImageInfo pImageInfo)
    {
        IOWFormWEBGUI _form = (IOWFormWEBGUI) super.getForms().get(currentFormIndex);
        OWWebForm _webform = _form.getWebForm();
        _webform.setFormIcon(pImageInfo);

    }

    public boolean isWebEnabled()
    {
        return false;
    }

    public void formControllerSet()
    {

    }

    public void setCurrentFormIndex(int pCurrentFormIndex)
    {
        // Only stores the index; nothing is redrawn, but later title, icon and update calls read
        // it.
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
        // Returns a fixed HTML fragment ending in two line breaks.
        _buffer.append("ping of com.obviro.evbelix.apps.appframework.OWGenericPortalWEBGUI was successfull");
        _buffer.append("<br><br>");
        return _buffer.toString();
    }


    public String processWebData(OWServletWebData pWebData)
        throws Exception
    {
        return null;
    }

	public void processWebDataForXSL(OWServletWebData pWebData, PrintWriter pOut)
	    throws Exception
	{
        OWWebAppUtils.processWebDataForXSL(this, pWebData, pOut);
	}


    public void terminateCurrentApplication(OWServletWebData pWebData, PrintWriter pOut)
    {

        // The home page is read before invalidate so the value is still available.
        String _homePage = (String)pWebData.getSessionObject().getAttribute("homePage");
        pWebData.getSessionObject().invalidate();
        // Writes a page whose script posts an empty form to '/' followed by the home page; for
        // example 'portal' gives '/portal', and a missing attribute gives '/null'.
        pOut.println("<html><head></head><body onLoad='javascript:doSubmit()'><form name='closeForm'  method='post'></form><script type='text/javascript'>document.closeForm.action='/" + _homePage + "';document.closeForm.submit();</script></body></html>");

    }

    public boolean isWebFormUpdated()
    {
        // Uses the same current-form lookup as the title and icon setters.
        IOWFormWEBGUI _form = (IOWFormWEBGUI) super.getForms().get(currentFormIndex);
        OWWebForm _webform = _form.getWebForm();
        return _webform.isFormUpdated();
    }

}
