package com.obviro.core.ejb.ruleengine;

import com.obviro.common.exception.OWUserException;
import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.common.utility.OWSerializeUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.rulemgmt.OWRuleEngineMgmtClient;
import com.obviro.core.rulemgmt.OWRuleInfo;
import com.obviro.runtime.IOWEvent;
import com.obviro.runtime.IOWRule;
import com.obviro.runtime.OWBaseBean;
import com.obviro.runtime.OWEvent;
import com.obviro.runtime.OWRule;
import com.obviro.runtime.OWRuleException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Holds a pool of OWRuleSession objects for one partition and URL. Sessions are taken from the
 * head of ruleSessions and returned to the tail, so idle sessions are reused in FIFO order.
 */
public class OWRuleEngineBaseClient implements IOWREDefs, Serializable {
	// Turns on the printing of debugging messages for pooling to the console.
	private static final boolean poolingDebug = Boolean
			.getBoolean("com.obviro.core.ejb.ruleengine.pool.debug");

	// Turns on timing debug output
	private static final boolean clientTimingDebug = Boolean
			.getBoolean("com.obviro.core.ejb.ruleengine.client.timing.debug");

	private static final boolean serverTimingDebug = Boolean
			.getBoolean("com.obviro.core.ejb.ruleengine.server.timing.debug");

	/**
	 * Falls back to 250 when the property is unset or not a number. It is passed to timingDebugOut
	 * together with the elapsed milliseconds.
	 */
	private static final long timingDebugThreshold = Long.getLong(
			"com.obviro.core.ejb.ruleengine.timing.debug.threshold", 250);

	// Turns on debugging messages for rule param sizes
	private static final boolean paramSizeDebug = Boolean
			.getBoolean("com.obviro.core.ejb.ruleengine.paramsize.debug");

	private static final boolean onServer = OWAppServerUtility
			.currentProcessOnServer();

	private static Logger log = Logger.getLogger(OWRuleEngineBaseClient.class);

	private LinkedList ruleSessions = new LinkedList();

	protected int overridePort = -1;

	protected String partitionName = null;

	protected String url = null;

	/**
	 * Counts sessions that have been accepted into the pool, including any currently checked out.
	 * It is not the length of ruleSessions, which is smaller while calls are in progress.
	 */
	private int sessionPoolActualSize = 0;

	/**
	 * Limit checked against sessionPoolActualSize when a new session is created. Sessions created
	 * beyond it are used once and then removed.
	 */
	private int maxSessionPoolActualSize = IOWREDefs.RULE_SESSSION_MAX_INSTANCES;

	private static final IOWBOMInternalUseMarker MARKER = new IOWBOMInternalUseMarker() {
	};

	OWRuleEngineMgmtClient ruleMgmt = null;

	/**
	 * Delegates with a null partition name. The URL is left null.
	 */
	OWRuleEngineBaseClient() throws OWRuleEngineException {
		this(null);
	}

	OWRuleEngineBaseClient(String pPartitionName, String pURL)
			throws OWRuleEngineException {
		partitionName = pPartitionName;
		url = pURL;

		// On the server, the pool never keeps more than one session.
		if (onServer) {
			// On the server, keep at most one pooled session.
			maxSessionPoolActualSize = 1;
		}
		ruleMgmt = new OWRuleEngineMgmtClient(pPartitionName, url);
	}

	OWRuleEngineBaseClient(String pPartitionName) throws OWRuleEngineException {
		partitionName = pPartitionName;
		if (onServer) {
			// On the server, keep at most one pooled session.
			maxSessionPoolActualSize = 1;
		}
		ruleMgmt = new OWRuleEngineMgmtClient(pPartitionName, url);
	}

