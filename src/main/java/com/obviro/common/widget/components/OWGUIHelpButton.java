/*
 * A Swing button labelled "Help" with the help icon; a click shows the help window through
 * OWHelpUtility.DisplayHelp, while the title and help file passed in are only kept in fields.
 */
package com.obviro.common.widget.components;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.utility.OWHelpUtility;

/**  Something that displays a popup Help window
 *
 **/
public class OWGUIHelpButton extends OWButton
{
	private static String helpIconFileName = "iconhelp.gif";
	private String title;
	private String helpFile;

	public OWGUIHelpButton(String title, String helpFile)
	{
		this.title = title;
		this.helpFile = helpFile;

		setText("Help");
		// Any failure loading the icon is swallowed, leaving a text-only button.
		try {setIcon(OWImageUtils.getDoradoImageIcon(helpIconFileName));}
        catch (Exception e) {}
		addActionListener(new OWMethodActionAdapter(this,"onClick"));
	}

	public void onClick()
	{
		OWHelpUtility.DisplayHelp();
	}

}
