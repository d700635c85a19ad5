/*
 * Maps link deploy methods to integer codes 0 to 2 and back.
 */
package com.obviro.rest.nfv.api.descriptor;

import com.obviro.common.pattern.IValueEnum;

public enum LinkDeployMethod implements IValueEnum<Integer> {

    /**
     * None.
     */
    NONE(0),

    /**
     * AUTO.
     */
    AUTO(1),

    /**
     * MANUAL.
     */
    MANUAL(2);

    int value = 0;

    private LinkDeployMethod(int val) {
        this.value = val;
    }

    @Override
    public Integer value() { return value; }

    /**
     * The code goes straight to Resolver with no range check, unlike resolve.
     */
    public static LinkDeployMethod valueOf(int value) {
        return Resolver.resolve(LinkDeployMethod.class, value);
    }

    public static LinkDeployMethod resolve(Integer value) {
        // Null or a negative code falls back to NONE; for example, -1 gives NONE and 2 resolves to
        // MANUAL.
        if ( value == null || value < 0 || value > 8) { return NONE; }
        return Resolver.resolve(LinkDeployMethod.class, value);
    }

}
