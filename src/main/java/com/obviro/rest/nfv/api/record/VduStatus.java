/*
 * Maps the twelve states of a VDU to codes 0 to 11 and gives the lifecycle operations each state
 * allows. It adds SUSPENDED, STOPPED and MIGRATING to the network-service states. Each of these
 * three allows TERMINATE, and the first two also offer the way back: RESUME from SUSPENDED and
 * START from STOPPED. resolve screens out null and out-of-range codes, while valueOf(int)
 * delegates to IValueEnum.Resolver unchecked.
 */
package com.obviro.rest.nfv.api.record;

import com.obviro.common.pattern.IValueEnum;
import com.obviro.rest.nfv.api.lifecycle.LifecycleEventType;

import java.util.EnumSet;

public enum VduStatus implements IValueEnum<Integer> {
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
	/**
	 * The comma before the semicolon is legal Java and adds no constant. MIGRATING at 11 is the
	 * highest code, which matches the upper bound in resolve.
	 */
	MIGRATING(11),;

	int value = 0;
	private VduStatus(int i) { value = i; }
		
	@Override
	public Integer value() { return value; }
	/**
	 * Passes any int straight to the resolver, without the null and range screening that resolve
	 * performs.
	 */
	public static VduStatus valueOf(int i){ return IValueEnum.Resolver.resolve(VduStatus.class, i); }
	
    /**
     * Each call builds a new EnumSet, so callers may alter the result. A null status throws
     * NullPointerException at the switch.
     */
    public static EnumSet<LifecycleEventType> getValidOperations(VduStatus status){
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
            // OFFLINE falls through to NEW, so both share one set: INSTANTIATE, both scaling
            // directions and TERMINATE.
            case OFFLINE: 
            case NEW: 
                    return EnumSet.of(
                                    LifecycleEventType.INSTANTIATE,
                                    LifecycleEventType.SCALE_IN,
                                    LifecycleEventType.SCALE_OUT,
                                    LifecycleEventType.TERMINATE);
            case INSTANTIATING: 
                    return EnumSet.of(LifecycleEventType.TERMINATE);
            case SUSPENDED: 
                    return EnumSet.of(LifecycleEventType.TERMINATE, LifecycleEventType.RESUME);
            case STOPPED:
                    return EnumSet.of(LifecycleEventType.TERMINATE, LifecycleEventType.START);
            case MIGRATING:
                    return EnumSet.of(LifecycleEventType.TERMINATE);
            // DATA_REQUIRED, TERMINATING and TERMINATED land here and allow no operation.
            default:
                    return EnumSet.noneOf(LifecycleEventType.class);
        }
    }

    /**
     * resolve(null), resolve(-1) and resolve(12) all return FAILED without reaching the resolver,
     * while resolve(9) is passed on to IValueEnum.Resolver.
     */
    public static VduStatus resolve(Integer code) {
         if (code == null || code < 0 || code > 11) return FAILED;
         return IValueEnum.Resolver.resolve(VduStatus.class, code);
	}
	
}
