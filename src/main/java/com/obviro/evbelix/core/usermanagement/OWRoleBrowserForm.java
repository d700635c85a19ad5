package com.obviro.evbelix.core.usermanagement;

import com.obviro.evbelix.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class OWRoleBrowserForm extends OWRoleBrowserFormJAVAGUI
{
  static boolean MAIN_LAUNCHCHECK = false;
  public OWRoleBrowserForm()
  { 
    super();
    checkLaunch();
  }

  public OWRoleBrowserForm(String  pId)
  {
    super(pId);
    checkLaunch();
  }

  public OWRoleBrowserForm( Hashtable pFormProps )
  {
    super(pFormProps);
    checkLaunch();
  }
  
  // verify the form was instantiated only via the main method
  public void checkLaunch()
  {
    System.out.println("Launch check");
    // The flag is static and only main sets it, so constructing the form any other way fails with
    // a RuntimeException.
    if ( MAIN_LAUNCHCHECK == false )
    {
      System.out.println("com.obviro.evbelix.core.usermanagement.OWRoleBrowserForm, can only be instantianed via 'main' method");
      throw new RuntimeException("com.obviro.evbelix.core.usermanagement.OWRoleBrowserForm, can only be instantianed via 'main' method");
    }
  }

// form related code, only to be executed in the 'main' mode
  public static void main(String [] args)
  { 
    // default to this form when no arguments are given
    if ( args.length == 0 )
        args = new String [] {"com.obviro.evbelix.core.usermanagement.OWRoleBrowserForm"};

    // Must be set before any form is constructed, or checkLaunch rejects it.
    MAIN_LAUNCHCHECK = true;
    // run the form with the given arguments
    OWRunFormTestJAVAGUI app = new OWRunFormTestJAVAGUI(args);   
    app.run();
  }
}
