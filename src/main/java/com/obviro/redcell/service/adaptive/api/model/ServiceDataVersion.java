package com.obviro.redcell.service.adaptive.api.model;

import java.io.Serializable;
import java.util.Date;

/**
 * The DataVersion object is a lightweight representation of a version of the
 * service configuration data. Since version information is maintained external
 * to the service instance these objects are considered immutable.
 * 
 *
 */
public class ServiceDataVersion implements Serializable
{
    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 3184229078216086426L;
    private String oid;
    private Date versionDate;
    /**
     * Version number; IServiceHelper70.getDataVersions returns these sorted in version order,
     * latest first.
     */
    private int version;
    /**
     * Set per object; this class does not make other versions inactive when one is marked active.
     */
    private boolean isActive;
    private String action;
    private String serviceOID;
    private String jobID;
    
    /**
     * @return the uid
     */
    public String getOID() 
    {
        return oid;
    }
    
    /**
     * @return the serviceOID
     */
    public String getServiceOID() 
    {
        return serviceOID;
    }
    
    /**
     * @return the action
     */
    public String getAction() 
    {
        return action;
    }
    
    /**
     * @return the versionid
     */
    public int getVersion() 
    {
        return version;
    }

    /**
     * @return the versionDate
     */
    public Date getVersionDate() 
    {
        return versionDate;
    }

    /**
     * @return the jobID
     */
    public String getJobID() 
    {
        return jobID;
    }

    /**
     * @return whether this is the active version
     */
    public boolean isActiveVersion() 
    {
        return isActive;
    }
    
    /**
     * @param action the action to set
     */
    public void setAction(String action) 
    {
        this.action = action;
    }

    /**
     * @param uid the uid to set
     */
    public void setOID(String uid) 
    {
        this.oid = uid;
    }

    /**
     * @param serviceUID the serviceUID to set
     */
    public void setServiceOID(String serviceUID) 
    {
        this.serviceOID = serviceUID;
    }

    /**
     * @param version the version to set
     */
    public void setVersion(int version) 
    {
        this.version = version;
    }
    
    /**
     * @param versionDate the versionDate to set
     */
    public void setVersionDate(Date versionDate) 
    {
        // The Date is stored as given, not copied, so later changes to the caller's Date object
        // show through getVersionDate.
        this.versionDate = versionDate;
    }

    /**
     * @param isActive whether this is the active version
     */
    public void setActive(boolean isActive) 
    {
        this.isActive = isActive;
    }

    /**
     * @param jobID the jobID to set
     */
    public void setJobID(String jobID) 
    {
        this.jobID = jobID;
    }    
}
