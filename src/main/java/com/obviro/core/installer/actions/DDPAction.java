package com.obviro.core.installer.actions;

import com.obviro.common.collections.OWAVPVector;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.installer.core.IActionDef;
import com.obviro.core.installer.core.IInstaller;
import com.obviro.core.installer.model.AbstractAction;
import com.obviro.core.installer.util.InstallerUtils;

import java.io.File;

/**
 * DDPAction is responsible for executing a ddp file installation into the system based on the file system
 * install path. The DDP action is performed by running a nested ddprun action against the DDP file.
 */
public class DDPAction extends AActionDef {
  /**
   * defined the action name of ddp.
   */
  private static final String ACTION_NAME = "ddp";

  /**
   * ************************************************************************************************
   * ** DDPAction constructors
   * *************************************************************************************
   * ***********.
   */
  /**
   * Creates the DDPAction object with an empty constructor.
   */
  public DDPAction() {
    super(DDPAction.ACTION_NAME, null, null, false);
  }

  /**
   * The constructor for creating new DDPAction.
   * @param installer
   *          Defines the reference to the installer.
   */
  public DDPAction(final IInstaller installer) {
    super(DDPAction.ACTION_NAME, null, installer, false);
  }

  /**
   * Creates a new DDPAction with the following parameters.
   * @param actionDef
   *          The parent action.
   * @param installer
   *          Defines the reference to the installer.
   */
  public DDPAction(final IActionDef actionDef, final IInstaller installer) {
    super(DDPAction.ACTION_NAME, actionDef, installer, false);
  }

  /**
   * Creates a new DDPAction with the following parameters.
   * @param actionDef
   *          The parent action.
   * @param installer
   *          Defines the reference to the installer.
   * @param background
   *          Defines true to perform the action in the background.
   */
  public DDPAction(final IActionDef actionDef, final IInstaller installer, final boolean background) {
    super(DDPAction.ACTION_NAME, actionDef, installer, background);
  }

  /**
   * Performs the ddp action.
   * @param action
   *          The abstract action.
   * @return
   *          Returns true if the action has successfully executed.
   */
  @Override
  public boolean performAction(final AbstractAction action) {
    // start() runs before the skip checks here, so even skipped actions return through exit().
    start();

    /** initialize properties for expansion and replacing. */
    String ddpName = InstallerUtils.replaceProperties(action.getAttributeValue("ddpfile"));
    String path = InstallerUtils.replaceProperties(action.getAttributeValue("path"));
    String installType = InstallerUtils.replaceProperties(action.getAttributeValue("installtype"));
    path = InstallerUtils.expandPath(path);
    // When expandPath gives null, the DDP is extracted to the default temp path.
    if (path == null) {
      path = InstallerUtils.getDefaultTempPath();
    }

    /**
     * print out the information...
     */
    traceLog("ddpfile: " + ddpName);
    // The operating-system check and the path line apply only when an installer is set.
    if (this.installer != null) {
      /** determine whether to execute action based on the set operating systems. */
      if (!InstallerUtils.validateActionExecution(action)) {
        return exit(true);
      }
      traceLog("path: " + path);
    }
    traceLog("installtype: " + InstallerUtils.enumerateInstallType(installType));

    /** determine whether to execute action based on install type. */
    if (!InstallerUtils.isInstallAllowed(action)) {
      return exit(true);
    }

    /**
     * introduce the DDP file.
     */
    File ddpFile = null;
    if (this.installer != null) {
      try {
        if (!this.installer.getJarResource().contains(ddpName)) {
          /**
           * the DDP file does not exist at the specified filepath.
           */
          traceLog("ERROR: DDP does not exist at '" + ddpName + "'.");
          return exit(false);
        }
        /**
         * save the DDP to a temporary file.
         */
        String tmpName = path + "/" + "tmp.ddp";
        // Every DDP is saved as "tmp.ddp" in path, so actions sharing a path reuse that one file.
        ddpFile = this.installer.getJarResource().saveToFile(ddpName, path, "tmp.ddp");
        if ((ddpFile == null) || !ddpFile.exists()) {
          traceLog("ERROR: Could not create temp ddp file.");
          return exit(false);
        }
      }
      catch (Exception ex) {
        traceLog("ERROR: Could not create temp ddp file.");
        return exit(false);
      }
    }
    else {
      // Without an installer, ddpfile is taken as a file-system path, and only the check below
      // confirms it exists.
      ddpFile = new File(ddpName);
    }

    if (!ddpFile.exists()) {
      traceLog("ERROR: DDP file '" + ddpFile.getAbsolutePath() + "' not found.");
      return exit(false);
    }
    boolean success = false;
    try {
      /** determine the ddp run configuration. */
      IActionDef def = new DDPRunAction();
      OWAVPVector args = new OWAVPVector();
      args.add(new OWAttributeValuePair("jar", ddpFile.getAbsolutePath()));
      args.add(new OWAttributeValuePair("jar", "all"));
      args.add(action.getAttribute("options"));
      args.add(action.getAttribute("targetname"));
      String username = action.getAttributeValue("resu");
      String password = action.getAttributeValue("drowssap");
      // With an installer, its getUser() and getPassword() values replace the ones from the action
      // attributes.
      if (this.installer != null) {
        password = this.installer.getPassword();
        username = this.installer.getUser();
      }
      // Nesting under this action pads the ddprun log one level deeper.
      def.setActionDefParent(this);
      args.add(new OWAttributeValuePair("resu", username));
      args.add(new OWAttributeValuePair("drowssap", password));
      // The result of ddprun alone decides the return value; the delete below is not checked.
      success = def.performAction(new AbstractAction("ddprun", args));
      if (this.installer != null) {
        /**
         * delete temp file.
         */
        DeleteAction delAction = new DeleteAction(this, this.installer, true);
        OWAVPVector delArgs = new OWAVPVector();
        delArgs.add(new OWAttributeValuePair("from", ddpFile.getAbsolutePath()));
        AbstractAction abstractAction = new AbstractAction("delete", delArgs);
        delArgs.add(new OWAttributeValuePair("installtype", installType));
        delAction.performAction(abstractAction);
      }
    }
    catch (Exception e) {
      e.printStackTrace();
      traceLog("ERROR: DDP installation error.");
      return exit(false);
    }
    return exit(success);
  }
}
