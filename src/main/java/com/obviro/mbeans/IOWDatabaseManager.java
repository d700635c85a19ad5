/*
 * Declares one operation that checks the free space in the database.
 */
package com.obviro.mbeans;

public interface IOWDatabaseManager {
	public void checkDBFreeSpace();
}
