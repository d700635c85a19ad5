/*
 * Drives a rubberband drag: start it at a point, update it, redraw or draw the band, stop it, and
 * read its extents.
 */
package com.obviro.apps.sce.guibuilder.builderpane;

import java.awt.Rectangle;

public interface IOWRubberband {

    public void startRubberbandDrag(int x, int y, int modifiers);

    public void stopRubberbandDrag();

    public void updateRubberband(int x, int y);

    public void redrawRubberband(Rectangle extents);

    public void drawBand();

    public Rectangle getDragExtents();

}
