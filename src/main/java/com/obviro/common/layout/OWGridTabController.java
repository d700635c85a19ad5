package com.obviro.common.layout;

import java.awt.Container;
import java.awt.Insets;
import java.awt.Point;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseMotionAdapter;

import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 *	
 * Abstract class to represent how the controls should appear for an OWGridLayout.
 * This class is responsible for tracking which OWGridButton was pushed (through a mouse
 * push on a control) and calls a corresponding abstract function.
 * 
 * GUI is based of a grid - every tab added has an ordinalPosition (location on the grid).
 * Tabs sit on four strips around the container, and every row and column boundary has
 * a line panel.  Dragging a tab moves the matching tab on the opposite strip and its line.
 *
 */

public abstract class OWGridTabController extends MouseMotionAdapter implements MouseListener,
	                                                                                                   ChangeListener,
                                                                                                             ActionListener  	                                      
	                                        
{
	/**
	 * Direction codes for addTab, removeTab and setTab. Strips use their own codes, as set in the
	 * constructor: north 1, east 2, south 3, west 4.
	 */
	public  final static int HORIZONTAL      = 1;
	public  final static int VERTICAL        = 2;	
	protected Container container;

      /**
        * These four strips are where the buttons can be placed 
        */    
	protected OWGridTabStrip northStrip;
	protected OWGridTabStrip southStrip;
	protected OWGridTabStrip eastStrip;
	protected OWGridTabStrip westStrip;

      /**
        * These store the lines that are horizontal or vertical
        */    
	protected OWGridTabLinePanelSet horizontalLines;
	protected OWGridTabLinePanelSet verticalLines;
	/**
	 * When true, the next stateChanged registers this controller as action listener on all four
	 * strips. It is set again after every tab add or remove, so newly created buttons get wired.
	 */
	protected boolean addListeners;

/**  
  * constructor for OWGridTabController.  Sets up data structures 
  */  
  public OWGridTabController(Container container) 
  {
		this.container = container;
		container.addMouseMotionListener(this);
		container.addMouseListener(this);
		northStrip = new OWGridTabStrip(this, container, 1);
		southStrip = new OWGridTabStrip(this, container, 3);
		eastStrip  = new OWGridTabStrip(this, container, 2);
		westStrip  = new OWGridTabStrip(this, container, 4);
		horizontalLines = new OWGridTabLinePanelSet(HORIZONTAL);
		verticalLines = new OWGridTabLinePanelSet(VERTICAL);
		addListeners = true;
  }

/**
  * Override in child classes
  */  
 public abstract void changeRowButtonClicked(OWGridButton owgb);	
	
/**
  * Override in child classes
  */  
  public abstract void changeColumnButtonClicked(OWGridButton owgb);
	
/**
  * Override in child classes
  */  
 public abstract void designButtonClicked(OWGridButton owgb);
	
      /**
        * Override in child classes
        */    
    public abstract void insertRowButtonClicked(OWGridButton owgb);
	public abstract void insertColumnButtonClicked(OWGridButton owgb);
	public abstract void addRowButtonClicked(OWGridButton owgb);    
	public abstract void addColumnButtonClicked(OWGridButton owgb);
	public abstract void removeRowButtonClicked(OWGridButton owgb);	
	public abstract void removeColumnButtonClicked(OWGridButton owgb);
	
	public void actionPerformed(ActionEvent ae)
	{
		String s = ae.getActionCommand();
		// The source must be an OWGridButton; any other source throws ClassCastException here.
		OWGridButton owgb = (OWGridButton) ae.getSource();
		 
		if(s.equals("change"))
		{
			if(owgb.isRowButton())
				changeRowButtonClicked(owgb);
			else
				changeColumnButtonClicked(owgb);
		}
		else if(s.equals("design"))
			designButtonClicked(owgb);
		else if(s.equals("insert"))
		{
			if(owgb.isRowButton())
				insertRowButtonClicked(owgb);
			else
				insertColumnButtonClicked(owgb);
		}
		else if(s.equals("add"))
		{
			if(owgb.isRowButton())
				addRowButtonClicked(owgb);
			else
				addColumnButtonClicked(owgb);
		}
		else if(s.equals("remove"))
		{
			if(owgb.isRowButton())
				removeRowButtonClicked(owgb);
			else
				removeColumnButtonClicked(owgb);
		}
		else // any other command is treated as "change"
		{
			if(owgb.isRowButton())
				changeRowButtonClicked(owgb);
			else
				changeColumnButtonClicked(owgb);
		}
	}

/**
  * Invoked when the tab count has been changed.
  * Adds listeners to the buttons
  */  
  public void stateChanged(ChangeEvent e)
  {
    if(addListeners)
    {
		// Adding code to make the buttons function
    	northStrip.addActionListener  (this);
		southStrip.addActionListener  (this);
		westStrip.addActionListener   (this);
		eastStrip.addActionListener   (this);
    	addListeners = false;
    }
  }
	
/**
 * Adds a tab to the strips of the given direction.
 * @param strip VERTICAL for the north/south strips, otherwise east/west
 * @param location location to add tab
 */

  public void addTab(int strip, int location)
  {
      OWGridTabLinePanel linePanel;

      //north/south strip manipulation
      if(strip == VERTICAL) 
      {
		// Column boundaries get a tab on both the north and south strips at the same location, so
		// the pair shares one ordinal position with its vertical line.
		northStrip.addTab(location);
		southStrip.addTab(location);
 		linePanel = new OWGridTabLinePanel();
		verticalLines.add(linePanel);
      }
      else    //else east/west
      {
	    eastStrip.addTab(location);
	    westStrip.addTab(location);

	    linePanel = new OWGridTabLinePanel();
            horizontalLines.add(linePanel);
      }
	  // The line panel joins the container here; its bounds come later through setTab or moveTab.
	  container.add(linePanel);
	  addListeners = true;    	
  }


/**
  * Removes the specified tab
  * @param strip VERTICAL for the north/south strips, otherwise east/west
  * @param ordinalPosition tab to remove
  */  

  public void removeTab(int strip, int ordinalPosition)
  {
      OWGridTabLinePanelSet ltp;

      //north/south strip manipulation
      if(strip == VERTICAL)
      {
        northStrip.removeTab(ordinalPosition);
        southStrip.removeTab(ordinalPosition);
	ltp = verticalLines;
      }
      else
      {
        eastStrip.removeTab(ordinalPosition);
        westStrip.removeTab(ordinalPosition);
	ltp = horizontalLines;
      }     
	  
	  // The line is looked up by the same position as the tabs. It is taken off the container and
	  // out of the set only when one is stored there.
	  OWGridTabLinePanel olp = ltp.getTabLine(ordinalPosition);

      if(olp != null)
      {
		    container.remove(olp);
		    ltp.remove(ordinalPosition);
      }
      
	  addListeners = true;   
	}

/**  
  * Moves the tabs that are created to the specified location.
  * - the last buttons will be moved queitly and the line moved will
  *   not be seen, but for simplicity this function will be called
  *   when a certain button is moved. 
  * - Use setTab for actual placement of tabs
  */  

  public void moveTab(int index, Point p, int strip)
  {
    if(strip == 1 || strip == 3)    // north or south strip
    {
      // The north tab's x places the line, and the south tab's y is used as its height from the
      // top inset.
      Point point = northStrip.moveTab(index, p);
      Point point2 = southStrip.moveTab(index, p);
      verticalLines.getTabLine(index).moveLine(point.x, point2.y);
    }
    else
    {
      // The west tab's y places the line, and the east tab's x is used as its width from the left
      // inset.
      Point point = westStrip.moveTab(index, p);
      Point point2 = eastStrip.moveTab(index, p);
      horizontalLines.getTabLine(index).moveLine(point.y, point2.x);
    }
  }  

/**
  * Moves the tabs that are created to the specified location.
  * - the last buttons will be moved queitly and the line moved will
  *   not be seen, but for simplicity this function will be called
  *   when a certain button is moved. 
  */  

  public void setTab(int index, int location, int direction)
  {
    Insets insets = container.getInsets();

    // HORIZONTAL moves a row boundary: both side tabs go to y = location at the left inset.
    // Otherwise both column tabs go to x = location at the top inset.
    if(direction == HORIZONTAL)
    {
      Point point = new Point(insets.left, location);
      Point point2 =  westStrip.setTab(index, point);
      Point point3 =  eastStrip.setTab(index, point); 
      horizontalLines.getTabLine(index).moveLine(point2.y, point3.x);
    }
    else
    {
      Point point = new Point(location, insets.top);
      Point point2 = northStrip.setTab(index, point);
      Point point3 = southStrip.setTab(index, point);
      verticalLines.getTabLine(index).moveLine(point2.x, point3.y);
    }
  }

/***************************************
  * MouseDraggedListener
  */

  public void mouseDragged(MouseEvent mouseEvent)
  {
    mouseAction(mouseEvent);
  }
  public void mouseMoved(MouseEvent mouseevent)
  {
  }
/**
  * MouseEventListener overridden
  */ 

  public void mouseClicked(MouseEvent mouseEvent){}
  public void mouseEntered(MouseEvent mouseEvent){}	
  public void mouseExited (MouseEvent mouseEvent){}
  public void mouseAction(MouseEvent mouseEvent)
  {

    int image ;
    boolean dashed;
    
    // Pressed and dragged events show image 11 and a dashed line. Release restores image 10 and a
    // solid line. Both tabs of the pair always change together.
    if(mouseEvent.getID() != MouseEvent.MOUSE_RELEASED) 
    {
      image = 11;
      dashed = true;
    }
    else
    {
      image = 10;
      dashed = false;
    }
	
    if(mouseEvent.getSource() instanceof OWGridTabButton)
    {
    	OWGridTabButton tabButton = (OWGridTabButton) mouseEvent.getSource();
    	int index = tabButton.getOrdinalPosition();

    	if(tabButton.isRowButton())
    	{
    		westStrip.getTab(index).setImage(image);
    		// tabButton now refers to the east or south tab, so moveTab below receives that tab's
    		// button type.
    		tabButton = eastStrip.getTab(index);
    		tabButton.setImage(image);
    		horizontalLines.getTabLine(index).setDashed(dashed);
    	}
    	else
    	{
    		northStrip.getTab(index).setImage(image);
    		tabButton = southStrip.getTab(index);
    		tabButton.setImage(image);
    		verticalLines.getTabLine(index).setDashed(dashed);
    	}
    	moveTab(index, mouseEvent.getPoint(), tabButton.getButtonType());
    }
  }
  public void mousePressed(MouseEvent mouseEvent)
  {
    mouseAction(mouseEvent);
  }
  public void mouseReleased(MouseEvent mouseEvent)
  {
    mouseAction(mouseEvent);

	// The container is revalidated only on release, not on every drag step.
	container.validate();     	
	container.repaint();    	
  }
  	
}
