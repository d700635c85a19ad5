/*
 * Abstract Swing panel for the GUI builder that holds designer components, lets the user select or
 * create them with a mouse rubberband, and switches layout managers while keeping the components.
 * The `components` vector records each OWComponent once, and its order sets the Swing child order
 * and so the z-order: reAddComponents, bringToFront, sendToBack and sendToPosition reorder it and
 * then rebuild the children. setLayoutManager installs an OWLayoutManager, resets constraints,
 * calls the subclass hook changeLayout and re-adds every component. paint places the selector
 * button, then draws layout targets, the locked pattern and the outline. setComponentsVector must
 * run before any add or remove, initBuilderPanel must run for mouse handling, and after
 * panelClosing the panel must not be used again.
 */
package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.apps.sce.guibuilder.components.OWBuilderComponent;
import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWJBuilderPanel;
import com.obviro.apps.sce.guibuilder.components.OWJMenuBar;
import com.obviro.apps.sce.guibuilder.components.OWSwingComponent;
import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.layout.IOWLayoutDesigner;
import com.obviro.common.layout.OWConstraints;
import com.obviro.common.layout.OWLayoutManager;
import com.obviro.common.widget.components.OWAutoTitledPanelHelper;
import com.obviro.common.widget.components.OWFCParentPanel;
import com.obviro.common.widget.components.interfaces.IOWGAutoTitledPanel;
import com.obviro.common.widget.components.interfaces.IOWGPanel;
import com.obviro.common.widget.components.interfaces.IOWRTComponent;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;
import com.obviro.core.metamodel.base.IOWFormConstraintsProperty;
import com.obviro.core.metamodel.base.IOWFormLayoutProperty;
import com.obviro.core.metamodel.base.OWFormBorderConstraintsProperty;
import com.obviro.core.metamodel.base.OWFormGridConstraintsProperty;
import com.obviro.core.metamodel.base.OWFormXYConstraintsProperty;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ContainerEvent;
import java.awt.event.ContainerListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionListener;
import java.util.Enumeration;
import java.util.List;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;
import javax.swing.event.ChangeListener;

import org.apache.log4j.Logger;

/**
 * Base class for builder panels. Contains logic for implementing a layout
 * designer with selection stuff. Uses Swing <code>JPanel</code> as outer container.
 *
 */
public abstract class OWBuilderPanel extends JPanel implements MouseListener, MouseMotionListener, ContainerListener, IOWComponentActionListener, ChangeListener, IOWGAutoTitledPanel,IOWGPanel
{

    /**
     * Used only by the trace calls in bringToFront.
     */
    private static final Logger log = Logger.getLogger(OWBuilderPanel.class);

    /**
     * Vector of components.
     */
    protected Vector components;

    /**
     * Initial layout definition for panel.
     */
    protected IOWFormLayoutProperty layoutProp;

    /**
     * Rubberband mouse helper class.
     */
    protected OWPlainRubberband rubberband;

    /**
     * Initial layouttype for panel (1 = XY layout).
     */
    protected int layoutType = 1;

    /**
     * Layout designer instance.
     */
    protected IOWLayoutDesigner layoutDesigner = null;

    /**
     * Builder panel selector button.
     */
    protected OWPanelSelectorButton selectorButton = null;

    /**
     * Set to false as default (i.e. panels are editable as default)
     */
    protected boolean locked = false;

    /**
     * The components vector is not created here; subclasses must supply it through
     * setComponentsVector before any add or remove.
     */
    public OWBuilderPanel()
    {
        super();
        // If the JPanel constructor calls setBorder, titledHelper is still null at that moment,
        // which is why setBorder falls back to setSuperBorder when the helper is missing.
        titledHelper = new OWAutoTitledPanelHelper(this);
    }

    /**
     * Sets the form layout definition for this panel.
     */
    public void setLayoutProperty(IOWFormLayoutProperty prop)
    {
        layoutProp = prop;
    }

