package com.obviro.core.logicworkspace;

import java.io.Serializable;

/**
 * OWProperty
 * This class contains the properties of each logicon and connection
 */

public class OWProperty implements IOWProperty, Serializable, Cloneable
{
	private String name          = null;
	private String commentText   = null;
	/**
	 * Stays null until setLabel is called; the constructor leaves it unset.
	 */
	private String labelText     = null;
	
	private int    positionX     = 0;
	private int    positionY     = 0;
	
	/**
	 * Start nodes set this to false in their constructor.
	 */
	private boolean isDeleteable = true;
	private boolean isLabelVisible   = true;

	/**
	 * Constructor
	 */
	public OWProperty()
	{
		name          = new String();
		commentText   = new String("no description.");
		positionX     = 0;
		positionY     = 0;
	}
	
	/**
	 * Returns a new OWProperty object with a clone of this OWProperty's field
	 * values. Shallow copies of all objects used inside this class are made.
	 * 
	 * @return a new OWProperty object with a clone of the object's field
	 *         values.
	 */
	public Object clone()
	{
		// All fields are Strings or primitives, and Strings are immutable, so the copy shares no
		// mutable state. On failure the trace is printed and null is returned.
		OWProperty clonedObject = null;
		try
		{
			// OWProperty does not have any objects being that of other classes.
			// therefore, Object.clone works fine.
			clonedObject = (OWProperty)super.clone();
		}
		catch(Exception e)
		{
			e.printStackTrace();
		}
		
		return clonedObject;
	}
	
	/**
	 * Get the comment about the Node
	 * @return String
	 */
	public String getComment()
	{
		return commentText;
	}
	
	/**
	 * Gets a string that labels the logicon.
	 * @return a string that describes the logicon.
	 */
	public String getLabel()
	{
		return labelText;
	}
	
	/**
	 * Get Name of the Node
	 * @return String
	 */
	public String getName()
	{
		return name;
	}
	
	/**
	 * Get Position X of the Node relative to the parent
	 * @return int
	 */
	public int getPositionX()
	{
		return positionX;
	}

	/**
	 * Get Position Y of the Node relative to the parent
	 * @return int
	 */
	public int getPositionY()
	{
		return positionY;
	}

	/**
	 * Get whether this logicon can be deleted or not
	 * @return boolean
	 */
	public boolean isDeleteable()
	{
		return isDeleteable;
	}

	/**
	 * Get whether the label is visible.
	 * @return boolean
	 */
	public boolean isLabelVisible()
	{
		return isLabelVisible;
	}

	/**
	 * Set the comment about the Node
	 * @param comment (String) comment
	 */
	public void setComment(String comment)
	{
		commentText = comment;
	}

	/**
	 * Set whether this logicon can be deleted or not
	 * @param isDeleteable boolean
	 */
	public void setIsDeleteable(boolean isDeleteable)
	{
		this.isDeleteable = isDeleteable;
	}
	
	/**
	 * Sets whether the label is visible.
	 * @param isVisible
	 *          a boolean whose value is <code>true</code> if the label is
	 *          visible; <code>false</code> if invisible.
	 */
	public void setIsLabelVisible(boolean isVisible)
	{
		isLabelVisible = isVisible;
	}
	  
	/**
	 * Sets the label with a new string.
	 * @param label
	 *          a string that describes the logicon in some detail.
	 */
	public void setLabel(String label)
	{
		labelText = label;
	}

	/**
	 * Set Name of the Node
	 * @param name (String) String
	 */
	public void setName(String name)
	{
		this.name = name;
	}
		
	/**
	 * Set Position X and Y of the Node relative to the parent
	 */
	public void updatePositionXY(int x, int y)
	{
		// Values are stored as given, with no range check.
		positionX = x;
		positionY= y;
	}

	/**
	 * Method for debugging purpose
	 * @return String
	 */	
	public String toString()
	{
		// Label and label visibility are left out of this text.
		return new String("LogiconProperty : Logicon Name : "
											 + name + "\n"
											 + "Comment : [ " + commentText + " ] \n"
											 + "x pos: " + positionX
											 + ", y pos: " + positionY
											 + "\n"
											 + "Deleteable: "+isDeleteable);
	}
}
