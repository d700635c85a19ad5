package com.obviro.common.utility;

import com.obviro.core.metamodel.base.OWGraphic;
import com.loox.jloox.Lx;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.image.BufferedImage;
import java.util.Collection;
import java.util.Iterator;
import java.util.StringTokenizer;
import java.util.Vector;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

/**
 * Utility class that wraps the Loox library.
 * Contains methods that are called to add looX functionality.
 */

public class OWGraphicHelper {


    private static Logger log = Logger.getLogger(OWGraphicHelper.class);
    /** This property defines the list of paths, as configured by the user. */
     public static final String LOOX_SEARCH_PATHS_PROP = "com.obviro.graphic.searchpaths";
     public static final String LOOX_SEARCH_PATHS_DELIM = ";";
     /**
      * Registers each configured search path with Lx, in the order the property lists them.
      */
     public static void addSearchPathsToLoox()
     {
	   String currPath ="";
	   Iterator searchPaths = getLooxSearchPaths().iterator();
	   while (searchPaths.hasNext())
       {

           currPath = (String) searchPaths.next();
           if(log.isTraceEnabled())
           log.trace("Curr Path being added is : "+currPath); //NOI18N
           Lx.addSearchURL(currPath);
       }
     }

     /**
      * Splits the system property on ";". StringTokenizer drops empty tokens, so "a;;b" yields [a,
      * b]. The property must be set: a null value makes the StringTokenizer constructor throw
      * NullPointerException.
      */
     public static Collection getLooxSearchPaths()
     {
	   Vector paths = new Vector();
	   String propStr = System.getProperty(LOOX_SEARCH_PATHS_PROP);
	   if(log.isTraceEnabled())
       log.trace("propStr is "+propStr); //NOI18N
	   StringTokenizer st = new StringTokenizer(propStr, LOOX_SEARCH_PATHS_DELIM);
	   while (st.hasMoreTokens()) {
		   paths.add(st.nextToken());
	   }
	   return paths;
     }


	 /**
	  * Returns true if the parameter OWGraphic is valid, that is if OWGraphic
	  * has valid number of objects contained in it.
	  *
	  * @param graphic OWGraphic to check.
	  */
	public static boolean isOWGraphicValid(OWGraphic graphic){
		// A graphic counts as valid only when it names at least one contained object.
		boolean valid = false;
		if(getOWGraphicParamCount(graphic) > 0){
			valid = true;
		}
		return valid;
	}


	public static int getOWGraphicParamCount(OWGraphic graphic)
	{
		// A null graphic and a null name array both count as zero objects.
		if (graphic == null)
			return 0;
		String[] paramNames = graphic.getObjectNames();
		if (paramNames == null)
			return 0;
		return paramNames.length;
	}

	public static Dimension getOWGraphicDimension(OWGraphic graphic)
	{
		// ImageIcon waits for the bytes to be decoded, so the width and height are known when the
		// Dimension is built.
		byte[] iconBytes = graphic.getIcon();
		Image image = new ImageIcon(iconBytes).getImage();
        return new Dimension(image.getWidth(null), image.getHeight(null));
	}

	public static ImageIcon getOWGraphicThumbnail(OWGraphic graphic,Dimension maxDim)
	{
		// create the thumbnail image
		int tnWidth = (int)maxDim.getWidth();
		int tnHeight = (int)maxDim.getHeight();

		BufferedImage thumbnail = new BufferedImage(tnWidth, tnHeight, BufferedImage.TYPE_INT_RGB);
		Graphics g = thumbnail.getGraphics();

		//Fill the background
		g.setColor(Color.lightGray);
		g.fillRect(0, 0, tnWidth, tnHeight);

		// Determine the appropriate dimensions
		int right = tnWidth;
		int bot = tnHeight;
		int left = 0;
		int top = 0;
		byte[] data;
		double owImageWidth;
		double owImageHeight;
		double newW = -1.0;
		double newH = -1.0;
		double ratio;
		data = graphic.getIcon();
		Image owImage = new ImageIcon(data).getImage();
		owImageWidth = owImage.getWidth(null);
		owImageHeight = owImage.getHeight(null);

		// Worked example: a 200x100 icon in a 50x50 box gives ratio 0.5. The height branch sets
		// 50x100, then the wide-image rule sets 50x25. Centering gives top 12 and bot 37.
		ratio = owImageHeight/owImageWidth;

		// Images shorter than the box keep their natural size and are never scaled up.
		if(owImageHeight < tnHeight){
			newH = owImageHeight;
			newW = owImageWidth;
		}
		else{
			newH = tnHeight;
			newW = newH / ratio;
		}

		// Images that are at least as wide as the box and not taller than wide are fitted by width
		// instead. This overrides the height branch above.
		if(owImageWidth >= tnWidth && owImageWidth >= owImageHeight){
			newW = tnWidth;
			newH = newW * ratio;
		}
		//Center the image
		if(newW < tnWidth) {
			left = (int)((tnWidth - newW) / 2);
			right = left + (int)newW;
		}
		if(newH < tnHeight) {
			top = (int)((tnHeight - newH) / 2);
			bot = top + (int)newH;
		}

		// The destination corners scale the whole source image into the centered rectangle.
		g.drawImage(owImage, left, top, right, bot,
						0, 0, (int)owImageWidth, (int)owImageHeight, null);

		g.setColor(java.awt.Color.black);
		// The -1 keeps the border inside the image, because drawRect covers width+1 by height+1
		// pixels.
		g.drawRect(0, 0, tnWidth -1, tnHeight-1);

		return new ImageIcon(thumbnail);
	}

	/**
	 *	At some point, the icons for the bean will have to be modified so that they are centered in a 32x32 box. 
	 *  Right now they sre just getting jammed down here
	 *  
	 *  @param graphic OWGraphic for the icon in question
	 *  @param iconsize size of the icon (32 by default)
	 *  @return icons as an ImageIcon
	 */
	public static ImageIcon getBeanIcon(OWGraphic graphic, int iconsize)
	{
		/* add in some white chrome */ 
		BufferedImage bi = new BufferedImage(iconsize, iconsize, BufferedImage.TYPE_INT_RGB);
		Image image = new ImageIcon(graphic.getIcon()).getImage();
		
		Graphics g = bi.getGraphics();
		int width = image.getWidth(null);
		
		g.setColor(Color.white);
		g.fillRect(0, 0, iconsize, iconsize);
		
		int height = image.getHeight(null); // the real image
		// Centers the image vertically after it is scaled so its width fills iconsize. With a
		// 64x32 image and iconsize 32, (64-32)/2*32/64 = 8, so rows 8 to 24 are drawn. An image
		// taller than wide gives a negative start.
		int startheight = ((width - height)/2) * iconsize /width;  //modify the scale factors (* by iconsize) to allow for some chrome
		
		g.drawImage(image, 0, startheight, iconsize, startheight + height*iconsize/width, 
						0, 0, width, height, null);
		
		return new ImageIcon(bi);
	}


}
