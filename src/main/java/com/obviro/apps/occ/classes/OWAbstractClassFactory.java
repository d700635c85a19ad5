/*
 * Abstract entity factory for class descriptors. The constructor fills an extended-attribute
 * manager with one factory per extended-attribute kind. getClass loads a descriptor by name
 * through the classes query client. buildEntity checks the entity's class and a naming rule, then
 * runs a SaveTask, which generates source, compiles and commits through the meta API client, then
 * fires a created or updated message. The task keeps any failure as an OWEntityBuildException, and
 * buildEntity rethrows it after show() returns. saveEntity wraps buildEntity and turns any failure
 * into an OWEntitySaveException.
 */
package com.obviro.apps.occ.classes;

import com.obviro.apps.occ.classes.extattribs.OWAccessExtAttribNode;
import com.obviro.apps.occ.classes.extattribs.OWBizCompAttrExtAttribNode;
import com.obviro.apps.occ.classes.extattribs.OWBizCompClassExtAttribNode;
import com.obviro.apps.occ.classes.extattribs.OWBizCompStringExtAttribNode;
import com.obviro.apps.occ.classes.extattribs.OWDefaultExtAttribFactory;
import com.obviro.apps.occ.classes.extattribs.OWDefaultValueExtAttribNode;
import com.obviro.apps.occ.classes.extattribs.OWExtAttribManager;
import com.obviro.apps.occ.classes.extattribs.OWFOIDExtAttribNode;
import com.obviro.apps.occ.classes.extattribs.OWMaxLengthExtAttribNode;
import com.obviro.apps.occ.classes.extattribs.OWRangeExtAttribNode;
import com.obviro.apps.occ.classes.extattribs.OWValidValuesExtAttribNode;
import com.obviro.apps.occ.entitymgr.OWEntityBuildException;
import com.obviro.apps.occ.entitymgr.OWEntityDataFlavor;
import com.obviro.apps.occ.entitymgr.OWEntityFactory;
import com.obviro.apps.occ.entitymgr.OWEntityNotFoundException;
import com.obviro.apps.occ.entitymgr.OWEntitySaveException;
import com.obviro.common.client.statusbar.OWStatusBarMessage;
import com.obviro.common.client.workspace.OWWorkInProgressTask;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metaapi.OWMAPkgInvalidException;
import com.obviro.core.metaapi.OWMetaAPIException;
import com.obviro.core.metamodel.base.OWPrimClassDesc;
import com.obviro.core.metamodel.base.OWPrimDesc;
import com.obviro.core.metamodel.extendedattribs.OWAccess;
import com.obviro.core.metamodel.extendedattribs.OWAttribSelector;
import com.obviro.core.metamodel.extendedattribs.OWAutoEncrypt;
import com.obviro.core.metamodel.extendedattribs.OWBusinessComponentAttr;
import com.obviro.core.metamodel.extendedattribs.OWBusinessComponentClass;
import com.obviro.core.metamodel.extendedattribs.OWBusinessComponentString;
import com.obviro.core.metamodel.extendedattribs.OWClassData;
import com.obviro.core.metamodel.extendedattribs.OWCompressed;
import com.obviro.core.metamodel.extendedattribs.OWDefault;
import com.obviro.core.metamodel.extendedattribs.OWEncrypted;
import com.obviro.core.metamodel.extendedattribs.OWForeignOID;
import com.obviro.core.metamodel.extendedattribs.OWMaxLength;
import com.obviro.core.metamodel.extendedattribs.OWRange;
import com.obviro.core.metamodel.extendedattribs.OWValidValues;

public abstract class OWAbstractClassFactory extends OWEntityFactory {

  /**
   * MIME type and display name of the data flavor used to transfer Evbelix classes; ATTRIB_FLAVOR
   * below does the same for single attributes.
   */
  public static final String MIME_TYPE = "application/x-evbelix-class";
  public static final String DF_NAME = "Evbelix Class";
  public static final String ATTRIB_MIME_TYPE = "application/x-evbelix-attrib";
  public static final String ATTRIB_DF_NAME = "Evbelix Attribute";
  public static final OWEntityDataFlavor CLASS_FLAVOR = 
      new OWEntityDataFlavor(MIME_TYPE, DF_NAME, null);
  public static final OWEntityDataFlavor ATTRIB_FLAVOR = 
      new OWEntityDataFlavor(ATTRIB_MIME_TYPE, ATTRIB_DF_NAME, null);


