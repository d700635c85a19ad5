// Stand-in for the LooX drawing editor (com.loox.evbelix.OWLooxMaker), which no registry serves.
// Only the members the product calls (occ/graphics/OWGraphicEditor): it keeps the drawing it is
// given unchanged, offers the two (empty) tool bars, has no drawing tools and so no named
// objects, and renders itself as the drawing's icon.
package com.loox.evbelix;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.IOException;
import java.io.OutputStream;

import javax.imageio.ImageIO;
import javax.swing.ImageIcon;
import javax.swing.JPanel;
import javax.swing.JToolBar;

public class OWLooxMaker extends JPanel {
    private final JToolBar northToolBar = new JToolBar(JToolBar.HORIZONTAL);
    private final JToolBar westToolBar = new JToolBar(JToolBar.VERTICAL);
    private final JPanel surface = new JPanel();
    private OWLooxDrawing drawing;

    public OWLooxMaker() {
        super(new BorderLayout());
        surface.setBackground(Color.white);
        surface.setPreferredSize(new Dimension(200, 150));
        add(northToolBar, BorderLayout.NORTH);
        add(westToolBar, BorderLayout.WEST);
        add(surface, BorderLayout.CENTER);
    }

    public JToolBar getNorthToolBar() {
        return northToolBar;
    }

    public JToolBar getWestToolBar() {
        return westToolBar;
    }

    public void setDrawing(OWLooxDrawing drawing) {
        this.drawing = drawing;
        surface.repaint();
    }

    /** The drawing set last, or an empty one when none was set. */
    public OWLooxDrawing getDrawing() {
        return drawing != null ? drawing : new OWLooxDrawing(new byte[0]);
    }

    /** The ids of the drawing's named objects: this editor creates none. */
    public String[] getAllIds() {
        return new String[0];
    }

    /**
     * The drawing surface painted into an image of the given size; -1 for either side takes the
     * surface's own size.
     */
    public ImageIcon getIcon(int width, int height) {
        Dimension size = surface.getSize();
        if (size.width <= 0 || size.height <= 0)
            size = surface.getPreferredSize();
        int w = width > 0 ? width : size.width;
        int h = height > 0 ? height : size.height;
        BufferedImage image = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(surface.getBackground());
        g.fillRect(0, 0, w, h);
        g.dispose();
        return new ImageIcon(image);
    }

    /** Writes the icon's image to the stream in the format named ("gif", "png", ...). */
    public static void saveIcon(ImageIcon icon, OutputStream stream, String format) throws IOException {
        BufferedImage image = new BufferedImage(icon.getIconWidth(), icon.getIconHeight(), BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        icon.paintIcon(null, g, 0, 0);
        g.dispose();
        ImageIO.write(image, format, stream);
    }
}
