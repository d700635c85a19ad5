/*
 * Desktop pane look-and-feel delegate that paints one image, shared by all instances and loaded
 * when the class initializes. update fills the component with its background colour, draws the
 * image at the top-left corner, then has the basic delegate paint.
 */
package com.obviro.apps.sce.framework;

import com.obviro.common.guiutil.OWImageUtils;

import java.awt.Graphics;
import java.awt.Image;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.plaf.basic.BasicDesktopPaneUI;

public class OWDesktopPaneUI extends BasicDesktopPaneUI {
    private static Image desktopImg;

    static
    {
        try
        {
            desktopImg = OWImageUtils.getDoradoImage(IOWSceDefs.OWSCE_MAIN_DESKTOP_IMAGE);
            
            // constructing an ImageIcon waits for the image to finish loading
            new ImageIcon(desktopImg);
        }
        catch (IOException e)
        {
            // A load failure is only printed here and leaves desktopImg unset.
            e.printStackTrace();
        }
    }

    public void update(Graphics g, JComponent c) {
        g.setColor(c.getBackground());
        g.fillRect(0, 0, c.getWidth(), c.getHeight());

        // The image is drawn at its natural size, so a larger pane shows the background colour
        // beyond it.
        g.drawImage(desktopImg, 0, 0, null);

        paint(g, c);
    }    
}
