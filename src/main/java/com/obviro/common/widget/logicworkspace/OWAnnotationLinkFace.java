/*
 * Draws a link from a logicon or connection face to an annotation face as a dashed line between
 * their centers, and hit-tests clicks against that line. The face sizes and places itself on the
 * bounding box of the center-to-center line, so updateLocation must run before any drawing. The
 * constructor calls it, and paint calls it again each time so the link follows faces that have
 * moved. updateLocation also sets the two end points and two no-draw rectangles in the face's own
 * coordinates, and paint passes them to OWWorkspaceUtil.drawDashedLine. The link model is built
 * from the start face's logicon or connection unless the caller supplies one.
 */
package com.obviro.common.widget.logicworkspace;

import com.obviro.apps.sce.guibuilder.components.IOWSimpleComponent;
import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.core.logicworkspace.IOWAnnotateable;
import com.obviro.core.logicworkspace.IOWAnnotationLink;
import com.obviro.core.logicworkspace.OWAnnotationLink;

import java.awt.Color;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.geom.Line2D;
import java.awt.geom.Point2D;
import java.beans.IntrospectionException;

import javax.swing.JTextField;

import org.apache.log4j.Logger;

public class OWAnnotationLinkFace extends OWComponent implements IOWSimpleComponent {
    /**
     * Used while isHighlighted is true; DASHEDLINE_COLOR is used otherwise.
     */
    private static final Color HIGHLIGHT_COLOR = new Color(50, 20, 128);
    private static final Color DASHEDLINE_COLOR = new Color(170, 51, 31);
    /**
     * After updateLocation, both points are in this face's own coordinates, not the parent's.
     */
    private Point startPoint = null;
    private Point endPoint = null;
    /**
     * Rectangles in local coordinates covering the part of each end face that lies inside this
     * face's bounds; recomputed on every updateLocation.
     */
    private Rectangle startNoDrawArea = null;
    private Rectangle endNoDrawArea = null;
    private OWComponent startComponentFace = null;
    private OWAnnotationFace endAnnotationFace = null;
    private IOWAnnotationLink annotationLink = null;
    private boolean isHighlighted = false;

    private static final Logger log = Logger.getLogger(OWAnnotationLinkFace.class);

    public OWAnnotationLinkFace(OWComponent startComponentFace,
            OWAnnotationFace endAnnotationFace) throws Exception {
        // Chaining first sets up the faces, geometry and properties; annotationLink is null during
        // that pass and is replaced below.
        this(startComponentFace, endAnnotationFace, null);

        IOWAnnotateable start = null;
        if (startComponentFace instanceof OWLogiconFace) {
            start = ((OWLogiconFace) startComponentFace).getLogicon();
        } else if (startComponentFace instanceof OWConnectionFace) {
            start = ((OWConnectionFace) startComponentFace).getConnection();
        } else {
            // Any start face other than a logicon or connection face is rejected, so no face is
            // built for it.
            throw new Exception(
                    "Error creating Annotation Link object for annotation link face. Link will not be saved.");
        }
        this.annotationLink = new OWAnnotationLink(start, endAnnotationFace.getAnnotation());
    }

    public OWAnnotationLinkFace(OWComponent startComponentFace, OWAnnotationFace endAnnotationFace,
            IOWAnnotationLink annotationLink) throws Exception {
        super(new JTextField("TextField"));
        this.startComponentFace = startComponentFace;
        this.endAnnotationFace = endAnnotationFace;
        // The Points and Rectangles must exist before updateLocation, which mutates them in place;
        // their initial parent-coordinate values are overwritten by the call at the end.
        startPoint = new Point(this.startComponentFace.getX(), this.startComponentFace.getY());
        endPoint = new Point(this.endAnnotationFace.getX(), this.endAnnotationFace.getY());

        this.startNoDrawArea = new Rectangle(this.startComponentFace.getX(),
                this.startComponentFace.getY(), this.startComponentFace.getWidth(),
                this.startComponentFace.getHeight());
        this.endNoDrawArea = new Rectangle(this.endAnnotationFace.getX(),
                this.endAnnotationFace.getY(), this.endAnnotationFace.getWidth(), this.endAnnotationFace.getHeight());
        this.annotationLink = annotationLink;
        try {
            /** 创建并添加属性* */
            super.addProperty("text", this.getClass());
            super.addProperty("toolTipText", this.getClass());

            super.addProperty("foreground", this.getClass());
            super.addProperty("background", this.getClass());
            super.addProperty("enabled", this.getClass());
            super.addProperty("visible", this.getClass());
            super.addProperty("font", this.getClass());
        } catch (IntrospectionException ie) {
            // Only printed; construction continues without the remaining properties.
            System.out.println("Unexpected error creating button component");
        }
        updateLocation();
    }

