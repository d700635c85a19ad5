/*
 * Supplies the look-and-feel delegate for internal frames: it chooses the title pane, routes mouse
 * events that land on the glass pane into the content pane, and handles moving and resizing
 * through its own border listener. The glass-pane dispatcher lets the border listener see each
 * press first. It then finds the deepest content-pane component under the pointer and dispatches a
 * rebuilt event to it, sending synthetic exit and enter events whenever that target changes. The
 * target chosen on press is kept for drags and the release, then cleared. The border listener
 * records the press point and starting bounds, chooses a resize edge or a drag, hands new bounds
 * to the desktop manager on each drag, and resets its state on release.
 */
package com.obviro.common.widget.components.formlauncher;

import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWJBuilderPanel;
import com.obviro.apps.sce.guibuilder.components.OWJReferencedBuilderPanel;
import com.obviro.common.widget.components.ui.OWInternalFrameTitlePane;
import com.obviro.common.widget.components.ui.OWEvbelixLookAndFeel;

import java.awt.Component;
import java.awt.Container;
import java.awt.Cursor;
import java.awt.Dimension;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.beans.PropertyVetoException;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;
import javax.swing.event.MouseInputAdapter;
import javax.swing.event.MouseInputListener;
import javax.swing.plaf.metal.MetalInternalFrameUI;

import org.apache.log4j.Logger;

/**
 * Metal internal frame UI that installs its own title pane under OWEvbelixLookAndFeel, sends
 * glass-pane mouse events to the components in the content pane, and replaces the border listener
 * used for moving and resizing.
 */
public class OWInternalFrameUI extends MetalInternalFrameUI {
	/**
	 * Used only for the trace output in retargetMouseEvent.
	 */
	private static final Logger log = Logger.getLogger(OWInternalFrameUI.class);

	/**
	 * The constructor
	 * @param b
	 */
	public OWInternalFrameUI(JInternalFrame b) {
		super(b);
	}

	/**
	 * re-implementation of installUI
	 * @param c the component
	 */
	public void installUI(JComponent c) {
		// Delegates entirely to Metal; the custom pieces come in through createNorthPane,
		// createGlassPaneDispatcher and createBorderListener, which the Basic install sequence
		// calls.
		super.installUI(c);
	}

	
	// === inner class access ===

	/**
	 * return the border listener
	 */
	protected MouseInputAdapter getBorderListener() {
		// borderListener is the superclass field filled from createBorderListener; the dispatcher
		// reaches it through this accessor to hand it presses.
		return this.borderListener;
	}

	protected JInternalFrame getFrame() {
		return frame;
	}
    
    /**
     * re-implemented thus a customized titlepane can be created
     */
    protected JComponent createNorthPane(
        JInternalFrame w )
    {
    	// The custom title pane is only created under OWEvbelixLookAndFeel; any other look and feel
    	// gets the Metal title pane.
    	if ( UIManager.getLookAndFeel() instanceof OWEvbelixLookAndFeel ) {
    		return new OWInternalFrameTitlePane(w);
    	}
    	else {
	        return super.createNorthPane( w );
    	}
    }

	/**
	 * overridden
	 * @return
	 */
	protected MouseInputListener createGlassPaneDispatcher() {
		return new OWGlassPaneDispatcher();
	}

	/**
	 * Relies on glassPaneDispatcher being the OWGlassPaneDispatcher returned by
	 * createGlassPaneDispatcher; the cast fails for any other listener.
	 */
	public void forwardMouseEvent(MouseEvent e) {
		((OWGlassPaneDispatcher)glassPaneDispatcher).forwardMouseEvent(e);
	}

	//======================================================================
	/**
	 * Glasspane dispatcher forwarding mouse events to the components of the content pane
	 */
	protected class OWGlassPaneDispatcher implements MouseInputListener {
		/**
		 * True from the first forwarded drag until release; while set, enter, move and exit are
		 * not forwarded, so the target cannot switch in the middle of a drag.
		 */
		private boolean dragging = false;

