/*
 * Builds a batch lookup of beans by KEY or by OID, possibly across several classes. queryMap maps
 * each class name to an inner HashMap whose keys are the KEY or OID strings to fetch, each added
 * with a null value. The same queryMap object is handed to setRtnObject. setKeyValues reads
 * queryType to decide how beans become keys, so the query type must be set before values are
 * added. getQueryMap and setTotalCount refuse a null marker.
 */
package com.obviro.core.bom;

import com.obviro.common.utility.OWOID;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWNotImplementedException;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;

public class OWBOMQueryByKeys extends OWBOMQueryAllByClass implements java.io.Serializable
{
   public static final int RETURN_OWBEAN        = 1;
   public static final int RETURN_OIDSTRING     = 2;
   public static final int RETURN_COUNT         = 3;

   public static final int QUERY_BY_OWOID       = 1;
   public static final int QUERY_BY_OWKEY       = 2;

   private boolean onlyClassSpecified = true;
   private boolean excludeCache = true;
   private int returnObjectType = RETURN_OWBEAN;
    private int queryType = QUERY_BY_OWKEY;
    private int totalCount = 0;
    /**
     * Class name to inner HashMap of key strings; the inner map's values are left null here.
     */
    private HashMap queryMap = new HashMap();

    /**
    * Constructs an empty query with the default settings
    */
    public OWBOMQueryByKeys() {
        // Without a class or collection, queryMap stays empty until addClassKeyValuePair is
        // called.
        this(null, null, true, true, RETURN_OWBEAN, QUERY_BY_OWKEY);
    }

    /**
    * Constructs an Enumeration given nothing
    */
    public OWBOMQueryByKeys( boolean onlyClassSpecified, boolean excludeCache, int returnObjectType, int queryType )
    {
      this( null, null, onlyClassSpecified, excludeCache, returnObjectType, queryType );
    }

    /**
    * Constructs an Enumeration given only the class name of the class to be
    * enumerated
    */
    public OWBOMQueryByKeys(String fullClassName, Collection c) {
        this(fullClassName, c, true, true, RETURN_OWBEAN, QUERY_BY_OWKEY);
    }

    public OWBOMQueryByKeys(String fullClassName, Collection c, boolean onlyClassSpecified, boolean excludeCache, int returnObjectType, int queryType) {
        super(fullClassName);
        this.setOnlyClassSpecified(onlyClassSpecified);
        this.setExcludeCache(excludeCache);
        this.setReturnObjectType(returnObjectType);
        // Set before any values are added below, because setKeyValues chooses KEY or OID
        // extraction from queryType.
        this.setQueryType(queryType);
        if ( fullClassName != null && c != null ) {
           addClassKeyValuePair(fullClassName, c);
        }
        // queryMap is registered once here; later addClassKeyValuePair calls change this same map
        // object.
        setRtnObject(queryMap);
    }

    /**
     * A second call for the same class replaces rather than merges its values, since setKeyValues
     * clears the inner map first: adding {A, B} and then {C} leaves only C.
     */
    public void addClassKeyValuePair(String fullClassName, Collection c) {
        HashMap keyValues = (HashMap)queryMap.get(fullClassName);
        if( keyValues == null ) {
            keyValues = new HashMap();
            queryMap.put(fullClassName, keyValues);
        }
        setKeyValues(keyValues, c);
    }

