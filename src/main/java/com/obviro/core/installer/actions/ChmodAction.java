package com.obviro.core.installer.actions;

import com.obviro.common.collections.OWAVPVector;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.core.installer.core.IActionDef;
import com.obviro.core.installer.core.IInstaller;
import com.obviro.core.installer.model.AbstractAction;
import com.obviro.core.installer.util.InstallerUtils;

import java.io.File;

/**
 * ChmodAction represents an action that is performed on linux/unix libraries. ChmodAction is
 * responsible for modifying OS level permission on files and directories.
 */
public class ChmodAction extends AActionDef {
  /**
   * The name of the action definition.
   */
  private static final String ACTION_NAME = "chmod";


  //************************************************************************************************
  // ** ChmodAction constructors
  //************************************************************************************************
  /**
   * Creates the ChmodAction object with an empty constructor.
   */
  public ChmodAction() {
    super(ChmodAction.ACTION_NAME, null, null, false);
  }

  /**
   * The constructor for creating new ChmodAction.
   * @param installer
   *          Defines the reference to the installer.
   */
  public ChmodAction(final IInstaller installer) {
    super(ChmodAction.ACTION_NAME, null, installer, false);
  }

  /**
   * Creates a new ChmodAction with the following parameters.
   * @param actionDef
   *          The parent action.
   * @param installer
   *          Defines the reference to the installer.
   */
  public ChmodAction(final IActionDef actionDef, final IInstaller installer) {
    super(ChmodAction.ACTION_NAME, actionDef, installer, false);
  }

  /**
   * Creates a new ChmodAction with the following parameters.
   * @param actionDef
   *          The parent action.
   * @param installer
   *          Defines the reference to the installer.
   * @param background
   *          Defines true to perform the action in the background.
   */
  public ChmodAction(final IActionDef actionDef, final IInstaller installer, final boolean background) {
    super(ChmodAction.ACTION_NAME, actionDef, installer, background);
  }

  /**
   * Executes the chmod (file permissions) action. Chmod will create file permissions for files,
   * which is similar to creating permissions on unix and linux systems. The syntax for performing a
   * chmod action is as follows:
   * 
   * <pre>
   * &lt;action name=&quot;chmod&quot; file=&quot;${target}&quot; perms=&quot;a+x&quot; installtype=&quot;{[upgrade, install, rebase, server, *]}&quot; /&gt;
   * </pre>
   * 
   * The 'file' attribute represents the file or directory for which the chmod action is applied
   * against.<br>
   * 
   * The 'perms' attribute determines which permissions to apply to the specified 'file'.<br>
   * <br>
   * Valid permissions are: <br>
   * <br>
   * Leading Chars x: execute permission. r: read permission. w: write permission. <br>
   * <br>
   * Trailing Characters. &plusmn; : indicates to have a relative adjustment of permission.
   * &quot;a+r&quot; means to ensure that all can read. &quot;a-r&quot; means to remove read
   * permission from all. = : Indicates absolute adjustment to permissions. &quot;a=rx&quot; means
   * that all can read and execute.
   * @param action
   *          Defines the action definition.
   * @return
   *          Returns true if action performed successfully.
   */
  @Override
  public boolean performAction(final AbstractAction action) {
    String file = InstallerUtils.replaceProperties(action.getAttributeValue("file"));
    // Spaces are stripped before validation, so "a + x" is checked and run as "a+x".
    String perms = OWStringUtility.stripCharFromString(InstallerUtils.replaceProperties(action
        .getAttributeValue("perms")), ' ');
    String installType = InstallerUtils.replaceProperties(action.getAttributeValue("installtype"));

    /** determine whether to execute action based on the set operating systems. */
    if (!InstallerUtils.validateActionExecution(action)) {
      // This and the next two skip checks return true before start(), so a skipped chmod counts as
      // success and logs nothing.
      return true;
    }
    /** determine whether to execute action based on install type. */
    if (!InstallerUtils.isInstallAllowed(action)) {
      return true;
    }

    /** determine that the operating system is one of the supported os codes (2, 3). */
    if (!InstallerUtils.isSupportedOs(new int[] { 2, 3 })) {
      // On any other operating system the action succeeds without doing anything.
      return true;
    }

    start();
    traceLog("file: " + file);
    traceLog("perms: " + perms);
    traceLog("installtype: " + InstallerUtils.enumerateInstallType(installType));

    /** chmod only allows for one of the +, -, = characters represented in the perms value. */
    if ((OWStringUtility.count(perms, "-") != 1) && (OWStringUtility.count(perms, "+") != 1)
        && (OWStringUtility.count(perms, "=") != 1)) {
      // Reached when none of -, + or = occurs exactly once. For example "a+x" passes, while "ax"
      // and "a++x" fail.
      traceLog("WARNING: Invalid parameter -- incorrect 'perms' value.");
      // Returned through exit() because start() has already registered this action with the print
      // stream.
      return exit(false);
    }
    else {
      /**
       * validate the perms value to ensure that if one of the +, -, = characters is present, it is
       * not in the first or last character position.
       */
      if (((OWStringUtility.count(perms, "-") == 1)
          && ((perms.indexOf("-") <= 0)
          || (perms.indexOf("-") >= (perms.length() - 1))))
          || ((OWStringUtility.count(perms, "+") == 1)
              && ((perms.indexOf("+") <= 0)
                  || (perms.indexOf("+") >= (perms.length() - 1))))
                  || ((OWStringUtility.count(perms, "=") == 1)
                      && ((perms.indexOf("=") <= 0)
                          || (perms.indexOf("=") >= (perms.length() - 1))))) {
        // Each operator that occurs once must sit between other characters. "+x" fails because the
        // index is 0, and "a+" fails because the operator is last.
        traceLog("WARNING: Invalid parameter -- incorrect 'perms' value.");
        return exit(false);
      }
    }

    /** build the chmod command string. */
    StringBuffer sb = new StringBuffer();
    // Builds for example "chmod a+x /opt/app/run.sh" and hands it to a nested ExternalAction.
    sb.append("chmod ");
    sb.append(perms);
    sb.append(" " + file);

    // A missing target is not an error, and the ExternalAction's result is not checked. Both cases
    // still return true.
    if (new File(file).exists()) {
      /** execute the chmod option.. */
      ExternalAction externalAction = new ExternalAction(this, this.installer);
      OWAVPVector vector = new OWAVPVector();
      vector.add(new OWAttributeValuePair("verbose", "true"));
      vector.add(new OWAttributeValuePair("cmd", sb.toString()));
      vector.add(new OWAttributeValuePair("installtype", installType));
      externalAction.performAction(new AbstractAction("external", vector));
    }

    return exit(true);
  }
}
