/*
 * Read-only view of one VNFC instance: the VNF, VDU, VIM and virtual machine it belongs to, its
 * equipment OID and its connection points.
 */
package com.obviro.rest.nfv.api.record;

import com.obviro.rest.nfv.api.record.builders.VnfcInstanceBuilder;
import com.obviro.rest.nfv.common.BasicNFVEntity;
import com.obviro.rest.nfv.common.Buildable;

import java.util.List;

public interface VnfcInstance extends BasicNFVEntity, Buildable<VnfcInstanceBuilder> {

	public String getVnfId();
	public String getVduId();
	public String getVimId();
	public String getVirtualMachineId();
	public String getEquipmentOid();
	
	/**
	 * T is inferred from the target type at each call site, so the caller picks the element type;
	 * the declaration does not fix it.
	 */
	public <T extends VnfcConnectionPointRec> List<T> getConnectionPoints();
	public String getSummaryString(String layout);
	
}
