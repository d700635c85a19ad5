package com.obviro.common.layout;

import java.awt.Graphics;
import java.awt.Insets;

import javax.swing.JPanel;

/**
 * A panel used to track the position of where it is on the container.
 *  - can either be vertical or horizontal
 */

public class OWGridTabLinePanel extends JPanel implements IOWLayoutDesignerControl
{
  public static final int HORIZONTAL = 1;
  public static final int VERTICAL   = 2;

/**
 * variables
 */
  private int lineType;		// set to horizontal or vertical
  private boolean dashed;	// set whether drawn as a dashed line
  private int ordinalPosition;
  
  /**
   * Defaults to HORIZONTAL; OWGridTabLinePanelSet.add(panel) overwrites the type and the position.
   */
  public OWGridTabLinePanel()
  {
    lineType = HORIZONTAL;
    dashed = false;
  }

/**
 * set the lineType to either HORIZONTAL or VERTICAL
 * @param lineType line is drawn either HORIZONTAL or VERTICAL (see static var in this class)
 * @param ordinalPosition position of the line in its set
 */
  public OWGridTabLinePanel(int lineType, int ordinalPosition)
  {
    this.lineType = lineType;
    this.ordinalPosition = ordinalPosition;
    dashed = false;
  }
  
  public int getOrdinalPosition()
  {
      return ordinalPosition;
  }
  
  public void setOrdinalPosition(int ordinalPosition)
  {
      this.ordinalPosition = ordinalPosition;
  }

/**
 * helper function for drawing line
 */
 	public void paint(Graphics g)
	{
	   super.paint(g);
		
		int x;
		int y;
		// Dashes repeat every 9 pixels. A width of 20 gives strokes starting at 0, 9 and 18, and
		// the last one may run past the edge.
		int dx = 5;   // length of stroke
		int dy = 4;   // length between strokes
		int xMax;
		int yMax;

		x = 0;
		y = 0;
		if(lineType == HORIZONTAL)
		{
		    if(dashed)
		    {
		      for(x = 0, y = 0, xMax = getWidth(); x <= xMax; x += (dx + dy))
			  {
			    g.drawLine(x, y, x + dx, y);
			  }
		    }
		    else
		    {
			  g.drawLine(x, y, getWidth(), y);
		    }
	    }
		else
		{
		    if(dashed)
		    {
		      for(x = 0, y = 0, yMax = getHeight(); y <= yMax; y += (dx + dy))
			  {
			    g.drawLine(x, y, x, y + dx);
			  }
		    }
		    else
		    {
			  g.drawLine(x, y, x, getHeight());
		    }
		}
	}

/**
 * set the lines dashedBoolean value to true/false
 */
  public void setDashed(boolean dashedBoolean)
  {
    dashed = dashedBoolean;
  }

/**
 * Sets Bounds of line to appropriate location
 * @param loc1 the coordinate of the specific dimension
 * @param loc2 size
 * 
 */
  public void moveLine(int loc1, int loc2)
  {
  	// The panel must already have a parent. Horizontal lines use loc1 as y and loc2 as width;
  	// vertical lines use loc1 as x and loc2 as height. Thickness is always 1 pixel.
  	Insets insets = getParent().getInsets();
      if(lineType == HORIZONTAL)
      {
		setBounds(insets.left, loc1, loc2, 1);
      }
      else
      {
		setBounds(loc1, insets.top, 1, loc2);
      }
  }

  
  public int getLineType()
  {
      return lineType;
  }
  
  public void setLineType(int lineType)
  {
      this.lineType = lineType;
  }
  
}
