package com.obviro.common.layout;

import com.obviro.apps.sce.guibuilder.builderpane.OWBuilderPanel;
import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.core.metamodel.base.IOWFormLayoutProperty;
import com.obviro.core.metamodel.base.OWFormFlowLayoutProperty;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.util.Enumeration;
import java.util.Iterator;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JViewport;
import javax.swing.event.ChangeEvent;

/**
 * <p/>
 * Title: OWFlowLayout
 * </p>
 * <p/>
 * Description:
 * OWFlowLayout is sub class of OWLayoutManager interface,OWFlowLayoutDataModel reflect the data model.
 * This class provides the function that arranges the components in the same order chained in container.
 * OWFlowLayout can setup the horizontal gap and vertical gap parameter.
 * </p>
 */
public class OWFlowLayout extends OWLayoutManager implements ComponentListener {

    /**
     * Returned as the preferred, minimum and maximum size, except inside a JViewport; starts at
     * 10x10 and is refreshed from the container in stateChanged after each layout.
     */
    private Dimension preferredSize;
    /**
     * Height of the last layout: top inset, a vgap above every row, each row's tallest height, and
     * the bottom inset. Read by preferredLayoutSize and by the adjustHeight step.
     */
    private int totalHeight;

    /**
     * Record whether adjust height when container is resized.
     */
    private boolean adjustHeight;

    /**
     * Record each cell's bound.
     */
    Vector cellBounds = new Vector();

    /**
     * Gaps 5 and 10 match DEFAULT_HGAP and DEFAULT_VGAP in OWFlowLayoutDataModel.
     */
    public OWFlowLayout() {
        OWFlowLayoutDataModel dataModel = (OWFlowLayoutDataModel) getDataModel();
        setHorizontalGap(5);
        setVerticalGap(10);

        preferredSize = new Dimension(10, 10);

        adjustHeight = false;
    }


    public void setHorizontalGap(int horizontalGap) {
        ((OWFlowLayoutDataModel) getDataModel()).setHorizontalGap(horizontalGap);
    }


    public int getHorizontalGap() {
        return ((OWFlowLayoutDataModel) getDataModel()).getHorizontalGap();
    }


    public void setVerticalGap(int verticalGap) {
        ((OWFlowLayoutDataModel) getDataModel()).setVerticalGap(verticalGap);
    }


    public int getVerticalGap() {
        return ((OWFlowLayoutDataModel) getDataModel()).getVerticalGap();
    }


    public void cleanUp() {
        return;
    }

    /**
     * return the OWFlowLayoutDataModel.
     *
     * @return OWFlowLayoutDataModel.
     */
    public Class getDataModelClass() {
        return OWFlowLayoutDataModel.class;
    }

    /**
     * We should calculate the cell, in which the given component(from the position (x,y)) should
     * be included.
     *
     * @param Component component , which will be add into this layout.
     * @param x         The x cursor position.
     * @param y         The y cursor position.
     */

    public void addTarget(Component component, int x, int y) {
        // Only cells from the most recent layout are searched, and the first cell holding the
        // point wins. A point in a gap or outside every cell records nothing. Targets are keyed by
        // component name, so a later call for the same name replaces the earlier cell.
        Enumeration e = cellBounds.elements();
        Rectangle tRect;
        while (e.hasMoreElements()) {
            tRect = (Rectangle) e.nextElement();
            if (tRect.contains(new Point(x, y))) {
                targets.put(component.getName(), tRect);
                return;
            }
        }

    } // end addTarget


    /**
     * Highlight the given cell.
     *
     * @param Graphics graphics content.
     */
    public void highlightTargets(Graphics g) {
        if (targets.size() == 0)
            return;

        Iterator iterator = targets.values().iterator();
        // Alpha 80 of 255 gives a translucent gray, so the components under the highlighted cells
        // stay visible.
        g.setColor(new Color(100, 100, 100, 80));
        Rectangle tRect;
        while (iterator.hasNext()) {
            tRect = (Rectangle) iterator.next();
            g.fillRect(tRect.x, tRect.y, tRect.width, tRect.height);
        }

    } // end highlightTargets

    /**
     * In order to design for OWFlowLayout,we should implements this method.
     */
    public float getLayoutAlignmentX(Container target) {
        return 0.5f;
    }

    /**
     * In order to design for OWFlowLayout,we should implements this method.
     */
    public float getLayoutAlignmentY(Container target) {
        return 0.5f;
    }

    /**
     * In order to design for OWFlowLayout,we should implements this method.
     */
    public void invalidateLayout(Container target) {
    }

    /**
     * Get the preferred size of given container.
     *
     * @param Container the container.
     * @return Dimension  the size of given container.
     */
    public Dimension maximumLayoutSize(Container target) {
        return preferredSize;
    }