    private void setKeyValues(HashMap keyValues, Collection c) {
        // Exactly 1000 entries is allowed and 1001 fails. For a class not seen before, its empty
        // inner map is already in queryMap when this throws.
        if ( c.size() > 1000 ) {
            throw new RuntimeException("Key value list is too big -- " + c.size() + ". Max size allowed : " + 1000);
        }
        if ( keyValues.size() > 0 ) keyValues.clear();
        Iterator it = c.iterator();
        String oid = null, keyValue = null;
        OWBean bean = null;
        while( it.hasNext() ) {
            oid = null; keyValue = null; bean = null;
            Object o = it.next();
            if ( o instanceof OWBean ) {
                bean = (OWBean)o;
                // Under KEY querying a bean contributes its KEY; under OID querying it falls
                // through to its handle's OID below.
                if ( queryType == QUERY_BY_OWKEY ) {
                    if ( !bean.isKeyed() ) {
                        throw new RuntimeException("Query type is OWBOMQueryByKeys.QUERY_BY_OWKEY. However, the bean is not keyed. OID = " + bean.getHandle().getOID());
                    }
                    try {
                        keyValue = bean.getKEY();
                        // A key of length 0 or 1 is rejected along with null, e.g. "A" fails while
                        // "AB" passes.
                        if ( keyValue == null || keyValue.length() <= 1 ) {
                            throw new RuntimeException("Query type is OWBOMQueryByKeys.QUERY_BY_OWKEY. However, the bean has null key value. OID = " + bean.getHandle().getOID());
                        }
                        // Duplicate keys collapse into one entry, because they are map keys.
                        keyValues.put(keyValue, null);
                        continue;
                    } catch (OWNotImplementedException exc) {
                        throw new RuntimeException("Query type is OWBOMQueryByKeys.QUERY_BY_OWKEY. However, the bean is not keyed. OID = " + bean.getHandle().getOID() + ". Got exception : " + exc.getMessage());
                    }

                }
                oid = bean.getHandle().getOID();
                keyValues.put(oid, null);
            } else if ( o instanceof OWOID ) {
                // An OWOID is accepted only under OID querying.
                if ( queryType != QUERY_BY_OWOID ) throw new RuntimeException("Mismatch between key object(OWOID) and query type(OWBOMQueryByKeys.QUERY_BY_OWKEY)");
                keyValues.put(((OWOID)o).getOID(), null);
            } else {
               // Any other object, such as a plain String, is stored unchanged as the key, with no
               // check against queryType.
               keyValues.put(o, null);
            }
        }
    }

    public HashMap getKeyValues(String className) {
        // Returns null for a class that was never added.
        return (HashMap)queryMap.get(className);
    }

    public ArrayList getClassList() {
        // Returns a new list on each call; its order follows the HashMap, not the order of
        // insertion.
        return new ArrayList(queryMap.keySet());
    }

    public HashMap getReturnObjectAsHashMap() {
        return queryMap;
    }

    /**
    * Returns a flag to indicate whether only the specified class (not its
    * subclasses) should be returned
    */
    public boolean isOnlyClassSpecified() {
       return onlyClassSpecified;
    }

    /**
    * sets a flag to indicate if a strict class comparison should be
    * performed
    */
    public void setOnlyClassSpecified(boolean oc) {
       onlyClassSpecified = oc;
    }

    /**
    * Returns a flag to indicate whether this query should search the
    * cache or only go directly to the DB. By default, this is true that should not go to the cache.
    */
    public boolean isBomCacheExcluded() {
       return this.excludeCache;
    }

    public void setExcludeCache(boolean excludecache) {
        this.excludeCache = excludecache;
    }

    public HashMap getQueryMap(IOWBOMInternalUseMarker marker) {
        // Only the marker's presence is checked, not its type.
        if ( marker == null ) throw new UnsupportedOperationException();
        return queryMap;
    }

    /**
    * set the total number retrieved from the database
    * @param   marker internal use marker, must not be null
    * @param   count the total number
    */
    public void setTotalCount( IOWBOMInternalUseMarker marker, int count ) {
        if ( marker == null ) throw new UnsupportedOperationException();
        // totalCount stays 0 until this is called.
        totalCount = count;
    }

    /**
    * return the total number retrieved from the database
    */
    public int getTotalCount() {
       return totalCount;
    }

    public int getReturnObjectType() {
        return returnObjectType;
    }

    public void setReturnObjectType(int returnObjectType) {
        // Accepts 1 to 3 inclusive, the three RETURN_ constants; anything else throws and keeps
        // the old value.
        if ( returnObjectType >= RETURN_OWBEAN && returnObjectType <= RETURN_COUNT ) {
            this.returnObjectType = returnObjectType;
        } else {
            throw new RuntimeException("Invalue return type -- " + returnObjectType + ". Valid values : OWBOMQueryByKeys.RETURN_OWBEAN, OWBOMQueryByKeys.RETURN_OIDSTRING, or OWBOMQueryByKeys.RETURN_COUNT.");
        }
    }

    public void setQueryType(int queryType) {
        // Accepts only 1 or 2, QUERY_BY_OWOID or QUERY_BY_OWKEY.
        if ( queryType >= QUERY_BY_OWOID && queryType <= QUERY_BY_OWKEY ) {
            this.queryType = queryType;
        } else {
            throw new RuntimeException("Invalue return type -- " + queryType + ". Valid values : OWBOMQueryByKeys.QUERY_BY_OWOID or OWBOMQueryByKeys.QUERY_BY_OWKEY.");
        }
    }

    public int getQueryType() {
        return queryType;
    }
}
