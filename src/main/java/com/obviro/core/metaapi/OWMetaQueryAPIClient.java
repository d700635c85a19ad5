package com.obviro.core.metaapi;

import com.obviro.common.collections.SortedCollection;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.beangeneration.DevelopmentTreeActions;
import com.obviro.core.beangeneration.IOWCodeGenListener;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMRequestException;
import com.obviro.core.metaimpexp.OWImporterClient;
import com.obviro.core.metamodel.base.IOWType;
import com.obviro.core.metamodel.base.OWApplication;
import com.obviro.core.metamodel.base.OWBlob;
import com.obviro.core.metamodel.base.OWCategory;
import com.obviro.core.metamodel.base.OWCategoryException;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWDomainBluePrint;
import com.obviro.core.metamodel.base.OWDomainQuery;
import com.obviro.core.metamodel.base.OWEvent;
import com.obviro.core.metamodel.base.OWForm;
import com.obviro.core.metamodel.base.OWGraphic;
import com.obviro.core.metamodel.base.OWNPClass;
import com.obviro.core.metamodel.base.OWPackage;
import com.obviro.core.metamodel.base.OWPackageException;
import com.obviro.core.metamodel.base.OWPrimClassDesc;
import com.obviro.core.metamodel.base.OWPrimDesc;
import com.obviro.core.metamodel.base.OWRule;
import com.obviro.runtime.IOWBaseBean;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.util.Collection;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Iterator;
import java.util.TreeSet;
import java.util.Vector;

/**
 * <P>Provides high level access methods for navigating and querying the MetaData Model
 * stored in the MetaDatabase.
 * 
 * <P>This class provides the ability to create and delete packages and categories, as
 * well as querying meta-objects from the MetaData Database.
 */
public class OWMetaQueryAPIClient implements IOWType, IOWMetaAPIDefs  {

	/**
	 * Every query and write of this client goes through this one instance. It is fixed at
	 * construction and never null afterwards.
	 */
	private final OWMetaAPI metaAPI;
	private static final int BLOB_ALL_TYPE = 0;
  private static final int BLOB_IMAGE_TYPE = BLOB_ALL_TYPE + 1;
  /**
   * Accepted in place of a package name only by the blob name queries, which skip the name check
   * for it.
   */
  private static final String ALL_WILDCARD = "*";

	/**
	 * Code generation listener. It stays null until setListener is called.
	 */
	private IOWCodeGenListener listener = null;

	/**
	 * Creates a MetaAPIClient with its own MetaAPI
	 *
	 * @throws OWMetaAPIException if could not connect to meta database
	 */
	public OWMetaQueryAPIClient() throws OWMetaAPIException {
		// Delegates with a flag that the boolean constructor ignores.
		this(false);
	}

	/**
	 * Creates a MetaAPIClient with its own MetaAPI
   *
   * @param pCreateDB not used
   * @throws OWMetaAPIException if could not connect to meta database
   */
  public OWMetaQueryAPIClient(boolean pCreateDB) throws OWMetaAPIException {
    // pCreateDB is not passed on, so this path always creates a fresh OWMetaAPI.
    this(null);
  }

	/**
	 * Creates a MetaAPIClient.
	 *
	 * @param metaAPI MetaAPI the OWMeta API to query against, or null to create a new one
	 * @throws OWMetaAPIException if could not connect to meta database
 	 */
	public OWMetaQueryAPIClient(OWMetaAPI metaAPI) throws OWMetaAPIException {
		// if none is given, create a new one
		if (metaAPI == null) {
			// A client created this way holds its own connection, which closeAPI ends.
			this.metaAPI = new OWMetaAPI();
		}
		else { // otherwise use the one passed in
			this.metaAPI = metaAPI;
		}
	}

	/**
	 * Returns whether the fullClassName already exists in the metadata model. Note,
	 * if a short class name is entered, false will be returned. You must enter the fullClassName.
	 *
	 * @param pFullClassName String the full class name of the object to look for
	 * @return boolean true if the object exists, false otherwise
	 */
	public final boolean metaObjectExists(String pFullClassName) {
		boolean rv = false;
		// Any exception, including a connection failure, is read as "does not exist".
		try {
			rv = metaAPI.getQueryObject(pFullClassName) != null;
		}
		catch (Exception e) {
			rv = false;
		}

		return rv;
	}

	/**
	 * Returns a Vector of full class names for the user defined OWRules associated with the package pOWPkgName.
	 *
	 * @param pOWPkgName String pkg user defined OWRules are associated with
	 * @return Vector user defined OWRules
	 * @throws OWMAPkgInvalidException if pPkgName is not a valid package name
	 * @throws OWMANotFoundException if no objects returned from query
	 * @throws OWMetaAPIException if error occurred during query
	 */
	public final Vector getOWRuleObjectsNamesAsVector(String pOWPkgName) throws OWMAPkgInvalidException, OWMANotFoundException, OWMetaAPIException {
		if (!OWUtility.isValidPackageName(pOWPkgName)) {
			throw new OWMAPkgInvalidException(this, new String[]{"package = " + pOWPkgName});
		}

		// get the defined OWRules in the package into a vector
		Vector rv = getObjects(pOWPkgName, "com.obviro.core.metamodel.base.OWRule", null, null, true, false);
		// The query returns meta objects. SortedCollection, sized to the result, turns them into
		// the sorted Vector of strings this method returns.
		SortedCollection col = new SortedCollection(rv.size());
		col.add(rv);
		rv = col.asVectorOfStrings();

		return rv;
	}

	/**
	 * Returns a Vector of full class names for the optimistic locking OWRules associated with the package pOWPkgName.
	 *
	 * @param pOWPkgName String pkg user defined OWRules are associated with
	 * @return Vector user defined OWRules
	 * @throws OWMAPkgInvalidException if pPkgName is not a valid package name
	 * @throws OWMANotFoundException if no objects returned from query
	 * @throws OWMetaAPIException if error occurred during query
	 */
	public final Vector getOWOptimisticRuleObjectsNamesAsVector(String pOWPkgName)
			throws OWMAPkgInvalidException, OWMANotFoundException, OWMetaAPIException {
		if (!OWUtility.isValidPackageName(pOWPkgName)) {
			throw new OWMAPkgInvalidException(this, new String[]{"package = " + pOWPkgName});
		}

    // get the defined OWRules in the package into a vector
		Vector rv = metaAPI.getObjects(pOWPkgName, "com.obviro.core.metamodel.base.OWRule", "LockingType", new Integer(8), true, false);
    SortedCollection col = new SortedCollection(rv.size());
    col.add(rv);
		rv = col.asVectorOfStrings();

		return rv;
	}

	/**
	 * Returns a Vector of full class names for the pessimistic locking OWRules associated with the package pOWPkgName.
	 *
	 * @param pOWPkgName String pkg user defined OWRules are associated with
	 * @return Vector user defined OWRules
	 * @throws OWMAPkgInvalidException if pPkgName is not a valid package name
	 * @throws OWMANotFoundException if no objects returned from query
	 * @throws OWMetaAPIException if error occurred during query
	 */
	public final Vector getOWPesimisticRuleObjectsNamesAsVector(String pOWPkgName)
			throws OWMAPkgInvalidException, OWMANotFoundException, OWMetaAPIException {
		if (!OWUtility.isValidPackageName(pOWPkgName)) {
			throw new OWMAPkgInvalidException(this, new String[]{"package = " + pOWPkgName});
		}

    // get the defined OWRules in the package into a vector
		Vector rv = metaAPI.getObjects(pOWPkgName, "com.obviro.core.metamodel.base.OWRule", "LockingType", new Integer(768), true, false);
    SortedCollection col = new SortedCollection(rv.size());
    col.add(rv);
		rv = col.asVectorOfStrings();
		return rv;
	}

	/**
	 * Returns a Vector of full class names for the user defined OWRules associated with the package pOWPkgName
	 * including the rendered status if not rendered
	 *
	 * @param pPkgName String pkg user defined OWRules are associated with
	 * @return Vector user defined OWRules with rendered status (only show if not rendered)
	 * @throws OWMANotFoundException if no objects returned from query
	 * @throws OWMetaAPIException if error occurred during query
	 */
	public final Vector getOWRuleObjectsNamesAndStatusAsVector(String pPkgName) throws OWMANotFoundException, OWMetaAPIException {
		Vector rv = new Vector();

		// get the defined OWRules in the database in a Vector
		Vector temp = getObjects(pPkgName, "com.obviro.core.metamodel.base.OWRule", null, null, true, false);
		int size = temp.size();
		OWRule rule;
		String ruleName;
		for (int i = 0; i < size; i++) {
			// The query yields OWRule objects, not names. Anything else in the result fails this
			// cast with ClassCastException.
			rule = (OWRule) temp.elementAt(i);
			ruleName = new String(rule.getFullClassName());
			if (!rule.isRendered()) {
				// A trailing " *" marks a rule that is not rendered, as in "a.b.MyRule *". The
				// suffix is part of the sorted string, so callers must strip it before using the
				// entry as a class name.
				ruleName = ruleName + new String(" *");
			}
			rv.addElement(ruleName);
		}

		SortedCollection col = new SortedCollection(rv.size());
		col.add(rv);
		rv = col.asVectorOfStrings();
		return rv;
	}

	/**
	 * Returns a Vector of full class names for OWDomainBluePrints/OWDomainQuerys with parents of DomainParentClassName
	 *
	 * @param pParentClassName String the full class name of the parent that the domain helper is attached to
	 * @param pMetaTypeName String the metaType name of helper (OWDomainBluePrint or OWDomainQuery)
	 * @param pCache boolean passed on to the query
	 * @return Vector of an OWDomain Helper (OWDomainBluePrints or OWDomainQuerys)
	 * @throws OWMANotFoundException if no objects returned on query
	 * @throws OWMetaAPIException if error occurred during query
	 */
	private Vector getOWDomainHelperObjectsAsVector(String pParentClassName, String pMetaTypeName, boolean pCache)
			throws OWMANotFoundException, OWMetaAPIException {
		// A null package searches every package. Only the meta type and DomainParentClassName
		// narrow the result.
		return getObjects(null, pMetaTypeName, "DomainParentClassName", pParentClassName, pCache, false);
	}

	/**
	 * Returns a Vector of full class names for the user defined OWDomainBluePrints associated with
	 * the package pOWPkgName
	 *
	 * @param pPkgName String pkg user defined OWDomainBluePrints are associated with
	 * @return Vector user defined OWDomainBluePrints
	 * @throws OWMAPkgInvalidException if pPkgName is not a valid package name
	 * @throws OWMANotFoundException if no objects returned on query
	 * @throws OWMetaAPIException if error occurred during query
	 */
	public final Vector getOWDomainBluePrintObjectsNamesAsVector(String pPkgName) throws OWMAPkgInvalidException, OWMANotFoundException, OWMetaAPIException {
		if (!OWUtility.isValidPackageName(pPkgName)) {
			throw new OWMAPkgInvalidException(this, new String[]{"package = " + pPkgName});
		}

		// get the defined OWDomainBluePrints in the package into a vector
		Vector bluePrints = getObjects(pPkgName, "com.obviro.core.metamodel.base.OWDomainBluePrint", null, null, true, false);

		SortedCollection col = new SortedCollection(bluePrints.size());
		col.add(bluePrints);
		bluePrints = col.asVectorOfStrings();
		return bluePrints;
	}

	/**
	 * Returns a Vector of full class names for the user defined OWDomainQuerys associated with the package pOWPkgName
	 *
	 * @param pPkgName String pkg user defined OWDomainQuerys are associated with
	 * @return Vector user defined OWDomainQuerys
	 * @throws OWMAPkgInvalidException if pPkgName is not a valid package name
	 * @throws OWMANotFoundException if no objects returned on query
	 * @throws OWMetaAPIException if error occurred during query
	 */
	public final Vector getOWDomainQueryObjectsNamesAsVector(String pPkgName) throws OWMAPkgInvalidException, OWMANotFoundException, OWMetaAPIException {
		if (!OWUtility.isValidPackageName(pPkgName)) {
			throw new OWMAPkgInvalidException(this, new String[]{"package = " + pPkgName});
		}

		// get the defined OWDomainQuerys in the package into a vector
		Vector queries = getObjects(pPkgName, "com.obviro.core.metamodel.base.OWDomainQuery", null, null, true, false);
		SortedCollection col = new SortedCollection(queries.size());
		col.add(queries);
		queries = col.asVectorOfStrings();

		return queries;
	}

	/**
	 * Returns a Vector of full class names for the OWDomainBluePrints or OWDomainQuerys
	 * associated with the given parent class
	 *
	 * @param pDomainParentClassName String full class name of the parent the domain helpers are attached to
	 * @param pDomainType long 16 for blue prints or 32 for queries
	 * @return Vector domain helper names
	 * @throws OWMANotFoundException if no objects returned on query
	 * @throws OWMetaAPIException if invalid domain type or error occurred during query
	 */
	public final Vector getOWDomainHelperObjectsNamesAsVector(String pDomainParentClassName, long pDomainType) throws OWMANotFoundException, OWMetaAPIException {

		Vector results = null;

		// Only 16 (blue prints) and 32 (queries) are accepted. Any other value throws before a
		// query runs.
		if (pDomainType == 16L) {
			results = getOWDomainHelperObjectsAsVector(pDomainParentClassName, "com.obviro.core.metamodel.base.OWDomainBluePrint", true);
		}
		else if (pDomainType == 32L) {
			results = getOWDomainHelperObjectsAsVector(pDomainParentClassName, "com.obviro.core.metamodel.base.OWDomainQuery", true);
		}
		else {
			throw new OWMetaAPIException(this, 77, 2, new String[]{Long.toString(pDomainType)});
		}

		SortedCollection col = new SortedCollection(results.size());
		col.add(results);
		results = col.asVectorOfStrings();

		return results;
	}

