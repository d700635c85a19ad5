package com.obviro.redcell.service.workorder.api;

import com.obviro.core.buscomp.interfaces.IOWBCDTObjectValidationError;
import com.obviro.redcell.rci.inventory.base.IInvTxn56;

/**
 * This is the API for the extended IWorkOrderBroker interface.
 * The interface extends the broker with the concept of object validation and transaction
 * specific save logic at the interface level.
 *
 *
 */

public interface IWorkOrderBroker70 extends IWorkOrderBroker60
    {
    // offers the broker an opportunity to perform final validation on the object prior to submission
    public void validate(IInvTxn56 transaction, IServiceWorkOrder60 workorderobject, IOWBCDTObjectValidationError errors);

    // offers the broker an opportunity to perform final save functions on the object prior to submission
    public void save(IInvTxn56 transaction, IServiceWorkOrder60 workorderobject, IOWBCDTObjectValidationError errors);
    }
