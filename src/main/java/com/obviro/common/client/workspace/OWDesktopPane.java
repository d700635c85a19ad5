/*
 * Hosts a desktop pane for workspace components, with optional docking areas on the west and
 * south. With nothing docked the desktop fills the panel's center. Docking west wraps a west panel
 * and the desktop in a horizontal split; docking south puts a south panel under a vertical split
 * whose top is the west split when present, or the desktop otherwise. Removing the last component
 * from a docking area takes its split apart and puts back whichever of the other split or the
 * desktop remains, and undocked components return to the desktop.
 */
package com.obviro.common.client.workspace;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.util.ArrayList;

import javax.swing.JDesktopPane;
import javax.swing.JPanel;
import javax.swing.JSplitPane;

public class OWDesktopPane extends JPanel {

  /**
   * Only these two values are accepted by addDockComp; any other string makes it throw.
   */
  public static String DOCK_WEST = "WEST";

  public static String DOCK_SOUTH = "SOUTH";

  private JDesktopPane desktop;

  private ArrayList westComps;

  private JPanel west;

  private JSplitPane westSplit;


  private ArrayList southComps;

  private JPanel south;

  private JSplitPane southSplit;

  public OWDesktopPane() {
    init();
  }

  private void init() {
    setLayout(new BorderLayout());

    desktop = new JDesktopPane();
    desktop.setBackground(Color.gray);
    add(desktop, BorderLayout.CENTER);
  }

  public void addDesktopComp(OWWSComponent cmp,
                             Object constraint) {
    if (constraint == null) {
      // Frames are added through their internal frame, so the desktop holds the internal frame,
      // not the wrapper.
      if (cmp instanceof OWWSFrame) {
        desktop.add(((OWWSFrame)cmp).getInternalFrame());
      } else {
        desktop.add(cmp);
      }
    } else {
      if (cmp instanceof OWWSFrame) {
        desktop.add(((OWWSFrame)cmp).getInternalFrame(), constraint);
      } else {
        desktop.add(cmp, constraint);
      }
    }

  }

  public void addDockComp(OWWSComponent cmp,
                          String constraint) {
    // The component leaves the desktop first, so it is never in both the desktop and a dock panel.
    removeDesktopComp(cmp);

    // Fixes the preferred size at the current size so the docked panel and split start at the
    // component's floating size.
    cmp.setPreferredSize(cmp.getSize());
    if (constraint.equals(DOCK_WEST)) {
      dockWest(cmp);
    } else if (constraint.equals(DOCK_SOUTH)) {
      dockSouth(cmp);
    } else {
      throw new RuntimeException("Constraint: " + constraint + " not valid!");
    }
    revalidate();
    repaint();
  }

  private void removeDockCompWest(OWWSComponent cmp) {
    west.remove(cmp);
    if (west.countComponents() == 0) {
      west = null;
      westSplit.setLeftComponent(null);
      westSplit.setRightComponent(null);
      // With a south split present the desktop goes back as its top; otherwise it returns straight
      // into this panel.
      if (southSplit != null) {
        southSplit.setTopComponent(desktop);
      } else {
        this.remove(westSplit);
        this.add(desktop);
      }
      westSplit = null;
    }
  }

  private void removeDockCompSouth(OWWSComponent cmp) {
    south.remove(cmp);
    if (south.countComponents() == 0) {
      south = null;
      southSplit.setTopComponent(null);
      southSplit.setBottomComponent(null);
      this.remove(southSplit);
      if (westSplit != null) {
        this.add(westSplit);
      } else {
        this.add(desktop);
      }
      southSplit = null;
    }
  }

  public void removeDockComp(OWWSComponent cmp) {
    // The component's parent decides which dock it leaves; one in neither panel skips straight to
    // being put back on the desktop.
    if ((west != null) && (cmp.getParent() == west)) {
      removeDockCompWest(cmp);
    } else if ((south != null) && (cmp.getParent() == south)) {
      removeDockCompSouth(cmp);
    }
    revalidate();
    repaint();
    // Cleared before re-adding so the component is treated as an ordinary, undocked desktop member
    // again.
    cmp.setDocked(false);
    cmp.setExternal(false);
    addDesktopComp(cmp, null);
    revalidate();
    repaint();
  }

  public void removeAllFromDesktop() {
    desktop.removeAll();
  }

  public void removeDesktopComp(OWWSComponent cmp) {
    if (cmp instanceof OWWSFrame) {
      desktop.remove(((OWWSFrame)cmp).getInternalFrame());
    } else {
      desktop.remove(cmp);
    }
  }

  public Dimension getDesktopSize() {
    return desktop.getSize();
  }

  private void dockWest(OWWSComponent cmp) {
    cmp.setDocked(true);
    if (westComps == null) {
      westComps = new ArrayList();
    }

    // The west split is made once, on the first docked component; later components go into the
    // existing west panel.
    if (west == null) { //first comp
      west = new JPanel(new BorderLayout());
      west.add(cmp);
      westSplit = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT, true);
      westSplit.setDividerSize(4);
      westSplit.setLeftComponent(west);
      westSplit.setRightComponent(desktop);
    } else {
      west.add(cmp);
    }
    // If a south split already exists, the west split becomes its top so both docking areas stay
    // nested.
    if (southSplit == null) {
      add(westSplit, BorderLayout.CENTER);
    } else {
      southSplit.setTopComponent(westSplit);
      add(southSplit, BorderLayout.CENTER);
    }
  }

  private void dockSouth(OWWSComponent cmp) {
    cmp.setDocked(true);
    if (southComps == null) {
      southComps = new ArrayList();
    }

    if (south == null) { //first comp
      south = new JPanel(new BorderLayout());
      south.add(cmp);
      southSplit = new JSplitPane(JSplitPane.VERTICAL_SPLIT, true);
      southSplit.setDividerSize(4);
      southSplit.setBottomComponent(south);
      // An existing west split, which already holds the desktop, goes above the south panel;
      // otherwise the desktop does.
      if (westSplit != null) {
        southSplit.setTopComponent(westSplit);
      } else {
        southSplit.setTopComponent(desktop);
      }
    } else {
      south.add(cmp);
    }
    add(southSplit, BorderLayout.CENTER);
    // Gives the south panel the component's height; a 600 pixel high panel with a 150 pixel
    // component puts the divider at 450.
    southSplit.setDividerLocation(getHeight() - cmp.getHeight());
  }
}
