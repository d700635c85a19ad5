/*
 * Web front end of the deployment centre application, driven through web requests rather than a
 * desktop window. It keeps a current form index into getForms(), and the title, icon and
 * update-check methods all cast the form at that index to IOWFormWEBGUI and act on its OWWebForm.
 * logonForWeb records the security flag and builds the security helper, while logoff only raises a
 * flag that getTerminateFlag exposes. Request handling goes through processWebDataForXSL, which
 * hands this instance to OWWebAppUtils.
 */
package com.obviro.evbelix.webservices;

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
 * Title:        DeploymentCenter
 */
public class DeploymentCenterWEBGUI extends DeploymentCenterGENERIC implements IOWApplicationWEBGUI
{
   public static final boolean debugOn = false;

   /**
    * Starts at the first form; setCurrentFormIndex stores any value unchecked, and every form
    * accessor below reads it.
    */
   private int currentFormIndex = 0;

   /**
    * Set only by logoff and read only through getTerminateFlag.
    */
   private boolean terminateFlag = false;
   
   /**
    * Written by both logon methods; nothing else in this class reads it.
    */
   private boolean useEvbelixSecurity = false;
   
   OWWebSecurityHelper securityHelper = null;

   public DeploymentCenterWEBGUI()
   {
      super( "WEBGUI" );
   }

   /**
    * Only records the flag and always returns true; unlike logonForWeb it creates no security
    * helper.
    */
   public boolean logon( boolean pUseEvbelixSecurity )
   {
      useEvbelixSecurity = pUseEvbelixSecurity;
      return true;
   }
   
   public void setSecurityHelper( OWWebSecurityHelper pSecurityHelper )
   {
      securityHelper = pSecurityHelper;
   }
   
   public OWWebSecurityHelper getSecurityHelper()
   {
      return securityHelper; 
   }
   
   public void logonForWeb( boolean pUseEvbelixSecurity )
   {
      useEvbelixSecurity = pUseEvbelixSecurity;
      try
      {
         // If creating the security helper throws anything, this logon fails with a runtime
         // exception; other sessions are unaffected.
         OWWebSecurityHelper _securityHelper = new OWWebSecurityHelper( "com.obviro.evbelix.webservices.DeploymentCenter", "", 3 );
         // The helper is stored only after construction succeeds, so a failed logon leaves any
         // previously set helper in place.
         setSecurityHelper( _securityHelper );
      }
      catch( Exception _e )
      {
         System.out.println( "Could not login application :  " + _e.getMessage() );
         // The original exception is kept as the cause, so its stack trace survives the wrapping.
         throw new RuntimeException( "Could not login application", _e );
      }
   }
   
   public void logoff()
   {
      // Leaves the session and security helper untouched; only the flag changes.
      terminateFlag = true;
   }

   public void initGUI()
   {
   }

   public int getCurrentFormIndex()
   {
      return currentFormIndex;
   }

   public void setFormTitle( String pTitle )
   {
      // The current form must implement IOWFormWEBGUI, otherwise the cast throws
      // ClassCastException.
      IOWFormWEBGUI _form =(IOWFormWEBGUI) getForms().get( currentFormIndex );
      OWWebForm _webform = _form.getWebForm();
      _webform.setTitle( pTitle );
   }

   public void setFormIcon( ImageIcon pImageIcon )
   {
      IOWFormWEBGUI _form =(IOWFormWEBGUI) getForms().get( currentFormIndex );
      OWWebForm _webform = _form.getWebForm();
      _webform.setIcon( pImageIcon );
   }

   public void setFormIcon( OWImageInfo pImageInfo )
   {
      IOWFormWEBGUI _form =(IOWFormWEBGUI) getForms().get( currentFormIndex );
      OWWebForm _webform = _form.getWebForm();
      // This overload calls setFormIcon on the web form, while the ImageIcon overload calls
      // setIcon.
      _webform.setFormIcon( pImageInfo );
   }

   public boolean isWebEnabled()
   {
      return true;
   }

   public void formControllerSet()
   {
   }

   public void setCurrentFormIndex( int pCurrentFormIndex )
   {
      currentFormIndex =  pCurrentFormIndex;
   }

   public void setBusy( boolean pValue )
   {
   }
   
   public boolean getTerminateFlag()
   {
      return terminateFlag;
   }

   public String ping()
   {
      StringBuffer _buffer = new StringBuffer();
      _buffer.append( "ping of com.obviro.evbelix.webservices.DeploymentCenterWEBGUI was successfull" );
      _buffer.append( "<br><br>" );
      return _buffer.toString();
   }

   public String processWebData( OWServletWebData pWebData ) throws Exception
   {
      // Always returns null; in this class output is produced only by the XSL path below.
      return null;
   }

   public void processWebDataForXSL( OWServletWebData pWebData, PrintWriter pOut ) throws Exception
   {
      OWWebAppUtils.processWebDataForXSL( this, pWebData, pOut );
   }
   
   // ends the session and sends the browser back to the stored home page
   public void terminateCurrentApplication( OWServletWebData pWebData, PrintWriter pOut )
   {
      // The home page is read before invalidate, since the session's attributes go away with it.
      String _homePage = (String) pWebData.getSessionObject().getAttribute( "homePage" );
      pWebData.getSessionObject().invalidate();
      // The page posts an empty form on load to "/" plus the stored value; if no homePage
      // attribute exists the target becomes "/null".
      pOut.println( "<html><head></head><body onLoad='javascript:doSubmit()'><form name='closeForm'  method='post'></form><script type='text/javascript'>document.closeForm.action='/" + _homePage + "';document.closeForm.submit();</script></body></html>" );
   }
   
   public boolean isWebFormUpdated()
   {
      IOWFormWEBGUI _form =(IOWFormWEBGUI) getForms().get( currentFormIndex );
      OWWebForm _webform = _form.getWebForm();
      return _webform.isFormUpdated();
   }
}
