/*
 * Integer-coded origins of license keys. value() exposes the code, and valueOf or resolve look a
 * code up through Resolver.
 */
package com.obviro.rest.nfv.api.license;

import com.obviro.common.pattern.IValueEnum;

/**
 * The source of the license keys.
 */
public enum LicenseKeySource implements IValueEnum<Integer> {
    MANO(0),
    INTERNAL(1),
    EXTERNAL(2);

    int value = 0;
    LicenseKeySource(int val) {
        this.value = val;
    }

    @Override
    public Integer value() {
        return value;
    }

    /**
     * Overloads the implicit valueOf(String) and boxes the int before the lookup.
     */
    public static LicenseKeySource valueOf(int value) {
        return Resolver.resolve(LicenseKeySource.class, value);
    }

    public static LicenseKeySource resolve(Integer value) {
        return Resolver.resolve(LicenseKeySource.class, value);
    }
}
