/*
 * Defines one bit flag per edge; corners and the center combine edge bits with bitwise OR, and the
 * TYPE_ constants reuse the same values.
 */
package com.obviro.apps.sce.guibuilder.builderpane;

public interface IOWRubberbandType {
    public static final int NORTH = 1;
    public static final int SOUTH = 2;
    public static final int EAST = 4;
    public static final int WEST = 8;
    /**
     * 1 | 8 gives 9, so each corner sets exactly two edge bits.
     */
    public static final int NORTHWEST = NORTH | WEST;
    public static final int NORTHEAST = NORTH | EAST;
    public static final int SOUTHEAST = SOUTH | EAST;
    public static final int SOUTHWEST = SOUTH | WEST;
    /**
     * All four edge bits set gives 15.
     */
    public static final int CENTER = NORTH | SOUTH | EAST | WEST;
    public static final int TYPE_TOP = NORTH;
    public static final int TYPE_BOTTOM = SOUTH;
    public static final int TYPE_RIGHT = EAST;
    public static final int TYPE_LEFT = WEST;
    public static final int TYPE_ALL = CENTER;

}
