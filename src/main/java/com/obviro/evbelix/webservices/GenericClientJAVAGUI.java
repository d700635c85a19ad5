/*
 * Swing desktop version of the generic client. initGUI builds the frame and scroll pane and hands
 * them, with the forms, to OWRuntimeAppUtil, which also handles form switching, busy state and
 * logoff. Window events on the frame drive logoff and the form visibility and activation hooks.
 */
package com.obviro.evbelix.webservices;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.runtime.OWFCParentApplication;
import com.obviro.runtime.OWRuntimeAppUtil;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JScrollPane;

/**
 * Title:        GenericClient
 */
public class GenericClientJAVAGUI extends GenericClientGENERIC
{
   private JFrame frame = null;
   private JScrollPane mainScrollPane = null;
   /**
    * Starts at 500 by 500 and is recreated with the same size in initGUI.
    */
   private Dimension frameDim = new Dimension( 500, 500 );

   public GenericClientJAVAGUI()
   {
   }

   public GenericClientJAVAGUI( String[] pFormNames )
   {
      super( pFormNames );
   }

   public void logonForWeb( boolean pUseEvbelixSecurity )
   {
   }

   public boolean logon( boolean pUseEvbelixSecurity )
   {
      // Child applications and logons without security succeed at once, without contacting the
      // security layer.
      if ( ((OWFCParentApplication) this).isChild() )
      {
         return true;
      }
      else if ( pUseEvbelixSecurity == false )
      {
         return true;
      }
      else
      {
         try
         {
            // Uses the user and pw fields inherited from the parent class.
            return OWRuntimeAppUtil.logon_Java( "com.obviro.evbelix.webservices.GenericClient", "", 3, user, pw );
         }
         catch ( Exception _e )
         {
            System.out.println( "Could not login application :  " + _e.getMessage() );
            // On failure it logs off with the current security setting and reports false.
            OWRuntimeAppUtil.logoff_Java( isUseEvbelixSecurity() );
            return false;
         }
      }
   }

   public void setFormTitle( String pTitle )
   {
      // The frame exists only after initGUI; before that this call throws NullPointerException.
      frame.setTitle( pTitle );
   }

   public void setFormIcon( ImageIcon pIcon )
   {
      frame.setIconImage( pIcon.getImage() );
   }

   public void setFormIcon( OWImageInfo pIcon )
   {
      setFormIcon( OWImageUtils.getImageIconFromImageInfo( pIcon ));
   }

   public void logoff()
   {
      // A child disposes only its own frame; a top-level application calls logoff_Java instead.
      if ( ((OWFCParentApplication) this).isChild() )
      {
         frame.dispose();
      }
      else
      {
         OWRuntimeAppUtil.logoff_Java( isUseEvbelixSecurity() );
      }
   }

   public void initGUI()
   {
      frame = new JFrame( "GenericClient" );
      mainScrollPane = new JScrollPane();
      frameDim = new Dimension( 500, 500 );
      OWRuntimeAppUtil.initGUI_Java( frame, mainScrollPane, super.getForms(), 0, frameDim );

      // Closing the window triggers logoff; the open, activate and deactivate events forward to
      // the matching form hooks.
      frame.addWindowListener( new WindowAdapter()
      {
         public void windowClosing( WindowEvent _e )
         {
            GenericClientJAVAGUI.this.logoff();
         }

         public void windowOpened( WindowEvent _e )
         {
            GenericClientJAVAGUI.this.setFormsOnVisible();
         }

         public void windowActivated( WindowEvent _e )
         {
            GenericClientJAVAGUI.this.setFormsOnActivate();
         }

         public void windowDeactivated( WindowEvent _e )
         {
            GenericClientJAVAGUI.this.setFormsOnDeactivate();
         }

      } );

   }

   public void formControllerSet()
   {
      OWRuntimeAppUtil.formControllerSet_Java( frame );
   }

   public void setCurrentFormIndex( int pCurrentFormIndex )
   {
      OWRuntimeAppUtil.setCurrentFormIndex_Java( pCurrentFormIndex, super.getForms(), frame, mainScrollPane, frameDim, 0 );
   }

   public void setBusy( boolean pValue )
   {
      OWRuntimeAppUtil.setBusy_Java( frame, pValue );
   }

   public static void main( String[] args )
   {
     // Runs on the calling thread, unlike GenericClient, which starts its own.
     GenericClientJAVAGUI _app = new GenericClientJAVAGUI();
     _app.run( args );
   }
}
