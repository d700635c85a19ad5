package com.obviro.apps.sce.guibuilder.components;

import com.obviro.apps.sce.guibuilder.builderpane.IOWComponentBuilder;
import com.obviro.apps.sce.guibuilder.builderpane.OWBuilderPane;
import com.obviro.apps.sce.guibuilder.builderpane.OWGuiBuilderUtil;
import com.obviro.apps.sce.guibuilder.propsheet.IOWPropSheetFactory;
import com.obviro.apps.sce.guibuilder.propsheet.IOWPropertySheetComponent;
import com.obviro.apps.sce.guibuilder.propsheet.OWPropSheet;
import com.obviro.common.exception.OWNoSuchPropertyException;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.guiutil.OWProblemDialogRunner;
import com.obviro.common.widget.components.interfaces.IOWComponent;
import com.obviro.core.message.OWMSGQuery;

import java.awt.Color;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.beans.BeanInfo;
import java.beans.Introspector;
import java.beans.PropertyDescriptor;
import java.lang.reflect.Method;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import org.apache.log4j.Logger;

/**
 * Implements base operations for a Form Component.  Each component is represented by: <p>
 * 1) A  JComponent that displays at runtime<br>
 * 2) A wrapper class that contains operations to get/set properties, and methods
 * to write out information about the component.<p>
 * Ultimately this class needs to be an extension of JLabel() or REALLY or Javabean or something...
 * Also need an interface that implements the toString(), toXML(), read() etc. operations.
 */

public abstract class OWComponent extends JComponent implements IOWPropSheetFactory, MouseListener, Cloneable, IOWComponent{
    private static final Logger log = Logger.getLogger(OWComponent.class);
    //used for building components
    protected boolean designerResizable = true;
	protected boolean designerViewable = true;

    //Access methods to set/get designer viewable and resizable
    //These are unnecessary (they can be set on the underlying object).  They are needed for beans

	/* * * * *
     * These are used to denote components that are read only.
	 */
	private boolean locked = false;
	
	/*
	 * This denotes a component as being referenced somewhere else (like a Bean)
	 */
	private boolean referenced = false;

	//	 Drawing information.  Debug only.
	private Rectangle extents = null;
	
	//The name of the control used in the program
	private String controlName = "";
    private String name = null;
	
	//Holds the JComponent associated with this guy
	public JComponent jComponent = null;

    private static final int NUM_PROPS_SIZE = 50;
	
	private OWBuilderPane builderPane;

	//This Hashmap holds all of the OWComponentProperty instances for this guy.  These wrap the 
	//getters and setters for all of the component's properties
	private HashMap componentProperties = new HashMap(NUM_PROPS_SIZE);			
	
	protected static HashMap commonProperties = null;

    /**
     * Leaves jComponent null and registers no properties; clone relies on this constructor.
     */
    public OWComponent() {
	}

    /**
	 * Create an instance of an OWComponent from a JComponent
	 * @param constructJComp
	 */
	public OWComponent(JComponent constructJComp) {
		// Components built this way are resizable in the designer by default.
		this(constructJComp,true);
	}
	
	public OWComponent(JComponent constructJComp, boolean constructDesignerResizable) {
		setDesignerResizable(constructDesignerResizable);
		jComponent = constructJComp;

        // This replaces the map from the field initializer. Properties must only be registered
        // after this line, which is why addProps runs next; anything added earlier would be lost.
        componentProperties = new HashMap(10);

        addProps();
		// jComponent must already be assigned here. setLocation and setSize reach the overridden
		// setBounds, which copies the same bounds back onto the wrapped component.
		initGUI(constructJComp);

  		//TODO: Move this to the builderpane.  Does listener even matter at this point?
		addMouseListener(this);
	}

	private void addProps() {
        OWComponentProperty prop = null;
        // One shared try: if a lookup fails, the properties after it in this sequence are not
        // registered. Lookups are made against OWComponent.class, not the runtime subclass.
        try {
            prop = OWComponentPropertyFactory.getOWComponentProperty("name",OWComponent.class);
            addProperty(prop);
            prop = OWComponentPropertyFactory.getOWComponentProperty("x",OWComponent.class);
            addProperty(prop);
            prop = OWComponentPropertyFactory.getOWComponentProperty("y",OWComponent.class);
            addProperty(prop);
            prop = OWComponentPropertyFactory.getOWComponentProperty("width",OWComponent.class);
            addProperty(prop);
            prop = OWComponentPropertyFactory.getOWComponentProperty("height",OWComponent.class);
            addProperty(prop);

        }
        catch(Exception e){
            e.printStackTrace();
        }
    }

    @Override
    public void mousePressed(MouseEvent me) {}

    @Override
    public void mouseReleased(MouseEvent me) {}

    @Override
    public void mouseClicked(MouseEvent me) {}

    @Override
    public void mouseEntered(MouseEvent me) {}

    @Override
    public void mouseExited(MouseEvent me) {}

	public void onDoubleClick(MouseEvent me){

    }
	

	/**
     * Return the underlying JComponent
     * @return The component
     */
    @Override
    public JComponent getJComponent(){
		return jComponent;
	}
	

