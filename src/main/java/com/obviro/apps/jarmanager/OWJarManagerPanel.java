/*
 * Edits a list of package names for a JAR, saves and loads that list as a text configuration file,
 * and builds the JAR from it. The list model is the shared state: the move and remove actions
 * change it and set the changed flag, saveConfig writes it one name per line and clears the flag,
 * and loadConfig rebuilds it from the file named by curFileName. The menu items and buttons reach
 * these methods through OWMethodActionAdapter, which is given each method's name. The static
 * createJar expands each entry through the meta API client and hands the gathered objects to
 * OWJarDeployment, and OWMain's command-line path calls it directly.
 */
package com.obviro.apps.jarmanager;

import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.layout.HtmlLayout;
import com.obviro.common.layout.StackLayout;
import com.obviro.common.utility.OWFileHistory;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.common.utility.OWUtilityException;
import com.obviro.core.deployment.OWDeploymentException;
import com.obviro.core.deployment.OWJarDeployment;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metaapi.OWMetaAPIException;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Collection;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.Vector;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;

import org.apache.log4j.Logger;

/**
 * Creates a JAR manager to select packages to be included in new created jars.
 */
public class OWJarManagerPanel extends JPanel
{
	// API Client for connecting with database
	private OWMetaAPIClient metaAPIClient = null;
	/**
	 * Recently used configuration files. Each load, save-as or history pick adds the path, and the
	 * File menu is rebuilt from this list.
	 */
	private OWFileHistory fileHistory = null;
	private static final Logger log = Logger.getLogger(OWJarManagerPanel.class);
	/**
	 * Path of the configuration being edited. It stays null until a file is loaded, chosen or
	 * picked from history, and while it is null saveConfig falls back to saveConfigAs.
	 */
	private String curFileName = null;
	/**
	 * True when the list differs from what was last loaded or saved. canClose checks it before the
	 * host closes.
	 */
	private boolean changed = false;

	// GUI Elements
	private OWAvailableClassPanel availableClassList = null;
	private JPanel listPanel = new JPanel();
	private JList classUseList = new JList();
	/**
	 * Backing model of classUseList, and the single source for saving, loading and building the
	 * JAR.
	 */
	private DefaultListModel listModel = new DefaultListModel();

	private JButton moveToUseButton = new JButton(">");
	private JButton moveAllToUseButton = new JButton(">>");
	private JButton removeFromUseButton = new JButton("<");
	private JButton removeAllFromUseButton = new JButton("<<");
	private JButton createJarButton = new JButton("Create JAR");
	private JMenuBar menuBar = new JMenuBar();
	private JMenu fileMenu = new JMenu("File");

	/**
	 * Called by exit(). The host decides whether closing really happens.
	 */
	private IOWAppCloseHandler closeHandler = null;

	public OWJarManagerPanel(IOWAppCloseHandler closeHandler)
	{
		// Per-user history file, e.g. evbelix.home "/opt/ow" and user "bob" give
		// "/opt/ow/bob/jarmgr.dat".
		this.fileHistory = new OWFileHistory(System.getProperty("evbelix.home") + File.separator + System.getProperty("user.name") + File.separator + "jarmgr.dat");
		this.closeHandler = closeHandler;
		initGUI();
	}

