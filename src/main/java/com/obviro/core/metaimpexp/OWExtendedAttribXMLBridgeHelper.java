/*
 * Converts metamodel extended attributes (OWExtendAttrib subclasses) into flat NDictionary maps
 * and rebuilds them from such maps. handleExAttribs records the attribute's simple class name
 * under EX_ATTRIB_TYPE, then adds entries specific to the first matching attribute type.
 * restoreExtendAttrib reads that name back and hands the map to one private restore method per
 * type; each checks its required key, creates a new attribute and copies the stored values into
 * it. The two directions share no state besides the logger and thisClassName, so they stay
 * compatible only while they agree on key constants and on the boxed type (Integer, Long, Boolean,
 * String, Vector, BigDecimal) stored under each key.
 */
package com.obviro.core.metaimpexp;

import com.obviro.common.collections.NDictionary;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.extendedattribs.OWAccess;
import com.obviro.core.metamodel.extendedattribs.OWAccessInvalidException;
import com.obviro.core.metamodel.extendedattribs.OWAttribSelector;
import com.obviro.core.metamodel.extendedattribs.OWAutoEncrypt;
import com.obviro.core.metamodel.extendedattribs.OWBusinessComponentAttr;
import com.obviro.core.metamodel.extendedattribs.OWBusinessComponentClass;
import com.obviro.core.metamodel.extendedattribs.OWBusinessComponentList;
import com.obviro.core.metamodel.extendedattribs.OWBusinessComponentString;
import com.obviro.core.metamodel.extendedattribs.OWClassData;
import com.obviro.core.metamodel.extendedattribs.OWCompressed;
import com.obviro.core.metamodel.extendedattribs.OWDefault;
import com.obviro.core.metamodel.extendedattribs.OWEZMediation;
import com.obviro.core.metamodel.extendedattribs.OWEncrypted;
import com.obviro.core.metamodel.extendedattribs.OWForeignOID;
import com.obviro.core.metamodel.extendedattribs.OWKeyElementName;
import com.obviro.core.metamodel.extendedattribs.OWMaxLength;
import com.obviro.core.metamodel.extendedattribs.OWMaxSize;
import com.obviro.core.metamodel.extendedattribs.OWPrecision;
import com.obviro.core.metamodel.extendedattribs.OWRange;
import com.obviro.core.metamodel.extendedattribs.OWSetLength;
import com.obviro.core.metamodel.extendedattribs.OWValidElementTypes;
import com.obviro.core.metamodel.extendedattribs.OWValidValues;

import java.math.BigDecimal;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * The EX_ key constants used unqualified throughout come from IOWXMLBridgeInterfaceDefs; both
 * directions must use the same constant for a field, or restored attributes lose that value or
 * fail their required-key check.
 */
public class OWExtendedAttribXMLBridgeHelper implements IOWXMLBridgeInterfaceDefs {

    /**
     * Holds the runtime class name from getClass(), so a subclass reports its own name; it is
     * passed as the first argument of every OWImportException raised by the restore methods.
     */
    public String thisClassName = getClass().getName();

    /**
     * Used only at trace level, and each call is guarded by isTraceEnabled so that the message
     * strings are not built when tracing is off.
     */
    private static final Logger log = Logger.getLogger(OWExtendedAttribXMLBridgeHelper.class);

