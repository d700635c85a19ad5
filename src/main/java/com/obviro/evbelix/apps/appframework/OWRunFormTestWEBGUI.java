/*
 * Web front end for the test application, with no window. It keeps the current form index and a
 * terminate flag, and reaches the current form's OWWebForm through
 * getForms().get(currentFormIndex) to set the title and icon and to check for updates. logon only
 * records the security flag; logonForWeb also builds an OWWebSecurityHelper and stores it. logoff
 * only sets the terminate flag that getTerminateFlag reports, and servlet requests are handed to
 * OWWebAppUtils with this application.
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

/**
 * Top level class that starts/finds & runs the first form as well as other necessary attributes to
 * kickoff into the world of EVBELIX.<br>
 */
public class OWRunFormTestWEBGUI extends OWRunFormTestGENERIC implements IOWApplicationWEBGUI
{
    public static final boolean debugOn = false;

    /**
     * Index into getForms(), starting at 0; setCurrentFormIndex stores any value without a check,
     * so an out-of-range index shows up only at the next form lookup.
     */
    private int currentFormIndex = 0;
    private boolean terminateFlag = false;
    private boolean useEvbelixSecurity = false;
    OWWebSecurityHelper securityHelper = null;

    public OWRunFormTestWEBGUI() {
        super("WEBGUI");
    }

    public boolean logon(boolean pUseEvbelixSecurity) {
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

    public void logonForWeb(boolean pUseEvbelixSecurity) {

        useEvbelixSecurity = pUseEvbelixSecurity;

        try
        {
           // If the helper cannot be created, only this logon fails with a runtime exception.
           OWWebSecurityHelper _securityHelper = new OWWebSecurityHelper("com.obviro.evbelix.apps.appframework.OWRunFormTest", "", 0);
           setSecurityHelper(_securityHelper);
        }
        catch( Exception _e)
        {
            // The message goes to standard output, then the failure is rethrown with the original
            // exception as its cause.
            System.out.println("Could not login application :  " + _e.getMessage());
            throw new RuntimeException("Could not login application", _e);
        }

    }

    public void logoff() {
        terminateFlag = true;
    }

    public void initGUI() {
        //do nothing
    }

    public int getCurrentFormIndex() {
    	return currentFormIndex;
    }

    public void setFormTitle(String pTitle){
        // Each form in the list must implement IOWFormWEBGUI, or this cast fails; the same holds
        // for the icon and update lookups below.
        IOWFormWEBGUI _form = (IOWFormWEBGUI)super.getForms().get(currentFormIndex);
        OWWebForm _webform = _form.getWebForm();
        _webform.setTitle(pTitle);
    }

    public void setFormIcon(ImageIcon pImageIcon){
        IOWFormWEBGUI _form = (IOWFormWEBGUI)super.getForms().get(currentFormIndex);
        OWWebForm _webform = _form.getWebForm();
        _webform.setIcon(pImageIcon);
    }

    public void setFormIcon(OWImageInfo pImageInfo){
        IOWFormWEBGUI _form = (IOWFormWEBGUI)super.getForms().get(currentFormIndex);
        OWWebForm _webform = _form.getWebForm();
        _webform.setFormIcon(pImageInfo);

    }

    public boolean isWebEnabled() {
        //if you wanted to allow both web and java clients you would check user parameters somewhere
        //and set this to true. (different applications would exist)
        return false;
    }

    public void formControllerSet() {
    }

    public void setCurrentFormIndex(int pCurrentFormIndex) {
        currentFormIndex = pCurrentFormIndex;
    }

    public void setBusy( boolean pValue ) {
    }

    public boolean getTerminateFlag() {
        return terminateFlag;
    }

    /**
     * Returns a fixed HTML fragment ending in two line breaks, so a caller can see the application
     * answering.
     */
    public String ping() {
       StringBuffer _buffer = new StringBuffer();
       _buffer.append("ping of com.obviro.evbelix.apps.appframework.OWRunFormTestWEBGUI was successfull");
       _buffer.append("<br><br>");
       return _buffer.toString();
    }


    public String processWebData(OWServletWebData pWebData) throws Exception
    {
        // Returns null for every request.
        return null;
    }

    public void processWebDataForXSL(OWServletWebData pWebData, PrintWriter pOut) throws Exception
    {
        OWWebAppUtils.processWebDataForXSL(this, pWebData, pOut);
    }

    public void terminateCurrentApplication(OWServletWebData pWebData, PrintWriter pOut)
    {
        // homePage has to be read before the session is invalidated, because a servlet session
        // throws IllegalStateException on attribute reads after invalidation.
        String _homePage = (String)pWebData.getSessionObject().getAttribute("homePage");
        pWebData.getSessionObject().invalidate();
        // Writes a page whose script posts an empty form to "/" plus the home page, so
        // "app/index.jsp" gives the action "/app/index.jsp", and a missing attribute gives
        // "/null".
        pOut.println("<html><head></head><body onLoad='javascript:doSubmit()'><form name='closeForm'  method='post'></form>" +
       		"<script type='text/javascript'>document.closeForm.action='/"+_homePage+"';document.closeForm.submit();</script></body></html>");

    }

    public boolean isWebFormUpdated()
    {
        IOWFormWEBGUI _form = (IOWFormWEBGUI)super.getForms().get(currentFormIndex);
        OWWebForm _webform = _form.getWebForm();
        // Reports whether the current form's web form is marked as updated.
        return _webform.isFormUpdated();
    }
}
