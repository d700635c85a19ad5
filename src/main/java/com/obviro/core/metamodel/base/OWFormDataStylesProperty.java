/*
 * Keeps a Vector of style components for a form.
 */
package com.obviro.core.metamodel.base;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Vector;

public class OWFormDataStylesProperty
  implements Serializable, Cloneable
{
  private Vector styles = new Vector();

  /**
   * Reading the styles also writes. Each element must be an OWFormComponent and gets its component
   * name set to the data style component class before the same Vector is returned, while a null
   * Vector is returned as null.
   */
  public Vector getStyles()
  {
    if (this.styles != null) {
      Enumeration styleEnum = this.styles.elements();
      while (styleEnum.hasMoreElements()) {
        OWFormComponent comp = (OWFormComponent)styleEnum.nextElement();
        comp.setComponentName("com.obviro.apps.sce.guibuilder.components.OWDataStyleComponent");
      }
    }
    return this.styles;
  }

  public void setStyles(Vector styles)
  {
    this.styles = styles;
  }
}