    /**
     * Builds a new dictionary describing one attribute: always EX_ATTRIB_TYPE, plus the entries of
     * the single branch that matches. An attribute matching none of the branches yields a map with
     * only the type entry, which restoreExtendAttrib then maps back to null.
     */
    public NDictionary handleExAttribs(OWExtendAttrib extendAttrib) {
        NDictionary hashMap = new NDictionary();
        // determine type
        String className = OWUtility.stripPkgNameFromClassName(extendAttrib
                .getClass().getName());
        // add type
        hashMap.put(EX_ATTRIB_TYPE, new String(className));

        // The branches are tested in order and only the first instanceof that matches contributes
        // entries, so if one listed type extends another, the earlier test decides which keys are
        // written.
        if (extendAttrib instanceof OWValidValues) {
            // Both vectors are put into the map before being filled; they are fresh lists,
            // separate from the vectors the attribute's getters returned.
            Vector validValues = new Vector();
            Vector validNames = new Vector();
            hashMap.put(EX_VALID_VALUES, validValues);
            hashMap.put(EX_VALID_VALUES_NAMES, validNames);
            Vector vals = ((OWValidValues) extendAttrib).getVector();
            Vector names = ((OWValidValues) extendAttrib).getVectorOfNames();
            // Values drive the loop and a name is copied only when one exists at the same index.
            // With 3 values and 2 names, the map gets 3 values and 2 names, and
            // restoreOWValidValues gives the third value an empty name.
            for (int i = 0; i < vals.size(); i++) {
                validValues.addElement(vals.elementAt(i));
                if (i < names.size()) {
                    validNames.addElement(names.elementAt(i));
                }
            }
        } else if (extendAttrib instanceof OWSetLength) {
            // The length goes under EX_MAX_SIZE as an Integer, matching the Integer cast in
            // restoreOWSetLength; OWMaxSize uses the separate EX_RANGE_MAX_SIZE key.
            hashMap.put(EX_MAX_SIZE, new Integer(((OWSetLength) extendAttrib)
                    .getLength()));
        } else if (extendAttrib instanceof OWRange) {
            // Range data sits in a nested dictionary under EX_RANGE_INFO, not in the top-level
            // map, and restoreOWRange reads it from there.
            NDictionary owr = new NDictionary();
            hashMap.put(EX_RANGE_INFO, owr);
            // write out the range type
            Integer iRangeType = new Integer(
                    ((OWRange) extendAttrib).getRangeTypeValue());
            owr.put(EX_RANGE_TYPE, iRangeType);
            BigDecimal lower = ((OWRange) extendAttrib).getLower();
            BigDecimal upper = ((OWRange) extendAttrib).getUpper();
            // write out the class names
            className = lower.getClass().getName();
            className = OWUtility.stripPkgNameFromClassName(className);
            owr.put(EX_RANGE_LVAL_TYPE, new String(className));
            className = upper.getClass().getName();
            className = OWUtility.stripPkgNameFromClassName(className);
            owr.put(EX_RANGE_UVAL_TYPE, new String(className));
            // write out the lower and upper bound
            owr.put(EX_RANGE_LOWER, lower);
            owr.put(EX_RANGE_UPPER, upper);
        } else if (extendAttrib instanceof OWMaxLength) {
            // Stored as Integer, which restoreOWMaxLength casts back to Integer.
            hashMap.put(EX_RANGE_MAX_LEN, new Integer(
                    ((OWMaxLength) extendAttrib).getLength()));
        } else if (extendAttrib instanceof OWMaxSize) {
            // Stored as Long, unlike the Integer lengths above; restoreOWMaxSize casts to Long, so
            // both sides must change together.
            hashMap.put(EX_RANGE_MAX_SIZE, new Long(
                    ((OWMaxSize) extendAttrib).getSize()));
        } else if (extendAttrib instanceof OWForeignOID) {
            // The four string fields are written only when non-null. Only EX_FOREIGN_ATT_OID is
            // required on restore, so an attribute whose ID is null produces a map that
            // restoreOWForeignOID rejects.
            String fKey = ((OWForeignOID) extendAttrib).getID();
            if (fKey != null)
                hashMap.put(EX_FOREIGN_ATT_OID, new String(fKey));
            String ac = ((OWForeignOID) extendAttrib).getAccess();
            if (ac != null)
                hashMap.put(EX_ACCESS, new String(ac));
            String fs = ((OWForeignOID) extendAttrib).getForiegnSystem();
            if (fs != null)
                hashMap.put(EX_FOREIGN_SYSTEM, new String(fs));
            String idx = ((OWForeignOID) extendAttrib).getIndex();
            if (idx != null) {
                hashMap.put(EX_FOREIGN_INDEX, new String(idx));
            }
            // The external-system flag and data type are always written, boxed as Boolean and
            // Integer to match the casts in restoreOWForeignOID.
            hashMap.put(EX_EXTERNAL_SYSTEM, new Boolean(((OWForeignOID) extendAttrib).getExternalSystem()));
            hashMap.put(EX_DATA_TYPE, new Integer(((OWForeignOID) extendAttrib).getDataType()));

        } else if (extendAttrib instanceof OWDefault) {
            // The construct string is the only content of a default; without it the map holds just
            // the type, and restoreOWDefault throws because EX_DEFAULT_CONST is required.
            String dconst = ((OWDefault) extendAttrib).getConstructString();
            if (dconst != null)
                hashMap.put(EX_DEFAULT_CONST, new String(dconst));
        } else if (extendAttrib instanceof OWPrecision) {
            hashMap.put(EX_PRECISION, new Integer(
                    ((OWPrecision) extendAttrib).getPrecision()));
        } else if (extendAttrib instanceof OWClassData) {
            // For this and the next four types the entry is the attribute's toString() text. On
            // restore the entry only has to be present; its text is not read back into the new
            // attribute.
            String classData = extendAttrib.toString();
            if (classData != null)
                hashMap.put(EX_CLASS_DATA, new String(classData));
        } else if (extendAttrib instanceof OWAttribSelector) {
            String selector = extendAttrib.toString();
            if (selector != null)
                hashMap.put(EX_ATTRIB_SELECTOR, new String(selector));
        } else if (extendAttrib instanceof OWEncrypted) {
            String encryptedClass = extendAttrib.toString();
            if (encryptedClass != null)
                hashMap.put(EX_ENCRYPTED, new String(encryptedClass));
        } else if (extendAttrib instanceof OWAutoEncrypt) {
            String auto = extendAttrib.toString();
            if (auto != null)
                hashMap.put(EX_AUTO_ENCRYPT, new String(auto));
        } else if (extendAttrib instanceof OWCompressed) {
            String compress = extendAttrib.toString();
            if (compress != null)
                hashMap.put(EX_COMPRESSED, new String(compress));
        } else if (extendAttrib instanceof OWAccess) {
            // Access level is stored as an Integer; restoreOWAccess passes it back through
            // setAccess, which can reject it.
            hashMap.put(EX_ACCESS_LEVEL, new Integer(
                    ((OWAccess) extendAttrib).getAccess()));
        } else if (extendAttrib instanceof OWBusinessComponentAttr) {
            // The four business-component types each use their own key but all store a Long,
            // matching the Long casts in their restore methods.
            hashMap.put(EX_BUSCOMP_ATTR, new Long(
                    ((OWBusinessComponentAttr) extendAttrib).getBusCompValue()));
        } else if (extendAttrib instanceof OWBusinessComponentClass) {
            hashMap.put(EX_BUSCOMP_CLASS, new Long(((OWBusinessComponentClass) extendAttrib).getBusCompValue()));
        } else if (extendAttrib instanceof OWBusinessComponentList) {
            hashMap.put(EX_BUSCOMP_LIST, new Long(((OWBusinessComponentList) extendAttrib).getBusCompValue()));
        } else if (extendAttrib instanceof OWBusinessComponentString) {
            hashMap.put(EX_BUSCOMP_STRING, new Long(((OWBusinessComponentString) extendAttrib).getBusCompValue()));
        } else if (extendAttrib instanceof OWKeyElementName) {
            // Stored without a null check, and restoreOWKeyElementName requires this key.
            hashMap.put(
                    EX_KEY_ELEMENT_NAME,
                    new String(((OWKeyElementName) extendAttrib)
                            .getKeyElementName()));
        } else if (extendAttrib instanceof OWValidElementTypes) {
            // Element types are copied into a fresh Vector; restoreOWValidElemTypes casts each
            // element to String when reading them back.
            Vector validElementTypes = new Vector();
            hashMap.put(EX_VAlID_ELEMENT_TYPE, validElementTypes);
            Vector types = ((OWValidElementTypes) extendAttrib).getVector();
            for (int i = 0; i < types.size(); i++) {
                validElementTypes.addElement(types.elementAt(i));
            }
        } else if (extendAttrib instanceof OWEZMediation) {
            // The four mediation fields are each optional and written only when non-null;
            // restoreOWEZMediation treats only the version as required.
            String text;
            // save mapper info
            text = ((OWEZMediation) extendAttrib).getRootTag();
            if (text != null) {
                hashMap.put(EX_EZMEDIATION_ROOT_TAG, new String(text));
            }
            text = ((OWEZMediation) extendAttrib).getSchema();
            if (text != null) {
                hashMap.put(EX_EZMEDIATION_SCHEMA, new String(text));
            }
            text = ((OWEZMediation) extendAttrib).getVersion();
            if (text != null) {
                hashMap.put(EX_EZMEDIATION_VERSION, new String(text));
            }
            // The XML text is traced before the null check, so a null value also appears in the
            // trace output.
            text = ((OWEZMediation) extendAttrib).getXMLString();
            if (log.isTraceEnabled()) {
                log.trace(this.getClass().getName() + "::Text: " + text);
            }
            if (text != null) {
                if (log.isTraceEnabled()) {
                    log.trace(this.getClass().getName() + "::Adding to hashmap");
                }
                hashMap.put(EX_EZMEDIATION_XML, new String(text));
            }
        }
        if (log.isTraceEnabled()) {
            log.trace(this.getClass().getName() + "::hashmap size: "
                    + hashMap.size());
        }
        return hashMap;
    }

