/*
 * Extends the attribute comparison operator so it can hold a list of attribute names instead of
 * one, plus a flag to restrict matching to the named class. The single-name constructors start the
 * list with that one name. The list constructors pass a null name to the superclass and keep the
 * caller's own Vector. Later addAttribName calls, and any change made through getAttribNames, act
 * on that same list.
 */
package com.obviro.core.bom;

import java.io.Serializable;
import java.util.Vector;

public class OWBOMNestedAttribValueOperator extends OWBOMAttribValueOperator implements
        IOWBOMDefs, Serializable {
    // Vector<String>
    private Vector attribNames = null;
    /**
     * Starts false, unlike the query-by-class flag, and changes only through the setter.
     */
    private boolean onlyClassSpecified = false;

    public OWBOMNestedAttribValueOperator(String attribName, String compareString, Object value) throws OWBOMRequestException {
        super(attribName, compareString, value);

        attribNames = new Vector();
        attribNames.add(attribName);
    }

    public OWBOMNestedAttribValueOperator(String attribName, Object value) throws OWBOMRequestException {
        // LIKE is the default comparison when the caller names none.
        this(attribName, "LIKE", value);
    }

    public OWBOMNestedAttribValueOperator(Vector attribNames, String compareString, Object value) throws OWBOMRequestException {
        // The superclass gets a null single name, so the names live only in attribNames. The
        // Vector must be non-null for addAttribName to work.
        super((String) null, compareString, value);

        this.attribNames = attribNames;
    }

    public OWBOMNestedAttribValueOperator(String className, String attribName, String compareString, Object value) throws OWBOMRequestException {
        super(className, attribName, compareString, value);

        attribNames = new Vector();
        attribNames.add(attribName);
    }

    public OWBOMNestedAttribValueOperator(String className, Vector attribNames, String compareString, Object value) throws OWBOMRequestException {
        // Same as the list constructor above, but the class name is passed through to the
        // superclass.
        super(className, (String) null, compareString, value);

        this.attribNames = attribNames;
    }

    public void addAttribName(String attribName) {
        attribNames.add(attribName);
    }

    public Vector getAttribNames() {
        return attribNames;
    }

    public void setOnlyClassSpecified(boolean onlyClassSpecified) {
        this.onlyClassSpecified = onlyClassSpecified;
    }

    public boolean isOnlyClassSpecified() {
        return onlyClassSpecified;
    }
}
