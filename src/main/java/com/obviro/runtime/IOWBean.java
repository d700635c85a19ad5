/*
 * Declares the persistent bean contract on top of the base bean. It adds a key with its type and a
 * persisted flag, and Object-typed publish values for create, delete and modify. It also adds XML
 * output by format, lock state, JDBC table names, binary and collection flags with temporary
 * counterparts, and permissions. Many writes take an IOWBOMInternalUseMarker and an isBOMUpdating
 * flag next to the value. The same property write therefore exists twice: in the plain form
 * inherited from IOWBaseBean and in the BOM-facing form here.
 */
package com.obviro.runtime;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.security.OWPermissionCollection;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Vector;

public interface IOWBean extends IOWBaseBean, IOWPersistent
{
	public OWBeanInfo 			getBeanInfo();
		
	/**
	 * getKEY and setKEY both declare OWNotImplementedException, so callers must be ready for a
	 * bean type without key support; isKeyed can be asked first.
	 */
	public String 				getKEY						() throws OWNotImplementedException;	
	public boolean 				isKeyed 					();
	public int 					getKeyType					();
	public boolean 				isPersisted					();
	public void 				setKEY						(String keyFromCollection) throws OWNotImplementedException;
	public void 				updateKEY					();
	
	public Object 				getPublishCreate			();
	public Object 				getPublishDelete			();
	public Object 				getPublishModify			();
	
	public boolean 	storeProperty				(String name, Object obj, boolean isBOMUpdating, IOWBOMInternalUseMarker marker)	throws OWMutatorException;
	public void storeProperties(List properties, boolean isBOMUpdating, IOWBOMInternalUseMarker marker) throws OWMutatorException;
	public boolean 	storeProperty				(OWAttributeValuePair nvp, boolean isBOMUpdating, IOWBOMInternalUseMarker marker)	throws OWMutatorException;
	/**
	 * Same as the three-argument overload above, plus an isSent flag.
	 */
	public boolean 	storeProperty				(OWAttributeValuePair nvp, boolean isBOMUpdating, IOWBOMInternalUseMarker marker, boolean isSent)	throws OWMutatorException;
	public String 				toXML						();
	public String 				toXML						(int format);
	public String 				toXML						(boolean withHeaderParameters);  
	public String 				toXML						(int format, boolean withHeaderParameters);
	public void 				setNeedsData				(IOWBOMInternalUseMarker marker, boolean flag);
	public void 				setNeedsData				(IOWBOMInternalUseMarker marker);
	/**
	 * This has no public modifier, but interface methods are implicitly public, so it is as
	 * reachable as its neighbours.
	 */
	void 						setBOMClientID				(String clientID);
	public boolean 				needsData					();
	/**
	 * Lock state is read through three getters, but only the flag has a setter here, and that
	 * setter requires a marker.
	 */
	public Date 				getLockedDateTime			();
	public String 				getLockedBy					();
	public boolean 				isInstanceLocked			(); 
	public void 				setInstanceLocked			(IOWBOMInternalUseMarker marker, boolean instanceLocked);
	public String 				getBaseJDBCTableName		();
	public ArrayList			getJDBCTableNames			();
	public boolean				hasBinary					();
	public void					setBinary					(boolean hasBinary, IOWBOMInternalUseMarker marker);
	public void					storeBinaryProperties		(IOWBOMInternalUseMarker marker, HashMap currentValue);
	public HashMap				readBinaryProperties		(IOWBOMInternalUseMarker marker);
	public OWBeanUserAttributes getUserAttributes			(IOWBOMInternalUseMarker marker);
	public boolean				hasSerialized				();
	public boolean				hasOWPersistentObjects		();
	public boolean				hasOWVector					();
	public boolean				hasOWHashtable				();
	public Collection 			readProperties				(IOWBOMInternalUseMarker marker);
	public Vector 				readContainedProperties		(IOWBOMInternalUseMarker marker);
	public boolean 				hasOWVectorEntry			();
	public boolean 				hasOWHashtableEntry			();
	public void 				setOWVectorEntry			(boolean owVectorEntry, IOWBOMInternalUseMarker marker);
	public void 				setOWHashtableEntry			(boolean owHashtableEntry, IOWBOMInternalUseMarker marker);

	/**
	 * The tmp flags mirror hasBinary, hasOWVectorEntry and hasOWHashtableEntry with their own
	 * getters and marker-taking setters, so at this level each pair is two separate booleans.
	 */
	public boolean 				hasTmpHasBinary				();
	public boolean 				hasTmpHasOWVectorEntry		();
	public boolean 				hasTmpHasOWHashtableEntry	();
	public void 				setTmpHasBinary				(boolean tmpHasBinary, IOWBOMInternalUseMarker marker);
	public void 				setTmpHasOWVectorEntry		(boolean tmpHasOWVectorEntry, IOWBOMInternalUseMarker marker);
	public void 				setTmpHasOWHashtableEntry	(boolean tmpHasOWHashtableEntry, IOWBOMInternalUseMarker marker);
	
	/**
	 * isContained, isSimple and readElementType repeat IOWBaseBean's signatures with different
	 * parameter names, which adds no new obligation for implementers.
	 */
	public boolean 				isContained 				(String name);
	public boolean 				isSimple 					(String name);
	public boolean 				isObjectNotification 		();
	public void 				unsetOldValues 				(IOWBOMInternalUseMarker marker);
	public boolean 				isDomainBean				();
	public String 				readElementType 			(String name);
	public String 				name 						();
	public String 				get_OW_Name 				();
	public int 					getParentKeyType 			();
	/**
	 * Individual permissions travel as an OWPermissionCollection, while group permissions use an
	 * OWVector.
	 */
	public OWPermissionCollection	getPerms				();
	public void						setPerms				(OWPermissionCollection pc);
	public OWVector					getGroupPerms			();
	public void						setGroupPerms			(OWVector groupPerm);
	}
