/*
 * Validation error for one named attribute, adding its display name and a Set of error entries.
 */
package com.obviro.core.buscomp.interfaces;

import java.util.Set;

public interface IOWBCDTAttributeValidationError extends IOWBCDTValidationError {

    /**
     * @return String
     */
    String getAttributeName();
		
    /**
     * @return String
     */
    String getDisplayName();

    /**
     * @return Set 
     */
	Set getValidationErrors();
}
