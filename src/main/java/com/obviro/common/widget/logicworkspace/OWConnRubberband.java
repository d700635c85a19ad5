package com.obviro.common.widget.logicworkspace;

import com.obviro.apps.sce.guibuilder.builderpane.IOWRubberband;
import com.obviro.apps.sce.guibuilder.builderpane.IOWRubberbandType;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.util.Enumeration;
import java.util.Vector;

/**
 * Drag feedback for connections. Everything is drawn in XOR mode, so drawing the same points twice
 * with the same XOR colour restores the screen. Every draw therefore has to be matched by an
 * identical one to erase it. rubberbandType picks which constructor state and update rule apply.
 */
public class OWConnRubberband implements IOWRubberband, IOWRubberbandType {
    /*
     * to create a rubberband, we need a screen location as a starting point for the drag if there
     * is a connector and connection that we can connect to then we will snap to it else the current
     * location
     */

    public static final int TYPE_PLACE = 0;
    public static final int TYPE_MOVE_START = 1;
    public static final int TYPE_MOVE_END = 2;
    public static final int TYPE_MOVE_SEGMENT = 3;
    public static final int TYPE_MOVE_MULTI = 4;
    public static final int TYPE_MOVE_CONN = 5;
    /**
     * Turns redrawRubberband into a no-op.
     */
    public static final int TYPE_NONE = 6;

    public static final Color RUBBERBAND_COLOR = new Color(50, 20, 128);

    private Graphics g = null;

    private Rectangle extents = null;
    private Rectangle originalExtents = null;
    private OWDesignWorkspace designWorkspace = null;

    private int bandWidth = -1;
    private int oldX, oldY;
    private int dragPointX = -1;
    private int dragPointY = -1;
    private int dragType = -1;
    private boolean connected = false;
    private OWConnectionPath connectionPath = null;
    /*
     * this is a vector of OWConnectionPaths as multiple edges can have a drag on it
     */
    private Vector connectionPaths = null;

    /**
     * Parallel to connectionPaths: entry i of each belongs to the same connection.
     */
    private Vector connections = null;

    private Vector points = new Vector();

    private OWConnectorFace connector1 = null;
    private OWConnectorFace connector2 = null;

    // for Move segment type
    private Point startPoint = null;
    private Point endPoint = null;
    private int rubberbandType = TYPE_PLACE;
    private int pointIndex = -1;
    private boolean isHorz = true;

    private OWConnectionFace connection = null;

    /**
     * Constructor for a new TYPE_PLACE rubberband starting at a connector
     */
    public OWConnRubberband(OWDesignWorkspace ws, Graphics g, OWConnectorFace c1, Point screenPoint) {
        // designWorkspace is needed here, because TYPE_PLACE updates look up input connectors
        // through it.
        this.g = g;
        this.designWorkspace = ws;
        /* we have a new one - so even if null for now - we create a connectionPath */
        this.connectionPath = new OWConnectionPath(c1, screenPoint);
        this.connector1 = c1;
        this.endPoint = screenPoint;
        this.rubberbandType = OWConnRubberband.TYPE_PLACE;
        init();
    }

    /**
     * Constructor for Move Multi
     */
    public OWConnRubberband(Graphics g, OWConnectorFace c2) {
        this.g = g;
        this.connector2 = c2;
        this.rubberbandType = OWConnRubberband.TYPE_MOVE_MULTI;
        /*
         * create an OWConnectionPath for all edges leading to the connector
         */
        connectionPaths = new Vector();
        connections = new Vector();
        Enumeration enum1 = this.connector2.getConnectionFaces().elements();
        while (enum1 != null && enum1.hasMoreElements()) {
            OWConnectionFace conn = (OWConnectionFace) enum1.nextElement();
            OWConnectionPath conPath = new OWConnectionPath(conn.getStartConnectorFace(), c2);
            connectionPaths.addElement(conPath);
            connections.addElement(conn);
        }
        init();
    }

    /**
     * constructor passes two connectors, a Start Point or End Point rubberband
     */
    public OWConnRubberband(Graphics g, OWConnectorFace c1, OWConnectorFace c2,
            int rubberbandType, OWConnectionFace connection) {

        this.g = g;
        this.connectionPath = new OWConnectionPath(c1, c2);
        this.connector1 = c1;
        this.connector2 = c2;
        this.rubberbandType = rubberbandType;
        this.connection = connection;
        /*
         * move points from connections to rubberband
         */
        this.points = new Vector();
        Enumeration enum1 = connection.getPoints().elements();
        while (enum1 != null && enum1.hasMoreElements()) {
            this.points.add(enum1.nextElement());
        }

        init();
    }

