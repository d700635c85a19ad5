/*
 * Pairs a GUI-builder component with its parent component; both are set in the constructor and
 * exposed through two getters.
 */
package com.obviro.core.beangeneration;

import com.obviro.apps.sce.guibuilder.components.OWComponent;

public class OWComponentInfo
{
  OWComponent component = null;
  OWComponent parent = null;

  public OWComponentInfo(OWComponent pComponent, OWComponent pParent)
  {
    component = pComponent;
    parent = pParent;
  }

  public OWComponent getOWComponent()
  {
    return component;
  }

  public OWComponent getParentComponent()
  {
    return parent;
  }
}
