/*
 * Maps license-expiry actions to integer codes. value() gives the code, and both static methods
 * hand a code to Resolver to get the constant back.
 */
package com.obviro.rest.nfv.api.license;

import com.obviro.common.pattern.IValueEnum;

/**
 * Defines action when license expires.
 */
public enum ExpirationPolicy implements IValueEnum<Integer> {
    UNKNOWN(0),
    DEGRADE(1),
    FAIL(2);

    int value = 0;
    ExpirationPolicy(int val) {
        this.value = val;
    }

    @Override
    public Integer value() {
        return value;
    }

    public static ExpirationPolicy valueOf(int value) {
        return Resolver.resolve(ExpirationPolicy.class, value);
    }

    /**
     * Takes a boxed Integer, so a null code reaches Resolver as is, without any range check here.
     */
    public static ExpirationPolicy resolve(Integer value) {
        return Resolver.resolve(ExpirationPolicy.class, value);
    }
}
