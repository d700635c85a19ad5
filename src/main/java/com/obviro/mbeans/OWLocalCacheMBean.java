/*
 * Holds in-memory objects keyed by category and key, each wrapped in an OWCacheEntry that records
 * its last access time, an optional per-entry lifetime and whether it may be removed. Writers go
 * through put, which creates a category's map on first use; get refreshes an entry's timestamp, so
 * reads extend its life. pruneCache removes expired removable entries and classLoaderChange
 * removes all removable ones, both holding each category map's lock while iterating. Each
 * per-category map is a synchronized map, and compound steps lock on it. The instance stores
 * itself as the static singleton in startService, and getInstance fails until then.
 */
package com.obviro.mbeans;

import com.obviro.common.utility.OWManagementEventHelper;
import com.obviro.common.utility.OWSerializeUtility;
import com.obviro.enterprise.base.Deployment;
import com.obviro.enterprise.mbean.IMBeanStateListener;
import com.obviro.enterprise.mbean.annotations.MBean;
import com.obviro.enterprise.mbean.annotations.MBeanAttribute;
import com.obviro.enterprise.mbean.annotations.MBeanOperation;
import com.obviro.enterprise.mbean.annotations.Name;
import com.obviro.runtime.IOWEvent;
import com.google.common.collect.Maps;
import com.google.common.collect.Sets;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.apache.log4j.Logger;

/**
 * OWLocalCacheMBean This MBean stores the cached objects, grouped by category.
 */
@MBean(name = "evbelix:service=LocalCacheStorage", desc = "This MBean provides Stateful caching Map for local storage", target = { Deployment.AppServer, Deployment.MedServer })
public class OWLocalCacheMBean  implements IOWLocalCacheMBean, IMBeanStateListener {

    // Bare service name; the JMX lookup name below is derived from it by prefixing the
    // "evbelix:service=" domain.
    public static final String SERVICE_NAME = "LocalCacheStorage";
    public static final String SERVICE_LOOKUP_NAME = "evbelix:service=" + SERVICE_NAME;

    private static final Logger LOG=Logger.getLogger(OWLocalCacheMBean.class);
    // Global lifetime in milliseconds for entries that have none of their own. It is static, so
    // every instance shares it. The default of 3,600,000 ms reads as 3600 through
    // getExpirationTime.
    private static long expirationTime = 60*60*1000; // 1 hour
    
    // Assigned only by startService; getInstance throws while it is still null.
    private static transient OWLocalCacheMBean singleton=null; 

    // Serializes each cached value to estimate its size, but stops after the first category that
    // has any entries, so other categories are not counted. Values that are not Serializable, or
    // whose serialization throws, are not counted; their entry's toString text is appended
    // instead. Example: two entries that serialize to 120 and 80 bytes give a total of 200,
    // followed by the text of any entries that were skipped.
    @Override
    @MBeanAttribute(desc = "The size in bytes of the Objects stored in the Map")
    public String getMapMemory() throws Exception {
        String result = null;
        Map<Serializable, OWCacheEntry> objMap = null;
        Iterator<Entry<Serializable, OWCacheEntry>> itr = null;
        for (Map<Serializable, OWCacheEntry> categoryEntries : categoryMap.values()) {
            objMap = categoryEntries;
            synchronized(objMap) {
                if (objMap != null && objMap.size() > 0) {
                    long size = 0;
                    StringBuilder noSerializedEntries = new StringBuilder();
                    Object value = null;
                    itr = objMap.entrySet().iterator();
                    Entry<Serializable, OWCacheEntry> entry = null;
                    OWCacheEntry cacheEntry = null;
                    while (itr.hasNext()) {
                        entry = itr.next();
                        cacheEntry = entry.getValue();
                        value = cacheEntry.object;
                        if (value instanceof Serializable) {
                            try {
                                size = size + OWSerializeUtility.serializeObject(value).length;
                            } catch (Throwable t) {
                                noSerializedEntries.append(cacheEntry);
                            }
                        } else {
                            noSerializedEntries.append(cacheEntry);
                        }
                    }
                    result = "Total Calcualated Map size in bytes:" + size + "\n" + noSerializedEntries;
                    // Ends the scan at this category; result is non-null from here on.
                    break;
                }
            }
        }
        // Reached when there are no categories or every category map is empty.
        if (result == null) {
            result = "No Objects stored in Map";
        }
        return result;
    }

