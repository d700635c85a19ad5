/*
 * A JMenuItem built from a label and an optional image name that is loaded as its icon through
 * OWImageUtils; the one-argument constructor passes null, so no image is tried.
 */
package com.obviro.common.widget.components;

import com.obviro.common.guiutil.OWImageUtils;

import java.io.IOException;

import javax.swing.JMenuItem;

/**  Something that specifies a default menu item, optionally with an icon.
 *
 **/
public class OWGUIMenuItem extends JMenuItem
{
	private String text;
	private String doradoImage;

	public OWGUIMenuItem(String text, String doradoImage)
	{
		super(text);
		this.text = text;
		this.doradoImage = doradoImage;
		if (doradoImage != null)
		{
			try
			{
				setIcon(OWImageUtils.getDoradoImageIcon(this.doradoImage));
			}
			catch (IOException ioe)
			{
				// Neither failure stops construction: an IOException prints its own message,
				// anything else prints a line naming the image, and the item stays without an
				// icon.
				System.out.println(ioe.getMessage());
			}
			catch (Exception e)
			{
				System.out.println("Problem loading image ('" + this.doradoImage + "') for menu item");
			}
		}
	}

	public OWGUIMenuItem(String text)
	{
		this(text, null);
	}

}
