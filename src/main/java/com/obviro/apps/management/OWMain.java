package com.obviro.apps.management;

/******************************************************************************

		The <code>OWMain</code> program starts the management center
	main window.

******************************************************************************/
public class OWMain
{
		/**************************************************************************

			The <code>main</code> starts the application.

		**************************************************************************/
	public static void main(String[] args)
	{
		// run the new application
		OWMainWindow.main(args);

	} //end main
}
