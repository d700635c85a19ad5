package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.OWGuiBuilderUtil;
import com.obviro.apps.sce.guibuilder.builderpane.OWPanelSelectorButton;
import com.obviro.apps.sce.guibuilder.builderpane.OWStandardBuilderPanel;
import com.obviro.common.layout.OWGridConstraints;
import com.obviro.common.layout.OWGridLayout;
import com.obviro.common.widget.components.interfaces.IOWRTGComponentAttribState;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.beans.PropertyChangeEvent;
import java.beans.PropertyChangeListener;
import java.util.Enumeration;

import javax.swing.JSplitPane;

import org.apache.log4j.Logger;

/**
 * Design-time wrapper around a JSplitPane with two builder panels, left/top and right/bottom. It
 * keeps their model sizes in step with the divider.
 */
public class OWSplitPane extends OWPanelContainer implements PropertyChangeListener
{

  private static final Logger log = Logger.getLogger(OWSplitPane.class);

  JSplitPane splitPane;

  OWComponent leftComponent = null;
  
  OWComponent rightComponent = null;

  public void setDividerLocation(double proportionalLocation)
  {
    // Scaled by the bounds height. For example, 0.5 with a height of 300 stores 150. Only the
    // stored field changes; the JSplitPane divider is not moved.
    this.setDividerLocation( (int) (proportionalLocation * this.getBounds().getHeight()) );
  }
  
  public void initSpecialContainer()
  {
    // Always created as a horizontal split, and it listens to its own property changes.
    splitPane = new JSplitPane(JSplitPane.HORIZONTAL_SPLIT);
    splitPane.setOneTouchExpandable(true);
    splitPane.addPropertyChangeListener(this);
  }//initSpecialContainer

  /**
  * Rezisable according to the dividerLocation property
  */
  public void propertyChange (PropertyChangeEvent pce)
  {
    // The listener is detached while handling, so property changes fired during the resize do not
    // re-enter this method.
    splitPane.removePropertyChangeListener(this);
    final String JDIVIDER_LOCATION = "lastDividerLocation";
        
    String editedProperty = pce.getPropertyName();
 
    // JSplitPane updates lastDividerLocation whenever the divider moves, so each divider move
    // triggers a resize.
    if (editedProperty.equals(JDIVIDER_LOCATION))
    {
      resizeComponents();
    }//if
    splitPane.addPropertyChangeListener(this);
  }//propertyChange

  
  private void resizeComponents()
  {
    // A null left side means setup has not run yet. Once left is set, right is assumed to be set
    // as well.
    if (leftComponent == null)
      return;
    
    if (splitPane.getOrientation() == JSplitPane.HORIZONTAL_SPLIT)
    {
      int width1 = splitPane.getDividerLocation();
      // Example: width 500, divider at 200 and divider size 10 give a right width of 290.
      int width2 = splitPane.getWidth() - width1 - splitPane.getDividerSize();
      
      leftComponent.setX(0);
      leftComponent.setY(0);
      leftComponent.setWidth(width1);
      leftComponent.setHeight(splitPane.getHeight());
      
      rightComponent.setX(0);
      rightComponent.setY(0);
      rightComponent.setWidth(width2);
      rightComponent.setHeight(splitPane.getHeight());
    }//if
    else //vertical split
    {
      int height1 = splitPane.getDividerLocation();
      int height2 = splitPane.getHeight() - height1 - splitPane.getDividerSize();
      //set the height of the top (left) component
      leftComponent.setX(0);
      leftComponent.setY(0);
      leftComponent.setWidth(splitPane.getWidth());
      leftComponent.setHeight(height1);
      //set the height of the bottom (right) component
      rightComponent.setX(0);
      rightComponent.setY(0);
      rightComponent.setWidth(splitPane.getWidth());
      rightComponent.setHeight(height2);
    }//else

    //update changes in splitPane
    splitPane.validate();
    splitPane.repaint();
  }