	/**
	 * Returns the indice of the pType if it exists in ALL_META_TYPES
	 * @param pType int the type
	 * @return int -1 if not found
	 */
	private static int getEvbelixTypeIndice(int pType) {
		// Linear search that stops at the first match, so a type listed twice always maps to its
		// first name.
		int rv = -1;
		for (int i = 0; i < ALL_META_TYPES.length; i++) {
			if (ALL_META_TYPES[i] == pType) {
				rv = i;
				break;
			}
		}
		return rv;
	}

	/**
	 * Returns a Vector of full bean type names for the bean type associated with the package pPkgName.
	 *
	 * @param pType int the type to get objects for
	 * @param pPkgName String pkg the objects are associated with
	 * @return Vector object names
	 * @throws OWMAPkgInvalidException if pPkgName is not a valid package name
	 * @throws OWMANotFoundException if no objects returned on query
	 * @throws OWMetaAPIException if error occurred during query
	 * @throws OWMAEvbelixTypeInvalidException if the type passed in is not valid
	 */
	public final Vector getEvbelixTypeObjectsNamesAsVector(int pType, String pPkgName) throws OWMAPkgInvalidException, OWMANotFoundException, OWMetaAPIException, OWMAEvbelixTypeInvalidException {
		if (!OWUtility.isValidPackageName(pPkgName)) {
			throw new OWMAPkgInvalidException(this, new String[]{"package = " + pPkgName});
		}

		// get the defined object in the package into a vector
		int indice = getEvbelixTypeIndice(pType);

		// types 4 and 256 are handled without the meta type table
		if (!((pType == 4) || (pType == 256)) && (indice == -1)) {
			// Type 2 must still appear in ALL_META_TYPES even though it has its own case below.
			// Only 4 and 256 are exempt from the table.
			throw new OWMAEvbelixTypeInvalidException(this, new String[]{"package = " + pPkgName, "Type = " + pType});
		}

		Vector rv;

		// valid type, fetch it
		switch (pType) {
			// OWClasses that are not domain classes
			case 2:
				// This path returns its names unsorted, which is why the shared sort after the
				// switch applies to every case.
				rv = getOWClassWithoutDomainNamesAsVector(pPkgName);
				break;

			// domain OWClasses
			case 4:
				rv = getOWDomainClassObjectsNamesAsVector(pPkgName);
				break;

			// notification OWEvents
			case 256:
				rv = getNotificationOWEventObjectsNamesAsVector(pPkgName);
				break;

			default:
				// Reached only for types other than 2, 4 and 256 that passed the table check, so
				// indice is never -1 here.
				rv = getObjects(pPkgName, ALL_META_TYPE_NAMES[indice], null, null, true, false);
				break;
		}
		SortedCollection col = new SortedCollection(rv.size());
		col.add(rv);
		rv = col.asVectorOfStrings();
		return rv;
	}

   /**
	 * Returns a Vector of bean full class names whose super class is the given full super class.
	 *
	 * @param pSuperFullClassName String super class name to query on
	 * @return Vector names of the subclasses
	 * @throws OWMAPkgInvalidException if the package of pSuperFullClassName is not valid
	 * @throws OWMANotFoundException if no objects returned on query
	 * @throws OWMetaAPIException if error occurred during query
	 */
	public final Vector getEvbelixObjectNamesBySuperclassAsVector(String pSuperFullClassName)
			throws OWMAPkgInvalidException, OWMANotFoundException, OWMetaAPIException {

		// get package name from superclass
		String pkgName = OWUtility.getPkgNameFromClassName(pSuperFullClassName);

		// Only the superclass's package is validated. The query itself spans all packages and meta
		// types, matching any object whose SuperFullClassName equals the argument.
		if (!OWUtility.isValidPackageName(pkgName)) {
			throw new OWMAPkgInvalidException(this, new String[]{"package = " + pkgName});
		}

		Vector rv = getObjects(null, null, "SuperFullClassName", pSuperFullClassName, true, false);

		if (rv == null) {
			rv = new Vector();
		}

		SortedCollection col = new SortedCollection(rv.size());
		col.add(rv);
		rv = col.asVectorOfStrings();

		return rv;
	}

	/**
	 * Returns the Vector of OWClass entities (full class names).
	 *
	 * @param pPkgName String pkg the classes are associated with
	 * @param pOnLoad boolean passed on to the query
	 * @param pDomainClass boolean whether to query domain or non domain OWClass beans
	 * @return Vector classes in package pPkgName
	 * @throws OWMANotFoundException if no objects returned on query
	 * @throws OWMetaAPIException if error occurred during query
	 */
	private Vector getOWClasses(String pPkgName, boolean pOnLoad, boolean pDomainClass) throws OWMetaAPIException, OWMANotFoundException {
		return getObjects(pPkgName, "com.obviro.core.metamodel.base.OWClass", "DomainClass", pDomainClass ? Boolean.TRUE : Boolean.FALSE, pOnLoad, false);
	}

	/**
	 * Returns a Vector of full class names for the domain classes associated with the package pOWPkgName.
	 *
  	 * @param pPkgName String pkg the domain classes are associated with
	 * @return Vector domain classes associated with the package
	 * @throws OWMAPkgInvalidException if pPkgName is not a valid package name
	 * @throws OWMANotFoundException if no objects returned on query
	 * @throws OWMetaAPIException if error occurred during query
	 */
	public final Vector getOWDomainClassNamesAsVector(String pPkgName) throws OWMAPkgInvalidException, OWMANotFoundException, OWMetaAPIException {
		if (!OWUtility.isValidPackageName(pPkgName)) {
			throw new OWMAPkgInvalidException(this, new String[]{"package = " + pPkgName});
		}


		// Same query and sort as getOWDomainClassObjectsNamesAsVector.
		Vector rv = getOWClasses(pPkgName, true, true);

		SortedCollection col = new SortedCollection(rv.size());
		col.add(rv);
		rv = col.asVectorOfStrings();

		return rv;
	}

	/**
	 * Returns a Vector of full class names for the user defined OWClasses associated with the package pOWPkgName.
	 *
	 * @param pOWPkgName String pkg user defined OWClasses are associated with
	 * @return Vector user defined OWClasses in pkg
	 * @throws OWMAPkgInvalidException if pPkgName is not a valid package name
	 * @throws OWMANotFoundException if no objects returned on query
	 * @throws OWMetaAPIException if error occurred during query
	 */
	public final Vector getOWClassObjectsNamesAsVector(String pOWPkgName) throws OWMAPkgInvalidException, OWMANotFoundException, OWMetaAPIException {
		if (!OWUtility.isValidPackageName(pOWPkgName)) {
			throw new OWMAPkgInvalidException(this, new String[]{"package = " + pOWPkgName});
		}

		// get the defined class desc's in the package into a vector
		Vector rv = getObjects(pOWPkgName, "com.obviro.core.metamodel.base.OWClass", null, null, true, false);
		SortedCollection col = new SortedCollection(rv.size());
		col.add(rv);
		rv = col.asVectorOfStrings();

		return rv;
	}

	/**
	 * Returns a Vector of full class names for the user defined OWClasses associated with the package pOWPkgName
	 * that are not domain defined
	 *
	 * @param pOWPkgName String pkg user defined OWClasses are associated with
	 * @return Vector user defined OWClasses in pkg that are not domain defined
	 * @throws OWMAPkgInvalidException if pPkgName is not a valid package name
	 * @throws OWMANotFoundException if no objects returned on query
	 * @throws OWMetaAPIException if error occurred during query
	 */
	public final Vector getOWClassWithoutDomainNamesAsVector(String pOWPkgName) throws OWMAPkgInvalidException, OWMANotFoundException, OWMetaAPIException {
		if (!OWUtility.isValidPackageName(pOWPkgName)) {
			throw new OWMAPkgInvalidException(this, new String[]{"package = " + pOWPkgName});
		}

		// get the OWClasses in the package that are not domain related into a vector
		Vector classes = getOWClasses(pOWPkgName, true, false);

		// Returned unsorted, unlike the sibling name queries. The callers in this class sort it
		// afterwards.
		return classes;
	}

	/**
	 * Returns a Vector of full class names for the user defined OWNPClasses associated with the package pOWPkgName.
	 *
	 * @param pOWPkgName String pkg user defined OWNPClasses are associated with
	 * @return Vector user defined OWNPClasses in package
	 * @throws OWMAPkgInvalidException if pPkgName is not a valid package name
	 * @throws OWMANotFoundException if no objects returned on query
	 * @throws OWMetaAPIException if error occurred during query
	 */
	public final Vector getOWNPClassObjectsNamesAsVector(String pOWPkgName)
			throws OWMAPkgInvalidException, OWMANotFoundException, OWMetaAPIException {
		if (!OWUtility.isValidPackageName(pOWPkgName)) {
			throw new OWMAPkgInvalidException(this, new String[]{"package = " + pOWPkgName});
		}

		// get the defined NPClass objects in the package into a vector
		Vector rv = getObjects(pOWPkgName, "com.obviro.core.metamodel.base.OWNPClass", null, null, true, false);
		SortedCollection col = new SortedCollection(rv.size());
		col.add(rv);
		rv = col.asVectorOfStrings();
		return rv;
	}

   /**
	 * Returns a Vector of full class names for the OWPrimDescs associated with the package pOWPkgName.
	 *
	 * @param pOWPkgName String pkg the OWPrimDescs are associated with
	 * @return Vector OWPrimDescs in pkg
	 * @throws OWMAPkgInvalidException if pPkgName is not a valid package name
	 * @throws OWMANotFoundException if no objects returned on query
	 * @throws OWMetaAPIException if error occurred during query
	 */
	public final Vector getOWPrimDescObjectsNamesAsVector(String pOWPkgName) throws OWMAPkgInvalidException, OWMANotFoundException, OWMetaAPIException {

		if (!OWUtility.isValidPackageName(pOWPkgName)) {
			throw new OWMAPkgInvalidException(this, new String[]{"package = " + pOWPkgName});
		}

		// get the defined class desc's in the package into a vector
		Vector rv = getObjects(pOWPkgName, "com.obviro.core.metamodel.base.OWPrimDesc", null, null, true, false);

		SortedCollection col = new SortedCollection(rv.size());
		col.add(rv);
		rv = col.asVectorOfStrings();

		return rv;
	}

	/**
	 * Returns a Vector of full class names for the domain OWClasses associated with the package pOWPkgName.
	 *
	 * @param pOWPkgName String pkg the domain OWClasses are associated with
	 * @return Vector domain OWClasses associated with the package pOWPkgName
	 * @throws OWMAPkgInvalidException if pPkgName is not a valid package name
	 * @throws OWMANotFoundException if no objects returned on query
	 * @throws OWMetaAPIException if error occurred during query
	 */
	public final Vector getOWDomainClassObjectsNamesAsVector(String pOWPkgName)
			throws OWMAPkgInvalidException, OWMANotFoundException, OWMetaAPIException {
		if (!OWUtility.isValidPackageName(pOWPkgName)) {
			throw new OWMAPkgInvalidException(this, new String[]{"package = " + pOWPkgName});
		}

		Vector rv = getOWClasses(pOWPkgName, true, true);
		SortedCollection col = new SortedCollection(rv.size());
		col.add(rv);
		rv = col.asVectorOfStrings();

		return rv;
	}


	/**
	 * Returns a Vector of full class names for the notification and user defined OWEvents associated with the package pOWPkgName.
	 *
  	 * @param pOWPkgName String pkg the OWEvents are associated with
	 * @return Vector OWEvent names
	 * @throws OWMAPkgInvalidException if pOWPkgName is not a valid package name
	 * @throws OWMetaAPIException if error occurred during query
	 */
	public final Vector getAllOWEventObjectsNamesAsVector(String pOWPkgName) throws OWMAPkgInvalidException, OWMetaAPIException {
		return getAllOWEventObjectsNamesAsVector(pOWPkgName, true);
	}

	/**
	 * Returns a Vector of full class names for the notification and user defined OWEvents associated with the package pOWPkgName.
	 *
  	 * @param pOWPkgName String pkg the OWEvents are associated with
	 * @param pOnLoad passed on to getOWEventObjectsNamesAsVector
	 * @return Vector OWEvent names
	 * @throws OWMAPkgInvalidException if pOWPkgName is not a valid package name
	 * @throws OWMetaAPIException if error occurred during query
	 */
	public final Vector getAllOWEventObjectsNamesAsVector(String pOWPkgName, boolean pOnLoad) throws OWMAPkgInvalidException, OWMetaAPIException {
		if (!OWUtility.isValidPackageName(pOWPkgName)) {
			throw new OWMAPkgInvalidException(this, new String[]{"package = " + pOWPkgName});
		}

		Vector results = null;
		Vector notificationOWEvents = null;
		Vector userDefinedOWEvents = null;
		// memoryOWEvents is never assigned in this method, so the last combine contributes nothing
		// from it.
		Vector memoryOWEvents = null;

		// A not-found from either query is swallowed, so a package lacking one kind of event still
		// returns the other kind. Other errors from the notification query propagate; those from
		// the user-defined query are printed and ignored.
		try {
			// get the notification OWEvent names
			notificationOWEvents = getNotificationOWEventObjectsNamesAsVector(pOWPkgName);
		}
		catch (OWMANotFoundException fnf) {
		}

		try {
			// get the user defined OWEvent names
			userDefinedOWEvents = getOWEventObjectsNamesAsVector(pOWPkgName, pOnLoad);
		}
		catch (OWMANotFoundException fnf) {
		}
		catch (Exception e) {
			e.printStackTrace();
		}

		Vector temp = new Vector();

		// The order of the combines results in prioritization if the same OWEvent exists is both
		// a notificationOWEvent and a user defined OWEvent
		notificationOWEvents = OWUtility.combineVectors(temp, notificationOWEvents); // will contain non repeats
		userDefinedOWEvents = OWUtility.combineVectors(notificationOWEvents, userDefinedOWEvents); // will contain non repeats
		results = OWUtility.combineVectors(userDefinedOWEvents, memoryOWEvents); // will contain non repeats

		// sort the names in a collection
		SortedCollection col = new SortedCollection(results.size());
		col.add(results);
		results = col.asVectorOfStrings();

		// return the results
		return results;
	}

