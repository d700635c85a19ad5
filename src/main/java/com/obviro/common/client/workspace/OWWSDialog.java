/*
 * Dialog owned by the workspace main frame that hands a result back through its content pane.
 * dispose(int) stores the result under DIALOG_RESULT before closing, and showDialog reads it once
 * show returns, giving CANCEL when none was stored. A chosen focus component gets focus when the
 * window opens.
 */
package com.obviro.common.client.workspace;

import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JComponent;
import javax.swing.JDialog;

public class OWWSDialog extends JDialog {

  JComponent focusComp;

  public OWWSDialog() {
    this(false);
  }

  public OWWSDialog(boolean modal) {
    super(OWWorkSpace.getWorkSpace().getMainFrame(), modal);
    addWindowListener(new WindowAdapter() {

                      public void windowOpened(WindowEvent e) {
                        if (focusComp != null) {
                          OWWSDialog.this.focusComp.requestFocus();
                        }
                      }
                    }
                    );
  }

  public int showDialog() {
    // For a modal dialog this blocks until the dialog closes, so the result below is already set.
    show();
    Integer res = (Integer)((JComponent)getContentPane()).getClientProperty(IOWWorkSpace.DIALOG_RESULT);
    return (res != null) ? res.intValue() : IOWWorkSpace.CANCEL;
  }

  public void setFocusComponent(JComponent cmp) {
    focusComp = cmp;
    // If the dialog is already showing, the window-opened listener will not fire again, so focus
    // is requested immediately.
    if (isVisible()) {
      focusComp.requestFocus();
    }
  }

  public void dispose(int result) {
    ((JComponent)getContentPane()).putClientProperty(IOWWorkSpace.DIALOG_RESULT,
        new Integer(result));
    super.dispose();
  }
}