    /**
     * Inverse of handleExAttribs: it dispatches on the stored simple class name. It returns null
     * when the type key is missing or names no known type, and throws OWImportException when the
     * type is known but its required entry is missing or its access level is rejected.
     */
    public OWExtendAttrib restoreExtendAttrib(NDictionary hashMap)
            throws OWImportException {
        OWExtendAttrib extendAttrib = null;
        Object key = null;

        // A map without a type entry yields null rather than an exception, so callers must handle
        // a null attribute.
        if (!hashMap.containsKey(EX_ATTRIB_TYPE)) {
            return null;
        }

        // The cast assumes the type entry holds a String, which handleExAttribs always writes.
        String className = (String) hashMap.get(EX_ATTRIB_TYPE);

        // Names are matched exactly and case-sensitively against the simple class names
        // handleExAttribs stores; adding a new attribute type needs a branch here as well as one
        // there.
        if (className.equals("OWValidValues")) {
            extendAttrib = this.restoreOWValidValues(hashMap);
        } else if (className.equals("OWSetLength")) {
            extendAttrib = this.restoreOWSetLength(hashMap);
        } else if (className.equals("OWRange")) {
            extendAttrib = this.restoreOWRange(hashMap);
        } else if (className.equals("OWMaxLength")) {
            extendAttrib = this.restoreOWMaxLength(hashMap);
        } else if (className.equals("OWMaxSize")) {
            extendAttrib = this.restoreOWMaxSize(hashMap);
        } else if (className.equals("OWForeignOID")) {
            extendAttrib = this.restoreOWForeignOID(hashMap);
        } else if (className.equals("OWDefault")) {
            extendAttrib = this.restoreOWDefault(hashMap);
        } else if (className.equals("OWPrecision")) {
            extendAttrib = this.restoreOWPrecision(hashMap);
        } else if (className.equals("OWClassData")) {
            extendAttrib = this.restoreOWClassData(hashMap);
        } else if (className.equals("OWAttribSelector")) {
            extendAttrib = this.restoreOWAttribSelector(hashMap);
        } else if (className.equals("OWEncrypted")) {
            extendAttrib = this.restoreOWEncrypted(hashMap);
        } else if (className.equals("OWAutoEncrypt")) {
            extendAttrib = this.restoreOWAutoEncrypt(hashMap);
        } else if (className.equals("OWCompressed")) {
            extendAttrib = this.restoreOWCompressed(hashMap);
        } else if (className.equals("OWAccess")) {
            extendAttrib = this.restoreOWAccess(hashMap);
        } else if (className.equals("OWBusinessComponentAttr")) {
            extendAttrib = this.restoreOWBusinessComponentAttr(hashMap);
        } else if (className.equals("OWBusinessComponentClass")) {
            extendAttrib = this.restoreOWBusinessComponentClass(hashMap);
        } else if (className.equals("OWBusinessComponentList")) {
            extendAttrib = this.restoreOWBusinessComponentList(hashMap);
        } else if (className.equals("OWBusinessComponentString")) {
            extendAttrib = this.restoreOWBusinessComponentString(hashMap);
        } else if (className.equals("OWKeyElementName")) {
            extendAttrib = this.restoreOWKeyElementName(hashMap);
        } else if (className.equals("OWValidElementTypes")) {
            extendAttrib = this.restoreOWValidElemTypes(hashMap);
        } else if (className.equals("OWEZMediation")) {
            extendAttrib = this.restoreOWEZMediation(hashMap);
        }
        return extendAttrib;
    }
    /**
     * Requires EX_KEY_ELEMENT_NAME and copies its String into a new OWKeyElementName.
     */
    private OWExtendAttrib restoreOWKeyElementName(NDictionary hashMap) throws OWImportException {
        if (!hashMap.containsKey(EX_KEY_ELEMENT_NAME)) {
            throw new OWImportException(thisClassName, 7003, 3,
                new String[]{EX_KEY_ELEMENT_NAME});
        } else {
            OWKeyElementName extendAttrib = new OWKeyElementName();
            extendAttrib.setKeyElementName((String) hashMap.get(EX_KEY_ELEMENT_NAME));
            return extendAttrib;
        }
    }
    /**
     * Requires EX_PRECISION; the Integer stored by handleExAttribs is passed as-is to
     * setPrecision.
     */
    private OWExtendAttrib restoreOWPrecision(NDictionary hashMap) throws OWImportException {
        if (!hashMap.containsKey(EX_PRECISION)) {
            throw new OWImportException(thisClassName, 7003, 3,
                new String[]{EX_PRECISION});
        } else {
            OWPrecision extendAttrib = new OWPrecision();
            extendAttrib.setPrecision((Integer) hashMap.get(EX_PRECISION));
            return extendAttrib;
        }
    }
    /**
     * Requires EX_BUSCOMP_ATTR and sets the stored Long as the business-component value; the three
     * methods that follow do the same for the class, list and string keys.
     */
    private OWExtendAttrib restoreOWBusinessComponentAttr(NDictionary hashMap) throws OWImportException {
        if (!hashMap.containsKey(EX_BUSCOMP_ATTR)) {
            throw new OWImportException(thisClassName, 7003, 3,
                 new String[]{EX_BUSCOMP_ATTR});
        } else {
            OWBusinessComponentAttr extendAttrib = new OWBusinessComponentAttr();
            extendAttrib.setBusCompValue((Long) hashMap.get(EX_BUSCOMP_ATTR));
            return extendAttrib;
        }
    }
    private OWExtendAttrib restoreOWBusinessComponentClass(NDictionary hashMap) throws OWImportException {
        if (!hashMap.containsKey(EX_BUSCOMP_CLASS)) {
            throw new OWImportException(thisClassName, 7003, 3,
                new String[]{EX_BUSCOMP_CLASS});
        } else {
            OWBusinessComponentClass extendAttrib = new OWBusinessComponentClass();
            extendAttrib.setBusCompValue((Long) hashMap.get(EX_BUSCOMP_CLASS));
            return extendAttrib;
        }
    }
    private OWExtendAttrib restoreOWBusinessComponentList(NDictionary hashMap) throws OWImportException {
        if (!hashMap.containsKey(EX_BUSCOMP_LIST)) {
            throw new OWImportException(thisClassName, 7003, 3,
               new String[]{EX_BUSCOMP_LIST});
        } else {
            OWBusinessComponentList extendAttrib = new OWBusinessComponentList();
            extendAttrib.setBusCompValue((Long) hashMap.get(EX_BUSCOMP_LIST));
            return extendAttrib;
        }
    }
    private OWExtendAttrib restoreOWBusinessComponentString(NDictionary hashMap) throws OWImportException {
        if (!hashMap.containsKey(EX_BUSCOMP_STRING)) {
            throw new OWImportException(thisClassName, 7003, 3,
                new String[]{EX_BUSCOMP_STRING});
        } else {
            OWBusinessComponentString extendAttrib = new OWBusinessComponentString();
            extendAttrib.setBusCompValue((Long) hashMap.get(EX_BUSCOMP_STRING));
            return extendAttrib;
        }
    }
    /**
     * Only the version is required. Root tag, XML and schema are set when present and otherwise
     * keep whatever a new OWEZMediation starts with.
     */
    private OWExtendAttrib restoreOWEZMediation(NDictionary hashMap) throws OWImportException {
        if (!hashMap.containsKey(EX_EZMEDIATION_VERSION)) {
            throw new OWImportException(thisClassName, 7003, 3,
                new String[]{EX_EZMEDIATION_VERSION});
        } else {
            OWEZMediation extendAttrib = new OWEZMediation();
            extendAttrib.setVersion((String) hashMap.get(EX_EZMEDIATION_VERSION));
            if (hashMap.containsKey(EX_EZMEDIATION_ROOT_TAG)) {
                extendAttrib.setRootTag((String) hashMap.get(EX_EZMEDIATION_ROOT_TAG));
            }
            if (hashMap.containsKey(EX_EZMEDIATION_XML)) {
                extendAttrib.setXMLString((String) hashMap.get(EX_EZMEDIATION_XML));
            }
            if (hashMap.containsKey(EX_EZMEDIATION_SCHEMA)) {
                extendAttrib.setSchema((String) hashMap.get(EX_EZMEDIATION_SCHEMA));
            }
            return extendAttrib;
        }
    }
    /**
     * Requires the element-type Vector; each element is cast to String and added in order, so a
     * non-String element raises ClassCastException, not OWImportException.
     */
    private OWExtendAttrib restoreOWValidElemTypes(NDictionary hashMap) throws OWImportException {
        if (!hashMap.containsKey(EX_VAlID_ELEMENT_TYPE)) {
            throw new OWImportException(thisClassName, 7003, 3,
                new String[]{EX_VAlID_ELEMENT_TYPE});
        } else {
            OWValidElementTypes extendAttrib = new OWValidElementTypes();
            Vector types = (Vector) hashMap.get(EX_VAlID_ELEMENT_TYPE);
            for (int i = 0; i < types.size(); i++) {
                extendAttrib.addValue((String) types.elementAt(i));
            }
            return extendAttrib;
        }
    }
    /**
     * Requires the values Vector; the names Vector is optional and read without a presence check.
     */
    private OWExtendAttrib restoreOWValidValues(NDictionary hashMap) throws OWImportException {
        if (!hashMap.containsKey(EX_VALID_VALUES)) {
            throw new OWImportException(thisClassName, 7003, 3,
                new String[]{EX_VALID_VALUES});
        } else {
            OWValidValues extendAttrib = new OWValidValues();
            Vector validValues = (Vector) hashMap.get(EX_VALID_VALUES);
            Vector validNames = (Vector) hashMap.get(EX_VALID_VALUES_NAMES);
            for (int i = 0; i < validValues.size(); i++) {
                // When the names Vector is absent or shorter than the values, elementAt throws and
                // the catch adds the same value with an empty name. For values [A, B] and names
                // [x], this gives A→x and B→"".
                try {
                    extendAttrib.addValue((String) validValues
                            .elementAt(i), (String) validNames.elementAt(i));
                } catch (Exception e) {
                    extendAttrib.addValue((String) validValues
                            .elementAt(i), new String());
                }
            }
            return extendAttrib;
        }
    }

