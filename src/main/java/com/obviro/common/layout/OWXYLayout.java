package com.obviro.common.layout;

import com.obviro.apps.sce.guibuilder.components.OWComponent;
import com.obviro.core.metamodel.base.IOWFormLayoutProperty;
import com.obviro.core.metamodel.base.OWFormXYLayoutProperty;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Insets;
import java.awt.Rectangle;
import java.io.Serializable;
import java.util.Enumeration;

import javax.swing.JSlider;
import javax.swing.event.ChangeEvent;

public class OWXYLayout extends OWLayoutManager implements Serializable {
	private int width;
	private int height;
	private int nameIndex = 1;
	static final OWXYConstraints defaultConstraints = new OWXYConstraints();
	public static final String CONSTRAINTS_CLASSNAME = "com.obviro.common.layout.OWXYConstraints";

public OWXYLayout () {
	width = 0;
	height = 0;
}

public OWXYLayout(int width, int height)
{
	this.width = width;
	this.height = height;
}

public Class getDataModelClass() {
	return OWXYLayoutDataModel.class;
}

public void cleanUp() {
}

public void stateChanged(ChangeEvent p1) {
}

public void setAllConstraints(Enumeration compList) {
}

public void setDataModel(OWLayoutDataModel newDataModel) {
}

public void addTarget(Component p1, int p2, int p3) {
}

public void highlightTargets(Graphics g) {
}

public void initLayout(IOWFormLayoutProperty pHandler) {
	OWFormXYLayoutProperty xyhandler = (OWFormXYLayoutProperty)pHandler;

	width = xyhandler.width;
	height = xyhandler.height;
}

public void setDefaults() {
}

/** Sets the bounds of a dragged component.
 * @param c			component to move
 * @param dx		new x position of the component
 * @param dy		new y position of the component
 * @param height	new height of the component
 * @param width		new width of the component
*/
public void moveComponent(Component c, double xOffset,
	double yOffset, double dx, double dy, double height, double width) throws Exception
{
	// xOffset and yOffset are not used; dx and dy are the absolute position, and each double is
	// truncated toward zero, e.g. 10.9 becomes 10.
	c.setBounds((int) dx, (int)dy, (int)width, (int)height);
}

/**
 * pos is applied as the width and mode as the height, both truncated to int.
 */
public void resizeComponent(Component c, double dx,
	double dy, double mode, double pos) {
	// set the component to the new position
	c.setBounds((int) dx, (int)dy, (int)pos, (int)mode);
}

public void setConstraints(Component child, OWConstraints p2) {
	OWXYLayoutDataModel xyDataModel = (OWXYLayoutDataModel) getDataModel();
	
	// Constraints are keyed by component name, so a component with a null name cannot be stored;
	// addLayoutComponent assigns names to avoid this.
	xyDataModel.addConstraints(child.getName(), (OWXYConstraints)p2);
	child.invalidate();
}

public StringBuffer getJavaSource(String pVarName) {
	StringBuffer vSourceOut = new StringBuffer(512);
	
	vSourceOut.append("\n    OWXYLayout " + pVarName + " = new OWXYLayout();");
	vSourceOut.append("\n    " + pVarName + ".setHeight(" + String.valueOf(getHeight()) + ");");
	vSourceOut.append("\n    " + pVarName + ".setWidth(" + String.valueOf(getWidth()) + ");");
	return vSourceOut;
}

public IOWFormLayoutProperty getPropertyObject() {
	OWFormXYLayoutProperty handler = new OWFormXYLayoutProperty();

	handler.height = height;
	handler.width = width;
	return handler;
}

/** The (x,y) layout has no designer, so null is returned.
*/
public IOWLayoutDesigner getDesigner(Container currentContainer) {
	return null;
}

public String getDesignDialogClassName() {
	return new String("");
}

public String getConstraintsClassName() {
	return CONSTRAINTS_CLASSNAME;
}

public int getWidth() {
	return width;
}

public void setWidth(int width) {
	this.width = width;
}

public int getHeight() {
	return height;
}

public void setHeight(int height) {
	this.height = height;
}

public String toString() {
	return "OWXYLayout[width=" + width + ",height=" + height + "]";
}

public String	getDescription()
	{
	return "XY[w=" + width + ",h=" + height + "]";
	}

	
/**
 * Does nothing; constraints are registered through
 * addLayoutComponent(Component, Object).
 * @param name	name of the new component
 * @param comp	the new component
 */
public void addLayoutComponent(String name, Component comp) {
}

/**
 * This method removes the constraints of a given component
 * @param comp	the component to be removed
 */
public void removeLayoutComponent(Component comp) {
	OWXYLayoutDataModel xyDataModel = (OWXYLayoutDataModel) getDataModel();	
	xyDataModel.removeConstraints(comp.getName());
}

/**
 * Returns the preferred layout size for the given container e.g. if all
 * the components were updated with this layout this width/height would
 * become the size of the container
 * @param parent	the container that we are interested in
 * @return			the preferred layout size
 */
public Dimension preferredLayoutSize(Container parent) {
	return getLayoutSize(parent, true);
}

/**
 * Returns the minimum layout size for the given container e.g. if all
 * the components were updated with this layout this width/height would
 * become the size of the container
 * @param parent	the container that we are interested in
 * @return			the minimum layout size
 */
public Dimension minimumLayoutSize(Container parent) {
	return getLayoutSize(parent, false);
}

public Dimension maximumLayoutSize(Container target) {
	return new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE);
}

