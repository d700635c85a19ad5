/*
 * Tree cell renderer for the file explorer tree. It looks up the directory node class by name at
 * construction and loads a single file icon from the classpath. For each cell it lets
 * DefaultTreeCellRenderer set up the label, then replaces the icon and text. paint fills the cell
 * background before the label is drawn over it.
 */
package com.obviro.common.widget.fileexplorertree;

import com.obviro.common.guiutil.OWImageUtils;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.io.IOException;

import javax.swing.ImageIcon;
import javax.swing.JTree;
import javax.swing.tree.DefaultTreeCellRenderer;

public class OWFileExplorerTreeCellRenderer extends DefaultTreeCellRenderer {

    private boolean	isSelected;
	private ImageIcon iconFile = null;
    private Class owDirectoryHolder = null;
    private Class owFileHolder = null;

	public OWFileExplorerTreeCellRenderer() {
		try {
			owFileHolder = Class.forName("com.obviro.common.widget.fileexplorertree.OWFileNodeHolder");
			owDirectoryHolder = Class.forName("com.obviro.common.widget.fileexplorertree.OWDirectoryNodeHolder");
		}
		catch (Exception e) {
			System.out.println(e.getMessage());
		}
		initIcons();
	}

	public void initIcons() {
		try {
			iconFile = new ImageIcon(OWImageUtils.getImageResource("/com/obviro/common/images/iconfile.gif"));
		}
		catch (IOException e) {
			e.printStackTrace();
			System.out.println("unable to load icon: " + e.getMessage());
		}
	}


	/**
	 * Directory nodes get openIcon when collapsed and closedIcon when expanded. Any other value,
	 * including file nodes, gets iconFile, which stays null if loading failed. The text is
	 * value.toString(), which for tree nodes is their user object name.
	 */
	public Component getTreeCellRendererComponent(
                        JTree tree,
                        Object value,
                        boolean sel,
                        boolean expanded,
                        boolean leaf,
                        int row,
                        boolean hasFocus) {

        // Allow the original renderer to set up the label
        super.getTreeCellRendererComponent(
                        tree, value, sel, expanded, leaf, row, hasFocus);

        if (owDirectoryHolder.isInstance(value)) {
			// Update folder icon
			if (!expanded)
				setIcon(openIcon);
			else
				setIcon(closedIcon);
        } else {
			setIcon(iconFile);
       	}
		setText(value.toString());
        return this;
    }

    /**
     * Fills the whole cell, white unless isSelected, before super.paint draws the icon and text on
     * top.
     */
    public void paint(Graphics g) {
	        Color bColor;
	        getIcon();

	        bColor = new Color(206, 206, 255);

	        if (isSelected)
	            g.setColor(bColor);
	        else
	            g.setColor(Color.white);
	        // Draw the background
	        g.fillRect(0, 0, getWidth() + 1, getHeight() + 1);
	        super.paint(g);
	    }

}
