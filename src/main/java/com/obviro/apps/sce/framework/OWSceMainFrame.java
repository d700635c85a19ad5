package com.obviro.apps.sce.framework;

import com.obviro.apps.profile.OWUserProfileAPI;
import com.obviro.common.collections.NDictionary;
import com.obviro.common.guiutil.OWAboutBox;
import com.obviro.common.guiutil.OWDefaultFocusManager;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWHelpMenuItem;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.utility.OWXMLConversionUtils;
import com.obviro.common.widget.components.formlauncher.OWFrame;
import com.obviro.common.widget.components.formlauncher.IOWLaunchableFrame;
import com.obviro.common.widget.components.formlauncher.OWFormLauncher;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.evbelix.apps.profile.OWProfileString;
import com.obviro.runtime.IOWRuntimeForm;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Image;
import java.awt.Rectangle;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyVetoException;
import java.beans.VetoableChangeListener;
import java.io.IOException;
import java.util.Vector;

import javax.swing.FocusManager;
import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.JInternalFrame;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JSeparator;
import javax.swing.JSplitPane;
import javax.swing.event.MenuEvent;
import javax.swing.event.MenuListener;

import org.apache.log4j.Logger;

/**
 * Main frame that hosts the composer windows on a shared desktop pane. It also vetoes the closing
 * of internal frames whose panel refuses to close.
 */
public class OWSceMainFrame extends OWFrame implements IOWSceDefs, VetoableChangeListener {
	private static final Logger log = Logger.getLogger(OWSceMainFrame.class);

	public static boolean readOnly = false;

