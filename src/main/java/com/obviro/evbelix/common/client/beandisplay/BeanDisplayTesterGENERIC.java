/*
 * Holds the configuration shared by the tester's front ends. Every constructor chain ends in the
 * two-argument constructor, which sets the inherited application options. Those options turn off
 * security and rule/BOM client auto-start, turn on auto-close, clear the theme, and register the
 * forms to show. Subclasses choose the application type string, and the no-argument chain uses
 * "JAVAGUI". The class cannot be started directly: its main only points the user to the Swing
 * subclass and logs off.
 */
package com.obviro.evbelix.common.client.beandisplay;

import com.obviro.runtime.OWFCParentApplication;
import com.obviro.runtime.OWRuntimeAppUtil;

import javax.swing.JOptionPane;

public abstract class BeanDisplayTesterGENERIC extends OWFCParentApplication
{
/*=============================================
//Constructor
//=============================================*/
  public BeanDisplayTesterGENERIC(String[] pFormNames)
  {
    this(pFormNames, "JAVAGUI");
  }
/*=============================================
//Constructor
//=============================================*/
  public BeanDisplayTesterGENERIC(String[] pFormNames, String pApplicationType)
  {
    super(pApplicationType);
    // A null or empty array takes the same path. In both cases the form list comes from
    // getGeneratatedFormNames, which supplies the two frm_ form classes.
    if (pFormNames == null || pFormNames.length == 0)
    {
      //DYNASTRY_PARSEABLE_START_IGNORE
      pFormNames = getGeneratatedFormNames();
      //DYNASTRY_PARSEABLE_END_IGNORE
    }
    setEvbelixSecurity(false);
    setAutoStartRuleClient(false);
    setAutoStartBOMClient(false);
    setSizeCategory(0);
    setAutoCloseWindow(true);
    setThemeInfo(false, "", "");
    setFormNames(pFormNames);
    setApplicationName("com.obviro.evbelix.common.client.beandisplay.BeanDisplayTester");
    setSecurityFormName("");
    // Starts at 3, but getRetriesValue may replace it before it reaches setNumberOfRetries.
    int retries = 3;
    //DYNASTRY_PARSEABLE_START_IGNORE
    retries = getRetriesValue(retries);
    //DYNASTRY_PARSEABLE_END_IGNORE
    setNumberOfRetries(retries);
  }

/*=============================================
//Constructor
//=============================================*/
  public BeanDisplayTesterGENERIC()
  {
    this("JAVAGUI");
  }
/*=============================================
//Constructor
//=============================================*/
  public BeanDisplayTesterGENERIC(String pApplicationType)
  {
    this(null, pApplicationType);
  }

/*=============================================
//DYNASTRY_PARSEABLE_START_DYNAMIC
//=============================================*/
  protected String[] getGeneratatedFormNames()
  {
    // Fully qualified class names of the forms the application loads by default, in display order.
    return  new String[]
       {
       "com.obviro.evbelix.common.client.beandisplay.frm_TESTER","com.obviro.evbelix.common.client.beandisplay.frm_TEST_Form1"};
  }
/*=============================================
//DYNASTRY_PARSEABLE_END_DYNAMIC
//=============================================*/
  /*=============================================
  //Main Method
  //=============================================*/
  public static void main(String[] args)
  {
    // This main never builds an application. It shows the dialog and then ends the runtime session
    // through logoff_Java.
    JOptionPane.showMessageDialog(null, "This application not accessible via owlaunch, try owlaunch com.obviro.evbelix.common.client.beandisplay.BeanDisplayTesterJAVAGUI ");
    OWRuntimeAppUtil.logoff_Java();
  }

}
