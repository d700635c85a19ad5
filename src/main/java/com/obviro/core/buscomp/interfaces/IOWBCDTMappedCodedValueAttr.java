package com.obviro.core.buscomp.interfaces;

import java.util.Map;

/**
 * This interface defines the methods needed to access an attribute that
 * is coded and uses a value map to correctly return display values.
 */
public interface IOWBCDTMappedCodedValueAttr extends IOWBCDTAttribute {
	
	/**
	 * This method returns just the code value of the attribute.
	 */
	Object getCodeValue();
	
	/**
	 * This method set the code value so the the attribute.
	 * @param codeValue The code value.
	 * @return The reference to this attribute.
	 */
	IOWBCDTMappedCodedValueAttr setCodeValue(Object codeValue);
	
	/**
	 * This defines the valid value map for this attribute.
	 * @param valueMap A map of code and display values.
	 * @return The reference to this attribute.
	 */
	IOWBCDTMappedCodedValueAttr validValueMap(Map valueMap);
}
