/*
 * Declares the contract for a work order definition: identifying and descriptive text, an order
 * type, a schema held both as an OID and as an inventory entity type, a retention policy and an
 * ordered list of work instructions. Instructions can be created, fetched by OID or position,
 * updated, removed and moved. Broker name, callback name, parent, permissions and properties have
 * getters only, so callers cannot change them through this interface.
 */
package com.obviro.redcell.service.workorder.api;

import com.obviro.redcell.rci.inventory.base.IInvEntityType57;

import java.util.List;

public interface IWorkOrderDefinition60 {

	public String getOID();
	public String getDefinitionID();
	public String getName();
	public String getBrokerName();
	public String getCategory();
	public String getCallbackName();
	public String getDescription();
	public int getOrderType();
	public String getSchemaOID();
	public IInvEntityType57 getSchema();
	public String getParent();
	public String getPath();
	public String getPermissions();
	public long getProperties();
	public String getRetentionPolicy();
	public boolean isUserEnabled();
	public boolean isWebServiceEnabled();
	
	public void setDefinitionID(String pDefinitionID);
	public void setName(String pName);
	public void setCategory(String pCategory);
	public void setDescription(String pDescription);
	public void setSchemaOID(String pSchemaOID);
	public void setOrderType(int pOrderType);
	public void setPath(String pPath);
	
	public void setSchema(IInvEntityType57 inv_entity_type);
	
	public void setRetentionPolicy(String pRetentionPolicy);
	
	public IWorkInstruction60 createInstruction();
	public IWorkInstruction60 getInstruction(String pInstructionOID);
	/**
	 * Looks up an instruction by position, so moving an instruction up or down changes what a
	 * given index returns.
	 */
	public IWorkInstruction60 getInstruction(int pIndex);
	public void removeInstruction(String pInstructionOID);
	public void updateInstruction(IWorkInstruction60 pInstruction);
	public void moveInstructionUp(String pInstructionOID);
	public void moveInstructionDown(String pInstructionOID);
	
	public List<IWorkInstruction60> getInstructions();
	public List<String> getGeneralAttributes();
	
	/**
	 * Takes one of the WorkOrderDefinitionProperty flags, such as AUTO_SUBMIT or TRANSIENT.
	 */
	public boolean isDefinitionPropertySet(WorkOrderDefinitionProperty property);
	
	public List<String> getMutatorList();
	
	/**
	 * @return a copy of this definition
	 */
	public IWorkOrderDefinition60 copy();
}