	/**
	 * Clones all of the property values and creates an identical new
	 * object and returns it
	 * @return A clone of this component
	 */
	@Override
	public Object clone() throws java.lang.CloneNotSupportedException{
		OWComponent objToRet = null;
		try{
			// The copy is built through the public no-arg constructor, so every subclass needs
			// one. If instantiation fails, the error is printed and null is returned.
			objToRet = (OWComponent)this.getClass().newInstance(); 
			Object objVal = null;
			
			for(Enumeration e = getPropertiesNames().elements();e.hasMoreElements();){
				String curProp = (String)e.nextElement();
				
				try{
					// The copy only takes values for names it has registered itself, because
					// setProperty ignores unknown names. The wrapped JComponent is not copied.
					objToRet.setProperty(curProp,this.getProperty(curProp)); 
				}
				catch(OWNoSuchPropertyException de){
					de.printStackTrace();
				}				
			}
		}
		catch(java.lang.IllegalAccessException e){
			e.printStackTrace(); 
		}
		catch(java.lang.InstantiationException ie){
			ie.printStackTrace(); 
		}
		
		return objToRet;
	}
	

    private void initGUI(JComponent constructJComp) {
		Rectangle objRect = new Rectangle(constructJComp.getBounds());				
		int x = objRect.x;
		int y = objRect.y;				
		int w = objRect.width;
		int h = objRect.height;

        this.setLocation(x, y);
        this.setSize(w,h);
	}
	
	/**
	 * This is called when the component is loaded at runtime.  This is the entry point
	 * from when the component administrator loads an instance after it is deserialized.
	 */
	@Override
	public void initComponent(){}
	

    @Override
    public void prepareForSave() {}
	
	private OWPropSheet propSheet = null;
	
	
	/**
	 * A child object of this component, e.g. a DBComponent for an OWDBEdit.  This is used
	 * to get/set the attributes of this object through the builder
	 */
	private Object editObject;
	
	
	/**
	 * Return the name of this component which is used in dynamic referencing.
	 * e.g. MyComponent.TEXT
	 * @return Name of this component
	 */
	@Override
	public String getName(){
		return name;
	}
	
	
	/**
	 * Sets the bounds of this component
	 * @param r The new bounds
	 */
	@Override
	public void setNewBounds(Rectangle r){
		// Size is applied before location, and each setter goes through its own setBounds call.
		// For example, going from (0,0,10,10) to (5,5,20,20) fires "width", "height", "x", then
		// "y" as four separate events.
		setNewSize(new Dimension((int)r.getWidth(),(int)r.getHeight()));
		setNewLocation(new Point((int)r.getX(),(int)r.getY()));
	}


    @Override
    public void setNewSize(Dimension newSize){
        setWidth((int)newSize.getWidth());
        setHeight((int)newSize.getHeight());
    }
	

	/**
	 * Sets the location of this component
	 * @param newLocation The new X,Y location for this component
	 */
	@Override
	public void setNewLocation(Point newLocation){
		setX((int)newLocation.getX());
		setY((int)newLocation.getY());
	}
	

	

	/**
	 * Set the bounds of this component
	 * @param x X coord
	 * @param y Y coord
	 * @param w Width
	 * @param h Height
	 */
	@Override
	public void setBounds(int x,
						  int y,
						  int w,
						  int h){
		int oldX = getX();
		int oldY = getY();
		int oldWidth = getWidth();
		int oldHeight = getHeight();
		
		// Both components take the new bounds before any listener is told, so a listener reading
		// either one sees matching values. Events fire only for values that actually changed, in
		// the order x, y, height, width.
		super.setBounds(x,y,w,h);
		
		if(getJComponent() != null){
			getJComponent().setBounds(x,y,w,h);
		}

		if(oldX != getX()){
			firePropertyChange("x",oldX, x); 
		}
		
		if(oldY != getY()){
			firePropertyChange("y",oldY,y); 
		}
		
		if(oldHeight != getHeight()){
			firePropertyChange("height",oldHeight,h);
		}
		
		if(oldWidth != getWidth()){
			firePropertyChange("width",oldWidth,w);
		}		
	}
	

	/**
	 * Set the X location of this component
	 * @param newX The new X location
	 */
	@Override
	public void setX(int newX){
		setX(newX,true);
	}
	

	/**
	 * Set the X location of this component
	 * @param newX The new X location
	 */
	@Override
	public void setX(int newX, boolean fireEvent){
		// fireEvent is not read. Property-change events come from setBounds, which setLocation
		// reaches.
		if(newX == getX()){
			return;
		}
		
		Point newLoc = new Point(newX,getY());
		setLocation(newLoc);
        jComponent.setLocation(newLoc);
	}
	

	/**
	 * Set the Y location of this component
	 * @param newY The new Y location
	 */
	@Override
	public void setY(int newY){
		setY(newY,true);
	}
	

	/**
	 * Set the Y location of this component
	 * @param newY The new Y location
	 */
	@Override
	public void setY(int newY, boolean fireEvent){

        int oldY = getY();
        int oldX = getX();

		if(newY == oldY){
			return;
		}
		
		Point newLoc = new Point(getX(),newY);
		setLocation(newLoc);
        jComponent.setLocation(newLoc);
	}
	

	/**
	 * Sets the width of this component
	 * @param newWidth The new width
	 */
	@Override
	public void setWidth(int newWidth){
		setWidth(newWidth,true);
	}
	

