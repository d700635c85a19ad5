/*
 * Holds a form's stretch type and minimum height and width as plain ints; setters store any value
 * without checks, and until set the getters return 0, -1 and -1.
 */
package com.obviro.runtime;

public class OWFormBounds implements IOWFormBounds
{
	// ATTRIBUTES
	int stretchType = 0;
	int minHeight = -1;
	int minWidth = -1;
	
	// ~~~~~~~~~~~
	// METHODS
	// ~~~~~~~~~~~
	public void setStretchType(int value)
	{
		stretchType = value;
	}
	
	public int getStretchType()
	{
		return stretchType;
	}
	
	public void setMinHeight(int value)
	{
		minHeight = value;
	}
	
	public int getMinHeight()
	{
		return minHeight;
	}
	
	public void setMinWidth(int value)
	{
		minWidth = value;
	}
	
	public int getMinWidth()
	{
		return minWidth;
	}
}
