/*
 * Shows an information message in the SCE desktop, either as a JOptionPane internal dialog with
 * the given icon or as an OWInternalMessageFrame centred in the entity workspace, chosen by the
 * system property evbelix.sce.showdialogicons. The constructor only stores the parent, the texts
 * and the icon; all the display work happens in run, so whoever runs this Runnable decides which
 * thread shows the message.
 */
package com.obviro.apps.sce.framework;

import com.obviro.common.guiutil.OWInternalMessageFrame;

import java.awt.Dimension;

import javax.swing.Icon;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JLayeredPane;
import javax.swing.JOptionPane;

public class OWMessageDialogThread implements Runnable {
    JComponent parentComp = null;
    Icon messageIcon = null;
    /**
     * Replaced in the constructor, which throws NullPointerException for a null message or title
     * because it copies them with new String.
     */
    String frameMessage = new String();
    String frameTitle = new String();

    public OWMessageDialogThread(JComponent parentComp,
                                 String frameMessage,
                                 String frameTitle,
                                 Icon messageIcon) {
        this.parentComp = parentComp;
        this.frameMessage = new String(frameMessage);
        this.frameTitle = new String(frameTitle);
        this.messageIcon = messageIcon;
    }

    public void run() {
        String showIcon = System.getProperty("evbelix.sce.showdialogicons");
        // Unset, or "true" in any case with spaces trimmed, gives the option pane; any other value
        // gives the internal frame.
        if ((showIcon == null) || (showIcon.trim().equalsIgnoreCase("true"))) {
            JOptionPane.showInternalMessageDialog(parentComp,
                                                  frameMessage, frameTitle,
                                                  JOptionPane.INFORMATION_MESSAGE,
                                                  messageIcon);
        } else {
            OWSceUtility.getSCEMainFrame(parentComp);
            // The frame is added to the main frame's entity workspace at the modal layer, so it
            // sits above normal internal frames.
            JDesktopPane entityWorkspace = OWSceMainFrame.getEntityWorkspace();
            OWInternalMessageFrame workingFrame =
                new OWInternalMessageFrame(frameMessage, frameTitle);

            // Add working frame to desktop and get size of desktop
            entityWorkspace.add(workingFrame, JLayeredPane.MODAL_LAYER);
            // Read after the frame is added, then used to centre the fixed 400x100 frame: a
            // 1000x600 workspace gives x 300 and y 250.
            Dimension workspaceSize = entityWorkspace.getSize();

            // Reshape the internal working frame
            workingFrame.reshape((int) (workspaceSize.getWidth() / 2.0 - 200.0),
                                 (int) (workspaceSize.getHeight() / 2.0 - 50.0),
                                 400, 100);

            try {
                // A refused selection is printed and ignored; the frame stays on the desktop.
                workingFrame.setSelected(true);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
    }
}
