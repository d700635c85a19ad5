/*
 * Receives business-component events as parameter sets and routes each one, by its integer event
 * code, to an overridable hook method. The default hooks do nothing or return null, so a subclass
 * overrides only the events it cares about. run casts the incoming event to OWBCBaseParam and
 * calls runRule. runRule handles lifecycle, locking, commit and method codes directly and sends
 * codes 3 to 22 to processContainmentEvent. Validation errors returned by hooks are written back
 * onto the same parameter set, which run returns to the caller. Failures are unwrapped and
 * rethrown as one of the four declared exception types.
 */
package com.obviro.evbelix.buscomp;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWLog4JUtil;
import com.obviro.core.buscomp.interfaces.IOWBCDTValidationError;
import com.obviro.core.buscomp.interfaces.IOWBCObject;
import com.obviro.core.ejb.ruleengine.OWRuleEngineException;
import com.obviro.evbelix.buscomp.params.OWBCBaseContainmentParam;
import com.obviro.evbelix.buscomp.params.OWBCBaseParam;
import com.obviro.evbelix.buscomp.params.OWBCCommittedDomainObjectParam;
import com.obviro.evbelix.buscomp.params.OWBCCommittingDomainObjectParam;
import com.obviro.evbelix.buscomp.params.OWBCCreateDomainObjectParam;
import com.obviro.evbelix.buscomp.params.OWBCCreatingContainedElementParam;
import com.obviro.evbelix.buscomp.params.OWBCCreatingListElementParam;
import com.obviro.evbelix.buscomp.params.OWBCExecuteMethodParam;
import com.obviro.evbelix.buscomp.params.OWBCInitializeMethodParam;
import com.obviro.evbelix.buscomp.params.OWBCObjectInitializeParam;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWMutatorException;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;

import java.io.Serializable;

import org.apache.log4j.Logger;

/**
 * The constructor sets the inherited lockingType, and the param-set name methods report
 * OWBCBaseParam, the type that run casts every incoming event to.
 */
public class OWBCBaseHandler extends OWRule implements Serializable, IOWRule {

	/**
	 * Dispatches containment events 3 to 22. Events 5 and 11 take an element type from their param
	 * subclass. The other events pass the element. Hooks declared void leave the error null.
	 */
	public void processContainmentEvent(IOWBCObject pThis, int pEvent,
			OWBCBaseContainmentParam pParamSet) {

		// The element is cast for every event, including 3, 4, 5 and 11, which never use it. A
		// non-null element that is not an IOWBCObject therefore throws ClassCastException before
		// any hook runs.
		IOWBCObject _element = (IOWBCObject) pParamSet.getElementData();
		String _containmentName = pParamSet.getContainmentName();
		IOWBCDTValidationError _error = null;

		String _elementType = null;
		switch (pEvent) {

		case 3:
			populatedList(pThis, _containmentName);
			break;
		case 4:
			populatedContained(pThis, _containmentName);
			break;
		case 5:
			// Event 5 requires an OWBCCreatingContainedElementParam, and event 11 likewise
			// requires an OWBCCreatingListElementParam. Any other subclass throws
			// ClassCastException here, and run wraps that exception.
			_elementType = ((OWBCCreatingContainedElementParam) pParamSet)
					.getElementType();
			_error = creatingContainedElement(pThis, _containmentName,
					_elementType);
			break;
		case 6:
			createdContainedElement(pThis, _containmentName, _element);
			break;
		case 7:
			_error = gettingContainedElement(pThis, _containmentName, _element);
			break;
		case 8:
			gotContainedElement(pThis, _containmentName, _element);
			break;
		case 9:
			_error = updatingContainedElement(pThis, _containmentName, _element);
			break;
		case 10:
			_error = updatedContainedElement(pThis, _containmentName, _element);
			break;
		case 11:
			_elementType = ((OWBCCreatingListElementParam) pParamSet)
					.getElementType();
			_error = creatingListElement(pThis, _containmentName, _elementType);
			break;
		case 12:
			createdListElement(pThis, _containmentName, _element);
			break;
		case 13:
			_error = gettingListElement(pThis, _containmentName, _element);
			break;
		case 14:
			gotListElement(pThis, _containmentName, _element);
			break;
		case 15:
			_error = updatingListElement(pThis, _containmentName, _element);
			break;
		case 16:
			_error = updatedListElement(pThis, _containmentName, _element);
			break;
		case 17:
			_error = deletingListElement(pThis, _containmentName, _element);
			break;
		case 18:
			_error = deletedListElement(pThis, _containmentName, _element);
			break;
		case 19:
			_error = addingReference(pThis, _containmentName, _element);
			break;
		case 20:
			_error = addedReference(pThis, _containmentName, _element);
			break;
		case 21:
			_error = deletingReference(pThis, _containmentName, _element);
			break;
		case 22:
			_error = deletedReference(pThis, _containmentName, _element);
			break;
		}
		// This runs for every event, so it overwrites the previous error each time. For example,
		// with event 9 and updatingContainedElement returning error E, E is stored. With event 6,
		// or with a code outside 3 to 22, null is stored.
		pParamSet.setValidationError((Serializable) _error);
	}

