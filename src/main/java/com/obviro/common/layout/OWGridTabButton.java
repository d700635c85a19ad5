package com.obviro.common.layout;

import com.obviro.common.guiutil.OWImageUtils;

import java.awt.Graphics;
import java.awt.Image;

import javax.swing.AbstractButton;

/**
 * <p>
 * Title: Grid Tab Button
 * </p>
 * <p>
 * Description: This class supports tab buttons used in OWGridLayout.
 * </p>
 * 
 */
public class OWGridTabButton extends AbstractButton implements IOWLayoutDesignerControl {

	// Constants that define images being displayed by this button: up or down
	public static final int MOUSEUP_IMAGE = 10;

	public static final int MOUSEDOWN_IMAGE = 11;

	// width of every button: 10 pixels
	public static final int BUTTONWIDTH = 10;

	// images
	private static Image northButtonUpImage = null;

	private static Image northButtonDownImage;

	private static Image southButtonUpImage;

	private static Image southButtonDownImage;

	private static Image eastButtonUpImage;

	private static Image eastButtonDownImage;

	private static Image westButtonUpImage;

	private static Image westButtonDownImage;

	private Image buttonImage;

	// Type of this button: 1 = north, 2 = east, 3 = south, 4 = west
	private int buttonType = 1;

	// the ordinal position of this button in its adjacent panel: the first row
	// in a side or
	// the first column in a top or a bottom. Can be used to decide to what row
	// or a column
	// this button belongs
	private int ordinalPosition;

	/**
	 * Create a tab button of the given type
	 */
	public OWGridTabButton(int type) {
		buttonType = type;
		// Types 1 and 3 resize a column and 2 and 4 a row, matching isRowButton. Any other type
		// gets no tooltip.
		switch (buttonType) {
		case 1:
			setToolTipText("Resize column width");
			break;

		case 2:
			setToolTipText("Resize row height");
			break;

		case 3:
			setToolTipText("Resize column width");
			break;

		case 4:
			setToolTipText("Resize row height");
			break;

		}

		// The null test on northButtonUpImage is the only loaded-once check. North is assigned
		// after south, so if loading throws before then, the next button tries again. Failures are
		// only printed, and the button is built with whatever images loaded.
		try {
			if (northButtonUpImage == null)
				loadButtonImages();
			setImage(MOUSEUP_IMAGE);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Load images for row/column borders
	 */
	synchronized private void loadButtonImages() throws Exception {

		southButtonUpImage = OWImageUtils.getDoradoImage("fc_SouthTab.gif");
		southButtonDownImage = OWImageUtils.getDoradoImage("fc_SouthTabDown.gif");

		northButtonUpImage = OWImageUtils.getDoradoImage("fc_NorthTab.gif");
		northButtonDownImage = OWImageUtils.getDoradoImage("fc_NorthTabDown.gif");

		westButtonUpImage = OWImageUtils.getDoradoImage("fc_WestTab.gif");
		westButtonDownImage = OWImageUtils.getDoradoImage("fc_WestTabDown.gif");

		eastButtonUpImage = OWImageUtils.getDoradoImage("fc_EastTab.gif");
		eastButtonDownImage = OWImageUtils.getDoradoImage("fc_EastTabDown.gif");

	}

	/**
	 * Change this button's ordinal position
	 */
	public void setOrdinalPosition(int ordinalPositionArg) {
		ordinalPosition = ordinalPositionArg;
	}

	/**
	 * Retrieves this button's ordinal position
	 */
	public int getOrdinalPosition() {
		return ordinalPosition;
	}

	/**
	 * Change this button's type
	 */
	public void setButtonType(int type) {
		// The image is not refreshed here; call setImage to pick the images for the new type.
		buttonType = type;
	}

	/**
	 * Retrieves this Button's type
	 */
	public int getButtonType() {
		return buttonType;
	}

	/**
	 * Indicate if this button is responsible for resizing a column or a row
	 */
	public boolean isRowButton() {
		if ((buttonType == 4) || (buttonType == 2))
			return true;

		return false;
	}

	/**
	 * Set this button's image to the indicated type
	 */
	public void setImage(int type) {
		// Any type other than MOUSEUP_IMAGE selects the down image. An unknown button type leaves
		// buttonImage unchanged.
		switch (buttonType) {
		case 1:
			buttonImage = (type == MOUSEUP_IMAGE) ? northButtonUpImage : northButtonDownImage;
			break;

		case 2:
			buttonImage = (type == MOUSEUP_IMAGE) ? eastButtonUpImage : eastButtonDownImage;
			break;

		case 3:
			buttonImage = (type == MOUSEUP_IMAGE) ? southButtonUpImage : southButtonDownImage;
			break;

		case 4:
			buttonImage = (type == MOUSEUP_IMAGE) ? westButtonUpImage : westButtonDownImage;
			break;

		}

		invalidate();
		repaint();
	}

	/**
	 * Overridden paint() method draws in this button the right image
	 */
	public void paint(Graphics g) {

		// The image is drawn at its natural size from the top-left corner. Passing this as
		// observer repaints the button once an image finishes loading.
		g.drawImage(buttonImage, 0, 0, this);

	}
}
