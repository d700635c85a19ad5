package com.obviro.runtime;

import java.util.List;

/**
 * The IOWXMLizable interface describes an API for classes to convert to and
 * 	from XML.
 */
public interface IOWXMLizable
{
	/**
	 * Returns an XML String representation of this object.
	 * @param level Nesting level.
	 * @param addDataTypes Specifies whether or not to include the data type.
	 * @param refCounter the cross reference counter.
	 */
	public String toXML(int level, boolean addDataTypes, List refCounter);
	/**
	 * Determines whether or not the content of this object is equal to the
	 * other object.
	 * @param other the other object.
	 * @return true if the content of this object is equal to the other object
	 * 	and false otherwise.
	 */
	public boolean contentEquals(Object other);
}
