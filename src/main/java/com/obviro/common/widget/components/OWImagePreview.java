/*
 * Thumbnail accessory for a JFileChooser that draws the chosen image, scaled down to fit. It
 * listens for the chooser's selected-file changes. The listener records the new file and drops the
 * old thumbnail. A new thumbnail is built at once when the preview is showing, and otherwise
 * lazily at the next paint.
 */
package com.obviro.common.widget.components;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.io.File;

import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFileChooser;

/**
 * imageChooser控件的预览功能类
 */
public class OWImagePreview extends JComponent implements PropertyChangeListener {

    ImageIcon thumbnail = null;
    File file = null;

    /**
     * 构造函数
     * @param fc JFileChooser
     */
    public OWImagePreview(JFileChooser fc) {
        setPreferredSize(new Dimension(100, 50));
        fc.addPropertyChangeListener( this );
    }
    /**
     * 显示选定的图像
     */
    public void loadImage() {
        if (file == null) {
            return;
        }

        ImageIcon tmpIcon = new ImageIcon(file.getPath());
        if (tmpIcon.getIconWidth() > 90) {
            // Wider images are scaled to 90 pixels wide with height -1, which keeps the aspect
            // ratio: 300x200 becomes 90x60.
            thumbnail = new ImageIcon(tmpIcon.getImage().getScaledInstance(90, -1,
                Image.SCALE_DEFAULT));
        } else {
            thumbnail = tmpIcon;
        }
    }
    
    /**
     * 实现PropertyChangeListener的propertyChange 显示选定的图片
     * @param e PropertyChangeEvent
     */
    public void propertyChange(PropertyChangeEvent e) {
        String prop = e.getPropertyName();
        if (prop.equals(JFileChooser.SELECTED_FILE_CHANGED_PROPERTY)) {
            file = ((File) e.getNewValue());
            thumbnail = null;
            if (isShowing()) {
                loadImage();
                repaint();
            }
        }
    }
    /**
    *实现 paintComponent
     * @param g Graphics
     */
    public void paintComponent(Graphics g) {

        if (thumbnail == null) {
            loadImage();
        }

        if (thumbnail != null) {

            // The thumbnail is centered, but kept at least 5 pixels from the left edge and never
            // placed above the top.
            int x = getWidth() / 2 - thumbnail.getIconWidth() / 2;
            int y = getHeight() / 2 - thumbnail.getIconHeight() / 2;

            if (y < 0) {
                y = 0;
            }

            if (x < 5) {
                x = 5;
            }

            thumbnail.paintIcon(this, g, x, y);
        }
    }
}
