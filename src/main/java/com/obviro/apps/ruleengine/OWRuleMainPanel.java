/*
 * Builds the rule engine window body as a one-touch horizontal split, with the rule tree on the
 * left and the loaded-rule table panel on the right. The two panels are linked to each other
 * before the split is made. Each menu item is bound to a public handler method here, which is
 * named as a string to OWMethodActionAdapter. Shutdown ends the rule panel's engine session first,
 * then hides and disposes the master frame; Exit does that and then exits with status 0.
 */
package com.obviro.apps.ruleengine;

import com.obviro.common.guiutil.OWAboutBox;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWSystemExit;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.utility.OWHelpUtility;
import com.obviro.core.scheduler.OWScheduleClient;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.text.DateFormat;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

/**
 * This is the main menu panel of the GUI API.  It contains the splitPanel
 * which contains the tree and the JTable, and it hold the menubar and its
 * menu options.
 */
public class OWRuleMainPanel extends JPanel implements IOWRuleAppShutdownListener
{
	private JSplitPane Split;
	private OWRuleTreePanel treePanel;
	private OWRulePanel rulePanel;

	private OWScheduleClient scheduleClient = null;

	private DateFormat dateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
	private TimeZone tz = TimeZone.getDefault();
	private GregorianCalendar gregCal = new GregorianCalendar(tz);

	/**
	* The menu options for the menubar
	*/
	private JMenu menuFile			= null;
	private JMenu menuHelp			= null;
	private JMenuItem menuFileExit	= null;
	private JMenuItem menuFileReload = null;
	private JMenuItem menuHelpAbout	= null;
    private JMenuItem menuHelpHelp  = null;

    private JLabel serverTime       = null;
    private final static String RULES_PRODUCT = "Evbelix Rules Engine";
    private static final String SCHEDULER_HELP_HTML = new String("/com/obviro/common/html/rulesengine_help.html");

	/**
	 * Any exception from initPanel is shown in a dialog instead of being thrown, so the
	 * constructor always returns a panel, even if the split was never built.
	 */
	public OWRuleMainPanel()
	{
		try
		{
			initPanel();
		}
		catch (Exception ex)
		{
			OWDialogUtils.popExceptionDialog("Error Creating Panel",ex, true);
		}
	}

	private void initPanel() throws Exception
	{
        rulePanel = new OWRulePanel();
		// The tree panel receives the rule panel here, and the rule panel gets the tree back two
		// lines later, so rulePanel can call repaintTree after loads, removals and runs.
		treePanel = new OWRuleTreePanel(rulePanel);
        treePanel.setPreferredSize(new Dimension(200,200));
        rulePanel.setTreePanel(treePanel);


		Split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true, treePanel, rulePanel);

		Split.setOneTouchExpandable(true);

		this.setLayout(new BorderLayout());
		add(Split,"Center");
	}

	/**
	 * Each call builds a new menu bar and overwrites the menu fields. The empty serverTime label
	 * sits after the File and Help menus.
	 */
	private JMenuBar getMenuBar()
	{
		JMenuBar menuBar = new JMenuBar();

		menuFile		= new JMenu("File");
        menuHelp        = new JMenu("Help");


        menuFileReload  = new JMenuItem("Reload Rules");
		menuFileExit	= new JMenuItem("Exit");
		menuHelpAbout	= new JMenuItem("About...");
        menuHelpHelp    = new JMenuItem("Rules Engine");

		menuFile.add(menuFileReload);
        menuFile.add(menuFileExit);
		menuHelp.add(menuHelpHelp);
        menuHelp.add(menuHelpAbout);

        serverTime = new JLabel();

		menuBar.add(menuFile);
		menuBar.add(menuHelp);
        menuBar.add(serverTime);



		menuFile.setMnemonic('F');
		menuFileReload.setMnemonic('r');
		menuFileExit.setMnemonic('x');
		menuHelp.setMnemonic('H');
		menuHelpAbout.setMnemonic('A');
		menuHelpAbout.setToolTipText("About RuleEngine GUI API");
		menuHelpHelp.setMnemonic('S');
		menuHelpAbout.setToolTipText("RuleEngine GUI API Help");
		menuFileExit.setToolTipText("Exit RuleEngine GUI API");

		// Each string must match the name of a public no-argument handler below, exactly as
		// spelled.
		menuFileExit.addActionListener(new OWMethodActionAdapter(this, "OWFileExitMenuAdapter"));
        menuFileReload.addActionListener(new OWMethodActionAdapter(this, "OWFileReloadMenuAdapter"));
		menuHelpAbout.addActionListener(new OWMethodActionAdapter(this, "OWHelpAboutMenuAdapter"));
		menuHelpHelp.addActionListener(new OWMethodActionAdapter(this, "OWHelpMenuAdapter"));

		return menuBar;
	}

    public Dimension getPreferredSize()
    {
  	  return new java.awt.Dimension(529, 300);
    } // getPreferredSize

    /**
     * The session is ended before the frame is disposed, while the rule panel can still reach its
     * engine client. endSession ignores errors and then drops the client.
     */
    public void appShutdown()
    {
        rulePanel.endSession();
        Frame mainFrame = OWWindowUtils.getMasterFrame(this);
        mainFrame.setVisible(false);
        mainFrame.dispose();
    }

	public void OWFileExitMenuAdapter()
	{
		System.out.println("Exiting Evbelix Rule Engine");
        appShutdown();
        // This runs only after appShutdown has finished, so sessions are ended before the process
        // exits.
        OWSystemExit.OWExit(0);
	}

    public void OWFileReloadMenuAdapter()
    {
       // Rules are reloaded on the server first. If that fails, the rule panel drops its engine
       // client, shows a dialog and skips refilling the table.
       rulePanel.reload();
    }

	public void OWHelpAboutMenuAdapter()
	{
        // The dialog is parented to the master frame found from this panel, then centered and
        // shown at a fixed size.
        OWAboutBox aboutDlg = new OWAboutBox(OWWindowUtils.getMasterFrame(this),
                RULES_PRODUCT);
        aboutDlg.setResizable(false);
        OWWindowUtils.hardCenter(aboutDlg);
        aboutDlg.show();
      }

	public void OWHelpMenuAdapter()
	{
        OWHelpUtility.DisplayHelp();
	}

	/**
	 * refresh the rule tree to reflect current package structure
	 */
	public void refreshRuleTree()
	{
		treePanel.refreshTree();
	}

	/**
	 * refresh the table of loaded rules
	 */
	public void refreshTraceTable()
	{
		// The table is rebuilt from the server's loaded-rule list. If rows exist and none is
		// selected, row 0 becomes selected.
		rulePanel.fillTable();
	}
}
