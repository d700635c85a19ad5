/*
 * Action listener that clicks a button on behalf of an action. If the given button sits inside an
 * IOWLaunchableFrame whose focus owner is an enabled JButton, that focused button is clicked
 * instead. Otherwise, including when there is no such frame, the given button is clicked.
 */
package com.obviro.common.guiutil;

import com.obviro.common.widget.components.formlauncher.IOWLaunchableFrame;

import java.awt.Component;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JButton;
import javax.swing.SwingUtilities;

public class OWButtonClicker
  implements ActionListener
{
  JButton button = null;

  public OWButtonClicker(JButton button)
  {
    this.button = button;
  }

  public void actionPerformed(ActionEvent e)
  {
    IOWLaunchableFrame form = (IOWLaunchableFrame) SwingUtilities.
        getAncestorOfClass(IOWLaunchableFrame.class, button);
    if (form != null)
    {
      Component focused = SwingUtilities.
          findFocusOwner((Component) form);
      if (focused != null &&
          focused instanceof JButton &&
          focused.isEnabled())
      {
        ( (JButton) focused).doClick();
        return;
      }
    }
    button.doClick();
  }

}
