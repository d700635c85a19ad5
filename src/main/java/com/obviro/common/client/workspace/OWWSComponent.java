/*
 * Base for workspace components that can live either inside a container or alone in an external
 * window. setExternal moves the component between the two, and while it is external, size,
 * location and visibility calls go to the window, not the component. dock and unDock forward to an
 * OWDesktopPane and do nothing for external components. The docked and external flags are plain
 * state that OWDesktopPane also sets.
 */
package com.obviro.common.client.workspace;

import java.awt.Dimension;
import java.awt.Point;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JWindow;

public abstract class OWWSComponent extends JComponent {

  /**
   * Shared owner frame for every external window this class creates.
   */
  static JFrame main_frame = new JFrame();

  protected String dockLocation = null;

  protected boolean docked_flag = false;

  protected boolean external_flag = false;

  /**
   * True until the first setExternal call, which is forced through even when the requested state
   * already holds.
   */
  protected boolean init = true;

  protected ExternalWindow extWindow;

  public synchronized void dispose() {
    if (isExternal()) {
      extWindow.dispose();
      extWindow = null;
    } else {
      if (getParent() != null) {
        getParent().remove(this);
      }
    }
  }

  public synchronized void setExternal(boolean b) {
    boolean wasExternal = external_flag;
    if (isExternal() == b && !init) {
      return;
    } else {
      external_flag = b;
    }
    // The component's own size is read through super, before the flag change redirects getSize to
    // the window.
    Dimension preSize = super.getSize();
    Point loc = new Point(0, 0);
    // Leaving external mode keeps the window's position and takes the component out of the window
    // before that window is disposed.
    if (wasExternal) {
      loc = extWindow.getLocation();
      //First remove external from Container
      getParent().remove(this);
      extWindow.setVisible(false);
      extWindow.dispose();
    }
    //Now move the component into its external window
    if (external_flag) {
      if (extWindow == null) {
        extWindow = new ExternalWindow();
      }
      extWindow.setVisible(false);
      extWindow.setSize(preSize);
      // The component becomes the window's whole content, sized to what it had inside its
      // container.
      extWindow.setContentPane(this);
    }
    // Goes through the overridden setLocation, so it positions the window when now external and
    // the component otherwise; a newly external component lands at the origin.
    setLocation(loc);
    init = false;
  }

  public synchronized void setVisible(boolean b) {
    if (isExternal()) {
      extWindow.setVisible(b);
    } else {
      super.setVisible(b);
    }
  }

  public boolean isVisible() {
    if (isExternal()) {
      return extWindow.isVisible();
    } else {
      return super.isVisible();
    }
  }

  public synchronized void setSize(int w,
                                   int h) {
    if (isExternal()) {
      extWindow.setSize(w, h);
    } else {
      super.setSize(w, h);
    }
  }

  public Dimension getSize() {
    if (isExternal()) {
      return extWindow.getSize();
    } else {
      return super.getSize();
    }
  }

  public synchronized void setLocation(int w,
                                       int h) {
    if (isExternal()) {
      extWindow.setLocation(w, h);
    } else {
      super.setLocation(w, h);
    }
  }

  public Point getLocation() {
    if (isExternal()) {
      return extWindow.getLocation();
    } else {
      return super.getLocation();
    }
  }

  public void unDock(OWDesktopPane desktop) {
    // External components are ignored here, since docking only applies to components shown inside
    // the desktop.
    if (!isExternal()) {
      dockLocation = null;
      desktop.removeDockComp(this);
    }
  }

  public void dock(OWDesktopPane desktop,
                   String loc) {
    if (!isExternal()) {
      dockLocation = loc;
      desktop.addDockComp(this, dockLocation);
    }
  }

  public String getDockLocation() {
    return dockLocation;
  }

  public boolean isDocked() {
    return docked_flag;
  }

  public void setDocked(boolean b) {
    docked_flag = b;
  }

  public boolean isExternal() {
    return external_flag;
  }

  class ExternalWindow extends JWindow {
    public ExternalWindow() {
      super(main_frame);
    }

  }
}
