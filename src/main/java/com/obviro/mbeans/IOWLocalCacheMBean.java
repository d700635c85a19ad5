/*
 * Declares management operations over named maps identified by a mapID string: reading, writing
 * and removing entries under serializable keys, listing keys and sizes, rendering contents as
 * text, clearing a map, pruning, and reacting to a class loader change. The put overloads add
 * either an expiry time or a flag against propagation.
 */
package com.obviro.mbeans;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

public interface IOWLocalCacheMBean {
	public String getMapMemory() throws Exception;
	public Map toStringMap(String mapID);
	public long getExpirationTime();
	public int getSize(String mapID);
	public void clear(String name);
	public String toStringEntry(String mapID, Serializable key) throws Exception;
	public Object get(String mapID, Serializable key);
	public Set keySet(String mapID);
	public Object put(String mapID, Serializable key, Object val, long expTime);
	public Object put(String mapID, Serializable key, Object val, boolean doNotPropagate);
	public Object put(String mapID, Serializable key, Object val);
	public Object remove(String mapID, Serializable key);
	public void pruneCache();
	public void classLoaderChange();
}