    /**
     * Requires EX_MAX_SIZE and unboxes the Integer stored there into the int length.
     */
    private OWExtendAttrib restoreOWSetLength(NDictionary hashMap) throws OWImportException {
        if (!hashMap.containsKey(EX_MAX_SIZE)) {
            throw new OWImportException(thisClassName, 7003, 3,
                new String[]{EX_MAX_SIZE});
        } else {
            OWSetLength extendAttrib = new OWSetLength();
            extendAttrib.setLength(((Integer) hashMap.get(EX_MAX_SIZE))
                    .intValue());
            return extendAttrib;
        }
    }

    /**
     * Requires the nested EX_RANGE_INFO dictionary; inside it, range type, lower and upper bound
     * are each optional and left at the new OWRange's initial state when absent.
     */
    private OWExtendAttrib restoreOWRange(NDictionary hashMap) throws OWImportException {
        if (!hashMap.containsKey(EX_RANGE_INFO)) {
            throw new OWImportException(thisClassName, 7003, 3,
                new String[]{EX_RANGE_INFO});
        } else {
            OWRange extendAttrib = new OWRange();
            NDictionary owr = (NDictionary) hashMap.get(EX_RANGE_INFO);
            // The range type is stored as an Integer and unboxed before setRangeTypeValue.
            if (owr.containsKey(EX_RANGE_TYPE)) {
                extendAttrib
                        .setRangeTypeValue(((Integer) owr.get(EX_RANGE_TYPE))
                                .intValue());
            }
            if (owr.containsKey(EX_RANGE_LOWER)) {
                extendAttrib.setLower((BigDecimal) owr.get(EX_RANGE_LOWER));
            }
            if (owr.containsKey(EX_RANGE_UPPER)) {
                extendAttrib.setUpper((BigDecimal) owr.get(EX_RANGE_UPPER));
            }
            return extendAttrib;
        }
    }

