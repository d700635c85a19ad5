package com.obviro.redcell.service.workorder.api;

/**
 * This is the API for the IWorkOrderCallback interface.  The interface
 * Is used by ServiceWorkOrder runners which submit work-orders
 *
 */
public interface IWorkOrderCallback60
    {
    // notifies a caller that the service order was initiated
    public boolean orderInitiated(String orderId, IServiceWorkOrder60 orderRef);
    
    // notifies a caller that service order has failed
    public void orderFailed(String orderId, IServiceWorkOrder60 orderRef);
    
    // notifies a caller that service order has been created
    public void orderCreated(String orderId, IServiceWorkOrder60 orderRef);
    
    // order has been submitted for processing
    public void orderSubmitted(String orderId, IServiceWorkOrder60 orderRef);
    
    // notifies a caller that service order has been completed
    public void orderCompleted(String orderId, IServiceWorkOrder60 orderRef);
    }
