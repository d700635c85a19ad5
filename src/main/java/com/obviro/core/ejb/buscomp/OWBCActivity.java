/*
 * Runs a unit of work over workspace domain objects. An object must first be locked, through lock,
 * a retrieve...WithLock call or createDomainObject, before save or delete can mark it. Each locked
 * object's pending action is kept in luowObjActions under its object id. execute calls
 * executeInternal, which validates the SAVE-marked objects and, when they pass, prepares their
 * beans through the BOM client, repeating while new marks appear. commitLUOW then commits all
 * prepared beans, plus any beans registered by save(IOWBean) or delete(IOWBean), in one batch, or
 * rolls everything back. Long-lived activities register with the workspace when constructed and
 * are removed by close.
 */
package com.obviro.core.ejb.buscomp;

import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.core.buscomp.datatransport.OWBCDTActivityResult;
import com.obviro.core.buscomp.datatransport.OWBCDTListValidationError;
import com.obviro.core.buscomp.datatransport.OWBCDTObjectData;
import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidBluePrintNameException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidObjectIdException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidQueryNameException;
import com.obviro.core.buscomp.exceptions.OWBCInvalidRuleException;
import com.obviro.core.buscomp.exceptions.OWBCNotAuthorizedException;
import com.obviro.core.buscomp.exceptions.OWBCObjLockedByOtherException;
import com.obviro.core.buscomp.exceptions.OWBCObjNotLockedException;
import com.obviro.core.buscomp.exceptions.OWBCObjectNotFoundException;
import com.obviro.core.buscomp.exceptions.OWBCPersistenceException;
import com.obviro.core.buscomp.interfaces.IOWBCActivityServer;
import com.obviro.core.buscomp.interfaces.IOWBCDTDomainBluePrintDef;
import com.obviro.core.buscomp.interfaces.IOWBCDTDomainQueryDef;
import com.obviro.core.buscomp.interfaces.IOWBCDTListValidationError;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectValidationError;
import com.obviro.core.buscomp.interfaces.IOWBCDomainBluePrint;
import com.obviro.core.buscomp.interfaces.IOWBCDomainObject;
import com.obviro.core.buscomp.interfaces.IOWBCDomainQuery;
import com.obviro.core.buscomp.interfaces.IOWBCServer;
import com.obviro.core.buscomp.interfaces.IOWBusCompDefs;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.OWDomainBluePrintBean;
import com.obviro.runtime.OWDomainQueryBean;

import java.io.IOException;
import java.io.Serializable;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Vector;

public class OWBCActivity implements IOWBCActivityServer, Serializable, IOWBusCompDefs {
    //default debug settings for this class
    private static final boolean debugOn = false;
    private static final int debugLevel = 1;

    //Maps object ids to the actions done with the locked objects
    private Hashtable luowObjActions = null;
    /**
     * Long-lived ids are the given prefix plus the current millis, or the given id verbatim.
     * Short-lived ids are "TEMP" plus millis.
     */
    private String activityId;
    /**
     * Passed to the workspace when creating blueprints and queries.
     */
    private boolean longLivedActivity = false;
    /**
     * Set by save and delete. executeInternal clears it at the start of each pass and loops until
     * a pass ends with it still false.
     */
    private boolean luowHasNewElements = false;
    /**
     * Transient, like the workspace, so initializeEnvironment must restore both after
     * deserialization.
     */
    private transient IOWBOMClient bomClient = null;
    /**
     * Filled by buildLUOW through the domain objects' prepare calls and handed to commitObjects.
     * The vector exists only while executeInternal runs.
     */
    private transient Vector luowBeansToSave = null;
    private transient Vector luowBeansToDelete = null;
    /**
     * Actions already built in this execute. Later passes skip them, and commitLUOW walks them to
     * commit or roll back.
     */
    private transient Vector luowActionsPerformed = null;
    /**
     * Per-pass snapshot of luowObjActions, so marks added during a pass don't change the map being
     * iterated.
     */
    private transient Hashtable luowActionsToProcess = null;
    /**
     * Extra beans keyed by their handle. They join the next commit and are dropped only after that
     * commit succeeds.
     */
    private transient Hashtable additionalLuowBeansToSave = null;
    private transient Hashtable additionalLuowBeansToDelete = null;
    private transient OWBCWorkspace workspace = null;

