package com.obviro.common.guiutil;

import com.obviro.common.widget.components.formlauncher.IOWLaunchableFrame;
import com.obviro.runtime.IOWRuntimeForm;

import java.awt.Component;
import java.awt.Container;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Window;
import java.io.IOException;
import java.net.URL;

import javax.swing.JComboBox;
import javax.swing.JInternalFrame;

/**
 *  A holder class for miscellaneous static utility methods
 */


public class OWMiscUtils
{

	private static Window window = null;

	/**
	 * Reuses one hidden window to get a Graphics, so the value is the line height of that window's
	 * default font.
	 */
	static public int calcStringHeight() {
		int h = 0;
		if (null == window) {
			window = new Window(new Frame("Height"));
		}
		// A 1x1 window must be shown briefly, because getGraphics needs a displayable window.
		window.setSize(1,1);  // so it will not be visible.  weird.
		window.setVisible(true);
		Graphics g = window.getGraphics();
		FontMetrics fm = g.getFontMetrics();
		h = fm.getHeight();
		window.setVisible(false);
		return  h;
	}

	/**
	 * False at the top of the hierarchy and at an internal or launchable frame, so upward walks
	 * stop below those frames.
	 */
	public static boolean hasValidParent(Component c)
	{
		if ( (c.getParent() == null) ||
				 (c.getParent() instanceof JInternalFrame) ||
				 (c.getParent() instanceof IOWLaunchableFrame)
		   )
		{
			return false;
		}
		else
		{
			return true;
		}
	}


//Returns the outermost IOWRuntimeForm containing the component, or the component itself

	public static IOWRuntimeForm getRootContainer(Component c)
	{
		IOWRuntimeForm cont = null;
		Container comp = (Container) c;

		while (true)
		{
			if (hasValidParent(comp))
			{
				if (comp instanceof IOWRuntimeForm)
				{
					cont = (IOWRuntimeForm) comp;
				}
				if (comp.getParent() instanceof IOWRuntimeForm)
				{
					comp = comp.getParent();
					continue;
				}
				else
				{
					comp = comp.getParent();
				}
			}
			else
			{
				break;
			}

		}
		// Falls back to c itself when no enclosing form was recorded; null if c is not a form.
		if ((null == cont) && (c instanceof IOWRuntimeForm))
		{

			cont = (IOWRuntimeForm) c;
		}
		return cont;

	}


	/**
	 * Same hidden-window technique as calcStringHeight; a null font measures with the window's
	 * default font.
	 */
	static public int calcStringWidth(String text, Font font) {
        int w = 0;
        if (null == window) {
                window = new Window(new Frame("Height"));
        }
        window.setSize(1,1);  // so it will not be visible.  weird.
        window.setVisible(true);
        Graphics g = window.getGraphics();
		if (font != null)

		{
			g.setFont(font);
		}
        FontMetrics fm = g.getFontMetrics();
        w = fm.stringWidth(text);
		window.setVisible(false);
        return  w;
	}


	/** Converts strings starting with "y" (e.g. "Yes") to true, anything else to false
	 */

	private static boolean stringToBoolean(String str)
	{
		// str must be non-null and non-empty, otherwise charAt(0) throws.
		return (str.toLowerCase().charAt(0) == 'y')  ? true : false;
	}



	/**
	 *	Converts boolean to "yes" or "no"
	 */

	private static String booleanToString(boolean b)
	{
		return (b == true) ? "yes" : "no";
	}

	/** Utility method for retrieving a resource embedded into the JAR.
	 */

	public static URL getURLResource(String resource) throws IOException
	{
		return getURLResource(OWMiscUtils.class, resource);
	}

	/** Utility method for retrieving a resource embedded into the JAR.
	 */

	public static URL getURLResource(Class clazz, String resource) throws IOException
	{
		URL	url	= null;

		if (null != resource)
		{
			url	= clazz.getResource(resource);
		}

		if (url == null)
		{
			throw new IOException("Resource '" + resource + "' not found in " + clazz.getName());
		}
		return url;
	}

	/**
	 * Selects the first item whose toString equals value; with no match the selection is left
	 * unchanged.
	 */
	public static void synchComboBox(String value, JComboBox combobox) {
		for(int i = 0; i < combobox.getItemCount(); i++) {
			if(combobox.getItemAt(i).toString().equals(value)){
				combobox.setSelectedIndex(i);
				break;
			}
		}
	}

}
