package com.obviro.rest.nfv.api.record;

import com.obviro.common.pattern.IValueEnum;

/**
 * Describes the link status - using ETSI commonly provided values
 * </br>
 * todo> provide details on what these are and why
 * </br>
 * <p/>
 */
public enum LinkStatus implements IValueEnum<Integer> {

    /**
     * Codes are given explicitly, so value() stays the same if the constants are reordered.
     */
    DOWN(0), UP(1), DEGRADED(2), OFFLINE(3);

    int value = 0;

    LinkStatus(final int val){
        value = val;
    }

    @Override
    public Integer value() {
        return value;
    }

    /**
     * This overloads the built-in valueOf(String) and resolves constants by their integer code.
     */
    public static LinkStatus valueOf(final int value){
        return Resolver.resolve(LinkStatus.class, value);
    }
}
