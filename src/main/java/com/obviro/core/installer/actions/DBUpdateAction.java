package com.obviro.core.installer.actions;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.installer.IOWDBUpdate;
import com.obviro.core.installer.core.AInstallVersion;
import com.obviro.core.installer.core.IActionDef;
import com.obviro.core.installer.core.IInstaller;
import com.obviro.core.installer.exceptions.ActionProcessNotFoundException;
import com.obviro.core.installer.model.AbstractAction;
import com.obviro.core.installer.util.InstallerUtils;
import com.obviro.core.jdbcbom.IOWConnectionPoolDefs;

import java.sql.Connection;
import java.util.Enumeration;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The DBUpdateAction is responsible for performing database/dbms updates based on the execution of the
 * specified updater java class and supporting resources.
 */
public class DBUpdateAction extends AActionDef implements IOWConnectionPoolDefs {
  /**
   * The dbupdate action indicator.
   */
  private static final String ACTION_NAME = "dbupdate";

  /**
   * Success state of the action (currently unused).
   */
  private boolean success = false;

  /**
   * ************************************************************************************************
   * ** DBUpdateAction constructors
   * *************************************************************************************
   * ***********.
   */
  /**
   * Creates the DBUpdateAction object with an empty constructor.
   */
  public DBUpdateAction() {
    super(DBUpdateAction.ACTION_NAME, null, null, false);
  }

  /**
   * The constructor for creating new DBUpdateAction.
   * @param installer
   *          Defines the reference to the installer.
   */
  public DBUpdateAction(final IInstaller installer) {
    super(DBUpdateAction.ACTION_NAME, null, installer, false);
  }

  /**
   * Creates a new DBUpdateAction with the following parameters.
   * @param actionDef
   *          The parent action.
   * @param installer
   *          Defines the reference to the installer.
   */
  public DBUpdateAction(final IActionDef actionDef, final IInstaller installer) {
    super(DBUpdateAction.ACTION_NAME, actionDef, installer, false);
  }

  /**
   * Creates a new DBUpdateAction with the following parameters.
   * @param actionDef
   *          The parent action.
   * @param installer
   *          Defines the reference to the installer.
   * @param background
   *          Defines true to perform the action in the background.
   */
  public DBUpdateAction(final IActionDef actionDef, final IInstaller installer, final boolean background) {
    super(DBUpdateAction.ACTION_NAME, actionDef, installer, background);
  }

  /**
   * Performs the dbupdate action by running the configured DBMS updater.
   * @param action
   *          The abstract action.
   * @return
   *          Returns true if the action has successfully executed.
   */
  @Override
  public boolean performAction(final AbstractAction action) {
    String updater = InstallerUtils.replaceProperties(action.getAttributeValue("updater"));
    String dbmsType = InstallerUtils.replaceProperties(action.getAttributeValue("dbmstype"));
    // Only a missing value or exactly "false" turns verbose off. "FALSE" or "no" turn it on.
    String verbose = InstallerUtils.replaceProperties(action.getAttributeValue("verbose"));
    Boolean descriptor = ((((verbose == null) || verbose.equals("false")) ? new Boolean(false)
        : new Boolean(true)));

    /** determine whether to execute action based on the set operating systems. */
    if (!InstallerUtils.validateActionExecution(action)) {
      return true;
    }

    /** determine whether to execute action based on dbms type. */
    String mysqlt = System.getProperty("com.obviro.bom_dbms.name", "mysql");
    String currdb = mysqlt;
    // The current DBMS comes from the system property and defaults to "mysql". dbmstype is
    // compared ignoring case, and a missing or empty dbmstype runs on any DBMS.
    if (dbmsType != null && dbmsType.length() > 0 && !dbmsType.equalsIgnoreCase(currdb)) {
      return true;
    }

    /** determine whether to execute action based on install type. */
    if (!InstallerUtils.isInstallAllowed(action, "server")) {
      return true;
    }

    /** iterate through the attributes stored with the action definition. */
    Enumeration e = action.getAttributes().elements();
    // Every attribute other than the six names below is passed to the updater in the order given.
    // A repeated name keeps its last value.
    Map<String, String> catalog = new LinkedHashMap<String, String>();
    OWAttributeValuePair pair = null;
    String skey = null;
    String sval = null;
    while (e.hasMoreElements()) {
      pair = (OWAttributeValuePair) e.nextElement();
      skey = pair.getAttributeName();
      if (!skey.equals("action") && !skey.equals("options") && !skey.equals("targetname")
          && !skey.equals("updater") && !skey.equals("dbmstype") && !skey.equals("verbose")) {
        sval = (String) pair.getValue();
        catalog.put(skey, sval);
      }
    }

    start();

    traceLog("updater: " + updater);

    try {
      Connection conn = null;
      String contentMajorVersion = null;

      // The shared BOM client is obtained before the updater is built.
      IOWBOMClient client = getBOMFatClient();

      String toVersion = ((AInstallVersion) this.installer).getContentVersion();
      if (toVersion != null) {
        // The major version is the text before the first dot, so "10.2.1" gives "10". With no dot,
        // or a leading one, it stays null.
        if (toVersion.indexOf(".") > 0) {
          contentMajorVersion = toVersion.substring(0, toVersion.indexOf("."));
        }
      }

      /**
       * pass the DBMS updater to the dbupdate handler
       */
      IOWDBUpdate dbupdate = null;
      try {
        // The updater class needs a public no-argument constructor and must implement IOWDBUpdate.
        // Any failure becomes ActionProcessNotFoundException, which the outer catch turns into
        // false.
        dbupdate = (IOWDBUpdate) OWUtility.getClass(updater).getConstructor((Class[]) null).
            newInstance((Object[]) null);
      }
      catch (Exception ex) {
        traceLog("ERROR: Could not create DBMS updater: " + updater);
        ex.printStackTrace();
        throw new ActionProcessNotFoundException("dbupdate", updater);
      }

      conn = getConnection();
      // With autocommit on, each statement commits as it runs, so statements done before a failure
      // stay committed.
      conn.setAutoCommit(true);
      try {
        dbupdate.executeUpdate(conn, client, catalog, contentMajorVersion, descriptor);
      }
      finally {
        // Closed whether the update succeeds or throws.
        conn.close();
      }
      return exit(true);
    }
    catch (Throwable t) {
      // Errors are caught as well as exceptions, so any failure returns false.
      traceLog("ERROR: " + t.getMessage());
      t.printStackTrace();
    }
    return exit(false);
  }
}
