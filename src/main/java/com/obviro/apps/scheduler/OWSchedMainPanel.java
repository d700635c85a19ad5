/*
 * Lays out a horizontal split with the scheduler tree panel on the left and the rule panel on the
 * right. The two panels are wired to each other, and a menu bar above them holds a server time
 * label. Nothing is refreshed until setScheduleClient supplies a client; it then starts a Swing
 * timer that reads the server time into that label every 18 seconds. Import and export dialogs are
 * added to the master frame's desktop pane, registered with the main window handle, and selected.
 * The *Menu and *ScheduledItem methods reach those actions by method name through
 * OWMethodActionAdapter.
 */
package com.obviro.apps.scheduler;

import com.obviro.apps.management.IOWMainWindowHandle;
import com.obviro.apps.management.OWMainWindowHandler;
import com.obviro.common.guiutil.OWAboutBox;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWMethodActionAdapter;
import com.obviro.common.guiutil.OWSystemExit;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.core.scheduler.OWScheduleClient;
import com.obviro.core.scheduler.OWScheduleException;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.DateFormat;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.TimeZone;

import javax.swing.Icon;
import javax.swing.JDesktopPane;
import javax.swing.JLabel;
import javax.swing.JLayeredPane;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSplitPane;
import javax.swing.Timer;

/**
 * Main panel for the Scheduler User Interface. It shows the scheduler tree beside the rule panel,
 * with the server time displayed above them.
 * 
 */
public class OWSchedMainPanel extends JPanel implements IOWSchedDefs
{
	
    private JSplitPane Split;
    public OWSchedTreePanel treePanel;
    public OWSchedRulePanel rulePanel;
    /**
     * Stays null until setScheduleClient runs. showServerTime dereferences it, which is why the
     * timer and the first label update are only started there.
     */
    private OWScheduleClient scheduleClient = null;
    /**
     * Created in setScheduleClient and stopped in fileExit.
     */
    private Timer timer = null;
    /**
     * Its calendar is replaced by gregCal in setScheduleClient, so times are shown in the default
     * time zone read when the panel was created.
     */
    private DateFormat dateFormat
            = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
    private TimeZone tz = TimeZone.getDefault();
    private GregorianCalendar gregCal = new GregorianCalendar(tz);
    private JMenu menuFile = null;
    private JMenu menuView = null;
    private JMenu menuHelp = null;
    private JMenu menuFileImport = null;
    private JMenu menuFileExport = null;
    private JMenuItem menuFileExit = null;
    private JMenuItem menuFileImportSchedule = null;
    private JMenuItem menuFileExportRule = null;
    private JMenuItem menuFileExportEvent = null;
    private JMenuItem menuFileExportSchedule = null;
    private JMenuItem menuViewFilter = null;
    private JMenuItem menuHelpAbout = null;
    private JMenuItem menuHelpHelp = null;
    private Icon iconSchedRule = null;
    private Icon iconSchedEvent = null;
    private Icon iconAllSched = null;
    /**
     * Created by getMenuBar; showServerTime writes each reading into it.
     */
    private JLabel serverTime = null;
    
    private JDesktopPane desktop = null;

    /**
     * Any exception from initPanel is reported in a dialog instead of being thrown, so a caller
     * can still get a panel that is only partly built.
     */
    public OWSchedMainPanel()
    {
        try
        {
            initPanel();
        }
        catch (Exception e)
        {
        	// report errors creating the panel
            OWDialogUtils.popExceptionDialog("Error Creating Panel", e, true);
        }
    }

