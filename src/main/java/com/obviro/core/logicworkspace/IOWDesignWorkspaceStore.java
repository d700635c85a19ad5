package com.obviro.core.logicworkspace;

import java.util.List;

/**
 * Holds the logicons, connections and other components of one design, plus the logicon marked as
 * start node.
 */
public interface IOWDesignWorkspaceStore
{
	void addConnection(IOWConnection connection);

	void addLogicon(IOWLogicon logicon);

	/** adds a Viper workspace design object
	 *  other than logicons and connections.
	 */
	void addOtherComponent(Object obj);

	/**
	 * The implementation returns its own lists, so changes made through them change the store.
	 */
	List getConnections();

	List getLogicons();

	List getOtherComponents();

	IOWLogicon getStartNodeLogicon();

	void removeConnection(IOWConnection connection);

	void removeLogicon(IOWLogicon logicon);

	/** removes a Viper workspace design object
	 *  other than logicons and connections.
	 */
	void removeOtherComponent(Object obj);

	void setConnections(List list);

	void setLogicons(List list);

	void setOtherComponents(List list);

	void setStartNodeLogicon(IOWLogicon logicon);
}
