/*
 * Converts intrinsic attributes and intrinsic collections to and from NDictionary records for XML
 * import and export. The handleIntrinsic overloads write the label, mandatory flag, Java type,
 * collection type, contained class name and extended attributes; the extended attributes are
 * encoded by OWExtendedAttribXMLBridgeHelper. The restore methods read the same keys back and
 * rebuild an attribute by reflection from its class name. They throw OWImportException 7001 when a
 * required key is missing, 7002 when the class cannot be built and 7003 when an extended attribute
 * is rejected. A collection's contained attribute is rebuilt from the collection's own dictionary.
 */
package com.obviro.core.metaimpexp;

import com.obviro.common.collections.NDictionary;
import com.obviro.core.metamodel.base.OWEAException;
import com.obviro.core.metamodel.base.OWExtendAttrib;
import com.obviro.core.metamodel.base.OWIntrinsic;
import com.obviro.core.metamodel.base.OWIntrinsicColl;
import com.obviro.core.metamodel.intrinsicattribs.OWObject;

import java.lang.reflect.Constructor;
import java.util.Vector;

import org.apache.log4j.Logger;

public class OWIntrinsicXMLBridgeHelper implements IOWXMLBridgeInterfaceDefs {

    public static final String TYPE_IS_BRIDGE_FOR = new String("OWIntrinsic");
    /**
     * Holds the runtime class name and is passed as the source of every thrown OWImportException,
     * so a subclass reports its own name.
     */
    public String thisClassName = this.getClass().getName();

    private OWExtendedAttribXMLBridgeHelper extendAttribHelper = null;
    private static final Logger log = Logger
            .getLogger(OWIntrinsicXMLBridgeHelper.class);

    /**
     * One extended-attribute helper is created here and reused for every record this instance
     * handles.
     */
    OWIntrinsicXMLBridgeHelper() {
        extendAttribHelper = new OWExtendedAttribXMLBridgeHelper();
    }

    /** *************************************************************************** */
    /**
     * * * OWIntrinsic/Coll Output
     */
    /** *************************************************************************** */

    /**
     * handleIntrinsic
     * 
     * @param nd
     * @param i
     * @return NDictionary - nd
     */
    public NDictionary handleIntrinsic(NDictionary nd, OWIntrinsic i) {
        // The label is written only when it is non-null, the mandatory flag always, and the Java
        // type only for OWObject. ATTRIB_EX_ATTRIBS holds a Vector of dictionaries and is present,
        // possibly empty, whenever the attribute's vector is non-null. The same nd is returned.
        String labelStr = i.getLabel();
        if (null != labelStr) {
            nd.put(ATTRIB_LABEL, labelStr);
        }
        nd.put(ATTRIB_MANDATORY, new Boolean(i.getMandatory()));
        if (i instanceof OWObject) {
            nd.put(ATTRIB_JAVA_TYPE, new String(((OWObject) i).getJavaType()));
        }
        Vector exAttribs = i.extendedAttribVector();
        if (null != exAttribs) {
            Vector exAttribsVector = new Vector();
            nd.put(ATTRIB_EX_ATTRIBS, exAttribsVector);
            for (int ix = 0; ix < exAttribs.size(); ix++)
                exAttribsVector
                        .addElement(extendAttribHelper
                                .handleExAttribs((OWExtendAttrib) exAttribs
                                        .elementAt(ix)));
        }

        return nd;
    }

