/*
 * Holds an absolute position and size for one component in the XY layout, as four int fields that
 * OWXYLayout reads directly when computing bounds. The values can be turned into Java source that
 * rebuilds them through setters, exported to and reloaded from an OWFormXYConstraintsProperty,
 * compared field by field, and copied.
 */
package com.obviro.common.layout;

import com.obviro.core.metamodel.base.IOWFormConstraintsProperty;
import com.obviro.core.metamodel.base.OWFormXYConstraintsProperty;

import java.io.Serializable;

public class OWXYConstraints extends OWConstraints implements Cloneable, Serializable {

/**
 * Package-visible so OWXYLayout.getComponentBounds can read them; a width or height of zero or
 * less makes the layout use the component's preferred or minimum size instead.
 */
int x;
int y;
int width;
int height;

public OWXYConstraints() {
	this(0, 0, 0, 0);
}

public OWXYConstraints(int x, int y, int width, int height) {
	this.x = x;
	this.y = y;
	this.width = width;
	this.height = height;
}

/**
 * Each emitted statement starts with a newline and four spaces; for pVarName "c" and x=5 the
 * second statement is "c.setX(5);".
 */
public StringBuffer getJavaSource(String pVarName) {
	StringBuffer vSbOut = new StringBuffer(512);
	
	vSbOut.append("\n    OWXYConstraints " + pVarName + " = new OWXYConstraints();");
	vSbOut.append("\n    " + pVarName + ".setX(" + String.valueOf(x) + ");");
	vSbOut.append("\n    " + pVarName + ".setY(" + String.valueOf(y) + ");");
	vSbOut.append("\n    " + pVarName + ".setHeight(" + String.valueOf(height) + ");");
	vSbOut.append("\n    " + pVarName + ".setWidth(" + String.valueOf(width) + ");");
	return vSbOut;
}

public String getConstraintsDialogClassName() {
	return new String("");
}

public IOWFormConstraintsProperty getPropertyObject() {
	return new OWFormXYConstraintsProperty(x,y,height,width);
}

/**
 * pHandler must be an OWFormXYConstraintsProperty, or the cast throws ClassCastException.
 */
public void update(IOWFormConstraintsProperty pHandler) {
	OWFormXYConstraintsProperty scp = (OWFormXYConstraintsProperty)pHandler;
	x = scp.x;
	y = scp.y;
	height = scp.height;
	width = scp.width;
}

public int getX() {
	return x;
}

public void setX(int x) {
	this.x = x;
}

public int getY() {
	return y;
}

public void setY(int y) {
	this.y = y;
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

public boolean equals(Object obj) {
	if((obj != null) && (obj instanceof OWXYConstraints))
		{
		OWXYConstraints constraint = (OWXYConstraints)obj;

		return (constraint.x == x)
			&& (constraint.y == y)
			&& (constraint.width == width)
			&& (constraint.height == height);
		}
	return false;
}

public Object clone() {
	return new OWXYConstraints(x, y, width, height);
}

public String toString() {
	return "OWXYConstraints[" + x + "," + y + "," + width + "," + height + "]";
}

public String	getDescription()
	{
	return "<none>";
	}

	
}
