/*
 * Runs the logon step for a sequence, either silently or through a security form. run first tries
 * the user name and password given to the constructor; if they verify, the parent is told at once.
 * Otherwise it builds the named form, registers this helper as its action and window listener,
 * pre-fills the server name and shows it. Each OK click goes through verifySecurity, which reads
 * the partition's retry policy and verifies the typed credentials. It then records the
 * password-expiry state and either completes, updates the retry text or gives up after the last
 * try. Apart from a missing form class, which ends the JVM at once, each way the logon ends passes
 * through closeAndCleanup, which reports validSecurity to the parent application; afterwards the
 * parent can query the user, server name and password-change state through the getters.
 */
package com.obviro.runtime;

import com.obviro.apps.appframework.OWFrameOptions;
import com.obviro.apps.appframework.OWSimpleApplication;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.widget.components.interfaces.IOWGTextComponent;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.core.security.OWSecurityAPI;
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
 * A helper class that takes care of security related tasks.
 */
public class OWJavaLogonHelper extends Thread implements ActionListener,
        WindowListener {
    private static final Logger log = Logger
            .getLogger(OWJavaLogonHelper.class);

    /**
     * Appended to a bare server name before verification and stripped from the partition name
     * before display, so the form can show "Sales" while the security calls receive
     * "SalesPartition".
     */
    private static final String PARTITION_SUFFIX = "Partition";

    private String seqName;

    private String formName; // The security (logon) form previously registered

    /**
     * Clamped to zero or more by the constructor, then replaced on every OK click by the
     * partition's loginAttempts policy whenever that value can be read.
     */
    private int numOfRetriesAllowed; // Passed in just for a convenience

    private JFrame secFrame; // Form

    private AbstractButton okButton;

    private AbstractButton cancelButton;

    private OWFormSecurityComponents formComps;

    private IOWGTextComponent serverNameTextField;

    /**
     * Partition name read in run; its trailing suffix is stripped only when the form has a server
     * name field, and verifySecurity falls back to it only when the form has no such field.
     */
    private String serverName;

    /**
     * Passed to the parent in closeAndCleanup, so it must be set before that call.
     */
    private boolean validSecurity = false; // SEQ was verified for user

    private boolean userDone = false; // User click OK or cancel

    private boolean userCanceled = false; // User click CANCEL or alt+x

    /**
     * Raised only by failures that count as an attempt; a generic security error leaves it as it
     * is.
     */
    private int attemptedTries = 0; // Unsuccessful tries the user has used

    private String passedUserName;

    /**
     * May be null; auto-verification still runs with a null password as long as a user name is
     * given.
     */
    private char[] passedPassword;

    /**
     * Decides whether getUserName reports the passed-in name or the text of the form's user field.
     */
    private boolean passedInValuesValidated;

    /**
     * Notified in closeAndCleanup with the outcome, the API and this helper.
     */
    private OWFCParentApplication parentApp;

    /**
     * Not used for verification here; it is only handed back to the parent when the logon
     * finishes.
     */
    private OWSecurityAPI API;

    /**
     * Constructor
     */
    public OWJavaLogonHelper(String seqName, String formName,
            int numOfRetriesAllowed, String passedUserName, char[] passedPW,
            OWFCParentApplication parentApp, OWSecurityAPI api)
            throws Exception {
        super();

        this.API = api;
        this.parentApp = parentApp;
        this.seqName = seqName;
        this.formName = formName;

        this.passedUserName = passedUserName;
        this.passedPassword = passedPW;
        this.passedInValuesValidated = false;

        this.userCanceled = false;
        this.userDone = false;

        // A negative count becomes zero, so unless the partition policy later supplies a larger
        // limit, the first failure in verifySecurity already ends the logon.
        if (numOfRetriesAllowed < 0) {
            this.numOfRetriesAllowed = 0;
        } else {
            this.numOfRetriesAllowed = numOfRetriesAllowed;
        }
    }

    // *************************************************************************
    // ****** JCSH related methods ***************************************
    /**
     * Has the user finished with the logon process?
     */
    public boolean userDone() {
        return userDone;
    }

    /**
     * Checks if security has been verified for the user and sequence
     */
    public boolean validSecurity() {
        return this.validSecurity;
    }

    // *************************************************************************
    // ****** Interface implementation methods ***************************************

    void setCursor(Container container, Cursor cursor) {
        // Walks the component tree depth first; a component whose cursor is null is not changed,
        // but its children are still visited because the recursion check is separate.
        Component[] components = container.getComponents();

        for (int i = 0; i < components.length; i++) {
            if (components[i].getCursor() != null) {
                components[i].setCursor(cursor);
            }

            if (components[i] instanceof Container) {
                setCursor((Container) components[i], cursor);
            }
        }

        return;
    }

    public void actionPerformed(ActionEvent ae) {
        Object ol = ae.getSource();

        // Sources are compared by identity with the buttons wired up in run; events from any other
        // source are ignored.
        if (ol == okButton) {
            if (log.isTraceEnabled()) {
                log.trace(getClass().getName() + " OK clicked... " + formName);
            }

            // Set all components to WAIT cursor
            setCursor(secFrame, Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            // The finally restores the default cursor even when verifySecurity throws; after a
            // successful verification the frame has already been disposed by then.
            try {
                verifySecurity();
            } finally {
                // Change back to default cursor
                setCursor(secFrame, Cursor
                        .getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }
        } else if (ol == cancelButton) {
            if (log.isTraceEnabled()) {
                log.trace(getClass().getName() + " CANCEL clicked... "
                        + formName);
            }

            // Set before cleanup, so the parent, which receives this helper in the callback, can
            // read getUserCanceled as true.
            userCanceled = true;
            closeAndCleanup();

            // Cancelling ends the whole JVM with status 0 right after the parent has been
            // notified.
            System.exit(0);
        }
    }

    /**
     * Returns true if user pushed cancel or alt+x to exit
     */
    public boolean getUserCanceled() {
        return this.userCanceled;
    }

    // *************************************************************************
    // ****** Application specific methods *******************************
    private void closeAndCleanup() {
        closeAndCleanup(null);
    }

    private void closeAndCleanup(String reason) {
        if (secFrame != null) {
            secFrame.setVisible(false);
            secFrame.dispose();
        }

        userDone = true;
        // validSecurity is read at this point, so callers set it beforehand; on the cancel, close,
        // setup-failure and max-retry paths it has not been set and the parent sees false.
        parentApp.loginProcessCompleted(validSecurity(), API, this);

        if (reason != null) {
            System.out.println(reason);
        }
    }

    // *************************************************************************
    // ****** Interface implementation methods ***************************************
    public void windowActivated(WindowEvent we) {
    }

    /**
     * Fires after dispose, including the dispose done by closeAndCleanup, and only marks the
     * helper done without notifying the parent again.
     */
    public void windowClosed(WindowEvent we) {
        if (log.isTraceEnabled()) {
            log.trace(getClass().getName() + " SEC FORM Closed : " + formName);
        }

        userDone = true;
    }

    /**
     * Closing the frame through its window control is handled like cancel: the parent is notified
     * with an unverified result and the JVM exits.
     */
    public void windowClosing(WindowEvent we) {
        userCanceled = true;

        if (log.isTraceEnabled()) {
            log.trace(getClass().getName() + " SEC FORM CLOSING : " + formName);
        }

        closeAndCleanup();

        System.exit(0);
    }

    public void windowDeactivated(WindowEvent we) {
    }

    public void windowDeiconified(WindowEvent we) {
    }

    public void windowIconified(WindowEvent we) {
    }

    public void windowOpened(WindowEvent we) {
        // Raises the form above other windows once it first becomes visible.
        secFrame.toFront();
    }

    // *************************************************************************
    // ****** Application specific methods *******************************

    /**
     * Check if there are passed-in values and if they are valid
     */
    private boolean checkForPassedInValues() {
        // Cleared first so a failed check never leaves an earlier true behind.
        passedInValuesValidated = false;

        if (log.isTraceEnabled()) {
            // Only whether a password was passed is logged, never its value.
            if (passedPassword == null) {
                log.trace(getClass().getName()
                        + " checkForPassedInValues() : " + "START ->"
                        + " User: " + passedUserName + " PW: " + "<null>");
            } else {
                log.trace(getClass().getName()
                        + " checkForPassedInValues() : " + "START ->"
                        + " User: " + passedUserName + " PW: "
                        + "<hidden>");
            }
        }

        // A null or blank user name skips auto-verification, and run goes on to show the form.
        if ((passedUserName == null) || (passedUserName.trim().length() == 0)) {
            if (log.isTraceEnabled()) {
                log
                        .trace(getClass().getName()
                                + " checkForPassedInValues() : "
                                + " PassedUserName was null, 'auto-verify' aborted");
            }

            return false;
        }

        try {
            if (log.isTraceEnabled()) {
                log
                        .trace(getClass().getName()
                                + " checkForPassedInValues() : "
                                + " PassedUserName was non-null, attempting 'auto-verify'...");
            }

            // No server name or further arguments are given here; any non-null result counts as
            // verified, and a failure here never counts against the retry limit.
            passedInValuesValidated = OWRuntimeAppUtil.verifySequenceExecution(seqName, passedUserName,
                    passedPassword, null, null, null) != null;

            return passedInValuesValidated;
        } catch (OWSecurityPasswordExpireWarningException owpewe) {
            System.out.println("(JavaClientSecurityHelper)"
                    + "Password to expire soon: " + owpewe.getMessage());
            return false;
        } catch (Exception e) {
            //Failure
            e.printStackTrace();
            System.out.println("(JavaClientSecurityHelper)"
                    + " Security Exception: " + e.getMessage());
        }

        return false;
    }

    /**
     * RUN
     */

    public void run() {
        if (log.isTraceEnabled()) {
            log.trace(getClass().getName() + " Starting RUN");
        }

        // Passed in values are valid, no need to show the form
        if (checkForPassedInValues()) {
            // No form is built on this path, so secFrame and formComps stay null and
            // closeAndCleanup only notifies the parent.
            validSecurity = true;
            closeAndCleanup();

            if (log.isTraceEnabled()) {
                log.trace(getClass().getName()
                        + " Passed in values checked ok");
            }

            return;
        }

        try {
            // The form's frame is type 1, modal, and not disposed by the framework on close;
            // disposal is left to the JFrame close operation set below and to closeAndCleanup.
            OWFrameOptions frameOptions = new OWFrameOptions();
            frameOptions.setFrameType(1);
            frameOptions.setDialogModal(true);
            frameOptions.setDisposedOnClose(false);
            OWSimpleApplication secApp = new OWSimpleApplication();
            secApp.setFrameOptions(frameOptions);

            try {
                // A missing form class ends the JVM; any other failure, including a result that is
                // not a JFrame, falls through to the outer catch.
                this.secFrame = (JFrame) secApp.runapp(this.formName);
            } catch (java.lang.ClassNotFoundException cnf) {
                System.out
                        .println("Could not launch sequence ("
                                + this.seqName
                                + ") -> Non-existing security form! ("
                                + this.formName + ")");
                System.exit(0);
            }

            // Listen to exit syste requests
            secFrame.addWindowListener(this);
            // A close through the window control still reaches windowClosing first, which exits
            // the JVM.
            secFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            OWWindowUtils.hardCenter(secFrame);

            // Add listeners to elements, etc
            IOWRuntimeForm rForm = secApp.getForm();
            // formComps is used later by verifySecurity, handleMaxRetries and getUserName; the OK
            // button is required, since a null one makes addActionListener throw into the outer
            // catch, while the cancel button is optional.
            formComps = new OWFormSecurityComponents(rForm);

            this.okButton = (AbstractButton) formComps.getOKButton();
            this.okButton.addActionListener(this);

            this.cancelButton = (AbstractButton) formComps.getCancelButton();

            if (this.cancelButton != null) {
                this.cancelButton.addActionListener(this);
            }

            // Set the servername field if we're given the name
            this.serverName = OWAppServerUtility.getPartitionName();

            if (log.isTraceEnabled()) {
                log
                        .trace("Partition name from OWAppServerUtility is : "
                                + this.serverName);
            }

            if ((this.serverName == null)
                    || (this.serverName.trim().length() == 0)) {
                if (log.isTraceEnabled()) {
                    log.trace("Not setting server name text field");
                }

                this.serverNameTextField = null;
            } else {
                this.serverNameTextField = formComps.getServerNameTextField();

                if (this.serverNameTextField != null) {
                    // Example: "SalesPartition" becomes "Sales"; the cut is made at the first
                    // occurrence of the suffix, and verifySecurity adds the suffix back before
                    // use.
                    if (this.serverName.endsWith(PARTITION_SUFFIX)) {
                        // The server name ends with 'Partition'
                        // but we only want non-Partition part of the name so ...

                        this.serverName = this.serverName.substring(0,
                                this.serverName.indexOf(PARTITION_SUFFIX));
                    }

                    if (log.isTraceEnabled()) {
                        log
                                .trace("Setting server name text field to  : "
                                        + this.serverName);
                    }

                    this.serverNameTextField.setText(this.serverName);
                }
            }

            // Show's the form
            this.secFrame.setVisible(true);
        } catch (Exception e) {
            // Error, something wrong with the form
            System.out.println("   ");
            // Any setup failure is reported on standard output with the form and sequence names.
            System.out.println("   ERROR: Could not launch security form!");
            System.out.println("   ");
            System.out.println("      Reason:        " + e.getMessage());
            System.out.println("                     " + e.getClass().getName());
            System.out.println("   ");
            System.out.println("   ");
            System.out.println("      Security Form: " + this.formName);
            System.out.println("   ");
            System.out.println("      Sequence:      " + this.seqName);
            System.out.println("   ");
            System.out.println("   Sequence launch terminated...");

            // The parent is notified with an unverified result; unlike a missing form class, this
            // path does not end the JVM.
            closeAndCleanup();
        }
    }

    /**
     * Performs actions when security is verified
     * VERIFIED!
     */
    private void handleValidSecurity() {
        if (log.isTraceEnabled()) {
            log.trace("User verified for sequence");
        }

        // Set before closeAndCleanup so the parent callback reports success.
        this.validSecurity = true;
        closeAndCleanup();
    }

    /**
     * Performs actions when security fails but no retries left
     */
    private void handleMaxRetries(String lowLevelError) {
        // Two fallbacks keep strFailed printable: this default stays when the lookup of message
        // 10001 throws, and a null lookup result is replaced below.
        String strFailed = "Message not found";

        try {
            strFailed = OWMSGQuery.fetchMessageByNumber(10001L,
                    "com.obviro.runtime.fc.security");
        } catch (Exception e) {
            e.printStackTrace();
        }

        // If message null
        if (strFailed == null) {
            strFailed = "Message was null";
        }

        // Reads the user field, so it relies on run having built formComps; the low-level error is
        // printed for every user name except the two listed, while the fetched message is always
        // printed.
        String logonID = formComps.getUserTextField().getText();

        if (!"OWAdmin".equals(logonID) && !"admin".equals(logonID)) {
            System.out.println(lowLevelError);
        }

        System.out.println(strFailed);
        // validSecurity is still false here, so the parent learns of a failed logon; this path
        // does not end the JVM.
        closeAndCleanup();
    }

    public boolean shouldChangePassword() {
        // True both for an expired password and for one that will expire soon; both flags are
        // reset and set only in verifySecurity.
        return passwordExpired || passwordWillExpire;
    }

    public boolean isPasswordExpired() {
        return passwordExpired;
    }

    /**
     * Set only by verifySecurity, from the password-expired exception; auto-verification never
     * sets it.
     */
    boolean passwordExpired = false;

    boolean passwordWillExpire = false;

    /**
     * Returns currently set user
     */
    public String getUserName() {
        String user = null;
        // After auto-verification the passed-in name is returned; otherwise the form's user field
        // is read, which needs run to have built the form.
        if (passedInValuesValidated) {
            user = passedUserName;

        } else {
            user = formComps.getUserTextField().getText();
        }

        return user;
    }

    /**
     * Returns currently set servername
     */
    public String getServerName() {
        // Set only by verifySecurity, so this is null after auto-verification and otherwise holds
        // the suffixed name, such as "SalesPartition".
        return currServerName;
    }

    /**
     * Holds the message of the last expiry exception, or an empty string when the latest OK
     * attempt raised none.
     */
    public String getChangePasswordMessage() {
        return passwordExpireMessage;
    }

    public String getChangePasswordFormName() {
        // Read from the form components, so it is only available once run has built the form.
        return formComps.getChangePasswordFormName();
    }

    public boolean getPasswordChangeRequired() {
        return passwordExpired;
    }

    /**
     * Server name sent for verification; when non-null it always ends with the suffix.
     */
    String currServerName;

    String passwordExpireMessage = "";

    /**
     * Verifies security for the user
     */
    private boolean verifySecurity() {
        if (log.isTraceEnabled()) {
            log.trace(getClass().getName() + "Verifying security!");
        }

        // Returns true when verified and false once retries run out, but also true after a failure
        // with tries left, so the return value alone does not mean the user was verified.
        String lowLevelError = "";
        int iVerifiedSecurity = 0; // 0 = Not verified (default), 1 = Verified
        boolean countAsAttempt = true; //If exception should be counted as an attempt
        IOWGTextComponent serverNameFieldToUse;

        // A form server field takes precedence over the partition name; an empty field yields "",
        // which then becomes just the suffix.
        serverNameFieldToUse = formComps.getServerNameTextField();

        if (serverNameFieldToUse == null) {
            if (log.isTraceEnabled()) {
                log.trace("There is no servername text field");
            }

            // Way to start on the main partition
            currServerName = this.serverName;
        } else {
            if (log.isTraceEnabled()) {
                log.trace("Getting servername text field");
            }

            // Let's use the one from the form
            currServerName = serverNameFieldToUse.getText();
        }

        // Example: "Sales" becomes "SalesPartition", "SalesPartition" is kept, and a null name
        // stays null.
        if ((currServerName != null)
                && !currServerName.endsWith(PARTITION_SUFFIX)) {
            currServerName += PARTITION_SUFFIX;
        }

        if (log.isTraceEnabled()) {
            log.trace("Verifying the current server name is " + currServerName);
        }

        OWSecurityAPI test = null;

        // A short-lived API on the chosen partition supplies the loginAttempts policy, which
        // replaces the retry limit on each OK click; any failure, including a missing or
        // non-numeric value, keeps the previous limit, and the finally closes the API either way.
        try {
            test = new OWSecurityAPI(currServerName);
            String loginAttempts = test
                    .getAppSecurityPolicyValue("loginAttempts");

            this.numOfRetriesAllowed = (Integer.valueOf(loginAttempts)).intValue();
        } catch (Throwable e) {
            if (log.isTraceEnabled()) {
                log.trace(getClass().getName()
                        + " Failed to get login retries from partition!");
            }
        } finally {
            if (test != null) {
                try {
                    test.close();
                } catch (OWSecurityException e1) {
                    if (log.isTraceEnabled()) {
                        log
                                .trace(getClass().getName()
                                        + " Failed to close security API!");
                    }
                }
            }
        }

        try {
            // The expiry state is reset before each attempt so it describes only the latest try.
            passwordExpireMessage = "";
            passwordExpired = false;
            passwordWillExpire = false;

            // Any non-null result means verified; the user name and password are read straight
            // from the form fields.
            iVerifiedSecurity = (OWRuntimeAppUtil.verifySequenceExecution(
                    seqName, formComps.getUserTextField().getText(),
                    formComps.getPasswordField().getPassword(), currServerName,
                    null, null) != null) ? 1 : 0;
        } catch (OWSecurityPasswordExpireWarningException owpewe) {
            // Password is verified, but will expire soon
            if (log.isTraceEnabled()) {
                log
                        .trace(getClass().getName()
                                + " Password will expire soon!");
            }

            // A warning that the password will expire soon still counts as a successful logon.
            iVerifiedSecurity = 1; // Auth ok

            passwordExpireMessage = owpewe.getMessage();
            passwordExpired = false;
            passwordWillExpire = true;
        } catch (OWSecurityPasswordExpiredException owpee) {
            // Password is verified, but is expired
            if (log.isTraceEnabled()) {
                log.trace(getClass().getName() + " Password expired now!");
            }

            // An expired password also counts as authenticated; the parent sees it through
            // isPasswordExpired, getPasswordChangeRequired and shouldChangePassword.
            iVerifiedSecurity = 1; // Auth ok

            passwordExpireMessage = owpee.getMessage();
            passwordExpired = true;
            passwordWillExpire = false;
        } catch (OWSecurityUserLockedOutException userLockedOut) {
            // Unsuccessful login because the user account is locked out.
            lowLevelError = userLockedOut.getMessage();

            if (log.isTraceEnabled()) {
                log.trace(getClass().getName()
                        + " OWSecurityUserLockedOutException! ", userLockedOut);
            }
        } catch (AccountExpiredException ae) {
            // The user's account has expired.

            lowLevelError = ae.getMessage();

            if (log.isTraceEnabled()) {
                log.trace(getClass().getName() + " AccountExpiredException ",
                        ae);
            }
        } catch (FailedLoginException fle) {
            // The login failed for some reason.
            lowLevelError = fle.getMessage();

            if (log.isTraceEnabled()) {
                log.trace(getClass().getName() + " FailedLoginException! ", fle);
            }
        } catch (OWSecurityLoginException slex) {
            // Unsuccessful login.
            lowLevelError = slex.getMessage();

            if (log.isTraceEnabled()) {
                log.trace(getClass().getName() + " OWSecurityLoginException",
                        slex);
            }
        } catch (OWSecurityException slex) {
            // Unsuccessful login. Though doesn't specify what kind of error
            countAsAttempt = false; // don't count against user
            // Catch clauses match in order, so this clause only receives OWSecurityException
            // instances not handled by the clauses above.
            lowLevelError = slex.getMessage();

            if (log.isTraceEnabled()) {
                log.trace(getClass().getName() + " OWSecurityException", slex);
            }
        } catch (Exception e) {
            // Unknown, something else happened
            if (log.isTraceEnabled()) {
                log.trace(getClass().getName()
                        + " .verifySecurity : Exception class type : "
                        + e.getClass().getName(), e);
            }

            // Unknown exceptions count as an attempt, because countAsAttempt keeps its default.
            lowLevelError = e.getMessage();
        }

        if (iVerifiedSecurity != 0) {
            // VERIFIED!
            handleValidSecurity();

            return true;
        } else {
            // ERROR : User failed to be verified
            if (log.isTraceEnabled()) {
                log
                        .trace(getClass().getName()
                                + " .verifySecurity : User failed for sequence");
            }

            // The error text goes to whichever error label and error text field the form provides;
            // it may be null when the exception carries no message.
            if (formComps.getErrorLabel() != null) {
                formComps.getErrorLabel().setText(lowLevelError);
            }

            if (formComps.getErrorTextField() != null) {
                formComps.getErrorTextField().setText(lowLevelError);
            }

            if (countAsAttempt) {
                this.attemptedTries++;
            }

            // Example with a limit of 3: the first counted failure leaves 2 and shows message
            // 10002 with "2", the second leaves 1 and shows message 10003, and the third leaves 0
            // and ends the logon. With a limit of 0, the first failure ends it even when not
            // counted, since 0 - 0 is below 1.
            int triesLeft = this.numOfRetriesAllowed - this.attemptedTries;

            if (triesLeft < 1) {
                // This was the last try
                handleMaxRetries(lowLevelError);

                return false;
            }

            // We're going for the nth time, display corresp message
            if (formComps.getRetryLabel() != null) {
                // The retry text is fetched only when the form has a retry label, with the same
                // two fallbacks as in handleMaxRetries.
                String retryMsg = "Message not found";

                if (triesLeft == 1) {
                    // One last try message

                    try {
                        // The remaining count is substituted into the message as a string.
                        retryMsg = OWMSGQuery.fetchMessageByNumberWithSubstitution(10003L,
                                "com.obviro.runtime.fc.security", ""+triesLeft);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    // Normal message

                    try {
                        retryMsg = OWMSGQuery.fetchMessageByNumberWithSubstitution(10002L,
                                "com.obviro.runtime.fc.security", ""+triesLeft);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                // If message null
                if (retryMsg == null) {
                    retryMsg = "Message was null";
                }

                formComps.getRetryLabel().setText(retryMsg);
            }
        }

        // Reached after a failure with tries left; the form stays open for another OK click.
        return true;
    }
}
