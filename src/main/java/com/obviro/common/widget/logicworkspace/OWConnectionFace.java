package com.obviro.common.widget.logicworkspace;

import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.common.guiutil.OWMethodMouseAdapter;
import com.obviro.core.logicworkspace.IOWConnection;
import com.obviro.core.logicworkspace.OWConnection;
import com.obviro.core.logicworkspace.OWPropertiesReader;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.Point;
import java.awt.event.MouseEvent;
import java.awt.geom.Arc2D;
import java.beans.IntrospectionException;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import javax.swing.JTextField;

import org.apache.log4j.Logger;

/**
 * Swing face for one connection between two connector faces. It draws the connection's points as
 * 3D bars of width 2 * halfWidth and keeps its own bounds padded to fit them.
 */
public class OWConnectionFace extends OWComponent implements IOWMediatorRegister, IOWAnnotateableFace, IOWComponentFace {
	private static final Logger log = Logger.getLogger(OWConnectionFace.class);

	private static final Color DEFAULT_HIGHLIGHT_COLOR = new Color(200, 200,
			240);

	private static final Color DEFAULT_DISPLAY_COLOR = new Color(165, 165, 165);

	/**
	 * Half the drawn line thickness. Bounds are padded by this on every side so bars centred on
	 * the outermost points stay inside the component.
	 */
	private static final int halfWidth = 3;

	protected Vector annotationLinkFaces = null;

	private IOWComponentMediator componentMediator = null;

	private OWConnectorFace startConnectorFace = null;

	private OWConnectorFace endConnectorFace = null;

	private IOWConnection connection = null;

	private OWLogicComponentLabel label = null;

	private OWLogicComponentReadOnlyLabel readOnlyLabel = null;

	private Color borderColor = null;

	private Color displayColor = null;

	private Color highlightColor = null;

	private Image iconImage = null;

	private String connectionName = null;

	private String toolTipText = null;

	/** Whether the object is currently highlighted. */
	private boolean isHighlighted = false;

	/**
	 * Whether the box is currently being visited while checking for a cycle.
	 */
	private boolean isVisited = false;

	/** True if this connection can be deleted from the workspace. */
	private boolean isDeleteable = true;

	/** True if this connector face is displaying an icon */
	private boolean isDisplayingIconImage = true;

	/**
	 * Constructor. Uses the simple connection type for the new connection.
	 * 
	 * @param startConnector
	 *            OWConnectorFace The attachment point where the connection
	 *            begins.
	 * @param endConnector
	 *            OWConnectorFace The attachment point where the connection
	 *            ends.
	 */
	public OWConnectionFace(OWConnectorFace startConnector, OWConnectorFace endConnector) throws Exception {
		// New connections made this way always get the simple connection type.
		this(startConnector, endConnector, new OWConnection(
				"owlogicworkspace.connection.simple", startConnector.getConnector(), endConnector
						.getConnector()));
	}

