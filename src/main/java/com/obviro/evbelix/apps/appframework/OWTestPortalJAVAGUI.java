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

public class OWTestPortalJAVAGUI extends OWTestPortalGENERIC
{
	private JFrame frame = null;
	private JScrollPane mainScrollPane = null;
	/**
	 * Replaced by 600x600 in initGUI. This 500x500 value only holds until then.
	 */
	private Dimension frameDim = new Dimension(500,500);

	/**
	 * Constructor
	 */
	public OWTestPortalJAVAGUI()
	{
		super();
	}
	
	/**
	 * Constructor
	 * @param pFormNames The fully qualified names of the forms (classes) for this application.
	 */
	public OWTestPortalJAVAGUI(String[] pFormNames)
	{
		super(pFormNames);
	}

	/**
	 * Java doesn't do anything for this.
	 */
	public void logonForWeb(boolean pUseEvbelixSecurity)
	{
	}
	
	/**
	 * 
	 * @return <code>true</code> if the logon is successful, or <code>false</code> if it fails.
	 */
	public boolean logon(boolean pUseEvbelixSecurity)
	{
		// A child application, or a run without evbelix security, counts as logged on without
		// contacting the server. On an exception, the user is logged off and false is returned.
		if (((OWFCParentApplication) this).isChild()) return true;
		if (!pUseEvbelixSecurity) return true;
		boolean bLogon = false;
		try
		{
			bLogon = OWRuntimeAppUtil.logon_Java("com.obviro.evbelix.apps.appframework.OWTestPortal", "", 0, user, pw);
		}
		catch (Exception ex)
		{
			System.out.println("Could not login application :  "+ex.getMessage());
			OWRuntimeAppUtil.logoff_Java(isUseEvbelixSecurity());
			return false;
		}
		return bLogon;
	}
	
	/**
	 * Set the title of the currently selected form.
	 * @param pTitle The new form title
	 */
	public void setFormTitle(String pTitle)
{
	// frame is null until initGUI runs, so setFormTitle, setFormIcon, logoff for a child and
	// setBusy need initGUI first.
	frame.setTitle(pTitle);
}

	/**
	 * Set the form icon for the current form.
	 * @param pIcon The icon to use for the current form
	 */
	public void setFormIcon(ImageIcon pIcon)
	{
		frame.setIconImage(pIcon.getImage());
	}

	/**
	 * Set the form icon for the current form.
	 * @param pIcon The ImageInfo object for creating the icon from,
	 *                     for the current form.
	 */
	public void setFormIcon(OWImageInfo pIcon)
	{
		setFormIcon(OWImageUtils.getImageIconFromImageInfo(pIcon));
	}

	public void logoff()
	{
		// A child only disposes its own frame. A top-level application logs off through
		// OWRuntimeAppUtil.
		if (((OWFCParentApplication) this).isChild())
		{
			frame.dispose();
			return;
		}
		OWRuntimeAppUtil.logoff_Java(isUseEvbelixSecurity());
	}

	/**
	 * Initialize the GUI objects.
	 */
	public void initGUI()
	{
		frame = new JFrame("OWTestPortal");
		mainScrollPane = new JScrollPane();
		frameDim = new Dimension(600,600);
		OWRuntimeAppUtil.initGUI_Java(frame, mainScrollPane, super.getForms(), 1, frameDim);

		// add event handlers
		frame.addWindowListener(new WindowAdapter()
		{
			// Closing the window goes through logoff, so for a child it closes only that frame.
			public void windowClosing(WindowEvent e)
			{
				logoff();
			}
			public void windowOpened(WindowEvent e)
			{
				setFormsOnVisible();
			}
			public void windowActivated(WindowEvent e)
			{
				setFormsOnActivate();
			}
			public void windowDeactivated(WindowEvent e)
			{
				setFormsOnDeactivate();
			}
		});
	}
	
	/**
	 * Method formControllerSet.  To be called whenever this.setFormController is called.
	 */
	public void formControllerSet()
	{
		OWRuntimeAppUtil.formControllerSet_Java(frame);
	}

	/**
	 * Set the currently displayed form.
	 * @param pCurrentFormIndex The form index of the current form
	 */
	public void setCurrentFormIndex(int pCurrentFormIndex)
	{
		OWRuntimeAppUtil.setCurrentFormIndex_Java(pCurrentFormIndex, super.getForms(), frame, mainScrollPane, frameDim, 1);
	}

	/**
	 * Set the cursor to a blocking mode.
	 * @param pValue If true, then set the cursor to blocking, otherwise, revert to the default cursor.
	 */
	public void setBusy(boolean pValue)
	{
		OWRuntimeAppUtil.setBusy_Java(frame, pValue);
	}

	
	/**
	 * main entrypoint to the application.
	 * @param args The argument list.
	 */
	public static void main(String args[])
	{
		// Runs on the calling thread, unlike OWTestPortal, which starts its own thread.
		OWTestPortalJAVAGUI app = new OWTestPortalJAVAGUI();
		app.run(args);
	}
}
