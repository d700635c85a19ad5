/*
 * Contract for form components that carry a bind property, which callers can read and replace, and
 * that expose a name.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.core.metamodel.base.OWFormBindProperty;

public interface IOWFormBindObjectComponent
{
  public OWFormBindProperty getBind();
  
  public void setBind(OWFormBindProperty bind);
  
  public String getName();
}
