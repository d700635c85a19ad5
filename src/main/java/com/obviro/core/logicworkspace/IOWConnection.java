/*
 * Defines a connection that runs from a start connector to an end connector. It carries a
 * property, a type string and an ordered list of bend points. It extends the annotatable marker so
 * that annotation links can start from it.
 */
package com.obviro.core.logicworkspace;

import java.awt.Point;
import java.util.List;

/**
 * Connection Interface.
 *
 */
public interface IOWConnection extends IOWAnnotateable
{
	void addConnectionPoint(Point point);

	List getConnectionPoints();

	IOWConnector getEndConnector();

	String getName();

	IOWProperty getProperty();

	IOWConnector getStartConnector();

	String getType();

	void removeConnectionPoint(Point point);

	void removeConnectionPoints();

	void setConnectionPoints(List pointList);

	void setEndConnector(IOWConnector connector);

	void setProperty(IOWProperty property);

	void setStartConnector(IOWConnector connector);

	void setType(String type);
}
