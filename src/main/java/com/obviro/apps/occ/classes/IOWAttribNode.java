package com.obviro.apps.occ.classes;

import com.obviro.core.metamodel.base.IOWAttribInterface;

/**
 * Tree node that stands for one attribute, returned by getAttribute.
 */
public interface IOWAttribNode {
    /**
     * getAttribute returns the IOWAttribInterface object represented by the
     * current node.
     */
    public IOWAttribInterface getAttribute();

    public void setName(String name);

    public String getName();

    public String getTypeName();

    public void delete();
}