    /**
     * Requires EX_RANGE_MAX_LEN and passes the stored Integer to setLength.
     */
    private OWExtendAttrib restoreOWMaxLength(NDictionary hashMap) throws OWImportException {
        if (!hashMap.containsKey(EX_RANGE_MAX_LEN)) {
            throw new OWImportException(thisClassName, 7003, 3,
                new String[]{EX_RANGE_MAX_LEN});
        } else {
            OWMaxLength extendAttrib = new OWMaxLength();
            extendAttrib
                    .setLength(((Integer) hashMap.get(EX_RANGE_MAX_LEN)));
            return extendAttrib;
        }
    }

    /**
     * Requires EX_RANGE_MAX_SIZE and passes the stored Long to setSize.
     */
    private OWExtendAttrib restoreOWMaxSize(NDictionary hashMap) throws OWImportException {
        if (!hashMap.containsKey(EX_RANGE_MAX_SIZE)) {
            throw new OWImportException(thisClassName, 7003, 3,
                new String[]{EX_RANGE_MAX_SIZE});
        } else {
            OWMaxSize extendAttrib = new OWMaxSize();
            extendAttrib.setSize(((Long) hashMap.get(EX_RANGE_MAX_SIZE)));
            return extendAttrib;
        }
    }

    private OWExtendAttrib restoreOWForeignOID(NDictionary hashMap) throws OWImportException {
        if (!hashMap.containsKey(EX_FOREIGN_ATT_OID)) {
            // no foreign key was defined
            throw new OWImportException(thisClassName, 7003, 3,
                new String[]{EX_FOREIGN_ATT_OID});
        } else {
            OWForeignOID extendAttrib = new OWForeignOID();
            // Only the ID is checked. The other five entries are read with no presence check, so
            // each setter receives whatever the dictionary returns for an absent key, and the
            // casts must match the Boolean and Integer written by handleExAttribs.
            extendAttrib.setID(((String) hashMap.get(EX_FOREIGN_ATT_OID)));
            extendAttrib.setAccess(((String) hashMap.get(EX_ACCESS)));
            extendAttrib.setForiegnSystem(((String) hashMap.get(EX_FOREIGN_SYSTEM)));
            extendAttrib.setExternalSystem(((Boolean) hashMap.get(EX_EXTERNAL_SYSTEM)));
            extendAttrib.setDataType(((Integer) hashMap.get(EX_DATA_TYPE)));
            extendAttrib.setIndex(((String)hashMap.get(EX_FOREIGN_INDEX)));
            return extendAttrib;
        }
    }