	/**
	 * Constructor.
	 * 
	 * @param startConnector
	 *            OWConnectorFace The attachment point where the connection
	 *            begins.
	 * @param endConnector
	 *            OWConnectorFace The attachment point where the connection
	 *            ends.
	 * @param connection
	 *            Connection The connection that this connection face represents
	 */
	public OWConnectionFace(OWConnectorFace startConnector, OWConnectorFace endConnector, IOWConnection connection) throws Exception {
		super(new JTextField("TextField"));
		OWLogicComponentLabel label = null;
		this.startConnectorFace = startConnector;
		this.endConnectorFace = endConnector;
		this.connection = connection;

		/* Initialize our Annotation Link Face vector */
		annotationLinkFaces = new Vector();

		/* Set the default values */
		connectionName = this.connection.getName();
		displayColor = DEFAULT_DISPLAY_COLOR;
		highlightColor = DEFAULT_HIGHLIGHT_COLOR;

		/* Set the label */
		String labelText = "";
		// The label text comes from the connection property first, then the "<type>.label"
		// property entry. Any exception leaves it empty.
		if (this.connection != null) {
			try {
				labelText = this.connection.getProperty().getLabel();
				if (labelText == null) {
					labelText = OWPropertiesReader.getProperty(this.connection.getType(), ".label");
				}
			} catch (Exception e) {
				labelText = "";
			}
		} else {
			labelText = "";
		}

		label = new OWLogicComponentLabel(labelText, this);
		this.label = label;
		this.setLabelText(labelText);

		/* Create a read only label */
		readOnlyLabel = new OWLogicComponentReadOnlyLabel("");
		// Keep the connection's stored points, because updateLocation() below overwrites them with
		// a freshly computed path.
		final Vector copy = new Vector();
		if (connection != null) {
			copy.addAll(connection.getConnectionPoints());
		}
		// This sets the bounds from the computed path. The restore below puts back the points
		// and resizes the bounds to fit them.
		this.updateLocation();
		// Restore the original points replaced by updateLocation()
		if (!copy.isEmpty()) {
			connection.removeConnectionPoints();
			connection.setConnectionPoints(copy);
			adjustDimensions();
		}

		try {
			// Registers the "text" property that setText() fires change events for.
			super.addProperty("text", getClass());
		} catch (IntrospectionException e1) {
			System.out.println("Unexpected error creating button component");
		}
		/* Register this connection with both connector faces */
		startConnectorFace.addConnection(this);
		endConnectorFace.addConnection(this);

		/* Add mouse listeners */
		this.addMouseListener(new OWMethodMouseAdapter(this, "onLeftDoubleClick", 11));
		this.addMouseListener(new OWMethodMouseAdapter(this, "onLeftSingleClick", 7));
		this.addMouseListener(new OWMethodMouseAdapter(this, "onRightDoubleClick", 13));
		this.addMouseListener(new OWMethodMouseAdapter(this, "onRightSingleClick", 9));
	}

	/**
	 * Adds an annotation link face to this annotateable face
	 * 
	 * @param addedAnnotationLinkFace
	 *            The annotation link face to add to this annotatable face
	 */
	public void addAnnotationLinkFace(OWAnnotationLinkFace addedAnnotationLinkFace) {
		annotationLinkFaces.add(addedAnnotationLinkFace);
	}

	/**
	 * This method adjusts the height and width of the connection based on its
	 * connection points.
	 */
	public void adjustDimensions() {
		// These starting extremes assume every point lies within 0..20000. With no points, the
		// width and height end up negative.
		int minX = 20000;
		int minY = 20000;
		int maxX = 0;
		int maxY = 0;

		Point tPoint;
		Iterator iPoints = getPoints().iterator();
		while (iPoints != null && iPoints.hasNext()) {
			tPoint = (Point) iPoints.next();
			minX = Math.min(minX, tPoint.x);
			minY = Math.min(minY, tPoint.y);

			maxX = Math.max(maxX, tPoint.x);
			maxY = Math.max(maxY, tPoint.y);
		}

		// Adjust Height and Width for the points
		int height = maxY - minY;
		// Example: points (10,20) and (50,20) give width 40 + 6 = 46, height 0 + 6 = 6, x = 7 and
		// y = 17.
		int width = maxX - minX;
		setHeight(height + 2 * halfWidth);
		setWidth(width + 2 * halfWidth);
		setX(minX - halfWidth);
		setY(minY - halfWidth);
	}

	/**
	 * This method adjusts the start of the connection
	 * 
	 * @param offset
	 *            The value to adjust the start point of the line segment.
	 */
	public void adjustStart(int offset) {
		List points = getPoints();
		if (points.size() >= 2) {
			Point point1 = (Point) points.get(0);
			Point point2 = (Point) points.get(1);
			// Adjusts only a first segment that is vertical, runs downward and is at least offset
			// long. Every other shape is fully rerouted through updateLocation().
			if ((point1.x == point2.x) && (point1.y < point2.y) && (point2.y - point1.y) >= offset) {
				// This changes the Point object held in the list itself.
				point1.y += offset;
				// Example: (5,10),(5,20) with offset 10 moves the first point onto the second, so
				// the duplicate is dropped.
				if (point1.y == point2.y) {
					points.remove(0);
				} else {
					points.add(0, new Point(point1.x, point1.y));
				}
				adjustDimensions();
				return;
			}
		}
		updateLocation();
	}

