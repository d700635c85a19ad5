/*
 * Provides the output service: a workspace frame holding a bottom-tabbed pane whose first tab
 * shows appended text, plus dock and clear buttons and a View menu check item. startService must
 * run first. It looks up the menu and workspace services, builds the frame and its controls, then
 * restores size, position, visibility and dock location from preferences. actionPerformed handles
 * the check item and both buttons, and a frame listener keeps the check item and button enablement
 * in step with the frame. stopService writes the same preferences back, and text from append
 * reaches the inner panel on the Swing event thread.
 */
package com.obviro.common.client.output;

import com.obviro.common.client.menu.IOWMenuService;
import com.obviro.common.client.prefs.Preferences;
import com.obviro.common.client.shell.OWAbstractService;
import com.obviro.common.client.shell.OWServiceStartException;
import com.obviro.common.client.shell.OWShell;
import com.obviro.common.client.statusbar.IOWStatusBarManager;
import com.obviro.common.client.workspace.IOWWorkSpace;
import com.obviro.common.client.workspace.OWDesktopPane;
import com.obviro.common.client.workspace.OWWSFrame;
import com.obviro.common.client.workspace.OWWSFrameAdapter;
import com.obviro.common.client.workspace.OWWSFrameEvent;
import com.obviro.common.client.workspace.OWWorkSpace;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTabbedPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.text.AttributeSet;
import javax.swing.text.SimpleAttributeSet;
import javax.swing.text.StyleConstants;

import org.apache.log4j.Logger;

public class OWOutputManager extends OWAbstractService implements IOWOutputManager, ActionListener {

    private static Logger log = Logger.getLogger(OWOutputManager.class);

    IOWMenuService menuService;
    IOWWorkSpace workspace;
    IOWStatusBarManager StatusBarManager;

    OutputPanel outputPanel;
    OWWSFrame frame;
    JPanel mainPanel;
    JTabbedPane tabs;
    JCheckBoxMenuItem viewOutputMI;

    ImageIcon frameIcon = new ImageIcon(getClass().getResource("images/output.gif"));
    ImageIcon dockIcon = new ImageIcon(OWWorkSpace.class.getResource("images/dock.gif"));
    ImageIcon unDockIcon = new ImageIcon(OWWorkSpace.class.getResource("images/undock.gif"));
    ImageIcon clearIcon = new ImageIcon(OWWorkSpace.class.getResource("images/clear.gif"));
    JButton dockBtn;
    JButton clearBtn;

    private Preferences preferences;

    public String getName() {
        return SERVICE_NAME;
    }

    /**
     * Dispatches by event source identity; the check item, dock button and clear button each
     * register this object as their listener in startService.
     */
    public void actionPerformed(ActionEvent evt) {
        Object source = evt.getSource();
        if(source == null) return;

        if(source == viewOutputMI) {
            // When the check item is cleared while the frame is docked, the frame is undocked from
            // the desktop first and then hidden.
            if(!viewOutputMI.isSelected() && frame.isDocked()) {
                frame.unDock(workspace.getDesktop());
            }
            frame.setVisible(viewOutputMI.isSelected());
        } else if(source == dockBtn) {
            // The dock button toggles docking only when workspace.getMode() returns 1; in any
            // other mode it does nothing. Each toggle swaps the tooltip and icon so they offer the
            // opposite action.
            if(workspace.getMode()==1) {
                if(frame.isDocked()) {
                    frame.unDock(workspace.getDesktop());
                    dockBtn.setToolTipText("Dock");
                    dockBtn.setIcon(dockIcon);
                } else {
                    // A toggle from the button always docks to the south, while a location
                    // restored from preferences may be any stored value.
                    frame.dock(workspace.getDesktop(), OWDesktopPane.DOCK_SOUTH);
                    dockBtn.setToolTipText("UnDock");
                    dockBtn.setIcon(unDockIcon);
                }
            }
        } else if(source == clearBtn) {
            outputPanel.localClear();
        }
    }

