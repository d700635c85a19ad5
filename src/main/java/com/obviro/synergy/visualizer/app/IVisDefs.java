/*
 * Shared text and icon-path constants that the portlet provider uses to label and decorate its
 * portlets.
 */
package com.obviro.synergy.visualizer.app;

public interface IVisDefs {

    public static final String VIEW_ICON = "/images/contextmenu/visualize.png";

    public static final String VIEW_TITLE = "Topology Views";
    
    public static final String EXT_NAME = "Synergy Visualizer";
    
    public static final String VIS_NET_TITLE = "System Topology";
}
