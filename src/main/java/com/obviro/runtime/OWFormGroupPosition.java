/*
 * Immutable pair of a form group name and the position requested within that group. It implements
 * Serializable so it can be written with Java serialization.
 */
package com.obviro.runtime;

import java.io.Serializable;

/**
 * One step of a form's path in the form group tree: the group name and the position requested
 * for that group.
 */
public class OWFormGroupPosition implements Serializable
{
    private String groupName;
    private int position;

    public OWFormGroupPosition(String groupName, int position)
    {
        this.groupName = groupName;
        this.position = position;
    }

    public String getGroupName()
    {
        return groupName;
    }

    public int getPosition()
    {
        return position;
    }
}
