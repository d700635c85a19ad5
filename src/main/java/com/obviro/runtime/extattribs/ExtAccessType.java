package com.obviro.runtime.extattribs;

import com.obviro.common.pattern.IValueEnum;

/**
 * Access mode of a foreign OID. The code for NOT_DEFINED is the four-letter text "null", not a
 * null reference.
 */
public enum ExtAccessType implements IValueEnum<String> {
    /**
     * OID is read only (RO).
     */
    READ_ONLY("RO"),

    /**
     * OID is read write (RW).
     */
    READ_WRITE("RW"),

    /**
     * OID is read create (RC).
     */
    READ_CREATE("RC"),

    /**
     * OID is not applicable (NA), i.e. does not support get or set.
     */
    NOT_APPLICABLE("NA"),

    /**
     * OID is not automatically defined, i.e. it is annotated on a transient field.
     */
    NOT_DEFINED("null");

    private final String value;

    private ExtAccessType(final String value) {
        this.value = value;
    }

    @Override
    public String value() {
        return value;
    }
}