	/**
	 * Returns a Vector of full class names for the user defined OWEvents associated with the package pOWPkgName.
	 *
  	 * @param pOWPkgName String pkg user defined OWEvents are associated with
	 * @return Vector user defined OWEvents
	 * @throws OWMAPkgInvalidException if pPkgName is not a valid package name
	 * @throws OWMANotFoundException if no objects returned on query
	 * @throws OWMetaAPIException if error occurred during query
	 */
	public final Vector getOWEventObjectsNamesAsVector(String pOWPkgName) throws OWMAPkgInvalidException, OWMANotFoundException, OWMetaAPIException {
		return getOWEventObjectsNamesAsVector(pOWPkgName, true);
	}

	/**
	 * Returns a Vector of full class names for the user defined OWEvents associated with the package pOWPkgName.
	 *
  	 * @param pOWPkgName String pkg user defined OWEvents are associated with
	 * @param pOnLoad not used
	 * @return Vector user defined OWEvents
	 * @throws OWMAPkgInvalidException if pPkgName is not a valid package name
	 * @throws OWMANotFoundException if no objects returned on query
	 * @throws OWMetaAPIException if error occurred during query
	 */
	public final Vector getOWEventObjectsNamesAsVector(String pOWPkgName, boolean pOnLoad) throws OWMAPkgInvalidException, OWMANotFoundException, OWMetaAPIException {
		if (!OWUtility.isValidPackageName(pOWPkgName)) {
			throw new OWMAPkgInvalidException(this, new String[]{"package = " + pOWPkgName});
		}

		// get the defined OWEvents in the package into a vector
		Vector rv = getObjects(pOWPkgName, "com.obviro.core.metamodel.base.OWEvent", null, null, true, false);
		SortedCollection col = new SortedCollection(rv.size());
		col.add(rv);
		rv = col.asVectorOfStrings();
		return rv;
	}

	/**
	 * Returns a Vector of full class names for the user defined OWForms associated with the package pOWPkgName.
	 *
  	 * @param pOWPkgName String pkg user defined OWForms are associated with
	 * @return Vector user defined OWForms
	 * @throws OWMAPkgInvalidException if pPkgName is not a valid package name
	 * @throws OWMANotFoundException if no objects returned on query
	 * @throws OWMetaAPIException if error occurred during query
	 */
	public final Vector getOWFormObjectsNamesAsVector(String pOWPkgName) throws OWMAPkgInvalidException, OWMANotFoundException, OWMetaAPIException {
		if (!OWUtility.isValidPackageName(pOWPkgName)) {
			throw new OWMAPkgInvalidException(this, new String[]{"package = " + pOWPkgName});
		}

		// get the defined OWForms in the package into a vector
		Vector rv = getObjects(pOWPkgName, "com.obviro.core.metamodel.base.OWForm", null, null, true, false);
		SortedCollection col = new SortedCollection(rv.size());
		col.add(rv);
		rv = col.asVectorOfStrings();
		return rv;
	}

	/**
	 * Returns a Vector of full class names for the user defined and notification OWEvents associated with the package pOWPkgName.
	 *
	 * @param pOWPkgName String pkg user OWEvents are associated with
	 * @return Vector OWEvents
	 * @throws OWMAPkgInvalidException if pOWPkgName is not a valid package name
	 * @throws OWMANotFoundException if neither kind of event was found
	 * @throws OWMetaAPIException if error occurred during query
	 */
	public final Vector getNotificationAndOWEventObjectsNamesAsVector(String pOWPkgName)
			throws OWMAPkgInvalidException, OWMANotFoundException, OWMetaAPIException {
		// get an vector of all the OWEvents and NotificationOWEvents for the package
		SortedCollection col = new SortedCollection();
		Vector userDefined = null;

		// Either kind of event may be missing. Not-found is raised only when both are, and then
		// the notification query's own exception is rethrown.
		try {
			userDefined = getOWEventObjectsNamesAsVector(pOWPkgName);
			col.add(userDefined);
		}
		catch (OWMANotFoundException fnf) {
			// try to do the notification events below
		}

		try {
			col.add(getNotificationOWEventObjectsNamesAsVector(pOWPkgName));
		}
		catch (OWMANotFoundException fnf) {
			// only fail if the user defined events were not found either
			if (userDefined == null) {
				throw fnf;
			}
		}

		// Both lists went into one SortedCollection, so the result is sorted across user-defined
		// and notification events together.
		return col.asVectorOfStrings();
	}

  /**
   * Returns a Vector of full class names for the notification OWEvents
   * of the given class.
   * @param pClassName the name of the class to get the notification events for
   * @return Vector of notification event names the class is linked to
   * @throws OWMANotFoundException if no objects returned from query
   * @throws OWMetaAPIException if error occurred during query
   */
  public final Vector getNotificationOWEventObjectsNamesAsVector(String pClassName)
      throws OWMANotFoundException, OWMetaAPIException {
    // The names come straight from metaAPI for the given class. This method only sorts them and
    // does no name validation.
    Vector rv = metaAPI.getOWClassNotifyEventNamesAsVector(pClassName);
		SortedCollection col = new SortedCollection(rv.size());
		col.add(rv);
		return col.asVectorOfStrings();
  }

	/**
	 * Returns the names (full class names) of an OWMetaTypes in a package.
	 *
	 * @param pPkgName String the package name members belong to to query
	 * @param pOWMETA_QUERY String the query constant
	 * @return Vector the names (full class names) of the objects queried on
	 * @throws OWMAPkgInvalidException if package is not a valid java package
	 * @throws OWMANotFoundException if query returned no objects
	 * @throws OWMetaAPIException if error occurred during query
	 */
	public final Vector getMetaObjectNames(String pPkgName, String pOWMETA_QUERY) throws OWMAPkgInvalidException, OWMANotFoundException, OWMetaAPIException {
		if (!OWUtility.isValidPackageName(pPkgName)) {
			throw new OWMAPkgInvalidException(this, new String[]{"package = " + pPkgName});
		}

		Vector rv = new Vector();
		// Both class query names run the same query.
		if (pOWMETA_QUERY.equals("OWMETADATA_ALL_OWCLASS") || pOWMETA_QUERY.equals("OWMETADATA_ALL_OWCLASS_PERSISTED")) {
			rv = getObjects(pPkgName, "com.obviro.core.metamodel.base.OWClass", null, null, true, false);
		}
		else if (pOWMETA_QUERY.equals("OWMETADATA_ALL_OWNPCLASS")) {
			rv = getObjects(pPkgName, "com.obviro.core.metamodel.base.OWNPClass", null, null, true, false);
		}
		else if (pOWMETA_QUERY.equals("OWMETADATA_ALL_OWEVENT")) {
			rv = getObjects(pPkgName, "com.obviro.core.metamodel.base.OWEvent", null, null, true, false);
		}
		else if (pOWMETA_QUERY.equals("OWMETADATA_ALL_OWRULE")) {
			rv = getObjects(pPkgName, "com.obviro.core.metamodel.base.OWRule", null, null, true, false);
		}
		else if (pOWMETA_QUERY.equals("OWMETADATA_ALL_DOMAIN_BLUEPRINTS")) {
			rv = getObjects(pPkgName, "com.obviro.core.metamodel.base.OWDomainBluePrint", null, null, true, false);
		}
		else if (pOWMETA_QUERY.equals("OWMETADATA_ALL_DOMAIN_QUERIES")) {
			rv = getObjects(pPkgName, "com.obviro.core.metamodel.base.OWDomainQuery", null, null, true, false);
		}
		else if (pOWMETA_QUERY.equals("OWMETADATA_ALL_OWCLASS_PERSISTED_WITHOUT_DOMAIN")) {
			rv = getOWClassWithoutDomainNamesAsVector(pPkgName);
		}
		else if (pOWMETA_QUERY.equals("OWMETADATA_ALL_DOMAIN_OWCLASS")) {
			rv = getOWDomainClassNamesAsVector(pPkgName);
		}
		else {
			// An unknown query name is only reported on stdout. The method then returns an empty
			// Vector instead of throwing.
			System.out.println("getMetaObjectNames not implemented for pQuery = " + pOWMETA_QUERY);
		}

		SortedCollection col = new SortedCollection(rv.size());
		col.add(rv);
		rv = col.asVectorOfStrings();
		return rv;
	}


	/**
	 * Returns a Vector of OWGraphic names for pkg
	 *
	 * @param pPkgName String the pkg name to query icons for
	 * @return Vector icons for the pkg
	 * @throws OWMAPkgInvalidException if package is not a valid java package
	 * @throws OWMANotFoundException if no objects found for query
	 * @throws OWMetaAPIException if other errors occurred during query
	 */
	public final Vector getOWGraphicObjectsNamesAsVector(String pPkgName)
			throws OWMAPkgInvalidException, OWMANotFoundException, OWMetaAPIException {
		if (!OWUtility.isValidPackageName(pPkgName)) {
			throw new OWMAPkgInvalidException(this, new String[]{"package = " + pPkgName});
		}

		// get the defined icons in the package into a vector
		Vector rv = getObjects(pPkgName, "com.obviro.core.metamodel.base.OWGraphic", null, null, true, false);
		SortedCollection col = new SortedCollection(rv.size());
		col.add(rv);
		rv = col.asVectorOfStrings();


		return rv;
	}

	/**
	 * Returns all blobs in the package
	 * @param pOWPkgName String (* for all)
	 * @return Vector of fully qualified blob names
	 * @throws OWMANotFoundException if no objects found for query
	 * @throws OWMetaAPIException if other errors occurred during query
   * @throws OWMAPkgInvalidException if package is not a valid java package
	 */
	public final Vector getOWBlobObjectsNamesAsVector(String pOWPkgName) throws OWMANotFoundException, OWMetaAPIException, OWMAPkgInvalidException {
		return getOWBlobObjectsNames(pOWPkgName, BLOB_ALL_TYPE);
	}


	/**
	 * Returns all blobs in the package
	 * @param pOWPkgName filtering on package name of item (* for all)
	 * @param pOWQuery not used
	 * @return Vector of fully qualified blob names
	 * @throws OWMANotFoundException if no objects found for query
	 * @throws OWMetaAPIException if other errors occurred during query
   * @throws OWMAPkgInvalidException if package is not a valid java package
	 */
	 public final Vector getOWBlobObjectsNamesAsVector(String pOWPkgName, String pOWQuery) throws OWMANotFoundException, OWMetaAPIException, OWMAPkgInvalidException {
	 	return getOWBlobObjectsNames(pOWPkgName, BLOB_ALL_TYPE);
	}


	/**
	 * Returns all blobs in the package that are of type gif, png, or jpg
	 * @param pOWPkgName String (* for all)
	 * @return Vector of fully qualified blob names
	 * @throws OWMANotFoundException if no objects found for query
	 * @throws OWMetaAPIException if other errors occurred during query
   * @throws OWMAPkgInvalidException if package is not a valid java package
	 */
  public final Vector getOWBlobImageTypeObjectsNamesAsVector(String pOWPkgName) throws OWMANotFoundException, OWMetaAPIException, OWMAPkgInvalidException {
    return getOWBlobObjectsNames(pOWPkgName, BLOB_IMAGE_TYPE);
  }


  /**
   * Returns all blobs in the package that are of type gif, png, or jpg
   * @param pOWPkgName filtering on package name of item (* for all)
   * @param pOWQuery not used
   * @return Vector of fully qualified blob names of blob type image only
   * @throws OWMANotFoundException if no objects found for query
	 * @throws OWMetaAPIException if other errors occurred during query
   * @throws OWMAPkgInvalidException if package is not a valid java package
   */
  public final Vector getOWBlobImageTypeObjectsNamesAsVector(String pOWPkgName, String pOWQuery) throws OWMANotFoundException, OWMetaAPIException, OWMAPkgInvalidException {
    return getOWBlobObjectsNames(pOWPkgName, BLOB_IMAGE_TYPE);
  }


	/**
	 * Returns all blobs in the package that are of type gif, png, or jpg
	 * @param pOWPkgName String the package name
	 * @param pOnLoad boolean passed on to the query
	 * @return Vector of blobs
	 * @throws OWMANotFoundException if no objects found for query
	 * @throws OWMetaAPIException if other errors occurred during query
	 */
	private Vector getOWImageBlobsAsVector(String pOWPkgName, boolean pOnLoad)
			throws OWMANotFoundException, OWMetaAPIException {
		Vector rv;
		try {
			// The image formats are matched by BlobType with the IN operator. Adding a format
			// means adding its BlobType value here.
			Vector blobAttr = new Vector(3);
			blobAttr.add("gif");
			blobAttr.add("jpg");
			blobAttr.add("png");

			OWMetaQueryByAttribs query = new OWMetaQueryByAttribs(pOnLoad);
			// The three conditions are joined with AND: meta type OWBlob, BlobType among the
			// listed values, and the given package.
			query.addAttribValueOperator(new OWBOMAttribValueOperator("MetaType", "=", "com.obviro.core.metamodel.base.OWBlob"));
			query.addAttribValueOperator(new OWBOMAttribValueOperator("AND", "BlobType", "IN", blobAttr));
			query.addAttribValueOperator(new OWBOMAttribValueOperator("AND", "PackageName", "=", pOWPkgName));
			HashSet set = getObjects(query);
			// The HashSet has no order, so this Vector is unsorted until a caller sorts it.
			rv = new Vector(set);
		} // propagate the bom exception with different info
		catch (OWBOMRequestException internalExcp) {
			// Only query-building errors are wrapped here. A not-found from getObjects passes
			// through unchanged.
			throw new OWMetaAPIException(internalExcp, 83, 3, new String[]{"Error in getOWImageBlobsAsVector: "});
		}
		return rv;
	}

