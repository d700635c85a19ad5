/*
 * Sets up the test server login application. Every constructor ends in the two-argument one, which
 * picks the form list, turns on the framework security with OWServerLoginForm as the login form,
 * and sets the application name, the retry count and window options on the parent.
 */
package com.obviro.evbelix.apps.appframework;

import com.obviro.runtime.OWFCParentApplication;
import com.obviro.runtime.OWRuntimeAppUtil;

import javax.swing.JOptionPane;

/**
* A Java implementation of a EvbeLix Templated Application
*
*/
public abstract class OWTestServerLoginGENERIC extends OWFCParentApplication
{
  public OWTestServerLoginGENERIC
  (
      String[] pFormNames
  )
  {
    this (pFormNames, "JAVAGUI");
  }

  public OWTestServerLoginGENERIC
  (
      String[] pFormNames,
      String   pApplicationType
  )
  {
    super(pApplicationType);
    // A null or empty list falls back to the single generated form, OWTestServerLoginForm.
    if (pFormNames == null || pFormNames.length == 0)
    {
      pFormNames = getGeneratatedFormNames ();
    }

    setEvbelixSecurity(true); 
    setAutoStartRuleClient(false);
    setAutoStartBOMClient(false);
    setSizeCategory(0);
    setAutoCloseWindow(true);
    setThemeInfo(false, "", "");
    setFormNames (pFormNames);
    setApplicationName ("com.obviro.evbelix.apps.appframework.OWTestServerLogin"); 
    setSecurityFormName ("com.obviro.evbelix.apps.appframework.OWServerLoginForm"); 
    setNumberOfRetries (getRetriesValue(10));
  }


  public OWTestServerLoginGENERIC()
  {
  	// With no arguments the application type is "JAVAGUI" and the generated form list is used.
  	this("JAVAGUI");
  }

  public OWTestServerLoginGENERIC(String pApplicationType)
  {
    this(null, pApplicationType);
  }

  protected String [] getGeneratatedFormNames ()
  {
  	String[] _formNames = new String[1];
  	_formNames[0] = "com.obviro.evbelix.apps.appframework.OWTestServerLoginForm";
  	return _formNames;
  } 
  
	public static void main(String[] args)
	{
		// Running this class directly only shows the message and logs off; the GUI subclass has to
		// be launched instead.
		JOptionPane.showMessageDialog (null, "This application not accessible via owlaunch, try owlaunch com.obviro.evbelix.apps.appframework.OWTestServerLoginJAVAGUI ");

		OWRuntimeAppUtil.logoff_Java ();
	}
}
