/*
 * Describes one XML type: its schema, its own name and its parent type. It also exposes maps of
 * element and property definitions.
 */
package com.obviro.core.ws;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public interface IOWXMLTypeDef {
	public String getSchemaID ();
	public String getXMLType ();
	public String getXMLParentType ();
	public String getXMLParentSchema ();
	public String getXMLParentPrefix ();
	/**
	 * The parent is resolved by looking it up in the supplied schema and service maps, and the
	 * lookup may throw.
	 */
	public IOWXMLTypeDef getParent (HashMap<String, XMLSchemaDef> schemaDefs, HashMap<String, RPCServiceDef> classDefs) throws Exception;
	public Map getElementDefs ();
	public Map getPropertyDefs ();
	public boolean isDerived ();
	public Collection getDocs ();
}
