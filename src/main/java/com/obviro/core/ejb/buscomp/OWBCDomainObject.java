/*
 * Wraps a persistent bean as a business object with activity-based locking and an optimistic
 * timestamp check. The public lock and unlock methods delegate to an activity, while the
 * package-private internal methods do the per-object work; a non-null activityId is what marks the
 * object as locked. The bean timestamp held in lastUpdateSeqNum is recorded on creation, lock and
 * commit, and compared before persisting or deleting. At each lifecycle step the workspace's
 * rule-name generator may name a rule for the bean class; if it does, the rule runs with an event
 * and this object's values are reassigned from the event's "ObjectData".
 */
package com.obviro.core.ejb.buscomp;

import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidContainmentException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidListException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidRuleException;
import com.obviro.core.buscomp.exceptions.OWBCLockFailureException;
import com.obviro.core.buscomp.exceptions.OWBCNotAuthorizedException;
import com.obviro.core.buscomp.exceptions.OWBCObjLockedByOtherException;
import com.obviro.core.buscomp.exceptions.OWBCObjNotLockedException;
import com.obviro.core.buscomp.exceptions.OWBCPersistenceException;
import com.obviro.core.buscomp.interfaces.IOWBCActivity;
import com.obviro.core.buscomp.interfaces.IOWBCActivityServer;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectValidationError;
import com.obviro.core.buscomp.interfaces.IOWBCDomainObjectServer;
import com.obviro.core.buscomp.interfaces.IOWBCObject;
import com.obviro.core.buscomp.properties.OWBCDTObjectProp;
import com.obviro.runtime.IOWBaseBean;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.IOWEvent;

import java.util.Map;
import java.util.Vector;

public class OWBCDomainObject extends OWBCObject implements IOWBCDomainObjectServer {

	private static final boolean debugOn = false;

	private static final int debugLevel = 3;
	

	/**
	 * Id of the activity holding the lock; null means unlocked, though an object flagged NEW still
	 * counts as locked.
	 */
	private String activityId = null;

	private transient OWBCActivity activity = null;
	
	// Bean timestamp recorded at creation, lock and commit; a mismatch when
	// persisting or deleting signals that the data changed in the meantime.

	private int lastUpdateSeqNum = 0;

	public OWBCDomainObject(IOWBaseBean domainObject, OWBCWorkspace bcServer)
		throws OWBCException, OWBCInvalidRuleException {
		super(domainObject, null, null, bcServer);

		// Only IOWBean data objects carry a timestamp; for any other bean the recorded value stays
		// 0.
		if (domainObject instanceof IOWBean) {
			lastUpdateSeqNum = ((IOWBean) domainObject).getTimestamp();
		}
	}
	
	/**
	 * Copies the lock owner id but not the recorded timestamp, which starts at 0 in the copy.
	 */
	public OWBCDomainObject(OWBCDomainObject theValuedOwCbDomObj)
	{
		super(theValuedOwCbDomObj);
		this.activityId = theValuedOwCbDomObj.activityId;
	}

	/**
	 * Resolved by id on every call; returns null if the lookup throws.
	 */
	public IOWBCActivityServer _getActivity() {
		try {
			return this._getBCServer().getActivity(this.activityId);
		} catch (OWBCException t) {
			return null;
		}
	}

	/**
	 * Commits the change to this object so it is permanently stored.
	 */
	void _commit() {

		String committedDomainObjectRuleName = null;
			
		// The NEW flag is read before committing and handed to the committed rule as the text
		// "true" or "false".
		boolean isNew = this._isObjectPropertySet(OWBCDTObjectProp.NEW);

		this._commitInternal();

		// Re-reading the timestamp after commit makes the next persist compare against the
		// committed state.
		lastUpdateSeqNum = ((IOWBean) this._getDataObject()).getTimestamp();

		try {

			committedDomainObjectRuleName =
				_getWorkspace().getRuleNameGenerator(

				).generateCommittedDomainObjectRuleName(
					_getDataObject().getClass());

			if (committedDomainObjectRuleName != null) {

				IOWEvent evt = _createEvent(BCE_COMMITTED_DOMAIN_OBJECT);

				evt.storeProperty("NewObject", "" + isNew);

				evt = _getWorkspace().loadAndRunRule(committedDomainObjectRuleName, evt);

				this._assignValuesFrom((OWBCObject)evt.readProperty("ObjectData"));
			}

		} catch (Exception gex) {
			// failures looking up or running the Committed rule are ignored
		}

	}

