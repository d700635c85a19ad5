/*
 * Lists the status codes of a network forwarding path and maps each constant to and from its
 * integer code through IValueEnum and Resolver.
 */
package com.obviro.rest.nfv.api.record;

import com.obviro.common.pattern.IValueEnum;

/**
 * Describes the network forwarding path status - using ETSI commonly provided values
 *
 *
 * @see IValueEnum
 *
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public enum NetworkForwardingPathStatus implements IValueEnum<Integer> {

    FAILED(0), NORMAL(1), DEGRADED(2), OFFLINE(3), NEW(4), DATA_REQUIRED(5);

    int value = 0;

    NetworkForwardingPathStatus(final int val){
        value = val;
    }

    @Override
    public Integer value() {
        return value;
    }

    public static NetworkForwardingPathStatus valueOf(final int value){
        return Resolver.resolve(NetworkForwardingPathStatus.class, value);
    }

    // Unlike valueOf, this tolerates null and out-of-range input. resolve(null) or resolve(-1)
    // returns FAILED without a lookup, while resolve(2) passes the 0 to 8 check and goes to
    // Resolver.
    public static NetworkForwardingPathStatus resolve(final Integer status) {
        if (status!= null && status >= 0 && status <= 8)
            return Resolver.resolve(NetworkForwardingPathStatus.class, status);
        else
            return FAILED;
    }
}
