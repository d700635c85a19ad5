package com.obviro.redcell.service.adaptive.api.model;

import java.io.Serializable;
import java.util.List;

/**
 * The ServiceDefinition class is an immutable representation of an Adaptive
 * Package or Service structure.
 *
 * Although there are some common properties between this and
 * DRCIServiceEntityList datatype. This is an independent object model and there
 * is currently no mapping between the object models.
 *
 * A ServiceDefinition references a collection of member services. Each member
 * represented by a ServiceMemberDefinition object.
 *
 *
 */
@SuppressWarnings("serial")
public class ServiceDefinition implements Serializable 
{
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    static final long serialVersionUID = 1804111L;
    
    private String oid;  
    private String family;
    private String id; 
    private String description;
    private String displayName;
    private String summary;
    private String helpTopic;           
    private String icon;    
    private boolean isAbstract;     
    private boolean isCLIService;    
    private boolean isLegacy;       
    private boolean isSharable;
    private boolean isSubServiceOnly;   
    private boolean isSystemDef;
    private String parentDefOID;       
    /**
     * Null means no permission restriction; setPermissions stores an empty string as null.
     */
    private String permissions;
    private String schemaOID;
    private String approvalGroup; 
    private String entityType;
    /**
     * Bitmask of ServiceDefinitionProp values, tested by hasProperty.
     */
    private long properties;
    /**
     * isMinimizedGUI, allowTableEdit and enableConsumers are plain fields. Setting properties does
     * not change them, and setting them does not change properties, so hasProperty(MINIMIZED_GUI)
     * and isMinimizedGUI() can differ unless the caller sets both.
     */
    private boolean isMinimizedGUI;
    private boolean allowTableEdit;
    private boolean enableConsumers;

    /**
     * May be null; getMemberDefinition treats null as having no members.
     */
    private List<ServiceMemberDefinition> memberDefinitions;
    
    /**
     * Returns the service definition identifier.
     * @return the definition identifier as a String
     */
    public String getID() 
    {
        return id;
    }

    /**
     * Returns the service definition display name.
     * @return the name as a String
     */
    public String getDisplayName() 
    {
        return displayName;
    }

    /**
     * Returns the unique object identifier.
     * @return the oid as a String
     */
    public String getOID() 
    {
        return oid;
    }    
    
    /**
     * Returns the summary for this service.
     * @return the summary as a String
     */
    public String getSummary() 
    {
        return summary;
    }
        
    /**
     * Returns the description for this service.
     * @return the description as a String
     */
    public String getDescription() 
    {
        return description;
    }
    
    /**
     * Returns the family for this service.
     * @return the service family 
     */
    public String getFamily() 
    {
        return family;
    }    
    
    /**
     * Returns the help topic oid for this service.
     * @return the help topic as string
     */
    public String getHelpTopic() 
    {
        return helpTopic;
    }
    
    /**
     * Returns the icon id of this service.
     * @return the icon path
     */
    public String getIcon() 
    {
        return icon;
    }    
    
    /**
     * Returns true if abstract base definition.
     * @return true if abstract base definition else false
     */
    public boolean isAbstract() 
    {
        return isAbstract;
    }
    
    /**
     * Returns true if transient CLI service.
     * @return true if transient CLI service else false
     */
    public boolean isCLIService() 
    {
        return isCLIService;
    }
    
    /**
     * Returns true if legacy Adaptive service.
     * @return true if legacy Adaptive service else false
     */
    public boolean isLegacy()
    {
        return isLegacy;
    }
    
    /**
     * Returns true if this service is shareable.
     * @return true if sharable else false
     */
    public boolean isSharable()
    {
        return isSharable;
    }
    
    /**
     * Returns true is this is a subservice only type.
     * @return true if subservice only else false
     */
    public boolean isSubServiceOnly()
    {
        return isSubServiceOnly;
    }
    
    /**
     * Returns true is this is a system definition.
     * @return true if system definition
     */
    public boolean isSystemDef()
    {
        return isSystemDef;
    }
    
