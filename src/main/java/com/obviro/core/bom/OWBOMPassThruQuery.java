/*
 * Runs a raw query string, optionally with bind values and a timeout. It also records whether the
 * query yields objects. It can be built from a string or copied from another query. When copied,
 * the four delete query types mark it as not returning objects. The query text is kept by the
 * inherited setQueryString, which appends to any existing text rather than replacing it.
 */
package com.obviro.core.bom;

import java.io.Serializable;
import java.util.Vector;

public class OWBOMPassThruQuery extends OWBOMQuery implements Serializable {
    /**
     * 0 or less means no timeout, as hasTimeout reports.
     */
    private int timeout_in_seconds = 0;
    private boolean returnsObjects = true;

    public OWBOMPassThruQuery(String queryString) {
        this(queryString, 0);
    }

    /**
     * Copies the string and bind values from the source query. The source must be non-null.
     */
    public OWBOMPassThruQuery(OWBOMQuery query) {
        this(query.getQueryString(), 0);

        Object[] bindObjects = query.getBindObjects();

        if (bindObjects != null) {
            Object context = null;
            for (int i = 0; i < bindObjects.length; i++) {
                addBindObject(bindObjects[i]);
            }
        }

        // False only for the four delete query types. Any other query keeps the default of true.
        returnsObjects =
            !(query instanceof OWBOMDeleteByKey) &&
            !(query instanceof OWBOMDeleteAllByClass) &&
            !(query instanceof OWBOMDeleteByAttribs) &&
            !(query instanceof OWBOMDeleteByOWOID);
    }

    public OWBOMPassThruQuery(String queryString, int timeout_in_seconds) {
        // The text starts as null, so this first setQueryString stores the string rather than
        // appending to it.
        super(null);
        setQueryString(queryString);
        this.timeout_in_seconds = timeout_in_seconds;
    }

    /**
     * Both the text and the bind values are added to what is already held. If "SELECT a" is set, a
     * query with "WHERE b" turns it into "SELECT a\n  WHERE b", with its binds after the existing
     * ones.
     */
    public void setQuery(OWBOMQuery query) {
        setQueryString(query.getQueryString());

        Object[] bindObjects = query.getBindObjects();

        if (bindObjects != null) {
            Object context = null;
            for (int i = 0; i < bindObjects.length; i++) {
                addBindObject(bindObjects[i]);
            }
        }

        returnsObjects =
            !(query instanceof OWBOMDeleteByKey) &&
            !(query instanceof OWBOMDeleteAllByClass) &&
            !(query instanceof OWBOMDeleteByAttribs) &&
            !(query instanceof OWBOMDeleteByOWOID);
    }

    public OWBOMQuery getQuery() {
        // This object is its own query, so the caller gets this instance back.
        return this;
    }

    public void setTimeout(int timeout_in_seconds) {
        this.timeout_in_seconds = timeout_in_seconds;
    }

    public int getTimeout() {
        return this.timeout_in_seconds;
    }

    public boolean hasTimeout() {
        return (timeout_in_seconds > 0);
    }

    public void setBindObjects(Vector objects) {
        // Existing binds are cleared first, so a null or empty Vector leaves no binds.
        clearBindObjects();
        if (objects != null)
            for (int i = 0; i < objects.size(); i++)
                addBindObject(objects.elementAt(i));
    }

    public boolean returnsObjects() {
        return returnsObjects;
    }

    public void setReturnsObjects(boolean returnsObjects) {
        this.returnsObjects = returnsObjects;
    }

}
