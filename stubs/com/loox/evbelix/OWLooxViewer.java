// Stand-in for the LooX drawing viewer (com.loox.evbelix.OWLooxViewer), which no registry serves.
// Only the members the product calls: a Swing component holding a drawing and the values bound to
// its named parameters; it paints each parameter as "name = value".
package com.loox.evbelix;

import java.awt.Graphics;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.swing.JComponent;

public class OWLooxViewer extends JComponent {
    private OWLooxDrawing drawing;
    private final Map values = new LinkedHashMap();

    public void setDrawing(OWLooxDrawing drawing) {
        this.drawing = drawing;
        repaint();
    }

    public void setValue(String param, String value) {
        values.put(param, value);
        repaint();
    }

    public String getValue(String param) {
        return (String) values.get(param);
    }

    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        if (isOpaque()) {
            g.setColor(getBackground());
            g.fillRect(0, 0, getWidth(), getHeight());
        }
        g.setColor(getForeground());
        int lineHeight = g.getFontMetrics().getHeight();
        int y = lineHeight;
        for (Iterator it = values.entrySet().iterator(); it.hasNext(); y += lineHeight) {
            Map.Entry e = (Map.Entry) it.next();
            g.drawString(e.getKey() + " = " + e.getValue(), 2, y);
        }
    }
}
