/*
 * Contract for components that report the components and objects they depend on as TreeSets, and
 * update those references when one is renamed.
 */
package com.obviro.apps.sce.guibuilder.components;

import java.util.TreeSet;

public interface IOWDependentComponent
{
  
  abstract public TreeSet getInputDependentComponents();
  
  abstract public TreeSet getOutputDependentComponents();
  
  abstract public TreeSet getDependentComponents();
  
  abstract public TreeSet getDependentEvbelixObjects();
   
  abstract public void resolveDependentObjectChange(String oldName, String newName);

}