    /**
     * constructor passes a connection face, a Move Segment rubberband
     */
    public OWConnRubberband(OWDesignWorkspace ws, Graphics g, OWConnectionFace conn, Point point) {
        this.g = g;
        this.designWorkspace = ws;
        this.connection = conn;
        /*
         * move points from connections to rubberband
         */
        this.points = new Vector();
        Enumeration enum1 = conn.getPoints().elements();
        while (enum1 != null && enum1.hasMoreElements()) {
            this.points.add(enum1.nextElement());
        }

        /*
         * check if DnD , and if so, whether DnD position lies on a segment
         */
        Point p = new Point(point.x + conn.getX(), point.y + conn.getY());
        // p above is point made absolute by adding conn's position, which puts it in the same
        // space as the connection's points.
        pointIndex = -1;
        int size = this.points.size();
        // Throws if the connection has no points. If no segment contains p, pointIndex stays -1
        // and startPoint and endPoint stay null, so updateSegment does nothing.
        Point curPoint = (Point) this.points.elementAt(0);

        for (int k = 1; k < size; k++) {
            Point nextPoint = (Point) this.points.elementAt(k);
            if (OWWorkspaceUtil.isContained(curPoint, nextPoint, p.x, p.y)) {
                // curPoint contains the point (p) so this is the line in contention
                this.pointIndex = k;
                // p is in between curPoint and nextPoint
                if (curPoint.x == nextPoint.x) {
                    /*
                     * this is a vertical segment, so if it is to be moved, I'll move it with
                     * horizontal movements
                     */
                    this.isHorz = false;
                } else if (curPoint.y == nextPoint.y) {
                    this.isHorz = true;
                }
                // pointIndex is k, the index of the segment's second point, so the segment runs
                // from k-1 to k. A diagonal segment leaves isHorz true.
                this.startPoint = curPoint;
                this.endPoint = nextPoint;
                break;
            }
            curPoint = nextPoint;
        }

        this.rubberbandType = OWConnRubberband.TYPE_MOVE_SEGMENT;
        init();
    }

    /**
     * constructor passes a connection face, a Move Connection rubberband
     */
    public OWConnRubberband(Graphics g, OWConnectionFace conn) {

        this.g = g;
        /*
         * move points from connections to rubberband
         */
        this.points = new Vector();
        Enumeration enum1 = conn.getPoints().elements();
        while (enum1 != null && enum1.hasMoreElements()) {
            this.points.add(enum1.nextElement());
        }
        this.connection = conn;
        this.rubberbandType = OWConnRubberband.TYPE_MOVE_CONN;

        init();
    }

    @Override
    public void drawBand() {
        redrawRubberband(this.fixExtents(this.originalExtents));
    }

    /**
     * Returns a normalized copy, or null for null. Example: x 10 with width -4 becomes x 6 with
     * width 4. Height is handled the same way.
     */
    public Rectangle fixExtents(Rectangle extents) {
        Rectangle r = null;

        if (extents == null) {
            return null;
        }

        r = new Rectangle(extents);

        // make sure the width is positive
        if (r.width < 0) {
            r.width = -r.width;
            // must adjust 'x' too!
            r.x -= r.width;
        }

        // Fix height just in case (ensure it's positive)
        if (r.height < 0) {
            r.height = -r.height;
            // must adjust 'y' too!
            r.y -= r.height;
        }

        return r;
    }

    /**
     * @return OWConnectionFace
     */
    public OWConnectionFace getConnection() {
        return this.connection;
    }

    /**
     * @return Vector
     */
    public Vector getConnections() {
        // MOVE_MULTI returns the live list. Other types get a new one-element list, or null when
        // there is no connection, as in TYPE_PLACE.
        if (this.rubberbandType == OWConnRubberband.TYPE_MOVE_MULTI) {
            return this.connections;
        } else if (this.connection != null) {
            Vector v = new Vector();
            v.add(this.connection);
            return v;
        }
        return null;
    }

    /**
     * @see IOWRubberband#getDragExtents()
     */
    @Override
    public Rectangle getDragExtents() {

        // Shrinks the box by bandWidth on every side, so the 20x20 box from init gives
        // (5,5,10,10). extents is never null after init, which every constructor calls.
        Rectangle adjustedRect = this.fixExtents(this.extents);
        adjustedRect.x += this.bandWidth;
        adjustedRect.y += this.bandWidth;
        adjustedRect.width -= this.bandWidth * 2;
        adjustedRect.height -= this.bandWidth * 2;
        return this.fixExtents(adjustedRect);
    }

