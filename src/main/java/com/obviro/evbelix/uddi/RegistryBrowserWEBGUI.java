package com.obviro.evbelix.uddi;

import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.core.servlet.OWServletWebData;
import com.obviro.core.servlet.OWWebAppUtils;
import com.obviro.core.servlet.OWWebForm;
import com.obviro.core.servlet.OWWebSecurityHelper;
import com.obviro.runtime.IOWApplicationWEBGUI;
import com.obviro.runtime.IOWFormWEBGUI;

import java.io.PrintWriter;

/**

****************************************************************************************************
*<br>Description: WEB GUI Application : RegistryBrowserWEBGUI
*<br>
*<p>
*/

public class RegistryBrowserWEBGUI extends RegistryBrowserGENERIC 
										implements IOWApplicationWEBGUI 	{


	/** Creates a WEBGUI instance of RegistryBrowser.
	*/
	public RegistryBrowserWEBGUI(){
		super("WEBGUI");
		
	}
	
	private boolean useEvbelixSecurity = false;


	/** Method for logging-on using the security form
	*@return boolean 	: true if the logon succeeded, otherwise false.	
	*@param pUseEvbelixSecurity : a boolean which indicates if security is used
	*/	
	public  boolean logon(boolean pUseEvbelixSecurity){
		// This only records the flag and always reports success. The security helper is created in
		// logonForWeb.
		useEvbelixSecurity =  pUseEvbelixSecurity;
		return true;
		
	}

	OWWebSecurityHelper securityHelper = null;
	public void setSecurityHelper(OWWebSecurityHelper pSecurityHelper){
		securityHelper = pSecurityHelper;
	}
    
	public OWWebSecurityHelper getSecurityHelper(){
		return securityHelper;
	}

	/** Method for web logon, creating the security helper for the application
	*@param pUseEvbelixSecurity : a boolean which indicates if security is used
	*/	
	public  void logonForWeb(boolean pUseEvbelixSecurity){
		useEvbelixSecurity =  pUseEvbelixSecurity;		
		
		try{
			
			// Uses the same application name and retry count as the desktop logon.
			OWWebSecurityHelper helper = new OWWebSecurityHelper("com.obviro.evbelix.uddi.RegistryBrowser", "", 3);
			setSecurityHelper(helper);
			
			
			
		}
		catch(Exception ex){
			System.out.println("Could not login application :  " + ex.getMessage());
			
			// If the helper cannot be created, only this logon fails; the JVM keeps running.
			throw new IllegalStateException("Could not login application", ex);
			
			
		}
		
		
	}

	/** Method to logoff from the application 
	*/	
	public  void logoff(){		
		
		// This only sets the flag. The application stops when a caller polls getTerminateFlag.
		terminateFlag = true;
	}
	
	
	/** Method to initialize the GUI; nothing to do for the web
	*/	
	public  void initGUI(){
	
	
	}

	/**
	 * Index into getForms(). setFormTitle, setFormIcon and isWebFormUpdated cast the form at this
	 * index to IOWFormWEBGUI, so an index outside the list throws when they call get.
	 */
	private int currentFormIndex = 0;

	/** Method to getCurrentFormIndex of the application's Thread
	*@return int : getCurrentFormIndex of the application's Thread 	
	*/
	public int getCurrentFormIndex(){
		return currentFormIndex;
	}


	/** Method that sets the title of the currently active form in the application's Thread	* 
	*@param pTitle : title for the form
	*/
	public void setFormTitle(String pTitle){
	
		IOWFormWEBGUI currentForm = (IOWFormWEBGUI)super.getForms().get(currentFormIndex);
		OWWebForm webForm = currentForm.getWebForm();
		webForm.setTitle(pTitle);
		
	}
	
	

	/** Method that sets the icon for the current form in the application	
	*@param pImageIcon :	image
	*/
	public void setFormIcon(javax.swing.ImageIcon pImageIcon ){
			
		IOWFormWEBGUI currentForm = (IOWFormWEBGUI)super.getForms().get(currentFormIndex);
		OWWebForm webForm = currentForm.getWebForm();
		webForm.setIcon(pImageIcon);
		
	}


	/** Method that sets the icon for the current form in the application	
	*@param pImageInfo :	image
	*/
	public void setFormIcon(OWImageInfo pImageInfo ){
	
		IOWFormWEBGUI currentForm = (IOWFormWEBGUI)super.getForms().get(currentFormIndex);
		OWWebForm webForm = currentForm.getWebForm();		
		webForm.setFormIcon(pImageInfo);
		
		
	}

	/** Method to check if the application is running in Web Environment	
	*@return boolean : return true if the application is running in Web Environment
	*/
	public boolean isWebEnabled(){
	
		return true;
		
	}
	

	/** Method to synch forms from Web to GUI and vice versa.	*/
	public void formControllerSet(){
	
		
		
	}
	
	

	/** Method that sets the currentFormIndex Property in the application object	
	*@param pCurrentFormIndex :	current form index
	*/
	public void setCurrentFormIndex(int pCurrentFormIndex){
		
		// No range check is made here. A bad index fails later, in the methods that read the
		// current form.
		currentFormIndex =  pCurrentFormIndex;
		
	}
	
	/** Busy indication is not used for the web	*/
	public void setBusy(boolean pValue){
	
		
	}
	
	private boolean terminateFlag = false;

	/** Method to check if the application has been asked to terminate	*/
	public boolean getTerminateFlag(){
		return terminateFlag;
	}


	/** Method to ping the application	*/
	public String ping(){

		StringBuffer sb = new StringBuffer();
		

		
		// The reply is HTML and ends with two line breaks.
		sb.append("ping of " + com.obviro.evbelix.uddi.RegistryBrowserWEBGUI.class.getName() + " was successfull");
		

		sb.append("<br><br>");

		return sb.toString();

		
	}
	
	
	
	/** Method to process the webdata
	*@return String : a string containing the javascript for processing the web data
	*Object that is used for handling the various web data for this running process
	*@param OWServletWebData pWebData	
	*/
	public String processWebData(OWServletWebData pWebData) throws Exception{
	
		// This always returns null.
		return null;
		
	}


	/** Method to process the webdata and displays the request for the given XSL file
	*@param pWebData  : Object that is used for handling the various web data for this running process
	*/
	public void processWebDataForXSL(OWServletWebData pWebData, PrintWriter pOut) throws Exception{

		OWWebAppUtils.processWebDataForXSL(this, pWebData, pOut);	
	}

	/** Method to close down the application in progress	
	*@param pWebData	
	*/
	public void terminateCurrentApplication(OWServletWebData pWebData, PrintWriter pOut){
	
		// homePage is read before the session is invalidated, because its attributes cannot be
		// read afterwards.
		String homePage  = (String)pWebData.getSessionObject().getAttribute("homePage");
		pWebData.getSessionObject().invalidate();
		// The page posts an empty form to "/" + homePage as soon as it loads. A missing attribute
		// concatenates as "/null".
		pOut.println("<html><head></head><body onLoad='javascript:doSubmit()'><form name='closeForm'  method='post'></form><script type='text/javascript'>document.closeForm.action='/" +homePage+ "';document.closeForm.submit();</script></body></html>");	
		
		
	}


	/** Method to check if there are any uncommitted changes
	*@return boolean : returns true if there are any uncommitted changes in the active form
	*/
	public boolean isWebFormUpdated() {
		
		// Reports changes only for the current form, not for the others in the list.
		IOWFormWEBGUI currentForm = (IOWFormWEBGUI)super.getForms().get(currentFormIndex);
		OWWebForm webForm = currentForm.getWebForm();
		return webForm.isFormUpdated();
	}


	public static final boolean debugOn = false;
}