	/**
	 * Returns the names of all blobs, or only the image blobs, in the package
	 * @param pOWPkgName String (* for all)
	 * @param pType int BLOB_ALL_TYPE, BLOB_IMAGE_TYPE
	 * @return Vector of fully qualified blob names
	 * @throws OWMANotFoundException if no objects found for query
	 * @throws OWMetaAPIException if pType is invalid or other errors occurred during query
   * @throws OWMAPkgInvalidException if package is not a valid java package
	 */
	private Vector getOWBlobObjectsNames(String pOWPkgName, int pType)
			throws OWMAPkgInvalidException, OWMANotFoundException, OWMetaAPIException {
		// pOWPkgName must not be null, since equals is called on it first. "*" skips the name
		// check and is passed on to the query unchanged.
		if (!pOWPkgName.equals(ALL_WILDCARD) && !OWUtility.isValidPackageName(pOWPkgName)) {
			throw new OWMAPkgInvalidException(this, new String[]{"package = " + pOWPkgName});
		}

		// Only the two BLOB_ constants are accepted. Any other pType throws before a query runs.
		if ((pType != BLOB_ALL_TYPE) && (pType != BLOB_IMAGE_TYPE)) {
			throw new OWMetaAPIException(this, 69, 3);
		}

		Vector rv;
		if (pType == BLOB_ALL_TYPE) {
			// get the blobs in the package
			rv = getObjects(pOWPkgName, "com.obviro.core.metamodel.base.OWBlob", null, null, true, false);
		}
		else { //pType==BLOB_IMAGE_TYPE
			rv = getOWImageBlobsAsVector(pOWPkgName, true);
		}

		SortedCollection col = new SortedCollection(rv.size());
		col.add(rv);
		rv = col.asVectorOfStrings();

		return rv;
	}

  /**
   * Returns a Vector of full class names for the OWApplications associated
   * with the package pOWPkgName.
   *
   * @param pOWPkgName String pkg user defined OWApplications are associated with
   * @return Vector OWApplications in pkg
   * @throws OWMAPkgInvalidException if pPkgName is not a valid package name
   * @throws OWMANotFoundException if no objects returned on query
   * @throws OWMetaAPIException if error occurred during query
   */
  public final Vector getOWApplicationObjectsNamesAsVector(String pOWPkgName) throws OWMAPkgInvalidException, OWMANotFoundException, OWMetaAPIException {
    if (!OWUtility.isValidPackageName(pOWPkgName)) {
      throw new OWMAPkgInvalidException(this, new String[]{"package = " + pOWPkgName});
    }

    // get the defined OWApplications in the package into a vector
    Vector rv = getObjects(pOWPkgName, "com.obviro.core.metamodel.base.OWApplication", null, null, true, false);
    SortedCollection col = new SortedCollection(rv.size());
    col.add(rv);
    rv = col.asVectorOfStrings();

    return rv;
  }

    //////////////////////////////////////////////////////////////////////////////////////////////
    //////////////////////// Packages & Categories ///////////////////////////////////////////////
    //////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Returns the Vector of package names (java package notation) known to the system.
	 *
	 * @return Vector package names
	 * @throws OWMetaAPIException if error occurred during query
	 * @throws OWMANotFoundException if no objects returned on query
	 */
	public final Vector getPackageNamesAsVector() throws OWMetaAPIException, OWMANotFoundException {
		Vector packages = getObjects(null, "com.obviro.core.metamodel.base.OWPackage", null, null, true, false);

		// sort in collection
		SortedCollection col = new SortedCollection(packages.size());
		col.add(packages);
		packages = col.asVectorOfStrings();
		return packages;
	}

	/**
	 * Returns the Vector of unique root java package names (the first part of each package name).
	 *
	 * @return Vector unique root java package names
	 * @throws OWMetaAPIException if error occurred during query
	 * @throws OWMANotFoundException if no objects returned on query
	 */
	public final Vector getRootPackageNames() throws OWMetaAPIException, OWMANotFoundException {
		Vector vec = getPackageNamesAsVector();
		HashSet set = new HashSet();

		Iterator it = vec.iterator();
		while (it.hasNext()) {
			String temp = (String) it.next();
			// "a.b.c" yields "a". A name without a dot is kept whole, as is one starting with a
			// dot, since index must be above 0.
			int index = temp.indexOf('.');

			// add only the first part of the package name
			if (index > 0) {
				temp = temp.substring(0, index);
			}
			set.add(temp);
		}
		// The HashSet removes duplicate roots but loses the sorted order of
		// getPackageNamesAsVector.
		return new Vector(set);
	}


	/**
	 * Return unique subpackages immediately under root package
	 *
	 * @param pRoot String the root package
	 * @return Vector subpackages under root package pRoot
	 * @throws OWMANotFoundException if no objects returned from query
	 * @throws OWMetaAPIException if error occurred during query
	 */
	public final Vector getSubPackageNames(String pRoot)
			throws OWMetaAPIException, OWMANotFoundException {

		Enumeration temp = getPackageNamesAsVector().elements();
		HashSet set = new HashSet();
		// The trailing dot keeps sibling prefixes out. For root "a.b", a package "a.bc" does not
		// match.
		String javaPkgRoot = pRoot + ".";
		int javaPkgRootLength = javaPkgRoot.length();
		while (temp.hasMoreElements()) {
			String packageName = (String) temp.nextElement();

			// The name must be longer than the root plus its dot, so "a.b" and "a.b." themselves
			// are skipped.
			if (!packageName.equals(pRoot) && (packageName.length() > javaPkgRootLength)) {
				// check to see if the package starts with the root package name
				if (packageName.startsWith(javaPkgRoot)) {
					// keep only the first package part below the root
					int index = packageName.indexOf('.', javaPkgRootLength);
					// Results keep the root prefix. For root "a.b", both "a.b.c.d" and "a.b.c"
					// yield "a.b.c", and the set keeps it once.
					String subPackage = javaPkgRoot;
					// index equals javaPkgRootLength only when an empty segment follows the root,
					// as in "a.b..c". The whole remainder is then taken.
					if (index < 0 || index == javaPkgRootLength) {
						// no further package part, take the rest of the name
						subPackage += packageName.substring(javaPkgRootLength);
					}
					else {
						// take the package part up to the next dot
						subPackage += packageName.substring(javaPkgRootLength, index);
					}
					set.add(subPackage);
				}
			}
		}
		// Built from a HashSet, so the order is unspecified.
		return new Vector(set);
	}

	/**
	 * Return all unique subpackages (children, grandchildren, etc) under root package
	 *
	 * @param pRoot String the root package
	 * @return Vector subpackages under root package pRoot
	 * @throws OWMANotFoundException if no objects returned from query
	 * @throws OWMetaAPIException if error occurred during query
	 */
	public final Vector getAllSubPackageNames(String pRoot) throws OWMetaAPIException, OWMANotFoundException {
		Vector packages = getPackageNamesAsVector();

		Enumeration temp = packages.elements();
		HashSet set = new HashSet();

		String javaPkgRoot = new String(pRoot + ".");

		while (temp.hasMoreElements()) {
			String packageName = (String) temp.nextElement();
			// Matches every depth below pRoot and returns full names, excluding the root itself.
			// Root "a" gives "a.b" and "a.b.c" but not "a" or "ab.c".
			if (packageName.startsWith(javaPkgRoot)) {
				set.add(packageName);
			}
		}
		return new Vector(set);
	}


	/**
	 * Returns whether the package is valid for writing
	 * (i.e. its not already in the database and its ok to add it)
	 *
	 * @param pPackage String the package to check validity on (no wildcards allowed)
	 * @return boolean whether pPackage is valid for adding
	 */
	public final boolean isPackageValid(String pPackage) {
		boolean rv = false;

		// metaObjectExists matches any meta object, so a name already used by a class also makes
		// the package invalid. A lookup error counts as absent.
		if ((OWUtility.isValidPackageName(pPackage) && !metaObjectExists(pPackage))) {
			rv = true;
		}

		return rv;
	}

	/**
	 * Returns the Vector of Category names (java package notation) known to the system
	 *
	 * @return Vector Category names
	 * @throws OWMetaAPIException if error occurred during query
	 * @throws OWMANotFoundException if no objects returned on query
	 */
	public final Vector getCategoryNamesAsVector() throws OWMetaAPIException, OWMANotFoundException {
		Vector categories = getObjects(null, "com.obviro.core.metamodel.base.OWCategory", null, null, true, false);

		// sort in collection
		SortedCollection col = new SortedCollection(categories.size());
		col.add(categories);
		categories = col.asVectorOfStrings();

		return categories;
	}

////////////////////////////////////// Public API begins /////////////////////////////////////////////////////

	/**
	 * closes the underlying meta API
	 */
	public final void closeAPI() {
		if (metaAPI != null) {
			// Closes metaAPI even when the caller passed it in, which also affects every other
			// client sharing that instance.
			metaAPI.closeAPI();
		}
	}

	//////////////////////////////////////////////////////////////////////////////////////////////
	////////////////////////// Events/ Rules /////////////////////////////////////////////////////
	/////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * Returns a Vector as full class names for all the user defined OWEvents
	 * in all packages in the system.
	 *
	 * @return Vector of full class names for all the OWEvents in all packages
	 * @throws OWMetaAPIException if error occurred during query
	 * @throws OWMAPkgInvalidException if a package name is not valid
	 */
	public final Vector getEventsInAllPackagesAsVector() throws OWMetaAPIException, OWMAPkgInvalidException {
		Vector events = new Vector();

		Vector packages = null;
		Enumeration temp = null;

		// Get all the packages in the system
		try {
			// With no packages at all the result is an empty Vector rather than an exception.
			packages = getPackageNamesAsVector();
			temp = packages.elements();
		}
		catch (OWMANotFoundException onf) {
			// no packages, so no events
			return events;
		}

		// go through all the packages in the system
		while ((temp != null) && temp.hasMoreElements()) {
			String pkg = (String) temp.nextElement();
			try {
				// A package with no events is skipped. Any other error, or a package name that
				// fails validation, aborts the whole call. Each package's list is sorted, but the
				// combined result follows package order.
				events = OWUtility.combineVectors(events, getOWEventObjectsNamesAsVector(pkg));
			}
				// package has no events
			catch (OWMANotFoundException onf) {
			}
		}

		return events;
	}

	/**
	 * Returns a Vector as full class names for the OWRules
	 * in all packages in the system.
	 *
	 * @return Vector of full class names for the OWRules in all packages
	 * @throws OWMetaAPIException if error occurred during query
	 * @throws OWMAPkgInvalidException if a package name is not valid
	 */
	public final Vector getRulesInAllPackagesAsVector() throws OWMetaAPIException, OWMAPkgInvalidException {
		Vector rules = new Vector();

		Vector packages = null;
		Enumeration temp = null;

		// Get all the packages in the system
		try {
			packages = getPackageNamesAsVector();
			temp = packages.elements();
		}
		catch (OWMANotFoundException onf) {
			// no packages, so no rules
			return rules;
		}

		// go through all the packages in the system
		while ((temp != null) && temp.hasMoreElements()) {
			String pkg = (String) temp.nextElement();
			try {
				// Same per-package handling as getEventsInAllPackagesAsVector, applied to rules.
				rules = OWUtility.combineVectors(rules, getOWRuleObjectsNamesAsVector(pkg));
			}
				// package has no rules
			catch (OWMANotFoundException onf) {
			}
		}

		return rules;
	}

	/**
	 * Returns the superclass of pClassName
	 *
	 * @param pClassName the full class name of the class to query on
	 * @return String the name of the superclass
	 * @throws OWMANotFoundException if no object exists for pClassName
	 * @throws OWMetaAPIException if other error occured during query
	 */
	public final String getSuperClassName(String pClassName) throws OWMANotFoundException, OWMetaAPIException {
		IOWBaseBean bean = metaAPI.getQueryObject(pClassName);
		return (String) bean.readProperty("SuperFullClassName");
	}


	//////////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////// OWMetaType Queries /////////////////////////////////////
	//////////////////////////////////////////////////////////////////////////////////////////

	/* Simple Queries */
	/**
	 * returns the extended properties of an EvbelixType specified in the fully qualified name
	 * @param pFullEvbelixTypeName String the type name to query on
	 * @return OWPrimDesc the UDC or standard java class desc
	 * @throws OWMetaAPIException if error occurred during query
	 * @throws OWMANotFoundException if the name is empty or no objects returned from query
	 */
	public final OWPrimDesc getEvbelixType(String pFullEvbelixTypeName) throws OWMetaAPIException, OWMANotFoundException {
		// A null or empty name is rejected as not found without any query. The exception carries
		// the offending value.
		if ((pFullEvbelixTypeName == null) || (pFullEvbelixTypeName.length() == 0)) {
			throw new OWMANotFoundException(this, new String[]{pFullEvbelixTypeName});
		}

		return getObject(pFullEvbelixTypeName);
	}

	/**
	 * returns the extended properties of an EvbelixType given the itemName and package name
	 * @param pPkg String the package
	 * @param pEvbelixTypeName String the name
	 * @return OWPrimDesc the UDC or standard java class desc
	 * @throws OWMetaAPIException if error occurred during query
	 * @throws OWMANotFoundException if no objects returned from query
	 * @throws OWMAInvalidClassNameException if name generated fails Java Bean class naming conventions
	 */
	public final OWPrimDesc getEvbelixType(String pPkg, String pEvbelixTypeName) throws OWMetaAPIException, OWMANotFoundException, OWMAInvalidClassNameException {
		// pPkg "a.b" and "Order" give "a.b.Order".
		return getEvbelixType(pPkg + '.' + pEvbelixTypeName);
	}

	/**
	 * Returns the extended properties of the specified class.
	 *
	 * @param pClassName the full class name of the UDC to get
	 * @return OWClass desc of specified UDC
	 * @throws OWMetaAPIException if error occurred during query
	 * @throws OWMANotFoundException if no object found
	 */
	public final OWClass getOWClass(String pClassName) throws OWMetaAPIException, OWMANotFoundException {
		// The cast throws ClassCastException when the name belongs to another meta type. The other
		// typed getters below behave the same way.
		return (OWClass) getObject(pClassName);
	}