    /**
     * Requires EX_DEFAULT_CONST and sets it as the construct string.
     */
    private OWExtendAttrib restoreOWDefault(NDictionary hashMap) throws OWImportException {
        if (!hashMap.containsKey(EX_DEFAULT_CONST)) {
            throw new OWImportException(thisClassName, 7003, 3,
                new String[]{EX_DEFAULT_CONST});
        } else {
            OWDefault extendAttrib = new OWDefault();
            extendAttrib
                    .setConstructString(((String) hashMap.get(EX_DEFAULT_CONST)));
            return extendAttrib;
        }
    }

    /**
     * The EX_CLASS_DATA entry must exist, but its text is not used; the result is a new
     * OWClassData in its initial state. The next three methods follow the same pattern for their
     * keys.
     */
    private OWExtendAttrib restoreOWClassData(NDictionary hashMap) throws OWImportException {
        if (!hashMap.containsKey(EX_CLASS_DATA)) {
            throw new OWImportException(thisClassName, 7003, 3,
                    new String[]{EX_CLASS_DATA});
        } else {
            OWClassData extendAttrib = new OWClassData();
            return extendAttrib;
        }
    }

    private OWExtendAttrib restoreOWAttribSelector(NDictionary hashMap) throws OWImportException {
        if (!hashMap.containsKey(EX_ATTRIB_SELECTOR)) {
            throw new OWImportException(thisClassName, 7003, 3,
                    new String[]{EX_ATTRIB_SELECTOR});
        } else {
            OWAttribSelector extendAttrib = new OWAttribSelector();
            return extendAttrib;
        }
    }

