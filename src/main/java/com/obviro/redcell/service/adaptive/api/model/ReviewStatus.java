package com.obviro.redcell.service.adaptive.api.model;

import com.obviro.common.pattern.IValueEnum;

/**
 * Review workflow states passed to IServiceReviewHelper70.updateReviewStatus; valueOf resolves a
 * state from its numeric code, not its ordinal.
 */
public enum ReviewStatus implements IValueEnum<Integer>
{
    /**
     * Review not required.
     */
    NOT_REQUIRED(0),
    
    /**
     * Reviewed and approved.
     */
    APPROVED(1),
    
    /**
     * Reviewed and rejected 
     */
    REJECTED(2),
    
    /**
     * Review pending.
     */
    PENDING(3),
    
    /**
     * Pending and submitted.
     */
    SUBMITTIED(4);
    
    final int value;

    ReviewStatus(int value)
    {
        this.value = value;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public Integer value() 
    {
        return this.value;
    }
    
    /**
     * Returns the ReviewStatus having the assigned value.
     * @param value
     * @return the ReviewStatus
     */
    public static ReviewStatus valueOf(int value)
    {
        return Resolver.resolve(ReviewStatus.class, value);
    }
}
