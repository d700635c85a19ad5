/*
 * Wraps an object identifier string of at most 128 characters, usable as a hash key and compared
 * by its text. Identifiers take the form prefix, "::", unique id; the static helpers split that
 * form and the instance methods pass the held string to them. A null identifier is allowed at
 * construction but rejected by both update methods. Length and null failures raise
 * RuntimeException with a text fetched by message number.
 */
package com.obviro.common.utility;

import com.obviro.core.bom.IOWBOMDefs;
import com.obviro.core.message.OWMSGQuery;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class OWOID implements
        Serializable {
	
	private static final long serialVersionUID = 2810044966286438354L;

    private static final String NULL = "null";

    private static final String OWOID_STRING = "owoid";

    private String OID;

    private Integer hash = null;

    public OWOID(String p_OID) {
        // Length counts chars: 128 is accepted and 129 throws.
        if (p_OID != null && p_OID.length() > 128) {
            throw new RuntimeException(OWMSGQuery.fetchMessageByNumber(88L, IOWBOMDefs.MSG_CATEGORY) + " OWOID ["
                    + p_OID + "] Maximum Length [" + 128 + "]");
        }
        OID = p_OID;
    }

    public void update(OWOID p_OWOID) {
        if (p_OWOID.OID == null) {
            throw new RuntimeException(OWMSGQuery.fetchMessageByNumber(76L, IOWBOMDefs.MSG_CATEGORY));
        }

        if (p_OWOID.OID.length() > 128) {
            throw new RuntimeException(OWMSGQuery.fetchMessageByNumber(88L, IOWBOMDefs.MSG_CATEGORY) + " OWOID ["
                    + p_OWOID.OID + "] Maximum Length [" + 128 + "]");
        }

        OID = p_OWOID.OID;
        // Clears the cached hash so the next hashCode call recomputes it from the new identifier.
        hash = null;
    }

    public void update(String p_OID) {
        if (p_OID == null) {
            throw new RuntimeException(OWMSGQuery.fetchMessageByNumber(76L, IOWBOMDefs.MSG_CATEGORY));
        }

        if (p_OID.length() > 128) {
            throw new RuntimeException(OWMSGQuery.fetchMessageByNumber(88L, IOWBOMDefs.MSG_CATEGORY) + " OWOID ["
                    + p_OID + "] Maximum Length [" + 128 + "]");
        }

        OID = p_OID;
        hash = null;
    }

    public String getOID() {
        return OID;
    }

    public int hashCode() {
        // Caches the hash of OID plus "owoid" on the first call. Later calls return the cached
        // value until update changes the OID.
        return ((hash == null) ? (hash = new Integer((OID + OWOID_STRING).hashCode())) : hash).intValue();
    }

    public boolean equals(Object p_obj) {
        if (p_obj == null) {
            return false;
        }

        if (p_obj == this) {
            return true;
        }

        // A null identifier equals only the same instance, so two instances both holding null are
        // unequal.
        if (OID == null) {
            return false;
        }

        if (p_obj instanceof OWOID) {
            return OID.equals(((OWOID) p_obj).OID);
        } else {
            return false;
        }
    }

    /**
     * Predicate function to check whether the OID is legal
     */
    public boolean isValid() {
        return OID != null;
    }

    public String toString() {
        // Shows the text "null" for an unset identifier.
        return (OID == null) ? NULL : OID;
    }

    public String getFullClassName() {
        return getFullClassName(OID);
    }

    public boolean isHibernateOID() {
        return isHibernateOID(OID);
    }

    public String getUniqueId() {
        return getUniqueId(OID);
    }
    

    public static String getFullClassName(String p_oid) {
        if (p_oid != null) {
            int index = p_oid.indexOf("::");
            // Everything before the first "::": "a:b::42" gives "a:b", and without a separator the
            // result is null.
            return (index == -1) ? null : p_oid.substring(0, index);
        }
        return null;
    }

  

    public static boolean isHibernateOID(String p_oid) {
        // True only when the part before "::" itself holds a colon: "a:b::42" gives true and
        // "a::42" false.
        if ((p_oid != null) && getFullClassName(p_oid) != null && getFullClassName(p_oid).indexOf(":") != -1) {
            return true;
        } else {
            return false;
        }
    }

    public static String getUniqueId(String p_oid) {
        if (p_oid != null) {
            int index = p_oid.indexOf("::");
            // Skips the two separator characters, so "a:b::42" gives "42".
            return (index == -1) ? null : p_oid.substring(index + 2);
        }

        return null;
    }

    public static Collection<String> convertToShortOIDList(Collection<String> p_oids) {
        List<String> l_shortOids = new ArrayList<String>();
        for (String l_oid : p_oids) {
            // One entry per input in iteration order; inputs without "::" become null entries.
            l_shortOids.add(getUniqueId(l_oid));
        }
        return l_shortOids;
    }

    public static String getEntityType(String p_oid) {
        if (p_oid != null) {
            String fullClassName = getFullClassName(p_oid);
            int index = (fullClassName == null) ? -1 : fullClassName.indexOf(":");
            // The part before the first colon of the class segment: "a:b::42" gives "a", "a::42"
            // gives null.
            return (index == -1) ? null : fullClassName.substring(0, index);
        }
        return null;
    }
   
}
