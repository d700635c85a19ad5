/*
 * Holds beans in memory and answers key, OID, class and attribute queries against them. Three maps
 * hold the state: objectMap from OID string to bean (and from a referred handle to a list),
 * classMap from runtime class name to the set of OIDs of that class, and keyMap from a class name
 * plus business key to an OID. putObject and removeObject keep the three maps in step, so a key or
 * class lookup resolves to an OID and then to the bean in objectMap. Query methods gather
 * candidate beans by class and filter them through matchAttributes and evaluate, which compare
 * bean properties with query values. Mutators are synchronized on the instance; lookups and
 * queries are not.
 */
package com.obviro.core.bomcache;

import com.obviro.common.utility.OWOID;
import com.obviro.common.utility.OWStringUtility;
import com.obviro.common.utility.OWUtility;
import com.obviro.core.bom.OWBOMAttribValueOperator;
import com.obviro.core.bom.OWBOMNestedAttribValueOperator;
import com.obviro.core.bom.OWBOMQueryAllByClass;
import com.obviro.core.bom.OWBOMQueryByAttribs;
import com.obviro.core.bom.OWBOMQueryByContainer;
import com.obviro.core.bom.OWBOMQueryByKey;
import com.obviro.core.bom.OWBOMQueryByNestedAttribs;
import com.obviro.core.bom.OWBOMQueryByNullAttribute;
import com.obviro.core.bom.OWBOMQueryByOWOID;
import com.obviro.core.bom.OWBOMQueryByReferenceAttribute;
import com.obviro.runtime.IOWBean;
import com.obviro.runtime.IOWCollection;
import com.obviro.runtime.IOWPersistent;
import com.obviro.runtime.OWNotImplementedException;

import gnu.regexp.RE;
import gnu.regexp.REException;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.List;
import java.util.TreeMap;
import java.util.TreeSet;
import java.util.Vector;

/**
 * @see com.obviro.core.bomcache.IOWCacheElement
 */

public class OWCacheElement implements IOWCacheElement, Serializable {


    /**
     * Maps "class name[OWCACHECONTAINER_KEY_INDEX_TAG]key" to the OID string of the bean with that
     * key; filled only for beans whose isKeyed() is true.
     */
    private TreeMap keyMap = null;
    /**
     * Maps a runtime class name to a TreeSet of the OID strings cached for that class;
     * buildObjectList reads it to pick query candidates.
     */
    private TreeMap classMap = null;
    /**
     * Holds beans under their OID string and, through putObject(OWReferred, List), lists under a
     * handle, so its values are not all beans and getObjectsByContainer checks the type before
     * casting.
     */
    private TreeMap objectMap = null;
    private String name = null;

    /**
     * Creates empty maps ordered by the keys' natural order.
     */
    public OWCacheElement(String name) {
        this.name = name;
        this.keyMap = new TreeMap();
        this.classMap = new TreeMap();
        this.objectMap = new TreeMap();
    }

    /**
     * Uses one comparator for all three maps, so it must order every key type placed in them,
     * including the handles stored by putObject(OWReferred, List).
     */
    public OWCacheElement(String name, Comparator cm) {
        this.name = name;
        this.keyMap = new TreeMap(cm);
        this.classMap = new TreeMap(cm);
        this.objectMap = new TreeMap(cm);
    }

    /**
     * Adopts the given maps as they are, sharing them with the caller; they must follow the layout
     * the other methods expect.
     */
    public OWCacheElement(String name, TreeMap keyMap,
                          TreeMap classMap, TreeMap objectMap) {
        this.name = name;
        this.keyMap = keyMap;
        this.classMap = classMap;
        this.objectMap = objectMap;
    }

    /**
     * Resolves a query to an OID and then to a bean. An OID query uses its OID directly; any other
     * key query builds the same composite key putObject writes, so it finds a bean only when
     * getFullClassName() equals the bean's runtime class name. Returns null when either step
     * misses.
     */
    @Override
    public IOWBean getObjectByQuery(OWBOMQueryByKey query) {
        IOWBean ret = null;
        String objKey = null;

        if (query instanceof OWBOMQueryByOWOID)
            objKey = ((OWBOMQueryByOWOID) query).getOWOID().getOID();
        else
            objKey = (String) keyMap.get(query.getFullClassName() +
                    "[OWCACHECONTAINER_KEY_INDEX_TAG]" +
                    query.getKeyValue());
        if (!(objKey == null)) {
            ret = (IOWBean) objectMap.get(objKey);
        }
        return ret;
    }

