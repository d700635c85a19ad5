package com.obviro.common.guiutil;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.widget.components.OWImageBytes;
import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.runtime.OWBlob;

import java.awt.Image;
import java.awt.image.BufferedImage;
import java.awt.image.ImageObserver;
import java.awt.image.PixelGrabber;
import java.util.Map;

import javax.swing.ImageIcon;

import org.apache.log4j.Logger;

/** *****************************************************************
 * OWImageUtils is a set of utilities for the loading of images
 * (from class path resources, files, URLs and blobs) and for
 * building buffered images from them.
 * ****************************************************************
 */
public class OWImageUtils
{
	/**
	 * imageCache stays null unless the static block enables caching. Every cache access is guarded
	 * by cacheActive.
	 */
	private static boolean cacheActive;
    private static Map imageCache; // for names and BufferedImages
    private static ClassLoader classLoader;

    public static final String EVBELIX_IMAGE_PATH = new String("/com/obviro/common/images/");

    public static final String OW_DORADO_LOGO = new String(EVBELIX_IMAGE_PATH + "doradologo.gif");

    private static final String OW_BLOB_NOT_FOUND_BASE = "ow_blob_not_found_icon";
    private static final String OW_BLOB_NOT_FOUND_TYPE = "gif";
    private static final String OW_BLOB_NOT_FOUND = OW_BLOB_NOT_FOUND_BASE + "." + OW_BLOB_NOT_FOUND_TYPE;
    
    private static Logger log = Logger.getLogger(OWImageUtils.class);

   
    /**
     * Caching is on only in a non-server process whose system property is set to "true" (any
     * case). Nothing in this class removes entries, so each distinct key stays for the life of the
     * process.
     */
    static
    {
    	// only cache images ON the client side and if set THRU system.properties
    	if ((! OWAppServerUtility.currentProcessOnServer()) && 
    		(Boolean.getBoolean("com.obviro.common.guiutil.image.cache")))
    	{
    		cacheActive = true;
    		imageCache = new java.util.HashMap(100);
    	}
    }
	
    /** ***************************************************************
     * Get an image icon from the resources in the dorado image path.
        @param path the path to the image, relative to the dorado image path.
        @return ImageIcon the dorado image icon.
     * ****************************************************************
     */
    public static ImageIcon getDoradoImageIcon(String path)
    throws java.io.IOException
    {
        Image image = getDoradoImage(path);
        ImageIcon imageIcon = new ImageIcon(image);

        return imageIcon;
    }

    /**
     * With forceEVBELIX false, path is used as a full resource path and is not prefixed with
     * EVBELIX_IMAGE_PATH.
     */
    public static ImageIcon getDoradoImageIcon(String path, boolean forceEVBELIX)
    throws java.io.IOException
    {
        if (forceEVBELIX)
        {
            return getDoradoImageIcon(path);
        }
        else
        {
            Image image = getDoradoImage(path, false);
            ImageIcon imageIcon = new ImageIcon(image);
            return imageIcon;
        }
    }

    public static Image getDoradoImage(String path)
    throws java.io.IOException
    {
        Image image;

        image = getImageResource(EVBELIX_IMAGE_PATH + path);

        return image;
    }

    public static Image getDoradoImage(String path, boolean forceEVBELIX)
    throws java.io.IOException
    {
        if (forceEVBELIX)
        {
            return getDoradoImage(path);
        }
        else
        {
            return getImageResource(path);
        }
    }


    /** ***************************************************************
     * Get an image from the local or remote resources.
        @param path the path to the image.
        @return Image the dorado image.
     * ****************************************************************
     */
    public static Image getImageResource(String path)
    throws java.io.IOException
    {
        // While no loader is cached, this class is passed, so lookup goes through
        // Class.getResource. Once getSystemImageResource has cached a loader, null is passed and
        // that loader is used instead.
        OWImageUtils randomObject = null;

        if (classLoader == null)
        {
            randomObject = new OWImageUtils();
        }

        // without a class the cached class loader is used
        return getImageResource(randomObject == null ? null : randomObject.getClass(), path);
    }

