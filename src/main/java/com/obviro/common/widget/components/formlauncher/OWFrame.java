/*
 * Top-level Swing window that hosts one runtime form as the first child of its content pane and
 * exposes it through the launchable-frame model. Closing is left to window listeners because the
 * default close operation does nothing. Maximizing means sizing to the screen less fixed top and
 * bottom margins and then centering. Selection is a plain flag, not window focus.
 */
package com.obviro.common.widget.components.formlauncher;

import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.common.guiutil.OWWindowUtils;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.interfaces.IOWFormPanel;
import com.obviro.runtime.IOWRuntimeForm;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.event.WindowListener;
import java.beans.PropertyVetoException;

import javax.swing.JFrame;
import javax.swing.WindowConstants;

import org.apache.log4j.Logger;

public class OWFrame extends JFrame
  implements IOWLaunchableFrameModel {
  private static final Logger log = Logger.getLogger(OWFrame.class);
  private static int NORTH_BORDER_SIZE = 30;
  private static int SOUTH_BORDER_SIZE = 30;
  private boolean editMode = false;
  private boolean newForm = false;
  private boolean selected;
  private Dimension maximumSize;

  public OWFrame() {
    super();


    this.selected = true;

    // For example, a 1920x1080 screen gives a cap of 1920x1020, with the 30-pixel north and south
    // margins taken off the height.
    Dimension d = this.getToolkit().getScreenSize();
    this.maximumSize = new Dimension(d.width, d.height - NORTH_BORDER_SIZE - SOUTH_BORDER_SIZE);

    // A close request leaves the frame open unless a listener added through addListener hides or
    // disposes it.
    this.setDefaultCloseOperation(WindowConstants.DO_NOTHING_ON_CLOSE);
  }

  public void addListener(Object listener)
  {
    if (listener instanceof WindowListener) {
      WindowListener wl = (WindowListener)listener;
      // Removing first keeps one registration per listener, so adding the same listener twice does
      // not deliver each event twice.
      this.removeWindowListener(wl); //be sure it is not the same one...
      this.addWindowListener(wl);
    }
  }

  public void removeListener(Object listener)
  {
    if (listener instanceof WindowListener) {
      this.removeWindowListener((WindowListener)listener);
    }
  }

  public void setModal(boolean modal)
  {
  }

  public boolean isModal()
  {
    return false;
  }

  /**
   * Only the child at index 0 is checked; the result is null when the pane is empty or that child
   * is not a runtime form.
   */
  public IOWRuntimeForm getPanel()
  {
    Container pane = this.getContentPane();
    if (pane.getComponentCount() > 0) {
      Component comp = pane.getComponent(0);
      if (comp instanceof IOWRuntimeForm) {
        return (IOWRuntimeForm)comp;
      }
    }
    return null;
  }

  public IOWFormPanel getFormPanel()
  {
    Container pane = this.getContentPane();
    if (pane.getComponentCount() > 0) {
      Component comp = pane.getComponent(0);
      if (comp instanceof IOWFormPanel) {
        return (IOWFormPanel)comp;
      }
    }
    return null;

  }

  public void setEditMode(boolean val)
  {
    editMode = val;
  }

  public void setNewForm(boolean val)
  {
    newForm = val;
  }

  public boolean isFrameSelected()
  {
    return selected;
  }

  public void setFrameSelected(boolean b) throws Exception
  {
    if (log.isTraceEnabled()) log.trace("OWFrame:setSelected()- Value: " + b);
    selected = b;
    return;
  }

  public void finalize()
  {
    if (log.isTraceEnabled()) log.trace("OWFrame:finalize()- <ENTER>");
  }

  public Dimension getMaximumSize()
  {
    return maximumSize;
  }

  /**
   * False leaves the size unchanged; true applies the capped size and centers the frame, then
   * validates and repaints so the new layout shows.
   */
  public void setMaximum(boolean b)
    throws PropertyVetoException
  {

    if (b) {
      setSize(new Dimension(maximumSize));
      OWWindowUtils.hardCenter(this);
      this.validate();
      this.repaint();
    }
  }

  public void setIconImage(OWImageInfo iconInfo)
  {
    this.setIconImage(OWImageUtils.getImageIconFromImageInfo(iconInfo).getImage());
  }

}
