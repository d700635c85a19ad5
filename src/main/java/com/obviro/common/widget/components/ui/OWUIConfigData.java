/*
 * Loads and holds eight border images in an up and a down variant, plus two background colours
 * derived from them. setImage() halves the inherited width and height into middleX and middleY,
 * builds a resource prefix from the image suffix, and fetches sixteen images through OWImageUtils
 * with the inherited transparency value. getImage(pos, mouseDown) then returns one of them by
 * position and pressed state.
 */
package com.obviro.common.widget.components.ui;

import com.obviro.common.guiutil.OWImageUtils;

import java.awt.Color;
import java.awt.image.BufferedImage;

public class OWUIConfigData extends OWUIInputConfigData implements Cloneable {
	
	/**
	 * Half of the image width, rounded down by integer division; e.g. a width of 33 gives 16.
	 * Every setImage() call recomputes it, so it follows later width changes.
	 */
	private int middleX;
	private int middleY;

	private BufferedImage upperLeftImageUp; // Piece 1
	private BufferedImage upperRightImageUp; // Piece 3
	private BufferedImage lowerLeftImageUp; // Piece 7
	private BufferedImage lowerRightImageUp; // Piece 5
	private BufferedImage upperLeftImageDown; // Piece 1
	private BufferedImage upperRightImageDown; // Piece 3
	private BufferedImage lowerLeftImageDown; // Piece 7
	private BufferedImage lowerRightImageDown; // Piece 5
	private BufferedImage leftImageUp; // Piece 8
	private BufferedImage leftImageDown; // Piece 8
	private BufferedImage rightImageUp; // Piece 4
	private BufferedImage rightImageDown; // Piece 4
	private BufferedImage topImageUp; // Piece 2
	private BufferedImage topImageDown; // Piece 2
	private BufferedImage bottomImageUp; // Piece 6
	private BufferedImage bottomImageDown; // Piece 6
	/**
	 * Taken from the top-left pixel of the lower-right piece, alpha included, whenever images
	 * load, so a load overwrites any value given to the setter.
	 */
	private Color backgroundColorUp;
	private Color backgroundColorDown;

	public OWUIConfigData() {
		super();
	}

