package com.obviro.common.widget.logicworkspace;

import com.obviro.apps.sce.guibuilder.components.IOWSimpleComponent;
import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.common.guiutil.OWMethodMouseAdapter;
import com.obviro.core.logicworkspace.IOWConnection;
import com.obviro.core.logicworkspace.IOWConnector;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.beans.IntrospectionException;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JTextField;

import org.apache.log4j.Logger;

/**
 * Facilitates a graphical interface to a {@link IOWConnector} GUIs are
 * displayed using the {@link OWDesignWorkspace}
 */
public class OWConnectorFace extends OWComponent implements IOWSimpleComponent {
	static private final Logger log = Logger.getLogger(OWConnectorFace.class);

	private OWLogiconFace parentComponent = null;

	private IOWConnector connector = null;

	private List connectionFaces = new Vector();

	private Color displayColor = null;

	private Color highlightColor = null;

	private String connectorName = null;

	private String toolTipText = null;

	private boolean isHighlighted = false;

	private boolean isDeleteable = false;

	// Constructor for the OWConnectorFace object
	public OWConnectorFace(OWLogiconFace parent, IOWConnector connector) {
		// The wrapped component is a JTextField; setText casts jComponent to it.
		super(new JTextField(), false);

		try {
			// The component of this class is a JTextField. Don't want to treat
			// it
			// like a JTextField, just making available a couple of it's
			// features.
			super.addProperty("toolTipText", this.getClass());
			super.addProperty("foreground", this.getClass());
			super.addProperty("background", this.getClass());
			super.addProperty("enabled", this.getClass());
			super.addProperty("visible", this.getClass());
			super.addProperty("font", this.getClass()); // If you'd
																			// like
																			// to
																			// change
																			// the
																			// text
																			// font
																			// while
																			// running
																			// the
																			// app.
		} catch (IntrospectionException ex) {
			System.out
					.println("Error adding enabled property to swing component");
		}

		this.parentComponent = parent;
		this.connector = connector;
		setResizable(false);
		// connector must not be null, since its name is read here.
		setToolTipText(connector.getName());

		connectionFaces = new Vector();
		
		// Event codes understood by OWMethodMouseAdapter
		addMouseListener(new OWMethodMouseAdapter(this, "onLeftDoubleClick",
				11));
		addMouseListener(new OWMethodMouseAdapter(this, "onLeftSingleClick",
				7));
		addMouseListener(new OWMethodMouseAdapter(this, "onRightDoubleClick",
				13));
		addMouseListener(new OWMethodMouseAdapter(this, "onRightSingleClick",
				9));
	}
	
	/**
	 * These names match the strings given to OWMethodMouseAdapter in the constructor, and renaming
	 * one breaks that link. The bodies do nothing.
	 */
	public void onLeftDoubleClick(MouseEvent e){

	}
	public void onLeftSingleClick(MouseEvent e){

	}
	public void onRightDoubleClick(MouseEvent e){

	}
	public void onRightSingleClick(MouseEvent e){

	}
	// Adds a connection Face to the connector.
	public void addConnection(OWConnectionFace connectionFace) {
		// Duplicates are ignored, so the connector is given each connection only once.
		if (!connectionFaces.contains(connectionFace)) {
			connectionFaces.add(connectionFace);
			connector.addConnection(connectionFace.getConnection());
		}
	}

	/**
	 * Positions the component at the given location, offset by the
	 * connector's relative location.
	 * 
	 * @param newX
	 *            The horizontal location of the parent.
	 * @param newY
	 *            The vertical location of the parent.
	 */
	public void adjustLocation(int newX, int newY) {
		// The connector's offset is added to the parent's position: a parent at (100, 50) with
		// offset (-12, 20) puts the face at (88, 70).
		Point relLocation = connector.getRelativeLocation();

		setX(newX + relLocation.x);
		setY(newY + relLocation.y);
	}

	// Gets a Point containing the X & Y of the middle of it's parent edge.
	public Point getConnectionPoint() {
		Point result = null;
		
		// Any code other than 1-4 falls back to the bottom point. Widths use integer division, so
		// an 11-pixel-wide face at x=88 gives a top or bottom point at x=93.
		switch (connector.getOrientation()) {
		case 1: // top
			result = new Point((super.getX() + (super.getWidth() / 2)), super
					.getY());

			break;
		case 2: // bottom
			result = new Point((super.getX() + (super.getWidth() / 2)), super
					.getY()
					+ super.getHeight());

			break;
		case 3: // right
			result = new Point((super.getX() + super.getWidth()), super.getY()
					+ (super.getWidth() / 2));

			break;
		case 4: // left
			result = new Point(super.getX(), super.getY()
					+ (super.getWidth() / 2));

			break;
		default:
			result = new Point((super.getX() + (super.getWidth() / 2)), super
					.getY()
					+ super.getHeight());
			break;
		} // from switch
		return result;

	} // from getConnectionPoint(

	// Gets the list of connections for this component
	public Vector getConnectionFaces() {
		// Returns the live list, not a copy; the field always holds a Vector, so the cast holds.
		return (Vector) connectionFaces;
	}

	// Gets the connector associated with this face.
	public IOWConnector getConnector() {
		return connector;
	}

	// Gets the displayColor attribute of the OWConnectorFace object
	public Color getDisplayColor() {
		return displayColor;
	}

	// Gets the highlightColor attribute of the OWConnectorFace object
	public Color getHighlightColor() {
		return highlightColor;
	}

	// Get the name of the component
	public String getName() {
		return connector.getName();
	}