    public static Image getImageResource(Class aClass, String path)
    throws java.io.IOException
    {
        Image image = null;
        Image scaledImage = null;
        
        java.net.URL imageURL = null;
        // ClassLoader.getResource takes absolute resource names. Class.getResource instead
        // resolves a name relative to the class's package unless it starts with "/".
        if (aClass == null)
        {
        	if (classLoader == null)
        	{
        		return getSystemImageResource(path);
        	}
        	else
        	{
		        imageURL = classLoader.getResource(path.startsWith("/") ? path.substring(1) : path);
        	}
        }
        else
        {
        	imageURL = aClass.getResource(path);
		}

        if (imageURL != null)
        {
            image = java.awt.Toolkit.getDefaultToolkit().createImage(imageURL);

            //check for success with a media tracker!
            java.awt.MediaTracker mediaTracker = new java.awt.MediaTracker(new javax.swing.JButton());

            int id = 0;
            mediaTracker.addImage(image, id);

            try
            {
                mediaTracker.waitForID(id);
                
            return(image);
            }

            catch (Exception PossibleInterruptException)
            {
                throw new java.io.IOException("Resource '" + path + "'" +
                        " could not be loaded.");
            }

        }
        else
        {
            // A missing resource throws, naming the loader or class searched.
            throw new java.io.IOException("Resource '" + path + "'" +
                    " not found in " + (aClass == null ? String.valueOf(classLoader) : aClass.getName()));
        }

    }
    
    /**
     * Unlike getImageResource, a missing resource returns null instead of throwing. The first call
     * caches this class's loader, and later getImageResource(String) calls use it.
     */
    public static Image getSystemImageResource(String path)
    	throws java.io.IOException
    {
    	Image image = null;
    	if (classLoader == null)
    	{
    		classLoader = new OWImageUtils().getClass().getClassLoader();
    	}
    	java.net.URL imageURL = classLoader.getResource(path);
    	if (imageURL != null)
        {
            image = java.awt.Toolkit.getDefaultToolkit().createImage(imageURL);

            //check for success with a media tracker!
            java.awt.MediaTracker mediaTracker = new java.awt.MediaTracker(new javax.swing.JButton());

            int id = 0;
            mediaTracker.addImage(image, id);

            try
            {
                mediaTracker.waitForID(id);
            }
            catch (Exception PossibleInterruptException)
            {
                throw new java.io.IOException("Resource '" + path + "'" +
                        " could not be loaded.");
            }

        }
        return image;
    }

    public static OWImageInfo getBlobNotFoundImageInfo()
    {
        return new OWImageInfo(OW_BLOB_NOT_FOUND_BASE, OW_BLOB_NOT_FOUND_TYPE);
    }