    /**
     * restoreOWIntrinsicColl
     * 
     * @param nd
     * @return OWIntrinsicColl ic
     */
    public OWIntrinsicColl restoreOWIntrinsicColl(NDictionary nd)
            throws OWImportException {
        // The label and collection type are both required. The label's first letter is
        // upper-cased, e.g. "orders" becomes "Orders", and an empty label makes substring(0, 1)
        // throw. COLL_TYPE must hold an Integer.
        OWIntrinsicColl ic = new OWIntrinsicColl();
        OWIntrinsic attrib = null;
        String attribLabel;
        if (nd.containsKey(ATTRIB_LABEL)) {
            attribLabel = (String) nd.get(ATTRIB_LABEL);
            attribLabel = attribLabel.substring(0, 1).toUpperCase()
                    + attribLabel.substring(1);
            ic.setLabel(attribLabel);
        } else {
            throw new OWImportException(thisClassName, 7001, 3, new String[] {
                    ATTRIB_LABEL, "OWIntrinsicColl" });
        }

        if (nd.containsKey(COLL_TYPE)) {
            ic.setCollectionType(((Integer) nd.get(COLL_TYPE)).intValue());
        } else {
            throw new OWImportException(thisClassName, 7001, 3, new String[] {
                    COLL_TYPE, "OWIntrinsicColl" });
        }

        // The contained attribute is optional. When present, it is rebuilt from this same
        // dictionary, so it takes the collection's label and any Java type stored under the shared
        // key.
        if (nd.containsKey(INTRINSIC_COLL_CONTAINED_ATTRIB)) {
            attrib = restoreIntrinsic((String) nd
                    .get(INTRINSIC_COLL_CONTAINED_ATTRIB), nd);
            ic.setClassContained(attrib);
        }

        // Reads extended attributes from ATTRIB_COLL_EX_ATTRIBS, a key kept apart from the one
        // used by a single attribute.
        restoreExtendAttribs(nd, ic);
        return ic;
    }

    /**
     * handleIntrinsic
     * 
     * @param nd
     * @param i
     * @return NDictionary - nd
     */
    public NDictionary handleIntrinsic(NDictionary nd, OWIntrinsicColl i) {
        // The contained class must be non-null, since its getType(1) is stored as the name that
        // restoreIntrinsic later resolves inside the intrinsicattribs package. The collection's
        // extended attributes go under ATTRIB_COLL_EX_ATTRIBS, so they never mix with a contained
        // attribute's.
        OWIntrinsic c = null;
        Vector exAttribs = null;
        String temp;

        // Put collection type code
        nd.put(COLL_TYPE, new Integer(i.getCollectionType()));

        // Put Intrinsic collection label
        temp = i.getLabel();
        if (null != temp)
            nd.put(ATTRIB_LABEL, new String(temp));

        // Deal with collection class contained
        c = (OWIntrinsic) i.getClassContained();
        // Put class to be contained
        temp = c.getType(1);
        nd.put(INTRINSIC_COLL_CONTAINED_ATTRIB, new String(temp));

        if (c instanceof OWObject) {
            nd.put(ATTRIB_JAVA_TYPE, new String(((OWObject) c).getJavaType()));
        }

        exAttribs = i.extendedAttribVector();
        if (null != exAttribs) {
            Vector exAttribsVector = new Vector();
            nd.put(ATTRIB_COLL_EX_ATTRIBS, exAttribsVector);
            for (int ix = 0; ix < exAttribs.size(); ix++)
                exAttribsVector
                        .addElement(extendAttribHelper
                                .handleExAttribs((OWExtendAttrib) exAttribs
                                        .elementAt(ix)));
        }

        return nd;
    }