	/**
	 * 
	 * This method performs any cleanup associated with this connection before
	 * it is deleted
	 * 
	 */
	public void cleanupBeforeDelete() {
		// Requires a mediator to have been set. Otherwise this throws.
		componentMediator.handleDeleteConnectionFace(this);
	}

	/**
	 * Determine if the passed coordinate is within this connection.
	 * 
	 * @param x
	 *            of the coordinate to test.
	 * @param y
	 *            of the coordinate to test.
	 * @return true if the point is contained with this connection.
	 */
	public boolean contains(int x, int y) {
		boolean result = false;

		// Cheap bounds test first. Only points inside the padded rectangle are checked against the
		// segments.
		if (super.contains(x, y) == false) {
			return result;
		}

		List points = getPoints();
		if (points != null && points.size() > 0) {
			Point cPoint;
			Point lastCPoint;

			Iterator iPoints = points.iterator();
			// A single point has no segment, so it never contains anything.
			lastCPoint = (Point) iPoints.next();
			while (iPoints != null && iPoints.hasNext()) {
				cPoint = (Point) iPoints.next();
				if (OWWorkspaceUtil
						.isContained(lastCPoint, cPoint, x + getX(), y + getY())) {
					result = true;
					break;
				}
				lastCPoint = cPoint;
			}
		}
		return result;
	}

	/**
	 * @return Vector The list of annotation link faces connected to this
	 *         annotatable face
	 */
	public Vector getAnnotationLinkFaces() {
		return annotationLinkFaces;
	}

	/**
	 * @return Color The border color of this connection face
	 */
	public Color getBorderColor() {
		return borderColor;
	}

	/**
	 * Returns the connection associated with this face
	 * 
	 * @return The connection associated with this face
	 */
	public IOWConnection getConnection() {
		return connection;
	}

	/**
	 * Returns the display color of this connection face
	 * 
	 * @return The display color of this connection face
	 */
	public Color getDisplayColor() {
		return displayColor;
	}

	/**
	 * Returns the end connector face associated with this connection face
	 * 
	 * @return The end connector face associated with this face
	 */
	public OWConnectorFace getEndConnectorFace() {
		return endConnectorFace;
	}

	/**
	 * @return Color This component's highlight color
	 */
	public Color getHighlightColor() {
		return highlightColor;
	}

	/**
	 * @return Image The icon image associated with this connection face
	 */
	public Image getIconImage() {
		return iconImage;
	}

	/**
	 * Returns the label associated with this connection face
	 * 
	 * @return The label
	 */
	public OWLogicComponentLabel getLabel() {
		return label;
	}

	/**
	 * Returns the label text
	 * 
	 * @return The label text
	 */
	public String getLabelText() {
		return label.getText();
	}

	public Color getLabelTextColor() {
		return getLabel().getForeground();
	}

	/**
	 * @return String The name of the component or connection
	 */
	public String getName() {
		// The connection's name takes precedence. connectionName is used only when there is no
		// connection.
		return ((connection != null) ? connection.getName() : connectionName);
	}

	/**
	 * Returns the points describing the connection
	 * 
	 * @return Vector of points describing the connection
	 */
	public Vector getPoints() {
		return (Vector) connection.getConnectionPoints();
	}

	/**
	 * Returns the read only label associated with this face
	 * 
	 * @return The read only label associated with this face
	 */
	public OWLogicComponentReadOnlyLabel getReadOnlyLabel() {
		return readOnlyLabel;
	}

	/**
	 * Returns the background color of the read only label
	 * 
	 * @return The read only label background color
	 */
	public Color getReadOnlyLabelColor() {
		return readOnlyLabel.getBackground();
	}

	/**
	 * Returns the read only label text
	 * 
	 * @return The read only label text
	 */
	public String getReadOnlyLabelText() {
		return readOnlyLabel.getText();
	}

	/**
	 * Returns the read only label text color
	 * 
	 * @return The read only label text color
	 */
	public Color getReadOnlyLabelTextColor() {
		return readOnlyLabel.getForeground();
	}

