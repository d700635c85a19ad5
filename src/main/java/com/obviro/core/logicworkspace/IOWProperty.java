package com.obviro.core.logicworkspace;

public interface IOWProperty
{
	/**
	 * Used as meta data.
	 */
	String getComment();

	String getLabel();

	String getName();

	/**
	 * X and Y change together through updatePositionXY; there are no separate setters.
	 */
	int getPositionX();

	int getPositionY();

	/**
	 * OWEndNode sets this to false in its constructor.
	 */
	boolean isDeleteable();

	boolean isLabelVisible();

	void setComment(String comment);

	void setIsDeleteable(boolean isDeleteable);

	void setIsLabelVisible(boolean isLabelVisible);

	void setLabel(String label);

	/* Set name of the associated component. */
	void setName(String name);

	void updatePositionXY(int x, int y);
}
