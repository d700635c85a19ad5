package com.obviro.common.guiutil;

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

/**
*  This class is used to display a splash screen. The splash screen is
*  displayed in a window which is always centered in the middle of the screen.
*/
public class OWSplashScreen extends Window {

  // Image of the Splash screen
  private Image splashImage;

  // Image Width
  private int imgWidth;

  // Image height
  private int imgHeight;

  // Resource path of the splash image
  private String imgName;

  // Window border size
  private static final int BORDERSIZE = 1;

  // Window border color
  private static final Color BORDERCOLOR = Color.white;

  /**
   * Flag to determine if the splash image can be displayed or not
   */
  private static boolean isShowable = true;

  Toolkit tk;


	/* Constructor + default OW splash image */
	public OWSplashScreen(Frame frame) {
		this(frame, "splashscreen.jpg");
	}

	/* Constructor + other splash image */
	public OWSplashScreen(Frame frame, String imgName) {
		super(frame);
		this.imgName = "/com/obviro/common/images/" + imgName;

		tk = Toolkit.getDefaultToolkit();
		splashImage = loadSplashImage();
		if(splashImage != null) {
			showSplashScreen();
			// The splash closes and is disposed the first time the owner frame is activated.
			frame.addWindowListener(new WindowListener());
		}
	}

    public OWSplashScreen(Frame parent, Image splashImage)
    {
      super(parent);
      MediaTracker mt = new MediaTracker(this);
      mt.addImage(splashImage, 0);
      try {
          // Waits until the image is loaded so its width and height are real values rather than
          // -1.
          mt.waitForAll();
      } catch (InterruptedException ie) {
          OWDialogUtils.popExceptionDialog("Problem Loading Splash Image", ie, true);
      }
      this.imgWidth = splashImage.getWidth(this);
      this.imgHeight = splashImage.getHeight(this);

      this.splashImage=splashImage;

      tk = Toolkit.getDefaultToolkit();
      if (this.splashImage != null)
      {
            showSplashScreen();
        parent.addWindowListener(new WindowListener());
      }
    }

  /**
   * Sets the flag to display the splash screen or not
   * @param showable Defines it the splash screen will be visible or not
   */
  public static void setShowable(boolean showable) {
    OWSplashScreen.isShowable = showable;
  }

  /**
   * Tells you if splash screens may be displayed.
   * @return true if splash screens are shown
   */
  public static boolean isShowable() {
    return (OWSplashScreen.isShowable);
  }

  /**
   * Load the splash image from the resources
   */
  public Image loadSplashImage() {
    Image img = null;
    MediaTracker mt = new MediaTracker(this);
    try {
        img = OWImageUtils.getImageResource(imgName);
    } catch (IOException ie) {
        OWDialogUtils.popExceptionDialog("Problem Loading Splash Image", ie, true);
        return(null);
    }
    mt.addImage(img, 0);
    try {
        mt.waitForAll();
    } catch (InterruptedException ie) {
        OWDialogUtils.popExceptionDialog("Problem Loading Splash Image", ie, true);
        return(null);
    }
    this.imgWidth = img.getWidth(this);
    this.imgHeight = img.getHeight(this);

    return(img);
  }

  /**
   * Displays the splash screen with the given image if the
   * flag is set to true.
   */
  public void showSplashScreen()
  {
    if (OWSplashScreen.isShowable)
    {
      Dimension screenSize = tk.getScreenSize();
      setBackground(OWSplashScreen.BORDERCOLOR);

      int h=this.imgHeight;
      int w=this.imgWidth;
      int b=OWSplashScreen.BORDERSIZE*2;

      // Centres the image plus a border on each side. Example: screen 1920x1080, image 400x300,
      // b=2 gives bounds (759, 389, 402, 302).
      setBounds((screenSize.width-w-b)/2, (screenSize.height-h-b)/2, w+b, h+b);
      show();
    }
  }

  public void paint(Graphics g)
  {
    // Drawn inset by BORDERSIZE so the white background shows as the border.
    g.drawImage(this.splashImage, OWSplashScreen.BORDERSIZE,
            OWSplashScreen.BORDERSIZE,
            this.imgWidth,
            this.imgHeight, this);
  }

  class WindowListener extends WindowAdapter
  {
    public void windowActivated(WindowEvent we)
    {
      OWSplashScreen.this.setVisible(false);
      OWSplashScreen.this.dispose();
    }
  }

}