	/**
	 * Returns the start connector face associated with this connection face
	 * 
	 * @return The start connector face associated with this face
	 */
	public OWConnectorFace getStartConnectorFace() {
		return startConnectorFace;
	}

	public String getText() {
		return ((JTextField) jComponent).getText();
	}

	public String getToolTipText() {
		return toolTipText;
	}

	/**
	 * Returns true if this connection face is deleteable.
	 * 
	 * @return boolean True if the face is deleteable
	 */
	public boolean isDeleteable() {
		// A connection property overrides the local flag.
		if (connection != null && connection.getProperty() != null) {
			return connection.getProperty().isDeleteable();
		} else {
			return isDeleteable;
		}
	}

	/**
	 * @return boolean True is this connector face is displaying an icon
	 */
	public boolean isDisplayIconImage() {
		return isDisplayingIconImage;
	}

	/**
	 * Returns the value of the isHighlighted property
	 * 
	 * @return boolean indicating whether or not this object is highlighted
	 */
	public boolean isHighlighted() {
		return isHighlighted;
	}

	/**
	 * Returns whether or not the connector face label can be taken out of edit
	 * mode
	 * 
	 * @return True if the edit mode label can be switched out
	 */
	public boolean isLabelEditable() {
		if (componentMediator != null) {
			// Without a mediator the label is always treated as editable.
			return componentMediator.handleConnectionFaceLabelIsEditable();
		} else {
			return true;
		}
	}

	/**
	 * @return boolean True if this component's label is visible
	 */
	public boolean isLabelVisible() {
		// In an editable workspace the connection property is the source of truth. Otherwise the
		// label's own visibility is used.
		if (componentMediator != null && componentMediator.isEditable()) {
			if (connection != null) {
				return connection.getProperty().isLabelVisible();
			}
		}

		return label.isVisible();
	}

	/**
	 * @return boolean True if this component's read only label is visible
	 */
	public boolean isReadOnlyLabelVisible() {
		return readOnlyLabel.isVisible();
	}

	/**
	 * Returns the value of the isVisited property
	 * 
	 * @return boolean indicating whether or not this object is being visited
	 */
	public boolean isVisited() {
		return isVisited;
	}

	/**
	 * Called when the label text has changed. Used to handle property
	 * synchronization.
	 * 
	 * @param sNewText
	 *            The new label text
	 */
	public void labelChanged(String sNewText) {
		if (componentMediator != null) {
			componentMediator.handleLabelChanged(this);
		}
	}

	/**
	 * Process double left mouse click event
	 */
	public void onLeftDoubleClick(MouseEvent e) {
		if (componentMediator != null) {
			componentMediator.handleConnectionFaceDoubleLeftClicked(this, e);
		}
	}

	/**
	 * Process single left mouse click event
	 */
	public void onLeftSingleClick(MouseEvent e) {
		if (componentMediator != null) {
			componentMediator.handleConnectionFaceSingleLeftClicked(this, e);
		}
	}

	/**
	 * Process double right mouse click event
	 */
	public void onRightDoubleClick(MouseEvent e) {
		if (componentMediator != null) {
			componentMediator.handleConnectionFaceDoubleRightClicked(this, e);
		}
	}

	/**
	 * Process single right mouse click event
	 */
	public void onRightSingleClick(MouseEvent e) {
		if (componentMediator != null) {
			componentMediator.handleConnectionFaceSingleRightClicked(this, e);
		}
	}

