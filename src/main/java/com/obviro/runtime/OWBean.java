package com.obviro.runtime;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWDate;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWSequenceNumberGenerator;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMEJBClient;
import com.obviro.core.bom.OWBOMSessionQueryByOWOID;
import com.obviro.core.security.IOWSecurityDef;
import com.obviro.core.security.OWBeanSecurity;
import com.obviro.core.security.OWObjectPolicyCache;
import com.obviro.core.security.OWPermissionCollection;
import com.obviro.core.security.OWPermissionUtility;
import com.obviro.core.xmlparser.OWPWBean;
import com.obviro.extensions.OWActiveClassLoaders;

import java.io.Serializable;
import java.rmi.NoSuchObjectException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

/**
* Base class for OW beans.  Provides common, 
* default implementation of attribute storage, data retrieval and dirty object 
* management.
* 
* @see OWBeanUserAttributes
*/
public abstract class OWBean extends OWBaseBean implements IOWBean, IOWXMLizable, Serializable {
	static final long serialVersionUID = -4209000427821505679L;

	private String JDBCTableName;
	protected String baseJDBCTableName;
	private String bomClientID = null;
	private boolean deleted = false;
	private OWOID handle = null;
 	private String lockedBy = null;
 	private Date lockedDateTime = null;
	private Date lastReadTimestamp = null;
	private boolean isPersisted=false;
	private boolean needsData = false;
	private boolean newInstance = true;
	public int timestamp = 0;
	// Begin OWBean private data memebers
	protected String OW_KEY = ""; // Key of bean, this value must be unique.
	protected String originalOWKEY = null; // key value
	private boolean changed = false; // gets set when any attributes of a bean
										// changes
	private boolean hasBinary = false; // gets set bean is found to have a
										// binary
	private boolean hasOWVectorEntry = false; // gets set when a bean contains a
												// OWVector
	private boolean hasOWHashtableEntry = false; // gets set when a bean
													// contains a OWHashtable
	private boolean tmpHasBinary = false;
	private boolean tmpHasOWVectorEntry = false;
	private boolean tmpHasOWHashtableEntry = false;

	// End of OWBean private data memebers

	private boolean instanceLocked = false;	 
	private Date lastUpdateTimestamp = null;
	
	/**
	 * -1 until setCommitPos is called, and cloning resets it to -1.
	 */
	private int commitPos = -1; // Position of the object within a commit

	private OWPermissionCollection EvbelixPermissions = null;
	private OWVector EvbelixSecurityGroups = null;
	// the combined Permission Collection set for this object.
	// it will include the obj perms and the
	// perms from any groups assigned to the object.
	private OWPermissionCollection combinedPerms;
	private boolean permsInitialized = false;
	private boolean EvbelixSecurityObjectChanged = false;

	/**
	 * Default constructor.
	 *
	 * Subclasses of OWBean should set default values for property attributes
	 * in this constructor.
	 * 
	 */
	public OWBean()	{ 
		this(false);
	}
	
	/**
	 * Fixed once per class load, according to whether this process runs on the server.
	 */
	private static final transient boolean ON_SERVER =
		OWAppServerUtility.currentProcessOnServer();

	private static final IOWBOMInternalUseMarker MARKER = new IOWBOMInternalUseMarker() {};
	
	/**
	 * Constructor.
	 *
	 * Subclasses of OWBean should set default values for property attributes
	 * in this constructor.
	 * 
	 * @param objectNotification if true then we are to create events 
	 * 		associated with the bean.
	 */
	public OWBean(boolean objectNotification) {
		this.objectNotification = objectNotification;
	}
	
	public OWBeanInfo getBeanInfo() {
		return (OWBeanInfo) getBaseBeanInfo();
	}

	public IOWBean getContainer() {
		return (IOWBean) getBaseBeanContainer();
	}
	
	public void setContainer(IOWBean container_) {
		setBaseBeanContainer(container_);
	}

	/**
	 * @see #getJDBCTableNames()
	 */
	public String getJDBCTableName() {
		return JDBCTableName;
	}

	public ArrayList getJDBCTableNames() {
		return null;
	}

	public String getBaseJDBCTableName() {
		return baseJDBCTableName;
	}

	/**
	 * Set the BOMClient ID
	 */
	public void setBOMClientID(String bomClientID) {
		this.bomClientID = bomClientID;
	}
	/**
	 * Retrieve the current timestamp value from within the host.
	 */
	public int getTimestamp() {
		return timestamp;
	}

	/**
	 * Set the timestamp value into the bean object.
	 */
	public void setTimestamp(IOWBOMInternalUseMarker hook, int timestamp) {
		if (hook == null) {
			throw new UnsupportedOperationException();			
		}
		this.timestamp = timestamp;
	}

	/**
	 * Get the key value of the bean.
	 */
	public String getKEY() throws OWNotImplementedException {
		return OW_KEY;
	}

	/**
	 * Set the key value of the bean. The key value must be unique.
	 */
	public void setKEY(String key) throws OWNotImplementedException {
		throw new OWNotImplementedException(this);
	}

	/**
	 * Set the key value of the bean during load from persistent store. 
	 */
	public void setKEY(IOWBOMInternalUseMarker hook, String key) {
		if (hook == null) {
			throw new UnsupportedOperationException();			
		}
		this.OW_KEY = key;
	}

	/**
	 * Get the host object ID. The object ID is a handle which unique identify an object. 
	 */
	public OWOID getHandle() {
		// This never returns null. An unassigned handle is created on first use as an OWOID with
		// no OID, so use getHandle(true) or isOIDAssigned to test for assignment.
		if (handle == null) {
			handle = new OWOID(null);
		}				
		return handle;
	}

	/**
	 * Sets the bean's OID. Note that in object views, set operations on the OID attribute
	 * may be overridden with no-ops.
	 * 
	 * @param handle must reference an OWOID.
	 */
	public void setHandle(IOWBOMInternalUseMarker passKey, String handle) {
		if (passKey == null) {
			throw new UnsupportedOperationException();			
		}
		if (this.handle == null) {
			this.handle = new OWOID(handle);
		} else {
			this.handle.update(handle);
		}

		// For key type 0, updateKEY is called each time the handle changes.
		if (getKeyType() == 0) {
			updateKEY();
		}
	}

	/**
	 * Sets the bean's OID. Note that in object views, set operations on the OID attribute
	 * may be overridden with no-ops.
	 * 
	 * @param handle must contain a reference to an OWOID.
	 */
	public void setHandle(IOWBOMInternalUseMarker passKey, OWOID handle) {
		// handle must not be null, because its OID is read directly.
		this.setHandle(passKey, handle.getOID());
	}

	/**
	 * Get the object handle ID.
	 * @see #getHandle()
	 */
	public OWOID getMapHandle() {
		return getHandle();		// known legacy side effect of getHandle() is to create a
						// never assigned object id
	}

	/**
	 * Sets the bean's OID. 
	 * @see #setHandle(IOWBOMInternalUseMarker,String)
	 */
	public void setMapHandle(IOWBOMInternalUseMarker passKey, String mapHandle) {
		setHandle(passKey, mapHandle);
	}

	/**
	 * Sets the bean's OID. 
	 * @see #setHandle(IOWBOMInternalUseMarker,OWOID)
	 */
	public void setMapHandle(IOWBOMInternalUseMarker passKey, OWOID mapHandle) {
		setHandle(passKey, mapHandle);
	}

	/**
	 * Called during initialization of the bean.
	 * 
	 * @returns false for this bean. It gets overridden by attribute specific bean's storeProperty method.
	 */
 	public boolean storeProperty(OWAttributeValuePair passedAVPair, boolean addToContainedList, IOWBOMInternalUseMarker hook) throws OWMutatorException {
 		return storeProperty(passedAVPair, addToContainedList, hook, false);
	}

	/**
	 * Called when creating an object to see if the attribute maps to
	 * this one.
	 */
	public boolean storeProperty(OWAttributeValuePair passedAVPair) throws OWMutatorException {	 	
		// The base setKEY always throws. Through this public path, storing "KEY" therefore fails
		// with error 20006, while the hooked overload below just returns false.
		if ( passedAVPair.getAttributeName().equals("KEY")) {
			try {
				setKEY((String) passedAVPair.getValue());
				return true;
			} catch (OWNotImplementedException e) {
				throw new OWMutatorException(
					"NotSupportedException", 20006,
					new String[] {get_OW_Name(), 
					getHandle() != null ? getHandle().getOID() : "Not assigned"});
			}
		} else {
			return false;
		}
	}
	/**
	 * Called during initialization of the bean.
	 * 
	 * @param passedAVPair the name/value pair to store. 
	 * @param addToContainedList whether this property is an external reference
	 * 		in an XML object tree.
	 * @param hook 
	 * @param fromFile 
	 * @throws OWMutatorException when the attribute's specified by the user do not match
	 * up with construction, even though construction signatures matched.
	 * 
	 * @returns false for this bean. It gets overridden by attribute specific bean's storeProperty method.
	 */
	public boolean storeProperty(OWAttributeValuePair passedAVPair, boolean addToContainedList, IOWBOMInternalUseMarker hook, boolean fromFile) throws OWMutatorException
	{
		// Every IOWBOMInternalUseMarker overload rejects a null marker with
		// UnsupportedOperationException. Any non-null marker is accepted.
		if (hook == null) {
			throw new UnsupportedOperationException();			
		}

		// This is the general method to store a property.

		if (passedAVPair.getAttributeName().equals("KEY")) {
			try {
				setKEY((String) passedAVPair.getValue());
				return true;
			} catch (OWNotImplementedException e) {
				return false;
			}
		} else {
			return false;
		}
	}