	/**
	 * Calls the rule named in the given event on the cluster.
	 * 
	 * @param pEvent The parameter set for the rule.
	 * @return The list of results returned by the cluster call.
	 */
	public List callRuleOnCluster(IOWEvent pEvent)
			throws OWRuleEngineException, OWRuleException, OWUserException {
		long _start = 0;
		// Timing starts only for the side (client or server) whose flag is set. Otherwise _start
		// stays 0, and the check after the call skips output.
		if ((clientTimingDebug && !onServer)
				|| (serverTimingDebug && onServer))
			_start = System.currentTimeMillis();
		List _list = ruleMgmt.callRuleOnCluster(pEvent);
		if ((clientTimingDebug || serverTimingDebug) && (_start > 0))
			OWUtility.timingDebugOut(System.currentTimeMillis() - _start,
					timingDebugThreshold, "callRuleOnCluster("
							+ pEvent.get_OW_RuleName() + ")",
					"OWRuleEngineBaseClient");
		return _list;
	}

	/**
	 * Calls the rule named in the given event on the cluster
	 * asynchronously.
	 * 
	 * @param pEvent The parameter set for the rule.
	 */
	public void callRuleOnClusterAsync(IOWEvent pEvent) throws Exception {
		long _start = 0;
		if ((clientTimingDebug && !onServer)
				|| (serverTimingDebug && onServer))
			_start = System.currentTimeMillis();
		ruleMgmt.callRuleOnClusterAsync(pEvent);
		if ((clientTimingDebug || serverTimingDebug) && (_start > 0))
			OWUtility.timingDebugOut(System.currentTimeMillis() - _start,
					timingDebugThreshold, "callRuleOnClusterAsync("
							+ pEvent.get_OW_RuleName() + ")",
					"OWRuleEngineBaseClient");
	}

	/**
	 * Executes the rule named in the given event asynchronously. If
	 * asynchronous execution is not enabled, a synchronous call is made
	 * instead.
	 */
	public void execRuleAsync(IOWEvent pEvent)
			throws OWRuleEngineException, OWRuleException {
		// Asynchronous execution requires rule info on the event.
		if (pEvent.get_OW_RuleInfo() == null)
			throw new OWRuleException(this, 2, 3);
		if (OWRuleEngineMgmtClient.isAsyncExecEnabled())
			ruleMgmt.execRuleAsync(pEvent);
		else {
			// Asynchronous execution is disabled - perform the call
			// synchronously.
			if (log.isDebugEnabled())
				log
						.debug("execRuleAsync("
								+ pEvent.get_OW_RuleName()
								+ ") request denied - redirecting to blocking call");
			try {
				callRule(pEvent);
			} catch (OWUserException _e) {
				// User exceptions are not propagated from this method, even when it falls back to
				// a blocking call.
				_e.printStackTrace(); // This method does not throw user
				// exceptions - print stack trace to
				// console.
			}
		}
	}

	/**
	 * Calls the given rule on the rule engine with the given param set. The
	 * param set must be a class that is already known to the server(s) as
	 * loaded and in sync with the current rule.
	 * 
	 * @param pParamSet The parameter set for the rule. Must implement OWEvent.
	 * @param pDisableAsync Disable async rule calls for the current thread
	 *            while the rule is called.
	 * @return Returns what was passed in: The parameter set.
	 */
	public IOWEvent callRule(IOWEvent pParamSet, boolean pDisableAsync)
			throws OWRuleEngineException, OWRuleException, OWUserException {
		boolean _disableAsync = pDisableAsync;
		// The thread flag is toggled only when asynchronous execution is globally enabled on
		// entry. The finally block uses the same local value, so each disable is paired with an
		// enable.
		if (!OWRuleEngineMgmtClient.isAsyncExecEnabled())
			_disableAsync = false;
		try {
			if (_disableAsync)
				OWRuleEngineMgmtClient.disableAsyncExecForCurrentThread();
			return callRule(pParamSet);
		} finally {
			if (_disableAsync)
				OWRuleEngineMgmtClient.enableAsyncExecForCurrentThread();
		}
	}