    /**
     * @return OWConnectorFace
     */
    public OWConnectorFace getEndComponent() {
        return this.connector2;
    }

    /**
     * @return Vector
     */
    public Vector getPoints() {
        return this.points;
    }

    /**
     * @return OWConnectorFace
     */
    public OWConnectorFace getStartComponent() {
        return this.connector1;
    }

    /**
     * @return int
     */
    public int getRubberbandType() {
        return this.rubberbandType;
    }

    public void setRubberbandType(int rubberbandType) {
        this.rubberbandType = rubberbandType;
    }

    /**
     * @see IOWRubberband#redrawRubberband(Rectangle)
     */
    @Override
    public void redrawRubberband(Rectangle newRect) {
        if (this.rubberbandType == OWConnRubberband.TYPE_NONE) {
            return; // nothing to draw
        }

        // The XOR colour must match between a draw and its erase. connected is only changed
        // between the two, inside updateRubberband.
        if (this.connected) {
            g.setXORMode(Color.red);
        } else {
            g.setXORMode(RUBBERBAND_COLOR);
        }
        g.setColor(Color.white);

        if (this.rubberbandType == OWConnRubberband.TYPE_MOVE_MULTI) {
            drawMulti();
        } else {
            if (points == null || points.size() == 0) {
                return;
            }
            int size = points.size();

            Point curPoint = (Point) points.elementAt(0);
            for (int k = 1; k < size; k++) {
                Point nextPoint = (Point) points.elementAt(k);
                g.drawLine(curPoint.x, curPoint.y, nextPoint.x, nextPoint.y);
                curPoint = nextPoint;
            }
        }
    }

    /**
     * @see IOWRubberband#startRubberbandDrag(int, int, int)
     */
    @Override
    public void startRubberbandDrag(int x, int y, int dragTyp) {
        /*
         * set my startpoint to x and y. This is relative to the screen location
         */
        this.oldX = -1;
        this.oldY = -1;
        this.dragPointX = x;
        this.dragPointY = y;
        this.dragType = dragTyp;
        // For TYPE_PLACE the points are the connection path's own list, fetched before the first
        // draw.
        if (this.rubberbandType == OWConnRubberband.TYPE_PLACE) {
            if (this.connectionPath != null) {
                points = connectionPath.getPoints();
            }
        }
        // First draw of the outline. stopRubberbandDrag draws the same points again to erase it.
        this.redrawRubberband(this.fixExtents(this.extents));
    }

    /**
     * @see IOWRubberband#stopRubberbandDrag()
     */
    @Override
    public void stopRubberbandDrag() {
        this.redrawRubberband(this.fixExtents(this.extents));
    }

    /**
     * @see IOWRubberband#updateRubberband(int, int)
     */
    @Override
    public void updateRubberband(int x, int y) {

        // First, erase the old rubberband by redrawing it in XOR mode
        this.redrawRubberband(null);
        // Draw new rubberband over new coordinates...
        connected = false;

        // The outline was already erased above, using the old points and colour, before anything
        // changes. connected is cleared so that only a TYPE_PLACE drag over an input connector
        // draws in red.
        switch (this.rubberbandType) {
        case OWConnRubberband.TYPE_PLACE: {
            OWConnectorFace c = this.designWorkspace.findInputConnector(x, y);
            if (c != null) {
                connectionPath.updateEndConnector(c);
                connected = true;
            } else {
                connectionPath.clearEndConnector();
                connectionPath.updateEndPoint(new Point(x, y));
            }
            this.points = connectionPath.getPoints();

            break;
        }
        case OWConnRubberband.TYPE_MOVE_START: {

            // dx and dy are the total offset from the drag start, applied to the connector's
            // connection point, so repeated updates do not accumulate.
            int dx = x - this.dragPointX;
            int dy = y - this.dragPointY;
            Point cpoint = this.connector1.getConnectionPoint();
            this.connectionPath.updateStartPoint(new Point(cpoint.x + dx, cpoint.y + dy));
            this.points = connectionPath.getPoints();

            break;
        }
        case OWConnRubberband.TYPE_MOVE_END: {
            // get old end point and translate it to dragPoint - and draw it next to screen location

            int dx = x - this.dragPointX;
            int dy = y - this.dragPointY;
            Point cpoint = this.connector2.getConnectionPoint();
            this.connectionPath.updateEndPoint(new Point(cpoint.x + dx, cpoint.y + dy));
            this.points = this.connectionPath.getPoints();
            break;
        }
        case OWConnRubberband.TYPE_MOVE_SEGMENT: {

            int dx = x - this.dragPointX;
            int dy = y - this.dragPointY;
            updateSegment(dx, dy);
            break;
        }
        case OWConnRubberband.TYPE_MOVE_MULTI: {
            // get old end point and translate it to dragPoint - and draw it next to screen location

            int dx = x - this.dragPointX;
            int dy = y - this.dragPointY;
            // Every path ends at the same moved point.
            Point cpoint = this.connector2.getConnectionPoint();
            Enumeration enum1 = this.connectionPaths.elements();
            while (enum1 != null && enum1.hasMoreElements()) {
                OWConnectionPath cp = (OWConnectionPath) enum1.nextElement();
                cp.updateEndPoint(new Point(cpoint.x + dx, cpoint.y + dy));
            }
            break;
        }
        case OWConnRubberband.TYPE_MOVE_CONN: {
            int dx = x - this.dragPointX;
            int dy = y - this.dragPointY;
            // Rebuilt from the connection's untouched points each time, offset by the total drag.
            // This clears only the rubberband's own copy.
            this.points.removeAllElements();
            Enumeration enum1 = this.connection.getPoints().elements();
            while (enum1 != null && enum1.hasMoreElements()) {
                Point p = (Point) enum1.nextElement();
                this.points.add(new Point(p.x + dx, p.y + dy));
            }

            break;
        }
        default:
            break;
        }

        // Draws the new outline, which the next update or stop erases.
        this.redrawRubberband(null);
    }

