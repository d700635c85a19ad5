/*
 * Runs the explorer as a workspace service. startService looks up the menu and workspace services
 * and builds a workspace frame holding a tab pane and a dock toggle button. It adds a check item
 * to the view menu, then restores size, position, visibility and dock state from preferences.
 * actionPerformed and a frame listener keep the check item, frame visibility and dock button in
 * step. stopService writes geometry, visibility and dock location back to the same preferences
 * node, so it needs startService to have run first. Other services show their panels as tabs
 * through addPanel.
 */
package com.obviro.common.client.explorer;

import com.obviro.common.client.menu.IOWMenuService;
import com.obviro.common.client.prefs.Preferences;
import com.obviro.common.client.shell.OWAbstractService;
import com.obviro.common.client.shell.OWServiceStartException;
import com.obviro.common.client.workspace.IOWWorkSpace;
import com.obviro.common.client.workspace.OWDesktopPane;
import com.obviro.common.client.workspace.OWWSFrame;
import com.obviro.common.client.workspace.OWWSFrameAdapter;
import com.obviro.common.client.workspace.OWWSFrameEvent;
import com.obviro.common.client.workspace.OWWorkSpace;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JPanel;
import javax.swing.JTabbedPane;
import javax.swing.SwingConstants;
import javax.swing.WindowConstants;

