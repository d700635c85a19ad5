package com.obviro.core.logicworkspace;

/**
 * A note attached to a component through an IOWAnnotationLink. The implementation reads its name
 * from the property.
 */
public interface IOWAnnotation
{
	String getName();

	IOWProperty getProperty();

	String getText();

	/** 
	 * Annotation might have variable types.
	 * Can be used by GUI component for graphical representation.
	 */
	String getType();

	boolean isExpanded();

	void setIsExpanded(boolean isExpanded);

	void setProperty(IOWProperty property);

	void setText(String text);

	void setType(String type);
}
