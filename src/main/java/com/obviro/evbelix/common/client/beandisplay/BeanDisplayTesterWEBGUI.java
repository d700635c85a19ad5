/*
 * Serves the tester as a web application. The servlet layer drives this object, and no Swing
 * window is created. Title and icon changes go to the web form of the form at currentFormIndex, so
 * that index must stay within getForms. logonForWeb builds the security helper. logoff only raises
 * a terminate flag, which the caller reads through getTerminateFlag. terminateCurrentApplication
 * ends the HTTP session and sends the browser back to the home page stored in that session.
 */
package com.obviro.evbelix.common.client.beandisplay;

import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.core.servlet.OWServletWebData;
import com.obviro.core.servlet.OWWebAppUtils;
import com.obviro.core.servlet.OWWebForm;
import com.obviro.core.servlet.OWWebSecurityHelper;
import com.obviro.runtime.IOWApplicationWEBGUI;
import com.obviro.runtime.IOWFormWEBGUI;

import java.io.PrintWriter;

import javax.swing.ImageIcon;

public class BeanDisplayTesterWEBGUI extends BeanDisplayTesterGENERIC implements IOWApplicationWEBGUI
{
  /*=================================================================
  //Instance Variables
  //=================================================================*/
  public final static boolean debugOn = false;

  //members ==================================================
  private int currentFormIndex = 0;
  /**
   * Set to true by logoff and read through getTerminateFlag. Nothing in this class sets it back to
   * false.
   */
  private boolean terminateFlag = false;
  /**
   * Records the flag passed to logon or logonForWeb.
   */
  private boolean useEvbelixSecurity = false;
  /**
   * Null until logonForWeb installs a helper through setSecurityHelper, so getSecurityHelper
   * returns null before that call.
   */
  OWWebSecurityHelper securityHelper = null;

/*=================================================================
//Constructor
//=================================================================*/
  public BeanDisplayTesterWEBGUI()
  {
    super("WEBGUI");
  }
/*=================================================================
//@Override
//=================================================================*/
  public boolean logon(boolean pUseEvbelixSecurity)
  {
    // Only records the flag and always reports success. The security helper is built separately in
    // logonForWeb.
    useEvbelixSecurity = pUseEvbelixSecurity;
    return true;
  }
  /*=================================================================
//@Override
//=================================================================*/
  public void setSecurityHelper(OWWebSecurityHelper pSecurityHelper)
  {
    securityHelper = pSecurityHelper;
  }
/*=================================================================
//@Override
//=================================================================*/
  public OWWebSecurityHelper getSecurityHelper()
  {
    return securityHelper;
  }
/*=================================================================
//@Override
//=================================================================*/
  public void logonForWeb(boolean pUseEvbelixSecurity)
  {
    // The flag is stored before the helper is built, so it stays recorded even if building the
    // helper fails.
    useEvbelixSecurity = pUseEvbelixSecurity;
    try
    {
     //DYNASTRY_PARSEABLE_START_DYNAMIC
     OWWebSecurityHelper securityHelper =
      new OWWebSecurityHelper("com.obviro.evbelix.common.client.beandisplay.BeanDisplayTester",
         "", 3);
     // The local securityHelper declared above hides the field of the same name. This setter call
     // is therefore what actually stores the helper on the instance.
     setSecurityHelper(securityHelper);
     //DYNASTRY_PARSEABLE_END_DYNAMIC
    }
    catch (Exception e)
    {
      System.out.println("Could not login application :  " + e.getMessage());
      // Any failure building the helper fails only this logon with a runtime exception.
      throw new RuntimeException("Could not login application", e);
    }
  }
  /*=================================================================
  //@Override
  //=================================================================*/
  public void logoff()
  {
    // Does not end the session. It only raises the flag that the servlet side polls through
    // getTerminateFlag.
    terminateFlag = true;
  }
  /*=================================================================
  //@Override
  //=================================================================*/
  public void initGUI()
  {
  }