		//--- MouseInputListener interface implementation ---
		public void mousePressed(MouseEvent e) {
			// The border listener sees the press before the content does, so it records the
			// starting bounds and selects the frame first.
			if (getBorderListener() != null) {
				getBorderListener().mousePressed(e);
			}
			forwardMouseEvent(e);
		}

		public void mouseEntered(MouseEvent e) {
			if (!dragging) {
				forwardMouseEvent(e);
			}
		}

		public void mouseMoved(MouseEvent e) {
			if (!dragging) {
				forwardMouseEvent(e);
			}
		}

		public void mouseExited(MouseEvent e) {
			if (!dragging) {
				forwardMouseEvent(e);
			}
		}

		/**
		 * Clicks are not forwarded; the target receives only the press and release dispatched by
		 * this class.
		 */
		public void mouseClicked(MouseEvent e) {
		}

		public void mouseReleased(MouseEvent e) {
			forwardMouseEvent(e);
			// Cleared only after forwarding, so the release still reaches the component that was
			// being dragged.
			dragging = false;
		}

		public void mouseDragged(MouseEvent e) {
			// A drag is forwarded only when an earlier press set a target; otherwise dragging
			// stays false.
			if (mouseEventTarget != null) {
				dragging = true;
				forwardMouseEvent(e);
			}
		}

		/**
		 * Climbs through nested internal frames to the outermost one; a frame that sits in no
		 * other internal frame returns itself.
		 */
		private JInternalFrame getOuterFrame() {
			Container w = getFrame();
			while (true) {
				Container last = w;
				Container parent = SwingUtilities.getAncestorOfClass(JInternalFrame.class, w);
				if (parent == null) {
					return (JInternalFrame) last;
				}
				w = parent;
			}
		}

		public void forwardMouseEvent(MouseEvent e) {
			JInternalFrame outerFrame = getOuterFrame();
			Component target;
			// Drag and release stick to the target chosen earlier, so the component that got the
			// press receives the rest even after the pointer leaves it.
			if (e.getID() == MouseEvent.MOUSE_DRAGGED || e.getID() == MouseEvent.MOUSE_RELEASED) {
				target = mouseEventTarget;
			}
			else {
				target = findComponentAt(getFrame().getContentPane(), e.getX(), e.getY());
			}
			// When the target changes, the old target gets MOUSE_EXITED and the new one
			// MOUSE_ENTERED before the event itself is sent. Example: a press over button A with
			// no previous target sends ENTERED, then PRESSED, to A; drags go to A; the release
			// goes to A and clears the target.
			if (target != mouseEventTarget) {
				setMouseTarget(target, outerFrame.getContentPane(), e);
			}
			retargetMouseEvent(e.getID(), getFrame().getContentPane(), e);
			if (e.getID() == MouseEvent.MOUSE_RELEASED) {
				// Clearing here makes the next event hit-test afresh, and a non-null hit then gets
				// an ENTERED event.
				mouseEventTarget = null;
			}
		}

		private Component mouseEventTarget = null;

		/**
		 * Get the deepest component at (x, y), or the container itself if it does not contain the point
		 */
		private Component findComponentAt(Container container, int x, int y) {
			// A point outside the container yields the container itself, so the event is
			// retargeted at the content pane.
			if (!container.contains(x, y)) {
				return container;
			}
			// Builder panels other than referenced ones are hit-tested through their wrapped
			// component, so the result comes from that component's children.
			if (container instanceof OWJBuilderPanel && !(container instanceof OWJReferencedBuilderPanel))
				container = ((OWJBuilderPanel) container).getJComponent();
			return container.findComponentAt(x, y);
		}

		private void setMouseTarget(Component target, Container sourceContainer, MouseEvent e) {
			if (mouseEventTarget != null) {
				retargetMouseEvent(MouseEvent.MOUSE_EXITED, sourceContainer, e);
			}

			// A builder panel found as the target is replaced by its wrapped component; the cast
			// assumes the panel is an OWComponent.
			if (target instanceof OWJBuilderPanel)
				mouseEventTarget = ((OWComponent) target).getJComponent();
			else
				mouseEventTarget = target;

			if (mouseEventTarget != null) {
				retargetMouseEvent(MouseEvent.MOUSE_ENTERED, sourceContainer, e);
			}
		}

