/*
 * Runs a GenericClientJAVAGUI on a new thread, passing the command-line arguments through to its
 * run method.
 */
package com.obviro.evbelix.webservices;

import com.obviro.runtime.OWFCParentApplication;

/**
 * Starts GenericClientJAVAGUI on its own thread.
 */
public class GenericClient
extends Thread
{
   OWFCParentApplication app;
   String[] commandLineArgs = null;
   public GenericClient( )
   {
      // With no arguments, run receives null.
      this( null );
   }
   public GenericClient( String[] pArgs )
   {
       GenericClientJAVAGUI _app = new GenericClientJAVAGUI( );
       setApp( _app, pArgs );
       // Starting from the constructor means run happens on this new thread, and main returns
       // right after construction.
       start();
   }

   public void run()
   {
      app.run( commandLineArgs );
   }

   public void setApp( OWFCParentApplication pApp, String[] pArgs )
   {
      app = pApp;
      commandLineArgs = pArgs;
   }


   public static void main( String[] pArgs )
   {
         new GenericClient( pArgs ) ;
   }
}