    /**
     * Allow specific descendants to add relevant information to meta definition after <code>setLayoutManager()</code> has
     * been called but before components have been re-added.
     * Must be overriden in subclasses.
     */
    public abstract void panelSetup();

    /**
     * Implemented by subclasses to intercept calls to <code>setLayoutManager()</code>.
     *
     * @param newLayout   the new layout type
     * @param propertyObj -- previous layout definition, which can be examined to
     *                    extract child components' properties for copying.
     */
    public abstract void changeLayout(int newLayout, IOWFormLayoutProperty propertyObj);

    /**
     * Adds the layout designer if this panel is the focus panel.
     */
    public void addDesigner()
    {
        // A designer is attached only when this panel is the focus panel of its selection set, so
        // calling this on any other panel does nothing.
        if (OWSelectionSet.getSelectionSet(this).getFocusPanel().equals(this))
        {
            try
            {
                // Detaching the old designer first keeps at most one designer attached to the
                // container.
                removeDesigner();
                
                OWLayoutManager mgr = ((OWLayoutManager)getLayout());
                layoutDesigner = mgr.getDesigner(this);
                mgr.fixZOrder(this);
            }
            catch (Exception e)
            {
                // Any failure is printed and not rethrown, for example a ClassCastException when
                // the layout is not an OWLayoutManager; layoutDesigner is then left null.
                e.printStackTrace();
            }
        }
    }

    /**
     * Removes the layout designer.
     */
    public void removeDesigner()
    {
        // Safe to call repeatedly: once the designer is detached the field is null and later calls
        // return at once.
        if (layoutDesigner != null)
        {
            layoutDesigner.removeFromContainer();
            layoutDesigner = null;
        }
    }

    public void initializeComponent(Component component)
    {
        if (component == null)
        {
            return;
        }

        // Only components without a name get one, so names already given in loaded forms are kept;
        // the helper picks a name unique among this panel's components of that class.
        if (component.getName() == null)
        {
            component.setName(OWGuiBuilderUtil.getUniqueOWComponentNameByClass(this, component.getClass()));
        }
    }

    /**
     * Adds a component with the given layout constraints.
     *
     * @param component   Component to add/drop inside this panel
     * @param constraints Layout constraints.  This can be either null or any
     *                    object that the layout manager can understand.
     */
    public void add(Component component, Object constraints)
    {
        initializeComponent(component);
        
        // The indexOf check keeps each component in the vector once, which matters because
        // reAddComponents and setLayoutManager call add again for components that are already
        // recorded.
        if (component instanceof OWComponent)
        {
            // we need to hold on to the components in use, they can be of different type
            if (components.indexOf(component) == -1)
                components.add(component);
        }

        // The vector bookkeeping is skipped here; addWithConstraints adds the child to the
        // container directly.
        addWithConstraints(component, constraints);
    }

    public void addWithConstraints(Component component, Object constraints)
    {
        super.add(component, constraints);
        // A menu bar is refreshed only after it has become a child, so the refresh sees the
        // component inside this panel.
        if (component instanceof OWJMenuBar)
        {
            ((OWJMenuBar) component).refreshMenu();
        }
    }

    /**
     * Removes a component from the components vector.
     *
     * @param comp is the component to remove.
     */
    public void remove(Component comp)
    {
        // Removes both the bookkeeping entry and the child; reAddComponents calls super.remove
        // instead so that the vector keeps its order while it is being enumerated.
        components.remove(comp);
        super.remove(comp);
    }

