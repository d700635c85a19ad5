/*
 * Looks up the names of metamodel classes such as beans, rules, events, forms, packages and domain
 * classes by merging two sources: a metadata database reached through an OWMetaAPIClient, and an
 * OWClassInfoCache describing JAR-deployed classes. Most public finders build an attribute or key
 * query with one of the private create*Query helpers and run it through one of the two doQuery
 * overloads. When an include-deploy flag is set, they add the cache's JAR results, and many then
 * order the merged names through sort. When no meta API client exists, or after closeAPI, database
 * lookups yield an empty set or null, so only cache results remain. On a server process, instances
 * share one class info cache, which is stored in the local cache MBean.
 */
package com.obviro.core.classloaders;

import com.obviro.common.collections.SortedCollection;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMRequestException;
import com.obviro.core.metaapi.OWMAInvalidClassNameException;
import com.obviro.core.metaapi.OWMANotFoundException;
import com.obviro.core.metaapi.OWMetaAPIClient;
import com.obviro.core.metaapi.OWMetaAPIException;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWPrimDesc;
import com.obviro.extensions.IOWLaunchDefs;
import com.obviro.extensions.OWClassFinderException;
import com.obviro.mbeans.OWLocalCacheMBean;
import com.obviro.runtime.OWBean;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * This class is not a singleton.
 */
public class OWClassesDBQueryClient implements Serializable {
	
	/**
	 * Used at trace level for entry to the package lookup and for the exceptions behind failed
	 * queries, which are otherwise reduced to a message.
	 */
	private static org.apache.log4j.Logger log = org.apache.log4j.Logger.getLogger(OWClassesDBQueryClient.class);

	/**
	 * Null when no client was created at construction or after closeAPI; each database path checks
	 * for null and falls back to empty results or the class info cache.
	 */
	private OWMetaAPIClient metaAPI = null;
	/**
	 * Assigned once in the constructor through initClassInfoCache; every JAR-deployed lookup and
	 * the getObject fallback read it through getClassInfoCache.
	 */
	private OWClassInfoCache classInfoCache = null;
	private long newestDateOfLastQuery = 0;

	/**
	 * Category and key under which the class info cache is published in the local cache MBean, so
	 * instances in one server process find the same cache.
	 */
	private static final String CATEGORY_NAME = "com.obviro.core.classloaders";
	private static final String CLASSINFO_CACHE = "OWClassInfoCache";
	
	/**
	 * The shorter constructors delegate with caching off, database use on and no supplied client.
	 */
	public OWClassesDBQueryClient() throws OWClassFinderException{
		this(false);
	}

	public OWClassesDBQueryClient(boolean poCacheFlag) throws OWClassFinderException {
		this(poCacheFlag, true);
	}

	public OWClassesDBQueryClient(boolean poCacheFlag, boolean usesDB) throws OWClassFinderException {
		this(null, poCacheFlag, usesDB);
	}

	/**
	 * The class info cache is set up before the meta API client so JAR lookups have a cache even
	 * when no client can be made. A client is created here only when none is passed and
	 * IOWLaunchDefs.EVBELIX_DEPLOYMENT_MODE_USES_DB is set; otherwise metaAPI stays null.
	 */
	public OWClassesDBQueryClient(OWMetaAPIClient poMetaAPI, boolean poCacheFlag, boolean usesDB) throws OWClassFinderException {
		// The whole setup sits in one try so that a failed client creation can be tolerated: the
		// exception propagates only in the database deployment mode, and otherwise the object runs
		// with metaAPI null and answers from the class info cache alone.
		try {
			classInfoCache = initClassInfoCache(poCacheFlag);
			if (poMetaAPI == null) {
				if ( IOWLaunchDefs.EVBELIX_DEPLOYMENT_MODE_USES_DB){
					try {
						metaAPI = new OWMetaAPIClient();
					} catch (Exception ex) {
						throw new OWClassFinderException("OWClassesDBQueryClient", "init", "Failure accessing the OWMetaAPIClient - " + OWUtility.stackTraceToString(ex));
					}
				}
			} else {
				metaAPI = poMetaAPI;
			}
			return;
		} catch (OWClassFinderException ofce) {
			// Outside EVBELIX_DEPLOYMENT_MODE_IS_DB the failure is dropped, and later database
			// queries return empty results instead of throwing.
			if ( IOWLaunchDefs.EVBELIX_DEPLOYMENT_MODE_IS_DB ){
				throw ofce;
			}
		}
	}

	public long getNewestDateOfLastQuery() {
		return newestDateOfLastQuery;
	}

	/**
	 * The null check and reset happen under the lock, so concurrent callers close the client once;
	 * afterwards every doQuery returns an empty set or null.
	 */
	public synchronized void closeAPI() {
		if (metaAPI != null) {
			metaAPI.closeAPI();
			metaAPI = null;
		}
	}

	/**
	 * With a null meta type, the query excludes OWPackage and OWCategory entries; date 0 adds no
	 * LastModified condition.
	 */
	public HashSet getAllClassesForPkg(String poPackageName) throws OWClassFinderException {
		return (doQuery(createPackageAndTypeQuery(null, poPackageName, 0, false)));
	}

