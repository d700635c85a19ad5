package com.obviro.common.widget.components;

import javax.swing.JPopupMenu;

/**
 * If the first attempt throws ClassCastException, it is tried once more. A second
 * ClassCastException reaches the caller.
 */
public class OWPopupMenu extends JPopupMenu
{
	public OWPopupMenu()
	{
		super();	
	}
	public OWPopupMenu(String label)
	{
		super(label);
	}	
	/**
	 *  Sets the visibility of the popup menu, retrying once if the
	 *  superclass throws a ClassCastException.
	 */
	public void setVisible(boolean b)
	{
		try
   		{
			super.setVisible(b);
   		}
		catch (java.lang.ClassCastException ccx)
		{
			super.setVisible(b);
		} 
  	}	
}
