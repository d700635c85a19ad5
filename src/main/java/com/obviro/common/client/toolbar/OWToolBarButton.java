/*
 * Toolbar button that takes its behaviour and icon from an Action but never shows text.
 */
package com.obviro.common.client.toolbar;

import javax.swing.Action;
import javax.swing.JButton;
import javax.swing.border.Border;

public class OWToolBarButton extends JButton {
  Border defaultBorder;
  Border noBorder;

  public OWToolBarButton(Action a) {
    super(a);
    setText("");
  }

}
