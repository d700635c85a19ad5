package com.obviro.evbelix.uddi;

import com.obviro.runtime.OWFCParentApplication;
import com.obviro.runtime.OWRuntimeAppUtil;

import javax.swing.JOptionPane;

/**
 * An application can be assembled by modifying the following method: The default implementation brings up the
 * following panes: RegistryPublisher
 * 
 */
public abstract class RegistryPublisherGENERIC extends OWFCParentApplication {

  /**
   * Passes "JAVAGUI" as the application type. Null or empty form names fall back to the generated
   * list.
   */
  public RegistryPublisherGENERIC(String[] pFormNames) {
    this(pFormNames, "JAVAGUI");
  }

  public RegistryPublisherGENERIC(String[] pFormNames, String pApplicationType) {
    super(pApplicationType);
    // Null and empty arrays are treated alike. Either one loads the single generated form.
    if ((pFormNames == null) || (pFormNames.length == 0)) {
      pFormNames = getGeneratatedFormNames();
    }
    // Security is off, so logon in subclasses skips the credential check unless the flag is set
    // again.
    setEvbelixSecurity(false);
    setAutoStartRuleClient(false);
    setAutoStartBOMClient(false);
    setSizeCategory(0);
    setAutoCloseWindow(true);
    setThemeInfo(false, "", "");
    setFormNames(pFormNames);
    setApplicationName("com.obviro.evbelix.uddi.RegistryPublisher");
    setSecurityFormName("");
    setNumberOfRetries(getRetriesValue(3));
  }

  /**
   * Chains through the type-only constructor with null form names, so the generated form list is
   * used.
   */
  public RegistryPublisherGENERIC() {
    this("JAVAGUI");
  }

  public RegistryPublisherGENERIC(String pApplicationType) {
    this(null, pApplicationType);
  }

  protected String[] getGeneratatedFormNames() {
    String[] list = { "com.obviro.evbelix.uddi.OWRegistryPublisher" };
    return list;
  }

  public static void main(String[] args) {
    // This abstract class cannot be launched directly; point the user to the JAVAGUI launcher.
    JOptionPane.showMessageDialog(null, "This application not accessible via owlaunch, " +
        "try owlaunch com.obviro.evbelix.uddi.RegistryPublisherJAVAGUI ");
    // Logs off the runtime after the dialog is closed.
    OWRuntimeAppUtil.logoff_Java();

  }
}
