package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.apps.sce.guibuilder.components.OWFormPropsComponent;
import com.obviro.common.layout.OWLayoutManager;
import com.obviro.core.metamodel.base.IOWFormLayoutProperty;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.awt.event.MouseEvent;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;

import javax.swing.event.ChangeEvent;

import org.apache.log4j.Logger;

/**
* This class represents one BuilderPanel
* representative of one edited XML form
*/

public class OWRootBuilderPanel extends OWBuilderPanel
  implements PropertyChangeListener, KeyListener
{
    /**
     * Set in panelSetup and null before that. Most methods here check for null before using it.
     */
    private OWFormPropsComponent formPropsComponent = null;

    private static final Logger log = Logger
            .getLogger(OWRootBuilderPanel.class);

    /**
     * Gets the form name
     * @return form name
     */
    public String getFormName()
    {
        if (formPropsComponent == null)
        {
            // Gives an empty name before panelSetup has found a form-properties component.
            return "";
        }

        return formPropsComponent.getName();
    }

    /**
     * Event hook
     * @param e
     */

    public void keyTyped(KeyEvent e)
    {}

    /**
     * Event Hook
     * @param e
     */

    public void keyPressed(KeyEvent e)
    {}

    /**
     * Event Hook; undoes the last action on the C key
     * @param e
     */

    public void keyReleased(KeyEvent e)
    {
        // Only the C key is handled; every other key is ignored.
        switch (e.getKeyCode())
        {
            case KeyEvent.VK_C:
                OWSelectionSet.getSelectionSet(this).undoLast();
                break;
            default:
                break;
        }
    }

    /**
     * Creates the builder panel and adds it to the main designer panel, at the
     * correct location
     */
    public void panelSetup()
    {
        Enumeration enum_ = components.elements();
        // Unlike the other panels, the form-properties component stays in the list. It is added as
        // a child and also kept as this panel's form settings.
        formPropsComponent = OWGuiBuilderUtil
                .getOWFormPropsComponentFromOWComponents(components);
        // panelSetup requires the component list to hold a form-properties component.
        formPropsComponent.setContainer(this);

        // If there is no name, get a unique name from the framework
        if (this.getName() == null)
        {
            this.setName(OWGuiBuilderUtil.getUniqueOWComponentNameByClass(this,
                    this.getClass()));
        }

        // Must run after formPropsComponent is set, because initBuilderPanel reads its size and
        // registers for its property changes.
        this.initBuilderPanel();

        OWLayoutManager layoutManager = OWLayoutManager.createLayout(layoutProp);

        this.setLayout(layoutManager);
        // This assumes createLayout returned a manager; the referenced panel checks for null
        // instead.
        layoutDesigner = layoutManager.getDesigner(this);
        while (enum_.hasMoreElements())
        {
            add((OWComponent) enum_.nextElement());
        }

        layoutManager.layoutContainer(this);
        // Registered after the first layout pass, so stateChanged copies only later layout changes
        // back to the form component.
        layoutManager.addChangeListener(this);
        this.selectPanel();
    }

    /**
     * stateChanged event handler
     * @param e
     */
    public void stateChanged(ChangeEvent e)
    {
        OWLayoutManager layoutManager = (OWLayoutManager) (this.getLayout());
        if (formPropsComponent != null)
        {
            // Keeps the form component's layout properties in step with the installed manager.
            formPropsComponent.setLayoutManager(layoutManager
                    .getPropertyObject());
        }
    }

    /**
     * propertyChange event handler; keeps layout manager and form values in sync
     * @param e
     */
    public void propertyChange(PropertyChangeEvent e)
    {
        String prop = e.getPropertyName();
        Component source = (Component) e.getSource();
        // The listener is detached while handling the event so setters called below cannot
        // re-enter this handler. It is re-attached at the end. If an exception is thrown first, it
        // stays detached.
        source.removePropertyChangeListener(this);

        if (prop.equals("layoutType"))
        {
            if (formPropsComponent != null)
            {
                // The form component's value is preferred. Without one, the event's new value must
                // be an Integer.
                setLayoutManager(formPropsComponent.getLayoutType());
            }
            else
            {
                setLayoutManager(((Integer) e.getNewValue()).intValue());
            }
        }
        else if (prop.equals("layoutManager"))
        {
            if (formPropsComponent == null)
            {
                setLayoutManager(formPropsComponent.getLayoutType());
            }
            else if (this.getLayout() != null)
            {
                OWLayoutManager layout = (OWLayoutManager) (this.getLayout());
                // A temporary manager is built only to copy its data. The installed manager, with
                // its change listener, stays in place.
                OWLayoutManager tmp = OWLayoutManager
                        .createLayout(formPropsComponent.getLayoutManager());
                layout.setData(tmp.getData());
            }
        }

        source.addPropertyChangeListener(this);
    }

    /**
     * Standard builder panel setup
     */
    protected void initBuilderPanel()
    {
        int x, y;
        if (formPropsComponent == null)
        {
            // Default 400x250 when there is no form component; otherwise the form's own width and
            // height.
            x = 400;
            y = 250;
        }
        else
        {
            x = formPropsComponent.getWidth();
            y = formPropsComponent.getHeight();
        }

        Dimension size = new Dimension(x, y);
        this.setPreferredSize(size);
        this.addMouseListener(this);

        this.addContainerListener(this);
        if (formPropsComponent != null)
        {
            formPropsComponent.addPropertyChangeListener(this);
        }
    }

    /**
     * Directive to change the layout
     * @param layoutType int layout type
     * @param props IOWFormLayout property; the config data for the layout
     */
    public void changeLayout(int layoutType, IOWFormLayoutProperty props)
    {
        if (formPropsComponent != null)
        {
            // Both type and properties go to the form component. Without one this call does
            // nothing.
            formPropsComponent.setLayoutType(layoutType);
            formPropsComponent.setLayoutManager(props);
            this.addDesigner();
        }
    }

    /**
     * Adds the formPropsComponent to the selection set
     */
    public void selectPanel()
    {
        OWSelectionSet selectionSet = OWSelectionSet.getSelectionSet(this);
        if (formPropsComponent != null && selectionSet != null)
        {
            selectionSet.add(formPropsComponent);
        }
    }

    /**
     * This method is overridden and is a no-op, so the root builder panel
     * draws no outline
     * @param g
     */

    public void drawOutline(Graphics g)
    {}

    /**
     * invokes parent method, handles popup requests
     * @param e
     */
    public void mouseReleased(MouseEvent e)
    {
        super.mouseReleased(e);
        popupMenuLogic(e);
    }

    /**
     * Pops up the menu on trigger
     * @param e
     */
    public void mousePressed(MouseEvent e)
    {
        super.mousePressed(e);
        popupMenuLogic(e);
    }

    /**
     * Pops up the menu on trigger
     * @param e
     */
    public void mouseClicked(MouseEvent e)
    {
        super.mouseClicked(e);
        popupMenuLogic(e);
    }

    private void popupMenuLogic(MouseEvent e)
    {
        OWSelectionSet selectionSet = OWSelectionSet.getSelectionSet(this);

        // With nothing selected, any click selects the form component and takes focus, which the
        // panel needs before it can receive key events.
        if (selectionSet.getCount() == 0)
        {
            this.selectPanel();
            this.requestFocus();
        }

        // Called from pressed, released and clicked because the popup trigger fires on a different
        // mouse event depending on the platform.
        if (e.isPopupTrigger())
        {
            final OWBuilderPanePopupMenu menu = new OWBuilderPanePopupMenu(
                    formPropsComponent, selectionSet);

            menu.show(this, e.getX(), e.getY());
        }

    }

}