	public void populatedList(IOWBCObject pThis, String pContainmentName) {
         //override in action class
	}

	public void populatedContained(IOWBCObject pThis, String pContainmentName) {
         //override in action class
	}

	/**
	 * A null return from this and every other error-returning hook means no validation error, and
	 * processContainmentEvent stores that null on the param set.
	 */
	public IOWBCDTValidationError creatingContainedElement(IOWBCObject pThis,
			String pContainmentName, String pElementType) {
         //override in action class
         return null;
	}

	public void createdContainedElement(IOWBCObject pThis,
			String pContainmentName, IOWBCObject pElement) {
         //override in action class
	}

	public IOWBCDTValidationError gettingContainedElement(IOWBCObject pThis,
			String pContainmentName, IOWBCObject pElement) {
         //override in action class
         return null;
	}

	public void gotContainedElement(IOWBCObject pThis, String pContainmentName,
			IOWBCObject pElement) {
         //override in action class
	}

	public IOWBCDTValidationError updatingContainedElement(IOWBCObject pThis,
			String pContainmentName, IOWBCObject pElement) {
         //override in action class
         return null;
	}

	public IOWBCDTValidationError updatedContainedElement(IOWBCObject pThis,
			String pContainmentName, IOWBCObject pElement) {
         //override in action class
         return null;
	}

	public IOWBCDTValidationError creatingListElement(IOWBCObject pThis,
			String pContainmentName, String pElementType) {
         //override in action class
         return null;
	}

	public void createdListElement(IOWBCObject pThis, String pContainmentName,
			IOWBCObject pElement) {
         //override in action class
	}

	public IOWBCDTValidationError gettingListElement(IOWBCObject pThis,
			String pContainmentName, IOWBCObject pElement) {
         //override in action class
         return null;
	}

	public void gotListElement(IOWBCObject pThis, String pContainmentName,
			IOWBCObject pElement) {
         //override in action class
	}

	public IOWBCDTValidationError updatingListElement(IOWBCObject pThis,
			String pContainmentName, IOWBCObject pElement) {
         //override in action class
         return null;
	}

	public IOWBCDTValidationError updatedListElement(IOWBCObject pThis,
			String pContainmentName, IOWBCObject pElement) {
         //override in action class
         return null;
	}

	public IOWBCDTValidationError deletingListElement(IOWBCObject pThis,
			String pContainmentName, IOWBCObject pElement) {
         //override in action class
         return null;
	}

	public IOWBCDTValidationError deletedListElement(IOWBCObject pThis,
			String pContainmentName, IOWBCObject pElement) {
         //override in action class
         return null;
	}

	public IOWBCDTValidationError addingReference(IOWBCObject pThis,
			String pContainmentName, IOWBCObject pElement) {
         //override in action class
         return null;
	}

	public IOWBCDTValidationError addedReference(IOWBCObject pThis,
			String pContainmentName, IOWBCObject pElement) {
         //override in action class
         return null;
	}

	public IOWBCDTValidationError deletingReference(IOWBCObject pThis,
			String pContainmentName, IOWBCObject pElement) {
         //override in action class
         return null;
	}

