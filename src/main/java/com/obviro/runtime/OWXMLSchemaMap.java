/*
 * Holds four mutable registries that the constructor creates empty; the getters return the same
 * instances, so callers fill and read shared state through them.
 */
package com.obviro.runtime;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

public class OWXMLSchemaMap {

	HashMap POLYMORPHIC_TAGS = null;
	HashMap CLASSvsSCHEMATYPES = null;
	HashMap TAGNAMEvsEVENTCLASS = null;
	Vector ListOfALLTags = null;

	public OWXMLSchemaMap() {
		POLYMORPHIC_TAGS = new HashMap();
		CLASSvsSCHEMATYPES = new HashMap();
		TAGNAMEvsEVENTCLASS = new HashMap();
		ListOfALLTags = new Vector();
	}

	public Map getClassMap() {
		return CLASSvsSCHEMATYPES;
	}

	public Map getTagMap() {
		return POLYMORPHIC_TAGS;
	}

	public List getTags() {
		return ListOfALLTags;
	}

	public Map getEventMap() {
		return TAGNAMEvsEVENTCLASS;
	}
}
