package com.obviro.runtime;

import com.obviro.apps.appframework.OWFrameOptions;
import com.obviro.apps.appframework.OWSimpleApplication;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.widget.components.interfaces.IOWGTextComponent;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.core.security.OWSecurityException;
import com.obviro.core.security.OWSecurityLoginException;
import com.obviro.core.security.OWSecurityPasswordExpiredException;
import com.obviro.core.security.OWSecurityUserLockedOutException;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowEvent;
import java.awt.event.WindowListener;

import javax.security.auth.login.AccountExpiredException;
import javax.security.auth.login.FailedLoginException;
import javax.swing.AbstractButton;
import javax.swing.JFrame;

import org.apache.log4j.Logger;

/**
 * A helper class that will display an interactive security form when running
 * java client-based sequences.
 * It implements Window and ActionListeners to listen to the events 
 * triggered by the security form.  When a valid login has occurred, the Java
 * client should invoke getUserName() and possibly getServerName() to retrieve 
 * the user information entered by the user in the interactive form.
 */
class OWJavaClientSecurityHelper extends Thread implements ActionListener, WindowListener {
    
    /**
     * String containing the Partition suffix.
     */
    private static final String PARTITION_SUFFIX = "Partition";
    
    /**
     * Logger used by OWJavaClientSecurityHelper.
     */
    private static final Logger log = Logger.getLogger(OWJavaClientSecurityHelper.class);

    /**
     * The seq file used by the Java Client.
     */
    private String seqName;
    
    /**
     * The OneWorld form that provides the UI for the login.
     */
    private String formName;
    
    /**
     * The number of unsuccessful logins that are allowed for Java Client
     * sequence security.
     */
    private int numOfRetriesAllowed;
    
    /**
     * The JFrame used as the container to hold the security form.
     */
    private JFrame secFrame;
    
    /**
     * The button used to signal that the user has entered the required info 
     * into the security form and wants to initiate login processing.
     */
    private AbstractButton okButton;
    
    /**
     * The button used to signal that the user wants to cancel security 
     * processing.
     */
    private AbstractButton cancelButton;
    
    /**
     * A structure used to store the different forms components that are used
     * at various points of login processing.
     */
    private OWFormSecurityComponents formComps;
    
    /**
     * The textfield (if the form has one) used for entering the server name 
     * in the security UI.
     */
    private IOWGTextComponent serverNameTextField;
    
    /**
     * The serverName to verify login against.
     */
    private String serverName;
    
    /**
     * A boolean flag indicating whether sequence security was successful.
     * This flag will continue to be false until user provides the correct 
     * login information.
     */
    private boolean validSecurity = false;
    
    /**
     * A boolean flag indicating whether the user has canceled or completed
     * the UI login form interaction.
     */
    private boolean userDone = false;
    
    /**
     * A boolean flag indicating whether the user has canceled the UI login form
     * interaction.
     */
    private boolean userCanceled = false;
    
    /**
     * The count of the number of tries that the user has attempted to log in
     * to the seq.
     */
    private int attemptedTries = 0;
    
    /**
     * The user name passed into the seq when it was run.
     */
    private String passedUserName;
    
    /**
     * The password passed into the seq when it was run.
     */
    private char[] passedPassword;
    
    /**
     * A boolean flag indicating whether the values passed into the seq 
     * were successfully 'automatically' validated by the security manager.
     */
    private boolean passedInValuesValidated;

    /**
     * Creates the OWJavaClientSecurityHelper.
     * @param seqName The name of the seq to run.
     * @param formName The name of the form to use to get the user's login info.
     * @param numOfRetriesAllowed The number of retries to allow for application 
     *        start.
     * @param passedUserName user name String passed to RunApplication.
     * @param passedPassword password char array passed to RunApplication.
     * @throws Exception Thrown if there is a system error.
     */
    public OWJavaClientSecurityHelper(String seqName, String formName, int numOfRetriesAllowed, 
                                      String passedUserName, char[] passedPassword) 
                                    throws Exception {
        
        this.seqName = seqName;
        this.formName = formName;
        this.passedUserName = passedUserName;
        // The array is kept as given, not copied, so later changes by the caller are seen here.
        this.passedPassword = passedPassword;
        
        // Stays false until run() checks the passed-in values.
        passedInValuesValidated = false;
        
        userCanceled = false;
        userDone = false;
        
        // A negative count is treated as 0.
        if (numOfRetriesAllowed < 0) {
            this.numOfRetriesAllowed = 0;
        } else {
            this.numOfRetriesAllowed = numOfRetriesAllowed;
        }
    }

