/*
 * Abstract base for the runtime applications that run a sequence of forms. run(String[]) stores
 * the arguments, and run() reads the child flag, user name and password from them. On the
 * application server it goes straight to initialization; otherwise it goes through a local logon
 * whose result arrives at loginProcessCompleted, possibly by way of a password change reported to
 * changePasswordProcessCompleted. Initialization builds an OWFormController, loads the forms named
 * by setFormNames into the shared forms vector by reflection, and starts the controller with the
 * arguments minus any password entries. setFormNames must therefore be called before run.
 */
package com.obviro.runtime;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.ui.OWEvbelixLookAndFeel;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.core.security.OWSecurityException;
import com.obviro.core.security.OWSecurityPasswordExpiredException;
import com.obviro.extensions.OWActiveClassLoaders;

import java.io.Serializable;
import java.util.Vector;

import javax.security.auth.Subject;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.plaf.metal.MetalLookAndFeel;

import org.apache.log4j.Logger;

/**
 * The superclass for Evbelix runtime applications.  It handles general tasks
 * like argument processing, logon and loading the forms of the sequence.
 */

public abstract class OWFCParentApplication implements IOWApplicationGENERIC, Serializable {

  /**
   * Shared by all instances; trace output is built only when trace logging is enabled.
   */
  private static Logger log = Logger.getLogger(OWFCParentApplication.class);
  protected IOWFormController formController = null;
  /**
   * Filled by loadForms, handed to the form controller, and walked by the setFormsOn* methods.
   */
  protected Vector<IOWRuntimeForm> forms = new Vector<>(10, 5);
  /**
   * Set by run(String[]), parsed by run(), and replaced by filterArgs with a copy that has no
   * password entries before the controller sees it.
   */
  private String [] commandLineArgs = null;
  private boolean useEvbelixSecurity= false;
  private boolean autoStartRuleClient = false;
  private boolean autoStartBOMClient = false;
  private boolean autoCloseWindow = true;
  /**
   * Set when a child flag argument is seen; local_logon then completes the login at once with no
   * security API.
   */
  private boolean isChild = false;

  private String applicationName = "";
  private String securityFormName = "";
  private int numRetries = 0;
  /**
   * Transient, so neither user nor pw is serialized; both come from the arguments or the setters
   * and are passed to OWJavaLogonHelper.
   */
  protected transient String user;
  protected transient char [] pw;

  private String [] formNames = null;
  /**
   * Used by loadForms(Vector, String[]) as the suffix added to each form class name.
   */
  String applicationType = "JAVAGUI";

  public static final String ARGS_MARKER_PROP="evbelix.formcomposer.sequence.arg.marker";
  public static final String ARGS_PASSWORD_FLAG_PROP="evbelix.formcomposer.sequence.arg.password_flag";
  public static final String ARGS_USERNAME_FLAG_PROP="evbelix.formcomposer.sequence.arg.username_flag";
  public static final String ARGS_CHILD_FLAG_PROP="evbelix.formcomposer.sequence.arg.child_flag";



  /**
   * Each flag is read once, when the class loads, and can be overridden by system property; with
   * the defaults the arguments look like "-child", "-uadmin" and "-pxyz".
   */
  public static final String ARGS_MARKER = System.getProperty(ARGS_MARKER_PROP, "-");
  public static final String ARGS_PASSWORD_FLAG = System.getProperty(ARGS_PASSWORD_FLAG_PROP, "p");
  public static final String ARGS_USERNAME_FLAG = System.getProperty(ARGS_USERNAME_FLAG_PROP, "u");
  public static final String ARGS_CHILD_FLAG = System.getProperty(ARGS_CHILD_FLAG_PROP, "child");


  public static final String APPSERVER_DOWN_MSG = "evbelix.appserver.down.msg";
  public static final String APPSERVER_DOWN_ICON = "evbelix.appserver.down.icon";

  /** Default constructor
    */
  public OWFCParentApplication() {
    this("JAVAGUI");
  }

  /** Create a new application of a specified type, which might be JAVAGUI, JSP, etc.
    */
  public OWFCParentApplication(String applicationType) {
    this.applicationType = applicationType;

    user = null;
    pw = null;

  }