	public IOWBCDTValidationError deletedReference(IOWBCObject pThis,
			String pContainmentName, IOWBCObject pElement) {
         //override in action class
         return null;
	}

	/**
	 * pNewObject comes from OWBCObjectInitializeParam on event 0.
	 */
	public void objectInitialize(IOWBCObject pThis, boolean pNewObject) {
         //override in action class
	}

	public void dataSet(IOWBCObject pThis) {
         //override in action class
	}

	public void validate(IOWBCObject pThis) {
          //override in action class
	}

	public void createDomainObject(IOWBCObject pThis,
			IOWBCObject pNewDomainObject) {
          //override in action class
	}

	public void constructQuery(IOWBCObject pThis) {
          //override in action class
	}

	public void lockingDomainObject(IOWBCObject pThis) {
          //override in action class
	}

	public void lockedDomainObject(IOWBCObject pThis) {
          //override in action class
	}

	public void unlockingDomainObject(IOWBCObject pThis) {
          //override in action class
	}

	public void unlockedDomainObject(IOWBCObject pThis) {
          //override in action class
	}

	/**
	 * pDeletingObject comes from OWBCCommittingDomainObjectParam on event 29, so one hook covers
	 * both saving and deleting commits.
	 */
	public void committingDomainObject(IOWBCObject pThis, boolean pDeletingObject) {
          //override in action class
	}

	/**
	 * pNewObject here is read from OWBCCommittedDomainObjectParam on event 30, not from the
	 * initialize param.
	 */
	public void committedDomainObject(IOWBCObject pThis, boolean pNewObject) {
          //override in action class
	}

	/**
	 * Called for event 31. Unlike executeMethod, it has no return value, so nothing is written
	 * back to the param set.
	 */
	public void initializeMethod(IOWBCObject pThis, String pMethodName,
			IOWEvent pMethodData) {
          //override in action class
	}

	/**
	 * This is the only hook outside the containment events whose result is kept. runRule stores it
	 * on the OWBCExecuteMethodParam for event 32.
	 */
	public IOWBCDTValidationError executeMethod(IOWBCObject pThis, String pMethodName,
			IOWEvent pMethodData) {
          //override in action class
         return null;
	}