	/**
	 * Rolls back the change to this object so it is not going to be
	 * committed.
	 */
	void _rollback() {

		this._rollbackInternal();

	}

	public int _getLastUpdated() {
		return lastUpdateSeqNum;
	}

	public boolean _isLocked() {
		// New objects count as locked, so they can be edited before any activity takes them.
		return (activityId != null)
			|| this._isObjectPropertySet(OWBCDTObjectProp.NEW);
	}

	void _prepareToPersistDataObject(
		IOWBOMClient boc,
		java.util.Vector toPersist,
		java.util.Vector toDelete)
		throws OWBCException, OWBCLockFailureException {

		// Optimistic check: if the timestamp was recorded as 5 but the bean now reports 6,
		// persisting fails with both numbers.
		if (lastUpdateSeqNum != ((IOWBean) _getDataObject()).getTimestamp()) {
			throw new OWBCLockFailureException(
				this,
				lastUpdateSeqNum,
				((IOWBean) _getDataObject()).getTimestamp());

		}
		String committingDomainObjectRuleName =
			_getWorkspace().getRuleNameGenerator(

			).generateCommittingDomainObjectRuleName(
				_getDataObject().getClass());
		if (committingDomainObjectRuleName != null) {

			IOWEvent evt = _createEvent(BCE_COMMITTING_DOMAIN_OBJECT);

			// The same committing rule serves saves and deletes; false here marks a save, and the
			// delete path passes true.
			evt.storeProperty("DeletingObject", new Boolean(false));

			evt = _getWorkspace().loadAndRunRule(committingDomainObjectRuleName, evt);

			this._assignValuesFrom((OWBCObject)evt.readProperty("ObjectData"));
		}

		// The superclass step runs after the rule, so it sees any values the rule assigned; this
		// bean is then appended to the persist list.
		super._prepareToPersistDataObject(boc, toPersist, toDelete);
		toPersist.add(_getDataObject());
	}

	void _prepareToDeleteDataObject(
		IOWBOMClient boc,
		java.util.Vector toPersist,
		java.util.Vector toDelete)
		throws OWBCException, OWBCLockFailureException {

		// Same timestamp check as persisting, so a delete also fails if the bean changed since it
		// was last recorded.
		if (lastUpdateSeqNum != ((IOWBean) _getDataObject()).getTimestamp()) {
			throw new OWBCLockFailureException(
				this,
				lastUpdateSeqNum,
				((IOWBean) _getDataObject()).getTimestamp());

		}

		String committingDomainObjectRuleName =
			_getWorkspace().getRuleNameGenerator(

			).generateCommittingDomainObjectRuleName(
				_getDataObject().getClass());
		if (committingDomainObjectRuleName != null) {

			IOWEvent evt = _createEvent(BCE_COMMITTING_DOMAIN_OBJECT);

			evt.storeProperty("DeletingObject", new Boolean(true));

			evt = _getWorkspace().loadAndRunRule(committingDomainObjectRuleName, evt);

			this._assignValuesFrom((OWBCObject)evt.readProperty("ObjectData"));
		}

		// Deleting adds only this bean to the delete list and does not call the superclass step.
		toDelete.add(_getDataObject());
	}

