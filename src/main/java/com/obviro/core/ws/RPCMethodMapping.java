/*
 * Holds a method name, a schema ID and a collection of docs as a plain value object behind
 * IOWRPCMapping. The no-argument constructor leaves all three null, and getDocs returns the stored
 * collection itself.
 */
package com.obviro.core.ws;

import java.util.Collection;

public class RPCMethodMapping implements IOWRPCMapping
{
	protected String methodName = null;
	protected String schemaID = null;
	protected Collection docs = null;
	
	public RPCMethodMapping() {}
	
	public RPCMethodMapping(String methodName, String schemaID, Collection docs)
	{
		this.methodName = methodName;
		this.schemaID = schemaID;
		this.docs = docs;	
	}
	
	public String getSchemaID() {
		return schemaID;
	}
	
	public String getMethodName() {
		return methodName;
	}
	
	public Collection getDocs() {
		return docs;
	}
}
