/*
 * Builds a read-only view of a component set on the builder pane. panelSetup takes the
 * form-properties entry out of the inherited components collection and uses its background for the
 * panel. It then gives the panel a name if it has none, installs the layout built from layoutProp,
 * and places the selector button. Last, it adds each remaining component locked and marked
 * referenced, and lays the panel out. changeLayout and stateChanged are empty, so layout requests
 * and layout change events leave the panel as set up. The remaining fields are plain properties
 * held only for get and set.
 */
package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWFormPropsComponent;
import com.obviro.common.layout.OWLayoutManager;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;
import com.obviro.core.metamodel.base.IOWFormLayoutProperty;

import java.awt.Color;
import java.util.Enumeration;

import javax.swing.event.ChangeEvent;

/**
 * This class represents a referenced, read-only panel on the BuilderPane
 */
public class OWReferencedBuilderPanel extends OWBuilderPanel {

  /**
   * No layout for referenced panels
   * 
   * @param layoutType int
   * @param props IOWFormLayoutProperty
   */
  public void changeLayout(int layoutType, IOWFormLayoutProperty props) {
  }

  /**
   * Sets up the panel; all contained components are locked and marked as referenced
   */
  public void panelSetup() {
    // The loop at the end walks this enumeration to add the panel's components.
    Enumeration enum_ = components.elements();
    // The form-properties entry carries settings rather than a visible widget, so it is taken out
    // of the collection and only its background is applied.
    OWFormPropsComponent formPropsComp = OWGuiBuilderUtil.getOWFormPropsComponentFromOWComponents(components);
    if (formPropsComp != null) {
      components.remove(formPropsComp);
      this.setBackground(formPropsComp.getBackground());
    }

    // If there is no name, get a unique name from the framework
    if (this.getName() == null) {
      // A name that is already set is kept; only a null name is replaced.
      this.setName(OWGuiBuilderUtil.getUniqueOWComponentNameByClass(this, this.getClass()));
    }

    this.initBuilderPanel();

    // The layout may be null, which the check below allows for; Swing then places children by
    // their own bounds.
    OWLayoutManager layoutManager = OWLayoutManager.createLayout(layoutProp);

    this.setLayout(layoutManager);
    this.selectorButton = new OWPanelSelectorButton();
    this.add(selectorButton);
    // The selector button sits at a fixed 10 by 10 spot near the top-left corner, whatever layout
    // is in use.
    selectorButton.setBounds(7, 7, 10, 10);
    while (enum_.hasMoreElements()) {
      OWComponent comp = (OWComponent) enum_.nextElement();
      // Each remaining component is locked and flagged as referenced before it is added.
      comp.setLocked(true);
      comp.setReferenced(true);

      this.add(comp);
    }
    if (layoutManager != null) {
      layoutManager.layoutContainer(this);
    }
    // Validate and repaint make the added children and the new layout show on screen.
    this.validate();
    this.repaint();
  }

  /**
   * Gets the outline color
   * 
   * @return java.awt.Color
   */
  public Color getOutlineColor() {
    // The outline colour is fixed and does not depend on any panel state.
    return java.awt.Color.magenta;
  }

  /**
   * stateChanged event handler
   * 
   * @param e javax.swing.event.ChangeEvent
   */
  public void stateChanged(ChangeEvent e) {
  }

  /**
   * These string properties start as empty strings, so their getters return an empty string until
   * a setter is called.
   */
  private String helpID = "";

  private String messageID = "";

  private String themeID = "";

  private String subThemeID = "";

  private String themeCompID = "";

  private String tag = "";

  private String reserved1Tag = "";

  private String reserved2Tag = "";

  /**
   * Stays null until setComponentAttribState is called.
   */
  private IOWRTGComponentAttribState componentAttribState = null;

  public void setThemeCompID(String themeCompID) {
    this.themeCompID = themeCompID;
  }

  public String getThemeCompID() {
    return themeCompID;
  }

  public void setTag(String tag) {
    this.tag = tag;
  }

  public String getTag() {
    return tag;
  }

  public String getReserved1Tag() {
    return reserved1Tag;
  }

  public void setReserved1Tag(String reserved1Tag) {
    this.reserved1Tag = reserved1Tag;
  }

  public String getReserved2Tag() {
    return reserved2Tag;
  }

  public void setReserved2Tag(String reserved2Tag) {
    this.reserved2Tag = reserved2Tag;
  }

  public void setComponentAttribState(IOWRTGComponentAttribState state) {
    componentAttribState = state;
  }

  public IOWRTGComponentAttribState getComponentAttribState() {
    return componentAttribState;
  }

  public void setHelpID(String helpID) {
    this.helpID = helpID;
  }

  public String getHelpID() {
    return helpID;
  }

  public void setMessageID(String messageID) {
    this.messageID = messageID;
  }

  public String getMessageID() {
    return messageID;
  }

  public void setThemeID(String themeID) {
    this.themeID = themeID;
  }

  public String getThemeID() {
    return themeID;
  }

  public void setSubThemeID(String subThemeID) {
    this.subThemeID = subThemeID;
  }

  public String getSubThemeID() {
    return subThemeID;
  }
}
