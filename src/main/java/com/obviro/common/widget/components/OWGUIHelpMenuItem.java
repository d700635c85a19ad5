/*
 * A menu item labelled "Help" unless other text is given, carrying the help icon and showing the
 * help window on click; the two-argument constructor delegates to the three-argument one with that
 * default label.
 */
package com.obviro.common.widget.components;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.utility.OWHelpUtility;

/**  Something that displays a popup Help window
 *
 **/
public class OWGUIHelpMenuItem extends OWGUIMenuItem
{
	private static String helpIconFileName = "iconhelp.gif";
	private String title;
	private String text;
	private String helpFile;

	public OWGUIHelpMenuItem(String text, String title, String helpFile)
	{
		super(text);
		this.title = title;
		this.text = text;
		this.helpFile = helpFile;

		// A failed icon load is ignored, so the item still appears with text only.
		try {setIcon(OWImageUtils.getDoradoImageIcon(helpIconFileName));}
        catch (Exception e) {}
		// The listener is given this method's name as a string, so renaming onClick means changing
		// that string too.
		addActionListener(new OWMethodActionAdapter(this,"onClick"));
	}

	public OWGUIHelpMenuItem(String title, String helpFile)
	{
		this("Help", title, helpFile);
	}

    public void onClick()
	{
		OWHelpUtility.DisplayHelp();
	}

}
