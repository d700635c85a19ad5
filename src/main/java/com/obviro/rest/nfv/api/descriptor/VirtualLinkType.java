/*
 * Enumerates virtual link kinds, each carrying its own constant name as its string value for
 * lookup.
 */
package com.obviro.rest.nfv.api.descriptor;

import com.obviro.common.pattern.IValueEnum;

public enum VirtualLinkType implements IValueEnum<String> {

	ELINE("ELINE"),
	ELAN("ELAN"),
	ETREE("ETREE"),
	OTHER("OTHER");
	
	final String value;
	VirtualLinkType(String value) { this.value = value; }
	
	@Override
	public String value() { return value; }
	
	public static VirtualLinkType resolve(String value) {
		// Null maps to OTHER without calling Resolver.
		if(value == null) return OTHER; 
		return Resolver.resolve(VirtualLinkType.class, value);
	}
}