		/**
		 * Converts the point from the source's coordinates to the target's, then builds a new
		 * event that keeps the time, modifiers, click count and popup flag. Example: a target at
		 * (10, 20) in the content pane and an event at (15, 25) give (5, 5).
		 */
		void retargetMouseEvent(int id, Container source, MouseEvent e) {
            if (log.isTraceEnabled()) log.trace("OWInternalFrame:retargetMouseEvent()- Class: "+mouseEventTarget.getClass().getName());
			Point p = SwingUtilities.convertPoint(source, e.getX(), e.getY(), mouseEventTarget);
			MouseEvent e2;
			e2 = new MouseEvent(mouseEventTarget, id, e.getWhen(), e.getModifiers(), p.x, p.y, e.getClickCount(), e.isPopupTrigger());
			mouseEventTarget.dispatchEvent(e2);
		}
	}
	//======================================================================

	/**
	 * re-implemented to support custom border-listener
	 * @param w
	 * @return
	 */
	protected MouseInputAdapter createBorderListener(JInternalFrame w) {
		// The qualified name selects this class's inner BorderListener rather than the
		// superclass's.
		return new OWInternalFrameUI.BorderListener();
	}

	/**
	 * custom BorderListener implementation
	 */
	protected class BorderListener extends MouseInputAdapter implements SwingConstants {
	    /**
	     * _x and _y hold the press point in root-component coordinates, and __x and __y hold it in
	     * the coordinates of the pressed component.
	     */
	    int _x, _y, __x, __y;
	    /**
	     * Null means no press has been recorded since the last release; mouseDragged ignores drags
	     * in that state.
	     */
	    Rectangle startingBounds;
	    /**
	     * Holds a SwingConstants compass value, or RESIZE_NONE when the press started a move.
	     */
	    int resizeDir;

	    public BorderListener() {}

	    protected final int RESIZE_NONE = 0;
	    /**
	     * Size in pixels of the corner zone along each edge, measured from the insets.
	     */
	    int resizeCornerSize = 16;

	    public void mouseClicked(MouseEvent e) {
		// A double-click on the title pane restores an iconified frame and otherwise toggles
		// maximized; vetoes are ignored.
		if (e.getClickCount() > 1) {
		    if (e.getSource() == getNorthPane()) {
			if (frame.isIconifiable() && frame.isIcon()) {
			    try { frame.setIcon(false); }
			    catch (PropertyVetoException e2) { }
			} else if (frame.isMaximizable()) {
			    if (!frame.isMaximum()) {
				try { frame.setMaximum(true); }
				catch (PropertyVetoException e2) { }
			    } else {
				try { frame.setMaximum(false); }
				catch (PropertyVetoException e2) { }
			    }
			}
		    }
		}
	    }

	    public void mouseReleased(MouseEvent e) {
		// Ends whichever operation the press began, then clears all state so that a later drag
		// without a press does nothing.
		if (resizeDir == RESIZE_NONE) {
		    getDesktopManager().endDraggingFrame(frame);
		} else {
		    getDesktopManager().endResizingFrame(frame);
		}

		_x = 0;
		_y = 0;
		__x = 0;
		__y = 0;
		startingBounds = null;
		resizeDir = RESIZE_NONE;
	    }