	public Vector getAllClassesForSuperClassAsVector(String poSuperClass) throws OWClassFinderException {
		return getAllClassesForSuperClassAsVector(poSuperClass, false);
	}

	public Vector getAllClassesForSuperClassAsVector(String poSuperClass, boolean poIncludeDeploy) throws OWClassFinderException {
		// When poIncludeDeploy is set, JAR-deployed subclasses are merged in; the result is
		// returned in HashSet order, not sorted.
		HashSet classes = doQuery(createSuperClassQuery(poSuperClass));
		if (poIncludeDeploy) {
			classes.addAll(getClassInfoCache().getClassesFromJars(poSuperClass));
		}
		return new Vector(classes);
	}

	public Vector getObjectsForSuperClass(String poSuperClass, String poMetaType, boolean poIncludeDeploy) throws OWClassFinderException {
		HashSet classes = doQuery(createSuperClassAndTypeQuery(poMetaType, poSuperClass));
		if (poIncludeDeploy) {
			classes.addAll(getClassInfoCache().getClassesFromJarsByType(poSuperClass, poMetaType));
		}
		return new Vector(classes);
	}

	public HashSet getAllClassesFromDB() throws OWClassFinderException {
		return (doQuery(createPackageAndTypeQuery(null, null, 0, false)));
	}

	/**
	 * A null date becomes 0, which means no date filter; any exception, including an
	 * OWClassFinderException from doQuery, is rewrapped carrying only its message.
	 */
	public HashSet getAllClassesFromDB(Date poDate) throws OWClassFinderException {
		try {
			return (doQuery(createPackageAndTypeQuery(null, null, (poDate == null ? 0 : poDate.getTime()), false)));
		} catch (Exception ovf) {
			throw new OWClassFinderException("OWClassesDBQueryClient", "getAllClassesFromDB(Date pDate)", "Database Error - Query Failed: " + ovf.getMessage());
		}
	}

	public Vector getAllDomainBluePrintClassesAsVector(String poDomainContainerFullClassName) throws OWClassFinderException {
		// Selects blueprints whose DomainParentClassName equals the given container; the set
		// removes duplicates but the Vector is unsorted.
		HashSet classes = new HashSet(doQuery(createDomainContainerAndTypeQuery("com.obviro.core.metamodel.base.OWDomainBluePrint", poDomainContainerFullClassName)));
		return new Vector(classes);
	}

	public Vector getAllDomainHelperClassesAsVector(String poDomainContainerFullClassName) throws OWClassFinderException {
		// Unlike the blueprint and query variants, no meta type condition is added, so any kind of
		// object under the container is returned.
		return new Vector(doQuery(createDomainContainerQuery(poDomainContainerFullClassName)));
	}

	public Vector getAllDomainQueryClassesAsVector(String poDomainContainerFullClassName) throws OWClassFinderException {
		HashSet classes = new HashSet(doQuery(createDomainContainerAndTypeQuery("com.obviro.core.metamodel.base.OWDomainQuery", poDomainContainerFullClassName)));
		return new Vector(classes);
	}

	public Vector getKeyedOWBeanNamesAsVector() throws OWClassFinderException {
		return getKeyedOWBeanNamesAsVector(false);
	}

	public Vector getKeyedOWBeanNamesAsVector(String pPackage) throws OWClassFinderException {
		return getKeyedOWBeanNamesAsVector(pPackage, false);
	}

	public Vector getKeyedOWBeanNamesAsVector(boolean poIncludeDeploy) throws OWClassFinderException {
		// A null package means all packages; the names are passed through sort once more before
		// returning.
		HashSet owClasses = new HashSet(200);
		owClasses.addAll(getKeyedOWBeanNamesAsVector(null, poIncludeDeploy));
		return sort(owClasses);
	}

	/**
	 * Each name is instantiated through its no-argument constructor, and only classes whose
	 * isKeyed() is false are removed. A name that fails to load, instantiate or cast to OWBean
	 * throws before the remove, so it stays in the result.
	 */
	public Vector getKeyedOWBeanNamesAsVector(String pPackage, boolean poIncludeDeploy) throws OWClassFinderException {
		Vector lvClasses = getOWBeanNamesAsVector(pPackage, poIncludeDeploy);
		Iterator i = lvClasses.iterator();
		String lvClassName = null;
		OWBean lvObj = null;
		while (i.hasNext()) {
			try {
				lvClassName = (String) i.next();
				lvObj = (OWBean) Class.forName(lvClassName).newInstance();
				if (!lvObj.isKeyed()) {
					i.remove();
				}
			} catch (Exception e) {
				// Ignore it
			}
		}
		return lvClasses;
	}

	public Vector getOWApplNamesAsVector(String poPackageName) throws OWClassFinderException {
		return getOWApplNamesAsVector(poPackageName, false);
	}

	public Vector getOWApplNamesAsVector(String poPackageName, boolean poIncludeDeploy) throws OWClassFinderException {
		// Delegates to getObjectNames with the OWApplication meta type, which yields a sorted
		// Vector.
		return getObjectNames(poPackageName, "com.obviro.core.metamodel.base.OWApplication", poIncludeDeploy);
	}

