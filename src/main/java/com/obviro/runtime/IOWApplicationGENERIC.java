/*
 * Declares what a runtime application host must provide. It starts from run with its arguments,
 * logs on and off, and sets the window title, icon and busy state. It loads form instances with
 * their names and returns them along with its IOWFormController. The four SIZE_CAT codes, 0 to 3,
 * sit beside getSizeCategory and setSizeCategory, which exchange a plain int.
 */
package com.obviro.runtime;

import java.util.Vector;

import javax.swing.ImageIcon;

public interface IOWApplicationGENERIC {
	public static final int SIZE_CAT_NORMAL	 	= 0;
	public static final int SIZE_CAT_SPECIFIC 	= 1;
	public static final int SIZE_CAT_SMALLEST 	= 2;
	public static final int SIZE_CAT_LARGEST 	= 3;
	
	public void 			run					();
	public String[]			getArgs				();

	public boolean 			logon				(boolean config);
	public void				logoff				();
	public void 			setFormTitle		(String title);
	public void				setFormIcon			(ImageIcon icon);
	public void				setBusy				(boolean setBusy);	
	
	public int 				getSizeCategory		();
	public void 			setSizeCategory		(int sizeCategory);
	
	public void				setCurrentFormIndex		(int ind);
	
	public void				initGUI				();	
	public void				formControllerSet	();
	
	/**
	 * Form instances and names arrive as two separate arguments, and nothing in the signature ties
	 * their lengths together.
	 */
	public void				loadForms			(Vector instances, String[] names);
	public IOWFormController 	getFormController	();
	public Vector					getForms			();
	public String[]					getFormNames		();
	
}