	/**
	 * Returns the extended properties of the specified class.
	 *
	 * @param pClassName the full class name of the UDC to get
	 * @return OWPrimClassDesc desc of specified UDC
	 * @throws OWMetaAPIException if error occurred during query
	 * @throws OWMANotFoundException if no object found
	 */
	public final OWPrimClassDesc getOWPrimClassDesc(String pClassName) throws OWMetaAPIException, OWMANotFoundException {
		return (OWPrimClassDesc) getObject(pClassName);
	}

	/**
	 * Returns the extended properties of the specified NP class.
	 *
	 * @param pClassName the full class name of the OWNPClass to get
	 * @return OWNPClass desc of specified class
	 * @throws OWMetaAPIException if error occurred during query
	 * @throws OWMANotFoundException if no object found
	 */
	public final OWNPClass getOWNPClass(String pClassName) throws OWMetaAPIException, OWMANotFoundException {
		return (OWNPClass) getObject(pClassName);
	}

	/**
	 * Returns the extended properties of the specified query
	 * @param pQueryName the name on the database
	 * @return OWDomainQuery desc of specified query
	 * @throws OWMetaAPIException if error occurred during query
	 * @throws OWMANotFoundException if no query found
	 */
	public final OWDomainQuery getOWQuery(String pQueryName) throws OWMetaAPIException, OWMANotFoundException {
		return (OWDomainQuery) getObject(pQueryName);
	}

	/**
	 * Returns the extended properties of the specified BluePrint
	 * @param pBluePrintName the name on the database
	 * @return OWDomainBluePrint desc of specified blue print
	 * @throws OWMetaAPIException if error occurred during query
	 * @throws OWMANotFoundException if no blue print found
	 */
	public final OWDomainBluePrint getOWBluePrint(String pBluePrintName) throws OWMetaAPIException, OWMANotFoundException {
		return (OWDomainBluePrint) getObject(pBluePrintName);
	}

	/**
	 * Returns the extended properties of the specified class.
	 *
	 * @param pPkg String the package
	 * @param pClassName String the name
	 * @return OWClass desc of specified UDC
	 * @throws OWMetaAPIException if error occurred during query
	 * @throws OWMANotFoundException if no objects returned from query
	 * @throws OWMAInvalidClassNameException if name generated fails Java Bean class naming conventions
	 */
	public final OWClass getOWClass(String pPkg, String pClassName)
			throws OWMetaAPIException, OWMANotFoundException, OWMAInvalidClassNameException {
		return getOWClass(pPkg + '.' + pClassName);
	}

	/**
	 * Returns the extended properties (rule body, etc) of pRuleName.
	 *
	 * @param pRuleName The full class name of the rule to get
	 * @return OWRule desc
	 * @throws OWMetaAPIException if could not get the rule info
	 * @throws OWMANotFoundException if no objects returned from query
	 */
	public final OWRule getOWRule(String pRuleName)
			throws OWMetaAPIException, OWMANotFoundException {
		return (OWRule) getObject(pRuleName);
	}

	/**
	 * Returns the extended properties of the specified graphic.
	 *
	 * @param pIconName the full class name of the graphic to get
	 * @return OWGraphic desc of specified graphic
	 * @throws OWMetaAPIException if error occurred during query
	 * @throws OWMANotFoundException if no objects returned from query
	 */
	public final OWGraphic getOWGraphic(String pIconName) throws OWMetaAPIException, OWMANotFoundException {
		return (OWGraphic) getObject(pIconName);
	}

	/**
	 * Returns the extended properties of the specified blob.
	 *
	 * @param pBlobName the full class name of the OWBlob to get
	 * @return OWBlob desc of specified OWBlob, or null if its package does not exist
	 * @throws OWMetaAPIException if error occurred during query
	 * @throws OWMANotFoundException if no objects returned from query
	 */
	public final OWBlob getOWBlob(String pBlobName) throws OWMetaAPIException, OWMANotFoundException {
		// if the blob is not found as a meta object, try to fetch it as a runtime blob
		// and store it as a meta object

    String pkgName = null;

		// The package name is taken before the lookup so that the fallback can place the rebuilt
		// blob under the same package.
		pkgName = OWUtility.getPkgNameFromClassName(pBlobName);
    try {
      // The stored meta object wins. The runtime fallback below runs only when this lookup reports
      // not found; other query errors propagate unchanged.
      return (OWBlob) getObject(pBlobName);
    } catch (OWMANotFoundException onf) {
      com.obviro.runtime.OWBlob runtimeBlob = null;
      OWBlob blob = null;

      // try to fetch as runtime blob
			try {
				// Any failure fetching the runtime blob or building the meta blob from it becomes
				// a plain not-found for pBlobName. Callers then see the same exception as for a
				// missing meta object.
				runtimeBlob = new com.obviro.runtime.OWBlob(pBlobName, "", false, true);
        // convert to meta blob
        String name = OWUtility.stripPkgNameFromClassName(pBlobName);
        blob = new OWBlob(name, pkgName, runtimeBlob.getBlobType(), runtimeBlob.getData(), runtimeBlob.isCompressed());
			} catch (Exception e) {
        // either problem on fetch or data not convertable, so throw the exception to signal
        // not found
        onf = new OWMANotFoundException(this, new String[] { pBlobName });
        throw onf;
      }
      // attempt to create it under the package - otherwise might not be in this database
			try {
        OWPackage owpkg = null;
        try {
          // The rebuilt blob is written only when its package exists as a meta object here. If
          // that lookup fails or yields null, the method returns null without writing anything, as
          // the method comment allows.
          owpkg = (OWPackage) getObject(pkgName);
        } catch (Exception e) {
          return null;
        }
        if (owpkg != null) {
          // A commit failure surfaces as a not-found exception whose text starts with "Could not
          // re-add".
          commitObject(blob);
        } else {
          return null;
        }
      } catch (Exception ce) {
        onf = new OWMANotFoundException(this, new String[] { "Could not re-add: " + pBlobName });
        throw onf;
      }
      // Reads the blob back after the commit, so the caller gets the object as stored rather than
      // the locally built one.
      return (OWBlob) getObject(pBlobName);
    }
  }

	/**
	 * Returns the extended properties of the specified OWApplication.
	 *
	 * @param pClassName the full class name of the OWApplication to get
	 * @return OWApplication desc of specified application
	 * @throws OWMetaAPIException if error occurred during query
	 * @throws OWMANotFoundException if no objects returned from query
   */
	public final OWApplication getOWApplication(String pClassName) throws OWMetaAPIException, OWMANotFoundException {
		return (OWApplication) getObject(pClassName);
	}

	/**
	 * Returns the extended properties of the specified OWRule
	 *
	 * @param pPkg the package the rule belongs to
	 * @param pRuleName the class name of the rule to get
	 * @return OWRule desc of specified rule
	 * @throws OWMetaAPIException if error occurred during query
	 * @throws OWMANotFoundException if no objects returned from query
	 * @throws OWMAInvalidClassNameException if name generated fails Java Bean class naming conventions
	 */
	public final OWRule getOWRule(String pPkg, String pRuleName)
			throws OWMetaAPIException, OWMANotFoundException, OWMAInvalidClassNameException {
		return getOWRule(pPkg + '.' + pRuleName);
	}

	/**
	 * Returns the OWEvent with the fully qualified name
	 *
	 * @param pFullOWEventName the fully qualified event name
	 * @return OWEvent desc
	 * @throws OWMetaAPIException if owevent name is not valid or error occurred during query
	 * @throws OWMANotFoundException if no objects returned from query
	 */
	public final OWEvent getOWEvent(String pFullOWEventName) throws OWMetaAPIException, OWMANotFoundException {
		return (OWEvent) getObject(pFullOWEventName);
	}

	/**
	 * Returns the OWForm in the given package
	 *
	 * @param pPkg String the package of the form
	 * @param pFormName the simple class name of the form
	 * @return OWForm whose full name is pPkg.pFormName
	 * @throws OWMetaAPIException if form name is not valid or error occurred during query
	 * @throws OWMANotFoundException if no objects returned from query
	 * @throws OWMAInvalidClassNameException if name generated fails Java Bean class naming conventions
	 */
	public final OWForm getOWForm(String pPkg, String pFormName)
			throws OWMetaAPIException, OWMANotFoundException, OWMAInvalidClassNameException {
		return getOWForm(pPkg + '.' + pFormName);
	}


	/**
	 * Returns the OWForm with the fully qualified name
	 *
	 * @param pFullFormName the fully qualified formname
	 * @return OWForm desc
	 * @throws OWMetaAPIException if form name is not valid or error occurred during query
	 * @throws OWMANotFoundException if no objects returned from query
	 */
	public final OWForm getOWForm(String pFullFormName) throws OWMetaAPIException, OWMANotFoundException {
		return (OWForm) getObject(pFullFormName);
	}

	/**
	 * Returns the OWEvent in the given package
	 *
	 * @param pPkg String the package of the event
	 * @param pEventName the simple class name of the OWEvent
	 * @return OWEvent whose full name is pPkg.pEventName
	 * @throws OWMetaAPIException if owevent name is not valid or error occurred during query
	 * @throws OWMANotFoundException if no objects returned from query
	 * @throws OWMAInvalidClassNameException if name generated fails Java Bean class naming conventions
	 */
	public final OWEvent getOWEvent(String pPkg, String pEventName)
			throws OWMetaAPIException, OWMANotFoundException, OWMAInvalidClassNameException {
		return getOWEvent(pPkg + '.' + pEventName);
	}



	//////////////////////////////////////////////////////////////////////////////////////////
	///////////////////////////////// Attributes /////////////////////////////////////////////
	////////////////////////////////////////////////////////////////////////////////////////////

	/**
	 * Returns the Vector of attributes for the class and all its superclasses.
	 *
	 * @param pPkg the package of the class
	 * @param pFullClassName the class name to get attributes of
	 * @return Vector of attributes
	 * @throws OWMetaAPIException if could not get attribute info from DB
	 * @throws OWMANotFoundException if no object returned on query
	 * @throws OWMAInvalidClassNameException if pFullClassName is not Java Bean complient
	 */
	public final Vector getAllClassAttributes(String pPkg, String pFullClassName)
			throws OWMetaAPIException, OWMANotFoundException, OWMAInvalidClassNameException {
		return getAllClassAttributes(pPkg + '.' + pFullClassName);
	}

	/**
	 * Returns the Vector of attributes for the class and all its superclasses.
	 *
	 * @param pFullClassName the class name to get attributes of
	 * @return Vector of attributes
	 * @throws OWMetaAPIException if could not get attribute info from DB
	 * @throws OWMANotFoundException if no object returned on query
	 * @throws OWMAInvalidClassNameException if pFullClassName is not Java Bean complient
	 */
	public final Vector getAllClassAttributes(String pFullClassName)
			throws OWMetaAPIException, OWMANotFoundException, OWMAInvalidClassNameException {
		OWClass myClass = getOWClass(pFullClassName);
		// Attributes are collected subclass first, then each superclass in turn. Superclass
		// attributes are appended into the vector returned by getAllAttributes.
		Vector rv = myClass.getAllAttributes();
		String superClass;

		// Walks up until a class reports no superclass. Each superclass must exist as an OWClass,
		// otherwise not-found or ClassCastException ends the call. The chain must terminate, since
		// a class that is its own ancestor keeps this loop running.
		while ((superClass = myClass.getSuperFullClassName()) != null) {
			myClass = getOWClass(superClass);
			rv.addAll(myClass.getAllAttributes());
		}

		if (rv == null) {
			rv = new Vector();
		}

		return rv;
	}

	/**
	 * Returns the Vector of intrinsic attributes for the class and all its superclasses.
	 *
	 * @param pPkg the package of the class
	 * @param pFullClassName the class name to get attributes of
	 * @return Vector of attributes
	 * @throws OWMetaAPIException if could not get attribute info from DB
	 * @throws OWMANotFoundException if no object returned on query
	 * @throws OWMAInvalidClassNameException if pFullClassName is not Java Bean complient
	 */
	public final Vector getAllIntrinsicClassAttributes(String pPkg, String pFullClassName)
			throws OWMetaAPIException, OWMANotFoundException, OWMAInvalidClassNameException {
		return getAllIntrinsicClassAttributes(pPkg + '.' + pFullClassName);
	}

	/**
	 * Returns the Vector of intrinsic attributes for the class and all its superclasses.
	 *
	 * @param pFullClassName the class name to get attributes of
	 * @return Vector of attributes
	 * @throws OWMetaAPIException if could not get attribute info from DB
	 * @throws OWMANotFoundException if no object returned on query
	 * @throws OWMAInvalidClassNameException if pFullClassName is not Java Bean complient
	 */
	public final Vector getAllIntrinsicClassAttributes(String pFullClassName)
			throws OWMetaAPIException, OWMANotFoundException, OWMAInvalidClassNameException {
		OWClass myClass = getOWClass(pFullClassName);
		// Same upward walk as getAllClassAttributes, collecting intrinsic attributes only.
		Vector rv = myClass.getIntrinsicAttributes();
		String superClassName;

		while ((superClassName = myClass.getSuperFullClassName()) != null) {
			myClass = getOWClass(superClassName);
			rv.addAll(myClass.getIntrinsicAttributes());
		}

		if (rv == null) {
			rv = new Vector();
		}

		return rv;
	}

	/**
	 * Returns the Vector of collection attributes for ALL the members of THIS class and it superclasses
	 *
	 * @param pFullClassName the full class name of the class to get all collection members of
	 * @return Vector of collection attributes if found else a Zero-length one
	 * @throws OWMANotFoundException if could not get name collection info from database
	 * @throws OWMetaAPIException if could not get name collection info from database
	 * @throws OWMAInvalidClassNameException if pFullClassName is not Java Bean complient
	 */
	public final Vector getAllClassCollAttributes(String pFullClassName)
			throws OWMetaAPIException, OWMANotFoundException, OWMAInvalidClassNameException {
		OWClass myClass = getOWClass(pFullClassName);
		// Same upward walk, collecting collection attributes.
		Vector rv = myClass.getClassCollAttributes();
		String superClassName;

		while ((superClassName = myClass.getSuperFullClassName()) != null) {
			myClass = getOWClass(superClassName);
			rv.addAll(myClass.getClassCollAttributes());
		}

		if (rv == null) {
			rv = new Vector();
		}

		return rv;
	}

