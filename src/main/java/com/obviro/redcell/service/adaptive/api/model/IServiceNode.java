package com.obviro.redcell.service.adaptive.api.model;

/**
 * Interface to describe a node in a Service Tree
 * 
 *
 */
public interface IServiceNode
{
	/**
	 * Getter method for the OID for this service node
	 * @return the OID of the node
	 */
	public String getOID();
	
	/**
	 * Getter method for the name for this service node
	 * @return the name of the node
	 */
	public String getName();
	
	/**
	 * Returns true if this service node has any member children
	 * @return boolean
	 */
	public boolean hasChildren();
}