    /**
     * Looks the bean up by the OID of the given bean's handle, so any instance carrying the same
     * OID finds the cached one; a null or uncached OID gives null.
     */
    @Override
    public IOWBean getObject(IOWBean key) {
        IOWBean ret = null;
        String oid = null;

        oid = key.getHandle().getOID();

        if (!(oid == null)) {
            ret = (IOWBean) objectMap.get(oid);
        }

        return ret;
    }

    /**
     * Returns the list stored under this handle by putObject(OWReferred, List), or null for a null
     * or unknown handle.
     */
    @Override
    public List getObject(OWReferred handle) {
        List ret = null;
        if (handle != null) {
            ret = (List) objectMap.get(handle);
        }
        return ret;
    }

    /**
     * Direct OID lookup; a null handle gives null without reaching the map.
     */
    @Override
    public IOWBean getObjectByOID(String handle) {
        IOWBean ret = null;
        if (handle != null) {
            ret = (IOWBean) objectMap.get(handle);
        }
        return ret;
    }

    /**
     * Keeps input order and size: a bean that is not cached yields a null entry at its position,
     * unlike getObjectsByOIDS, which skips misses.
     */
    @Override
    public List getObjects(List keyList) {
        List ret = new ArrayList(100);
        for (int i = 0; i < keyList.size(); i++) {
            ret.add(getObject((IOWBean) keyList.get(i)));
        }
        return ret;
    }

    /**
     * Dispatches on the query's runtime type. The container query scans every cached bean
     * regardless of class; every other branch starts from the beans of the query's class plus
     * those of fullClassNames. A null-attribute query is also an OWBOMQueryByAttribs, so moving
     * the OWBOMQueryByAttribs test above it would send it to the plain filter and drop the null
     * check.
     */
    @Override
    public java.util.Collection getObjectsByQuery(OWBOMQueryAllByClass query, TreeSet fullClassNames) {

        java.util.ArrayList targetList = new java.util.ArrayList();
        java.util.ArrayList matchList = null;

        if (query instanceof OWBOMQueryByContainer) {
            return getObjectsByContainer((OWBOMQueryByContainer) query);
        } else if (query instanceof OWBOMQueryByReferenceAttribute) {
            targetList.addAll(buildObjectList(query.getFullClassName(), fullClassNames));
            return getObjectsByRefAttrib(targetList, (OWBOMQueryByReferenceAttribute) query);
        } else if (query instanceof OWBOMQueryByNullAttribute) {
            targetList.addAll(buildObjectList(query.getFullClassName(), fullClassNames));
            // Narrows first by the ordinary attribute conditions, then drops beans whose listed
            // null attributes hold a value; the cast holds because getObjectsByAttribs builds an
            // ArrayList.
            matchList = (java.util.ArrayList) getObjectsByAttribs(targetList, ((OWBOMQueryByAttribs) query).getQueryAttribs());
            return getObjectsByNullAttrib(matchList, (OWBOMQueryByNullAttribute) query);
        } else if (query instanceof OWBOMQueryByNestedAttribs) {
            targetList.addAll(buildObjectList(query.getFullClassName(), fullClassNames));
            return getObjectsByNestedAttribs(targetList, ((OWBOMQueryByNestedAttribs) query).getQueryAttribs());
        } else if (query instanceof OWBOMQueryByAttribs) {
            targetList.addAll(buildObjectList(query.getFullClassName(), fullClassNames));
            return getObjectsByAttribs(targetList, ((OWBOMQueryByAttribs) query).getQueryAttribs());
        } else if (query instanceof OWBOMQueryAllByClass) {
            targetList.addAll(buildObjectList(query.getFullClassName(), fullClassNames));
            return targetList;
        }
        // Only a null query gets here, since every non-null argument is an OWBOMQueryAllByClass;
        // it yields an empty list.
        return targetList;
    }


