/*
 * Defines the exception raised by the metadata import code. Every constructor forwards to the base
 * exception with the fixed category OWMETAIMPEXP_EXCEPTION_CATEGORY from IOWImpExpDefs, so callers
 * supply only a source object or message, a category code, a bit mask, optional message parameters
 * and an optional wrapped cause.
 */
package com.obviro.core.metaimpexp;

import com.obviro.common.exception.OWException;

import java.io.Serializable;

public class OWImportException extends OWException implements Serializable, IOWImpExpDefs {
    public OWImportException(Object obj, int catgoryCode, int bitMask) {
        super(obj, OWMETAIMPEXP_EXCEPTION_CATEGORY, catgoryCode, bitMask);
    }
    
	public OWImportException(Object obj, int catgoryCode, int bitMask, String[] params) {
		super(obj, OWMETAIMPEXP_EXCEPTION_CATEGORY, catgoryCode, bitMask, params);
	}

	public OWImportException(Exception ex, Object obj, int catgoryCode, int bitMask, String[] params) {
		super(ex, obj, OWMETAIMPEXP_EXCEPTION_CATEGORY, catgoryCode, bitMask, params);
	}

	public OWImportException(Exception ex, Object obj, int catgoryCode, int bitMask) {
		super(ex, obj, OWMETAIMPEXP_EXCEPTION_CATEGORY, catgoryCode, bitMask);
	}

    /**
     * Takes a message string as the source instead of an object; it is the only form here that
     * carries neither parameters nor a cause.
     */
    public OWImportException(String string, int catgoryCode, int bitMask) {
        super(string, OWMETAIMPEXP_EXCEPTION_CATEGORY, catgoryCode, bitMask);
    }
}