	public Vector getOWBeanNamesAsVector() throws OWClassFinderException {
		return getOWBeanNamesAsVector(false);
	}

	public Vector getOWBeanNamesAsVector(boolean poIncludeDeploy) throws OWClassFinderException {
		// Copying the sorted result into a HashSet discards its order, so this overload returns
		// names unsorted.
		HashSet owClasses = new HashSet(200);
		owClasses.addAll(getOWBeanNamesAsVector(null, poIncludeDeploy));
		return new Vector(owClasses);
	}

	public Vector getOWBeanNamesAsVector(String poPackageName) throws OWClassFinderException {
		return getOWBeanNamesAsVector(poPackageName, false);
	}

	public Vector getOWBeanNamesAsVector(String poPackageName, boolean poIncludeDeploy) throws OWClassFinderException {
		return getObjectNames(poPackageName, "com.obviro.core.metamodel.base.OWClass", poIncludeDeploy);
	}

	/**
	 * A positive poLastModifiedDate limits the database part to entries with LastModified greater
	 * than it; the JAR part has no date filter.
	 */
	public Vector getOWBeanNamesAsVector(String poPackageName, boolean poIncludeDeploy, long poLastModifiedDate) throws OWClassFinderException {
		HashSet owClasses = new HashSet(doQuery(createPackageAndTypeQuery("com.obviro.core.metamodel.base.OWClass", poPackageName, poLastModifiedDate, true)));
		if (poIncludeDeploy) {
			owClasses.addAll(getClassInfoCache().getClassesFromJars("com.obviro.core.metamodel.base.OWClass", poPackageName));
		}
		return sort(owClasses);
	}

	public Vector getOWBlobNamesAsVector(String poPackageName) throws OWClassFinderException {
		return getOWBlobNamesAsVector(poPackageName, false);
	}

	public Vector getOWBlobNamesAsVector(String poPackageName, boolean poIncludeDeploy) throws OWClassFinderException {
		return getObjectNames(poPackageName, "com.obviro.core.metamodel.base.OWBlob", poIncludeDeploy);
	}

	public Vector getOWDomainBeanNamesAsVector() throws OWClassFinderException {
		return getOWDomainBeanNamesAsVector(false);
	}

	public Vector getOWDomainBeanNamesAsVector(boolean poIncludeDeploy) throws OWClassFinderException {
		HashSet owClasses = new HashSet(200);
		owClasses.addAll(getOWDomainBeanNamesAsVector(null, poIncludeDeploy));
		return new Vector(owClasses);
	}

	public Vector getOWDomainBeanNamesAsVector(String poPackageName) throws OWClassFinderException {
		return getOWDomainBeanNamesAsVector(poPackageName, false);
	}

	public Vector getOWDomainBeanNamesAsVector(String poPackageName, boolean poIncludeDeploy) throws OWClassFinderException {
		// The database part is limited to the OWClass meta type and, when it is given, to the
		// package; JAR results are added when the flag is set.
		HashSet owClasses = new HashSet(doQuery(createDomainClassQuery(poPackageName)));
		if (poIncludeDeploy) {
			owClasses.addAll(getClassInfoCache().getClassesFromJars("com.obviro.core.metamodel.base.OWClass", poPackageName));
		}
		return sort(owClasses);
	}

	public Vector getOWDomainBluePrintNamesAsVector(String poClassName, boolean poIncludeDeploy) throws OWClassFinderException {
		// JAR results are limited to blueprints under the given container class and are then
		// merged with the database ones and sorted.
		HashSet owClasses = new HashSet(doQuery(createDomainContainerAndTypeQuery("com.obviro.core.metamodel.base.OWDomainBluePrint", poClassName)));
		if (poIncludeDeploy) {
			owClasses.addAll(getClassInfoCache().getClassesFromJars("com.obviro.core.metamodel.base.OWDomainBluePrint", null, false, poClassName));
		}
		return sort(owClasses);
	}

	public Vector getOWDomainQueryNamesAsVector(String poClassName, boolean poIncludeDeploy) throws OWClassFinderException {
		HashSet owClasses = new HashSet(doQuery(createDomainContainerAndTypeQuery("com.obviro.core.metamodel.base.OWDomainQuery", poClassName)));
		if (poIncludeDeploy) {
			owClasses.addAll(getClassInfoCache().getClassesFromJars("com.obviro.core.metamodel.base.OWDomainQuery", null, false, poClassName));
		}
		return sort(owClasses);
	}

	public Vector getOWEventNamesAsVector(String poPackageName) throws OWClassFinderException {
		return getOWEventNamesAsVector(poPackageName, false);
	}

