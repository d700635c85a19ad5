/*
 * Shared setup for the generic client application: the constructors fix security, auto-start,
 * sizing, theme, form names, application name and retry settings on the runtime parent class.
 */
package com.obviro.evbelix.webservices;

import com.obviro.runtime.OWFCParentApplication;
import com.obviro.runtime.OWRuntimeAppUtil;

import javax.swing.JOptionPane;

/**
 * Title:        GenericClient
 */
public abstract class GenericClientGENERIC extends OWFCParentApplication
{

   public GenericClientGENERIC( String[] pFormNames )
   {
      this( pFormNames, "JAVAGUI" );
   }

   public GenericClientGENERIC( String[] pFormNames, String pApplicationType )
   {
      super( pApplicationType );
      // Null or empty form names fall back to getGeneratatedFormNames, which subclasses may
      // override.
      if ( pFormNames == null || pFormNames.length == 0 )
      {
         pFormNames = getGeneratatedFormNames();
      }
      setEvbelixSecurity( false );
      setAutoStartRuleClient( false );
      setAutoStartBOMClient( false );
      setSizeCategory( 0 );
      setAutoCloseWindow( true );
      setThemeInfo( false, "", "" );
      setFormNames( pFormNames );
      setApplicationName( "com.obviro.evbelix.webservices.GenericClient" );
      setSecurityFormName( "" );
      // The retry count of 3 is passed through getRetriesValue before it is stored.
      setNumberOfRetries( getRetriesValue( 3 ) );
   }

   public GenericClientGENERIC( )
   {
      this( "JAVAGUI" );
   }

   public GenericClientGENERIC( String pApplicationType )
   {
      this( null, pApplicationType );
   }

   protected String[] getGeneratatedFormNames()
   {
      return new String[]{"com.obviro.evbelix.webservices.OWGenericClient"};
   }

   public static void main( String[] args )
   {
     // Launching this abstract class directly only shows a message and then logs off.
     JOptionPane.showMessageDialog( null, "This application not accessible via owlaunch, try owlaunch com.obviro.evbelix.webservices.GenericClientJAVAGUI ");
     OWRuntimeAppUtil.logoff_Java();
   }
}
