/*
 * Maps the nine lifecycle states of a network service to integer codes 0 to 8 and back, and gives
 * the lifecycle operations each state permits. resolve screens out null and out-of-range codes
 * before it delegates to IValueEnum.Resolver, while valueOf(int) delegates directly.
 * getValidOperations builds a new EnumSet on each call, so a caller may change the result without
 * affecting later calls.
 */
package com.obviro.rest.nfv.api.record;

import com.obviro.common.pattern.IValueEnum;
import com.obviro.rest.nfv.api.lifecycle.LifecycleEventType;

import java.util.EnumSet;

public enum NetworkServiceStatus implements IValueEnum<Integer> {
	FAILED(0),
	NORMAL(1),
	DEGRADED(2),
	OFFLINE(3),
	NEW(4),
	DATA_REQUIRED(5),
	INSTANTIATING(6),
	TERMINATING(7),
	TERMINATED(8);
	
	/**
	 * Numeric code returned by value(); each constant takes it from its constructor argument, so
	 * DEGRADED holds 2.
	 */
	int value = 0;
	private NetworkServiceStatus(int i) { value = i; }
		
	@Override
	public Integer value() { return value; }
	
	/**
	 * Overloads the built-in valueOf(String) and passes any int to the resolver without the range
	 * check that resolve applies.
	 */
	public static NetworkServiceStatus valueOf(int i){ return IValueEnum.Resolver.resolve(NetworkServiceStatus.class, i); }
	
	/**
	 * A null status throws NullPointerException at the switch. DATA_REQUIRED, TERMINATING and
	 * TERMINATED reach the default branch and get an empty set, so those states allow no
	 * operation.
	 */
	public static EnumSet<LifecycleEventType> getValidOperations(NetworkServiceStatus status){
		switch(status) {
			case FAILED:
				return EnumSet.of(LifecycleEventType.HEAL, LifecycleEventType.DIAGNOSTICS, LifecycleEventType.TERMINATE);
			case NORMAL: 
				return EnumSet.of(
						LifecycleEventType.SCALE_IN,
						LifecycleEventType.SCALE_OUT,
						LifecycleEventType.DIAGNOSTICS,
						LifecycleEventType.HEAL,
						LifecycleEventType.UPDATE,
						LifecycleEventType.UPGRADE,
						LifecycleEventType.DISASTER_RECOVERY,
						LifecycleEventType.TERMINATE,
						LifecycleEventType.SHUTDOWN,
						LifecycleEventType.CONFIGURE,
						LifecycleEventType.STOP,			
						LifecycleEventType.SUSPEND,
						LifecycleEventType.MIGRATE);
			case DEGRADED: 
				return EnumSet.of(
						LifecycleEventType.SCALE_IN,
						LifecycleEventType.SCALE_OUT,
						LifecycleEventType.DIAGNOSTICS,
						LifecycleEventType.HEAL,
						LifecycleEventType.UPDATE,
						LifecycleEventType.UPGRADE,
						LifecycleEventType.DISASTER_RECOVERY,
						LifecycleEventType.TERMINATE,
						LifecycleEventType.STOP,
						LifecycleEventType.SUSPEND,
						LifecycleEventType.MIGRATE);
			case OFFLINE: 
				return EnumSet.of(
						LifecycleEventType.SCALE_IN,
						LifecycleEventType.SCALE_OUT,
						LifecycleEventType.INSTANTIATE);
			case NEW: 
				return EnumSet.of(LifecycleEventType.INSTANTIATE);
			case INSTANTIATING: 
				return EnumSet.of(LifecycleEventType.TERMINATE);
			default:
				return EnumSet.noneOf(LifecycleEventType.class);
		}
	}
	
	// Unknown or missing codes resolve to FAILED.
	public static NetworkServiceStatus resolve(Integer code) {
	     if (code == null || code < 0 || code > 8) return FAILED;
	     return IValueEnum.Resolver.resolve(NetworkServiceStatus.class, code);
		}
}