	/**
	 * Initialize GUI
	 */
	private void initGUI()
	{
		this.setLayout(new BorderLayout());

		try
		{
			// If the client cannot be created, availableClassList stays null and the Create JAR
			// button gets no listener, but the rest of the panel is still built.
			metaAPIClient = new OWMetaAPIClient();
			availableClassList = new OWAvailableClassPanel(metaAPIClient);
			createJarButton.addActionListener(new OWMethodActionAdapter(this, "createJar"));
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		initListPanel();
		initMenu();

		this.add("North", menuBar);
		this.add("Center", listPanel);

		JPanel southPanel = new JPanel();
		southPanel.setLayout(new StackLayout(1));
		southPanel.add("Center", createJarButton);
		this.add("South", southPanel);
	}

	/**
	 * Initialize Panel containing classes lists
	 */
	private void initListPanel()
	{
		// Three columns: the available packages on the left and the chosen ones on the right each
		// span all six rows. The middle column stacks the four buttons between two empty VERT=MAX
		// cells.
		listPanel.setLayout(new HtmlLayout("" + "<TABLE ROWS=6 COLS=3>"
						+ "<TR><TD VERT=FIT HORZ=MAX ROWSPAN=6 component=availList><TD VERT=MAX><TD VERT=FIT HORZ=MAX ROWSPAN=6 component=useList>"
						+ "<TR><TD component=availToUse>"
						+ "<TR><TD component=useToAvail>"
						+ "<TR><TD component=availAllToUse>"
						+ "<TR><TD component=useAllToAvail>"
						+ "<TR><TD VERT=MAX>"));

		// This is null when the meta API client failed in initGUI.
		if (availableClassList != null)
			listPanel.add("availList", availableClassList);

		listPanel.add("useList", initUseList());

		listPanel.add("availToUse", moveToUseButton);
		listPanel.add("useToAvail", removeFromUseButton);
		listPanel.add("availAllToUse", moveAllToUseButton);
		listPanel.add("useAllToAvail", removeAllFromUseButton);

		moveToUseButton.addActionListener(new OWMethodActionAdapter(this, "moveToUseAction"));
		removeFromUseButton.addActionListener(new OWMethodActionAdapter(this, "removeFromUseAction"));
		moveAllToUseButton.addActionListener(new OWMethodActionAdapter(this, "moveAllToUseAction"));
		removeAllFromUseButton.addActionListener(new OWMethodActionAdapter(this, "removeAllFromUseAction"));
	}

	/*
	 * Initialize panel
	 */
	private JComponent initUseList()
	{
		JPanel panel = new JPanel();
		classUseList.setModel(listModel);
		panel.setLayout(new BorderLayout());
		panel.add("North", new JLabel("Packages in Jar"));
		panel.add("Center", new JScrollPane(classUseList));

		return panel;
	}

	/**
	 * Initialize menu bar
	 */
	private void initMenu()
	{
		JMenuItem jmi = null;
		JMenuItem hmi = null;
		JSeparator jsp = null;
		// Both the menu and the menu bar are cleared first because this runs again after every
		// history change. Without that, items would pile up.
		fileMenu.removeAll();

		jmi = new JMenuItem("Load config");
		jmi.setMnemonic('L');
		jmi.addActionListener(new OWMethodActionAdapter(this, "loadConfigAction"));
		fileMenu.add(jmi);

		jmi = new JMenuItem("Save config");
		jmi.setMnemonic('S');
		jmi.addActionListener(new OWMethodActionAdapter(this, "saveConfig"));
		fileMenu.add(jmi);

		jmi = new JMenuItem("Save config as...");
		jmi.addActionListener(new OWMethodActionAdapter(this, "saveConfigAs"));
		fileMenu.add(jmi);

		//
		// Builds history of Files
		// ---------------------------------------------------
		if (this.fileHistory.getHistory().size() > 0)
		{
			jsp = new JSeparator();
			fileMenu.add(jsp);
		}

		int historyIndex = 1;
		// Numbers the history entries from 1, and only entries 1 to 9 get a mnemonic computed from
		// the index. Each item's text, such as "2. /cfg/a.txt", is what selectConfig later parses.
		for (String fileName : (Vector<String>) this.fileHistory.getHistory())
		{
			hmi = new JMenuItem(historyIndex + ". " + fileName);
			if (historyIndex < 10)
			{
				hmi.setMnemonic(historyIndex + 48);
			}
			hmi.addActionListener(new OWMethodActionAdapter(this, "selectConfig"));
			fileMenu.add(hmi);
			historyIndex += 1;
		}

		jsp = new JSeparator();
		fileMenu.add(jsp);
		jmi = new JMenuItem("Exit");
		jmi.addActionListener(new OWMethodActionAdapter(this, "exit"));
		fileMenu.add(jmi);

		menuBar.removeAll();
		this.menuBar.add(this.fileMenu);
	}

	/**
		 * Loads the configuration from a previously saved file
		 */
	public void loadConfig()
	{
		// The flag is cleared before reading, so a freshly loaded file counts as saved even if
		// reading then fails.
		setChanged(false);

		try
		{
			File file = new File(curFileName);
			FileInputStream stream = new FileInputStream(file);
			byte[] bArray;
			try
			{
				// Reads the whole file into one buffer, then splits it on newlines to match the
				// one-name-per-line format that saveConfig writes.
				bArray = new byte[stream.available()];
				stream.read(bArray, 0, bArray.length);
			}
			finally
			{
				stream.close();
			}
			String[] lines = OWStringUtility.splitString(new String(bArray), "\n");
			// The previous list is dropped before adding, so the loaded file replaces it rather
			// than merging with it.
			listModel.removeAllElements();
			for (int i = 0; i < lines.length; i++)
			{
				String line = lines[i];
				// A line longer than 500 characters aborts the load and leaves the list empty, so
				// no entry from that file is kept.
				if (line.length() > 500)
				{
					listModel.removeAllElements();
					return;
				}
				else
					listModel.addElement(line);
			}
		}
		catch (FileNotFoundException e)
		{
			e.printStackTrace();
		}
		catch (IOException e)
		{
			e.printStackTrace();
		}
		return;
	}

	/**
	 * Prompt to save changes if needed
	 */
	public boolean canClose()
	{
		boolean canClose = true;
		if (isChanged())
		{
			// Yes saves and closes once the save went through, No discards and closes, and Cancel
			// keeps the window open.
			// Dismissing the dialog also allows closing.
			int result = JOptionPane.showConfirmDialog(this, "Current configuration is not saved.\nSave it now?", "Current config not saved", JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);
			// When no file name is set, saveConfig opens the save-as dialog. If that dialog is
			// cancelled, the flag stays set and closing is refused.
			if (result == JOptionPane.YES_OPTION)
			{
				saveConfig();
				canClose = !isChanged();
			}
			if (result == JOptionPane.CANCEL_OPTION)
				canClose = false;
		}

		return canClose;
	}

	/**
	 * Reads the current configuration from a file
	 */
	public void loadConfigAction()
	{
		JFileChooser chooser = new JFileChooser();

		try
		{
			// The chooser starts in the folder of the current configuration when there is one.
			if (this.curFileName != null)
				chooser.setCurrentDirectory(new File(OWUtility.getDirectoryFromFileName(curFileName)));
		}
		catch (OWUtilityException e)
		{
			e.printStackTrace();
		}
		int result = chooser.showDialog(this, "Load");
		// Redraws the panel after the modal dialog closes.
		this.validate();
		this.repaint();

		if (result == JFileChooser.APPROVE_OPTION)
		{
			File choice = chooser.getSelectedFile();
			// The path is recorded in history and the menu is rebuilt before loading, so a file
			// that fails to load still shows up in the menu.
			this.curFileName = choice.getPath();
			this.fileHistory.addHistoryItem(curFileName);
			this.initMenu();
			loadConfig();
		}
	}

	/**
	 * Saves the current configuration to a file
	 */
	public void saveConfig()
	{
		FileOutputStream outStream;
		// With no current file, the user is asked for one, and saveConfigAs calls back here once
		// the path is set.
		if (this.curFileName != null)
		{
			try
			{
				outStream = null;
				try
				{
					File fileToUse = new File(this.curFileName);
					outStream = new FileOutputStream(fileToUse);
				}
				catch (IOException e)
				{

					// Opening failed, so the parent folders are created and the open is tried once
					// more. If mkdirs reports nothing created, the save stops and the changed flag
					// stays set.
					if (!new File(OWUtility.getDirectoryFromFileName(this.curFileName)).mkdirs())
					{
						log.error("Could not create configuration file");
						return;
					}
					outStream = new FileOutputStream(this.curFileName);
				}

				Enumeration num;
				String curLine = null;
				num = null;
				num = listModel.elements();
				while (num.hasMoreElements())
				{
					curLine = (String) num.nextElement();
					// Each name ends with a newline, so a list of "a" and "b" writes "a\nb\n".
					outStream.write((curLine + "\n").getBytes());
				}

				outStream.flush();
				outStream.close();
				// This is reached only after every line was written and the stream closed. An
				// exception skips it and leaves the configuration marked as changed.
				setChanged(false);
			}
			catch (IOException e)
			{
				e.printStackTrace();
			}
			catch (OWUtilityException e)
			{
				e.printStackTrace();
			}
		}
		else
		{
			saveConfigAs();
		}
	}

	/**
	 * Prompts user for a file name to open to save the current configuration
	 */
	public void saveConfigAs()
	{
		JFileChooser chooser = new JFileChooser();
		chooser.setDialogTitle("Save configuration as...");
		if (this.curFileName != null)
		{
			try
			{
				chooser.setCurrentDirectory(new File(OWUtility.getDirectoryFromFileName(curFileName)));
			}
			catch (OWUtilityException e)
			{
				e.printStackTrace();
			}
		}
		int result = chooser.showDialog(this, "Save");
		this.validate();
		this.repaint();
		// Cancelling leaves curFileName as it was and saves nothing.
		if (result == JFileChooser.APPROVE_OPTION)
		{
			File choice = chooser.getSelectedFile();
			this.curFileName = choice.getPath();
			this.fileHistory.addHistoryItem(this.curFileName);
			this.initMenu();
			saveConfig();
		}
	}

	/**
	 * Selects the saved configuration that will be used
	 */
	public void selectConfig(ActionEvent eventObj)
	{
		String mSelection = eventObj.getActionCommand();
		// The menu text is "index. path", so everything after the first space is the path. For
		// example, "3. /cfg/my jars.txt" yields "/cfg/my jars.txt", with the space in the path
		// kept.
		mSelection = mSelection.substring(mSelection.indexOf(' ') + 1);
		this.curFileName = mSelection;
		this.fileHistory.addHistoryItem(mSelection);
		this.initMenu();
		this.loadConfig();
	}

	/**
	 * Exit Action
	 */
	public void exit()
	{
		this.closeHandler.close();
	}

	public void moveToUseAction()
	{
		Vector newClasses = availableClassList.getSelectedPackagesAsVector();
		// Names already in the list are skipped, and the flag is set only if at least one name was
		// added.
		for (String className : (Vector<String>)newClasses )
		{
			if (!listModel.contains(className))
			{
				listModel.addElement(className);
				this.setChanged(true);
			}
		}
	}

	/**
	 * Selects all the available classes for jarfile
	 */
	public void moveAllToUseAction()
	{
		try
		{
			// The names are fetched before the list is cleared, so a failed lookup leaves the
			// current list untouched.
			Vector packageNames = metaAPIClient.getPackageNamesAsVector();
			removeAllFromUseAction();
			for (String className : (Vector<String>)packageNames)
			{
				listModel.addElement(className);
				this.setChanged(true);
			}
		}
		catch (OWMetaAPIException e)
		{
			e.printStackTrace();
		}
		catch (OWMANotFoundException e)
		{
			e.printStackTrace();
		}
	}

	/**
	 * Removes the current selections for the jarfile
	 */
	public void removeFromUseAction()
	{
		Object[] subPackages = classUseList.getSelectedValues();
		for (int a = 0; a < subPackages.length; a++)
		{
			// Each selected value is removed by equality. The flag is set for each removed entry
			// and stays as it was when nothing is selected.
			listModel.removeElement(subPackages[a]);
			this.setChanged(true);
		}
	}

	/**
	 * Removes all the selections for the jarfile
	 */
	public void removeAllFromUseAction()
	{
		log.trace("size is =  " + listModel.getSize());
		int size = listModel.getSize();
		for (int a = 0; a < size; a++)
		{
			log.trace("iteration is =  " +a);
			// Always removes the head, so after size passes the model is empty. Indexing by a
			// would skip elements as the list shrinks.
			listModel.removeElement(listModel.getElementAt(0));
			this.setChanged(true);
		}
	}

	/**
	 * Collects the objects for every entry of classList through the meta API client and deploys
	 * them into jarFileName in one call. The jar is closed in the finally block even when a lookup
	 * or the deployment throws.
	 */
	public static void createJar(String jarFileName, Collection classList, OWMetaAPIClient apiClient, boolean addMetaData)
		throws OWDeploymentException, OWMetaAPIException
	{
		OWJarDeployment jarDeployment = null;
		try
		{
			jarDeployment = new OWJarDeployment(jarFileName);

			Iterator mapClassIterator = classList.iterator();
			Collection objectCollection = null;

			// A TreeSet keeps one copy of each object when entries overlap, such as "com.a.*" and
			// "com.a.b", and sorts them before deployment.
			TreeSet allClasses = new TreeSet();
			String className = null;

			System.out.println();
			while (mapClassIterator.hasNext())
			{
				className = (String) mapClassIterator.next();
				System.out.println("Getting Classes: " + className);
				try
				{
					boolean deep = false;

					// Wildcards ask for a deep lookup: "com.a.*" and "com.a." both become "com.a"
					// with deep set, and a name without them is looked up as is. The name is cut
					// at the first ".*", so "com.a.*.x" also becomes "com.a".
					int wcStart = className.indexOf(".*");
					if (wcStart > -1)
					{
						className = className.substring(0, wcStart);
						deep = true;
					}
					else if (className.endsWith("."))
					{
						className = className.substring(0, className.length() - 1);
						deep = true;
					}

					objectCollection = apiClient.getObjects(className, null, null, null, false, deep);

				}
				// package of that class is not available
				catch (OWMANotFoundException e)
				{
					// An entry the meta API cannot find is skipped instead of failing the whole
					// JAR.
					objectCollection = null;
				}

				if (objectCollection != null && !objectCollection.isEmpty())
					allClasses.addAll(objectCollection);
			}
			System.out.println();

			// When no objects were found, nothing is deployed, though the OWJarDeployment was
			// still created for the file name.
			if (allClasses != null && !allClasses.isEmpty())
				jarDeployment.deployClassesToJar(allClasses, true, true);
		}
		finally
		{
			if (jarDeployment != null)
				jarDeployment.closeJarFile();
		}
	}

	/**
	 * Closes the API client
	 */
	public void closeDBClient()
	{
		metaAPIClient.closeAPI();
	}

	/**
	 * Generates the jarfile
	 */
	public void createJar()
	{
		try
		{
			JFileChooser fileChooser = new JFileChooser("d:\\work\\oware\\");
			int val = fileChooser.showDialog(this, "Make JAR");
			// Any other result, meaning approval, goes on to build the JAR at the chosen path.
			if (val == JFileChooser.CANCEL_OPTION || val == JFileChooser.ERROR_OPTION)
				return;

			File fileToUse = fileChooser.getSelectedFile();
			String jarFileName = fileToUse.getPath();
			Vector classList = new Vector();
			// Copies the list model into a Vector so the static createJar gets a plain Collection
			// of the chosen names.
			OWUtility.copyArrayIntoVector(classList, listModel.toArray());
			createJar(jarFileName, classList, this.metaAPIClient, true);
		}
		catch (OWMetaAPIException e1)
		{
			e1.printStackTrace();
		}
		catch (OWDeploymentException dEx)
		{
			dEx.printStackTrace();
		}
	}

	
	/**
	 * @param changed The changed to set.
	 */
	public void setChanged(boolean changed)
	{
		this.changed = changed;
	}
	
	/**
	 * @return Returns the changed.
	 */
	public boolean isChanged()
	{
		return changed;
	}
}