    /**
     * Short-lived activity: it is not registered with the workspace.
     */
    OWBCActivity(OWBCWorkspace workspace) throws OWBCException {
        this.activityId = "TEMP" + System.currentTimeMillis();
        this.luowObjActions = new Hashtable();
        this.bomClient = workspace.getBOM();
        this.workspace = workspace;
        this.longLivedActivity = false;
    }

    /**
     * Registers itself with the workspace. For example, prefix "Order" with millis 42 gives the id
     * "Order42".
     */
    OWBCActivity(String activityId, OWBCWorkspace workspace) throws OWBCException {
        this.activityId = activityId + System.currentTimeMillis();
        this.luowObjActions = new Hashtable();
        this.bomClient = workspace.getBOM();
        this.workspace = workspace;
        this.longLivedActivity = true;
        workspace.addActivity(this);
    }

    /**
     * Uses activityId exactly as given, with no timestamp appended.
     */
    OWBCActivity(String activityPrefix, OWBCWorkspace workspace, String activityId) throws OWBCException {
        this.activityId = activityId;
        this.luowObjActions = new Hashtable();
        this.bomClient = workspace.getBOM();
        this.workspace = workspace;
        this.longLivedActivity = true;
        workspace.addActivity(this);
    }

    public boolean isLongLived() {
        return longLivedActivity;
    }

    /**
     * Releases this activity's locks when it is collected. Exceptions are swallowed because a
     * finalizer has no caller to report to.
     */
    protected void finalize() throws Throwable {
        try {
            this.clear();
        } catch (Exception e) {
        }
    }

    /**
     * Needed after deserialization, since bomClient and workspace are transient and come back
     * null.
     */
    void initializeEnvironment(OWBCWorkspace workspace) throws OWBCException {
        this.bomClient = workspace.getBOM();
        this.workspace = workspace;
    }

    Hashtable getLuowObjActions() {
        return this.luowObjActions;
    }

    public IOWBCServer getBCServer() {
        return this.workspace;
    }

    public String getActivityId() {
        return this.activityId;
    }

    /**
     * Drops the pending action without unlocking the object itself.
     */
    void removeLouwObjAction(String key) {
        luowObjActions.remove(key);
    }

    /**
     * Throws if this activity holds no action for the object. Only persisted objects are
     * processed: a new instance keeps its entry and stays as it is. The order matters: release the
     * lock, drop the action, roll back the bean in the BOM, then repopulate from refreshObject, so
     * unsaved in-memory changes are discarded.
     */
    public IOWBCDomainObject unlock(IOWBCDomainObject dobj)
            throws OWBCException, OWBCObjNotLockedException, OWBCObjLockedByOtherException, OWBCPersistenceException,
                   OWBCInvalidRuleException {
        OWBCDomainObject domainObj = (OWBCDomainObject) dobj;
        try {
            OWBCLUOWObjAction action = (OWBCLUOWObjAction) this.luowObjActions.get(dobj._getObjectData().getObjectId());
            if (action == null) {
                throw new OWBCObjNotLockedException(dobj._getObjectData().getObjectId());
            }
            if (!domainObj._getOWBean().isNewInstance()) {
                domainObj._unlockInternal(activityId);
                luowObjActions.remove(domainObj._getObjectData().getObjectId());
                bomClient.rollbackObject((IOWBean) domainObj._getDataObject());
                domainObj._postUnlockInternal();
                domainObj._repopulateData(bomClient.refreshObject((IOWBean) domainObj._getDataObject()));
            }
        } catch (OWBOMAPIException t) {
            throw new OWBCPersistenceException(t, this);
        }
        return domainObj;
    }

    public IOWBCDomainObject lock(IOWBCDomainObject obj) throws OWBCException, OWBCObjLockedByOtherException, OWBCPersistenceException, OWBCInvalidRuleException {
        return lockInternal((OWBCDomainObject) obj, true);
    }

