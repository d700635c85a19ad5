/*
 * Supplies the single alert manager, which builds modal workspace dialogs holding an optional icon
 * and a centered text label. buildDialog fills, sizes and centers each dialog; showMessage and
 * showError then hand display to SwingUtilities.invokeLater so they return at once, while
 * showConfirm shows its dialog directly and returns the value from showDialog. showError
 * substitutes a bundled error icon when none is given and beeps. Dialogs come from
 * OWWorkSpace.getWorkSpace(), so the workspace must exist before any alert is raised.
 */
package com.obviro.common.client.workspace;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.Icon;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

public class OWAlertManager implements IOWAlertManager {

  private static OWAlertManager singleton;

  /**
   * Loaded from a path relative to this class's package when the class is initialised.
   */
  public static ImageIcon defaultErrorIcon = new ImageIcon(OWAlertManager.class.
      getResource("images/error32.gif"));

  private OWAlertManager() {
  }

  public static IOWAlertManager getCurrentAlertManager() {
    // Created lazily on the first call, then the same instance is returned every time.
    if (singleton == null) {
      singleton = new OWAlertManager();
    }
    return singleton;
  }

  public void showMessage(Icon icon,
                          String title,
                          String message) {

    final OWWSDialog dialog = OWWorkSpace.getWorkSpace().newModalDialog(100, 300, IOWWorkSpace.OK);
    buildDialog(dialog, icon, title, message);
    // Display is deferred so the caller is not held up by the dialog; the message is fully built
    // before this runs.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        dialog.showDialog();
      }
    });
  }

  public void showError(Icon icon, String title,
                        String message, Throwable ex) {
    final OWWSDialog dialog = OWWorkSpace.getWorkSpace().newModalDialog(300, 100, IOWWorkSpace.OK);
    buildDialog(dialog, (icon != null) ? icon : defaultErrorIcon, title, message);
    Toolkit.getDefaultToolkit().beep();
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        dialog.showDialog();
      }
    });
  }

  public int showConfirm(Icon icon,
                         String title,
                         String message,
                         int buttons) {

    OWWSDialog dialog = OWWorkSpace.getWorkSpace().newModalDialog(100, 300, buttons);
    buildDialog(dialog, icon, title, message);
    // Unlike the other two methods, the result is returned to the caller as showDialog produces
    // it, with CANCEL when no result was stored.
    return dialog.showDialog();
  }

  private void buildDialog(JDialog dialog,
                           Icon icon,
                           String title,
                           String message) {
    dialog.setTitle(title);
    // A null icon simply leaves out the icon label, so the text takes the whole dialog.
    if (icon != null) {
      JLabel icoL = new JLabel(icon);
      icoL.setBorder(new EmptyBorder(15, 15, 15, 15));
      dialog.getContentPane().add(icoL, BorderLayout.WEST);
    }
    JLabel txtL = new JLabel(message);
    txtL.setHorizontalAlignment(SwingConstants.CENTER);
    txtL.setVerticalAlignment(SwingConstants.CENTER);
    dialog.getContentPane().add(txtL);

    dialog.pack();
    // Pads the packed size by 15 pixels each way; a dialog packed to 200 by 80 ends up 215 by 95.
    dialog.setSize(dialog.getWidth() + 15,
                   dialog.getHeight() + 15);
    OWWorkSpace.getWorkSpace().centerWindow(dialog);
  }

  /**
   * Handles an OK button and a details toggle: a source carrying the "OK" client property closes
   * the dialog, any other source shows or hides the details component and resizes the dialog.
   */
  private class MyActionListener implements ActionListener {
    JDialog dialog;
    JComponent detailsComp;
    boolean hideDetails = true;
    Dimension hideSize;
    Dimension openSize;

    public MyActionListener(JDialog dialog,
                            JComponent detailsComp) {
      this.dialog = dialog;
      this.detailsComp = detailsComp;
      // The size at construction is taken as the collapsed size the dialog returns to whenever
      // details are hidden.
      hideSize = this.dialog.getSize();
    }

    public void actionPerformed(ActionEvent ae) {
      if (((JComponent)ae.getSource()).getClientProperty("OK") != null) {
        dialog.dispose();
      } else {
        hideDetails = !hideDetails;
        if (hideDetails) {
          detailsComp.setVisible(false);
          dialog.getHeight();
          // Remembers the expanded size, including any user resize, so the next expansion restores
          // it.
          openSize = dialog.getSize();
          dialog.setSize(hideSize);
          dialog.setResizable(false);
        } else {
          detailsComp.setVisible(true);
          dialog.getHeight();
          if (openSize == null) {
            // First expansion doubles the collapsed size; a 300 by 100 dialog opens to 600 by 200.
            openSize = new Dimension(hideSize.width * 2, hideSize.height * 2);
          }
          dialog.setSize(openSize);
          dialog.setResizable(true);

        }
      }
    }

  }
}