    private OWExtendAttrib restoreOWEncrypted(NDictionary hashMap) throws OWImportException {
        if (!hashMap.containsKey(EX_ENCRYPTED)) {
            throw new OWImportException(thisClassName, 7003, 3,
                    new String[]{EX_ENCRYPTED});
        } else {
            OWEncrypted extendAttrib = new OWEncrypted();
            return extendAttrib;
        }
    }

    private OWExtendAttrib restoreOWAutoEncrypt(NDictionary hashMap) throws OWImportException {
        if (!hashMap.containsKey(EX_AUTO_ENCRYPT)) {
            throw new OWImportException(thisClassName, 7003, 3,
                    new String[]{EX_AUTO_ENCRYPT});
        } else {
            OWAutoEncrypt extendAttrib = new OWAutoEncrypt();
            return extendAttrib;
        }
    }

    private OWExtendAttrib restoreOWCompressed(NDictionary hashMap) throws OWImportException {
        if (!hashMap.containsKey(EX_COMPRESSED)) {
            throw new OWImportException(thisClassName, 7003, 3,
                    new String[]{EX_COMPRESSED});
        } else {
            OWCompressed extendAttrib = new OWCompressed();
            return extendAttrib;
        }
    }

    /**
     * Requires the Integer access level and applies it through setAccess.
     */
    private OWExtendAttrib restoreOWAccess(NDictionary hashMap) throws OWImportException {
        if (!hashMap.containsKey(EX_ACCESS_LEVEL)) {
            throw new OWImportException(thisClassName, 7003, 3,
                new String[]{EX_ACCESS_LEVEL});
        } else {
            OWAccess extendAttrib = new OWAccess();
            Integer access = (Integer) hashMap.get(EX_ACCESS_LEVEL);
            // setAccess can throw OWAccessInvalidException; it is wrapped in an OWImportException
            // that keeps the original as its cause and carries EX_ACCESS_LEVEL, like a missing-key
            // failure.
            try {
                extendAttrib.setAccess(access.intValue());
                return extendAttrib;
            } catch (OWAccessInvalidException ex) {
                throw new OWImportException(ex, thisClassName, 7003, 3,
                        new String[]{EX_ACCESS_LEVEL});
            }
        }
    }

}