  public void panelSetup ()
  {

    Enumeration jComponentEnum = components.elements();


    // A name must exist before line 581 derives the panel base name from it.
    if (getName() == null)
    {
      setName(OWGuiBuilderUtil.getUniqueOWComponentNameByClass(this,this.getClass()));
    }

    initBuilderPanel(); 

    OWGridLayout layoutManager = new OWGridLayout();
    OWGridConstraints constraints = new OWGridConstraints();

    layoutManager.addRow(100.0, true);
    layoutManager.addColumn(100.0, true);
    
    this.setLayout(layoutManager);
  
    this.add(splitPane, constraints);

    //add the selector button if there is one
    OWPanelSelectorButton sBtn = getSelectorButton();
    if (sBtn != null)
    {
      add(sBtn);
      sBtn.setBounds(7, 7, 10, 10);
    }//if

    OWJStandardBuilderPanel currentJComponent = null;

    if (components.size() == 0)
    {

      //determine base name of panel
      String baseName = new String(getName());
      String jPanelKey = "JComponent";

      // The name must contain "JComponent", otherwise indexOf returns -1 and substring throws.
      // "mainJComponent1" gives the panels "mainLeft" and "mainRight".
      baseName = baseName.substring(0, baseName.indexOf(jPanelKey));

      currentJComponent = createPanel();
      components.add(currentJComponent);
      // The string constraints, not the order, decide the side.
      this.add(currentJComponent,"left");
      currentJComponent.setParentContainer(this);
      currentJComponent.setName(baseName + "Left");


      currentJComponent = createPanel();
      components.add(currentJComponent);
      this.add(currentJComponent,"right");
      currentJComponent.setParentContainer(this);
      currentJComponent.setName(baseName + "Right");


    }
    else
    {
      // Existing panels are taken in order: first left, then right. At least two are required.
      currentJComponent = (OWJStandardBuilderPanel) jComponentEnum.nextElement();

      Dimension size = new Dimension(currentJComponent.getSize());

      add(currentJComponent,"left");
      currentJComponent.setParentContainer(this);

      currentJComponent = (OWJStandardBuilderPanel) jComponentEnum.nextElement();
      
      log.trace("OWSplitPane:panelSetup()- Size     : " + currentJComponent.getSize());
      log.trace("OWSplitPane:panelSetup()- Pref Size: " + currentJComponent.getPreferredSize());

      
      // Pins the right panel's current size as its preferred size so that the split layout keeps
      // it.
      currentJComponent.setPreferredSize(new Dimension(currentJComponent.getSize()));

      add(currentJComponent,"right");
      currentJComponent.setParentContainer(this);

 
    }

    // Layout must run before the side sizes below are read.
    layoutManager.layoutContainer(this);

    validate();

    // move the position of the divider to the left for horizontal splits
    if (splitPane.getOrientation() == JSplitPane.HORIZONTAL_SPLIT)
    {
      // The divider is restored only when both sides plus the divider exactly fill the width, for
      // example 200 + 290 + 10 = 500. Otherwise the split pane keeps its own location.
      int width = leftComponent.getSize().width;
      int width1 = rightComponent.getSize().width;
      //reset the position of the divider to the original val
      if (getSize().getWidth() == (width + width1 + splitPane.getDividerSize()) )
      {
        splitPane.setDividerLocation(width);
      }
    }
    else //move the divider to the top for vertical split pane
    {
      int height = leftComponent.getSize().height;
      int height1 = rightComponent.getSize().height;
      //reset the position of the divider to the original val
      if (getSize().getHeight() == (height + height1 + splitPane.getDividerSize()))
      {
        splitPane.setDividerLocation(height);
      }
    }
    repaint();
    // Registered last, so layout changes made during setup do not notify this pane.
    layoutManager.addChangeListener(this);

  }//panelSetup

  /**
   * Indexes the extended list, so count-2 is the left side and count-1 the right.
   */
  public Component getComponent(int n)
  {
    return getComponents()[n];
  }


  public Component[] getComponents()
  {

    // Nothing has been added yet, return super class list.
		if (leftComponent == null)
			return super.getComponents();

		// Left and right component are appended at the end of the component-list,
		// after all components from the super class.
    Component[] superclassComponents = super.getComponents();
		
		// Two extra slots, left side then right side, after the superclass components.
		Component[] newComponents = new Component[superclassComponents.length + 2];
		
    for (int i=0;i<superclassComponents.length;i++)
      newComponents[i] = superclassComponents[i];
    
    newComponents[newComponents.length-2] = leftComponent;
    newComponents[newComponents.length-1] = rightComponent;
    
    return newComponents;
  }

  public int getComponentCount()
	{
		// Nothing has been added yet, count like getComponents().
		if (leftComponent == null)
			return super.getComponentCount();
		// Must stay equal to the length that getComponents() returns.
		return super.getComponentCount() + 2;
	}


  public void addWithConstraints(Component component, Object constraints)
  {
    // Add splitpane.
    if (component instanceof JSplitPane) 
    {
      // Only the JSplitPane itself goes into this container. Everything else goes into the split
      // pane.
      super.addWithConstraints(component, constraints);
    }
    
    // Add left or right compomnent to splitpane dependent on contraints.
    else 
    {
      String defaultPosition = "left"; 
    
      if (!(constraints instanceof String))
      {
        // Any non-String constraint, including null, becomes "left".
        constraints = defaultPosition;
        // string has to be non-null here for the set dimension && size to work
      }

      if (component instanceof OWComponent)
      {
        OWComponent comp = (OWComponent) component;
        
        if (comp instanceof OWJStandardBuilderPanel)
        {
            OWJStandardBuilderPanel owpanel = (OWJStandardBuilderPanel) comp;
            owpanel.setParentContainer(this);
            // Side panels are fixed in the split and cannot be moved or selected.
            owpanel.setMoveable(false);
            OWStandardBuilderPanel panel = (OWStandardBuilderPanel) comp.getJComponent();
            
            // A panel with zero size gets a preferred size of 100x100. Otherwise it keeps its
            // current size.
            if ((owpanel.getSize().height == 0) && (owpanel.getSize().width == 0))
              panel.setPreferredSize(new Dimension(100,100));
            else
              panel.setPreferredSize(new Dimension(owpanel.getSize()));
            owpanel.setSelectable(false);
        }
        
        splitPane.add(comp, constraints);
        // A JSplitPane holds one component per side, so the JComponent added second is what
        // remains in that side.
        splitPane.add(comp.getJComponent(), constraints);

        // Only "left" and "top" set the left side. Any other string, including "right", "bottom"
        // or an unknown value, sets the right side.
        if ((constraints.equals("left")) || (constraints.equals("top")))          
          leftComponent = comp;
        else
          rightComponent = comp;
      }//if
      else // we probably should never be in this section, but let's just be sure.
      {
        splitPane.add(component, constraints);
      }
    }//else
  }