    /**
     * The new segment is not added when adjustLine reports a match with one already kept.
     * adjustLine decides what happens to the kept one.
     */
    private void addSegment(Vector existing, Point curPoint, Point nextPoint) {
        Line2D.Float segment = new Line2D.Float(new Point2D.Float(curPoint.x, curPoint.y),
                new Point2D.Float(nextPoint.x, nextPoint.y));
        Enumeration enum1 = existing.elements();
        while (enum1 != null && enum1.hasMoreElements()) {
            Line2D existingSegment = (Line2D) enum1.nextElement();
            if (OWWorkspaceUtil.adjustLine(segment, existingSegment)) {
                return;
            }
        }
        existing.add(segment);
    }

    /**
     * Overlapping segments drawn twice under XOR would cancel out, so shared stretches are
     * collected once and then drawn. This leaves points set to the last path's list.
     */
    private void drawMulti() {
        // 去除重合部分后，再绘制
        Vector actualSegment = new Vector();
        Graphics2D g2d = (Graphics2D) this.g;
        Enumeration enum1 = this.connectionPaths.elements();
        while (enum1 != null && enum1.hasMoreElements()) {
            OWConnectionPath cp = (OWConnectionPath) enum1.nextElement();
            this.points = cp.getPoints();
            if (points == null || points.size() == 0) {
                continue;
            }
            int size = points.size();

            Point curPoint = (Point) points.elementAt(0);
            for (int k = 1; k < size; k++) {
                Point nextPoint = (Point) points.elementAt(k);
                this.addSegment(actualSegment, curPoint, nextPoint);
                curPoint = nextPoint;
            }
        }

        Enumeration segmentEnum = actualSegment.elements();
        while (segmentEnum != null && segmentEnum.hasMoreElements()) {
            Line2D segment = (Line2D) segmentEnum.nextElement();
            g2d.draw(segment);
        }

    }

    /**
     * Called last by every constructor.
     */
    private void init() {
        this.bandWidth = 5;

        this.extents = new Rectangle(0, 0, 20, 20);
        this.originalExtents = new Rectangle(this.extents);

    }

    /*
     * Move the dragged inner segment perpendicular to its direction
     */
    private void updateSegment(int dx, int dy) {
        // Only inner segments move, so the first and last stay attached to their connectors. With
        // 4 points, segments end at index 1, 2 and 3, and only index 2 can move.
        if (this.pointIndex <= 1 || this.pointIndex >= points.size() - 1) {
            return;
        }

        Point psP = new Point(this.startPoint.x, this.startPoint.y);
        Point peP = new Point(this.endPoint.x, this.endPoint.y);
        // Moves both ends across the segment's direction by the total drag from the original
        // points. The neighbouring segments follow because they share these entries. New Point
        // objects are stored, so the connection's points stay unchanged.
        if (this.isHorz) {
            psP.y = this.startPoint.y + dy;
            peP.y = this.endPoint.y + dy;

        } else {
            psP.x = this.startPoint.x + dx;
            peP.x = this.endPoint.x + dx;
        }
        points.set(this.pointIndex - 1, psP);
        points.set(this.pointIndex, peP);
    }
}
