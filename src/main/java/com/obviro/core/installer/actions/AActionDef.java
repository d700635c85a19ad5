package com.obviro.core.installer.actions;

import com.obviro.common.collections.OWAVPVector;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMFatClient;
import com.obviro.core.installer.core.AInstallVersion;
import com.obviro.core.installer.core.IActionDef;
import com.obviro.core.installer.core.IInstaller;
import com.obviro.core.installer.model.AbstractAction;
import com.obviro.core.installer.util.InstallerPrintStream;
import com.obviro.core.jdbcbom.OWJDBCConnection;

import java.sql.Connection;

/**
 * Defines an installation action definition.
 */
public abstract class AActionDef implements IActionDef {
  /**
   * The BOM fat client API.
   */
  protected static IOWBOMClient bomAPI = null;

  /**
   * Holds the references to the installer.
   */
  protected IInstaller installer = null;

  /**
   * The parent action if nested actions.
   */
  protected IActionDef actionParent = null;

  /**
   * Defines the name of the action to perform.
   */
  private String actionName = "Undefined";

  /**
   * Has the action started.
   */
  private boolean started = false;

  /** Defines whether the action-definition runs in the background. */
  private boolean background = false;

  /**
   * The constructor.
   * @param actionName
   *          The name of the action.
   * @param actionParent
   *          The action parent if nested.
   * @param installer
   *          Defines the reference to the installer.
   * @param background
   *          Defines the action is running in the background.
   */
  public AActionDef(final String actionName, final IActionDef actionParent,
      final IInstaller installer, final boolean background) {
    super();
    this.actionName = actionName;
    this.installer = installer;
    this.actionParent = actionParent;
    this.background = background;

  }

  /**
   * Determines if the action definition is defined to run in the background.
   * @return
   *          Returns true to allow the action definition to run in the background.
   */
  @Override
  public boolean isBackground() {
    return this.background;
  }

  /**
   * Determines if the action definition is defined to run in the background.
   * @param background
   *          Returns true to allow the action definition to run in the background.
   */
  public void setBackground(final boolean background) {
    this.background = background;
  }

  /**
   * Gets the name of the action.
   * @return
   *          Returns the action name or action definition.
   */
  @Override
  public String getName() {
    return this.actionName;
  }

  /**
   * Sets the installer.
   * @param installer
   *          Sets the installer object reference.
   */
  @Override
  public void setInstaller(final IInstaller installer) {
    this.installer = installer;
  }

  /**
   * Sets the parent action definition.
   * @param actionParent
   *          The action parent definition.
   */
  @Override
  public void setActionDefParent(final IActionDef actionParent) {
    this.actionParent = actionParent;
  }

  /**
   * Gets the parent action definition.
   * @return
   *          Returns the parent action definition object for nested action definitions.
   */
  @Override
  public IActionDef getActionDefParent() {
    return this.actionParent;
  }

  /**
   * Registers this action definition with the installer print stream.
   * @return
   *          Returns true if successful.
   */
  protected boolean start() {
    // This action is registered only when System.out is an InstallerPrintStream. Otherwise
    // starting does nothing and still returns true.
    if (System.out instanceof InstallerPrintStream) {
      ((InstallerPrintStream) System.out).setActionDef(this, isBackground());
    }
    return true;
  }

  /**
   * Exit the installer multi-thread stream
   * @param status
   *          Returns true if successful.
   * @return
   *          Returns true if successful.
   */
  protected boolean exit(final boolean status) {
    // Background actions never call the print stream's exit(). The status passes through
    // unchanged, so callers can write return exit(x).
    if ((System.out instanceof InstallerPrintStream) && !isBackground()) {
      ((InstallerPrintStream) System.out).exit();
    }
    return status;
  }

  /**
   * Writes the installation log to the System.out stream.
   * @param msg
   *          The message string to log.
   */
  public void traceLog(final String msg) {
    // Output always goes to System.out. When start() has registered this action with an
    // InstallerPrintStream, the line is attributed to this action.
    traceLog(msg, !this.started);
  }

  /**
   * Writes the installation log to the System.out stream.
   * @param msg
   *          The message string to log.
   * @param leadUp
   *          Whether the action has not started yet (currently unused).
   */
  private void traceLog(final String msg, final boolean leadUp) {
    System.out.println(msg);
  }

  /**
   * Determines and returns the pad level for the action definition (same levels if nested in another
   * action definition).
   * @return
   *          Returns the pad levels for the action definition.
   */
  @Override
  public int getActionLevelPad() {
    // Counts this action plus every ancestor: a top-level action gives 1, its child 2 and a
    // grandchild 3. The parent chain must not loop.
    int counter = 1;
    IActionDef def = this.actionParent;
    while (def != null) {
      counter++;
      def = def.getActionDefParent();
    }
    return counter;
  }

  /**
   * Applies perms to a fill based on the execution operating system and install type.
   * @param file
   *          The file system path to modify the permissions against.
   * @param installType
   *          The list of supported types for the install operation.
   * @param readOnly
   *          Sets the file system file as read-only if argument is 1. Sets the file and writable if
   *          value is 0.
   * @return
   *          Returns the result of the chmod action, or false for an unknown readOnly value.
   */
  public boolean chmod(final String file, final String installType, final int readOnly) {
    String perms = null;
    // Only 1 and 0 are accepted. 1 removes write permission for all and 0 grants it; any other
    // value returns false without running chmod.
    if (readOnly == 1) {
      perms = "a-w";
    }
    else if (readOnly == 0) {
      perms = "a+w";
    }
    if (perms == null) {
      return false;
    }
    // The nested ChmodAction gets this action as parent, so its log lines pad one level deeper.
    ChmodAction action = new ChmodAction(this, this.installer);
    OWAVPVector vector = new OWAVPVector();
    vector.add(new OWAttributeValuePair("file", file));
    vector.add(new OWAttributeValuePair("perms", perms));
    vector.add(new OWAttributeValuePair("installtype", installType));
    return action.performAction(new AbstractAction("chmod", vector));
  }

  /**
   * Gets the BOM Fat Client API.
   * @return
   *          Returns the BOM Fat Client API.
   * @throws Exception
   *          Throws an exception if the BOM Client API could not be obtained.
   */
  protected IOWBOMClient getBOMFatClient() throws Exception {
    // Created once and kept in a static field, so every action shares the client built from
    // whichever installer first reaches here; that installer must be an AInstallVersion or the
    // cast throws.
    if (AActionDef.bomAPI == null) {
      AActionDef.bomAPI = new OWBOMFatClient((AInstallVersion) this.installer, true);
    }
    return AActionDef.bomAPI;
  }

  /**
   * Gets the connection.
   * @return
   *          Returns the connection.
   * @throws Exception
   *          Throws exception if connection could not be obtained.
   */
  protected Connection getConnection() throws Exception {
    // DBUpdateAction closes the connection returned here once its update finishes.
    return OWJDBCConnection.createOracleJDBCConnection();
  }

  /**
   * Gets the name of the IActionDef.
   * @return
   *          Returns the name of the IActionDef.
   */
  @Override
  public String toString() {
    return this.actionName;
  }
}