	/**
	 * Sets the width of this component
	 * @param newWidth The new width
	 */
	@Override
	public void setWidth(int newWidth, boolean fireEvent){
		if(newWidth == getWidth()){
			return;
		}

        Dimension size;
		// Invisible components are always forced to 40x40, whatever width was asked for. For
		// example, setWidth(100) leaves them at 40x40.
		if(this instanceof OWInvisibleComponent){
            size = new Dimension(40,40);
		} else{
            size = new Dimension(newWidth,getHeight());
        }
		
		setSize(size);
        jComponent.setSize(size);
	}
	

	/**
	 * Sets the height of this component
	 * @param newHeight The new height
	 */
	@Override
	public void setHeight(int newHeight){
		setHeight(newHeight,true);
	}
	

	
	/**
	 * Sets the height of this component
	 * @param newHeight New height
	 * @param fireEvent Not used
	 */
	@Override
	public void setHeight(int newHeight, boolean fireEvent){
		if(newHeight == getHeight()){
			return;
		}

        Dimension size;
		// Same 40x40 rule as setWidth, so invisible components ignore the requested height.
		if(this instanceof OWInvisibleComponent){
            size = new Dimension(40,40);
		} else{
            size = new Dimension(getWidth(),newHeight);
        }

        setSize(size);
        jComponent.setSize(size);
	}
	

	/**
	 * If the name does change then a resolveNameChange is sent to the implementing
	 * class after a Vetoable Change is fired
	 * @param name Name of the control
	 */
	@Override
	public void setName(String name){
		String oldName = getName();
		
		// The veto and resolveNameChange run only when a previous name exists and differs. The
		// first naming from null skips both.
		if(oldName != null && !oldName.equals(name)){
			try{
				fireVetoableChange("name",oldName,name); 
			}
			catch(Exception e){
                String msg = OWMSGQuery.fetchMessageByNumber(10000L,"com.obviro.apps.sce.guibuilder");
                // Any exception counts as a veto. The dialog is queued on the event thread and the
                // name stays unchanged.
                SwingUtilities.invokeLater(new OWProblemDialogRunner(msg,e.getMessage()));
				return;
			}
			
			//If the vetoable change is succesul then change the name (no exception was thrown)
			this.name = name;
			
			// The field is set before this call, so an override sees getName() already returning
			// the new name.
			resolveNameChange(oldName,this.name);
		}
		
		this.name = name;
        if(jComponent != null){
            // The wrapped component gets the name with a suffix. For example, "btnOk" becomes
            // "btnOkJComponent", and a null name gives "nullJComponent".
            jComponent.setName(name + "JComponent");
        }

	}
	

	/**
	 * Should be called when the name of a component is changed
	 * @param oldName The old name
	 * @param newName The new name
	 */
	@Override
	public void resolveNameChange(String oldName, String newName){}
	

	/**
	 * @return true if this component can be resized in the designer, false otherwise
	 */
	@Override
	public boolean isResizable(){
		return isDesignerResizable();
	}	
	
	
	/**
	 * @return true if this component can be resized in the designer, false otherwise
	 */
	@Override
	public boolean getResizable(){
		return getDesignerResizable();
	}	
	
	
	/**
	 * Set if this control is resizable in the designer
	 * @param b true if this component can be resized in the designer, false otherwise
	 */
	@Override
	public void setResizable(boolean b){
		setDesignerResizable(b);
	}	
	
	
	/**
	 * @return true if this component can hold text.  OWEdit and OWLabel are examples 
	 * of components that can hold text.  The label is not very useful in the designer 
	 * unless you can specify its text so this method determines if the builder allows 
	 * the user to edit that text
	 */
	@Override
	public boolean isTextable(){
        Object o = null;
        try{
            // Returns false when "text" is unregistered, when it reads as null, or when reading it
            // fails.
            o = getProperty("text");
        }
        catch(OWNoSuchPropertyException e) {
            return false;
        }
        catch(Exception de){
            System.out.println("Should not happen");
            de.printStackTrace();
        }
        if(o == null){
            return false;
        }

        return true;
	}
	

	/*
	 * =====================================================================
	 * Property Information
	 * =====================================================================
	 */	

	/**
	 * Indicates if this component is resizable in the builder
	 */		
	@Override
	public boolean isDesignerResizable() {
		return designerResizable;
	}
	
	
	/**
	 * Indicates if this component is resizable in the builder
	 */		
	@Override
	public boolean getDesignerResizable() {
		return isDesignerResizable();
	}
	
	
	/**
	 * Sets if this component is resizable in the builder
	 */	
	@Override
	public void setDesignerResizable(boolean b) {
		designerResizable = b;
	}
	
	/**
	 * Indicates if this component is viewable in the builder
	 */		
	@Override
	public boolean isDesignerViewable() {
		return designerViewable;
	}
	
	@Override
	public boolean getDesignerViewable() {
		return designerViewable;
	}

	/**
	 * Sets if this component is viewable in the builder
	 */	
	@Override
	public void setDesignerViewable(boolean b){
		designerViewable = b;
	}

	
	/**
	 * A child object of this component, e.g. a DBComponent for an OWDBEdit.  This is used
	 * to get/set the attributes of this object through the builder
	 */
	@Override
	public Object getEditObject() {
		return editObject;
	}
	