    // PRIVATE
    /**
     * Map of Maps that contain category, values. 
     * Each entry can be set to expire after a certain time in millis,
     * otherwise the global expiration time applies.
     */
    private transient ConcurrentMap<String, Map<Serializable, OWCacheEntry>> categoryMap = new ConcurrentHashMap<String, Map<Serializable, OWCacheEntry>>();

    // Returns the same map instance the cache itself uses, not a copy, or null for an unknown
    // category. The other methods here lock on that instance when they iterate or change it.
    @Override
    @MBeanOperation(desc = "Returns a map of [class name] [key] [timestamp] [ExpirationTime] [GCAllowed] for the object")
    public Map<Serializable, OWCacheEntry> toStringMap(String category) {
        Map<Serializable, OWCacheEntry> objMap = categoryMap.get(category);
        return objMap;
    }

    // Converts the stored milliseconds to seconds by integer division, so 90,500 ms would read as
    // 90.
    @Override
    @MBeanAttribute(desc="Expiration Time")
    public long getExpirationTime() {
        return expirationTime/1000;
    }

    // Takes seconds and stores milliseconds, so 30 becomes 30,000. The new value applies at the
    // next pruneCache to every entry that has no lifetime of its own.
    public void setExpirationTime(@Name("Time allowed in cache in Seconds")long t) {
        expirationTime = t*1000;
    }

    // getShowWarnings and isShowWarnings both return the same flag.
    public boolean getShowWarnings() {
        return showWarnings;
    }

    public boolean isShowWarnings() {
        return showWarnings;
    }

    public void setShowWarnings(boolean showWarnings) {
        this.showWarnings = showWarnings;
    }
    
    // Returns 0 for an unknown category as well as for an empty one.
    @Override
    @MBeanOperation(desc="Returns the size of the Map for this category")
    public int getSize(@Name("Category")String category) {
        Map<Serializable, OWCacheEntry> objMap = categoryMap.get(category);
        if (objMap == null) {
            return 0;
        }
        return objMap.size();
    }

    // When true, pruneCache logs a warning for each expired entry that is not marked removable.
    @MBeanAttribute(desc="Sets the status of the debug WARNING output for pruning the cache")
    private boolean showWarnings;

    // Empties the category map but leaves it registered under its category, so later puts reuse it
    // and getSize returns 0.
    @Override
    @MBeanOperation(desc="Clears the Map of all instances for this category")
    public void clear(@Name("Category")String category) {
        Map<Serializable, OWCacheEntry> objMap = categoryMap.get(category);
        if (objMap != null) {
            synchronized (objMap) {
                objMap.clear();
            }
        }
    }
    
    // Returns null when either the category or the key is absent.
    @Override
    @MBeanOperation(desc="Returns a String of [class name] [key] [timestamp] [ExpirationTime] [GCAllowed] for the object for this category")
    public String toStringEntry(@Name("Category")String category, @Name("Key")Serializable key) throws Exception {
        Map<Serializable, OWCacheEntry> objMap = categoryMap.get(category);
        if (objMap == null) {
            return null;
        }
        OWCacheEntry entry = objMap.get(key);
        return entry == null ? null : entry.toString();
    }

    /**
     * Default get with reset of the cleanup timer
     */
    @Override
    public Object get(String category, Serializable key) {
        if (LOG.isDebugEnabled()) {
            LOG.debug ("OWLocalCacheMapValue.get()" + "Category=" +category);
            LOG.debug ("OWLocalCacheMapValue.get()" + "Key=" +key);
        }
        // Returns null when the category, the key or the stored object is absent; the caller
        // cannot tell these cases apart.
        Map<Serializable, OWCacheEntry> objMap=categoryMap.get(category);
        if (objMap == null) {
            if (LOG.isDebugEnabled()) {
                LOG.debug ("OWLocalCacheMapValue.get()objMap == null");
            }
            return null;
        }
        // The timestamp is set under the same lock that pruneCache holds while iterating, so a
        // prune pass sees either the old or the new time. Each hit restarts the entry's expiry
        // clock.
        synchronized (objMap) {
            OWCacheEntry cacheValue= objMap.get(key);
            if (cacheValue != null) {
                cacheValue.timestamp = System.currentTimeMillis();
                return cacheValue.object;
            }
        }
        return null;
    }