    /**
     * In order to design for OWFlowLayout,we should implements this method.
     */
    public void setDefaults() {

    }

    /**
     * In order to design for OWFlowLayout,we should implements this method.
     */
    public String getDescription() {
        // With the default gaps this yields "H:5 V:10".
        int hHap = getHorizontalGap();
        int vHap = getVerticalGap();
        return "H:" + hHap + " " + "V:" + vHap;
    }


    /**
     * In order to design for OWFlowLayout,we should implements this method.
     */
    public IOWLayoutDesigner getDesigner(Container c) {
        return null;
    }

    /**
     * In order to design for OWGridLayout, we should implements this method.
     *
     * @param Component   The comp still need to set constraints.
     * @param Constraints The constraints attributes.
     */
    public void setConstraints(Component comp, OWConstraints constraints) {

    }

    /**
     * Get the class name of the constraints.
     * <p/>
     * String The class name of OWFlowConstraints.
     */
    public String getConstraintsClassName() {
        // Given as a string, so it must be updated if OWFlowConstraints is renamed or moved.
        return "com.obviro.common.layout.OWFlowConstraints";
    }


    /**
     * get the class name of the design dialog.
     *
     * @return String class name
     */
    public String getDesignDialogClassName() {
        return "com.obviro.common.layout.OWFlowDesignDialog";
    }


    /**
     * Callback method from datamodel.
     *
     * @return IOWFormLayoutProperty the property object holding the horizontal and vertical gap.
     */
    public IOWFormLayoutProperty getPropertyObject() {
        OWFormFlowLayoutProperty propertyObject = new OWFormFlowLayoutProperty();
        OWFlowLayoutDataModel dataModel = (OWFlowLayoutDataModel) getDataModel();
        propertyObject.hgap = dataModel.getHorizontalGap();
        propertyObject.vgap = dataModel.getVerticalGap();

        return propertyObject;
    }


    /**
     * Initialize layout.
     *
     * @param IOWFormLayoutProperty .... Layout property object which stores the horizontal and vertical of gap.
     */
    public void initLayout(IOWFormLayoutProperty propertyObject) {
        // Any other property type fails this cast with a ClassCastException.
        OWFormFlowLayoutProperty flowProperty = (OWFormFlowLayoutProperty) propertyObject;
        OWFlowLayoutDataModel dataModel = (OWFlowLayoutDataModel) getDataModel();

        dataModel.setHorizontalGap(flowProperty.hgap);
        dataModel.setVerticalGap(flowProperty.vgap);

        // Relayout only when the layout is already attached to a container.
        if (getContainer() != null)
            layoutContainer(getContainer());
    }


    /**
     * move the given component into the cell, in which the (x,y) point included while get the
     * relative position.
     *
     * @param Component comp,double x,double y,double px,double py.double width,double height ,the comp move from.
     * @throws Exception the exception thrown by the super class's method.
     */
    public void moveComponent(Component comp, double x, double y, double tx, double ty,
                              double width, double height)
            throws Exception {

        // i counts cells in layout order, row by row. Components the layout skipped have no cell,
        // so i is an index among laid-out components. Cells never overlap, so at most one matches.
        // A point in a gap leaves the component where it is.
        Enumeration e = cellBounds.elements();
        int i = 0;
        Container cont = getContainer();
        // Reordering needs OWBuilderPanel.sendToPosition; any other container is left unchanged.
        if ((cont instanceof OWBuilderPanel) == false)
            return;
        OWBuilderPanel bPanel = (OWBuilderPanel) cont;
        Rectangle tRect;
        while (e.hasMoreElements()) {
            tRect = (Rectangle) e.nextElement();
            if (tRect.contains(new Point((int) tx, (int) ty)) == true)
                bPanel.sendToPosition(comp, i);
            i++;
        }

    } // end moveComponent



    /**
     * In order to design for OWGridLayout,we should override the superclass's
     * method.
     */
    public void resizeComponent(Component comp, double x, double y,
                                double width, double height) {
    }

    /**
     * Get the java source string for this datamodel.
     *
     * @return StringBuffer java source code.
     */
    public java.lang.StringBuffer getJavaSource(String varname) {
        // For varname "fl" with default gaps this emits: OWFlowLayout fl = new OWFlowLayout();
        // fl.setHorizontalGap(5); fl.setVerticalGap(10); varname must be a valid Java identifier.
        StringBuffer sb = new StringBuffer();
        int hgap = this.getHorizontalGap();
        int vgap = this.getVerticalGap();
        sb.append("\n    OWFlowLayout " + varname + " = new OWFlowLayout();");
        sb.append("\n    " + varname + ".setHorizontalGap(" + hgap + ");");
        sb.append("\n    " + varname + ".setVerticalGap(" + vgap + ");");
        return sb;
    }

