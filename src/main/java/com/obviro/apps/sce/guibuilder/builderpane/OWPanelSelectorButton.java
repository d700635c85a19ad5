package com.obviro.apps.sce.guibuilder.builderpane;

import com.obviro.common.guiutil.OWImageUtils;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.AbstractButton;

public class OWPanelSelectorButton extends AbstractButton {
	
	// Width of the grab, move icon.
	public static final int BUTTONWIDTH = 10;

	// Define the image for the grab, move icon.
	private Image buttonImage;

	/**
	 * Constructor.
     */
	public OWPanelSelectorButton() {
		super();

		setToolTipText("Select Panel");

		try {
			// A load failure is only logged, and the button is left without an image.
			buttonImage = OWImageUtils.getDoradoImage("fc_panel_selector_down.gif");
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	/**
	 * Draw the widget.
	 * @param g graphics context.
     */
	public void paint(Graphics g) {
		// Draws only the image at the origin, with no border or pressed state.
		g.drawImage(buttonImage, 0, 0, this);
	}
}
