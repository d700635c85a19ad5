/*
 * Paints a tiled view whose image file does not exist onto an off-screen image, and fails if
 * painting takes longer than ten seconds.
 */
package com.obviro.common.widget.components.formlauncher;

import java.awt.Graphics;
import java.awt.image.BufferedImage;

import org.junit.Test;

public class OWMDIPanelViewTest
{
    @Test(timeout = 10000)
    public void tiledImageThatFailsToLoadDoesNotHangThePaint()
    {
        OWMDIPanelView view = new OWMDIPanelView();
        view.setImageStretchType(OWMDIPanelView.STRETCH_TILE);
        view.setImage("no-such-image.gif");
        // A non-zero size gives the tiling an area to cover.
        view.setSize(200, 100);

        BufferedImage canvas = new BufferedImage(200, 100, BufferedImage.TYPE_INT_ARGB);
        Graphics g = canvas.getGraphics();
        view.getUI().update(g, view);
        g.dispose();
    }
}
