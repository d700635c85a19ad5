/*
 * Describes one entity in a restore request, with the configuration chosen for it kept as
 * configOID and configSummary. isValid, true when configOID is non-empty, drives both the state
 * icon name and the state text for the target. Like BackupTarget, equality and hashing depend only
 * on entityID, so a clone or an edited copy still equals the original.
 */
package com.obviro.ddi.configure.model;

import java.io.Serializable;

import org.apache.commons.lang.StringUtils;

public class RestoreTarget implements Serializable,Cloneable {
    
    private static final long serialVersionUID = 4490559682337801352L;
	
    /**
     * Icon file names returned by getConfigStateIcon for a valid and a not-yet-valid target.
     */
    private static final String ICON_SELECTED = "completed.png";
    private static final String ICON_NOT_SELECTED = "warning.png";
	
    private String entityID;
    
    private String ownerID;
    
    private String configOID;
    
    private String configSummary;
    
    private RestoreType type;
    
    /**
     * Builds a fresh instance and copies all five fields instead of calling super.clone, so no
     * CloneNotSupportedException can arise; the copied strings and enum are immutable, so the copy
     * is independent.
     */
    @Override
    public Object clone() {

        RestoreTarget clone = new RestoreTarget();
        clone.setConfigOID(this.configOID);
        clone.setConfigSummary(this.getConfigSummary());
        clone.setOwnerID(this.getOwnerID());
        clone.setEntityID(this.getEntityID());
        clone.setType(this.getType());

        return clone;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (obj == null)
            return false;
        if (getClass() != obj.getClass())
            return false;
        RestoreTarget other = (RestoreTarget) obj;
        if (entityID == null) {
            if (other.entityID != null)
                return false;
        } else if (!entityID.equals(other.entityID))
            return false;
        return true;
    }
    
    public String getConfigOID() {
    	return configOID;
    }
    
    public String getConfigStateIcon() {
    	return isValid() ? ICON_SELECTED : ICON_NOT_SELECTED;
    }
    
    /**
     * Returns "Not Configured" while configOID is null or empty; once it is set the summary is
     * returned, which may still be null if setConfigSummary was never called.
     */
    public String getConfigStateText() {
    	return isValid() ? configSummary : "Not Configured";
    }
    
    public String getConfigSummary() {
    	return configSummary;
    }
    
    public String getEntityID() {
        return entityID;
    }
    
    public String getOwnerID() {
        return ownerID;
    }
    
    public RestoreType getType() {
    	return type;
    }
   
    @Override
    public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + ((entityID == null) ? 0 : entityID.hashCode());
        return result;
    }

    /**
     * True while ownerID is null or empty.
     */
    public boolean isGroup() {
        return StringUtils.isEmpty(ownerID);
    }
    
    /**
     * False while type is still null.
     */
    public boolean isLabel() {
    	return type == RestoreType.LABEL;
    }

    /**
     * An empty string counts as unset, the same as null.
     */
    public boolean isValid() {
    	return StringUtils.isNotEmpty(configOID);
    }
   
    public void setConfigOID(String configOID) {
    	this.configOID = configOID;
    }
    
    public void setConfigSummary(String configSummary) {
    	this.configSummary = configSummary;
    }
    
    public void setEntityID(String targetOID) {
    	this.entityID = targetOID;
    }

    public void setOwnerID(String ownerID) {
        this.ownerID = ownerID;
    }
    
    public void setType(RestoreType type) {
    	this.type = type;
    }

	@Override
	public String toString() {
		StringBuilder builder = new StringBuilder();
		builder.append("RestoreTarget \n[");
		if (entityID != null) {
			builder.append("entityID=");
			builder.append(entityID);
			builder.append(", \n");
		}
		if (ownerID != null) {
			builder.append("ownerID=");
			builder.append(ownerID);
			builder.append(", \n");
		}
		if (configOID != null) {
			builder.append("configOID=");
			builder.append(configOID);
			builder.append(", \n");
		}
		if (configSummary != null) {
			builder.append("configSummary=");
			builder.append(configSummary);
			builder.append(", \n");
		}
		if (type != null) {
			builder.append("type=");
			builder.append(type);
			builder.append(", \n");
		}
		builder.append("\n]");
		return builder.toString();
	}
}
