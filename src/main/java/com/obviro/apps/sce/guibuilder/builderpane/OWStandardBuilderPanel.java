package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.apps.sce.guibuilder.components.IOWBuilderPanelListener;
import com.obviro.apps.sce.guibuilder.components.OWBuilderPanelEvent;
import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWFormPropsComponent;
import com.obviro.common.layout.OWLayoutManager;
import com.obviro.core.metamodel.base.IOWFormLayoutProperty;

import java.awt.Dimension;
import java.awt.event.MouseEvent;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.event.ChangeEvent;

/**
 * This class represents a simple Builder panel
 */
public class OWStandardBuilderPanel extends OWBuilderPanel {

  /* Builder panel listeners */
  Vector selectionListeners = new Vector();

  /**
   * Checked only when the selector button is first created. Clearing it later does not remove an
   * existing button.
   */
  boolean isSelectable = true;

  /**
   * No layout change handling for standard panels
   * 
   * @param layoutType int layout type
   * @param props IOWFormLayoutProperty layout properties
   */
  public void changeLayout(int layoutType, IOWFormLayoutProperty props) {

  }

  /**
   * Setter for isSelectable property
   * 
   * @param isSelectable boolean is selectable
   */
  public void setSelectable(boolean isSelectable) {
    this.isSelectable = isSelectable;
  }

  /**
   * Fires a selection using this panel as the source
   * 
   * @param e MouseEvent mouse event
   */
  public void mouseReleased(MouseEvent e) {
    super.mouseReleased(e);
    // Listeners hear of a selection only when the release leaves the selection set empty.
    if (OWSelectionSet.getSelectionSet(this).getCount() == 0)
      notifyListenersOfSelection();
  }

  /**
   * Notifies listeners of selection
   */
  private void notifyListenersOfSelection() {
    Enumeration enum_ = selectionListeners.elements();
    // The same id 1 is used for selection and layout-change events; only the latter carries props.
    OWBuilderPanelEvent e = new OWBuilderPanelEvent(this, 1);
    while (enum_.hasMoreElements()) {
      IOWBuilderPanelListener l = (IOWBuilderPanelListener) enum_.nextElement();
      l.componentSelected(e);
    }
  }

  /**
   * Notifies listeners of a layout change
   * 
   * @param props IOWFormLayoutProperty new layout properties
   */
  private void notifyListenersOfLayoutChange(IOWFormLayoutProperty props) {
    Enumeration enum_ = selectionListeners.elements();
    OWBuilderPanelEvent e = new OWBuilderPanelEvent(this, 1, props);
    while (enum_.hasMoreElements()) {
      IOWBuilderPanelListener l = (IOWBuilderPanelListener) enum_.nextElement();
      l.layoutChanged(e);
    }
  }

  /**
   * Creates the builder panel and adds it to the main designer panel, at the correct location
   */
  public void panelSetup() {
    Enumeration enum_ = components.elements();
    OWFormPropsComponent formPropsComp = OWGuiBuilderUtil.getOWFormPropsComponentFromOWComponents(components);
    if (formPropsComp != null) {
      // The form-properties component is not added as a child. Unlike the referenced panel, its
      // background is not applied.
      components.remove(formPropsComp);
    }

    // If there is no name, get a unique name from the framework
    if (this.getName() == null) {
      this.setName(OWGuiBuilderUtil.getUniqueOWComponentNameByClass(this, this.getClass()));
    }

    this.initBuilderPanel();

    OWLayoutManager layoutManager = OWLayoutManager.createLayout(layoutProp);
    this.setLayout(layoutManager);
    OWPanelSelectorButton selectorButton = getSelectorButton();

    // getSelectorButton returns null when the panel is not selectable
    if (selectorButton != null) {
      this.add(selectorButton);
      selectorButton.setBounds(7, 7, 10, 10);
    }
    while (enum_.hasMoreElements()) {
      OWComponent comp = (OWComponent) enum_.nextElement();
      this.add(comp);
    }

    // This assumes createLayout returned a manager here.
    layoutManager.layoutContainer(this);
    this.validate();
    this.repaint();
    // Added last, so only layout changes after setup are forwarded to builder panel listeners.
    layoutManager.addChangeListener(this);
  }

  /**
   * Notifies listeners of the new layout properties
   * 
   * @param e javax.swing.event.ChangeEvent event
   */
  public void stateChanged(ChangeEvent e) {
    OWLayoutManager layoutManager = (OWLayoutManager) (this.getLayout());
    this.notifyListenersOfLayoutChange(layoutManager.getPropertyObject());
  }

  /**
   * Gets the selector button, creating it only when the panel is selectable
   * 
   * @return OWPanelSelectorButton selector button
   */
  public OWPanelSelectorButton getSelectorButton() {
    if (selectorButton == null && isSelectable) {
      selectorButton = new OWPanelSelectorButton();
    }

    return selectorButton;
  }

  /**
   * Adds a builder panel listener
   * 
   * @param l IOWBuilderPanelListener listener
   */
  public void addBuilderPanelListener(IOWBuilderPanelListener l) {
    // Removing first keeps each listener in the list at most once, so adding it again causes no
    // double notification.
    selectionListeners.remove(l);
    selectionListeners.add(l);
  }

  /**
   * Removes a builder panel listener
   * 
   * @param l IOWBuilderPanelListener listener
   */
  public void removeBuilderPanelListener(IOWBuilderPanelListener l) {
    selectionListeners.remove(l);
  }

  /**
   * Standard builder panel setup
   */
  protected void initBuilderPanel() {
    // The base setup runs first, so the fixed 400x250 size set below wins over any size it set.
    super.initBuilderPanel();
    int x, y;
    x = 400;
    y = 250;

    Dimension size = new Dimension(x, y);
    this.setPreferredSize(size);

  }

}
