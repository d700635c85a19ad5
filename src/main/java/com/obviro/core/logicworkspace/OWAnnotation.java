/*
 * Plain annotation holding a property, a type, a text and an expanded flag. Its name is read from
 * the property, so replacing the property through setProperty also changes what getName returns.
 */
package com.obviro.core.logicworkspace;

import java.io.Serializable;

public class OWAnnotation implements IOWAnnotation, Cloneable, Serializable
{
	private IOWProperty property = null;
	private String type = null;
	private String text = null;
	private boolean isExpanded = false;

	public OWAnnotation()
	{
		// A property is created up front so getName works before any setProperty call; setting a
		// null property would make getName throw.
		property = new OWProperty();
		// Type and text start as empty strings rather than null.
		type = new String("");
		text = new String("");
	}

	public String getName()
	{
		return property.getName();
	}

	public IOWProperty getProperty()
	{
		return property;
	}

	public String getText()
	{
		return text;
	}

	public String getType()
	{
		return type;
	}

	public boolean isExpanded()
	{
		return isExpanded;
	}

	public void setIsExpanded(boolean isExpanded)
	{
		this.isExpanded = isExpanded;
	}

	public void setProperty(IOWProperty property)
	{
		this.property = property;
	}

	public void setText(String text)
	{
		this.text = text;
	}

	public void setType(String type)
	{
		this.type = type;
	}

}