	public Vector getOWEventNamesAsVector(String poPackageName, boolean poIncludeDeploy) throws OWClassFinderException {
		// Combines four sources: OWEvent objects from the database, notification event names from
		// the meta API, and, when deploying, JAR events plus notification names derived from JAR
		// classes.
		HashSet owClasses = new HashSet(doQuery(createPackageAndTypeQuery("com.obviro.core.metamodel.base.OWEvent", poPackageName, 0, true)));
		try {
			if (metaAPI != null) {
				owClasses.addAll(metaAPI.getNotificationOWEventObjectsNamesAsVector(poPackageName));
			}
		} catch (OWMANotFoundException e) {
			// Not found is ignored
		} catch (Throwable ex) {
			throw (new OWClassFinderException("OWClassesDBQueryClient", "metaAPI.getNotificationOWEventObjectsNamesAsVector", "Query Failed: " + OWUtility.stackTraceToString(ex)));
		}
		if (poIncludeDeploy) {
			owClasses.addAll(getClassInfoCache().getClassesFromJars("com.obviro.core.metamodel.base.OWEvent", poPackageName));
			owClasses.addAll(this.getClassNotifyNamesFromJars(poPackageName));
		}
		return sort(owClasses);
	}

	/**
	 * Reads JAR-deployed OWClass entries for the package from the cache and derives event class
	 * names by suffix. For example, a class a.b.Order with only delete notification set yields
	 * a.b.OrderNotificationEvent and a.b.OrderDeleteNotificationEvent.
	 */
	private Set getClassNotifyNamesFromJars(String poPackageName) {
		Set results = getClassInfoCache().getFromCache("com.obviro.core.metamodel.base.OWClass", poPackageName, false, null, false, null, false, false, true);

		Set notifications = new HashSet();
		String lvBaseClassName = null;
		String lvClassName = null;

		// Derive the notification event names of each JAR-deployed class
		for (OWClass lvClass : (Set<OWClass>) results) {
			lvBaseClassName = lvClass.getFullClassName();

			// The plain NotificationEvent name is added for every class, whatever its notification
			// flags are.
			lvClassName = lvBaseClassName + "NotificationEvent";
			notifications.add(lvClassName);
			if (lvClass.getObjectDeleteNotification()) {
				lvClassName = lvBaseClassName + "DeleteNotificationEvent";
				notifications.add(lvClassName);
			}
			if (lvClass.getObjectModifyNotification()) {
				lvClassName = lvBaseClassName + "ModifyNotificationEvent";
				notifications.add(lvClassName);
			}
			if (lvClass.getObjectCreateNotification()) {
				lvClassName = lvBaseClassName + "CreateNotificationEvent";
				notifications.add(lvClassName);
			}
		}
		return notifications;
	}

	public Vector getOWFormNamesAsVector(String poPackageName) throws OWClassFinderException {
		return getOWFormNamesAsVector(poPackageName, false);
	}

	public Vector getOWFormNamesAsVector(String poPackageName, boolean poIncludeDeploy) throws OWClassFinderException {
		return getObjectNames(poPackageName, "com.obviro.core.metamodel.base.OWForm", poIncludeDeploy);
	}

	public Vector getOWNPBeanNamesAsVector() throws OWClassFinderException {
		return getOWNPBeanNamesAsVector(false);
	}

	public Vector getOWNPBeanNamesAsVector(boolean poIncludeDeploy) throws OWClassFinderException {
		return getOWNPBeanNamesAsVector(null, poIncludeDeploy);
	}

	public Vector getOWNPBeanNamesAsVector(String poPackageName) throws OWClassFinderException {
		return getOWNPBeanNamesAsVector(poPackageName, false);
	}

	public Vector getOWNPBeanNamesAsVector(String poPackageName, boolean poIncludeDeploy) throws OWClassFinderException {
		// Delegates to getObjectNames with the OWNPClass meta type.
		return getObjectNames(poPackageName, "com.obviro.core.metamodel.base.OWNPClass", poIncludeDeploy);
	}

	public Vector getOWRuleNamesAsVector(String poPackageName) throws OWClassFinderException {
		return getOWRuleNamesAsVector(poPackageName, false);
	}

	public Vector getOWRuleNamesAsVector(String poPackageName, boolean poIncludeDeploy) throws OWClassFinderException {
		return getObjectNames(poPackageName, "com.obviro.core.metamodel.base.OWRule", poIncludeDeploy);
	}

	public Vector getOWRuleNamesAsVector(String poPackageName, boolean poIncludeDeploy, boolean poPrimaryOnly) throws OWClassFinderException {
		// poPrimaryOnly is passed straight through as the required value of the Abstract
		// attribute, both in the database query and in the JAR lookup.
		HashSet owClasses = new HashSet(doQuery(createRulePackageAndAbstractQuery(poPackageName, poPrimaryOnly)));
		if (poIncludeDeploy) {
			owClasses.addAll(getClassInfoCache().getClassesFromJars("com.obviro.core.metamodel.base.OWRule", poPackageName, poPrimaryOnly));
		}
		return sort(owClasses);
	}

	public Vector getPackageNamesAsVector() throws OWClassFinderException {
		return getPackageNamesAsVector(false);
	}

	public Vector getPackageNamesAsVector(boolean poIncludeDeploy) throws OWClassFinderException {
		if (log.isTraceEnabled()) log.trace("getPackageNamesAsVector() : <Enter>. pIncludeDeploy = " + poIncludeDeploy);
		// With a meta type given, the query builder does not add its package and category
		// exclusion, so OWPackage entries are returned.
		return getObjectNames(null, "com.obviro.core.metamodel.base.OWPackage", poIncludeDeploy);
	}

