/*
 * Defines a workspace node that holds named connectors, a property, a type and an arbitrary
 * associated object. It offers copy() separately from the clone() it gets through Cloneable.
 */
package com.obviro.core.logicworkspace;

import java.util.List;

/**
 * Logicon Interface.
 *
 *
 */
public interface IOWLogicon extends IOWAnnotateable, Cloneable
{
	void addConnector(IOWConnector connector);

	Object copy();

	Object getAssociatedObject();

	IOWConnector getConnector(String name);

	List getConnectors();

	String getName();

	IOWProperty getProperty();

	String getType();

	void removeConnector(String name);

	void setAssociatedObject(Object obj);

	void setProperty(IOWProperty property);

	void setType(String type);
}
