/*
 * Paints themed Swing buttons. createUI returns one shared instance when OWThemeUtility reports a
 * theme for the component, and otherwise returns a Metal button or toggle-button UI. For each
 * paint, paint takes the theme IDs from a toolbar or combo-box parent, looks up per-theme config
 * data (caching it by theme key), and, if that data has an image set, draws a framed background
 * from corner and edge images plus a fill color, choosing the normal or pressed set by button
 * state. It then calls super.paint, which draws the icon and label through the paintIcon and
 * paintText overrides here.
 */
package com.obviro.common.widget.components.ui;

import com.obviro.common.guiutil.OWThemeUtility;
import com.obviro.common.widget.components.OWFCButton;
import com.obviro.common.widget.components.OWFCComboBox;
import com.obviro.common.widget.components.OWFCToolBar;

import java.awt.Color;
import java.awt.Container;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.image.BufferedImage;
import java.util.Hashtable;

import javax.swing.AbstractButton;
import javax.swing.ButtonModel;
import javax.swing.Icon;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JToggleButton;
import javax.swing.plaf.ComponentUI;
import javax.swing.plaf.basic.BasicButtonUI;
import javax.swing.plaf.basic.BasicGraphicsUtils;
import javax.swing.plaf.metal.MetalButtonUI;
import javax.swing.plaf.metal.MetalToggleButtonUI;

public class OWBasicButtonUI extends BasicButtonUI implements IOWUI {

	/**
	 * A single instance serves every themed button, so the instance-level configDataHash cache is
	 * shared by all of them.
	 */
	private static OWBasicButtonUI ui = null;

	private static Color pressedColor = new Color(144, 0, 38);
	private static Color selectedColor = new Color(116, 112, 186);

	public static ComponentUI createUI(JComponent c) {
		// Delegates with no theme or sub-theme ID, leaving the lookup to the component alone.
		return createUI(null, null, c);
	}

	public static ComponentUI createUI(String themeID, String subThemeID,
			JComponent c) {
		try {
			if (OWThemeUtility.getInstance()
					.hasTheme(themeID, subThemeID, c)) {
				// Created on the first themed component and reused for all later ones.
				if (ui == null) {
					ui = new OWBasicButtonUI();
				}
				return ui;
			} else if (c instanceof JToggleButton) {
				return MetalToggleButtonUI.createUI(c);
			} else {
				return MetalButtonUI.createUI(c);
			}
		} catch (Exception e) {
			e.printStackTrace();
			if (c instanceof JToggleButton)
				return MetalToggleButtonUI.createUI(c);
			return MetalButtonUI.createUI(c);
		}
	}

	/***************************************************************************
	 * PAINT TEXT
	 **************************************************************************/
	/**
	 * Paint the buttons label text.
	 */
	protected void paintText(Graphics g, JComponent c, Rectangle textRect,
			String text) {
		AbstractButton b = (AbstractButton) c;
		ButtonModel model = b.getModel();
		FontMetrics fm = g.getFontMetrics();

		g.setFont(OWEvbelixLookAndFeel.getSafeFont(c.getFont()));

		//
		// Draw String
		//
		if (model.isEnabled()) {
			// Pressed text is drawn one pixel right and down beyond the text shift offset, which
			// gives a pushed-in look matching the icon offset in paintIcon.
			if (model.isPressed()) {
				g.setColor(pressedColor);
				BasicGraphicsUtils.drawString(g, text, model.getMnemonic(),
						textRect.x + getTextShiftOffset() + 1, textRect.y
								+ fm.getAscent() + getTextShiftOffset() + 1);
			} else {
				// A default JButton gets a rectangle 2 pixels wider on each side of the text; for
				// textRect x=10 and width=40 it spans x=8 to x=52.
				if ((c instanceof JButton) && ((JButton) c).isDefaultButton()) {
					g.setColor(selectedColor);
					g.drawRect(textRect.x - 2, textRect.y,
							textRect.width + 4, textRect.height);
				}
				// An OW default button keeps the pressed color for its text even when it is not
				// pressed.
				if ((c instanceof OWFCButton)
						&& ((OWFCButton) c).isOWDefaultButton())
					g.setColor(pressedColor);
				else
					g.setColor(b.getForeground());

				BasicGraphicsUtils.drawString(g, text, model.getMnemonic(),
						textRect.x + getTextShiftOffset(), textRect.y
								+ fm.getAscent() + getTextShiftOffset());
			}
		} else {
			// Disabled: paint the text engraved in the background colours
			g.setColor(b.getBackground().brighter());
			// The text is drawn twice, a brighter copy at the text position and a darker copy one
			// pixel up and left, giving an engraved effect.
			BasicGraphicsUtils.drawString(g, text, model.getMnemonic(),
					textRect.x, textRect.y + fm.getAscent());
			g.setColor(b.getBackground().darker());
			BasicGraphicsUtils.drawString(g, text, model.getMnemonic(),
					textRect.x - 1, textRect.y + fm.getAscent() - 1);
		}
	}

