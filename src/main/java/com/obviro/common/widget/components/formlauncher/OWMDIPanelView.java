/*
 * Hosts runtime forms as internal frames on a desktop pane and paints an optional background image
 * behind them. addPanel wraps a form in an OWInternalFrame, and the show, hide and close methods
 * act only on frames of that class. cascadeAll and tileAll rearrange the visible frames through
 * the desktop manager; cascading keeps its running position in nextX and nextY. The inner UI class
 * paints the image from the fields that the setImage overloads fill, and setMediaTracker blocks
 * until the image has loaded so that its width and height are known before painting.
 */
package com.obviro.common.widget.components.formlauncher;

import com.obviro.runtime.IOWRuntimeForm;

import java.awt.BorderLayout;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.MediaTracker;
import java.awt.Toolkit;

import javax.swing.DesktopManager;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JDesktopPane;
import javax.swing.JInternalFrame;
import javax.swing.JPanel;
import javax.swing.plaf.basic.BasicDesktopPaneUI;

import org.apache.log4j.Logger;

public class OWMDIPanelView extends JDesktopPane implements IOWLaunchablePanelView {

	private static final Logger log = Logger.getLogger(OWMDIPanelView.class);

	/**
	 * Values for stretchType; the painter treats any other value like NO_STRETCH and draws the
	 * image at its natural size.
	 */
	public static final int NO_STRETCH = 0;

	public static final int STRETCH_FILL = 1;

	public static final int STRETCH_RATIO = 2;

	public static final int STRETCH_TILE = 3;

	protected static final int DEFAULT_OFFSETX = 32;

	protected static final int DEFAULT_OFFSETY = 32;

	/**
	 * Height in pixels that tileAll leaves empty below the tiled rows.
	 */
	protected static final int UNUSED_HEIGHT = 48;

	protected Image image = null;

	/**
	 * Filled by setMediaTracker; it can be -1 while the size is unknown, and the painter treats
	 * values of zero or below as no image size.
	 */
	protected int imageHeight = 0;

	protected int imageWidth = 0;

	protected boolean isImageCentered = false;

	protected String fullName = "";

	protected int stretchType = NO_STRETCH;

	private boolean maximizeOnOpen = true;

	private boolean centerOnOpen = false;

	/**
	 * Top-left corner for the next cascaded frame; cascadeAll resets it and cascade advances it by
	 * offsetX and offsetY.
	 */
	private int nextX;

	private int nextY;

	private int offsetX = DEFAULT_OFFSETX;

	private int offsetY = DEFAULT_OFFSETY;

	/**
	 * The UI delegate is an inner class so that it can read this pane's image and stretch fields
	 * while painting.
	 */
	public OWMDIPanelView() {
		setUI(new OWMDIPanelViewUI());
		setDesktopManager(new OWMDIDesktopManager());
	}

	/**
	 * @override
	 */
	public void setMaximizeOnOpen(boolean isMax) {
		maximizeOnOpen = isMax;
	}

	/**
	 * @override
	 */
	public boolean isMaximizeOnOpen() {
		return maximizeOnOpen;
	}

	/**
	 * @override
	 */
	public void setCenterOnOpen(boolean isCenter) {
		centerOnOpen = isCenter;
	}

	/**
	 * @override
	 */
	public boolean isCenterOnOpen() {
		return centerOnOpen;
	}

	public void setImage(Image image) {
		setImage(new ImageIcon(image));
	}

	/**
	 * @override
	 */
	public IOWLaunchableFrame addPanel(IOWRuntimeForm pPanel) {
		return addPanel(pPanel, false);
	}

