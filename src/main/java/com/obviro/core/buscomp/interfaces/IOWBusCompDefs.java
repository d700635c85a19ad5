/*
 * Shared constants for the business-component layer: validation message codes, metadata tag and
 * key names, event parameter property keys, event parameter type names, numeric event codes and
 * dotted class-context names. The numeric event codes and EVENT_PARAMETER_NAMES are tied by
 * position, so a code doubles as an index into that array to find the parameter name for its
 * event. The interface declares no methods; it only carries these values.
 */
package com.obviro.core.buscomp.interfaces;

public interface IOWBusCompDefs
{
  public static final String MY_PACKAGE = "com.obviro.core.ejb.buscomp";

  /**
   * Validation codes run from 1000 to 1005 with no gaps, so they never overlap the event codes 0
   * to 32 declared further down.
   */
  public static final int VE_INVALID_CLASS = 1000;
  public static final int VE_MANDATORY_ATTR_MISSING = 1001;
  public static final int VE_ATTR_MISSING = 1002;
  public static final int VE_INVALID_BLUEPRINT = 1003;
  public static final int VE_INVALID_QUERY = 1004;
  public static final int VE_JOB_DESCRIPTION = 1005;

  public static final String DOMAIN_OBJ_DEF_TAG = "DOMAIN_OBJECT_DEFS";
  /**
   * A dotted name with no leading package root, unlike the fully qualified parameter names below.
   */
  public static final String DOMAIN_OBJ_DEF_NAME = "core.buscomp.metadata.OWBCDomainObjectDef";

  public static final String NAME = "Name";
  public static final String PROPERTIES = "Properties";

  // Domain Blue Prints:
  public static final String DOMAIN_BLUE_PRINT_DEFS =  "BluePrintDefs";

  // Domain Queries:
  public static final String DOMAIN_QUERY_DEFS = "QueryDefs";

  public static final String BEAN_NAME = "BeanName";
  public static final String RESULT_SET_NAMES = "ResultSetNames";

  /*
  * ===========================================
  * Event Parameter stuff:
  *============================================
  */
  public static final String PARAM_PROP_OBJECT_DATA = "ObjectData";
  public static final String PARAM_PROP_EVENT = "Event";
  public static final String PARAM_PROP_METHOD_DATA = "MethodData";
  public static final String PARAM_PROP_ELEMENT_DATA = "ElementData";
  public static final String PARAM_PROP_ELEMENT_TYPE = "ElementType";
  public static final String PARAM_PROP_ELEMENT_OWOID = "ElementOWOID";
  public static final String PARAM_PROP_VALIDATION_ERROR =  "ValidationError";
  public static final String PARAM_PROP_NEW_DOMAIN_OBJECT =  "NewDomainObject";
  public static final String PARAM_PROP_NEW_OBJECT =  "NewObject";
  public static final String PARAM_PROP_DELETING_OBJECT = "DeletingObject";

  /**
   * Event parameter type names, each written as a fully qualified class name in the evbelix
   * buscomp params package. Their declaration order here does not follow the event codes; only
   * EVENT_PARAMETER_NAMES is kept in code order.
   */
  public static final String CREATING_CONTAINED_ELEMENT_PARAM_NAME =
    "com.obviro.evbelix.buscomp.params.OWBCCreatingContainedElementParam";
  public static final String CREATED_CONTAINED_ELEMENT_PARAM_NAME =
    "com.obviro.evbelix.buscomp.params.OWBCCreatedContainedElementParam";
  public static final String UPDATING_CONTAINED_ELEMENT_PARAM_NAME =
    "com.obviro.evbelix.buscomp.params.OWBCUpdatingContainedElementParam";
  public static final String UPDATED_CONTAINED_ELEMENT_PARAM_NAME =
    "com.obviro.evbelix.buscomp.params.OWBCUpdatedContainedElementParam";
  public static final String GETTING_CONTAINED_ELEMENT_PARAM_NAME =
    "com.obviro.evbelix.buscomp.params.OWBCGettingContainedElementParam";
  public static final String GOT_CONTAINED_ELEMENT_PARAM_NAME =
    "com.obviro.evbelix.buscomp.params.OWBCGotContainedElementParam";

