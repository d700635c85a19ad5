package com.obviro.common.widget.components.explorer;

/**
 * Interface which models a group.
 */
public interface IOWChildNode {



    /**
     * Method that returns the group ID that the action is associated with
     * 
     * @return int the group ID this action is associated with
     */
    public int getGroupId();

    /**
     * This method assigns a group ID with this action.
     * 
     * @param groupId
     *            The group ID the action is associated with.
     */
    public void setGroupId(int groupId);

}