    /**
     * Background build of one descriptor. run() never throws; a failure is stored with
     * setException and read by buildEntity once show() returns.
     */
    protected class SaveTask extends OWWorkInProgressTask {
        OWPrimDesc entity = null;
        boolean isNew_flag;

        public SaveTask(OWPrimDesc pClass, boolean pIsNew_flag) {
            super("Building " + OWAbstractClassFactory.this.getName(), "Building " + OWAbstractClassFactory.this.getName()+ ": " + pClass.getFullClassName() , false);
            entity = pClass;
            isNew_flag = pIsNew_flag;
        }

        public OWPrimDesc getEntity() {
            return entity;
        }

        public void run() {
            try {
                // Steps run in this order: generate source, then compile, then commit. An
                // exception at any step skips the remaining steps, so a descriptor that fails to
                // compile is never committed and no message is fired.
                entity.generateAllSource(getMetaAPIClient());
                entity.compile();
                if(isNew_flag) {
                    // Only new descriptors have their names checked, and the check runs before the
                    // first commit; updates are committed without it.
                    validateEntityNames(entity);
                    getMetaAPIClient().commitObject(entity);
                }
                else {
                    getMetaAPIClient().commitObject(entity);
                }
                // The flag chooses the message: a new descriptor fires a created message and an
                // existing one fires an updated message, both keyed by the full class name.
                if(isNew_flag) {
                    fireEntityCreatedMessage(entity.getFullClassName(), entity);
                }
                else {
                    fireEntityUpdatedMessage(entity.getFullClassName(), entity);
                }

                String label = entity.getFullClassName() + " Built Successfully!\n";
                output.append(label);
                statusBar.setStatusText(new OWStatusBarMessage(label, 4));
            }
            catch (OWMAPkgInvalidException pkgEx) {
                pkgEx.printStackTrace();
                setException(new OWEntityBuildException(pkgEx));
            }
            catch(OWMetaAPIException ex) {
                ex.printStackTrace();
                setException(new OWEntityBuildException(ex));
            }
            catch (Exception ex) {
                ex.printStackTrace();
                setException(new OWEntityBuildException(ex));
            }
        } //end run
    } //end protected class


    /**
     * field to hold the extended attribute factories.
     */
    private OWExtAttribManager extAttribManager = new OWExtAttribManager();

  /**
   * constructor
   */
  public OWAbstractClassFactory() {
      // Registers 14 extended-attribute kinds. Each has a key name, its metamodel class and the
      // tree-node class that edits it; the last five pass null in place of a node class.
      super();
      extAttribManager.addExtAttribFactory(new OWDefaultExtAttribFactory("Access", com.obviro.core.metamodel.extendedattribs.OWAccess.class, OWAccessExtAttribNode.class));
      extAttribManager.addExtAttribFactory(new OWDefaultExtAttribFactory("FOID", com.obviro.core.metamodel.extendedattribs.OWForeignOID.class, OWFOIDExtAttribNode.class));
      extAttribManager.addExtAttribFactory(new OWDefaultExtAttribFactory("ValidValues", com.obviro.core.metamodel.extendedattribs.OWValidValues.class, OWValidValuesExtAttribNode.class));
      extAttribManager.addExtAttribFactory(new OWDefaultExtAttribFactory("BizCompClass", com.obviro.core.metamodel.extendedattribs.OWBusinessComponentClass.class, OWBizCompClassExtAttribNode.class));
      extAttribManager.addExtAttribFactory(new OWDefaultExtAttribFactory("BizCompString", com.obviro.core.metamodel.extendedattribs.OWBusinessComponentString.class, OWBizCompStringExtAttribNode.class));
      extAttribManager.addExtAttribFactory(new OWDefaultExtAttribFactory("BizCompAttr", com.obviro.core.metamodel.extendedattribs.OWBusinessComponentAttr.class, OWBizCompAttrExtAttribNode.class));
      extAttribManager.addExtAttribFactory(new OWDefaultExtAttribFactory("MaxLength", com.obviro.core.metamodel.extendedattribs.OWMaxLength.class, OWMaxLengthExtAttribNode.class));
      extAttribManager.addExtAttribFactory(new OWDefaultExtAttribFactory("Default", com.obviro.core.metamodel.extendedattribs.OWDefault.class, OWDefaultValueExtAttribNode.class));
      extAttribManager.addExtAttribFactory(new OWDefaultExtAttribFactory("Range", com.obviro.core.metamodel.extendedattribs.OWRange.class, OWRangeExtAttribNode.class));
      extAttribManager.addExtAttribFactory(new OWDefaultExtAttribFactory("ClassData", com.obviro.core.metamodel.extendedattribs.OWClassData.class, null));
      extAttribManager.addExtAttribFactory(new OWDefaultExtAttribFactory("Encrypted", com.obviro.core.metamodel.extendedattribs.OWEncrypted.class, null));
      extAttribManager.addExtAttribFactory(new OWDefaultExtAttribFactory("AutoEncrypt", com.obviro.core.metamodel.extendedattribs.OWAutoEncrypt.class, null));
      extAttribManager.addExtAttribFactory(new OWDefaultExtAttribFactory("AttribSelector", com.obviro.core.metamodel.extendedattribs.OWAttribSelector.class, null));
      extAttribManager.addExtAttribFactory(new OWDefaultExtAttribFactory("Compressed", OWCompressed.class, null));
  }

