/*
 * Draws a small name label under a builder component and keeps it there by listening for that
 * component's move and resize events. The label is a JPanel sized to the text in a 9-point Arial
 * font and centred below the component at a set gap. resync recomputes the bounds and repaints
 * whenever the component, the gap or the show flag changes.
 */
package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.apps.sce.guibuilder.components.OWComponent;

import java.awt.Color;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;

import javax.swing.JPanel;

public class OWGuiNameDisplayWidget extends JPanel
  implements ComponentListener
{
  private int displayType;
  private OWComponent comp;
  private boolean bShowNameDisplay = true;

  /**
   * Gap in pixels between the component's bottom edge and the label.
   */
  private int distance = 5;

  private static final Font font = new Font("Arial", Font.PLAIN, 9);

  public OWGuiNameDisplayWidget(int dist, OWComponent owcomp, boolean showNameDisplay, int type)
  {
    setOpaque(true);
    setFont(font);

    this.distance = dist;
    this.comp = owcomp;
    this.displayType = type;
    this.bShowNameDisplay = showNameDisplay;
    this.comp = owcomp;

    // Registering here makes the label follow the component. The constructor does not place the
    // label, so its bounds stay unset until the first move, resize or setter call.
    this.comp.addComponentListener(this);
  }

  public OWComponent getComponent()
  {
    return this.comp;
  }

  public void setComponent(OWComponent c)
  {
    this.comp.removeComponentListener(this);
    this.comp = c;
    this.comp.addComponentListener(this);
    resync();
  }

  /**
   * Skips all work while getGraphics returns null, as happens before the panel is displayable. The
   * label is centred under the component: text 30 pixels wide under an 80-pixel component sits 25
   * pixels in from its left edge, and text wider than the component gets a negative offset.
   */
  public void resync()
  {
    String displayString = this.comp.getName();
    Graphics graphics = getGraphics();
    if (graphics == null) {
      return;
    }
    graphics.setFont(font);
    FontMetrics fmetrics = graphics.getFontMetrics();

    int fontHeight = fmetrics.getHeight();
    int fontWidth = fmetrics.stringWidth(displayString);

    int x = (this.comp.getWidth() - fontWidth) / 2;

    setBounds(this.comp.getX() + x, this.comp.getY() + 
      this.comp.getHeight() + this.distance, fontWidth, fontHeight);

    repaint();
  }

  public void paint(Graphics g) {
    g.setFont(font);
    if (this.bShowNameDisplay) {
      String displayString = this.comp.getName();
      g.setColor(Color.black);
      // Draws the text with its baseline 3 pixels above the bottom of the panel.
      g.drawString(displayString, 0, getHeight() - 3);
    }
  }

  public void setShowNameDisplay(boolean bShowNameDisplay)
  {
    if (this.bShowNameDisplay != bShowNameDisplay) {
      this.bShowNameDisplay = bShowNameDisplay;
      resync();
    }
  }

  public boolean getShowNameDisplay() {
    return this.bShowNameDisplay;
  }

  public int getDistance() {
    return this.distance;
  }

  public void setDistance(int dist) {
    if (dist != this.distance) {
      this.distance = dist;
      resync();
    }
  }

  public void componentHidden(ComponentEvent ce)
  {
  }

  public void componentMoved(ComponentEvent ce) {
    resync();
  }

  public void componentResized(ComponentEvent ce) {
    resync();
  }

  public void componentShown(ComponentEvent ce)
  {
  }
}
