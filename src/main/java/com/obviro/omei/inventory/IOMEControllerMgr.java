/*
 * Declares operations to initialize the manager, import a controller, and look controllers up by
 * id, singly, or all.
 */
package com.obviro.omei.inventory;

import com.obviro.ome.inventory.OMEController;

import java.util.List;

public interface IOMEControllerMgr {

	public void initialize();
	
	public OMEController importController(OMEController controller);
	
	public OMEController findOMEController();
	
	public OMEController getById(String id);
	
	public List<OMEController> getAll();
	
}
