/*
 * Adds a query attributes property to the bind contract, which the component exposes and lets
 * callers replace.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.core.metamodel.base.OWFormQueryAttribsProperty;

public interface IOWFormQueryObjectComponent extends IOWFormBindObjectComponent
{
  public OWFormQueryAttribsProperty getQuery();
  
  public void setQuery(OWFormQueryAttribsProperty query);
}
