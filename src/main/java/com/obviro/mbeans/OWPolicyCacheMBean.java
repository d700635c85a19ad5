/*
 * Caches permission collections per dotted key and keeps each one combined with its parent's
 * policy, where the parent of "a.b.c" is "a.b" and every chain ends at "Evbelix". getPolicy serves
 * from the cache unless the entry is missing or older than maxCacheAge; in that case loadPolicies
 * refetches it from the profile factory, merges in the parent chain through optimize, reloads
 * cached descendants and trims the cache. indexStack keeps keys in least-recently-touched order
 * for trim. refreshAll fans refresh out across the cluster through the RPC handler that
 * startService registers.
 */
package com.obviro.mbeans;

import com.obviro.common.utility.OWAppServerUtility;
import com.obviro.core.profile.OWAttributes;
import com.obviro.core.profile.OWProfileFactory;
import com.obviro.core.profile.OWProfileQuery;
import com.obviro.core.security.OWPermissionCollection;
import com.obviro.enterprise.mbean.annotations.MBean;
import com.obviro.enterprise.mbean.annotations.MBeanBinding;
import com.obviro.enterprise.mbean.annotations.MBeanOperation;
import com.obviro.enterprise.mbean.annotations.Name;
import com.obviro.enterprise.mbean.base.AbstractHAMBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentSkipListMap;

import javax.naming.NamingException;

/**
 * Hashtable caching security policy objects. Security policies are organized in a hierarchy based on the next available
 * period delimiters in fully qualified class names.
 * 
 */

@MBean(name = "evbelix:service=PolicyCache", desc = "This MBean manages Evbelix policy caches", dependencies = {
		"evbelix:service=OWBOMLockMgrMBean", "evbelix:service=ClusterPrimaryDesignator" })
@MBeanBinding(IPolicyCache.class)
public class OWPolicyCacheMBean extends AbstractHAMBean implements IPolicyCache {

	public static final String SERVICE_NAME = "PolicyCache";
	public static final String CLUSTER_HELPER_LOOKUP = "evbelix:service=" + SERVICE_NAME;

	private static String PERMISSION_CLASS = null;
	private static String PERMISSION_ATTRIBUTE = null;
	private static OWPolicyCacheMBean singleton = null;

	// Defaults, replaced in startService when the maxcachesize system property is set; maxCacheAge
	// is in milliseconds.
	private int maxCacheSize = 5000;
	private long maxCacheAge = 60000l;
	private Map<String, OWPermissionCollection> policies = new ConcurrentSkipListMap<String, OWPermissionCollection>();
	// Keys in access order, oldest first: touchIndexStack moves a key to the end, and compound
	// updates synchronize on the list itself.
	private List<String> indexStack = Collections.synchronizedList(new ArrayList<String>(maxCacheSize));

	// Created in startService only when running on a server; initOrGetPolicy needs it for every
	// key except "Evbelix".
	OWProfileFactory profileFactory = null;

	@Override
	@MBeanOperation(desc = "Gets a collection of Evbelix policy objects")
	public OWPermissionCollection getPolicy(@Name("The secured object key") String key) throws Exception {
		OWPermissionCollection policy = null;

		policy = policies.get(key);

		touchIndexStack(key);
		// A miss or stale entry triggers a forced reload, which also reloads the whole parent
		// chain and every cached descendant of the key.
		if (policy == null || System.currentTimeMillis() - policy.getTimeStamp() > maxCacheAge) {
			policy = loadPolicies(key, true);
		}

		return policy;
	}

	@MBeanOperation(desc = "Refreshes the policy objects on the given server")
	public void refresh(@Name("The secured object key") String key) throws Exception {
		if (logger().isDebugEnabled()) {
			logger().debug("OWPolicyCache: refresh called with: " + key);
		}
		try {
			loadPolicies(key, true);
		} catch (Throwable t) {
			// Failures are only logged, so a caller of refresh never receives an exception.
			logger().error(t.getMessage(), t);
		}
	}

	@MBeanOperation(desc = "Refreshes the policy objects on all servers in the partition")
	public void refreshAll(@Name("The secured object key") String key) throws Exception {
		if (logger().isDebugEnabled()) {
			logger().debug("OWPolicyCache: refreshAll called with: " + key);
		}
		// Invokes refresh on cluster members through the handler registered under SERVICE_NAME in
		// startService.
		partition.callMethodOnCluster(SERVICE_NAME, "refresh", new Object[] { key }, new Class<?>[] { String.class },
				false);
	}

	@Override
	public void startService() throws Exception {
		if (logger().isDebugEnabled()) {
			logger().debug("startService()");
		}
		super.startService();

		PERMISSION_CLASS = System.getProperty("com.obviro.core.security.permissionclass");
		PERMISSION_ATTRIBUTE = System.getProperty("com.obviro.core.security.permissionattribute");
		String ms = System.getProperty("com.obviro.core.security.maxcachesize");
		if (ms != null) {
			// maxcacheage is read only together with maxcachesize, and both are parsed as numbers.
			maxCacheSize = new Integer(ms);
			maxCacheAge = new Long(System.getProperty("com.obviro.core.security.maxcacheage"));
		}
		if (OWAppServerUtility.currentProcessOnServer()) {
			profileFactory = new OWProfileFactory();
		}

		// register with cluster
		if (logger().isDebugEnabled()) {
			logger().debug("startService(): registerRPCHandler for PolicyCache");
		}

		// Set before the RPC handler is registered, so getInstance already returns this instance
		// once cluster calls start arriving.
		singleton = this;
		partition.registerRPCHandler(SERVICE_NAME, this);
	}

