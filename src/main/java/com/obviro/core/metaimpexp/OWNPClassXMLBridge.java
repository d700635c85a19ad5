/*
 * Bridge for OWNPClass that reuses OWPrimClassXMLBridge, supplying a new OWNPClass when restoring.
 */
package com.obviro.core.metaimpexp;

import com.obviro.common.collections.NDictionary;
import com.obviro.core.metamodel.base.OWNPClass;
import com.obviro.core.metamodel.base.OWPrimClassDesc;

/**
 * Import/Export bridge class for OWNPClass objects.
 */

public class OWNPClassXMLBridge extends OWPrimClassXMLBridge {

	public static final String TYPE_IS_BRIDGE_FOR = new String("OWNPClass");

	protected OWPrimClassDesc getNewClass() {
		return (OWPrimClassDesc) (new OWNPClass());
	}

	/**
	 * Writes no extra entries, and the restore hook below reads none, so records carry only what
	 * the base class handles.
	 */
	protected void createFileRecord( NDictionary out, OWPrimClassDesc fillInfoHere ) {
		return;
	}

	protected void restoreFromFileRecord(OWPrimClassDesc mapToGetInfoFrom, NDictionary addToClass) {
		return;
	}
}