public class OWExplorer extends OWAbstractService
    implements IOWExplorer, ActionListener {

    IOWMenuService menuService;
    IOWWorkSpace workspace;
    OWWSFrame frame;
    JPanel mainPanel;
    JTabbedPane tabs;

    ImageIcon frameIcon = new ImageIcon(this.getClass().getResource(
            "images/explorer.gif"));
    /**
     * The dock and undock images are found relative to OWWorkSpace's package, not this class's.
     */
    ImageIcon dockIcon = new ImageIcon(OWWorkSpace.class.getResource(
            "images/dock.gif"));
    ImageIcon unDockIcon = new ImageIcon(OWWorkSpace.class.getResource(
            "images/undock.gif"));
    JButton dockBtn;

    JCheckBoxMenuItem viewExplorerMI;

    public String getName() {
        return IOWExplorer.SERVICE_NAME;
    }

    public void actionPerformed(ActionEvent evt) {

        if (viewExplorerMI == evt.getSource()) {
            // Unchecking the item undocks a docked frame before hiding it, so a hidden frame is
            // not left docked in the desktop.
            if (!viewExplorerMI.isSelected() && frame.isDocked()) {
                frame.unDock(workspace.getDesktop());
            }
            frame.setVisible(viewExplorerMI.isSelected());
        }

        if (evt.getSource() == this.dockBtn) {
            // docking is only available in workspace mode 1
            if (this.workspace.getMode() != 1) {
                return;
            }

            // The button toggles: a docked frame is undocked and the button then offers Dock.
            // Otherwise the frame docks on the west side and the button offers UnDock, so the icon
            // and tooltip show the next action.
            if (this.frame.isDocked()) {
                this.frame.unDock(this.workspace.getDesktop());
                this.dockBtn.setToolTipText("Dock");
                this.dockBtn.setIcon(this.dockIcon);
            }
            else {
                this.frame.dock(this.workspace.getDesktop(), OWDesktopPane.DOCK_WEST);
                this.dockBtn.setToolTipText("UnDock");
                this.dockBtn.setIcon(this.unDockIcon);
            }
        }

    }

    public void startService() throws OWServiceStartException {
        try {
            menuService = (IOWMenuService) getService("MenuService");
            workspace = (IOWWorkSpace) getService("WorkSpace");

        }
        catch (ClassNotFoundException e) {
            // Only the service lookups are guarded here; a failed lookup becomes a start exception
            // carrying the original message.
            throw new OWServiceStartException(e.getMessage());
        }

        frame = workspace.newWSFrame();
        frame.setTitle("Explorer");
        frame.setIcon(frameIcon);
        // Closing hides the frame rather than disposing it, so the same frame can be shown again
        // from the menu item.
        frame.setDefaultCloseOperation(WindowConstants.HIDE_ON_CLOSE);

        mainPanel = new JPanel(new BorderLayout());

        tabs = new JTabbedPane(SwingConstants.BOTTOM);
        // The tab pane fills the center of mainPanel and the tool strip with the dock button sits
        // north of it.
        mainPanel.add(tabs);
        frame.add(mainPanel);

        JPanel tools = new JPanel(new BorderLayout());

        dockBtn = new JButton(dockIcon);
        dockBtn.setBorder(null);
        dockBtn.addActionListener(this);
        tools.add(dockBtn, BorderLayout.WEST);
        mainPanel.add(tools, BorderLayout.NORTH);

        viewExplorerMI = new JCheckBoxMenuItem("Explorer", false);
        viewExplorerMI.addActionListener(this);
        menuService.addMenuItem("view", viewExplorerMI);

        // The listener mirrors the frame opening or closing in the view check item and disables
        // docking while the frame is external.
        frame.addWSFrameListener(new OWWSFrameAdapter() {

            public void frameClosing(OWWSFrameEvent evt) {
                viewExplorerMI.setSelected(false);
            }

            public void frameOpened(OWWSFrameEvent evt) {
                viewExplorerMI.setSelected(true);
            }

            public void frameExternalStateChanged(OWWSFrameEvent evt) {
                dockBtn.setEnabled(!frame.isExternal());

            }
        });

        // Preferences are read last because readPreferences configures the frame, the menu item
        // and the dock button, which must already exist.
        readPreferences();
    }

    private void readPreferences() {
        // stopService writes to this same node, so preferences is only non-null after
        // startService.
        preferences = Preferences.userNodeForPackage(this);
        Dimension defSize = Toolkit.getDefaultToolkit().getScreenSize();
        int width = preferences.getInt("width", 375);
        // First-run defaults are 375 wide, half the screen height tall, at the origin and visible.
        // On a 1080-pixel-high screen, for example, the height defaults to 540.
        int height = preferences.getInt("height",defSize.height/2);
        int x = preferences.getInt("x", 0);
        int y = preferences.getInt("y", 0);
        boolean visible = preferences.getBoolean("visible", true);

        frame.setLocation(x, y);
        frame.setSize(width, height);
        frame.setVisible(visible);
        viewExplorerMI.setSelected(visible);

        dockBtn.setEnabled(!frame.isExternal());

        // A stored dock location is only written when the frame was docked at the last stop. The
        // button is switched to UnDock before the frame is docked there.
        String dockLoc = preferences.get("docked", null);
        if (dockLoc != null) {
            this.dockBtn.setToolTipText("UnDock");
            this.dockBtn.setIcon(this.unDockIcon);
            frame.dock(this.workspace.getDesktop(), dockLoc);
        } else {
            this.dockBtn.setToolTipText("Dock");
            this.dockBtn.setIcon(this.dockIcon);
        }

    }


    private Preferences preferences;

    public void stopService() {
        preferences.putInt("width", frame.getSize().width);
        preferences.putInt("height", frame.getSize().height);
        preferences.putInt("x", frame.getLocation().x);
        preferences.putInt("y", frame.getLocation().y);
        preferences.putBoolean("visible", frame.isVisible());

        // An undocked frame removes the key, so the next start leaves the frame undocked.
        if (frame.isDocked()) {
            this.preferences.put("docked", frame.getDockLocation());
        }
        else {
            this.preferences.remove("docked");
        }
        try {
            // A flush failure is only printed to standard error; the service still stops.
            preferences.flush();
        }
        catch (Exception e) {
            System.err.println("Couldn't store Explorer Preferences:" +
                               e.getMessage());
        }
    }
    public void addPanel(String title, JPanel panel, Icon tabIcon, String tip) {
        tabs.addTab(title,tabIcon,panel,tip);
    }
    public void removePanel(JPanel panel) {
    }

}
