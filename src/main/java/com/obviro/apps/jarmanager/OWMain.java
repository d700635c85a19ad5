/*
 * Starts the JAR manager either as a window or as a command-line exporter. With no arguments, run
 * builds a frame around OWJarManagerPanel and registers itself as the panel's close handler. With
 * arguments, main collects the package names, the jar name and the -meta flag, then passes them to
 * OWJarManagerPanel.createJar with a fresh meta API client, which is closed afterwards.
 */
package com.obviro.apps.jarmanager;

import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.utility.OWFileUtility;
import com.obviro.core.metaapi.OWMetaAPIClient;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileFilter;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.JFrame;

/**
 * Main Entry point for JAR Manager
 */
public class OWMain implements IOWAppCloseHandler
{

	private JFrame frame = null;
	private OWJarManagerPanel jarMgr = null;


	/**
	 * Start function - Brings up the GUI
	 */
	public void run(String[] args)
	{

		frame = new JFrame("JAR Manager");
		jarMgr = new OWJarManagerPanel(this);
	 	frame.getContentPane().setLayout(new BorderLayout());
	 	frame.getContentPane().add("Center", jarMgr );
	    frame.setSize(new Dimension(600,300));
	 	// Closing the window goes only through close(), which asks the panel whether unsaved
	 	// changes allow it.
	 	frame.setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);
	 	OWWindowUtils.hardCenter(frame);
	 	frame.addWindowListener(new WindowAdapter() {
	 		public void windowClosing(WindowEvent e){
	 			close();
			};
		});
		frame.show();
	}

	public void close()
	{
		// Exits the whole process, not only the window, and only when the panel agrees.
		if (jarMgr.canClose())
		{
			frame.setVisible(false);
			System.exit(0);
		}
	}

	public static void usage()
	{
		System.out.println("Usage: jarmanager :: Brings up the GUI");
		System.out.println("       jarmanager -all filename ::Exports all classes into the specified jar file ");
		System.out.println("       jarmanager -pattern (pattern) filename ::Exports all classes filtered by the pattern into the specified jar file ");
		System.out.println("         optional: [-meta] :: inserts metadata into the jar");
		System.out.flush();
		// Ends the process with status 1 after printing the help text.
		System.exit(1);
	}

	public static void main(String[] args)
	{
		Vector packageList = new Vector();
		String jarFileName = "";
		boolean addMetaData = false;

		if (args.length == 0)
		{
			//brings up the GUI
			OWMain jarManager = new OWMain();
			jarManager.run(args);
			return;
		}
		else
		{
			if (args[0].equalsIgnoreCase("-?"))
			{
				usage();
			}

			// With "-all" the jar name is the second argument, with "-pattern" the third, after the
			// pattern; otherwise the first argument is the jar name.
			if (args[0].equalsIgnoreCase("-all"))
			{
				jarFileName = args[1];
			}
			else if (args[0].equalsIgnoreCase("-pattern"))
			{
				packageList.addElement(args[1]);
				jarFileName = args[2];
			}
			else
			{
				jarFileName = args[0];
			}

			// Option parsing starts after the fixed arguments: at 2 for "-all", at 3 for
			// "-pattern", and otherwise at 1. For "-pattern com.x out.jar -meta a,b", the jar is
			// out.jar, metadata is on, and the names are com.x, a and b.
			for (int ii = args[0].equalsIgnoreCase("-all") ? 2 : args[0].equalsIgnoreCase("-pattern") ? 3 : 1; ii < args.length; ii++)
			{
				String curVal = args[ii];
				if (curVal.equalsIgnoreCase("-meta"))
				{
					addMetaData = true;
				}
				else if (curVal.equalsIgnoreCase("-pattern"))
				{
					// A trailing option without its value prints an error and is otherwise
					// ignored.
					if (args.length == ii + 1)
					{
						System.out.println("ERROR: No pattern specified");
					}
					else
						packageList.addElement(args[++ii]);
				}
				else if (curVal.equalsIgnoreCase("-srcdir"))
				{
					if (args.length == ii + 1)
					{
						System.out.println("ERROR: No srcdir specified");
					}
					else
					{
						File srcDir = new File(args[++ii]);
						if (!srcDir.exists())
						{
							System.out.println("ERROR: srcdir does not exist: " + srcDir);
						}
						else if (!srcDir.isDirectory())
						{
							System.out.println("ERROR: srcdir is not a directory: " + srcDir);
						}
						else
						{
							FileFilter filter = new FileFilter()
							{
								public boolean accept(File file)
								{
									return file.getName().endsWith("f");
								}
							};
							// Adds the package names found under the source tree. The directory
							// checks above only print errors, and parsing continues.
							packageList.addAll(OWFileUtility.buildPackageNamesFromSrcTree(srcDir));
						}
					}
				}
				else if (args[ii].indexOf(",") < 0)
				{
					packageList.addElement(args[ii]);
				}
				else
				{
					// A comma-separated argument such as "com.a,com.b" adds each part as its own
					// name.
					StringTokenizer tok = new StringTokenizer(args[ii], ",");
					while (tok.hasMoreTokens())
					{
						packageList.addElement(tok.nextToken());
					}
				}
			}
		}

		OWMetaAPIClient client = null;

		try
		{
			client = new OWMetaAPIClient();
			OWJarManagerPanel.createJar(jarFileName, packageList, client, addMetaData);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		finally
		{
			// Closes the client whether or not the export threw, but only if the client was
			// created.
			if (client!=null)
				client.closeAPI();
		}

		System.exit(0);
	}
}