	/**
	 * A child object of this component, e.g. a DBComponent for an OWDBEdit.  This is used
	 * to get/set the attributes of this object through the builder
	 */
	@Override
	public void setEditObject(Object editObject) {
		this.editObject = editObject;
	}

    /**
     * @return The HTML file to get the file from to use as help in the help window.
     */
     @Override
     public String getHelpFile() {
        return "/com/obviro/common/html/formcomposer/owcomponent_help.html";
     }

	 @Override
	 public String getHelpTitle() {
	 	return "(General) Form Components";
     }
     
 	/**
	 * @return Preferred dimensions of the embedded JComponent
	 */	
	@Override
	public Dimension getPreferredSize(){
		// Relies on jComponent, which the no-arg constructor leaves null.
		return getJComponent().getPreferredSize();
	}

	/**
	 * Set the locked bit on this object.
	 */
	@Override
	public void setLocked(boolean b){
	    locked = b;
	}
	

	/**
	 * Returns TRUE only if this object's lock bit is set to TRUE
	 */
	@Override
	public boolean isLocked(){
	    return locked;
	}
	

	@Override
	public void setReferenced(boolean b) {
	    referenced = b;
	}
	
	@Override
	public boolean isReferenced() {
		return referenced;
	
	}

	@Override
	public void paint(Graphics g){
	    super.paint(g);
	    // Drawn after super.paint so the lock sits on top of the component's content. It is shown
	    // only for locked components that are not referenced.
	    if(isLocked() && !isReferenced()){
	        drawLock(g);
	    }
	}
	
	// this method does a simple check of the proposed component name to see if it follows
   // file name rules
    public void validateName(IOWComponentBuilder builder, String newComponentName) throws OWUserException{
		log.trace("OWComponent:isValidName() BEGIN");
		// Checks run in order: empty name, then format, then duplicate. Only the first failure is
		// reported, and a null name throws NullPointerException.
		if(newComponentName.equals("")){
            throw new OWUserException(10002,"com.obviro.apps.sce.guibuilder",new String[] {newComponentName});
        }
		//this will throw an exception if the component name is not valid
		try{
			OWGuiBuilderUtil.isNameValid(newComponentName);
		}catch(Exception e){
           throw new OWUserException(10001,"com.obviro.apps.sce.guibuilder",new String[] {newComponentName});
        }

        // if we made it this far, check if the name is a duplicate
        if(isComponentNameDuplicate(builder, newComponentName)){
            // Checked last, so an empty or malformed name reports that problem even when it would
            // also be a duplicate.
            throw new OWUserException(10006,"com.obviro.apps.sce.guibuilder",new String[] {newComponentName});
        }

		log.trace("OWComponent:isValidName() END");
	}

    public boolean isComponentNameDuplicate(IOWComponentBuilder builder, String newComponentName) {
		Vector v = null;
		OWComponent c = null;
		v = builder.getComponentsVector(false);
		if(v != null){
			log.trace("OWComponent:isComponentNameDuplicate()- # of comps: "+v.size());
			Enumeration e = v.elements();
			while(e.hasMoreElements()){
				// This component is skipped by equals. Names are compared exactly and
				// case-sensitively, and every component in the vector must be an OWComponent with
				// a non-null name.
				c = (OWComponent)e.nextElement();
				//if we are validating the same component, ignore name comparison
				if(!this.equals(c) && c.getName().equals(newComponentName)){
					return true;
				}
			}
		}
        return false;
    }


	@Override
	public void refresh(){}

     private final Color PURPLE = new Color(96,96,192);
      private final Color DARK_PURPLE = new Color(64,32,128);
      private final Color DEEP_PURPLE = new Color(32,32,64);
      private final Color BLUE = new Color(166,202,240);