	/**
	 * @override
	 */
	public IOWLaunchableFrame addPanel(IOWRuntimeForm pPanel, boolean isModal) {
		// The form is cast to JPanel, so a form that is not a JPanel fails here with a
		// ClassCastException.
		OWInternalFrame newframe = new OWInternalFrame();
		JPanel contentPane = (JPanel) pPanel;
		Container newcont = newframe.getContentPane();
		Dimension prefDim = new Dimension(pPanel.getFormWidth(), pPanel.getFormHeight());

		newframe.setModal(isModal);
		newcont.setLayout(new BorderLayout());
		newcont.add((JPanel) pPanel, BorderLayout.CENTER);
		newcont.add(contentPane, BorderLayout.CENTER);

		// The frame is added to the desktop and packed first, then sized, so that the size set
		// below is the one it returns to after a later restore from maximized.
		add(newframe);
		newframe.pack();

		// Forms whose direct superclass name ends in "JAVAGUI" get their declared form size; every
		// other form opens at a fixed 500 by 500.
		if (contentPane.getClass().getSuperclass().getName().endsWith("JAVAGUI")) {
			newframe.setSize(prefDim);
		} else {
			newframe.setSize(500, 500);
		}
		// Modal frames are always maximized, whatever maximizeOnOpen says; a vetoed change is only
		// printed.
		if (maximizeOnOpen || isModal) {
			try {
				newframe.setMaximum(true);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		return newframe;
	}

	/**
	 * @override
	 */
	public void showPanel(IOWLaunchableFrame pPanel) {
		if (pPanel instanceof OWInternalFrame) {
			OWInternalFrame tmp = (OWInternalFrame) pPanel;
			try {
				if (!tmp.isVisible())
					tmp.setVisible(true);
				// De-iconifying comes before selecting so that a minimized frame is restored
				// before it takes the focus; either step can be vetoed, which is caught below.
				tmp.setIcon(false);
				tmp.setSelected(true);
			} catch (Exception e) {
				e.printStackTrace();
			}
			if (log.isTraceEnabled())
				log.trace("OWMDIPanelView:showPanel()- toFront called");
		}
	}

	public void closePanel(IOWLaunchableFrame pPanel) {
		if (pPanel instanceof OWInternalFrame) {
			OWInternalFrame tmp = (OWInternalFrame) pPanel;
			try {
				// Closing through setClosed lets listeners veto; a veto is printed and leaves the
				// frame open.
				tmp.setClosed(true);
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
	}

	/**
	 * @override
	 */
	public void hidePanel(IOWLaunchableFrame pPanel) {
		if (pPanel instanceof OWInternalFrame) {
			((OWInternalFrame) pPanel).setVisible(false);
		}
	}

	/**
	 * @override
	 */
	public boolean isContainerClass(Class panelClass) {
		// Only the exact class matches; subclasses of OWInternalFrame return false.
		return panelClass.equals(OWInternalFrame.class);
	}

	public void cascadeAll() {
		Component[] allframes = getComponents();

		int length = allframes.length;
		nextX = 0;
		nextY = 0;
		/*
		 * Note that JAVA returns an array of all the frames in the desktop even
		 * if they are not visible! We must check for the visibilty of a frame
		 * before cascading it.
		 */
		for (int i = (length - 1); i >= 0; i--) {
			Component c = allframes[i];

			if ((c instanceof JInternalFrame) && c.isVisible()) {
				JInternalFrame jif = (JInternalFrame) c;
				cascade(jif);
			}
		}
	}

	protected void cascade(Component c) {
		Dimension desktopSize = getSize();

		// Each frame gets three quarters of the desktop. On an 800 by 600 desktop that is 600 by
		// 450; offsets 0, 32, 64, 96 and 128 fit, but 160 + 450 exceeds 600, so the sixth frame
		// wraps back to the origin.
		int frameWidth = desktopSize.width * 3 / 4;
		int frameHeight = desktopSize.height * 3 / 4;

		DesktopManager dm = getDesktopManager();

		// Without a desktop manager every frame goes to the origin and the cascade position is not
		// advanced.
		if (dm == null) {
			c.setBounds(0, 0, frameWidth, frameHeight);
			return;
		}

		if ((nextX + frameWidth) > desktopSize.width || (nextY + frameHeight) > desktopSize.height) {
			nextX = 0;
			nextY = 0;
		}

		dm.setBoundsForFrame((JComponent) c, nextY, nextY, frameWidth, frameHeight);

		nextX = nextX + offsetX;
		nextY = nextY + offsetY;
	}

	public void tileAll() {
		int frameHeight;
		int frameWidth;
		Dimension desktopSize;
		Component c;
		int numframes = 0;
		JInternalFrame jif;
		int xloc, yloc;
		int amtRowHeightUsed;
		int remainingRowHeight;
		int normRowHeight;
		DesktopManager dm = getDesktopManager();

		if (dm == null)
			return;

		JInternalFrame[] allframes = getAllFrames();

		// Note that JAVA returns an array of ALL the frames associated with the
		// desktop even if they are not visible!!!
		// So we have to check for the visibility of the frames. That is why we
		// need to compute numframes.

		for (int i = 0; i < allframes.length; i++) {
			jif = allframes[i];

			if (jif.isVisible()) {
				numframes++;
			}
		}

		if (numframes == 0) {
			return;
		}

		// The grid has floor(sqrt n) rows and n / rows columns, and the remainder is spread over
		// the last columns as one extra row each. For 7 frames: rows 2, cols 3, extra 1, giving
		// columns of 2, 2 and 3 frames.
		int rows = (int) Math.sqrt(numframes);
		int cols = numframes / rows;
		int extra = numframes - (rows * cols);

		desktopSize = getSize();

		frameWidth = desktopSize.width / cols;

		// leave some vertical space unused below the tiled frames
		amtRowHeightUsed = desktopSize.height - UNUSED_HEIGHT;
		normRowHeight = amtRowHeightUsed / rows;
		// Columns with rows + 1 frames use this shorter height so that they fill the same used
		// height as the others.
		remainingRowHeight = amtRowHeightUsed / (rows + 1);
		frameHeight = normRowHeight;

		xloc = 0;
		yloc = 0;

		int rowsInColumn = rows;
		// Walks the frames back to front, as cascadeAll does, filling each column top to bottom.
		for (int i = allframes.length - 1, colCount = 0, rowCount = 0; i >= 0; i--) {
			c = allframes[i];

			if (c.isVisible()) {
				jif = (JInternalFrame) c;

				dm.setBoundsForFrame(jif, xloc, yloc, frameWidth, frameHeight);

				yloc = yloc + frameHeight;
				rowCount++;

				// Go to the next column after hitting the final row of the
				// current column.

				if (rowCount == rowsInColumn) {
					yloc = 0;
					xloc = xloc + frameWidth;
					colCount++;
					rowCount = 0;

					// The last "extra" columns get one more row each.

					if (colCount >= (cols - extra)) {
						rowsInColumn = rows + 1;
						frameHeight = remainingRowHeight;
					}
				}
			}
		}
	}

	protected class OWMDIPanelViewUI extends BasicDesktopPaneUI {

		public void update(Graphics grf, JComponent c) {
			// With no image, only the background colour is painted.
			if (image == null) {
				grf.setColor(getBackground());
				grf.fillRect(0, 0, getWidth(), getHeight());
				return;
			}
			Insets ins = getInsets();
			int cW = getWidth() - ins.left - ins.right;
			int cH = getHeight() - ins.top - ins.bottom;
			if (cW < 0)
				cW = 0;
			if (cH < 0)
				cH = 0;
			int iW = (imageWidth > 0) ? imageWidth : 0;
			int iH = (imageHeight > 0) ? imageHeight : 0;
			if (log.isTraceEnabled())
				log.trace("OWImageBox/paint  cW=" + cW + " cH=" + cH + " imageW=" + iW + " imageH=" + iH);

			int drawWidth = iW, drawHeight = iH;
			if (stretchType == STRETCH_TILE) {
				// Nothing is drawn while the image size is zero or unknown.
				if (iW <= 0 || iH <= 0)
					return;
				int x0 = 0, y0 = 0;
				int dX = 0, dY = 0;
				if (isImageCentered) {
					// Centered tiling trims the area to whole tiles and splits the leftover
					// evenly. For cW 250 and a 100-pixel-wide image: nx 200 and dX 25, so tiles
					// are drawn at x 25 and 125, and x 225 stops because 225 + 50 is not below
					// 250.
					int ny = cH / imageHeight * imageHeight;
					int nx = cW / imageWidth * imageWidth;
					dY = (cH - ny) / 2;
					dX = (cW - nx) / 2;
					if (dY < 0 || ny == 0)
						dY = 0;
					if (dX < 0 || nx == 0)
						dX = 0;
					x0 = dX;
					y0 = dY;
				}
				int x = x0;
				while ((x + dX * 2) < cW) {
					int y1 = y0 + imageHeight;
					grf.drawImage(image, x + ins.left, y0 + ins.top, c);
					while ((y1 + dY * 2) < cH) {
						grf.drawImage(image, x + ins.left, y1 + ins.top, c);
						y1 += imageHeight;
					}
					x += imageWidth;
					y0 = dY;
				}
				return;
			} else if (stretchType == STRETCH_FILL) {
				drawWidth = cW;
				drawHeight = cH;
			} else if (stretchType == STRETCH_RATIO) {
				double imageRatio = 0, containerRatio = 0;
				if (iW <= 0 || iH <= 0)
					return;
				imageRatio = (double) iW / (double) iH;
				if (cW <= 0 || cH <= 0)
					return;
				containerRatio = (double) cW / (double) cH;
				// Scales to fit inside while keeping proportions. A 200 by 100 image in 300 by 300
				// has ratio 2 against 1, so it is drawn 300 by 150.
				if (imageRatio < containerRatio) {
					drawWidth = (iW * cH / iH);
					drawHeight = cH;
					if (log.isTraceEnabled())
						log.trace(" image < container image=" + imageRatio + "  container=" + containerRatio);
				} else {
					drawHeight = (iH * cW / iW);
					drawWidth = cW;
				}
			}
			// Negative offsets are clamped to zero, so an image larger than the pane starts at the
			// inset corner instead of being shifted off-screen.
			if (stretchType != STRETCH_FILL && isImageCentered) {
				int x = (getWidth() - ins.left - drawWidth) / 2;
				int y = (getHeight() - ins.top - drawHeight) / 2;
				int X = (x > 0) ? x : 0;
				int Y = (y > 0) ? y : 0;
				X += ins.left;
				Y += ins.top;
				if (log.isTraceEnabled())
					log.trace("OWImageBox/paint X=" + X + " Y=" + Y + " W=" + drawWidth + " H=" + drawHeight);
				grf.drawImage(image, X, Y, drawWidth, drawHeight, c);
			} else {
				grf.drawImage(image, ins.left, ins.top, drawWidth, drawHeight, c);
			}
		}

	}

	/**
	 * Each call wraps the current image in a new ImageIcon; it returns null when no image is set.
	 */
	public ImageIcon getImage() {
		if (image == null)
			return null;
		return new ImageIcon(image);
	}

	public void setImage(ImageIcon pValue) {
		if (log.isTraceEnabled())
			log.trace("OWImageBox setImage(ImageIcon) ");
		// A null icon clears the image but leaves the last recorded size and fullName unchanged.
		if (pValue == null) {
			image = null;
			repaint();
			return;
		}

		try {
			image = pValue.getImage();
			if (pValue != null) {
				fullName = pValue.toString();
				setMediaTracker();
			} else {
				if (log.isTraceEnabled())
					log.trace("OWImageBox setImage(ImageIcon) failed! pValue=" + fullName);
			}
		} catch (Exception exc) {
			exc.printStackTrace();
		}
	}

	/**
	 * Sets the FULL PATH name of the image to be projected
	 * 
	 * @param pValue
	 *            The new image value
	 */
	public void setImage(String pValue) {
		if (log.isTraceEnabled())
			log.trace("OWImageBox setImage(String) pValue=" + pValue + " len=" + pValue.length());
		// An empty path clears the image; otherwise the toolkit loads from the path given, and
		// setMediaTracker waits for it.
		if (pValue.length() <= 0) {
			image = null;
			repaint();
			return;
		}
		fullName = pValue;
		image = Toolkit.getDefaultToolkit().getImage(fullName);
		if (image != null) {
			setMediaTracker();
		} else {
			if (log.isTraceEnabled())
				log.trace("OWImageBox setImage(String) failed! pValue=" + fullName);
		}
	}

	/**
	 * Waits for the image to load, then takes over its size and repaints.
	 */
	private void setMediaTracker() {
		// Blocks the calling thread until loading ends. If the wait is interrupted, the sizes read
		// below may still be -1.
		MediaTracker mt = new MediaTracker(this);
		mt.addImage(image, 0);
		try {
			mt.waitForID(0);
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		imageWidth = image.getWidth(this);
		imageHeight = image.getHeight(this);
		// The image size also becomes the pane's preferred and minimum size, so a parent layout
		// sizes the desktop to the picture.
		setPreferredSize(new Dimension(imageWidth, imageHeight));
		setMinimumSize(new Dimension(imageWidth, imageHeight));
		if (log.isTraceEnabled())
			log.trace("OWImageBox setMediaTracker() wid=" + imageWidth + " height=" + imageHeight);
		repaint();
	}

	public void setImageCentered(boolean i) {
		isImageCentered = i;
	}

	public boolean isImageCentered() {
		return isImageCentered;
	}

	public int getImageStretchType() {
		return stretchType;
	}

	/**
	 * Does not repaint; the new mode shows on the next paint.
	 */
	public void setImageStretchType(int value) {
		stretchType = value;
		if (log.isTraceEnabled())
			log.trace("OWImageBox  setStretch() value=" + value);
	}

}