	    public void mousePressed(MouseEvent e) {
		Point p = SwingUtilities.convertPoint((Component)e.getSource(),
						      e.getX(), e.getY(), null);
		__x = e.getX();
		__y = e.getY();
		_x = p.x;
		_y = p.y;
		startingBounds = frame.getBounds();

		try { if (!frame.isSelected()) frame.setSelected(true); }
                catch (PropertyVetoException e2) { }

		// A press on the title pane, or on a frame that cannot be resized, starts a move. A press
		// on the frame itself chooses a resize direction. Any other source returns without
		// starting either.
		if (frame.isResizable() &&
		    e.getSource() != getNorthPane()) {
		    if (e.getSource() == frame) {
			Insets i = frame.getInsets();
			// Example: insets of 5 and a size of 200×100. A press at (3, 10) gives NORTH_WEST
			// because 10 < 21; (3, 50) gives WEST; (100, 2) lies on the top edge and is neither
			// below 21 nor above 179, so it gives NORTH.
			if (e.getX() <= i.left) {
				if (e.getY() < resizeCornerSize + i.top)
					resizeDir = NORTH_WEST;
				else if (e.getY() > frame.getHeight() - resizeCornerSize - i.bottom)
					resizeDir = SOUTH_WEST;
				else 
					resizeDir = WEST;
			} else if (e.getX() >= frame.getWidth() - i.right) {
				if (e.getY() < resizeCornerSize + i.top)
					resizeDir = NORTH_EAST;
				else if (e.getY() > frame.getHeight() - resizeCornerSize - i.bottom)
					resizeDir = SOUTH_EAST;
				else 
					resizeDir = EAST;
			} else if (e.getY() <= i.top) {
				if (e.getX() < resizeCornerSize + i.left)
					resizeDir = NORTH_WEST;
				else if (e.getX() > frame.getWidth() - resizeCornerSize - i.right)
					resizeDir = NORTH_EAST;
				else 
					resizeDir = NORTH;
			} else if (e.getY() >= frame.getHeight() - i.bottom) {
				if (e.getX() < resizeCornerSize + i.left)
					resizeDir = SOUTH_WEST;
				else if (e.getX() > frame.getWidth() - resizeCornerSize - i.right)
					resizeDir = SOUTH_EAST;
				else 
					resizeDir = SOUTH;
			}
			getDesktopManager().beginResizingFrame(frame, resizeDir);
		    }
		    return;
		} else {
		  resizeDir = RESIZE_NONE;
		    getDesktopManager().beginDraggingFrame(frame);
		}
	    }

