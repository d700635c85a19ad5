/*
 * Links an annotatable start component, a logicon or a connection, to an end annotation. It offers
 * a shallow clone and a debugging string built from the positions held in both ends' properties.
 */
package com.obviro.core.logicworkspace;

import java.io.Serializable;

public class OWAnnotationLink implements IOWAnnotationLink, Cloneable, Serializable
{
	private IOWAnnotateable startComponent = null;
	private IOWAnnotation endAnnotation = null;

	public OWAnnotationLink()
	{
	}

	public OWAnnotationLink(IOWAnnotateable start, IOWAnnotation end)
	{
		startComponent = start;
		endAnnotation = end;
	}

	public Object clone()
	{
		OWAnnotationLink cloneObj = null;

		try
		{
			// Object.clone copies fields only, so the clone shares the same start component and
			// end annotation; any exception is printed and null is returned.
			cloneObj = (OWAnnotationLink)super.clone();
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}

		return cloneObj;
	}

	public IOWAnnotation getEndAnnotation()
	{
		return endAnnotation;
	}

	public void setEndAnnotation(IOWAnnotation end)
	{
		endAnnotation = end;
	}

	public IOWAnnotateable getStartComponent()
	{
		return startComponent;
	}

	public void setStartComponent(IOWAnnotateable comp)
	{
		startComponent = comp;
	}

	/** This method should only used by for debugging. */
	public String toString()
	{
		StringBuffer sb = new StringBuffer();

		sb.append("{\n");
		sb.append("Annotation Link : \n");
		sb.append("Start Point : ");
		// A position is printed only for a logicon or connection start; any other start type
		// leaves nothing after "Start Point : ".
		if (startComponent instanceof IOWLogicon)
		{
			sb.append(((IOWLogicon)startComponent).getProperty().getPositionX());
			sb.append(", ");
			sb.append(((IOWLogicon)startComponent).getProperty().getPositionY());
		}
		else if (startComponent instanceof IOWConnection)
		{
			sb.append(((IOWConnection)startComponent).getProperty().getPositionX());
			sb.append(", ");
			sb.append(((IOWConnection)startComponent).getProperty().getPositionY());
		} //TODO : If these 2 are not OW objects?
		sb.append("\n End Point : ");
		// endAnnotation must be set here, otherwise this call throws NullPointerException.
		sb.append(this.endAnnotation.getProperty().getPositionX());
		sb.append(", ");
		sb.append(this.endAnnotation.getProperty().getPositionY());

		return sb.toString();
	}

}
