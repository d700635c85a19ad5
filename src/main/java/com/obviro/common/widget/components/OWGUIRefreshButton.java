/*
 * A button labelled "Refresh" with the refresh icon; if the icon cannot be loaded it prints the
 * file name and keeps the text-only button.
 */
package com.obviro.common.widget.components;

import com.obviro.common.guiutil.OWImageUtils;

/**  Something that specifies a default Refresh button.
 *
 **/
public class OWGUIRefreshButton extends OWButton
{
	private static String iconFileName = "icon_refresh.gif";

	public OWGUIRefreshButton()
	{
		setText("Refresh");
		try {setIcon(OWImageUtils.getDoradoImageIcon(iconFileName));}
        catch (Exception e) {System.out.println("could not find icon image " + iconFileName);}
	}

}
