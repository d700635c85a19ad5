/*
 * Declares a panel that is also a runtime form container and a layout container. It hosts runtime
 * forms, which are added, removed and shown by form instance, by name string, or by a
 * class-name-plus-key pair. Batch variants take raw Vectors or Maps and return raw Vectors.
 * Getters report the active forms in parallel forms: names, class names, keys and instances.
 */
package com.obviro.common.widget.components.interfaces;

import com.obviro.runtime.IOWRuntimeForm;
import com.obviro.runtime.IOWRuntimeFormContainer;

import java.awt.Point;
import java.io.IOException;
import java.util.Map;
import java.util.Vector;

/**
 * @Comment ：DropInPanel的前台组件接口
 */
public interface IOWGDropInPanel extends IOWGPanel, IOWRuntimeFormContainer,IOWLayoutContainer {

    /**
     * These three codes occupy 0 to 2, the same ints as CENTER, LEFT_TOP and RIGHT_BOTTOM below.
     * The compiler cannot catch a constant from one group passed where the other is expected.
     */
    public static final int VERTICAL = 0;
    public static final int HORIZONTAL = 1;
    public static final int GRID = 2;

    /**
     * These alignment codes reuse 0 to 2 from the group above. Passing VERTICAL to setAlign is the
     * same as passing CENTER.
     */
    public static final int CENTER = 0;
    public static final int LEFT_TOP = 1;
    public static final int RIGHT_BOTTOM = 2;

    int getMultiDisplayType();

    void setMultiDisplayType(int multiDisplayAxis);

    int getXOffset();

    void setXOffset(int xOffset);

    int getYOffset();

    void setYOffset(int yOffset);

    boolean isStretch();

    void setStretch(boolean stretch);

    int getAlign();

    void setAlign(int align);

    void refreshView();

    int showingSize();

    int addedSize();

    int getIndexOfActiveForm(IOWRuntimeForm form);

    public IOWRuntimeForm getClosestSibling(Point point);

    Point getScrollPoint();

    void setScrollPoint(Point scrollPosition);

    /**
     * IllegalArgumentException is unchecked, so declaring it here does not force callers to catch
     * it.
     */
    IOWRuntimeForm addDropInPanel(IOWRuntimeForm form) throws IllegalArgumentException;

    /**
     * All four other exceptions are checked, so every caller of this overload must catch or
     * declare them.
     */
    Object addDropInPanel(String formClassName) throws ClassNotFoundException,
        IllegalArgumentException, IOException, IllegalAccessException,
        InstantiationException;

    /**
     * The class name and key are taken together, matching the two-string overloads of
     * removeDropInPanel and showPanel and the getFormByKey and getFormKey lookups.
     */
    Object addDropInPanel(String className, String key) throws ClassNotFoundException,
        IllegalArgumentException, IOException, IllegalAccessException,
        InstantiationException;

    void removeDropInPanel(String formName);

    /**
     * Overloads are chosen by static type. A String argument declared as Object lands here, not in
     * removeDropInPanel(String).
     */
    void removeDropInPanel(Object formObject);

    void removeDropInPanel(String className, String key);

    void removeAllDropInPanels();

    Object showPanel(String formName) throws ClassNotFoundException;

    /**
     * As with removal, a String held in an Object variable selects this overload instead of
     * showPanel(String).
     */
    Object showPanel(Object formObject) throws ClassNotFoundException;

    Object showPanel(String className, String key) throws ClassNotFoundException,
        IllegalArgumentException;

    String getActiveFormName();

    String getActiveFormClassName();

    Object getActiveFormInstance();

    Map getDropInForms();

    Vector addDropInPanels(Vector formClassNames) throws ClassNotFoundException,
        IllegalArgumentException, IOException, IllegalAccessException,
        InstantiationException;

    Vector addDropInPanels(Map keyedObjs) throws ClassNotFoundException,
        IllegalArgumentException, IOException, IllegalAccessException,
        InstantiationException;

    /**
     * This method must carry a different name from addDropInPanels(Vector), since two methods with
     * the same raw Vector parameter cannot be overloaded.
     */
    Vector addDropInPanelsUsingKeys(Vector keys) throws ClassNotFoundException,
        IllegalArgumentException, IOException, IllegalAccessException,
        InstantiationException;

    void removeDropInPanels(Vector formNames);

    void removeDropInPanels(Map keyedFormNames);

    /**
     * This is named apart from removeDropInPanels(Vector) for the same reason: both take a raw
     * Vector.
     */
    void removeDropInPanelsUsingInstances(Vector formObjects);

    Vector showPanels(Vector formNames) throws ClassNotFoundException;

    Vector showPanels(Map keyedObjs) throws ClassNotFoundException,
        IllegalArgumentException;

    Vector showPanelsAsOrdered(Vector formNames) throws ClassNotFoundException;

    Vector showAllPanels() throws ClassNotFoundException;

    Vector showPanelsUsingInstances(Vector formObjects) throws ClassNotFoundException;

    Vector getActiveFormNames();

    Vector getActiveFormClassNames();

    Vector getActiveFormKeys();

    Vector getActiveFormInstances();

    Object getFormByKey(String classs,String key);

    String getFormKey(String classs,String key);
    
    @Override
    void setLayoutData(IOWLayoutData layoutData);

}