	/**
	 * Returns the Vector of the INTRINSIC collection attributes of this class
	 * and of its superclasses
	 *
	 * @param pFullClassName the full class name of the class to get all collection members of
	 * @return Vector of collection attributes if found else a Zero-length one
	 * @throws OWMANotFoundException if could not get name collection info from database
	 * @throws OWMetaAPIException if could not get name collection info from database
	 * @throws OWMAInvalidClassNameException if pFullClassName is not Java Bean complient
	 */
	public final Vector getAllIntrinsicCollAttributes(String pFullClassName)
			throws OWMetaAPIException, OWMANotFoundException, OWMAInvalidClassNameException {
		OWClass myClass = getOWClass(pFullClassName);
		// Same upward walk, collecting intrinsic collection attributes.
		Vector rv = myClass.getIntrinsicCollAttributes();
		String superClassName;

		while ((superClassName = myClass.getSuperFullClassName()) != null) {
			myClass = getOWClass(superClassName);
			rv.addAll(myClass.getIntrinsicCollAttributes());
		}

		if (rv == null) {
			rv = new Vector();
		}

		return rv;
	}


	/**
	 * Get all the attribute descriptors defined in the external event of a rule.
	 *
	 * @param pPkg String the pkg name of the rule (which specifies external event)
	 * @param pRuleName String the rule class name (which specifies external event)
	 * @return Vector the attributes of the rule's event
	 * @throws OWMetaAPIException if error occurred during query
	 * @throws OWMANotFoundException if no rule or event found
	 * @throws OWMAInvalidClassNameException if name generated fails Java Bean class naming conventions
	 */
	public final Vector getAllRuleAttributes(String pPkg, String pRuleName)
			throws OWMetaAPIException, OWMANotFoundException, OWMAInvalidClassNameException {
		return getAllRuleAttributes(pPkg + '.' + pRuleName);
	}

	/**
	 * Get all the attribute descriptors defined in the external event of a rule.
	 *
	 * @param pRuleName String the rule class name (which specifies external event)
	 * @return Vector the attributes of the rule's event
	 * @throws OWMetaAPIException if error occurred during query
	 * @throws OWMANotFoundException if no rule or event found
	 * @throws OWMAInvalidClassNameException if name generated fails Java Bean class naming conventions
	 */
	public final Vector getAllRuleAttributes(String pRuleName)
			throws OWMetaAPIException, OWMANotFoundException, OWMAInvalidClassNameException {
		OWRule myRule = getOWRule(pRuleName);
		// The attributes come from the rule's external event and its super events, not from the
		// rule itself.
		Vector rv = getAllEventAttributes(myRule.getExternalEventName());

		if (rv == null) {
			rv = new Vector();
		}

		return rv;
	}

	//////////////// Attributes for ALL events /////////////////////////////////////

	public final Vector getAllEventAttributes(String pPkg, String pEventName)
			throws OWMetaAPIException, OWMANotFoundException, OWMAInvalidClassNameException {
		// Joins package and simple name with a dot, then delegates.
		return getAllEventAttributes(pPkg + '.' + pEventName);
	}

	/**
	 * Returns a Vector of all attributes from the super events and
	 * current event.
	 *
	 * @param pFullEventName String that specifies the user defined event
	 * @return Vector of attributes of this event and its super events
	 * @throws OWMetaAPIException if error occurred during query
	 * @throws OWMANotFoundException if no object returned on query
	 * @throws OWMAInvalidClassNameException if pFullEventName is not Java Bean complient
	 */
	public final Vector getAllEventAttributes(String pFullEventName)
			throws OWMetaAPIException, OWMANotFoundException, OWMAInvalidClassNameException {
		// Same upward walk over super events. Every super event must exist as an OWEvent.
		OWEvent myEvent = getOWEvent(pFullEventName);
		Vector rv = myEvent.getAllAttributes();
		String superClassName;

		// get all the attributes including those from the super events
		while ((superClassName = myEvent.getSuperFullClassName()) != null) {
			myEvent = getOWEvent(superClassName);
			rv.addAll(myEvent.getAllAttributes());
		}
		//return a zero length vector (instead of null) if no attributes for the event
		if (rv == null) {
			rv = new Vector();
		}
		return rv;
	}

	//////////////////////////////////////////////////////////////////////////////////////////////
	//////////////////////////// OWObject Queries //////////////////////////////////////////////
	//////////////////////////////////////////////////////////////////////////////////////////////
	/**
	 * Returns the extended properties of the specified class
	 * @param pFullClassName the full class name of the object to get
	 * @return OWPrimDesc desc of specified object
	 * @throws OWMetaAPIException if error occurred during query
	 * @throws OWMANotFoundException if no objects returned from query
	 */
	public final OWPrimDesc getObject(String pFullClassName) throws OWMetaAPIException, OWMANotFoundException {
		// All single-object getters of this class funnel through here.
		return metaAPI.getObject(pFullClassName);
	}

	/**
	 * Returns a Vector of objects in the package
	 * @param pPackage String (null for all)
	 * @return Vector objects
	 * @throws OWMetaAPIException if error occurred during query
	 * @throws OWMANotFoundException if no objects returned from query
	 */
	public final Vector getObjects(String pPackage)
			throws OWMetaAPIException, OWMANotFoundException {
		// Defaults: any type, no attribute filter, no subpackages, no cache.
		return getObjects(pPackage, null, null, null, false);
	}

  /**
   * Returns a Vector of objects in the system that are
   * matching the type name pEvbelixTypeName AND are in the specified package
   * @param pPackage String (null for all)
   * @param pEvbelixTypeName String (null for all types)
   * @return Vector objects
   * @throws OWMetaAPIException if error occurred during query
   * @throws OWMANotFoundException if no objects returned from query
   */
	public final Vector getObjects(String pPackage, String pEvbelixTypeName)
			throws OWMetaAPIException, OWMANotFoundException {
		return getObjects(pPackage, pEvbelixTypeName, null, null, false);
	}

  /**
   * Returns a Vector of objects in the system that are
   * matching the type name pEvbelixTypeName AND are in the specified package
   * @param pPackage String (null for all)
   * @param pEvbelixTypeName String (null for all types)
   * @param pIncludeSubPackages whether to get all objects in subpackages
   * @return Vector objects
   * @throws OWMetaAPIException if error occurred during query
   * @throws OWMANotFoundException if no objects returned from query
   */
  public final Vector getObjects(String pPackage, String pEvbelixTypeName, boolean pIncludeSubPackages)
			throws OWMetaAPIException, OWMANotFoundException {
		return getObjects(pPackage, pEvbelixTypeName, null, null, pIncludeSubPackages);
	}

	/**
	 * Returns a Vector of objects in the system that are
	 * matching the type name pEvbelixTypeName AND are in the specified constraints
	 * @param pPackage String (null for all)
	 * @param pEvbelixTypeName String (null for all types)
	 * @param pAttribToQueryOn String attribute (null for none)
	 * @param pQueryValue Object the query value (null for none)
	 * @param pIncludeSubPackages whether to get all objects in subpackages
	 * @return Vector objects
	 * @throws OWMetaAPIException if error occurred during query
	 * @throws OWMANotFoundException if no objects returned from query
	 */
	public final Vector getObjects(String pPackage, String pEvbelixTypeName, String pAttribToQueryOn,
								   Object pQueryValue, boolean pIncludeSubPackages)
			throws OWMetaAPIException, OWMANotFoundException {
		// The cache flag defaults to false.
		return getObjects(pPackage, pEvbelixTypeName, pAttribToQueryOn, pQueryValue, pIncludeSubPackages, false);
	}

	/**
	 * Returns a Vector of objects in the system that are
	 * matching the type name pEvbelixTypeName AND are in the specified constraints
	 * @param pPackage String (null for all)
	 * @param pEvbelixTypeName String (null for all types)
	 * @param pAttribToQueryOn String attribute (null for none)
	 * @param pQueryValue Object the query value (null for none)
	 * @param pIncludeSubPackages whether to get all objects in subpackages
   * @param pCache whether to cache the beans(or datadesc) that were not in cache
	 * @return Vector objects
   * @throws OWMetaAPIException if error occurred during query
   * @throws OWMANotFoundException if no objects returned from query
	 */
	public final Vector getObjects(String pPackage, String pEvbelixTypeName, String pAttribToQueryOn,
								   Object pQueryValue, boolean pIncludeSubPackages, boolean pCache)
			throws OWMetaAPIException, OWMANotFoundException {
		return metaAPI.getObjects(pPackage, pEvbelixTypeName, pAttribToQueryOn, pQueryValue, pIncludeSubPackages, pCache);
	}

	/**
	 * Returns a Vector of the OWRules in the package
	 *
	 * @param pPackage String package name
	 * @return Vector OWRules
	 * @throws OWMAPkgInvalidException if pPkg is not a valid package name
	 * @throws OWMANotFoundException if no objects on query
	 * @throws OWMetaAPIException if general error
	 */
	public final Vector getOWRuleObjects(String pPackage)
			throws OWMAPkgInvalidException, OWMANotFoundException, OWMetaAPIException {
		if (!OWUtility.isValidPackageName(pPackage)) {
			throw new OWMAPkgInvalidException(this, new String[]{"package = " + pPackage});
		}
		// Returns the objects themselves, unsorted, without subpackages or caching.
		return getObjects(pPackage, "com.obviro.core.metamodel.base.OWRule", null, null, false);
	}

	/**
	 * Returns a Vector of the OWDomainQuerys in the package
	 *
	 * @param pPkg String package name
	 * @return Vector OWDomainQuerys
	 * @throws OWMAPkgInvalidException if pPkg is not a valid package name
	 * @throws OWMANotFoundException if no objects on query
	 * @throws OWMetaAPIException if general error
	 */
	public final Vector getOWQueryObjects(String pPkg)
			throws OWMAPkgInvalidException, OWMANotFoundException, OWMetaAPIException {
		if (!OWUtility.isValidPackageName(pPkg)) {
			throw new OWMAPkgInvalidException(this, new String[]{"package = " + pPkg});
		}
		return getObjects(pPkg, "com.obviro.core.metamodel.base.OWDomainQuery", null, null, false);
	}

	/**
	 * Returns a Vector of the user defined blue print domains in the package
	 *
	 * @param pPkg String package name
	 * @return Vector OWDomainBluePrints
	 * @throws OWMAPkgInvalidException if pPkg is not a valid package name
	 * @throws OWMANotFoundException if no objects on query
	 * @throws OWMetaAPIException if general error
	 */
	public final Vector getOWBluePrintObjects(String pPkg)
			throws OWMAPkgInvalidException, OWMANotFoundException, OWMetaAPIException {
		if (!OWUtility.isValidPackageName(pPkg)) {
			throw new OWMAPkgInvalidException(this, new String[]{"package = " + pPkg});
		}
		return getObjects(pPkg, "com.obviro.core.metamodel.base.OWDomainBluePrint", null, null, false);
	}

	/**
	 * Returns a Vector of all the domain helpers of the given type
	 *
	 * @param pDomainParentClassName String the domain parent this domain helper is attached to, or null for all
	 * @param pDomainType long 16 for blue prints or 32 for queries
	 * @return Vector list of BluePrints OR Queries attached to the pDomainParentClassName
	 * @throws OWMANotFoundException if no objects on query
	 * @throws OWMetaAPIException if invalid domain type or general error
	 */
	public final Vector getOWDomainHelperObjects(String pDomainParentClassName, long pDomainType)
			throws OWMANotFoundException, OWMetaAPIException {

		Vector results = null;

		try {
			OWMetaQueryByAttribs query = new OWMetaQueryByAttribs(false);
			// With a null parent the query matches helpers of the given type under every parent.
			if (pDomainParentClassName != null) {
				query.addAttribValueOperator(new OWBOMAttribValueOperator("DomainParentClassName", "=", pDomainParentClassName));
			}
			// Unlike getOWDomainHelperObjectsNamesAsVector, the result here is the objects
			// themselves, unsorted.
			if (pDomainType == 16L) {
				query.addAttribValueOperator(new OWBOMAttribValueOperator("AND", "MetaType", "=", "com.obviro.core.metamodel.base.OWDomainBluePrint"));
			}
			else if (pDomainType == 32L) {
				query.addAttribValueOperator(new OWBOMAttribValueOperator("AND", "MetaType", "=", "com.obviro.core.metamodel.base.OWDomainQuery"));
			}
			else {
				throw new OWMetaAPIException(this, 77, 2, new String[]{Long.toString(pDomainType)});
			}
			HashSet set = getObjects(query);
			results = new Vector(set);
		} catch (OWBOMRequestException e) {
			// A query-building failure is reported with the same codes as an invalid domain type.
			throw new OWMetaAPIException(this, 77, 2, new String[]{Long.toString(pDomainType)});
		}
		return results;
	}


	/**
	 * Returns a Vector of the OWGraphics in the package
	 *
	 * @param pPkg String package name
	 * @return Vector OWGraphics
	 * @throws OWMAPkgInvalidException if pPkg is not a valid package name
	 * @throws OWMANotFoundException if no objects on query
	 * @throws OWMetaAPIException if general error
	 */
	public final Vector getOWGraphicObjects(String pPkg) throws OWMAPkgInvalidException, OWMANotFoundException, OWMetaAPIException {
		if (!OWUtility.isValidPackageName(pPkg)) {
			throw new OWMAPkgInvalidException(this, new String[]{"package = " + pPkg});
		}
		return getObjects(pPkg, "com.obviro.core.metamodel.base.OWGraphic", null, null, false);
	}

	/**
	 * Returns a Vector of the OWGraphics in the package
	 *
	 * @param pPkgName String package name
	 * @return Vector OWGraphics
	 * @throws OWMAPkgInvalidException if pPkg is not a valid package name
	 * @throws OWMANotFoundException if no objects on query
	 * @throws OWMetaAPIException if general error
	 */
	public final Vector getOWGraphicObjectsIcons(String pPkgName)
			throws OWMAPkgInvalidException, OWMANotFoundException, OWMetaAPIException {
		// Same result as getOWGraphicObjects.
		return getOWGraphicObjects(pPkgName);
	}

