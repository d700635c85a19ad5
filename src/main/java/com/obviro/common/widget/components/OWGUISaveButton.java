/*
 * A button labelled "Render" with mnemonic R and the save icon; a failed icon load prints the file
 * name and leaves a text-only button.
 */
package com.obviro.common.widget.components;

import com.obviro.common.guiutil.OWImageUtils;

/**  Something that specifies a default Save button.
 *
 **/
public class OWGUISaveButton extends OWButton
{
	private static String saveIconFileName = "iconsave.gif";

	public OWGUISaveButton()
	{
		setText("Render");
		setMnemonic('R');
		try {setIcon(OWImageUtils.getDoradoImageIcon(saveIconFileName));}
        catch (Exception e) {System.out.println("could not find icon image " + saveIconFileName);}
	}

}