	/**
	 * Store an named attribute to the bean.
	 * 
	 * @param methodName is the name of the attribute.
	 * @param methodArgument is the object to store.
	 */
	public boolean storeProperty(String methodName, Object methodArgument, boolean b, IOWBOMInternalUseMarker hook) throws OWMutatorException
	{		
		OWAttributeValuePair pPair;
		boolean returnValue = true;
		try {
			pPair = new OWAttributeValuePair(methodName, methodArgument);
			returnValue = this.storeProperty(pPair, b,hook); // store the property
		} catch (OWMutatorException e) {
			throw e;
		}
		return returnValue;
	}

	public boolean storePropertyAsBytes(
				String methodName, 
				byte[] methodArgument,
				boolean b,
				com.obviro.core.bom.IOWBOMInternalUseMarker hook) throws OWMutatorException {
		//used by generated beans to access data which is to be retrieved
		//as a byte stream.
		return true;
	}

	/**
	 * Return a value for a given method name.
	 * 
	 * @param methodName the name of the attribute.
	 */
	public <T> T readProperty(String methodName) {
		this.fetchIfNeedsData();

		// On an instance that already exists, a null String attribute reads as "". New instances
		// keep null. For an unknown name, readPropertyType yields no type, and the
		// NullPointerException is swallowed so the raw value is returned.
		Object value = super.readProperty(methodName);
		if (value == null && !isNewInstance()) {
			try {
				if (readPropertyType(methodName).equals("java.lang.String")) {
					value = "";
				}
			} catch (NullPointerException e2) {
				// Ignore...
			}
		}
		return (T) value;
	}

	/**
	 * readPropertyAsBytes - gets properties as bytes
	 */
	public byte[] readPropertyAsBytes(String methodName, IOWBOMInternalUseMarker hook) {
		return null;
	}

	/** Get all bean's properties
	* 
	* @returns a vector of Object.
	*/
 	public Vector readProperties() {
 		this.fetchIfNeedsData();
		return classAttribs.valuesAsVector(isNewInstance(), this);
	}

	/** Get all bean's properties
	* 
	* @returns a vector of Object.
	*/
 	public Vector readPropertiesWithOldValues() {
 		this.fetchIfNeedsData();
		return classAttribs.valuesAsVectorWithOldValues(isNewInstance(), this);
	}

	/**
	 * Change the properties of multiple values.  Will be adding to the
		class specific vector of values.
	 * 
	 * @param properties - an Collection of OWAttributeValuePair
	 * @param addToEMS - whether to register the props as external references when mapped
	 */
 	public void storeProperties(List properties, boolean addToEMS, IOWBOMInternalUseMarker hook) throws OWMutatorException {
		Iterator propsList = properties.iterator();
		while (propsList.hasNext()) {
			// Stops at the first attribute that throws, with the earlier ones already stored.
			storeProperty((OWAttributeValuePair) propsList.next(), addToEMS, hook);
		}
	}

	/** Used to indicate whether or not the object needs data to be 
	 * fetched for it.  
	 *
	 * @param needsData 
	 */
	public void setNeedsData(IOWBOMInternalUseMarker passKey, boolean needsData) {
		if (passKey == null) {
			throw new UnsupportedOperationException();			
		}
		this.needsData = needsData;
	}

	/** 
	 * Used to indicate whether or not the object needs data to be 
	 * fetched for it.  
	 *
	 */
	public void setNeedsData(IOWBOMInternalUseMarker passKey) {
		if (passKey == null) {
			throw new UnsupportedOperationException();			
		}
		this.needsData = true;
	}

	// Return the key type of the bean. Possible values are:
	// 0 - base key.   1 - base key + container key
	public int getKeyType() {
		return 0;
	}



	// Return the key type of the parent bean. Possible values are:
	// 0 - base key.   1 - base key + container key
	public int getParentKeyType() {
		return 0;
	}

	/**
	 * return true if this bean has a key field.
	 */
	public boolean isKeyed() {
		// Key type 0 means unkeyed. Subclasses return 1 to make the bean keyed.
		return getKeyType() > 0;
	}

	/**
	 * Whether this is a domain bean; false for this class.
	 */
	public boolean isDomainBean() {
		return false;
	}

	/**
	 * Display the contents of the object
	 */
	public String toString() {
		String key = null;

		if(needsData())
			key = "NOT FETCHED";
		else
		{
			try
			{
				key = getKEY();
			}
			catch(OWNotImplementedException e)
			{
				key = "NOT IMPLEMENTED";
			}
		}
		StringBuffer retBuff = new StringBuffer();
		retBuff.append("<Class Name : " + this.getClass().getName() + " (Begin)>\n");
		retBuff.append("  <<Bean Base Attributes>>\n");
		retBuff.append("    Key                 = " + key + "\n");
		retBuff.append("    OrignialKey         = " + getOriginalOWKEY() + "\n");
		// getHandle(true) is used so printing does not create a handle.
		retBuff.append("    Handle              = " + getHandle(true) + "\n");
		retBuff.append("    LockedBy            = " + getLockedBy() + "\n");
		if(getLockedDateTime() != null)
			retBuff.append("    lockedDateTime      = " + 
				(new Timestamp(getLockedDateTime().getTime())).toString() + "\n");
		else
			retBuff.append("    lockedDateTime      = " + getLockedDateTime() + "\n");

		if(getLastReadTimestamp() != null)
			retBuff.append("    lastReadTimestamp   = " + 
				(new Timestamp(getLastReadTimestamp().getTime())).toString() + "\n");
		else
			retBuff.append("    lastReadTimestamp   = " + getLastReadTimestamp() + "\n");

		retBuff.append("    TimeStamp           = " + getTimestamp() + "\n");
		retBuff.append("    NeedsData           = " + needsData() + "\n");
		retBuff.append("    bomClientID         = " + this.bomClientID + "\n");
		if(isContained())
			retBuff.append("    Contained           = " + getContainerHandle(true));
		else
			retBuff.append("    Contained           = REFERENCE\n");
		retBuff.append("    Deleted             = " + isDeleted() + "\n");
		retBuff.append("    NewInstance         = " + isNewInstance() + "\n");
		retBuff.append("    HasChanged          = " + hasChanged() + "\n");
		retBuff.append("    HasBinary           = " + hasBinary() + "\n");
		retBuff.append("    HasOWVectorEntry    = " + hasOWVectorEntry() + "\n");
		retBuff.append("    HasOWHashtableEntry = " + hasOWHashtableEntry() + "\n");

		retBuff.append("    InstanceLocked      = " + isInstanceLocked() + "\n");

		if(getLastUpdateTimestamp() != null)
			retBuff.append("    lastUpdateTimestamp = " + 
				(new Timestamp(getLastUpdateTimestamp().getTime())).toString() + "\n");
		else
			retBuff.append("    lastUpdateTimestamp = " + getLastUpdateTimestamp() + "\n");

		retBuff.append("    Perms               = " + this.EvbelixPermissions + "\n");
		retBuff.append("    EvbelixSecurityGroups = " + this.EvbelixSecurityGroups + "\n");
		retBuff.append("    combinedPerms       = " + this.combinedPerms + "\n");
		retBuff.append("    permsInitialized    = " + this.permsInitialized + "\n");
		retBuff.append("    EvbelixSecObjChanged  = " + this.EvbelixSecurityObjectChanged + "\n");
		retBuff.append("  <<Bean User Attributes>>\n");
		if (!needsData() && classAttribs != null) {
			OWAttributeValuePair nextAttribute;
			Enumeration atNames = readPropertiesEnum();
			while (atNames.hasMoreElements()) {
				nextAttribute = (OWAttributeValuePair) atNames.nextElement();
			    if(nextAttribute == null)
				continue;

			retBuff.append("    Attribute = ");
			retBuff.append(nextAttribute.getAttributeName());
			retBuff.append(" Value = ");
			Object valObj = nextAttribute.getValue();
			if(valObj == null)
				retBuff.append(" NULL\n");
			else if(valObj instanceof OWBean) {
				OWBean x = (OWBean)valObj;
		
				retBuff.append("\n        <Class Name = ");
				retBuff.append(x.getClass().getName() + ">\n");
				retBuff.append("        <OW_KEY = " + x.OW_KEY + ">\n");
				retBuff.append("        <Handle = " + x.getHandle(true) + ">\n");
				retBuff.append("        <LockedBy            = " + x.getLockedBy() + ">\n");
				retBuff.append("        <lockedDateTime      = " + x.getLockedDateTime() + ">\n");
				retBuff.append("        <TimeStamp           = " + x.getTimestamp() + ">\n");
				retBuff.append("        <NeedsData           = " + x.needsData() + ">\n");
				retBuff.append("        <bomClientID         = " + x.bomClientID + ">\n");
				if(x.isContained())
					retBuff.append("        <Contained           = " + x.getContainerHandle(true));
				else
					retBuff.append("        <Contained           = REFERENCE>\n");
				retBuff.append("        <Deleted             = " + x.isDeleted() + ">\n");
				retBuff.append("        <NewInstance         = " + x.isNewInstance() + ">\n");
				retBuff.append("        <HasChanged          = " + x.hasChanged() + ">\n");
				retBuff.append("        <HasBinary           = " + x.hasBinary() + ">\n");
				retBuff.append("        <HasOWVectorEntry    = " + x.hasOWVectorEntry() + ">\n");
				retBuff.append("        <HasOWHashtableEntry = " + x.hasOWHashtableEntry() + ">\n");
				retBuff.append("        <InstanceLocked      = " + x.isInstanceLocked() + ">\n");
			} else if(valObj instanceof OWBaseBean) {
				OWBaseBean x = (OWBaseBean)valObj;
		
				retBuff.append("\n        <Class Name = ");
				retBuff.append(x.getClass().getName() + ">\n");
				retBuff.append("        <HasSerialized>  = " + x.hasSerialized() + ">\n");
				retBuff.append("        <HasOWVector>    = " + x.hasOWVector() + ">\n");
				retBuff.append("        <HasOWHashtable> = " + x.hasOWHashtable() + ">\n");
			} else {
				if (readPropertyType(nextAttribute.getAttributeName()).equals("java.io.Serializable"))  {
					retBuff.append(" java.io.Serializable object\n");
				} else if (nextAttribute.getAttributeName().toLowerCase().endsWith("password")) {
					retBuff.append("********");
				} else {
					retBuff.append(valObj.toString());
				}
				retBuff.append("\n");
			}
		    }
		}
		retBuff.append("<Class Name : " + this.getClass().getName() + " (End)>\n\n");
		return retBuff.toString();
	}

