/*
 * Stores plain settings for a themed widget: image size, transparency, theme and sub-theme names,
 * an image suffix, and a font, font colour and background colour for each of the normal, selected
 * and disabled states. Every accessor reads or writes one field directly with no checks, so null
 * or out-of-range values are kept as given. OWUIConfigData extends this class and reads the size,
 * transparency and suffix when it loads images.
 */
package com.obviro.common.widget.components.ui;

import java.awt.Color;
import java.awt.Font;

public class OWUIInputConfigData implements IOWUIConfigData {

	private int imageWidth;
	private int imageHeight;
	/**
	 * Passed unchanged to OWImageUtils by OWUIConfigData; 255 is the start value when nothing is
	 * set.
	 */
	private int transparencyValue = 255;

	/**
	 * Package-private, unlike the other fields, so code in the same package can reach them without
	 * the getters.
	 */
	String theme;
	String subTheme;
	String imageSuffix;
	
	
    private Color backgroundColor;
    private Color fontColor;
    private Font font;
    
    private Color selectedBackgroundColor;
    private Color selectedFontColor;
    private Font selectedFont;
    
    private Color disabledBackgroundColor;
    private Color disabledFontColor;
    private Font disabledFont;

	@Override
	public Font getFont() {
		return font;
	}
	@Override
	public void setFont(Font font) {
		this.font = font;
	}
	@Override
	public Color getFontColor() {
		return fontColor;
	}
	@Override
	public void setFontColor(Color fontColor) {
		this.fontColor = fontColor;
	}
	@Override
	public Color getBackgroundColor() {
		return backgroundColor;
	}
	@Override
	public void setBackgroundColor(Color backgroundColor) {
		this.backgroundColor = backgroundColor;
	}

	@Override
	public Font getSelectedFont() {
		return selectedFont;
	}
	@Override
	public void setSelectedFont(Font selectedFont) {
		this.selectedFont = selectedFont;
	}
	@Override
	public Color getSelectedFontColor() {
		return selectedFontColor;
	}
	@Override
	public void setSelectedFontColor(Color selectedFontColor) {
		this.selectedFontColor = selectedFontColor;
	}
	@Override
	public Color getSelectedBackgroundColor() {
		return selectedBackgroundColor;
	}
	@Override
	public void setSelectedBackgroundColor(Color selectedBackgroundColor) {
		this.selectedBackgroundColor = selectedBackgroundColor;
	}
	@Override
	public Font getDisabledFont() {
		return disabledFont;
	}
	@Override
	public void setDisabledFont(Font disabledFont) {
		this.disabledFont = disabledFont;
	}
	@Override
	public Color getDisabledFontColor() {
		return disabledFontColor;
	}
	@Override
	public void setDisabledFontColor(Color disabledFontColor) {
		this.disabledFontColor = disabledFontColor;
	}
	@Override
	public Color getDisabledBackgroundColor() {
		return disabledBackgroundColor;
	}
	@Override
	public void setDisabledBackgroundColor(Color disabledBackgroundColor) {
		this.disabledBackgroundColor = disabledBackgroundColor;
	}
	public OWUIInputConfigData() {
		super();
		// These defaults give OWUIConfigData a middleX and middleY of 16 when no size is set.
		this.imageWidth = 32;
		this.imageHeight = 32;
		// Starts the suffix as an empty, non-null string, so the prefix built in
		// OWUIConfigData.setImage() ends right after its underscore until a suffix is set.
		this.imageSuffix = new String("");
	}

	@Override
	public void setImageWidth(int imageWidth) {
		this.imageWidth = imageWidth;
	}

	@Override
	public int getImageWidth() {
		return this.imageWidth;
	}

	@Override
	public void setImageHeight(int imageHeight) {
		this.imageHeight = imageHeight;
		
	}
	@Override
	public int getImageHeight() {
		return this.imageHeight;
	}

	@Override
	public void setTransparencyValue(int transparencyValue) {
		this.transparencyValue = transparencyValue;
	}

	@Override
	public int getTransparencyValue() {
		return this.transparencyValue;
	}

	@Override
	public void setThemeName(String theme) {
		this.theme = theme;
	}

	@Override
	public String getThemeName() {
		return this.theme;
	}

	@Override
	public void setSubThemeName(String subTheme) {
		this.subTheme = subTheme;
	}

	@Override
	public String getSubThemeName() {
		return this.subTheme;
	}

	@Override
	public void setImageSuffix(String imageSuffix) {
		this.imageSuffix = imageSuffix;
	}

	@Override
	public String getImageSuffix() {
		return this.imageSuffix;
	}
	
	
}