  public static final String CREATING_LIST_ELEMENT_PARAM_NAME =
    "com.obviro.evbelix.buscomp.params.OWBCCreatingListElementParam";
  public static final String CREATED_LIST_ELEMENT_PARAM_NAME =
    "com.obviro.evbelix.buscomp.params.OWBCCreatedListElementParam";
  public static final String UPDATING_LIST_ELEMENT_PARAM_NAME =
    "com.obviro.evbelix.buscomp.params.OWBCUpdatingListElementParam";
  public static final String UPDATED_LIST_ELEMENT_PARAM_NAME =
    "com.obviro.evbelix.buscomp.params.OWBCUpdatedListElementParam";
  public static final String GETTING_LIST_ELEMENT_PARAM_NAME =
    "com.obviro.evbelix.buscomp.params.OWBCGettingListElementParam";
  public static final String GOT_LIST_ELEMENT_PARAM_NAME =
    "com.obviro.evbelix.buscomp.params.OWBCGotListElementParam";
  public static final String DELETING_LIST_ELEMENT_PARAM_NAME =
    "com.obviro.evbelix.buscomp.params.OWBCDeletingListElementParam";
  public static final String DELETED_LIST_ELEMENT_PARAM_NAME =
    "com.obviro.evbelix.buscomp.params.OWBCDeletedListElementParam";

  public static final String OBJECT_DATA_SET_PARAM_NAME =
    "com.obviro.evbelix.buscomp.params.OWBCObjectDataSetParam";
  public static final String CONSTRUCT_QUERY_PARAM_NAME =
    "com.obviro.evbelix.buscomp.params.OWBCConstructQueryParam";

  public static final String VALIDATION_PARAM_NAME =
    "com.obviro.evbelix.buscomp.params.OWBCValidateParam";
  public static final String ADDING_REFERENCE_PARAM_NAME =
    "com.obviro.evbelix.buscomp.params.OWBCAddingReferenceParam";
  public static final String ADDED_REFERENCE_PARAM_NAME =
    "com.obviro.evbelix.buscomp.params.OWBCAddedReferenceParam";
  public static final String DELETING_REFERENCE_PARAM_NAME =
    "com.obviro.evbelix.buscomp.params.OWBCDeletingReferenceParam";
  public static final String DELETED_REFERENCE_PARAM_NAME =
    "com.obviro.evbelix.buscomp.params.OWBCDeletedReferenceParam";
  public static final String CREATE_DOMAIN_OBJECT_PARAM_NAME =
    "com.obviro.evbelix.buscomp.params.OWBCCreateDomainObjectParam";
  public static final String EXECUTE_METHOD_PARAM_NAME =
    "com.obviro.evbelix.buscomp.params.OWBCExecuteMethodParam";
  public static final String INITIALIZE_METHOD_PARAM_NAME =
    "com.obviro.evbelix.buscomp.params.OWBCInitializeMethodParam";

  public static final String POPULATED_LIST_PARAM_NAME =
    "com.obviro.evbelix.buscomp.params.OWBCListPopulatedParam";
  public static final String POPULATED_CONTAINED_PARAM_NAME =
    "com.obviro.evbelix.buscomp.params.OWBCContainmentPopulatedParam";

  public static final String LOCKING_DOMAIN_OBJECT_PARAM_NAME =
    "com.obviro.evbelix.buscomp.params.OWBCLockingDomainObjectParam";
  public static final String UNLOCKING_DOMAIN_OBJECT_PARAM_NAME =
    "com.obviro.evbelix.buscomp.params.OWBCUnlockingDomainObjectParam";
  public static final String LOCKED_DOMAIN_OBJECT_PARAM_NAME =
    "com.obviro.evbelix.buscomp.params.OWBCLockedDomainObjectParam";
  public static final String UNLOCKED_DOMAIN_OBJECT_PARAM_NAME =
    "com.obviro.evbelix.buscomp.params.OWBCUnlockedDomainObjectParam";