    /**
     * Returns the parent definition oid.
     * @return the parent definition OID as a String
     */
    public String getParentDefOID() 
    {
        return parentDefOID;
    }  
        
    /**
     * Returns the permissions for this service.
     * @return the permissions
     */
    public String getPermissions() 
    {
        return permissions;
    }
    
    /**
     * Returns the schemaOID of the extended schema associated
     * with this service definition. Currently, the permissions mask
     * of this extended schema restricts/overrides service permissions
     * for the entire service tree.
     * @return the oid as a String
     */
    public String getSchemaOID() 
    {
        return schemaOID;
    }
    
    /**
     * Returns true if service allows entering table edits
     * @return the allowTableEdit
     */
    public boolean isAllowTableEdit() 
    {
        return allowTableEdit;
    }

    /**
     * Returns true if service allows consumers
     * @return the enableConsumers
     */
    public boolean isEnableConsumers() 
    {
        return enableConsumers;
    }        
    
	/**
	 * Returns true if min deploy UI 
	 * @return the minimizedGUI
	 */
	public boolean isMinimizedGUI() 
	{
		return isMinimizedGUI;
	}

	/**
     * Returns the approval group
     * @return the approvalGroup
     */
    public String getApprovalGroup() 
    {
        return approvalGroup;
    }

    /**
     * Returns the service entity type
     * @return the entity type
     */
    public String getServiceEntityType() 
    {
        return entityType;
    }
    
    /**
     * Returns the property flags
     * @return the list of flags
     */
    public long getProperties() 
    {
        return properties;
    }

    /**
     * Sets the object identifier for this object. 
     * 
     * @param oid
     */
    public void setOID(String oid) 
    {
        this.oid = oid;
    }    
    
    /**
     * Sets the identifier for this service.
     * @param id
     */
    public void setID(String id) 
    {
        this.id = id;
    }

    /**
     * Sets the display name for this service.
     * @param displayName the display name as a String
     */
    public void setDisplayName(String displayName) 
    {
        this.displayName = displayName;
    }

    /**
     * Sets the description for this service.
     * @param description the description as a String
     */
    public void setDescription(String description) 
    {
        this.description = description;
    }  
    
    /**
     * Sets the family for this service.
     * @param family the service family as a String
     */
    public void setFamily(String family) 
    {
        this.family = family;
    }  
        
    /**
     * Sets the helpTopic oid for this service.
     * @param helpTopicOID the helpTopic oid as a String
     */
    public void setHelpTopic(String helpTopicOID)
    {
        this.helpTopic = helpTopicOID;
    }
    
    /**
     * Sets the icon id for this service.
     * @param icon
     */
    public void setIcon(String icon)
    {
        this.icon = icon;
    }

    /**
     * Sets the boolean value of isAbstract.
     * @param abstractAdaptive
     */
    public void setIsAbstract(boolean abstractAdaptive) 
    {
        this.isAbstract = abstractAdaptive;
    }
    
    /**
     * Sets the boolean value of isCLIService.
     * @param isCLIService
     */
    public void setIsCLIService(boolean isCLIService) 
    {
        this.isCLIService = isCLIService;
    }    
    
    /**
     * Sets the boolean value of isLegacy.
     * @param isLegacy
     */
    public void setIsLegacy(boolean isLegacy) 
    {
        this.isLegacy = isLegacy;
    }
    
    /**
     * Sets the boolean value of isSharable.
     * @param isShareable
     */
    public void setIsSharable(boolean isShareable) 
    {
        this.isSharable = isShareable;
    }
    
    /**
     * Sets the boolean value of isSubServiceOnly.
     * @param isSubServiceOnly.
     */
    public void setIsSubServiceOnly(boolean isSubServiceOnly) 
    {
        this.isSubServiceOnly = isSubServiceOnly;
    }