    /**
     * Get rid of all host components.
     */
    public void panelClosing()
    {
        Component[] comps = getComponents();
        // Walks from the last child to the first; nested builder panels are closed recursively
        // before their host wrapper is removed.
        for (int ii = comps.length - 1; ii >= 0; ii--)
        {
            if (comps[ii] instanceof OWJBuilderPanel)
            {
                OWJBuilderPanel jpanel = (OWJBuilderPanel) comps[ii];
                ((OWBuilderPanel) jpanel.getJComponent()).panelClosing();
                jpanel.removeComponent();
            }
            else if (comps[ii] instanceof OWBuilderComponent)
            {
                ((OWBuilderComponent) comps[ii]).removeComponent();
            }
        }

        removeAll();
        components.clear();
        // After this, add and remove would dereference a null vector, so the panel must not
        // receive further adds or removes.
        components = null;
        ((OWLayoutManager) getLayout()).dispose();
        // With no layout set, the instanceof check in paint skips target highlighting.
        setLayout(null);
    }

    public Component add(Component component)
    {
        initializeComponent(component);
        // Swing components are converted from their stored property object to constraints of the
        // current manager, then passed to the two-argument add, which records them in the vector.
        if (component instanceof OWSwingComponent)
        {
            OWSwingComponent comp = (OWSwingComponent)component;
            IOWFormConstraintsProperty prop = comp.getConstraints();
            OWLayoutManager mgr = (OWLayoutManager) getLayout();

            // If the component's constraints don't fit the current layout manager,
            // a ClassCastException is thrown; new default constraints are created instead.

            OWConstraints constraints;

            try
            {
                // A null property gives null constraints, so the layout manager's own handling of
                // null constraints applies.
                if (prop == null)
                    constraints = null;
                else
                    constraints = mgr.createConstraints(prop);
            }
            catch (ClassCastException e)
            {
                // Reached when the stored property belongs to another layout type, for example an
                // XY property while a grid manager is installed; default constraints are made, and
                // their property object is written back so the component matches the layout.
                constraints = mgr.createConstraints();
                //We'll add the right properties to the Swing Component.
                comp.setConstraints(constraints.getPropertyObject());
            }

            // Overload resolution picks add(Component, Object) here, so the vector bookkeeping and
            // the menu bar refresh both apply.
            add(comp, constraints);
            return comp;
        }
        else if (component instanceof OWComponent)
        {
            // we need to hold on to the components in use, they can be of different type
            if (components.indexOf(component) == -1)
                components.add(component);
        }

        // Container.add(Component) goes through addImpl, not the two-argument override above, so a
        // plain component never enters the vector.
        return super.add(component);
    }

    /**
     * Gets panel selector button
     *
     * @return button or null
     */
    public OWPanelSelectorButton getSelectorButton()
    {
        return selectorButton;
    }

    /**
     * Registers this panel as its own mouse and container listener.
     */
    protected void initBuilderPanel()
    {
        // The motion listener is not added here; mousePressed adds it and mouseReleased removes
        // it, so drag events arrive only during a press.
        addMouseListener(this);
        addContainerListener(this);
    }

    /**
     * Return the components vector.
     */
    public Vector getOWBuilderComponents()
    {
        // Returns the vector itself, so callers that change it also change the z-order
        // bookkeeping.
        return components;
    }

    public OWSelectionSet getSelectionSet()
    {
        // The set is looked up on every call through OWSelectionSet.getSelectionSet and is never
        // stored in a field of this panel.
        return OWSelectionSet.getSelectionSet(this);
    }

    /**
     * Sets the layout manager by layout type.
     *
     * @param layoutType Type of layout.
     */
    public void setLayoutManager(int layoutType)
    {
        setLayoutManager(layoutType, null);
    }