/**
 * Lays out the container.
 * The components keep their own bounds; only JSliders are briefly
 * resized and restored.
 */
public void layoutContainer(Container parent) {
    Insets insets = parent.getInsets();
    int componentCount = parent.getComponentCount();
	Component c;
    Rectangle bounds;

	// Keeps the last laid-out container in the inherited field.
	this.container = parent;    
    for (int i = 0; i < componentCount; i++) {
		c = parent.getComponent(i);
		// grow a JSlider by one pixel and shrink it back to force a refresh
		if (c instanceof JSlider)		
			{
			bounds = c.getBounds();
			bounds.height++;
			c.setBounds(bounds);
			bounds.height--;				// now restore it
			c.setBounds(bounds);
			}
    }
}

public void addLayoutComponent(Component comp, Object constraints) {
	OWXYLayoutDataModel xyDataModel = (OWXYLayoutDataModel) getDataModel();	
	
	// Unnamed components get a sequential name from this layout's own counter, starting at 1, so
	// their constraints can be looked up later.
	if (comp.getName() == null)
		{
		comp.setName(String.valueOf(nameIndex++));
		}
	// Constraints of any other type, including null, are ignored; the component keeps the name it
	// was given.
	if (constraints instanceof OWXYConstraints)
		xyDataModel.addConstraints(comp.getName(), (OWXYConstraints)constraints);
}

public float getLayoutAlignmentX(Container target) {
	return 0.5f;
}

public float getLayoutAlignmentY(Container target) {
	return 0.5f;
}

public void invalidateLayout(Container target) {
}

protected Rectangle getComponentBounds(Component comp, boolean getPreferredSize) {
	OWXYLayoutDataModel xyDataModel = (OWXYLayoutDataModel) getDataModel();
	OWXYConstraints constraints = (OWXYConstraints) xyDataModel.getConstraints(comp.getName());
	Rectangle bounds;
	
	// Without stored constraints the component's current bounds are used.
	if (constraints == null)
		bounds = new Rectangle(comp.getBounds());
	else
		bounds = new Rectangle(constraints.x, constraints.y, constraints.width, constraints.height);
	// A non-positive width or height falls back to the preferred or minimum size on that axis
	// only, e.g. (10,20,0,30) with a preferred 80x25 gives (10,20,80,30).
	if ((bounds.width <= 0) || (bounds.height <= 0))
		{
		Dimension size = (getPreferredSize) ? comp.getPreferredSize() : comp.getMinimumSize();
		
		if (bounds.width <= 0)
			bounds.width = size.width;
		if (bounds.height <= 0)
			bounds.height = size.height;
		}
	return bounds;
}

protected Dimension getLayoutSize(Container parent, boolean getPreferredSize)
	{
	Dimension size = new Dimension(0, 0);
	
	// The scan is skipped only when both fixed sizes are positive. The extent is the largest right
	// and bottom edge of the visible components, e.g. (10,10,50,20) and (100,5,30,40) give 130x45.
	if  ((width > 0) && (height > 0))
		{
		
		}
	else
		{
	    int componentCount = parent.getComponentCount(); 
	            
		for(int i = 0; i < componentCount; i++)
			{
			Component c = parent.getComponent(i);
			
			if (c.isVisible())
				{
				Rectangle bounds = getComponentBounds(c, getPreferredSize);
							
				size.width = Math.max(size.width, bounds.x + bounds.width);	
				size.height = Math.max(size.height, bounds.y + bounds.height);	
				}
			}
		}
	// A positive fixed size overrides the computed one per axis, so with only width set the height
	// still comes from the components.
	if  (width > 0)
		size.width = width;
	if  (height > 0)
		size.height = height;

	Insets insets = parent.getInsets();
           
	// Insets are added after any fixed size, e.g. 130x45 with 5-pixel insets all round gives
	// 140x55.
	size.width += insets.left + insets.right;
	size.height += insets.top + insets.bottom;

	return size;
	}

public void repositionComponent(Component comp, int dx, int dy, int dWidth, int dHeight) {
	// Only OWComponent instances are moved or resized; other components are left untouched.
	if (comp instanceof OWComponent) {
		OWComponent component = (OWComponent)comp;
		component.setX(component.getX() + dx);
		component.setY(component.getY() + dy);
		component.setHeight(component.getHeight() + dHeight);
		component.setWidth(component.getWidth() + dWidth);
	}
}


}
