package com.obviro.redcell.service.adaptive.api.model;

import com.obviro.common.pattern.IValueEnum;

/**
 *  Flags define service and member properties.
 */
public enum ServiceDefinitionProp implements IValueEnum<Long>
{
    /**
     *  Service supports discovery 
     */
    DISCOVERY_SUPPORTED                   (0x10L),
    /**
     *  User cannot create lower level definition. 
     */
    NO_USER_CREATE                        (0x20),
    /**
     *  User cannot delete lower level definition.
     */
    NO_USER_DELETE                        (0x40),
    /**
     *  User cannot deploy service definition.
     */
    NO_USER_DEPLOY                        (0x80),       
    /**
     *  User cannot undeploy service definition.
     */
    NO_USER_UNDEPLOY                      (0x100),          
    /**
     *  Service supports diagnostic task. 
     */
    DIAGNOSTIC_SUPPORTED                  (0x400),    
    /**
     * Service review is enabled
     */
    REVIEW_ENABLED                        (0x800),
    /**
     *  Resume after deployment.
     */
    RESUME_SUPPORTED                      (0x80000),     
    /**
     *  Suspend after deployment.
     */
    SUSPEND_SUPPORTED                     (0x100000),    
    /**
     *  Services with a minimized GUI.
     */
    MINIMIZED_GUI                         (0x400000),     
    /**
     *  Services that allow table edits.
     */
    ALLOW_TABLE_EDIT                      (0x800000),
    /**
     *  Services that allow consumers.
     */
    ENABLE_CONSUMERS                      (0x2000000),
    /**
     *  Services that support monitoring  .
     */
    MONITORING_SUPPORTED                  (0x20000000),
    /**
     *  Services that support removal of monitoring   .
     */
    REMOVE_MONITOR_SUPPORTED              (0x40000000);

    /**
     * Each constant is a single bit, so several can be OR-ed into one long mask. Literals without
     * the L suffix are int constants widened to long; all are positive ints, so widening keeps the
     * same bits.
     */
    private final long value;

    ServiceDefinitionProp(long value)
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
     * Returns the ServiceDefinitionProp having the assigned value.
     * @param value
     * @return the ServiceDefinitionProp
     */
    public static ServiceDefinitionProp valueOf(long value)
    {
        // Expects the code of one constant; a combined mask such as 0x810 matches no single
        // constant, so test masks with ServiceDefinition.hasProperty instead.
        return Resolver.resolve(ServiceDefinitionProp.class, value);
    }
}