	/***************************************************************************
	 * PAINT ICON
	 **************************************************************************/
	/**
	 * Draw the buttons icon.
	 */
	protected void paintIcon(Graphics g, JComponent c, Rectangle iconRect) {
		AbstractButton b = (AbstractButton) c;
		ButtonModel model = b.getModel();
		Icon icon = null;

		// Icon priority is disabled, then pressed and armed, then rollover; any state without a
		// matching icon falls back to getIcon below.
		if (!model.isEnabled()) {
			icon = b.getDisabledIcon();
		} else if (model.isPressed() && model.isArmed()) {
			icon = b.getPressedIcon();
			if (icon == null) {
				// Fall back to the default icon
				icon = b.getIcon();
			} else {
				// A pressed icon is available, so no text shift is applied
				clearTextShiftOffset();
			}
		} else if (b.isRolloverEnabled() && model.isRollover()) {
			icon = b.getRolloverIcon();
		}

		if (icon == null) {
			icon = b.getIcon();
		}

		// The pressed-and-armed icon offset (shift plus one pixel) matches the text offset in
		// paintText, so icon and label move together.
		if (model.isPressed() && model.isArmed()) {
			icon.paintIcon(c, g, iconRect.x + getTextShiftOffset() + 1,
					iconRect.y + getTextShiftOffset() + 1);
		} else {
			icon.paintIcon(c, g, iconRect.x, iconRect.y);
		}
	}

	//--------------------------------------------------------------------------
	//** Paint
	//--------------------------------------------------------------------------

	Hashtable configDataHash = new Hashtable();