      @Override
      public void drawLock(Graphics g){
         int lockX = 13;
         int lockY = 13;

         int topBufferY = 5;
         int rightBufferX = 5;

         // The icon is 13x13 with its right and bottom edges 5 px inside the component. For
         // example, width 100 and height 30 give xPosn 83 and yPosn 13. Components smaller than 17
         // px clip the icon.
         int xPosn = getWidth() - (lockX - 1) - rightBufferX;
         int yPosn = getHeight() - lockY - topBufferY + 1;

        //Draw in the top of the loc
        g.setColor(PURPLE);
        g.drawLine(xPosn + 4,yPosn,xPosn + 5,yPosn);
        g.setColor(Color.black);
        g.drawLine(xPosn + 4,yPosn,xPosn + 9,yPosn);
        yPosn++;

        g.setColor(PURPLE);
        g.drawLine(xPosn + 3,yPosn,xPosn + 3,yPosn);
        g.setColor(BLUE);
        g.drawLine(xPosn + 4,yPosn,xPosn+4,yPosn);
        g.setColor(Color.yellow);
        g.drawLine(xPosn + 5,yPosn,xPosn + 6,yPosn);
        g.setColor(BLUE);
        g.drawLine(xPosn + 7,yPosn,xPosn+9,yPosn);
        g.drawLine(xPosn + 10,yPosn,xPosn+10,yPosn);
        yPosn++;

        g.setColor(PURPLE);
        g.drawLine(xPosn + 3,yPosn,xPosn + 3,yPosn);
        g.setColor(BLUE);
        g.drawLine(xPosn + 4,yPosn,xPosn+4,yPosn);
        g.setColor(DARK_PURPLE);
        g.drawLine(xPosn + 5,yPosn,xPosn+5,yPosn);
        g.setColor(Color.black);
        g.drawLine(xPosn + 6,yPosn,xPosn+7,yPosn);
        g.setColor(PURPLE);
        g.drawLine(xPosn + 8,yPosn,xPosn+8,yPosn);
        g.setColor(BLUE);
        g.drawLine(xPosn + 9,yPosn,xPosn+9,yPosn);
        g.setColor(Color.black);
        g.drawLine(xPosn + 10,yPosn,xPosn + 10,yPosn);
        yPosn++;

        g.setColor(PURPLE);
        g.drawLine(xPosn + 3,yPosn,xPosn + 3,yPosn);
        g.setColor(BLUE);
        g.drawLine(xPosn + 4,yPosn,xPosn+4,yPosn);
        g.setColor(Color.black);
        g.drawLine(xPosn + 5,yPosn,xPosn+5,yPosn);
        g.setColor(DEEP_PURPLE);
        g.drawLine(xPosn + 8,yPosn,xPosn+8,yPosn);
        g.setColor(BLUE);
        g.drawLine(xPosn + 9,yPosn,xPosn+9,yPosn);
        g.setColor(Color.black);
        g.drawLine(xPosn + 10,yPosn,xPosn + 10,yPosn);
        yPosn++;

        g.setColor(PURPLE);
        g.drawLine(xPosn + 3,yPosn,xPosn + 3,yPosn);
        g.setColor(BLUE);
        g.drawLine(xPosn + 4,yPosn,xPosn+4,yPosn);
        g.setColor(Color.black);
        g.drawLine(xPosn + 5,yPosn,xPosn+5,yPosn);
        g.setColor(DARK_PURPLE);
        g.drawLine(xPosn + 8,yPosn,xPosn+8,yPosn);
        g.setColor(BLUE);
        g.drawLine(xPosn + 9,yPosn,xPosn+9,yPosn);
        g.setColor(Color.black);
        g.drawLine(xPosn + 10,yPosn,xPosn + 10,yPosn);
        yPosn++;


        g.setColor(PURPLE);
        g.drawLine(xPosn+1,yPosn,xPosn + 2,yPosn);
        g.setColor(BLUE);
        g.drawLine(xPosn + 3,yPosn,xPosn + 3,yPosn);
        g.setColor(PURPLE);
        g.drawLine(xPosn + 4,yPosn,xPosn+4,yPosn);
        g.setColor(DEEP_PURPLE);
        g.drawLine(xPosn+5,yPosn,xPosn+7,yPosn);
        g.setColor(PURPLE);
        g.drawLine(xPosn+8,yPosn,xPosn + 9,yPosn);
        g.setColor(DARK_PURPLE);
        g.drawLine(xPosn + 10,yPosn,xPosn + 11,yPosn);
        g.setColor(Color.black);
        g.drawLine(xPosn + 12,yPosn,xPosn + 12,yPosn);
        yPosn++;

        g.setColor(PURPLE);
        g.drawLine(xPosn+1,yPosn,xPosn + 1,yPosn);
        g.setColor(BLUE);
        g.drawLine(xPosn + 2,yPosn,xPosn + 3,yPosn);
        g.setColor(Color.white);
        g.drawLine(xPosn+4,yPosn,xPosn+4,yPosn);
        g.setColor(BLUE);
        g.drawLine(xPosn+5,yPosn,xPosn + 9,yPosn);
        g.setColor(DARK_PURPLE);
        g.drawLine(xPosn + 10,yPosn,xPosn + 11,yPosn);
        g.setColor(Color.black);
        g.drawLine(xPosn + 12,yPosn,xPosn + 12,yPosn);
        yPosn++;

        g.setColor(PURPLE);
        g.drawLine(xPosn+1,yPosn,xPosn + 1,yPosn);
        g.setColor(BLUE);
        g.drawLine(xPosn + 2,yPosn,xPosn + 3,yPosn);
        g.setColor(PURPLE);
        g.drawLine(xPosn + 4,yPosn,xPosn + 9,yPosn);
        g.setColor(DARK_PURPLE);
        g.drawLine(xPosn + 10,yPosn,xPosn + 11,yPosn);
        g.setColor(Color.black);
        g.drawLine(xPosn + 12,yPosn,xPosn + 12,yPosn);
        yPosn++;

        g.setColor(PURPLE);
        g.drawLine(xPosn+1,yPosn,xPosn + 1,yPosn);
        g.setColor(BLUE);
        g.drawLine(xPosn + 2,yPosn,xPosn + 9,yPosn);
        g.setColor(DARK_PURPLE);
        g.drawLine(xPosn + 10,yPosn,xPosn + 11,yPosn);
        g.setColor(Color.black);
        g.drawLine(xPosn + 12,yPosn,xPosn + 12,yPosn);
        yPosn++;

        g.setColor(PURPLE);
        g.drawLine(xPosn+1,yPosn,xPosn + 1,yPosn);
        g.setColor(BLUE);
        g.drawLine(xPosn + 2,yPosn,xPosn + 3,yPosn);
        g.setColor(PURPLE);
        g.drawLine(xPosn + 4,yPosn,xPosn + 9,yPosn);
        g.setColor(DARK_PURPLE);
        g.drawLine(xPosn + 10,yPosn,xPosn + 11,yPosn);
        g.setColor(Color.black);
        g.drawLine(xPosn + 12,yPosn,xPosn + 12,yPosn);
        yPosn++;

        g.setColor(PURPLE);
        g.drawLine(xPosn+1,yPosn,xPosn + 1,yPosn);
        g.setColor(BLUE);
        g.drawLine(xPosn + 2,yPosn,xPosn + 2,yPosn);
        g.setColor(Color.white);
        g.drawLine(xPosn + 3,yPosn,xPosn + 3,yPosn);
        g.setColor(BLUE);
        g.drawLine(xPosn + 4,yPosn,xPosn + 9,yPosn);
        g.setColor(DARK_PURPLE);
        g.drawLine(xPosn + 10,yPosn,xPosn + 11,yPosn);
        g.setColor(Color.black);
        g.drawLine(xPosn + 12,yPosn,xPosn + 12,yPosn);
        yPosn++;


        g.setColor(PURPLE);
        g.drawLine(xPosn+1,yPosn,xPosn + 1,yPosn);
        g.setColor(BLUE);
        g.drawLine(xPosn + 2,yPosn,xPosn + 3,yPosn);
        g.setColor(PURPLE);
        g.drawLine(xPosn + 4,yPosn,xPosn + 9,yPosn);
        g.setColor(DARK_PURPLE);
        g.drawLine(xPosn + 10,yPosn,xPosn + 11,yPosn);
        g.setColor(Color.black);
        g.drawLine(xPosn + 12,yPosn,xPosn + 12,yPosn);
        yPosn++;


        g.setColor(DARK_PURPLE);
        // The last of 13 rows lands at height - 5, matching the rightmost column at width - 5.
        g.drawLine(xPosn + 2,yPosn,xPosn + 7,yPosn);
        g.setColor(DEEP_PURPLE);
        g.drawLine(xPosn + 8,yPosn,xPosn + 8,yPosn);
        g.setColor(Color.black);
        g.drawLine(xPosn + 9,yPosn,xPosn + 11,yPosn);

    }

