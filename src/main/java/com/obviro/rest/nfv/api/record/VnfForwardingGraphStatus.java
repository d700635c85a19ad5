/*
 * Maps the six states of a VNF forwarding graph to codes 0 to 5. Unlike the other status enums it
 * has no table of valid lifecycle operations.
 */
package com.obviro.rest.nfv.api.record;

import com.obviro.common.pattern.IValueEnum;

public enum VnfForwardingGraphStatus implements IValueEnum<Integer> {
	FAILED(0),
	NORMAL(1),
	DEGRADED(2),
	OFFLINE(3),
	NEW(4),
	DATA_REQUIRED(5)
	;
		
	int value = 0;
	private VnfForwardingGraphStatus(int i) { value = i; }
		
	@Override
	public Integer value() { return value; }
	public static VnfForwardingGraphStatus valueOf(int i){ return IValueEnum.Resolver.resolve(VnfForwardingGraphStatus.class, i); }
	
	
	/**
	 * Null or negative codes return FAILED without calling the resolver.
	 */
	public static VnfForwardingGraphStatus resolve(Integer code) {
	     if (code == null || code < 0 || code > 8) return FAILED;
	     return IValueEnum.Resolver.resolve(VnfForwardingGraphStatus.class, code);
		}
}