    /** ***************************************************************
     * Get an ImageIcon from image info: raw bytes, a file, a URL or a blob.
        @param imageInfo the name data for the image.
        @return ImageIcon the image, or null if the info is empty.
     * ****************************************************************
     */
    public static ImageIcon getImageIconFromImageInfo(OWImageInfo imageInfo)
    {
        // Checked before the emptiness test, so raw bytes are used even when the path is empty.
        if (imageInfo instanceof OWImageBytes)
        {
            return new ImageIcon(((OWImageBytes) imageInfo).getBytes());
        }
        else if ((imageInfo == null) || (imageInfo.isEmpty())  || imageInfo.getPath() == null || imageInfo.getPath().isEmpty())
        {
            if (log.isTraceEnabled())
            {
                log.trace("getImageIconFromImageInfo -> Image info is empty");
            }
            return null;
        }

        String blobName = imageInfo.getPath();

        // Swing only likes / file separators, so make sure we have the "right" kind of paths
        blobName = blobName.replace('\\', '/');

        try
        {
            // Type 3 loads from a file and type 2 from a URL. Any other type loads a blob named by
            // the path and image type.
            if (imageInfo.getPathType() == 3)
            {
                if (log.isTraceEnabled())
                {
                    log.trace("getImageIconFromImageInfo -> Getting image from file blobname = " + blobName);
                }
                // A missing file does not throw here. ImageIcon yields an icon with width and
                // height of -1 instead of the not-found icon.
                return new ImageIcon(new ImageIcon(blobName).getImage());
            }
            else if (imageInfo.getPathType() == 2)
            {
                if (log.isTraceEnabled())
                {
                    log.trace("getImageIconFromImageInfo -> Getting image from url blobname = " + blobName);
                }
                return new ImageIcon(new ImageIcon(new java.net.URL(blobName)).getImage());
            }
            else
            {
                if (log.isTraceEnabled())
                {
                    log.trace("getImageIconFromImageInfo -> Going to get: "+
                            imageInfo.getPath()+"{"+imageInfo.getImageType()+"}");
                }

                // Uses the original path, not the slash-normalized blobName.
                OWBlob owBlob = new com.obviro.runtime.OWBlob(imageInfo.getPath(),imageInfo.getImageType());
                return new ImageIcon(owBlob.getData());
            }
        }
        catch (Exception ex)
        {
            // Any failure returns the not-found icon. That icon can itself be null if its resource
            // fails to load.
            if (log.isTraceEnabled())
            {
                log.trace("getImageIconFromImageInfo -> AN EXCEPTION");
            }
            logImageError(blobName, ex);
            return getBlobNotFoundImageIcon();
        }
    }

    private static void logImageError(String imageName, Exception ex)
    {
        // Only the name is logged. The exception itself is dropped.
        log.warn("Could not find image: '" + imageName + "'");
    }

    public static ImageIcon getBlobNotFoundImageIcon()
    {
        ImageIcon blobNotFoundImageIcon = null;
        try
        {
            blobNotFoundImageIcon = getDoradoImageIcon(OW_BLOB_NOT_FOUND);
        }
        catch (Exception ex)
        {
            System.out.println("OWImageUtils/getBlobNotFoundImageIcon() (" + OW_BLOB_NOT_FOUND + ") err=" + ex.getMessage());
        }
        return blobNotFoundImageIcon;
    }
    
    public static BufferedImage getBufferedImageForBlob(
            String blobName, 
            int width, 
            int height)
            throws Exception
    {
    	// 255 keeps non-transparent pixels fully opaque.
    	return getBufferedImageForBlob(blobName, width, height, 255);
    }

    /** ***************************************************************
     * Get a buffered image from a blobName (unique).
        @param blobName the name of the blob.
        @param width the width for the resulting buffered image
        @param height the height for the resulting buffered image
         @param alpha translucency level; 255 is no trans, 0 is max
        @return BufferedImage the buffered image for the blob.
     * ****************************************************************
     */
    public static BufferedImage getBufferedImageForBlob(
            String blobName, 
            int width, 
            int height,
            int alpha)
            throws Exception
    {
        BufferedImage bufferedImage = null;
        
        String cacheKey = null;
	    if (cacheActive)
	    {
	    	// Each size and alpha is cached separately. For example, "logo:32:32:255" and
	    	// "logo:32:32:128" are two entries.
	    	cacheKey = blobName + ":" + width + ":" + height + ":" + alpha;
	    	bufferedImage = (BufferedImage) imageCache.get(cacheKey);
	    	if (bufferedImage != null)
	    	{
	    		if (log.isTraceEnabled())
	    		{
	    			log.trace("getBufferedImageForBlob(" + blobName + ") - from " +
	    					"imageCache");
	    		}
	    		
	    		return bufferedImage;
	    	}
	    }
	        
        /// no cached found - generate it
        OWBlob owBlob = new OWBlob(blobName, "gif");
        // The blob type is always "gif" here, whatever the blob holds.
        ImageIcon imageIcon = new ImageIcon(owBlob.getData());
        Image image = imageIcon.getImage();
        
        if (log.isTraceEnabled())
        {
	        	log.trace("getBufferedImageForBlob(" + blobName + ") - from " +
	        			"classloader");
        }
        
        bufferedImage = getBufferedImage(image, width, height, alpha);
        
        if (cacheActive)
	    {
	    	imageCache.put(cacheKey, bufferedImage);
	    }
        return bufferedImage;
    }

