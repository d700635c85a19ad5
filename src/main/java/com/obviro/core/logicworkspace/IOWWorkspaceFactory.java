/*
 * Builds connections between two connectors, and logicons, from a type string, optionally
 * attaching an object, and reports failure with OWFactoryException. It keeps settable lists of
 * connection and logicon types and accepts a name tracker through a setter.
 */
package com.obviro.core.logicworkspace;

import java.util.List;

/**
 * Workspace Factory Interface.
 *
 */
public interface IOWWorkspaceFactory
{
	IOWConnection createConnection(String type, IOWConnector startConnector, IOWConnector endConnector)
			throws OWFactoryException;

	IOWConnection createConnectionWithObject(String type, IOWConnector startConnector, IOWConnector endConnector,
			Object obj) throws OWFactoryException;

	IOWLogicon createLogicon(String type) throws OWFactoryException;

	IOWLogicon createLogiconWithObject(String type, Object obj) throws OWFactoryException;

	List getConnectionTypes();

	List getLogiconTypes();

	void setConnectionTypes(List types);

	void setLogiconTypes(List types);

	void setNameTracker(OWNameTracker tracker);
}