	/**
	 * Calls the given rule on the rule engine with the given param set. The
	 * param set must be a class that is already known to the server(s) as
	 * loaded and in sync with the current rule. Sessions are taken from and
	 * returned to a pool.
	 * 
	 * @param pParamSet The parameter set for the rule. Must implement OWEvent.
	 * @return Returns what was passed in: The parameter set.
	 */
	public IOWEvent callRule(IOWEvent pParamSet) throws OWRuleEngineException,
			OWRuleException, OWUserException {
		if (log.isTraceEnabled())
			log.trace("OWRuleEngineBaseClient.callRule()");
		// The caller's own event object is returned, updated with the result's user attributes,
		// rather than the event returned by the session.
		IOWEvent _myParms = pParamSet, _retVal;
		String _ruleName = pParamSet.get_OW_RuleName();
		boolean _exceptionOccurred = false;
		boolean _newInstance = false;

		boolean overFlow = false;
		OWRuleSession _session = null;

		try {
			if (log.isTraceEnabled())
				log.trace("ruleSessions.size() " + ruleSessions.size()
						+ " Rule Name " + _ruleName + " HashCode "
						+ this.hashCode() + " overFlow" + overFlow);
			_session = getRuleSession();
			if (_session == null) {
				if (poolingDebug && !onServer) {
					System.out
							.println("OWRuleEngineBaseClient:POOLING_DEBUG - creating new session");
				}
				_session = new OWRuleSession(_ruleName, partitionName, url);
				_newInstance = true;
				// The pool is treated as full, so this session is removed after the call instead
				// of being pooled.
				if (sessionPoolActualSize >= maxSessionPoolActualSize) {
					if (poolingDebug && !onServer) {
						System.out
								.println("OWRuleEngineBaseClient:POOLING_DEBUG - OVERFLOW - maxPoolSize set at "
										+ maxSessionPoolActualSize);
					}
					overFlow = true;
				}
			}
			else {
				// A pooled session can be reused for a different rule, so it is retargeted before
				// the call.
				_session.setRuleName(_ruleName);
			}
			if (log.isTraceEnabled())
				log
						.trace("OWRuleEngineBaseClient:callRule()- before call rule ");
			long _start = 0;
			if ((clientTimingDebug && !onServer)
					|| (serverTimingDebug && onServer))
				_start = System.currentTimeMillis();

			_retVal = null;
			_retVal = (IOWEvent) _session.callRule(_myParms);

			if ((clientTimingDebug || serverTimingDebug) && (_start > 0))
				OWUtility.timingDebugOut(System.currentTimeMillis() - _start,
						timingDebugThreshold, "callRule(" + _ruleName + ")",
						"OWRuleEngineBaseClient");
			if (paramSizeDebug) {
				displayResultSize(_retVal);
			}
			// Only the user attributes are copied from the returned event onto the caller's event.
			// The cast requires the returned object to be an OWBaseBean.
			_myParms.setUserAttributes(MARKER, ((OWBaseBean) _retVal)
					.getUserAttributes(MARKER));
			if (log.isTraceEnabled())
				log.trace("OWRuleEngineBaseClient:callRule()- after call rule");
			return _myParms;
		} catch (OWREConnectException _e) {
			// A connection failure discards every idle session and resets the counter. Because the
			// counter is then 0, the finally block does not decrement it again for this session.
			synchronized (ruleSessions) {
				_exceptionOccurred = true;
				ruleSessions.clear();
				sessionPoolActualSize = 0;
				if (poolingDebug && !onServer) {
					System.out
							.println("OWRuleEngineBaseClient:POOLING_DEBUG - clearing pool (OWREConnectException), sessionPoolSize is now "
									+ sessionPoolActualSize
									+ ", actual size is "
									+ ruleSessions.size());
				}
			}
			throw _e;
		} catch (OWRuleException _e) {
			// Do not set _exceptionOccurred here -
			// OWRuleException should not destroy
			// a session.
			throw _e;
		} catch (OWRuleEngineException _e) {
			_exceptionOccurred = true;
			throw _e;
		} catch (OWUserException _e) { // Not an indication of a session
			// failure.
			throw _e;
		} catch (Throwable _e) {
			_exceptionOccurred = true;
			throw new OWRuleEngineException(_e, this, 1, 2,
					new String[] { _ruleName });
		} finally {
			// The finally block has three outcomes. A failed session is removed and uncounted, an
			// overflow session is removed uncounted, and any other session goes back to the pool.
			if (_exceptionOccurred) {
				if (_session != null) {
					try {
						// A failure to remove is ignored so that a broken session is still dropped
						// and never pooled.
						_session.remove();
					} catch (OWRuleEngineException _e) {
					} // If an exception occurred,
					// we have to drop the
					// session.
					_session = null;
				}
				// The guard keeps the counter from going below zero, for example after the pool
				// was reset by a connection failure.
				if (sessionPoolActualSize != 0) {
					sessionPoolActualSize--;
					if (poolingDebug && !onServer) {
						System.out
								.println("OWRuleEngineBaseClient:POOLING_DEBUG - session dropped (exception occurred), sessionPoolSize is now "
										+ sessionPoolActualSize
										+ ", actual size is "
										+ ruleSessions.size());
					}
				}
			}
			else if (overFlow) {
				// Overflow sessions were never counted, so the pool size stays unchanged.
				_session.remove();
				if (poolingDebug && !onServer) {
					System.out
							.println("OWRuleEngineBaseClient:POOLING_DEBUG - removing session (overflow), sessionPoolSize is now "
									+ sessionPoolActualSize
									+ ", actual size is "
									+ ruleSessions.size());
				}
				_session = null;
			}
			else {
				if (log.isTraceEnabled())
					log.trace("ruleSession put back" + _ruleName);
				putRuleSession(_session);
				// Only new sessions are counted, because reused ones were counted when they first
				// entered the pool.
				if (_newInstance) {
					sessionPoolActualSize++;
					if (poolingDebug && !onServer) {
						System.out
								.println("OWRuleEngineBaseClient:POOLING_DEBUG - added new session to pool, sessionPoolSize is now "
										+ sessionPoolActualSize
										+ ", actual size is "
										+ ruleSessions.size());
					}
				}
			}
		}
	}

