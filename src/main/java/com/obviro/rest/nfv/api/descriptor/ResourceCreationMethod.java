/*
 * Maps integer codes 0 to 4 to resource creation kinds, and hands lookup by code to Resolver.
 */
package com.obviro.rest.nfv.api.descriptor;

import com.obviro.common.pattern.IValueEnum;

public enum ResourceCreationMethod implements IValueEnum<Integer> {

	NONE(0),
	NFV_MODEL(1),
	VIM_MODEL(2),
	DISCOVERY(3),
	CREATE_RESOURCE_ONLY(4);
	
	int value = 0;
	ResourceCreationMethod(int val) { value = val;}
	
	@Override
	public Integer value() { return this.value; }
	
	public static ResourceCreationMethod valueOf(int value) { return Resolver.resolve(ResourceCreationMethod.class, value); }

	public static ResourceCreationMethod resolve(Integer value) {
		// Null or out-of-range input, such as -1 or 9, yields NONE without calling Resolver; codes
		// 5 to 8 pass this guard and go to Resolver.
		if(value == null || value < 0 || value > 8) return NONE;
		return Resolver.resolve(ResourceCreationMethod.class, value);
	}
	
}
