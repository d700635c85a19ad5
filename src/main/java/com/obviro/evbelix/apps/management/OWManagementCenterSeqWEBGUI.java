/*
 * Web front end of the management center sequence. It keeps a current form index into the
 * inherited form list, and sends title changes, icon changes and update checks to the web form of
 * the entry at that index. logonForWeb builds a security helper and stores it in the field that
 * getSecurityHelper returns. XSL request handling goes to OWWebAppUtils with this object passed
 * in. terminateCurrentApplication ends the session and sends the browser back to the stored home
 * page.
 */
package com.obviro.evbelix.apps.management;

import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.core.servlet.OWServletWebData;
import com.obviro.core.servlet.OWWebAppUtils;
import com.obviro.core.servlet.OWWebForm;
import com.obviro.core.servlet.OWWebSecurityHelper;
import com.obviro.runtime.IOWApplicationWEBGUI;
import com.obviro.runtime.IOWFormWEBGUI;

import java.io.PrintWriter;

import javax.swing.ImageIcon;

public class OWManagementCenterSeqWEBGUI extends OWManagementCenterSeqGENERIC implements IOWApplicationWEBGUI
{

   public static final boolean       debugOn                   = false;
   /**
    * Index of the active entry in getForms(). It must point at an entry that implements
    * IOWFormWEBGUI, because the form methods below cast to that type.
    */
   private int                       currentFormIndex          = 0;
   /**
    * Set only by logoff and read through getTerminateFlag. Nothing in this class clears it again.
    */
   private boolean                   terminateFlag             = false;

   private boolean                   useEvbelixSecurity          = false;

   OWWebSecurityHelper               securityHelper            = null;

   public OWManagementCenterSeqWEBGUI()
   {
      super("WEBGUI"); //$NON-NLS-1$
   }

   public boolean logon(boolean pUseEvbelixSecurity)
   {
      // Only records the flag and always reports success. Unlike logonForWeb, it builds no
      // security helper, so getSecurityHelper keeps its earlier value.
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

   public void logonForWeb(boolean pUseEvbelixSecurity)
   {
      // The flag is stored before the helper is built, so it keeps the new value even when
      // construction throws.
      useEvbelixSecurity = pUseEvbelixSecurity;
      try
      {
         // Any exception while building the helper prints its message and fails only this logon
         // with a runtime exception.
         OWWebSecurityHelper _securityHelper = new OWWebSecurityHelper("com.obviro.evbelix.apps.management.OWManagementCenterSeq", "com.obviro.evbelix.apps.appframework.OWServerLoginForm", 2); //$NON-NLS-1$ //$NON-NLS-2$
         setSecurityHelper(_securityHelper);
      }
      catch (Exception _e)
      {
         System.out.println("Could not login application :  " + _e.getMessage()); //$NON-NLS-1$
         // The failure is rethrown with the original exception as its cause, so the caller sees
         // the full chain rather than only the printed message.
         throw new RuntimeException("Could not login application", _e); //$NON-NLS-1$
      }

      return;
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
      // Each call looks up the form at the current index again, so changing currentFormIndex
      // redirects all later title, icon and update calls.
      IOWFormWEBGUI _form = (IOWFormWEBGUI) getForms().get(currentFormIndex);
      OWWebForm _webform = _form.getWebForm();
      _webform.setTitle(pTitle);
   }

   public void setFormIcon(ImageIcon pImageIcon)
   {
      IOWFormWEBGUI _form = (IOWFormWEBGUI) getForms().get(currentFormIndex);
      OWWebForm _webform = _form.getWebForm();
      _webform.setIcon(pImageIcon);
   }

   public void setFormIcon(OWImageInfo pImageInfo)
   {
      IOWFormWEBGUI _form = (IOWFormWEBGUI) getForms().get(currentFormIndex);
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
      // Returns the same fixed text on every call, followed by two HTML line breaks.
      StringBuffer _buffer = new StringBuffer();
      _buffer.append("ping of com.obviro.evbelix.apps.management.OWManagementCenterSeqWEBGUI was successfull"); //$NON-NLS-1$
      _buffer.append("<br><br>"); //$NON-NLS-1$
      return _buffer.toString();
   }

   public String processWebData(OWServletWebData pWebData) throws Exception
   {
      return null;
   }

   public void processWebDataForXSL(OWServletWebData pWebData, PrintWriter pOut) throws Exception
   {
      OWWebAppUtils.processWebDataForXSL(this, pWebData, pOut);
   }

   public void terminateCurrentApplication(OWServletWebData pWebData, PrintWriter pOut)
   {
      // The home page is read before invalidate because invalidating ends the session that holds
      // the attribute.
      String _homePage = (String) pWebData.getSessionObject().getAttribute("homePage"); //$NON-NLS-1$
      pWebData.getSessionObject().invalidate();
      // The inline script sets the form action to "/" plus the home page and posts it. For
      // example, "portal" posts to "/portal", and a missing attribute yields "/null".
      pOut.println("<html><head></head><body onLoad='javascript:doSubmit()'>" //$NON-NLS-1$
            + "<form name='closeForm'  method='post'></form>" //$NON-NLS-1$
            + "<script type='text/javascript'>" //$NON-NLS-1$
            + "document.closeForm.action='/" + _homePage + "';document.closeForm.submit();" //$NON-NLS-1$//$NON-NLS-2$
            + "</script>" //$NON-NLS-1$
            + "</body></html>"); //$NON-NLS-1$
   }

   public boolean isWebFormUpdated()
   {
      // Reports the update state of the current entry's web form only, not of any other form.
      IOWFormWEBGUI _form = (IOWFormWEBGUI) getForms().get(currentFormIndex);
      OWWebForm _webform = _form.getWebForm();
      return _webform.isFormUpdated();
   }

}
