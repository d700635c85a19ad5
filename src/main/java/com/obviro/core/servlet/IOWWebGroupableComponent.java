package com.obviro.core.servlet;

/**
 * Defines the behaviour expected for a component, that can be placed in a Group on 
 * a Evbelix Form.
 */
public interface IOWWebGroupableComponent
{
    /**
     * Returns the group ID value for the component. 
     * @return the group ID.
     */
    public int getGroupId();
    
    /**
     * Sets the group ID value for the component.
     * @param p_groupId the new group ID.
     */
    public void setGroupId(int p_groupId);
    
    /**
     * Gets the currently selected value.
     */
    public boolean getSelected();
    
    /**
     * Gets the currently selected value.
     */
    public boolean isSelected();
    
    /**
     * Gets the currently selected value as a string.
     */
    public String getSelectedAsString();
    
    /**
     * Sets the currently selected value.
     */
    public void setSelected(boolean pValue);
    
    /**
     * Adds a button to the list.
     */
    public void addButtonGroupName(String pButtonName);
	 
    /**
     * Gets the component name for button group
     */
	public String getButtonGroupName();
	 
	/**
     * Removes a button group from the list.
     */
    public void removeButtonGroupName(String pButtonName);
}
