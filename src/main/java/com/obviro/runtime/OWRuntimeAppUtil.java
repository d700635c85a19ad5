package com.obviro.runtime;

import com.obviro.apps.appframework.OWLauncherUtil;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.utility.IOWAppServerNotify;
import com.obviro.common.utility.OWAppServerTester;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.core.security.OWSecurityException;
import com.obviro.core.servlet.OWWebSecurityHelper;

import java.awt.BorderLayout;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.util.Vector;

import javax.security.auth.Subject;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.apache.log4j.Logger;

/**
 * This class holds various methods for general runtime use
 */
public class OWRuntimeAppUtil
{
    /**
     * Loggers below only trace; exceptions in the logon and logoff paths are also printed to
     * standard error.
     */
    private static Logger log = Logger.getLogger(OWRuntimeAppUtil.class);
    /**
     * initGUI_Java only tests for SIZE_LARGEST and treats every other mode like the first form's
     * size; setCurrentFormIndex_Java only tests for SIZE_NORMAL.
     */
    public static final int SIZE_NORMAL = 0;
    public static final int SIZE_SPECIFIC = 1;
    public static final int SIZE_SMALLEST = 2;
    public static final int SIZE_LARGEST = 3;
    /**
     * Used by the two-argument logon_Java, so that overload allows 3 tries.
     */
    public static final int DEFAULT_NUM_OF_RETRIES = 3;
    private static final String APPSERVER_DOWN_MSG = "evbelix.appserver.down.msg";
    private static final String APPSERVER_DOWN_ICON = "evbelix.appserver.down.icon";
    /**
     * Every logon_Java call overwrites this with a new watcher and registers it; the field holds
     * only the latest one.
     */
    private static Object serverDownObject = null;

    /**
    * Main method for testing
    */
    public static void main(String args[]) throws Throwable
    {
        System.out.println("Main called with : " + args);
        // Goes through the two-argument overload, so the default retry count and no server or
        // password are used.
        logon_Java("whocares", "tedtest.Form_LogonJAVAGUI");
        // Exits with status 1 whatever the logon result was.
        System.exit(1);
    }

