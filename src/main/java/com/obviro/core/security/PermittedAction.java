/*
 * Named permission bits, each carrying an int mask that can be combined with bitwise OR. isInMask
 * checks that every bit of the action is set in a combined mask.
 */
package com.obviro.core.security;

import com.obviro.common.pattern.IValueEnum;

public enum PermittedAction implements IValueEnum<Integer>
{

    /**
     * With a mask of 0, isInMask is true for any pMask.
     */
    NONE(0),
    BROWSE(1),
    WRITE(2),
    ADD(4),
    READ(8),
    DELETE(16),
    RENAME(32),
    EMIT(8192),
    SUBSCRIBE(16384),
    LOAD(32768),
    UNLOAD(65536),
    ENTRY_INHERIT(128),
    EXECUTE(256),
    COMPARE(512),
    ADD_SELF(1024),
    ATTR_SUPERVISOR(2048),
    ATTR_INHERIT(4096),
    /**
     * ENTRY_SUPERVISOR and ALL both have every bit set, so isInMask is true for them only when
     * pMask is -1.
     */
    ENTRY_SUPERVISOR(-1),
    ALL(-1);


    private final int value;


    private PermittedAction(final int pValue)
    {
        value = pValue;
    }


    public int mask()
    {
        return value;
    }


    public boolean isInMask(final int pMask)
    {
        return (pMask & value) == value;
    }


    @Override
    public Integer value()
    {
        return value;
    }

}