  /** Set the flag to indicate the application uses Evbelix Security.
    */
  protected void setEvbelixSecurity(boolean b) {
    useEvbelixSecurity = b;
  }

  public boolean isUseEvbelixSecurity() {
    return useEvbelixSecurity;
  }

   /** Sets whether the rule client needs to auto start.
    */
  protected void setAutoStartRuleClient(boolean b) {
    autoStartRuleClient = b;;
  }

  /** Returns if the rule client needs to auto start.
    */
  protected boolean isAutoStartRuleClient() {
    return autoStartRuleClient;
  }

  /** Sets whether the bom client needs to auto start.
    */
  protected void setAutoStartBOMClient(boolean b) {
    autoStartBOMClient = b;
  }

  /** Returns if the bom client needs to auto start.
    */
  protected boolean isAutoStartBOMClient() {
    return autoStartBOMClient;
  }

  /** Sets the status of whether the window closes on completion.
    */
  protected void setAutoCloseWindow(boolean b) {
    autoCloseWindow = b;
  }

  /** Status of whether the application window closes.
    */
  protected boolean isAutoCloseWindow() {
    return autoCloseWindow;
  }

  /** Sets the form names.
    */
  protected void setFormNames(String [] value) {
    formNames = value;
  }

  /** Returns the form names.  Used typically for getting the name of
    * the design time form, so that the run time form can be created from
    * reflection.
    */
  public String [] getFormNames() {
    return formNames;
  }

  /**
   * Hook that subclasses implement for web logon; run(boolean) calls it with true.
   */
  abstract public void logonForWeb(boolean useEvbelixSecurity);

  public void run(boolean useEvbelixSecurity) {
    if(this.useEvbelixSecurity) {
      logonForWeb(true);
    }
  }

  /**
    * Returns the command line arguments that were passed.
    *
    * @return An array of Strings that represents the commandline arguments
    */
  public String [] getArgs() {
    return commandLineArgs;
  }

  /** Process command line arguments (child flag, user name and password),
    * then initializes the application on the server or logs on locally.
    */
  public void run() {
    if (log.isTraceEnabled()) log.trace(getClass().getName() + ".run() " + "->  START");
    if (commandLineArgs != null) {

      if (log.isTraceEnabled()) log.trace(this.getClass().getName() + ".run() " + "->  Command line args was not null... Length: " + commandLineArgs.length);
      // Arguments are checked in order and null entries are skipped, so a later user or password
      // flag overwrites an earlier one.
      for (int i = 0; i < commandLineArgs.length; i++) {
        String s = commandLineArgs[i];
        if (log.isTraceEnabled()) log.trace("Arg " + i + ": " + s);

        if (s != null) {
          // "/child" must match exactly, while the marker-plus-flag form is a prefix test, so
          // "-child" and "-childX" both count.
          if (s.equals("/child") || (s.startsWith(ARGS_MARKER+ARGS_CHILD_FLAG))) {
            isChild = true;
            if (log.isTraceEnabled()) log.trace("   Arg " + i + ": Is child!");
          } else if (s.startsWith(ARGS_MARKER+ARGS_PASSWORD_FLAG)) {
            // Keeps the text after the flag: "-pxyz" gives the characters of "xyz", and a bare
            // "-p" gives an empty array.
            pw = s.substring((ARGS_MARKER+ARGS_PASSWORD_FLAG).length(), s.length()).toCharArray();
            if (pw == null) {
              pw = "".toCharArray();
            }
            if (log.isTraceEnabled()) log.trace("   Arg " + i + ": PW = ********");
          } else if (s.startsWith(ARGS_MARKER+ARGS_USERNAME_FLAG)) {
            // "-uadmin" gives user "admin".
            user = s.substring((ARGS_MARKER+ARGS_USERNAME_FLAG).length(), s.length());
            if (log.isTraceEnabled()) log.trace("   Arg " + i + ": User = " + user);
          } else {
            if (log.isTraceEnabled()) log.trace("   Arg " + i + ": ARGTYPE UNKNOWN TO EVBELIX SEQUENCE");
          }
        }
      }
    } else {
      if (log.isTraceEnabled()) log.trace(getClass().getName() + ".run() " + "->  Args was null...");
    }

    // A process on the application server initializes without any logon.
    if (OWAppServerUtility.isCurrentProcessOnServer()) {
      initializeApplication();
      return;
    }

    local_logon();
  }