	private OWMetaAPIClient owAPIClient = null;
	private Container mainContentPane = null;
	private final JSplitPane mainSplitPaneH = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true);
	/**
	 * Static, so every instance and the static helpers below share one desktop pane. Building a
	 * second frame reuses it.
	 */
	private static final OWSceDesktopPane entityPane = new OWSceDesktopPane();
	private final JPanel mainPanel = new JPanel();
	private JPopupMenu entityPopup = null;
	private final JMenuBar menuBar = new JMenuBar();
	private final JMenu menuFile = new JMenu("File");
	private javax.swing.JMenuItem miFileFind = null;
	private javax.swing.JMenuItem miFileExit = null;
	private final JMenu menuEdit = new JMenu("Edit");
	private javax.swing.JMenuItem miEditCut = null;
	private javax.swing.JMenuItem miEditCopy = null;
	private javax.swing.JMenuItem miEditPaste = null;
	private final JMenu menuView = new JMenu("View");
	private final JCheckBoxMenuItem miViewDebug = new JCheckBoxMenuItem("Debug Info");
	private JMenu menuTools = new JMenu("Tools");
	private JMenuItem miToolsVersioning = null;
	private JMenuItem miToolsHistory = null;
	private JMenuItem miToolsAudit = null;
	private final JMenu menuHelp = new JMenu("Help");
	private final JMenu menuHelpTopics = new JMenu("Topics");
	private javax.swing.JMenuItem miHelpAbout = null;
	private final JMenu menuWindow = new JMenu("Window");
	private javax.swing.JMenuItem miCascade = null;
	private javax.swing.JMenuItem miTile = null;
	private Icon classIconSmall = null;
	private Icon ruleIconSmall = null;
	private Icon eventIconSmall = null;
	private Icon formIconSmall = null;
	private Icon cutIcon = null;
	private Icon copyIcon = null;
	private Icon pasteIcon = null;
	private static final Cursor waitCursor = new Cursor(Cursor.WAIT_CURSOR);
	private static final Cursor defaultCursor = new Cursor(Cursor.DEFAULT_CURSOR);
	// Max number of windows before user must invoke more windows dialog
	private static final int MaxWindows = 10;
	private static NDictionary editWindowsOpened;
	public static OWMSGQuery msgQueryClient;
	static final int HELP_CONTENTS = 1;
	static final int HELP_DORADO = 2;
	static final int HELP_EVBELIX_API = 3;
	static final int CLASSCOMP_HELP = 21;
	static final int EVENTCOMP_HELP = 22;
	static final int RULECOMP_HELP = 23;
	static final int FORMCOMP_HELP = 24;
	static final int EXPORT_USER_PROFILE = 11;

	/**
	 * The static msgQueryClient is overwritten on each construction. Any exception from creating
	 * the API client or building the frame is shown in a dialog and not rethrown.
	 */
	public OWSceMainFrame(OWMSGQuery msgQuery) {
		// Get top level frame Container
		mainContentPane = getContentPane();

		// set the static messenger query client
		msgQueryClient = msgQuery;

		// Set focus manager
		//
		FocusManager.setCurrentManager(new OWDefaultFocusManager());

		// Instantiate API objects
		//
		try {
			// initFrame runs only if the API client was created without throwing.
			owAPIClient = new OWMetaAPIClient();
			initFrame();
		} catch (Exception iee) {
			OWDialogUtils.popExceptionDialog("Problem Creating OCC", iee, true);
		}
	}

	public static boolean addWindow(String className, JInternalFrame caller) {
		return entityPane.addWindow(className, caller);

	}// End addWindow

	public static JDesktopPane getEntityWorkspace() {
		return entityPane.getDesktopPane();
	}// End getEntityWorkspace

	public static OWFormLauncher getFormLauncher() {
		return entityPane;
	}// End getFormLauncher

	public static JInternalFrame getWindow(String className) {
		return entityPane.getWindow(className);

	}// End getWindow

	public static boolean isWindowActive(String className) {
		return entityPane.isWindowActive(className);
	}// End isWindowActive

	public static void removeWindow(String className) {
		entityPane.removeWindow(className);
	}// End removeWindow

	public void exportUserProfile() {
		exportEntity(EXPORT_USER_PROFILE);
	}// End exportUserProfile

	public void helpAbout() {
		OWAboutBox dlg = new OWAboutBox(this, OWSCE_PRODUCT);
		dlg.setResizable(false);
		OWWindowUtils.hardCenter(dlg);
		dlg.setVisible(true);
		dlg = null;
	}// End helpAbout

	/**
	 * This routine is responsible for keeping track of internal frame states. When an internal
	 * frame is being closed, its panel is asked whether it may close, and the window is removed
	 * from the desktop if so.
	 * 
	 * @param pce
	 *            PropertyChangeEvent The event object that allows us to react to a interal frame
	 *            close event.
	 * @exception PropertyVetoException
	 *                thrown if the panel refuses to close.
	 */

	public void vetoableChange(PropertyChangeEvent pce) throws PropertyVetoException {
		String fieldChanging = pce.getPropertyName();
		// Only care about closing right now.

		JInternalFrame caller = (JInternalFrame) pce.getSource();

		// Only the "closed" property is handled. Every other property change passes without a
		// veto.
		if (fieldChanging.equals("closed")) {
			Boolean oldValue = (Boolean) pce.getOldValue();
			Boolean newValue = (Boolean) pce.getNewValue();

			// We're only interested in the new value of the property.

			if (newValue == Boolean.TRUE) {

				// The panel is asked first. Throwing the veto leaves the frame open and still
				// registered on the desktop pane.
				if (pce.getSource() instanceof IOWEntityComposer) {
					IOWEntityComposer source = (IOWEntityComposer) pce.getSource();
					// The name is trimmed, so a name of only spaces counts as empty and the frame
					// is removed by reference.
					String className = source.getClassName().trim();

					boolean ok = source.panelClosing();

					if (!ok) {
						// Cancel the close event
						throw new PropertyVetoException("close cancelled", pce);
					}

					// With no class name there is no key to remove by, so the frame itself is
					// removed. Otherwise everything registered under the name goes.
					if (className.equals("")) {
						// no classname set, just close the window
						entityPane.removeWindow((JInternalFrame) source);

					} else {
						// Remove the entity's affiliated windows
						removeWindow(className);

					}

					((JInternalFrame) source).dispose();
				} else if (pce.getSource() instanceof IOWLaunchableFrame) {
					// Launchable frames are not disposed here. An empty form id removes nothing
					// from the desktop pane.
					IOWRuntimeForm form = ((IOWLaunchableFrame) pce.getSource()).getPanel();

					String formId = form.getId();

					boolean ok = form.panelClosing();

					if (!ok) {
						// Cancel the close event
						throw new PropertyVetoException("close cancelled", pce);
					}

					if (!formId.equals("")) {
						// Remove the entity's affiliated windows
						removeWindow(formId);

					}

				}

			}// fi: new value was true...User says "Close it"
		}// fi: "closing" event

	}// End vetoableChange

	public void importUserProfile() {
	}// End importUserProfile

	public void windowCascade() {
		entityPane.cascadeAll();
	}// End windowCascade

	public void windowTile() {
		entityPane.tileAll();
	}// End windowTile

	/**
	 * Exit goes ahead only when every window agreed to close. A refusal leaves the application
	 * running and the settings unsaved.
	 */
	public void systemExit() {

		// make sure it's OK to close all the windows
		if (entityPane.closeAll() == false) {
			return;
		}

		// Saved before dispose so the stored bounds are those of the frame as last shown.
		storeSettings();
		dispose();

		System.exit(0);
	}// End systemExit

	/**
	 * Store the frame bounds in the user profile.
	 */
	public void storeSettings() {
		// Boolean.getBoolean is true only when the property is set to "true", ignoring case. Unset
		// or any other value saves the settings.
		if (Boolean.getBoolean("com.obviro.apps.sce.skipSaveSettings"))
			return;

		OWUserProfileAPI upapi = OWUserProfileAPI.getUserProfileAPI();
		try {
			Rectangle r = getBounds();
			// The bounds are stored as an XML string under "occ.bounds". readSettings reads them
			// back from the same key.
			String s = OWXMLConversionUtils.getXMLStringFromObject(r);

			OWProfileString ps = new OWProfileString();
			ps.setValue(s);

			upapi.setProperty("occ.bounds", ps);
		} catch (Throwable t) {
			// Any failure is printed, and the caller carries on with exit.
			t.printStackTrace();
		}
	}

	public void readSettings() {
		// When saving is skipped, the size must come from "evbelix.sce.width" and
		// "evbelix.sce.height". Both must be integer strings, or parseInt throws.
		if (Boolean.getBoolean("com.obviro.apps.sce.skipSaveSettings")) {
			setSize(Integer.parseInt(System.getProperty("evbelix.sce.width")), Integer.parseInt(System
					.getProperty("evbelix.sce.height")));
			OWWindowUtils.hardCenter(this);

			return;
		}

		OWUserProfileAPI upapi = OWUserProfileAPI.getUserProfileAPI();
		try {
			// Any failure here falls back to the sized and centred frame. That covers a missing
			// profile entry, a value of another type or unreadable XML.
			OWProfileString ps = (OWProfileString) upapi.getProperty("occ.bounds");
			String s = ps.getValue();
			Rectangle bounds = (Rectangle) OWXMLConversionUtils.getObjectFromXMLString(s);

			setBounds(bounds);

		} catch (Throwable t) {
			setSize(Integer.parseInt(System.getProperty("evbelix.sce.width")), Integer.parseInt(System
					.getProperty("evbelix.sce.height")));
			OWWindowUtils.hardCenter(this);
		}
	}

	public void findEntity() {

	}// End findEntity

	/**
	 * Create a menu item for the pulldown menus with a label, an optional icon, an optional
	 * keyboard mnemonic and an optional tool tip.
	 */
	private javax.swing.JMenuItem createMenuItem(String mtitle, Icon miIcon, int mnemonic, String toolTipText) {
		final javax.swing.JMenuItem miMenuItem = new javax.swing.JMenuItem();
		miMenuItem.setText(mtitle);

		if (miIcon != null) {
			miMenuItem.setIcon(miIcon);
		}

		// Zero or less means no mnemonic. The char arguments arrive widened to int.
		if (mnemonic > 0) {
			miMenuItem.setMnemonic(mnemonic);
		}

		if (toolTipText != null) {
			miMenuItem.setToolTipText(toolTipText);
		}

		miMenuItem.setHorizontalTextPosition(javax.swing.SwingConstants.RIGHT);
		return miMenuItem;
	}// End createMenuItem

	private void exportEntity(int entityID) {

	}// End exportEntity

	private ImageIcon getImageResource(String fileName) throws IOException {
		// File names are relative to the shared images resource folder.
		Image img = OWImageUtils.getImageResource("/com/obviro/common/images/" + fileName);

		return new ImageIcon(img);
	}// End getImageResource

	/**
	 * initialize the main frame.
	 */
	private void initFrame() throws Exception {

		// The wait cursor stays for the whole build and is reset only at the end.
		this.setCursor(waitCursor);

		// Together with DO_NOTHING_ON_CLOSE, the close button goes through systemExit. A composer
		// that refuses to close therefore keeps the frame open.
		addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent ev) {
				systemExit();
			}
		});

		// Read your own settings
		//
		readSettings();

		// Extra settings/properties
		//
		setBackground(Color.gray);
		setTitle("Evbelix Creation Center");

		setDefaultCloseOperation(JFrame.DO_NOTHING_ON_CLOSE);

		// Set the icons
		//
		loadImages();

		// set the menu for the main window
		//
		initMenus();

		// The UI is set on the static pane, so it applies to every instance.
		entityPane.getDesktopPane().setUI(new OWDesktopPaneUI());

		mainSplitPaneH.setRightComponent(entityPane);
		mainSplitPaneH.setOneTouchExpandable(true);

		mainPanel.setLayout(new BorderLayout());
		mainPanel.add(mainSplitPaneH, BorderLayout.CENTER);

		mainContentPane.setLayout(new BorderLayout());

		mainContentPane.add(mainPanel, BorderLayout.CENTER);

		// Set Frame icon
		try {
			setIconImage(OWImageUtils.getDoradoImage(IOWSceDefs.OWSCE_FRAME_ICON));
		} catch (Exception e) {
			System.out.println("Cannot load main OCC frame image");
		}

		this.setVisible(true);

		this.toFront();

		this.setCursor(defaultCursor);
	}// End initFrame

	/**
	 * Icon fields are read when each item is created, so loadImages must run first. An icon still
	 * null gives an item without an icon.
	 */
	private void initMenus() {
		miFileExit = createMenuItem("Exit", null, 'X', "Exit OCC");
		miFileFind = createMenuItem("Find", null, 'F', "Find Entity");
		miFileExit.addActionListener(new OWMethodActionAdapter(this, "systemExit"));
		miFileFind.addActionListener(new OWMethodActionAdapter(this, "findEntity"));

		menuFile.addSeparator();
		menuFile.add(miFileFind);
		menuFile.addSeparator();

		menuFile.add(miFileExit);

		// Cut Copy Paste
		//
		miEditCut = createMenuItem("Cut", cutIcon, 'X', "Cut");
		miEditCopy = createMenuItem("Copy", copyIcon, 'C', "Copy");
		miEditPaste = createMenuItem("Paste", pasteIcon, 'V', "Paste");

		menuEdit.add(miEditCut);
		menuEdit.add(miEditCopy);
		menuEdit.add(miEditPaste);

		miToolsVersioning = createMenuItem("Version...", null, 'V', "Show version of object");
		miToolsHistory = createMenuItem("History...", null, 'H', "Show change history");
		miToolsAudit = createMenuItem("Audit...", null, 'A', "Run an audit report");
		menuTools.add(miToolsVersioning);
		menuTools.add(miToolsHistory);
		menuTools.add(miToolsAudit);

		menuView.add(miViewDebug);

		menuHelpTopics.add(new OWHelpMenuItem("Getting Started", null, 'S', "", "GettingStarted"));
		menuHelpTopics.add(new OWHelpMenuItem("Evbelix Naming Conventions", null, 'N', "",
				"EvbelixNamingConventions"));

		menuHelpTopics.add(new OWHelpMenuItem("Common Operations", null, 'O', "", "CommonOperations"));

		menuHelpTopics.addSeparator();

		menuHelpTopics.add(new OWHelpMenuItem("Class Composer", classIconSmall, 'C', "Class Composer Help",
				"ClassComposer"));
		menuHelpTopics.add(new OWHelpMenuItem("Event Composer", eventIconSmall, 'E', "Event Composer Help",
				"EventComposer"));
		menuHelpTopics.add(new OWHelpMenuItem("Text Rule Composer", ruleIconSmall, 'T', "Text Rule Composer Help",
				"TextRule"));
		menuHelpTopics.add(new OWHelpMenuItem("Graphic Rule Composer", ruleIconSmall, 'G', "Graphic Rule Composer Help",
				"CreateGraphicalRule"));
		menuHelpTopics.add(new OWHelpMenuItem("Form Composer", formIconSmall, 'F', "Form Composer Help", "FormComposer"));

		miHelpAbout = createMenuItem("About...", null, 'A', "About Evbelix OCC");
		miHelpAbout.addActionListener(new OWMethodActionAdapter(this, "helpAbout"));

		menuHelp.add(menuHelpTopics);
		menuHelp.add(miHelpAbout);

		// Internal frame control
		//
		miCascade = createMenuItem("Cascade", null, 'C', "Cascade the Composer Windows");
		miTile = createMenuItem("Tile", null, 'T', "Tile the Composer Windows");
		miCascade.addActionListener(new OWMethodActionAdapter(this, "windowCascade"));
		miTile.addActionListener(new OWMethodActionAdapter(this, "windowTile"));
		// The listener rebuilds the Window menu on every opening. The two items added here are
		// replaced then.
		menuWindow.addMenuListener(new OWMenuAdapter());
		menuWindow.add(miCascade);
		menuWindow.add(miTile);

		// Set the mnemonics
		menuFile.setMnemonic('F');
		menuWindow.setMnemonic('W');
		menuEdit.setMnemonic('E');
		menuView.setMnemonic('V');
		menuTools.setMnemonic('T');
		menuHelp.setMnemonic('H');
		menuHelpTopics.setMnemonic('T');

		menuBar.add(menuFile);
		menuBar.add(menuWindow);
		menuBar.add(menuHelp);

		this.setJMenuBar(menuBar);
	}// End initMenus

	private void loadImages() {
	}// End loadImages

	public void moreWindows() {
		Vector v = entityPane.getWindowNames();
		OWMoreWindowsDialogBox dlg = new OWMoreWindowsDialogBox(this, true, v);
		OWWindowUtils.hardCenter(dlg);
		dlg.show();

		// Only a response of 2 activates a window. Any other response leaves the desktop
		// unchanged.
		if (dlg.getResponse() == 2) {
			// Activate selected window
			int i = dlg.getSelectedRow();
			// The row index is used as a window index, so it relies on the dialog listing windows
			// in getWindowNames order.
			entityPane.activateWindow(i);
		}
	}// End moreWindows

	/**
	 * Rebuilds the Window menu each time it opens so it lists the windows open at that moment.
	 */
	public class OWMenuAdapter implements MenuListener {
		public OWMenuAdapter() {
		}// End OWMenuAdapter

		public void menuCanceled(MenuEvent e) {
		}// End menuCanceled

		public void menuDeselected(MenuEvent e) {
		}// End menuDeselected

		public void menuSelected(MenuEvent e) {
			// Clearing first keeps entries from piling up across openings. Cascade and Tile are
			// re-added above the list.
			menuWindow.removeAll();
			menuWindow.add(miCascade);
			menuWindow.add(miTile);
			menuWindow.add(new JSeparator());

			try {
				addWindowNames();
			} catch (Exception iee) {
				// Failures are shown only when trace logging is on. Otherwise the menu keeps
				// whatever was added before the failure.
				if (log.isTraceEnabled()) {
					OWDialogUtils.popExceptionDialog("Problem Getting Window Names", iee, true);
				}
			}
		}// End menuSelected

		// this method extracts classnames from keys, formats a label and
		// adds it to the windows menu

		private void addWindowNames() {
			String windowName = null;

			Vector windowNames = entityPane.getWindowNames();

			if (windowNames == null || windowNames.size() == 0) {
				return;
			}

			int size = windowNames.size();

			for (int i = 0; i < size; i++) {

				// The first MaxWindows windows (10) get their own item. At index 10 a single "More
				// Windows..." item is added, and later windows get no item.
				if (i < MaxWindows) {
					windowName = (String) windowNames.elementAt(i);

					String name = new String(windowName);

					int startIndex = name.indexOf("Composer");

					if (startIndex > -1) {
						StringBuffer sb = new StringBuffer(name);

						// drop "Composer" together with the two characters following it
						sb.replace(startIndex, startIndex + 10, "");

						// This removes "Composer" and the two characters after it. "Class Composer
						// - Foo" becomes "Class  Foo", and "Class Composer" becomes "Unnamed
						// Class", since StringBuffer.replace clamps the end to the length.
						name = sb.toString().trim();

						// No space left means only the kind remained, so the window has no name of
						// its own.
						if (name.indexOf(' ') == -1) {
							name = new String("Unnamed " + name);
						}
					}

					// Labels count from 1, so window index 0 shows as "1  ...".
					String label = new String((i + 1) + "  " + name);

					char mnemonic = 0;

					// Only the digits 1 to 9 become mnemonics. The tenth item gets 0, which
					// createMenuItem treats as none.
					if ((i + 1) < 10) {
						// convert the menu number to a char and use as a
						// menu shortcut
						mnemonic = (new Integer(i + 1)).toString().charAt(0);
					}

					javax.swing.JMenuItem menuWindowItem = createMenuItem(label, null, mnemonic, "");
					menuWindow.add(menuWindowItem);
					// The index is resolved when the item is clicked. The window order must
					// therefore not change while the menu is open.
					menuWindowItem.addActionListener(new OWMenuActionListener(i));
				} else if (i == MaxWindows) {
					// add and item that will allow user to choose from a list
					// of all the composers
					javax.swing.JMenuItem menuWindowItem = createMenuItem("More Windows...", null, 'M',
							"Choose from a list of all " + size + " windows");
					// The tooltip counts all windows, not just those past the first ten.
					menuWindowItem.addActionListener(new OWMethodActionAdapter(OWSceMainFrame.this, "moreWindows"));
					menuWindow.add(menuWindowItem);
				}// fi:
			}// end for loop
		}// End addWindowNames
	}// End OWMenuAdapter

	/**
	 * Activates a window by its position in the desktop pane's window list.
	 */
	public class OWMenuActionListener implements ActionListener {
		int windowNumber = 0;

		public OWMenuActionListener(int windowNumber) {
			super();
			this.windowNumber = windowNumber;
		}

		public void actionPerformed(ActionEvent e) {
			entityPane.activateWindow(windowNumber);
		}// End actionPerformed
	}// End OWMenuActionListener
}// End class OWSceMainFrame
