package com.obviro.redcell.service.adaptive.api.model;

/**
 * Listener for service xml payload generation.
 *
 */
public interface IServicePreviewListener70 
{    
    /*
     * Notification that the preview of a service is ready.
     * 
     * @param serviceOID the service OID requested
     * @param payload the xml payload
     */
    public void previewReady(String serviceOID, String payload);
    
    /*
     * Notification that all preview generation is complete.
     * 
     * @param requestOID the service OID requested
     */    
    public void previewComplete(String requestOID);    
}
