package com.obviro.redcell.service.adaptive.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * The ServiceMemberDefinition class represents a referenced service definition.
 * It defines the membership rules for its associated service within an
 * adaptive services model.
 * 
 */
@SuppressWarnings("serial")
public class ServiceMemberDefinition implements Serializable 
{
    static final long serialVersionUID = 1804112L;
    
    private String oid;
    /**
     * Codes of the associated definition plus its allowed subtypes; stored and returned by
     * reference.
     */
    private List<String> definitionList;
    private String serviceDefOID;
    /**
     * Null when the member is associated with multiple definitions, as
     * ServiceMembershipNode.getAssocDefinitionOID notes.
     */
    private String assocDefinitionOID;
    /**
     * Used as the match key in ServiceDefinition.getMemberDefinition, so it must be non-null for
     * definitions placed in a service's member list.
     */
    private String name;
    /**
     * min, max and ordinal default to 0 and are not checked against each other here; setting min
     * above max is not rejected.
     */
    private int min;
    private int max;
    /**
     * ServiceMembershipNode.compareTo orders by this value, higher ordinals first.
     */
    private int ordinal;
    private boolean isMandatory;
    private boolean isPrerequisite;
    private boolean isUnlimited;
    /**
     * Bitmask of ServiceMemberProp flags, read by ServiceMembershipNode.hasProperty; defaults to
     * 0, meaning no flags set.
     */
    private long properties;
    
    /**
     * Returns the OID for the membership definition object. 
     * @return OID
     */
    public String getOID() 
    {
        return oid;
    }    
    
    /**
     * Returns the OID of the associated definition if a single definition.
     * @return AssocDefinitionOID
     */    
    public String getAssocDefinitionOID() 
    {
        return assocDefinitionOID;
    }
       
    /**
     * Returns the membership definition name.
     * @return member service name
     */
    public String getName() 
    {
        return name;
    }

    /**
     * Returns list of available definitions. The list will contain
     * the associated definition as well as all of its allowed subtype definitions.
     * @return List of available referenced service defintion code identifiers
     */
    public List<String> getAvailableDefinitions() 
    {
        return definitionList;
    }
    
    /**
     * Returns the parent AdaptiveServiceDefinition oid.
     * @return the service definition object identifier as a String
     */
    public String getServiceDefOID() 
    {
        return serviceDefOID;
    }
    
    /**
     * Returns the min number of instances that can exist for this.
     * @return min
     */
    public int getMin() 
    {
        return min;
    }
    /**
     * Returns the max number of instances that can exist for this.
     * @return max
     */
    public int getMax() 
    {
        return max;
    }
    /**
     * Returns the ordinal associated with this within the parent.
     * @return ordinal
     */
    public int getOrdinal() 
    {
        return ordinal;
    }
    /**
     * Returns the a boolean indicating whether this is mandatory.
     * @return isMandatory
     */
    public boolean isMandatory() 
    {
        return isMandatory;
    }
    /**
     * Returns the a boolean indicating whether this is a prerequisite.
     * @return isPrerequisite
     */
    public boolean isPrerequisite() 
    {
        return isPrerequisite;
    }
    /**
     * Returns the a boolean indicating whether this member applies 
     * to both manadatory and optional row instances.
     * @return isUnlimited
     */
    public boolean isUnlimited() 
    {
        return isUnlimited;
    }

    /**
     * @return the properties
     */
    public long getProperties() 
    {
        return properties;
    }
    
    /**
     * Sets the object identifier for this object.
     * @param oid
     */
    public void setOID(String oid) 
    {
        this.oid = oid;
    }
    
    /**
     * Sets the available definitions for this service member.
     * @param definitionList
     */
    public void setAvailableDefinitions(List<String> definitionList) 
    {
        this.definitionList = definitionList;
    }

    /**
     * Sets the associated definition oid.
     * @param assocDefinitionOID
     */
    public void setAssocDefinitionOID(String assocDefinitionOID) 
    {
        this.assocDefinitionOID = assocDefinitionOID;
    }

    /**
     * Sets the member name.
     * @param name
     */
    public void setName(String name) 
    {
        this.name = name;
    }

    /**
     * Sets the parent definition OID.
     * @param serviceDefOID the parentOID to set
     */
    public void setServiceDefOID(String serviceDefOID) 
    {
        this.serviceDefOID = serviceDefOID;
    }    
    
    /**
     * @param min
     */
    public void setMin(int min) 
    {
        this.min = min;
    }
    /**
     * @param max
     */
    public void setMax(int max) 
    {
        this.max = max;
    }
    /**
     * @param ordinal
     */
    public void setOrdinal(int ordinal) 
    {
        this.ordinal = ordinal;
    }
    /**
     * @param isMandatory
     */
    public void setIsMandatory(boolean isMandatory) 
    {
        this.isMandatory = isMandatory;
    }
    /**
     * @param isPrerequisite
     */
    public void setIsPrerequisite(boolean isPrerequisite) 
    {
        this.isPrerequisite = isPrerequisite;
    }
    /**
     * @param isUnlimited
     */
    public void setIsUnlimited(boolean isUnlimited) 
    {
        this.isUnlimited = isUnlimited;
    }

    /**
     * @param properties the properties to set
     */
    public void setProperties(long properties) 
    {
        this.properties = properties;
    }
}
