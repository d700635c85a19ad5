/*
 * Wraps an OWBean and forwards nearly every IOWBean call to it, so callers work with the facade
 * while the wrapped bean holds the state. The bean reference is held twice: once in the base class
 * through super(bean), and once in the local field. setBaseBean keeps both copies in step.
 * Mutating calls that can raise the checked OWMutatorException rethrow it as an unchecked
 * RuntimeException whose message is the stack trace text. Calls taking an IOWBOMInternalUseMarker
 * pass it straight to the bean without inspecting it.
 */
package com.obviro.runtime;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.security.OWPermissionCollection;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public class OWBeanFacade extends OWBaseBeanFacade implements IOWBean, Serializable
{

	/**
	 * Same object the base class holds, and every delegating method reads it, so it must be
	 * non-null before any of them runs.
	 */
	protected OWBean bean;

	/**
	 * Leaves the bean null, so setBean or setBaseBean must be called before any delegating method;
	 * otherwise that method fails with a NullPointerException.
	 */
	protected OWBeanFacade()
	{
	}

	/**
	 * Registers the bean with the base class first, then keeps it here typed as OWBean so the
	 * delegating calls need no cast.
	 */
	protected OWBeanFacade(OWBean bean)
	{
		super(bean);
		this.bean = bean;
	}


	/**
	 * Sets ignoreKey to false and delegates to the four-argument form, which itself turns any
	 * mutator failure into a RuntimeException.
	 */
	public boolean storeProperty(OWAttributeValuePair avp, boolean triggerMutator, com.obviro.core.bom.IOWBOMInternalUseMarker mark) throws OWMutatorException 
	{
		return this.storeProperty(avp, triggerMutator, mark, false);
	}
	
	/**
	 * Returns true whenever the bean call finishes without a mutator exception. A failure surfaces
	 * as a RuntimeException rather than as a false result.
	 */
	public boolean storeProperty(OWAttributeValuePair avp, boolean triggerMutator, com.obviro.core.bom.IOWBOMInternalUseMarker mark, boolean ignoreKey) 
	{
	    try {
	        bean.storeProperty(avp, triggerMutator, mark, ignoreKey);
	        return true;
	    } catch (OWMutatorException e) {
	        // The caught exception is not attached as a cause, so only its stack trace text
	        // survives in the new exception's message.
	        throw new RuntimeException(OWUtility.stackTraceToString(e));
	    }
	}	
	
	/**
	 * Converts mutator failures the same way storeProperty does, so callers only ever see
	 * unchecked exceptions from this method.
	 */
	public void storeProperties(List propAVP, boolean triggerMutator, com.obviro.core.bom.IOWBOMInternalUseMarker mark) 
	{
	    try {
	        bean.storeProperties(propAVP, triggerMutator, mark);
	    } catch (OWMutatorException e) {
	        throw new RuntimeException(OWUtility.stackTraceToString(e));
	    }
	}

	/**
	 * Metadata comes from the wrapped bean, so replacing the bean with setBean also changes the
	 * info returned here.
	 */
	public OWBeanInfo getBeanInfo()
	{
		return bean.getBeanInfo();
	}

	public boolean isNewInstance()
	{
		return bean.isNewInstance();
	}

	/**
	 * Handle, map handle and container reads and writes all go to the wrapped bean, and the facade
	 * keeps no copy of any of them.
	 */
	public OWOID getHandle()
	{
		return bean.getHandle();
	}

	/** Used by BOM to set handle. */
	public void setHandle(com.obviro.core.bom.IOWBOMInternalUseMarker mark, String newHandleStr)
	{
		bean.setHandle(mark, newHandleStr);
	}

	public void setHandle(com.obviro.core.bom.IOWBOMInternalUseMarker mark, OWOID newHandle)
	{
		bean.setHandle(mark, newHandle);
	}

	public OWOID getMapHandle()
	{
		return bean.getMapHandle();
	}

	public void setMapHandle(com.obviro.core.bom.IOWBOMInternalUseMarker mark, String newHandleStr)
	{
		bean.setMapHandle(mark, newHandleStr);
	}

	public void setMapHandle(com.obviro.core.bom.IOWBOMInternalUseMarker mark, OWOID newHandle)
	{
		bean.setMapHandle(mark, newHandle);
	}

	public boolean isDomainBean()
	{
		return bean.isDomainBean();
	}

	public OWOID getHandle(boolean getTimestampClient)
	{
		return bean.getHandle(getTimestampClient);
	}

	public OWOID getMapHandle(boolean getTimestampClient)
	{
		return bean.getMapHandle(getTimestampClient);
	}

	public OWOID getContainerHandle()
	{
		return bean.getContainerHandle();
	}

	public void setContainer(IOWBean newContainer)
	{
		bean.setContainer(newContainer);
	}

	// OWBaseBeanFacade has setBaseBean which takes an OWBaseBean,
	// so getBean/setBean are kept for OWBean.

	public OWBean getBean()
	{
		return this.bean;
	}
	/**
	 * Routes through setBaseBean so that the base class copy and the local field are both updated.
	 */
	public void setBean(OWBean bean)
	{
		this.setBaseBean(bean);
	}

	/**
	 * Replaces the base class copy first and the local field second. A bean that is not an OWBean
	 * makes the cast throw ClassCastException, but only after the base copy has already changed.
	 */
	public void setBaseBean(OWBaseBean bean)
	{
		super.setBaseBean(bean);
		// make sure we update both.
		this.bean = (OWBean)bean;
	}

	public boolean isSecure()
	{
		return bean.isSecure();
	}

	public boolean isSimple(String attrib)
	{
		return bean.isSimple(attrib);
	}

	public boolean isDeleted()
	{
		return bean.isDeleted();
	}

	public void setDeleted(com.obviro.core.bom.IOWBOMInternalUseMarker mark)
	{
		bean.setDeleted(mark);
	}

	public void setDeleted(com.obviro.core.bom.IOWBOMInternalUseMarker mark, boolean deleted)
	{
		bean.setDeleted(mark, deleted);
	}

	public IOWBean getContainer()
	{
		return bean.getContainer();
	}

	public int getTimestamp()
	{
		return bean.getTimestamp();
	}

	/** Resets the flag for store optimization
	 * indicating if OWHashtable exists as instance variables in this bean
	 */
	public void setTmpHasOWHashtableEntry(boolean isTrue, com.obviro.core.bom.IOWBOMInternalUseMarker mark)
	{
		bean.setTmpHasOWHashtableEntry(isTrue, mark);
	}

	/** Resets the flag for store optimization
	 * indicating if OWVector exists as instance variables in this bean
	 */
	public void setTmpHasOWVectorEntry(boolean isTrue, com.obviro.core.bom.IOWBOMInternalUseMarker mark)
	{
		bean.setTmpHasOWVectorEntry(isTrue, mark);
	}

	/** Resets the flag for store optimization
	 * indicating if the bean contains binary data */
	public void setTmpHasBinary(boolean isTrue, com.obviro.core.bom.IOWBOMInternalUseMarker mark)
	{
		bean.setTmpHasBinary(isTrue, mark);
	}

	/** Flag for store optimization
	 * indicating if OWHashtable exists as instance variables in this bean
	 */
	public boolean hasTmpHasOWHashtableEntry()
	{
		return bean.hasTmpHasOWHashtableEntry();
	}

	/** Flag for store optimization
	 * indicating if OWVector exists as instance variables in this bean
	 */
	public boolean hasTmpHasOWVectorEntry()
	{
		return bean.hasTmpHasOWVectorEntry();
	}

	/** Flag for store optimization
	 * indicating if the bean contains binary data */
	public boolean hasTmpHasBinary()
	{
		return bean.hasTmpHasBinary();
	}

	/** Flag for publish optimization indicating if OWHashtable
	 * exists as instance variables in this bean */
	public boolean hasOWHashtableEntry()
	{
		return bean.hasOWHashtableEntry();
	}

	/** Flag for publish optimization indicating if OWVector
	 * exists as instance variables in this bean */
	public boolean hasOWVectorEntry()
	{
		return bean.hasOWVectorEntry();
	}

	public boolean hasChanged()
	{
		return bean.hasChanged();
	}

	public boolean hasBinary()
	{
		return bean.hasBinary();
	}

	public Vector readContainedProperties(com.obviro.core.bom.IOWBOMInternalUseMarker mark)
	{
		return bean.readContainedProperties(mark);
	}

	/**
	 * Read a set of bean properties for persisting to storage adapters
	 */
	public Collection readProperties(com.obviro.core.bom.IOWBOMInternalUseMarker mark)
	{
		return bean.readProperties(mark);
	}

	/** Sets the user attributes for this bean from the given data attributes.
	 * @param userAttribs The attributes to apply to the bean.
	 */
	public void setUserAttributes(com.obviro.core.bom.IOWBOMInternalUseMarker mark, OWBeanUserAttributes userAttribs)
	{
		bean.setUserAttributes(mark, userAttribs);
	}

	public void storeBinaryProperties(com.obviro.core.bom.IOWBOMInternalUseMarker mark, HashMap propAVP)
	{
		bean.storeBinaryProperties(mark, propAVP);
	}

	public HashMap readBinaryProperties(com.obviro.core.bom.IOWBOMInternalUseMarker mark)
	{
		return bean.readBinaryProperties(mark);
	}

	public void setBinary(boolean hasBinary, com.obviro.core.bom.IOWBOMInternalUseMarker mark)
	{
		bean.setBinary(hasBinary, mark);
	}

	public String getBaseJDBCTableName()
	{
		return bean.getBaseJDBCTableName();
	}

	public String getLockedBy()
	{
		return bean.getLockedBy();
	}

	public boolean isLocked()
	{
		return bean.isLocked();
	}

	public void setNeedsData(com.obviro.core.bom.IOWBOMInternalUseMarker mark, boolean b)
	{
		bean.setNeedsData(mark, b);
	}

	public void setNeedsData(com.obviro.core.bom.IOWBOMInternalUseMarker mark)
	{
		bean.setNeedsData(mark);
	}

	public void setBOMClientID(String clientName)
	{
		bean.setBOMClientID(clientName);
	}

	public boolean needsData()
	{
		return bean.needsData();
	}

	public Date getLockedDateTime()
	{
		return bean.getLockedDateTime();
	}

	public Date getLastReadTimestamp()
	{
		return bean.getLastReadTimestamp();
	}

	public boolean isKeyed()
	{
		return bean.isKeyed();
	}

	/** Publish Selective data */
	public Object getPublishCreate()
	{
		return bean.getPublishCreate();
	}

	/** Publish Selective data */
	public Object getPublishDelete()
	{
		return bean.getPublishDelete();
	}

	/** Publish Selective data */
	public Object getPublishModify()
	{
		return bean.getPublishModify();
	}

	/**
	 * Unlike the pair-based form, this returns the bean's own result. Mutator failures still
	 * become a RuntimeException carrying the stack trace text.
	 */
	public boolean storeProperty(String attribName, Object value, boolean hasBeanFired, com.obviro.core.bom.IOWBOMInternalUseMarker mark)
	{
	    try {
	        return bean.storeProperty(attribName, value, hasBeanFired, mark);
	    } catch (OWMutatorException e) {
			throw new RuntimeException(OWUtility.stackTraceToString(e));
	    }
	}

	public String getJDBCTableName()
	{
		return bean.getJDBCTableName();
	}

	public java.util.ArrayList getJDBCTableNames()
	{
		return bean.getJDBCTableNames();
	}

	/**
	 * Answers false without consulting the wrapped bean, whatever that bean contains.
	 */
	public boolean hasOWPersistentObjects()
	{
		return false;
	}

	public void updateKEY()
	{
		bean.updateKEY();
	}

	/**
	 * OWNotImplementedException from the bean propagates unchanged, and getOriginalOWKEY and
	 * setKEY behave the same way.
	 */
	public String getKEY() throws OWNotImplementedException
	{
		return bean.getKEY();
	}

	public String getOriginalOWKEY() throws OWNotImplementedException
	{
		return bean.getOriginalOWKEY();
	}

	public void setKEY(String key) throws OWNotImplementedException
	{
		bean.setKEY(key);
	}

	public int getKeyType()
	{
		return bean.getKeyType();
	}

	public boolean isPersisted()
	{
	    return bean.isPersisted();
	}

	public boolean isObjectNotification()
	{
		return bean.isObjectNotification();
	}

	public void unsetOldValues(com.obviro.core.bom.IOWBOMInternalUseMarker mark)
	{
		bean.unsetOldValues(mark);
	}

	public boolean isInstanceLocked()
	{
		return bean.isInstanceLocked();
	}

	public void setInstanceLocked(com.obviro.core.bom.IOWBOMInternalUseMarker mark, boolean isInstanceLocked)
	{
		bean.setInstanceLocked(mark, isInstanceLocked);
	}

	public int getParentKeyType()
	{
		return bean.getParentKeyType();
	}

	/**
	 * Copies the other bean's properties into this facade through the single-argument
	 * storeProperties, then returns this facade rather than newBean. A null argument changes
	 * nothing and still returns this.
	 */
	public IOWBean update(IOWBean newBean)
	{
		if (newBean != null)
		{
			storeProperties(newBean.readProperties());
		}

		return this;

	}

	public boolean isOIDAssigned()
	{
		return bean.isOIDAssigned();
	}

	public String assignOID()
	{
		return bean.assignOID();
	}

	/**
	 * These four permission accessors are final, so subclasses cannot replace them, and each one
	 * forwards directly to the wrapped bean.
	 */
	public final OWPermissionCollection getPerms()
	{
		return bean.getPerms();
	}

	public final void setPerms(OWPermissionCollection perms)
	{
		bean.setPerms(perms);
	}

	public final OWVector getGroupPerms()
	{
		return bean.getGroupPerms();
	}

	public final void setGroupPerms(OWVector groupPerms)
	{
		bean.setGroupPerms(groupPerms);
	}

	public void setLockedBy(com.obviro.core.bom.IOWBOMInternalUseMarker mark, String s)
	{
		bean.setLockedBy(mark, s);
	}

	public void setNewInstance(com.obviro.core.bom.IOWBOMInternalUseMarker mark, boolean b)
	{
		bean.setNewInstance(mark, b);
	}

	public void setTimestamp(com.obviro.core.bom.IOWBOMInternalUseMarker mark, int i)
	{
		bean.setTimestamp(mark, i);
	}

	public void setLockedDateTime(com.obviro.core.bom.IOWBOMInternalUseMarker mark, Date d)
	{
		bean.setLockedDateTime(mark, d);
	}

}