	/**
	 * Publish create event.
	 */
	public Object getPublishCreate() {
		return null;
	}
	/**
	 * Publish delete event.
	 */
	public Object getPublishDelete() {
		return null;
	}

	/**
	 * Publish modified event.
	 */
	public Object getPublishModify() {
		return null;
	}
	
	/** 
	 * Set the object's Deleted status to true upon a server-side delete.
	 * @see com.obviro.core.bom.IOWBOMInternalUseMarker
	 */
	public void setDeleted(IOWBOMInternalUseMarker passKey) {
		if (passKey == null) {
			throw new UnsupportedOperationException();			
		}
		this.deleted = true;
	}

	/**
	 * Set the object's deleted status to true upon a reverse cascade delete 
	 * or standalone delete.
	 * @param deleted
	 */
	public void setDeleted(IOWBOMInternalUseMarker passKey, boolean deleted) {
		if (passKey == null) {
			throw new UnsupportedOperationException();			
		}
		this.deleted = deleted;
	}

	public boolean isDeleted() {
		return deleted;
	}

	/**
	 * Check if an object is "new" in the database or if it is a preexisting object which
	 * needs to be fetched on demand.
	 */
	public boolean isNewInstance() {
		return newInstance;
	}

	/**
	 * Specify if this is a new instance (it doesn't exist in the database). 
	 * Normally called when storing, or immediately after a bean's 
	 * constructor is called. You may also call it when reporting an 
	 * error upon instantiation of the bean in order to change newInstance 
	 * from true to false, else the bean session might bind the bean as a 
	 * new instance and an error may be reporter in your transaction at 
	 * commit time at the point of contention.
	 * 
	 * @param newInstance true is the object is created newly; otherwise it is an instance already in DB.
	 * @see com.obviro.core.bom.IOWBOMInternalUseMarker
	 */
	public void setNewInstance(IOWBOMInternalUseMarker passKey, boolean newInstance) {
		if (passKey == null) {
			throw new UnsupportedOperationException();			
		}
		this.newInstance = newInstance;
	}

	/**
	 * Indicates whether the object has actually been stored into the database.
	 */
	public boolean isPersisted() {
	 	return isPersisted;
 	}

	/**
	 * Check if the object instance has changed.
	 */
	public boolean hasChanged() {
		if (classAttribs == null) {
			initUserAttribs();
		}

		return classAttribs.hasChanged();
	}

	/**
	 * Set the unchanged status of the object upon a successful commit.
	 */
	public void setUnChanged(IOWBOMInternalUseMarker passKey) {
		if (passKey == null) {
			throw new UnsupportedOperationException();			
		}		

		if (classAttribs == null) {
			initUserAttribs();
		}

		classAttribs.setUnChanged();
	}

	/**
	 * Compare two object for equal.
	 * @param arg the object to compare with.
	 */
	public boolean equals(Object arg) {
		if (arg == this)
			return true;
		// Equality is by OID only. A bean without an assigned or non-empty OID equals nothing but
		// itself.
		if (null == arg || !(arg instanceof OWBean) || handle == null)
			return false;
		String h0 = handle.getOID();
		if (null == h0 || h0.length() == 0)
			return false;
		OWBean owBean = (OWBean) arg;
		if (null == owBean.handle)
			return false;
		String h1 = owBean.handle.getOID();
		if (null == h1)
			return false;
		return h0.equals(h1);
	}

	//////////////////////////////////////////////////////////////////
    //START OF EVBELIX SECURITY CODE
    //////////////////////////////////////////////////////////////////

    /**
     * Return this objects security privileges directly. This returns an 
     * OWPermissionCollection containing the Permissions private to this 
     * instance, that is to say this does NOT return the combined instance
     * and group permissions.
     * 
     * @see #setPerms
     * @see #getCombinedPerms
     * @see com.obviro.core.security.OWPermissionCollection
     */
    public OWPermissionCollection getPerms() {
		fetchIfNeedsData();
		securityCheck(2);
		return EvbelixPermissions;
    }

    /**
     * Return the group security EQ of this object.
     * return a List of OWObjectGroups.  If getEvbelixSecurityGroups() contains 
     * only the security groups  interested in, then getEvbelixSecurityGroups() 
     * can also be used.
     */
    public OWVector getGroupPerms() {
		fetchIfNeedsData();
		securityCheck(2);
		
		if (EvbelixSecurityGroups == null ) {
			EvbelixSecurityGroups = new OWVector("com.obviro.evbelix.core.security.OWObjectGroup");
		}		
		return EvbelixSecurityGroups;
    }

    /**
     * Set the group security EQ.
     * param a OWVector containing OWObject Groups
     */
    public void setGroupPerms(OWVector er) {
		fetchIfNeedsData();
		securityCheck(2);
		
		EvbelixSecurityGroups = er;

		this.permsInitialized = false;		
    }


    /**
     * Return all the security privileges of this object. This returns a 
     * OWPermissionCollection containing the Permissions private to this 
     * instance together with the combined group permissions, or null
     * if the bean is not secure.
     * 
     * @see #getPerms
     * @see #setPerms
     * @see com.obviro.core.security.OWPermissionCollection
     */
    public OWPermissionCollection getCombinedPerms(IOWBOMInternalUseMarker passKey) {
 		if (passKey == null) {
			throw new UnsupportedOperationException();			
 		}

		if (!isSecure()) {
 			return null;
 		}
		return this.getCombinedPerms();

    }
    
	private OWPermissionCollection getCombinedPerms() {

    		//use the previously calculated permissionCollection
    		//unless it needs to be updated
		if (permsInitialized) {
				return combinedPerms;
		}
		
			this.fetchIfNeedsData();

		// With neither object permissions nor groups, null is returned and nothing is cached, so
		// the check repeats on each call.
		if( (EvbelixPermissions == null) &&
			(EvbelixSecurityGroups == null) ) {
			return null;
		}

    		//if obj level perms are used, then start with those for the obj
		if(EvbelixPermissions != null) {
			this.combinedPerms = OWObjectPolicyCache.getPolicy(EvbelixPermissions, EvbelixSecurityGroups);
		}
		else {
			    //if no obj level perms are used, then start with an empty collection and add groups
			this.combinedPerms = OWObjectPolicyCache.getPolicy(new OWPermissionCollection(), EvbelixSecurityGroups);
		}

		this.permsInitialized = true;		
		
		return this.combinedPerms;
    }

    /**
     * Set the object level permissions.
     * 
     * @param passedMap
     */
    public void setPerms(OWPermissionCollection passedMap) {
		this.fetchIfNeedsData();
			securityCheck(2);
		
		this.permsInitialized = false;		
		EvbelixPermissions = passedMap;
    }    
    
    //////////////////////////////////////////////////////////////////
    //END OF EVBELIX SECURITY CODE
    //////////////////////////////////////////////////////////////////
 
    public boolean needsData() {
    	return needsData;
    }