    /**
     * Sets the boolean value of isSystemDef.
     * @param isSystemDef.
     */
    public void setIsSystemDef(boolean isSystemDef) 
    {
        this.isSystemDef = isSystemDef;
    }

    /**
     * Returns the list of member service definitions.
     * @return the list of ServiceMemberDefinition objects
     */
    public List<ServiceMemberDefinition> getMembershipDefinitions() 
    {
        // Returns the stored list itself, not a copy, so changes made through it alter this
        // definition.
        return memberDefinitions;
    }    
    
    /**
     * Sets the definition objects associated with this service.
     * @param memberDefinitions 
     */
    public void setMemberDefinitions( List<ServiceMemberDefinition> memberDefinitions ) 
    {
        // Stored by reference; the list passed in is not copied.
        this.memberDefinitions = memberDefinitions;
    }

    /**
     * Returns the service member associated with def
     * @param name service member name
     * @return the ServiceMemberDefinition defined by this service
     */
    public ServiceMemberDefinition getMemberDefinition( String name ) 
    {
    	// Linear search that returns the first definition whose name equals the argument, or null
    	// when the list is null or nothing matches. Every definition in the list needs a non-null
    	// name, since equals is called on it; a null argument finds nothing.
    	if (memberDefinitions != null)
    	{
    		for(final ServiceMemberDefinition def: memberDefinitions)
    		{
    			if (def.getName().equals(name))
    				return def;
    		}
    	}
        return null;
    }

    /**
     * Sets the parent defintion oid.
     * @param parentDefOID
     */
    public void setParentDefOID(String parentDefOID) 
    {
        this.parentDefOID = parentDefOID;
    }   
    
    /**
     * Sets the permissions for this service.
     * Null or zero length string signifies non-restrictive permission.
     * In an adaptive services implementation any caller permission 
     * restrictions defined here should be enforced.
     * @param permissions
     */
    public void setPermissions( String permissions) 
    {
        // Empty and null both become null, so callers need only a null check to detect an
        // unrestricted service.
        if (permissions == null || permissions.isEmpty() )
        {
            this.permissions = null;
        }
        else
            this.permissions = permissions;
    }

    /**
     * Sets the schema OID associated with this service definition.
     * @param schemaOID
     */
    public void setSchemaOID(String schemaOID) 
    {
        this.schemaOID = schemaOID;
    }

    /**
     * Sets the summary for this service.
     * @param summary
     */
    public void setSummary(String summary) 
    {
        this.summary = summary;
    }

    /**
     * Sets the approvalGroup for this service.
     * @param approvalGroup
     */
    public void setApprovalGroup(String approvalGroup) 
    {
        this.approvalGroup = approvalGroup;
    }

    /**
     * @param properties the property flags to set
     */
    public void setProperties(long properties) 
    {
        this.properties = properties;
    }

    /**
     * @param entityType the service entity type to set
     */
    public void setServiceEntityType(String entityType) 
    {
        this.entityType = entityType;
    }
    
    /**
     * @param allowTableEdit the allowTableEdit to set
     */
    public void setAllowTableEdit(boolean allowTableEdit) 
    {
        this.allowTableEdit = allowTableEdit;
    }

    /**
     * @param deploymentClients the enableConsumers to set
     */
    public void setEnableConsumers(boolean deploymentClients) 
    {
        this.enableConsumers = deploymentClients;
    }
    
    /**
	 * @param minimizedGUI the minimizedGUI to set
	 */
	public void setMinimizedGUI(boolean minimizedGUI)
	{
		isMinimizedGUI = minimizedGUI;
	}

	/**
     * Check if this service definition has the give properties.
     * @param prop
     * @return true if this service definition has the give properties else false
     */
    public boolean hasProperty( ServiceDefinitionProp prop)
    {
        // True when the flag's bit is set in properties. For example, properties 0x810 has
        // REVIEW_ENABLED (0x800) and DISCOVERY_SUPPORTED (0x10) but not NO_USER_CREATE (0x20).
        return (properties & prop.value()) != 0;
    }     
}
