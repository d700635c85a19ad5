/*
 * Declares the design-time contract for a builder component: it wraps a JComponent, has a name,
 * bounds, lock and referenced flags, and exposes its properties by name through bean
 * PropertyDescriptors. The x, y, width and height setters each come as a pair, one form taking a
 * notifyObservers flag. The named property getter, setter and descriptor lookup declare the
 * checked OWNoSuchPropertyException, so callers must catch or rethrow it.
 */
package com.obviro.common.widget.components.interfaces;

import com.obviro.apps.sce.guibuilder.components.IOWTopLevelWidget;
import com.obviro.common.exception.OWNoSuchPropertyException;

import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.beans.PropertyDescriptor;
import java.util.Vector;

import javax.swing.JComponent;

public interface IOWComponent extends IOWTopLevelWidget {
    JComponent getJComponent();

    /**
     * Redeclaring clone here makes it public on the interface type, so an implementing class must
     * override Object.clone as public, and callers can clone through an IOWComponent reference.
     */
    Object clone() throws CloneNotSupportedException;

    void initComponent();

    void prepareForSave();

    JComponent getPropertySheet(Container panel);

    String getName();

    void setNewBounds(Rectangle rectangle);

    void setNewSize(Dimension dimension);

    void setNewLocation(Point point);

    void setBounds(int x, int y, int w, int h);

    void setX(int x);

    void setX(int x, boolean notifyObservers);

    void setY(int y);

    void setY(int y, boolean notifyObservers);

    void setWidth(int width);

    void setWidth(int width, boolean notifyObservers);

    void setHeight(int height);

    void setHeight(int height, boolean notifyObservers);

    void setName(String name);

    void resolveNameChange(String oldName, String newName);

    /**
     * Resizable, designer-resizable and designer-viewable each have both an is and a get accessor
     * returning boolean.
     */
    boolean isResizable();

    boolean getResizable();

    void setResizable(boolean resizeable);

    boolean isTextable();

    boolean isDesignerResizable();

    boolean getDesignerResizable();

    void setDesignerResizable(boolean designerResizable);

    boolean isDesignerViewable();

    boolean getDesignerViewable();

    void setDesignerViewable(boolean designerViewable);

    Object getEditObject();

    void setEditObject(Object editObject);

    void startPropertyEditor(String methodName);

    String getHelpFile();

    String getHelpTitle();

    Dimension getPreferredSize();

    void setLocked(boolean locked);

    boolean isLocked();

    void setReferenced(boolean referenced);

    boolean isReferenced();

    void refresh();

    void drawLock(Graphics g);

    boolean isHTMLCapable();

    PropertyDescriptor[] getPropertyDescriptors();

    Object getProperty(String name) throws OWNoSuchPropertyException;

    void setProperty(String name, Object value) throws OWNoSuchPropertyException;

    void printComponentProperties();

    PropertyDescriptor getPropertyDescriptor(String name) throws OWNoSuchPropertyException;

    /**
     * Property names are split into regular, event and method lists, with getPropertiesNames as a
     * further list; all four are raw Vectors.
     */
    Vector getRegularPropertiesNames();

    Vector getPropertiesNames();

    Vector getEventPropertiesNames();

    Vector getMethodPropertiesNames();

    String getOWPropertyNameFromDisplayName(String displayName) throws OWNoSuchPropertyException;
}
