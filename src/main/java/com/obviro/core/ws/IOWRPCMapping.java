/*
 * Read-only view of one RPC method: its name, a schema ID, and an untyped collection of docs.
 */
package com.obviro.core.ws;

import java.util.Collection;

public interface IOWRPCMapping {
	String getMethodName();

	String getSchemaID();

	Collection getDocs();
}
