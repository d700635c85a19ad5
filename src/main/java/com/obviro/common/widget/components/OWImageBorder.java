/*
 * A Swing border painted from image pieces supplied by an OWUIConfigData. setConfig must run
 * before painting or insets: it caches the piece size, its integer halves, sixteen images (eight
 * positions, each in an up and a down form), colours and a transparency value. paintBorder draws
 * the four up corners at natural size and stretches one-pixel strips of the up side images between
 * them, and the insets are the half sizes. main opens a small demo frame.
 */
package com.obviro.common.widget.components;

import com.obviro.common.widget.components.ui.OWEvbelixLookAndFeel;
import com.obviro.common.widget.components.ui.OWUIConfigData;
import com.obviro.extensions.OWActiveClassLoaders;

import java.awt.Color;
import java.awt.Component;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;

import javax.swing.JButton;
import javax.swing.JDesktopPane;
import javax.swing.JFrame;
import javax.swing.UIManager;
import javax.swing.border.AbstractBorder;

/**
 * This class is mainly used for looknfeel change..
 * supply with images and define border area..
 * 
 */
public class OWImageBorder extends AbstractBorder
{
	/**
	 * Full piece size; middleX and middleY are its integer halves (9 becomes 4) and set the insets
	 * and the side strip extents.
	 */
	private int imageWidth; 
	private int imageHeight;
	private int middleX;
	private int middleY;
	
	private BufferedImage upperLeftImageUp;
	private BufferedImage upperRightImageUp;
	private BufferedImage lowerLeftImageUp;
	private BufferedImage lowerRightImageUp;
    
	private BufferedImage upperLeftImageDown;
	private BufferedImage upperRightImageDown;
	private BufferedImage lowerLeftImageDown;
	private BufferedImage lowerRightImageDown;
        
	private BufferedImage leftImageUp;
    private BufferedImage leftImageDown;
    
    private BufferedImage rightImageUp;
    private BufferedImage rightImageDown;
    
    private BufferedImage topImageUp;
    private BufferedImage topImageDown;
    
    private BufferedImage bottomImageUp;
    private BufferedImage bottomImageDown;
    
    
    private Color backgroundColorUp;
    private Color backgroundColorDown;
    private int transparencyValue = 255;
    
    private OWUIConfigData configData = null;
    
    private boolean useThinSides = false;
    
    public void setConfig(OWUIConfigData configData)
    {
    	this.configData = configData;
    	
    	imageWidth = configData.getImageWidth();
    	imageHeight = configData.getImageHeight();
    	middleX = imageWidth / 2;
    	middleY = imageHeight / 2;
    	
    	// Index 1 feeds the top piece and the indices run clockwise to 8 for the upper-left
    	// corner; false picks the up image and true the down one.
    	upperLeftImageUp = configData.getImage(8,false);
    	upperRightImageUp = configData.getImage(2,false);
    	lowerLeftImageUp = configData.getImage(6,false);
    	lowerRightImageUp = configData.getImage(4,false);
        
    	upperLeftImageDown = configData.getImage(8,true);
    	upperRightImageDown = configData.getImage(2,true);
    	lowerLeftImageDown = configData.getImage(6,true);
    	lowerRightImageDown = configData.getImage(4,true);
        
    	leftImageUp = configData.getImage(7,false);
    	leftImageDown = configData.getImage(7,true);
        
        rightImageUp = configData.getImage(3,false);
        rightImageDown = configData.getImage(3,true);
        
        topImageUp = configData.getImage(1,false);
        topImageDown = configData.getImage(1,true);
        
        bottomImageUp = configData.getImage(5,false);
        bottomImageDown = configData.getImage(5,true);
    	
    	backgroundColorUp = configData.getBackgroundColorUp();
    	backgroundColorDown = configData.getBackgroundColorDown();
    	transparencyValue = configData.getTransparencyValue();
    	
    	
    }
    
    
  /**
   * Positions come from the component's own size rather than the width and height arguments, and
   * the translate is undone at the end so the Graphics is handed back unshifted.
   */
  public void paintBorder(Component c,Graphics g, int x, int y, int width, int height)
  {
       	 g.translate(x,y);
    	
    	   g.drawImage(upperLeftImageUp,0,0,c);

	       g.drawImage(upperRightImageUp,c.getWidth()-imageWidth/2,0,c);
	       g.drawImage(lowerLeftImageUp,0,c.getHeight()-imageHeight/2,c);
	       g.drawImage(lowerRightImageUp,c.getWidth()-imageWidth/2,c.getHeight()-imageHeight/2,c);


	       // Side pieces copy a one-pixel-high row (0,0 to middleX,1) stretched from middleY down
	       // to height minus imageHeight plus middleY; a 10-pixel piece on a 100-pixel component
	       // fills rows 5 to 95.
	       g.drawImage(leftImageUp,0,middleY,middleX,c.getHeight()-imageHeight+middleY,0,0,middleX,1,c);
	       g.drawImage(rightImageUp,c.getWidth()-imageWidth/2,middleY,c.getWidth(),c.getHeight()-imageHeight+middleY,0,0,middleX,1,c);
	 
	       // Top and bottom copy a one-pixel-wide column (0,0 to 1,middleY) stretched from middleX
	       // to width minus middleX.
	       g.drawImage(topImageUp,middleX,0,c.getWidth()-middleX,middleY,0,0,1,middleY,c);
	       g.drawImage(bottomImageUp,middleX,c.getHeight()-imageHeight/2,c.getWidth()-middleX,c.getHeight(),0,0,1,middleY,c);    
        
       g.translate(-x,-y);
  }
  