	public void _lock()
		throws
			OWBCException,
			OWBCObjLockedByOtherException,
			OWBCInvalidRuleException,
			OWBCPersistenceException {

		// Without an activity argument, the BC server's default activity takes the lock.
		_getBCServer().getDefaultActivity().lock(this);

	}

	public void _lock(IOWBCActivity activity)
		throws
			OWBCException,
			OWBCObjLockedByOtherException,
			OWBCInvalidRuleException,
			OWBCPersistenceException {

		activity.lock(this);

	}

	/**
	 * locks to be called only by an activity.<BR>
	 * <ul>
	 * @param aActivityId activityId
	 * 
	 */
	void _lockInternal(String aActivityId)
		throws
			OWBCException,
			OWBCObjLockedByOtherException,
			OWBCInvalidRuleException {

		// On a first lock, the locking rule runs before the owner id is set; a re-lock by the same
		// id skips the rule, and any other id throws.
		if (activityId == null) {
			String lockingDomainObjectRuleName =
				_getWorkspace().getRuleNameGenerator(

				).generateLockingDomainObjectRuleName(
					_getDataObject().getClass());
			if (lockingDomainObjectRuleName != null) {
				IOWEvent evt = _createEvent(BCE_LOCKING_DOMAIN_OBJECT);

				evt = _getWorkspace().loadAndRunRule(lockingDomainObjectRuleName, evt);
				this._assignValuesFrom((OWBCObject)evt.readProperty("ObjectData"));
			}

			activityId = aActivityId;

		} else if (!activityId.equals(aActivityId)) {
			throw new OWBCObjLockedByOtherException(this, _getOWOID().getOID());
		}
		// Refreshed on every successful lock, re-locks included, so the persist check measures
		// changes made since the latest lock.
		lastUpdateSeqNum = ((IOWBean) _getDataObject()).getTimestamp();
	}

	void _postLockInternal()
		throws
			OWBCException,
			OWBCObjLockedByOtherException,
			OWBCInvalidRuleException {

		String lockedDomainObjectRuleName =
			_getWorkspace().getRuleNameGenerator(

			).generateLockedDomainObjectRuleName(
				_getDataObject().getClass());
		if (lockedDomainObjectRuleName != null) {
			IOWEvent evt = _createEvent(BCE_LOCKED_DOMAIN_OBJECT);

			evt = _getWorkspace().loadAndRunRule(lockedDomainObjectRuleName, evt);
			this._assignValuesFrom((OWBCObject)evt.readProperty("ObjectData"));
		}

	}

	public void _unlock()
		throws
			OWBCException,
			OWBCObjLockedByOtherException,
			OWBCObjNotLockedException,
			OWBCInvalidRuleException,
			OWBCPersistenceException {
		// Delegates to the activity looked up from the stored owner id.
		this._getActivity().unlock(this);
	}

	/**
	 * unlocks to be called only by an activity.<BR>
	 * <ul>
	 * @param unlockingActivityId activityId
	 * 
	 */
	void _unlockInternal(String unlockingActivityId)
		throws
			OWBCException,
			OWBCObjLockedByOtherException,
			OWBCInvalidRuleException {

		// The unlocking rule runs before the owner check below, so it has already run even when
		// the call ends in OWBCObjLockedByOtherException.
		String unlockingDomainObjectRuleName =
			_getWorkspace().getRuleNameGenerator(

			).generateUnlockingDomainObjectRuleName(
				_getDataObject().getClass());
		if (unlockingDomainObjectRuleName != null) {
			IOWEvent evt = _createEvent(BCE_UNLOCKING_DOMAIN_OBJECT);

			evt = _getWorkspace().loadAndRunRule(unlockingDomainObjectRuleName, evt);
			this._assignValuesFrom((OWBCObject)evt.readProperty("ObjectData"));
		}

		// Only the owning activity can clear the lock.
		if (this.activityId.equals(unlockingActivityId)) {
			this.activityId = null;
		} else {
			throw new OWBCObjLockedByOtherException(this, _getOWOID().getOID());
		}

	}

