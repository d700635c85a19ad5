/*
 * Provides one square resize handle drawn around an OWComponent, placed by a direction type taken
 * from IOWRubberbandType. resync builds a rectangle that extends the component by the handle size
 * on every side. placeWidget then puts the handle at the matching edge or corner of that
 * rectangle, and setSize makes it square. The direction also selects the resize cursor and the
 * name shown by toString.
 */
package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.apps.sce.guibuilder.components.OWComponent;

import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JPanel;

public class OWGuiSizerPanel extends JPanel
  implements IOWRubberbandType
{
  public static final int DEFAULT_SIZE = 5;
  public static final Color DEFAULT_COLOR = Color.blue;

  private int widgetSize = DEFAULT_SIZE;
  /**
   * Direction name filled in by getWidgetCursor and used only in toString.
   */
  private String sizingTypeString = "???";
  private int widgetType;
  private Rectangle widgetExtents;
  private OWComponent comp;
  private Color color = Color.black;

  public OWGuiSizerPanel(OWComponent comp, int type) {
    this(comp, type, DEFAULT_SIZE);
  }

  public OWGuiSizerPanel(OWComponent comp, int type, int size) {
    this.widgetSize = size;
    this.widgetType = type;
    this.comp = comp;
    // The cursor is chosen once here from the type, which has no setter.
    setCursor(getWidgetCursor());
    enableEvents(16L);
    resync();
  }

  public void resync() {
    // Example: a component at (100, 50) sized 80 by 40, with handle size 5, gives extents at (95,
    // 45) sized 90 by 50.
    this.widgetExtents = new Rectangle(this.comp.getX() - this.widgetSize, this.comp.getY() - this.widgetSize, this.comp.getWidth() + this.widgetSize * 2, this.comp.getHeight() + this.widgetSize * 2);
    placeWidget();
    setSize(this.widgetSize, this.widgetSize);
  }

  public OWComponent getComponent() {
    return this.comp;
  }

  public void setComponent(OWComponent c)
  {
    this.comp = c;
  }

  private void placeWidget() {
    // Starts at the centre of the extents, then each direction bit present moves one axis to an
    // edge, so a type carrying both a vertical and a horizontal bit lands in a corner. With the
    // extents above and size 5, the centre is (138, 68); NORTH sets y to 45, SOUTH sets y to 90,
    // WEST sets x to 95 and EAST sets x to 180, just outside the component's right edge.
    int type = this.widgetType;
    int x = 0; int y = 0;
    x = this.widgetExtents.x + this.widgetExtents.width / 2 - this.widgetSize / 2;
    y = this.widgetExtents.y + this.widgetExtents.height / 2 - this.widgetSize / 2;
    if ((type & NORTH) != 0) {
      y = this.widgetExtents.y;
    }
    if ((type & SOUTH) != 0) {
      y = this.widgetExtents.y + (this.widgetExtents.height - this.widgetSize);
    }
    if ((type & WEST) != 0) {
      x = this.widgetExtents.x;
    }
    if ((type & EAST) != 0) {
      x = this.widgetExtents.x + (this.widgetExtents.width - this.widgetSize);
    }

    super.setLocation(x, y);
  }

  private Cursor getWidgetCursor() {
    Cursor cursor = null;
    this.sizingTypeString = "none";
    // A type that matches no case leaves the cursor null and the name none.
    switch (this.widgetType)
    {
    case EAST:
      cursor = Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR);
      this.sizingTypeString = "East";
      break;
    case NORTH:
      cursor = Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR);
      this.sizingTypeString = "North";
      break;
    case NORTHEAST:
      cursor = Cursor.getPredefinedCursor(Cursor.NE_RESIZE_CURSOR);
      this.sizingTypeString = "NorthEast";
      break;
    case NORTHWEST:
      cursor = Cursor.getPredefinedCursor(Cursor.NW_RESIZE_CURSOR);
      this.sizingTypeString = "NorthWest";
      break;
    case SOUTH:
      cursor = Cursor.getPredefinedCursor(Cursor.S_RESIZE_CURSOR);
      this.sizingTypeString = "South";
      break;
    case SOUTHEAST:
      cursor = Cursor.getPredefinedCursor(Cursor.SE_RESIZE_CURSOR);
      this.sizingTypeString = "SouthEast";
      break;
    case SOUTHWEST:
      cursor = Cursor.getPredefinedCursor(Cursor.SW_RESIZE_CURSOR);
      this.sizingTypeString = "SouthWest";
      break;
    case WEST:
      cursor = Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR);
      this.sizingTypeString = "West";
    case 3:
    case 7: } return cursor;
  }

  public Color getColor() {
    return this.color;
  }

  public void setColor(Color color)
  {
    this.color = color;
    repaint();
  }

  public int getWidgetSize() {
    return this.widgetSize;
  }

  public void setWidgetSize(int widgetSize)
  {
    // Changes only the stored size; callers run resync to move and resize the handle.
    this.widgetSize = widgetSize;
  }

  public void paint(Graphics g) {
    g.setColor(this.color);
    // Fills the handle square from its own origin in the chosen colour and draws nothing else.
    g.fillRect(0, 0, this.widgetSize, this.widgetSize);
  }

  public int getSizingType()
  {
    return this.widgetType;
  }

  public String toString() {
    StringBuffer strBuf = new StringBuffer(100);
    strBuf.append("Sizer : " + this.comp.getName());
    strBuf.append(" Type : " + getSizingType() + " ( " + this.sizingTypeString + " )");
    return strBuf.toString();
  }
}