  /**
   * Affects only the insets, halving left and right; painting is unchanged.
   */
  public void setUseThinSides(boolean thin)
  {
	  useThinSides = thin;
  }
  
  
  public Insets getBorderInsets(Component c)
  {
	   // With middleX 6 and middleY 5, thin sides give insets 5, 3, 5, 3 (top, left, bottom,
	   // right) and normal sides give 5, 6, 5, 6.
	   if(useThinSides) return new Insets(middleY,middleX/2,middleY,middleX/2);
	   else return new Insets(middleY,middleX,middleY,middleX);
  }
  
  
  /**
   * Fills and returns the caller's Insets with the same values as the one-argument form instead of
   * allocating.
   */
  public Insets getBorderInsets(Component c, Insets insets)
  {
	   if(useThinSides) insets.left = insets.right = middleX/2;
	   else insets.left = insets.right = middleX;
	   insets.top = insets.bottom = middleY;
       return insets;
  }
  
		
	/**
	 * Demo that installs the look and feel, puts the current class loader under the "ClassLoader"
	 * UI default Swing uses to load UI classes, and shows two absolutely placed buttons in a
	 * resizable internal frame; closing the window exits the JVM.
	 */
	public static void main(String[] args)
{
			JButton button = null;
			JButton button2 = null;
	
			try {
				UIManager.setLookAndFeel(new OWEvbelixLookAndFeel("Evbelix","Default"));
				UIManager.getDefaults().put("ClassLoader",OWActiveClassLoaders.getCurrentClassLoader());
				button = new OWFCButton("Testing");
				button2 = new JButton("Testing 2");
						
			} catch(Throwable t) { t.printStackTrace(); }
	
			new OWImageBorder();
			JFrame frame = new JFrame("Testing...");
			JDesktopPane desktop = new JDesktopPane();
			OWInternalFrame iframe = new OWInternalFrame();
			button.setOpaque(false);
			iframe.setBounds(0,0,200,200);
			iframe.getContentPane().setLayout(null);
			iframe.setIconifiable(true);
			iframe.setMaximizable(true);
			iframe.getContentPane().add(button);
			iframe.getContentPane().add(button2);
			desktop.add(iframe);
			
			
			frame.setSize(200,200);
			iframe.setResizable(true);
			iframe.setVisible(true);
			iframe.getContentPane().setBackground(Color.lightGray);
			frame.getContentPane().add(desktop);
			button.setBounds(30,30,100,100);
			button2.setBounds(200,30,100,100);
			frame.setVisible(true);
			frame.addWindowListener(new WindowAdapter()
									{
										public void windowClosing(WindowEvent wide) {System.exit(0);}
			});
	}	
	
	

	
}