  /**
   * Addition of a layout designer to this component is not allowed.
   */
  public void addDesigner ()
  {
    // Clears any layout designer, so this container never carries one.
    this.layoutDesigner = null;
  }//addDesigner



  /**
   * Children that belong inside are placed in the split pane, not in this container.
   */
  public Container getSpecialContainer()
  {
    return splitPane;
  }//getSpecialContainer



  //AttribState and Rtg Component write interface.

  private String helpID = "";
  /**
   * These attribute fields start as empty strings, so the getters return "" until a setter stores
   * something else.
   */
  private String messageID = "";
  private String themeID = "";
  private String subThemeID = "";
  private String themeCompID = "";

  private String tag = "";
  private String reserved1Tag = "";
  private String reserved2Tag = "";

  private IOWRTGComponentAttribState componentAttribState = null;

  /**
   * Setter method for theme component id
   */
  public void setThemeCompID (String themeCompID)
  {
    this.themeCompID = themeCompID;
  }//setThemeCompID

  /**
   * Getter method for theme component id
   */
  public String getThemeCompID ()
  {
    return(this.themeCompID);
  }//getThemeCompID

  /**
   * Setter method for tag
   */
  public void setTag (String tag)
  {
    this.tag = tag;
  }//setTag

  /**
   * Getter method for tag
   */
  public String getTag ()
  {
    return(tag);
  }//getTag

  /**
   * Getter method for reserved1Tag
   */
  public String getReserved1Tag ()
  {
    return(reserved1Tag);
  }//getReserved1Tag

  /**
   * Setter method for reserved1Tag
   */
  public void setReserved1Tag (String reserved1Tag)
  {
    this.reserved1Tag = reserved1Tag;
  }//setReserved1Tag

  /**
   * Getter method for reserved2Tag
   */
  public String getReserved2Tag ()
  {
    return(reserved2Tag);
  }//getReserved2Tag

  /**
   * Setter method for reserved2Tag
   */
  public void setReserved2Tag (String reserved2Tag)
  {
    this.reserved2Tag = reserved2Tag;
  }//setReserved2Tag
  
  /**
  * Setter method for component attributes set state.
  * @param componentAttribState - componentAttribState to be set for this.
  */
  public void setComponentAttribState(IOWRTGComponentAttribState componentAttribState){
    this.componentAttribState = componentAttribState;
  }
    
  /**
  * Getter method for retreiving component attributes set state. 
  * @return IOWRTGComponentAttribState - Component attribute state set for this component.
  */
  public IOWRTGComponentAttribState getComponentAttribState(){
    return componentAttribState;
  }


  /**
   * Setter method for help id
   */
  public void setHelpID (String helpID)
  {
    this.helpID = helpID;
  }//setHelpID

  /**
   * Getter method for help id
   */
  public String getHelpID ()
  {
    return(this.helpID);
  }//getHelpID

  /**
   * Setter method for message id
   */
  public void setMessageID (String messageID)
  {
    this.messageID = messageID;
  }//setMessageID

  /**
   * Getter method for message id
   */
  public String getMessageID ()
  {
    return(this.messageID);
  }//getMessageID

  /**
   * Setter method for theme id
   */
  public void setThemeID (String themeID)
  {
    this.themeID = themeID;
  }//setThemeID

  /**
   * Getter method for theme id
   */
  public String getThemeID ()
  {
    return(this.themeID);
  }//getThemeID

  /**
   * Setter method for sub theme id
   */
  public void setSubThemeID (String subThemeID)
  {
    this.subThemeID = subThemeID;
  }//setSubThemeID

  /**
   * Getter method for sub theme id
   */
  public String getSubThemeID ()
  {
    return(this.subThemeID);
  }//getSubThemeID 
  
  /**
   * Plain stored values with a default of 100. They are not applied to the split pane.
   * resizeComponents reads the split pane's own divider values.
   */
  int dividerLocation = 100;
  
  public int getDividerLocation()
  {
    return this.dividerLocation;
  }
  
  
  public void setDividerLocation(int loc)
  {
    this.dividerLocation = loc;
  }

  int dividerSize = 100;
  
  public int getDividerSize()
  {
    return this.dividerSize;
  }
  
  
  public void setDividerSize(int loc)
  {
    this.dividerSize = loc;
  }
 
}// class
