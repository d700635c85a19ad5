/*
 * Shows a change-password form on its own thread and wires the form's OK and Cancel buttons and
 * its window events back to this object. The outcome is exposed through userDone() and
 * validPWChange(). run() loads the form named by formName, fills in the message and server name,
 * and makes it visible. On OK, the three password fields are read, the new and confirm values are
 * compared, and OWSecurityAPI.changePassword is called. Every abort path goes through
 * handleContinuationAbort, which either ends the process or marks the change valid and closes the
 * form. actionPerformed and verifyChangePasswordFromGUI rely on secFrame and formComps, which
 * run() sets before the form becomes visible.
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

class OWJavaClientPasswordChangeHelper extends Thread implements ActionListener, WindowListener
{
    private static final Logger log = Logger.getLogger(OWJavaClientPasswordChangeHelper.class);

    /**
     * Set in run() before setVisible, so it is already assigned when windowOpened calls onVisible.
     */
    private IOWRuntimeForm form;
    private OWFormSecurityComponents formComps;
    private AbstractButton okButton;
    private AbstractButton cancelButton;
    private IOWGTextComponent serverNameTextField;

    private JFrame secFrame;
    /**
     * True after a successful change, and also after any abort when no change is required, so true
     * alone does not prove the password changed.
     */
    private boolean validPWChange = false;
    /**
     * Set by closeAndCleanup and by windowClosed, so either way of closing the form marks the user
     * as finished.
     */
    private boolean userDone = false;

    private String formName;
    private String userName;
    private String newPassword;
    private String serverName;
    private String passwordChangeMessage;

    /**
     * Decides the abort policy: when true, a cancel, close or load failure terminates the process;
     * when false, launch continues.
     */
    boolean passwordChangeRequired;

    public OWJavaClientPasswordChangeHelper(boolean passwordChangeRequired, String userName, String serverName, String formName, String passwordChangeMsg) throws Exception
    {
        this.passwordChangeRequired = passwordChangeRequired;
        this.passwordChangeMessage = passwordChangeMsg;
        this.userName = userName;
        this.serverName = serverName;
        this.formName = formName;

        // Thread.dumpStack only prints the current stack to standard error; construction still
        // completes and run() later aborts on the null name.
        if (formName == null)
        {
            Thread.dumpStack();
        }

        if (log.isTraceEnabled())
        {
            log.trace(this.getClass().getName() + " Password change reg?: " + passwordChangeRequired + " User Name?: " + userName + " Server Name?: " + serverName + " Password change msg: " + passwordChangeMessage + " Form Name?: " + formName);
        }

    }

    public boolean userDone()
    {
        return userDone;
    }

    public boolean validPWChange()
    {
        return validPWChange;
    }

    public void actionPerformed(ActionEvent e)
    {
        // Events from any other source are ignored; the cancel branch can only fire if run() found
        // and wired a cancel button.
        if (e.getSource() == okButton)
        {
            if (log.isTraceEnabled())
            {
                log.trace(this.getClass().getName() + " OK clicked... " + formName);
            }

            // The wait cursor covers the server call, and the finally block restores the default
            // cursor even if verification throws.
            secFrame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));

            try
            {
                verifyChangePasswordFromGUI();
            } finally
            {
                secFrame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
            }

        } else if (e.getSource() == cancelButton)
        {
            if (log.isTraceEnabled())
            {
                log.trace(this.getClass().getName() + " CANCEL clicked... " + formName);
            }
            // An empty message means that, when a change is required, only the termination notice
            // is printed.
            handleContinuationAbort("");
        }
    }

    /**
     * The null check covers aborts raised in run() before runapp returned a frame.
     */
    private void closeAndCleanup()
    {
        if (secFrame != null)
        {
            secFrame.setVisible(false);
            secFrame.dispose();
        }
        userDone = true;
    }

    /**
     * @see java.awt.event.WindowListener#windowClosing(java.awt.event.WindowEvent)
     */
    public void windowClosing(WindowEvent e)
    {
        if (log.isTraceEnabled())
        {
            log.trace(this.getClass().getName() + " CHANGE PASSWORD FORM CLOSING : " + formName);
        }
        // Closing the window is treated exactly like pressing Cancel.
        handleContinuationAbort("");
    }

    /**
     * @see java.awt.event.WindowListener#windowClosed(java.awt.event.WindowEvent)
     */
    public void windowClosed(WindowEvent e)
    {
        if (log.isTraceEnabled())
        {
            log.trace(this.getClass().getName() + " CHANGE PASSWORD FORM Closed : " + formName);
        }
        userDone = true;
    }

    /**
     * @see java.awt.event.WindowListener#windowOpened(java.awt.event.WindowEvent)
     */
    public void windowOpened(WindowEvent e)
    {
        form.onVisible();
    }

    public void run()
    {
        if (log.isTraceEnabled())
        {
            log.trace(this.getClass().getName() + " run called");
        }

        try
        {
            // Default form options will inform application that a dialog is needed
            OWFrameOptions formOptions = new OWFrameOptions();
            // A modal frame that is not disposed on close by these options; after it is built, its
            // default close operation is set to DISPOSE_ON_CLOSE.
            formOptions.setFrameType(1);
            formOptions.setDialogModal(true);
            formOptions.setDisposedOnClose(false);

            OWSimpleApplication simpleApp = new OWSimpleApplication();
            simpleApp.setFrameOptions(formOptions);

            // A null form name takes the same abort path as a form that cannot be loaded.
            if (formName == null)
            {
                handleContinuationAbort("Could not load change password form, value was null");
                return;
            }

            try
            {
                // ClassNotFoundException is handled here with its own message; any other failure
                // falls through to the outer catch.
                secFrame = (JFrame) simpleApp.runapp(formName);
            } catch (ClassNotFoundException e1)
            {
                handleContinuationAbort("Could not load change password form (" + formName + ")");
                return;
            }

            // Registered before setVisible, so windowOpened and the later close events reach this
            // object.
            secFrame.addWindowListener(this);
            secFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
            OWWindowUtils.hardCenter(secFrame);

            form = simpleApp.getForm();
            formComps = new OWFormSecurityComponents(form, true);

            // OK is used without a null check, so the form must supply one; the cancel button is
            // optional.
            okButton = (AbstractButton)formComps.getOKButton();
            okButton.addActionListener(this);

            cancelButton = (AbstractButton)formComps.getCancelButton();
            if (cancelButton != null)
            {
                cancelButton.addActionListener(this);
            }
                
            // The incoming message is shown in whichever error widgets the form has: label, text
            // field or both.
            if (formComps.getErrorLabel() != null)
            {
                formComps.getErrorLabel().setText(passwordChangeMessage);
            }
            
            if (formComps.getErrorTextField() != null)
            {
                formComps.getErrorTextField().setText(passwordChangeMessage);
            }

            if (log.isTraceEnabled())
            {
                log.trace(this.getClass().getName() + " Server name from property is : " + serverName);
            }

            // Pre-fill only when the name is non-blank; for example "  " trims to length 0 and
            // leaves the field as the form built it.
            if ((serverName != null) && (serverName.trim().length() != 0))
            {
                serverNameTextField = formComps.getServerNameTextField();

                if (serverNameTextField != null)
                {
                    if (log.isTraceEnabled())
                    {
                        log.trace(this.getClass().getName() + " Setting server name text field to  : " + serverName);
                    }

                    serverNameTextField.setText(serverName);
                }
            } else
            {
                if (log.isTraceEnabled())
                {
                    log.trace(this.getClass().getName() + " Not setting server name text field");
                }
                // Cleared here, but verifyChangePasswordFromGUI looks the field up again from
                // formComps rather than using this value.
                serverNameTextField = null;
            }

            secFrame.setVisible(true);
            if (log.isTraceEnabled())
            {
                log.trace(this.getClass().getName() + "Doing a set visible!");
            }
        } catch (Exception e2)
        {
            // Any setup failure is reported with the exception message, its class and the form
            // name, then routed through the normal abort policy.
            StringBuffer sb = new StringBuffer(100);
            sb.append("\n   ");
            sb.append("\n   ERROR: Could not launch change password form!");
            sb.append("\n   ");
            sb.append("\n      Reason:        " + e2.getMessage());
            sb.append("\n                     " + e2.getClass().getName());
            sb.append("\n   ");
            sb.append("\n   ");
            sb.append("\n      Password word change form: " + formName);
            sb.append("\n   ");
            sb.append("\n   ");
            sb.append("\n   Sequence launch terminated...");
            handleContinuationAbort(sb.toString());
        }
    }

    /**
     * When a change is required, the message is printed and the JVM exits with status 0. Otherwise
     * validPWChange is set and the form is closed so the caller can carry on launching.
     */
    private void handleContinuationAbort(String msg)
    {
        if (passwordChangeRequired)
        {
            System.out.println(msg + " \nPassword Change required, terminating application launch");
            System.exit(0);
        } else
        {
            if (log.isTraceEnabled())
            {
                log.trace(msg + " \nPassword Change not required, continue application launch");
            }
            validPWChange = true;
            closeAndCleanup();
        }
    }

    /**
     * Reached only after changePassword returned without throwing; closes the form and marks the
     * change valid.
     */
    private void handleValidPasswordChange()
    {
        if (log.isTraceEnabled())
        {
            log.trace(this.getClass().getName() + " User verified for password changes!");
        }
        validPWChange = true;
        closeAndCleanup();
    }

    /**
     * On success the form is closed; on failure the exception message is put into the error
     * widgets and the form stays open so the user can retry.
     */
    private boolean verifyChangePasswordFromGUI()
    {
        if (log.isTraceEnabled())
        {
            log.trace(this.getClass().getName() + "Verifying password change!");
        }     

        // Initialize authentication variables and authentication status
        String currentServerName;
        String errMsg = "";
        boolean userVerified = false;
        String serverNameFromGUI = "";

        // The local variable shadows the field. The server name comes from the form's text field
        // if one exists, otherwise from the constructor value, so user edits to the field take
        // effect.
        IOWGTextComponent serverNameTextField = formComps.getServerNameTextField();
        if (serverNameTextField == null)
        {
            if (log.isTraceEnabled())
            {
                log.trace(this.getClass().getName() + " There is no servername text field for password change");
            }
            currentServerName = this.serverName;
        } else
        {
            if (log.isTraceEnabled())
            {
                log.trace(this.getClass().getName() + " Getting servername text field for password change");
            }
            currentServerName = serverNameTextField.getText();
        }

        if (log.isTraceEnabled())
        {
            log.trace(this.getClass().getName() + " Verifying the current server name is for password change" + currentServerName);
        }

        try
        {
            userVerified = false;

            // User name was supplied when the helper was created
            String tmpUN = this.userName;

            // Null arrays become empty strings below, so the equality check and the API call
            // always get non-null text.
            char[] tmpPW = formComps.getPasswordField().getPassword();
            char[] tmpNPW = formComps.getNewPasswordField().getPassword();
            char[] tmpCPW = formComps.getConfirmPasswordField().getPassword();

            String tmpPWString;
            String tmpNPWString;
            String tmpCPWString;

            if (tmpPW == null)
            {
                tmpPWString = "";
            } else
            {
                tmpPWString = new String(tmpPW);
            }

            if (tmpNPW == null)
            {
                tmpNPWString = "";
            } else
            {
                tmpNPWString = new String(tmpNPW);
            }

            if (tmpCPW == null)
            {
                tmpCPWString = "";
            } else
            {
                tmpCPWString = new String(tmpCPW);
            }

            if (log.isTraceEnabled())
            {
                log.trace(this.getClass().getName() + " Confirming: " + " PW: ***" + " NewPW: ***" + " ConfPW: ***");
            }

            // If New and Confirm password do not match, check it here...
            userVerified = false;
            // For example, new "abc" with confirm "abd" throws
            // OWSecurityPasswordConfirmationException, and its message becomes errMsg; only
            // matching values are sent to the server.
            if (!tmpNPWString.equals(tmpCPWString))
            {
                throw new OWSecurityPasswordConfirmationException();
            } else
            {
                userVerified = verifyChangePassword(tmpUN, tmpPWString, tmpNPWString, currentServerName);
            }
        } catch (Exception ex)
        {
            if (log.isTraceEnabled())
            {
                log.trace(this.getClass().getName() + " .verifyChangePasswordFromGUI : Exception class type : " + ex.getClass().getName(), ex);
            }
            // Any failure, including a rejected change from the server, is reduced to its message
            // for display below.
            errMsg = ex.getMessage();
        }

        // Now, let the user into the application
        if (userVerified)
        {
            handleValidPasswordChange();
            return true;
        } else
        {
            if (log.isTraceEnabled())
            {
                log.trace(this.getClass().getName() + " .verifyChangePasswordFromGUI : User failed for password change");
            }
            // Shows errMsg in whichever error widgets exist, replacing the message set in run().
            if (formComps.getErrorLabel() != null)
            {
                formComps.getErrorLabel().setText(errMsg);
            }

            if (formComps.getErrorTextField() != null)
            {
                formComps.getErrorTextField().setText(errMsg);
            }
            return true;
        }
    }

    /**
     *    Changes the password of the given user.
     *
     * @param    usrName    Application user name.
     * @param    pw         User password for given user name.
     * @return   Returns boolean indicating that the change password was successful, or not.
     */
    public boolean verifyChangePassword(String usrName, String pw, String npw, String sName) throws Exception
    {
        if (log.isTraceEnabled())
        {
            log.trace("OWRuntimeAppUtil.verifyChangePassword");
            log.trace("----------------------------------------");
            log.trace("  Username : " + usrName);
            log.trace("  Old Password : ***");
            log.trace("  New Password : ***");
            log.trace("  ServerName : " + new String(sName));
            log.trace("  ");
        }

        try
        {
            OWSecurityAPI secAPI = new OWSecurityAPI();

            // A non-blank server name selects an API instance built with that name; otherwise the
            // default-constructed instance is used.
            if ((sName != null) && (sName.trim().length() != 0))
            {
                if (log.isTraceEnabled())
                {
                    log.trace(this.getClass().getName() + "   Logging in with API using serverName : " + new String(sName));
                }
                new OWSecurityAPI(sName).changePassword(usrName, pw, npw);
            } else
            {
                if (log.isTraceEnabled())
                {
                    log.trace(this.getClass().getName() + "   Logging in with API NOT using serverName : " + new String(sName));
                }
                secAPI.changePassword(usrName, pw, npw);
            }
            // Recorded only after changePassword returned normally, so getNewPassword stays null
            // after a failed attempt.
            newPassword = npw;
            return true;
        } catch (Exception ecp)
        {
            // Rethrown unchanged so verifyChangePasswordFromGUI can show the exception's own
            // message to the user.
            throw ecp;
        }
    }

    /**
     *	Get New Password
     * 
     *	@return the new user password
     **/
    public String getNewPassword()
    {
        // Returns null until verifyChangePassword has succeeded.
        return newPassword;
    }

    /**
     * @see java.awt.event.WindowListener#windowDeactivated(java.awt.event.WindowEvent)
     */
    public void windowDeactivated(WindowEvent e)
    {
    }

    /**
     * @see java.awt.event.WindowListener#windowDeiconified(java.awt.event.WindowEvent)
     */
    public void windowDeiconified(WindowEvent e)
    {
    }

    /**
     * @see java.awt.event.WindowListener#windowIconified(java.awt.event.WindowEvent)
     */
    public void windowIconified(WindowEvent e)
    {
    }

    /**
     * @see java.awt.event.WindowListener#windowActivated(java.awt.event.WindowEvent)
     */
    public void windowActivated(WindowEvent e)
    {
    }

}
