/*
 * Integer-coded actions for releasing a license. value() gives the code, and valueOf or resolve
 * map a code back through Resolver.
 */
package com.obviro.rest.nfv.api.license;

import com.obviro.common.pattern.IValueEnum;

public enum ReleasePolicy implements IValueEnum<Integer> {
    RETAIN(0),
    DELETE(1),
    REUSE(2);

    int value = 0;

    ReleasePolicy(int val) {
        this.value = val;
    }

    @Override
    public Integer value() {
        return value;
    }

    public static ReleasePolicy valueOf(int value) {
        return Resolver.resolve(ReleasePolicy.class, value);
    }

    public static ReleasePolicy resolve(Integer value) {
        return Resolver.resolve(ReleasePolicy.class, value);
    }
}