	/**
	 * @returns type is <strong>String</strong>
	 */
	public String getSuperClassNameForClass(String poClassName) throws OWClassFinderException {
		// The key query result is cast to String, and the cast fails if the meta API returns any
		// other type. It is null when no client exists or the class is not found.
		return (String) doQuery(createSuperClassForClassQuery(poClassName));
	}

	public Vector getAllPersistentBeanNamesAsVector(String poPackage, boolean poIncludeDeploy) throws OWClassFinderException {
		// The delegate already sorts, and copying into a HashSet drops that order, so sort is
		// applied again.
		HashSet owClasses = new HashSet(200);
		owClasses.addAll(getOWBeanNamesAsVector(poPackage, poIncludeDeploy));
		return sort(owClasses);
	}

	public Vector getAllPersistentBeanNamesAsVector(long poLastModifiedDate) throws OWClassFinderException {
		// Only the database is consulted, through the date-filtered bean lookup with deployment
		// off.
		HashSet owClasses = new HashSet(getOWBeanNamesAsVector(null, false, poLastModifiedDate));
		return sort(owClasses);
	}

	public Vector getAllPersistentBeanNamesAsVector(boolean poIncludeDeploy) throws OWClassFinderException {
		HashSet owClasses = new HashSet(200);
		owClasses.addAll(getAllPersistentBeanNamesAsVector(null, poIncludeDeploy));
		return new Vector(owClasses);
	}

	public List getAllWebDeployableRuleNames() throws OWClassFinderException {
		// Selects rules that are web-service deployed and not abstract; JAR-deployed matches are
		// merged in with no include-deploy flag.
		OWClassesQueryByAttribs query = new OWClassesQueryByAttribs(true);
		try {
			query.addAttribValueOperator(new OWBOMAttribValueOperator("MetaType", "=", "com.obviro.core.metamodel.base.OWRule"));
			query.addAttribValueOperator(new OWBOMAttribValueOperator("AND", "WebServiceDeployed", 
					                                                     "=", Boolean.TRUE));
			query.addAttribValueOperator(new OWBOMAttribValueOperator("AND", "Abstract", 
					                                                     "=", Boolean.FALSE));
		} catch (OWBOMRequestException bre) {
			throw new OWClassFinderException("OWClassesDBQueryClient", "getAllWebDeployableRuleNames()", "Query Construction Failed: " + OWUtility.stackTraceToString(bre));
		}
		HashSet classes = doQuery(query);
		classes.addAll(getClassInfoCache().getWebDeployableRulesFromJars(null, null));
		return sort(classes);
	}

	/**
	 * Each builder wraps an OWBOMRequestException from adding a condition into an
	 * OWClassFinderException that carries the stack trace.
	 */
	private OWClassesQueryByAttribs createDomainContainerAndTypeQuery(String poMetaType, String poClassName) throws OWClassFinderException {
		OWClassesQueryByAttribs query;
		try {
			query = new OWClassesQueryByAttribs(true);
			query.addAttribValueOperator(new OWBOMAttribValueOperator("MetaType", "=", 
					                                                     poMetaType));
			query.addAttribValueOperator(new OWBOMAttribValueOperator("AND", "DomainParentClassName",
					                                                     "=", poClassName));
		} catch (OWBOMRequestException bre) {
			throw new OWClassFinderException("OWClassesDBQueryClient", "createDomainContainerAndTypeQuery()", "Query Construction Failed: " + OWUtility.stackTraceToString(bre));
		}
		return query;
	}

	private OWClassesQueryByAttribs createDomainContainerQuery(String poClassName) throws OWClassFinderException {
		OWClassesQueryByAttribs query;
		try {
			query = new OWClassesQueryByAttribs(true);
			query.addAttribValueOperator(new OWBOMAttribValueOperator("DomainParentClassName",
					                                                     "=", poClassName));
		} catch (OWBOMRequestException bre) {
			throw new OWClassFinderException("OWClassesDBQueryClient", "createDomainContainerQuery()", "Query Construction Failed: " + OWUtility.stackTraceToString(bre));
		}
		return query;
	}

	/**
	 * The package condition is optional, and the meta type condition is always OWClass.
	 */
	private OWClassesQueryByAttribs createDomainClassQuery(String poPackageName) throws OWClassFinderException {
		OWClassesQueryByAttribs query;
		try {
			query = new OWClassesQueryByAttribs(true);
			// If the package name is null, don't include it in the query
			if (poPackageName != null) {
				query.addAttribValueOperator(new OWBOMAttribValueOperator("PackageName", "=", poPackageName));
			}
			query.addAttribValueOperator(new OWBOMAttribValueOperator("AND", 
					                                                     "MetaType", "=", "com.obviro.core.metamodel.base.OWClass"));
			// Prints the query attributes to standard output on every call, separately from the
			// log.
			System.out.println("_query (DOMAIN) = " + query.getQueryAttribs());
		} catch (OWBOMRequestException bre) {
			throw new OWClassFinderException("OWClassesDBQueryClient", "createDomainClassQuery()", "Query Construction Failed: " + OWUtility.stackTraceToString(bre));
		}
		return query;
	}