  public static final String COMMITTED_DOMAIN_OBJECT_PARAM_NAME =
    "com.obviro.evbelix.buscomp.params.OWBCCommittedDomainObjectParam";
  public static final String COMMITTING_DOMAIN_OBJECT_PARAM_NAME =
    "com.obviro.evbelix.buscomp.params.OWBCCommittingDomainObjectParam";
  public static final String OBJECT_INITIALIZE_PARAM_NAME =
    "com.obviro.evbelix.buscomp.params.OWBCObjectInitializeParam";

  /**
   * Event codes run contiguously from 0 to 32 with no gaps or duplicates, so each one is also a
   * valid index into EVENT_PARAMETER_NAMES. Most come as before and after pairs, such as creating
   * at 5 then created at 6.
   */
  public static final int BCE_OBJECT_INITIALIZE = 0;
  public static final int BCE_OBJECT_DATA_SET = 1;
  public static final int BCE_VALIDATE = 2;
  public static final int BCE_POPULATED_LIST = 3;
  public static final int BCE_POPULATED_CONTAINED = 4;

  public static final int BCE_CREATING_CONTAINED_ELEMENT = 5;
  public static final int BCE_CREATED_CONTAINED_ELEMENT = 6;
  public static final int BCE_GETTING_CONTAINED_ELEMENT = 7;
  public static final int BCE_GOT_CONTAINED_ELEMENT = 8;
  public static final int BCE_UPDATING_CONTAINED_ELEMENT = 9;
  public static final int BCE_UPDATED_CONTAINED_ELEMENT = 10;

  public static final int BCE_CREATING_LIST_ELEMENT = 11;
  public static final int BCE_CREATED_LIST_ELEMENT = 12;
  public static final int BCE_GETTING_LIST_ELEMENT = 13;
  public static final int BCE_GOT_LIST_ELEMENT = 14;
  public static final int BCE_UPDATING_LIST_ELEMENT = 15;
  public static final int BCE_UPDATED_LIST_ELEMENT = 16;
  public static final int BCE_DELETING_LIST_ELEMENT = 17;
  public static final int BCE_DELETED_LIST_ELEMENT = 18;

  public static final int BCE_ADDING_REFERENCE = 19;
  public static final int BCE_ADDED_REFERENCE = 20;
  public static final int BCE_DELETING_REFERENCE = 21;
  public static final int BCE_DELETED_REFERENCE = 22;

  public static final int BCE_CREATE_DOMAIN_OBJECT = 23;
  public static final int BCE_CONSTRUCT_QUERY = 24;

  /**
   * The lock codes go locking 25, locked 26, unlocking 27, unlocked 28, which differs from the
   * declaration order of their name strings above (locking, unlocking, locked, unlocked).
   */
  public static final int BCE_LOCKING_DOMAIN_OBJECT = 25;
  public static final int BCE_LOCKED_DOMAIN_OBJECT = 26;
  public static final int BCE_UNLOCKING_DOMAIN_OBJECT = 27;
  public static final int BCE_UNLOCKED_DOMAIN_OBJECT = 28;

  /**
   * Committing is 29 and committed 30, the reverse of how their name strings are declared above.
   */
  public static final int BCE_COMMITTING_DOMAIN_OBJECT = 29;
  public static final int BCE_COMMITTED_DOMAIN_OBJECT = 30;

  /**
   * Method events close the range at 31 and 32, so a new code would be 33 and needs a matching new
   * last entry in the array below.
   */
  public static final int BCE_INITIALIZE_METHOD = 31;
  public static final int BCE_EXECUTE_METHOD = 32;