    /**
     * Order matters: detach the designer and the old listener, snapshot the components, install
     * the new manager, reset every Swing component to default constraints for the type, clear the
     * selection, hand the constraints to the manager, clear the children, run the subclass hook,
     * then re-add the selector button and each component so that add converts the defaults through
     * the new manager.
     */
    public void setLayoutManager(int layoutType, OWLayoutManager lm)
    {
        Vector tmpComps;
        Enumeration em;
        IOWFormConstraintsProperty meta = null;
        IOWFormLayoutProperty layoutPropObj;
        int size;
        OWLayoutManager mgr;
        int i;

        Object o = null;
        OWSelectionSet selSet = OWSelectionSet.getSelectionSet(this);

        this.layoutType = layoutType;
        if (layoutDesigner != null)
        {
            layoutDesigner.removeFromContainer();
            layoutDesigner = null;
        }

        if (getLayout() != null)
        {
            // remove current layout listener
            ((OWLayoutManager) getLayout()).removeChangeListener(this);
        }

        // The loop below calls remove and add for each component, which moves vector entries; the
        // snapshot keeps a stable order to walk. For example, [A,B,C] becomes [B,C,A] after
        // handling A and ends as [A,B,C] again.
        tmpComps = (Vector) components.clone();
        em = components.elements();
        meta = null;
        // A supplied manager is used as is; otherwise one is created from the type code.
        if (lm == null)
            mgr = OWLayoutManager.createLayout(layoutType);
        else
            mgr = lm;

        setLayout(mgr);

        // 1 = XY, 3 = border, 2 = grid
        if (layoutType == 1)
        {
            // Type 1 (XY) gives each component a 10 by 10 box at the origin, type 3 border and
            // type 2 grid defaults; any other type leaves meta null. One meta object is shared by
            // every Swing component.
            meta = new OWFormXYConstraintsProperty(0, 0, 10, 10);
        }
        else if (layoutType == 3)
        {
            meta = new OWFormBorderConstraintsProperty();
        }
        else if (layoutType == 2)
        {
            meta = new OWFormGridConstraintsProperty();
        }

        while (em.hasMoreElements())
        {
            OWComponent c = (OWComponent) em.nextElement();

            if (c instanceof OWSwingComponent)
                ((OWSwingComponent) c).setConstraints(meta);
        }

        // The selection is cleared before the children are removed, so no removed component stays
        // selected.
        selSet.removeAll();

        layoutPropObj = mgr.getPropertyObject();

        mgr.setAllConstraints(components.elements());
        removeAll();
        // The subclass receives the property object of the newly installed manager, read before
        // the component constraints were handed to it.
        changeLayout(layoutType, layoutPropObj);
        // Re-registers this panel on the new manager, mirroring the removal from the old manager
        // above.
        mgr.addChangeListener(this);
        components.elements();
        size = components.size();
        // Adding the button straight after removeAll gives it child index 0; Swing paints lower
        // indexes last, so the button draws above the components.
        if (selectorButton != null)
            add(selectorButton);

        selSet.removeAll();
        for (i = 0; i < size; i++)
        {
            OWComponent cur = (OWComponent) tmpComps.get(i);

            // The remove and add round trip converts each component's default property into
            // constraints of the new manager.
            remove(cur);
            add(cur);

            if (cur instanceof OWJMenuBar)
            {
                ((OWJMenuBar) cur).refreshMenu();
            }
        }

        // Forces the new manager to lay out now rather than waiting for a later validation.
        mgr.layoutContainer(this);
        validate();
        repaint();
    }

    public void mouseClicked(MouseEvent e)
    {
    }

    public void mouseExited(MouseEvent e)
    {
    }

    public void mouseEntered(MouseEvent e)
    {
    }

    public void mouseMoved(MouseEvent e)
    {
    }