  /**
   * Receives the outcome of a password change. Success re-enters loginProcessCompleted with no
   * helper, so no second password check is made. Failure calls logoff_Java(), which skips the
   * security logout and ends the process.
   */
  public void changePasswordProcessCompleted(boolean success, OWSecurityAPI api) {
    if (success) {
      loginProcessCompleted(true, api, null);
    } else {
      logoff_Java();
    }
  }

  /**
   * The order matters: forms are loaded before initGUI and before the controller receives them,
   * and filterArgs runs before the controller's run so password arguments never reach it.
   * formNames must not be null, because loadForms loops over it.
   */
  private void initializeApplication() {
    formController = new OWFormController();

    loadForms(forms, formNames);
    initGUI();
    formController.setParent(this);
    formController.setForms(forms);

    filterArgs();
    ((OWFormController)formController).run(commandLineArgs);
    formControllerSet();
  }

  /**
   * A false success initializes nothing. Exceptions are printed and not rethrown, and any non-null
   * api is closed in finally on every path, including after a password change helper's run()
   * returns.
   */
  public void loginProcessCompleted(boolean success, OWSecurityAPI api, OWJavaLogonHelper owjh) {
    try {
      try {
        if (success) {
          if (owjh != null) {
            boolean userEnabled = false;
            // With no user name, userEnabled stays false and the password-change path is never
            // taken.
            if (owjh.getUserName() != null) {
              userEnabled = api.isUserEnabled(owjh.getUserName());
            }
            // A password change is offered only to an enabled user whose helper says one is
            // needed; otherwise the application starts.
            if (userEnabled && owjh.shouldChangePassword()) {
              OWJavaLogonPWChangeHelper cph = new OWJavaLogonPWChangeHelper(
                  owjh.getPasswordChangeRequired(),
                  owjh.isPasswordExpired(),
                  owjh.getUserName(),
                  owjh.getServerName(),
                  owjh.getChangePasswordFormName(),
                  owjh.getChangePasswordMessage(),
                  this,
                  api
                  );
              cph.run();
            } else {
              initializeApplication();
            }
          } else {
            initializeApplication();
          }
        }
      } catch (Exception e) {
        System.out.println("Error running in Application");
        e.printStackTrace();
      }
    } finally {
      // The local paths pass a null api, so only the helper path has one to close.
      if (api != null) {
        try {
          api.close();
        } catch (Exception e) {
          e.printStackTrace();
        }
      }
    }
  }

  /**
   * Without Evbelix Security the login is treated as successful at once. A non-blank application
   * name selects the helper-based logon. Logon exceptions are printed here and not passed to the
   * caller.
   */
  private void local_logon() {
    if (useEvbelixSecurity) {
      // A child instance skips the logon and completes with no api.
      if (isChild()) {
        loginProcessCompleted(true, null, null);
        return;
      }
      try {
        if (applicationName != null && applicationName.trim().length() != 0) {
          new_logon_Java();
        } else {
          old_logon_Java();
        }
      } catch (Exception e) {
        // Only the message is printed, so a failed logon leaves the application uninitialized.
        System.out.println("Could not login application :  " + e.getMessage());
      }
    } else {
      loginProcessCompleted(true, null, null);
    }
  }

  /**
   * The boolean result of logon decides whether initialization happens.
   */
  private void old_logon_Java() throws Exception {
    loginProcessCompleted(logon(useEvbelixSecurity), null, null);
  }

