/*
 * Declares getter and setter pairs through which a themed component's look is read and changed: a
 * font, font colour and background colour for each of the normal, selected and disabled states,
 * then the data that picks and sizes its image set.
 */
package com.obviro.common.widget.components.ui;

import java.awt.Color;
import java.awt.Font;

/**
 * The look data of a themed component: colours and fonts in the normal, selected and disabled
 * states, and the size, transparency and suffix of its image set (OWUIInputConfigData holds them).
 */
public interface IOWUIConfigData {

	/**
	 * Normal-state values; the selected and disabled groups below follow the same font, font
	 * colour and background colour pattern.
	 */
	public Font getFont();
	public void setFont(Font font);
	public Color getFontColor();
	public void setFontColor(Color fontColor);
	public Color getBackgroundColor();
	public void setBackgroundColor(Color backgroundColor);
	public Font getSelectedFont();
	public void setSelectedFont(Font selectedFont);
	public Color getSelectedFontColor();
	public void setSelectedFontColor(Color selectedFontColor);
	public Color getSelectedBackgroundColor();
	public void setSelectedBackgroundColor(Color selectedBackgroundColor);
	public Font getDisabledFont();
	public void setDisabledFont(Font disabledFont);
	public Color getDisabledFontColor();
	public void setDisabledFontColor(Color disabledFontColor);
	public Color getDisabledBackgroundColor();
	public void setDisabledBackgroundColor(Color disabledBackgroundColor);
	/**
	 * Image width, height and transparency value carry the same names as the fields of
	 * OWComponentImageInfo.
	 */
	public void setImageWidth(int imageWidth);
	public int getImageWidth();
	public void setImageHeight(int imageHeight);
	public int getImageHeight();
	public void setTransparencyValue(int transparencyValue);
	public int getTransparencyValue();
	public void setThemeName(String theme);
	public String getThemeName();
	public void setSubThemeName(String subTheme);
	public String getSubThemeName();
	public void setImageSuffix(String imageSuffix);
	public String getImageSuffix();
}