	/**
	 * Copies only size, transparency, theme, sub-theme and suffix from cd, not its fonts or
	 * colours, then loads images at once. A load failure is printed and swallowed, leaving an
	 * object whose hasImageSet() is false.
	 */
	public OWUIConfigData(IOWUIConfigData cd) {
		super();

		setImageWidth(cd.getImageWidth());
		setImageHeight(cd.getImageHeight());
		setTransparencyValue(cd.getTransparencyValue());

		setThemeName(cd.getThemeName());
		setSubThemeName(cd.getSubThemeName());
		setImageSuffix(cd.getImageSuffix());

		middleX = this.getImageWidth() / 2;
		middleY = this.getImageHeight() / 2;

		try {
			setImage();
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public void setBackgroundColorUp(Color backgroundColorUp) {
		this.backgroundColorUp = backgroundColorUp;
	}

	public Color getBackgroundColorUp() {
		return backgroundColorUp;
	}

	public void setBackgroundColorDown(Color backgroundColorDown) {
		this.backgroundColorDown = backgroundColorDown;
	}

	public Color getBackgroundColorDown() {
		return backgroundColorDown;
	}

	/**
	 * Stays false if a load throws, because setImage() sets it only after every piece and both
	 * colours are in place.
	 */
	private boolean hasImageSet = false;

	public boolean hasImageSet() {
		return hasImageSet;
	}

	public void setImage() throws Exception {

		middleX = this.getImageWidth() / 2;
		middleY = this.getImageHeight() / 2;

		// Each piece name appends _1 to _8 for the up set and _D1 to _D8 for the down set to this
		// prefix.
		String imagePrefix = "com.obviro.evbelix.common.widget.components.ui_" + this.getImageSuffix();
		this.setImage(imagePrefix);

		this.hasImageSet = true;
	}

	private void setImage(String imagePrefix) throws Exception {
		int transparencyValue = getTransparencyValue();

		this.upperLeftImageUp = OWImageUtils.getBufferedImageForBlob(imagePrefix + "_1", middleX, middleY, transparencyValue);
		// Edge pieces pass 1 in place of one size argument: the first for top pieces, the second
		// for left and right pieces.
		this.topImageUp = OWImageUtils.getBufferedImageForBlob(imagePrefix + "_2", 1, middleY, transparencyValue);
		this.upperRightImageUp = OWImageUtils.getBufferedImageForBlob(imagePrefix + "_3", middleX, middleY, transparencyValue);
		this.rightImageUp = OWImageUtils.getBufferedImageForBlob(imagePrefix + "_4", middleX, 1, transparencyValue);
		this.lowerRightImageUp = OWImageUtils.getBufferedImageForBlob(imagePrefix + "_5", middleX, middleY, transparencyValue);
		this.bottomImageUp = OWImageUtils.getBufferedImageForBlob(imagePrefix + "_6", middleX, middleY, transparencyValue);
		this.lowerLeftImageUp = OWImageUtils.getBufferedImageForBlob(imagePrefix + "_7", middleX, middleY, transparencyValue);
		this.leftImageUp = OWImageUtils.getBufferedImageForBlob(imagePrefix + "_8", middleX, 1, transparencyValue);

		this.upperLeftImageDown = OWImageUtils.getBufferedImageForBlob(imagePrefix + "_D1", middleX, middleY, transparencyValue);
		this.topImageDown = OWImageUtils.getBufferedImageForBlob(imagePrefix + "_D2", 1, middleY, transparencyValue);
		this.upperRightImageDown = OWImageUtils.getBufferedImageForBlob(imagePrefix + "_D3", middleX, middleY, transparencyValue);
		this.rightImageDown = OWImageUtils.getBufferedImageForBlob(imagePrefix + "_D4", middleX, 1, transparencyValue);
		this.lowerRightImageDown = OWImageUtils.getBufferedImageForBlob(imagePrefix + "_D5", middleX, middleY, transparencyValue);
		this.bottomImageDown = OWImageUtils.getBufferedImageForBlob(imagePrefix + "_D6", middleX, middleY, transparencyValue);
		this.lowerLeftImageDown = OWImageUtils.getBufferedImageForBlob(imagePrefix + "_D7", middleX, middleY, transparencyValue);
		this.leftImageDown = OWImageUtils.getBufferedImageForBlob(imagePrefix + "_D8", middleX, 1, transparencyValue);

		// Must follow the loads above; if the lower-right image is null, getRGB throws here and
		// the exception leaves setImage() before hasImageSet is set.
		this.backgroundColorUp = new Color(this.lowerRightImageUp.getRGB(0, 0), true);
		this.backgroundColorDown = new Color(this.lowerRightImageDown.getRGB(0, 0), true);
	}

	/**
	 * Maps pos 1 to top, 2 upper right, 3 right, 4 lower right, 5 bottom, 6 lower left, 8 upper
	 * left, and 0, 7 or any other value to left; mouseDown picks the D variant, and unloaded
	 * pieces come back null.
	 */
	public BufferedImage getImage(int pos, boolean mouseDown) {
		switch (pos) {
		case 0:
			return mouseDown ? leftImageDown : leftImageUp;
		case 1:
			return mouseDown ? topImageDown : topImageUp;
		case 2:
			return mouseDown ? upperRightImageDown : upperRightImageUp;
		case 3:
			return mouseDown ? rightImageDown : rightImageUp;
		case 4:
			return mouseDown ? lowerRightImageDown : lowerRightImageUp;
		case 5:
			return mouseDown ? bottomImageDown : bottomImageUp;
		case 6:
			return mouseDown ? lowerLeftImageDown : lowerLeftImageUp;
		case 7:
		default:
			return mouseDown ? leftImageDown : leftImageUp;
		case 8:
			return mouseDown ? upperLeftImageDown : upperLeftImageUp;
		}
	}
}