    /**
     * Maps each OID in the class's set to its object in objectMap; an unknown class gives an empty
     * list.
     */
    private Collection getObjectsByClass(String fullClassName) {
        java.util.ArrayList retList = new java.util.ArrayList();
        TreeSet oidSet = null;

        if (((oidSet = (TreeSet) classMap.get(fullClassName)) != null)) {
            for (Iterator it = oidSet.iterator(); it.hasNext();) {
                retList.add(objectMap.get(it.next()));
            }
        }
        return retList;
    }

    /**
     * Reads the container OID from the first query attribute, which must hold an OWOID, and keeps
     * each cached bean whose container handle has that OID.
     */
    private Collection getObjectsByContainer(OWBOMQueryByContainer query) {
        Collection retObjs = new ArrayList();
        String containerOID = ((OWOID) ((OWBOMAttribValueOperator) query.getQueryAttribs().get(0)).getAttribValue()).getOID();
        IOWBean tmp = null;

        for (Iterator it = objectMap.values().iterator(); it.hasNext();) {
            Object next = it.next();
            if (!(next instanceof IOWBean)) {
                continue;
            }
            tmp = (IOWBean) next;
            if (containerOID.equals(tmp.getContainerHandle().getOID())) {
                retObjs.add(tmp);
            }
        }

        return retObjs;
    }

    /**
     * Keeps, in input order, the beans for which matchAttributes returns true; the result is an
     * ArrayList, which getObjectsByQuery relies on.
     */
    private Collection getObjectsByAttribs(java.util.ArrayList objList, java.util.Vector attribVector) {
        Collection retObjs = new ArrayList();
        int count = objList.size();
        IOWBean tmpObj = null;

        for (int i = 0; i < count; i++) {
            tmpObj = (IOWBean) objList.get(i);
            if (matchAttributes(attribVector, tmpObj))
                retObjs.add(tmpObj);
        }
        return retObjs;
    }


    /**
     * Evaluates the attribute conditions against the bean. Conditions between
     * a begin-group and an end-group marker are collected in a pending result
     * which is merged into the overall result with the group's concat operator.
     */
    private boolean matchAttributes(java.util.Vector attribs, IOWBean tmp) {
        boolean ret = false;
        int count = 0;
        int i = 0;
        int j = 0;
        boolean beginGroup = false;
        boolean endGroup = false;
        boolean doublePass = false;
        boolean pendGroup = false;
        boolean pend = false;
        boolean retVal = false;
        OWBOMAttribValueOperator attrVal = null;
        String concatOp = null;
        String oldConcatOp = null;
        String relOp = null;
        String attribName = null;
        Object attribValue = null;
        IOWBean tmpObj = null;
        IOWBean obj = null;
        Vector attribNames = null;

        // Example: A with no concat operator, B with AND and begin-group, C with OR and end-group.
        // A seeds ret; B opens the group, stores its result in pend and remembers AND; C ORs into
        // pend; closing merges with AND, giving A AND (B OR C).
        for (i = 0; i < attribs.size(); i++) {

            attrVal = (OWBOMAttribValueOperator) attribs.get(i);

            concatOp = attrVal.getConcatOperator();
            attribName = attrVal.getAttribName();
            relOp = attrVal.getRelationOperator();
            attribValue = attrVal.getAttribValue();
            beginGroup = attrVal.isBeginGroup();
            endGroup = attrVal.isEndGroup();
            // Each condition is checked against the bean itself unless a nested path below picks
            // another bean.
            obj = tmp;

            // Only the first begin-group marker of an open group is taken; its concat operator
            // later decides how the group result joins the overall result.
            if ((!doublePass) & beginGroup) {
                oldConcatOp = concatOp;
                doublePass = true;
            }

            if ((!pendGroup) & endGroup) {
                pendGroup = true;
            }

            // Every name but the last is read as a bean property, and the last becomes the
            // attribute to compare on the bean reached. If an intermediate value is null, j jumps
            // to count to end the loop, leaving obj as the outer bean and attribName as the
            // operator's own name.
            if (attrVal instanceof OWBOMNestedAttribValueOperator) {
                attribNames = ((OWBOMNestedAttribValueOperator) attrVal).getAttribNames();
                j = 0;
                tmpObj = tmp;
                count = attribNames.size();
                while (j < count) {
                    if (j == (count - 1)) {
                        obj = tmpObj;
                        attribName = (String) attribNames.get(j);
                    } else {
                        tmpObj = (IOWBean) tmpObj.readProperty((String) attribNames.get(j));
                        if (tmpObj == null) {
                            j = count;
                        }
                    }
                    j++;
                }
            }

            // An OR condition outside a group turns ret true when it holds and otherwise leaves
            // it; inside a group it does the same to pend. A begin-group condition always
            // overwrites pend.
            if (concatOp != null) {
                if (concatOp.equals("OR")) {
                    retVal = evaluate(obj, concatOp, attribName, relOp, attribValue);

                    if (beginGroup) {
                        pend = retVal;
                    } else {
                        if (doublePass) {
                            if (retVal)
                                pend = retVal;
                        } else {
                            if (retVal)
                                ret = retVal;
                        }
                    }

                } else {
                    // Any other non-null operator, such as AND or NOT, acts as AND: its result can
                    // only turn a true ret or pend false. NOT itself is applied inside evaluate,
                    // which inverts the comparison.
                    retVal = evaluate(obj, concatOp, attribName, relOp, attribValue);

                    if (beginGroup) {
                        pend = retVal;
                    } else {
                        if (doublePass) {
                            if (pend)
                                pend = retVal;
                        } else {
                            if (ret)
                                ret = retVal;
                        }
                    }
                }
            } else {
                // With no concat operator the result overwrites ret, or pend on a begin-group,
                // which is how the first condition seeds the value.
                retVal = evaluate(obj, concatOp, attribName, relOp, attribValue);

                if (beginGroup) {
                    pend = retVal;
                } else {
                    ret = retVal;
                }
            }
            // Closing the group folds pend into ret with the group's opening operator: OR can only
            // raise ret, any other operator can only lower it, and a null operator replaces it.
            // The flags reset so a later group can open.
            if (doublePass & pendGroup) {

                doublePass = false;
                pendGroup = false;
                if (oldConcatOp != null) {
                    if (oldConcatOp.equals("OR")) {
                        if (pend)
                            ret = pend;
                    } else {
                        if (ret)
                            ret = pend;
                    }
                } else {
                    ret = pend;
                }
                pend = false;
            }
        }
        // An empty condition list leaves ret false, so no bean matches.
        return ret;
    }

