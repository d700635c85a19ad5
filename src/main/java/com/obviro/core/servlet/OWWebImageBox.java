package com.obviro.core.servlet;

import com.obviro.common.widget.components.OWImageInfo;
import com.obviro.common.widget.components.interfaces.IOWGButton;
import com.obviro.common.widget.components.interfaces.IOWGImageBox;

import java.awt.Dimension;

import org.apache.log4j.Logger;

public class OWWebImageBox extends OWWebAbstractButton implements IOWGButton, IOWGImageBox {
	private static final Logger log = Logger.getLogger(OWWebImageBox.class);
    /**
     * flag value: image should not be stretched.
     */
    private int stretch = 0;

    /**
     * flag value: image should be centered in the middle of the area.
     */
    private boolean isCenter = false;
    
    /**
     * Dimension of the icon's image.
     */
    private Dimension iconDimension = null;

    /**
     * These cached dimensions keep their last computed value. A getter returns the stale value
     * when its icon is now null or stretch is outside 0..3.
     */
    private Dimension disabledIconDimension = null;
    
    private Dimension pressedIconDimension = null;
    
    private Dimension rolloverIconDimension = null;

    private OWImageInfo imageInfo;
    
	private int imageWidth = 0;
	
	private int imageHeight = 0;

    @Override
	public String getJSType() {
        return "WT_IMAGE_BOX";
    }

    /**
     * Returns a dimension that will keep a specified image within a given area
     * while still retaining the same ratio of height to width.
     * @param iWidth The width of the image.
     * @param iHeight the height of the image.
     * @return Dimension object.
     */
    public Dimension getDimensionForRatio(int iWidth, int iHeight) {
        int newWidth = 0;
        int newHeight = 0;

        double imageRatio = 0;
        double screenRatio = 0;
        // A zero or negative size on either side returns null, which avoids dividing by zero.
        if(iWidth > 0 && iHeight > 0) {
            imageRatio = (double) iWidth / (double) iHeight;
        }
        else {
            return null;
        }

        if(getWidth( ) > 0 && getHeight( ) > 0) {
            screenRatio = (double) getWidth( ) / (double) getHeight( );
        }
        else {
            return null;
        }
        // Example: a 400x200 image (ratio 2.0) in a 300x300 box (ratio 1.0) takes the else branch,
        // giving 300x150. A 100x400 image in the same box gives 75x300.
        if(imageRatio < screenRatio) {
            // Integer division truncates, and the product is computed in int before dividing.
            newWidth = (iWidth * getHeight( )) / iHeight;
            newHeight = getHeight( );
            if (log.isDebugEnabled()) log.debug(" image < container image=" + imageRatio + "  container=" + screenRatio);
        }
        else {
            newHeight = (iHeight * getWidth( )) / iWidth;
            newWidth = getWidth( );
        }
        return new Dimension(newWidth, newHeight);
    }

    /**
     * Returns the dimension of the icon.  When the image is stretched, the
     * dimension is computed from the current size of the component.
     * @return Dimension object.
     */
    public Dimension getIconDimension() {
        if (getIcon() != null) {
            // Stretch 0 and 3 both report the icon's native size.
            if (stretch == 0 || stretch == 3) {
                iconDimension = new Dimension(getIcon().getIconWidth(),
                                              getIcon().getIconHeight());
            }
            else if(stretch == 1) {
                // Stretch 1 follows the component's current size, so the result changes when the
                // component is resized.
                iconDimension = new Dimension(getWidth(), getHeight());
            }

            else if(stretch == 2) {
                // The result may be null when the icon or the component has a zero size.
                iconDimension = getDimensionForRatio(getIcon().getIconWidth(),
                                                     getIcon().getIconHeight());

            }

        }
        return iconDimension;
    }

    /**
     * Returns the dimension of the disabled icon.  When the image is stretched, the
     * dimension is computed from the current size of the component.
     * @return Dimension object.
     */
    public Dimension getDisabledIconDimension() {
    	if (getDisabledIcon() != null) {
    		if (stretch == 0 || stretch == 3) {
    			disabledIconDimension = new Dimension(getDisabledIcon().getIconWidth(),
    					getDisabledIcon().getIconHeight());
    		}
    		else if (stretch == 1) {
    			disabledIconDimension = new Dimension(getWidth(), getHeight());    		}
    		else if (stretch == 2) {
    			disabledIconDimension = getDimensionForRatio(
    					getDisabledIcon().getIconWidth(),
    					getDisabledIcon().getIconHeight());

    		}

    	}
    	return disabledIconDimension;
    }
    
