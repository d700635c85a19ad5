/*
 * Explorer service contract: callers add and remove JPanels shown as tabs. SERVICE_NAME is the
 * value the implementation returns from getName.
 */
package com.obviro.common.client.explorer;

import com.obviro.common.client.shell.IOWService;

import javax.swing.Icon;
import javax.swing.JPanel;

public interface IOWExplorer  extends IOWService{
    public static final String SERVICE_NAME = "Explorer";

    public void addPanel (String title, JPanel panel, Icon tabIcon, String componentTip);

    public void removePanel(JPanel panel);
}
