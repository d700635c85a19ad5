/*
 * Mouse listener that, whenever the pointer enters its component, copies that component's status
 * text to the shell's status bar service, which is looked up once when the listener is built.
 */
package com.obviro.apps.occ.classes;

import com.obviro.common.client.shell.OWShell;
import com.obviro.common.client.statusbar.IOWStatusBarManager;

import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

public class OWStatusMouseMotionAdapter extends MouseAdapter
{

    IOWStatusComponent comp;

    IOWStatusBarManager StatusBarManager;

    public OWStatusMouseMotionAdapter(IOWStatusComponent comp1)
    {
        comp = comp1;
        try {
            // If the service lookup throws, the trace is printed and the manager field stays null.
            StatusBarManager = (IOWStatusBarManager) OWShell.getShell().getService("StatusBarManager");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void mouseEntered(MouseEvent e)
    {
        StatusBarManager.setStatusText(comp.getStatusText());
    }
}