    /**
     * _lockInternal runs on every call. The action entry is created only the first time, so
     * relocking keeps any pending SAVE or DELETE. With forUpdate true, a persisted object is
     * re-read through getObjectForUpdate. The retrieve paths pass false because they have just
     * loaded the data.
     */
    private OWBCDomainObject lockInternal(OWBCDomainObject obj, boolean forUpdate) throws OWBCException, OWBCObjLockedByOtherException, OWBCPersistenceException, OWBCInvalidRuleException {
        try {
            obj._lockInternal(activityId);
            OWBCLUOWObjAction action = (OWBCLUOWObjAction) this.luowObjActions.get(obj._getObjectData().getObjectId());
            if (action == null) {
                action = new OWBCLUOWObjAction(obj, OWBCActivityAction.LOCKED);
                this.luowObjActions.put(obj._getObjectData().getObjectId(), action);
                obj._postLockInternal();
                if (forUpdate && !((IOWBean) obj._getDataObject()).isNewInstance()) {
                    obj._repopulateData(bomClient.getObjectForUpdate((IOWBean) obj._getDataObject()));
                }
            }
        } catch (OWBOMAPIException t) {
            throw new OWBCPersistenceException(t, this);
        }
        return obj;
    }

    /**
     * Only marks the object. The delete reaches the BOM in the next execute, and raising the flag
     * makes that execute run a pass.
     */
    public void delete(IOWBCDomainObject obj) throws OWBCException, OWBCObjNotLockedException {
        OWBCLUOWObjAction action = (OWBCLUOWObjAction) this.luowObjActions.get(obj._getObjectData().getObjectId());
        if (action == null) {
            throw new OWBCObjNotLockedException(obj._getObjectData().getObjectId());
        }
        action.setAction(OWBCActivityAction.DELETE);
        this.luowHasNewElements = true;
    }

    /**
     * Marks the object for validation and persistence in the next execute. Without a prior lock
     * this throws OWBCObjNotLockedException.
     */
    public void save(IOWBCDomainObject obj) throws OWBCException, OWBCObjNotLockedException {
        OWBCLUOWObjAction action = (OWBCLUOWObjAction) this.luowObjActions.get(obj._getObjectData().getObjectId());
        if (action == null) {
            throw new OWBCObjNotLockedException(obj._getObjectData().getObjectId());
        }
        action.setAction(OWBCActivityAction.SAVE);
        this.luowHasNewElements = true;
    }

    /**
     * Iterates a copy of the values, because unlock removes entries from luowObjActions while the
     * loop runs. Lock-state exceptions are ignored so one object can't stop the rest. The final
     * clear also drops the entries of new instances, which unlock leaves in place.
     */
    public void clear() throws OWBCException, OWBCInvalidObjectIdException, OWBCInvalidRuleException, OWBCPersistenceException {
        Iterator actions = new Vector(this.luowObjActions.values()).iterator();
        OWBCLUOWObjAction action;
        while (actions.hasNext()) {
            action = (OWBCLUOWObjAction) actions.next();
            try {
                this.unlock((OWBCDomainObject) workspace.getObject(action.getId()));
            } catch (OWBCObjLockedByOtherException obe) {
            } catch (OWBCObjNotLockedException onle) {
            }
        }
        this.luowObjActions.clear();
    }

    /**
     * Reads without locking. If the lock-conflict exception is thrown anyway, it is discarded and
     * null is returned.
     */
    @Override
    public IOWBCDomainObject retrieveDomainObject(OWOID oid) throws OWBCException, OWBCPersistenceException,
                                                                    OWBCObjectNotFoundException, OWBCInvalidRuleException {
        OWBCDomainObject result = null;
        try {
            result = retrieveDomainObjInternal(oid, false);
        } catch (OWBCObjLockedByOtherException obe) {
        }
        return result;
    }

    /**
     * Loads the bean by OID through the BOM and wraps it in a domain object from the workspace.
     * Optionally locks it, without a second read. A missing object becomes
     * OWBCObjectNotFoundException, and any other BOM failure becomes OWBCPersistenceException.
     */
    private OWBCDomainObject retrieveDomainObjInternal(OWOID oid, boolean forUpdate) throws OWBCException, OWBCPersistenceException, OWBCObjectNotFoundException, OWBCObjLockedByOtherException, OWBCInvalidRuleException {
        OWBOMQueryByOWOID query = null;
        try {
            query = new OWBOMQueryByOWOID(oid);
            this.bomClient.getObject(query);
            IOWBean dobj = (IOWBean) query.getReturnObject();
            OWBCDomainObject returnObject = workspace.createDomainObject(dobj, true);
            if (forUpdate) {
                returnObject = lockInternal(returnObject, false);
            }
            return returnObject;
        } catch (OWBOMNotFoundException e) {
            throw new OWBCObjectNotFoundException(e, this);
        } catch (OWBOMAPIException e) {
            throw new OWBCPersistenceException(e, this);
        }
    }

