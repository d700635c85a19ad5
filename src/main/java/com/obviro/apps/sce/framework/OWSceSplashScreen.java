/*
 * Shows a borderless window centered on the screen, holding one image inside a one-pixel white
 * border, and removes it when the parent frame is activated. The constructor loads the image and
 * waits for it, then sizes and shows the window and listens on the parent. If loading fails, an
 * error dialog appears and nothing is shown.
 */
package com.obviro.apps.sce.framework;

import com.obviro.common.guiutil.OWDialogUtils;
import com.obviro.common.guiutil.OWImageUtils;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Frame;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.IOException;

public class OWSceSplashScreen extends Window {

	private Image splashImage;

	private int imgWidth, imgHeight;

	private String imgName;

	private static final int BORDERSIZE = 1;

	private static final Color BORDERCOLOR = Color.white;

	Toolkit tk;

	public OWSceSplashScreen(Frame parent, String imgName) {
		super(parent);
		this.imgName = imgName;
		tk = Toolkit.getDefaultToolkit();

		// loadSplashImage also sets imgWidth and imgHeight, which showSplashScreen and paint need,
		// so it must run first.
		splashImage = loadSplashImage();

		// show the splash screen

		if (splashImage != null) {
			showSplashScreen();
			// register a listener so that the splash screen can disappear
			// when the main app is activated
			WindowListener wl = new WindowListener();
			parent.addWindowListener(wl);
		}
	} // c'tor

	public Image loadSplashImage() {

		MediaTracker mt = new MediaTracker(this);
		Image img = null;
		try {
			img = OWImageUtils.getDoradoImage(imgName);
		} catch (IOException ioe) {
			OWDialogUtils.popExceptionDialog("Problem Loading Splash Image", ioe, true);
			return null;

		}
		mt.addImage(img, 0);

		try {
			// Blocks until the image is loaded, so getWidth and getHeight return real sizes rather
			// than -1.
			mt.waitForAll();
		} catch (InterruptedException ie) {
			OWDialogUtils.popExceptionDialog("Problem Loading Splash Image", ie, true);
			return null;
		}

		imgWidth = img.getWidth(this);
		imgHeight = img.getHeight(this);

		return img;
	} // loadSplashImage

	public void showSplashScreen() {
		Dimension d = tk.getScreenSize();
		setBackground(BORDERCOLOR);
		// A 400x300 image gives a 402x302 window, with paint drawing the image at 1,1.
		int width = imgWidth + BORDERSIZE * 2;
		int height = imgHeight + BORDERSIZE * 2;
		setBounds((d.width - width) / 2, (d.height - height) / 2, width, height);
		show();
	} // showSplashScreen

	public void paint(Graphics g) {
		g.drawImage(splashImage, BORDERSIZE, BORDERSIZE, imgWidth, imgHeight, this);
	} // paint

	class WindowListener extends WindowAdapter {
		/**
		 * Runs each time the parent gains focus, but the first time hides and disposes the splash.
		 */
		public void windowActivated(WindowEvent e) {
			// When the main app is activated, make the splash screen go away
			setVisible(false);
			dispose();
		}
	} // WindowListener
} // OWSceSplashScreen