	public boolean isLocked() {
		return lockedDateTime != null;
	}

	/**
	 * Returns the lockedDateTime.
	 * @return java.util.Date
	 */
	public java.util.Date getLockedDateTime() {
		return lockedDateTime;
	}

	/**
	 * Used for concurrent locking.
	 * @param lockedDateTime_ The lockedDateTime to set
	 */
	public void setLockedDateTime(IOWBOMInternalUseMarker passKey, java.util.Date lockedDateTime_) {
		if (passKey == null) {
			throw new UnsupportedOperationException();			
		}		
		this.lockedDateTime = lockedDateTime_;
	}

	/**
	 * Returns the lockedBy.
	 * @return String
	 */
	public String getLockedBy() {
		return lockedBy;
	}

	/**
	 * Used for concurrent locking.
	 * @param lockedBy_ The lockedBy to set
	 */
	public void setLockedBy(IOWBOMInternalUseMarker passKey, String lockedBy_) {
		if (passKey == null) {
			throw new UnsupportedOperationException();			
		}
		this.lockedBy = lockedBy_;
	}

	public boolean isInstanceLocked() {
		return instanceLocked;
	}

	/**
	 * @param instanceLocked The instanceLocked to set
	 */
	public void setInstanceLocked(IOWBOMInternalUseMarker hook, boolean instanceLocked) {
		if (hook == null) {
			throw new UnsupportedOperationException();			
		}
		this.instanceLocked = instanceLocked;
	}

    public boolean contains(Object obj) {
	if (obj != null && obj instanceof IOWPersistent) {
	    try {
		// ClassCastException is caught, so a getContainer that throws it reads as not contained.
		return this.equals(((IOWPersistent) obj).getContainer());
	    } catch (ClassCastException e) {
		return false;
	    }
	}
	return false;
    }

	/**
	 * This function should be called before doing anything with the
	 * object.  This will check to see if the object needs to have the
	 * data fetched for it, if so then it will fetch the data for it
	 * by using the bom client id and the handle to fetch the data from
	 * the bom client.  If it is on the server side without a bom client id
	 * or if the needsData flag is false then this will be a no op.
	 */
    public void fetchIfNeedsData() {
        if (classAttribs==null) {
            initUserAttribs();
        }
		// While the flag is set, the bean is a placeholder that holds only its handle. The data is
		// loaded here by OID through the BOM client that bomClientID names.
		if (this.needsData) {
			//if on server and have not been assigned a bomclient yet, then
			//just return with unchanged data!!!!
			if (this.bomClientID != null || !ON_SERVER) {
				OWBOMSessionQueryByOWOID query = null;
				try {
					query = new OWBOMSessionQueryByOWOID(this.getHandle(true));
					IOWBOMClient bomClient = OWBOMEJBClient.getBOMClient(this.bomClientID, true);
					if (bomClient == null) {
						throw new RuntimeException("Active BOMCLIENT not found for sessionid = " + this.bomClientID);
					}
					query.setInternalQuery(true);

					query.setRtnObject(this);
					// The flag is cleared before getObject fills the bean, so a call back into
					// this bean during the fill does not start a second fetch. Every failure path
					// below sets it back to true, so the next access retries.
					this.needsData = false;
					bomClient.getObject(query);
					
					// Values just loaded from the store are marked unchanged, so they are not
					// taken as user edits at commit.
					if (classAttribs!=null) {
						classAttribs.setUnChanged();
					}
				} catch (com.obviro.core.bom.OWBOMAPIException e) {
					// A BOM session lost on the server comes back as the cause of the BOM exception.
					if (!(e.getCause() instanceof NoSuchObjectException)) {
						this.needsData = true;
						throw new RuntimeException(OWUtility.stackTraceToString(e));
					}
					try {
						try {
							OWBOMEJBClient.remove(this.bomClientID);
						} catch(Throwable t2) {
							//ignore
						}

						IOWBOMClient bomClient = OWBOMEJBClient.getBOMClient(null, true);
						if (bomClient == null) {
							throw new RuntimeException("Unable to get BOM client on second attempt:" + 
							this.bomClientID);
						}
						this.needsData = false;
						bomClient.getObject(query);

						if (classAttribs!=null) {
							classAttribs.setUnChanged();
						}
					} catch(Throwable t) {
						this.needsData = true;
						throw new RuntimeException(t);
					}
				} catch (RuntimeException e) {
					this.needsData = true;
					throw e;
				} catch (Exception e) {
					this.needsData = true;
					// Checked exceptions leave this method as a RuntimeException that carries the
					// stack trace text as its message.
					throw new RuntimeException(com.obviro.common.utility.OWUtility.stackTraceToString(e));
				}
			}
		}
	}

	// this is set by the generated code to determine if an object
	// contains an attribute which is a OWFileRef.  This allows
	// the fetching of the OWFileRef data to be demand fetched or
	// forced at the time the rest of the object is fetched.
	public boolean hasBinary() {
		return hasBinary;
	}
	
	public void setBinary(boolean val, IOWBOMInternalUseMarker hook) {
		if (hook == null) {
			throw new UnsupportedOperationException();			
		}
		hasBinary = val;
	}

	//used when replacing one bean instance with another 
	public HashMap readBinaryProperties(IOWBOMInternalUseMarker hook) {
		if (hook == null) {
			throw new UnsupportedOperationException();			
		}
	
		// The current flags are saved in the tmp fields before the vector and hashtable flags are
		// recomputed from the present values. hasBinary itself is not recomputed.
		tmpHasBinary = hasBinary;
		tmpHasOWVectorEntry = hasOWVectorEntry;
		tmpHasOWHashtableEntry = hasOWHashtableEntry;
		hasOWVectorEntry = false;
		hasOWHashtableEntry = false;
		HashMap binaryProperties = null;
		Object attributeValue;
		OWSet tmpOWSet = null;
		for (Iterator i = this.readProperties(hook).iterator(); i.hasNext(); ) {
			OWAttributeValuePair avp = (OWAttributeValuePair) i.next();
			attributeValue = avp.getValue();
			if (attributeValue == null) {
				continue;
			}
			OWAttributeValuePair newAVPair = null;
			// An OWSet is stored as its element type's class name plus the raw collection, so
			// storeBinaryProperties can rebuild it.
			if ((attributeValue instanceof OWSet)) {
				tmpOWSet = (OWSet) attributeValue;
				newAVPair = new OWAttributeValuePair(tmpOWSet.getType().getName(), tmpOWSet.getCollection());
			} else if (attributeValue instanceof OWVector) {
				// Vectors and hashtables are not copied, only flagged when they have entries.
				if (((OWVector)attributeValue).size() > 0) {
					hasOWVectorEntry = true;
				}
			} else if (attributeValue instanceof OWHashtable) {
				if (((OWHashtable)attributeValue).size() > 0) {
					hasOWHashtableEntry = true;
				}
			} else {
				//give it another try, is it serializable?
				newAVPair = new OWAttributeValuePair("java.io.Serializable", attributeValue);
			}

			if (newAVPair != null) {
				if (binaryProperties == null) {
					binaryProperties = new HashMap();
				}
				binaryProperties.put(avp.getAttributeName(), newAVPair);
			}
		}
		// Null when no attribute qualified. storeBinaryProperties iterates the map directly, so
		// callers must not pass this result to it unchecked.
		return binaryProperties;
	}

	//used when replacing one bean instance with another 
	public void storeBinaryProperties(IOWBOMInternalUseMarker hook, HashMap binaryProperties) {
		if (hook == null) {
			throw new UnsupportedOperationException();			
		}
		String attributeName;
		Object attributeValue;
		for (Iterator iterator = binaryProperties.keySet().iterator(); iterator.hasNext();) {
			String attributeNameKey = (String) iterator.next();
			OWAttributeValuePair avp = (OWAttributeValuePair) binaryProperties.get(attributeNameKey);
			attributeName = avp.getAttributeName(); 
			attributeValue = avp.getValue();
			try {
				// Only attributes declared as OWSet are rebuilt. The element type is resolved with
				// Class.forName, then the active extension class loader, and finally
				// java.io.Serializable.
				if (com.obviro.runtime.OWSet.class.getName().equals(this.readPropertyType(attributeNameKey))) {
					Class cType = null;
					try {
						cType = Class.forName(attributeName);
					} catch (ClassNotFoundException e) {
						try {
							cType = OWActiveClassLoaders.getCurrentClassLoader().loadClass(attributeName);
						} catch (ClassNotFoundException e1) {
							e1.printStackTrace();
							//there really isn't anything left except for java.io.Serializable
							try {
								cType = Class.forName("java.io.Serializable");
							} catch (Exception e4) {
								e4.printStackTrace();
							}
						}				
					}
					attributeValue = new OWSet(cType, (Collection) attributeValue);
				}
				this.storeProperty(attributeNameKey, attributeValue);
			} catch (OWMutatorException e) {
				// A value that fails to store is skipped after printing its trace, and the
				// remaining entries are still restored.
				e.printStackTrace();
			}
		}
	}