    /**
     * Returns the dimension of the pressed icon.  When the image is stretched, the
     * dimension is computed from the current size of the component.
     * @return Dimension object.
     */
    public Dimension getPressedIconDimension() {
    	if (getPressedIcon() != null) {
    		if (stretch == 0 || stretch == 3) {
    			pressedIconDimension = new Dimension(getPressedIcon().getIconWidth(),
    					getPressedIcon().getIconHeight());
    		}
    		else if (stretch == 1) {
    			pressedIconDimension = new Dimension(getWidth(), getHeight());
    		}

    		else if (stretch == 2) {
    			pressedIconDimension = getDimensionForRatio(
    					getPressedIcon().getIconWidth(),
    					getPressedIcon().getIconHeight());

    		}

    	}
    	return pressedIconDimension;
    }
    
    /**
     * Returns the dimension of the rollover icon.  When the image is stretched, the
     * dimension is computed from the current size of the component.
     * @return Dimension object.
     */
    public Dimension getRolloverIconDimension() {
    	if (getRolloverIcon() != null) {
    		if (stretch == 0 || stretch == 3) {
    			rolloverIconDimension = new Dimension(getRolloverIcon().getIconWidth(),
    					getRolloverIcon().getIconHeight());
    		}
    		else if (stretch == 1){
    			rolloverIconDimension = new Dimension(getWidth(), getHeight());
    		}

    		else if (stretch == 2) {
    			rolloverIconDimension = getDimensionForRatio(
    					getRolloverIcon().getIconWidth(),
    					getRolloverIcon().getIconHeight());

    		}

    	}
    	return rolloverIconDimension;
    }
    
    /**
     * Sets the way the image should be stretchd within this component.
     * Value can be 0,1,2, or 3.
     * 0 = no stretching; image in native resolution
     * 1 = image stretched in both direction to fill area
     * 2 = retain image ratio to fit into the space available
     * 3 = icon dimensions reported in native resolution
     * @param value int value of the stretch
     */
    @Override
	public void setStretch(int value) {
		if (value != stretch) {
			stretch = value;
	        addInternalChange(new OWInternalRefreshAllChange(this, "setStretch", Integer.valueOf(value)));
		}
    }

    @Override
	public int getStretch() {
        return stretch;
    }

    /**
     * Set if the image is either to be centered or fitted to the component's
     * boundaries.
     * @param isCenter true for centered; false for fitted; default is false
     */
    @Override
	public void setCenter(boolean isCenter) {
		if (isCenter != this.isCenter) {
	        this.isCenter = isCenter;
	        addInternalChange(new OWInternalRefreshAllChange(this, "setCenter", Boolean.valueOf(isCenter)));
		}
    }

    @Override
	public boolean isCenter() {
        return isCenter;
    }

    @Override
	public void setMnemonic(int key){
       // not supported
    }

    @Override
	public int getMnemonic(){
       // not supported
       return 0xFFFFFFFF;
    }

	public String getHTML() {
		return null;
	}

	/**
	 * Gets the width of the Image returned from getImageInfo
	 * 
	 * @return The width of the Image
	 */
	@Override
	public int getImageWidth() {
		// The value is read fresh from the clip bounds on each call and truncated to int. It is 0
		// when there is no image info or no clip bounds.
		int imageWidth = 0;
		if ( getImageInfo() != null && 
			 getImageInfo().getClipBounds() != null )
		{
			imageWidth =( ( int ) getImageInfo().getClipBounds().getWidth() );
		}
		return imageWidth;
	}

	/**
	 * Gets the height of the Image returned from getImageInfo
	 * 
	 * @return The height of the Image
	 */
	@Override
	public int getImageHeight() {
		int imageHeight = 0;
		if ( getImageInfo() != null && 
			 getImageInfo().getClipBounds() != null )
		{
			imageHeight =( ( int ) getImageInfo().getClipBounds().getHeight() );
		}
		return imageHeight;
	}

	@Override
	public char getMnemonicChar() {
		return (char)getMnemonic();
	}

	@Override
	public void setMnemonicChar(char mnemonicChar) {
		// setMnemonic ignores its argument, so this has no effect.
		setMnemonic(mnemonicChar);		
	}	
	@Override
	public void setImageInfo(OWImageInfo aImageInfo) {
		super.setImageInfo(aImageInfo);
		// super.setImageInfo runs first so the size getters read the new info. Stretch 0 sends the
		// size as property changes, 1 sends nothing, and any other value queues refresh records.
		if (getStretch() == 0) {
			addInternalChange(new OWWebPropertyChange(this, "imageHeight", getImageHeight()));
			addInternalChange(new OWWebPropertyChange(this, "imageWidth", getImageWidth()));
		} else if (getStretch() == 1) {
			// stretched to fill the area: image size is not sent
		} else		{
			addInternalChange(new OWInternalRefreshAllChange(this, "imageHeight", Integer.valueOf(getImageHeight())));
			addInternalChange(new OWInternalRefreshAllChange(this, "imageWidth", Integer.valueOf(getImageWidth())));			
		}
	}	
}