	/**
	 * Returns a Vector of the OWApplications in the package
	 *
	 * @param pPkg String package name
	 * @return Vector OWApplications
	 * @throws OWMAPkgInvalidException if pPkg is not a valid package name
	 * @throws OWMANotFoundException if no objects returned from query
	 * @throws OWMetaAPIException if general error
	 */
	public final Vector getOWApplicationObjects(String pPkg)
			throws OWMAPkgInvalidException, OWMANotFoundException, OWMetaAPIException {
		if (!OWUtility.isValidPackageName(pPkg)) {
			throw new OWMAPkgInvalidException(this, new String[]{"package = " + pPkg});
		}

		return getObjects(pPkg, "com.obviro.core.metamodel.base.OWApplication", null, null, false);
	}

	/**
	 * Returns a Vector of the domain OWClasses in the package
	 *
	 * @param pPkg String package name
	 * @return Vector domain OWClasses
	 * @throws OWMAPkgInvalidException if pPkg is not a valid package name
	 * @throws OWMANotFoundException if no objects returned from query
	 * @throws OWMetaAPIException if general error
	 */
	public final Vector getOWDomainClassObjects(String pPkg)
			throws OWMAPkgInvalidException, OWMANotFoundException, OWMetaAPIException {
		if (!OWUtility.isValidPackageName(pPkg)) {
			throw new OWMAPkgInvalidException(this, new String[]{"package = " + pPkg});
		}

		// query for OWClasses of the package with DomainClass equal to true
		OWMetaQueryByAttribs query = new OWMetaQueryByAttribs(false);
		try {
			// When pPkg is null the package condition is left out, so the query spans all
			// packages.
			if (pPkg != null) {
				query.addAttribValueOperator(new OWBOMAttribValueOperator("PackageName", "=", pPkg));
			}
			query.addAttribValueOperator(new OWBOMAttribValueOperator("DomainClass", "=", Boolean.TRUE));
			query.addAttribValueOperator(new OWBOMAttribValueOperator("MetaType", "=", "com.obviro.core.metamodel.base.OWClass"));
		}
		// propagate the bom exception with different info
		catch (OWBOMRequestException internalExcp) {
			throw new OWMetaAPIException(internalExcp, 83, 3, new String[]{"Error in getOWDomainClassObjects(String)"});
		}
		// The HashSet from the query gives an unordered Vector.
		return new Vector(getObjects(query));
    }

	/**
	 * Returns a Vector of the OWClasses in the package
	 * that are NOT domain defined
	 *
	 * @param pPkg String package name
	 * @return Vector OWClasses that are not domain classes
	 * @throws OWMAPkgInvalidException if pPkg is not a valid package name
	 * @throws OWMANotFoundException if no objects returned from query
	 * @throws OWMetaAPIException if general error
	 */
	public final Vector getOWClassWithoutDomain(String pPkg) throws OWMAPkgInvalidException, OWMANotFoundException, OWMetaAPIException {
		if (!OWUtility.isValidPackageName(pPkg)) {
			throw new OWMAPkgInvalidException(this, new String[]{"package = " + pPkg});
		}

		OWMetaQueryByAttribs query = new OWMetaQueryByAttribs(false);

		Vector non_domain_classes = null;
		try {
			if (pPkg != null) {
				query.addAttribValueOperator(new OWBOMAttribValueOperator("PackageName", "=", pPkg));
			}
			query.addAttribValueOperator(new OWBOMAttribValueOperator("DomainClass", "=", Boolean.FALSE));

			query.addAttribValueOperator(new OWBOMAttribValueOperator("MetaType", "=", "com.obviro.core.metamodel.base.OWClass"));

			// fetch all the OWClasses that are not domain classes
			HashSet q = getObjects(query);

			//now convert the HashSet to a vector
			non_domain_classes = new Vector(q);
		}


		// propagate the bom exception with different info
		catch (OWBOMRequestException internalExcp) {

			throw new OWMetaAPIException(internalExcp, 83, 3, new String[]{"Error in getOWClassWithoutDomain(String)"});

		}
		// The order follows the HashSet and is unspecified.
		return non_domain_classes;
	}


	/**
	 * Returns a Vector of the user defined OWClasses in the package
	 *
	 * @param pPkg String package name
	 * @return Vector of the user defined OWClasses
	 * @throws OWMAPkgInvalidException if pPkg is not a valid package name
	 * @throws OWMANotFoundException if no objects returned from query
	 * @throws OWMetaAPIException if general error
	 */
	public final Vector getOWClassObjects(String pPkg) throws OWMAPkgInvalidException, OWMANotFoundException, OWMetaAPIException {
		if (!OWUtility.isValidPackageName(pPkg)) {
			throw new OWMAPkgInvalidException(this, new String[]{"package = " + pPkg});
		}
		return getObjects(pPkg, "com.obviro.core.metamodel.base.OWClass", null, null, false);

	}

	/**
	 * Returns a Vector of the user defined OWNPClasses in the package
	 *
	 * @param pPkg String package name
	 * @return Vector of the OWNPClasses
	 * @throws OWMAPkgInvalidException if pPkg is not a valid package name
	 * @throws OWMANotFoundException if no objects returned on query
	 * @throws OWMetaAPIException if general error
	 */
	public final Vector getOWNPClassObjects(String pPkg)
			throws OWMAPkgInvalidException, OWMANotFoundException, OWMetaAPIException {
		if (!OWUtility.isValidPackageName(pPkg)) {
			throw new OWMAPkgInvalidException(this, new String[]{"package = " + pPkg});
		}
		return getObjects(pPkg, "com.obviro.core.metamodel.base.OWNPClass", null, null, false);
	}

	/**
	 * Returns a Vector of the user defined OWEvents in the package
	 *
	 * @param pPackage String package name
	 * @return Vector of the user defined OWEvents
	 * @throws OWMAPkgInvalidException if pPkg is not a valid package name
	 * @throws OWMANotFoundException if no objects returned on query
	 * @throws OWMetaAPIException if general error
	 */
	public final Vector getOWEventObjects(String pPackage)
			throws OWMAPkgInvalidException, OWMANotFoundException, OWMetaAPIException {
		if (!OWUtility.isValidPackageName(pPackage)) {
			throw new OWMAPkgInvalidException(this, new String[]{"package = " + pPackage});
		}

		return getObjects(pPackage, "com.obviro.core.metamodel.base.OWEvent", null, null, false);
	}

	/**
	 * Returns a Vector of the user defined OWForms in the package
	 *
	 * @param pPackage String package name
	 * @return Vector of the user defined OWForms
	 * @throws OWMAPkgInvalidException if pPkg is not a valid package name
	 * @throws OWMANotFoundException if no objects returned on query
	 * @throws OWMetaAPIException if general error
	 */
	public final Vector getOWFormObjects(String pPackage)
			throws OWMAPkgInvalidException, OWMANotFoundException, OWMetaAPIException {
		if (!OWUtility.isValidPackageName(pPackage)) {
			throw new OWMAPkgInvalidException(this, new String[]{"package = " + pPackage});
		}

		return getObjects(pPackage, "com.obviro.core.metamodel.base.OWForm", null, null, false);
	}

	/**
	 * Returns a Vector of the blobs in this package
	 *
	 * @param pPkg String package name
	 * @return Vector OWBlobs
	 * @throws OWMAPkgInvalidException if pPkg is not a valid package name
	 * @throws OWMANotFoundException if no objects returned on query
	 * @throws OWMetaAPIException if general error
	 */
	public final Vector getOWBlobObjects(String pPkg)
			throws OWMAPkgInvalidException, OWMANotFoundException, OWMetaAPIException {
		if (!OWUtility.isValidPackageName(pPkg)) {
			throw new OWMAPkgInvalidException(this, new String[]{"package = " + pPkg});
		}
		return getObjects(pPkg, "com.obviro.core.metamodel.base.OWBlob", null, null, false);
	}

	/**
	 * Returns a Vector of the image blobs in this package
	 *
	 * @param pPkg String package name
	 * @return Vector OWBlobs
	 * @throws OWMAPkgInvalidException if pPkg is not a valid package name
	 * @throws OWMANotFoundException if no objects returned on query
	 * @throws OWMetaAPIException if general error
	 */
	public final Vector getOWBlobObjectsImageType(String pPkg)
			throws OWMAPkgInvalidException, OWMANotFoundException, OWMetaAPIException {
		if (!OWUtility.isValidPackageName(pPkg)) {
			throw new OWMAPkgInvalidException(this, new String[]{"package = " + pPkg});
		}
		// Passes false to the query constructor, whereas the name variant passes true.
		return getOWImageBlobsAsVector(pPkg, false);
	}

	/**
	 * Returns a Vector of all objects in the package
	 *
	 * @param pPackage String package name
	 * @param pIncludeSubPackages Whether to include sub packages in query
	 * @return Vector OWObjects
	 * @throws OWMAPkgInvalidException if pPkg is not a valid package name
	 * @throws OWMANotFoundException if no objects returned on query
	 * @throws OWMetaAPIException if general error
	 */
	public final Vector getAllObjects(String pPackage, boolean pIncludeSubPackages)
			throws OWMAPkgInvalidException, OWMANotFoundException, OWMetaAPIException {
		return getAllObjects(pPackage, pIncludeSubPackages, false);
	}

	/**
	 * Returns a Vector of all objects in the package
	 *
	 * @param pPackage String package name
	 * @param pIncludeSubPackages Whether to include sub packages in query
	 * @param pSkipPackageCheck Whether to skip the package validity check; also passed on as the cache flag
	 * @return Vector OWObjects
	 * @throws OWMAPkgInvalidException if pPkg is not a valid package name
	 * @throws OWMANotFoundException if no objects returned on query
	 * @throws OWMetaAPIException if general error
	 */
	public final Vector getAllObjects(String pPackage, boolean pIncludeSubPackages, boolean pSkipPackageCheck)
			throws OWMAPkgInvalidException, OWMANotFoundException, OWMetaAPIException {
		// Skipping the check also turns caching on, since the same flag is passed as pCache. A
		// null pPackage then reaches the query, which treats it as all packages.
		if (!pSkipPackageCheck && !OWUtility.isValidPackageName(pPackage)) {
			throw new OWMAPkgInvalidException(this, new String[]{"package = " + pPackage});
		}
		return getObjects(pPackage, null, null, null, pIncludeSubPackages, pSkipPackageCheck);
	}

	/**
	 * This method returns all objects in the passed in package, without subpackages
	 *
	 * @param pPackage String package name
	 * @return Vector OWObjects
	 */
	public final Vector getAllObjects(String pPackage)
			throws OWMAPkgInvalidException, OWMANotFoundException, OWMetaAPIException {
		return getAllObjects(pPackage, false);
	}

	/**
	 * This method returns all objects in the passed in package, without subpackages
	 *
	 * @param pPackage String package name
	 * @return Vector OWObjects
	 */
	public final Vector getAllBeans(String pPackage)
			throws OWMAPkgInvalidException, OWMANotFoundException, OWMetaAPIException {
		if (!OWUtility.isValidPackageName(pPackage)) {
			throw new OWMAPkgInvalidException(this, new String[]{"package = " + pPackage});
		}
		// Behaves like getAllObjects(pPackage): validated name, no subpackages, no cache.
		return getObjects(pPackage, null, null, null, false);
	}


	//////////////////////////// Updates and deletes //////////////////////////////////
	//////////////////////////////////////////////////////////////////////////////////////////////////////////

	/** Propagates changes to the backend database
	 *
	 * @param pOWPrimDesc OWPrimDesc
	 * @throws OWMetaAPIException if error occurred during persitence
	 */
	public final void updateObject(OWPrimDesc pOWPrimDesc)
			throws OWMetaAPIException {
		// Same call as commitObject. The change is written through immediately.
		metaAPI.commitObject(pOWPrimDesc);
	}

	/**
	 * Commit changes to backend database
	 * @param pOWPrimDesc OWPrimDesc
	 * @throws OWMetaAPIException if error occurred during persitence
	 */
	public final void commitObject(OWPrimDesc pOWPrimDesc) throws OWMetaAPIException {
		metaAPI.commitObject(pOWPrimDesc);
	}

	/**
	 * Commit changes to backend database
	 * @param pCollection collection of objects/beans to do persitence on in one pass
	 * @throws OWMetaAPIException if error occurred during persitence
	 */
	public final void commitObjects(Collection pCollection) throws OWMetaAPIException {
		// The whole collection is handed over in a single call.
		metaAPI.commitObjects(pCollection);
	}

	/**
	 * Adds a package to the Meta Data.
	 *
	 * @param pPkgName String the package name to add
	 * @param pDescription the description of the package
	 * @throws OWPackageException if the package could not be created
	 * @throws OWMetaAPIException if error occurred during persitence
	 * @throws OWMADupAddObjectException if try to add a package that already exists
	 */
	public final void addPackage(String pPkgName, String pDescription)
			throws OWPackageException, OWMetaAPIException, OWMADupAddObjectException {
		// The package flags default to 0.
		addPackage(new OWPackage(pPkgName, pDescription, 0L));
	}

	/**
	 * Adds a package to the Meta Data.
	 *
	 * @param pPkgName String the package name to add
	 * @param pDescription the description of the package
	 * @param pFlags the package flags
	 * @throws OWPackageException if the package could not be created
	 * @throws OWMetaAPIException if error occurred during persitence
	 * @throws OWMADupAddObjectException if try to add a package that already exists
	 */
	public final void addPackage(String pPkgName, String pDescription, long pFlags)
			throws OWPackageException, OWMetaAPIException, OWMADupAddObjectException {
		addPackage(new OWPackage(pPkgName, pDescription, pFlags));
	}

	/**
	 * Adds a package to the Meta Data.
	 *
	 * @param pPkg OWPackage the package to add
	 * @throws OWMetaAPIException if error occurred during persitence
	 */
	public final void addPackage(OWPackage pPkg) throws OWMetaAPIException {
		metaAPI.commitObject(pPkg);
	}