	/**
	 * Paint the face
	 * 
	 * @param g
	 *            Graphics The graphics object to paint to
	 */
	public void paint(Graphics g) {
		Color color;
		Graphics2D g2 = (Graphics2D) g;

		if (isHighlighted()) {
			color = getHighlightColor();
		} else {
			color = getDisplayColor();
		}

		g2.setColor(color);

		Point pt1;
		Point pt2;
		int x = this.getX();
		int y = this.getY();
		int x1;
		int y1;
		int x2;
		int y2;

		Vector points = getPoints();
		if (log.isTraceEnabled()) {
			log.trace("CONNECTION FACE PAINT() - connection points : " + points);
		}
		// Nothing is drawn for an empty point list. This also keeps calculateLabelXY() from
		// reading point 0 of an empty list.
		int size = points.size();
		if (size == 0)
			return;
		pt1 = (Point) points.get(0);

		for (int i = 1; i < size; i++) {
			pt2 = (Point) points.get(i);

			// Points are in parent coordinates. Subtracting the component origin gives local
			// drawing coordinates.
			x1 = pt1.x - x;
			y1 = pt1.y - y;
			x2 = pt2.x - x;
			y2 = pt2.y - y;

			// Only vertical and horizontal segments are drawn. A segment that is neither is
			// skipped.
			if (x1 == x2) { // vertical line
				if (y2 >= y1) {
					g2.fill3DRect(x1 - halfWidth, y1, 2 * halfWidth, y2 - y1, true); /*
																					 * down
																					 */
				} else {
					g2.fill3DRect(x1 - halfWidth, y2, 2 * halfWidth, y1 - y2, true); /*
																					 * up
																					 */
				}
			} else if (y1 == y2) { // horiz. line
				if (x2 >= x1) {
					g2.fill3DRect(x1, y1 - halfWidth, x2 - x1, 2 * halfWidth, true); /*
																					 * go
																					 * right
																					 */
				} else {
					g2.fill3DRect(x2, y1 - halfWidth, x1 - x2, 2 * halfWidth, true); /*
																					 * go
																					 * left
																					 */
				}
			}

			// A disc at each interior joint fills the corner where two bars meet. The last point
			// gets no disc.
			if (i < size - 1) {
				g2.fill(new Arc2D.Float(x2 - halfWidth, y2 - halfWidth, 2 * halfWidth, 2 * halfWidth, 0, 360, Arc2D.OPEN));
			}
			pt1 = pt2;
		}

		Point labelPoint = calculateLabelXY();

		// A null result means the start orientation is not 1 to 4, and then the labels keep their
		// previous location.
		if (labelPoint != null) {
			label.setLocation(labelPoint.x, labelPoint.y);
			if (isReadOnlyLabelVisible()) {
				// The read-only label goes right of the label, or left of it when the label starts
				// left of the first point (orientation 4).
				int readOnlyLabelX = labelPoint.x + label.getWidth();

				if (labelPoint.x < ((Point) points.get(0)).x) {
					readOnlyLabelX = labelPoint.x - readOnlyLabel.getWidth();
				}

				int readOnlyLabelY = labelPoint.y - 2;
				readOnlyLabel.setLocation(readOnlyLabelX, readOnlyLabelY);
			}
		}

		return;
	}

	/**
	 * Removes the passed annotation link face from this annotatable face's
	 * vector of annotation link faces
	 * 
	 * @param removedAnnotationLinkFace
	 *            The annotation link face to remove from this face
	 */
	public void removeAnnotationLinkFace(OWAnnotationLinkFace removedAnnotationLinkFace) {
		// Vector.remove removes only the first matching entry, and add allows duplicates.
		annotationLinkFaces.remove(removedAnnotationLinkFace);
	}

	/**
	 * Sets the border color of this connection face
	 * 
	 * @param newBorderColor
	 *            The new border color of this connection face
	 */
	public void setBorderColor(Color newBorderColor) {
		borderColor = newBorderColor;
	}

	/**
	 * Set the mediator that will handle this component
	 * 
	 * @param newMediator
	 *            The component mediator for this face
	 */
	public void setComponentMediator(IOWComponentMediator newMediator) {
		this.componentMediator = newMediator;
	}

	/**
	 * Changes the connection face's display color
	 * 
	 * @param newDisplayColor
	 *            The new display color
	 */
	public void setDisplayColor(Color newDisplayColor) {
		displayColor = newDisplayColor;
	}

	/**
	 * Change this component's highlight color
	 * 
	 * @param newHighlightColor
	 *            The new color of the component when highlighted
	 */
	public void setHighlightColor(Color newHighlightColor) {
		highlightColor = newHighlightColor;
	}

	/**
	 * Sets the icon image for this connector face
	 * 
	 * @param newIconImage
	 *            The new icon image associated with this connector face
	 */
	public void setIconImage(Image newIconImage) {
		iconImage = newIconImage;
	}

