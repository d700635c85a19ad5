/*
 * Declares the contract for a design pane that holds placed components, tracks which are selected,
 * and exposes the form's title, size, internal frame and focus panel. The component collections
 * are raw Enumeration and Vector types, so callers cast each element themselves.
 */
package com.obviro.common.widget.components.interfaces;

import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Rectangle;
import java.util.Enumeration;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JInternalFrame;

public interface IOWBuilderPane {
    void setInitialDimensions();

    Enumeration getComponentsEnum();

    Vector getComponentsVector();

    Vector getComponentsVector(boolean includeHiddenComponents);

    Container getMainPanel();

    String getUniqueOWComponentNameByClass(Class owComponentClass);

    Vector getSelectedComponentsVector();

    Enumeration getSelectedComponentsEnum();

    int getSelectedComponentsCount();

    JInternalFrame getJIF();

    void refreshPropertySheet();

    void deselectAll();

    void setBackground(Color color);

    void newSwingObject(JComponent jComp, Rectangle rect);

    void panelClosing();

    /**
     * Takes any component and returns a JInternalFrame, unlike getJIF, which takes no argument.
     */
    JInternalFrame getJInternalFrame(Component comp);

    void updateFrameByFormPropsComponent();

    String getFormTitle();

    int getFormWidth();

    int getFormHeight();

    void selectForm();

    Vector getOWComponentsByClassTypeVector(Class owComponentTypeClass);

    Container getFocusPanel();

    void setFocusPanel(Container mnFocusContainer);
}
