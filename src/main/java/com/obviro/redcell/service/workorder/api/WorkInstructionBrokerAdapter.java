/*
 * Default instruction broker whose hooks do nothing: omitInstruction returns false and every other
 * hook returns true, so a subclass overrides only the callbacks it needs.
 */
package com.obviro.redcell.service.workorder.api;

import com.obviro.redcell.rci.inventory.base.IInvObject54;
import com.obviro.redcell.service.adaptive.api.IAdaptiveService57;

public class WorkInstructionBrokerAdapter implements IWorkInstructionBroker70 {

	/**
	 * Returns false for every work order.
	 */
	public boolean omitInstruction(IServiceWorkOrder60 pWorkOrder) {
		return false;
	}

	public boolean postTaskInstruction(IServiceWorkOrder60 pWorkOrder,
			IInvObject54 pTaskData, String jobID)  {
		return true;
	}

	public boolean postTemplateInstruction(IServiceWorkOrder60 pWorkOrder,
			IAdaptiveService57 pService, String jobID)
			 {
		return true;
	}

	public boolean preExecute(IServiceWorkOrder60 pWorkOrder, String jobID) {
		return true;
	}

	public boolean postExecute(IServiceWorkOrder60 pWorkOrder, String jobID) {
		return true;
	}
}
