/*
 * Serves RegistryProfileManager through servlets instead of a desktop window. Each instance keeps
 * its own state: the index of the current form, which the title, icon and update checks use to
 * pick a form from getForms; a terminate flag set by logoff; and the security helper made at web
 * logon. Request handling is delegated to OWWebAppUtils.processWebDataForXSL, and
 * terminateCurrentApplication ends the session and sends the browser to its home page.
 */
package com.obviro.evbelix.uddi;

public class RegistryProfileManagerWEBGUI extends RegistryProfileManagerGENERIC implements com.obviro.runtime.IOWApplicationWEBGUI {
    
    public static final boolean debugOn = false;
	/**
	 * Index into getForms(); it must stay within the form list, because each form lookup below
	 * uses it directly.
	 */
	private int currentFormIndex = 0;
	/**
	 * Set only by logoff and read through getTerminateFlag; nothing here clears it.
	 */
	private boolean terminateFlag = false;
	private boolean useEvbelixSecurity = false;
	
    com.obviro.core.servlet.OWWebSecurityHelper securityHelper = null;
    
    public RegistryProfileManagerWEBGUI() {
        super("WEBGUI");
    }
    
    /**
     * Only records the security flag and always succeeds; on the web path the security helper is
     * set up in logonForWeb.
     */
    public boolean logon(boolean pUseEvbelixSecurity) {
        this.useEvbelixSecurity = pUseEvbelixSecurity;
        return true;
    }
    
	public void setSecurityHelper(com.obviro.core.servlet.OWWebSecurityHelper pSecurityHelper) {
		this.securityHelper = pSecurityHelper;
	}    
	
	public com.obviro.core.servlet.OWWebSecurityHelper getSecurityHelper() {
		return this.securityHelper;
	}
       
    public void logonForWeb(boolean pUseEvbelixSecurity) {
		//Creates the security helper for the web session.
          this.useEvbelixSecurity = pUseEvbelixSecurity;
          // If the helper cannot be created, only this logon fails; the JVM keeps running.
          try{
 			// On failure the message is printed and rethrown as an IllegalStateException that
 			// keeps the original exception as its cause.
 			com.obviro.core.servlet.OWWebSecurityHelper tempSecurityHelper = new com.obviro.core.servlet.OWWebSecurityHelper("com.obviro.evbelix.uddi.RegistryProfileManager", "", 3);
                        setSecurityHelper(tempSecurityHelper);
          }catch(Exception e){
             System.out.println("Could not login application :  " + e.getMessage());
             throw new IllegalStateException("Could not login application", e);
          }
    }
    
    public void logoff() {
	    terminateFlag = true;
    }

    public void initGUI() {
        //This method is empty for web.
    }
    
	public int getCurrentFormIndex(){
		//This method must return the current form's index.  This will allow individual
		//methods to find out the name of the current form. 
		return currentFormIndex;
	}

    public void setFormTitle(String pTitle) {
		// Looks up the current form by index and sets the title on its web form; both setFormIcon
		// overloads follow the same path.
		com.obviro.runtime.IOWFormWEBGUI tempForm = (com.obviro.runtime.IOWFormWEBGUI)getForms().get(currentFormIndex); 
		com.obviro.core.servlet.OWWebForm tempWebForm = tempForm.getWebForm();
		tempWebForm.setTitle(pTitle);
    } 
    
    public void setFormIcon(javax. swing.ImageIcon pImageIcon) {
		com.obviro.runtime.IOWFormWEBGUI tempForm = (com.obviro.runtime.IOWFormWEBGUI)getForms().get(currentFormIndex); 
		com.obviro.core.servlet.OWWebForm tempWebForm = tempForm.getWebForm();
		tempWebForm.setIcon(pImageIcon);
    } 
    
    
	public void setFormIcon(com.obviro.common.widget.components.OWImageInfo pImageInfo){
		com.obviro.runtime.IOWFormWEBGUI tempForm = (com.obviro.runtime.IOWFormWEBGUI)getForms().get(currentFormIndex); 
		com.obviro.core.servlet.OWWebForm tempWebForm = tempForm.getWebForm();
		tempWebForm.setFormIcon(pImageInfo);
	}

	public boolean isWebEnabled(){
	    return true;
	}

	public void formControllerSet(){
		//This method is empty for web.
	}

    public void setCurrentFormIndex(int pCurrentFormIndex){
	    //This method does nothing for web.  However, it must reset the private variable of the current form index.
	    currentFormIndex = pCurrentFormIndex;	    
    }
	
    public void setBusy(boolean pValue){
        //For web applications Busy is ignored     
    }
	
	public boolean getTerminateFlag(){
		return this.terminateFlag;
	}
	
	/**
	 * Returns fixed text followed by two HTML line breaks.
	 */
	public java.lang.String ping() {
        	StringBuffer buffer = new StringBuffer();
        	buffer.append("ping of com.obviro.evbelix.uddi.RegistryProfileManagerWEBGUI was successfull");
		buffer.append("<br><br>");
        	return buffer.toString();
	}
    public java.lang.String processWebData(com.obviro.core.servlet.OWServletWebData pWebData) throws java.lang.Exception {
        //Not used.
        return null;

    }

    public void processWebDataForXSL(com.obviro.core.servlet.OWServletWebData pWebData, java.io.PrintWriter pOut) throws java.lang.Exception {
        com.obviro.core.servlet.OWWebAppUtils.processWebDataForXSL(this, pWebData, pOut);
    }

    public void terminateCurrentApplication(com.obviro.core.servlet.OWServletWebData pWebData, java.io.PrintWriter pOut) {
             // The home page is read before invalidate, because the session and its attributes are
             // discarded by that call.
             String homePage = (String)pWebData.getSessionObject().getAttribute("homePage");        
             pWebData.getSessionObject().invalidate();
             //Redirects the browser to the home page.
             StringBuffer closeScreenMsg = new StringBuffer();
             closeScreenMsg.append("<html><head></head><body " +
                                   "onLoad='javascript:doSubmit()'>");
             closeScreenMsg.append("<form name='closeForm'  method='post'></form>");
             // The form posts to "/" plus homePage, so "portal/index.jsp" gives
             // "/portal/index.jsp", and a missing attribute gives "/null"; the page submits the
             // form as soon as it loads.
             closeScreenMsg.append("<script type='text/javascript'>document.closeForm.action='/" + homePage + "';document.closeForm.submit();</script>");
             closeScreenMsg.append("</body></html>");
             pOut.println(closeScreenMsg.toString());
    	
    }


    public boolean isWebFormUpdated() {
        // Reports whether the current form's web form has changed, using the same index lookup as
        // the title and icon methods.
        com.obviro.runtime.IOWFormWEBGUI tempForm = (com.obviro.runtime.IOWFormWEBGUI)getForms().get(currentFormIndex); 
        com.obviro.core.servlet.OWWebForm tempWebForm = tempForm.getWebForm();
        return tempWebForm.isFormUpdated();
    }

}  // class RegistryProfileManagerWEBGUI
