/*
 * Abstract application base that sets up the runtime before any form is shown. Every constructor
 * chains down to the two-argument one, which picks the form list and fixes the settings for
 * security, rule and BOM clients, size, window closing, theme, names and retries. Subclasses
 * choose the interface type: "JAVAGUI" by default, or another type passed up, such as "WEBGUI".
 */
package com.obviro.evbelix.apps.appframework;

import com.obviro.runtime.OWFCParentApplication;
import com.obviro.runtime.OWRuntimeAppUtil;

import javax.swing.JOptionPane;

/**
 * Top level class that starts/finds & runs the first form as well as other necessary attributs to 
 * kickoff into the world of Owware.<br>
 */
public abstract class OWRunFormTestGENERIC extends OWFCParentApplication
{
	  public OWRunFormTestGENERIC(String[] pFormNames) {
	      this(pFormNames,"JAVAGUI"); 
	  }
	  
	  public OWRunFormTestGENERIC(String[] pFormNames, String pApplicationType) {
	      super(pApplicationType);
	      
	      // A null or empty form list falls back to the built-in list, so an application started
	      // with no form names still opens OWAboutPanel.
	      if((pFormNames == null) || (pFormNames.length == 0))
	      {
	          pFormNames = getGeneratatedFormNames();
	      }
	      
	      this.setEvbelixSecurity(false);
	      this.setAutoStartRuleClient(false);
	      this.setAutoStartBOMClient(false);
	      this.setSizeCategory(0);
	      this.setAutoCloseWindow(true);
	      this.setThemeInfo(false, "", "");
	      this.setFormNames(pFormNames);
	      this.setApplicationName("com.obviro.evbelix.apps.appframework.OWRunFormTest");
	      this.setSecurityFormName("");
	      this.setNumberOfRetries(getRetriesValue(0));
	      
	  }
	  
	  public OWRunFormTestGENERIC() {
	      // Chains through the one-argument constructor to the two-argument one with a null form
	      // list, so the built-in list applies.
	      this("JAVAGUI");
	  }
	  
	  public OWRunFormTestGENERIC(String pApplicationType) {
	      this(null, pApplicationType);
	  }
        
    protected String[] getGeneratatedFormNames()
    {
        String[] _myFormNames = {"com.obviro.evbelix.apps.appframework.OWAboutPanel" };
        return _myFormNames;  
    }

     public static void main(String[] pArgs) {
         // Only shows a message and logs off; starting the application goes through a subclass's
         // main.
         JOptionPane.showMessageDialog(null, "This application not accessible via owlaunch, try owlaunch com.obviro.evbelix.apps.appframework.OWRunFormTestJAVAGUI ");
         OWRuntimeAppUtil.logoff_Java();
    }
}