	@Override
	public void stopService() throws Exception {
		super.stopService();

		if (logger().isDebugEnabled()) {
			logger().debug("stopService(): unregisterRPCHandler");
		}

		partition.unregisterRPCHandler(SERVICE_NAME, this);
	}

	private OWPermissionCollection initOrGetPolicy(String key, boolean bypassCache) throws NamingException {
		// "Evbelix" is the root of the hierarchy and always gets a new empty collection.
		if (key.equals("Evbelix")) {
			return new OWPermissionCollection();
		}

		OWPermissionCollection policy = null;

		if (!bypassCache) {
			policy = policies.get(key);
		}

		// Fetches the stored collection with a profile query for PERMISSION_CLASS and the key,
		// seeding the permission attribute with an empty collection; the result is not yet merged
		// with its parent.
		if (policy == null || System.currentTimeMillis() - policy.getTimeStamp() > maxCacheAge) {
			OWAttributes attributes = new OWAttributes();
			attributes.put(PERMISSION_ATTRIBUTE, new OWPermissionCollection());

			policy = (OWPermissionCollection) profileFactory.getProfile(new OWProfileQuery(PERMISSION_CLASS, key, attributes))
					.getAttribute(PERMISSION_ATTRIBUTE).get();
		}

		return policy;
	}

	private void touchIndexStack(String key) {
		synchronized (indexStack) {
			indexStack.remove(key);
			indexStack.add(key);
		}
	}

	private OWPermissionCollection putPolicy(String key, OWPermissionCollection policy) {
		touchIndexStack(key);
		policies.put(key, policy);
		// Stamping after the put restarts the maxCacheAge window for this key.
		policy.setTimeStamp();

		return policy;
	}

	private OWPermissionCollection loadPolicy(String key, boolean bypassCache) throws Exception {
		OWPermissionCollection policy = initOrGetPolicy(key, bypassCache);

		// make permission and it's parent consistent during refresh or reload
		if (bypassCache || policy != policies.get(key)) {
			// Only a freshly fetched collection is merged with its parent; when the cached
			// instance came back it is already merged and putPolicy just re-stamps it.
			policy = optimize(key, bypassCache, policy);
		}

		return putPolicy(key, policy);
	}

	private OWPermissionCollection loadPolicies(String key, boolean bypassCache) throws Exception {
		OWPermissionCollection policy = loadPolicy(key, bypassCache);

		// refresh child policies during forced reload
		// childs will be refreshed through their parent policies
		if (bypassCache) {
			// ConcurrentSkipListMap iterators are weakly consistent, so loadPolicy may write to
			// the map during this loop. Keys match by text prefix and reload with bypassCache
			// false: fresh children are only re-stamped, stale ones are refetched and merged with
			// the parent just reloaded.
			Iterator<String> iter = policies.keySet().iterator();
			String k = null;
			while (iter.hasNext()) {
				k = iter.next();
				if (k.startsWith(key) && !k.equals(key)) {
					loadPolicy(k, false);
				}
			}
		}

		trim();

		return policy;
	}

	private void trim() {
		synchronized (indexStack) {
			// Trims only once the stack exceeds maxCacheSize by more than 100, then evicts the
			// oldest half of maxCacheSize: with the default 5000, the 5101st key evicts the 2500
			// least recently touched keys. Clearing the subList removes them from indexStack as
			// well.
			if (indexStack.size() > maxCacheSize + 100) {
				List<String> subList = indexStack.subList(0, maxCacheSize / 2);
				Iterator<String> iter = subList.iterator();
				while (iter.hasNext()) {
					policies.remove(iter.next());
				}

				subList.clear();
			}
		}
	}

	private OWPermissionCollection optimize(String key, boolean bypassCache, OWPermissionCollection policy)
			throws Exception {
		if (key == null || key.length() == 0 || key.equals("Evbelix")) {
			return policy;
		}

		int index = key.lastIndexOf('.');
		String pk = null;
		OWPermissionCollection pp = null;

		// determine parent key
		if (index > -1) {
			// Parent key: "a.b.c" gives "a.b"; a key without '.' gives "Evbelix".
			pk = key.substring(0, index);
		} else {
			pk = "Evbelix";
		}

		// get parent policy
		if (bypassCache) {
			// A forced reload recurses up the parent chain to "Evbelix", each level also reloading
			// its cached children.
			pp = loadPolicies(pk, bypassCache);
		} else {
			// Without a forced reload the parent comes from the cache if fresh, else straight from
			// the profile factory, and is then neither merged with its own parent nor cached.
			pp = initOrGetPolicy(pk, bypassCache);
		}

		// ok, here we sum parent policy with current policy
		policy.sumParentPolicy(pp);

		return policy;
	}

	public static OWPolicyCacheMBean getInstance() {
		if (singleton != null) {
			return singleton;
		} else {
			// Thrown until startService has run.
			throw new NullPointerException("OWPolicyCacheMBean not ready");
		}
	}
}
