package com.obviro.redcell.service.workorder.api;

import com.obviro.redcell.rci.inventory.base.IInvEntityType57;

import java.util.List;
import java.util.Map;

/**
 * This is the API for the IWorkInstruction interface.
 * The interface defines a single instruction step in a WorkOrderDefinition.
 *
 */
public interface IWorkInstruction60 extends Comparable<IWorkInstruction60>
    {
    // get the WorkOrderTemplate OID
    public String getOID();

    // get the corresponding template OID
    public String getTemplateOID();
    
    // get the schema OID
    public String getSchemaOID();

    // return the ordinal
    public int getOrdinal();    

    // return the condition
    public String getCondition();
    
    // return the order description
    public String getDescription();

    // return the template type
    public int getType();
    
    // retrieve the mapped Service schema
    public IInvEntityType57 getSchema();

    // set the template OID
    public void setTemplateOID(String templateOID);

    // set the schema OID
    public void setSchemaOID(String schemaOID);

    // set the ordinal
    public void setOrdinal(int ordinal);

    // set the condition
    public void setCondition(String condition);

    // set the template type
    public void setType(int type);

    // set the description
    public void setDescription(String description);

    // indicate if this template is conditional
    public void setIsConditional(boolean isConditional);
    
    // set the work definition OID
    public void setWorkDefinitionOID(String workDefinitionOID);
    
    // return the parent definition object
    public IWorkOrderDefinition60 getWorkOrderDefinition();
    
    // retrieve the mapping entries
    public Map<String, String> getMapEntries();
    
    // add a mapped entry
    public void addMapping(String name, String mapping);
    
    // remove a mapped entry by name
    public void removeMapping(String name);
    
    // get the mapped order general attributes
    public List<String> getGeneralAttributes();
    
    // set the mapped order entity schema
    public void setOrderSchema(IInvEntityType57 schema);

    // indicate if this template is conditional (has a transient nature)
    public boolean isConditional();

    // indicate if the requested condition is met
    public boolean isConditionMet(IServiceWorkOrder60 orderobject);
    
    // retrieve the condition description
    public String getConditionDescription();
    
    // return the broker name
    public String getBrokerName();
    
    // return the instruction broker
    public IWorkInstructionBroker70 getInstructionBroker();

    // return the property values
    public long getProperties();
    
    // indicates if the requested property is set
    public boolean isPropertySet(WorkOrderTemplateProperty property);
    
    // set a property bit
    public void setProperty(WorkOrderTemplateProperty property, boolean value);
    
    // set the task instruction OID
    public void setInstructionOID(String oid);

    // get the task instruction OID
    public String getInstructionOID();
    
    // check if its a task instruction
    public boolean isTaskInstruction();
    }
