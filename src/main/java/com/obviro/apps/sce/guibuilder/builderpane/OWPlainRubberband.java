/*
 * Draws a rectangular outline, solid or dashed, in XOR mode on a borrowed Graphics, so drawing the
 * same rectangle twice erases it. A drag works in three steps: startRubberbandDrag draws the band;
 * each updateRubberband erases the previous band, recomputes extents from originalExtents plus the
 * mouse delta, and draws again; stopRubberbandDrag erases the last band. fixExtents turns negative
 * widths or heights from dragging past the opposite edge into a normal rectangle. getDragExtents
 * gives the area inside the band.
 */
package com.obviro.apps.sce.guibuilder.builderpane;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Rectangle;

import javax.swing.JComponent;

public class OWPlainRubberband implements IOWRubberband, IOWRubberbandType {

	private static final Color RUBBERBAND_COLOR = new Color(50, 20, 128);
	public static final int SOLID_LINE_STYLE = 1;
	public static final int DASHED_LINE_STYLE = 2;

	// The color to XOR the rubber band with to get the desired results.
	private Color color = RUBBERBAND_COLOR;

	Graphics g = null;

	Rectangle extents = null;

	Rectangle originalExtents = null;

	/**
	 * The band thickness also sets how far the extents lie outside the tracked component, and
	 * getDragExtents strips it off again.
	 */
	int bandWidth = -1;

	int oldX;

	int oldY;

	/**
	 * The drag point is the mouse position when the drag starts. Deltas are always measured from
	 * it and applied to originalExtents, so sizes never accumulate across updates.
	 */
	int dragPointX = -1;

	int dragPointY = -1;
	int dragType = -1;
	private int dashWidth = 5;
	private int spaceWidth = 5;
	private int bandStyle = SOLID_LINE_STYLE;

	public OWPlainRubberband(Graphics srcG, Rectangle e, int w, int style) {
		g = srcG;
		bandStyle = style;
		bandWidth = w;
		// Both rectangles are copies: extents changes during the drag, while originalExtents stays
		// as the fixed base.
		extents = new Rectangle(e);
		originalExtents = new Rectangle(e);
	}
	
	public OWPlainRubberband(Graphics srcG, Rectangle e, int w) {
		this(srcG, e, w, SOLID_LINE_STYLE);
	}
	
	public OWPlainRubberband(Graphics srcG, JComponent srcComponent, int w) {
		this(srcG, srcComponent, w, SOLID_LINE_STYLE);
	}

	public OWPlainRubberband(Graphics srcG, JComponent srcComponent, int w, int style) {
		// The component bounds are grown by w on every side, so the band is drawn just outside the
		// component.
		this(srcG, new Rectangle((srcComponent.getX() - w), (srcComponent.getY() - w),
			(srcComponent.getWidth() + w*2), (srcComponent.getHeight() + w*2)), w, style);
	}

	public void startRubberbandDrag(int x, int y, int dragType) {
		oldX = -1;
		oldY = -1;
		dragPointX = x;
		dragPointY = y;
		this.dragType = dragType;
		redrawRubberband(fixExtents(extents));
	}

	public void stopRubberbandDrag() {
		redrawRubberband(fixExtents(extents));
	}

	public void updateRubberband(int x, int y) {
	   // Calculate the delta
	   int deltaX = (x - dragPointX);
	   int deltaY = (y - dragPointY);

	   // This erases the band drawn last, because XOR-drawing the same rectangle again restores
	   // the pixels.
	   redrawRubberband(fixExtents(extents));
	   
	   // Set the V position
	   if (((dragType & IOWRubberbandType.TYPE_TOP) == IOWRubberbandType.TYPE_TOP)) {
		   // For a TOP and LEFT drag with original extents (10,10,100,50), starting at (10,10) and
		   // moving to (30,5): deltaY=-5 gives y=5 and height=55, and deltaX=20 gives x=30 and
		   // width=80.
		   extents.y = originalExtents.y + deltaY;
		   extents.height = originalExtents.height - deltaY;
	   }
	   
	   // Set the H position
	   if (((dragType & IOWRubberbandType.TYPE_LEFT) == IOWRubberbandType.TYPE_LEFT)) {
		   extents.x = originalExtents.x + deltaX;
		   extents.width = originalExtents.width - deltaX;
	   }
	   if (((dragType & IOWRubberbandType.TYPE_RIGHT) == IOWRubberbandType.TYPE_RIGHT)) {
		   extents.width = originalExtents.width + deltaX; 
	   }
	   if (((dragType & IOWRubberbandType.TYPE_BOTTOM) == IOWRubberbandType.TYPE_BOTTOM)) {
		   extents.height = originalExtents.height + deltaY; 
	   }
	   
	   // When every TYPE_ALL bit is present, the size goes back to the original, so only position
	   // changes made by the TOP and LEFT branches remain.
	   if (((dragType & IOWRubberbandType.TYPE_ALL) == IOWRubberbandType.TYPE_ALL)) {
		   extents.height = originalExtents.height;
		   extents.width = originalExtents.width;
	   }

	   redrawRubberband(fixExtents(extents));
	}