    /**
     * 判断指定节点是否存在于当前对象中。
     *
     * @param x
     *            x 坐标
     * @param y
     *            y 坐标
     * @return true（存在），false（不存在）
     */
    @Override
    public boolean contains(int x, int y) {
        // This face's position is added to the local x,y so the test point is in the same parent
        // coordinates as the end faces.
        int teleX = getX();
        int teleY = getY();
        // ptLineDist measures distance to the infinite line, so the bounds check first limits hits
        // to the box around the segment.
        if (!super.contains(x, y)) {
            return false;
        }

        Point2D.Float startP = new Point2D.Float(startComponentFace.getX()
                + (startComponentFace.getWidth() / 2), startComponentFace.getY()
                + (startComponentFace.getHeight() / 2));
        Point2D.Float endP = new Point2D.Float(endAnnotationFace.getX()
                + (endAnnotationFace.getWidth() / 2), endAnnotationFace.getY()
                + (endAnnotationFace.getHeight() / 2));

        if (startP != null && endP != null) {
            Line2D.Float line = new Line2D.Float(startP, endP);
            double ldist = line.ptLineDist(x + teleX, y + teleY);
            // Clicks within 3 pixels of the center line count as a hit.
            if (ldist <= 3.0) {
                return true;
            }
        } else {

            return false;
        }

        return false;
    }

    /**
     * Returns the annotationLink.
     *
     * @return IOWAnnotationLink
     */
    public IOWAnnotationLink getAnnotationLink() {
        return annotationLink;
    }

    /**
     * Returns the annotationFace.
     *
     * @return OWAnnotationFace
     */
    public OWAnnotationFace getEndAnnotationFace() {
        return endAnnotationFace;
    }

    /**
     * Returns the componentFace.
     *
     * @return OWComponent
     */
    public OWComponent getStartComponentFace() {
        return startComponentFace;
    }

    /**
     * Return the component's text
     *
     */
    public String getText() {
        return ((JTextField) jComponent).getText();
    }

    public boolean isDeleteable() {
        return true;
    }

    /**
     * @param isHighlighted
     *            The isHighlighted to set.
     */
    public void setIsHighlighted(boolean isHighlighted) {
        this.isHighlighted = isHighlighted;
    }

    /**
     * @return Returns the isHighlighted.
     */
    public boolean isHighlighted() {
        return isHighlighted;
    }

    @Override
    public void paint(Graphics g) {
        // Painting is skipped while the link or either of its ends is missing; that case is only
        // logged at trace level.
        if (annotationLink != null && annotationLink.getStartComponent() != null
                && annotationLink.getEndAnnotation() != null) {
            // Recomputing here also moves and resizes this face during paint, so the link tracks
            // faces that have moved.
            updateLocation();
            if (log.isTraceEnabled()) {
                log.trace("start x,y : " + startPoint.x + "," + startPoint.y + " end x,y : "
                        + endPoint.x + "," + endPoint.y);
            }
            if (isHighlighted()) {
                g.setColor(HIGHLIGHT_COLOR);
            } else {
                g.setColor(DASHEDLINE_COLOR);
            }
            OWWorkspaceUtil.drawDashedLine(g, startPoint.x, startPoint.y, endPoint.x, endPoint.y,
                    4.0, 4.0, startNoDrawArea, endNoDrawArea);
        } else {
            if (log.isTraceEnabled()) {
                log.trace("Null Object.... can't paint in Annotation Link Face.");
            }
        }
    }

    /**
     * Sets the endAnnotationFace.
     *
     * @param endAnnotationFace
     *            The endAnnotationFace to set
     */
    public void setEndAnnotationFace(OWAnnotationFace endAnnotationFace) {
        // Only the face reference changes; annotationLink and the cached geometry stay as they are
        // until the next updateLocation or paint.
        this.endAnnotationFace = endAnnotationFace;
    }

    /**
     * Sets the componentFace.
     *
     * @param startComponentFace
     *            The componentFace to set
     */
    public void setStartComponentFace(OWComponent startComponentFace) {
        this.startComponentFace = startComponentFace;
    }

