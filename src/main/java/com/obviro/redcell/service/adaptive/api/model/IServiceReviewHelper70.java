package com.obviro.redcell.service.adaptive.api.model;

import java.util.List;

/**
 * Review workflow operations; the single-service queries each take a service OID string.
 */
public interface IServiceReviewHelper70 
{
    public ServiceNode getAllServiceInfoForReview(String oid);
    
    public void updateReviewStatus( List<String> changes, ReviewStatus newStatus ) throws Exception; 
    
    public boolean submitService( final List<String> services, final String comments );

    public boolean isReviewRequired(String oid);
    
    public boolean isSubmitEnabled(String oid);
}
