/*
 * Contract for groupable components: a numeric group id, a selected state, and adding or removing
 * button group names.
 */
package com.obviro.apps.sce.guibuilder.components;

public interface IOWGroupableComponent
{

  public int getGroupId();
  
  public void setGroupId(int id);
  
  public boolean getSelected();
 
  public void setSelected(boolean selected);
  
  public void addButtonGroupName(String name);
  
  public void removeButtonGroupName(String name);
  
}
