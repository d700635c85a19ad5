/*
 * Shows a fixed-size window with one toolbar whose buttons come from the XML files named by a
 * system property, as read by ManagementCenterTreeParser. Clicking a button loads the class named
 * by that button's program name. It then calls run(String[]) on a new instance, passing the
 * button's single parameter, and shows any launch failure in an exception dialog.
 */
package com.obviro.apps.management;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWImageUtils;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JToolBar;

/******************************************************************************

		The <code>OWMCToolbar</code> program will load the toolbar xml
		and display the tool bar.

******************************************************************************/
public class OWMCToolbar
	extends JFrame
	implements ActionListener
{
	private static String TOOLBAR_TITLE = new String("Evbelix Management Center");
	/**
	 * Read once when the class loads; if the property is unset this is null, and new File(null) in
	 * the constructor then throws NullPointerException.
	 */
	private static String TOOLBAR_URL = System.getProperty("com.obviro.apps.management.managementcentertoolbar");
	public static final String MC_EVBELIX_ICON = new String("ow_blade_icon_16x16.gif");

	/**************************************************************************

		Constructor.

	**************************************************************************/
	public OWMCToolbar()
	{

		this.setTitle(TOOLBAR_TITLE);
		try
		{
			this.setIconImage(OWImageUtils.getDoradoImage(OWMCToolbar.MC_EVBELIX_ICON));
		} catch (IOException ioe)
		{
			ioe.printStackTrace();
		}

		// The property may list several files separated by commas; the parser reads them in order
		// and appends every button and separator to one list.
		Vector vec = (new ManagementCenterTreeParser(new File(TOOLBAR_URL).toString())).getToolBarButtons();
		JToolBar toolbar = new JToolBar();

		toolbar.setFloatable(false);

		for (int i = 0; i < vec.size(); i++)
		{
			OWToolBarButton bt = (OWToolBarButton)vec.elementAt(i);
			bt.addActionListener(this);
			toolbar.add(bt);

		}

		// 3 is JFrame.EXIT_ON_CLOSE, so closing the toolbar ends the whole JVM.
		setDefaultCloseOperation(3);
		this.setResizable(false);
		getContentPane().add(toolbar);
		this.pack();
		this.setVisible(true);
	}

	/**************************************************************************

		actionPerformed

	**************************************************************************/
	public void actionPerformed(ActionEvent evt)
	{
		try
		{
			OWToolBarButton b = (OWToolBarButton)evt.getSource();
			Class mngmntCntr = Class.forName(b.getProgramName());
			// The array's own class, String[], selects the run(String[]) method, and wrapping it
			// in Object[] makes invoke pass it as a single argument.
			String[]parms = { b.getParameter() };
			Class[]mainprms = { parms.getClass() };

			Method main = mngmntCntr.getMethod("run", mainprms);
			// newInstance needs an accessible no-argument constructor; an exception thrown inside
			// run arrives wrapped in InvocationTargetException and reaches the general catch.
			main.invoke(mngmntCntr.newInstance(), new Object[] { parms });

		} // end try
		catch (ClassNotFoundException e)
		{
			OWDialogUtils.popExceptionDialog("Class not found", e, true);
		}
		catch (NoSuchMethodException e)
		{
			OWDialogUtils.popExceptionDialog("Method not found", e, true);
		}
		catch (Exception e)
		{
			OWDialogUtils.popExceptionDialog("Exception", e, true);
		} // end catch
	}     //end actionPerformed

	public static void main(String[] args)
	{
		new OWMCToolbar();
	} //end main;
}    //end class