	// Displays size of result object.
	private void displayResultSize(IOWEvent pObject) throws Exception {
		// calculates size of event being passed to rule.
		try {
			// The value is the length in bytes of the serialized result event. Serialization
			// failures are only logged, so the rule call is not affected.
			long _size = OWSerializeUtility.serializeObject(pObject).length;

			log.info("OWRuleEngineBaseClient:callRule(): Size of param set for "
					+ pObject.get_OW_RuleName() + ": " + _size);

		} catch (Exception _e) {

			log
					.info(
							"Failed to serialize event to calculate size:",
							_e);
		}

	}

	/**
	 * Returns an empty parameter set for the specified rule.
	 */
	public static OWEvent getRuleParameter(String pRuleName)
			throws OWRuleEngineException, OWRuleException {
		// The class name of the parameter set is resolved through getRuleParameterName, and the
		// event is then tagged with the rule name.
		try {
			OWEvent _evt = (OWEvent) OWUtility
					.newInstance(getRuleParameterName(pRuleName));
			_evt.set_OW_RuleName(pRuleName);
			return _evt;
		} catch (OWRuleEngineException _e) {
			throw _e;
		} catch (Throwable _e) {
			throw new OWRuleEngineException(_e, OWRuleEngineBaseClient.class,
					12, 3, new String[] { pRuleName });
		}
	}