  /*=================================================================
  //@Override
  //=================================================================*/
  public int getCurrentFormIndex()
  {
    // Starts at 0, so before any call to setCurrentFormIndex the first registered form is current.
    return currentFormIndex;
  }
/*=================================================================
//@Override
//=================================================================*/
public void setFormTitle(String pTitle)
{
  //DYNASTRY_PARSEABLE_START_DYNAMIC
  IOWFormWEBGUI form = (IOWFormWEBGUI) getForms().get(currentFormIndex);
  // The form at currentFormIndex must implement IOWFormWEBGUI, or the cast above throws
  // ClassCastException.
  OWWebForm webForm = form.getWebForm();
  webForm.setTitle(pTitle);
  //DYNASTRY_PARSEABLE_END_DYNAMIC
}
/*=================================================================
//@Override
//=================================================================*/
 public void setFormIcon(ImageIcon pImageIcon)
 {
  //DYNASTRY_PARSEABLE_START_DYNAMIC
  IOWFormWEBGUI form = (IOWFormWEBGUI) getForms().get(currentFormIndex);
  OWWebForm webForm = form.getWebForm();
  // Like setFormTitle, this targets only the current form's web form.
  webForm.setIcon(pImageIcon);
  //DYNASTRY_PARSEABLE_END_DYNAMIC
 }
/*=================================================================
//@Override
//=================================================================*/
  public void setFormIcon(OWImageInfo pImageInfo)
  {
    //DYNASTRY_PARSEABLE_START_DYNAMIC
    IOWFormWEBGUI form = (IOWFormWEBGUI) getForms().get(currentFormIndex);
    OWWebForm webForm = form.getWebForm();
    // Passes the image info itself to the web form, with no conversion to an ImageIcon.
    webForm.setFormIcon(pImageInfo);
    //DYNASTRY_PARSEABLE_END_DYNAMIC
  }
/*=================================================================
//@Override
//=================================================================*/
  public boolean isWebEnabled()
  {
    // Tells the runtime that this front end serves web requests.
    return true;
  }
  /*=================================================================
  //@Override
  //=================================================================*/
  public void formControllerSet()
  {
  }

/*=================================================================
//@Override
//=================================================================*/
  public void setCurrentFormIndex(int pCurrentFormIndex)
  {
    // Stores the index without a range check. A value outside getForms makes the form lookups in
    // setFormTitle, setFormIcon and isWebFormUpdated fail.
    currentFormIndex = pCurrentFormIndex;
  }

  /*=================================================================
  //@Override
  //=================================================================*/
  public void setBusy(boolean pValue)
  {
  }
  /*=================================================================
  //@Override
  //=================================================================*/
  public boolean getTerminateFlag()
  {
    return terminateFlag;
  }
  /*=================================================================
  //@Override
  //=================================================================*/
  public String ping()
  {
    // Returns a short HTML confirmation that names this class and ends with two line breaks.
    StringBuffer buffer = new StringBuffer();
    buffer.append("ping of com.obviro.evbelix.common.client.beandisplay.BeanDisplayTesterWEBGUI");
    buffer.append(" was successfull");
    buffer.append("<br><br>");
    return buffer.toString();
  }

/*=================================================================
//@Override
//=================================================================*/
  public String processWebData(OWServletWebData pWebData) throws Exception
  {
    // Always returns null. Page output for requests goes through processWebDataForXSL instead.
    String resultString = null;
    return resultString;
  }
/*=================================================================
//@Override
//=================================================================*/
  public void processWebDataForXSL(OWServletWebData pWebData, PrintWriter pOut) throws Exception
  {
    // Hands this application, the request data and the writer to the shared web utility, which
    // produces the response.
    OWWebAppUtils.processWebDataForXSL(this, pWebData, pOut);
  }

/*=================================================================
//@Override
//=================================================================*/
  public void terminateCurrentApplication(OWServletWebData pWebData, PrintWriter pOut)
  {
    //End this application session
    //DYNASTRY_PARSEABLE_START_IGNORE
    String homePage = (String) pWebData.getSessionObject().getAttribute("homePage");
    // homePage must be read before this call, because getAttribute on an invalidated servlet
    // session throws IllegalStateException.
    pWebData.getSessionObject().invalidate();
    // Sends a page whose onLoad submits an empty POST form to "/" plus the saved homePage, moving
    // the browser away from this application.
    pOut.println("<html><head></head><body onLoad='javascript:doSubmit()'><form name='closeForm'  method='post'></form><script type='text/javascript'>document.closeForm.action='/" + homePage + "';document.closeForm.submit();</script></body></html>");
    //DYNASTRY_PARSEABLE_END_IGNORE
  }
/*=================================================================
//@Override
//=================================================================*/
	public boolean isWebFormUpdated()
	{
		//DYNASTRY_PARSEABLE_START_DYNAMIC
    IOWFormWEBGUI form = (IOWFormWEBGUI) getForms().get(currentFormIndex);
    OWWebForm webForm = form.getWebForm();
    // Reports the update state of the current form's web form only. Other registered forms are not
    // checked.
    return webForm.isFormUpdated();
    //DYNASTRY_PARSEABLE_END_DYNAMIC
  }
	
}