    @Override
    public Set<Serializable> keySet(String category) {
        Map<Serializable, OWCacheEntry> objMap = categoryMap.get(category);
        if (objMap != null) {
            synchronized (objMap) {
                // The keys are copied while the lock is held, so the returned set does not follow
                // later changes to the cache.
                return Sets.newHashSet(objMap.keySet());
            }
        }
        // Returns an empty mutable set for an unknown category.
        return new HashSet<Serializable>(1);
    }

    // Stores the entry with an explicit lifetime. The false passed for allowGC is not used here,
    // because a non-null lifetime selects the constructor that takes no allowGC.
    @Override
    public Object put(String category, Serializable key, Object object, long expirationTime) {
        return put(category, key, object, Long.valueOf(expirationTime), Boolean.valueOf(false));
    }
    
    // Only one of expirationTime and allowGC is used: a non-null lifetime selects the lifetime
    // constructor, otherwise allowGC is unboxed, so passing null for both would throw
    // NullPointerException. Returns the previous OWCacheEntry for the key, not its object.
    private Object put(String category, Serializable key, Object object, Long expirationTime, Boolean allowGC) {
        if (LOG.isDebugEnabled()) {
            LOG.debug("OWLocalCacheMapValue.put() category=" + category);
            LOG.debug("OWLocalCacheMapValue.put()" + "key=" + key);
        }
        Map<Serializable, OWCacheEntry> objMap = categoryMap.get(category);
        if (objMap == null) {
            objMap = Collections.synchronizedMap(Maps.<Serializable, OWCacheEntry> newHashMap());
            // putIfAbsent settles a race between two first puts for the same category. The thread
            // that loses adopts the map already stored, so neither entry ends up in a discarded
            // map.
            Map<Serializable, OWCacheEntry> priorMap = categoryMap.putIfAbsent(category, objMap);
            if (priorMap != null) {
                objMap = priorMap;
            }
        }
        OWCacheEntry value = null;
        synchronized (objMap) {
            if (expirationTime != null) {
                value = objMap.put(key, new OWCacheEntry(key, object, expirationTime.longValue()));
            } else {
                value = objMap.put(key, new OWCacheEntry(key, object, allowGC.booleanValue()));
            }
        }
        return value;
    }

    // Defaults to a removable entry with no lifetime of its own, so the global expiration time
    // applies to it.
    @Override
    public Object put(String category, Serializable key, Object object) {
        return put(category, key, object, true);
    }

    @Override
    public Object put(String category, Serializable key, Object object, boolean allowGC) {
        return put(category, key, object, null, Boolean.valueOf(allowGC));
    }
    
    @Override
    @MBeanOperation(desc="Removes the item from cache for this category")
    public Object remove(@Name("Category")String category, @Name("Key of Project")Serializable key) {
        Map<Serializable, OWCacheEntry> objMap = categoryMap.get(category);
        if (objMap == null) return null;
        OWCacheEntry value = null;
        synchronized(objMap) {
            value = objMap.remove(key);
        }
        // Unlike put, this returns the cached object rather than its entry. It returns null if the
        // category or the key is absent.
        if (value == null) return null;
        return value.object;
    }

