/*
 * Builds the viewer's main panel. It is a horizontally split pane with the event tree on the left
 * and the trace panel on the right, plus a File/Help menu bar. The menu's Exit item requests the
 * viewer's shutdown and then exits the process, and its About item opens a centered about box.
 * Both child panels are created together during construction. Any exception raised there is
 * printed and not rethrown, so the panel may be left without its split pane.
 */
package com.obviro.apps.eventviewer;

import com.obviro.common.guiutil.OWAboutBox;
import com.obviro.common.guiutil.OWSystemExit;
import com.obviro.common.guiutil.OWWindowUtils;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

public class OWEvwMainPanel extends JPanel 
{

    private JSplitPane Split;
    public OWEvwTreePanel treePanel;
    private OWEvwTracePanel tracePanel;

    private JMenu menuFile = null;
    private JMenu menuHelp = null;
    private JMenuItem menuFileExit = null;
    private JMenuItem menuHelpAbout = null;

    /**
     * Construction never throws: failures in initPanel are reported through OWEvwUtil and a stack
     * trace.
     */
    public OWEvwMainPanel() 
    {
        try 
        {
            initPanel();
        } 
        catch (Exception e) 
        {
            OWEvwUtil.println("Error in creating panel!\r\n");
            e.printStackTrace();        
        }
    }

    private void initPanel() throws Exception 
    {
        tracePanel = new OWEvwTracePanel();
        treePanel = new OWEvwTreePanel();
        // The true argument turns on continuous layout, so both panels redraw while the divider is
        // dragged.
        Split = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true, treePanel, tracePanel);
        setLayout(new BorderLayout());
        Split.setOneTouchExpandable(true);
        // At the preferred width of 450, a divider at 300 pixels leaves roughly 150 for the trace
        // panel.
        Split.setDividerLocation(300);
        add(Split, BorderLayout.CENTER);
    }

    public Dimension getPreferredSize() 
    {
        return new java.awt.Dimension(450, 300);
    }

    /**
     * Each call builds new menus and replaces the menu fields, so the fields always refer to the
     * most recently built bar.
     */
    private JMenuBar getMenuBar() 
    {
        JMenuBar mb = new JMenuBar();
        this.menuFile = new JMenu("File");
        this.menuHelp = new JMenu("Help");

        this.menuFileExit = new JMenuItem("Exit");
        this.menuHelpAbout = new JMenuItem("About");

        this.menuFile.add(menuFileExit);
        this.menuHelp.add(menuHelpAbout);

        mb.add(menuFile);
        mb.add(menuHelp);

        // mnemonics
        this.menuFile.setMnemonic('F');
        this.menuFileExit.setMnemonic('x');
        this.menuHelp.setMnemonic('H');
        this.menuHelpAbout.setMnemonic('A');

        // tooltips
        this.menuHelpAbout.setToolTipText("About Event Viewer");
        this.menuFileExit.setToolTipText("Exit Event Viewer");

        // listen to actions
        this.menuFileExit.addActionListener(new OWFileExitMenuAdapter());
        this.menuHelpAbout.addActionListener(new OWHelpAboutMenuAdapter());

        return mb;  
    }

    class OWHelpAboutMenuAdapter implements ActionListener 
    {
        public void actionPerformed(ActionEvent e) {
            // The about box is owned by the master frame found from this panel. It is made
            // fixed-size and centered before it is shown.
            OWAboutBox ve = new OWAboutBox(OWWindowUtils.getMasterFrame(OWEvwMainPanel.this), "Evbelix Transient Event Viewer");
            ve.setResizable(false);
            OWWindowUtils.hardCenter(ve);
            ve.show();

        }
    }  
      
    class OWFileExitMenuAdapter implements ActionListener 
    {
        public void actionPerformed(ActionEvent e) 
        {
            // Shutdown is requested first, and only then is the exit with status 0 started for
            // this panel.
            OWEvwUtil.callShutdown(OWWindowUtils.getMasterFrame(OWEvwMainPanel.this));
            OWSystemExit.OWExit(0, OWEvwMainPanel.this);
        }
    }
}