	/**
	 * Changes the value of the face's deleteable property
	 * 
	 * @param isDeleteable
	 *            True if the face is deleteable, false if not
	 */
	public void setIsDeleteable(boolean isDeleteable) {
		this.isDeleteable = isDeleteable;

		// When a connection property exists it wins, and the argument is ignored.
		if (connection != null && connection.getProperty() != null) {
			this.isDeleteable = connection.getProperty().isDeleteable();
		}
	}

	/**
	 * @param isDisplayingIconImage
	 *            True if this connector face is displaying an icon
	 */
	public void setIsDisplayingIconImage(boolean isDisplayingIconImage) {
		this.isDisplayingIconImage = isDisplayingIconImage;
	}

	/**
	 * Changes the value of the isHighlighted property
	 * 
	 * @param newIsHighlighted
	 *            True if this object is being highlighted, false otherwise
	 */
	public void setIsHighlighted(boolean newIsHighlighted) {
		isHighlighted = newIsHighlighted;
	}

	/**
	 * Sets whether or not the connector face label can be taken out of edit
	 * mode
	 * 
	 * @param editable
	 *            True if the label can be taken out of edit mode, false if not
	 */
	public void setIsLabelEditable(boolean editable) {
		label.setEditable(editable);
	}

	/**
	 * Set the component's label to be visible or invisible
	 * 
	 * @param newIsVisible
	 *            True if the label should be visible
	 */
	public void setIsLabelVisible(boolean newIsVisible) {
		// The property is written only while the mediator reports an editable workspace. The
		// label's visibility is set in every case.
		if (componentMediator != null && componentMediator.isEditable()) {
			if (connection != null) {
				connection.getProperty().setIsLabelVisible(newIsVisible);
			}
		}

		label.setVisible(newIsVisible);
	}

	/**
	 * Set the component's read only label to be visible or invisible
	 * 
	 * @param isVisible
	 *            True if the read only label should be visible
	 */
	public void setIsReadOnlyLabelVisible(boolean isVisible) {
		readOnlyLabel.setVisible(isVisible);
	}

	/**
	 * Changes the value of the isVisited property
	 * 
	 * @param newIsVisited
	 *            True if this object is being visited to check a cycle, false
	 *            otherwise
	 */
	public void setIsVisited(boolean newIsVisited) {
		isVisited = newIsVisited;
	}

	/**
	 * Sets the label associated with this connection face
	 * 
	 * @param newLabel
	 *            The new label associated with this connection face
	 */
	public void setLabel(OWLogicComponentLabel newLabel) {
		this.label = newLabel;
	}

	/**
	 * Sets the label text of the face
	 * 
	 * @param labelText
	 *            The new label text
	 */
	public void setLabelText(String labelText) {
		label.setText(labelText);
		// The bounds are resized to fit the new text before it is positioned in paint().
		label.setBounds(label.getTextBounds());

		// As with visibility, the text is persisted to the property only in an editable workspace.
		if (componentMediator != null && componentMediator.isEditable()) {
			if (connection != null) {
				connection.getProperty().setLabel(labelText);
			}
		}
	}

	public void setLabelTextColor(Color newTextColor) {
		label.setForeground(newTextColor);
	}

	/**
	 * Change the name of the component or connection
	 */
	public void setName(String newName) {
		// With a connection present, newName is ignored and the stored name follows the
		// connection.
		connectionName = ((connection != null) ? connection.getName() : newName);
	}

	/**
	 * @param points
	 *            Vector containing the points of this connection
	 */
	public void setPoints(Vector points) {
		int minX = 20000;
		int minY = 20000;
		int maxX = 0;
		int maxY = 0;

		// Set Connections in the base object.
		connection.removeConnectionPoints();

		Point tPoint;
		Iterator iPoints = points.iterator();
		while (iPoints != null && iPoints.hasNext()) {
			tPoint = (Point) iPoints.next();
			minX = Math.min(minX, tPoint.x);
			minY = Math.min(minY, tPoint.y);

			maxX = Math.max(maxX, tPoint.x);
			maxY = Math.max(maxY, tPoint.y);

			connection.addConnectionPoint(tPoint);
		}

		// Adjust Height and Width for the points
		int height = maxY - minY;
		int width = maxX - minX;
		setHeight(height + 2 * halfWidth);
		setWidth(width + 2 * halfWidth);
		setX(minX - halfWidth);
		setY(minY - halfWidth);
	}