    /**
     * Same filtering as getObjectsByAttribs; path walking for nested operators happens inside
     * matchAttributes.
     */
    private Collection getObjectsByNestedAttribs(java.util.ArrayList objList, java.util.Vector attribVector) {
        java.util.ArrayList retList = new java.util.ArrayList();
        int count = objList.size();
        IOWBean tmpObj = null;

        for (count = 0; count < objList.size(); count++) {

            tmpObj = (IOWBean) objList.get(count);
            if (matchAttributes(attribVector, tmpObj))
                retList.add(tmpObj);
        }
        return retList;
    }

    /**
     * Keeps beans whose reference attribute points to the bean with the query's OID, compared
     * through getMapHandle(). For a collection attribute one matching element is enough and the
     * inner loop stops there; null elements and values that are not an IOWCollection are passed
     * over.
     */
    private Collection getObjectsByRefAttrib(ArrayList objList, OWBOMQueryByReferenceAttribute referenceAttrib) {
        ArrayList resultSet = new ArrayList(0);
        OWBOMAttribValueOperator attrVal = (OWBOMAttribValueOperator) referenceAttrib.getQueryAttribs().get(0);
        String OID = ((OWOID) attrVal.getAttribValue()).getOID();
        String attribName = attrVal.getAttribName();
        Iterator itor = null;
        IOWBean tmpObj = null;
        Object tmpCollection = null;
        Object retObj = null;

        for (Iterator target = objList.iterator(); target.hasNext();) {
            tmpObj = (IOWBean) target.next();

            if (referenceAttrib.isCollectionAttribute()) {
                tmpCollection = tmpObj.readProperty(attribName);
                if (tmpCollection instanceof IOWCollection) {
                    for (itor = ((IOWCollection) tmpCollection).iterator(); itor.hasNext();) {
                        retObj = itor.next();
                        if (retObj != null) {
                            if (OID.equals(((IOWBean) retObj).getMapHandle().getOID())) {
                                resultSet.add(tmpObj);
                                break;
                            }
                        }
                    }
                }
            } else {
                retObj = tmpObj.readProperty(attribName);
                if (retObj != null) {
                    if (OID.equals(((IOWBean) retObj).getMapHandle().getOID())) {
                        resultSet.add(tmpObj);
                    }
                }
            }
        }
        return resultSet;
    }