	void _postUnlockInternal()
		throws
			OWBCException,
			OWBCObjLockedByOtherException,
			OWBCInvalidRuleException {

		String unlockedDomainObjectRuleName =
			_getWorkspace().getRuleNameGenerator(

			).generateUnlockedDomainObjectRuleName(
				_getDataObject().getClass());
		if (unlockedDomainObjectRuleName != null) {
			IOWEvent evt = _createEvent(BCE_UNLOCKED_DOMAIN_OBJECT);

			evt = _getWorkspace().loadAndRunRule(unlockedDomainObjectRuleName, evt);
			this._assignValuesFrom((OWBCObject)evt.readProperty("ObjectData"));
		}

	}
	
	public void _repopulate()
		throws
			OWBCException,
			OWBCInvalidRuleException,
			OWBCPersistenceException {

		this._repopulateData();
	}



	void _repopulateData() throws OWBCException, OWBCPersistenceException, OWBCInvalidRuleException {
		try {

			// Reloads the bean through the workspace's BOM and repopulates from it; BOM errors
			// become OWBCPersistenceException.
			_repopulateData(_getWorkspace().getBOM().refreshObject(
					_getOWBean()));

		} catch (OWBOMAPIException bome) {
			throw new OWBCPersistenceException(bome, this);
		}
	}


	public void _setAttributes(Map attributeMap)
		throws OWBCException, OWBCObjNotLockedException, OWBCInvalidRuleException {
		
		// Attribute changes need the lock (an owner id or the NEW flag); otherwise
		// OWBCObjNotLockedException carries this object's id.
		if (_isLocked()) {
			super._setAttributes(attributeMap);
		} else {
			throw new OWBCObjNotLockedException(this._getObjectId());
		}
		
	}

	public IOWBCDTObjectValidationError _setContainedElement(
		OWBCObject newContainedDomainObject)
		throws
			OWBCException,
			OWBCInvalidContainmentException,
			OWBCNotAuthorizedException,
			OWBCObjNotLockedException,
			OWBCInvalidRuleException {

		// Contained and list elements follow the same lock rule as attributes.
		if (!this._isLocked()) {
			throw new OWBCObjNotLockedException(this._getObjectId());
		}
			

		return super._setContainedElement(newContainedDomainObject);

	}

	public IOWBCDTObjectValidationError _setListElement(
		OWBCObject newListContainedDomainObject)
		throws
			OWBCException,
			OWBCInvalidListException,
			OWBCNotAuthorizedException,
			OWBCObjNotLockedException,
			OWBCInvalidRuleException {
		if (!this._isLocked()) {
			throw new OWBCObjNotLockedException(this._getObjectId());
		}

		return super._setListElement(newListContainedDomainObject);

	}
	public IOWBCObject _copyObject() throws OWBCInvalidRuleException, OWBCException {
		OWBCDomainObject result;
		IOWBean dataObject =null;
		// The copy starts from an empty bean of the same class made by reflection; any failure is
		// wrapped in OWBCException.
		try{  dataObject = (IOWBean)OWUtility.newInstance(
			this._getDataObject().getClass().getName()); }
		
		catch(Exception e){
			throw new OWBCException(e,36);
		}
		
			result =
			 _getWorkspace().createDomainObject(
				dataObject,true);

            // This object's internals are copied onto the newly registered object.
            result._copyTheObjectsInternals(this);
            try {
				// The copy is locked under this object's activity, or the default activity when
				// none resolves; lock conflicts and persistence failures are ignored, so the copy
				// is returned either way.
				if(this._getActivity() == null)
				 this._getBCServer().getDefaultActivity().lock(result);
				else
				 this._getActivity().lock(result);
            } catch(OWBCObjLockedByOtherException x){
			}catch(OWBCPersistenceException y){
			}

		return result;
	}

} //end OWBCDomainObject