    public static BufferedImage getBufferedImage(Image theImage, int width, int height)
    throws Exception
    {
    	return getBufferedImage(theImage, width, height, 255);
    }
    
    public static BufferedImage getBufferedImage(Image theImage, 
                                                 int width, 
                                                 int height,
                                                 int alpha) 
    throws Exception
    {
    	int   w1, h1;
    	w1 = width;
    	h1 = height;

    	// Pixels are grabbed from the top-left corner without scaling. A larger image is cropped,
    	// and area outside a smaller image stays 0, which is fully transparent.
    	int[] theIntPixels = getPixels(theImage, width, height);
    	
		BufferedImage theBufferedImage = new BufferedImage(w1, h1, 
				BufferedImage.TYPE_INT_ARGB);

		for (int i=0; i<h1; i++)
		{
			for (int j=0; j<w1; j++)
			{		
			    // convert int pixel into binary
			    int pixel = theIntPixels[j+i*w1];
			    // Example: 0xFF336699 gives a=255, r=0x33, g=0x66, b=0x99. With alpha 128, it
			    // becomes 0x80336699.
			    int a = (pixel >> 24) & 0xff;
			    int r = (pixel >> 16) & 0xff;
			    int g = (pixel >> 8) & 0xff;
			    int b = (pixel >> 0) & 0xff;
			    
			    // non-transparent pixels get the requested alpha
			    if (a != 0) 
			    {
			        // Partially transparent pixels are replaced by alpha, not scaled by it. Pixels
			        // with a == 0 stay fully transparent.
			        pixel = ((alpha & 0xFF) << 24) | 
			                ((r & 0xFF) << 16) | 
			                ((g & 0xFF) << 8) | 
			                ((b & 0xFF) << 0);			        
			    }
			    
				// Set pixel at the location
				theBufferedImage.setRGB(j,i,pixel);
			}
		}
		return theBufferedImage;
    }
    
    /**
     * Get pixels from image
     */
    public static int[] getPixels(Image theImage, int width, int height)
  	throws Exception
    {
    	// Row-major buffer with scan width equal to width. The pixel at (x, y) is at index x + y *
    	// width.
    	int[] theIntPixels = new int[width * height];
  	
    	PixelGrabber thePixelGrabber = new PixelGrabber(
    		theImage, 0, 0, width, height, theIntPixels, 0, width);
  	
    	thePixelGrabber.grabPixels();
    	
    	// ABORT is set when the fetch was aborted or failed. Pixels not yet delivered would
    	// otherwise stay 0.
    	if ((thePixelGrabber.getStatus() & ImageObserver.ABORT) != 0) 
    	{
    		throw new Exception("image fetch aborted or errored");
    	}
    	return theIntPixels;
    }
    
    /**
     * Loads one file-path image and one URL image. getIconWidth prints -1 when the image could not
     * be loaded.
     */
    public static void main(String[] args)
    {
    	String aPath = "c:\\ok-small.gif";
    	ImageIcon icon = OWImageUtils.getImageIconFromImageInfo(
    			new OWImageInfo(aPath,"",3));
    	System.out.println("Test #1 Width : " + icon.getIconWidth()+ " from -> " + aPath);

    	aPath = "http://www.google.com/intl/en_ALL/images/logo.gif";
    	icon = OWImageUtils.getImageIconFromImageInfo(new OWImageInfo(aPath,"",2));
    	System.out.println("Test #2 Width : " + icon.getIconWidth()+ " from -> " + aPath);

    	System.exit(1);
    }
}