    /**
     * mouseReleased; In here, call the rubberband class to figure out what
     * components we have selected.
     */
    public void mouseReleased(MouseEvent e)
    {
        OWSelectionSet selSet = OWSelectionSet.getSelectionSet(this);

        // Stops receiving drag events as soon as the button is released.
        removeMouseMotionListener(this);
        // rubberband is null when no press started on this panel, and then only the focus and
        // designer handling below runs.
        if (rubberband != null)
        {
            // An active component in the selection set means a palette item waits to be created,
            // so the dragged rectangle becomes its bounds; otherwise the rectangle selects the
            // components inside it.
            if (selSet.hasActiveComponent())
            {
                try
                {
                    selSet.createActiveComponent(this, rubberband.getDragExtents());
                }
                catch (Exception ex)
                {
                    OWDialogUtils.popExceptionDialog(null, "Could not create component(s).", ex, true);
                }
            }
            else
            {
                selSet.selectArea(components, rubberband.getDragExtents());
                rubberband.stopRubberbandDrag();
            }
        }

        // An empty selection makes this panel the focus panel; otherwise a designer is attached if
        // there is none, but addDesigner only does that when this panel is already the focus
        // panel.
        if (selSet.getCount() == 0)
            selSet.setFocusPanel(this);
        else if (layoutDesigner == null)
        {
            addDesigner();

            ((OWLayoutManager) getLayout()).layoutContainer(this);
        }
    }

    /**
     * Return the layout designer for this container.
     */
    public IOWLayoutDesigner getDesigner()
    {
        return layoutDesigner;
    }

    /**
     * mousePressed.  Indicates the start of a component drag operation.
     */
    public void mousePressed(MouseEvent e)
    {
        // The rubberband starts as a 1 by 1 rectangle at the press point and draws on this panel's
        // Graphics.
        rubberband = new OWPlainRubberband(getGraphics(), new Rectangle(e.getX(), e.getY(), 1, 1), 1, 2);
        rubberband.startRubberbandDrag(e.getX(), e.getY(), 6);
        addMouseMotionListener(this);
    }

    public void mouseDragged(MouseEvent e)
    {
        // rubberband is non-null here, because the motion listener is added only in mousePressed,
        // after the rubberband has been created.
        rubberband.updateRubberband(e.getX(), e.getY());
    }

    /**
     * A component has been added.
     */
    public void componentAdded(ContainerEvent e)
    {
        Component c = e.getChild();

        // Fires for every child added, including the re-adds done by reAddComponents and
        // setLayoutManager, so setupComponent runs again on each re-add.
        if (c instanceof OWBuilderComponent)
            ((OWBuilderComponent) c).setupComponent(this);
    }

    /**
     * A component has been removed.
     */
    public void componentRemoved(ContainerEvent e)
    {
        Component c = e.getChild();
        // Fires for every removal, including the temporary super.remove in reAddComponents, so
        // each re-add is preceded by removeComponent.
        if (c instanceof OWBuilderComponent)
            ((OWBuilderComponent) c).removeComponent();
    }

    /**
     * A components was deleted.  Remove the component from the components vector.
     */
    public void componentDeleted(OWComponentActionEvent e)
    {
        // Only the bookkeeping vector is changed here.
        components.remove(e.getComponent());
    }

    /**
     * A component has been created.  Add to components vector.
     */
    public void componentCreated(OWComponentActionEvent e)
    {
        // The add that follows finds the entry already present through its indexOf check, so the
        // component is not recorded twice.
        components.add(e.getComponent());
        add(e.getComponent());
    }

    /**
     * Bring a component to the front of the components vector.
     */
    public void bringToFront(OWComponentActionEvent e)
    {
        Component comp = e.getComponent();
        log.trace("OWBuilderComponent:bringToFront()- <ENTER> - Name: " + ((Component) e.getSource()).getName());

        components.remove(comp);
        // Index 0 becomes the lowest child index after reAddComponents, which Swing paints last,
        // so the component appears in front.
        components.insertElementAt(comp, 0);

        log.trace("OWBuilderComponent:bringToFront()- Size: " + components.size());

        // remove all components
        reAddComponents();

        log.trace("OWBuilderComponent:bringToFront()- Size: " + components.size());
    }

    public void sendToPosition(Component comp, int index)
    {
        // The index applies to the vector after the component is removed, and it must lie between
        // 0 and the remaining size or Vector.insertElementAt throws.
        components.remove(comp);
        components.insertElementAt(comp, index);

        // remove all components
        reAddComponents();
    }