	// Gets the numberOfConnections on this connector
	public int getNumberOfConnections() {
		if (connectionFaces == null) {
			return 0;
		}
		return connectionFaces.size();
	}

	public OWLogiconFace getParentComponent() {
		return parentComponent;
	}

	// Set the size to 11 x 11 pixels.
	public Dimension getPreferredSize() {
		return new Dimension(11, 11);
	}

	// Determines if this connector is full
	public boolean isFull() {
		// Only non-input connectors fill up, after one connection; input connectors accept any
		// number.
		if (!connector.isInputType() && (connectionFaces != null)
				&& (connectionFaces.size() >= 1)) {
			return true;
		}
		return false;
	}

	/**
	 * Moves the existing connector to a new location.
	 * 
	 * @param rect
	 *            The absolute location to position the connector. The new
	 *            location is compared with the parent rectangle to decide on
	 *            which side of the parent the connector goes and what its new
	 *            orientation is. If the new location is not beside one of the
	 *            parent's sides, nothing is done.
	 */
	public void moveConnector(Rectangle rect) {
		// Get the rectangle for the parent component.
		int connectorWidth = 12;
		int leftX = parentComponent.getX();
		int topY = parentComponent.getY();
		int rightX = leftX + parentComponent.getWidth();
		int bottomY = topY + parentComponent.getHeight();
		int newX, newY;

		// A flag used to tell if any changes were made & the parent must
		// refresh
		// its location portion of the connection links.
		boolean madeModifications = false;

		// A drop strictly within the parent's horizontal span snaps to the top or bottom edge.
		// Otherwise, a drop strictly within its vertical span snaps to the left or right edge.
		// Drops at a corner or inside the parent change nothing.
		newX = rect.x;
		newY = rect.y;

		// Check to see if the user dragged the component to the left or the
		// right
		// of the parent component.
		if ((newX > leftX) && (newX < rightX)) {
			// horizontal movement.
			if (newY <= topY) {
				madeModifications = true;
				// Places the connector fully above the edge; with the parent's top at 50, y
				// becomes 38.
				newY = topY - connectorWidth;
				connector.setOrientation(1); // top
			} else if (newY >= bottomY) {
				madeModifications = true;
				newY = bottomY;
				connector.setOrientation(2); // bottom
			}

		} else // vertical movement
		if ((newY > topY) && (newY < bottomY)) {
			if (newX <= leftX) {
				madeModifications = true;
				newX = leftX - connectorWidth;
				connector.setOrientation(4); // left
			} else if (newX >= rightX) {
				madeModifications = true;
				newX = rightX;
				connector.setOrientation(3); // right
			}
		}

		// Did we make any beneficial changes. Refresh connections
		if (madeModifications) {
			// Stored relative to the parent's top-left corner, which is the offset adjustLocation
			// adds back. A left-edge snap with the parent at x=100 stores x=-12.
			connector.setRelativeLocation(newX - leftX, newY - topY);
			try {
				setProperty("x", new Integer(newX));
				setProperty("y", new Integer(newY));
			} catch (Exception e) {
			}
			// Iterate through list of connectionFaces
			// & update locations of the connections that will not be
			// accurate, because the connector has changed positions.
			if (getNumberOfConnections() > 0) {
				// Runs after x and y are set, so attached connection faces update against the new
				// position.
				Iterator connectionFaceIter = connectionFaces.iterator();
				while (connectionFaceIter != null && connectionFaceIter.hasNext()) {
					((OWConnectionFace) connectionFaceIter.next())
							.updateLocation();
				}
			}
		}
	} // End method - moveConnector(Rectangle rect)

	// Moves the connector by a delta, but retains the original orientation.
	// The delta values are used to adjust the relative location of the
	// component relative to the parent component.
	public void moveRelativeLocation(int deltaX, int deltaY) {
		Point newPoint = connector.getRelativeLocation();

		newPoint.x += deltaX;
		newPoint.y += deltaY;
		// Written back explicitly, so the move takes effect whether or not getRelativeLocation
		// hands out a copy. Orientation is kept, and connection faces are not updated here.
		connector.setRelativeLocation(newPoint.x, newPoint.y);
		setX(getX() + deltaX);
		setY(getY() + deltaY);
	} // end moveRelativeLocation(int deltaX, int deltaY)

	// Paint the component. Based on the type & orientation from the
	// connector.
	public void paint(Graphics g) {
		// Orientation 1-4 maps to image index 0-3. A missing image only leaves a trace log entry,
		// and nothing is drawn.
		Image componentImage = OWImageLoader.getImage(connector.getType(),
				".iconfiles", connector.getOrientation() - 1);

		if (componentImage != null) {
			g.drawImage(componentImage, 0, 0, null);
		} else {
			log.trace("OWConnectorFace Paint: Connector image not found");
		}
	} // end paint(Graphics g)

	// Removes a connection Face from the connector.
	public void removeConnection(OWConnectionFace connectionFace) {
		// There is no membership check: the connection is passed to the connector for removal even
		// if this face never held it.
		connectionFaces.remove(connectionFace);
		connector.removeConnection(connectionFace.getConnection());
	}
	/**
	 * Sets the connection object for ConnectionOut type connectors
	 * @param connectionOut
	 */
	public void setConnectionOut(IOWConnection connectionOut){
		connector.setConnectionOut(connectionOut);
	}

	public void setText(String newText) {
		// The old text is read before the update so listeners receive both values.
		String oldText = ((JTextField) jComponent).getText();
		((JTextField) jComponent).setText(newText);
		firePropertyChange("text", oldText, newText);
	}
}
