package com.obviro.redcell.service.workorder.api;

import com.obviro.core.buscomp.interfaces.IOWBCDTObjectValidationError;

/**
 * This is the API for the IWorkOrderBroker interface.
 * The interface is used to define an initial script set for use in
 * generating ServiceWorkOrders
 * 
 *
 */

public interface IWorkOrderBroker60
    {
    // called upon creation of a new work order. Initializes attributes and default values for the ServiceWorkOrder
    public void initialize(IServiceWorkOrder60 workorderobject);
    
    // runs a set of validation tests on the ServiceWorkOrder
    public void runThroughEdits(IServiceWorkOrder60 workorderobject);

    // offers the broker an opportunity to perform final validation on the object prior to submission
    public boolean validate(IServiceWorkOrder60 workorderobject, IOWBCDTObjectValidationError errors);
    }