    // initialize the panel's layout and controls
    private void initPanel() throws Exception
    {

        // The rule panel is built first because the tree panel's constructor takes it; the back
        // reference is set afterwards so each panel can reach the other.
        rulePanel = new OWSchedRulePanel();
        treePanel = new OWSchedTreePanel(rulePanel);
        rulePanel.setTreePanel(treePanel);
        // minimum tree panel size of 200 x 200 pixels
        treePanel.setMinimumSize(new Dimension(200,200));
        // add the tree and rule panels to a split for side-by-side view
        Split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true, treePanel, rulePanel);
        // allow the split to be expanded or collapsed with one click
        Split.setOneTouchExpandable(true);
        // set the main panel's layout to BorderLayout
        setLayout(new BorderLayout());
        // add split to the central area of the panel
        add(Split, BorderLayout.CENTER);
        // set menu to the top area of the panel
        add(getMenuBar(), BorderLayout.NORTH);
    }

    
    /**
     * A null icon, a null tooltip or a mnemonic of zero or less leaves that property at its
     * default; the text is placed to the right of the icon.
     */
    private JMenuItem createMenuItem
            (String label, Icon icon, int mnemonic, String toolTipText)
    {
        JMenuItem item = new JMenuItem();
        item.setText(label);
        if (icon != null)
            item.setIcon(icon);
        if (mnemonic > 0)
            item.setMnemonic(mnemonic);
        if (toolTipText != null)
            item.setToolTipText(toolTipText);
        item.setHorizontalTextPosition(JMenuItem.RIGHT);
        return item;
    }
    
    // create the menu bar holding the server time label
    private JMenuBar getMenuBar()
    {
        JMenuBar menuBar = new JMenuBar();
        serverTime = new JLabel();
        menuBar.add(serverTime);
        return menuBar;
    }

    /**
     * Returns null until setScheduleClient has been called.
     */
    Timer getTimer ()
    {
    		return timer;
    }
    
    public void importSchedule()
    {
        OWSchedImportDialog dialog = null;

        dialog = new OWSchedImportDialog(OWMain.getDBAPI(), rulePanel);
        try
        {
            // PALETTE_LAYER keeps the internal dialog above frames on the desktop's default layer;
            // registering it lets the main window handle track it. Any failure is only printed, so
            // the dialog may not appear.
            OWWindowUtils.getMasterFrame(this, null).getDesktopPane().add(dialog, JLayeredPane.PALETTE_LAYER);
        	
        		IOWMainWindowHandle desktopHandler = OWMainWindowHandler.getMainWindowHandle(this);
        		desktopHandler.register(dialog);

          	dialog.toFront();
            // The dialog opens 100 pixels right of the rule panel's x position and 200 pixels
            // down.
            dialog.setLocation(rulePanel.getX() + 100, 200);
            dialog.setVisible(true);
            dialog.setSelected(true);
        } catch(Exception po) {po.printStackTrace();}
    }

    /**
     * Maps each type code to the dialog's second constructor argument: 4 gives 7, 5 gives 8 and 6
     * gives 9. For example, exportEvent passes 5, so the dialog is built with 8. It is then shown
     * the same way as in importSchedule.
     */
    private void exportSchedule(int type)
    {
        OWSchedExportDialog dialog = null;
        Frame masterFrame = OWWindowUtils.getMasterFrame(this);
        switch (type)
        {
            case 4:
                dialog = new OWSchedExportDialog(OWMain.getDBAPI(),
                        7,
                        masterFrame,
                        "Export...", true, rulePanel);
                break;
            case 5:
                dialog = new OWSchedExportDialog(OWMain.getDBAPI(),
                        8,
                        masterFrame,
                        "Export...", true,
                        rulePanel);
                break;
            case 6:
                dialog = new OWSchedExportDialog(OWMain.getDBAPI(),
                        9,
                        masterFrame,
                        "Export...", true, rulePanel);
                break;
        }
        try
        {
            OWWindowUtils.getMasterFrame(this, null).getDesktopPane().add(dialog, JLayeredPane.PALETTE_LAYER);
        	
        		IOWMainWindowHandle desktopHandler = OWMainWindowHandler.getMainWindowHandle(this);
        		desktopHandler.register(dialog);

          	dialog.toFront();
            dialog.setLocation(rulePanel.getX() + 100, 200);
            dialog.setVisible(true);
            dialog.setSelected(true);
          } catch(Exception po) {po.printStackTrace();}    	
    }

    /**
     * A fixed size of 825 by 300, whatever the panel contains.
     */
    public Dimension getPreferredSize()
    {
        return new Dimension(825, 300);
    }

    /* Set the ScheduleClient variable */
    public void setScheduleClient(OWScheduleClient scheduleClient)
    {
        // The calendar and leniency are set before the timer starts, so the first tick already
        // formats with gregCal.
        dateFormat.setCalendar(gregCal);
        dateFormat.setLenient(true);
        this.scheduleClient = scheduleClient;
        // 3 * 6 * 1000 = 18000 ms, so the label refreshes every 18 seconds. Each call creates and
        // starts a new timer.
        timer = new Timer(3 * 6 * 1000, new OWTimerListener());
        timer.start();

        rulePanel.setScheduleClient(scheduleClient);
        if (rulePanel != null)
        {
            // Updates the label at once rather than leaving it blank until the first tick.
            showServerTime();
        }
    }

    /**
     * Shows the server time in the menu bar label.
     */
    public void showServerTime()
    {
        // Starts as the local current time. If getServerTime fails with anything other than
        // OWScheduleException, that local time is shown instead.
        Date serverDate = new Date();
        String sTimeLabel = "";
        try
        {
            serverDate.setTime(scheduleClient.getServerTime());
            sTimeLabel = dateFormat.format(serverDate);
        }
        catch (OWScheduleException e)
        {
            // After this dialog sTimeLabel is still empty, so the label reads only the prefix.
            OWDialogUtils.popExceptionDialog("Error Getting Server Time", e, true);
        }
        catch (Exception e)
        {
            sTimeLabel = dateFormat.format(serverDate);
        }
        serverTime.setText("Server Time: " + sTimeLabel);
    }

    public void importScheduledItem()
    {
    	// Runs importSchedule by name through the adapter rather than calling it directly.
    	OWMethodActionAdapter methodAdapter = new OWMethodActionAdapter(this, "importSchedule");
    	methodAdapter.invoke();
    }


	public void exportRule()
	{
        // Type code 4; see exportSchedule(int) for how it maps to the dialog.
        exportSchedule(4);
	}

	public void exportEvent()
	{
        exportSchedule(5);
	}

	public void exportSchedule()
	{
        exportSchedule(6);
	}

	/**
	 * Shutdown is requested first, then the timer is stopped so no refresh runs during exit, and
	 * then the process exits with status 0.
	 */
	public void fileExit()
	{
        OWSchedUtil.callShutdown(OWWindowUtils.getMasterFrame(this));
        timer.stop();
        OWSystemExit.OWExit(0, this);
	}

	public void viewFilter()
	{
	}

	public void showAbout()
	{
		// The about box is not resizable, is centred, and is opened with show().
		OWAboutBox dialog = new OWAboutBox (OWWindowUtils.getMasterFrame(this), SCHEDULE_PRODUCT);
		dialog.setResizable(false);
		OWWindowUtils.hardCenter(dialog);
		dialog.show();
	}

	public void exportScheduledItem()
	{
    	// Reaches the no-argument exportSchedule, which passes type code 6.
    	OWMethodActionAdapter methodAdapter = new OWMethodActionAdapter(this, "exportSchedule");
    	methodAdapter.invoke();
	}


	public void exportRuleMenu()
	{
    	OWMethodActionAdapter methodAdapter = new OWMethodActionAdapter(this, "exportRule");
    	methodAdapter.invoke();
	}


	public void exportEventMenu()
	{
    	OWMethodActionAdapter methodAdapter = new OWMethodActionAdapter(this, "exportEvent");
    	methodAdapter.invoke();
	}


	public void viewFilterMenu()
	{
    	OWMethodActionAdapter methodAdapter = new OWMethodActionAdapter(this, "viewFilter");
    	methodAdapter.invoke();
	}


	
	
	/**
	 * A Swing Timer fires on the event dispatch thread, so showServerTime can update the label
	 * directly.
	 */
	class OWTimerListener implements ActionListener 
    { 
        public void actionPerformed(ActionEvent evt)
        {
          if (rulePanel != null)
          { showServerTime(); }
        }
    }
}
