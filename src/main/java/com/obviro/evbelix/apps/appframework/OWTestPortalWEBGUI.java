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
 * Web variant. It keeps the current form index and a terminate flag instead of a frame, and sends
 * title and icon changes to the current form's web form.
 */
public class OWTestPortalWEBGUI extends OWTestPortalGENERIC implements IOWApplicationWEBGUI
{
	public static final boolean debugOn = false;
	/**
	 * The index of the currently selected form.
	 */
	private int currentFormIndex = 0;

	/**
	 * Terminate flag.
	 */
	private boolean terminateFlag = false;
	
	private boolean useEvbelixSecurity = false;
	OWWebSecurityHelper securityHelper = null;
	
	/**
	 * Constructor
	 */
	public OWTestPortalWEBGUI()
	{
		super("WEBGUI");
	}

	/**
	 * Logon to the application server.
	 * @param pUseEvbelixSecurity If true, then use evbelix security
	 * @return always true
	 */
	public boolean logon(boolean pUseEvbelixSecurity)
	{
		// No server logon happens here. Only the security choice is recorded.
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
	 * Create the web security helper; sets the terminate flag if it cannot be created.
	 */
	public void logonForWeb(boolean pUseEvbelixSecurity)
	{
		useEvbelixSecurity = pUseEvbelixSecurity;
		try
		{
			// Any failure creating the helper terminates only this application, through the
			// terminate flag.
			OWWebSecurityHelper tmpSecurityHelper = new OWWebSecurityHelper("com.obviro.evbelix.apps.appframework.OWTestPortal", "", 0);
			setSecurityHelper(tmpSecurityHelper);
		}
		catch (Exception ex)
		{
			System.out.println("Could not login application :  "+ex.getMessage());
			terminateFlag = true;
		}
		return;
	}
	
	/**
	 * Logoff from the application server.
	 */
	public void logoff()
	{
		// Logoff only sets the flag. Callers see it through getTerminateFlag.
		terminateFlag = true;
	}
	
	/**
	 * Initialize the GUI objects.
	 */
	public void initGUI()
	{
	}
	
	/**
	 * Return the currently selected form index.
	 * @return integer The selected index
	 */
	public int getCurrentFormIndex()
	{
		return currentFormIndex;
	}
	
	/**
	 * Set the title of the currently selected form.
	 * @param pTitle The new form title
	 */
	public void setFormTitle(String pTitle)
	{
		// currentFormIndex must be a valid index into getForms(), and that entry must be an
		// IOWFormWEBGUI, or the cast fails.
		IOWFormWEBGUI form = (IOWFormWEBGUI)super.getForms().get(currentFormIndex);
		OWWebForm webForm = form.getWebForm();
		webForm.setTitle(pTitle);
	}
	
	/**
	 * Set the form icon for the current form.
	 * @param pImageIcon The icon to use for the current form
	 */
	public void setFormIcon(ImageIcon pImageIcon)
	{
		IOWFormWEBGUI form = (IOWFormWEBGUI)super.getForms().get(currentFormIndex);
		OWWebForm webForm = form.getWebForm();
		webForm.setIcon(pImageIcon);
	}

	/**
	 * Set the form icon for the current form.
	 * @param pImageInfo The ImageInfo object for creating the icon from,
	 *                     for the current form.
	 */
	public void setFormIcon(OWImageInfo pImageInfo)
	{
		IOWFormWEBGUI form = (IOWFormWEBGUI)super.getForms().get(currentFormIndex);
		OWWebForm webForm = form.getWebForm();
		webForm.setFormIcon(pImageInfo);
	}
	
	public boolean isWebEnabled()
	{
		return false;
	}

	/**
	 * Method formControllerSet.  To be called whenever this.setFormController is called.
	 */
	public void formControllerSet()
	{
	}
	
	/**
	 * Set the currently displayed form.
	 * @param pCurrentFormIndex The form index of the current form
	 */
	public void setCurrentFormIndex(int pCurrentFormIndex)
	{
		// No range check here. A bad index surfaces later in setFormTitle, setFormIcon or
		// isWebFormUpdated.
		currentFormIndex = pCurrentFormIndex;
	}
	
	/**
	 * Set the cursor to the busy cursor
	 * @param pValue If true, then set the cursor to busy, otherwise, reset to default cursor.
	 */
	public void setBusy(boolean pValue)
	{
	}

	/**
	 * Return the terminate flag
	 */
	public boolean getTerminateFlag()
	{
		return terminateFlag;
	}
	
	/**
	 * Ping the application
	 * @return The message (HTML enabled) from the application
	 */
	public String ping()
	{
		StringBuffer buffer = new StringBuffer();
		buffer.append("ping of com.obviro.evbelix.apps.appframework.OWTestPortalWEBGUI ");
		buffer.append("was successfull");
		buffer.append("<br><br>");
		return buffer.toString();
	}
				
	/**
	 * Process the web data
	 */
	public String processWebData(OWServletWebData pWebData) throws Exception
	{
		return null;
	}
	
	/**
	 * Process XSL for the web data
	 */
	public void processWebDataForXSL(OWServletWebData pWebData, PrintWriter pOut) throws Exception
	{
		OWWebAppUtils.processWebDataForXSL(this, pWebData, pOut);
	}
	
	/**
	 * Terminate application
	 */
	public void terminateCurrentApplication(OWServletWebData pWebData, PrintWriter pOut)
	{
		// Read before the session is invalidated, because the redirect below still needs it. If
		// the attribute is missing, the form action becomes "/null".
		String homePage = (String)pWebData.getSessionObject().getAttribute("homePage");
		pWebData.getSessionObject().invalidate();
		// The page posts an empty form to the home page as soon as it loads.
		pOut.println("<html><head></head><body onLoad='javascript:doSubmit()'>"+ 
								 "<form name='closeForm'  method='post'>"+ 
								 "</form><script type='text/javascript'>"+ 
								 "document.closeForm.action='/"+homePage+"';"+ 
								 "document.closeForm.submit();</script></body></html>");
	}

	public boolean isWebFormUpdated()
	{
		IOWFormWEBGUI form = (IOWFormWEBGUI)super.getForms().get(currentFormIndex);
		OWWebForm webForm = form.getWebForm();
		return webForm.isFormUpdated();
	}
}