    /**
     * Set the component's text
     *
     */
    public void setText(String text) {
        String oldText = ((JTextField) jComponent).getText();
        ((JTextField) jComponent).setText(text);
        // Fires with the old and new text so property listeners see the edit.
        firePropertyChange("text", oldText, text);
    }

    public void updateLocation() {
        // The half sizes give the center points and also the sizes of the no-draw rectangles.
        int halfwidth = startComponentFace.getWidth() / 2;
        int halfheight = startComponentFace.getHeight() / 2;

        int halfwidth1 = endAnnotationFace.getWidth() / 2;
        int halfheight1 = endAnnotationFace.getHeight() / 2;

        int startx = startComponentFace.getX() + halfwidth;
        int starty = startComponentFace.getY() + halfheight;

        int endx = endAnnotationFace.getX() + (endAnnotationFace.getWidth() / 2);
        int endy = endAnnotationFace.getY() + (endAnnotationFace.getHeight() / 2);

        Point2D.Float startp = new Point2D.Float(startx, starty);
        Point2D.Float endp = new Point2D.Float(endx, endy);

        if (startp != null && endp != null) {
            Line2D.Float line = new Line2D.Float(startp, endp);
            Rectangle rect = line.getBounds();
            // Adds one pixel of margin on each side, so endpoints at 1 and w-1 stay inside. A
            // purely horizontal link has height 0 in its bounds and so gets h = 2.
            int w = (int) rect.getWidth() + 2;
            int h = (int) rect.getHeight() + 2;
            setX((int) rect.getX() - 1);
            setY((int) rect.getY() - 1);
            setHeight(h);
            setWidth(w);
            if (log.isTraceEnabled()) {
                log.trace("setBounds actual!");
            }
            // Puts the start and end at opposite corners according to the line's direction.
            // Example: start face (100,50) 40x20 has center (120,60); end face (10,10) 20x20 has
            // center (20,20). The bounds are (20,20,100,40), so the face becomes (19,19) with
            // w=102 and h=42. This takes the first branch: startPoint is (101,41), endPoint is
            // (1,1), startNoDrawArea is (81,31,21,11) and endNoDrawArea is (1,1,10,10).
            if (startx > endx) {
                if (starty > endy) {
                    startPoint.setLocation(0 + w - 1, 0 + h - 1);
                    endPoint.setLocation(1, 1);
                    startNoDrawArea.setBounds(0 + w - 1 - halfwidth, 0 + h - 1 - halfheight,
                            halfwidth + 1, halfheight + 1);
                    endNoDrawArea.setBounds(1, 1, halfwidth1, halfheight1);

                } else {
                    startPoint.setLocation(0 + w - 1, 1);
                    endPoint.setLocation(1, 0 + h - 1);
                    startNoDrawArea.setBounds(0 + w - 1 - halfwidth, 1, halfwidth + 1, halfheight);
                    endNoDrawArea.setBounds(1, 0 + h - 1 - halfheight1, halfwidth1, halfheight1 + 1);
                }

            } else {
                if (starty > endy) {
                    startPoint.setLocation(1, 0 + h - 1);
                    endPoint.setLocation(0 + w - 1, 1);
                    startNoDrawArea.setBounds(0, 0 + h - halfheight - 1, halfwidth + 1,
                            halfheight + 1);
                    endNoDrawArea.setBounds(0 + w - halfwidth1, 0, halfwidth1, halfheight1);
                } else {
                    startPoint.setLocation(1, 1);
                    endPoint.setLocation(0 + w - 1, 0 + h - 1);
                    startNoDrawArea.setBounds(0, 0, halfwidth + 1, halfheight + 1);
                    endNoDrawArea.setBounds(0 + w - halfwidth1 - 1, 0 + h - halfheight1 - 1,
                            halfwidth1, halfheight1);
                }
            }

            // A connection start gets a zero-size rectangle, so the connection face's size does
            // not mask the start of the line.
            if (startComponentFace instanceof OWConnectionFace) {
                startNoDrawArea = new Rectangle(startComponentFace.getX(), startComponentFace
                        .getY(), 0, 0);
            }
        } else {

            setX(0);
            setY(0);
            setHeight(30000);
            setWidth(30000);

            startPoint.setLocation(startx, starty);
            endPoint.setLocation(endx, endy);
        }
    }
}