	/**
	 * Sets the read only label
	 * 
	 * @param newReadOnlyLabel
	 *            The new read only label
	 */
	public void setReadOnlyLabel(OWLogicComponentReadOnlyLabel newReadOnlyLabel) {
		readOnlyLabel = newReadOnlyLabel;
	}

	/**
	 * Changes the display color of the connection face's read only label
	 * 
	 * @param newReadOnlyLabelColor
	 *            The new display color of the read only label
	 */
	public void setReadOnlyLabelColor(Color newReadOnlyLabelColor) {
		readOnlyLabel.setBackground(newReadOnlyLabelColor);
	}

	/**
	 * Sets the content of the face's read only label
	 * 
	 * @param readOnlyLabelText
	 *            The content of the face's read only label
	 */
	public void setReadOnlyLabelText(String readOnlyLabelText) {
		readOnlyLabel.setTextWithBounds(readOnlyLabelText);
	}

	/**
	 * Changes the color of the face's read only label text
	 * 
	 * @param newReadOnlyLabelTextColor
	 *            The new color of the read only label text
	 */
	public void setReadOnlyLabelTextColor(Color newReadOnlyLabelTextColor) {
		readOnlyLabel.setForeground(newReadOnlyLabelTextColor);
	}

	public void setText(String text) {
		String oldText = ((JTextField) jComponent).getText();
		((JTextField) jComponent).setText(text);
		// Fires the change for the "text" property that the constructor registered.
		firePropertyChange("text", oldText, text);
	}

	public void setToolTipText(String newToolTipText) {
		toolTipText = newToolTipText;
		// Stored locally and also passed to the superclass, so getToolTipText() returns the stored
		// value.
		super.setToolTipText(toolTipText);
	}

	/**
	 * Method to update location of the connection and height/width based on new
	 * positions of the connector faces.
	 */
	public void updateLocation() {
		// Recomputes the whole route from the two connector faces, discarding any custom points.
		OWConnectionPath path = new OWConnectionPath(startConnectorFace, endConnectorFace);
		Point newLocation = path.getLocation();
		Vector points = path.getPoints();
		connection.removeConnectionPoints();
		connection.setConnectionPoints(points);
		this.setX(newLocation.x - halfWidth);
		this.setY(newLocation.y - halfWidth);
		// The path size is padded by halfWidth on each side, matching adjustDimensions().
		this.setHeight(path.getHeight() + 2 * halfWidth);
		this.setWidth(path.getWidth() + 2 * halfWidth);
	}

	/**
	 * Calculate the positioning of the label with respect to the face, based
	 * on the first point and the start connector's orientation.
	 */
	private Point calculateLabelXY() {
		int x = getX();
		int y = getY();
		int xOffset = 5;
		int yOffset = 5;
		int labelX = x;
		int labelY = y;

		// Requires at least one point. get(0) throws on an empty list.
		Point pt = (Point) getPoints().get(0);
		if (pt != null) {
			int pointX = pt.x;
			int pointY = pt.y;
			// Orientations 1 to 3 put the label to the right of the start point, below it for 2
			// and above it otherwise. Orientation 4 ends the label at the point. Any other value
			// yields null.
			switch (startConnectorFace.getConnector().getOrientation()) {
			case 1:
				labelX = pointX + xOffset;
				labelY = pointY - yOffset;
				break;
			case 2:
				labelX = pointX + xOffset;
				labelY = pointY + yOffset;
				break;
			case 3:
				labelX = pointX + xOffset;
				// For example, pointY 100 gives labelY 100 - 15 = 85.
				labelY = pointY - (yOffset + 10);
				break;
			case 4:
				labelX = (int) (pointX - getLabel().getBounds().getWidth());
				labelY = pointY - (yOffset + 10);
				break;
			default:
				return null;
			}
		} else {
			return null;
		}

		return new Point(labelX, labelY);
	}
}