	public OWOID getContainerHandle() {
		IOWBean container = getContainer();
		if( container == null) {
			return new OWOID(null);
		} else {
			return container.getHandle();
		}
	}

	public OWOID getContainerHandle(boolean nullIfUnassigned) {
		IOWBean container = getContainer();
		if( container == null) {
			// With nullIfUnassigned false, a bean with no container gets a fresh empty OWOID on
			// each call.
			return nullIfUnassigned ? null : new OWOID(null);
		} else {
			return container.getHandle(nullIfUnassigned);
		}
	}


	public void setUserAttributes(IOWBOMInternalUseMarker passKey, OWBeanUserAttributes userAttributes) {
		if (passKey == null) {
			throw new UnsupportedOperationException();			
		}		

		// A null argument leaves the current attributes in place.
		if (userAttributes != null) {
			classAttribs = userAttributes;
		}
	}

	public boolean hasOWPersistentObjects() {
		return false;
	}

    public Collection readProperties(IOWBOMInternalUseMarker passKey) {
		if (passKey == null) {
			throw new UnsupportedOperationException();			
		}		

		if (classAttribs == null) {
			initUserAttribs();
		}

		return classAttribs.values();
	}

    public Vector readContainedProperties(IOWBOMInternalUseMarker passKey)
    {
        if (passKey == null) {
			throw new UnsupportedOperationException();			
        }

        if (this.classAttribs == null) {
            this.initUserAttribs();
        }

        Vector containedProperties = new Vector();
        Collection allValues = classAttribs.values();
        OWAttributeValuePair nextAttributeValuePair;
        Iterator atNames = allValues.iterator();
        String nextAttributeName;
        Object nextAttributeValue;
        
        while (atNames.hasNext()) {
            nextAttributeValuePair = (OWAttributeValuePair)atNames.next();
            nextAttributeName = nextAttributeValuePair.getAttributeName();
            nextAttributeValue = nextAttributeValuePair.getValue();

            if (this.isContained(nextAttributeName)) {
                // Contained attributes with null values are included. Non-null values are included
                // only if this bean is their container.
                if (nextAttributeValue == null || this.contains(nextAttributeValue)) {
		            containedProperties.add(nextAttributeValuePair);
	            }
            }
        }
    
        return containedProperties;
    }
    
	public com.obviro.common.utility.OWOID getMapHandle(boolean flag) {
		return (getHandle(flag));
	}    
    
    
    
	public OWOID getHandle(boolean nullIfUnassigned) {
		// Returns null when no OID is assigned, and unlike getHandle() it never creates a handle.
		if (nullIfUnassigned) {
			if ((handle == null) || (handle.getOID() == null)) {
				return null;
			} else {
				return handle;
			}
		}
		if (handle == null) {
			handle = new OWOID(null);
		}				
		return handle;
	}

	public boolean hasOWVectorEntry() {
		return hasOWVectorEntry;
	}

	public boolean hasOWHashtableEntry() {
		return hasOWHashtableEntry;
	}

	public void setOWVectorEntry(boolean val, IOWBOMInternalUseMarker hook) {
		if (hook == null) {
			throw new UnsupportedOperationException();			
		}
		hasOWVectorEntry = val;
	}

	public void setOWHashtableEntry(boolean val, IOWBOMInternalUseMarker hook) {
		if (hook == null) {
			throw new UnsupportedOperationException();			
		}
		hasOWHashtableEntry = val;
	}

	public boolean hasTmpHasBinary() {
		return tmpHasBinary;
	}

	public boolean hasTmpHasOWVectorEntry() {
		return tmpHasOWVectorEntry;
	}

	public boolean hasTmpHasOWHashtableEntry() {
		return tmpHasOWHashtableEntry;
	}

	public void setTmpHasBinary(boolean val, IOWBOMInternalUseMarker hook) {
		if (hook == null) {
			throw new UnsupportedOperationException();			
		}
		tmpHasBinary = val;
	}

	public void setTmpHasOWVectorEntry(boolean val, IOWBOMInternalUseMarker hook) {
		if (hook == null) {
			throw new UnsupportedOperationException();			
		}
		tmpHasOWVectorEntry = val;
	}

	public void setTmpHasOWHashtableEntry(boolean val, IOWBOMInternalUseMarker hook) {
		if (hook == null) {
			throw new UnsupportedOperationException();			
		}
		tmpHasOWHashtableEntry = val;
	}

	public boolean isContainedBy(Object container) {
		IOWBean mbean = this.getContainer();
		if (mbean == null) {
			return false;
		}
		return mbean.equals(container);
	}

	public boolean isObjectNotification() {
		return objectNotification;
	}

	/**
	* Set the object notification property of this bean.
	* @param objectNotification true if objects of this type are to be published
	*/
	public void setObjectNotification(boolean objectNotification)
	{
		this.objectNotification = objectNotification;
	}

    public void unsetOldValues(IOWBOMInternalUseMarker passKey) {
		if (classAttribs == null) {
			initUserAttribs();		
		}
		classAttribs.unsetOldValues(passKey);
    }   


	/**
	* Sets the position of the object within a commit.
	*/
	public void setCommitPos(int comPos)
	{
		this.commitPos = comPos;
	}                               
	/** 
	* Counterpart of setCommitPos
	*/
	public int getCommitPos()
	{
		return commitPos;
	}

