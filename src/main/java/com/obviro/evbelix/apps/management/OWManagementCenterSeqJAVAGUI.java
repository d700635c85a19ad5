package com.obviro.evbelix.apps.management;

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

public class OWManagementCenterSeqJAVAGUI extends OWManagementCenterSeqGENERIC
{
	private javax.swing.JFrame frame = null;
	private JScrollPane mainScrollPane = null;
	private java.awt.Dimension frameDim = new java.awt.Dimension(500,500);

	public OWManagementCenterSeqJAVAGUI()
	{
	}
	public OWManagementCenterSeqJAVAGUI(String[] pFormNames)
	{
		super(pFormNames);
	}
	/** Perform any Web logon functions */
	public void logonForWeb(boolean pUseEvbelixSecurity)
	{
	}
	/** Perform any logon functions when running as JAVA or JAVAGUI
	*    @param pUseEvbelixSecurity Set to true if security is to be taken care
	*      with the com.obviro.evbelix.apps.appframework.OWServerLoginForm */
	public boolean logon(boolean pUseEvbelixSecurity)
	{
		// Child applications and runs without Evbelix security always succeed without a login.
		if ( isChild() ) return true;
		
		if( pUseEvbelixSecurity == false ) return true;

		try
		{
			// On any login exception the runtime is logged off and false is returned.
			return OWRuntimeAppUtil.logon_Java("com.obviro.evbelix.apps.management.OWManagementCenterSeq",
                                      "com.obviro.evbelix.apps.appframework.OWServerLoginForm",2, user, pw);
		}
		catch( Exception _e )
		{
			System.out.println("Could not login application :  " + _e.getMessage() );
			OWRuntimeAppUtil.logoff_Java(isUseEvbelixSecurity());
			return false;
		}
 	}
		/** Change form title
			*  @param pTitle form title
			*/
		public void setFormTitle(String pTitle)
		{
			// frame is null until initGUI runs, so the title and icon setters throw
			// NullPointerException before then.
			frame.setTitle(pTitle);
		}
		/** Change form icon
			*  @param pIcon ImageIcon object
			*/
	public void setFormIcon(javax.swing.ImageIcon pIcon)
	{
		// A null icon throws NullPointerException.
		frame.setIconImage(pIcon.getImage());
	}
	/** Change form icon
			*  @param pIcon OWImageInfo object
			*/
	public void setFormIcon(OWImageInfo pIcon)
		{
		setFormIcon(OWImageUtils.getImageIconFromImageInfo(pIcon));
		}
	/** Terminate the application, should be called to close the application from
	*  the GUI elements (such as the frame X, the OK button, etc.)*/
	public void logoff()
	{
		// A child closes only its own frame. A top-level application logs off the whole runtime.
		if ( isChild() ) frame.dispose();
		else OWRuntimeAppUtil.logoff_Java(isUseEvbelixSecurity());
	}
	/** Creates the frame that holds the forms and hooks up its window events */ 
	public void initGUI()
	{
		frame = new javax.swing.JFrame("OWManagementCenterSeq");
		mainScrollPane = new JScrollPane();

		// Replaces the 500 by 500 default before initGUI_Java uses it. setCurrentFormIndex reuses
		// this same Dimension.
		this.frameDim = new java.awt.Dimension(800,800);
		OWRuntimeAppUtil.initGUI_Java(frame,mainScrollPane, super.getForms(), 0, frameDim);
		// Closing the window goes through logoff, the same path as the GUI close controls. The
		// other events forward the visibility and activation state to the forms.
		frame.addWindowListener(new java.awt.event.WindowAdapter(){
																public void windowClosing(java.awt.event.WindowEvent _e){logoff();}
																public void windowOpened(java.awt.event.WindowEvent _e){setFormsOnVisible();}
																public void windowActivated(java.awt.event.WindowEvent _e){setFormsOnActivate();}
																public void windowDeactivated(java.awt.event.WindowEvent _e){setFormsOnDeactivate();}
																});
		}
	/** Called when the form's form controller is changed */
	public void formControllerSet()
	{
		OWRuntimeAppUtil.formControllerSet_Java(frame);
		}
	/** Called by the Form Controller when navigating with a JAVAGUI or JAVA application.
	 * Sets the frame to show the form at the given index */
	public void setCurrentFormIndex(int pCurrentFormIndex)
	{
		// The frame and scroll pane come from initGUI, so this must not run before it.
		OWRuntimeAppUtil.setCurrentFormIndex_Java(pCurrentFormIndex, super.getForms(), frame, mainScrollPane, frameDim,
			0);
	}
	/** This method is used to set 'modal' in the application */
	public void setBusy(boolean pValue)
	{
		OWRuntimeAppUtil.setBusy_Java(frame, pValue);
    }
	/** Entry into the application when run as JAVAGUI
	 * @param args String array of command line arguments */
	public static void main(String[] args)
	{
		OWManagementCenterSeqJAVAGUI _app = new OWManagementCenterSeqJAVAGUI();
		_app.run(args);
	}
}