    /**
     * Send a component to the back of the components vector.
     */
    public void sendToBack(OWComponentActionEvent e)
    {
        Component comp = e.getComponent();

        components.remove(comp);
        // The last vector entry gets the highest child index, which Swing paints first, so the
        // component appears behind the others.
        components.add(comp);

        // remove all components
        reAddComponents();
    }

    public void reAddComponents()
    {
        // Each component is detached with super.remove, so the vector is left unchanged while it
        // is enumerated, and appended again in vector order. For example, children [S,A,B,C] with
        // vector [C,A,B] end as [S,C,A,B].
        Enumeration em = components.elements();

        while (em.hasMoreElements())
        {
            OWComponent c = (OWComponent) em.nextElement();

            // remove and re-add each component
            super.remove(c);
            add(c);
        }

        validate();
        repaint();
    }

    /**
     * Update method.  Paints without clearing the background.
     *
     * @param g   Graphics object.
     */
    public void update(Graphics g)
    {
        paint(g);
    }

    public Point findSelectorButtonLocation(Container container, Point pt)
    {
        // Probes 3 pixels inside the candidate corner, converted to the target container's
        // coordinates, to find what sits there.
        Point pos = SwingUtilities.convertPoint(this, pt.x + 3, pt.y + 3, container);

        Component comp = OWGuiBuilderUtil.findComponentAt(container, pos.x, pos.y);

        // selectorButton must be non-null here; paint only calls this method after checking it.
        int width = selectorButton.getWidth();
        int height = selectorButton.getHeight();

        // If another panel's selector button occupies the spot, the search moves diagonally by one
        // button size and tries again. For example, a 10 by 10 button blocked at (4,4) next tries
        // (14,14). The returned point is in this panel's coordinates.
        if (comp != null && comp instanceof OWPanelSelectorButton && !comp.equals(selectorButton))
        {
            return findSelectorButtonLocation(container, new Point(pt.x + width, pt.y + height));
        }
        else
        {
            return pt;
        }
    }

    /**
     * Paint method.  Positions the selector button, then draws layout targets,
     * the locked pattern and the outline.
     *
     * @param g   Graphics object.
     */
    public void paint(Graphics g)
    {
        if (selectorButton != null)
        {
            OWBuilderPane frame = OWGuiBuilderUtil.getBuilderPaneForContainer(this);
            int width = selectorButton.getWidth();
            int height = selectorButton.getHeight();

            int currentX = selectorButton.getX();
            int currentY = selectorButton.getY();

            int x = currentX;
            int y = currentY;

            // Steps the button back diagonally toward the corner, keeping the last position whose
            // x is still above 4. For example, with a 10 by 10 button at (25,25) it passes 25, 15
            // and 5 and stops at (5,5); a button already at x 4 or less stays where it is.
            while (x > 4)
            {
                currentX = x;
                currentY = y;

                x -= width;
                y -= height;
            }

            if (frame != null)
            {
                Point pt = findSelectorButtonLocation(frame, new Point(currentX, currentY));
                // The button is moved only when the x coordinate changes, so repeated paints with
                // the same result do not call setLocation.
                if (pt.getX() != selectorButton.getX())
                    selectorButton.setLocation((int) pt.getX(), (int) pt.getY());
            }
        }

        // Children are painted first so the targets, the locked pattern and the outline draw above
        // them.
        super.paint(g);


        if (getLayout() instanceof OWLayoutManager)
            ((OWLayoutManager) getLayout()).highlightTargets(g);

        if (isLocked())
            highlightContainer(g);

        drawOutline(g);
    }

    public boolean isLocked()
    {
        return locked;
    }

    public void setLocked(boolean locked)
    {
        this.locked = locked;
    }

    public Color getOutlineColor()
    {
        return Color.red;
    }