    /**
     * In order to design for OWGridLayout,we should override the superclass's
     * method.
     */
    public void repositionComponent(Component comp, int x, int y, int w, int h) {
    }


    /**
     * callback method that layout the elements according to the datamodel.
     */
    public void stateChanged(ChangeEvent event) {
        Container target = getContainer();

        Component components[] = target.getComponents();
        Insets insets = target.getInsets();


        // Z-order is repaired before layout, so components are placed in the corrected order.
        if (badZOrder(this.container))
            this.fixZOrder(this.container);

        layoutHorizontalComponents(components, insets);
        // Read after layout, so a preferred height just set by the adjustHeight step is picked up.
        preferredSize = target.getPreferredSize();
    }

    /**
     * Returns true if the container holds at least one OWComponent.
     */
    private boolean hasOWComponents() {
        // When this is true, layout places only OWComponents and skips every other child.
        Container target = getContainer();
        Component components[] = target.getComponents();
        for (int i = 0; i < components.length; i++) {
            if (components[i] instanceof OWComponent)
                return true;
        }
        return false;
    }


    /**
     * Places components left to right, each hgap after the previous right edge, and wraps to a new
     * row when the right edge would pass width. Example with zero insets, hgap 5, vgap 10, width
     * 100 and three 40x20 components: x=5 and x=50 on the row at y=10; the third wraps to x=5,
     * y=40 (10+20+10); totalHeight = 10+30+20+10 = 70.
     */
    public synchronized void layoutHorizontalComponents(Component components[], Insets insets) {
        Container target = getContainer();
        Container parent = target.getParent();

        // the containers datamodel
        OWLayoutDataModel layoutDataModel = getDataModel();

        Vector rowComps = new Vector();
        Dimension emptySize = new Dimension(0, 0);
        Dimension size = null;

        int x = 0;
        int y = 0;
        int hgap = getHorizontalGap();
        int vgap = getVerticalGap();
        int lasty = 0;

        int left = insets.left;
        int right = insets.right;
        int top = insets.top;

        // The first row starts a vgap below the top inset, so there is a gap above the first row
        // as well as below the last.
        y = top + vgap;
        x = left;

        // Outside a viewport, rows wrap at the container's own inner width.
        int width = target.getWidth() - left - right;

        int neededvgap = 0;

        totalHeight = 0;
        totalHeight = y;

        boolean hasDBComponents = hasOWComponents();

        if (parent != null && parent instanceof JViewport) {
            // it is ok since we're within a viewport.  Use our preferred size.
            JViewport view = (JViewport) parent;

            // Inside a viewport, rows wrap at the visible extent width, so the content scrolls
            // vertically rather than horizontally.
            Dimension newsize = view.getExtentSize();
            width = newsize.width - left - right;

            // Removing before adding keeps a single registration even though layout runs many
            // times.
            view.removeComponentListener(this);
            view.addComponentListener(this);

        }
        JComponent component;

        // Cells are rebuilt from scratch on every layout. A row's cells wait in rowComps until the
        // row is complete, because each takes the row's final height.
        cellBounds.clear();

        //create the offset for each cell component
        for (int i = 0; i < components.length; i++) {
            // Every child must be a JComponent, or this cast throws.
            component = (JComponent) components[i];

            // if the component's constraints are not specified skip
            // it (they won't all be specified)
            if (layoutDataModel.getConstraints(component.getName()) == null) continue;

            //we only add a OWComponent
            if (hasDBComponents && (component instanceof OWComponent == false))
                continue;

            // use either the component's size or
            // the preferred if the size is 0
            size = component.getSize();
            if ((size.equals(emptySize))) size = component.getPreferredSize();

            // if new row, have ot adjust for vgap
            if (left + hgap + size.width > width) {
                // save x, set y to next
                // row and reset
                x = insets.left + hgap;
                // The finished row's tallest height plus vgap gives the next row's y.
                y += lasty + vgap;
                totalHeight += lasty + vgap;
                Rectangle rect;
                Enumeration enums = rowComps.elements();
                while (enums.hasMoreElements()) {
                    rect = (Rectangle) enums.nextElement();
                    // Every cell in a row takes the row's height, so a point below a shorter
                    // component still maps to that component's cell.
                    rect.height = lasty;
                    cellBounds.add(rect);
                }
                lasty = 0;
                rowComps.clear();
            } else
                x = left + hgap;

            // lasty was reset on wrap, so it tracks only the current row, including the component
            // that starts it.
            if (size.height > lasty) lasty = size.height;

            components[i].setBounds(x, y, size.width, size.height);
            rowComps.add(new Rectangle(x, y, size.width, size.height));
            // left now holds this component's right edge. A component wider than width therefore
            // always wraps and sits alone on its row.
            left = x + size.width;
        }// end for

        // The last row never meets the wrap branch, so its cells are flushed here; without this
        // step the last row would have no cells.
        Rectangle rect;
        Enumeration enums = rowComps.elements();
        while (enums.hasMoreElements()) {
            rect = (Rectangle) enums.nextElement();
            rect.height = lasty;
            cellBounds.add(rect);
        }
        // The last row's height, the bottom inset and one more vgap complete the total.
        totalHeight += lasty + insets.bottom + vgap;
        // for a flow layout which is contained in a table cell
        if (adjustHeight == true) {
            // Used when the container sits in a table cell. Only a change in height triggers
            // setPreferredSize and revalidation of the parent, which avoids revalidating on every
            // layout. The container must be a JPanel here.
            Dimension size1 = this.getContainer().getPreferredSize();
            Container cnt = this.getContainer();
            if (size1.height != totalHeight) {
                size1.height = totalHeight;
                ((JPanel) cnt).setPreferredSize(size1);
                if (cnt.getParent() != null)
                    cnt.getParent().validate();
            }
        }

    } // end layoutHorizontalComponents


