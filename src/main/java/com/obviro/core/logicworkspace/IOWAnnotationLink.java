/*
 * Pairs an annotatable start component with the annotation it points to.
 */
package com.obviro.core.logicworkspace;

public interface IOWAnnotationLink
{
	IOWAnnotation getEndAnnotation();

	void setEndAnnotation(IOWAnnotation end);

	IOWAnnotateable getStartComponent();

	void setStartComponent(IOWAnnotateable comp);
}
