package com.obviro.core.logicworkspace;

import java.awt.Point;
import java.util.List;

/**
 * Connector Interface.
 *
 */
public interface IOWConnector
{
	/** Add a changeable connector type. Only get used when isChangeable() == true. */
	void addChangeableType(String type);

	/** Registers a connection with this connector. An output type
	 * connector keeps it as its out-going connection; an input type
	 * (receiver) connector ignores it.
	 * This <code>addConnection</code> method should be only used
	 * internally by the creator of connection, i.e. the factory.
	 * Users of the API should never have to call this method.
	 */
	void addConnection(IOWConnection connection);

	List getChangeableTypes();

	/**
	 * Only output connectors hold an out-going connection. Input connectors ignore addConnection
	 * and removeConnection.
	 */
	IOWConnection getConnectionOut();

	String getConnectionOutType();

	String getName();

	/**
	 * Orientation is one of the OWConnector ORIENTATION_ constants, 0 to 4.
	 */
	int getOrientation();

	IOWLogicon getOwner();

	Point getRelativeLocation();

	String getType();

	boolean isChangeable();

	boolean isInputType();

	/** Remove a changeable connector type. Only get called when isChangeable() == true. */
	void removeChangeableType(String type);

	/**
	 * On an output connector this clears the out-going connection whichever connection is passed.
	 * Input connectors ignore it.
	 */
	void removeConnection(IOWConnection connection);

	void setChangeableTypes(List changeableTypes);

	void setConnectionOut(IOWConnection connection);

	void setConnectionOutType(String type);

	void setIsChangeable(boolean isChangeable);

	void setIsInputType(boolean isInputType);

	void setName(String name);

	void setOrientation(int orientation);

	void setOwner(IOWLogicon logicon);

	void setRelativeLocation(int x, int y);

	void setType(String type);
}