	    public void mouseDragged(MouseEvent e) {
		if (startingBounds == null) {
		    // no press was recorded for this drag
		    return;
		}
		Point p = SwingUtilities.convertPoint((Component)e.getSource(),
						      e.getX(), e.getY(), null);

		if (e.getSource() == getNorthPane()) {
		    if (frame.isMaximum()) {
			return;
		    }
		    Insets i = frame.getInsets();
		    Dimension pd = frame.getParent().getSize();
		    int pw = pd.width, ph = pd.height;
		    // The new origin is the start origin moved by the pointer's travel. The clamps keep nx
		    // + __x between -i.left and pw - i.right, and likewise for y. Example: __x = 30 and
		    // i.left = 5 with the pointer dragged far left give nx = -35.
		    int nx = startingBounds.x-(_x-p.x);
		    int ny = startingBounds.y-(_y-p.y);
		    if (nx+i.left <= -__x) { nx = -__x-i.left; }
		    if (ny+i.top <= -__y) { ny = -__y-i.top; }
		    if (nx+__x+i.right > pw) { nx = pw-__x-i.right; }
		    if (ny+__y+i.bottom > ph) { ny = ph-__y-i.bottom; }
		    getDesktopManager().dragFrame(frame, nx, ny);
		} else {
		    if (!frame.isResizable()) {
		    	return;
		    }

		    Dimension min = frame.getMinimumSize();
		    Dimension max = frame.getMaximumSize();
		    int cw = frame.getWidth(), ch = frame.getHeight();
		    int nx = frame.getX(), ny = frame.getY();
		    int nw, nh;
		    // dx and dy are positive when the pointer moved left or up from the press.
		    int dx = _x-p.x, dy = _y-p.y;

		    switch (resizeDir) {
		    case RESIZE_NONE:
			return;
		    case NORTH:
			// Apply dy to current height and see if it is with
			// max and min constraints.
			if (startingBounds.height + dy < min.height) {
			    // Example: a start height of 100, a minimum of 40 and a pointer 80 px lower give
			    // dy = -80; 20 < 40, so dy becomes -60, nh = 40 and ny = start y + 60.
			    dy = -(startingBounds.height - min.height);
			} else if (startingBounds.height + dy > max.height) {
			    dy = startingBounds.height - min.height;
			}
			nx = startingBounds.x;
			ny = startingBounds.y - dy;
			nw = startingBounds.width;
			nh = startingBounds.height + dy;
			break;
		    // Moving down makes dy negative, so height - dy grows: 30 px down on a height of 100
		    // gives nh = 130.
		    case SOUTH:
			// Apply dy to current height and see if it is with
			// max and min constraints.
			if (startingBounds.height - dy < min.height) {
			    dy = startingBounds.height - min.height;
			} else if (startingBounds.height - dy > max.height) {
			    dy = -(startingBounds.height - min.height);
			}
			nw = startingBounds.width;
			nh = startingBounds.height - dy;
			break;
		    case WEST:
			// Apply dx to current width and see if it is with
			// max and min constraints.
			if (startingBounds.width + dx < min.width) {
			    dx = -(startingBounds.width - min.width);
			} else if (startingBounds.width + dx > max.width) {
			    dx = startingBounds.width - min.width;
			}
			nx = startingBounds.x - dx;
			ny = startingBounds.y;
			nw = startingBounds.width + dx;
			nh = startingBounds.height;
			break;
		    case EAST:
			// Apply dx to current width and see if it is with
			// max and min constraints.
			if (startingBounds.width - dx < min.width) {
			    dx = startingBounds.width - min.width;
			} else if (startingBounds.width - dx > max.width) {
			    dx = -(startingBounds.width - min.width);
			}
			nw = startingBounds.width - dx;
			nh = startingBounds.height;
			break;
		    case NORTH_WEST:
			// Apply dx and dy to current width and height,
			// Also apply dx to origin x and dy to origin y and see if it is with
			// max and min constraints.
			if (startingBounds.width + dx < min.width) {
			    dx = -(startingBounds.width - min.width);
			} else if (startingBounds.width + dx > max.width) {
			    dx = startingBounds.width - min.width;
			}
			if (startingBounds.height + dy < min.height) {
			    dy = -(startingBounds.height - min.height);
			} else if (startingBounds.height + dy > max.height) {
			    dy = startingBounds.height - min.height;
			}
			nx = startingBounds.x - dx;
			ny = startingBounds.y - dy;
			nw = startingBounds.width + dx;
			nh = startingBounds.height + dy;
			break;
		    case SOUTH_WEST:
			// Apply dx and dy to current width and height,
			// Also apply dx to origin x and see if it is with
			// max and min constraints.
			if (startingBounds.height - dy < min.height) {
			    dy = startingBounds.height - min.height;
			} else if (startingBounds.height - dy > max.height) {
			    dy = -(startingBounds.height - min.height);
			}
			if (startingBounds.width + dx < min.width) {
			    dx = -(startingBounds.width - min.width);
			} else if (startingBounds.width + dx > max.width) {
			    dx = startingBounds.width - min.width;
			}
			nx = startingBounds.x - dx;
			ny = startingBounds.y;
			nw = startingBounds.width + dx;
			nh = startingBounds.height - dy;
			break;
		    case NORTH_EAST:
			// Apply dx and dy to current width and height,
			// Also apply dy to origin y and see if it is with
			// max and min constraints.
			if (startingBounds.height + dy < min.height) {
			    dy = -(startingBounds.height - min.height);
			} else if (startingBounds.height + dy > max.height) {
			    dy = startingBounds.height - min.height;
			}
			if (startingBounds.width - dx < min.width) {
			    dx = startingBounds.width - min.width;
			} else if (startingBounds.width - dx > max.width) {
			    dx = -(startingBounds.width - min.width);
			}
			nx = startingBounds.x;
			ny = startingBounds.y - dy;
			nw = startingBounds.width - dx;
			nh = startingBounds.height + dy;
			break;
		    case SOUTH_EAST:
			// Apply dx and dy to current width and height and
			// see if it is with in max and min constraints.
			if (startingBounds.width - dx < min.width) {
			    dx = startingBounds.width - min.width;
			} else if (startingBounds.width - dx > max.width) {
			    dx = -(startingBounds.width - min.width);
			}
			if (startingBounds.height - dy < min.height) {
			    dy = startingBounds.height - min.height;
			} else if (startingBounds.height - dy > max.height) {
			    dy = -(startingBounds.height - min.height);
			}
			nw = startingBounds.width - dx;
			nh = startingBounds.height - dy;
			break;
		    default:
			/* Shouldn't happen */
			return;
		    }
		    // For SOUTH, EAST and SOUTH_EAST, nx and ny keep the frame's current location, so only
		    // the size changes.
		    getDesktopManager().resizeFrame(frame, nx, ny, nw, nh);

		}
	    }

