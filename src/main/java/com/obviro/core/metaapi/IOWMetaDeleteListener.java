/*
 * Receives progress from deletes: object counts, each deleted object or package, status text,
 * exceptions and packages that cannot be deleted.
 */
package com.obviro.core.metaapi;

//	Interface function callbacks from the delete API  
public interface IOWMetaDeleteListener {
 
	public void deletingObjects(int count);
	public void deletedObject(String name);
	public void deletedPackage(String name);
	public void exceptionEncountered(Exception e);
	public void deleteStatus(String status);
	public void undeleteablePackage(String name);
	
}
