/*
 * Queries every instance of a class. It adds a flag that limits results to that class alone, an
 * optional list of order-by attributes, and an error log keyed by OID with a threshold. The
 * getters for the order list and the error map return empty containers when nothing is set. Those
 * containers are not stored, so only setOrderByAttribs and addErrorEntry change state.
 */
package com.obviro.core.bom;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.TreeMap;

public class OWBOMQueryAllByClass extends OWBOMQuery implements Serializable {
    /**
     * Starts true, which makes a query on an abstract class invalid until the flag is cleared.
     */
    private boolean onlyClassSpecified = true;

    private ArrayList orderByAttribs = null;

    private int errorThreshold = 0;
    private TreeMap errorsMap = null;

    public OWBOMQueryAllByClass(String JDBCQueryString) {
        super(JDBCQueryString);
    }

    public OWBOMQueryAllByClass(String JDBCQueryString, boolean onlyClassSpecified) {
        super(JDBCQueryString);
        this.onlyClassSpecified = onlyClassSpecified;
    }

    /*
     * Only valid if the onlyClassSpecified option is set to false or
     * it is true and the base metaobject is not abstract.
     */
    public boolean isValidQuery() {
        // Abstract and only-this-class together would match nothing, so only that combination is
        // invalid.
        if (isQueryAbstractClass() && onlyClassSpecified)
            return false;
        return true;
    }

    public void setOnlyClassSpecified(boolean onlyClassSpecified) {
        this.onlyClassSpecified = onlyClassSpecified;
    }

    public boolean getOnlyClassSpecified() {
        return onlyClassSpecified;
    }

    public boolean isOnlyClassSpecified() {
        return onlyClassSpecified;
    }

    public String getQueryStringWithDelete() {
        // No separate delete form exists here, so the plain string and binds are returned.
        return getQueryString();
    }

    public Object[] getBindObjectsWithDelete() {
        return getBindObjects();
    }

    public ArrayList getOrderByAttribs() {
        // A fresh empty list is returned when nothing is set. Adding to it does not change this
        // query.
        return orderByAttribs == null ? new ArrayList(0) : orderByAttribs;
    }

    public void setOrderByAttribs(ArrayList attribs) {
        orderByAttribs = attribs;
    }

    public int getErrorThreshold() {
        return errorThreshold;
    }

    public void setErrorThreshold(int errorThreshold) {
        // The range is 0 to 1000 inclusive. For example, 1000 is accepted and 1001 throws.
        if (errorThreshold < 0 || errorThreshold > 1000) {
            throw new RuntimeException("Invalid threshold value : " + errorThreshold +
                    ". Valid value must be between 0 and 1000");
        }
        this.errorThreshold = errorThreshold;
    }

    public int getErrorCnt() {
        if (errorsMap == null)
            return 0;
        else
            return errorsMap.size();
    }

    /**
     * Returns a new empty map when no error was added. It is not stored.
     */
    public TreeMap getErrorsMap() {
        if (errorsMap == null)
            return new TreeMap();
        else
            return errorsMap;
    }

    /**
     * Entries are keyed and sorted by OID. A repeated pOID replaces its message, so getErrorCnt
     * counts distinct OIDs. A null pOID is rejected because TreeMap's natural ordering cannot take
     * it.
     */
    public void addErrorEntry(String pOID, String errorMsg) {
        if (pOID == null) {
            throw new RuntimeException("pOID is NULL");
        }

        if (errorsMap == null) {
            errorsMap = new TreeMap();
        }
        errorsMap.put(pOID, errorMsg);
    }

}