  /**
   * method to get the extended attribute manager
   * @return the extended attribute manager.
   */
  public OWExtAttribManager getExtAttribManager() {
      return(extAttribManager);
  }

  /**
   * Same lookup as getClass, returned under the wider OWPrimDesc type.
   */
  public OWPrimDesc getEntity(String pClassName) throws OWEntityNotFoundException {
      return getClass(pClassName);
  }

  /**
   * The name is passed unchanged to the classes query client. A not-found result becomes
   * OWEntityNotFoundException. Any other exception, including a failed cast when the stored object
   * is not a class descriptor, is printed and null is returned. Callers must therefore handle both
   * a thrown exception and a null result.
   */
  public OWPrimClassDesc getClass(String pClassName) throws OWEntityNotFoundException {
    try {
      return(OWPrimClassDesc)getClassesDBQueryClient().getObject(pClassName);
    }
    catch(OWMANotFoundException notFoundEx) {
      throw new OWEntityNotFoundException(pClassName);
    }
    catch(Exception ex) {
      ex.printStackTrace();
    }
    return null;
  }

  /**
   * Catches everything from buildEntity, including its IllegalArgumentException and
   * RuntimeException. Only the message is carried into the OWEntitySaveException.
   */
  public Object saveEntity(Object pEntity, boolean pIsNew_flag)
    throws OWEntitySaveException {
    try {
      return buildEntity(pEntity, pIsNew_flag);
    }
    catch(Exception ex) {
      throw new OWEntitySaveException(ex.getMessage());
    }
  }

  public Object buildEntity(Object pEntity, boolean pIsNew_flag)
    throws OWEntityBuildException {
    // entityClass is inherited from OWEntityFactory and must be set before any build.
    if(entityClass == null) {
      throw new java.lang.RuntimeException("entityClass not specified for factory:" + getName());
    }
    if(!entityClass.isInstance(pEntity)) throw new IllegalArgumentException("pEntity should be of type: " + entityClass.getName());

    OWPrimClassDesc pClass = (OWPrimClassDesc)pEntity;
    // The rule is tested on the descriptor's type. "CustomerInfo" is rejected, "EventInfo" is the
    // one allowed exception, and "Information" passes because it does not end in "Info".
    if (pClass.getType().endsWith("Info") &&
        !pClass.getType().equals("EventInfo")) {
        String message = getName() + " Name cannot end in \"Info\"";
        throw new OWEntityBuildException(message);
    }

    // The task's outcome is read right after show(), so by then run() must have finished and
    // stored any exception.
    SaveTask task = new SaveTask(pClass, pIsNew_flag);
    task.show();
    if(task.getException() != null) {
        String message = task.getException().getMessage() + "\n\n";
        output.append(message);
        statusBar.setStatusText(new OWStatusBarMessage(message, 3));
        throw (OWEntityBuildException)task.getException();
    }
    // On success the result is the same descriptor that was passed in.
    return task.getEntity();

  } //end buildEntity

    /**
     * Called by SaveTask for new descriptors only, before they are committed.
     */
    protected void validateEntityNames(Object pEntity) throws OWEntitySaveException {
        super.validateEntityNames(pEntity);
    } // validateEntityNames


} //end class
