/*
 * Builds an in-memory index of metamodel descriptors listed in deployed jars' metadata and answers
 * filtered lookups over it. initMetaMap fetches a jar-keyed map from OWClasspathAccess. Each value
 * is either a manifest string of comma-separated records or a collection of OWMetaQueryObject.
 * getClassesFromMeta turns every record into an OWPrimDesc wrapped in an Entry and files it into
 * maps keyed by package, supertype, domain and type, and into flag sets. getFromCache combines
 * those sets and processResults unwraps names or descriptors. By default the indexes are static
 * and shared by instances under the class lock, and the lookup methods call initializeCache first
 * when needed.
 */
package com.obviro.core.classloaders;

import com.obviro.common.exception.OWExceptionUtil;
import com.obviro.common.utility.ClassPathHelper;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.metamodel.base.OWClass;
import com.obviro.core.metamodel.base.OWDomainBluePrint;
import com.obviro.core.metamodel.base.OWPackage;
import com.obviro.core.metamodel.base.OWPrimDesc;
import com.obviro.core.metamodel.base.OWRule;
import com.obviro.evbelix.core.metamodel.base.OWMetaQueryObject;

import java.io.ByteArrayOutputStream;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.log4j.Logger;

public class OWClassInfoCache
implements Serializable {
    private static final Logger log = Logger.getLogger(OWClassInfoCache.class);
    /**
     * Shared indexes used by each instance built with useStatic true. staticClassInfoMap and
     * staticPrimDescMap are created once under the class lock. staticMetaMap is rebuilt whenever
     * it is found null or empty.
     */
    private static Map staticMetaMap = null;
    private static Map staticPrimDescMap = null;
    private static Map staticClassInfoMap = null;
    private static final String DOMAIN = "domain";
    private static final String PACKAGE = "package";
    private static final String SUPER = "super";
    private static final String TYPE = "type";
    private static final String ABSTRACT = "abstract";
    private static final String ALL = "all";
    private static final String KEYED = "keyed";
    private static final String WEBSERVICE_DEPLOYABLE = "web";
    private static final String NOFITY_SET = "notify";
    /**
     * Keys of classInfoMap: each name in _maps holds a HashMap from a name to a Set of Entry, and
     * each name in _sets holds a Set of Entry.
     */
    private static final String[] _maps = new String[]{"domain", "package", "super", "type"};
    private static final String[] _sets = new String[]{"abstract", "all", "keyed", "web", "notify"};
    /**
     * Point either at the static indexes or at this instance's own copies, depending on
     * useStaticInfo.
     */
    private Map metaMap = null;
    private Map primDescMap = null;
    private Map classInfoMap = null;
    /**
     * Typed views of the values inside classInfoMap, so filing an entry through them also updates
     * classInfoMap.
     */
    private Map domainMap = null;
    private Map packageMap = null;
    private Map superMap = null;
    private Map typeMap = null;
    private Set abstractSet = null;
    private Set allSet = null;
    private Set keyedSet = null;
    private Set webSet = null;
    private Set notifySet = null;
    private boolean useStaticInfo = true;
    /**
     * Set to true once initializeCache has run, even if loading threw, so a failed load is not
     * retried.
     */
    private boolean initialized = false;

    public OWClassInfoCache() {
        // Shares the static indexes and defers loading until the first lookup.
        this(false);
    }

    public OWClassInfoCache(boolean initialize) {
        this(true, initialize);
    }

    public OWClassInfoCache(boolean useStatic, boolean initialize) {
        this.useStaticInfo = useStatic;
        if (initialize) {
            this.initializeCache();
        }
    }

    /**
     * With static info this merges into the shared staticMetaMap. Records added after the indexes
     * are filled are not indexed, because getClassesFromMeta stops when allSet is non-empty.
     */
    public void addMeta(Map meta) {
        this.getMetaMap().putAll(meta);
    }

    public void clearMeta() {
        // getMetaMap may load the map before it is cleared. The emptied map makes the next
        // getMetaMap call reload from the classpath.
        this.getMetaMap().clear();
    }

    private void initClassInfo() {
        if (log.isTraceEnabled()) {
            new Exception(this.getClass().getName() + " initClassInfo").printStackTrace();
        }
        // Creating the shared indexes under the class lock means concurrent instances all get the
        // same pair of maps.
        synchronized (OWClassInfoCache.class) {
            if (this.useStaticInfo && staticClassInfoMap == null) {
                staticClassInfoMap = OWClassInfoCache.createClassInfoMap();
                staticPrimDescMap = new HashMap();
            }
        }
        if (this.useStaticInfo) {
            this.classInfoMap = staticClassInfoMap;
            this.primDescMap = staticPrimDescMap;
        } else {
            this.classInfoMap = OWClassInfoCache.createClassInfoMap();
            this.primDescMap = new HashMap();
        }
        // These casts rely on the keys and value kinds set up by createClassInfoMap.
        this.domainMap = (Map)this.classInfoMap.get("domain");
        this.packageMap = (Map)this.classInfoMap.get("package");
        this.superMap = (Map)this.classInfoMap.get("super");
        this.typeMap = (Map)this.classInfoMap.get("type");
        this.abstractSet = (Set)this.classInfoMap.get("abstract");
        this.allSet = (Set)this.classInfoMap.get("all");
        this.keyedSet = (Set)this.classInfoMap.get("keyed");
        this.webSet = (Set)this.classInfoMap.get("web");
        this.notifySet = (Set)this.classInfoMap.get("notify");
    }

    private static Map createClassInfoMap() {
        int i;
        // Produces 9 keys: 4 empty HashMaps from _maps and 5 empty HashSets from _sets.
        HashMap map = new HashMap();
        for (i = 0; i < _maps.length; ++i) {
            map.put(_maps[i], new HashMap());
        }
        for (i = 0; i < _sets.length; ++i) {
            map.put(_sets[i], new HashSet());
        }
        return map;
    }

    public Map getClassInfo() {
        if (this.classInfoMap == null) {
            this.initClassInfo();
        }
        return this.classInfoMap;
    }

    private static Map createMetaMap() {
        // A null class loader string is passed to OWClasspathAccess as an empty string.
        String s = ClassPathHelper.getClassLoaderString();
        if (s == null) {
            s = "";
        }
        return new OWClasspathAccess(s).getEvbeLixDeployedJars();
    }

    private void initMetaMap() {
        synchronized (OWClassInfoCache.class) {
            // An empty shared map counts as not loaded, so a classpath with no metadata is queried
            // again on every call.
            if (this.useStaticInfo && (staticMetaMap == null || staticMetaMap.size() == 0)) {
                staticMetaMap = OWClassInfoCache.createMetaMap();
            }
        }
        if (this.useStaticInfo) {
            this.metaMap = staticMetaMap;
        } else {
            this.metaMap = OWClassInfoCache.createMetaMap();
        }
        // addManifestMetaEntry writes into the class info views, so they must exist before any
        // metadata is processed.
        this.getClassInfo();
    }

    private Map getMetaMap() {
        if (this.metaMap == null || this.metaMap.size() == 0) {
            this.initMetaMap();
        }
        return this.metaMap;
    }

    Set getClassesFromJars(String type, String pkg) {
        return this.getClassesFromJars(type, pkg, false);
    }

    /**
     * Each non-null key filter looks up its set and returns an empty set at once when the key is
     * unknown. The filters run in the order web, notify, package, superclass, domain, type. A
     * filter either seeds the result, when nothing before it applied, or narrows it with
     * retainAll. For example, pkg "a.b" with type OWRule copies packageMap["a.b"] and then keeps
     * only the members also in typeMap[OWRule].
     */
    protected Set getFromCache(String type, String pkg, boolean included, String domain, boolean preserveAbstract, String superClassName, boolean webOnly, boolean keysOnly, boolean notificationsOnly) {
        // The result starts as a fresh set and is seeded with addAll copies, so the in-place
        // retainAll calls never alter the shared index sets.
        Set resultset = new HashSet();
        Set subSet = null;
        if (webOnly) {
            if (this.webSet == null || this.webSet.isEmpty()) {
                return resultset;
            }
            resultset.addAll(this.webSet);
        }
        if (notificationsOnly) {
            // As for webOnly: with no notifying entries, notificationsOnly can match nothing.
            if (this.notifySet.isEmpty()) {
                return new HashSet();
            }
            subSet = this.notifySet;
            if (resultset.isEmpty()) {
                resultset.addAll(subSet);
            } else {
                resultset = this.retainAll(resultset, subSet);
            }
        }
        if (pkg != null) {
            subSet = (Set)this.packageMap.get(pkg);
            if (subSet == null) {
                return new HashSet();
            }
            if (resultset.isEmpty()) {
                resultset.addAll(subSet);
            } else {
                resultset = this.retainAll(resultset, subSet);
            }
        }
        if (superClassName != null) {
            subSet = (Set)this.superMap.get(superClassName);
            if (subSet == null) {
                return new HashSet();
            }
            if (pkg == null && resultset.isEmpty()) {
                resultset.addAll(subSet);
            } else {
                resultset = this.retainAll(resultset, subSet);
            }
        }
        if (domain != null) {
            subSet = (Set)this.domainMap.get(domain);
            if (subSet == null) {
                return new HashSet();
            }
            if (pkg == null && superClassName == null && resultset.isEmpty()) {
                resultset.addAll(subSet);
            } else {
                resultset = this.retainAll(resultset, subSet);
            }
        }
        if (type != null) {
            subSet = (Set)this.typeMap.get(type);
            if (subSet == null) {
                return new HashSet();
            }
            if (pkg == null && superClassName == null && domain == null && resultset.isEmpty()) {
                resultset.addAll(subSet);
            } else {
                resultset = this.retainAll(resultset, subSet);
            }
        }
        // With no package, type, superclass or domain and webOnly false, every indexed entry is
        // added, including the OWPackage entries built in getClassesFromMeta.
        if (!webOnly && pkg == null && type == null && superClassName == null && domain == null && !this.allSet.isEmpty()) {
            resultset.addAll(this.allSet);
        }
        // For type OWClass with included true, only keyed entries are kept, and only when keyedSet
        // is non-empty. For type OWRule, included keeps only abstract entries, otherwise abstract
        // ones are removed. Other types pass through unchanged.
        if (preserveAbstract) {
            if ("com.obviro.core.metamodel.base.OWClass".equals(type) && !this.keyedSet.isEmpty()) {
                resultset = included ? this.retainAll(resultset, this.keyedSet) : resultset;
            } else if ("com.obviro.core.metamodel.base.OWRule".equals(type)) {
                if (included) {
                    resultset = this.retainAll(resultset, this.abstractSet);
                } else {
                    resultset.removeAll(this.abstractSet);
                }
            }
        }
        return this.processResults(resultset, keysOnly);
    }

    /**
     * Index members are Entry pairs. keysOnly returns their keys (class or package names),
     * otherwise their descriptors. Exceptions are handed to OWExceptionUtil.throwRuntimeException.
     */
    private Set processResults(Set source, boolean keysOnly) {
        HashSet result = new HashSet(source.size());
        Iterator itr = source.iterator();
        if (keysOnly) {
            while (itr.hasNext()) {
                result.add(((Map.Entry)itr.next()).getKey());
            }
        } else {
            while (itr.hasNext()) {
                try {
                    result.add(((Map.Entry)itr.next()).getValue());
                }
                catch (Exception e) {
                    OWExceptionUtil.throwRuntimeException(e);
                }
            }
        }
        return result;
    }

    private Set retainAll(Set a, Set b) {
        // Narrows a in place and returns the same set.
        a.retainAll(b);
        return a;
    }

    Set getClassesFromJars(String type, String pkg, boolean included, String domain) {
        // Defaults to abstract filtering on, no superclass filter and no web-only restriction.
        return this.getClassesFromJars(type, pkg, included, domain, true, null, false);
    }

    // Writes one comma-separated manifest record in the field layout read by ManifestMetaEntry.parse.
    public static void appendManifestData(OWPrimDesc primDesc, StringBuffer sb) {
        sb.append(primDesc.getMetaType());
        sb.append(',');
        sb.append(primDesc.getFullClassName());
        sb.append(',');
        if (primDesc.getSuperFullClassName() != null) {
            sb.append(primDesc.getSuperFullClassName());
        }
        sb.append(',');
        // The domain parent class is written only for OWDomainBluePrint descriptors. If reading it
        // fails, the exception is logged at trace level and field 3 stays empty.
        if ("com.obviro.core.metamodel.base.OWDomainBluePrint".equals(primDesc.getMetaType())) {
            try {
                sb.append(((OWDomainBluePrint)primDesc).getDomainParentClass());
            }
            catch (Exception e) {
                log.trace(e, e);
            }
        }
        // Fields 4 and 5 are written empty, and parse skips those positions.
        sb.append(',');
        sb.append(',');
        sb.append(',');
        sb.append(primDesc.getAbstract() ? '1' : '0');
        sb.append(',');
        // Flags default to '0'. keyed becomes '1' when the key type is non-zero, and only OWClass
        // sets keyed and notify while only OWRule sets the web flag.
        char keyed = '0';
        char notify = '0';
        char webDeployable = '0';
        if ("com.obviro.core.metamodel.base.OWClass".equals(primDesc.getMetaType())) {
            try {
                OWClass owClass = (OWClass)primDesc;
                keyed = owClass.getKeyType() != 0 ? '1' : '0';
                notify = owClass.isObjectNotification() ? '1' : '0';
            }
            catch (Exception e) {
                log.trace(e, e);
            }
        } else if ("com.obviro.core.metamodel.base.OWRule".equals(primDesc.getMetaType())) {
            try {
                webDeployable = ((OWRule)primDesc).isWebServiceDeployable() ? '1' : '0';
            }
            catch (Exception e) {
                log.trace(e, e);
            }
        }
        sb.append(keyed);
        sb.append(',');
        sb.append(notify);
        sb.append(',');
        sb.append(webDeployable);
        // parse reads a field only when a comma follows it, so this final comma is what lets field
        // 9, the web flag, be read.
        sb.append(',');
        sb.append('\n');
    }

    private void addManifestMetaEntry(String jar, ManifestMetaEntry manMetaEntry) {
        if (log.isTraceEnabled()) {
            try {
                // Trace mode only: appends each record to a log file under the evbelix.home
                // directory.
                FileWriter fw = new FileWriter(System.getProperty("evbelix.home") + "/temp/classinfocache.log", true);
                fw.write(manMetaEntry.toString());
                fw.write("\n\n");
                fw.close();
            }
            catch (Exception e) {
                log.trace(e, e);
            }
        }
        // manMetaEntry is a reused holder, so only its current field values are copied into a new
        // descriptor here. A later record with the same class name replaces the earlier one in
        // primDescMap.
        OWPrimDesc primDesc = OWPrimDesc.createPrimDesc(manMetaEntry.metaType);
        primDesc.setForImport(true);
        primDesc.setFullClassName(manMetaEntry.fullClassName);
        primDesc.needsData = true;
        primDesc.setJarName(jar);
        Entry entry = new Entry(manMetaEntry.fullClassName, primDesc);
        this.primDescMap.put(manMetaEntry.fullClassName, entry);
        this.allSet.add(entry);
        // Each record is filed in the all set and under its type, package and superclass, creating
        // the bucket on first use. A missing superclass is filed under a null key in the HashMap.
        Set subSet = (Set)this.typeMap.get(manMetaEntry.metaType);
        if (subSet == null) {
            subSet = new HashSet();
            this.typeMap.put(manMetaEntry.metaType, subSet);
        }
        subSet.add(entry);
        String pkg = OWUtility.getPkgNameFromClassName(manMetaEntry.fullClassName);
        subSet = (Set)this.packageMap.get(pkg);
        if (subSet == null) {
            subSet = new HashSet();
            this.packageMap.put(pkg, subSet);
        }
        subSet.add(entry);
        subSet = (Set)this.superMap.get(manMetaEntry.superFullClassName);
        if (subSet == null) {
            subSet = new HashSet();
            this.superMap.put(manMetaEntry.superFullClassName, subSet);
        }
        subSet.add(entry);
        // The domain index gets the entry only when the domain container name is non-empty.
        if (manMetaEntry.domainContainer != null && manMetaEntry.domainContainer.length() > 0) {
            subSet = (Set)this.domainMap.get(manMetaEntry.domainContainer);
            if (subSet == null) {
                subSet = new HashSet();
                this.domainMap.put(manMetaEntry.domainContainer, subSet);
            }
            subSet.add(entry);
        }
        if (manMetaEntry.isAbstract) {
            this.abstractSet.add(entry);
        }
        if (manMetaEntry.isWebDeployable) {
            this.webSet.add(entry);
        }
        if (manMetaEntry.isNotify) {
            this.notifySet.add(entry);
        }
        if (manMetaEntry.isKeyed) {
            this.keyedSet.add(entry);
        }
    }

    /**
     * Returns at once when allSet already holds entries, so shared static indexes are filled once
     * and later instances reuse them.
     */
    private void getClassesFromMeta(Map metaMap, Map classInfoMap) throws Exception {
        if (!this.allSet.isEmpty()) {
            return;
        }
        Set entrySet = metaMap.entrySet();
        Iterator entryItr = entrySet.iterator();
        Map.Entry entry = null;
        Iterator meatItr = null;
        OWMetaQueryObject metaObj = null;
        String manifest = null;
        int mfCharCount = 0;
        int offset = 0;
        int recLen = 0;
        boolean isSingleRecord = false;
        // One holder is reused for every record. parse resets all its fields, and the collection
        // branch assigns every field on each pass.
        ManifestMetaEntry manMetaEntry = new ManifestMetaEntry();
        while (entryItr.hasNext()) {
            entry = (Map.Entry)entryItr.next();
            String jar = (String)entry.getKey();
            isSingleRecord = !(entry.getValue() instanceof String);
            if (isSingleRecord) {
                meatItr = ((Collection)entry.getValue()).iterator();
                while (meatItr.hasNext()) {
                    metaObj = (OWMetaQueryObject)meatItr.next();
                    manMetaEntry.fullClassName = metaObj.getFullClassName();
                    manMetaEntry.metaType = metaObj.getMetaType();
                    manMetaEntry.superFullClassName = metaObj.getSuperFullClassName();
                    // Flags are copied only for the type that defines them and reset otherwise, so
                    // a value cannot leak from the previous record into the reused holder.
                    if ("com.obviro.core.metamodel.base.OWClass".equals(manMetaEntry.metaType)) {
                        manMetaEntry.isKeyed = metaObj.getKeyInt() != 0;
                        manMetaEntry.isNotify = metaObj.getObjectNotification();
                    } else {
                        manMetaEntry.isKeyed = false;
                        manMetaEntry.isNotify = false;
                    }
                    if ("com.obviro.core.metamodel.base.OWRule".equals(manMetaEntry.metaType)) {
                        manMetaEntry.isAbstract = metaObj.isAbstract();
                        manMetaEntry.isWebDeployable = metaObj.isWebServiceDeployed();
                    } else {
                        manMetaEntry.isAbstract = false;
                        manMetaEntry.isWebDeployable = false;
                    }
                    if ("com.obviro.core.metamodel.base.OWDomainBluePrint".equals(manMetaEntry.metaType)) {
                        manMetaEntry.domainContainer = metaObj.getDomainParentClassName();
                    } else {
                        manMetaEntry.domainContainer = null;
                    }
                    this.addManifestMetaEntry(jar, manMetaEntry);
                }
                continue;
            }
            manifest = (String)entry.getValue();
            if (log.isTraceEnabled()) {
                log.trace("Processing " + jar + " manifest (size=" + (manifest == null ? 0 : manifest.length()) + ")");
            }
            offset = 0;
            int i = 0;
            // Records are split at each newline (char 10) and parsed from offset up to that
            // newline.
            while ((recLen = manifest.indexOf(10, offset)) > -1) {
                manMetaEntry.parse(manifest, offset, recLen);
                offset = recLen + 1;
                this.addManifestMetaEntry(jar, manMetaEntry);
            }
            // A last record without a trailing newline is still parsed, up to the end of the
            // string. For example, "r1\nr2" yields r1 in the loop and r2 here.
            if (manifest.length() <= offset) continue;
            manMetaEntry.parse(manifest, offset, manifest.length());
            this.addManifestMetaEntry(jar, manMetaEntry);
        }
        // Once every jar is processed, each distinct package name becomes an OWPackage entry in
        // allSet and in typeMap under OWPackage. These entries are not added to packageMap.
        for (String pkg : (Set<String>)this.packageMap.keySet()) {
            OWPackage owPackage = new OWPackage();
            owPackage.setPackageName(pkg);
            entry = new Entry(pkg, owPackage);
            this.allSet.add(entry);
            Set subSet = (Set)this.typeMap.get("com.obviro.core.metamodel.base.OWPackage");
            if (subSet == null) {
                subSet = new HashSet();
                this.typeMap.put("com.obviro.core.metamodel.base.OWPackage", subSet);
            }
            subSet.add(entry);
        }
    }

    /**
     * Synchronized on the instance so one cache loads only once. The nested class lock also
     * serialises loading across instances sharing the static indexes.
     */
    public synchronized Map initializeCache() {
        if (!this.initialized) {
            this.getClassInfo();
            try {
                // The indexes may be shared between instances, so loading them holds the class
                // lock until every entry is filed.
                synchronized (OWClassInfoCache.class) {
                    this.getClassesFromMeta(this.getMetaMap(), this.classInfoMap);
                }
            }
            catch (Exception e) {
                e.printStackTrace();
            }
            // Set even after a failed load, so later lookups use whatever was indexed before the
            // exception.
            this.initialized = true;
            if (log.isTraceEnabled()) {
                log.trace("OWClassInfoCache.initializeCache: class info cache size = " + this.getSize(this));
                log.trace("OWClassInfoCache.initializeCache: metaMap size = " + this.metaMap.size() + " : " + this.getSize(this.metaMap));
                log.trace("OWClassInfoCache.initializeCache: primDescMap size = " + this.primDescMap.size() + " : " + this.getSize(this.primDescMap));
                log.trace("OWClassInfoCache.initializeCache: classInfoMap size = " + this.classInfoMap.size() + " : " + this.getSize(this.classInfoMap));
                log.trace("OWClassInfoCache.initializeCache: domainMap size = " + this.domainMap.size() + " : " + this.getSize(this.domainMap));
                log.trace("OWClassInfoCache.initializeCache: packageMap size = " + this.packageMap.size() + " : " + this.getSize(this.packageMap));
                log.trace("OWClassInfoCache.initializeCache: superMap size = " + this.superMap.size() + " : " + this.getSize(this.superMap));
                log.trace("OWClassInfoCache.initializeCache: typeMap size = " + this.typeMap.size() + " : " + this.getSize(this.typeMap));
                log.trace("OWClassInfoCache.initializeCache: abstractSet size = " + this.abstractSet.size() + " : " + this.getSize(this.abstractSet));
                log.trace("OWClassInfoCache.initializeCache: allSet size = " + this.allSet.size() + " : " + this.getSize(this.allSet));
                log.trace("OWClassInfoCache.initializeCache: keyedSet size = " + this.keyedSet.size() + " : " + this.getSize(this.keyedSet));
                log.trace("OWClassInfoCache.initializeCache: webSet size = " + this.webSet.size() + " : " + this.getSize(this.webSet));
                log.trace("OWClassInfoCache.initializeCache: notifySet size = " + this.notifySet.size() + " : " + this.getSize(this.notifySet));
            }
        }
        return this.classInfoMap;
    }

    /**
     * Measures an object by serialising it into memory and returning the byte count, or -1 if
     * serialisation throws an IOException. It is used only for the trace log.
     */
    private int getSize(Object obj) {
        int size = -1;
        try {
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            ObjectOutputStream oos = new ObjectOutputStream(baos);
            oos.writeObject(obj);
            size = baos.size();
            oos.close();
        }
        catch (IOException e) {
            e.printStackTrace();
        }
        return size;
    }

    Set getClassesFromJars(String type, String pkg, boolean included, String domain, boolean preserveAbstract, String superClassName, boolean webOnly) {
        return this.getClassesFromJars(type, pkg, included, domain, preserveAbstract, superClassName, webOnly, true);
    }

    /**
     * The most general lookup: it loads the cache if needed and never asks for notification-only
     * results.
     */
    Set getClassesFromJars(String type, String pkg, boolean included, String domain, boolean preserveAbstract, String superClassName, boolean webOnly, boolean keysOnly) {
        if (!this.initialized) {
            this.initializeCache();
        }
        return this.getFromCache(type, pkg, included, domain, preserveAbstract, superClassName, webOnly, keysOnly, false);
    }

    Set getClassesFromJars(String type, String pkg, boolean included) {
        return this.getClassesFromJars(type, pkg, included, null);
    }

    Set getClassesFromJars(String superClassName) {
        // Selects by superclass alone, with abstract filtering off.
        return this.getClassesFromJars(null, null, true, null, false, superClassName, false);
    }

    Set getClassesFromJarsByType(String type, String superFullClassName) {
        return this.getClassesFromJars(type, null, true, null, false, superFullClassName, false);
    }

    Set getClassesFromJarsByType(String type) {
        return this.getClassesFromJars(type, null, true, null, false, null, false);
    }

    Set getWebDeployableRulesFromJars(String pkg, String superFullClassName) {
        // Restricts results to entries in webSet, optionally narrowed by package and superclass.
        return this.getClassesFromJars(null, pkg, true, null, false, superFullClassName, true);
    }

    /**
     * Returns null when no record with that full class name was indexed.
     */
    OWPrimDesc getObject(String fullClassName) {
        if (!this.initialized) {
            this.initializeCache();
        }
        Map.Entry entry = (Map.Entry)this.primDescMap.get(fullClassName);
        if (entry == null) {
            return null;
        }
        return (OWPrimDesc)entry.getValue();
    }

    Set getPackageNames() {
        if (!this.initialized) {
            this.initializeCache();
        }
        // Returns a copy, so callers cannot change packageMap's keys through it.
        return new HashSet(this.packageMap.keySet());
    }

    /**
     * Mutable holder for one manifest record, reused from record to record. The character
     * constants match the ',', '1', '0' and '\n' written by appendManifestData.
     */
    private class ManifestMetaEntry {
        private static final char FIELD_DELIM_CHAR = 44;
        private static final char RECORD_DELIM_CHAR = 10;
        private static final char TRUE_CHAR = 49;
        private static final char FALSE_CHAR = 48;
        String metaType = null;
        String fullClassName = null;
        String superFullClassName = null;
        String domainContainer = null;
        boolean isAbstract = false;
        boolean isKeyed = false;
        boolean isNotify = false;
        boolean isWebDeployable = false;

        protected ManifestMetaEntry() {
        }

        protected void parse(String manMetaEntry) {
            this.parse(manMetaEntry, 0, manMetaEntry.length());
        }

        /**
         * Resets every field, then reads comma-terminated fields by position. Fields 2 and 3 are
         * kept only when longer than one character, fields 4 and 5 are ignored, and fields 6 to 9
         * are true only when they start with '1'. For example, "T,a.B,,,,,0,1,0,0," gives metaType
         * T, class a.B, null superclass and domain, and only isKeyed true.
         */
        protected void parse(String manMetaEntry, int start, int end) {
            this.metaType = null;
            this.fullClassName = null;
            this.superFullClassName = null;
            this.domainContainer = null;
            this.isAbstract = false;
            this.isKeyed = false;
            this.isNotify = false;
            this.isWebDeployable = false;
            int offset = start;
            int field = 0;
            int recLen = 0;
            while (offset < end && (recLen = manMetaEntry.indexOf(44, offset)) > -1) {
                switch (field) {
                    case 0: {
                        this.metaType = manMetaEntry.substring(offset, recLen);
                        break;
                    }
                    case 1: {
                        this.fullClassName = manMetaEntry.substring(offset, recLen);
                        break;
                    }
                    case 2: {
                        if (!(recLen - offset > 1)) break;
                        this.superFullClassName = manMetaEntry.substring(offset, recLen);
                        break;
                    }
                    case 3: {
                        if (!(recLen - offset > 1)) break;
                        this.domainContainer = manMetaEntry.substring(offset, recLen);
                        break;
                    }
                    case 6: {
                        this.isAbstract = manMetaEntry.charAt(offset) == 49;
                        break;
                    }
                    case 7: {
                        this.isKeyed = manMetaEntry.charAt(offset) == 49;
                        break;
                    }
                    case 8: {
                        this.isNotify = manMetaEntry.charAt(offset) == 49;
                        break;
                    }
                    case 9: {
                        this.isWebDeployable = manMetaEntry.charAt(offset) == 49;
                    }
                }
                offset = recLen + 1;
                ++field;
            }
        }

        public String toString() {
            // Multi-line dump written to the trace log file by addManifestMetaEntry.
            StringBuffer sb = new StringBuffer("OWClassInfoCache$ManifestMetaEntry");
            sb.append("\n          metaType: ");
            sb.append(this.metaType);
            sb.append("\n     fullClassName: ");
            sb.append(this.fullClassName);
            sb.append("\nsuperFullClassName: ");
            sb.append(this.superFullClassName);
            sb.append("\ndomainContainer: ");
            sb.append(this.domainContainer);
            sb.append("\n        isAbstract: ");
            sb.append(this.isAbstract);
            sb.append("\n           isKeyed: ");
            sb.append(this.isKeyed);
            sb.append("\n          isNotify: ");
            sb.append(this.isNotify);
            sb.append("\n   isWebDeployable: ");
            sb.append(this.isWebDeployable);
            return sb.toString();
        }
    }

    /**
     * Serializable key and value pair held in the index sets. The key is a class or package name
     * and the value is its descriptor.
     */
    private static class Entry
    implements Map.Entry,
    Serializable {
        Object key;
        Object value;

        Entry(Object key, Object value) {
            this.key = key;
            this.value = value;
        }

        protected Object clone() {
            return new Entry(this.key, this.value);
        }

        public Object getKey() {
            return this.key;
        }

        public Object getValue() {
            return this.value;
        }

        public Object setValue(Object newValue) {
            Object oldValue = this.value;
            this.value = newValue;
            return oldValue;
        }

        public boolean equals(Object another) {
            if (!(another instanceof Map.Entry)) {
                return false;
            }
            Map.Entry e = (Map.Entry)another;
            return (this.key == null ? e.getKey() == null : this.key.equals(e.getKey())) && (this.value == null ? e.getValue() == null : this.value.equals(e.getValue()));
        }

        /**
         * The hash uses only the value. Entries equal under equals have equal values, so their
         * hashes agree. Replacing the value of an entry already in a HashSet changes its hash.
         */
        public int hashCode() {
            return this.value == null ? 0 : this.value.hashCode();
        }

        public String toString() {
            return this.key + "=" + this.value;
        }
    }
}
