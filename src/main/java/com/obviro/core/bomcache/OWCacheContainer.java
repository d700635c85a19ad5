package com.obviro.core.bomcache;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMQueryAllByClass;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.core.bom.OWBOMQueryByOWOIDs;
import com.obviro.core.message.OWMSGQuery;
import com.obviro.extensions.OWActiveClassLoaders;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.IOWCollection;
import com.obviro.runtime.IOWPersistent;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWHashtable;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWNotImplementedException;
import com.obviro.runtime.OWVector;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

import org.apache.log4j.Logger;

public final class OWCacheContainer implements IOWCacheContainer,
		IOWBOMInternalUseMarker {

	/**
	 * Storage Management Log
	 */
	private static final Logger log = Logger.getLogger(OWCacheContainer.class);

	/**
	 * Persistant Object cache: contains all snapshots of the original persistant objects within the session cache. 
	 */
	private IOWCacheElement originalCache = null;

	/**
	 * Persistant Object cache: contains all objects modified within the session. 
	 */
	private IOWCacheElement updatedCache = null;

	/**
	 * Persistant Object cache: contains all objects inserted within the session. 
	 */
	private IOWCacheElement insertedCache = null;

	/**
	 * Persistant Object cache: contains all objects deleted within the session. 
	 */
	private IOWCacheElement deletedCache = null;

	/**
	 * Persistant Object cache: maps referenced objects to the list of their referants. 
	 */
	private IOWCacheElement referencedCache = null;
	
	private TreeMap subClasses = null;

	private String sessionID = null;

	/**
	 * The session number part of generated object keys. 
	 */
	private BigInteger 	high = null;

	/**
	 * The current low value. 
	 */
	private BigInteger  low = null;

	public static final String OID_DELIM_ONE = "::";
	public static final String OID_DELIM_TWO = ".";

	/**
	 * Constructor
	 */
	public OWCacheContainer(String sID) {

		sessionID = sID;
		originalCache = new OWCacheElement("original");
		updatedCache = new OWCacheElement("updated");
		insertedCache = new OWCacheElement("inserted");
		deletedCache = new OWCacheElement("deleted");
		// Unlike the other areas, this one is keyed by OWReferred entries that map to lists of
		// OWReferant.
		referencedCache = new OWCacheElement("referenced", new OWReferred());
		subClasses = new TreeMap();
		try {
			String sessionNbr = OWUtility.getSessionNumberFromSessionID(sID);
			high = new BigInteger(sessionNbr);
			low = BigInteger.ZERO;
			
		} catch (Exception e) {

			throw new RuntimeException(
					"Failed to parse session number from sessionid [" + sID
							+ "]. Error : " + e.getMessage());
		}
	}

	/**
	 * Assigns OIDs to the given beans and to all beans reachable from them.
	 */
	public void assignOIDs(Collection objects) {
		HashSet set = new HashSet();
		Set beans = assignOIDs(objects, set);
		
		// repeat until no unvisited referenced beans remain
		while (beans.size() > 0)
		{
			beans = assignOIDs(beans, set);
		}
		
	}
		
	private Set assignOIDs( Collection objects, Set visited) 	
	{
		HashSet deferred = new HashSet();
		for (Iterator i = objects.iterator(); i.hasNext();) {
			// get the object
			OWBean bean = (OWBean) i.next();
			//check the security groups
			OWVector v = bean.getEvbelixSecurityGroups(this, true);
			// The security group vector receives its OID before the bean itself.
			if (v != null && v.isNewInstance() && !v.isOIDAssigned())
				v.assignOID();
			// check if new object --> set object identifier

			if (bean.isNewInstance() && !bean.isOIDAssigned())
				bean.assignOID();

			// The OID is recorded after assignOID, so a new bean is tracked under its assigned
			// OID.
			visited.add(bean.getHandle().getOID());
			
			for (Iterator a = bean.readProperties(this).iterator(); a.hasNext();) {
				OWAttributeValuePair next = (OWAttributeValuePair) a.next();
				Object value = next.getValue();
				
				if (value != null)
				{
					if ( value instanceof IOWPersistent)
					{
						IOWPersistent persistent = (IOWPersistent)value;
						if ( persistent instanceof OWBean)
						{
							if (!visited.contains(persistent.getHandle().getOID()))
								deferred.add((OWBean) persistent);
								
						}
						else if ( persistent instanceof IOWCollection)
						{					
							//Assign OID to the IOWCollection
							if (persistent.isNewInstance() && !persistent.isOIDAssigned())
								persistent.assignOID();
								
							for (Iterator b = ((IOWCollection)persistent).iterator(); b.hasNext();)
							{
								Object temp = b.next();
								// Collection elements must be OWBean. They are deferred to the
								// next round, while the collection itself gets its OID at once.
								if (temp != null && !visited.contains(((OWBean)temp).getHandle().getOID()))
									deferred.add(temp);
							}
						}
					}
					
				}
			} // next bean attribute
		} // next bean

		return deferred;
	}
	/**
	 * Assigns OIDs to the object and its reachable beans, if its data is loaded.
	 */
	public final void assignOID(IOWBean object) {
		
		// A bean whose data is not loaded is skipped entirely and gets no OID.
		if ( !object.needsData() )
		{
			List list = new ArrayList(1);
			list.add(object);
			
			assignOIDs(list);
		}
	} 

	/**
	 * Check this object state. 
	 */
	public final boolean isObjectDeleted(final IOWBean bean) {

		// True if either the bean's own flag is set or the deleted area holds its OID.
		return ( bean.isDeleted() || deletedCache.found(bean.getHandle()
				.getOID()));
	}

	/**
	 * Check this object state. 
	 */
	public final boolean isObjectDeleted(final OWOID oid) {

		return deletedCache.found(oid.getOID());
	}

	/**
	 * Check this object state. 
	 */
	public boolean isObjectDeleted(final String OID) {

		return deletedCache.found(OID);
	}

	/**
	 * Check this object state. 
	 */
	private boolean isObjectNew(final IOWBean object) {

		return insertedCache.found(object.getHandle().getOID());
	}

	/**
	 * Check this object state. 
	 */
	public final boolean isObjectUpdated(final IOWBean object) {

		return updatedCache.found(object.getHandle().getOID());
	}

	/**
	 * Check this object state. 
	 */
	public final boolean isObjectUpdated(final OWOID oid) {

		return updatedCache.found(oid.getOID());
	}

	/**
	 * Check this object state. 
	 */
	public final boolean isObjectUpdateable(final IOWBean object) {

		String OID = object.getHandle().getOID();
		// Updateable means new, snapshotted in the original area, or already present in the
		// updated, inserted or deleted area.
		return (object.isNewInstance() || originalCache.found(OID) || containsKey(OID));
	}

	/**
	 * Check this object state. 
	 */
	public final boolean isObjectCommitted(final IOWBean object) {

		if (isObjectDeleted(object) || isObjectUpdated(object)
				|| isObjectNew(object))
			return true;

		return false;
	}

	/**
	 * Remove all objects in this collection that have entries
	 * in the DELETE content area of the cache. 
	 */
	public final List removeDeleteObjectsFromCollection(final List objects) {

		// Mutates and returns the same list, whose iterator must support remove.
		Iterator iterator = objects.iterator();

		while (iterator.hasNext()) {
			if (deletedCache.found(((OWBean)iterator.next()).getHandle().getOID())) {
				iterator.remove(); // if it has then remove from collection
			}

		}
		
		return objects;
	}

	/**
	 * Place in this collection all objects in the UPDATE cache area
	 * and remove all deleted objects. 
	 */
	public final List replaceUpdatedObjects(final List objects) {

		// cnt is the index of the current element in the list after any removals, because removed
		// elements never advance it. For [A, B, C] where A's updated copy is deleted, A is dropped
		// and B's copy goes to index 0. Replacing with set() is not a structural change, so the
		// iterator stays usable for an ArrayList.
		Iterator iterator = objects.iterator();

		int
			cnt = 0;

		while ( iterator.hasNext()) {
		
			IOWBean
				copyObject;
			OWBean
				object = (OWBean) iterator.next();

			copyObject = updatedCache.getObject(object);
		
			if (copyObject != null) {
				if (deletedCache.found(copyObject.getHandle().getOID())) {
					iterator.remove(); // if it has then remove from collection
					continue;
				}
				objects.set(cnt, copyObject);
			}
			cnt++;
		}

		return objects;
	}

	/**
	 * Adds the listed objects to the original cache area. 
	 */
	public final void updateObjects(final List objects) {

		try
		{
			for ( int i = 0; i < objects.size(); ++i)
			{
				final OWBean object = (OWBean)objects.get(i);
				if (!object.isInstanceLocked())
				{
					// Each bean is locked before its snapshot goes into the original area.
					object.setInstanceLocked(this,true);
				}	
				originalCache.putObject(object);

				if ( log.isTraceEnabled() )
				{
					log.trace("OWCacheContainer.updateObjects(): added to update cache: " + object);
				}
			}				
		}
		catch (RuntimeException e)
		{
			if ( log.isTraceEnabled() )
			{
				log.trace("OWCacheContainer.updateObjects(): failed to add objects to update cache.");
			}
			// Beans added before the failure stay in the original area.
			throw e;
		}
	}

	/**
	 * Marks the given object and all objects contained by it as deleted.
	 */
	public final List deleteObject(final IOWBean object)
	throws OWBOMAPIException {

		List list = new ArrayList();
		list.add(object);

		return deleteObjects(list);
	}

	/**
	 * Marks the given objects and all objects contained by them as deleted.
	 * Returns the closure of the last object.
	 */
	public final List deleteObjects(final List objects)
	throws OWBOMAPIException {
		try {

			List list = null;

			for ( int i = 0; i < objects.size(); ++i)
			{
				final OWBean object = (OWBean)objects.get(i);
				object.setDeleted(this);
				list = doClosure(object);

				for ( int j = 0; j < list.size(); ++j)
				{
					final OWBean bean = (OWBean)list.get(j);
					if ( !bean.isNewInstance() && !isObjectUpdateable(bean)) {

						throw
							new OWBOMAPIException(
									this,
									39,
									2,
									new String[] {
										bean.getHandle().getOID()
									});
					}
					bean.setDeleted(this);
				}
			}
			
			return list;
		} catch ( OWBOMAPIException be ) {
			throw be;
		}
	}

	/**
	 * The main attached objects will either be stored as new objects (list for INSERT)
	 * or updated (list for UPDATE). The current state and all contained objects 
	 * will be synchronized to the cache 
	 */
	public final void commitObjects(List objects, int rank)
		throws OWBOMAPIException, OWMutatorException {
		// One map is shared by all roots, so a bean reachable from several roots is handled once
		// per commit.
		Map map = new HashMap();
		Iterator _iter = objects.iterator();
		while (_iter.hasNext())
			doClosureForCommit(true, null, (IOWBean) _iter.next(), map, true);
	}

	/**
	 * The main attached object will either be stored as a new object (list for INSERT)
	 * or store (list for UPDATE). The current state and all contained objects 
	 * will be synchronized to the cache. 
	 */
	public final void commitObject(IOWBean object, int rank)
		throws OWBOMAPIException, OWMutatorException {

		// A null object is a no-op.
		if (object == null)
			return;
		List list = new ArrayList();
		list.add(object);

		commitObjects(list, rank);
	}

	/**
	 * Return an array containing the object and all contained 
	 * objects (contained attributes and attributes in collections). 
	 *
	 */
	public final List doClosure(IOWBean object) {

		// The root comes first, then contained beans level by level. Beans without data are listed
		// but not expanded. No visited set is kept, so the containment graph must be acyclic for
		// this to end.
		List list = new ArrayList();

		list.add(object);

		if ( !object.needsData() )
			list.addAll(doClosure(new ArrayList(),object.readContainedProperties(this)));
	
		return list;
	}

	/**
	 * Collect all contained beans level by level into the list
	 *
	 */
	private List doClosure(List objects, List nextLevel) {
		
		List nextList = new ArrayList();
		
		// An empty level ends the recursion and returns the accumulated list.
		if ( nextLevel.size() > 0 )
		{
			for ( int i = 0; i < nextLevel.size(); ++i )
			{
				Object o = ((OWAttributeValuePair)nextLevel.get(i)).getValue();
				if ( o instanceof IOWPersistent )
				{
					if ( o instanceof OWBean )
					{
						OWBean temp = (OWBean)o;
						objects.add(temp);
						
						// the bean is added first, so that its children are processed as well
						if ( !temp.needsData() )
							nextList.addAll(temp.readContainedProperties(this));
					}
					if ( o instanceof IOWCollection )
					{
						Enumeration e = ((IOWCollection)o).elements();
						
						while ( e.hasMoreElements() )
						{
							OWBean temp = (OWBean)e.nextElement();
							if ( temp != null ) 
							{
								objects.add(temp);
								
								if ( !temp.needsData() )
									nextList.addAll(temp.readContainedProperties(this));
							}
						}
					}
				}
			}
			
			// Recursively process next level
			return doClosure(objects,nextList);
		}
		return objects;
	}

	/**
	 * The object and its contained objects and all aggregated objects will be synchronized 
	 */
	private Map doClosureForCommit( 
		boolean isTop,
		IOWBean m_bean, 
		IOWBean mf_bean, 
		Map map,
		boolean childOfRoot)
	throws OWBOMAPIException, OWMutatorException 
	{
		Map created = new HashMap();
		OWOID mf_handle;
		String mf_oid;
		IOWBean desired_bean;

		mf_handle = mf_bean.getHandle();
		mf_oid = mf_handle.getOID();

		// An early return needs both conditions: the bean was already reached in this commit, and
		// it already sits in the cache area matching its state. A child outside the root's
		// containment chain returns on any repeat visit.
		if ( mf_bean.getHandle(true) != null && mf_oid != null && map.containsKey(mf_oid) )
		{
			if ( !isTop )
			{
				// ONLY INSPECT CONTAINED OBJECTS THAT NEED TO BE SAVED

				if ( !childOfRoot )
				{
					return created;
				}
				else
				if ( mf_bean.isNewInstance() )
				{
					if ( insertedCache.found(mf_bean.getHandle().getOID()) )
					{
						return created;				// no-op, carry-on
					}
					else
					if ( updatedCache.found(mf_bean.getHandle().getOID()) )
					{
						return created;				// no-op, carry-on
					}
				}
				else
				if ( mf_bean.isDeleted() )
				{
					if ( deletedCache.found(mf_bean.getHandle().getOID()) )
					{
						return created; 			// no-op, carry-on
					}
				}
				else
				if ( updatedCache.found(mf_bean.getHandle().getOID()) )
				{
					return created;				// no-op, carry-on
				}
			}
			else
			{
				if ( mf_bean.isDeleted() )
				{
					if ( deletedCache.found(mf_bean.getHandle().getOID()) )
					{
						return created; 			// no-op, carry-on
					}
				}
				else
				if ( !mf_bean.isNewInstance() )
				{
					if ( updatedCache.found(mf_bean.getHandle().getOID()) )
					{
						return created;				// no-op, carry-on
					}
				}
				else 
				{
					if ( insertedCache.found(mf_bean.getHandle().getOID()) )
					{
						return created;				// no-op, carry-on
					}
					else
					if ( updatedCache.found(mf_bean.getHandle().getOID()) )
					{
						return created;				// no-op, carry-on
					}
				}
			}
		}

		//
		// Beans without loaded data are not navigated any further.
		//

		if ( mf_bean.needsData() )
		{
			map.put(mf_oid, mf_bean);
			return created;		// Return empty Map
		}
		
		assignOID(mf_bean);
		mf_handle = mf_bean.getHandle();
		mf_oid = mf_handle.getOID();

		map.put(mf_oid, mf_bean);

		// A bean outside the root graph, or not contained by its parent, is never copied. Its
		// cached instance, or the bean itself, is used only as the holder for the referant handles
		// below.
		if ( m_bean != null && (!childOfRoot || !mf_bean.isContainedBy(m_bean)) )
		{
			//
			// Not contained in the root graph: use the cached version, if any
			//
				
			desired_bean = (IOWBean)get(mf_oid);
			
			if ( desired_bean == null )
			{
				desired_bean = mf_bean;
			}
		}
		else
		{
			//
			// The root and its contained nodes are copied into the cache
			//

			final IOWBean o_bean = (IOWBean)get(mf_oid);

			if ( o_bean != null )
			{
				update(o_bean,mf_bean,false,new HashSet());
				desired_bean = o_bean;
			}
			else
			{
				// With nothing cached, update() is called with target and source as the same bean.
				// That copies its attributes onto itself and puts it into the cache.
				desired_bean = mf_bean;
				update(desired_bean,mf_bean,false,new HashSet());
			}

			created.put(desired_bean.getHandle().getOID(),desired_bean);
		}

		for ( Iterator i = mf_bean.readProperties(this).iterator(); i.hasNext(); )
		{
			//
			// Sort and process namespace objects
			//

			final OWAttributeValuePair pair = (OWAttributeValuePair)i.next();
			final Object object = pair.getValue();

			if ( object instanceof IOWBean )
			{
				final IOWBean bean = (IOWBean)object;

				//				
				// Add this attribute to attribute map
				//				
				processBean(
							bean, 
							desired_bean.getHandle(), 
							pair.getAttributeName(),
							null);

				created.putAll(
					doClosureForCommit(
						false, 
						mf_bean,
						bean, 
						map,
						(childOfRoot)
							? bean.isContainedBy(mf_bean)
							: false));
			}									
			else if ( object instanceof OWVector )
			{
				//
				// Process all additional vector objects
				//

				final OWVector vector = (OWVector)object;

				for ( int j = 0; j < vector.size(); ++j )
				{
					final IOWBean bean = vector.get(j);

					if ( bean != null )
					{
						processBean(
									bean, 
									desired_bean.getHandle(), 
									pair.getAttributeName(),
									null);

						created.putAll(
							doClosureForCommit(
								false,
								mf_bean,
								bean,
								map,
								(childOfRoot)
									? bean.isContainedBy(mf_bean)
									: false));
					}
				}
			}
			else if ( object instanceof OWHashtable )
			{
				//
				// Process all additional hashtable objects
				//

				final OWHashtable ht = (OWHashtable)object;
				final Iterator di = ht.keysIterator();
				String key;
				while ( di.hasNext() )
				{
					key = (String)di.next();
					final IOWBean bean =  ht.get(key);
					if ( bean == null )
						continue;

					processBean(
						bean, 
						desired_bean.getHandle(), 
						pair.getAttributeName(),
						key);
					created.putAll(
						doClosureForCommit(
							false,
							mf_bean,
							bean,
							map,
							(childOfRoot)
								? bean.isContainedBy(mf_bean)
								: false));
				}
			}
		} // next attribute

		//
		// Insert/update and mark child or added objects for updating
		//
		
		final IOWBean cached = (IOWBean)get(mf_oid);
		final IOWBean synchBean = cached != null ? cached : mf_bean;
		final OWReferred rid = new OWReferred();		

		// 
		// Prepare the synch bean
		// 
		
		rid.mapHandle = mf_handle;
		rid.newObj = synchBean.isNewInstance();
		// A bean counts as committed when its OID is in the updated, inserted or deleted area and
		// it is not deleted. A deleted bean with an existing reference entry is reset to
		// uncommitted.
		rid.committed = containsKey(mf_oid) && !synchBean.isDeleted() ;

		final List refs;

		if ( referencedCache.found(rid) )
		{
			refs = referencedCache.getObject(rid);

			if ( synchBean.isDeleted() )
			{
				rid.committed = false;
			}
		}
		else
		{
			refs = new ArrayList();
		}
		
		referencedCache.putObject(rid,refs);
				
		for ( final Iterator i = refs.iterator(); i.hasNext(); )
		{
			final OWReferant ref = (OWReferant)i.next();
			final IOWBean rbean;
			
			if ((rbean =(OWBean)get(ref.mapHandle.getOID())) != null )
			{
				if ( log.isTraceEnabled() )
				{
					log.trace("Parent bean found.");
				}
				Object value;
				final OWAttributeValuePair pair = new OWAttributeValuePair(ref.fieldName, value=synchBean.readProperty(ref.fieldName));
				if ( value instanceof IOWBean )
				{
					if ( log.isTraceEnabled() )
					{
						log.trace("Attribute is an OWBean.");
					}
					if ( ((IOWBean)value).getHandle().getOID().equals(mf_oid) )
					{
						if ( log.isTraceEnabled() )
						{
							log.trace("Setting value of attribute to comitted bean.");
						}
						pair.setValue(synchBean);
						rbean.storeProperty(pair,false,this);
					}
				}
				else
				if ( value instanceof OWVector )
				{
					final OWVector v = (OWVector)value;

					for (int j = 0; j < v.size();++j)
					{
						final IOWBean vbean = v.get(j);

						if ( vbean != null && vbean.getHandle().equals(mf_handle) )
						{
							v.set(j,synchBean);
						}
					}
				}
				else
				if ( value instanceof OWHashtable )
				{
					final OWHashtable ht = (OWHashtable)value;
					final IOWBean phb = ht.get(ref.key);

					if ( phb != null && phb.getHandle().equals(mf_handle) )
					{
						ht.put(ref.key,synchBean);
					}
				}
			}
		} // end for more referenced objects

		return created;
	}

	private void processBean(
				final IOWBean bean, 
				final OWOID mf_handle, 
				final String fieldName,
				final String key)
	{
		final OWReferant ref = new OWReferant();		

		//
		// Add contained object to the referenced log
		//

		// 
		// Prepare the referant handle and name
		// 
		
		ref.mapHandle = mf_handle;
		ref.fieldName = fieldName;
		ref.key = key;

		final OWReferred reb = new OWReferred();		
		//
		// Add referant
		// 

		reb.mapHandle = bean.getHandle();
		reb.newObj = bean.isNewInstance();
		// except for deleted objects, an object that is still in cache is taken as committed
		reb.committed = containsKey(reb.mapHandle.getOID()) && !bean.isDeleted();

		final List list;

		if ( referencedCache.found(reb) )
		{
			list = referencedCache.getObject(reb);
		}
		else
		{
			list = new ArrayList();
		}

		referencedCache.putObject(reb,list);

		//
		// The same referant can be added for 1::* relationships in vectors
		//

		if ( !list.contains(ref) )
		{
			list.add(ref);
		}
	}

	/**
	 * Remove the passed array from the UPDATED area of the cache 
	 */
	public final void removeUpdatedObjects(List objects) {

		for (int i = 0; i < objects.size(); ++i) {
			removeUpdatedObject( (IOWBean)objects.get(i) );
		}
	}

	/**
	 * Remove the passed object from the UPDATED area of the cache 
	 */
	public final IOWBean removeUpdatedObject(IOWBean object) {

		return updatedCache.removeObject(object);
	}

	/**
	 * Remove the passed array from the INSERTED area of the cache 
	 */
	public final void removeInsertedObjects(List objects) {

		for (int i = 0; i < objects.size(); ++i) {
			removeInsertedObject( (IOWBean)objects.get(i) );
		}
	}

	/**
	 * Remove the passed object from the INSERTED area of the cache 
	 */
	public final IOWBean removeInsertedObject(IOWBean object) {

		return insertedCache.removeObject(object);
	}

	/**
	 * Remove the passed array from the DELETED area of the cache 
	 */
	public final void removeDeletedObjects(List objects) {

		for (int i = 0; i < objects.size(); ++i) {
			removeDeletedObject( (IOWBean)objects.get(i) );
		}
	}

	/**
	 * Remove the passed object from the DELETED area of the cache 
	 */
	public final IOWBean removeDeletedObject(IOWBean object) {

		return deletedCache.removeObject(object);
	}

	/**
	 * Remove the passed array from the ORIGINAL area of the cache 
	 */
	public final void removeOriginalObjects(List objects) {

		for (int i = 0; i < objects.size(); ++i) {
			removeOriginalObject( (IOWBean)objects.get(i) );
		}
	}

	/**
	 * Remove the passed object from the ORIGINAL area of the cache 
	 */
	public final IOWBean removeOriginalObject(IOWBean object) {

		return originalCache.removeObject(object);
	}

	/**
	 * Return the original object's state from the ORIGINAL area of the cache 
	 */
	public final IOWBean getOriginalObject(IOWBean object) {

		return originalCache.getObject(object);
	}

	/**
	 * Return an array of original objects from the ORIGINAL area of the cache 
	 */
	public final List getOriginalObjects(List objects) {

		return originalCache.getObjects(objects);
	}


	/**
	 * Returns the object passed, but only if it exists in the UPDATED cache area. 
	 */
	public final IOWBean getUpdatedObject(IOWBean object) {

		return updatedCache.getObject(object);
	}

	/**
	 * Returns the objects passed as a List, but only if they exist in the UPDATED cache area. 
	 */
	public final List getUpdatedObjects(List objects) throws OWBOMAPIException { 

		return updatedCache.getObjects(objects);
	}

	/**
	 * Returns the object passed, but only if it exists first in INSERTED cache area. 
	 */
	public final IOWBean getInsertedObject(IOWBean object) {

		return insertedCache.getObject(object);
	}

	/**
	 * Returns the object passed, but only if it exists first in DELETED cache area. 
	 */
	public final IOWBean getDeletedObject(IOWBean object) {

		return deletedCache.getObject(object);
	}

	/**
	 * Returns the objects passed, but only if they exist first in DELETED cache area. 
	 */
	public final List getDeletedObjects(List objects) {

		return deletedCache.getObjects(objects);
	}

	/**
	 * Empties all cache areas. 
	 */
	public final void clearCache() {

		originalCache.cleanAll();
		updatedCache.cleanAll();
		insertedCache.cleanAll();
		deletedCache.cleanAll();
		referencedCache.cleanAll();
	}

	/**
	 * Return un-correlated union of updated, deleted and inserted object sets. 
	 *
	 */
	public final Map getCommittedTable() {
	
		// Later putAll calls overwrite earlier ones, so an OID held in several areas resolves to
		// inserted over deleted over updated. That is the reverse of the lookup order in
		// getCommittedObject and get.
		Map map = new TreeMap();

		map.putAll(updatedCache.getObjectMap());
		map.putAll(deletedCache.getObjectMap());
		map.putAll(insertedCache.getObjectMap());

		return map;
	}

	/**
	 * Return the bean based on the 'found' ordering of the various cache area's: 
	 * Updated, Inserted, Deleted.
	 *
	 */
	public final IOWBean getCommittedObject(IOWBean bean) {

		IOWBean that;

		// The order is updated, inserted, deleted. Returns null when none holds the bean.
		if ( (that = getUpdatedObject(bean)) != null )
		{
			return that;
		}

		if ( (that = getInsertedObject(bean)) != null )
		{
			return that;
		}

		if ((that = getDeletedObject(bean)) != null )
		{
			return that;
		}

		return that;
	}

	/**
	 * Returns the UPDATED margin of the cached objects: a map 1:1 mapping changed objects. 
	 */
	public final Map getUpdatedTable() {

		return updatedCache.getObjectMap();
	}

	/**
	 * Returns the ORIGINAL margin of the cached objects: a map 1:1 mapping original objects. 
	 */
	public final Map getOriginalTable() {

		return originalCache.getObjectMap();
	}

	/**
	 * Returns the DELETED margin of the cached objects: a map 1:1 mapping deleted objects. 
	 */
	public final Map getDeletedTable() {

		return deletedCache.getObjectMap();
	}

	/**
	 * Returns the INSERTED margin of the cached objects: a map 1:1 mapping inserted objects. 
	 */
	public final Map getInsertedTable() {

		return insertedCache.getObjectMap();
	}

	/**
	 * Returns the UPDATED margin of the cached objects: a collection of all modified objects. 
	 */
	public final Collection getAllUpdatedObjects() {

		return updatedCache.getAllObjects();
	}

	/**
	 * Returns the ORIGINAL margin of the cached objects: a collection of all original objects. 
	 */
	public final Collection getAllOriginalObjects() {

		return originalCache.getAllObjects();
	}

	/**
	 * Returns the UPDATED, INSERTED and DELETED margin of the cached objects: 
	 * a collection of all modified, inserted and deleted objects. 
	 *
	 */
	public final Collection getAllCommittedObjects() {
		
		// A bean held in several areas appears once per area.
		Collection all = new ArrayList(updatedCache.elementSize() + deletedCache.elementSize() + insertedCache.elementSize());
		all.addAll(updatedCache.getAllObjects());
		all.addAll(deletedCache.getAllObjects());
		all.addAll(insertedCache.getAllObjects());

		return all;
	}

	/**
	 * Returns the DELETED margin of the cached objects: a collection of all deleted objects. 
	 */
	public final Collection getAllDeletedObjects() {

		return deletedCache.getAllObjects();
	}

	/**
	 * Returns the INSERTED margin of the cached objects: a collection of all inserted objects. 
	 */
	public final Collection getAllInsertedObjects() {

		return insertedCache.getAllObjects();
	}

	/**
	 * Return the upper limit of this session. 
	 *
	 */
	public final String getHighValue() {
		
		return high.toString();
	}

	/**
	 * Return the user session id. 
	 *
	 */
	public final String getSessionID() {
		
		return sessionID;
	}

	/**
	 * Return the current cursor into this session. 
	 *
	 */
	public final String getLowValue() {

		return low.toString();
	}

	/**
	 * Walks the superclass chain so each ancestor's set lists the class names below it. The walk
	 * stops at a superclass whose set already holds the class, or at a class with no superclass.
	 * Classes are loaded through the active loader without initialisation.
	 */
	private void updateSubClasses(String className,TreeSet subClassNames)
	{
		String currentClassName = className;
		String superClassName = null;
		
		
		try
		{
			Class currentClass = Class.forName(currentClassName,false,OWActiveClassLoaders.getCurrentClassLoader());
			
			Class superClass = currentClass.getSuperclass();
			
			if (superClass != null)
				superClassName = superClass.getName();
		}
		catch (ClassNotFoundException cnfe)
		{
			// A class that cannot be loaded aborts put() with a RuntimeException.
			throw new RuntimeException(OWUtility.stackTraceToString(cnfe));
		}
		
		if (superClassName != null)
		{
			TreeSet set = (TreeSet)subClasses.get(superClassName);
				
			try {
				if (set != null)
				{
					if (!set.contains(currentClassName))	
					{
						set.add(currentClassName);
						subClasses.put(superClassName,set);
						updateSubClasses(superClassName,set);
					}
				}
				else
				{
					set = subClassNames;
					set.add(currentClassName);
					subClasses.put(superClassName,set);
					updateSubClasses(superClassName,set);
				}
			} catch (Exception e) {
				Logger.getLogger(OWCacheContainer.class).error("", e);
			} 
		}
	}

	/**
	 * Query on cache to return the object specified by query. 
	 */
	public final IOWBean getObjectByQuery(final OWBOMQueryByKey query) {

		IOWBean object;
		
		object = updatedCache.getObjectByQuery(query);

		if ( object == null ) {

			object = insertedCache.getObjectByQuery(query);
		}
		
		if (object != null) 
		{
			// A cached bean without loaded data is reported as a miss.
			if (object.needsData())
				object = null;
		}

		return object;
	}

	/**
	 * Query on cache to return the object specified by query. 
	 */
	public final IOWBean getOriginalObjectByQuery(final OWBOMQueryByKey query) {

		IOWBean object;
		
		// The updated copy still takes precedence over the original snapshot.
		object = updatedCache.getObjectByQuery(query);

		if ( object == null ) {

			object = originalCache.getObjectByQuery(query);
		}
		
		if (object != null) 
		{
			if (object.needsData())
				object = null;
		}

		return object;
	}

	/**
	 * Query on cache to return the objects specified by query. 
	 */
	public final Collection getObjectsByQuery(final OWBOMQueryAllByClass query) {

		Collection objects = new ArrayList();
		TreeSet subClassNames = new TreeSet();
		
		// Subclass names are included unless the query is for that class only.
		if (!query.getOnlyClassSpecified())
		{
			TreeSet set = (TreeSet)subClasses.get(query.getFullClassName());
			if (set != null)
				subClassNames.addAll(set);
		}
		
		objects.addAll(updatedCache.getObjectsByQuery(query,subClassNames));
		objects.addAll(insertedCache.getObjectsByQuery(query,subClassNames));

		return objects;
	}

	/**
	 * Query on cache to return the objects specified by query. 
	 */
	public final Collection getObjectsByQuery(final OWBOMQueryByOWOIDs query) {

		Iterator iterator = query.getOWOIDs().iterator();
		OWOID rid;
		IOWBean bean;
		Collection list = new ArrayList();
		
		while ( iterator.hasNext() )
		{
			rid = (OWOID)iterator.next();
			// OIDs found in neither area are skipped. The result keeps the query's order.
			bean = updatedCache.getObjectByOID(rid.getOID());
			if ( bean == null ) 
			{
				bean = insertedCache.getObjectByOID(rid.getOID());
			}
			if (bean != null)
				list.add(bean);
		}
		
		return list;
	}

	/**
	 * Synchronize the state and contained objects with the ones from the argument Map 
	 */
	public final Map synchronizeObjects(Map map) throws OWMutatorException {
		// Exceptions are logged and swallowed, so the returned map may be only partly
		// synchronized.
		try {

			TreeMap visited = new TreeMap();

			Iterator i = map.keySet().iterator();
			String oid;
			IOWBean object;
			
			while ( i.hasNext() ) 
			{
				if (visited.containsKey(oid = (String)i.next()))
					continue;
				
				object = (IOWBean)map.get(oid);

				IOWBean temp = updatedCache.getObjectByOID(oid);				
				
				//If object exists in update cache, remember state.
				if (temp != null)
					synchronizeObject(object, temp,visited,map);

				//Otherwise update
				else
				{
					synchronizeObject(object,visited,map);
				}
			} // end while
		} catch ( Exception e) {
			Logger.getLogger(OWCacheContainer.class).error("", e);
		}
		return map;
	}

	/**
	 * Synchronize the state and contained objects with the ones from the argument Map 
	 */
	private void synchronizeObject(IOWBean mf_bean, IOWBean s_bean, TreeMap visited, Map map) {
		
		try {

			String OID = s_bean.getHandle().getOID();

			if ( visited.containsKey(OID) )
				return;

			visited.put(OID,mf_bean);
			
			synchronizeBaseAttributes(mf_bean,s_bean);
			// This branch copies base and user attributes only and does not walk contained beans.
			mf_bean.setUserAttributes(this,s_bean.getUserAttributes(this));
			
			map.put(OID,mf_bean);
			
		} catch (Exception e) {
			Logger.getLogger(OWCacheContainer.class).error("", e);
		}
	}

	/**
	 * Synchronize the state and contained objects with the ones from the argument Map 
	 */
	private void synchronizeObject(IOWBean mf_bean, TreeMap visited, Map map) {
		
		try {

			String OID = mf_bean.getHandle().getOID();

			// A null visited map turns off the repeat check.
			if ( visited != null )
			{
				//Already visited
				if ( visited.containsKey(OID) )
					return;

				//If not visited yet
				visited.put(OID,mf_bean);
			}

			//Get object from cache
			IOWBean s_bean = (IOWBean)get(OID);

			//If found
			if ( s_bean != null )
			{
				//Update attributes.

				synchronizeBaseAttributes(mf_bean, s_bean);
				
				if (log.isTraceEnabled()) {
					log.trace("FINISHED with synchronizeBaseAttributes!");
				}
				
				updateOtherAttributes(mf_bean, s_bean, visited, map);
				
				if (log.isTraceEnabled()) {
					log.trace("FINISHED with updateOtherAttributes!");
				}
				
			}
			else
			{
				//Not in cache: only trace it.
				if (log.isTraceEnabled()) {
					log.trace("getObjectByQuery() with oid = " + mf_bean.getHandle() + " returned nothing!");
				}
			}
			
		} catch (Exception e) {
			Logger.getLogger(OWCacheContainer.class).error("", e);
		}
	}
	
	/**
	 * Copies the base state of s_bean onto mf_bean.
	 */
	private void synchronizeBaseAttributes(
		IOWPersistent mf_bean,
		IOWPersistent s_bean) {

		mf_bean.setHandle(this,s_bean.getHandle());
		mf_bean.setDeleted(this,s_bean.isDeleted());
		mf_bean.setLockedBy(this,s_bean.getLockedBy());
		mf_bean.setLockedDateTime(this,s_bean.getLockedDateTime());
		// now update based on IOWBean
		if (mf_bean instanceof OWBean &&
		s_bean instanceof OWBean)
		{
			OWBean mf_owbean = (OWBean)mf_bean;
			OWBean s_owbean = (OWBean)s_bean;

			mf_owbean.setNeedsData(this,s_owbean.needsData());
			mf_owbean.setBinary(s_owbean.hasBinary(),this);
			mf_owbean.setOWVectorEntry(s_owbean.hasOWVectorEntry(),this);
			mf_owbean.setOWHashtableEntry(s_owbean.hasOWHashtableEntry(),this);
			mf_owbean.setInstanceLocked(this,s_owbean.isInstanceLocked());
			
			//add copy of permissions in update code
			mf_owbean.setEvbelixPermissions(this,s_owbean.getEvbelixPermissions(this),true);
			mf_owbean.setEvbelixSecurityGroups(this,s_owbean.getEvbelixSecurityGroups(this,true),true);
			mf_owbean.setLastUpdateTimestamp(s_owbean.getLastUpdateTimestamp(),this);
			mf_owbean.setLastReadTimestamp(s_owbean.getLastReadTimestamp(),this);
			
			try {
			mf_owbean.setOriginalOWKEY(s_owbean.getOriginalOWKEY(), this);
			mf_owbean.setKEY(this, s_owbean.getKEY());
			} catch (OWNotImplementedException e) {
				//Can occur when setting the original oWKey. Next operation is ok.
			}
		}
		
		mf_bean.setNewInstance(this,s_bean.isNewInstance());
		mf_bean.setTimestamp(this,s_bean.getTimestamp());

	}
	
	/**
	 * Synchronize the state and contained objects with the ones from the argument Map 
	 */
	private void updateBean(IOWBean mf_bean, IOWBean s_bean, TreeMap visited, Map map) {
		
		OWOID s_handle, mf_handle;
		s_handle = s_bean.getHandle();
		mf_handle = mf_bean != null ? mf_bean.getHandle() : new OWOID(null);
		
		boolean known = map.containsKey(s_handle.getOID());
		
		if ( !((s_bean == mf_bean) ||
		     (mf_bean != null && s_handle == mf_handle) ||
		     s_handle.toString().equals(mf_handle.toString())) )
		{
			if (log.isTraceEnabled()) {
				log.trace("BEANS ARE NOT EQUAL");
			}
			if (!known)
			{
				//Put into visited map
				visited.put(mf_handle.getOID(),s_bean);
				return;
			}
			//exists already in map
			mf_bean = (IOWBean)map.get(s_handle.getOID());	
		}
		
			
		if (mf_bean != null)
			synchronizeObject(mf_bean,visited,map);				
	}	

	private void updateCollection(IOWPersistent mf_obj, IOWPersistent s_obj, TreeMap visited, Map map)
	{
		if ( s_obj == null )
			return;
			
		OWOID s_handle, mf_handle;
		s_handle = s_obj.getHandle();
		mf_handle = mf_obj.getHandle();
		
		String tempOID;

		if (visited.containsKey((tempOID=s_handle.getOID())))		
			return;
			
		visited.put(tempOID,mf_obj);	

		boolean known = map.containsKey(s_handle.getOID());
		
		if ( !((s_obj == mf_obj) ||
		     (s_handle == mf_handle) || s_handle.equals(mf_handle)) )
		{
			//exists already in map
			if ( known )	
			mf_obj = (IOWPersistent)map.get(tempOID);
			else
			return;		
		}
		
		//Update base attributes
		synchronizeBaseAttributes(mf_obj, s_obj);
		
		//Delete items
		Iterator i;		
		
		// Entries missing from the source are removed before the remaining ones are synchronized.
		if (mf_obj instanceof OWHashtable)
		{
			i = (((OWHashtable)mf_obj).keysIterator());
			while (i.hasNext())
			{
				String key = (String)i.next();
				
				if (!((OWHashtable)s_obj).containsKey(key))
					i.remove();
			}
		}
		else
		{
			i = (((OWVector)mf_obj)).iterator();
			while (i.hasNext())
			{
				IOWBean tempBean = (IOWBean)i.next();
				
				if (!((OWVector)s_obj).contains(tempBean))
					i.remove();
			}
		}

		//Now do the usual synchronizing.		
		if (s_obj instanceof OWHashtable)
		{
			OWHashtable dr = (OWHashtable)s_obj;
			IOWBean ibt;			
			i = dr.keysIterator();
			while (i.hasNext())
			{
				String key = (String)i.next();
				ibt = null;
				IOWBean m_attr_value;

				Object value = dr.get(key);
				if (value instanceof IOWBean)
				{
					m_attr_value = (IOWBean)value;

					Object temp = ((OWHashtable)mf_obj).get(key);
					if (temp instanceof IOWBean)
					{
						ibt = (IOWBean)temp;
					}
				
					if ( !visited.containsKey(key)) {	
						visited.put(key,ibt);
	 							
						updateBean(m_attr_value,ibt,visited, map);
					}
				} else {
					//Remove all entries which are not IOWBean.
					i.remove();
				}
			}
		}
		else 
		{

			for (Iterator entries = ((OWVector)s_obj).iterator(); entries.hasNext();)
			{
				IOWBean ibt = null;
				Object object = entries.next();
				
				if ( object instanceof IOWBean ) {
					IOWBean m_attr_value = (IOWBean)object;
	
					int idx = ((OWVector)mf_obj).indexOf(m_attr_value);
					Object temp_obj = idx >= 0 ? ((OWVector)mf_obj).get(idx) : null;
					
					if (temp_obj instanceof IOWBean)
						ibt = (IOWBean)temp_obj;
					else
						continue;
					
					String oid = ibt.getHandle().getOID();
					
					if ( !visited.containsKey(oid) ) {
						
						visited.put(oid,ibt);
						updateBean(m_attr_value,ibt,visited, map);	
					}
				} else {
					//Remove when object is not an instance of IOWBean
					entries.remove();
				}
			}
		}
	}

	/**
	 * Updates all attributes. 
	 */
	private void updateOtherAttributes(IOWBean mf_obj, IOWBean s_obj, TreeMap visited, Map map) {
		try {
			// Both property lists are read in step, so the two beans must expose the same
			// attributes in the same order.
			Iterator mf_list = s_obj.readProperties(this).iterator();
			Iterator s_list = mf_obj.readProperties(this).iterator();
			
			ArrayList s_ofp_list = new ArrayList(10);
	
	
			//Iterate over all IOWBean attributes
			while ( mf_list.hasNext() )
			{
				OWAttributeValuePair s_ofp;
				OWAttributeValuePair mf_ofp;
				
				s_ofp = (OWAttributeValuePair)mf_list.next();
				
				//Memory resident object
				mf_ofp = (OWAttributeValuePair)s_list.next();			
				
				Object s_obj_2 = null;
				Object mf_obj_2 = null;
				
				s_obj_2 = s_ofp.getValue();
				mf_obj_2 = mf_ofp.getValue(); 
				
				
				if ( s_obj_2 instanceof IOWBean) 
				{
					//Synchronize IOWBean objects
					IOWBean s_obj1 = (IOWBean)s_obj_2;
					IOWBean mf_obj1 = (IOWBean)mf_obj_2;
					//If the values differ, use the mapped instance or else the cached one. 
					if ( mf_obj1 == null || !s_obj1.equals(mf_obj1) )
					{
						if (map.containsKey(s_obj1.getHandle().getOID()))
							mf_obj1 = (IOWBean)map.get(s_obj1.getHandle().getOID());
						else
							mf_obj1 = s_obj1;
					}
					
	
					
					//call synchronizeObject
					synchronizeObject(mf_obj1, visited, map);
					
					
					// Pairs are stored only after the loop, once the user attributes have been
					// copied.
					mf_ofp.setValue(mf_obj1);
					s_ofp_list.add(mf_ofp);
				}
				else if (s_obj_2 instanceof IOWCollection)
				{
					IOWCollection mf0 = (IOWCollection)s_obj_2;
					IOWCollection mf1 = (IOWCollection)mf_obj_2;
					
					if (mf1 == null)
						mf1 = mf0;
	
					if ( mf0 instanceof OWHashtable )
					{
						updateCollection(mf1,mf0, visited, map);
					}
					else
					{
						updateCollection(mf1,mf0,visited, map);
					}
					
					mf_ofp.setValue(mf1);
					s_ofp_list.add(mf_ofp);
					
					
				}
			} // end while
	
			//Do the same thing for properties not in MetaTables (temp and aliases).
			mf_obj.setUserAttributes(this,s_obj.getUserAttributes(this));
	
			//Store the comparison results to memory object
			for (Iterator i = s_ofp_list.iterator(); i.hasNext();)
			{
				OWAttributeValuePair pair = (OWAttributeValuePair)i.next();
				mf_obj.storeProperty(pair,false, this); 
			}
		} catch (Exception e) {
			Logger.getLogger(OWCacheContainer.class).error("", e);
		}
	}

	public final boolean containsValue(final Object value) {
		
		// The value must be an IOWBean and is matched by OID in the updated, inserted or deleted
		// area.
		if ( updatedCache.found(((IOWBean)value).getHandle().getOID()) )
		{
			return true;
		}
		else
		if ( insertedCache.found(((IOWBean)value).getHandle().getOID()) )
		{
			return true;
		}
		else
		if ( deletedCache.found(((IOWBean)value).getHandle().getOID()) )
		{
			return true;
		}

		return false;
	}
	
	public final int size() {
		
		// The original area is not counted.
		return
			updatedCache.elementSize() +
			insertedCache.elementSize() +
			deletedCache.elementSize();
	}

	public final boolean isUpdatedDeletedEmpty() {
		
		return updatedCache.elementSize() + deletedCache.elementSize() == 0;
	}
	
	
	public final boolean isEmpty() {

		return this.size() == 0;
	}

	/**
	 * Routes the bean by state. A new, live bean goes to inserted. A new, deleted bean is only
	 * dropped from inserted and never reaches the deleted area. An existing live bean goes to
	 * updated. An existing deleted bean moves from updated to deleted. The value passed in is
	 * returned, not any previous entry.
	 */
	public final Object put(final Object key, final Object value) {
	
		final String oid = (String) key;
		final IOWBean bean = (IOWBean)value;

		// record the class hierarchy for subclass queries
		updateSubClasses(bean.getClass().getName(),new TreeSet());
		
		if ( bean.isNewInstance() )
		{
			if ( !bean.isDeleted() )
			{
				insertedCache.putObject(bean);
			}
			else
			if ( insertedCache.found(oid) )
			{
				insertedCache.removeObject(bean);
			}
		}
		else
		if ( !bean.isDeleted() )
		{
			if ( !bean.getHandle().equals(bean.getHandle()))
			{
				throw new RuntimeException(OWMSGQuery.fetchMessageByNumberWithSubstitution(75L, IOWCacheContainerDefs.MSG_CATEGORY, new String[] { bean.getHandle().toString(), bean.getHandle().toString()}));
			}
			updatedCache.putObject(bean);
		}
		else
		{
			if ( updatedCache.found(oid) )
			{
				updatedCache.removeObject(bean);
			}
			deletedCache.putObject(bean);
		}
		
		return value;
	}

	public final boolean containsKey(final Object key) {
		
		if ( updatedCache.found((String)key) )
		{
			return true;
		}
		else
		if ( insertedCache.found((String)key) )
		{
			return true;
		}
		else
		if ( deletedCache.found((String)key) )
		{
			return true;
		}

		return false;
	}

	public final void putAll(final Map map) {
		
		Iterator i = map.keySet().iterator();
		String key;
		
		while ( i.hasNext() )
		{
			key = (String)i.next();
			put(key,map.get(key));
		}
	}

	/**
	 * The lookup order is updated, inserted, deleted. The original area is not searched.
	 */
	public final Object get(final Object key) {

		IOWBean temp;

		if ( (temp = updatedCache.getObjectByOID((String)key)) != null )
		{
			return temp;
		}

		if ( (temp = insertedCache.getObjectByOID((String)key)) != null )
		{
			return temp;
		}
		
		if ( (temp = deletedCache.getObjectByOID((String)key)) != null )
		{
			return temp;
		}

		return temp;
	}

	/**
	 * Map views are not supported. Because equals and hashCode also throw, this container cannot
	 * be a key in a hash-based collection.
	 */
	public final Set keySet() {
		
		throw
			new UnsupportedOperationException();
	}

	public final Object remove(final Object key) {
		
		throw
			new UnsupportedOperationException();
	}

	public final Set entrySet() {
		
		throw
			new UnsupportedOperationException();
	}

	public final void clear() {
		
		throw
			new UnsupportedOperationException();
	}

	public final int hashCode() {
		
		throw
			new UnsupportedOperationException();
	}

	public final Collection values() {

		throw
			new UnsupportedOperationException();
	}
	
	public final boolean equals(final Object object) {
		
		throw
			new UnsupportedOperationException();
	}

	/**
	 * For each referenced bean that is new and uncommitted, it is detached from every recorded
	 * parent found in the committed table. A plain field is set to null, a hashtable key is
	 * removed, and vector entries are removed. Any failure is logged and rethrown as error 59/3
	 * carrying the session ID.
	 */
	public final void emptyUncommittedReferences()
	throws OWBOMAPIException {
		
		try
		{
			Object
				next;

			OWReferred
				rid;

			List
				rant;

			Iterator
				i,
				j,
				k;

			Map committedTable = getCommittedTable();

			if (committedTable == null) {
				committedTable = new HashMap( 0 );
			}
			 
			for ( i = referencedCache.getObjectMap().keySet().iterator(); i.hasNext(); )
			{
				rid = (OWReferred)i.next();

				if ( rid.newObj && !rid.committed )
				{
					if ( (rant = referencedCache.getObject(rid)) == null )
					{
						continue;
					}

					//
					// Search through collection of referants...
					//
					
					for ( j = rant.iterator(); j.hasNext(); )
					{
						final OWReferant ref = (OWReferant)j.next();

						//
						// Get handle to the parent object
						//

						OWBean parent;

						if ( (parent = (OWBean)committedTable.get(ref.mapHandle.getOID())) != null )
						{
							//
							// Check to see if the object bound to the referant attribute is this
							// bean and if it is then set it to null or remove it...
							//
							
							if (	(next = (IOWPersistent)parent.readProperty(ref.fieldName)) instanceof OWBean )
							{
								if ( next != null && 
									 ((OWBean)next).getHandle().getOID().equals(rid.mapHandle.getOID()) )
								{
									parent.storeProperty(ref.fieldName,null,false,this);
								}
							}
							else
							if ( next instanceof OWHashtable )
							{
								final OWHashtable ht = (OWHashtable)next;
								final OWBean entry = (OWBean)ht.get(ref.key);

								if ( entry != null &&
									 entry.getHandle().getOID().equals(rid.mapHandle.getOID()) )
								{
									ht.remove(ref.key);
								}
							}
							else if ( next instanceof OWVector )
							{
								for ( k = ((OWVector)next).iterator(); k.hasNext(); )
								{
									final OWBean entry = (OWBean)k.next();

									if ( entry != null &&
										 entry.getHandle().getOID().equals(rid.mapHandle.getOID()) )
									{
										k.remove();
									}
								}
							}
						}
					}
				}
			}
		}
		catch (Exception e)
		{
			log.error("", e);
			throw
				new OWBOMAPIException(
					e,
					this,
					59,
					3,
					new String[] {
						sessionID
					});
		}
	}

	/**
	 * Builds keys as time::high.low, with the time read once per call. With time 1000, high 42 and
	 * low 7, two keys are "1000::42.7" and "1000::42.8", and low ends at 9. A BigInteger counter
	 * cannot overflow. A count of 0 gives an empty list, and a negative count makes the ArrayList
	 * constructor throw.
	 */
	public final List getUniqueObjectKeys(int howMany) {

		List keys = new ArrayList(howMany);
		long time = System.currentTimeMillis();

		for ( int i = 0; i < howMany; ++i )
		{
			StringBuffer sb = new StringBuffer(50);
			sb.append(time);
			sb.append(OID_DELIM_ONE);
			sb.append(high);
			sb.append(OID_DELIM_TWO);
			sb.append(low);

			low = low.add(BigInteger.ONE);

			keys.add(sb.toString());
		}

		return keys;
	}

	public final void printCache() {
	
		printOriginalCache();
		printUpdatedCache();
		printInsertedCache();
		printDeletedCache();
	}

	public final void printOriginalCache() {

		originalCache.print("ORIGINAL__CACHE");
	}

	public final void printUpdatedCache() {

		updatedCache.print("UPDATED__CACHE");
	}

	public final void printInsertedCache() {

		insertedCache.print("INSERTED__CACHE");
	}

	public final void printDeletedCache() {
		
		deletedCache.print("DELETED__CACHE");
	}
	
	public final void printReferencedCache() {
		
		referencedCache.print("REFERENCED__CACHE");
	}

	private void update(IOWBean target, IOWBean source, boolean childOfRoot, Set visited) throws OWMutatorException
	{
		// visited holds targets already handled, so shared or cyclic references are copied once.
		if ( visited == null )
		{
			visited = new HashSet();
		}
		else
		if ( visited.contains(target) )
		{
			return;
		}

		visited.add(target);

		// Base attributes must be copied before put(), because put() chooses the inserted, updated
		// or deleted area from the target's new-instance and deleted flags.
		updateBaseAttributes(target,source);

		// Update and add to cache

		put(target.getHandle().getOID(),target);

		// Dig down into contained object associations
		
		updateUserAttributes(target,source,childOfRoot,visited);

		return;
	}

	private void updateBaseAttributes(IOWPersistent target, IOWPersistent source)
	{
		IOWBean sourceContainer = source.getContainer();
		IOWBean container;

		OWOID oid = 
			((sourceContainer) != null)
				? sourceContainer.getHandle()
				: new OWOID(null);
		
		// The container is replaced by its cached instance when its OID is in the cache.
		if ( oid.getOID() != null && containsKey(oid.getOID()) )
		{
			container = (IOWBean)get(oid.getOID());
		}
		else
		{
			container = sourceContainer;
		}

		if ( target instanceof OWVector )
		{
			((OWVector)target).setContainer(container,false);
		}
		else
		if ( target instanceof OWHashtable )
		{
			((OWHashtable)target).setContainer(container,false);
		}
		else
		{
			target.setContainer(container);		
		}
		
		target.setHandle(this,source.getHandle());
		target.setDeleted(this, source.isDeleted());
		target.setLockedBy(this,source.getLockedBy());
		target.setLockedDateTime(this,source.getLockedDateTime());
		target.setNewInstance(this,source.isNewInstance());
		target.setTimestamp(this,source.getTimestamp());

		if ( source instanceof IOWBean && target instanceof IOWBean )
		{
			IOWBean targetBean = (IOWBean)target;
			IOWBean sourceBean = (IOWBean)source;
			
			targetBean.setBinary(sourceBean.hasBinary(),this);
			targetBean.setOWVectorEntry(sourceBean.hasOWVectorEntry(),this);
			targetBean.setOWHashtableEntry(sourceBean.hasOWHashtableEntry(),this);
			targetBean.setInstanceLocked(this,sourceBean.isInstanceLocked());

			
			((OWBean)targetBean).setEvbelixPermissions(this,((OWBean)sourceBean).getEvbelixPermissions(this),true);
			((OWBean)targetBean).setEvbelixSecurityGroups(this,((OWBean)sourceBean).getEvbelixSecurityGroups(this,true),true);
			((OWBean)targetBean).setLastUpdateTimestamp(((OWBean)sourceBean).getLastUpdateTimestamp(),this);
			((OWBean)targetBean).setLastReadTimestamp(((OWBean)sourceBean).getLastReadTimestamp(),this);
			
			try {
			((OWBean)targetBean).setOriginalOWKEY(((OWBean)sourceBean).getOriginalOWKEY(), this);
			((OWBean)targetBean).setKEY(this, sourceBean.getKEY());
			} catch (OWNotImplementedException e1) {
				//Can occur when setting the original oWKey. Next operation is ok.
			}
		}
	}

	private void updateUserAttributes(IOWBean target, IOWBean source, boolean childOfRoot, Set visited) 
	throws OWMutatorException
	{
		// Source and target properties are read in step and must line up one to one.
		Iterator sourceProps = source.readProperties(this).iterator();
		Iterator targetProps = target.readProperties(this).iterator();
		
		ArrayList changed = new ArrayList(10);


		//Iterate over all IOWBean attributes
		while ( sourceProps.hasNext() )
		{
			OWAttributeValuePair sourcePair;
			OWAttributeValuePair targetPair;
			
			sourcePair = (OWAttributeValuePair)sourceProps.next();
			targetPair = (OWAttributeValuePair)targetProps.next();
			
			Object sourceValue = null;
			Object targetValue = null;
			
			sourceValue = sourcePair.getValue();
			targetValue = targetPair.getValue(); 
			
			
			if ( sourceValue instanceof IOWBean) 
			{
				//Synchronize IOWBean objects
				IOWBean sourceRef = (IOWBean)sourceValue;
				IOWBean targetRef;

				if ( containsKey(sourceRef.getHandle().getOID()))					
					targetRef = (IOWBean)get(sourceRef.getHandle().getOID());
				else
					targetRef = sourceRef;

				// Contained only...
								
				if ( targetRef != null && targetRef.isContainedBy(target) ) 
				{
					if ( childOfRoot )
					{
						update(targetRef,sourceRef,childOfRoot,visited);
					}
					else
					{
						put(targetRef.getHandle().getOID(),targetRef);
					}
				}
				
				targetPair.setValue(targetRef);
				changed.add(targetPair);
			}
			else if ( sourceValue instanceof IOWCollection)
			{
				IOWCollection sourceCollection = (IOWCollection)sourceValue;
				IOWCollection targetCollection = (IOWCollection)targetValue;

				if ( targetCollection == null )
					targetCollection = sourceCollection;

				// A null target collection adopts the source collection as it is, because neither
				// type test matches null.
				if ( targetValue instanceof OWVector )
				{
					update((OWVector)targetCollection,(OWVector)sourceCollection,
						(childOfRoot)
							? sourceCollection.isContainedBy(source)
							: false, 
						visited);
				}
				else
				if ( targetValue instanceof OWHashtable )
				{
					update((OWHashtable)targetCollection,(OWHashtable)sourceCollection,
						(childOfRoot)
							? sourceCollection.isContainedBy(source)
							: false, 
						visited);
				}
				
				targetPair.setValue(targetCollection);
				changed.add(targetPair);
			}
		} // end while

		//Do the same thing for properties not in MetaTables (temp and aliases).
		target.setUserAttributes(this,source.getUserAttributes(this));

		//Store the comparison results to memory object
		for (Iterator i = changed.iterator(); i.hasNext();)
		{
			OWAttributeValuePair pair = (OWAttributeValuePair)i.next();
			target.storeProperty(pair,false, this); 
		}
	}

	private void update(OWHashtable target, OWHashtable source, boolean childOfRoot, Set visited)
	throws OWMutatorException
	{
		if ( source == null )
		{
			return;
		}

		if ( visited == null )
		{
			visited = new HashSet();
		}

		updateBaseAttributes(target,source);

		//Remove keys missing from the source.

		Iterator i = target.keysIterator();

		while (i.hasNext())
		{
			String key = (String)i.next();

			// Keys no longer in the source are removed before entries are resolved to cached
			// instances.
			if (!source.containsKey(key))
			{
				i.remove();		
			}
		}

		//Now do the usual process...
		i = source.keysIterator();
		
		while ( i.hasNext() )
		{
			String k = (String)i.next();
			final Object o = source.get(k);
			
			if ( o != null )
			{
				IOWBean sourceBean = (IOWBean)o;
				IOWBean targetBean;
				
				if ( containsKey(sourceBean.getHandle().getOID()))					
					targetBean = (IOWBean)get(sourceBean.getHandle().getOID());
				else
					targetBean = sourceBean;

				if ( targetBean != null && targetBean.isContainedBy(target))
				{
					if ( childOfRoot )
					{
						// force contained into cache...
						update(targetBean,sourceBean,childOfRoot,visited);	
					}
					else
					{
						put(targetBean.getHandle().getOID(),targetBean);
					}
				}

				// Add resolved child to the replacement hashtable

				try
				{
					target.put(k,targetBean);
				}
				catch ( OWInvalidTypeException e )
				{
					Logger.getLogger(OWCacheContainer.class).error("", e);
				}
			}
			else
			{
				// drop keys bound to null
				i.remove();
			}
		}
	}

	private void update(OWVector target, OWVector source, boolean childOfRoot, Set visited)
	throws OWMutatorException
	{
		if ( source == null )
		{
			return;
		}

		if ( visited == null )
		{
			visited = new HashSet();
		}

		updateBaseAttributes(target,source);

		IOWBean sourceBean;
		int i = -1;
		boolean append = false;
		
		for ( final Iterator ii = source.iterator(); ii.hasNext(); )
		{
			sourceBean = (IOWBean)ii.next();

			//
			// Need to append object to the container
			//

			if ( ++i >= target.size() )
			{
				append = true; 
			}

			IOWBean targetBean;
			
			if ( containsKey(sourceBean.getHandle().getOID()))					
				targetBean = (IOWBean)get(sourceBean.getHandle().getOID());
			else
				targetBean = sourceBean;
				
			if ( targetBean != null && targetBean.isContainedBy(target) )
			{
				if ( childOfRoot )
				{
					update(targetBean,sourceBean,childOfRoot,visited);
				}
				else
				{
					put(targetBean.getHandle().getOID(),targetBean);
				}
			}

			//
			// Replace or append the resolved object
			//
			
			if ( !append )
			{
				target.set(i,targetBean);
			}
			else
			{
				try
				{
					target.add(targetBean);
				}
				catch ( OWInvalidTypeException e )
				{
					Logger.getLogger(OWCacheContainer.class).error("", e);
				}
			}
		} // next object in the collection

		while ( source.size() < target.size() )
		{
			// remove surplus entries from the end
			target.remove(target.size()-1);				
		}
	}
}