	public void paint(Graphics g, JComponent c) {

		// A selected toggle button is painted with the pressed image set, just like a pressed
		// button.
		boolean isSelected = (c instanceof JToggleButton)
				&& ((JToggleButton) c).getModel().isSelected();
		int width = c.getWidth();
		int height = c.getHeight();

		OWUIConfigData configData = null;
		String _c_themeID = null;
		String _c_subThemeID = null;
		// When the parent is an OW toolbar or combo box, its theme IDs are used so the button
		// matches its container; otherwise both IDs stay null.
		Container _c = c.getParent();
		c.getFont();
		// Special case when painting components in a panel such as a ToolBar or
		// ComboBox
		if (_c != null) {
			if (_c instanceof OWFCToolBar) {
				_c_themeID = ((OWFCToolBar) _c).getThemeID();
				_c_subThemeID = ((OWFCToolBar) _c).getSubThemeID();
			} else if (_c instanceof OWFCComboBox) {
				_c_themeID = ((OWFCComboBox) _c).getThemeID();
				_c_subThemeID = ((OWFCComboBox) _c).getSubThemeID();
			}
		}

		String key = OWEvbelixLookAndFeel.getThemeKey(_c_themeID, _c_subThemeID,
				c);
		// A null key means config data is neither cached nor fetched, so the plain BasicButtonUI
		// painting is used.
		if (key != null) {
			configData = (OWUIConfigData) configDataHash.get(key);
			if (configData == null) {
				try {
					// If this throws, nothing is cached and configData stays null, so the lookup
					// is retried on the next paint.
					configData = OWThemeUtility.getInstance().getConfigData(
							_c_themeID, _c_subThemeID, c);
					configDataHash.put(key, configData);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}

		if (configData == null) {
			super.paint(g, c);
			return;
		}

		if (configData.hasImageSet()) {

			// The frame is painted here, so the button is made non-opaque; on later repaints
			// Swing's update then no longer fills the bounds with the background color first.
			if (c.isOpaque())
				c.setOpaque(false);

			int imageWidth = configData.getImageWidth();
			int imageHeight = configData.getImageHeight();
			// Corners and edges occupy half the image size; with imageWidth 10 and width 80, the
			// corners sit at x=0 and x=75, and the top edge stretches from x=5 to x=75.
			int halfImageWidth = imageWidth / 2;
			int halfImageHeight = imageHeight / 2;

			// The four corners
			BufferedImage tlu_corner = configData.getImage(8, false);
			BufferedImage tlu_corner2 = configData.getImage(2, false);
			BufferedImage blu_corner = configData.getImage(6, false);
			BufferedImage blu_corner2 = configData.getImage(4, false);

			// Images fetched with true form the pressed set used in the else branch below; those
			// with false form the normal set.
			BufferedImage tld_corner = configData.getImage(8, true);
			BufferedImage tld_corner2 = configData.getImage(2, true);
			BufferedImage bld_corner = configData.getImage(6, true);
			BufferedImage bld_corner2 = configData.getImage(4, true);

			// The border sides without the corners
			BufferedImage lu = configData.getImage(7, false);
			BufferedImage ld = configData.getImage(7, true);
			BufferedImage ru = configData.getImage(3, false);
			BufferedImage rd = configData.getImage(3, true);
			BufferedImage tu = configData.getImage(1, false);
			BufferedImage td = configData.getImage(1, true);
			BufferedImage bu = configData.getImage(5, false);
			BufferedImage bd = configData.getImage(5, true);

			Color upcolor = configData.getBackgroundColorUp();
			Color downcolor = configData.getBackgroundColorDown();
			configData.getTransparencyValue();
			if (!((AbstractButton) c).getModel().isPressed()
					&& (isSelected == false)) {

				// Button not pressed
				// The four corners
				g.drawImage(tlu_corner, 0, 0, c);
				// Right-hand corners are placed half an image width in from the right edge, so
				// they end flush with the component bounds.
				g.drawImage(tlu_corner2, width - (imageWidth / 2), 0, c);
				g.drawImage(blu_corner, 0, height - (imageHeight / 2), c);
				g.drawImage(blu_corner2, width - (imageWidth / 2), height
						- (imageHeight / 2), c);

				// The border sides without the corners - left
				g.drawImage(lu, 0, halfImageHeight, halfImageWidth,
						height - imageHeight + halfImageHeight, 0, 0,
						halfImageWidth, 1, c);

				// The border sides without the corners - right
				g.drawImage(ru, width - (imageWidth / 2), halfImageHeight,
						width, height - imageHeight + halfImageHeight, 0, 0,
						halfImageWidth, 1, c);

				// The border sides without the corners - top
				g.drawImage(tu, halfImageWidth, 0, width - halfImageWidth,
						halfImageHeight, 0, 0, 1, halfImageHeight, c);

				// The border sides without the corners - bottom
				g.drawImage(bu, halfImageWidth, height - (imageHeight / 2),
						width - halfImageWidth, height, 0, 0, 1, halfImageHeight,
						c);

				// The middle
				g.setColor(upcolor);
				// Fills the area inside the border; with width 80, height 30 and half sizes 5, the
				// rectangle is 70 by 20 at (5,5).
				g.fillRect(halfImageWidth, halfImageHeight, width
						- halfImageWidth * 2, height - halfImageHeight * 2);
			} else {

				// Button pressed
				// The four corners
				g.drawImage(tld_corner, 0, 0, c);
				g.drawImage(tld_corner2, width - (imageWidth / 2), 0, c);
				g.drawImage(bld_corner, 0, height - (imageHeight / 2), c);
				g.drawImage(bld_corner2, width - (imageWidth / 2), height
						- (imageHeight / 2), c);

				// The border sides without the corners - left
				g.drawImage(ld, 0, halfImageHeight, halfImageWidth,
						height - imageHeight + halfImageHeight, 0, 0,
						halfImageWidth, 1, c);

				// The border sides without the corners - right
				g.drawImage(rd, width - (imageWidth / 2), halfImageHeight,
						width, height - imageHeight + halfImageHeight, 0, 0,
						halfImageWidth, 1, c);

				// The border sides without the corners - top
				g.drawImage(td, halfImageWidth, 0, width - halfImageWidth,
						halfImageHeight, 0, 0, 1, halfImageHeight, c);

				// The border sides without the corners - bottom
				g.drawImage(bd, halfImageWidth, height - (imageHeight / 2),
						width - halfImageWidth, height, 0, 0, 1, halfImageHeight,
						c);

				// The middle
				g.setColor(downcolor);
				// The pressed state uses the down color for the same inner rectangle as the normal
				// state.
				g.fillRect(halfImageWidth, halfImageHeight, width
						- halfImageWidth * 2, height - halfImageHeight * 2);
			}

		}// end if has imageset

		// Runs after the frame is drawn so that the icon and label land on top of it.
		super.paint(g, c);
	}
}