	public void runRule(OWBCBaseParam pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
	{
		// Exceptions from the hooks, and any ClassCastException raised when a param set is not the
		// subclass its event expects, pass on to run. Neither the hook nor the error is set then.

			IOWBCObject _this = (IOWBCObject) pParamSet.getObjectData();

			IOWEvent _methodData = null;

			// Codes 0 to 32 each reach one hook. Any other code matches no case, so no hook runs
			// and nothing on the param set changes.
			int _event = pParamSet.getEvent();
			boolean _newObject = false;
			String _methodName = null;
			switch (_event) {

			case 0:
				_newObject = ((OWBCObjectInitializeParam) pParamSet)
						.getNewObject();
				objectInitialize(_this, _newObject);
				break;
			case 1:
				dataSet(_this);
				break;
			case 2:
				validate(_this);
				break;
			// events 3 to 22 are containment events
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
			case 16:
			case 17:
			case 18:
			case 19:
			case 20:
			case 21:
			case 22:
				processContainmentEvent(_this, _event,
						((OWBCBaseContainmentParam) pParamSet));
				break;
			case 23:
				// Event 23 reads the object being created from OWBCCreateDomainObjectParam and
				// passes it alongside the component itself.
				IOWBCObject _newDomainObject = (IOWBCObject) ((OWBCCreateDomainObjectParam) pParamSet)
						.getNewDomainObject();
				createDomainObject(_this, _newDomainObject);
				break;
			case 24:
				constructQuery(_this);
				break;
			case 25:
				lockingDomainObject(_this);
				break;
			case 26:
				lockedDomainObject(_this);
				break;
			case 27:
				unlockingDomainObject(_this);
				break;
			case 28:
				unlockedDomainObject(_this);
				break;
			case 29:
				boolean _deletingObject = ((OWBCCommittingDomainObjectParam) pParamSet)
						.getDeletingObject();
				committingDomainObject(_this, _deletingObject);
				break;
			case 30:
				_newObject = ((OWBCCommittedDomainObjectParam) pParamSet)
						.getNewObject();
				committedDomainObject(_this, _newObject);
				break;
			case 31:
				// Method name and data are read through the specific param subclass for each
				// event. A mismatched subclass throws ClassCastException, which run wraps.
				_methodName = ((OWBCInitializeMethodParam) pParamSet)
						.getMethodName();
				_methodData = (IOWEvent) ((OWBCInitializeMethodParam) pParamSet)
						.getMethodData();
				initializeMethod(_this, _methodName, _methodData);
				break;
			case 32:
				_methodName = ((OWBCExecuteMethodParam) pParamSet)
						.getMethodName();
				_methodData = (IOWEvent) ((OWBCExecuteMethodParam) pParamSet)
						.getMethodData();
				((OWBCExecuteMethodParam) pParamSet)
						.setValidationError((Serializable) executeMethod(
								_this, _methodName, _methodData));
				break;
			}

	}

	/**
	 * The cast sits inside the try, so a param set that is not an OWBCBaseParam also ends up
	 * wrapped as an OWRuleEngineException. On success the same object is returned, carrying any
	 * validation error the hooks set.
	 */
	public IOWEvent run(IOWEvent pParamSet) throws OWUserException, OWRuleException, OWRuleEngineException, OWMutatorException
	{

		try
		{
			runRule(((OWBCBaseParam) pParamSet));
			return pParamSet;

		} catch (Throwable e)
		{

			// Whatever OWExceptionUtil extracts from the caught throwable is tested against the
			// declared types in a fixed order. The first match is rethrown unchanged, so callers
			// see the original exception rather than a wrapper.
			Object _ee = OWExceptionUtil.getEmbeddedException(e);

			if (_ee instanceof OWRuleEngineException)
			{
				throw (OWRuleEngineException) _ee;
			}

			if (_ee instanceof OWRuleException)
			{
				throw (OWRuleException) _ee;
			}

			if (_ee instanceof OWMutatorException)
			{
				throw (OWMutatorException) _ee;
			} 

			if (_ee instanceof OWUserException)
			{
				throw (OWUserException) _ee;
			} 

			// Any other failure, including ClassCastException and RuntimeException from hooks,
			// becomes a new OWRuleEngineException. It carries the fixed codes passed here and the
			// runtime class name, so a subclass reports its own name.
			throw new OWRuleEngineException((Throwable) _ee,null,15,3,
						new String[] {this.getClass().getName()});
		}
	}

	/**
	 * Returns the same name as getParamSetName, without needing an instance.
	 */
	public static String getParamSetNameStatic()
	{
		return "com.obviro.evbelix.buscomp.params.OWBCBaseParam";
	}

	/**
	 * Delegates to the static form so that the instance and class-level answers cannot differ, and
	 * both are false here.
	 */
	public boolean isWebServiceDeployable()
	{
		return isWebServiceDeployableStatic();
	}

	public static boolean isWebServiceDeployableStatic()
	{
		return false;
	}

	public String getParamSetName()
	{
		return "com.obviro.evbelix.buscomp.params.OWBCBaseParam";
	}

	/**
	 * Likewise delegates to the static form, which always returns true.
	 */
	public boolean isRendered()
	{
		return isRenderedStatic();
	}

	public static boolean isRenderedStatic()
	{
		return true;
	}

	public boolean isSecure()
	{
		return false;
	}

	/**
	 * Always throws, so any caller fails at run time. The same holds for
	 * getRuleStartLineNumberStatic.
	 */
	public static int getOtherStartLineNumberStatic()
	{
		throw new RuntimeException(
				"GetOtherStartLineNumberStatic no longer valid");
	}

	public static int getRuleStartLineNumberStatic()
	{
		throw new RuntimeException(
				"GetRuleStartLineNumberStatic no longer valid");
	}

	/**
	 * Sets the inherited lockingType to a fixed value. Subclasses get it through implicit super
	 * calls unless they reassign it.
	 */
	public OWBCBaseHandler()
	{
		lockingType = 768;
	}

	/**
	 * Logger keyed to this class and shared by every instance and subclass.
	 */
	static Logger log4j = OWLog4JUtil.getLogger(OWBCBaseHandler.class);
}
