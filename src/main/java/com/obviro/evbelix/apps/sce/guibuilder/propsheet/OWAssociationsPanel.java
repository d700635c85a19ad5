/*
 * Concrete form panel that can only be built after its own main has run. main sets the static
 * MAIN_LAUNCHCHECK flag, defaults the arguments to this class's name and hands them to
 * OWRunFormTestJAVAGUI. Any construction before the flag is set prints a message and throws a
 * RuntimeException from checkLaunch.
 */
package com.obviro.evbelix.apps.sce.guibuilder.propsheet;

import com.obviro.evbelix.apps.appframework.OWRunFormTestJAVAGUI;

import java.util.Hashtable;

public class OWAssociationsPanel extends OWAssociationsPanelJAVAGUI
{
  static boolean MAIN_LAUNCHCHECK = false;
  public OWAssociationsPanel()
   {
     super();
     checkLaunch();
   }
  
  public OWAssociationsPanel( String pId)
  {
    super(pId);
    checkLaunch();
  }
  
  public OWAssociationsPanel( Hashtable pFormProps)
  {
    super(pFormProps);
    checkLaunch();
  }
  
  public void checkLaunch()
   {
     System.out.println("Launch check");
     // The flag is static and never cleared, so once main has run every later construction in the
     // same JVM passes.
     if (!MAIN_LAUNCHCHECK)
     {
       System.out.println( "com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWAssociationsPanel, can only be instantianed via 'main' method");
       throw new RuntimeException( "com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWAssociationsPanel, can only be instantianed via 'main' method");
     }
   }
   
   public static void main( String[] args)
   {  
     if (args.length == 0)
       args = new String[] {"com.obviro.evbelix.apps.sce.guibuilder.propsheet.OWAssociationsPanel"};
     MAIN_LAUNCHCHECK = true;
     OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI( args);
     _app.run();
   }
}