    public void drawOutline(Graphics g)
    {
        Rectangle b = getBounds();
        final int h = b.height;
        final int w = b.width;

        g.setColor(getOutlineColor());
        // Two nested 3D rectangles inset by 1 pixel make a 2-pixel frame in getOutlineColor; width
        // and height come from the bounds, while the origin stays at 0,0 because the Graphics uses
        // this panel's coordinates.
        g.draw3DRect(0, 0, w - 1, h - 1, true);
        g.draw3DRect(1, 1, w - 3, h - 3, true);
    }

    public void setComponentsVector(Vector vec)
    {
        components = vec;
    }

    public void setSelectionSet(OWSelectionSet sel)
    {
    }

    public void highlightContainer(Graphics g)
    {
        Rectangle b = getBounds();
        final int h = b.height;
        final int w = b.width;

        final int xcol = 7, ycol = 7;
        int lastx2 = 0, lasty2 = 0, incol = 0;

        g.setColor(Color.gray);
        // Draws 2 by 2 dots on rows 7 pixels apart, 14 pixels apart within a row, with every other
        // row shifted by 7. For example, row 0 has dots at x 0, 14, 28 and row 7 at x 7, 21, 35.
        for (int mm = 0; mm<h; mm += ycol)
        {
            for (int kk = (incol % 2) * xcol; kk<w; kk += (xcol * 2))
            {
                g.fill3DRect(kk, mm, 2, 2, true);
            }
            incol++;
        }


        /* Draw the selector button in a different color
        */
        if (selectorButton != null)
        {
            // A 10 by 10 magenta square marks the selector button's position on a locked panel.
            g.setColor(Color.magenta);
            g.fill3DRect(selectorButton.getX(), selectorButton.getY(), 10, 10, true);
        }
    }

    boolean useScrollPane = false;

    public void setUseScrollPane(boolean useScrollPane)
    {
        this.useScrollPane = useScrollPane;
    }

    public boolean isUseScrollPane()
    {
        return this.useScrollPane;
    }

    OWAutoTitledPanelHelper titledHelper;
    public void setBorder(Border border)
    {
       // titledHelper is null only while the superclass constructor runs; after construction every
       // border goes through the helper.
       if (titledHelper!=null)
           titledHelper.setBorder(border);
       else
           setSuperBorder(border);
    }

    public void setSuperBorder(Border border)
    {
        // After setting the border, the panel is repainted and invalidated so the new insets take
        // effect at the next layout.
        super.setBorder(border);
        repaint();
        invalidate();
    }

    public void setBorderVisible(boolean visible)
    {
        // These border accessors use titledHelper without a null check, so they rely on the
        // constructor having finished.
        titledHelper.setBorderVisible(visible);
    }

    public boolean isBorderVisible()
    {
        return titledHelper.isBorderVisible();
    }

    public void setBorderTitle(String title)
    {
        titledHelper.setBorderTitle(title);
    }

    public String getBorderTitle()
    {
        return titledHelper.getBorderTitle();
    }

    public void setTabIndex(int tabIndex)
    {
        this.tabIndex = tabIndex;
    }

    public int getTabIndex()
    {
        return tabIndex;
    }

    /**
     * A tab index of -1 is the value kept until setTabIndex is called.
     */
    int tabIndex = -1;

    boolean allowDrop;
    public boolean isAllowDrop()
    {
        return allowDrop;
    }

    public void setAllowDrop(boolean allowDrop)
    {
        this.allowDrop = allowDrop;
    }

    Object dndData;
    public Object getDNDData()
    {
        return dndData;
    }

    public void setDNDData(Object dndData)
    {
        this.dndData = dndData;
    }

    List targetKeys;
    public List getTargetKeys()
    {
        return targetKeys;
    }

    public void setTargetKeys(List targetKeys)
    {
        this.targetKeys = targetKeys;
    }

    boolean targetKeysClassName;

    public boolean isTargetKeysClassName()
    {
        return targetKeysClassName;
    }