    /**
     * Same as retrieveDomainObject, but looks the object up by the two key strings through
     * OWBOMQueryByKey.
     */
    public IOWBCDomainObject retrieveDomainObjectByKey(String keyName, String keyName2) throws OWBCException, OWBCPersistenceException, OWBCObjectNotFoundException, OWBCInvalidRuleException {
        OWBCDomainObject result = null;
        try {
            result = retrieveDomainObjByKeyInternal(keyName, keyName2, false);
        } catch (OWBCObjLockedByOtherException obe) {
        }
        return result;
    }

    public IOWBCDomainObject retrieveDomainObjectByKeyWithLock(String keyName, String keyName2) throws OWBCException, OWBCPersistenceException, OWBCObjectNotFoundException, OWBCObjLockedByOtherException, OWBCInvalidRuleException {
        return retrieveDomainObjByKeyInternal(keyName, keyName2, true);
    }

    /**
     * Mirrors retrieveDomainObjInternal, using a key query in place of an OID query.
     */
    private OWBCDomainObject retrieveDomainObjByKeyInternal(String keyName, String keyName2, boolean forUpdate)
            throws OWBCException, OWBCPersistenceException, OWBCObjectNotFoundException, OWBCObjLockedByOtherException,
                   OWBCInvalidRuleException {
        OWBOMQueryByKey query = null;
        try {
            query = new OWBOMQueryByKey(keyName, keyName2);
            this.bomClient.getObject(query);
            IOWBean dobj = (IOWBean) query.getReturnObject();
            OWBCDomainObject returnObject = workspace.createDomainObject(dobj, true);
            if (forUpdate) {
                returnObject = lockInternal(returnObject, false);
            }
            return returnObject;
        } catch (OWBOMNotFoundException e) {
            throw new OWBCObjectNotFoundException(e, this);
        } catch (OWBOMAPIException e) {
            throw new OWBCPersistenceException(e, this);
        }
    }

    public IOWBCDomainObject retrieveDomainObjectWithLock(OWOID oid) throws OWBCException, OWBCPersistenceException,
                                                                             OWBCObjectNotFoundException, OWBCInvalidRuleException, OWBCObjLockedByOtherException {
        return retrieveDomainObjInternal(oid, true);
    }

    /**
     * Instantiates the bean class by name, wraps it and locks it, so save can be called on it
     * straight away. The bean is new, so the lock skips getObjectForUpdate. A lock conflict is
     * ignored, and reflection or IO failures become OWBCPersistenceException.
     */
    public IOWBCDomainObject createDomainObject(String className) throws OWBCException, OWBCInvalidRuleException,
                                                                         OWBCPersistenceException {
        OWBCDomainObject returnObject = null;
        try {
            IOWBean obj = (IOWBean) OWUtility.newInstance(className);
            returnObject = workspace.createDomainObject(obj, true);
            try {
                this.lock(returnObject);
            } catch (OWBCObjLockedByOtherException obe) {
            }
        } catch (ClassNotFoundException e) {
            throw new OWBCPersistenceException(e, this);
        } catch (IOException e) {
            throw new OWBCPersistenceException(e, this);
        } catch (IllegalAccessException e) {
            throw new OWBCPersistenceException(e, this);
        } catch (InstantiationException e1) {
            throw new OWBCPersistenceException(e1, this);
        }
        return returnObject;
    }

    public IOWBCDomainBluePrint createDomainBluePrint(String name) throws OWBCException, OWBCInvalidBluePrintNameException, OWBCNotAuthorizedException {
        return workspace.createBluePrint(name, this, this.longLivedActivity);
    }

