package com.obviro.rest.nfv.api.record;

import com.obviro.common.pattern.IValueEnum;

/**
 * Enumerated list representing the strategy used to generate
 * connection points
 * </br>
 * todo> provide details on what these are and why
 * </br>
 * <p/>
 */
public enum ConnectivityStrategy implements IValueEnum<Integer> {

    /**
     * Codes are set explicitly, not taken from ordinal(), so reordering the constants leaves each
     * code unchanged.
     */
    UNKNOWN(0), INTERNAL(1), INTERNAL_ROUTED(2), PROVIDER(3), PROVIDER_ROUTED(4), MULTIPLE(5), PROVIDED(6);

    int value = 0;

    ConnectivityStrategy(final int val){
        value = val;
    }
    @Override
    public Integer value() {
        return value;
    }

    public static ConnectivityStrategy valueOf(final int value){
        return Resolver.resolve(ConnectivityStrategy.class, value);
    }
}