    @Override
    public boolean isHTMLCapable(){
		//TODO: Remove this for release!!
    	System.out.println("If this message is seen, then a developer has not implemented the components correctly");
    	System.out.println("this should be abstract!!!! Currently abstract, because not Graphical Rule still uses OWComponent");
        System.out.println("when this method is actually used in Form Composer work, make this abstract again and alter G. Rule components!!!!!");
        

        // Always false unless a subclass overrides it.
        return false;
    }

	/*
	 * Property Management
	 */


	@Override
	public PropertyDescriptor []getPropertyDescriptors() {
		Vector compPropsVector = getPropertiesNames();
		Enumeration e = compPropsVector.elements();
		PropertyDescriptor [] descriptors = new PropertyDescriptor[compPropsVector.size()];
		int i = 0;
		String curProperty = null;
		
		while(e.hasMoreElements()){
			curProperty = (String)e.nextElement();
			try{
				// The array index is evaluated before the right-hand side, so when a descriptor
				// lookup throws, i has already advanced and that slot stays null. The array length
				// always equals the number of property names.
				descriptors[i++] = getPropertyDescriptor(curProperty);
			}
			catch(Exception de){
				de.printStackTrace(); 
			}
		}
		return descriptors;
	}

	
	/**
	 * @param propName The property to get
	 * @return The value of the named property
	 */
	@Override
	public Object getProperty(String propName) throws OWNoSuchPropertyException {
        OWComponentProperty cp = (OWComponentProperty)componentProperties.get(propName);
		if(cp == null){
			throw new OWNoSuchPropertyException(null,this,new String [] {"Property " + propName + " does not exist for component " + this.getClass().getName()});
		}
		Method m = cp.getPropertyDescriptor().getReadMethod();
		Object propVal = null;

		try{
				// Any reflective failure is printed and null is returned, so null can mean either
				// a null value or a failed read.
				return m.invoke(this);
		}
		catch(java.lang.IllegalArgumentException iae){
			iae.printStackTrace(); 
		}
		catch(java.lang.reflect.InvocationTargetException ite){
			ite.printStackTrace(); 
		}
		catch(java.lang.IllegalAccessException ie){
			ie.printStackTrace(); 
		}

		return null;
	}

	
	/**
	 * @param propertyName The property to set
	 * @param propertyValue The property value
	 */
	@Override
	public void setProperty(String propertyName,
							Object propertyValue) throws OWNoSuchPropertyException {
		//Don't allow changing of this property
		if(propertyName.equalsIgnoreCase("intlID")){
			// intlID is rejected (case-insensitive) even when it is registered, so it can never be
			// set by name. In clone this exception is caught, and the copy keeps its own intlID.
			throw new OWNoSuchPropertyException(null,this,new String [] {"Property " + propertyName + " does not exist for component " + this.getClass().getName()},true);
		}
		
		if(propertyName.equalsIgnoreCase("useMDI")){
			// The value must be a Boolean here. true maps to 1 and false to 2, and the value is
			// stored under "viewType".
			if(((Boolean)propertyValue).booleanValue()){
				propertyValue = new Integer(1);
			}
			else{
				propertyValue = new Integer(2);
			}
			propertyName = "viewType";
		}		
		
		
		OWComponentProperty cp = (OWComponentProperty)componentProperties.get(propertyName);

		// Aliases are tried only when the given name is not registered. onClick maps to onAction
		// in a single step and is not then mapped on to onMouseClick.
		if(cp == null){
			if(propertyName.equalsIgnoreCase("onDoubleClick")){
			    propertyName = "onMouseDoubleClick";
			}
			else if(propertyName.equalsIgnoreCase("onAction")){
		    	propertyName = "onMouseClick";
			}
			
			//These are equivalent, so if onClick is used, try onAction
			else if(propertyName.equalsIgnoreCase("onClick")){
			    propertyName = "onAction";
			}
			
			//Objects from user composer do not implement onActionPerformed
			cp = (OWComponentProperty)componentProperties.get(propertyName);
			
			// An unknown property name is ignored silently here, unlike getProperty, which throws.
			if(cp == null){
				return;
			}
		}
		
		PropertyDescriptor pd = cp.getPropertyDescriptor();
		Method m = pd.getWriteMethod();
		
		// Only String values are converted, and only to Integer, Boolean or Double. A non-numeric
		// string throws NumberFormatException from outside the try. new Boolean gives true only
		// for "true", ignoring case. Other types receive the String unchanged.
		if(propertyValue instanceof String){
			String propVal = (String)propertyValue;
			Class clazz = pd.getPropertyType();

			if(clazz == String.class){ 				
			} else if(clazz == Integer.class || clazz == Integer.TYPE){
				propertyValue = new Integer(propVal); 
			} else if(clazz == Boolean.class || clazz == Boolean.TYPE){ 
				propertyValue = new Boolean(propVal); 
			} else if(clazz == Double.class || clazz == Double.TYPE){
				propertyValue = new Double(propVal); 
			}
		}
		
		if(m != null){
			try{
				m.invoke(this,new Object [] {propertyValue});
			}
			catch(Exception e){
				String valName = null;
				if(propertyValue == null){
					valName = "NULL";
					
					//ignore this specific one since border is sometimes set to null
					if(propertyName.equals("oWBorder")){
						return;
					}
				}
				else{
					valName = propertyValue.getClass().getName(); 
				}
				
				System.out.println("Comp: " + this.getClass().getName() + 
								   " Prop: " + propertyName + " Method: " + m.getName() + "  value.name: " + valName);
				e.printStackTrace(); 
				
			}
		}
		else{
			// A property without a write method is read-only. The call reports it and returns
			// without throwing.
			System.out.println("Attempt to set read only property!  Don't do this!");
			Thread.dumpStack();
		}
	}

