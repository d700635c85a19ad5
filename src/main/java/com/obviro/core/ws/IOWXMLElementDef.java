/*
 * Describes one XML element of a mapped type: its property, name, nillability, default and docs.
 */
package com.obviro.core.ws;

import java.util.Collection;

public interface IOWXMLElementDef {
	public String getPropertyName();
	public String getElementName();
	public boolean isNillable();
	public String  getDefault();
	public boolean isInternal();
	public Collection getDocs();
}
