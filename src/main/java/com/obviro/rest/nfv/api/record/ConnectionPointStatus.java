package com.obviro.rest.nfv.api.record;

import com.obviro.common.pattern.IValueEnum;

/**
 * Describes the various states which a VnfcConnectionPointRec
 * <p>NOTE: includes replication from ConnectionPointStatus</p>
 *
 *
 * @see IValueEnum
 *
 */
public enum ConnectionPointStatus implements IValueEnum<Integer> {

    /**
     * The integer codes are what value() returns and what valueOf(int) looks up, so changing a
     * code changes how stored or received statuses are read.
     */
    STAGED(0), ALLOCATED(1), CONNECTED(2), CONFIGURED(3);

    int value = 0;

    ConnectionPointStatus(final int val){
        value = val;
    }

    @Override
    public Integer value() {
        return value;
    }

    /**
     * This overloads the enum's built-in valueOf(String) and finds constants by code, not by name.
     */
    public static ConnectionPointStatus valueOf(final int value){
        return Resolver.resolve(ConnectionPointStatus.class, value);
    }
}
