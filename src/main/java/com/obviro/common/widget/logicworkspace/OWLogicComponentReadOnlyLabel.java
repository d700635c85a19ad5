/*
 * Shows a caption as a bordered, opaque label with a cream background and black text. It starts
 * hidden and is sized to its text. Its width is the text width, capped at maxChars widths of 'W',
 * plus 4 px; its height is the font height. A plain setText keeps the old bounds, while
 * setTextWithBounds sets the text and then resizes the label.
 */
package com.obviro.common.widget.logicworkspace;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Rectangle;

import javax.swing.JLabel;
import javax.swing.border.LineBorder;

public class OWLogicComponentReadOnlyLabel extends JLabel
{
  public static final Color DEFAULT_READONLY_LABEL_COLOR = new Color(244, 235, 205);

  public static final Color DEFAULT_READONLY_LABEL_TEXT_COLOR = Color.black;
  private IOWComponentFace parentComp = null;

  /**
   * Used only in getTextBounds to cap the width; it does not limit the text itself.
   */
  private int maxChars = 120;

  public OWLogicComponentReadOnlyLabel(String text) {
    this(text, null);
  }

  public OWLogicComponentReadOnlyLabel(String text, IOWComponentFace parentComp) {
    super(text);
    this.parentComp = parentComp;
    setFont(new Font("Arial", 1, 12));
    setHorizontalAlignment(0);
    setOpaque(true);

    setBorder(new LineBorder(DEFAULT_READONLY_LABEL_TEXT_COLOR));
    setBackground(DEFAULT_READONLY_LABEL_COLOR);
    setForeground(DEFAULT_READONLY_LABEL_TEXT_COLOR);

    setBounds(getTextBounds());
    setVisible(false);
  }

  public IOWComponentFace getParentComponent() {
    return this.parentComp;
  }

  public Rectangle getTextBounds() {
    FontMetrics fontMetrics = getFontMetrics(getFont());
    int width = 0;
    width = fontMetrics.charsWidth(getText().toCharArray(), 0, getText().length());
    int maxWidth = this.maxChars * fontMetrics.charWidth('W');
    width = width <= maxWidth ? width : maxWidth;
    // For example, if the text is 50 px wide, the bounds are 54 px wide, and the extra 4 px leave
    // room for the border.
    return new Rectangle(getX(), getY(), width + 4, fontMetrics.getHeight());
  }

  public void setMaxCharacters(int maxChars)
  {
    this.maxChars = maxChars;
  }

  public void setParentComponent(IOWComponentFace parent) {
    this.parentComp = parent;
  }

  public void setTextWithBounds(String str) {
    setText(str);
    setBounds(getTextBounds());
  }
}
