/*
 * Declares what every component face exposes: display, highlight and border colors, an optional
 * icon image, a highlight flag, a name, an editable label with its text color, a separate
 * read-only label with its own colors, text and visibility, and tooltip text. Each property has a
 * getter and a matching setter, so a display controller that takes IOWComponentFace arguments can
 * change a face's colors, icon and labels through this type alone.
 */
package com.obviro.common.widget.logicworkspace;

import java.awt.Color;
import java.awt.Image;

/**
 * The interface that all component faces should implement.
 */
public interface IOWComponentFace
{
  // Display Characteristics 
  public Image getIconImage();

  public Color getDisplayColor();

  public Color getHighlightColor();

  public Color getBorderColor();
  
  public void setIconImage(Image iconImage);
  
  public void setDisplayColor(Color displayColor);
  
  public void setHighlightColor(Color highlightColor);
  
  public void setBorderColor(Color borderColor);

  // Booleans
  public boolean isHighlighted();
  
  public void setIsHighlighted(boolean isHighlighted);
  
  /**
   * Read through this name but written through setIsDisplayingIconImage below, so search for both
   * names when tracing the icon flag.
   */
  public boolean isDisplayIconImage();
  
  public void setIsDisplayingIconImage(boolean toggle);

  // Component Label Characteristics
  public String getName();
  
  public String getLabelText();

  public void labelChanged(String text);

  /**
   * Returns the label component itself, while getLabelText returns only its text.
   */
  public OWLogicComponentLabel getLabel();
  
  public boolean isLabelEditable();
  
  public boolean isLabelVisible();
  
  public void setIsLabelEditable(boolean isEditable);

  public void setIsLabelVisible(boolean isVisible);

  public void setName(String name);
  
  public void setLabelText(String labelText);
  
  public void setLabel(OWLogicComponentLabel label);

  public Color getLabelTextColor();
  
  public void setLabelTextColor(Color labelTextColor);


  // Read Only Label Characteristics
  public OWLogicComponentReadOnlyLabel getReadOnlyLabel();

  /**
   * The read-only label keeps its own colors, set apart from the editable label's text color.
   */
  public Color getReadOnlyLabelColor();
  
  public Color getReadOnlyLabelTextColor();

  public String getReadOnlyLabelText();
  
  public boolean isReadOnlyLabelVisible();

  public void setReadOnlyLabel(OWLogicComponentReadOnlyLabel readOnlyLabel);

  public void setReadOnlyLabelColor(Color readOnlyLabelColor);
  
  public void setReadOnlyLabelTextColor(Color readOnlyLabelTextColor);
  
  public void setReadOnlyLabelText(String readOnlyLabelText); 

  public void setIsReadOnlyLabelVisible(boolean isVisible);
  
  /**
  * set default value for the component face's tooltip
  */
  public void setToolTipText(String toolTipText);
  /**
   * get the tooltip value
   */
  public String getToolTipText();
  
  


}
