package com.obviro.common.widget.components.ui;

import java.awt.Color;
import java.awt.Font;

import javax.swing.plaf.ColorUIResource;
import javax.swing.plaf.FontUIResource;
import javax.swing.plaf.metal.DefaultMetalTheme;

/**
 * OWEvbelixTheme - This class handles the theme information for metal
 */
public class OWEvbelixTheme extends DefaultMetalTheme {

	/**
	 * Menus and controls use the same gray as buttonBackgroundColor in OWEvbelixLookAndFeel.
	 */
	private final ColorUIResource menuBackgroundColor = new ColorUIResource(new Color(184, 184, 184));

	private ColorUIResource controlColor = new ColorUIResource(new Color(184, 184, 184));
	private ColorUIResource windowBackgroundColor = new ColorUIResource(new Color(232, 232, 244));

	/**
	 * These Arial fonts are replaced with Dialog at paint time by getSafeFont in OWTextFieldUI.
	 */
	private FontUIResource controlTextFont = new FontUIResource(new Font("Arial", Font.BOLD, 12));
	private FontUIResource userTextFont = new FontUIResource(new Font("Arial", Font.PLAIN, 12));
	private FontUIResource systemTextFont = new FontUIResource(new Font("Arial", Font.PLAIN, 12));

	private ColorUIResource windowTitleBackgroundColor = new ColorUIResource(new Color(105, 151, 223));

	// Window Background
	public ColorUIResource getWindowBackground() {
		return windowBackgroundColor;
	}

	// Background of controls
	public ColorUIResource getControl() {
		return controlColor;
	}

	// Font of controls, e.g. button labels
	public FontUIResource getControlTextFont() {
		return controlTextFont;
	}

	// System text font
	public FontUIResource getSystemTextFont() {
		return systemTextFont;
	}

	// Font of user content
	public FontUIResource getUserTextFont() {
		return userTextFont;
	}

	/**
	 * Menu, window title and sub text all reuse the bold control font; changing controlTextFont
	 * changes all four.
	 */
	public FontUIResource getMenuTextFont() {
		return controlTextFont;
	}

	public FontUIResource getWindowTitleFont() {

		return controlTextFont;
	}

	public FontUIResource getSubTextFont() {

		return controlTextFont;
	}

	// Background of Menus
	public ColorUIResource getMenuBackground() {
		return menuBackgroundColor;
	}

	// Background of internal frame titlebars
	public ColorUIResource getWindowTitleBackground() {

		return windowTitleBackgroundColor;
	}

	public ColorUIResource getWindowTitleForeground() {
		return getBlack();
	}

	// Background of inactive internal frame titlebars
	public ColorUIResource getWindowTitleInactiveBackground() {
		// Inactive title bars fall back to DefaultMetalTheme's secondary3 color.
		return getSecondary3();
	}

	// Foreground of inactive internal frame titlebars
	public ColorUIResource getWindowTitleInactiveForeground() {
		return getBlack();
	}

}
