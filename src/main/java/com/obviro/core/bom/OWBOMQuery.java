package com.obviro.core.bom;

import com.obviro.common.utility.OWStringUtility;

import java.io.Serializable;

/**
 * The query string and the JDBC query string are the same value: setQueryString and getQueryString
 * both go through the JDBC field.
 */
public class OWBOMQuery extends OWBOMRequest implements Serializable {

    // An intermediate representation for this Query
    private String queryString = null;
    // The JDBC representation for this Query.
    private String JDBCQueryString = null;

    public OWBOMQuery(String s) {
        super(s);
    }

    /**
     * Assigns the JDBC string directly, so it replaces rather than appends.
     */
    public OWBOMQuery(String queryString, String jdbcQueryString) {
        this(queryString);
        JDBCQueryString = jdbcQueryString;
    }

    public void setQueryString(String s) {
        setJDBCQueryString(s);
    }

    /**
     * Appends the given string to the already set JDBC query string on a new line,
     * or sets it if none is set yet. Passing null clears the JDBC query string.
     */
    public void setJDBCQueryString(String s) {
        if (s == null)
            JDBCQueryString = null;
        else if (JDBCQueryString == null)
            JDBCQueryString = s;
        else
            JDBCQueryString += "\n  " + s;
    }


    public String getQueryString() {
        return getJDBCQueryString();
    }

    public String getJDBCQueryString() {
        return JDBCQueryString;
    }

    /**
     * Returns null for any queryType other than 1 or 2. With 1, each bind object at index i is
     * swapped in by its toString for the $i marker. A null bind object throws
     * NullPointerException.
     */
    public String getErrorString(int queryType) {
        String errorString = null;
        if (queryType == 1) {
            // replace all $# with the actual value from the parameters (results not guaranteed)
            Object[] objects = getBindObjects();
            errorString = getQueryString();
            Object context = null;

            if (objects != null) {
                for (int i = 0; i < objects.length; i++) {
                    String value = objects[i].toString();
                    errorString = OWStringUtility.replaceStringWithString(("\\$" + i), value, errorString);
                }
            }

        } else if (queryType == 2) {
            errorString = getJDBCQueryString();
        }
        return errorString;
    }

    public String getQueryStringWithDelete() {
        return getJDBCQueryString();
    }

}
