package com.obviro.core.metamodel.extendedattribs;

import com.obviro.core.metamodel.base.IOWExtendAttribContainer;
import com.obviro.core.metamodel.base.OWClassAsAttrib;
import com.obviro.core.metamodel.base.OWClassAsAttribColl;
import com.obviro.core.metamodel.base.OWEAException;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWExtendAttribCheck;
import com.obviro.core.metamodel.base.OWIncompatibleEAContainerException;
import com.obviro.runtime.IOWAccessConstants;

import java.io.Serializable;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * An OWExtendedAttribute that indicates the level of access to the object:
 * read-only (0), read-write (1), write-only (2) or no access (3).
 */


public class OWAccess extends OWExtendAttrib implements IOWAccessConstants, Serializable, IOWExtendedAttribDefs {

    /**
     * Used only for trace output in contentEquals.
     */
    private static final Logger log = Logger.getLogger(OWAccess.class);

    // the current allowable Access.
    private int access;


    /**
     * Default constructor; access starts as read-only.
     */
    public OWAccess() {
    }

    /**
     * Constructor: Create an OWAccess object with the provided access.
     *
     * @param access <i>String</i> value of access, case-insensitive; one of
     *               READ_ONLY, READ_WRITE, WRITE_ONLY, NO_ACCESS (or with '-'
     *               instead of '_')
     */
    public OWAccess(String access) throws OWAccessInvalidException {
        // An unknown name throws OWAccessInvalidException, and a null name throws
        // NullPointerException in setAccess.
        setAccess(access);
    }

    /**
     * Constructor: Create an OWAccess object with the provided access.
     *
     * @param access <i>int</i> value of access, 0 to 3
     */
    public OWAccess(int access) throws OWAccessInvalidException {
        // Values outside 0 to 3 throw instead of being stored.
        setAccess(access);
    }

    /**
     * <i>void</i> set access to read-only
     */
    public void setReadOnly() {
        // The codes 0 to 3 set here must stay in step with the is... tests and the switch in
        // setAccess(int).
        access = 0;
    }

    /**
     * <i>void</i> set access to read-write
     */
    public void setReadWrite() {
        access = 1;
    }

    /**
     * <i>void</i> set access to write-only
     */
    public void setWriteOnly() {
        access = 2;
    }

    /**
     * <i>void</i> set access to no access
     */
    public void setNoAccess() {
        access = 3;
    }

    /**
     * <i>boolean</i> access set to READONLY, false otherwise.
     *
     * @return <i>boolean</i> if access is READ-ONLY
     */
    public boolean isReadOnly() {
        return access == 0;
    }

    /**
     * <i>boolean</i> access set to READWRITE, false otherwise.
     *
     * @return <i>boolean</i> if access is READ-WRITE
     */
    public boolean isReadWrite() {
        return access == 1;
    }

    /**
     * <i>boolean</i> access set to WRITEONLY, false otherwise.
     *
     * @return <i>boolean</i> if access is WRITE-Only
     */
    public boolean isWriteOnly() {
        return access == 2;
    }

    /**
     * <i>boolean</i> access set to NOACCESS, false otherwise.
     *
     * @return <i>boolean</i> if access is NO ACCESS
     */
    public boolean isNoAccess() {
        return access == 3;
    }

    /**
     * <i>void</i> set access to the provided value.
     *
     * @param access <i>int</i> access value, 0 to 3
     */
    public void setAccess(int access) throws OWAccessInvalidException {
        // Only 0 to 3 are stored. Any other value throws with message code 20 and the rejected
        // number as its token, and the current access stays unchanged. Example: setAccess(4)
        // throws and a read-write object stays at 1.
        switch (access) {
        case 0:
        case 1:
        case 2:
        case 3:
            this.access = access;
            break;
        default: {
            Integer accessInt = new Integer(access);
            throw new OWAccessInvalidException(this, OWEXTENDED_ATTRIB_EXCEPTION_INVALID_20,
                                               new String[]{Integer.toString(access)});
        }
        }
    }

    /**
     * <i>void</i> set access from the provided name.
     *
     * @param access access name
     */
    public void setAccess(String access) throws OWAccessInvalidException {
        // Uppercasing makes the match case-insensitive, so "read-only" and "Read_Only" both give
        // 0. A null name throws NullPointerException here.
        String accessStr = new String(access.toUpperCase());
        // Underscore and hyphen spellings are both accepted. An unknown name throws with message
        // code 10, and its token is the name as passed, not the uppercased form.
        if (accessStr.equals("READ_ONLY") || accessStr.equals("READ-ONLY"))
            setReadOnly();
        else if (accessStr.equals("READ_WRITE") || accessStr.equals("READ-WRITE"))
            setReadWrite();
        else if (accessStr.equals("WRITE_ONLY") || accessStr.equals("WRITE-ONLY"))
            setWriteOnly();
        else if (accessStr.equals("NO_ACCESS") || accessStr.equals("NO-ACCESS"))
            setNoAccess();
        else
            throw new OWAccessInvalidException(this, OWEXTENDED_ATTRIB_EXCEPTION_INVALID_10, new String[]{access});

    }

    /**
     * <i>int</i> current allowable access.
     *
     * @return <i>int</i> current allowable access.
     */
    public int getAccess() {
        return access;
    }

    /**
     * <i>Object</i> ready to use.
     *
     * @return <i>Object</i> a copy of this OWAccess.
     */
    @Override
    public Object clone() {
        // Only the access level is copied into the new instance.
        OWAccess access = new OWAccess();
        access.access = getAccess();
        return access;
    }

    /**
     * <i>Vector</i> ready to use
     *
     * @return <i>Vector</i> a vector containing the access check.
     */
    public Vector getChecks() {
        // Each call returns the inherited checks with one new check appended at the end.
        Vector v = super.getChecks();
        v.addElement(new OWExtendAttribCheck() {
            // Class-valued attributes and their collections are rejected by throwing. Every other
            // container passes, so this never returns false.
            public boolean check(IOWExtendAttribContainer container, OWExtendAttrib ea)
            throws OWEAException {
                // Class all Attribs and collections cannot have this
                // attribute
                if ((container instanceof OWClassAsAttribColl) ||
                    (container instanceof OWClassAsAttrib))
                    throw new OWIncompatibleEAContainerException(container, ea);
                return true;
            }
        }
        );
        return v;
    }

    /**
     * checks to see if this object is equal to the other
     * object.  Equality in this case means that the same information content
     * is within each object.
     *
     * @param otherAttrs Access object used for content comparison.
     * @return <i>boolean</i> true if this access is equal to otherAttrs, false otherwise.
     */
    public boolean contentEquals(OWAccess otherAttrs) {
        boolean equal = false;
        // Equal only when the inherited content matches and both access levels are the same.
        if (super.contentEquals(otherAttrs)) {
            if (getAccess() == otherAttrs.getAccess())
                equal = true;
        }

        // The guard keeps the string building, including both objects' toString, from running when
        // trace is off.
        if (log.isTraceEnabled()) {
            log.trace(getClass().getName() + " ::" + equal);
            if (!equal) {
                log.trace("Object 1 ::: \n\n" + this);
                log.trace("Object 2 ::: \n\n" + otherAttrs);
            }
        }
        return equal;
    }


}
