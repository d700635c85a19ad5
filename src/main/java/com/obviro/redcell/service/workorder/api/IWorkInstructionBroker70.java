package com.obviro.redcell.service.workorder.api;

import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.service.adaptive.api.IAdaptiveService57;

/**
 * This is the API for the IWorkInstructionBroker interface.
 * The interface defines a broker that is associated with a work order instruction which is used during
 * the work order process.
 * 
 *
 */

public interface IWorkInstructionBroker70
    {
    // called prior before processing.  returns true if this step is to be omitted during work order process
    boolean omitInstruction(IServiceWorkOrder60 workorder);
    
    // called after a task has been posted.  The returned True or False determines if the status should
    // be set to pending.  A false return requires the broker to perform the status update to the task
    boolean postTaskInstruction(IServiceWorkOrder60 workorder, IInvObject54 taskobject, String message);
    
    // called after an adaptive service has been deployed.  The returned True or False determines if the status should
    // be set to pending.  A false return requires the broker to perform the status update to the task
    boolean postTemplateInstruction(IServiceWorkOrder60 workorder, IAdaptiveService57 adaptiveservice, String message);
    
    // call to determine if a prerequisite condition has been met.  Returns true if the execution should continue
    boolean preExecute(IServiceWorkOrder60 workorder, String message);
    
    // call to perform post-processing for a step
    boolean postExecute(IServiceWorkOrder60 workorder, String message);
    }
