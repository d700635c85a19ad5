/*
 * Holds one named entry, with its category, a class-type string, an optional OID, a value of any
 * type and a flag saying whether it is encrypted. It is serializable so nodes can be stored or
 * sent as objects. Each shorter constructor passes null for the OID and value and false for the
 * flag, then hands off to the six-argument one. Name, category and class type cannot change after
 * construction, while the OID, value and flag have setters.
 */
package com.obviro.core.jdbchelper;

import java.io.Serializable;

public class OWJDBCTreeMapNode implements Serializable {

    public OWJDBCTreeMapNode(String in_name,String in_cat,String in_ctype) {
        this(in_name,in_cat,in_ctype,null);
    }

    public OWJDBCTreeMapNode(String in_name,
            String in_cat,
            String in_ctype,
            String in_oid) {

        this(in_name,in_cat,in_ctype,in_oid,null);
    }

    public OWJDBCTreeMapNode(String in_name,
            String in_cat,
            String in_ctype,
            String in_oid,
            Object in_value) {

        this(in_name,in_cat,in_ctype,in_oid,in_value,false);
    }

    /**
     * Every shorter constructor ends here. References are stored as given, with no checks, so any
     * argument may be null.
     */
    public OWJDBCTreeMapNode(String in_name,
            String in_cat,
            String in_ctype,
            String in_oid,
            Object in_value,
            boolean in_enc) {

        name = in_name;
        category = in_cat;
        classType = in_ctype;
        OID = in_oid;
        value = in_value;
        encrypted = in_enc;
    }

    public boolean isEncryped() {
        return encrypted;
    }

    public void setEncryped(boolean in_enc) {
        encrypted = in_enc;
    }

    public void setOID(String in_oid) {
        OID = in_oid;
    }

    public void setValue(Object in_value) {
        value = in_value;
    }

    public String getName() {
        return name;
    }

    public String getCategory() {
        return category;
    }

    public String getClassType() {
        return classType;
    }

    public String getOID() {
        return OID;
    }

    public Object getValue() {
        return value;
    }

    /**
     * Shows only whether the value is null, never what it holds: a non-null value adds "Not NULL"
     * and a newline. A null OID prints as NULL.
     */
    public String toString() {
        StringBuffer sb = new StringBuffer(200);
        sb.append("Name = " + name);
        sb.append(", Category = " + category);
        sb.append(", ClassType = " + classType);
        sb.append(", Encryped = "+ encrypted);
        sb.append(", OID = " + (OID == null ? "NULL" : OID));
        sb.append(", Value = " + (value == null ? "NULL" : "Not NULL\n"));
        return sb.toString();
    }

    /**
     * If this number changes, nodes serialized before the change fail to deserialize with an
     * InvalidClassException.
     */
    private static final long serialVersionUID = 8869279935209489913L;

    private String name = null;
    private String category = null;
    private String classType = null;
    private boolean encrypted = false;
    private String OID = null;
    private Object value = null;
}
