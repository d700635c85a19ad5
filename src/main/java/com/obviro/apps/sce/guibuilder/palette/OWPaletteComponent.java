/*
 * Toggle button for one palette entry, carrying its name, XML, blob image path, type and separator
 * flag. Mouse presses and releases are forwarded to OWFormEventRegistry. setEngaged marks an entry
 * by swapping in a 2-pixel blue border. clone() goes through OWPaletteComponentFactory, so a copy
 * gets the subclass chosen by its name. Subclasses override createOK for their creation step.
 */
package com.obviro.apps.sce.guibuilder.palette;

import com.obviro.apps.sce.guibuilder.events.OWFormEventRegistry;
import com.obviro.common.guiutil.OWImageUtils;
import com.obviro.runtime.OWBlob;

import java.awt.Color;
import java.awt.Container;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.Insets;
import java.awt.Toolkit;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;

import javax.swing.ImageIcon;
import javax.swing.JToggleButton;
import javax.swing.border.Border;
import javax.swing.border.LineBorder;

import org.apache.log4j.Logger;

public class OWPaletteComponent extends JToggleButton  implements MouseListener, Cloneable, Comparable
{
    private static final Logger log = Logger.getLogger(OWPaletteComponent.class);

    /**
     * Also used in place of a zero size in setImageSize, and as the target size when images are
     * scaled.
     */
    public static final int DEFAULT_IMAGESIZE = 16;


     public static final int TYPE_STANDARD = 1;
     public static final int TYPE_USER = 2;


     private String id;

     private String  xml;
     private String imageData;
     private int type;
     private String name;


    private boolean separator;

    private boolean imageSet;


     int imageSize;

     boolean engaged;
     Border origBorder;
     Border lineBorder;

    public OWPaletteComponent()
     {
	 super();
	 setMargin(new Insets(0,0,0,0));

	 id = "";
	 xml = "";
	 imageSize = DEFAULT_IMAGESIZE;
	 type = OWPaletteComponent.TYPE_STANDARD;
         separator = false;
	 imageSet	= false;
         engaged = false;
	 addMouseListener(this);

      // The look-and-feel border is captured once, before any engagement, so that
      // setEngaged(false) can restore it after the line border.
      origBorder = this.getBorder();
      lineBorder = new LineBorder(Color.blue, 2);
    }

    /**
     * Returns 0 only for equal objects (NDictionary takes 0 as the same key) and otherwise orders
     * by identity hash code, so the order is consistent both ways.
     */
    public int compareTo(Object o1)
    {
        if(equals(o1)) return 0;
        int h1 = System.identityHashCode(this);
        int h2 = System.identityHashCode(o1);
        return h1 < h2 ? -1 : 1;
    }


    public void setSeparator(boolean sep)
    {
        separator = sep;
    }

     public void setEngaged(boolean engaged1)
    {
        this.engaged = engaged1;
        if(engaged) {
            setBorder( lineBorder);
        }else {
            setBorder(   origBorder );
        }
    }
    public boolean isEngaged()
    {
        return engaged;
    }



    public void paint(Graphics g)
    {
        super.paint(g);
    }

    public boolean isSeparator()
    {
        return separator;
    }

    public void setType(int t)
    {
	type = t;
    }
    public int getType()
    {
	return type;
    }

    public void setID(String id1)
    {
    	id = id1;
    }
    /**
     * When no ID is set, one is built from hashCode and the current time in milliseconds, for
     * example hash 12345 at 999 ms gives "12345-999". The ID is stored, so later calls return it
     * unchanged until setID replaces it.
     */
    public String getID()
    {

        if(id.equals("")) {
	    id = new Integer(this.hashCode()).toString() + "-" + (new Long(System.currentTimeMillis())).toString();
         }
	return id;
    }

    public boolean createOK(Container b)
    {
        return true;
    }

    public void setImageSize(int size)
    {
	// Only zero is replaced by 16; negative sizes are stored as given.
	if(size == 0) size = DEFAULT_IMAGESIZE;
	imageSize = size;
    }

    public int getImageSize()
     {
	return imageSize;
    }
    /**
     * Null is ignored completely. An empty string is stored but leaves the icon and imageSet
     * unchanged. Otherwise the path is loaded as an OWBlob, and if that constructor throws, the
     * not-found icon is shown; imageSet becomes true in both cases.
     */
    public void setImageData(String imgd)
     {
         if(imgd == null)
             return;
	imageData = imgd;

        if(imageData.equals(""))
            return;
        OWBlob outBlob = null;
        try {
            outBlob = new OWBlob ( imgd);
        }catch(Exception e) {
            e.printStackTrace();
        }

	if(outBlob == null) {
            setIcon(OWImageUtils.getBlobNotFoundImageIcon());

	}else {
           Image image = Toolkit.getDefaultToolkit().createImage(outBlob.getData());

            // Boolean.getBoolean is true only when the system property FormService equals "true",
            // and only then is the image scaled to 16x16.
            if( Boolean.getBoolean("FormService")) {
                 image= image.getScaledInstance(DEFAULT_IMAGESIZE,DEFAULT_IMAGESIZE, Image.SCALE_DEFAULT);
            }
            setIcon(new ImageIcon( image));
	}
	imageSet	= true;

    }
    public String getImageData()
    {
	    return imageData;
     }

     public boolean isImageSet() {
        return imageSet;
    }

    public void setXml(String xml1)
    {
	 xml = xml1;
     }

     public String getXml()
    {
	 return xml;
     }
     public void setName(String name1)
     {
	name = name1;
     }
     public String getName()
     {
        return name;
     }


	/**
	 * The copy is created by name, so "Graphic" yields an OWPaletteComponentLoox. It also receives
	 * this entry's ID, so the original and the copy report the same getID().
	 */
	public Object clone()
	{
	    OWPaletteComponent com2 = OWPaletteComponentFactory.getPaletteComponent(name);

	    try {

		com2.setID(id);
		com2.setXml(xml);
		com2.setImageData(imageData);
		com2.setName(name);
		com2.setType(type);
		com2.setSeparator(separator);
            }catch(Exception e ) {
		e.printStackTrace();
	    }
	    return com2;

        }

	public void mousePressed(MouseEvent evt)
	{	
	    onPressed(evt);
	}
	public void mouseClicked(MouseEvent evt)
	{
	}
	public void mouseReleased(MouseEvent evt)
	{
	    onReleased(evt);
	}
	public void mouseExited(MouseEvent evt)
	{
	}
	public void mouseEntered(MouseEvent evt1)
	{
	}

	private void onPressed(MouseEvent evt)
	{
	    onPressedOrReleased(evt);
	}
	private void onReleased(MouseEvent evt)
	{
	    onPressedOrReleased(evt);
	}
	
	/**
	 * The button removes itself as a listener while the registry handles the event, so that mouse
	 * events the registry sends back to this button during the call do not re-enter here. The
	 * finally block re-registers it even if the registry throws.
	 */
	private void onPressedOrReleased(MouseEvent evt)
        {
            removeMouseListener(this);
            try {
		OWFormEventRegistry.firePaletteComponentMouseEvent(evt);
	    }finally {
		addMouseListener(this);
	    }

	}

	

}