	@Override
	public void printComponentProperties(){
		for(Iterator i = componentProperties.entrySet().iterator();i.hasNext();){
			Map.Entry entry = (Map.Entry)i.next();
			
			OWComponentProperty prop = (OWComponentProperty)entry.getValue();
			System.out.println(prop.toString());

			Method m = prop.getPropertyDescriptor().getReadMethod();
			Object prptyVal = null;
			try{
				prptyVal = m.invoke(this);
				if(prptyVal != null){
					System.out.println("Property Value = " + prptyVal.toString());
				}
			}
			catch(Exception err){
				//Just absorb the exception.
			}
			System.out.println("\n\n");

		}
	}
	
	/**
	 * @param propertyName The property to get
	 * @return The PropertyDescription object for the specified propertyName
	 */
	@Override
	public PropertyDescriptor getPropertyDescriptor(String propertyName) throws OWNoSuchPropertyException {
		// An unregistered name gives a NullPointerException here, not OWNoSuchPropertyException.
		// getOWProperty does the checked lookup.
		return ((OWComponentProperty)componentProperties.get(propertyName)).getPropertyDescriptor();
	}

    public final void addProperty(OWComponentProperty op){
        // Keyed by the property's own name, so adding a second property with the same name
        // replaces the first.
        componentProperties.put(op.getName(),op);
    }

	/**
	 * Get the OW property metadata for the specified property
	 * @param propertyName Prpoerty name (not the display name)
	 * @return
	 */
	public OWComponentProperty getOWProperty(String propertyName) throws OWNoSuchPropertyException {
    	OWComponentProperty cp = (OWComponentProperty)componentProperties.get(propertyName);
		if(cp == null){
			throw new OWNoSuchPropertyException(null,this,new String [] {"Property " + propertyName + " does not exist for component " + this.getClass().getName()});
		}
		return cp;
	}

	/* *********
	 * Looks up a bean property descriptor of this class by name
	 */
	private PropertyDescriptor getPropertyDescriptorByName (String propName){
		BeanInfo bi = null;
		try{
			bi = Introspector.getBeanInfo(this.getClass()); 
		}
		catch(java.beans.IntrospectionException ie){
			ie.printStackTrace(); 
		}


		// Returns the first descriptor whose name matches exactly, or null when none does.
		PropertyDescriptor [] pds = bi.getPropertyDescriptors();

		for(int i = 0;i < pds.length;++i){
			if(pds[i].getName().equals(propName)){
				return pds[i];
			}
		}
		
		return null;
	}
	
	
	