	public Color getColor() {
		return color;
	}

	public void setColor(Color c) {
		color = c;
	}
	
	public void drawBand() {
		// This draws the unmoved original band once, and a second call erases it.
		redrawRubberband(fixExtents(originalExtents));
	}
	
	public void redrawRubberband(Rectangle extent) {
		int drawWidth = extent.width;
		int drawHeight = extent.height;
		int x = extent.x;
		int y = extent.y;
		int dummy;

		// XOR mode with white as the paint colour swaps white pixels and pixels of the band
		// colour, which is what lets a redraw erase the band.
		g.setXORMode(color);
		g.setColor(Color.white);
		if (bandStyle == DASHED_LINE_STYLE) {
			// Draw top and bottom dashed lines.
			for (int currentX = x; currentX < (drawWidth + x); currentX+= dashWidth + spaceWidth) {
				if ((currentX + dashWidth) > (drawWidth + x))
					dummy = ((drawWidth + x) - currentX);
				else
					dummy = dashWidth;
				g.fillRect(currentX, y, dummy, bandWidth);
				g.fillRect(currentX, (y + drawHeight) - bandWidth, dummy, bandWidth);
			}
			// Draw the left and right dashed lines.
			for (int currentY = y; currentY < (drawHeight - bandWidth*2 + y); currentY+= dashWidth + spaceWidth) {
				if ((currentY + dashWidth) > ((drawHeight - bandWidth*2) + y))
					dummy = (((drawHeight - bandWidth*2) + y) - currentY);
				else
					dummy = dashWidth;
				g.fillRect(x, (currentY + bandWidth), bandWidth, dummy);
				g.fillRect((x + drawWidth) - bandWidth, (currentY + bandWidth), bandWidth, dummy);
			}	
		} else {
			// Draw top line
			g.fillRect(x, y, drawWidth, bandWidth);
			
			// Draw left line
			g.fillRect(x, y + bandWidth, bandWidth, drawHeight - bandWidth*2);
	
			// Draw bottom line
			g.fillRect(x, (y + drawHeight) - bandWidth, drawWidth, bandWidth);
	
			// Draw right line
			g.fillRect((x + drawWidth) - bandWidth, y + bandWidth, bandWidth, drawHeight - bandWidth*2);
		}
	}

	public java.awt.Rectangle getDragExtents() {
	   // This returns the area inside the band. Extents (10,10,100,50) with a band of 2 give
	   // (12,12,96,46).
	   Rectangle newExtents = fixExtents(extents);
	
	   newExtents.x += bandWidth;
	   newExtents.y += bandWidth;
	   newExtents.width -= (bandWidth*2);
	   newExtents.height -= (bandWidth*2);
	   
	   return fixExtents(newExtents);
	}
	
	public Rectangle fixExtents(Rectangle r) {
		Rectangle newBand = new Rectangle(r);
		
	   	// A width of -20 at x=50 becomes width 20 at x=30, the same span written the normal way.
	   	// The passed rectangle itself is left unchanged.
	   	if (newBand.width < 0) {
		   	newBand.width = -newBand.width;
		   	newBand.x = newBand.x - newBand.width;
	   	}
	   	if (newBand.height < 0) {
	   		newBand.height = - newBand.height;
	   		newBand.y = newBand.y - newBand.height;
	   	}
		return newBand;
	}

	public void setDashWidth(int w) {
		dashWidth = w;
	}

	public int getDashWidth() {
		return dashWidth;
	}

	public void setSpaceWidth(int w) {
		spaceWidth = w;
	}

	public int getSpaceWidth() {
		return spaceWidth;
	}

	public void setStyle(int style) {
		bandStyle = style;
	}

	public int getStyle() {
		return bandStyle;
	}
}
