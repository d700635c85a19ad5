package com.obviro.rest.nfv.api.image;

import com.obviro.common.pattern.IValueEnum;

/**
 * VIM image metadata status.
 */
public enum VimImageStatus implements IValueEnum<Integer> {
    ACTIVE(0),
    INACTIVE(1),
    NEW(2),
    SAVING(3),
    FAILED(4);

    int value = 0;
    VimImageStatus(int val) {
        this.value = val;
    }

    @Override
    public Integer value() {
        return value;
    }

    /**
     * Overloads the built-in valueOf(String): an int argument resolves by numeric code, while a
     * String still resolves by constant name.
     */
    public static VimImageStatus valueOf(int value) {
        return Resolver.resolve(VimImageStatus.class, value);
    }

    /**
     * Resolves the status, falling back to FAILED for null or unknown values.
     */
    public static VimImageStatus resolve(Integer value) {
        // The range 0 to 4 matches the declared codes and must be widened when a status is added,
        // or the new code resolves to FAILED.
        if (value != null && value >= 0 && value <= 4)
            return Resolver.resolve(VimImageStatus.class, value);
        return VimImageStatus.FAILED;
    }
}
