/*
 * Default work order broker: initialize, runThroughEdits, save and the transactional validate do
 * nothing, and the two-argument validate returns true, so subclasses override just the steps they
 * need.
 */
package com.obviro.redcell.service.workorder.api;

import com.obviro.core.buscomp.interfaces.IOWBCDTObjectValidationError;
import com.obviro.redcell.rci.inventory.base.IInvTxn56;

public class WorkOrderBrokerAdapter implements IWorkOrderBroker70 {

	public void initialize(IServiceWorkOrder60 pWorkOrder)
			 {
		return;
	}

	public void runThroughEdits(IServiceWorkOrder60 pWorkOrder)
			 {
		return;
	}

	public boolean validate(IServiceWorkOrder60 pWorkOrder,
			IOWBCDTObjectValidationError pCODOObject)  {
		return true;
	}

	public void save(IInvTxn56 pTransaction, IServiceWorkOrder60 pWorkOrder,
			IOWBCDTObjectValidationError pCODOObject) {
		return;
	}

	/**
	 * This validate overload also takes a transaction and, unlike the two-argument form, returns
	 * nothing.
	 */
	public void validate(IInvTxn56 pTransaction,
			IServiceWorkOrder60 pWorkOrder, IOWBCDTObjectValidationError pCODOObject) {
		return;
	}

}
