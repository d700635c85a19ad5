/*
 * Contract for form components that carry a trigger bind property, with a getter and a setter.
 */
package com.obviro.apps.sce.guibuilder.components;

import com.obviro.core.metamodel.base.OWFormTriggerBindProperty;

public interface IOWFormTriggerObjectComponent
{
  public OWFormTriggerBindProperty getBind();
  
  public void setBind(OWFormTriggerBindProperty bind);
}