	private OWClassesQueryByAttribs createRulePackageAndAbstractQuery(String poPackageName, boolean poPrimaryOnly) throws OWClassFinderException {
		OWClassesQueryByAttribs query;
		try {
			query = new OWClassesQueryByAttribs(true);
			// If the package name is null, don't include it in the query
			if (poPackageName != null) {
				query.addAttribValueOperator(new OWBOMAttribValueOperator("PackageName", "=", poPackageName));
			}
			query.addAttribValueOperator(new OWBOMAttribValueOperator("AND", 
					                                                     "MetaType", "=", "com.obviro.core.metamodel.base.OWRule"));
			// new Boolean wraps the flag as the object value the condition needs.
			query.addAttribValueOperator(new OWBOMAttribValueOperator("AND", 
					                                                     "Abstract", "=", new Boolean(poPrimaryOnly)));
		} catch (OWBOMRequestException bre) {
			throw new OWClassFinderException("OWClassesDBQueryClient", "createRulePackageAndAbstractQuery()", "Query Construction Failed: " + OWUtility.stackTraceToString(bre));
		}
		return query;
	}

	/**
	 * Delegates with a null meta type, so packages and categories are excluded.
	 */
	private OWClassesQueryByAttribs createPackageQuery(String poPackageName, long poLastModifiedDate, boolean poIncludeCache) throws OWClassFinderException {
		return (createPackageAndTypeQuery(null, poPackageName, poLastModifiedDate, poIncludeCache));
	}

	/**
	 * poIncludeCache is handed to the query object unchanged; conditions are added in order
	 * package, meta type, then date.
	 */
	private OWClassesQueryByAttribs createPackageAndTypeQuery(String poMetaType, String poPackageName, long poLastModifiedDate, boolean poIncludeCache) throws OWClassFinderException {
		OWClassesQueryByAttribs query;
		try {
			query = new OWClassesQueryByAttribs(poIncludeCache);
			// If the package name is null, don't include it in the query

			if (poPackageName != null) {
				query.addAttribValueOperator(new OWBOMAttribValueOperator("PackageName", "=", poPackageName));
			}
			if (poMetaType != null) {
				query.addAttribValueOperator(new OWBOMAttribValueOperator("AND", "MetaType", "=", poMetaType));
			} else {
				// this is to disallow return of packages and categories...
				query.addAttribValueOperator(new OWBOMAttribValueOperator("AND", "MetaType", "<>", "com.obviro.core.metamodel.base.OWPackage"));
				query.addAttribValueOperator(new OWBOMAttribValueOperator("AND", "MetaType", "<>", "com.obviro.core.metamodel.base.OWCategory"));
			}

			// Only positive dates add a condition, so both 0 and the -1 used by getObjectNames
			// mean no date filter. For example, 1000 adds LastModified > 1000.
			if (poLastModifiedDate > 0) {
				query.addAttribValueOperator(new OWBOMAttribValueOperator("AND", "LastModified", ">", new Long(poLastModifiedDate)));
			}
		} catch (OWBOMRequestException bre) {
			throw new OWClassFinderException("OWClassesDBQueryClient", "createPackageAndTypeQuery()", "Query Construction Failed: " + OWUtility.stackTraceToString(bre));
		}
		return query;
	}

	/**
	 * All objects of one meta type in any package, with no date filter and the cache flag on.
	 */
	private OWClassesQueryByAttribs createQuery(String poMetaType) throws OWClassFinderException {
		return createPackageAndTypeQuery(poMetaType, null, 0, true);
	}

	/**
	 * Despite the parameter name, the caller passes a class name; the two true flags are what set
	 * this key query apart from createQueryByKey.
	 */
	private OWClassesQueryByKey createSuperClassForClassQuery(String poPackageName) {
		OWClassesQueryByKey query = new OWClassesQueryByKey(poPackageName, true, true);
		return query;
	}

	private OWClassesQueryByKey createQueryByKey(String poPackageName, boolean poIncludeCache) {
		OWClassesQueryByKey query = new OWClassesQueryByKey(poPackageName, false, poIncludeCache);
		return query;
	}

	private OWClassesQueryByAttribs createSuperClassQuery(String poSuperClassName) throws OWClassFinderException {
		OWClassesQueryByAttribs query;
		try {
			query = new OWClassesQueryByAttribs(true);
			query.addAttribValueOperator(new OWBOMAttribValueOperator("SuperFullClassName", "=", poSuperClassName));
		} catch (OWBOMRequestException bre) {
			throw new OWClassFinderException("OWClassesDBQueryClient", "createSuperClassQuery()", "Query Construction Failed: " + OWUtility.stackTraceToString(bre));
		}

		return query;
	}

