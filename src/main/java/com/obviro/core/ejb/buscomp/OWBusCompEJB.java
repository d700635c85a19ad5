/*
 * Server-side session bean for business-component operations. logon builds a security API from the
 * caller's Subject, a session id and an OWBCWorkspace; later calls look up objects, queries and
 * activities by id in that workspace and pass the work to them. Most calls commit the workspace in
 * a finally block, so changes are kept whether the call returned or threw, and a failed commit
 * replaces any earlier exception. Calls that change state take a timestamp first and return only
 * what changed after it. getDomainObjectDefs builds the domain object definitions once and caches
 * them as server resources.
 */
package com.obviro.core.ejb.buscomp;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.common.utility.OWOID;
import com.obviro.core.buscomp.datatransport.OWBCDTActivityResult;
import com.obviro.core.buscomp.datatransport.OWBCDTDomainBluePrintDef;
import com.obviro.core.buscomp.datatransport.OWBCDTDomainObjectDef;
import com.obviro.core.buscomp.datatransport.OWBCDTDomainQueryDef;
import com.obviro.core.buscomp.datatransport.OWBCDTServerResult;
import com.obviro.core.buscomp.exceptions.OWBCException;
import com.obviro.core.buscomp.interfaces.IOWBCActivity;
import com.obviro.core.buscomp.interfaces.IOWBCActivityServer;
import com.obviro.core.buscomp.interfaces.IOWBCDTMethod;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectData;
import com.obviro.core.buscomp.interfaces.IOWBCDTObjectValidationError;
import com.obviro.core.buscomp.interfaces.IOWBCDomainObject;
import com.obviro.core.buscomp.interfaces.IOWBCObject;
import com.obviro.core.buscomp.interfaces.IOWBusCompDefs;
import com.obviro.core.classloaders.OWClassesDBQueryClient;
import com.obviro.core.ejb.workspace.OWWorkSpace;
import com.obviro.core.security.OWSecurityAPI;
import com.obviro.core.workspace.OWWorkSpaceException;
import com.obviro.runtime.IOWEvent;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.security.auth.Subject;

/**
 * Holds the per-session state (database, session id, workspace session id) in serializable fields.
 * The security API and the workspace are transient and are rebuilt from those fields, so logon
 * must run before any other business method can reach _bcWorkspace.
 */
public class OWBusCompEJB implements SessionBean, Serializable, IOWBusCompDefs {

	private static final boolean debugOn = false;
	private static final int debugLevel = 1;

	/**
	 * Context handed in by the container; the shown methods only store it.
	 */
	private SessionContext ctx;
	/**
	 * Set by logon and passed to each OWBCWorkspace built here; its prefix also decides whether
	 * logon registers the user and role definitions.
	 */
	private String database = null;
	/**
	 * Built by logon as "BC_SESSION_" + user name + current millis. releaseActivity compares
	 * activity ids with it and will not remove an activity whose id equals it.
	 */
	private String sessionId = null;
	/**
	 * Stays null until logon runs with the workspace flag set; from then on it holds the id
	 * reported by the new OWBCWorkspace, which is passed to the next OWBCWorkspace built in logon
	 * or ejbActivate.
	 */
	private String workspaceSessionId = null;
	/**
	 * Chooses whether logon and logoff go through the shared OWWorkSpace; it is also passed to
	 * each OWBCWorkspace built here.
	 */
	private boolean useWorkspace = false;
	/**
	 * Transient, so it is not kept across passivation. logon and ejbActivate create it, and
	 * ejbPassivate and ejbRemove close it and set it to null.
	 */
	private transient OWSecurityAPI securityAPI = null;
	/**
	 * Transient, like the security API. Almost every business method reads it without a null
	 * check, so it must have been built by logon or ejbActivate first.
	 */
	private transient OWBCWorkspace _bcWorkspace = null;
	
	public void setSessionContext(SessionContext ctx) {
		this.ctx = ctx;
	}

	/**
	 * Rebuilds the transient fields after the container restores the bean. The security API is
	 * created first because the workspace constructor takes it as an argument. Any exception is
	 * discarded here, so a failed rebuild shows up only on the next business call.
	 */
	public void ejbActivate() {
		try {
			securityAPI = new OWSecurityAPI();
			_bcWorkspace = new OWBCWorkspace(this.workspaceSessionId, this.sessionId, this.database, this.useWorkspace, this.securityAPI);

		} catch (Exception e) {
		}
		return;
	}

	public void ejbPassivate() {
		// The workspace is closed before the security API it was built with, and both are set to
		// null so nothing refers to closed objects.
		if (_bcWorkspace != null) {
			_bcWorkspace.close();
			_bcWorkspace = null;
		}
		if (securityAPI != null) {
			try {
				// A failure while closing the security API is ignored so that passivation still
				// completes.
				securityAPI.close();
			} catch (Exception e0) {
			}
			securityAPI = null;
		}
		return;
	}

	public void ejbRemove() {
		// Same teardown as ejbPassivate: workspace first, then the security API, and close errors
		// from the security API are ignored.
		if (_bcWorkspace != null) {
			_bcWorkspace.close();
			_bcWorkspace = null;
		}
		if (securityAPI != null) {
			try {
				securityAPI.close();
			} catch (Exception e1) {
			}
			securityAPI = null;
		}
		return;
	}

	public void ejbCreate() {
	}

