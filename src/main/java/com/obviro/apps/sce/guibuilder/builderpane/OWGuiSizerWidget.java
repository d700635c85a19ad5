/*
 * Draws a small black square resize handle and positions it on an edge midpoint or corner of a
 * bounding rectangle, chosen by the TYPE_TOP, TYPE_BOTTOM, TYPE_LEFT and TYPE_RIGHT bits in its
 * type. The constructor stores the extents and type, picks the matching resize cursor from the
 * same bits, turns on mouse events, and then places the widget. The component-based constructor
 * builds that rectangle around an OWComponent and records which component the handle belongs to.
 */
package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.apps.sce.guibuilder.components.OWComponent;

import java.awt.AWTEvent;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JPanel;

public class OWGuiSizerWidget extends JPanel implements IOWRubberbandType {
	private int widgetSize;
	private int widgetType;
	private Rectangle widgetExtents;
	private OWComponent comp;

	public OWGuiSizerWidget(int size, Rectangle extents, int widgetType) {
		super();
		widgetSize = size;
		// The extents must be set before placeWidget runs, because it reads widgetExtents.
		setExtents(extents);
		this.widgetType = widgetType;
		// This follows the widgetType assignment, because getWidgetCursor switches on widgetType.
		setCursor(getWidgetCursor());
		enableEvents(AWTEvent.MOUSE_EVENT_MASK);
		placeWidget();
		setSize(widgetSize, widgetSize);
		// When the OWComponent constructor chains here, this resets comp to null first, and that
		// constructor assigns the real component afterwards.
		comp = null;
	}
	
	public OWGuiSizerWidget(int size, OWComponent comp, int widgetType) {
	   // The component bounds are grown by size on every side, so the handles sit just outside the
	   // component. For example, a 40x20 component at (100,50) with size 5 gives extents
	   // (95,45,50,30).
	   this (size, new Rectangle(comp.getX() - size, comp.getY() - size,
	                              comp.getWidth() + size * 2, comp.getHeight() + size * 2),
		      widgetType);
	   this.comp = comp;
	}
	
    public OWComponent getComponent() {
    	return this.comp;
    }

    public void setComponent(OWComponent comp) {
    	this.comp = comp;
    }
	  
	public void setExtents(Rectangle r) {
		widgetExtents = r;
	}

	public void placeWidget() {
		int type = widgetType;
		int nudgeH = 0;
		int nudgeV = 0;
		// The centre offsets default the handle to the middle of each side. With extents
		// (95,45,50,30) and size 5, integer division gives Hcenter 95+25-2=118 and Vcenter
		// 45+15-2=58.
		int Hcenter = widgetExtents.x + widgetExtents.width/2 - widgetSize/2;
		int Vcenter = widgetExtents.y + widgetExtents.height/2 - widgetSize/2;
		int y = Vcenter;
		int x = Hcenter;
		
		// Floydian code here. We take advantage of the fact that
		// OR'ing the widget type with an H type places the widget
		// on the H extremity, and OR'ing it with a V type places
		// the widget on the V extremity.

		// Set the V position
		if ((type & IOWRubberbandType.TYPE_TOP) != 0)
			y = widgetExtents.y;
		// This is tested after TYPE_TOP, so if both vertical bits are set the bottom edge wins.
		if ((type & IOWRubberbandType.TYPE_BOTTOM) != 0)
			y =widgetExtents.y + (widgetExtents.height - widgetSize);
		  
		// Set the H position
		if ((type & IOWRubberbandType.TYPE_LEFT) != 0)
			x = widgetExtents.x;
		// With extents (95,45,50,30) and size 5, a right handle gets x=95+50-5=140, which puts it
		// flush inside the right edge.
		if ((type & IOWRubberbandType.TYPE_RIGHT) != 0)
			x =widgetExtents.x + (widgetExtents.width - widgetSize);
		
		setLocation(x, y);
	 }

	public Cursor getWidgetCursor() {
		Cursor c = null;
		
		switch(widgetType) {
			case (IOWRubberbandType.TYPE_TOP):
			c = Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR);
				break;
			case (IOWRubberbandType.TYPE_TOP | IOWRubberbandType.TYPE_RIGHT):
				c = Cursor.getPredefinedCursor(Cursor.NE_RESIZE_CURSOR);
				break;
			case (IOWRubberbandType.TYPE_RIGHT):
				c = Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR);
				break;
			case (IOWRubberbandType.TYPE_BOTTOM | IOWRubberbandType.TYPE_RIGHT):
				c = Cursor.getPredefinedCursor(Cursor.SE_RESIZE_CURSOR);
				break;
			case (IOWRubberbandType.TYPE_BOTTOM):
				c = Cursor.getPredefinedCursor(Cursor.S_RESIZE_CURSOR);
				break;
			case (IOWRubberbandType.TYPE_LEFT):
				c = Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR);
				break;
			case (IOWRubberbandType.TYPE_LEFT | IOWRubberbandType.TYPE_TOP):
				c = Cursor.getPredefinedCursor(Cursor.NW_RESIZE_CURSOR);
				break;
			case (IOWRubberbandType.TYPE_LEFT | IOWRubberbandType.TYPE_BOTTOM):
				c = Cursor.getPredefinedCursor(Cursor.SW_RESIZE_CURSOR);
				break;
		}
		// Any type value that isn't one of the eight listed side or corner combinations leaves c
		// as null.
		return c;
	}

	  /**
	   * The whole widget area is filled black, and super.paint is not called.
	   */
	  public void paint(Graphics g) {
	    g.setColor(Color.black);
	    g.fillRect(0, 0, widgetSize, widgetSize);
	  }

	public int getSizingType() {
		return widgetType;
	}
}
