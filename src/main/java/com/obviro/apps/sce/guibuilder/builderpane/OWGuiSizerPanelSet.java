/*
 * Groups the eight resize handles for one OWComponent and applies colour, size, listener,
 * visibility and container changes to all of them together. The constructor creates the four
 * corner handles, then the four edge handles, and positions them. It does not add them to any
 * container or attach listeners. Callers use addSizers to place the handles and startListening to
 * make them active and visible, and stopListening or removeSizers to undo that.
 */
package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.apps.sce.guibuilder.components.OWComponent;

import java.awt.Color;
import java.awt.Container;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Iterator;
import java.util.Vector;

public class OWGuiSizerPanelSet
  implements IOWRubberbandType
{
  private static final int GUI_SIZER_SIZE = 5;
  Vector panels;
  MouseListener mouseListener;
  /**
   * Optional; the handles get motion events only if this is set before startListening.
   */
  MouseMotionListener mouseMotionListener = null;
  OWComponent comp;

  public OWGuiSizerPanelSet(OWComponent comp, MouseListener listener) {
    this.comp = comp;
    this.mouseListener = listener;
    this.panels = new Vector(10);
    addPanels();
    resync();
  }

  public OWGuiSizerPanelSet(OWComponent comp) {
    this(comp, null);
  }

  public void setListener(MouseListener listener)
  {
    this.mouseListener = listener;
  }

  public void setMotionListener(MouseMotionListener listener) {
    this.mouseMotionListener = listener;
  }

  private void addPanels() {
    addPanel(new OWGuiSizerPanel(this.comp, NORTHEAST, GUI_SIZER_SIZE));
    addPanel(new OWGuiSizerPanel(this.comp, SOUTHEAST, GUI_SIZER_SIZE));
    addPanel(new OWGuiSizerPanel(this.comp, SOUTHWEST, GUI_SIZER_SIZE));
    addPanel(new OWGuiSizerPanel(this.comp, NORTHWEST, GUI_SIZER_SIZE));
    addPanel(new OWGuiSizerPanel(this.comp, NORTH, GUI_SIZER_SIZE));

    addPanel(new OWGuiSizerPanel(this.comp, SOUTH, GUI_SIZER_SIZE));
    addPanel(new OWGuiSizerPanel(this.comp, WEST, GUI_SIZER_SIZE));
    addPanel(new OWGuiSizerPanel(this.comp, EAST, GUI_SIZER_SIZE));
  }

  private void addPanel(OWGuiSizerPanel panel) {
    this.panels.add(panel);
  }

  public void setColor(Color c) {
    for (Iterator i = this.panels.iterator(); i.hasNext();) {
      OWGuiSizerPanel panel = (OWGuiSizerPanel)i.next();
      panel.setColor(c);
    }
    // Each handle repaints in setColor, and the resync that follows repositions all handles around
    // the component's current bounds.
    resync();
  }

  public void setSize(int newSize)
  {
    for (Iterator i = this.panels.iterator(); i.hasNext();) {
      OWGuiSizerPanel panel = (OWGuiSizerPanel)i.next();
      panel.setWidgetSize(newSize);
    }
    // setWidgetSize alone does not reposition, so the resync here moves and resizes every handle
    // to the new size.
    resync();
  }

  public void startListening() {
    startListening(this.mouseListener);
  }

  /**
   * Stores the given listener first, then removes and re-adds it on each handle, so repeated calls
   * leave it attached at most once per handle. The motion listener is handled the same way, but
   * only when it is set.
   */
  public void startListening(MouseListener mouseListener) {
    setListener(mouseListener);

    for (Iterator i = this.panels.iterator(); i.hasNext(); ) {
      OWGuiSizerPanel panel = (OWGuiSizerPanel)i.next();
      panel.removeMouseListener(this.mouseListener);
      panel.addMouseListener(this.mouseListener);
      if (this.mouseMotionListener != null) {
        panel.removeMouseMotionListener(this.mouseMotionListener);
        panel.addMouseMotionListener(this.mouseMotionListener);
      }

      panel.setVisible(true);
    }
  }

  public void stopListening()
  {
    // Detaches the stored listeners and hides each handle; the handles stay in their container
    // until removeSizers is called.
    for (Iterator i = this.panels.iterator(); i.hasNext();) {
      OWGuiSizerPanel panel = (OWGuiSizerPanel)i.next();
      panel.removeMouseListener(this.mouseListener);
      if (this.mouseMotionListener != null) {
        panel.removeMouseMotionListener(this.mouseMotionListener);
      }
      panel.setVisible(false);
    }
  }

  public void resync() {
    for (Iterator i = this.panels.iterator(); i.hasNext(); ) {
      OWGuiSizerPanel panel = (OWGuiSizerPanel)i.next();
      panel.resync();
    }
  }

  /**
   * Handles are positioned from the component's own x and y, which are relative to its parent. The
   * container passed should share that coordinate space for the handles to line up.
   */
  public void addSizers(Container container) {
    for (Iterator i = this.panels.iterator(); i.hasNext();) {
      OWGuiSizerPanel panel = (OWGuiSizerPanel)i.next();
      container.add(panel);
    }
  }

  public void removeSizers(Container container) {
    for (Iterator i = this.panels.iterator(); i.hasNext();) {
      OWGuiSizerPanel panel = (OWGuiSizerPanel)i.next();
      container.remove(panel);
    }
  }

  public OWComponent getComponent() {
    return this.comp;
  }

  public void setComponent(OWComponent c)
  {
    this.comp = c;
  }

  public String toString() {
    StringBuffer strBuf = new StringBuffer(100);
    strBuf.append("Sizer Set: " + this.comp.getName());
    return strBuf.toString();
  }
}