  private void new_logon_Java() throws Exception {
    OWSecurityAPI api = null;
    try {
      if (log.isTraceEnabled()) {
        log.trace("OWFCParentApplication : logon_Java");
        log.trace("-----------------------------");
        log.trace("   SequenceName: " + applicationName);
        log.trace("   Form Name : " + securityFormName);
        log.trace("   NumberOfRetries : " + numRetries);
        log.trace("   ");
      }
      api = new OWSecurityAPI();
      if (api.getUser() == null) {
        // The helper gets the retry count and the user and password parsed from the arguments.
        // invokeLater queues it on the Swing event thread, so this method returns before the logon
        // is done.
        OWJavaLogonHelper olh = new OWJavaLogonHelper(applicationName, securityFormName, numRetries, user, pw, this, api);
        SwingUtilities.invokeLater(olh);
        // The queued helper now owns the api; it is closed when the login completes.
        api = null;
      }
    } catch (Exception e) {
      e.printStackTrace();
      throw e;
    } finally {
      // Closes the api only when no helper took it over.
      if (api != null) { api.close(); }
    }
  }

  /** Removes the password arguments from the command line arguments.
    */
  private void filterArgs() {
     // Drops password entries and null entries: ["-uadmin", "-pxyz", "x"] becomes ["-uadmin",
     // "x"]. A null or empty argument array becomes an empty one.
     Vector<String> filteredArgs = new Vector<>();
     if (commandLineArgs != null && commandLineArgs.length > 0) {
       for (int i = 0; i < commandLineArgs.length; i++) {
         String s = commandLineArgs[i];
         if (log.isTraceEnabled()) log.trace("Filter Arg " + i + ": " + s);
         if (s != null) {
           if (!s.startsWith(ARGS_MARKER+ARGS_PASSWORD_FLAG)) {
             filteredArgs.add(s);
           }
         }
       }
     }
     commandLineArgs = new String[filteredArgs.size()];


     for (int i = 0; i < filteredArgs.size(); i++) {
       commandLineArgs[i] = filteredArgs.elementAt(i);
     }
  }

  public boolean isChild() {
    return isChild;
  }

  /**
   * The arguments must be set before run() parses them; null is accepted and simply skips the
   * parsing.
   */
  public void run(String [] args) {
    log.trace("run with args");
    commandLineArgs = args;
    run();
  }

  /**
   * Returns the live vector itself, so a caller's changes affect the application's forms.
   */
  public Vector getForms() {
    log.trace("OWFCParentApplication -> Getting forms " + forms);
    return forms;
  }

  /**
   * Uses applicationType as the suffix, so "Order" is looked up as "OrderJAVAGUI" by default.
   */
  public void loadForms(Vector formList, String [] names) {
    loadForms(formList, names, applicationType);
  }

  /**
   * Clears formList first. A name that already ends with the suffix is used as is; otherwise the
   * suffix is appended. On failure the bare name is tried, and a form that fails both ways is left
   * out, so formList can be shorter than names and its indices need not match.
   */
  public void loadForms(Vector formList, String [] names, String suffix) {
    IOWRuntimeForm form = null;
    formList.clear();
    for (int i = 0; i < names.length; i++) {
      form = null;
      Object o = null;
      String formName;
      if (names[i].endsWith(suffix)) {
        formName = names[i];
      } else {
        formName = names[i] + suffix;
      }
      try {
        // Catching Throwable also sends class-loading errors and a failed cast to the fallback.
        o = OWUtility.newInstance(formName , getClass().getClassLoader());
        form = (IOWRuntimeForm) o;
      } catch (Throwable e) {
        log.error("Sequence loading error -> Could not load original form (" + names[i] + ")",e);
        try {
          o = OWUtility.newInstance(names[i] , getClass().getClassLoader());
          form = (IOWRuntimeForm) o;
          log.warn("WARNING " + names[i] + " is not a valid Evbelix form");
        } catch (Exception ee) {
          log.error("Sequence loading error -> Could not load non-Evbelix form (" + names[i] + ")", ee);
        }
      }
      if (form != null){
        formList.addElement(form);
      } else {
        log.error("Did not add form to sequence, error");
      }
    }
  }

  /** Notifies every loaded form that it has become visible.
    */
  public void setFormsOnVisible() {
    if (log.isTraceEnabled()) log.trace(this.getClass().getName() + " setFormsOnVisible()");
    for (int i = 0; i < forms.size(); i++) {
      if (log.isTraceEnabled()) log.trace( this.getClass().getName() + " loop()");
      forms.elementAt(i).onVisible();
    }
  }