	private OWClassesQueryByAttribs createSuperClassAndTypeQuery(String poSuperClassName, String poMetaType) throws OWClassFinderException {
		OWClassesQueryByAttribs query;
		// A null superclass name is replaced by the empty string before the SuperFullClassName
		// condition is built.
		if (poSuperClassName == null) poSuperClassName = "";
		try {
			query = new OWClassesQueryByAttribs(true);
			query.addAttribValueOperator(new OWBOMAttribValueOperator("SuperFullClassName", "=", poSuperClassName));

			if (poMetaType != null) {
				query.addAttribValueOperator(new OWBOMAttribValueOperator("AND", "MetaType", "=", poMetaType));
			} else {
				// this is to disallow return of packages and categories...
				query.addAttribValueOperator(new OWBOMAttribValueOperator("AND", "MetaType", "<>", "com.obviro.core.metamodel.base.OWPackage"));
				query.addAttribValueOperator(new OWBOMAttribValueOperator("AND", "MetaType", "<>", "com.obviro.core.metamodel.base.OWCategory"));
			}
		} catch (OWBOMRequestException bre) {
			throw new OWClassFinderException("OWClassesDBQueryClient", "createSuperClassAndTypeQuery()", "Query Construction Failed: " + OWUtility.stackTraceToString(bre));
		}

		return query;
	}

	/**
	 * Callers call addAll on the result, so every path returns a HashSet: empty when there is no
	 * client or the meta API reports not found. Other failures become an OWClassFinderException
	 * naming the query string, and the cause is only traced.
	 */
	private HashSet doQuery(OWClassesQueryByAttribs poQuery) throws OWClassFinderException {
		if (metaAPI == null) {
			return new HashSet(0);
		}
		try {
			return (metaAPI.getObjects(poQuery));
		} catch (OWMANotFoundException macfe) {
			if (log.isTraceEnabled()) log.trace(macfe);
			return new HashSet(0);
		} catch (Exception ex) {
			if (log.isTraceEnabled()) log.trace(ex);
			throw new OWClassFinderException("OWClassesDBQueryClient", "doQuery(OWClassesQueryByAttribs pQuery)", "Database Error - Query Failed: " + poQuery.getQueryString());
		}
	}

	/**
	 * The key variant returns null where the attribute variant returns an empty set, and it fails
	 * in the same way.
	 */
	private Object doQuery(OWClassesQueryByKey poQuery) throws OWClassFinderException {
		if (metaAPI == null) {
			return null;
		}
		try {
			return (metaAPI.getObject(poQuery));
		} catch (OWMANotFoundException omanfe) {
			if (log.isTraceEnabled()) log.trace(omanfe);
			return null;
		} catch (Exception ex) {
			if (log.isTraceEnabled()) log.trace(ex);
			throw new OWClassFinderException("OWClassesDBQueryClient", "doQuery(OWClassesQueryByKey pQuery)", "Database Error - Query Failed: " + poQuery.getQueryString());
		}
	}

	/**
	 * The sorter is sized to the input and returns its contents through asVectorOfStrings, so the
	 * elements are expected to be names.
	 */
	public Vector sort(Collection poCollection) {
		SortedCollection lcSorter = new SortedCollection(poCollection.size());
		lcSorter.add(poCollection);
		return (lcSorter.asVectorOfStrings());
	}

	/**
	 * On a server process, an existing cache in the local cache MBean is reused, and lookup errors
	 * are swallowed so that a new cache is made instead. poCacheFlag therefore takes effect only
	 * for the instance that creates and publishes the cache. Off the server, each instance builds
	 * its own.
	 */
	private synchronized OWClassInfoCache initClassInfoCache(boolean poCacheFlag) throws OWClassFinderException {
		if (classInfoCache == null) {
			try {
				if (OWAppServerUtility.currentProcessOnServer()) { 
					this.classInfoCache = (OWClassInfoCache) OWLocalCacheMBean.getInstance().get(CATEGORY_NAME, CLASSINFO_CACHE);
				}
			} catch (Exception e) {}
			if (this.classInfoCache == null) {
				this.classInfoCache = new OWClassInfoCache(poCacheFlag);
				if (OWAppServerUtility.currentProcessOnServer()) {
					OWLocalCacheMBean.getInstance().put(CATEGORY_NAME, CLASSINFO_CACHE, this.classInfoCache);
				}
			}
		}
		return classInfoCache;
	}

	private OWClassInfoCache getClassInfoCache() {
		return classInfoCache;
	}

	/**
	 * Passing false means a missing object yields null rather than an exception, and any exception
	 * also counts as absent.
	 */
	public boolean exists(String poPackage) {
		try {
			return this.getObject(poPackage, false) != null;
		} catch (Exception ex) {
			// If there is an exception getting the object, then the class
			// doesn't exist by the package name passed.
			return false;
		}
	}

	public OWPrimDesc getObject(String poPackage) throws OWMetaAPIException, OWMAInvalidClassNameException, OWMANotFoundException {
		return getObject(poPackage, true);
	}

	/**
	 * The database is tried first, and the class info cache is consulted only after a not-found,
	 * including the one raised here when no client exists. When both come up empty and
	 * poReturnInvalid is true, that not-found is rethrown.
	 */
	public OWPrimDesc getObject(String poPackage, boolean poReturnInvalid) throws OWMetaAPIException, OWMAInvalidClassNameException, OWMANotFoundException {
		OWPrimDesc lpReturn = null;
		OWMANotFoundException lpMANFE = null; // Set when the database lookup finds nothing
		try {
			if (metaAPI == null) {
				throw new OWMANotFoundException(new NullPointerException(), new String[] { "Can't find object: " + poPackage });
			} else {
				lpReturn = metaAPI.getObject(poPackage);
			}
		} catch (OWMANotFoundException owmanfe) {
			lpMANFE = owmanfe;
			lpReturn = getClassInfoCache().getObject(poPackage);
		}
		if (lpReturn == null && poReturnInvalid) {
			throw (lpMANFE);
		} else {
			return lpReturn;
		}
	}