	/**
	 * Returns all domain object definitions and builds them only on a cache miss. The table is
	 * read from the server resource "DOMAIN_OBJECT_DEFS"; if that is null, one definition is built
	 * for each bean class name from the class database and the finished table is stored back.
	 * Example: bean classes [A, B] give a table with keys A and B, two single-definition resource
	 * entries and one table entry. A later call then returns the cached table without touching the
	 * class database.
	 */
	public Map getDomainObjectDefs(String applicationId) throws OWBCException {
		Hashtable defs = null;
		OWBCAccessMgr am = null;
		OWBCDTDomainObjectDef dodef = null;
		OWClassesDBQueryClient queryclient = null;
		Vector classnames = null;
		Vector blueprintnames = null;
		Vector querynames = null;
		String classname = null;
		String blueprintname = null;
		String queryname = null;
		int accesskey = 0;
		// Not changed below, so every definition, blueprint entry and query entry built here gets
		// unique id 0.
		long uniqueid = 0;

		try {
			defs = (Hashtable)OWBCServerUtility.readResource("DOMAIN_OBJECT_DEFS");
			if (defs == null)
			{
				defs = new Hashtable();

				// Connect to APIDB
				queryclient = new OWClassesDBQueryClient();
			
				// Get all Bean classes
				classnames = queryclient.getOWDomainBeanNamesAsVector(true);

				for (Iterator it = classnames.iterator(); it.hasNext();) {
					classname = (String)it.next();

					// Always ask the access manager for the class access key
					am = OWBCAccessMgr.getAccessMgr();
					accesskey = (int)am.getAccessKey(classname);

					// The class name serves as both the domain object name and its display name.
					dodef = new OWBCDTDomainObjectDef(classname, classname, uniqueid);

					blueprintnames = queryclient.getOWDomainBluePrintNamesAsVector(classname, true);
					// A null name list is skipped, which leaves the definition with no blueprints;
					// the same rule applies to queries below.
					if (blueprintnames != null)
						for (Iterator it1 = blueprintnames.iterator(); it1.hasNext();)
						{
							blueprintname = (String)it1.next();
							dodef.addBluePrintDef(blueprintname, blueprintname, uniqueid);
						}

					querynames = queryclient.getOWDomainQueryNamesAsVector(classname, true);
					if (querynames != null)
						for (Iterator it2 = querynames.iterator(); it2.hasNext();)
						{
							queryname = (String)it2.next();
							dodef.addQueryDef(queryname, queryname, uniqueid);
						}

					defs.put(dodef.getDomainObjectName(), dodef);

					// Each definition is also stored on its own under
					// "evbelix.buscomp.domainobjects." plus its name. logon uses the same key for
					// the user and role definitions.
					OWBCServerUtility.storeResource("evbelix.buscomp.domainobjects." + dodef.getDomainObjectName(), dodef);
				}
		
				// Disconnect From APIDB
				queryclient.closeAPI();
				queryclient = null;
			
				// The whole table is stored only after the loop finishes, so a failure part-way
				// leaves the cache key empty and the next call builds the table again.
				OWBCServerUtility.storeResource("DOMAIN_OBJECT_DEFS", defs);
			}
		} catch (Exception e) {
			// Any failure, including an OWBCException raised above, is wrapped in a new
			// OWBCException with code 999.
			throw new OWBCException(e, 999);
		} finally {
			try {
				// The workspace exists only after logon, so before logon the definitions are still
				// returned but nothing is committed.
				if (_bcWorkspace != null) {
					try {
						_bcWorkspace.commitWorkspace();
					} catch (OWBCException bce) {
						throw bce;
					}
				}
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}

		return defs;
	}

	/**
	 * Creates a new activity in the workspace and returns its id. The id is computed before the
	 * finally block commits, but a failed commit throws instead of returning it.
	 */
	public String createActivity(String sessionId) throws OWBCException {
		IOWBCActivityServer activity = null;

		try {
			try {
				activity = _bcWorkspace.createActivity();
	
				return activity.getActivityId();
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}
	}

	/**
	 * Only does work when the workspace flag is set: it fetches the shared workspace for the given
	 * session id, removes its contents and puts it back. Unlike the other calls, it does not
	 * commit or close _bcWorkspace.
	 */
	public void logoff(String sessionId) throws OWBCException {
		try {
			if (this.useWorkspace) {
				OWWorkSpace ws = OWBCServerUtility.getWorkSpace(sessionId);
				ws.removeWorkSpace();
				OWBCServerUtility.putWorkSpace(ws);
			}
		} catch (OWWorkSpaceException wse) {
			// Workspace errors are wrapped with code 999, as in logon.
			throw new OWBCException(wse, 999);
		} catch (OWBCException e) {
			throw e; // Rethrow The Exception
		}

		return;
	}

	/**
	 * Authenticates through the Subject, builds a new session id and creates the session's
	 * OWBCWorkspace. Example: user name "u1" at millis 42 gives "BC_SESSION_u142". The id is
	 * stored in the field right away, so the finally block can build the workspace from it even if
	 * a later step throws.
	 */
	public String logon(Subject subject, String database) throws OWBCException {
		OWWorkSpace ws = null;
		long timeKey;

		try {
			securityAPI = new OWSecurityAPI(subject);
			timeKey = System.currentTimeMillis();
			sessionId = "BC_SESSION_" + securityAPI.getUserName() + timeKey;

			if (this.useWorkspace) {
				// The shared workspace is taken for exclusive use under the new session id;
				// finally unlocks and saves it.
				ws = OWWorkSpace.getWorkSpaceForExclusiveUse(sessionId);
			}

			this.database = database;

			if (this.useWorkspace) {
				Hashtable defs = (Hashtable) ws.getObject("DOMAIN_OBJECT_DEFS");

				// A workspace that already holds a definitions table is cleared and unlocked, then
				// fetched and locked again under the same id with the argument 3000, so the
				// session starts from an empty workspace.
				if (defs != null) {
					// Definitions already present: reset the workspace
					ws.removeWorkSpace();
					ws.unLockWorkSpace();
					// re-get ws
					ws = OWWorkSpace.getAndLockWorkSpace(sessionId, 3000);
				}
			}

			// Register the user and role definitions if not already stored
			Hashtable defs = new Hashtable();

			// Registers the user and role definitions only for a database whose name has the
			// checked prefix, and only if the user blueprint key is not yet stored. Because just
			// that one key is checked, once it exists the role definitions are skipped as well.
			// Each domain object gets one blueprint and one query, and the object, query and
			// blueprint definitions are each stored under their own prefixed key.
			if ((this.database != null) && this.database.startsWith("cntl") && OWBCServerUtility.readResource("evbelix.buscomp.domainblueprints." + "com.obviro.evbelix.core.usermanagement.OWUserBluePrint") == null) {
				// Domain object definitions here use unique id 1; the blueprint and query entries
				// use 0.
				OWBCDTDomainObjectDef dodef = new OWBCDTDomainObjectDef("com.obviro.evbelix.core.usermanagement.OWUser", "com.obviro.evbelix.core.usermanagement.OWUser", 1);
				dodef.addBluePrintDef("com.obviro.evbelix.core.usermanagement.OWUserBluePrint", "com.obviro.evbelix.core.usermanagement.OWUserBluePrint", 0);
				dodef.addQueryDef("com.obviro.evbelix.core.usermanagement.OWUserQuery", "com.obviro.evbelix.core.usermanagement.OWUserQuery", 0);
				defs.put(dodef.getDomainObjectName(), dodef);
				OWBCServerUtility.storeResource("evbelix.buscomp.domainobjects." + dodef.getDomainObjectName(), dodef);

				OWBCDTDomainQueryDef qdef = new OWBCDTDomainQueryDef("com.obviro.evbelix.core.usermanagement.OWUserQuery", "com.obviro.evbelix.core.usermanagement.OWUserQuery", "com.obviro.evbelix.core.usermanagement.OWUser", 0);
				OWBCServerUtility.storeResource("evbelix.buscomp.domainqueries." + qdef.getQueryName(), qdef);

				OWBCDTDomainBluePrintDef bpdef = new OWBCDTDomainBluePrintDef("com.obviro.evbelix.core.usermanagement.OWUserBluePrint", "com.obviro.evbelix.core.usermanagement.OWUserBluePrint", "com.obviro.evbelix.core.usermanagement.OWUser", 0);
				OWBCServerUtility.storeResource("evbelix.buscomp.domainblueprints." + bpdef.getBluePrintName(), bpdef);

				dodef = new OWBCDTDomainObjectDef("com.obviro.evbelix.core.usermanagement.OWRole", "com.obviro.evbelix.core.usermanagement.OWRole", 1);
				dodef.addBluePrintDef("com.obviro.evbelix.core.usermanagement.OWRoleBluePrint", "com.obviro.evbelix.core.usermanagement.OWRoleBluePrint", 0);
				dodef.addQueryDef("com.obviro.evbelix.core.usermanagement.OWRoleQuery", "com.obviro.evbelix.core.usermanagement.OWRoleQuery", 0);
				defs.put(dodef.getDomainObjectName(), dodef);
				OWBCServerUtility.storeResource("evbelix.buscomp.domainobjects." + dodef.getDomainObjectName(), dodef);

				qdef = new OWBCDTDomainQueryDef("com.obviro.evbelix.core.usermanagement.OWRoleQuery", "com.obviro.evbelix.core.usermanagement.OWRoleQuery", "com.obviro.evbelix.core.usermanagement.OWRole", 0);
				OWBCServerUtility.storeResource("evbelix.buscomp.domainqueries." + qdef.getQueryName(), qdef);

				bpdef = new OWBCDTDomainBluePrintDef("com.obviro.evbelix.core.usermanagement.OWRoleBluePrint", "com.obviro.evbelix.core.usermanagement.OWRoleBluePrint", "com.obviro.evbelix.core.usermanagement.OWRole", 0);
				OWBCServerUtility.storeResource("evbelix.buscomp.domainblueprints." + bpdef.getBluePrintName(), bpdef);
			}

		} catch (OWWorkSpaceException wse) {
			throw new OWBCException(wse, 999);
		} finally {
			try {
				// The shared workspace is unlocked and saved before the OWBCWorkspace is built, so
				// the new workspace does not run into the lock held during logon.
				if (this.useWorkspace && ws != null) {
					ws.unLockWorkSpace();
					ws.saveWorkSpaceForExclusiveUse();
				}

				if (sessionId != null) {
					// The previous workspace session id is passed in (null on first logon), and
					// the new id is read back from the built workspace just below.
					_bcWorkspace = new OWBCWorkspace(this.workspaceSessionId, sessionId, this.database, this.useWorkspace, this.securityAPI);
				}
				if (this.useWorkspace && ws != null) {
					// This is recorded only when a shared workspace was used, so without one the
					// field stays as it was.
					this.workspaceSessionId = _bcWorkspace.getWorkspaceSessionId();
				}
			} catch (OWWorkSpaceException e) {
				throw new OWBCException(e, 999);
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}

		return sessionId;
	}

	/**
	 * Looks up the blueprint by id and asks it for a new domain object. The cast fails if the id
	 * names something other than a blueprint. The return is null when the blueprint yields no
	 * object.
	 */
	public IOWBCDTObjectData createDomainObjectFromBluePrint(String sessionId, String owbcObjectId) throws OWBCException {
		IOWBCDTObjectData objData = null;

		try {
			try {
				OWBCDomainBluePrint owbcBluePrint = (OWBCDomainBluePrint) _bcWorkspace.getObject(owbcObjectId);
				IOWBCDomainObject owbcObj = owbcBluePrint._createDomainObject();

				if (owbcObj != null) {
					objData = owbcObj._getObjectData();
				}
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}

		return objData;
	}

	public IOWBCDTObjectData populateQuery(String sessionId, String owbcObjectId) throws OWBCException {
		// The mark is taken before _populate, so the returned delta holds only what population
		// changed. Example: mark 100, rows written at 101 are included, and data changed at 90 is
		// left out.
		long timeKey = System.currentTimeMillis();

		try {
			try {
				OWBCDomainQuery owbcQuery = (OWBCDomainQuery) _bcWorkspace.getObject(owbcObjectId);
				owbcQuery._populate();

				return owbcQuery._getObjectData().createDeltaSinceMark(timeKey);
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}
	}

	/**
	 * Passes the caller's attribute set straight to the query, which builds the result map.
	 */
	public Map getResultSet(String sessionId, String owbcObjectId, Set attributesToFetch) throws OWBCException {
		Map resultSet = null;

		try {
			try {
				OWBCDomainQuery owbcQuery = (OWBCDomainQuery) _bcWorkspace.getObject(owbcObjectId);
				resultSet = owbcQuery._getResultSet(attributesToFetch);
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}

		return resultSet;
	}

	public Map getNextResultSet(String sessionId, String owbcObjectId) throws OWBCException {
		Map resultSet = null;

		try {
			try {
				OWBCDomainQuery owbcQuery = (OWBCDomainQuery) _bcWorkspace.getObject(owbcObjectId);
				// Not implemented: always returns null
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}

		return resultSet;
	}

	/**
	 * Fetches one result of a query by its result id and hands back that object's full data, not a
	 * delta.
	 */
	public IOWBCDTObjectData getResult(String sessionId, String queryId, String resultId) throws OWBCException {

		try {
			try {
				OWBCDomainQuery owbcQuery = (OWBCDomainQuery) _bcWorkspace.getObject(queryId);
				IOWBCDomainObject owbcObj = owbcQuery._getResult(resultId);
				// Keep the result object in the workspace for subsequent calls
				_bcWorkspace.addObject((OWBCDomainObject) owbcObj);

				// addObject runs before the finally commit, so the committed workspace already
				// holds the result and later calls can find it by its object id.
				return owbcObj._getObjectData();
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}
	}

	/**
	 * Runs as two separate calls, each of which commits. The object id is taken from getResult's
	 * data, which works because getResult has already added the object to the workspace. The
	 * caller gets only the lock delta, not the full data from getResult.
	 */
	public IOWBCDTObjectData getResultWithLock(String sessionId, String activityId, String queryId, String resultId) throws OWBCException {
		IOWBCDTObjectData owbcObjectData = this.getResult(sessionId, queryId, resultId);

		return this.lock(sessionId, activityId, owbcObjectData.getObjectId());
	}

	/**
	 * Returns the object's full data, unlike setData and validate, which return deltas.
	 */
	public IOWBCDTObjectData getObjectData(String sessionId, String objectId) throws OWBCException {
		try {
			try {
				OWBCObject obj = _bcWorkspace.getObjectInternal(objectId);

				return obj._getObjectData();
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}
	}

	public IOWBCDTObjectData setData(String sessionId, String owbcObjectId, Map newAttributeValues) throws OWBCException {
		// The mark is taken before the attributes are written, so the delta covers exactly this
		// update.
		long timeKey = System.currentTimeMillis();

		try {
			try {
				OWBCObject obj = _bcWorkspace.getObjectInternal(owbcObjectId);

				obj._setAttributes(newAttributeValues);

				return obj._getObjectData().createDeltaSinceMark(timeKey);
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}

	}

	public Map getData(String sessionId, String owbcObjectId, Set attributesNames) throws OWBCException {
		Map attrMap = null;

		try {
			try {
				OWBCObject obj = _bcWorkspace.getObjectInternal(owbcObjectId);
				// A null name set asks for all attributes; otherwise only the named ones are
				// fetched.
				if (attributesNames != null) {
					attrMap = obj._getAttributes(attributesNames);
				} else {
					attrMap = obj._getAttributes();
				}
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}

		return attrMap;
	}

	/**
	 * Copies the object and returns the copy's data; what is changed after that applies to the
	 * copy.
	 */
	public IOWBCDTObjectData copyObject(String sessionId, String owbcObjectId) throws OWBCException {
		IOWBCObject domainObj = null;

		try {
			try {
				OWBCObject obj = _bcWorkspace.getObjectInternal(owbcObjectId);
				domainObj = obj._copyObject();
	
				return domainObj._getObjectData();
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}
	}

	/**
	 * Writes the new values and then validates, so the delta since the mark holds both the
	 * attribute changes and whatever validation added.
	 */
	public IOWBCDTObjectData validate(String sessionId, String owbcObjectId, Map newAttributeValues) throws OWBCException {
		long timeMark = System.currentTimeMillis();
		IOWBCDTObjectData objData = null;

		try {
			try {
				OWBCObject obj = _bcWorkspace.getObjectInternal(owbcObjectId);
				obj._setAttributes(newAttributeValues);
				obj._validate();
	
				objData = obj._getObjectData().createDeltaSinceMark(timeMark); // send back only the new info
	
				return objData;
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}
	}

	/**
	 * Prepares a method on the object. Any parameter values that are OWBCObject instances are
	 * replaced in the event with their object data, so the returned method carries data objects
	 * instead of live server objects.
	 */
	public IOWBCDTMethod initializeMethod(String sessionId, String owbcObjectId, String methodId) throws OWBCException {
		IOWBCDTMethod method = null;

		try {
			try {
				OWBCObject obj = _bcWorkspace.getObjectInternal(owbcObjectId);
				method = obj._initializeMethod(methodId);
		
				if (method != null) {
					IOWEvent event = method.getParameterEvent();
		
					if (event != null) {
						Vector properties = event.readProperties();
						for (Iterator it = properties.iterator(); it.hasNext();) {
							OWAttributeValuePair avpair = (OWAttributeValuePair) it.next();
							Object obj1 = avpair.getValue();
							// Values that are not OWBCObject instances stay as they are.
							if (obj1 instanceof OWBCObject) {
								event.storeProperty(avpair.getAttributeName(), ((OWBCObject) obj1)._getObjectData());
							}
						}
					}
				}
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}

		return method;
	}

	/**
	 * Runs a method on the object and returns both the method (with its parameter objects swapped
	 * for their data, as in initializeMethod) and the changes. The object data is taken from the
	 * whole workspace since the mark, so changes to other objects made by the method are included
	 * too.
	 */
	public OWBCDTServerResult executeMethod(String sessionId, String owbcObjectId, IOWBCDTMethod method) throws OWBCException {
		
		long timeMark = System.currentTimeMillis();

		OWBCDTServerResult sres = new OWBCDTServerResult();

		try {
			try {
				OWBCObject obj = _bcWorkspace.getObjectInternal(owbcObjectId);
				IOWBCDTMethod retmethod = obj._executeMethod(method);
				// Reads the parameter event from the method the object returned, not from the one
				// passed in.
				IOWEvent methodevent = retmethod.getParameterEvent();
				if (methodevent != null) {
					Vector properties = methodevent.readProperties();
					for (Iterator it = properties.iterator(); it.hasNext();) {
						OWAttributeValuePair avpair = (OWAttributeValuePair) it.next();
						Object obj1 = avpair.getValue();
						if (obj1 instanceof OWBCObject) {
							methodevent.storeProperty(avpair.getAttributeName(), ((OWBCObject) obj1)._getObjectData());
						}
					}
				}
				sres.setMethodData(retmethod);
				sres.setObjectData(_bcWorkspace.retrieveObjectDeltaSinceMark(timeMark)); // send back only the new info
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}

		return sres;
	}

	/**
	 * Returns summary data for the elements of the named list, limited to the requested
	 * attributes.
	 */
	public Map getListElementSummaryData(String sessionId, String owbcObjectId, String listId, Set attributesToFetch) throws OWBCException {
		Map reslist = null;

		try {
			try {
				OWBCObject obj = _bcWorkspace.getObjectInternal(owbcObjectId);
				reslist = obj._getListElementSummaryData(listId, attributesToFetch);
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}

		return reslist;
	}

	/**
	 * Returns the data of a copy of the list element that the object hands out.
	 */
	public IOWBCDTObjectData getListElement(String sessionId, String owbcObjectId, String listId, String elementId) throws OWBCException {
		IOWBCDTObjectData objData = null;

		try {
			try {
				OWBCObject obj = _bcWorkspace.getObjectInternal(owbcObjectId);
				IOWBCObject element = obj._getListElementCopy(listId, elementId);

				objData = element._getObjectData();
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}

		return objData;
	}

	/**
	 * Creates a new element in the named list from the given blueprint; a null element gives a
	 * null result.
	 */
	public IOWBCDTObjectData createNewListElement(String sessionId, String owbcObjectId, String listId, String blueprintId) throws OWBCException {
		IOWBCDTObjectData objData = null;

		try {
			try {
				OWBCObject obj = _bcWorkspace.getObjectInternal(owbcObjectId);
				IOWBCObject listElement = obj._createNewListElement(listId, blueprintId, true);

				if (listElement != null) {
					objData = listElement._getObjectData();
				}
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}

		return objData;
	}

	/**
	 * Same as createNewListElement, but for a contained element; a null element gives a null
	 * result.
	 */
	public IOWBCDTObjectData createNewContainedElement(String sessionId, String owbcObjectId, String containedElementId, String blueprintId) throws OWBCException {
		
		IOWBCDTObjectData objData = null;

		try {
			try {
				OWBCObject obj = _bcWorkspace.getObjectInternal(owbcObjectId);
				IOWBCObject containedElement = obj._createNewContainedElement(containedElementId, blueprintId, true);
	
				if (containedElement != null) {
					objData = containedElement._getObjectData();
				}
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}

		return objData;
	}

	public OWBCDTServerResult setListElement(String sessionId, String owbcObjectId, String owbcListElementId, Map newAttributeValues) throws OWBCException {
		long timeMark = System.currentTimeMillis();
		OWBCDTServerResult result = new OWBCDTServerResult();

		try {
			try {
				OWBCObject obj = _bcWorkspace.getObjectInternal(owbcObjectId);
				OWBCObject listElement = _bcWorkspace.getObjectInternal(owbcListElementId);
				// The element's attributes are written first, and then the parent accepts the
				// element. A rejection comes back as a validation error in the result, not
				// as an exception.
				listElement._setAttributes(newAttributeValues);
				IOWBCDTObjectValidationError error = obj._setListElement(listElement);
				result.setValidationError(error);
				// The delta comes from the whole workspace, so it covers both the element's new
				// attributes and any change made to the parent.
				result.setObjectData(_bcWorkspace.retrieveObjectDeltaSinceMark(timeMark)); // send back only the new info
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}

		return result;
	}

	/**
	 * A rejected delete is reported in the result's validation error; workspace changes since the
	 * mark go back with it either way.
	 */
	public OWBCDTServerResult deleteListElement(String sessionId, String owbcObjectId, String owbcListElementId) throws OWBCException {
		
		long timeMark = System.currentTimeMillis();
		OWBCDTServerResult result = new OWBCDTServerResult();

		try {
			try {
				OWBCObject obj = _bcWorkspace.getObjectInternal(owbcObjectId);
				// The element is resolved in the workspace by its own id before the parent removes
				// it. A rejection comes back as a validation error.
				IOWBCDTObjectValidationError error = obj._deleteListElement(_bcWorkspace.getObject(owbcListElementId));
	
				result.setValidationError(error);
				result.setObjectData(_bcWorkspace.retrieveObjectDeltaSinceMark(timeMark)); // send back only the new info
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}

		return result;
	}

	/**
	 * Unlike the three-argument form, the element is not looked up in the workspace here; the list
	 * id and the element id go straight to the parent.
	 */
	public OWBCDTServerResult deleteListElement(String sessionId, String owbcObjectId, String listId, String owbcListElementId) throws OWBCException {
		long timeMark = System.currentTimeMillis();
		OWBCDTServerResult result = new OWBCDTServerResult();

		try {
			try {
				OWBCObject obj = _bcWorkspace.getObjectInternal(owbcObjectId);
	
				IOWBCDTObjectValidationError error = obj._deleteListElement(listId, owbcListElementId);
	
				result.setValidationError(error);
				result.setObjectData(_bcWorkspace.retrieveObjectDeltaSinceMark(timeMark)); // send back only the new info
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}

		return result;
	}

	/**
	 * Removes an object from the workspace. A domain object that belongs to an activity is first
	 * taken out of that activity's action table by its object id, so the activity no longer points
	 * at the removed object.
	 */
	public void releaseObject(String sessionId, String objectId) throws OWBCException {
		try {
			try {
				OWBCObject obj = _bcWorkspace.getObjectInternal(objectId);

				// The cast through Object lets the type test and cast compile between the two
				// class types.
				if ((Object) obj instanceof OWBCDomainObject) {
					OWBCDomainObject dodObj = (OWBCDomainObject) (Object) obj;

					if (dodObj._getActivity() != null) {
						((OWBCActivity) dodObj._getActivity()).removeLouwObjAction(dodObj._getObjectId());
					}
				}

				_bcWorkspace.removeObject(obj);
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}
	}

	/**
	 * Only a domain object can be repopulated; any other object type fails the cast. The delta
	 * holds what the reload changed.
	 */
	public IOWBCDTObjectData repopulate(String sessionId, String owbcObjectId) throws OWBCException {
		long timeMark = System.currentTimeMillis();

		try {
			try {
				OWBCDomainObject domObj = (OWBCDomainObject) (Object) _bcWorkspace.getObjectInternal(owbcObjectId);

				domObj._repopulateData();

				return domObj._getObjectData().createDeltaSinceMark(timeMark);
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}

	}

	/**
	 * The activity unlocks the object and returns an object whose delta since the mark is sent
	 * back; that object may differ from the one passed in.
	 */
	public IOWBCDTObjectData unlock(String sessionId, String activityId, String objectId) throws OWBCException {
		long timeMark = System.currentTimeMillis();

		try {
			try {
				IOWBCActivity activity = (IOWBCActivity) _bcWorkspace.getActivity(activityId);
				OWBCDomainObject domObj = (OWBCDomainObject) _bcWorkspace.getObject(objectId);
				IOWBCDomainObject retObj = activity.unlock(domObj);

				return retObj._getObjectData().createDeltaSinceMark(timeMark);
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}
	}

	/**
	 * Public entry point that only forwards to lockInternal, which holds the workspace handling.
	 */
	public IOWBCDTObjectData lock(String sessionId, String actionId, String objectId) throws OWBCException {

		return lockInternal(sessionId,actionId,objectId);
	}
	
	/**
	 * Looks up the activity and the domain object by id, has the activity lock the object and
	 * returns the delta of the object it gives back.
	 */
	public IOWBCDTObjectData lockInternal(String sessionId, String actionId, String objectId) throws OWBCException {

		long timeMark = System.currentTimeMillis();

		try {
			try {
				IOWBCActivity activity = (IOWBCActivity) _bcWorkspace.getActivity(actionId);
				OWBCDomainObject domObj = (OWBCDomainObject) _bcWorkspace.getObject(objectId);
				IOWBCDomainObject retObj = activity.lock(domObj);
	
				return retObj._getObjectData().createDeltaSinceMark(timeMark);
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}

	}

	/**
	 * Hands the object to the activity for deletion and returns nothing; any outcome is seen
	 * through later reads.
	 */
	public void delete(String sessionId, String actionId, String objectId) throws OWBCException {
		try {
			try {
				IOWBCActivity activity = (IOWBCActivity) _bcWorkspace.getActivity(actionId);
	
				OWBCDomainObject domObj = (OWBCDomainObject) _bcWorkspace.getObject(objectId);
				activity.delete(domObj);
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}
	}

	/**
	 * Hands the object to the activity to save and returns nothing.
	 */
	public void save(String sessionId, String actionId, String objectId) throws OWBCException {
		try {
			try {
				IOWBCActivity activity = (IOWBCActivity) _bcWorkspace.getActivity(actionId);
				OWBCDomainObject domObj = (OWBCDomainObject) _bcWorkspace.getObject(objectId);
	
				activity.save(domObj);
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}

	}

	/**
	 * Unlocks each object held in the activity's action table and then empties the table. Each
	 * unlock call commits the workspace on its own, so a table of n entries gives n + 1 commits.
	 */
	public void clear(String sessionId, String actionId) throws OWBCException {
		try {
			try {
				OWBCActivity activity = _bcWorkspace.getActivityInternal(actionId);
				for (Enumeration en = activity.getLuowObjActions().elements(); en.hasMoreElements();) {
					OWBCLUOWObjAction laction = (OWBCLUOWObjAction) en.nextElement();
					this.unlock(sessionId, actionId, laction.getId());
				}
				activity.getLuowObjActions().clear();
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}

	}

	/**
	 * Unlike the other calls, an OWBCException from looking up or running the activity is stored
	 * in the result instead of thrown. If it happens, the caller gets the starting empty result
	 * with the exception set. A failed commit is still thrown.
	 */
	public OWBCDTActivityResult execute(String sessionId, String activityId) throws OWBCException {
		Vector messages = new Vector();
		OWBCDTActivityResult res = new OWBCDTActivityResult();

		try {
			try {
				OWBCActivity activity = _bcWorkspace.getActivityInternal(activityId);
				res = activity.executeInternal();
			} catch (OWBCException bce) {
				res.setActivityException(bce);
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}

		return res;
	}

	public void releaseActivity(String sessionId, String actionId) throws OWBCException {
		try {
			try {
				// The activity whose id equals this session's id is kept. A null id goes on to the
				// lookup.
				if (actionId == null || !actionId.equals(this.sessionId)) { // We dont delete The BCWorkspace
												// activity
					OWBCActivity activity = _bcWorkspace.getActivityInternal(actionId);
					OWBCLUOWObjAction laction;
	
					// Unlocks one entry, stops the iterator, then reads the table again, so the
					// table is not iterated while unlock changes it. The loop ends only if each
					// unlock removes its entry. Example: three entries take three passes of the
					// outer loop.
					while (activity.getLuowObjActions().size() > 0) {
						for (Iterator it = activity.getLuowObjActions().values().iterator(); it.hasNext();) {
							laction = (OWBCLUOWObjAction) it.next();
							this.unlock(sessionId, actionId, laction.getId());
							break; // Recalculate list so we avoid concurrent
									// Exception on
									// Collection
						}
					}
					// The activity is removed only after its table is empty.
					_bcWorkspace.removeActivity(activity);
				}
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}
	}

	/**
	 * The flag chooses between fetching the object with a lock or without one; full data is
	 * returned.
	 */
	public IOWBCDTObjectData retrieveDomainObject(String sessionId, String actionId, OWOID oid, boolean lockObject) throws OWBCException {
		IOWBCDomainObject obj = null;
		IOWBCDTObjectData objData = null;

		try {
			try {
				OWBCActivity activity = _bcWorkspace.getActivityInternal(actionId);
				if (lockObject) {
					obj = activity.retrieveDomainObjectWithLock(oid);
				} else {
					obj = activity.retrieveDomainObject(oid);
				}
				objData = obj._getObjectData();
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}

		return objData;
	}

	/**
	 * Same as retrieveDomainObject, but the object is found through the named index and key.
	 */
	public IOWBCDTObjectData retrieveDomainObjectByKey(String sessionId, String actionId, String indexId, String key, boolean lockObject) throws OWBCException {
		IOWBCDomainObject obj = null;
		IOWBCDTObjectData objData = null;

		try {
			try {
				OWBCActivity activity = _bcWorkspace.getActivityInternal(actionId);
				if (lockObject) {
					obj = activity.retrieveDomainObjectByKeyWithLock(indexId, key);
				} else {
					obj = activity.retrieveDomainObjectByKey(indexId, key);
				}
				objData = obj._getObjectData();
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}

		return objData;
	}

	/**
	 * Summary data for the elements that can be referenced for the given blueprint, limited to the
	 * requested attributes.
	 */
	public Map getReferenceListElementSummaryData(String sessionId, String owbcObjectId, String blueprintId, Set attributesToFetch) throws OWBCException {
		Map reslist = null;

		try {
			try {
				OWBCObject obj = _bcWorkspace.getObjectInternal(owbcObjectId);
				reslist = obj._getReferenceListElementSummaryData(blueprintId, attributesToFetch);
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}

		return reslist;
	}

	/**
	 * Returns the data of the reference matching both the blueprint and its key.
	 */
	public IOWBCDTObjectData getReference(String sessionId, String owbcObjectId, String blueprintId, String blueprintKey) throws OWBCException {
		IOWBCDTObjectData objData = null;

		try {
			try {
				OWBCObject obj = _bcWorkspace.getObjectInternal(owbcObjectId);
				IOWBCObject reference = obj._getReference(blueprintId, blueprintKey);
	
				objData = reference._getObjectData();
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}

		return objData;
	}
		
	/**
	 * One-argument lookup; a missing reference gives null instead of an exception.
	 */
	public IOWBCDTObjectData getReference(String sessionId, String owbcObjectId, String blueprintId) throws OWBCException {
		
		IOWBCDTObjectData objData = null;

		try {
			try {
				OWBCObject obj = _bcWorkspace.getObjectInternal(owbcObjectId);
				IOWBCObject reference = obj._getReference(blueprintId);
	
				if (reference != null) {
					objData = reference._getObjectData();
				}
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}

		return objData;
	}
	
	/**
	 * The referenced object is looked up in the workspace by its own id before being added. A
	 * rejection comes back as a validation error, together with the workspace delta.
	 */
	public OWBCDTServerResult addReference(String sessionId, String owbcObjectId, String referenceId, String owbcReferenceObjId) throws OWBCException {
		long timeMark = System.currentTimeMillis();
		OWBCDTServerResult result = new OWBCDTServerResult();

		try {
			try {
				OWBCObject obj = _bcWorkspace.getObjectInternal(owbcObjectId);
				IOWBCDTObjectValidationError error = obj._addReference(referenceId, _bcWorkspace.getObject(owbcReferenceObjId));

				result.setValidationError(error);
				result.setObjectData(_bcWorkspace.retrieveObjectDeltaSinceMark(timeMark)); // send back only the new info
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}

		return result;
	}
	
	/**
	 * The object to unlink is looked up in the workspace by id; as with addReference, a rejection
	 * is a validation error, not an exception.
	 */
	public OWBCDTServerResult deleteReference(String sessionId, String owbcObjectId, String blueprintId, String blueprintObjId) throws OWBCException {
		long timeMark = System.currentTimeMillis();
		OWBCDTServerResult result = new OWBCDTServerResult();

		try {
			try {
				OWBCObject obj = _bcWorkspace.getObjectInternal(owbcObjectId);
				IOWBCDTObjectValidationError error = obj._deleteReference(blueprintId, _bcWorkspace.getObject(blueprintObjId));
	
				result.setValidationError(error);
				result.setObjectData(_bcWorkspace.retrieveObjectDeltaSinceMark(timeMark)); // send back only the new info
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}

		return result;
	}
	
	/**
	 * Returns the new object's full data, while the blueprint and query creators below return
	 * deltas since their mark.
	 */
	public IOWBCDTObjectData createDomainObject(String sessionId, String actionId, String blueprintId) throws OWBCException {
		IOWBCDTObjectData objData = null;

		try {
			try {
				OWBCActivity activity = _bcWorkspace.getActivityInternal(actionId);
				IOWBCDomainObject obj = activity.createDomainObject(blueprintId);
	
				objData = obj._getObjectData();
	
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}

		return objData;
	}
	
	public IOWBCDTObjectData createDomainBluePrint(String sessionId, String actionId, String objectId) throws OWBCException {
		long timeMark = System.currentTimeMillis();
		IOWBCDTObjectData objData = null;

		try {
			try {
				OWBCActivity activity = _bcWorkspace.getActivityInternal(actionId);
				// The activity builds the blueprint for the given id, and only its data changed
				// after the mark goes back.
				objData = activity.createDomainBluePrint(objectId)._getObjectData().createDeltaSinceMark(timeMark);
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}

		return objData;
	}
	
	public IOWBCDTObjectData createDomainQuery(String sessionId, String actionId, String objectId) throws OWBCException {
		long timeMark = System.currentTimeMillis();
		IOWBCDTObjectData objData = null;

		try {
			try {
				OWBCActivity activity = _bcWorkspace.getActivityInternal(actionId);
				// Same as createDomainBluePrint, but it builds a query.
				objData = activity.createDomainQuery(objectId)._getObjectData().createDeltaSinceMark(timeMark);
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}

		return objData;
	}
	/**
	 * Returns the data of a copy of the contained element; a missing element gives null.
	 */
	public IOWBCDTObjectData getContainedElement(String sessionId, String owbcObjectId, String containedElementId) throws OWBCException {
		
		IOWBCDTObjectData objData = null;

		try {
			try {
				OWBCObject obj = this._bcWorkspace.getObjectInternal(owbcObjectId);
				IOWBCObject containedElement = obj._getContainedElementCopy(containedElementId);
	
				if (containedElement != null) {
					objData = containedElement._getObjectData();
				}
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}

		return objData;
	}
		/**
		 * Same order as setListElement: the element's attributes are written first, then the
		 * parent accepts it, and a rejection comes back as a validation error.
		 */
		public OWBCDTServerResult setContainedElement(String sessionId, String owbcObjectId, String owbcContainedObjId, Map newAttributeValues) throws OWBCException {
		
		long timeMark = System.currentTimeMillis();
		OWBCDTServerResult result = new OWBCDTServerResult();

		try {
			try {
				OWBCObject obj = _bcWorkspace.getObjectInternal(owbcObjectId);
				OWBCObject containedElement = _bcWorkspace.getObjectInternal(owbcContainedObjId);
				containedElement._setAttributes(newAttributeValues);
				IOWBCDTObjectValidationError error = obj._setContainedElement(containedElement);
				result.setValidationError(error);
				result.setObjectData(_bcWorkspace.retrieveObjectDeltaSinceMark(timeMark)); // send back only the new info
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}

		return result;
	}
	
	/**
	 * The contained element is passed to the parent by id, without a workspace lookup.
	 */
	public OWBCDTServerResult deleteContainedElement(String sessionId, String owbcObjectId, String owbcContainedObjId) throws OWBCException {
		
		long timeMark = System.currentTimeMillis();
		OWBCDTServerResult result = new OWBCDTServerResult();

		try {
			try {
				OWBCObject obj = _bcWorkspace.getObjectInternal(owbcObjectId);
				IOWBCDTObjectValidationError error = obj._deleteContainedElement(owbcContainedObjId);
	
				result.setValidationError(error);
				result.setObjectData(_bcWorkspace.retrieveObjectDeltaSinceMark(timeMark)); // send back only the new info
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}

		return result;
	}

	/**
	 * Reloads the named list and returns only the workspace delta; no validation error is set on
	 * this result.
	 */
	public OWBCDTServerResult repopulateList(String sessionId, String owbcObjectId, String listId) throws OWBCException {
		long timeMark = System.currentTimeMillis();
		OWBCDTServerResult result = new OWBCDTServerResult();
		
		try {
			try {
				OWBCObject obj = _bcWorkspace.getObjectInternal(owbcObjectId);
	
				obj._repopulateList(listId);
	
				result.setObjectData(_bcWorkspace.retrieveObjectDeltaSinceMark(timeMark)); // send back only the new info
	
			} catch (OWBCException bce) {
				throw bce; // Rethrow The Exception
			}
		} finally {
			try {
				_bcWorkspace.commitWorkspace();
			} catch (OWBCException e) {
				throw e; // Rethrow The Exception
			}
		}

		return result;
	}
}
