/*
 * Starts the Swing version of the tester on its own thread. The constructor creates a
 * BeanDisplayTesterJAVAGUI, stores it along with the arguments, and starts the thread. The
 * thread's run then passes those arguments to the application's run method.
 */
package com.obviro.evbelix.common.client.beandisplay;

import com.obviro.runtime.OWFCParentApplication;

public class BeanDisplayTester extends Thread
{
  OWFCParentApplication app;
  String[] commandLineArgs = null;
  /*=============================================
  //Constructor
  //=============================================*/
  public BeanDisplayTester()
  {
    this(null);
  }
  public BeanDisplayTester(String[] pArgs)
  {
    super();
    BeanDisplayTesterJAVAGUI browserApp = new BeanDisplayTesterJAVAGUI();
    setApp(browserApp,pArgs);
    // start must come after setApp, because run reads app and commandLineArgs as soon as the
    // thread begins. If start ran first, run could see a null app.
    start();
  }
  /*=============================================
  //@Override
  //=============================================*/
  public void run()
  {
    app.run(commandLineArgs);
  }

  public void setApp(OWFCParentApplication pApp,String[] pArgs)
  {
    app=pApp;
    commandLineArgs = pArgs;
  }

  /*=============================================
  //Main Method
  //=============================================*/
  public static void main(String[] args)
  {
    new BeanDisplayTester(args);
  }
} //End of Class
