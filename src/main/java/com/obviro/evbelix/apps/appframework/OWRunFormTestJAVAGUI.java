/*
 * Swing front end for the test application. initGUI builds the JFrame and scroll pane, hands them
 * and the form list to the runtime helper, and wires window events to logoff and to the form
 * visible and activate hooks. setFormTitle, setFormIcon, formControllerSet, setCurrentFormIndex
 * and setBusy all work on that frame, which starts as null, so they need initGUI to have run
 * first. logon skips the login for a child application or when security is off.
 */
package com.obviro.evbelix.apps.appframework;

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
 * Top level class that starts/finds & runs the first form as well as other necessary attributs to
 * kickoff into the world of Owware.<br>
 */
public class OWRunFormTestJAVAGUI extends OWRunFormTestGENERIC
{
	private JFrame frame = null;
	private JScrollPane mainScrollPane = null;
	private Dimension frameDim = new Dimension(500,500);

    public OWRunFormTestJAVAGUI() {
        this(null);
    }

    public OWRunFormTestJAVAGUI(String[] pFormNames) {
           super(pFormNames);
    }

    public void logonForWeb(boolean pUseEvbelixSecurity) {
	    //do nothing
	}

	/**
	 * Returns true at once for a child application or when security is off; otherwise logs on with
	 * the inherited user and pw values, and on any exception logs off and returns false.
	 */
	public boolean logon(boolean pUseEvbelixSecurity) {
		boolean _result = false;

		if(((OWFCParentApplication) this).isChild())
		{
		    return true;
		}

		if(pUseEvbelixSecurity == false)
		{
		    return true;
		}

		try
		{
			_result = OWRuntimeAppUtil.logon_Java( "com.obviro.evbelix.apps.appframework.OWRunFormTest", "", 0, user, pw );
		}
		catch( Exception _e)
		{
		    System.out.println("Could not login application :  " + _e.getMessage());
			OWRuntimeAppUtil.logoff_Java(isUseEvbelixSecurity());
			_result = false;
		}
		return _result;
	}

	public void setFormTitle(String pTitle){
		frame.setTitle(pTitle);
	}

	public void setFormIcon(ImageIcon pIcon){
		frame.setIconImage(pIcon.getImage());
	}

	public void setFormIcon(OWImageInfo pIcon){
		setFormIcon(OWImageUtils.getImageIconFromImageInfo(pIcon));
	}

	/**
	 * A child application only disposes its own frame; a top-level one logs off through the
	 * runtime helper.
	 */
	public void logoff() {
		if(((OWFCParentApplication) this).isChild())
		{
			frame.dispose();
		}
		else
		{
			OWRuntimeAppUtil.logoff_Java(isUseEvbelixSecurity());
		}
	}

	public void initGUI() {

		frame = new JFrame( "OWRunFormTest" );
		mainScrollPane = new JScrollPane();
		// Resets the size to 500 by 500 each time initGUI runs; setCurrentFormIndex later passes
		// this same object to the helper.
		frameDim = new Dimension( 500, 500 );

		OWRuntimeAppUtil.initGUI_Java(frame, mainScrollPane, super.getForms(), 0, frameDim);

		// Closing the window logs off, and opening, activating and deactivating it pass on to the
		// forms' matching hooks.
		frame.addWindowListener( new WindowAdapter()
		{
			public void windowClosing( WindowEvent _e )
			{
				logoff();
			}

			public void windowOpened( WindowEvent _e )
			{
				setFormsOnVisible();
			}
			public void windowActivated( WindowEvent _e ) {
				setFormsOnActivate();
		    }
		    public void windowDeactivated( WindowEvent _e ) {
				setFormsOnDeactivate();
		    }
		});

	}

	public void formControllerSet() {
		 OWRuntimeAppUtil.formControllerSet_Java(frame);
	}

	public void setCurrentFormIndex(int pCurrentFormIndex) {
		OWRuntimeAppUtil.setCurrentFormIndex_Java(pCurrentFormIndex, super.getForms(), frame, mainScrollPane, frameDim, 0);
	}

	public void setBusy( boolean pValue ) {
		OWRuntimeAppUtil.setBusy_Java( frame, pValue );
	}


  public static void main(String[] pArgs) {


	  // Built with a null form list, so the default list from the base class is used, and the
	  // command-line arguments go to run.
	  OWRunFormTestJAVAGUI _app = new OWRunFormTestJAVAGUI();
	  _app.run(pArgs);
  }

}
