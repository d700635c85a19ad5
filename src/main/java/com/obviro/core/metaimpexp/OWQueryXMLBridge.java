/*
 * Adapts the shared class-bridge persistence to domain queries: it supplies an OWDomainQuery as
 * the object to fill, and writes and reads back its domain parent class under the
 * DOMAIN_CLASS_FULL_NAME key.
 */
package com.obviro.core.metaimpexp;

import com.obviro.common.collections.NDictionary;
import com.obviro.core.metamodel.base.OWDomainQuery;
import com.obviro.core.metamodel.base.OWPrimClassDesc;

public class OWQueryXMLBridge extends OWPrimClassXMLBridge {

    public static final String TYPE_IS_BRIDGE_FOR = new String("OWDomainQuery");

	protected OWPrimClassDesc getNewClass() {
		return new OWDomainQuery();
	}

	protected void restoreFromFileRecord(OWPrimClassDesc oObjectToRestore, NDictionary oRecordDict) {
		// The key is optional; when it is absent, this method leaves the parent class untouched.
		if (oRecordDict.containsKey(DOMAIN_CLASS_FULL_NAME)) {
			String strName = (String) oRecordDict.get(DOMAIN_CLASS_FULL_NAME);
			
			((OWDomainQuery) objectRestored).setDomainParentClass(strName);
		}	
	}

	protected void createFileRecord(NDictionary oRecordHash, OWPrimClassDesc oOriginalClass) {
		
		oRecordHash.put(
			DOMAIN_CLASS_FULL_NAME, 
			new String( ((OWDomainQuery) oOriginalClass).getDomainParentClass() ));
	}
	
}
