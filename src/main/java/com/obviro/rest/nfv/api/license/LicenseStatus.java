/*
 * Integer-coded license states, converted both ways through value() and Resolver. Each code equals
 * the constant's declaration position, so 3 is EXPIRED, the fourth constant.
 */
package com.obviro.rest.nfv.api.license;

import com.obviro.common.pattern.IValueEnum;

/**
 * Defines status of the license
 */
public enum LicenseStatus implements IValueEnum<Integer> {
    UNASSIGNED(0),
    ACTIVE(1),
    RESERVED(2),
    EXPIRED(3),
    CONSUMED(4);

    int value = 0;

    LicenseStatus(int val) {
        this.value = val;
    }

    @Override
    public Integer value() {
        return value;
    }

    public static LicenseStatus valueOf(int value) {
        return Resolver.resolve(LicenseStatus.class, value);
    }

    /**
     * Passes a possibly null Integer straight to Resolver.
     */
    public static LicenseStatus resolve(Integer value) {
        return Resolver.resolve(LicenseStatus.class, value);
    }
}
