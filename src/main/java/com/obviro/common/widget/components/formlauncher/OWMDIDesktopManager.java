/*
 * Desktop manager that, before resizing, trims any part of the bounds lying left of or above the
 * parent's origin: x = -10 with width 200 becomes x = 0 with width 190.
 */
package com.obviro.common.widget.components.formlauncher;

import javax.swing.DefaultDesktopManager;
import javax.swing.JComponent;

public class OWMDIDesktopManager extends DefaultDesktopManager
{

	public OWMDIDesktopManager()
	{
	}

	public void resizeFrame( JComponent f, int newX, int newY, int newWidth, int newHeight )
	{
		if ( newX < 0 )
		{
			newWidth += newX;
			newX = 0;
		}
		if ( newY < 0 )
		{
			newHeight += newY;
			newY = 0;
		}

		super.resizeFrame( f, newX, newY, newWidth, newHeight );
	}
}
