/*
 * Exposes a builder's components as an Enumeration or Vector, optionally including hidden ones or
 * filtered by class, along with its selection set, focused component, single selection and a
 * unique name per component class.
 */
package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.apps.sce.guibuilder.components.OWComponent;

import java.util.Enumeration;
import java.util.Vector;

public interface IOWComponentBuilder {

    public Enumeration getComponentsEnum();

    public Vector getComponentsVector();

    public Vector getComponentsVector(boolean includeHidden);

    public Vector getOWComponentsByClassTypeVector(Class owClass);

    public OWSelectionSet getSelectionSet();

    public OWComponent getFocusedComponent();

    public void selectComponent(OWComponent comp);

    public String getUniqueOWComponentNameByClass(Class compClass);

}
