package com.obviro.evbelix.webservices;

import com.obviro.runtime.OWFCParentApplication;
import com.obviro.runtime.OWRuntimeAppUtil;

import javax.swing.JOptionPane;

/**
 * Sets up the deployment center application. Every constructor funnels into the two-argument one,
 * which fills in default form names and applies fixed settings: security, the rule and BOM
 * clients, and theming are turned off, and the retry count is based on 3.
 */
public abstract class DeploymentCenterGENERIC extends OWFCParentApplication {

   public DeploymentCenterGENERIC(String[] pFormNames) {
      this (pFormNames, "JAVAGUI");
   }

   public DeploymentCenterGENERIC(String[] pFormNames, String pApplicationType) {
      super(pApplicationType);
      // A null or empty list falls back to the single generated form name.
      if (pFormNames == null || pFormNames.length == 0 )
         pFormNames = getGeneratatedFormNames();
      setEvbelixSecurity(false);
      setAutoStartRuleClient(false);
      setAutoStartBOMClient(false);
      setSizeCategory(0);
      setAutoCloseWindow(true);
      setThemeInfo(false, "", "");
      setFormNames(pFormNames);
      setApplicationName("com.obviro.evbelix.webservices.DeploymentCenter");
      setSecurityFormName("");
      setNumberOfRetries(getRetriesValue(3));
   }

   public DeploymentCenterGENERIC() {
      this("JAVAGUI");
   }

   public DeploymentCenterGENERIC(String pApplicationType) {
      this((String[])null, pApplicationType);
   }// end constructor

   protected String[] getGeneratatedFormNames() {
      return new String[]{"com.obviro.evbelix.webservices.OWDeploymentCenter"};
   }

   /**
    * Shows a message and logs off instead of starting, pointing users to the JAVAGUI entry point.
    */
   public static void main(String args[]) {
      JOptionPane.showMessageDialog(null, "This application not accessible via owlaunch, try owlaunch com.obviro.evbelix.webservices.DeploymentCenterJAVAGUI ");
      OWRuntimeAppUtil.logoff_Java();
   }
}
