/*
 * Runs the password-change form on its own thread and reports the outcome to the parent
 * application. run() loads the form as a modal frame, registers this object for its button and
 * window events, fills in the message and server name, and shows it. The OK button reads the three
 * password fields, checks the new password against the confirmation and calls the security API.
 * Cancel, closing the window or a launch failure all go through handleContinuationAbort. Both
 * paths end in closeAndCleanup, which re-verifies expired passwords, sets userDone and calls
 * changePasswordProcessCompleted on the parent.
 */
package com.obviro.runtime;

import com.obviro.apps.appframework.OWFrameOptions;
import com.obviro.apps.appframework.OWSimpleApplication;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.widget.components.interfaces.IOWGTextComponent;
import com.obviro.core.security.OWSecurityAPI;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.swing.AbstractButton;
import javax.swing.JFrame;

import org.apache.log4j.Logger;

/**
 * Thread subclass whose run() must be started to show the form; the same instance also receives
 * the form's action and window events, so the fields set in run() are later read by those
 * callbacks.
 */
class OWJavaLogonPWChangeHelper extends Thread
	implements ActionListener, WindowListener
{
	private static final Logger log = Logger.getLogger(OWJavaLogonPWChangeHelper.class);
	
	private JFrame secFrame;
	private AbstractButton okButton;
	private AbstractButton cancelButton;
	private OWFormSecurityComponents formComps;
	private IOWGTextComponent serverNameTextField;
	
	/**
	 * Set true on a successful change, and also when an optional change is cancelled or fails to
	 * launch; passed to the parent as the outcome.
	 */
	private boolean validPWChange = false;
	/**
	 * Becomes true once closeAndCleanup has reported to the parent, or when the window has been
	 * closed.
	 */
	private boolean userDone = false;

	//Bootstrap data
	private String serverName;
        
    /**
     * When true, any cancel, window close or launch failure ends the JVM instead of continuing.
     */
    boolean passwordChangeRequired;   
    /**
     * When true, closeAndCleanup runs the parent's sequence verification again with the newly
     * stored password before reporting.
     */
    boolean passwordExpired;

	private String formName;
	private String userName;
        
    /**
     * Shown in the form's error label and error text field when the form is set up.
     */
    private String passwordChangeMessage;  

	/**
	 * Set only by verifyChangePassword after the security API accepts the change; stays null
	 * otherwise.
	 */
	private String newPassword;  

	/**
	 * Assigned in run() before the frame becomes visible, so windowOpened can call onVisible on
	 * it.
	 */
	private IOWRuntimeForm form;
	
	private OWFCParentApplication parent;
	
	private OWSecurityAPI API;
	
	/**
	 * Constructor
	 */
	public OWJavaLogonPWChangeHelper(boolean passwordChangeRequired, boolean passwordExpired, String userName, String serverName,String formName, String passwordChangeMessage, OWFCParentApplication parent, OWSecurityAPI API ) throws Exception
	{
		this.parent = parent;
		this.API = API;
		this.passwordExpired = passwordExpired;
		this.passwordChangeRequired = passwordChangeRequired;
		this.passwordChangeMessage = passwordChangeMessage;
		this.userName = userName;
		this.serverName = serverName;
		this.formName = formName;
		
		// A null form name is only traced here as a stack dump; run() later aborts through
		// handleContinuationAbort when it finds it.
		if(this.formName == null)
		  Thread.dumpStack();
        
		if(log.isTraceEnabled())
			log.trace(this.getClass().getName() + " Password change reg?: " + this.passwordChangeRequired + " User Name?: " + this.userName + " Server Name?: " + this.serverName + " Password change msg: " + this.passwordChangeMessage + " Form Name?: " + this.formName);
	}	
	
	public boolean userDone()
	{
		return userDone;
	}
	
	//Did the user pass PW validation or not?
	public boolean validPWChange()
	{
		return validPWChange;
	}
	
   	public void actionPerformed(ActionEvent e)
	{
		
		// Buttons are told apart by identity against the components captured in run(); events from
		// any other source are ignored.
		if(e.getSource() == this.okButton)
		{
			if(log.isTraceEnabled())
				log.trace(this.getClass().getName() + " OK clicked... " + formName);
			
			//Install new Cursor
			secFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
				
			// The finally block restores the default cursor even if verification throws, so the
			// frame is not left showing the wait cursor.
			try
			{
				verifyChangePasswordFromGUI();
			}
			finally
			{
				//Reset the cursor
				secFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
			}
		}
		else if(e.getSource() == this.cancelButton)
		{
			if(log.isTraceEnabled())
				log.trace(this.getClass().getName() + " CANCEL clicked... " + formName);
				
			// Cancel is handled like any abort: it exits the JVM if a change is required, and
			// otherwise counts as a valid outcome and continues.
			handleContinuationAbort("");	
		}
	}
	
	//IMPORTANT: ONLY call this when really doing THE FINAL REAL close and DISPOSITION
	//		i.e. DO NOT CALL IF YOU SHUT DOWN THE FORM AS YOU LAUNCH A NEW ONE!
	private void closeAndCleanup()
	{
		// Without a frame, for example when run() aborted before loading one, the outcome is
		// reported directly with no re-verification.
		if(secFrame != null)
		{
			//Set invisible
			secFrame.setVisible(false);	
			
			/**
			 * If the password had expired, verify the sequence again
			 * with the new password
			 */
			if(this.passwordExpired)
			{
			 // A null subject or any exception reports false and returns before dispose, leaving
			 // the frame hidden; this includes the exception raised when no new password was
			 // stored, as after a cancel.
			 try
			     {
				javax.security.auth.Subject verify = parent.verifySequenceExecution(parent.getApplicationName(), this.userName, this.getNewPassword().toCharArray(), this.serverName);
				if(verify == null)
					{											
						//Done with change password process & resulting outcome
						userDone = true;
						parent.changePasswordProcessCompleted(false, API);
						return;
					}
					}
			 catch(Exception e)
			     {
			     	e.printStackTrace();
					//Done with change password process & resulting outcome
					userDone = true;
					parent.changePasswordProcessCompleted(false, API);
					return;
			     }
			}			
			//Done with change password process & resulting outcome
			userDone = true;
			// Reached when no re-verification was needed or it returned a subject; the stored flag
			// is reported as the outcome.
			parent.changePasswordProcessCompleted(validPWChange, API);
		
			//Clean up
			secFrame.dispose();
		}
		else
		{
			//Done with change password process & resulting outcome
			userDone = true;
			parent.changePasswordProcessCompleted(validPWChange, API);
		}
	}
	
	//Window Listeners
	public void windowActivated(WindowEvent e){return;}                                        
	public void windowDeactivated(WindowEvent e) {return;}
	public void windowDeiconified(WindowEvent e) {return;}
	public void windowIconified(WindowEvent e) {return;}
	
	/**
	 * This abort handling runs before the window system disposes the frame under DISPOSE_ON_CLOSE.
	 */
	public void windowClosing(WindowEvent evt)
	{
		if(log.isTraceEnabled())
			log.trace(this.getClass().getName() + " CHANGE PASSWORD FORM CLOSING : " + formName);
			
		//Device abort, ignore password change requirement
		handleContinuationAbort("");
	}
	
	public void windowClosed(WindowEvent evt)
	{
		if(log.isTraceEnabled())
			log.trace(this.getClass().getName() + " CHANGE PASSWORD FORM Closed : " + formName);
		// Marks completion even if the frame was disposed without going through closeAndCleanup.
		userDone = true;	
	}
	
	public void windowOpened(WindowEvent e)
	{
		//Trigger OPEN event
		form.onVisible();                  
	}
	
	/**
	 * The steps run in a fixed order: the listener is added and the form fetched before
	 * setVisible, because windowOpened uses form and the buttons must be wired before the user can
	 * click. Any exception, including a failed cast of the returned window, becomes a formatted
	 * abort message.
	 */
	public void run()
	{
		if(log.isTraceEnabled())
			log.trace(this.getClass().getName() + " run called");
		
		try
		{            
			OWFrameOptions fOptions = new OWFrameOptions();
			fOptions.setFrameType(1);
			fOptions.setDialogModal(true);
			// Dispose-on-close is turned off in the frame options, yet the frame itself is given
			// DISPOSE_ON_CLOSE once it has been created.
			fOptions.setDisposedOnClose(false);
			
			OWSimpleApplication app = new OWSimpleApplication();
			app.setFrameOptions(fOptions);
			
			if(formName == null)
			{
				this.handleContinuationAbort("Could not load change password form, value was null");
				return;
			}
				
			try
			{  
				// A form class that cannot be found aborts with the form name in the message;
				// other load exceptions fall to the outer catch.
				secFrame = (JFrame) app.runapp(formName);
			}
			catch (ClassNotFoundException ex)
			{
			     this.handleContinuationAbort("Could not load change password form (" + formName + ")");
			     return;
			}

			secFrame.addWindowListener(this);
			secFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			OWWindowUtils.hardCenter(secFrame);
			
			form = app.getForm();

			//Grab components
			formComps = new OWFormSecurityComponents(form, true);
			
			// The OK button must exist; the cancel button may be absent, in which case only
			// closing the window can abort.
			okButton = (AbstractButton) formComps.getOKButton();
			okButton.addActionListener(this);
			
			cancelButton = (AbstractButton) formComps.getCancelButton();	
			if(cancelButton != null)
				cancelButton.addActionListener(this);

			if(formComps.getErrorLabel() != null)		
			    formComps.getErrorLabel().setText(passwordChangeMessage);
			
			if(formComps.getErrorTextField() != null)
			    formComps.getErrorTextField().setText(passwordChangeMessage);
			
			//Set the default field values
			if(log.isTraceEnabled())
				log.trace(this.getClass().getName() + " Server name from property is : " + serverName);
			
			//No default server name?
			if((serverName == null) || (serverName.trim().length() == 0))
			{
				// Verification reads the form's server field directly, so this branch only decides
				// whether the field is filled in.
				if(log.isTraceEnabled())
					log.trace(this.getClass().getName() + " Not setting server name text field");
				serverNameTextField = null;			
			}
			else
			{
			   serverNameTextField = formComps.getServerNameTextField();				
			   if(serverNameTextField != null)
			   {
				  if(log.isTraceEnabled())
				     log.trace(this.getClass().getName() + " Setting server name text field to  : " + serverName);
		
			      serverNameTextField.setText(serverName);
			   }
		    }
			
			//Show change password window
			secFrame.setVisible(true);
			if(log.isTraceEnabled())
				log.trace(this.getClass().getName() + "Doing a set visible!");
		}
		catch(Exception x)
		{
			//Construct error message
			StringBuffer buf = new StringBuffer(100);
			buf.append("\n   ");
			buf.append("\n   ERROR: Could not launch change password form!");
			buf.append("\n   ");
			buf.append("\n      Reason:        " +  x.getMessage());
			buf.append("\n                     " + x.getClass().getName());
			buf.append("\n   ");
			buf.append("\n   ");
			buf.append("\n      Password word change form: " + formName);
			buf.append("\n   ");
			buf.append("\n   ");	
			buf.append("\n   Sequence launch terminated...");
			
			this.handleContinuationAbort(buf.toString());
		}
	}
	
	//Bad thing - e.g. could not launch change PW form
	private void handleContinuationAbort(String msgContext)
	{
		// A required change cannot be skipped: the message is printed and the JVM exits with
		// status 0, so closeAndCleanup and the parent callback never run.
		if(this.passwordChangeRequired)
		{
			System.out.println(msgContext + " \nPassword Change required, terminating application launch");
			System.exit(0);
		}
		else
		{
			if(log.isTraceEnabled())
				log.trace(msgContext + " \nPassword Change not required, continue application launch");
				
			// When the change is optional, aborting is reported to the parent as a valid outcome.
			validPWChange = true;	
			this.closeAndCleanup();
		}
	}
	
	//Valid change password!
	private void handleValidPasswordChange()
	{
		if(log.isTraceEnabled())
			log.trace(this.getClass().getName() + " User verified for password changes!");
		
		//Set valid password
		validPWChange = true;
		this.closeAndCleanup();
	}
	
	/**
	 * Read the passwords from the form and try to change the password;
	 * on failure the error message is shown on the form
	 *
	 * @return always true
	 */
	private boolean verifyChangePasswordFromGUI()
	{
		if(log.isTraceEnabled())
			log.trace(this.getClass().getName() + "Verifying password change!");
		
		String errorMessage = "";
		boolean validUser = false;		
		
		String gotServerName = "";
		// The server name comes from the form's server field whenever that field exists, even if
		// it is blank, and falls back to the bootstrap value only when the form has no such field.
		IOWGTextComponent textComp = formComps.getServerNameTextField();

 		if(textComp == null)
 		{
 			if(log.isTraceEnabled())
 				log.trace(this.getClass().getName() + " There is no servername text field for password change");
 			gotServerName = this.serverName;
 		}
 		else
 		{
 			if(log.isTraceEnabled())
 				log.trace(this.getClass().getName() + " Getting servername text field for password change");
 			gotServerName = textComp.getText();
 		}
 		
 		if(log.isTraceEnabled())
 			log.trace(this.getClass().getName() + " Verifying the current server name is for password change" + gotServerName);
		
		
		//
		//Verification password change
		//
		try
		{                       
			String gotUserName = "";
			
			gotUserName = this.userName;
		
			
			// Null arrays from the fields become empty strings, so an empty new password and an
			// empty confirmation pass the match check and are sent to the API.
			char[] pwChars = formComps.getPasswordField().getPassword();
			char[] pwNChars = formComps.getNewPasswordField().getPassword();
			char[] pwCChars = formComps.getConfirmPasswordField().getPassword();
			
			String pw = (pwChars == null ? "" : new String(pwChars));
			String nP = (pwNChars == null ? "" : new String(pwNChars));
			String cP = (pwCChars == null ? "" : new String(pwCChars));
			
			if(log.isTraceEnabled())
			log.trace(this.getClass().getName() + " Confirming: "  + " PW: [hidden]" + " NewPW: [hidden]" + " ConfPW: [hidden]"); 

			//NEW PASSWORD vs. CONFIRM
			if(!nP.equals(cP))
			{
				// A mismatch is raised as an exception so it takes the same catch path as API
				// failures and its message is shown on the form.
				throw new OWSecurityPasswordConfirmationException();
			}

			
			validUser = verifyChangePassword(gotUserName, pw, nP, gotServerName);
			
		}
		catch(Exception ex)
		{		
			if(log.isTraceEnabled())
				log.trace(this.getClass().getName() + " .verifyChangePasswordFromGUI : Exception class type : " + ex.getClass().getName(), ex);
			
			// The exception message becomes the error text, and validUser stays false.
			errorMessage = ex.getMessage(); 
		}
		// On success control moves to closeAndCleanup and returns; on failure the form stays open
		// with the error shown, so the user can try again.
		if(validUser)
		{
			//Handle
			handleValidPasswordChange();
			return validUser;
		}
		else
		{
			//Update text field with error message
			if(log.isTraceEnabled())
				log.trace(this.getClass().getName() + " .verifyChangePasswordFromGUI : User failed for password change");					
		}
		if(formComps.getErrorLabel() != null)	
		    formComps.getErrorLabel().setText(errorMessage);
		if(formComps.getErrorTextField() != null)
		    formComps.getErrorTextField().setText(errorMessage);
		
		return true;
	}
	
	/**
	 * Change the password with the password provider
	 *
	 * @return true if the change succeeded (no exception)
	 */
	public boolean verifyChangePassword(String username, String password, String newPassword, String serverName)
		throws Exception
	{
		if(log.isTraceEnabled())
		{
			log.trace("OWRuntimeAppUtil.verifyChangePassword");
			log.trace("----------------------------------------");
			log.trace("  Username : " + username);
			log.trace("  Old Password : [hidden]");
			log.trace("  New Password : [hidden]");
			log.trace("  ServerName : " + serverName);
			log.trace("  ");
		}
		
		try
		{
			// A null or blank server name uses the default-constructed API; otherwise an API bound
			// to that server makes the change. Either way a failure throws out of this method and
			// leaves newPassword unchanged.
			OWSecurityAPI tempAPI = new com.obviro.core.security.OWSecurityAPI();
			
			if((serverName == null) || (serverName.trim().length() == 0))
			{
					if(log.isTraceEnabled())
						log.trace(this.getClass().getName() + "   Logging in with API NOT using serverName : " + serverName);
				
					tempAPI.changePassword(username, password, newPassword);
			}
			else
			{
                                if(log.isTraceEnabled())
									log.trace(this.getClass().getName() + "   Logging in with API using serverName : " + new String(serverName));
                                
					new com.obviro.core.security.OWSecurityAPI(serverName).changePassword(username, password, newPassword);
			}
			
			//Store new password
			this.newPassword = newPassword;
			
			return true;
		}
		catch(Exception ex)
		{
		 // Rethrows unchanged, so callers see the API's own exception and message.
		 throw ex;
		}
	}
	
	public String getNewPassword()
	{
		return newPassword;
	}
}