	public Vector getObjects(String poPackage) throws OWMetaAPIException, OWMAInvalidClassNameException, OWMANotFoundException {
		return getObjects(poPackage, null);
	}

	/**
	 * The JAR results go into a TreeSet, which sorts them and drops duplicates by natural order,
	 * and database results are added to it. An empty set makes the saved not-found propagate,
	 * while any results are returned without error.
	 */
	public Vector getObjects(String poPackage, String poMetaType) throws OWMetaAPIException, OWMAInvalidClassNameException, OWMANotFoundException {
		Set lvVec = new TreeSet();
		OWMANotFoundException lpMANFE = null; // Set when the database lookup finds nothing
		lvVec.addAll(getClassInfoCache().getClassesFromJars(poMetaType, poPackage, false, null, false, null, false, false));
		try {
			if (metaAPI == null) {
				lpMANFE = new OWMANotFoundException(new NullPointerException(), new String[] { "Can't find objects for package: " + poPackage });
			} else {
				lvVec.addAll(metaAPI.getObjects(poPackage, poMetaType));
			}
		} catch (OWMANotFoundException owmanfe) {
			lpMANFE = owmanfe;
		}

		if (lvVec.isEmpty()) {
			throw (lpMANFE);
		}

		return new Vector(lvVec);
	}

	public Vector getObjectNames(String poPackage, String poMetaType, boolean poIncludeJarDeployed) throws OWClassFinderException {
		// -1 disables the date filter, and the cache flag is on; an empty collection returns a new
		// empty Vector without sorting.
		HashSet lvCollection = new HashSet(doQuery(createPackageAndTypeQuery(poMetaType, poPackage, -1, true)));
		if (poIncludeJarDeployed) {
			lvCollection.addAll(getClassInfoCache().getClassesFromJars(poMetaType, poPackage));
		}

		if (lvCollection.isEmpty()) {
			return new Vector();
		} else {
			return sort(lvCollection);
		}
	}

	/**
	 * May return null when no client was created or after closeAPI.
	 */
	public OWMetaAPIClient getOWMetaAPIClient() {
		return this.metaAPI;
	}
	
	/**
	 * Lists every package, instantiates each persistent bean class found with JAR results
	 * included, and prints the instances that are not OWBean; classes that fail to instantiate are
	 * skipped.
	 */
	public static void main(String[] args) throws Exception {
		OWClassesDBQueryClient odq = null;
		
		// get all package names and process them one by one.
		odq = new OWClassesDBQueryClient();
		Vector pkgNames = odq.getPackageNamesAsVector();
		Iterator i = pkgNames.iterator();
		Vector pkgObjs = null;
		while (i.hasNext()) {
            String pn = (String) i.next();                        
			// get all persistent beans for that package (include jars)
			pkgObjs = odq.getAllPersistentBeanNamesAsVector(pn, true);
			Iterator j = pkgObjs.iterator();
			while (j.hasNext()) {
				String cn = (String) j.next();
				
				Object obj = null;
				try {
					obj = OWUtility.newInstance(cn);
				} catch (Exception e) {
					continue;
				}
				
                if (obj instanceof OWBean) {
                    continue;
                }
				
                System.out.println("_obj = " + obj);
			}
		}
	}
	
	/**
	 * Keeps the text before the first dot of each package name, so a.b.c and a.d both give a. A
	 * name with no dot, or one starting with a dot, is kept whole, and the TreeSet removes
	 * duplicates and sorts the result.
	 */
	public Vector getRootPackageNames() throws OWMetaAPIException, OWMANotFoundException, OWClassFinderException {
		Iterator i = this.getPackageNamesAsVector(true).iterator();
		TreeSet rootPkgs = new TreeSet();
		while (i.hasNext()) {
			String pkg = (String) i.next();
			int index = pkg.indexOf('.');
			rootPkgs.add(index > 0 ? pkg.substring(0, index) : pkg);
		}
		return new Vector(rootPkgs);
	}

	/**
	 * Returns the next level below rootPkg. For root a and packages a, a.b.c and a.d, this gives
	 * a.b and a.d: a itself fails the length check, and ab.c fails because the prefix includes the
	 * dot.
	 */
	public Vector getSubPackageNames(String rootPkg) throws OWMetaAPIException, OWMANotFoundException, OWClassFinderException {
		Iterator i = this.getPackageNamesAsVector(true).iterator();
		TreeSet subPkgs = new TreeSet();
		String rootPrefix = rootPkg + '.';
		int rootPrefixLen = rootPrefix.length();
		while (i.hasNext()) {
			String pkg = (String) i.next();
			if (pkg.length() > rootPrefixLen && pkg.startsWith(rootPrefix)) {
				pkg = pkg.substring(rootPrefixLen);
				int index = pkg.indexOf('.');
				subPkgs.add(rootPrefix + (index > 0 ? pkg.substring(0, index) : pkg));
			}
		}
		return new Vector(subPkgs);
	}	
}