  /**
   * Like setFormsOnVisible, calls each form's hook in list order; the same pattern holds for
   * onDeactivate below.
   */
  public void setFormsOnActivate() {
    if (log.isTraceEnabled()) log.trace( this.getClass().getName() + " setFormsOnActivate()");
    for (int i = 0; i < forms.size(); i++) {
      if (log.isTraceEnabled()) log.trace( this.getClass().getName() + " loop()");
      forms.elementAt(i).onActivate();
    }
  }

  public void setFormsOnDeactivate() {
    if (log.isTraceEnabled()) log.trace( this.getClass().getName() + " setFormsOnDeactivate()");
    for (int i = 0; i < forms.size(); i++) {
      if (log.isTraceEnabled()) log.trace( this.getClass().getName() + " loop()");
      forms.elementAt(i).onDeactivate();
    }
  }

  /**
   * Does nothing in a server process or when useTheme is false. themeId and subThemeId are only
   * logged. The class loader is stored under the "ClassLoader" key because Swing's UIDefaults
   * loads UI delegate classes through that entry. If the Evbelix look and feel fails, Metal is used
   * instead.
   */
  public void setThemeInfo(boolean useTheme, String themeId, String subThemeId) {
    if (OWAppServerUtility.currentProcessOnServer()) return;
    if (log.isTraceEnabled()) log.trace("Use Theme: " + useTheme + " ThemeID: " + themeId + " SubThemeID: " + subThemeId );
    if (useTheme) {
      String evbelixName = "Evbelix";
      String defaultTheme = "Default";
      try {

        UIManager.setLookAndFeel(new OWEvbelixLookAndFeel(evbelixName, defaultTheme));

        UIManager.getDefaults().put("ClassLoader", OWActiveClassLoaders.getCurrentClassLoader());
      } catch (Exception e) {
        e.printStackTrace();
        try {
          UIManager.setLookAndFeel(new MetalLookAndFeel());
        } catch (Exception ex) {
          ex.printStackTrace();
        }
      }
    }
  }

  /** This sets the form icon for the applications from the given image info.
    */
  public void setFormIcon(OWImageInfo ii) {
    String className = getClass().getName();
    if (className.indexOf("com.obviro.testers") >= 0 ||
        className.indexOf("OWRunFormTest") >= 0) {
    } else if (className.indexOf("OWSimpleApplication") >= 0) {
    } else {
    }
    // Converts the image info with OWImageUtils and hands the result to the other setFormIcon
    // overload.
    setFormIcon(OWImageUtils.getImageIconFromImageInfo(ii));
  }

  public void setApplicationName(String s) {
    applicationName = s;
  }

  public String getApplicationName() {
    return applicationName;
  }

  public void setUserName(String s) {
    this.user = s;
  }

  public void setUserPW(char [] c) {
    this.pw = c;
  }

  public void setSecurityFormName(String s) {
    securityFormName = s;
  }

  public void setNumberOfRetries(int i) {
    numRetries = i;
  }

  /**
   * Skips the security logout and ends the process.
   */
  public static void logoff_Java() {
    logoff_Java(false);
  }

  /**
   * With security, logs out through a fresh api, printing any failure and closing the api
   * afterwards. Either way it ends in exit_Java, so it never returns normally.
   */
  public static void logoff_Java(boolean useEvbelixSecurity) {
    if (log.isTraceEnabled()) log.trace("OWFCParentApplication.logoff_Java :  START");
    if (useEvbelixSecurity) {
      if (log.isTraceEnabled()) log.trace("OWFCParentApplication.logoff_Java :  Using security, so doing security logout");
      OWSecurityAPI api = null;
      try {
        api = new OWSecurityAPI();
        api.logout();
      } catch (OWSecurityException e) {
        e.printStackTrace();
      } catch (Exception e) {
        e.printStackTrace();
      } finally {
        if (api != null) {
          try {
            api.close();
          } catch (Exception e) {
            e.printStackTrace();
          }
        }
      }
    }
    exit_Java();
  }