    /**
     * Removes in place, through the iterator, every bean with a non-null value in any listed
     * attribute, and returns the same list it was given; an empty list of names keeps every bean.
     */
    private Collection getObjectsByNullAttrib(ArrayList objList, OWBOMQueryByNullAttribute nullAttrib) {
        java.util.Vector nullAttribs = nullAttrib.getNullAttribs();
        java.util.Iterator objectList = null;
        IOWBean obj = null;

        for (objectList = objList.iterator(); objectList.hasNext();) {
            obj = (IOWBean) objectList.next();
            for (int i = 0; i < nullAttribs.size(); i++) {
                if (obj.readProperty((String) nullAttribs.get(i)) != null) {
                    objectList.remove();
                    break;
                }
            }
        }
        return objList;
    }

    /**
     * Gathers the beans of each class in fullClassNames, then those of fullClassName itself, in
     * that order.
     */
    private Collection buildObjectList(String fullClassName, TreeSet fullClassNames) {
        Iterator itor = fullClassNames.iterator();
        Collection targetObjects = new ArrayList();

        while (itor.hasNext()) {
            targetObjects.addAll(getObjectsByClass((String) itor.next()));
        }

        targetObjects.addAll(getObjectsByClass(fullClassName));
        return targetObjects;
    }


    /**
     * Compares the property with each vector element in turn and stops at the first equal one, so
     * zero means some element matched, as IN requires; otherwise the last comparison is returned.
     * retVal is reset before each element so a failed cast or unlisted type falls back to
     * comparing toString() results; a null property or an empty vector returns the initial value.
     */
    private int evaluateVector(IOWBean tmpObj, String attribName, Object attribValue) {
        int retVal = 666;
        Object tmpValue = tmpObj.readProperty(attribName);

        for (Iterator i = ((Vector) attribValue).iterator(); i.hasNext();) {
            Object tmpV = i.next();
            retVal = 666;
            try {
                if (tmpValue instanceof java.lang.String) {
                    retVal = ((String) tmpValue).compareTo((String) tmpV);
                } else if (tmpValue instanceof java.lang.Integer) {
                    retVal = ((java.lang.Integer) tmpValue).compareTo((Integer) tmpV);
                } else if (tmpValue instanceof java.lang.Long) {
                    retVal = ((java.lang.Long) tmpValue).compareTo((Long) tmpV);
                } else if (tmpValue instanceof java.util.Date) {
                    retVal = ((java.util.Date) tmpValue).compareTo((java.util.Date) tmpV);
                } else if (tmpValue instanceof java.lang.Boolean) {
                    // Boolean.hashCode is 1231 for true and 1237 for false, so true sorts before
                    // false.
                    retVal = new Integer(tmpValue.hashCode()).compareTo(new Integer(tmpV.hashCode()));
                } else if (tmpValue instanceof OWOID) {
                    retVal = new String(((OWOID) tmpValue).getOID()).compareTo(new String(((OWOID) tmpV).getOID()));
                } else if (tmpValue instanceof java.lang.Float) {
                    retVal = ((java.lang.Float) tmpValue).compareTo((java.lang.Float) tmpV);
                } else if (tmpValue instanceof java.lang.Double) {
                    retVal = ((java.lang.Double) tmpValue).compareTo((java.lang.Double) tmpV);
                }

            } catch (ClassCastException e) {
            }

            if (retVal == 666 && tmpValue != null) {
                retVal = tmpValue.toString().compareTo(tmpV.toString());
            }

            if (retVal == 0) {
                break;
            }
        }
        return retVal;
    }