	/**
	 * Returns the name (fully-qualified Java class name) of the parameter set
	 * for the specified rule.
	 */
	public static String getRuleParameterName(String pRuleName)
			throws OWRuleEngineException, OWRuleException {
		try {
			Class _class = OWUtility.forName(pRuleName);
			// The named class must be an OWRule subtype, otherwise an OWRuleException is thrown
			// unwrapped.
			if (!(OWRule.class.isAssignableFrom(_class)))
				throw new OWRuleException(OWRuleEngineBaseClient.class,
						40016, 3, new String[] { pRuleName });
			// The static method is invoked reflectively. If it returns null, an instance of the
			// rule is created and its instance method is asked instead.
			String _paramSetName = (String) _class.getMethod(
					"getParamSetNameStatic").invoke(_class);
			if (_paramSetName == null) {
				IOWRule _rule = (IOWRule) OWUtility.newInstance(pRuleName);
				_paramSetName = (String) _class.getMethod("getParamSetName")
						.invoke(_rule);
			}
			return _paramSetName;
		} catch (OWRuleException _e) {
			throw _e;
		} catch (Throwable _e) {
			// Any other failure, such as an unknown class, a missing method or a bad cast, is
			// wrapped with the rule name.
			throw new OWRuleEngineException(_e, OWRuleEngineBaseClient.class,
					12, 3, new String[] { pRuleName });
		}
	}

	/**
	 * Loads the given rule.
	 */
	public boolean loadRule(OWRuleInfo pRuleInfo) throws OWRuleEngineException {
		return ruleMgmt.loadRule(pRuleInfo);
	}

	/**
	 * Reloads all rules and ends the pooled sessions.
	 */
	public void reloadRules() throws OWRuleEngineException {
		ruleMgmt.reloadRules();
		endSessions();
	}

	/**
	 * Returns a java.util.Collection that contains the names of all loaded
	 * rules.
	 */
	public Collection getLoadedRuleNamesListCollection()
			throws OWRuleEngineException {
		return getLoadedRuleNamesList();
	}

	/**
	 * Returns a java.util.List that contains the names of all loaded rules.
	 */
	public List getLoadedRuleNamesList() throws OWRuleEngineException {
		Collection _coll = getLoadedRuleInfo();
		List _result = new ArrayList(_coll.size());
		OWRuleInfo _info = null;
		Iterator _iterator = _coll.iterator();
		while (_iterator.hasNext()) {
			_result.add(((OWRuleInfo) _iterator.next()).getRuleName());
		}
		return _result;
	}

	/**
	 * Returns a java.util.Collection holding the event name of the specified
	 * loaded rule.
	 */
	public Collection getEventNamesForLoadedRule(String pRuleName)
			throws OWRuleEngineException {
		// Always holds exactly one element, which is null when the rule is not loaded.
		Vector _result = new Vector(1);
		_result.add(getEventNameForLoadedRule(pRuleName));
		return _result;
	}

	/**
	 * Returns a java.util.Collection that contains the loaded
	 * com.obviro.core.rulemgmt.OWRuleInfo classes for all loaded rules.
	 */
	public Collection getLoadedRuleInfo() throws OWRuleEngineException {
		return ruleMgmt.getLoadedRuleInfo();
	}

	/**
	 * @param pRuleName The fully-qualified Java class name of the Rule for
	 *            which you wish to retrieve the name of the event class.
	 * @return The name of the event associated with the specified rule, or
	 *         null if no such rule has been loaded.
	 */
	public String getEventNameForLoadedRule(String pRuleName)
			throws OWRuleEngineException {
		Collection _coll = getLoadedRuleInfo();
		String _result = null;
		OWRuleInfo _info = null;
		Iterator _iterator = _coll.iterator();
		while (_iterator.hasNext()) {
			_info = (OWRuleInfo) _iterator.next();
			// The first matching entry wins. Each loaded rule info must have a non-null rule name.
			if (_info.getRuleName().equals(pRuleName)) {
				_result = _info.getEventName();
				break;
			}
		}
		return _result;
	}