    /**
     * Requires add permission on the blueprint's target bean and execute permission on the
     * blueprint name. An unknown name, or any failure to instantiate the bean class, is reported
     * as OWBCInvalidBluePrintNameException.
     */
    public OWDomainBluePrintBean createDomainBluePrintBean(String name) throws OWBCException, OWBCInvalidBluePrintNameException, OWBCNotAuthorizedException {
        OWDomainBluePrintBean returnObject = null;
        try {
            IOWBCDTDomainBluePrintDef domainBluePrintDef = workspace.getDomainBluePrintDef(name);
            if (domainBluePrintDef == null) {
                throw new OWBCInvalidBluePrintNameException(name);
            }
            if (!(OWBCAccessMgr.getAccessMgr().checkAddPermission(domainBluePrintDef.getTargetDomainBeanName())
                    && OWBCAccessMgr.getAccessMgr().checkExecutePermission(name))) {
                throw new OWBCNotAuthorizedException();
            }
            returnObject = (OWDomainBluePrintBean) OWUtility.newInstance(domainBluePrintDef.getBeanName());
        } catch (ClassNotFoundException e) {
            throw new OWBCInvalidBluePrintNameException(name);
        } catch (IOException e) {
            throw new OWBCInvalidBluePrintNameException(name);
        } catch (IllegalAccessException e) {
            throw new OWBCInvalidBluePrintNameException(name);
        } catch (InstantiationException e1) {
            throw new OWBCInvalidBluePrintNameException(name);
        }

        return returnObject;
    }

    public IOWBCDomainQuery createDomainQuery(String name) throws OWBCException, OWBCInvalidQueryNameException, OWBCNotAuthorizedException {
        return workspace.createQuery(name, this, this.longLivedActivity);
    }

    /**
     * Like createDomainBluePrintBean, but requires read permission on the query's target bean.
     * Unknown names and instantiation failures become OWBCInvalidQueryNameException.
     */
    public OWDomainQueryBean createDomainQueryBean(String name) throws OWBCException, OWBCInvalidQueryNameException, OWBCNotAuthorizedException {
        OWDomainQueryBean returnObject = null;
        try {
            IOWBCDTDomainQueryDef domainQueryDef = workspace.getDomainQueryDef(name);
            if (domainQueryDef == null) {
                throw new OWBCInvalidQueryNameException(name);
            }
            if (!(OWBCAccessMgr.getAccessMgr().checkReadPermission(domainQueryDef.getTargetDomainBeanName())
                    && OWBCAccessMgr.getAccessMgr().checkExecutePermission(name))) {
                throw new OWBCNotAuthorizedException();
            }
            returnObject = (OWDomainQueryBean) OWUtility.newInstance(domainQueryDef.getBeanName());
        } catch (ClassNotFoundException e) {
            throw new OWBCInvalidQueryNameException(name);
        } catch (IOException e) {
            throw new OWBCInvalidQueryNameException(name);
        } catch (IllegalAccessException e) {
            throw new OWBCInvalidQueryNameException(name);
        } catch (InstantiationException e1) {
            throw new OWBCInvalidQueryNameException(name);
        }

        return returnObject;
    }

    /**
     * Flattens the per-object data from executeInternal into one list of validation errors. An
     * activity exception recorded on the result is not part of this list.
     */
    public IOWBCDTListValidationError execute() {
        OWBCDTListValidationError listValidationError = new OWBCDTListValidationError("");
        listValidationError.setMsgCategory("com.obviro.core.ejb.buscomp");
        OWBCDTActivityResult result = this.executeInternal();
        Iterator objectData = result.getDomainObjectData().values().iterator();
        while (objectData.hasNext()) {
            OWBCDTObjectData dateObject = (OWBCDTObjectData) objectData.next();
            listValidationError.addObjectValidationError(dateObject.getValidationError());
        }
        return listValidationError;
    }

