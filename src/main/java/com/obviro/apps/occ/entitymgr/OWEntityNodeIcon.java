/*
 * Paints an entity image in a fixed 25-pixel-wide cell and can overlay a shared compile marker at
 * its right edge. Images built from a URL or an Image are loaded synchronously through one shared
 * MediaTracker before their height is read. An ImageIcon's height is taken directly from the icon.
 */
package com.obviro.apps.occ.entitymgr;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.net.URL;

import javax.swing.Icon;
import javax.swing.ImageIcon;

public class OWEntityNodeIcon implements Icon {
    /**
     * Exists only because a MediaTracker must be built for some component.
     */
    protected static final Component component = new Component() {
            
        };

    protected static final MediaTracker tracker = new MediaTracker(component);

    protected static Image compileImage = Toolkit.getDefaultToolkit()
                                                 .getImage(OWEntityNodeIcon.class
            .getResource("images/entity_compile.gif"));

    static {
        loadImage(compileImage);
    }

    /**
     * Fixed width that the overlay is right-aligned against, whatever the width of the entity
     * image.
     */
    int width = 25;

    int height;

    Image entityImage;

    boolean needCompile_flag = false;

    public OWEntityNodeIcon(URL image_url) {
        entityImage = Toolkit.getDefaultToolkit().getImage(image_url);
        loadImage(entityImage);
        // Read after loading completes; if loading was interrupted the image may not be ready and
        // getHeight can return -1.
        height = entityImage.getHeight(null);
    }

    public OWEntityNodeIcon(Image image) {
        entityImage = image;
        loadImage(entityImage);
        height = entityImage.getHeight(null);
    }

    public OWEntityNodeIcon(ImageIcon icon) {
        entityImage = icon.getImage();
        height = icon.getIconHeight();
    }

    public void setCompileNeeded(boolean flag) {
        needCompile_flag = flag;
    }

    public int getIconHeight() {
        return height;
    }

    public int getIconWidth() {
        return width;
    }

    public void paintIcon(Component c, Graphics g, int x, int y) {
        g.drawImage(entityImage, x, y, null);

        if (needCompile_flag) {
            // Right-aligns the marker in the 25-pixel cell: a 10-pixel-wide marker is drawn at x +
            // 15.
            g.drawImage(compileImage, x + (width - compileImage.getWidth(null)),
                y, null);
        }
    }

    /**
     * Blocks until the given image has been fully loaded.
     */
    protected static void loadImage(Image image) {
        // Every image uses tracker ID 0, so the lock keeps one load at a time from waiting on
        // another's image; removing the image afterwards keeps later waits from covering it.
        synchronized (OWEntityNodeIcon.tracker) {
            tracker.addImage(image, 0);

            try {
                tracker.waitForID(0, 0);
            } catch (InterruptedException e) {
                System.out.println("INTERRUPTED while loading Image");
            }

            tracker.removeImage(image, 0);
        }
    }
}