    /**
     * Compares one bean property against a query value and maps the outcome through the relation
     * and concat operators.
     */
    private boolean evaluate(IOWBean tmpObj, String concatOp, String attribName, String relOp, Object attribValue) {
        int retVal = 666;
        Object tmpValue = null;

        // An OID value is swapped for the cached bean with that OID, and an OID not in the cache
        // makes the condition false at once.
        if (attribValue instanceof OWOID) {
            attribValue = getObjectByOID(((OWOID) attribValue).getOID());
            if (attribValue == null) {
                return false;
            }
        }

        if (attribValue instanceof Vector) {
            return evaluate(evaluateVector(tmpObj, attribName, attribValue), relOp, concatOp);
        } else {
            // The name "container" reads the bean's container through getContainer() instead of
            // readProperty.
            if (attribName.equals("container")) {
                tmpValue = tmpObj.getContainer();
            } else {
                tmpValue = tmpObj.readProperty(attribName);
            }
        }

        // A null property matches only a null query value, whatever the operators, NOT included.
        if (tmpValue == null) {
            if (attribValue == null)
                return true;
            return false;
        }
        try {
            if (tmpValue instanceof java.lang.String) {
                // Turns the LIKE value into a regular expression: \*, \% and % become .*, and \?,
                // \_ and _ become .?; for example "A_C%" becomes "A.?C.*". The escaped forms are
                // replaced before plain % and _, otherwise those would leave a backslash in front
                // of the wildcard.
                if (relOp.equals("LIKE") || relOp.equals("NOT_LIKE")) {
                    String regularExpr = OWStringUtility.replaceStringWithString("_", ".?",
                            OWStringUtility.replaceStringWithString("%", ".*",
                                    OWStringUtility.replaceStringWithString("\\_", ".?",
                                            OWStringUtility.replaceStringWithString("\\%", ".*",
                                                    OWStringUtility.replaceStringWithString("\\?", ".?",
                                                            OWStringUtility.replaceStringWithString("\\*", ".*", attribValue.toString()))))));
                    RE likeRE = null;
                    try {
                        // A pattern the regex library rejects is rethrown as a RuntimeException
                        // carrying the stack trace text.
                        likeRE = new RE(regularExpr);
                    } catch (REException e) {
                        throw new RuntimeException(OWUtility.stackTraceToString(e));
                    }

                    boolean found = likeRE.isMatch((String) tmpValue);
                    if (relOp.equals("LIKE")) {
                        // NOT as concat operator flips the LIKE or NOT_LIKE outcome.
                        return (concatOp != null && concatOp.equals("NOT")) ? !found : found;
                    } else {
                        return (concatOp != null && concatOp.equals("NOT")) ? found : !found;
                    }
                }
                // A query value of another type throws ClassCastException here, which is caught
                // below so the toString comparison takes over.
                retVal = ((String) tmpValue).compareTo((String) attribValue);
            } else if (tmpValue instanceof java.lang.Integer) {
                retVal = ((java.lang.Integer) tmpValue).compareTo((Integer) attribValue);
            } else if (tmpValue instanceof java.lang.Long) {
                retVal = ((java.lang.Long) tmpValue).compareTo((Long) attribValue);
            } else if (tmpValue instanceof java.util.Date) {
                retVal = ((java.util.Date) tmpValue).compareTo((java.util.Date) attribValue);
            } else if (tmpValue instanceof java.lang.Boolean) {
                retVal = new Integer(tmpValue.hashCode()).compareTo(new Integer(attribValue.hashCode()));
            } else if (tmpValue instanceof OWOID) {
                retVal = new String(((OWOID) tmpValue).getOID()).compareTo(new String(((OWOID) attribValue).getOID()));
            } else if (tmpValue instanceof java.lang.Float) {
                retVal = ((java.lang.Float) tmpValue).compareTo((java.lang.Float) attribValue);
            } else if (tmpValue instanceof java.lang.Double) {
                retVal = ((java.lang.Double) tmpValue).compareTo((java.lang.Double) attribValue);
            }
        } catch (ClassCastException e) {
        }

        // Still holding the initial value means no typed comparison ran, because the type is not
        // listed or a cast failed, so both values are compared as strings.
        if (retVal == 666) {
            retVal = tmpValue.toString().compareTo(attribValue.toString());
        }

        return evaluate(retVal, relOp, concatOp);
    }