    /**
     * Indicates if runApp is finished interacting with the security form and 
     * therefore ready to continue.
     * @return boolean
     */
    public boolean userDone() {
        return userDone;
    }
    
    /**
     * Returns a boolean flag to indicate if a valid security login was performed.
     * @return boolean
     */
    public boolean validSecurity() {
        return validSecurity;
    }
    
    
    /**
     * Recursively sets the given cursor on all components below the
     * given container.
     * @param top The top level container that holds the children.
     * @param cursorType The cursor to set.
     */
    void setCursor(Container top, Cursor cursorType) {
        Component[] children = top.getComponents();
        
        for (int x = 0; x < children.length; x++) {
            // Components that report a null cursor are skipped, but their children are still
            // visited. The top container's own cursor is not changed.
            if (children[x].getCursor() != null) {
                children[x].setCursor(cursorType);
            }
            if (children[x] instanceof Container) {
                setCursor((Container) children[x], cursorType);
            }
        }
    }
    

    /**
     * Defines all actions for button clicks.
     * @param actionEvent The ActionEvent that occurred and need to be handled.
     */
    public void actionPerformed(ActionEvent actionEvent) {
        Object src = actionEvent.getSource();

        if (src == okButton) {
            if (log.isTraceEnabled()) {
                log.trace(getClass().getName() + " OK clicked... " + formName);
            }

            // verifySecurity() blocks inside the button handler. The finally restores the normal
            // cursor even if it throws.
            setCursor(secFrame, Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
            try {
                verifySecurity();
            } finally {
                setCursor(secFrame, Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
            
        } else if (src == cancelButton) {
            if (log.isTraceEnabled()) {
                log.trace(getClass().getName() + " CANCEL clicked... " + formName);
            }

            // Set before closing so the caller sees the cancel once userDone turns true.
            userCanceled = true;
            closeAndCleanup();
            
        }
    }
    
    /**
     * Boolean indicating whether the dialog was cancelled by user.
     * @return boolean
     */
    public boolean getUserCanceled() {
        return userCanceled;
    }
    

    /**
     * Closes the security screen and dispose of its resources.
     * @param msg A String to write to system output, may be null
     */
    private void closeAndCleanup(String msg) {
        // secFrame is still null when the passed-in values succeed, so this closes nothing but
        // still sets userDone.
        if (secFrame != null) {
            secFrame.setVisible(false);
            secFrame.dispose();
        }
        userDone = true;
        if (msg != null) {
            // Printed after the form is hidden, to standard output.
            System.out.println(msg);
        }
    }
    
    /**
     * Closes the security screen and dispose of its resources.
     */
    private void closeAndCleanup() 
    {
        closeAndCleanup(null);
    }
    

    /**
     * Defines actions taken when the user closes the interactive security form.
     * Calls the closeAndCleanup method to perform the needed processing.
     * @param event The WindowEvent that occurred and needs to be handled.
     */
    public void windowClosing(WindowEvent event) {
        // Closing the window with the title-bar button counts as a cancel, the same as the Cancel
        // button.
        userCanceled = true;

        if (log.isTraceEnabled()) {
            log.trace(getClass().getName() + " SEC FORM CLOSING : " + formName);
        }
        
        closeAndCleanup();
    }
    

    /**
     * Defines actions taken when the security form has been closed.
     * Sets the userDone flag so the waiting loop in run() can finish.
     * @param event The WindowEvent that occurred and needs to be handled.
     */
    public void windowClosed(WindowEvent event) {
        if (log.isTraceEnabled()) {
            log.trace(getClass().getName() + " SEC FORM Closed : " + formName);
        }
        
        // This also fires after any dispose() call, including the one in closeAndCleanup(), so
        // userDone is set however the form goes away.
        userDone = true;
    }
    
    /**
     * Verify the user/password passed to the constructor against the
     * security server, if it seems to be available.  This allows the
     * RunApplication to be automated for testing without displaying the
     * client security form.
     * @return boolean
     */
    private boolean checkForPassedInValues()
    {
        // Reset on each call so an earlier success is not reported again.
        passedInValuesValidated = false;

        if (log.isTraceEnabled()) {
            if (passedPassword == null) {
                log.trace(getClass().getName() + " checkForPassedInValues() : START ->" 
                          + " User: " + passedUserName 
                          + " PW: " + "<null>");
            } else {
                log.trace(getClass().getName() + " checkForPassedInValues() : START ->" 
                          + " User: " + passedUserName 
                          + " PW: " + "<hidden>");
            }
        }
                
        // A null or all-blank user name skips auto-verify and goes straight to the form. A null
        // password is still sent.
        if ((passedUserName != null) && (passedUserName.trim().length() != 0)) {
            // passedPassword could be null, but let's go ahead and try
            // at least some deterministic behavior using it that way.
            try {
                
                if (log.isTraceEnabled()) {
                    log.trace(getClass().getName() + " checkForPassedInValues() : "
                              + " PassedUserName was non-null, attempting 'auto-verify'...");
                }
                // Validate the user/pw...
                // A returned subject here means we don't need to throw up
                // the UI interface for user/pw.
                passedInValuesValidated = OWRuntimeAppUtil.verifySequenceExecution(seqName, passedUserName, passedPassword, 
                                                         null, null, null) != null;

            } catch (OWSecurityPasswordExpireWarningException pwXWarn) {
                if(log.isTraceEnabled()) {
                    log.trace("(OWJavaClientSecurityHelper)Password to expire soon: " 
                            + pwXWarn.getMessage());
                }
                // An expiry warning shows the form, so the change-password step can read the user
                // and form names from it.
                return false;
            } catch (Exception xValidateUserPassword) {
                if (log.isTraceEnabled()) {
                    log.trace("(OWJavaClientSecurityHelper) Security Exception: " 
                            + xValidateUserPassword.getMessage(), xValidateUserPassword);
                }
            }
        } else {
            if (log.isTraceEnabled()) {
                log.trace(getClass().getName() + " checkForPassedInValues() : "
                          + " PassedUserName was null, 'auto-verify' aborted");
            }
        }
        
        return passedInValuesValidated;
    }
    
    /**
     * The run method that gets started when the thread is started.
     */
    public void run() {
        
        if (log.isTraceEnabled()) {
            log.trace(getClass().getName() + " Starting RUN");
        }

        if (checkForPassedInValues()) {
            // In the case of User and PW values passed onto
            // runapp(...), we want to automatically validate
            // those values.  If they work at this point,
            // we'll gracefully boot out of here as valid...
            validSecurity = true;
            closeAndCleanup();
            
            if (log.isTraceEnabled()) {
                log.trace(getClass().getName() + " Passed in values checked ok");
            }

        } else {
            // No values were passed, or they did not work for
            // authentication and validation, so show the security form.
        
            try {
                // Set up the JFrame, OWSimpleApplication will wrap the form.
                OWFrameOptions frameOpts = new OWFrameOptions();
                frameOpts.setFrameType(1);
                frameOpts.setDialogModal(true);
                frameOpts.setDisposedOnClose(false);
                
                OWSimpleApplication simpleApp = new OWSimpleApplication();
                simpleApp.setFrameOptions(frameOpts);
                
                // Load up the security form/frame.
                try {
                    // The cast fails if runapp() returns anything other than a JFrame. That
                    // failure is caught by the outer catch below.
                    secFrame = (JFrame) simpleApp.runapp(formName);
                    
                } catch (ClassNotFoundException cnfx) {
                    System.out.println("Could not launch sequence (" + seqName + ") "
                                       + "-> Non-existing security form! (" + formName + ")");
                    // A missing form class stops the whole JVM with exit status 0, so the caller
                    // never gets a result.
                    System.exit(0);
                }
                
                // Add appropriate listeners.
                secFrame.addWindowListener(this);
                // Set after runapp() returns, because that is when the frame exists. With this
                // setting, closing the window disposes it, which leads to windowClosed().
                secFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
                
                OWWindowUtils.hardCenter(secFrame);
                
                // Get form components.
                IOWRuntimeForm secForm = simpleApp.getForm();
                formComps = new OWFormSecurityComponents(secForm);
                
                // Find/prepare the OK button, apply listener...
                okButton = (AbstractButton) formComps.getOKButton();
                okButton.addActionListener(this);
                
                // Find/prepare the Cancel button, apply listener...
                cancelButton = (AbstractButton) formComps.getCancelButton();

                // The Cancel button is optional. Closing the window still cancels through
                // windowClosing().
                if (cancelButton != null) {
                    cancelButton.addActionListener(this);
                    
                }
                
                // Figure out which server name should be displayed on
                // the form...
                serverName = OWAppServerUtility.getPartitionName();
                if (log.isTraceEnabled()) {
                    log.trace("Partition name from OWAppServerUtility is : " + serverName);
                }
                // The field is filled in only when the form has one and the partition name is not
                // blank.
                if (serverName != null && serverName.trim().length() != 0) {
                    // Grab a pointer to the text field, if the form has one...
                    serverNameTextField = formComps.getServerNameTextField();
                    if (serverNameTextField != null) {
                        if (serverName.endsWith(PARTITION_SUFFIX)) {
                                // Cuts at the first occurrence of the suffix, so "SalesPartition"
                                // shows as "Sales". verifySecurity() adds the suffix back before
                                // checking.
                                serverName = serverName.substring(0, serverName.indexOf(PARTITION_SUFFIX));
                        }
                        if (log.isTraceEnabled()) {
                            log.trace("Setting server name text field to  : " 
                                    + serverName);
                        }
                        serverNameTextField.setText(serverName);
                    }
                } else {
                    if (log.isTraceEnabled()) {
                        log.trace("Not setting server name text field");
                    }
                    // No partition name was found, so the form is left as it is and the field is
                    // not kept.
                    serverNameTextField = null;
                }    
                
                // Make it visible and go into a loop.  The loop will be exited when the 
                // user closes the form/frame.
                secFrame.setVisible(true);
                

                // Keeps this thread alive until userDone is set by cancel, window close, success,
                // lockout or running out of tries. It checks every 100 ms.
                while (!userDone) {
                    Thread.sleep(100);
                }
                
            } catch (Exception ex) {
                System.out.println("   ");
                System.out.println("   ERROR: Could not launch security form!");
                System.out.println("   ");
                System.out.println("      Reason:        " + ex.getMessage());
                System.out.println("                     " + ex.getClass().getName());
                System.out.println("   ");
                System.out.println("   ");
                System.out.println("      Security Form: " + formName);
                System.out.println("   ");
                System.out.println("      Sequence:      " + seqName);
                System.out.println("   ");
                System.out.println("   Sequence launch terminated...");
                // Any setup failure ends the wait for the caller with validSecurity still false.
                closeAndCleanup();
            }
        }
    }


    /**
     * Called when the sequence has been successfully executed to perform the 
     * needed cleanup.
     */
    private void handleValidSecurity() 
    {
        if (log.isTraceEnabled()) {
            log.trace("User verified for sequence");
        }

        validSecurity = true;
        closeAndCleanup();
    }

    
    /**
     * Called when the user has used up all its retries.  Will print notice to 
     * the java console and will then stop processing.
     * @param msg The error message to send to console output.
     */
    private void handleMaxRetries(String msg) 
    {
        // Used if the lookup throws. The null check below covers a lookup that returns nothing, so
        // the console always gets some text.
        String nomore = "Message not found";
        try {
            nomore = OWMSGQuery.fetchMessageByNumber(10001L, "com.obviro.runtime.fc.security");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        if (nomore == null) {
            nomore = "Message was null";
        }
        
        // The error message is not printed for the admin users.
        String userName = formComps.getUserTextField().getText();
        // Exact, case-sensitive match. For these two names only the detail message is left out;
        // the "no more tries" text is still printed.
        if (!("OWAdmin".equals(userName)) &&
                !("admin".equals(userName))) {
            System.out.println(msg);
        }
        System.out.println(nomore);
        closeAndCleanup();
    }

    /**
     * Method queries to see if the user's password has expired or will soon
     * expire.  If so, we can signal this out for appropriate handling.
     */
    public boolean shouldChangePassword()
    {
        return ((passwordExpired) || (passwordWillExpire));
    }

    /**
     * Returns boolean to indicate if the user password is expired.
     * @return <code>true</code> if password is expired.
     */
    public boolean isPasswordExpired()
    {
        return passwordExpired;
    }

    /**
     * Returns boolean to indicate if the user password is expired.
     * @return <code>true</code> if password is expired.
     */
    public boolean getPasswordChangeRequired() 
    { 
    	return passwordExpired; 
    }    

    /**
     * Returns the user name that was entered at the login form.
     * @return String of user name.
     */
    public String getUserName() {
        String retVal = null;
        
        // After auto-verify this is the name given to the constructor. Otherwise it is whatever
        // the form's user field holds now.
        if (passedInValuesValidated) {
            retVal = passedUserName;
        } else {
            IOWGTextComponent userField = formComps.getUserTextField();
        
            retVal = userField.getText();
        }
        
        return retVal;
    }
    
    /**
     * Returns the current or partition server name that was entered at the 
     * login form.  If there is no text field, then the name that was
     * retrieved from the OWAppServerUtility (the assumed partition name)
     * will be returned.
     * @return String containing partition server name.
     */
    public String getServerName() {
        // Null until verifySecurity() runs, so it stays null on the auto-verify path.
        return currServerName;
    }


    /**
     * Returns the message to display on the "change password" form.
     * @return String to be used on the change password form's title.
     */
    public String getChangePasswordMessage() 
    {
        return passwordExpireMessage;
    }

    /**
     * Returns the name of the change password form.
     * @return String of the form's name.
     */
    public String getChangePasswordFormName() 
    {
        return formComps.getChangePasswordFormName();
    }
        

    // Keep a class-wide hook on password expiration status...

        
    /**
     * The flag that indicates that the user's password has already expired.
     */
    boolean passwordExpired = false;
    
    /**
     * The flag that indicates that the user's password will expire shortly.
     */
    boolean passwordWillExpire = false;
    
    /**
     * The partition the user is attempting to log on to.
     */
    String currServerName;
    
    /**
     * The message to be displayed on the change password form when the 
     * user's password has expired/will expire soon.
     */
    String passwordExpireMessage = "";
    
    /**
     * Used to verify the user name/password combination.
     * @return boolean
     */
    private boolean verifySecurity() {
        
        if (log.isTraceEnabled()){
            log.trace(getClass().getName() + "Verifying security!");
        }
        
        // This local hides the validSecurity field, so the field becomes true only through
        // handleValidSecurity(); the result here decides the branch at the end of the method.
        boolean validSecurity = false;
        boolean countAttempt  = true;
        String errMsg         = "";
        
        // Pick up on the current servername...
        IOWGTextComponent serverNameField = formComps.getServerNameTextField();
        
        if (serverNameField == null){
            if (log.isTraceEnabled()){
                log.trace("There is no servername text field");
            }
            // With no field, the partition name from run() is used without the first-suffix cut.
            currServerName = serverName;
        }
        else{
            if (log.isTraceEnabled()){
                log.trace("Getting servername text field");
            }
            currServerName = serverNameField.getText();
        }

        // The stored name always ends with the suffix. "Sales" becomes "SalesPartition", and a
        // name typed with the suffix is left unchanged.
        if ((currServerName != null) && !currServerName.endsWith(PARTITION_SUFFIX)) {
            currServerName = currServerName + PARTITION_SUFFIX;
        }
        
        if (log.isTraceEnabled()){
            log.trace("Verifying the current server name is " + currServerName);
        }

        
        try {
            
            // We will reset the password expired/will expire flags
            // prior to doing the actual security check.
            
            passwordExpireMessage = "";
            // Reset before every attempt so a warning from an earlier try is not carried into this
            // one.
            passwordExpired       = false;
            passwordWillExpire    = false;

            
            // Security passes when a result is returned.
            validSecurity = OWRuntimeAppUtil.verifySequenceExecution(seqName, 
                formComps.getUserTextField().getText(), 
                formComps.getPasswordField().getPassword(),
                currServerName, null, null) != null;
            
        } catch (OWSecurityPasswordExpireWarningException pwx) {
            // This is a special case.  The user is warned that the password
            // expires soon, but, we'll gracefully allow continued forward motion at 
            // this point.  We will store items off to an object member for accessing
            // later to bring up a password change form...
            
            if (log.isTraceEnabled()) {
                log.trace(getClass().getName() + " Password will expire soon!");
            }
            
            passwordExpireMessage = pwx.getMessage();
            passwordExpired = false;
            passwordWillExpire = true;
            
            // A password that will expire soon still lets the login go ahead.
            // shouldChangePassword() reports it later, with the message kept for the
            // change-password form.
            validSecurity = true;
            
        } catch (OWSecurityPasswordExpiredException pwx2) {
            // The user's password has already expired.  We'll still allow for
            // forward motion, which, at a minimum, means accessing the change password.
            // form.  We will store items off to object variables for access later on.

            if (log.isTraceEnabled()) {
                log.trace(getClass().getName() + " Password expired now!");
            }
            
            passwordExpireMessage = pwx2.getMessage();
            passwordExpired = true;
            passwordWillExpire = false;
            
            // An expired password is also treated as a pass, so the caller can show the
            // change-password form before going on.
            validSecurity = true;
            
        } catch (OWSecurityUserLockedOutException xUserLockedOut) {
            
            errMsg = xUserLockedOut.getMessage();
            if (log.isTraceEnabled()) {
                log.trace(getClass().getName() + " OWSecurityUserLockedOutException! ", xUserLockedOut);
            }

            // The error message is not printed for the admin users.
            String userName = formComps.getUserTextField().getText();
            if (!("OWAdmin".equals(userName)) &&
                    !("admin".equals(userName))) {
                // Lockout closes the form at once and ends the wait in run(). The failure
                // reporting and retry counting below still run afterwards. Admin names get no
                // console text.
                closeAndCleanup(errMsg);
            } else {
                closeAndCleanup();
            }

            
        } catch (AccountExpiredException ex1) {
            
            errMsg = ex1.getMessage();
            if (log.isTraceEnabled()) {
                log.trace(getClass().getName() + " AccountExpiredException ", ex1);
            }

            // Closes the form at once without printing the message. The code below still reports
            // the failure and counts the try.
            closeAndCleanup();
        } catch (FailedLoginException ex) {
            
            errMsg = ex.getMessage();
            if (log.isTraceEnabled()) {
                log.trace(getClass().getName() + " FailedLoginException! ", ex);
            }
            
        } catch (OWSecurityLoginException ex2) {
            
            errMsg = ex2.getMessage();
            if (log.isTraceEnabled()) {
                log.trace(getClass().getName() + " OWSecurityLoginException", ex2);
            }
            
        } catch (OWSecurityException ex3) {
            // A general security error does not use up a try, so the user can keep retrying
            // without the count moving. The clauses above are more specific, and Java takes the
            // first clause that matches, so they must stay ahead of this one and of Exception.
            countAttempt = false;
            errMsg = ex3.getMessage();
            if (log.isTraceEnabled()) {
                log.trace(getClass().getName() + " OWSecurityException", ex3);
            }
            
        } catch (Exception ex4) {
            if (log.isTraceEnabled()) {
                log.trace(getClass().getName() + " .verifySecurity : Exception class type : " 
                        + ex4.getClass().getName(), ex4);
            }
            
            errMsg = ex4.getMessage();
        }

        if (validSecurity) {
            // User passed security check.
            handleValidSecurity();
            return true;
        }

        if (log.isTraceEnabled()) {
            log.trace(getClass().getName() + " .verifySecurity : User failed for sequence");
        }
        
        // Report failed attempt to ui screen.
        if (formComps.getErrorLabel() != null) {
            formComps.getErrorLabel().setText(errMsg);
        }
        if (formComps.getErrorTextField() != null) {
            formComps.getErrorTextField().setText(errMsg);
        }
        
        // See if we need to gracefully terminate due to exceeding alloted tries.
        if (countAttempt) {
            attemptedTries++;
        }
        // Example with numOfRetriesAllowed = 3: failures leave 2 and then 1 tries, and the third
        // counted failure gives 0 and ends the session. A value of 0 or 1 ends it on the first
        // counted failure.
        int triesLeft = numOfRetriesAllowed - attemptedTries;

        if (triesLeft < 1) {
            handleMaxRetries(errMsg);
            return false;
        }
        
        
        if (formComps.getRetryLabel() != null) {
            // User has more tries left.
            String trymore = "Message not found";

        
            // The count is passed as text into the looked-up message, with one message number for
            // a single try left and another for more.
            if (triesLeft == 1) {
                try {
                    trymore = OWMSGQuery
                    .fetchMessageByNumberWithSubstitution(10003L,
                            "com.obviro.runtime.fc.security", triesLeft + "");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
                
            } else {
                try {
                    trymore = OWMSGQuery
                    .fetchMessageByNumberWithSubstitution(10002L,
                                "com.obviro.runtime.fc.security", triesLeft + "");
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }

            if (trymore == null) {
                trymore = "Message was null";
            }

            formComps.getRetryLabel().setText(trymore);
        }
        
        // True here means the form stays open for another try. actionPerformed() does not use the
        // value.
        return true;
    }
    

    /**
     * Brings the security frame to the front when the window is deactivated.
     * @param event The WindowEvent that occurred.
     */
    public void windowDeactivated(WindowEvent event) {
        // Pulls the form back in front whenever it loses focus, so it stays above other windows
        // until it is closed.
        secFrame.toFront();    
    }

    public void windowActivated(WindowEvent event) {}
    public void windowDeiconified(WindowEvent event) {}
    public void windowIconified(WindowEvent event) {}

    /**
     * Brings the security frame to the front when the window is opened.
     * @param event The WindowEvent that occurred.
     */
    public void windowOpened(WindowEvent event) {
        secFrame.toFront();    
    }
    
}
