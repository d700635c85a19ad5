package com.obviro.runtime;

import com.obviro.common.utility.OWOID;
import com.obviro.core.bom.IOWBOMInternalUseMarker;

import java.io.Serializable;
import java.util.Date;

/**
 * Not Cloneable, unlike IOWNonPersistent, and its container is an IOWBean rather than an
 * IOWBaseBean.
 */
public interface IOWPersistent extends IOWXMLID, IOWRuntimeDefs, Serializable
{
    public IOWBean getContainer();

    /*
     * Returns true if the bom object is tagged for
     * delete and the object has not been saved yet.
     */
    public boolean isDeleted();

    /*
     * Returns true if the bom object is a new instance and the
     * object has not been saved yet
     */
    public boolean isNewInstance();

    /*
     * Returns true if the bom object has changed and the
     * object has not been saved yet
     */
    public boolean hasChanged();

    /*
     * Determines if the bom object is contained or not.
     */
    public boolean isContained();

    /*
     * Returns the bom's collection attribute name that contains the bom object.
     */
    public String get_OW_Name();

    /*
     * Determines if the bom object is contained by the given bom container
     */
    public boolean isContainedBy(Object bom_object_container);

    /*
     * Returns the xref pointer for this bom object
     */
    public OWOID getMapHandle();

    /*
     * Returns the Object Locking Time Stamp that removes the concurrent update problem.
     * Only supported if the session level object locking flag is set to True.
     */
    public int getTimestamp();

    /*
     * Returns true if the object is locked.
     * Only supported if the session level object locking flag is set to True.
     */
    public boolean isLocked();

    /*
     * Returns the date and time that the object was locked.
     * Only supported if the session level object locking flag is set to True.
     */
    public Date getLockedDateTime();

    /*
     * Returns name of the caller that has locked this object
     * Only supported if the session level object locking flag is set to True.
     */
    public String getLockedBy();

    /*
     * Returns true if the object is persisted.
     */
    public boolean isPersisted();

    /**
     * Unlike the setters below, this takes no IOWBOMInternalUseMarker, so any holder of the
     * interface can change the container.
     */
    public void setContainer(IOWBean p_container);

    /*
     * Returns the handle or object id of the bom container.  
     * If this bom does not have a container, null is returned.
     */
    public OWOID getContainerHandle();

    public OWOID getHandle();

    public OWOID getHandle (boolean b);

    public String getJDBCTableName();

    public OWOID getMapHandle(boolean b);

    public boolean isOIDAssigned();

    /**
     * Returns a String, while the handle getters return OWOID.
     */
    public String assignOID();

    /**
     * Every setter from here on requires an IOWBOMInternalUseMarker argument, so only code able to
     * supply one can change handle, new-instance, delete, timestamp, lock and map-handle state.
     */
    public void setHandle(IOWBOMInternalUseMarker marker, OWOID handle);

    public void setNewInstance(IOWBOMInternalUseMarker marker, boolean isNewInstance);

    /**
     * The timestamp and lock values are documented above as supported only when session-level
     * object locking is on.
     */
    public void setTimestamp(IOWBOMInternalUseMarker marker, int timestamp);

    public void setLockedDateTime(IOWBOMInternalUseMarker marker, Date datetime);

    public void setLockedBy(IOWBOMInternalUseMarker marker, String user);

    public void setDeleted(IOWBOMInternalUseMarker marker, boolean flag);

    public void setDeleted(IOWBOMInternalUseMarker marker);

    public void setMapHandle(IOWBOMInternalUseMarker marker, OWOID val);

    public void setMapHandle(IOWBOMInternalUseMarker marker, String mapName);

    public void setHandle (IOWBOMInternalUseMarker marker, String classname);


} /* IOWPersistent */