    /**
    * logoff_Java - this method is called as a runtime method.
    */
    public static void logoff_Java()
    {
        // Skips the security logout entirely and only exits the process.
        logoff_Java(false);
    }
    /**
     * With useSecurity, a fresh OWSecurityAPI logs out first; every failure is printed and
     * swallowed, so the process always reaches exit_Java.
     */
    public static void logoff_Java(boolean useSecurity)
    {
        if (log.isTraceEnabled())
        {
            log.trace("OWRuntimeAppUtil.logoff_Java :  START");
        }
        if (useSecurity)
        {
            if (log.isTraceEnabled())
            {
                log.trace("OWRuntimeAppUtil.logoff_Java :  Using security, so doing security logout");
            }
            OWSecurityAPI api = null;
            try
            {
                api = new OWSecurityAPI();
                api.logout();
            }
            catch (OWSecurityException e)
            {
                e.printStackTrace();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                // api stays null when the constructor threw, so only a created API is closed; a
                // failing close is also swallowed so the exit still happens.
                if (api != null)
                {
                    try
                    {
                        api.close();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
        // Reached whether or not the logout succeeded.
        exit_Java();
    }

    /**
    * exit_Java - this method is called as a runtime method.
    */
    private static void exit_Java()
    {
        if (log.isTraceEnabled())
        {
            log.trace("OWRuntimeAppUtil.exit_Java :  START");
        }
        // Ends the JVM with status 0; this method never returns to its caller.
        System.exit(0);
    }

    /**
    * logon_Java - this method is called as a runtime method.
    *
    * @param sequenceName - name of the sequence
    * @param formName - name of the form
    * @param numberOfRetries - number of times to allow user to guess correct password
    * @param serverName - name of server to log into
    * @param password - password to use (if sent back from another app...trusted connection)
    *
    * @return boolean whether logon succeeded or not
    */
    public static boolean logon_Java(String sequenceName,
                                     String formName,
                                     int numberOfRetries,
                                     String serverName,
                                     char[] password)
        throws Exception
    {
        // Closed in the finally block on every path, including the early returns and a rethrown
        // exception.
        OWSecurityAPI api = null;
        try
        {
            // Watch the App server down
            serverDownObject = new WatchObject(true);
            // The watcher is registered with guiInUse true before any login check, even when a
            // user is already logged in.
            OWAppServerTester.getOWAppServerTester().register(serverDownObject);

            if (log.isTraceEnabled())
            {
                log.trace("OWRuntimeAppUtil : logon_Java");
                log.trace("-----------------------------");
                log.trace("   SequenceName: " + sequenceName);
                log.trace("   Form Name : " + formName);
                log.trace("   NumberOfRetries : " + numberOfRetries);
                log.trace("   ");
            }

            api = new OWSecurityAPI();
            boolean userEnabled = false;
            // A user already known to the API skips the dialog, and the logon counts as
            // successful.
            if (api.getUser() == null)
            {
                OWJavaClientSecurityHelper securityHelper = new OWJavaClientSecurityHelper(sequenceName, formName, numberOfRetries, serverName, password);
                securityHelper.run();

                //To wait for the user to Ok the login dialog we will continuously check the
                //userDone boolean on the OWJavaClientSecurityHelper.
                while (!securityHelper.userDone())
                {
                    // No timeout: this thread blocks until the dialog reports done, checking every
                    // 100 ms.
                    Thread.sleep(100);
                }

                //The user pressed cancel don't go any further just return false from the login.
                if (securityHelper.getUserCanceled())
                {
                    return false;
                }
                //Check whether the user entered in the login dialog is enabled (not locked out).
                if (securityHelper.getUserName() != null)
                {
                    // A null user name leaves userEnabled false, which skips the password change
                    // step; the result still comes from validSecurity.
                    userEnabled = api.isUserEnabled(securityHelper.getUserName());
                }

                //Only an enabled user goes on to the password change step.
                if (userEnabled)
                {
                    if( securityHelper.shouldChangePassword() )
                    {
                        //The user must reset his password.
                        OWJavaClientPasswordChangeHelper passwordChangeHelper = new OWJavaClientPasswordChangeHelper(securityHelper.getPasswordChangeRequired(),
                                                                                        securityHelper.getUserName(), securityHelper.getServerName(),
                                                                                        securityHelper.getChangePasswordFormName(),
                                                                                        securityHelper.getChangePasswordMessage());

                        passwordChangeHelper.run();
                        //To wait for the user to press the Ok on the dialog we continuously check the userDone
                        //boolean on the OWJavaClientPasswordChangeHelper to see if they have pressed the
                        //Ok button.
                        while (!passwordChangeHelper.userDone())
                        {
                            // Same polling with no timeout as for the login dialog.
                            Thread.sleep(100);
                        }

                        // Only an expired password triggers re-verification with the new password.
                        // Any exception from it, including the expiry warning, leaves logon_Java
                        // through the rethrow below; the returned Subject is not kept.
                        if (securityHelper.isPasswordExpired())
                        {
                            //The user changed their password because it had expired
                            //So now we will try to verify that they can execute this Sequence
                            //Using the new password. We will pass in null for the ip and 
                            //domainId.
                            verifySequenceExecution(sequenceName, securityHelper.getUserName(),
                                                    passwordChangeHelper.getNewPassword().toCharArray(),
                                                    securityHelper.getServerName(), null, null);
                        }
                    }
                }
                
                if (log.isTraceEnabled())
                {
                    log.trace("OWRuntimeAppUtil: OWJavaClientSecurityHelper is returning security verify: " + securityHelper.validSecurity());
                }
                // The password change outcome does not change this value; it can only end the
                // logon by an exception.
                return securityHelper.validSecurity();
            }
            else
            {
                return true;
            }
        }
        catch (Exception e)
        {
            e.printStackTrace();
            // Printed here and rethrown unchanged, so callers still receive the original
            // exception.
            throw e;
        }
        finally
        {
            if (api != null)
            {
                api.close();
            }
        }
    }

    /**
    * logon_Java - this method is called as a runtime method.
    *
    * @param sequenceName - name of the sequence
    * @param formName - name of the form
    * @param numberOfRetries - number of times to allow user to guess correct password
    *
    * @return boolean whether logon succeeded or not
    */
    public static boolean logon_Java(String sequenceName, String formName, int numberOfRetries)
        throws Exception
    {
        // Passes null server and password, so the helper gets neither.
        return logon_Java(sequenceName, formName, numberOfRetries, null, null);
    }

    /**
    * logon_Web - this method is called as a runtime method.
    *
    * @param sequenceName - name of the sequence
    * @param formName - name of the form
    * @param numberOfRetries - number of times to allow user to guess correct password
    *
    * @return boolean always true
    */
    public static boolean logon_Web(String sequenceName, String formName, int numberOfRetries)
        throws Exception
    {
        if (log.isTraceEnabled())
        {
            log.trace("OWRuntimeAppUtil: SeqName " + sequenceName + " Form Name : " + formName + " Num : " + numberOfRetries);
        }
        // All work happens in the constructor and the instance is not kept; this method returns
        // true whatever the outcome.
        new OWWebSecurityHelper(sequenceName, formName, numberOfRetries);
        return true;
    }

    /**
    * logon_Java - this method is called as a runtime method.
    *
    * @param sequenceName - name of the sequence
    * @param formName - name of the form
    *
    * @return boolean whether logon succeeded or not
    */
    public static boolean logon_Java(String sequenceName, String formName)
        throws Exception
    {
        // Uses DEFAULT_NUM_OF_RETRIES, i.e. 3 tries.
        return logon_Java(sequenceName, formName, DEFAULT_NUM_OF_RETRIES);
    }

    /**
    * logon_Java - this method is called as a runtime method.
    *
    * @return boolean whether logon succeeded or not
    */
    public static boolean logon_Java(boolean showLogin)
    {
        // The result comes only from the system property validLogin, compared case-insensitively
        // with "true". An unset property or any failure gives false; with showLogin false the
        // result is true without any check.
        boolean loggedIn = false;
        // Registered with guiInUse false, unlike the dialog-driven logon_Java.
        serverDownObject = new WatchObject(false);
        OWAppServerTester.getOWAppServerTester().register(serverDownObject);

        if (showLogin)
        {
            try
            {
                // Used only to carry the application icon and as the parent passed to loadDialog.
                JFrame tempFrame = new JFrame();
                try 
                {
                    tempFrame.setIconImage(
                        OWImageUtils.getDoradoImage("sce_main_frame_icon.gif"));
                } catch (Exception e) {
                   // A missing icon is printed and ignored; the login dialog is still shown.
                   e.printStackTrace();
                }
                OWLauncherUtil.loadDialog("com.obviro.evbelix.apps.appframework.OWLoginPanelJAVAGUI",
                                          tempFrame, true, "loginButton").show();
                if (System.getProperty("validLogin") != null)
                {
                    loggedIn = System.getProperty("validLogin").equalsIgnoreCase("true");
                }
            } 
            catch (Exception e)
            {
                // Any failure loading or showing the dialog is swallowed and the method returns
                // false.
                e.printStackTrace();
            }
        } 
        else 
        {
            loggedIn = true;
        }
        return loggedIn;
    }

    /**
    * setBusy_Java - this method is called as a runtime method.
    *
    * @param frame - the frame for the main window
    * @param busy - flag for busy or not busy state
    */
    public static void setBusy_Java(JFrame frame, boolean busy)
    {
        // frame must not be null.
        if (busy)
        {
            frame.setCursor(Cursor.getPredefinedCursor(Cursor.WAIT_CURSOR));
        } else {
            frame.setCursor(Cursor.getPredefinedCursor(Cursor.DEFAULT_CURSOR));
        }
    }

    /**
    * formControllerSet_Java - this method is called as a runtime method.
    *
    * @param frame - the frame for the main window
    */
    public static void formControllerSet_Java(JFrame frame)
    {
        // A null frame only prints a message; no exception is thrown.
        if (frame != null)
        {
            frame.setVisible(true);
        }
        else
        {
            System.out.println("Frame not initialized for JAVA SEQUENCE!!!");
        }
    }

    /**
    * initGUI_Java - this method is called as a runtime method.
    * All you have to do in this method is
    *      - setup the content pane (how the default JScrollPane is added to the JFrame)
    *      - set the size of the sequences JFrame
    * @param frame - the frame for the main window
    * @param pane - the scroll pane that will be used
    * @param forms - array of forms (set of forms in this executable)
    * @param sizeMode - show what size mode to use
    * @param sequenceSize - the size that you wish to be set for the sequence
    */
    public static void initGUI_Java(JFrame frame, JScrollPane pane,
                                    Vector forms, int sizeMode, Dimension sequenceSize)
    {
        // A null or empty form list is rejected before the frame is touched.
        if ((forms == null) || (forms.size() == 0))
        {
            throw new RuntimeException("Sequence could not be started, no forms added to sequence!");
        }
        // Replaces any existing layout of the content pane so the scroll pane fills the centre.
        frame.getContentPane().setLayout(new BorderLayout());
        frame.getContentPane().add(pane, BorderLayout.CENTER);
        //Now, the pane is added, set the max size to that of the window
        int numOfForms = forms.size();
        IOWRuntimeForm form = null;
        int sequenceWidth = 0;
        int sequenceHeight = 0;
        if (sizeMode == SIZE_LARGEST)
        {
            Toolkit toolkit = Toolkit.getDefaultToolkit ();
            Dimension screenSize = toolkit.getScreenSize();
            System.out.println("Screen sie is : " + screenSize);
            //Subtract the standard 10 pixels for the sides of the window and the top for the title bar
            sequenceWidth = screenSize.width - 20;
            // 20 pixels are taken from each dimension, e.g. a 1920x1080 screen gives 1900x1060.
            sequenceHeight = screenSize.height - 20;
        } else {
            //Any other size mode uses the size of the first form
            form = (IOWRuntimeForm)forms.get(0);
            // The first element must implement IOWRuntimeForm, otherwise a ClassCastException is
            // thrown.
            sequenceHeight = form.getFormHeight();
            sequenceWidth = form.getFormWidth();
        }
        // sequenceSize is changed in place as an output; setCurrentFormIndex_Java later sizes the
        // window from it.
        sequenceSize.setSize(sequenceWidth, sequenceHeight);
        // No 30-pixel margin is added here, unlike in setCurrentFormIndex_Java.
        frame.setSize(sequenceWidth, sequenceHeight);
    }


    /**
    * setCurrentFormIndex_Java - this method is called as a runtime method.
    * All this method does is
    *      - resize the window to fit the new form size
    *      - repaint
    * @param currentForm - the current form index which you are setting to
    * @param forms - array of forms (set of forms in this executable)
    * @param frame - the frame for the main window
    * @param pane - the scroll pane that will be used
    */
    public static void setCurrentFormIndex_Java(
            int currentForm, Vector forms, JFrame frame, JScrollPane pane,
            Dimension sequenceSize, int sizeMode)
    {

        // Each element must be both a JPanel and an IOWRuntimeForm. An index outside the Vector
        // throws ArrayIndexOutOfBoundsException.
        JPanel form = (JPanel)forms.get(currentForm);
        IOWRuntimeForm runtimeForm = (IOWRuntimeForm)forms.get(currentForm);
        // Adds 30 pixels to each dimension, e.g. a 600x400 form gives a 630x430 window.
        if (sizeMode == SIZE_NORMAL)
        {
            //Make sure the window fits the form exactly, using the scroll pane
            //to show the form in a scrollable area
            OWWindowUtils.resizeContainerToFitDimension(frame, new Dimension(
                    runtimeForm.getFormWidth() + 30, runtimeForm.getFormHeight() + 30));
            pane.setViewportView(form);
        } else {
            //Otherwise, resize the window to the sequence size, or the screen size for the first form
            if (currentForm != 0)
            {
                // The stored size plus 30 pixels, e.g. 800x600 gives 830x630.
                frame.setSize(new Dimension((int)sequenceSize.getWidth() + 30,
                                            (int)sequenceSize.getHeight() + 30));
            } else {
                Toolkit toolkit = Toolkit.getDefaultToolkit ();
                Dimension screenSize = toolkit.getScreenSize();
                frame.setSize(screenSize);
            }
            pane.setViewportView(form);
        }
        frame.repaint();
        // Lays the frame out again after the viewport view was replaced.
        frame.validate();
    }

    public static Subject verifySequenceExecution(String sequenceName, String userName, char[] password)
                            throws Exception
    {
        // Null server, ip and domainId, so the login takes the loginWithIP branch.
        return verifySequenceExecution(sequenceName, userName, password, null, null, null);
    }
    public static Subject verifySequenceExecution(String sequenceName, String userName,
                                  char[] password, String serverName)
                            throws Exception
    {
        return verifySequenceExecution(sequenceName, userName, password, serverName, null, null);
    }
    public static Subject verifySequenceExecution(String sequenceName, String userName,
                                  char[] password, String serverName, String ip)
                            throws Exception
    {
        return verifySequenceExecution(sequenceName, userName, password, serverName, ip, null);
    }

    /**
     * Logs in, takes the Subject, checks access for the sequence, then raises the expiry warning.
     * When the warning is raised, the caller gets the exception instead of the Subject, even
     * though login and access check succeeded.
     */
    public static Subject verifySequenceExecution(String sequenceName, String userName, char[] password, String serverName, String ip, String domainId)
                            throws Exception
    {
        Subject subject = null;
        if (log.isTraceEnabled())
        {
            log.trace("  ServerName : " + serverName);
        }

        if (log.isTraceEnabled())
        {
            log.trace("OWRuntimeAppUtil.verifySequenceExecution");
            log.trace("----------------------------------------");
            log.trace("  SequenceName : " + sequenceName);
            log.trace("  Username : " + userName);
            log.trace("  Password : ****");
            log.trace("  ServerName : " + serverName);
            log.trace("  ");
        }
        OWSecurityAPI securityApi = null;
        try
        {
            securityApi = new OWSecurityAPI();
	    //Now check to see if server Name is passed in.
            if ((serverName != null) && (serverName.trim().length() != 0))
            {
                if (log.isTraceEnabled())
                {
                    log.trace("  Logging in with API using serverName : " + serverName);
                }
                securityApi.login(userName, password, serverName, ip, domainId);
            } else {
                if (log.isTraceEnabled())
                {
                    log.trace("  Logging in with API NOT using serverName : " + serverName);
                }
                // Do call to USE context server
		securityApi.loginWithIP(userName, password, ip, domainId);
            }
            subject = securityApi.getSubject();
            //Now check access for the sequence that is being requested to execute.
            securityApi.checkAccess(sequenceName, 256, subject);
            if (securityApi.isPasswordChangeWarningRequired())
            {
                // The message argument is the remaining day count turned into text.
                throw new OWSecurityPasswordExpireWarningException(securityApi.getDaysToExpirePassword() + "");
            }
        } catch (Exception e) {
            // Logged at trace level only, then rethrown unchanged.
            log.trace(e,e);
            throw e;
        } finally {
            if (securityApi != null)
            {
                // Closed on every path, including when the warning is thrown.
                securityApi.close();
            }
        }
        return subject;
    }

    /**
     * Callback registered with OWAppServerTester. A down notice is only traced and an up notice
     * does nothing.
     */
    static class WatchObject implements IOWAppServerNotify 
    {
        private boolean guiInUse = false;

        public WatchObject(boolean guiInUse)
        {
            this.guiInUse = guiInUse;
            
            if (log.isTraceEnabled())
            {
                log.trace("OWRuntimeAppUtil.WatchObject.ctor().... called");
            }
            
        }

        public void appServerDown()
        {
            if (log.isTraceEnabled())
            {
                log.trace("OWRuntimeAppUtil.WatchObject.appServerDown().... called");
            }
        }

        public void appServerUp()
        {
        }
    }
}
