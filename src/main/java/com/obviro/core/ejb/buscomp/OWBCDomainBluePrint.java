/*
 * A blueprint business object, bound to an activity, that is validated before being turned into a
 * real domain object. The constructor asks the activity to create the blueprint bean and fetches
 * the blueprint definition from the workspace; that definition's target bean name picks the class
 * instantiated on creation. _createDomainObject validates, instantiates the target bean, registers
 * it with the workspace, locks it under this blueprint's activity, then runs a create rule or
 * copies attributes across. The activity id is always kept, but the activity reference only for
 * short-lived activities, and it is transient, so otherwise it is looked up by id.
 */
package com.obviro.core.ejb.buscomp;

import com.obviro.common.utility.OWUtility;
import com.obviro.core.buscomp.datatransport.OWBCDTObjectValidationError;
import com.obviro.core.buscomp.datatransport.OWBCValidationException;
import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidActivityIdException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidRuleException;
import com.obviro.core.buscomp.exceptions.OWBCObjLockedByOtherException;
import com.obviro.core.buscomp.exceptions.OWBCObjNotLockedException;
import com.obviro.core.buscomp.exceptions.OWBCPersistenceException;
import com.obviro.core.buscomp.interfaces.IOWBCActivityServer;
import com.obviro.core.buscomp.interfaces.IOWBCDTDomainBluePrintDef;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectValidationError;
import com.obviro.core.buscomp.interfaces.IOWBCDomainBluePrintServer;
import com.obviro.core.buscomp.interfaces.IOWBCDomainObject;
import com.obviro.core.buscomp.interfaces.IOWBCObject;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.IOWEvent;

import java.io.IOException;

/**
 * <B>OWBCDomainBluePrint</B> application domain objects used for pre-creation
 * validation and domain object creation.
 */
public class OWBCDomainBluePrint extends OWBCObject implements IOWBCDomainBluePrintServer {
	// Debugging Constants

	private static final boolean debugOn = false;

	private static final int debugLevel = 1;

	private IOWBCDTDomainBluePrintDef domainBluePrintDef;

	private String activityId = null;

	private transient IOWBCActivityServer activity = null;

	protected OWBCDomainBluePrint(
		String domainBluePrintDefName,
		IOWBCActivityServer activity)
		throws OWBCException, OWBCInvalidRuleException {
		// The activity is cast to OWBCActivity and its server to OWBCWorkspace, so other
		// implementations fail here with ClassCastException.
		super(((OWBCActivity) activity).createDomainBluePrintBean(domainBluePrintDefName), null, null, activity.getBCServer());

		this.domainBluePrintDef = ((OWBCWorkspace) activity.getBCServer()).getDomainBluePrintDef(domainBluePrintDefName);

		this.activityId = activity.getActivityId();
		// Long-lived activities are not held directly; _getActivity resolves them through the BC
		// server by id on each call.
		if (!activity.isLongLived()) {
			this.activity = activity;
		}
	}

	public String _getDomainBeanName() {
		return domainBluePrintDef.getTargetDomainBeanName();
	}

	public String _getActivityId() {
		return this.activityId;
	}

	/**
	 * Returns null instead of throwing when the lookup by id fails.
	 */
	public IOWBCActivityServer _getActivity() {
		try {
			if (this.activity != null) {
				return this.activity;
			} else {
				return this._getBCServer().getActivity(this.activityId);
			}
		} catch (OWBCException t) {
			return null;
		}
	}

	/**
	 * Performs an <B>OWBCDomainBluePrint</B> level validation.
	 * 
	 * @return IOWBCDTObjectValidationError
	 */
	public IOWBCDTObjectValidationError _validate()
		throws OWBCException, OWBCInvalidRuleException {

		OWBCDTObjectValidationError result =
			(OWBCDTObjectValidationError) super._validate();

		// Severity comes from the superclass check; 111 marks a failing validation and 110 a
		// passing one.
		if (result.isErrorSeverity()) {
			result.setMsgNum(111);
		} else {
			result.setMsgNum(110);
		}

		return result;
	}

	public IOWBCDomainObject _createDomainObject()
	throws
		OWBCException,
		OWBCInvalidRuleException,
		OWBCInvalidActivityIdException,
		OWBCPersistenceException {
		OWBCDomainObject newDomainObject = null;

		// Validation runs before anything is instantiated; an error-severity result aborts
		// creation as OWBCValidationException.
		IOWBCDTObjectValidationError valErrResult = this._validate();

		if (valErrResult.isErrorSeverity()) {
			throw new OWBCValidationException(valErrResult);
		} else {
			try {
				IOWBean domainObject = (IOWBean) OWUtility
					.newInstance(this._getDomainBeanName());

				newDomainObject = _getWorkspace().createDomainObject(domainObject, true);

				// The lock comes from the activity found by id, so the new object belongs to this
				// blueprint's activity before its attributes are set, which the domain object
				// otherwise refuses.
				_getBCServer().getActivity(this._getActivityId()).lock(newDomainObject);

				// if no rule exists, just store the details as they stand.
				String createDomainObjectRule =
					_getWorkspace().getRuleNameGenerator(
						).generateCreateDomainObjectRuleName(
						_getDataObject().getClass());

				// With a rule, the new object travels in the event as "NewDomainObject", and both
				// this blueprint (from "ObjectData") and the returned domain object are read back
				// afterwards, so the rule may change or replace either.
				if (createDomainObjectRule != null) {
					IOWEvent evt = _createEvent(BCE_CREATE_DOMAIN_OBJECT);
					evt.storeProperty("NewDomainObject", newDomainObject);
					evt = _getWorkspace().loadAndRunRule(createDomainObjectRule, evt);
					this._assignValuesFrom((OWBCDomainBluePrint)evt.readProperty("ObjectData"));
					newDomainObject = (OWBCDomainObject)evt.readProperty("NewDomainObject");
				} else {
					try {
						// Without a rule, the blueprint's whole attribute map is copied onto the
						// new object.
						newDomainObject._setAttributes(this._getAttributes());
					} catch (OWBCObjNotLockedException e) {
						// can't set attributes
					}
				}

			} catch (ClassNotFoundException ex) {
				// Reflection and I/O failures from instantiating the target bean all become
				// OWBCPersistenceException.
				throw new OWBCPersistenceException(ex, this);
			} catch (IOException ex) {
				throw new OWBCPersistenceException(ex, this);
			} catch (InstantiationException ex) {
				throw new OWBCPersistenceException(ex, this);
			} catch (IllegalAccessException ex) {
				throw new OWBCPersistenceException(ex, this);
			}
		}
		return newDomainObject;
	}

	private void _assignValuesFrom(OWBCDomainBluePrint dbprint){
		super._assignValuesFrom(dbprint);
	}
	public IOWBCObject _copyObject() throws OWBCException {
		OWBCObject result;

			
		// The copy is a fresh blueprint of the same concrete class, created through the workspace
		// under the same activity, with this object's internals then copied onto it.
		result =
			(OWBCObject) _getWorkspace().createBluePrint(this.getClass().getName(), _getActivity(), true);
           
        result._copyTheObjectsInternals(this);
		return result;
	}
}