  /**
   * Indexed by event code: the entry at position n is the parameter name for the event whose code
   * is n. For example, EVENT_PARAMETER_NAMES[BCE_LOCKED_DOMAIN_OBJECT] is
   * EVENT_PARAMETER_NAMES[26], which is LOCKED_DOMAIN_OBJECT_PARAM_NAME. The 33 entries match
   * codes 0 through 32 one to one. Inserting or reordering an entry shifts every later code onto
   * the wrong name, and any code outside 0 to 32 makes the lookup throw
   * ArrayIndexOutOfBoundsException.
   */
  public static final String[] EVENT_PARAMETER_NAMES =
    {
       OBJECT_INITIALIZE_PARAM_NAME,
       OBJECT_DATA_SET_PARAM_NAME,
       VALIDATION_PARAM_NAME,
       POPULATED_LIST_PARAM_NAME,
       POPULATED_CONTAINED_PARAM_NAME,

       CREATING_CONTAINED_ELEMENT_PARAM_NAME,
       CREATED_CONTAINED_ELEMENT_PARAM_NAME,
       GETTING_CONTAINED_ELEMENT_PARAM_NAME,
       GOT_CONTAINED_ELEMENT_PARAM_NAME,
       UPDATING_CONTAINED_ELEMENT_PARAM_NAME,
       UPDATED_CONTAINED_ELEMENT_PARAM_NAME,

       CREATING_LIST_ELEMENT_PARAM_NAME,
       CREATED_LIST_ELEMENT_PARAM_NAME,
       GETTING_LIST_ELEMENT_PARAM_NAME,
       GOT_LIST_ELEMENT_PARAM_NAME,
       UPDATING_LIST_ELEMENT_PARAM_NAME,
       UPDATED_LIST_ELEMENT_PARAM_NAME,
       DELETING_LIST_ELEMENT_PARAM_NAME,
       DELETED_LIST_ELEMENT_PARAM_NAME,

       ADDING_REFERENCE_PARAM_NAME,
       ADDED_REFERENCE_PARAM_NAME,
       DELETING_REFERENCE_PARAM_NAME,
       DELETED_REFERENCE_PARAM_NAME,

       CREATE_DOMAIN_OBJECT_PARAM_NAME,
       CONSTRUCT_QUERY_PARAM_NAME,

       LOCKING_DOMAIN_OBJECT_PARAM_NAME,
       LOCKED_DOMAIN_OBJECT_PARAM_NAME,
       UNLOCKING_DOMAIN_OBJECT_PARAM_NAME,
       UNLOCKED_DOMAIN_OBJECT_PARAM_NAME,
       COMMITTING_DOMAIN_OBJECT_PARAM_NAME,
       COMMITTED_DOMAIN_OBJECT_PARAM_NAME,

       INITIALIZE_METHOD_PARAM_NAME,
       EXECUTE_METHOD_PARAM_NAME
    };


  /*
   * ================================================
   * The java class contexts for the various objects
   * ================================================
   */
  public static final String JC_EVBELIX = "evbelix";
  /**
   * Each context extends its parent with one dotted segment; for example, evbelix plus buscomp gives
   * evbelix.buscomp.
   */
  public static final String JC_BUSCOMP = "evbelix.buscomp";
  public static final String JC_BUSCOMP_DOMAIN_OBJS = "evbelix.buscomp.domainobjects";
  public static final String JC_BUSCOMP_DOMAIN_QRYS = "evbelix.buscomp.domainqueries";
  public static final String JC_BUSCOMP_DOMAIN_BPS = "evbelix.buscomp.domainblueprints";
  /**
   * The class-method context has no bps counterpart among the blueprint contexts below.
   */
  public static final String JC_BUSCOMP_CLASS_METHODS = "evbelix.buscomp.classmethods";
  /**
   * Code tables hang directly off the evbelix context rather than off the buscomp one.
   */
  public static final String JC_CODETABLES = "evbelix.codetables";

  /**
   * The blueprint contexts add a bps segment; for example, evbelix.buscomp.domainqueries becomes
   * evbelix.buscomp.domainqueries.bps.
   */
  public static final String JC_BUSCOMP_OBJECT_BPS = "evbelix.buscomp.objects.bps";
  /**
   * Each domain blueprint context is its matching domainobjects, domainqueries or domainblueprints
   * context above with the bps segment appended.
   */
  public static final String JC_BUSCOMP_DOMAIN_OBJ_BPS = "evbelix.buscomp.domainobjects.bps";
  public static final String JC_BUSCOMP_DOMAIN_QRY_BPS ="evbelix.buscomp.domainqueries.bps";
  public static final String JC_BUSCOMP_DOMAIN_BP_BPS =   "evbelix.buscomp.domainblueprints.bps";

}