    /**
     * Returns true when the comparison satisfies relOp, for example -3 with "<=", and false
     * otherwise; NOT as concat operator swaps the two. LIKE and IN count as equality, NOT_LIKE as
     * inequality, and an unknown relOp never matches, giving false, or true under NOT.
     */
    private boolean evaluate(int compareRet, String relOp, String concatOp) {
        if ((relOp.equals("=") || relOp.equals("LIKE")) && (compareRet == 0)) {
            return (concatOp != null && concatOp.equals("NOT")) ? false : true;
        }
        if (relOp.equals("<") && (compareRet < 0)) {
            return (concatOp != null && concatOp.equals("NOT")) ? false : true;
        }
        if (relOp.equals("<=") && (compareRet <= 0)) {
            return (concatOp != null && concatOp.equals("NOT")) ? false : true;
        }
        if ((relOp.equals("<>") || relOp.equals("NOT_LIKE")) && (compareRet != 0)) {
            return (concatOp != null && concatOp.equals("NOT")) ? false : true;
        }
        if (relOp.equals(">") && (compareRet > 0)) {
            return (concatOp != null && concatOp.equals("NOT")) ? false : true;
        }
        if (relOp.equals(">=") && (compareRet >= 0)) {
            return (concatOp != null && concatOp.equals("NOT")) ? false : true;
        }
        if (relOp.equals("IN") && (compareRet == 0)) {
            return (concatOp != null && concatOp.equals("NOT")) ? false : true;
        }
        return (concatOp != null && concatOp.equals("NOT")) ? true : false;
    }

    /**
     * Looks up each OID string and keeps only hits, so the result can be shorter than the input.
     */
    @Override
    public java.util.Collection getObjectsByOIDS(java.util.List keyList) {
        ArrayList ret = new ArrayList();
        IOWBean tmpObject = null;

        for (int i = 0; i < keyList.size(); i++) {
            if ((tmpObject = (IOWBean) objectMap.get((String) keyList.get(i))) != null) {
                ret.add(tmpObject);
            }
        }
        return ret;
    }

    /**
     * Stores each bean through putObject while holding the lock, so other synchronized calls
     * cannot interleave with the batch.
     */
    @Override
    public synchronized void putObjects(List bObjects) {
        for (int i = 0; i < bObjects.size(); i++) {
            putObject((IOWBean) bObjects.get(i));
        }
    }

    /**
     * Indexes the bean under its OID in objectMap, in its class's OID set and, when keyed, under
     * class name plus key in keyMap. The key entry is written first, so a getKEY failure stops the
     * put before anything else changes and is rethrown as RuntimeException. Putting an OID already
     * cached replaces the bean, and the OID set ignores the repeat.
     */
    @Override
    public synchronized void putObject(IOWBean bObj) {
        String objKey = null;
        TreeSet oidSet = null;

        if (bObj.isKeyed()) {
            try {
                objKey = new String(bObj.getClass().getName() + "[OWCACHECONTAINER_KEY_INDEX_TAG]" + bObj.getKEY());
                keyMap.put(objKey, new String(bObj.getHandle().getOID()));
            } catch (OWNotImplementedException e) {
                throw new RuntimeException(OWUtility.stackTraceToString(e));
            }
        }

        // The class's OID set is created on first use.
        if ((oidSet = (TreeSet) classMap.get(bObj.getClass().getName())) == null) {
            oidSet = new java.util.TreeSet();
            classMap.put(bObj.getClass().getName(), oidSet);
        }
        oidSet.add(new String(bObj.getHandle().getOID()));
        objectMap.put(new String(bObj.getHandle().getOID()), bObj);
    }

    /**
     * TreeMap.put on an existing key keeps the old key object, so removing first makes the new
     * handle the stored key.
     */
    @Override
    public synchronized void putObject(OWReferred handle, List objectList) {
        objectMap.remove(handle);
        objectMap.put(handle, objectList);
    }

    /**
     * Removes each bean in order under one lock.
     */
    @Override
    public synchronized void removeObjects(List bObjects) {
        for (int i = 0; i < bObjects.size(); i++) {
            removeObject((IOWBean) bObjects.get(i));
        }
    }

