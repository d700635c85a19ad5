/*
 * Maps the twelve states of a VNF to codes 0 to 11 and gives the lifecycle operations each state
 * allows. resolve turns null and out-of-range codes into FAILED before it delegates, while
 * valueOf(int) passes any int to the resolver as is.
 */
package com.obviro.rest.nfv.api.record;

import com.obviro.common.pattern.IValueEnum;
import com.obviro.rest.nfv.api.lifecycle.LifecycleEventType;

import java.util.EnumSet;

public enum VnfStatus implements IValueEnum<Integer> {
	FAILED(0),
	NORMAL(1),
	DEGRADED(2),
	OFFLINE(3),
	NEW(4),
	DATA_REQUIRED(5),
	INSTANTIATING(6),
	TERMINATING(7),
	TERMINATED(8),
	SUSPENDED(9),
	STOPPED(10),
	MIGRATING(11),
	;

	int value = 0;
	private VnfStatus(int i) { value = i; }
		
	@Override
	public Integer value() { return value; }
	public static VnfStatus valueOf(int i){ return IValueEnum.Resolver.resolve(VnfStatus.class, i); }
	
	
	public static VnfStatus resolve(Integer code) {
	     if (code == null || code < 0 || code > 11) return FAILED;
	     return IValueEnum.Resolver.resolve(VnfStatus.class, code);
		}
	
	/**
	 * Returns a new EnumSet on each call. A null status throws NullPointerException at the switch.
	 */
	public static EnumSet<LifecycleEventType> getValidOperations(VnfStatus status){
		switch(status) {
			case FAILED:
				return EnumSet.of(LifecycleEventType.HEAL, LifecycleEventType.DIAGNOSTICS, 
						LifecycleEventType.TERMINATE);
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
			
			// DEGRADED adds START and RESUME to the NORMAL set and drops SHUTDOWN and CONFIGURE,
			// so the two sets each hold thirteen operations but differ in four.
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
						LifecycleEventType.START,	
						LifecycleEventType.STOP,
						LifecycleEventType.RESUME,
						LifecycleEventType.SUSPEND,
						LifecycleEventType.MIGRATE);
			// OFFLINE falls through to NEW. Both allow only INSTANTIATE and the two scaling
			// operations, and leave out TERMINATE.
			case OFFLINE: 
			case NEW: 
				return EnumSet.of(
						LifecycleEventType.SCALE_IN,
						LifecycleEventType.SCALE_OUT,
						LifecycleEventType.INSTANTIATE);
			// INSTANTIATING and TERMINATING share one case, so TERMINATE is the only operation
			// while either state lasts.
			case INSTANTIATING: 
			case TERMINATING:
				return EnumSet.of(LifecycleEventType.TERMINATE);
			case SUSPENDED: 
				return EnumSet.of(LifecycleEventType.TERMINATE, LifecycleEventType.RESUME);
			case STOPPED:
				// A stopped VNF may be terminated, healed or started again.
				return EnumSet.of(LifecycleEventType.TERMINATE, LifecycleEventType.HEAL, LifecycleEventType.START);
			case MIGRATING:
				return EnumSet.of(LifecycleEventType.TERMINATE);
			// DATA_REQUIRED and TERMINATED reach this branch and allow nothing.
			default:
				return EnumSet.noneOf(LifecycleEventType.class);
		}
	}

	
}