    /**
     * restoreIntrinsic
     * 
     * @param className
     * @param nd
     * @return OWIntrinsic attrib
     */
    public OWIntrinsic restoreIntrinsic(String className, NDictionary nd)
            throws OWImportException {
        // Resolves className in the com.obviro.core.metamodel.intrinsicattribs package and calls
        // its single-String constructor with the raw label, which may be null. An unknown class, a
        // missing constructor, a throwing constructor or a class that is not an OWIntrinsic all
        // become error 7002, with the cause wrapped. A missing label is reported as 7001 only
        // after construction, and the label is then set again with its first letter upper-cased.
        OWIntrinsic attrib = null;
        String s = null;
        String attribName = className;
        String attribLabel;
        try {
            String paramStr = (String) nd.get(ATTRIB_LABEL);

            Class attribClass = Class
                    .forName("com.obviro.core.metamodel.intrinsicattribs."
                            + attribName);
            Class[] tempParam = { Class.forName("java.lang.String") };
            Constructor ctor = attribClass.getConstructor(tempParam);
            Object[] o = { paramStr };
            attrib = (OWIntrinsic) ctor.newInstance(o);
        } catch (Exception ex) {
            throw new OWImportException(ex, thisClassName, 7002, 3, 
							    new String[] { attribName });
        }

        if (nd.containsKey(ATTRIB_LABEL)) {
            attribLabel = (String) nd.get(ATTRIB_LABEL);
            attribLabel = attribLabel.substring(0, 1).toUpperCase()
                    + attribLabel.substring(1);
            attrib.setLabel(attribLabel);
        } else {
            throw new OWImportException(thisClassName, 7001, 3, new String[] {
                    ATTRIB_LABEL, "OWIntrinsic" });
        }

        if (nd.containsKey(ATTRIB_MANDATORY))
            attrib.setMandatory(((Boolean) nd.get(ATTRIB_MANDATORY))
                    .booleanValue());

        // The Java type is applied only to OWObject attributes and only when it is not blank, so
        // an empty stored value leaves the constructor's type in place.
        if (nd.containsKey(ATTRIB_JAVA_TYPE) && (attrib instanceof OWObject)) {
            String jt = (String) nd.get(ATTRIB_JAVA_TYPE);
            if (jt != null && jt.trim().length() > 0)
                ((OWObject) attrib).setJavaType(jt);
        }

        restoreExtendAttribs(nd, attrib);
        return attrib;
    }

    /*
     * restoreExtendAttribs
     * 
     * @param NDictionary - nd
     * 
     * @param OWIntrinsicColl - attrib
     */
    private void restoreExtendAttribs(NDictionary nd, OWIntrinsicColl attrib)
            throws OWImportException {
        // Null results from the helper are skipped. When the collection rejects an attribute, the
        // cause goes only to the trace log, and error 7003 is thrown naming that attribute's type,
        // which stops any remaining attributes from being added.
        Vector exAttribsVector = (Vector) nd.get(ATTRIB_COLL_EX_ATTRIBS);
        if (exAttribsVector == null)
            return;

        OWExtendAttrib ea = null;
        for (int ix = 0; ix < exAttribsVector.size(); ix++) {
            ea = extendAttribHelper.restoreExtendAttrib((NDictionary) exAttribsVector
                    .elementAt(ix));
            if (ea != null) {
                try {
                    attrib.addExtendAttrib(ea);
                } catch (OWEAException oweax) {
                    log.trace(oweax, oweax);
                    throw new OWImportException(thisClassName, 7003, 3,
                            new String[] { ea.getType() });
                }
            }
        }
    }

    /*
     * restoreExtendAttribs
     * 
     * @param NDictionary - nd
     * 
     * @param OWIntrinsic - attrib
     */
    private void restoreExtendAttribs(NDictionary nd, OWIntrinsic attrib)
            throws OWImportException {
        // Same steps as the collection version, but the attributes are read from
        // ATTRIB_EX_ATTRIBS.
        Vector exAttribsVector = (Vector) nd.get(ATTRIB_EX_ATTRIBS);
        if (exAttribsVector == null)
            return;

        OWExtendAttrib ea = null;
        for (int ix = 0; ix < exAttribsVector.size(); ix++) {
            ea = extendAttribHelper.restoreExtendAttrib((NDictionary) exAttribsVector
                    .elementAt(ix));
            if (ea != null) {
                try {
                    attrib.addExtendAttrib(ea);
                } catch (OWEAException oweax) {
                    log.trace(oweax, oweax);
                    throw new OWImportException(thisClassName, 7003, 3,
                            new String[] { ea.getType() });
                }
            }
        }
    }

}