  /**
   * The empty server name selects the login without a server.
   */
  public static Subject verifySequenceExecution(String applicationName, String username, char [] password) throws Exception {
    return verifySequenceExecution(applicationName, username, password, "");
  }


  /**
   * Logs in, rejects an expired password, checks access to the sequence, then rejects a pending
   * expiry warning. A Subject is returned only when none of these throws. Exceptions are rethrown
   * after an optional stack trace, and the api is closed in finally.
   */
  public static Subject verifySequenceExecution(String applicationName, String username, char [] password, String serverName) throws Exception {
    Subject subj = null;
    if (log.isTraceEnabled()) log.trace("  ServerName : " + new String(serverName));
    if (log.isTraceEnabled()) {
      log.trace("OWFCParentApplication.verifySequenceExecution");
      log.trace("----------------------------------------");
      log.trace("  SequenceName : " + applicationName);
      log.trace("  Username : " + username);
      log.trace("  Password : ********");
      log.trace("  ServerName : " + new String(serverName));
      log.trace("  ");
    }

    OWSecurityAPI api = null;
    try {
      api = new OWSecurityAPI();
      // A null or blank server name uses the two-argument login.
      if (serverName != null && serverName.trim().length() != 0) {
        if (log.isTraceEnabled()) log.trace("  Logging in with API using serverName : " + new String(serverName));
        api.login(username, password, serverName);
      } else {
        if (log.isTraceEnabled()) log.trace("  Logging in with API NOT using serverName : " + new String(serverName));
        api.login(username, password);
      }
      // For example, 0 days left throws the expired exception before any access check.
      if (api.getDaysToExpirePassword(username) < 1) {
        throw new OWSecurityPasswordExpiredException(5, username);
      }
      subj = api.getSubject();
      api.checkAccess(applicationName, 256, subj);
      if (api.isPasswordChangeWarningRequired()) {
        // Thrown only after access has passed, so the caller gets the days remaining as text
        // instead of the Subject.
        throw new OWSecurityPasswordExpireWarningException(api.getDaysToExpirePassword() + "");
      }
    } catch (Exception e) {
      if (log.isTraceEnabled()) e.printStackTrace();
      throw e;
    } finally {
      if (api != null) {
        api.close();
      }
    }
    return subj;
  }

  private static void exit_Java() {
    if (log.isTraceEnabled()) log.trace("OWFCParentApplication.exit_Java :  START");
    // Ends the JVM with status 0.
    System.exit(0);
  }
  /* package */
  int sizeCategory = -1;

  /**
   * -1 until setSizeCategory is called.
   */
  public int getSizeCategory() {
    return sizeCategory;
  }

  public void setSizeCategory(int sizeCategory) {
    this.sizeCategory = sizeCategory;
  }

  /**
    * Return the FormController instance for this parent application.
    *
    * @return an instance of IOWFormController
    */
  public IOWFormController getFormController() {
     return formController;
   }

  /**
   * Returns its argument unchanged; getRetriesValue2 is the variant that consults the security
   * policy.
   */
  public int getRetriesValue(int nr) {
    return nr;
  }

  /** Returns the number of retries from the security policy's login attempts,
    * or the given value if security is off or no policy value is set.
    */
  public int getRetriesValue2(int nr) {
    if (!useEvbelixSecurity) {
      return nr;
    }
    int retVal = nr;
    OWSecurityAPI api = null;
    try {
      api = new OWSecurityAPI();
      String value = api.getAppSecurityPolicyValue("loginAttempts");
      if (value != null) {
        // The policy counts total attempts while retries exclude the first: "3" gives 2, and "0"
        // gives -1, which becomes Integer.MAX_VALUE. A value that does not parse is printed and nr
        // is returned.
        retVal = Integer.parseInt(value);
        retVal--;
        if (retVal < 0) {
          retVal = Integer.MAX_VALUE;
        }
      }
    } catch (Exception e) {
      e.printStackTrace();
    } finally {
      if (api != null) {
        try {
          api.close();
        } catch (OWSecurityException e) {
          e.printStackTrace();
        }
      }
    }
    return retVal;
  }

}
