package com.obviro.common.widget.logicworkspace;

/**
 * Marker interface for faces that are clickable and have other actions associated with them.
 */
public interface IOWClickAndDropFace {

}