	/**
	 * Unloads the given rule from the rule engine.
	 */
	public void removeLoadedRule(OWRuleInfo pRuleInfo)
			throws OWRuleEngineException {
		ruleMgmt.removeLoadedRule(pRuleInfo);
	}

	/**
	 * Checks to see if the given rule has been loaded.
	 */
	public boolean isRuleLoaded(OWRuleInfo pRuleInfo)
			throws OWRuleEngineException {
		return ruleMgmt.isRuleLoaded(pRuleInfo);
	}

	/**
	 * Ends all pooled rule sessions.
	 */
	public void endActiveSessions() throws OWRuleEngineException {
		endSessions();
	}

	/**
	 * Clean up when the object is about to be g.c.d.
	 */
	@Override
	protected void finalize() {
		if (log.isTraceEnabled())
			log.trace("OWRuleEngineBaseClient.finalize() called for " + this);
		try {
			// Exceptions are ignored here so that finalization always completes.
			endSessions();
		} catch (Exception _e) {
		}
	}

	/**
	 * Removes all pooled rule engine sessions and resets the pool size.
	 */
	public synchronized void endSessions() throws OWRuleEngineException {
		// If a session fails to be removed, the exception leaves the loop, and the remaining
		// sessions and the counter are kept as they are.
		synchronized (ruleSessions) {
			OWRuleSession _session = null;
			while (!ruleSessions.isEmpty()) {
				_session = getRuleSession();
				_session.remove();
			}
			ruleSessions.clear();
			sessionPoolActualSize = 0;
			if (poolingDebug && !onServer) {
				System.out
						.println("OWRuleEngineBaseClient:POOLING_DEBUG - sessions cleared and dropped, sessionPoolSize is now "
								+ sessionPoolActualSize
								+ ", actual size is "
								+ ruleSessions.size());
			}
		}
	}

	/**
	 * Creates a new instance of the named rule.
	 */
	public static OWRule newRule(String pRuleName) throws OWRuleEngineException {
		try {
			return (OWRule) OWUtility.newInstance(pRuleName);
		} catch (Exception _e) {
			throw new OWRuleEngineException(_e, null, 12, 2,
					new String[] { pRuleName });
		}
	}

	/**
	 * Returns <code>true</code> if the rule is specified to be rendered;
	 * returns <code>false</code> otherwise.
	 * 
	 * @param pRuleName The name of the rule we are checking for rendered-ness.
	 * @return Whether the rule is rendered.
	 */
	public static boolean isRuleRendered(String pRuleName)
			throws OWRuleEngineException {
		try {
			Class _class = OWUtility.forName(pRuleName);
			return ((Boolean) _class.getMethod("isRenderedStatic").invoke(
					_class)).booleanValue();
		} catch (Throwable _e) {
			throw new OWRuleEngineException(_e, OWRuleEngineBaseClient.class,
					12, 3, new String[] { pRuleName });
		}
	}

	public String getActualServer(String pRuleName) {
		// Borrows an idle session, or returns null when none is idle. No new session is created
		// here.
		OWRuleSession _session = getRuleSession();
		if (_session == null)
			return null;
		String _server = _session.getActualServer();
		putRuleSession(_session);
		return _server;
	}

	/**
	 * Returns null when the pool is empty, and callers create a session in that case.
	 */
	private OWRuleSession getRuleSession() {
		synchronized (ruleSessions) {
			if (ruleSessions.isEmpty())
				return null;
			else
				return (OWRuleSession) ruleSessions.removeFirst();
		}
	}

	/**
	 * notifyAll() on this requires holding this object's monitor, which the synchronized method
	 * provides. The lock order is this, then ruleSessions, the same order endSessions uses.
	 */
	private synchronized void putRuleSession(OWRuleSession pRuleSession) {
		synchronized (ruleSessions) {
			ruleSessions.addLast(pRuleSession);
			notifyAll();
		}
	}

}
