/*
 * Declares get and set access to an object's XML ID string.
 */
package com.obviro.runtime;

public interface IOWXMLID
{
	public String getXMLID();
	public void setXMLID(String xmlid);
}
