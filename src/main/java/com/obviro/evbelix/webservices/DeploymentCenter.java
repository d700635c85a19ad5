/*
 * Starts the deployment center GUI on its own thread by creating a DeploymentCenterJAVAGUI and
 * passing the arguments to its run.
 */
package com.obviro.evbelix.webservices;

import com.obviro.runtime.OWFCParentApplication;

public class DeploymentCenter extends Thread {

   OWFCParentApplication app;
   String[] commandLineArgs = null;
   //----------------------------
   public DeploymentCenter() {
      this(null);
   }
   public DeploymentCenter(String[] pArgs) {
      super();
      DeploymentCenterJAVAGUI lApp = new DeploymentCenterJAVAGUI();
      setApp(lApp, pArgs);
      // Called last, so run already sees app and commandLineArgs set.
      start();
   }
   public void run() {
      app.run(commandLineArgs);
   }
   public void setApp(OWFCParentApplication pApp, String[] pArgs) {
      app = pApp;
      commandLineArgs = pArgs;
   }
   public static void main(String[] pArgs) {
      new DeploymentCenter (pArgs);
   }
}