    // An entry expires when its last access time plus its lifetime is before now. The entry's own
    // lifetime is used if it is above 0, otherwise the global one. Example: timestamp 1,000, no
    // own lifetime and the default 3,600,000 ms means it expires once now passes 3,601,000. Only
    // expired removable entries whose object implements IOWCacheEntryCleanup are removed; other
    // removable objects stay.
    @Override
    @MBeanOperation(desc="Prunes the Map of cached Object instances when they have not been accessed for longer than the expiration time allowed for this category")
    public void pruneCache() {
        List<IOWCacheEntryCleanupV2> cleanupItemsLaterList = new ArrayList<IOWCacheEntryCleanupV2>();
        Object object = null;
        Map<Serializable, OWCacheEntry> objMap = null; 
        OWCacheEntry cacheValue=null;
        for (String category : categoryMap.keySet()) {
            objMap = categoryMap.get(category);
            // The time is read once per category, so all entries of one category are judged
            // against the same instant.
            long currentTime = System.currentTimeMillis();

            synchronized (objMap) {
                Iterator<Entry<Serializable, OWCacheEntry>> ite = objMap.entrySet().iterator();
                while (ite.hasNext()) {
                    cacheValue = ite.next().getValue();
                    if (cacheValue.timestamp+(cacheValue.expirationTime>0?cacheValue.expirationTime:expirationTime)<currentTime) {
                        if (cacheValue.allowGC) {
                            object=cacheValue.object;
                            if (object instanceof IOWCacheEntryCleanup) {
                                // V2 objects that are not busy are removed now, but their cleanUp
                                // runs only after all map locks are released. Busy ones stay until
                                // a later pass.
                                if (object instanceof IOWCacheEntryCleanupV2) {
                                    if (!((IOWCacheEntryCleanupV2)object).isBusy()) {
                                        cleanupItemsLaterList.add((IOWCacheEntryCleanupV2)object);
                                        ite.remove();
                                        if (LOG.isDebugEnabled()) {
                                            LOG.debug("pruneCache() Removing Object = " + cacheValue);
                                        }
                                    }
                                } else if (((IOWCacheEntryCleanup)object).cleanUp()) {
                                    // Plain cleanup objects run cleanUp while the map lock is
                                    // held, and are removed only when it returns true.
                                    ite.remove();
                                    if (LOG.isDebugEnabled()) {
                                        LOG.debug("pruneCache() Pruning Object = " + cacheValue);
                                    }
                                }
                            }
                        } else if (showWarnings) {
                            LOG.warn("{pruneCache} Large Object not pruned and HAS EXPIRED." + cacheValue);
                        }
                    }
                }
            }//end sync
        } //end for
        // Deferred cleanUp calls run here, outside every category map lock.
        for (IOWCacheEntryCleanupV2 cleanupItem: cleanupItemsLaterList) {
            cleanupItem.cleanUp();
        }
    } //end method

    // Removes every removable entry regardless of age, calling cleanUp on objects that implement
    // IOWCacheEntryCleanup and ignoring its result. Entries that are not removable stay and are
    // logged as warnings. For each category that lost entries, a management event naming it is
    // emitted; a failure while emitting is logged and does not stop the remaining categories.
    @Override
    public void classLoaderChange() {
        Map<Serializable, OWCacheEntry> objMap = null;
        OWCacheEntry cacheValue = null;

        for (String category : categoryMap.keySet()) {
            objMap = categoryMap.get(category);
            synchronized (objMap) {
                boolean bCategoryHasPrunedItems = false;
                Iterator<Entry<Serializable, OWCacheEntry>> i = objMap.entrySet().iterator();

                while (i.hasNext()) {
                    Entry<Serializable, OWCacheEntry> entry = i.next();
                    cacheValue = entry.getValue();
                    if (cacheValue.allowGC) {
                        if (cacheValue.object instanceof IOWCacheEntryCleanup) {
                            ((IOWCacheEntryCleanup) cacheValue.object).cleanUp();
                        }
                        i.remove();
                        bCategoryHasPrunedItems = true;
                    } else {
                        LOG.warn("Server Refreshed and the following Object Not Pruned pruned. " + cacheValue);
                    }
                }
                if (bCategoryHasPrunedItems) {
                    try {
                        IOWEvent cacheEvent = OWManagementEventHelper
                                .newManagementEventInitialized("evbelix.localcache.RefreshServerPrunedObjects");
                        cacheEvent.storeProperty("Msg", category + " has been pruned during server refresh");
                        cacheEvent.storeProperty("Category", category);
                        cacheEvent.emit();
                    } catch (Throwable t) {
                        LOG.error(t);
                    }
                }
            } // endsync
        }
    }

    // Runs one prune pass.
    public void trigger() {
        pruneCache();
    }

    /**
     * Returns the singleton - THROWS EXCEPTION IF NOT READY
     */
    public static IOWLocalCacheMBean getInstance() {
        // Throws NullPointerException with a message, not OWMBeanNotReadyException, before
        // startService has run.
        if (singleton == null) {
            throw new NullPointerException("MBean not ready");
        }
        return singleton;
    }
    
    @Override
    public void startService() throws java.lang.Exception {
        // Publishing the instance here makes getInstance usable; stopService leaves it in place.
        singleton = this;
    }
    
    @Override
    public void stopService() throws Exception {
    }
    
    @Override
    public void createService() throws Exception {
    }
    
    @Override
    public void destroyService() throws Exception {
    }
    
}