	protected void removeProperty(String propertyName){
	    // After removal, getProperty throws for this name and setProperty silently ignores it.
	    componentProperties.remove(propertyName);
	}
	
	@Override
	public Vector getRegularPropertiesNames(){
	    Vector nonEventProperties = new Vector(20);
	    
	    Iterator i = componentProperties.values().iterator();
	    while(i.hasNext()){
	        
			OWComponentProperty prop = (OWComponentProperty)i.next();
	        // Type 0 is listed here, 1 as events and 2 as methods. Any other type appears only in
	        // getPropertiesNames.
	        if(prop.getPropertyType() == 0){
	            nonEventProperties.addElement(prop.getName());
	        }
	    }
	    
	    return nonEventProperties;
	}
	
	@Override
	public Vector getPropertiesNames() {
		// A fresh copy in HashMap order, not registration order; callers may modify it freely.
		return new Vector(componentProperties.keySet());
	}
	
	@Override
	public Vector getEventPropertiesNames(){
	    Vector eventProperties = new Vector(20);
	    Iterator i = componentProperties.values().iterator();
	    while(i.hasNext()){
			OWComponentProperty prop = (OWComponentProperty)i.next();
	        if(prop.getPropertyType() == 1){
	            eventProperties.addElement(prop.getName());
	        }
	    }
	    return eventProperties;
	}
	
	@Override
	public Vector getMethodPropertiesNames(){
	    Vector methProperties = new Vector(20);
	    Iterator i = componentProperties.values().iterator();
	    while(i.hasNext()){
			OWComponentProperty prop = (OWComponentProperty)i.next();
	        if(prop.getPropertyType() == 2){
				methProperties.addElement(prop.getName());
	        }
	    }
	    return methProperties;
	}
		
	@Override
	public String getOWPropertyNameFromDisplayName(String displayName) throws OWNoSuchPropertyException{
		return getOWPropertyFromDisplayName(displayName).getName();
	}

	public OWComponentProperty getOWPropertyFromDisplayName(String displayName) throws OWNoSuchPropertyException{
		Vector propertiesV = new Vector(20); 
		OWComponentProperty curr = null;
		Iterator i = componentProperties.values().iterator();
		
		// A null display name always throws. If two properties share a display name, whichever
		// comes first in HashMap order is returned.
		if(displayName != null){
			while(i.hasNext()){
				curr = (OWComponentProperty)i.next();
				System.out.println("Curr is : " +  curr.getDisplayName() + "  Display name -> " + displayName);
				if(curr.getDisplayName().equals(displayName)){
					return curr; 
				}
			}
		}
		
		throw new OWNoSuchPropertyException(null,this,new String [] {"Property with display name '" + displayName + "' does not exist"});
	}
	

	/**
	 * Adds a new property with the specified name to this components.  It is added via the
	 * addProperties call which will put this property in the componentsProperties array
	 * @param propertyName
	 * @param parentClass
	 */
	protected void addProperty(String propertyName,
							   Class parentClass) throws java.beans.IntrospectionException {
		addProperty(new OWComponentProperty(parentClass,propertyName));
	}

	/*
	 * new property editor support methods
	 */
    /**
     *
     * @param  propertyName           The proprety for which we want to get an editor
     * @return                        The editot for thte property, or null if none found
     */
    public IOWPropertySheetComponent getPropertyEditor(String propertyName) {
		// getBuilderPane is null when this component is not inside a builder pane, and the sheet
		// is then built with a null container.
		return ((OWPropSheet)getPropertySheet(getBuilderPane())).getEditorForProperty(propertyName);
    }

    /**
     *
     * @param  enclosingContainer     he container in which the property editor is going to appear
     * @return                        The JComponent for the property editor
     */
    @Override
    public JComponent getPropertySheet(Container enclosingContainer) {
        // The sheet is created once, with the first container. Later calls ignore
        // enclosingContainer but refresh the sheet each time.
        if (propSheet == null){
			propSheet = new OWPropSheet(enclosingContainer, this);
		}
        propSheet.refresh();
        return propSheet;
    }

    /**
     *
     *@param  propertyName  The name of the property we want to start editing
     */
    @Override
    public void startPropertyEditor(String propertyName) {
    	((OWPropSheet)getPropertySheet(getBuilderPane())).startEditorForProperty(propertyName);
    }
    
    private OWBuilderPane getBuilderPane(){
    	// Only a non-null result is cached. While no pane is found, the lookup repeats on every
    	// call, and once found the first pane is kept.
    	if(builderPane == null){
    		builderPane = (OWBuilderPane)SwingUtilities.getAncestorOfClass(OWBuilderPane.class, this);
    	}
    	return builderPane;
    }
    
    /**
	 * Returns a string to initialize this component in a generated Java class. 
	 * @param indentLevel Indent level
	 * @return Declaration string
	 */
	@Override
	public String getDeclarationString(int indentLevel){
		// Every subclass used for code generation must override this; the base always throws.
		throw new RuntimeException(getClass().getName() + " has not overridden getDeclaractionString() correctly...");
	}

}
