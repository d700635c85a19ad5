package com.obviro.redcell.service.adaptive.api.model;

import com.obviro.common.pattern.IValueEnum;

/**
 * Flags defining service member properties.
 */
public enum ServiceMemberProp implements IValueEnum<Long>
{
    NO_USER_CREATE                      (0x1L),
    NO_USER_DELETE                      (0x2L),
    NO_USER_UPDATE                      (0x4L),
    AUTO_UNDEPLOY                       (0x8L),
    PEER_MEMBER                         (0x10L),
    PRE_PROVISION                       (0x20L),
    NO_USER_ADD                         (0x40L),
    DEPRECATED                          (0x80),
    ALLOW_REORDER                       (0x100),
    ALLOW_MULTIPLE_ROLES                (0x200);   

    /**
     * Each code is a single distinct bit, so flags combine in ServiceMemberDefinition properties.
     * 0x80, 0x100 and 0x200 are int literals widened to long with the same value.
     */
    private final long value;

    ServiceMemberProp(long value)
    {
        this.value = value;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public Long value() 
    {
        return this.value;
    }
    
    /**
     * Returns the ServiceMemberProp having the assigned value.
     * @param value
     * @return the ServiceMemberProp
     */
    public static ServiceMemberProp valueOf(long value)
    {
        return Resolver.resolve(ServiceMemberProp.class, value);
    }
}