    /**
     *   toXML - export the object to XML
     */
    public String toXML(int depth, boolean isForBackup, List owObjects) {
		if (needsData()) {
			fetchIfNeedsData();
		}
		StringBuffer sb = new StringBuffer(super.toXML(depth, isForBackup, owObjects));
		// The index of the class's ".Attributes" node name is taken. The text is inserted at pos-1
		// so that it lands before that node's opening bracket. The node must be present, because
		// pos of -1 makes the insert fail.
		int pos = sb.toString().indexOf(this.getClass().getName() + "." + "Attributes");

		//add security nodes to the beans node
		sb.insert(pos - 1, getXMLForSecurityInfo(isForBackup, owObjects));
		//add persistent attributes to the beans node
		sb.insert(pos - 1, getXMLForPersistentAttribs((OWObjectList)owObjects));
		return sb.toString();
    }


// This array must remain sorted since attrix performs a binary search on it.

private static final String[] BEAN_ATTRIB_NAMES = { 
	"DirectContainer",
	"JDBCTableName",
	"OW_KEY",
	"baseJDBCTableName",
	"changed",
	"containerClass",
	"containerHandle",
	"containerMapHandle",
	"deleted",
	"handle",
	"lockedDateTime",
	"mapHandle",
	"needsData",
	"newInstance",
	"objectNotification",
	"timestamp" 
};

//Index values into BEAN_ATTRIB_NAMES array of local attributes
private static final int ENUM_DirectContainer       =  0;
/**
 * Each constant must equal the position of its name in BEAN_ATTRIB_NAMES, because attrix returns
 * that position.
 */
private static final int ENUM_JDBCTableName         =  1;
private static final int ENUM_OW_KEY                =  2;
private static final int ENUM_baseJDBCTableName     =  3;
private static final int ENUM_changed               =  4;
private static final int ENUM_containerClass        =  5;
private static final int ENUM_containerHandle       =  6;
private static final int ENUM_containerMapHandle    =  7;
private static final int ENUM_deleted               =  8;
private static final int ENUM_handle                =  9;
private static final int ENUM_lockedDateTime        = 10;
private static final int ENUM_mapHandle             = 11;
private static final int ENUM_needsData             = 12;
private static final int ENUM_newInstance           = 13;
private static final int ENUM_objectNotification   = 14; 
private static final int ENUM_timestamp             = 15;

/**
 * Process an serialized or not yet imported bean's node. 
 *
 * @param names is the array of attribute name.
 * @param values is the array of attribute value
 * @param nXMLProcessor is the bean processing the node, also used as the internal use marker.
 * @param importing - if false and nPre is false, only the key is processed.
 * @param nPre - if true, the node is processed as well
 * @param strXMLID - the OID to assign when the node carries no handle
 */
public String setInternalAttributes(String[] names, String[] values, OWPWBean nXMLProcessor,
		boolean importing, boolean nPre, String strXMLID) {
	String containerClassString = null;
	String containerHandleString = null;
	String containerMapHandleString = null;
		
	int attrIndex;
	// The full attribute set is processed only when importing or when nPre is set. Otherwise only
	// OW_KEY is read, and there it is taken whether or not the bean is keyed.
	if (nPre || importing) {
		for (int i = 0; i < names.length; i++) {
			attrIndex = attrix(names[i]);
			switch (attrIndex) {
				// DirectContainer and mapHandle are accepted here but ignored, so they do not fall
				// into the unknown-attribute error.
				case ENUM_DirectContainer :
				case ENUM_mapHandle :
				break;
				case ENUM_JDBCTableName :
					JDBCTableName = values[i];
				break;
				case ENUM_OW_KEY :
					// An imported key is applied only to keyed beans, and a null value becomes "".
					if (isKeyed()) {
						OW_KEY = ((values[i] == null) ? "" : values[i]);
					}
				break;
				case ENUM_baseJDBCTableName :
					baseJDBCTableName = values[i];
				break;
				case ENUM_changed :
					// Boolean.valueOf gives false for null or any text other than "true", ignoring
					// case.
					this.changed = Boolean.valueOf(values[i]).booleanValue();
				break;
				case ENUM_containerClass :
					containerClassString = values[i];
				break;
				case ENUM_containerHandle :
					containerHandleString = values[i];
				break;
				case ENUM_containerMapHandle :
					containerMapHandleString = values[i];
				break;
				case ENUM_deleted :
					this.deleted = Boolean.valueOf(values[i]).booleanValue();
				break;
				case ENUM_handle :
					if (values[i] != null) {
						try {
							this.handle = new OWOID(values[i]);
						} catch (Exception ex) {
							// The method returns an error string on the first failure. Attributes
							// handled before that point stay applied.
							return ex.toString();
						}
					}
				break;
				case ENUM_lockedDateTime :
					try {
						if ((values[i] != null) && (values[i].compareTo("null") != 0)) {
							this.lockedDateTime	= nXMLProcessor.toDate(values[i]);
						}
					} catch (Exception ex) {
						return ex.toString();
					}
				break;
				case ENUM_needsData :
					this.needsData = Boolean.valueOf(values[i]).booleanValue();
				break;
				case ENUM_newInstance :
					this.newInstance = Boolean.valueOf(values[i]).booleanValue();
				break;
				case ENUM_objectNotification :
					this.objectNotification = Boolean.valueOf(values[i]).booleanValue();
				break;
				case ENUM_timestamp :
					// A timestamp that is not numeric raises NumberFormatException out of this
					// method instead of returning a message.
					this.timestamp = Integer.parseInt(values[i]);
				break;
				default :
					return("unknown bean attribute " + names[i]);
			}
		}
		
		//if not persisted, assign new OID	
		if( importing && (handle == null || handle.getOID() == null) ) {
			if( strXMLID == null) {
				this.assignOID();
			}
			else	
			{
				handle = new OWOID(strXMLID);
				
				try
				{
					if (handle.getFullClassName() == null)
					{
						handle = null;
						this.assignOID();
					}
				}
				catch (Throwable e)
				{
					handle = null;
					this.assignOID();
				}	
			}
		}
		
		// When no map handle is given, the container handle is used for it.
		if (containerMapHandleString == null)
			containerMapHandleString = containerHandleString;
			
		// A container is linked only when its class and handle are both present.
		// setContainerForImport may return null, which leaves the bean with no container.
		if( importing && containerClassString != null && 
				containerHandleString != null && containerMapHandleString != null) {
			OWBean container = setContainerForImport(this, nXMLProcessor, 
				containerClassString, containerHandleString, containerMapHandleString);
			this.setContainer(container);
		}
		
		// An imported bean counts as just read, so the read time is set if it is absent.
		if( importing && this.lastReadTimestamp == null) {
			this.lastReadTimestamp = new Date();
		}
	} else {
		for (int i = 0; i < names.length; i++) {
//			process the OW_KEY only
			attrIndex = attrix(names[i]);
			if (attrIndex == ENUM_OW_KEY) {
				this.OW_KEY = ((values[i] == null) ? "" : values[i]);
				break;
			}
		}
	}

	return null;
}

/**
 * Case-sensitive binary search over BEAN_ATTRIB_NAMES that returns the index or -1.
 */
private static int attrix(String key) {
	int result = Arrays.binarySearch(BEAN_ATTRIB_NAMES, key);
	return result < 0 ? -1 : result;
}

/**
* @param bean the bean being imported
* @param passKey
* @param containerClass
* @param containerHandle
* @param containerMapHandle
* @return the container, or the bean itself when it is its own container
*/
OWBean setContainerForImport(OWBean bean,
		IOWBOMInternalUseMarker passKey, String containerClass, String containerHandle, String containerMapHandle) {
	// When the container's map handle equals this bean's own OID, the bean is its own container.
	OWBean container = null;
	String beanHandle = null;
	if (bean.getHandle(true) != null) {
		beanHandle = bean.getHandle().getOID();
	}
	if( (beanHandle != null) && beanHandle.equals(containerMapHandle) ) {
		container = bean;
	}
	else {
		// If the container class cannot be instantiated, the failure is swallowed and null is
		// returned.
		try {
			container = (OWBean) OWUtility.newInstance(containerClass, this
				.getClass().getClassLoader());
			container.setHandle(passKey, new OWOID(containerHandle));
		}
		catch (Exception ex) {
		}
	}
	return container;
}

/**
* @param forBackup
* @param obList
* @return
*/
private String getXMLForSecurityInfo(boolean forBackup, List obList) {
	boolean isEmpty = true;
	StringBuffer sb = new StringBuffer();

	//security
	if (this.EvbelixPermissions != null) {
		isEmpty = false;
		try {
			sb.append(OWXMLizer.createNode("PermissionCollection", "", null));
			sb.append(OWXMLizer.getXMLForObject(this.EvbelixPermissions));
			sb.append(OWXMLizer.endNode("PermissionCollection"));
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	if (this.EvbelixSecurityGroups != null && this.EvbelixSecurityGroups.size() > 0) {
		isEmpty = false;
		sb.append(OWXMLizer.createNode("SecurityEQ", "", null));
		sb.append(this.EvbelixSecurityGroups.toXML(-1, forBackup, obList));
		sb.append(OWXMLizer.endNode("SecurityEQ"));
	}
	if (!isEmpty) {
		OWXMLizer.wrapNode(sb, "SecurityInfo");
	}
	return sb.toString();
}

private String getXMLForPersistentAttribs(OWObjectList objList)
{
	return getXMLForPersistentAttribs(objList.isForBackup(), false, false);
}

private String getXMLForPersistentAttribs(boolean forBackup, boolean isForOneToOneRelationshipBean, boolean forExport)
{
	StringBuffer sb = new StringBuffer();
	boolean isEmpty;

	boolean writeHandle = true;

	if (forBackup) {
		isEmpty = (this.JDBCTableName == null) || (this.JDBCTableName.trim().length() == 0);
		sb.append(OWXMLizer.createSimpleNode("JDBCTableName", (isEmpty) ? "" : this.JDBCTableName, null, isEmpty));
		isEmpty = (this.baseJDBCTableName == null) || (this.baseJDBCTableName.trim().length() == 0);
		sb.append(OWXMLizer.createSimpleNode("baseJDBCTableName", (isEmpty) ? "" : this.baseJDBCTableName, null, isEmpty));
	}
	// An empty key is flagged as an empty node only for keyed beans. Unkeyed beans write the key
	// text as it is.
	isEmpty = ((this.OW_KEY == null) || (this.OW_KEY.trim().length() == 0)) &&
			this.isKeyed();
			
	sb.append(OWXMLizer.createSimpleNode("OW_KEY", (isEmpty) ? "" : OWXMLizer.escapeDelimiters(this.OW_KEY), null, isEmpty));

	if (forBackup) {
		if (!forExport)
		{
			sb.append(OWXMLizer.createSimpleNode("needsData", "" + this.needsData, null));
			sb.append(OWXMLizer.createSimpleNode("changed", "" + this.changed, null));
			sb.append(OWXMLizer.createSimpleNode("objectNotification", "" + this.objectNotification, null));
			sb.append(OWXMLizer.createSimpleNode("deleted", "" + this.deleted, null));
			isEmpty = (this.lockedDateTime == null);
			sb.append(OWXMLizer.createSimpleNode("lockedDateTime", (isEmpty)?"":OWXMLizer.getDateString(lockedDateTime), null, isEmpty));
			sb.append(OWXMLizer.createSimpleNode("timestamp", "" + this.timestamp, null));
		}
		// In an export, the handle is left out when it equals the XML id that is already written
		// as the Bean element's id.
		isEmpty = (this.handle == null || this.handle.getOID() == null);
		if (forExport)
		{
			if (!isEmpty && (getXMLID() != null) && (this.handle.getOID().equals(getXMLID())))
			{
				writeHandle = false;
			}
		}
		if (writeHandle)
		{
			sb.append(OWXMLizer.createSimpleNode("handle", "" + ((isEmpty) ?"":this.handle.getOID()), null, isEmpty));
		}
		if (isForOneToOneRelationshipBean) {
			if (container != null) {
				IOWBean bean = (IOWBean)container;
				// bean will never be null here
				sb.append(getXMLForLeafNodeOWBeanForExport((com.obviro.runtime.OWBean)bean, true, false, null));
			}
		}
		sb.append(OWXMLizer.createSimpleNode("newInstance", "" + this.newInstance, null));
	}
	OWXMLizer.wrapNode(sb, "BPAttributes");
	return sb.toString();
}

public void setEvbelixPermissions(IOWBOMInternalUseMarker passKey, OWPermissionCollection EvbelixPermissions) {
	setEvbelixPermissions(passKey, EvbelixPermissions, true);
}

public void setEvbelixPermissions(IOWBOMInternalUseMarker passKey, OWPermissionCollection EvbelixPermissions, boolean modifyTimestamp) {
	if (passKey == null) {
		throw new UnsupportedOperationException();			
	}

	// With modifyTimestamp false, the change is not flagged and the cached combined permissions
	// are kept.
	if (modifyTimestamp) {
		this.EvbelixSecurityObjectChanged = true;
		this.permsInitialized = false;		
	}
	this.EvbelixPermissions = EvbelixPermissions;
}

public OWPermissionCollection getEvbelixPermissions(IOWBOMInternalUseMarker passKey) {
	if (passKey == null) {
		throw new UnsupportedOperationException();			
	}
	this.fetchIfNeedsData();
	return EvbelixPermissions;
}

public OWVector getEvbelixSecurityGroups(IOWBOMInternalUseMarker passKey, boolean nullIfAbsent) {
	if (passKey == null) {
		throw new UnsupportedOperationException();			
	}
	// nullIfAbsent lets callers test for groups without creating an empty vector.
	if( (EvbelixSecurityGroups == null) &&
		nullIfAbsent ) {
		return null;
	} else {
		return getEvbelixSecurityGroups(passKey);
	}
}

public OWVector getEvbelixSecurityGroups(IOWBOMInternalUseMarker passKey) {
	if (passKey == null) {
		throw new UnsupportedOperationException();			
	}
	if (EvbelixSecurityGroups == null ) {
		EvbelixSecurityGroups = new OWVector("com.obviro.evbelix.core.security.OWObjectGroup");
	}		
	return EvbelixSecurityGroups;
}

public void setEvbelixSecurityGroups(IOWBOMInternalUseMarker passKey, OWVector EvbelixSecurityGroups) {
	setEvbelixSecurityGroups(passKey, EvbelixSecurityGroups, true);
}

public void setEvbelixSecurityGroups(IOWBOMInternalUseMarker passKey, OWVector EvbelixSecurityGroups, boolean modifyTimestamp) {
	if (passKey == null) {
		throw new UnsupportedOperationException();			
	}
	this.EvbelixSecurityGroups = EvbelixSecurityGroups;
	if (modifyTimestamp) {
		this.EvbelixSecurityObjectChanged = true;
		this.permsInitialized = false;
	}
}

public boolean getSecurityObjectChanged() {
	return this.EvbelixSecurityObjectChanged;
}

public boolean isSecure() {
	//base class method always says not secure
	return false;
}

protected void securityCheck( int neededrights) {
		// Checks run only for secure beans that are already persisted. Right 8 needs read
		// permission, and 2 or any other value needs read-write. The base isSecure is false, so
		// the base class never checks.
		if (isSecure() && !isNewInstance()) {
			switch (neededrights) {
				case 2 :
					OWBeanSecurity.checkPermission(this.getCombinedPerms(), IOWSecurityDef.READWRITEPERM, null);
					break;
				case 8 :
					OWBeanSecurity.checkPermission(this.getCombinedPerms(), IOWSecurityDef.READPERM, null);
					break;
				default :
					OWBeanSecurity.checkPermission(this.getCombinedPerms(), IOWSecurityDef.READWRITEPERM, null);
			}
		}
}

public static String getAvailableRights() {
	return (OWPermissionUtility.getAvailableRights(OWBean.class.getName()));
}

	public Date getLastUpdateTimestamp()
	{
		return this.lastUpdateTimestamp;
	}
	
	public void setLastUpdateTimestamp
		(Date dt, IOWBOMInternalUseMarker hook)
	{
		if (hook == null) {
			throw new UnsupportedOperationException();			
		}				
		this.lastUpdateTimestamp = dt;
	}

	public Date getLastReadTimestamp()
	{
		return this.lastReadTimestamp;
	}

	public void setLastReadTimestamp
		(Date dt, IOWBOMInternalUseMarker hook)
	{
		if (hook == null) {
			throw new UnsupportedOperationException();			
		}				
		this.lastReadTimestamp = dt;
	}	

	public String getOriginalOWKEY() {
		return this.originalOWKEY;
	}

	public void setOriginalOWKEY (String value, IOWBOMInternalUseMarker hook) {
		this.originalOWKEY = value;
	}	

	String getXMLForLeafNodeOWBeanForExport(OWBean bean, boolean isContainer, boolean includeContainer, String beanId) {
		
		return getXMLForLeafNodeOWBeanForExport(bean, isContainer, includeContainer, beanId, false);
		
	}
			
	String getXMLForLeafNodeOWBeanForExport(OWBean bean, boolean isContainer, boolean includeContainer, String beanId, boolean directContainer) {
	
		if (bean == null) { return ""; }
		
		StringBuffer sb = new StringBuffer();
		if (isContainer) {
			sb.append(OWXMLizer.createSimpleNode("containerClass", bean.get_OW_Name(), null, false));
			boolean isNull = (bean.getHandle(true) == null);
			sb.append(OWXMLizer.createSimpleNode("containerHandle",
			"" + (isNull?"":bean.getHandle().getOID()), null, isNull));			
		} else {
			sb.append(OWXMLizer.createSimpleNode("class", bean.getClass().getName(), null));
			// beanId must be non-null on this path. The handle node is left out when it equals
			// beanId.
			if (beanId.equals(bean.getHandle().getOID())) {
			} else {
				sb.append(OWXMLizer.createSimpleNode("handle", bean.getHandle().getOID(), null, false));
			}
			if (directContainer) {
				IOWBean dContainer = bean.getContainer();
				OWOID dhandle = null;
				if (dContainer != null) {
					dhandle = dContainer.getHandle(true);
					if (dhandle != null) {
						sb.append(OWXMLizer.createSimpleNode("DirectContainer", dhandle.getOID(), null, true));
					}
				}
			} else {
				if (includeContainer) {
					IOWBean container = bean.getContainer();
					if (container != null) {							
						sb.append(OWXMLizer.createSimpleNode("containerClass", container.get_OW_Name(), null, false));
						OWOID handle = null;
						boolean isNull = ((handle = container.getHandle(true)) == null);
						sb.append(OWXMLizer.createSimpleNode("containerHandle", "" + (isNull?"":handle.getOID()), null, isNull));	
					}
				}
			}
		}
		return sb.toString();
	}

	private String getXMLForClassAttribsForExport() {
		if (classAttribs == null) {
			initUserAttribs();		
		}
	
		StringBuffer sb = new StringBuffer();
		String attributeName;
		Object attributeValue;
		sb.append(OWXMLizer.createNode(this.getClass().getName() + '.' + "Attributes", "", null));
		for (Iterator i = classAttribs.values().iterator(); i.hasNext();) {
			OWAttributeValuePair avp = (OWAttributeValuePair) i.next();
			attributeName = avp.getAttributeName(); 
			attributeValue = avp.getValue();
			if (attributeValue == null) {
				sb.append(OWXMLizer.createSimpleNode(attributeName, "", null, true));
			} else if (attributeValue instanceof IOWXMLizable) {
				if (attributeValue instanceof OWBean) {
					OWBean bean = (OWBean) attributeValue;
					OWOID handle = bean.getHandle(true);
					if (handle == null) {
						sb.append(OWXMLizer.createSimpleNode(attributeName, "", null, true));	
					} else {
						sb.append(OWXMLizer.createNode(attributeName, "", new String[][] {{"id","" + handle.getOID()}}));						
						OWBean mappedContainer = (OWBean) bean.getContainer();
						OWOID containerOWOID = null;
						
						// A value bean whose container is this bean gets a DirectContainer node.
						// Any other value bean gets its container class and handle written out.
						if ((mappedContainer != null) && (((containerOWOID = mappedContainer.getHandle(true)) != null) &&
								(getHandle().getOID().equals(containerOWOID.getOID())))) {
							sb.append(getXMLForLeafNodeOWBeanForExport(bean, false, false, bean.getHandle().getOID()));
							sb.append(OWXMLizer.createSimpleNode("DirectContainer", containerOWOID.getOID(), null, true));
						} else {
							sb.append(getXMLForLeafNodeOWBeanForExport(bean, false, true, bean.getHandle().getOID()));
						}
						
						sb.append(OWXMLizer.endNode(attributeName));
					}							
				} else if (attributeValue instanceof OWVector) {
					OWVector vec = (OWVector) attributeValue;
					OWOID handle;
					// A collection with no OID, or with no entries, is exported as an empty node.
					if (((handle = vec.getHandle(true)) == null) || (vec.size() == 0) ) {
						sb.append(OWXMLizer.createSimpleNode(attributeName, "", null, true));	
					} else {
						sb.append(OWXMLizer.createNode(attributeName, "", new String[][] {{"id","" + handle.getOID()}}));
						sb.append(OWXMLizer.createSimpleNode("class", attributeValue.getClass().getName(), null));
						sb.append(vec.toXMLForExport(this, true));
						sb.append(OWXMLizer.endNode(attributeName));
					}		
				} else if (attributeValue instanceof OWHashtable) {
					OWHashtable hashtab = (OWHashtable) attributeValue;
					OWOID handle;
					if (((handle = hashtab.getHandle(true)) == null) || (hashtab.size() == 0) ) {
						sb.append(OWXMLizer.createSimpleNode(attributeName, "", null, true));	
					} else {
						sb.append(OWXMLizer.createNode(attributeName, "", new String[][] {{"id", handle.getOID()}}));
						sb.append(OWXMLizer.createSimpleNode("class", attributeValue.getClass().getName(), null));
						sb.append(hashtab.toXMLForExport(this));
						sb.append(OWXMLizer.endNode(attributeName));
					}			
				} else {
					sb.append(OWXMLizer.createNode(attributeName, "", null));
					if (attributeValue instanceof OWSet) {
						sb.append(OWXMLizer.createSimpleNode("class", attributeValue.getClass().getName(), null));
					}
					sb.append(((IOWXMLizable) attributeValue).toXML(-1, false, null));
					sb.append(OWXMLizer.endNode(attributeName));
				}
			} else if (attributeValue instanceof String) {
				sb.append(OWXMLizer.createNode(attributeName, "", null));
				sb.append(OWXMLizer.createSimpleNode("value", (String) attributeValue, new String[][] {{"xsi:type", attributeValue.getClass().getName()}}));
				sb.append(OWXMLizer.endNode(attributeName));	
			} else if (attributeValue instanceof OWDate) {
				sb.append(OWXMLizer.createNode(attributeName, "", null));
					try {
						sb.append(OWXMLizer.getXMLForObject(attributeValue));
					} catch (Exception e) {
					}
				
				sb.append(OWXMLizer.endNode(attributeName));	
			} else if (attributeValue instanceof Date) {
				sb.append(OWXMLizer.createNode(attributeName, "", null));
				sb.append(OWXMLizer.createSimpleNode("value", OWXMLizer.getDateString((Date) attributeValue), new String[][] {{"xsi:type", attributeValue.getClass().getName()}}));
				sb.append(OWXMLizer.endNode(attributeName));	
			} else if (attributeValue instanceof Serializable) {
				sb.append(OWXMLizer.createNode(attributeName, "", null));
				try {
						sb.append(OWXMLizer.getXMLForObject(attributeValue));	
					} catch (Exception e) {
					}
				sb.append(OWXMLizer.endNode(attributeName));
			}
		}
		sb.append(OWXMLizer.endNode(this.getClass().getName() + '.' + "Attributes"));
		return sb.toString();
	}
	
	private String getXMLForSecurityInfoForExport() { 
		boolean isEmpty = true;
		StringBuffer sb = new StringBuffer();

		//security
		if (this.EvbelixPermissions != null) {
			isEmpty = false;
			try {
				sb.append(OWXMLizer.createNode("PermissionCollection", "", null));
				sb.append(OWXMLizer.getXMLForObject(this.EvbelixPermissions));
				sb.append(OWXMLizer.endNode("PermissionCollection"));
			} catch (Exception e) {
				e.printStackTrace();
			}
		}
		if (this.EvbelixSecurityGroups != null && this.EvbelixSecurityGroups.size() > 0) {
			isEmpty = false;
			sb.append(OWXMLizer.createNode("SecurityEQ", "", null));
			sb.append(this.EvbelixSecurityGroups.toXMLForExport(this, false));
			sb.append(OWXMLizer.endNode("SecurityEQ"));
		}
		if (!isEmpty) {
			OWXMLizer.wrapNode(sb, "SecurityInfo");
		}
		return sb.toString();
	}
	
	public String toXMLForExport() {
		this.fetchIfNeedsData();
		StringBuffer sb = new StringBuffer();

		// Export needs an assigned OID, because it becomes the Bean element id.
		if (this.getHandle(true) == null) {
			throw new RuntimeException("OWBean.toXMLForExport() : This object has NULL handle. Cannot create XML for export. NewInstance = " 
													+ isNewInstance());
		}
		
		// the xml id is the object's oid for the duration of the export
		this.setXMLID(this.getHandle().getOID());
		
		// object header info
		sb.append(OWXMLizer.createNode("Bean", "", new String[][] {{"id", this.getXMLID()}, {"xmlns:xsi", "http://www.w3.org/1999/XMLSchema-instance"}}));
		sb.append(OWXMLizer.createSimpleNode("class", this.getClass().getName(), null));	
		
		sb.append(getXMLForClassAttribsForExport());
		sb.append(OWXMLizer.endNode("Bean"));
		
		// in addition to header info, persistent and security attribs are also exported
		int pos = sb.toString().indexOf(this.getClass().getName() + "." + "Attributes");

		sb.insert(pos - 1, getXMLForSecurityInfoForExport());
		sb.insert(pos - 1, getXMLForPersistentAttribs(true, true, true));
		
		// The XML id is cleared at the end so later toXML calls are not affected by this export.
		this.setXMLID(null);
		return sb.toString();
	}
	
	public void postProcessForExport(boolean includeUnsavedChanges) throws Exception {
		if (includeUnsavedChanges) {
			for (Iterator iter = readProperties(MARKER).iterator(); iter.hasNext();) {
				OWAttributeValuePair element = (OWAttributeValuePair) iter.next();
				Object obj = element.getValue();
				if (obj != null) {
					if (obj instanceof OWBean) {
						// Only unsaved references are cleared: beans with no OID, and collections
						// that are new or empty. Export therefore never emits dangling ids.
						if (((OWBean) obj).isNewInstance() && ((OWBean) obj).getHandle(true) == null) {
							this.getUserAttributes(MARKER).replaceValue(element.getAttributeName(), null, false, MARKER);
						}
					} else if (obj instanceof OWVector) {
						if (((OWVector) obj).isNewInstance() || ((OWVector) obj).size() == 0) {
							this.getUserAttributes(MARKER).replaceValue(element.getAttributeName(), null, false, MARKER);
						}
					} else if (obj instanceof OWHashtable) {
						if (((OWHashtable) obj).isNewInstance() || ((OWHashtable) obj).size() == 0) {
							this.getUserAttributes(MARKER).replaceValue(element.getAttributeName(), null, false, MARKER);
						}
					}
				}
			}
		}
		// After export post-processing the bean looks like a new, unlocked, fully loaded instance.
		this.newInstance = true;
		this.needsData = false;
		this.lockedBy = null;
		this.lockedDateTime = null;
	}

	/**
	 * Clear/reset data of the object for a fresh copy.
	 * 
	 * @see java.lang.Object#clone()
	 */
	public synchronized Object clone() throws CloneNotSupportedException {
		OWBean objectClone = (OWBean)super.clone();
		// Persistence and locking state is reset only when the original was persisted. The OID is
		// always cleared, and all security data is dropped.
		if (!newInstance) {
			objectClone.newInstance = true;
			objectClone.lockedBy = null;
			objectClone.lockedDateTime = null;
			objectClone.lastReadTimestamp = null;
			objectClone.originalOWKEY = null;
			objectClone.isPersisted = false;
			objectClone.timestamp = 0;

			objectClone.instanceLocked = false;
			// Optimistic Locking Related
			objectClone.lastUpdateTimestamp = null;
		}
		
		if (objectClone.handle != null) {
			objectClone.handle = null;
		}
		
		// The clone is marked changed and outside any commit, so it is treated as a new object to
		// store.
		objectClone.changed = true;
		objectClone.commitPos = -1;

		objectClone.permsInitialized = false;
		objectClone.EvbelixSecurityObjectChanged = true;
		objectClone.EvbelixPermissions = null;
		objectClone.EvbelixSecurityGroups = null;
		objectClone.combinedPerms = null;

		return objectClone;
	}

	/**
	 * Check if an object ID has been assigned.
	 */
	public boolean isOIDAssigned() {
		return ((handle != null) && (handle.getOID() != null));
	}
	
	/**
	 * Assign an object ID. 
	 */
	public String assignOID() {
		// An existing OID is kept. A new one is generated only when none is assigned, and the OID
		// is returned in both cases.
		if (handle != null) {
			if (handle.getOID() == null) {
				handle.update(OWSequenceNumberGenerator.assignOid(get_OW_Name()));
			}
		} else {
			handle = new OWOID(OWSequenceNumberGenerator.assignOid(get_OW_Name()));
		}

		return handle.getOID();
	}
	
	public Object getProperty(String propName) {
		Object result = null;

		// "OID" is answered without creating a handle and gives null when unassigned. Other
		// properties give null while data is unfetched, and no fetch is started.
		if ( "OID".equals(propName) ) {
			// Let caller know OID has not been assigned.
			if ( handle != null ) {
				result = handle.getOID();
			}
		} else if ( !needsData ) {
			// If not dummy, fetch property.
			result = super.getProperty(propName);
		}

		return result;
	}
	
	public void setProperty(String propName, Object propValue) {
		try {
			if ( "OID".equals(propName) ) {
				// "OID" replaces the handle object. Mutator failures are rethrown as
				// IllegalArgumentException.
				handle = new OWOID((String) propValue);
			} else {
				this.storeProperty(new OWBaseBeanAttributeValuePair(propName, propValue));
			}

		} catch (OWMutatorException e) {
			throw new IllegalArgumentException(e.getMessage());
		}
	}
	
}