	    /**
	     * Repeats the edge tests of mousePressed so the cursor shows the direction a press there
	     * would choose; any source other than the frame gets the default cursor.
	     */
	    public void mouseMoved(MouseEvent e) {
		if (!frame.isResizable()) {
		    return;
		}
		if (e.getSource() == frame) {
		    Insets i = frame.getInsets();
		    if (e.getX() <= i.left) {
			if (e.getY() < resizeCornerSize + i.top)
			    frame.setCursor(Cursor.getPredefinedCursor(Cursor.NW_RESIZE_CURSOR));
			else if (e.getY() > frame.getHeight() - resizeCornerSize - i.bottom)
			    frame.setCursor(Cursor.getPredefinedCursor(Cursor.SW_RESIZE_CURSOR));
			else 
			    frame.setCursor(Cursor.getPredefinedCursor(Cursor.W_RESIZE_CURSOR));
		    } else if (e.getX() >= frame.getWidth() - i.right) {
			if (e.getY() < resizeCornerSize + i.top)
			    frame.setCursor(Cursor.getPredefinedCursor(Cursor.NE_RESIZE_CURSOR));
			else if (e.getY() > frame.getHeight() - resizeCornerSize - i.bottom)
			    frame.setCursor(Cursor.getPredefinedCursor(Cursor.SE_RESIZE_CURSOR));
			else 
			    frame.setCursor(Cursor.getPredefinedCursor(Cursor.E_RESIZE_CURSOR));
		    } else if (e.getY() <= i.top) {
			if (e.getX() < resizeCornerSize + i.left)
			    frame.setCursor(Cursor.getPredefinedCursor(Cursor.NW_RESIZE_CURSOR));
			else if (e.getX() > frame.getWidth() - resizeCornerSize - i.right)
			    frame.setCursor(Cursor.getPredefinedCursor(Cursor.NE_RESIZE_CURSOR));
			else 
			    frame.setCursor(Cursor.getPredefinedCursor(Cursor.N_RESIZE_CURSOR));
		    } else if (e.getY() >= frame.getHeight() - i.bottom) {
			if (e.getX() < resizeCornerSize + i.left)
			    frame.setCursor(Cursor.getPredefinedCursor(Cursor.SW_RESIZE_CURSOR));
			else if (e.getX() > frame.getWidth() - resizeCornerSize - i.right)
			    frame.setCursor(Cursor.getPredefinedCursor(Cursor.SE_RESIZE_CURSOR));
			else 
			    frame.setCursor(Cursor.getPredefinedCursor(Cursor.S_RESIZE_CURSOR));
		    }
		} else {
		    frame.setCursor(Cursor.getDefaultCursor());
		}
	    }

	    public void mouseExited(MouseEvent e) {
	    	// Restores the default cursor once the pointer leaves.
	    	frame.setCursor(Cursor.getDefaultCursor());
	    }

	}
}