	/**
	 * Adds a Category to the Meta Data.
	 *
	 * @param pCategoryName String the category name to add
	 * @param pDescription the description of the category
	 * @throws OWCategoryException if the category could not be created
	 * @throws OWMetaAPIException if other error
	 * @throws OWMADupAddObjectException if try to add a category that already exists
	 */
	public final void addCategory(String pCategoryName, String pDescription)
			throws OWCategoryException, OWMetaAPIException, OWMADupAddObjectException {
		addCategory(new OWCategory(pCategoryName, pDescription));
	}

	/**
	 * Adds a Category to the Meta Data.
	 *
	 * @param pCategory OWCategory the category to add
	 * @throws OWMetaAPIException if other error
	 * @throws OWCategoryException if the category is invalid
	 */
	public final void addCategory(OWCategory pCategory)
			throws OWCategoryException, OWMetaAPIException {
		metaAPI.commitObject(pCategory);
	}


	/**
	 * Use to get the extended properties of a package
	 *
	 * @param pPackage String the package to query to get attribute values for
	 * @return OWPackage the populate package
	 * @throws OWMetaAPIException if error occurred on query
	 * @throws OWMANotFoundException if no objects returned on query
	 */
	public final OWPackage getPackage(String pPackage) throws OWMetaAPIException, OWMANotFoundException {
		OWPackage rv;
		// Only the Description property is read from the stored bean. The returned package is a
		// new object built from the name and that value.
		IOWBaseBean dummy = metaAPI.getQueryObject(pPackage);
		rv = new OWPackage(pPackage, (String) dummy.readProperty("Description"));
		return rv;
	}

	/**
	 * Use to get the extended properties of a category
	 *
	 * @param pCat String the category to query to get attribute values for
	 * @return OWCategory the category
	 * @throws OWMetaAPIException if error occurred on query
	 * @throws OWMANotFoundException if no objects returned on query
	 */
	public final OWCategory getCategory(String pCat) throws OWMetaAPIException, OWMANotFoundException {
		OWCategory rv;
		// As in getPackage, only the name and Description are carried into the returned category.
		IOWBaseBean dummy = metaAPI.getQueryObject(pCat);
		rv = new OWCategory(pCat, (String) dummy.readProperty("Description"));
		return rv;
	}

  /**
   * Deletes all the contents of a package and optionally its subpackages, including
   * the packages themselves.
   * A implementation of the IOWMetaDeleteListener can be
   * passed to the call to receive notification of what objects are being deleted.
   *
   * @param pRoot String the root package to delete from
   * @param pIncludeSubPackages whether to delete the subpackages too
   * @param pListener IOWMetaDeleteListener client delete listener for receiving status changes, may be null
   */
  public final void deletePackageContents(String pRoot, boolean pIncludeSubPackages, IOWMetaDeleteListener pListener) {
    // Wraps the single root so both overloads share one deletion path.
    Vector packageNames = new Vector();
    packageNames.addElement(pRoot);
    deletePackageContents(packageNames, pIncludeSubPackages, pListener);
	}

  /**
   * Deletes all the contents of the packages and optionally their subpackages, including
   * the packages themselves.
   * A implementation of the IOWMetaDeleteListener can be
   * passed to the call to receive notification of what objects are being deleted.
   *
   * @param pRoot Vector the root packages to delete from
   * @param pIncludeSubPackages whether to delete the subpackages too
   * @param pListener IOWMetaDeleteListener client delete listener for receiving status changes, may be null
   */
  public final void deletePackageContents(Vector pRoot, boolean pIncludeSubPackages, IOWMetaDeleteListener pListener) {

    // The TreeSet keeps the collected object names sorted and drops duplicates, so a name listed
    // under several queued packages is deleted only once. Every element must be comparable with
    // the others, which holds for the String names added here.
    TreeSet objects = new TreeSet();

    Vector packageNames = new Vector();

    if (pListener != null) {
      pListener.deleteStatus("Getting package contents\n");
    }

    // Each root is queued before its own subpackages, and packageNames keeps that order. The
    // packages are later deleted in it, root first.
    for (Iterator pkgIter = pRoot.iterator(); pkgIter.hasNext();) {
      String pkgName = (String) pkgIter.next();
      packageNames.addElement(pkgName);

      // Only names are gathered here. Nothing is deleted until every requested package has been
      // listed.
      addPackageContents(pkgName, objects);


      if (pIncludeSubPackages) {
        try {
          // getAllSubPackageNames returns every depth below pkgName, so one call also covers
          // grandchildren. If it fails, the error is reported and the root and any contents
          // already gathered are still deleted.
          Vector subPackages = getAllSubPackageNames(pkgName);
          for (Iterator iter = subPackages.iterator(); iter.hasNext();) {
            String name = (String) iter.next();

            packageNames.addElement(name);

            addPackageContents(name, objects);
          }
        }
        catch (Exception e) {
          if (pListener != null) {
            pListener.exceptionEncountered(e);
          }
          e.printStackTrace();
        }
      }
    }

    // needed for deleteObjects and deleting of the packages
    int size = objects.size() + packageNames.size();

    if (pListener != null) {
      // The total given to the listener counts the unique object names plus every queued package
      // name. A package queued twice, because the given roots overlap, is counted twice.
      pListener.deletingObjects(size);
    }

    // delete the objects composed in the packages

    deleteObjects(objects, pListener);

    if (pListener != null) {
      pListener.deleteStatus("Deleting packages\n");
    }

    // delete the packages themselves

    for (Iterator pkgIter = packageNames.iterator(); pkgIter.hasNext();) {
      // Packages are deleted only after all collected objects, in queue order. A package that is
      // no longer found is skipped silently. One that refuses deletion is reported as
      // undeleteable, and the loop continues.
      String pkg = (String) pkgIter.next();
      try {
        metaAPI.deleteObject(pkg);
        if (pListener != null) {
          pListener.deletedPackage(pkg);
        }
      }
        // may have been deleted above, so it no longer needs to be deleted
      catch (OWMANotFoundException onf) {
      }
      catch (OWMADeleteObjectException od) {
        if (pListener != null) {
          pListener.undeleteablePackage(pkg);
        }
      }
      catch (Exception e) {
        // Unexpected errors give the listener both notifications. Without a listener the trace is
        // printed and the package is passed over.
        if (pListener != null) {
          pListener.undeleteablePackage(pkg);
        }
        if (pListener != null) {
          pListener.exceptionEncountered(e);
        }
        else {
          e.printStackTrace();
        }
      }

    }


  }

	/**
	 * Deletes each name on its own. A failure on one object goes to the listener, or is printed
	 * when there is none, and the loop moves on, so one undeletable object never stops the rest.
	 * The cast is inside the try, so a non-String element is reported the same way.
	 */
	private void deleteObjects(Collection objects, IOWMetaDeleteListener pListener) {
		if (pListener != null) {
			pListener.deleteStatus("Deleting objects\n");
		}
		// delete the objects by full class name
		for (Iterator iter = objects.iterator(); iter.hasNext();) {
			try {
				String fullClassName = (String) iter.next();
				metaAPI.deleteObject(fullClassName);
				if (pListener != null) {
					pListener.deletedObject(fullClassName);
				}
			}
			catch (Exception e) {
				if (pListener != null) {
					pListener.exceptionEncountered(e);
				}
				else {
					e.printStackTrace();
				}
			}
		}
	}


	/**
	 * Adds the names of the package's OWPrimDesc objects to the caller's collection. An invalid
	 * package name or query error is printed, adds nothing for that package, and leaves the other
	 * packages to be processed.
	 */
	private void addPackageContents(String pkgName, Collection objects) {
		try {
			// get the names of all the objects in the package
			Vector dummy = getOWPrimDescObjectsNamesAsVector(pkgName);
			for (Enumeration e = dummy.elements(); e.hasMoreElements();) {
				objects.add(e.nextElement());
			}
		}
			// most likely empty package, no need for stderr output
		catch (OWMANotFoundException onf) {
		}
		catch (Exception e) {
			e.printStackTrace();
		}
	}

  /**
   * Use to delete a generic object
   * @param pClassName String full class name of the object to delete
   * @throws OWMADeleteObjectException if error occurred on delete
   * @throws OWMetaAPIException if other error occurred on delete
   * @throws OWMANotFoundException if no objects returned on query
   */
	public final void deleteObject(String pClassName) throws OWMADeleteObjectException, OWMetaAPIException, OWMANotFoundException {
		metaAPI.deleteObject(pClassName);
	}


	//////////////////////////// Misc Utilities //////////////////////////////////////////////////////////////

	public final void testFullClassName(String pFullClassName) throws OWMAPkgInvalidException, OWMAInvalidClassNameException {
		// test to make sure class name and package is valid
		String pkg = OWUtility.getPkgNameFromClassName(pFullClassName);
		String className = OWUtility.stripPkgNameFromClassName(pFullClassName);
		// The class part is checked before the package, so a name invalid in both reports the
		// invalid class name.
		if (!OWUtility.isValidClassName(className)) {
			throw new OWMAInvalidClassNameException(this, pFullClassName);
		}
		if (!OWUtility.isValidPackageName(pkg)) {
			throw new OWMAPkgInvalidException(this, new String[]{pFullClassName});
		}
	}

	/**
	 * Get the next Table number for use on the database
	 * @return long number for Table
	 * @throws OWMetaAPIException if an error occurred increasing the sequence
	 */
	public final long getNextTableNumber()
			throws OWMetaAPIException {
		// Each call advances the table number sequence.
		return metaAPI.getNextTableNumber();
	}

	/**
	 * code generation listener
	 * @param pListener IOWCodeGenListener or null
	 */
	public final void setListener(IOWCodeGenListener pListener) {
		// Replaces any previous listener. Passing null clears it.
		listener = pListener;
	}

	/**
	 * returns the listener, if any registered
	 * @return IOWCodeGenListener or null
	 */
	public final IOWCodeGenListener getListener() {
		return listener;
	}

	/**
	 * This method imports many types of meta Objects from a file.
	 * If the file does not exist, the known export extensions are tried in turn.
	 * @param pFullFileName String the whole filename
	 * @return OWPrimDesc the object imported
	 * @throws OWMetaAPIException if error importing object
	 * @throws OWMANotFoundException if no file found to import
	 */
	public final OWPrimDesc importEvbelixObject(String pFullFileName) throws OWMetaAPIException, OWMANotFoundException {
		OWPrimDesc rv;

		// test for files (any extension)
		String filename = pFullFileName;
		File test = new File(filename);
		int index = 0;
		// While the file is missing, the text after the last dot is replaced by each export
		// extension in turn until one exists. For "dir/obj.x" it tries "dir/obj." plus the first
		// extension, then the second, and so on.
		while (!test.exists() && (index < ALL_EXPORT_EXTENSIONS.length)) {
			filename = filename.substring(0, filename.lastIndexOf(".") + 1) + ALL_EXPORT_EXTENSIONS[index++];
			test = new File(filename);
		}

		if (!test.exists()) {
			// The exception names the last file tried, not pFullFileName.
			throw new OWMANotFoundException(this, new String[]{filename});
		}

		OWImporterClient client = new OWImporterClient();
		try {
			rv = client.importEvbelixObject(filename);
		} catch (OWMetaAPIException api) {
			// OWMetaAPIException is rethrown as is to keep its codes. Any other failure is
			// wrapped.
			throw api;
		}
		catch (Exception e) {
			throw new OWMetaAPIException(e, 70, 2);
		}
		return rv;
	}

	/**
	 * This method imports many types of meta Objects from a stream.
	 * @param pInputStream ByteArrayInputStream the bytes to import
	 * @return OWPrimDesc the object imported
	 * @throws OWMetaAPIException if error importing object
	 */
	public static final OWPrimDesc importEvbelixObject(ByteArrayInputStream pInputStream) throws OWMetaAPIException {
		OWPrimDesc rv;
		OWImporterClient client = new OWImporterClient();
		try {
			rv = client.importEvbelixObject(pInputStream);
		} catch (OWMetaAPIException api) {
			// Same rethrow and wrap rule as the file variant.
			throw api;
		}
		catch (Exception e) {
			throw new OWMetaAPIException(e, 70, 2);
		}
		return rv;
	}

	/**
	 * drops the meta database and regenerates everything
	 */
	void regenerateAll() throws Exception {
		// drop database
		metaAPI.killDB();
		// Runs only after the meta database has been dropped. The drop must come first.
		DevelopmentTreeActions.regenerateAll();
	}

  /**
   * get by key
   * @param pQuery OWMetaQueryByKey instance
   * @return Object a bean or value object
   * @throws OWMetaAPIException error with query
   * @throws OWMANotFoundException no object found
   */
  public final Object getObject(OWMetaQueryByKey pQuery) throws OWMetaAPIException, OWMANotFoundException {
    return metaAPI.getObject(pQuery);
  }

     /**
   * get by attributes with values, operators, etc
   * @param pQuery OWMetaQueryByAttribs instance populated with attributes correctly
   * @return HashSet the beans or value objects found
   * @throws OWMetaAPIException error with query, e.g. bad attribute name
   * @throws OWMANotFoundException no object found
   */
  public final HashSet getObjects(OWMetaQueryByAttribs pQuery) throws OWMetaAPIException, OWMANotFoundException {
    return metaAPI.getObjects(pQuery);
  }


	/////////// main ///////////////////////////////////////////////////

	/**
	 * executed from command line
	 * @param pArgs String[] the command line arguments, -r to regenerate all
	 * @throws Exception if regeneration failed
	 */
	public static void main(String[] pArgs) throws Exception {
		// Without arguments it prints usage and exits with status 1. A first argument other than
		// -r does nothing.
		if (pArgs.length < 1) {
			System.out.println("Usage: java classname -r --- to regenerate all");
			System.out.flush();
			System.exit(1);
		}
		if (pArgs[0].equals("-r")) {
			new OWMetaAPIClient().regenerateAll();
		}
	}

}