    /**
     * Undoes putObject's three entries and returns the bean that was cached under the OID, or
     * null. Unlike putObject, a getKEY failure is ignored and removal goes on.
     */
    @Override
    public synchronized IOWBean removeObject(IOWBean bObj) {
        String objKey = null;
        TreeSet oidSet = null;

        if (bObj.isKeyed()) {
            try {
                objKey = new String(bObj.getClass().getName() + "[OWCACHECONTAINER_KEY_INDEX_TAG]" + bObj.getKEY());
                keyMap.remove(objKey);
            } catch (OWNotImplementedException e) {
            }
        }

        if (((oidSet = (TreeSet) classMap.get(bObj.getClass().getName())) != null)) {
            oidSet.remove(new String(bObj.getHandle().getOID()));
        }

        return (IOWBean) objectMap.remove(new String(bObj.getHandle().getOID()));
    }

    /**
     * Empties all three indexes together so none refers to entries missing from another.
     */
    @Override
    public synchronized void cleanAll() {
        keyMap.clear();
        classMap.clear();
        objectMap.clear();
    }


    /**
     * Returns the live values view of objectMap, including any lists stored by handle.
     */
    @Override
    public java.util.Collection getAllObjects() {
        return objectMap.values();
    }

    /**
     * Returns the map itself; changes made through it bypass the synchronized mutators.
     */
    @Override
    public TreeMap getKeyMap() {
        return keyMap;
    }

    /**
     * Live map, as with getKeyMap.
     */
    @Override
    public TreeMap getClassMap() {
        return classMap;
    }

    /**
     * Live map, as with getKeyMap.
     */
    @Override
    public TreeMap getObjectMap() {
        return objectMap;
    }

    /**
     * Tests for an OID string among objectMap keys; null gives false.
     */
    @Override
    public boolean found(String bObj) {
        boolean ret = false;
        if (bObj != null) {
            ret = objectMap.containsKey(bObj);
        }
        return ret;
    }

    /**
     * Same test for a handle key stored by putObject(OWReferred, List).
     */
    @Override
    public boolean found(OWReferred handle) {
        boolean ret = false;
        if (handle != null) {
            ret = objectMap.containsKey(handle);
        }
        return ret;
    }

    @Override
    public int elementSize() {
        return objectMap.size();
    }

    /**
     * Writes one line per cached value to standard output with class, timestamp, handle, deleted
     * and new flags, and for beans the key, data flag and container OID, framed by begin and end
     * markers tagged with placement.
     */
    @Override
    public void print(String placement) {
        StringBuffer sb = null;
        String key = null;
        IOWPersistent obj = null;
        IOWBean persis = null;

        System.out.println();
        System.out.println(placement + " >>>>>>> PRINT BEGIN  ");
        System.out.println(" CALLED FROM >> " + this.getClass().getName());

        for (java.util.Iterator it = objectMap.values().iterator(); it.hasNext();) {
            obj = (IOWPersistent) it.next();
            sb = new StringBuffer();

            sb.append(placement);
            sb.append(", Cls=");
            sb.append(obj.getClass().getName());
            sb.append(", ");
            sb.append("TimeStamp=");
            sb.append(obj.getTimestamp());
            sb.append(", ");
            sb.append("OID=");
            sb.append(obj.getHandle());
            sb.append(", ");

            if (obj instanceof IOWBean) {
                key = null;
                persis = (IOWBean) obj;

                // The key is read only when needsData() is true; otherwise, or when getKEY is not
                // implemented, null is printed.
                if (persis.needsData() == true) {
                    try {
                        key = persis.getKEY();
                    } catch (OWNotImplementedException e) {
                    }
                }
                sb.append("OW_KEY=");
                sb.append(key);
                sb.append(", ");

                sb.append("NeedsData=");
                sb.append((persis.needsData() == true ? "Y" : "N"));
                sb.append(", ");

                IOWBean container = persis.getContainer();

                sb.append("ContainerOID=");
                // A bean without a container prints NONE.
                sb.append(((container == null) ? "NONE" : container.getHandle().getOID()));
                sb.append(", ");
            }

            sb.append("Deleted=");
            sb.append((obj.isDeleted() == true ? "Y" : "N"));
            sb.append(", ");

            sb.append("New=");
            sb.append((obj.isNewInstance() == true ? "Y" : "N"));
            sb.append("\n ");

            System.out.println(sb.toString());
        }

        System.out.println(placement + " <<<<<<<<<<< END CACHE PRINT  <<<<<<<<<<");
    }

}
