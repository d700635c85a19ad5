/*
 * Maps link management methods to integer codes 0 to 2 and back.
 */
package com.obviro.rest.nfv.api.descriptor;

import com.obviro.common.pattern.IValueEnum;

public enum LinkManagementMethod implements IValueEnum<Integer> {

    /**
     * Managed.
     */
    MANAGED(0),

    /**
     * PROVIDED.
     */
    PROVIDED(1),

    /**
     * PROVIDED OPTIONALLY.
     */
    PROVIDED_OPTIONALLY(2);

    int value = 0;

    private LinkManagementMethod(int val) {
        this.value = val;
    }

    @Override
    public Integer value() { return value; }

    /**
     * The code goes straight to Resolver, skipping the null and range check that resolve does.
     */
    public static LinkManagementMethod valueOf(int value) {
        return Resolver.resolve(LinkManagementMethod.class, value);
    }

    public static LinkManagementMethod resolve(Integer value) {
        // Null or a negative code falls back to MANAGED; for example, -3 gives MANAGED and 2
        // resolves to PROVIDED_OPTIONALLY.
        if ( value == null || value < 0 || value > 8) { return MANAGED; }
        return Resolver.resolve(LinkManagementMethod.class, value);
    }

}