    public void setTargetKeysClassName(boolean targetKeysClassName)
    {
        this.targetKeysClassName = targetKeysClassName;
    }


     boolean allowTargetChildClassNames;

    public boolean isAllowTargetChildClassNames()
    {
        return this.allowTargetChildClassNames;
    }

    public void isAllowTargetChildClassNames(boolean allowTargetChildClassNames)
    {
        this.allowTargetChildClassNames = allowTargetChildClassNames;
    }

    boolean allowDrag;

    public boolean isAllowDrag()
    {
        return allowDrag;
    }

    public void setAllowDrag(boolean allowDrag)
    {
        this.allowDrag = allowDrag;
    }

    String dndSourceKey;
    public String getSourceKey() { return dndSourceKey;   }
    public void setSourceKey(String dndSourceKey) { this.dndSourceKey = dndSourceKey;    }

    boolean sourceKeyClassName;

    public boolean isSourceKeyClassName()
    {
        return sourceKeyClassName;
    }

    public void setSourceKeyClassName(boolean sourceKeyClassName)
    {
        this.sourceKeyClassName = sourceKeyClassName;
    }


    int zIndex = 0;
    public int getZIndex() { return zIndex; }
    /**
     * Negative values are clamped, so setZIndex(-3) stores 0.
     */
    public void setZIndex(int zIndex) { if(zIndex<0)this.zIndex=0; else  this.zIndex = zIndex; }

    public List<IOWRTComponent> getRTComponents()
    {
        // The runtime components are collected by the OWFCParentPanel static helper from this
        // container.
        return OWFCParentPanel.getRTComponentsinContainer(this);
    }

    public void setComponentsProperty(int property, Object value)
    {
        // Passes null as the class argument, while the overload below passes the caller's class;
        // both delegate to OWFCParentPanel.
        OWFCParentPanel.setComponentsProperty(this, null, property, value);
    }

   public void setComponentsProperty(Class clazz, int property, Object value)
    {
         OWFCParentPanel.setComponentsProperty(this, clazz, property, value);
    }





    /**
     * The ID and tag strings start as empty strings, so their getters return "" rather than null
     * until they are set.
     */
    private String helpID ="";
    private String messageID ="";
    private String themeID ="";
    private String subThemeID ="";
    private String themeCompID="";
    private String tag = "";

    private String reserved1Tag ="";
    private String reserved2Tag ="";
    /**
     * Unlike the strings, the attribute state starts null until setComponentAttribState is called.
     */
    private IOWRTGComponentAttribState componentAttribState =null;

    public void setThemeCompID(String value){themeCompID=value;    }
    public String getThemeCompID(){return themeCompID;    }

     public void setTag(String tag)    {  this.tag= tag;    }
    public String getTag()    {  return tag;    }

    public String getReserved1Tag()
    {
        return reserved1Tag;
    }

    public void setReserved1Tag(String reserver1Tag)
    {
        this.reserved1Tag = reserver1Tag;
    }


    public String getReserved2Tag()
    {
        return reserved2Tag;
    }

    public void setReserved2Tag(String value)      {        this.reserved2Tag = value;   }

    public void setComponentAttribState(IOWRTGComponentAttribState value)      {     this.componentAttribState= value;    }

    public IOWRTGComponentAttribState getComponentAttribState()    {  return componentAttribState;    }

    public void setHelpID(String helpID)    {        this.helpID = helpID;      }

    public String getHelpID()    {  return helpID;  }

      public void setMessageID(String messageID)    {        this.messageID = messageID;      }

    public String getMessageID()    {   return messageID;  }

     public void setThemeID(String themeID)    {        this.themeID = themeID;      }

    public String getThemeID()    {  return themeID;  }

    public void setSubThemeID(String subThemeID)    {        this.subThemeID = subThemeID;      }

      public String getSubThemeID()    {  return subThemeID;  }

 }