    /**
     * Must run before any other method here, since the frame, panels, buttons and check item are
     * all created in it. A missing service class is rethrown as OWServiceStartException carrying
     * only the original message.
     */
    public void startService() throws OWServiceStartException {
        try {
            menuService = (IOWMenuService)getService("MenuService");
            workspace = (IOWWorkSpace)getService("WorkSpace");
            // This service is fetched through the shell singleton rather than the inherited
            // getService.
            StatusBarManager = (IOWStatusBarManager)OWShell.getShell().getService("StatusBarManager");
        } catch (ClassNotFoundException cnfe) {
            throw new OWServiceStartException(cnfe.getMessage());
        }
        frame = workspace.newWSFrame();
        frame.setTitle("Output");
        frame.setIcon(frameIcon);
        // Closing only hides the frame, so the same frame and its text can be shown again from the
        // View menu.
        frame.setDefaultCloseOperation(JInternalFrame.HIDE_ON_CLOSE);
        mainPanel = new JPanel(new BorderLayout());
        tabs = new JTabbedPane(JTabbedPane.BOTTOM);
        mainPanel.add(tabs);
        frame.add(mainPanel);
        // Put the buttons for dock/clear in a row
        JPanel panel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0,0));
        dockBtn = new JButton(dockIcon);
        dockBtn.setBorder(null);
        dockBtn.addActionListener(this);
        clearBtn = new JButton(clearIcon);
        clearBtn.setBorder(null);
        clearBtn.addActionListener(this);
        panel.setBorder(null);;
        panel.add(dockBtn);
        panel.add(clearBtn);
        // Add buttons in north of main panel
        mainPanel.add(panel, BorderLayout.NORTH);
        // The Console output panel
        outputPanel = new OutputPanel();
        // Added first, so it sits at tab index 0, the index append selects when bringing output to
        // the front.
        tabs.add("Output", outputPanel);
        // Starts unchecked; readPreferences later sets it to the stored visibility.
        viewOutputMI = new JCheckBoxMenuItem("Output", false);
        viewOutputMI.addActionListener(this);
        menuService.addMenuItem("view", viewOutputMI);

        // Keeps the View check item matching the frame's open state, and disables both buttons
        // while the frame is external.
        frame.addWSFrameListener(new OWWSFrameAdapter(){
            public void frameClosing(OWWSFrameEvent evt) {viewOutputMI.setSelected(false);}
            public void frameOpened(OWWSFrameEvent evt){viewOutputMI.setSelected(true);}
            public void frameExternalStateChanged(OWWSFrameEvent evt){
                dockBtn.setEnabled(!frame.isExternal());
                clearBtn.setEnabled(!frame.isExternal());
            }
        });
        // Runs last because it configures the frame, check item and buttons created above.
        readPreferences();
    }

    /**
     * Defaults scale with the screen. On 1920x1080 the frame is 960x360 at x=960-25=935 and
     * y=1080-360-125=595: half the width, a third of the height, near the bottom.
     */
    private void readPreferences() {
        preferences = Preferences.userNodeForPackage(this);
        Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
        int width = preferences.getInt("width", screenSize.width/2);
        int height = preferences.getInt("height", screenSize.height/3);
        int x = preferences.getInt("x", (screenSize.width/2) - 25);
        int y = preferences.getInt("y",(screenSize.height-(screenSize.height/3)) - 125);
        boolean visible = preferences.getBoolean("visible", true);
        frame.setLocation(x,y);
        frame.setSize(width,height);
        frame.setVisible(visible);
        viewOutputMI.setSelected(visible);
        dockBtn.setEnabled(!frame.isExternal());
        clearBtn.setEnabled(!frame.isExternal());
        // A stored dock location means the frame was docked at the last stop, and it is passed
        // straight to dock. Without it the frame stays floating, with the Dock tooltip and icon.
        String docked = preferences.get("docked", null);
        clearBtn.setToolTipText("Clear Output");
        if(docked!=null) {
            dockBtn.setToolTipText("UnDock");
            dockBtn.setIcon(unDockIcon);
            frame.dock(workspace.getDesktop(), docked);
        } else {
            dockBtn.setToolTipText("Dock");
            dockBtn.setIcon(dockIcon);
        }

    }

    /**
     * Assumes startService ran, since preferences is only assigned in readPreferences. The docked
     * key is removed when the frame is undocked, so the next start leaves the frame floating.
     */
    public void stopService() {
        preferences.putInt("width", frame.getSize().width);
        preferences.putInt("height", frame.getSize().height);
        preferences.putInt("x", (int)frame.getLocation().getX());
        preferences.putInt("y", (int)frame.getLocation().getY());
        preferences.putBoolean("visible", frame.isVisible());
        if(frame.isDocked())preferences.put("docked", frame.getDockLocation());
        else preferences.remove("docked");
        // A failed flush is only logged, so stopping does not fail when preferences cannot be
        // stored.
        try {
            preferences.flush();
        } catch(Exception e) {
            log.error("Couldn't store Outut Preferences:", e);
        }
    }

    public void clear() {}
    public void append(String text) { append(text, false);}
    /**
     * Text goes to the output panel with no attribute set. bringToFront also raises the frame and
     * selects the Output tab.
     */
    public void append(String text, boolean bringToFront) {
        outputPanel.append(text, null);
        if(bringToFront) {
            frame.toFront();
            tabs.setSelectedIndex(0);
        }
    }
    public void addOutputPanel(String title, JComponent panel) {}

    /**
     * Wraps a read-only text area, coloured like the control background, in a scroll pane filling
     * the panel.
     */
    public class OutputPanel extends JPanel {
        JTextArea textArea = new JTextArea(8,100);
        JScrollPane scrollPane;
        SimpleAttributeSet normalSet;

        public OutputPanel() {
            super(new BorderLayout());

            textArea.setEditable(false);
            textArea.setBackground(UIManager.getColor("control"));
            textArea.getDocument().putProperty("stream", null);
            scrollPane = new JScrollPane(textArea);
            add(scrollPane);
            // Setup Styles
            normalSet = new SimpleAttributeSet();
            StyleConstants.setFontFamily(normalSet, "Monospaced");
            StyleConstants.setFontSize(normalSet, 12);
        }

        public void clear() {

        }
        /**
         * Used by the clear button; it empties the text and resets the preferred row count to the
         * starting 8.
         */
        private void localClear() {
            textArea.setText("");
            textArea.setRows(8);
        }

        /**
         * The update is queued on the Swing event thread, so callers on any thread are served and
         * the text appears in the order the calls were made.
         */
        public void append(final String text, AttributeSet set) {
            SwingUtilities.invokeLater(new Runnable() {
                public void run() {
                    String s = text;
                    textArea.append(s);
                    // Ensures each call ends a line: "abc" is stored as "abc\n", while "abc\n" is
                    // kept unchanged.
                    if(!s.endsWith("\n"))textArea.append("\n");
                    // Setting the row count to the line count makes the preferred height follow
                    // the content. The scroll bar is then moved to its maximum so the newest line
                    // is in view.
                    textArea.setRows(textArea.getLineCount());
                    scrollPane.getVerticalScrollBar().setValue(scrollPane.getVerticalScrollBar().getMaximum());
                }
            });
        }
    }
}