    /**
     * Set whether the container's preferred height follows the laid out height.
     */
    public void setAdjustHeight(boolean set) {
        this.adjustHeight = set;
    }

    /**
     * Stub method not used for this layout.
     */
    public void addLayoutComponent(String name, Component comp) {
    }

    /**
     * Stub method not used for this layout.
     */
    public void removeLayoutComponent(Component comp) {
    }


    /**
     * get the preferredSize.
     *
     * @param Container the JComponent
     * @return the preferred size
     */
    public Dimension preferredLayoutSize(Container target) {
        // Outside a viewport, the stored preferredSize field itself is returned.
        Dimension pSize = preferredSize;
        Container parent = target.getParent();
        JViewport view;

        if (parent != null && parent instanceof JViewport) {
            // it is ok since we're within a viewport.  Use our preferred size.
            view = (JViewport) parent;

            // In a viewport, width follows the visible extent and height follows the last layout's
            // totalHeight.
            Dimension newsize = view.getExtentSize();
            pSize = newsize;
            pSize.height = totalHeight;
            return pSize;
        }
        return pSize;
    }


    /**
     * Return preferredSize
     *
     * @param Container the container
     * @return the preferred size
     */
    public Dimension minimumLayoutSize(Container target) {
        return preferredSize;
    }

    /**
     * Stub method not used for this layout.
     */
    public void componentMoved(ComponentEvent e) {
        return;
    }

    /**
     * This is the call back method that the the event from the JViewport
     * that we associate with the container to track the resize events of the
     * JViewport.
     *
     * @param ComponentEvent The event object that contains data about the call back.
     */
    public void componentResized(ComponentEvent e) {
        // The listener is only ever registered on a JViewport parent, so this cast holds.
        JViewport source = (JViewport) e.getSource();
        Container target = (Container) source.getView();

        // Layout runs first, so totalHeight is current before preferredLayoutSize reads it.
        layoutContainer(target);

        Dimension size = preferredLayoutSize(target);
        // The view size follows the new layout, so the scroll range matches the content.
        source.setViewSize(size);

        source.getParent().validate();
        source.getParent().repaint();
    }

    /**
     * Stub method not used for this layout.
     */
    public void componentShown(ComponentEvent e) {
        return;
    }

    /**
     * Stub method not used for this layout.
     */
    public void componentHidden(ComponentEvent e) {
        return;
    }


    // add some code for testing the layout's functionality
    public static void main(String[] args) {
        // Demo of six buttons wrapping inside a 200x200 frame.
        JFrame frame = new JFrame();
        OWFlowLayout layout = new OWFlowLayout();

        Container cont = frame.getContentPane();
        frame.setSize(200, 200);
        ((JPanel) cont).setPreferredSize(new Dimension(200, 200));
        cont.setLayout(layout);

        JButton bt = new JButton("T1");
        // Constraints are looked up by component name during layout, so every button is given a
        // name.
        bt.setName("T1");
        cont.add(bt, new OWFlowConstraints());

        JButton bt1 = new JButton("T2");
        bt1.setName("T2");
        cont.add(bt1, new OWFlowConstraints());

        JButton bt2 = new JButton("T3");
        bt2.setName("T3");
        cont.add(bt2, new OWFlowConstraints());

        JButton bt3 = new JButton("T4");
        bt3.setName("T4");
        cont.add(bt3, new OWFlowConstraints());

        JButton bt4 = new JButton("T5");
        bt4.setName("T5");
        cont.add(bt4, new OWFlowConstraints());

        JButton bt5 = new JButton("T6");
        bt5.setName("T6");
        cont.add(bt5, new OWFlowConstraints());

        frame.addWindowListener(new WindowAdapter() {
            public void windowClosing(WindowEvent e) {
                System.exit(0);
            }
        });

        frame.setVisible(true);

    }

} // end  OWFlowLayout