    /**
     * If nothing is marked, no pass runs and commitLUOW still commits any extra beans. Deltas are
     * measured from timeNow, taken before any work. For example, a first pass builds objects A and
     * B; if a save on C arrives during it, a second pass builds only C, because A and B are
     * already in luowActionsPerformed. A pass that fails validation builds nothing. Failures are
     * stored on the result instead of being thrown.
     */
    OWBCDTActivityResult executeInternal() {
        long timeNow = System.currentTimeMillis();
        this.luowActionsPerformed = new Vector();
        this.luowBeansToSave = new Vector();
        this.luowBeansToDelete = new Vector();
        OWBCDTActivityResult returnObject = new OWBCDTActivityResult();
        try {
            //validate and save
            boolean flag = this.luowHasNewElements;
            while (flag) {
                //First, validate the newest elements
                this.luowActionsToProcess = new Hashtable(this.luowObjActions);
                this.luowHasNewElements = false;
                boolean validates = this.validateLUOW(returnObject);
                if (validates) {
                    buildLUOW();                            //Falls validate, dann mache save
                }
                flag = luowHasNewElements;
            }
            // Runs after the loop ends, whatever the validation outcome, and commits whatever
            // earlier passes built.
            commitLUOW();
            OWBCDomainObject obj;
            Iterator actions = this.luowActionsPerformed.iterator();
            OWBCLUOWObjAction action;
            while (actions.hasNext()) {
                action = (OWBCLUOWObjAction) actions.next();
                obj = (OWBCDomainObject) workspace.getObject(action.getId());
                // Overwrites the validation-time delta for each performed object with its state
                // after the commit.
                returnObject.getDomainObjectData().put(obj._getObjectId(),
                                                       obj._getObjectData().createDeltaSinceMark(timeNow));
            }
        } catch (OWBCException e) {
            returnObject.setActivityException(e);
        } finally {

            // The per-execute collections are meaningful only inside one call, and buildLUOW and
            // commitLUOW need them non-null.
            this.luowActionsPerformed = null;
            this.luowActionsToProcess = null;
            this.luowBeansToSave = null;
            this.luowBeansToDelete = null;
        }
        return returnObject;
    }

    /**
     * Validates only SAVE actions not already built. Every validated object's delta goes into the
     * result, and the loop keeps going after an error, so all errors are reported. Returns false
     * if any error has error severity.
     */
    private boolean validateLUOW(OWBCDTActivityResult activityResult) throws OWBCException, OWBCInvalidRuleException, OWBCInvalidObjectIdException {
        boolean result2 = true;
        boolean result3 = true;
        OWBCDomainObject obj;
        long timeNow = System.currentTimeMillis();
        OWBCLUOWObjAction action;
		IOWBCDTObjectValidationError rc;
        Iterator actions = this.luowActionsToProcess.values().iterator();
        while (actions.hasNext()) {
            action = (OWBCLUOWObjAction) actions.next();
            if (!this.luowActionsPerformed.contains(action)) {      //Bei "first pass" luowActionsPerformed noch leer
                if (action.getAction().getValue() == OWBCActivityAction.SAVE.getValue()) {
                    obj = ((OWBCDomainObject) workspace.getObject(action.getId()));
                    rc = obj._validate();
                    activityResult.getDomainObjectData().put(obj._getObjectId(),
                                                             obj._getObjectData().createDeltaSinceMark(timeNow));
                    if (rc.isErrorSeverity()) {
                        result2 = false;        //Falls eines der Objekte einen Fehler hat, dann false zurückgeben
                    }
                }
            }
        }
        result3 = result2;
        return result3;
    }

    /**
     * Skips LOCKED actions and anything already built. A persisted object is re-read for update
     * before it is prepared. A DELETE on a new instance prepares nothing but is still recorded as
     * performed. Any exception, including runtime ones, becomes OWBCPersistenceException.
     */
    private void buildLUOW() throws OWBCPersistenceException {
        OWBCDomainObject obj;
        Iterator actions = this.luowActionsToProcess.values().iterator();
        OWBCLUOWObjAction action2;
        try {
            while (actions.hasNext()) {
                action2 = (OWBCLUOWObjAction) actions.next();
                if (action2.getAction().getValue() != OWBCActivityAction.LOCKED.getValue()) {
                    if (!this.luowActionsPerformed.contains(action2)) {
                        obj = (OWBCDomainObject) workspace.getObject(action2.getId());

                        IOWBean ob = (IOWBean) obj._getDataObject();
                        if (!ob.isNewInstance()) {
                            try {
                                this.bomClient.getObjectForUpdate(ob);
                            } catch (OWBOMAPIException t) {
                                throw new OWBCPersistenceException(t, this);
                            }
                        }
                        if (action2.getAction().getValue() == OWBCActivityAction.SAVE.getValue()) {
                            obj._prepareToPersistDataObject(this.bomClient, luowBeansToSave, luowBeansToDelete);
                        } else if (action2.getAction().getValue() == OWBCActivityAction.DELETE.getValue() && !ob.isNewInstance()) {
                            obj._prepareToDeleteDataObject(this.bomClient, luowBeansToSave, luowBeansToDelete);

                        }
                        luowActionsPerformed.add(action2);                      //Aktion auf die "performed list" schreiben
                    }
                }
            }
        } catch (Exception t) {
            throw new OWBCPersistenceException(t, this);
        }
    }

