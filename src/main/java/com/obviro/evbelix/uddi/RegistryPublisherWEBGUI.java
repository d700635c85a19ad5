/*
 * Serves the publisher as a web application with no Swing window, so several GUI hooks are empty.
 * It keeps three pieces of state: the current form index, a terminate flag and the security choice
 * recorded at logon. The title, icon and update checks use the index to pick a form from getForms;
 * logoff sets the flag and getTerminateFlag reports it. Web requests go to OWWebAppUtils through
 * processWebDataForXSL, and terminateCurrentApplication ends the session by sending the browser
 * back to the stored home page.
 */
package com.obviro.evbelix.uddi;

import com.obviro.core.servlet.OWServletWebData;
import com.obviro.core.servlet.OWWebForm;
import com.obviro.core.servlet.OWWebSecurityHelper;
import com.obviro.runtime.IOWApplicationWEBGUI;
import com.obviro.runtime.IOWFormWEBGUI;

/**
 * An application can be assembled by modifying the following method: The default implementation brings up the
 * following WebForms: RegistryPublisher
 * 
 */
public class RegistryPublisherWEBGUI extends RegistryPublisherGENERIC implements IOWApplicationWEBGUI {

  public static final boolean debugOn = false;

  private int currentFormIndex = 0;

  private boolean terminateFlag = false;

  private boolean useEvbelixSecurity = false;
  
  OWWebSecurityHelper securityHelper = null;

  public RegistryPublisherWEBGUI() {
    super("WEBGUI");
  }

  /**
   * Only records the security choice and always reports success; the security helper is built
   * separately, by logonForWeb.
   */
  public boolean logon(boolean pUseEvbelixSecurity) {
    useEvbelixSecurity = pUseEvbelixSecurity;
    return true;
  }

  public void setSecurityHelper(OWWebSecurityHelper pSecurityHelper) {
    securityHelper = pSecurityHelper;
  }

  public OWWebSecurityHelper getSecurityHelper() {
    return securityHelper;
  }

  public void logonForWeb(boolean pUseEvbelixSecurity) {
    useEvbelixSecurity = pUseEvbelixSecurity;
    try {
      OWWebSecurityHelper _securityHelper = new OWWebSecurityHelper("com.obviro.evbelix.uddi.RegistryPublisher", "", 3);
      setSecurityHelper(_securityHelper);
    } catch (Exception _e) {
      System.out.println("Could not login application :  " + _e.getMessage());
      // A failure to build the security helper leaves the helper unset.
    }
  }

  public void logoff() {
    // Nothing is closed here; the flag only takes effect where getTerminateFlag is read.
    terminateFlag = true;
  }

  public void initGUI() {
  }

  public int getCurrentFormIndex() {
    return currentFormIndex;
  }

  public void setFormTitle(java.lang.String pTitle) {
    // The form at currentFormIndex must implement IOWFormWEBGUI, or this cast throws
    // ClassCastException; the icon and update methods below rely on the same cast.
    IOWFormWEBGUI _form = (IOWFormWEBGUI) getForms().get(currentFormIndex);
    OWWebForm _webform = _form.getWebForm();
    _webform.setTitle(pTitle);
  }

  public void setFormIcon(javax.swing.ImageIcon pImageIcon) {
    IOWFormWEBGUI _form = (IOWFormWEBGUI) getForms().get(currentFormIndex);
    OWWebForm _webform = _form.getWebForm();
    _webform.setIcon(pImageIcon);
  }

  public void setFormIcon(com.obviro.common.widget.components.OWImageInfo pImageInfo) {
    IOWFormWEBGUI _form = (IOWFormWEBGUI) getForms().get(currentFormIndex);
    OWWebForm _webform = _form.getWebForm();
    _webform.setFormIcon(pImageInfo);
  }

  public boolean isWebEnabled() {
    return true;
  }

  public void formControllerSet() {
  }

  public void setCurrentFormIndex(int pCurrentFormIndex) {
    // The index is stored as given, with no range check, and every later form lookup uses it.
    currentFormIndex = pCurrentFormIndex;
  }

  public void setBusy(boolean pValue) {
  }

  public boolean getTerminateFlag() {
    return terminateFlag;
  }

  public String ping() {
    // Returns a fixed confirmation line followed by two HTML line breaks.
    StringBuffer _buffer = new StringBuffer();
    _buffer.append("ping of com.obviro.evbelix.uddi.RegistryPublisherWEBGUI was successfull");
    _buffer.append("<br><br>");
    return _buffer.toString();
  }

  public String processWebData(OWServletWebData pWebData) throws Exception {
    return null;
  }

  public void processWebDataForXSL(OWServletWebData pWebData, java.io.PrintWriter pOut) throws Exception {
    com.obviro.core.servlet.OWWebAppUtils.processWebDataForXSL(this, pWebData, pOut);
  }

  public void terminateCurrentApplication(OWServletWebData pWebData, java.io.PrintWriter pOut) {
    // homePage is read before invalidate so the value is in hand once the session ends. The page
    // then posts an empty form to "/" plus that value, so "index.jsp" gives "/index.jsp"; a
    // missing attribute yields "/null".
    String _homePage = (String) pWebData.getSessionObject().getAttribute("homePage");
    pWebData.getSessionObject().invalidate();
    pOut.println("<html><head></head><body onLoad='javascript:doSubmit()'>"
        + "<form name='closeForm'  method='post'></form><script type='text/javascript'>"
        + "document.closeForm.action='/" + _homePage + "';document.closeForm.submit();</script></body></html>");
  }

  public boolean isWebFormUpdated() {
    IOWFormWEBGUI _form = (IOWFormWEBGUI) getForms().get(currentFormIndex);
    OWWebForm _webform = _form.getWebForm();
    return _webform.isFormUpdated();
  }
}