    /**
     * Merges in the extra beans, then calls commitObjects and commitAll. The extra maps are
     * cleared only after both succeed. Afterwards, saved objects commit and return to LOCKED, so
     * they stay locked and can be saved again; deleted objects leave the lock map. On failure,
     * every built object is rolled back and reset to LOCKED, so its save or delete mark must be
     * set again. Errors during this rollback are swallowed, so the original failure is the one
     * thrown.
     */
    private void commitLUOW() throws OWBCPersistenceException {
        OWBCLUOWObjAction action;
        OWBCDomainObject obj;
        try {
            if (this.additionalLuowBeansToSave != null) {
                this.luowBeansToSave.addAll(this.additionalLuowBeansToSave.values());
            }
            if (this.additionalLuowBeansToDelete != null) {
                this.luowBeansToDelete.addAll(this.additionalLuowBeansToDelete.values());
            }
            this.bomClient.commitObjects(this.luowBeansToSave, this.luowBeansToDelete);
            this.bomClient.commitAll();

            this.additionalLuowBeansToSave = null;
            this.additionalLuowBeansToDelete = null;

            Iterator actions = this.luowActionsPerformed.iterator();
            while (actions.hasNext()) {
                action = (OWBCLUOWObjAction) actions.next();
                obj = (OWBCDomainObject) workspace.getObject(action.getId());
                if (action.getAction().getValue() == OWBCActivityAction.SAVE.getValue()) {
                    obj._commit();
                    action.setAction(OWBCActivityAction.LOCKED);
                } else if (action.getAction().getValue() == OWBCActivityAction.DELETE.getValue()) {
                    luowObjActions.remove(action.getId());
                }
            }
        } catch (Exception t) {
            try {
                Iterator actions = this.luowActionsPerformed.iterator();
                while (actions.hasNext()) {
                    action = (OWBCLUOWObjAction) actions.next();
                    obj = (OWBCDomainObject) workspace.getObject(action.getId());
                    obj._rollback();
                    action.setAction(OWBCActivityAction.LOCKED);
                }
                bomClient.rollbackAll();
            } catch (Exception s) {
            }
            throw new OWBCPersistenceException(t, this);
        }
    }

    /**
     * Only removes this activity from the workspace's registry.
     */
    public void close() throws OWBCException {
        this.workspace.removeActivity(this);
    }

    /**
     * The last call wins: a bean saved after being deleted is moved out of the delete set. For
     * example, delete(b) then save(b) leaves b only in additionalLuowBeansToSave.
     */
    public void save(IOWBean oBean) {
        if (this.additionalLuowBeansToSave == null) {
            this.additionalLuowBeansToSave = new Hashtable();
        }
        this.additionalLuowBeansToSave.put(oBean.getHandle(), oBean);
        if (this.additionalLuowBeansToDelete != null) {
            this.additionalLuowBeansToDelete.remove(oBean.getHandle());
        }
    }

    /**
     * Mirror of save(IOWBean): the bean ends up only in the delete set.
     */
    public void delete(IOWBean oBean) {
        if (this.additionalLuowBeansToDelete == null) {
            this.additionalLuowBeansToDelete = new Hashtable();
        }
        this.additionalLuowBeansToDelete.put(oBean.getHandle(), oBean);
        if (this.additionalLuowBeansToSave != null) {
            this.additionalLuowBeansToSave.remove(oBean.getHandle());
        }
    }

    /**
     * Removes the bean from both extra sets, so the next commit ignores it.
     */
    public void removeObjectFromLuow(IOWBean oBean) {
        if (this.additionalLuowBeansToSave != null) {
            this.additionalLuowBeansToSave.remove(oBean.getHandle());
        }
        if (this.additionalLuowBeansToDelete != null) {
            this.additionalLuowBeansToDelete.remove(oBean.getHandle());
        }
    }
}
