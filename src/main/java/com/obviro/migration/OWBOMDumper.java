/*
 * Exports every instance of one BOM class by reading it in pages of up to 1000 objects and
 * converting each object into an OWGenericBean that is passed to a listener. createGenericBeans
 * drives the paging, using the OID of the last object in each page as the starting point for the
 * next query. dumpOWBeans turns each object's header, user attributes, security groups and
 * permissions into generic attributes, and addGenericAttribute records each value's runtime class
 * name with its string form. The paging loop has no normal exit and ends only when the BOM signals
 * that no more objects are found or when a listed error code arrives.
 */
package com.obviro.migration;

import com.obviro.common.utility.OWAttributeValuePair;
import com.obviro.core.bom.IOWBOMClient;
import com.obviro.core.bom.IOWBOMInternalUseMarker;
import com.obviro.core.bom.OWBOMAPIException;
import com.obviro.core.bom.OWBOMEnumeration;
import com.obviro.core.bom.OWBOMNotFoundException;
import com.obviro.core.bom.OWBOMQueryAllByClassEnum;
import com.obviro.core.jdbchelper.IOWCustomJDBCHelper;
import com.obviro.core.security.OWPermission;
import com.obviro.core.security.OWPermissionCollection;
import com.obviro.runtime.IOWIntrinsic;
import com.obviro.runtime.OWBean;
import com.obviro.runtime.OWHashtable;
import com.obviro.runtime.OWInvalidTypeException;
import com.obviro.runtime.OWNotImplementedException;
import com.obviro.runtime.OWSet;
import com.obviro.runtime.OWVector;

import java.util.ArrayList;
import java.util.Enumeration;
import java.util.Iterator;

/**
 * <b><code>OWBOMDumper</code></b>
 * <p>
 * Exports bean attributes from a set of objects of a passsed class name. It does not contain code
 * that's database specific; all data is read through the OW BOM.
 * <p>
 */
public class OWBOMDumper implements IOWExportDumper, IOWBOMInternalUseMarker
{
    /**
     * Used both as the page size of each BOM query and as the initial capacity of the reused batch
     * list.
     */
    private static final int ENUM_BATCH_SIZE = 1000;

    /**
     * Beans reach the listener one page at a time, as each page of up to ENUM_BATCH_SIZE objects
     * is converted.
     */
    @Override
    public boolean isBatchExportSupported() {
        return true;
    }

    /**
     * Dump all objects of 'className' as generic OW beans to the listener
     * 
     * @throws Exception
     */
    @Override
    public void createGenericBeans(String className, IOWExportListener listener)
            throws Exception {
        // A null helper does not stop the export; only a helper that reports the class as abstract
        // does.
        IOWCustomJDBCHelper jdbcHelper = OWMigrationUtil.getJDBCHelper(className);

        // skip abstract objects
        if (jdbcHelper != null && jdbcHelper.isAbstract()) {
            OWMigrationUtil.debug("Skipping abstract class: " + className);
            return;
        }

        // Starts as null for the first page; after each page it becomes the OID of the last object
        // read, which the next query uses as its starting point.
        String lastOID = null;
        OWBean bean;
        OWBOMEnumeration be;
        IOWBOMClient bom = OWMigrationUtil.getBOM();
        // One list is reused for every page and is cleared at the top of each pass, so the
        // listener must not keep a reference to it.
        ArrayList beans = new ArrayList(ENUM_BATCH_SIZE);

        try {
            // batches are read until the BOM reports that no more objects are found
            while (true) {

               beans.clear();
               bean = null;

               // A new query is built for each page, with lastOID carried over from the previous
               // page.
               OWBOMQueryAllByClassEnum queryEnum =
                   new OWBOMQueryAllByClassEnum(className,
                                                1,
                                                ENUM_BATCH_SIZE, lastOID, 0);
               queryEnum.setDepth(0);
               queryEnum.setSinglePassEnumeration(true);
               be = bom.getObjectsEnumeration(queryEnum);

               while (be.hasNext()) {
                  bean = (OWBean)be.next();
                  beans.add(bean);
               }

               // The last bean of the page supplies the marker for the next query.
               lastOID = bean.getHandle().getOID();

               // process this batch
               dumpOWBeans(beans, listener);
            }
        } catch (NoClassDefFoundError ncdfe) {
            // done
        } catch (OWBOMNotFoundException onfe) {
            // done
        } catch (OWBOMAPIException owae) {
            // Only the listed message numbers end the export quietly; any other BOM error
            // propagates to the caller.
            int msg = owae.getMsgNum();
            if (msg == 118 ||
                msg == 62 ||
                msg == 60 ||
                msg == 122 ||
                msg == 65) {
                // these aren't fatal errors
            } else {
                throw owae;
            }
        }
    }

    /**
     * Converts one page of objects and sends each result to the listener in list order. An object
     * is dropped only when its header cannot be built; a failing attribute or security step is
     * logged and the object is still passed on.
     */
    private void dumpOWBeans(ArrayList beans, IOWExportListener listener)
            throws Exception {
        Object valueObj = null;
        OWBean refBean = null;
        IOWIntrinsic intVal = null;
        OWSet set = null;
        OWVector vector = null;
        OWHashtable hashTable = null;
        String key = null;
        String className;
        OWBean bean;
        OWGenericBean genericBean;
        OWSet genericAttribsSet;
        OWAttributeValuePair pair = null;
        Iterator userAttribsIter = null;
        OWPermissionCollection perms = null;
        OWPermission perm = null;
        OWVector secGrps = null;
        Enumeration enumeration;
        int ndx;

        // Each bean's own class name is used rather than the requested class name, so subclass
        // instances keep their real type.
        for (int i = 0; i < beans.size(); i++) {
            bean = (OWBean)beans.get(i);
            className = bean.get_OW_Name();
            genericBean = new OWGenericBean();

            try {
                // set the generic bean's values
                genericBean.setOID(bean.getHandle().toString());
                genericBean.setClassName(className);
                // Exported beans are flagged as not new.
                genericBean.setNew(false);

                // Classes that do not support keys signal this by throwing
                // OWNotImplementedException, which is treated as having no key.
                try {
                    if (bean.isKeyed())
                        genericBean.setKey(bean.getKEY());
                } catch (OWNotImplementedException oe) {
                    // not a keyed object
                }

                // A set typed to OWGenericAttribute is created when none exists, which is what
                // lets addGenericAttribute expect no OWInvalidTypeException.
                if (genericBean.getAttributes() == null) {
                    set =
                            new OWSet<OWGenericAttribute>(OWGenericAttribute.class);
                    genericBean.setAttributes(set);
                }
            } catch (Exception e) {
                                // The instance is skipped, so the listener never receives it.
                                OWMigrationUtil.error("failed to convert " + className
                        + " instance to OWGenericBean, instance dropped");
                e.printStackTrace();
                continue;
            }

            // get the generic bean's attribute set
            genericAttribsSet = genericBean.getAttributes();

            // The dumper passes itself as the IOWBOMInternalUseMarker when reading user
            // attributes.
            userAttribsIter = bean.getUserAttributes(this).values().iterator();
            while (userAttribsIter.hasNext()) {
                try {
                    pair = (OWAttributeValuePair)userAttribsIter.next();

                    valueObj = pair.getValue();

                    // Null values produce no attribute, so on import the property simply stays
                    // unset.
                    if (valueObj == null)
                        continue;

                    // Casts are tried in a fixed order and the first one that succeeds decides the
                    // encoding; an intrinsic is stored as its Java wrapper value.
                    try {
                        intVal = (IOWIntrinsic)valueObj;
                        addGenericAttribute(genericAttribsSet,
                                            pair.getAttributeName(),
                                            intVal.getJavaWrapperType(), null);
                        continue;
                    } catch (ClassCastException cce) {
                        // continue
                    }

                    // Each set element becomes its own attribute under the same name, so a
                    // three-element set yields three attributes.
                    try {
                        set = (OWSet)valueObj;

                        // OWSet holds generic objects
                        for (int k = 0; k < set.size(); k++) {
                            addGenericAttribute(genericAttribsSet,
                                                pair.getAttributeName(),
                                                set.get(k), null);
                        }

                        continue;
                    } catch (ClassCastException cce) {
                        // continue
                    }

                    // A single reference is stored as the referenced bean's handle rather than its
                    // contents.
                    try {
                        refBean = (OWBean)valueObj;
                        addGenericAttribute(genericAttribsSet,
                                            pair.getAttributeName(),
                                            refBean.getHandle(), null);
                        continue;
                    } catch (ClassCastException cce) {
                        // continue
                    }

                    // Each vector element is written as its bean handle, one attribute per
                    // element, in vector order.
                    try {
                        vector = (OWVector)valueObj;
                        for (int k = 0; k < vector.size(); k++) {
                            refBean = (OWBean)vector.get(k);
                            addGenericAttribute(genericAttribsSet,
                                                pair.getAttributeName(),
                                                refBean.getHandle(), null);
                        }

                        continue;
                    } catch (ClassCastException cce) {
                        // continue
                    }

                    // Each entry is written as its bean handle, with the hashtable key kept in the
                    // attribute's key field so the loader can put it back under the same key.
                    try {
                        hashTable = (OWHashtable)valueObj;

                        // write the hashes and keys
                        Iterator keysIter =
                                hashTable.keysIterator();
                        while (keysIter.hasNext()) {
                            key = (String)keysIter.next();
                            refBean = (OWBean)hashTable.get(key);
                            addGenericAttribute(genericAttribsSet,
                                                pair.getAttributeName(),
                                                refBean.getHandle(), key);
                        }

                        continue;
                    } catch (ClassCastException cce) {
                        // finally, just a straight intrinsic
                    }

                    // Any value matching none of the casts above is stored as it is.
                    addGenericAttribute(genericAttribsSet,
                                        pair.getAttributeName(), valueObj, null);
                } catch (Exception e) {
                                        // An error on one attribute is logged and the loop moves
                                        // on to the next attribute of the same bean.
                                        OWMigrationUtil.error(bean.getClass().getName() +
                                                     "." +
                                                     pair.getAttributeName() +
                                                     ": " + e.getMessage());
                }
            }

            // add security attributes
            try {
                // dump EvbelixSecurityGroups first
                if (bean.isSecure()) {
                    // Security groups are read only for secure beans, and each group is written as
                    // its handle under the EvbelixSecurityGroups name.
                    secGrps = bean.getEvbelixSecurityGroups(this);

                    if (secGrps != null) {
                        for (ndx = 0; ndx < secGrps.size(); ndx++) {
                            addGenericAttribute(genericAttribsSet,
                                                                "EvbelixSecurityGroups",
                                                                ((OWBean)secGrps.get(ndx)).getHandle(),
                                                                null);
                        }
                    }
                }

                // now dump EvbelixPermissions
                perms = bean.getEvbelixPermissions(this);
                // Each permission becomes one comma-joined string of mask, role flag, target and
                // name, such as "3,true,T,N", which OWBOMLoader splits back into exactly four
                // tokens.
                if (perms != null) {
                    for (enumeration = perms.elements();
                         enumeration.hasMoreElements();) {
                        perm = (OWPermission)enumeration.nextElement();
                        addGenericAttribute(genericAttribsSet,
                                                                "EvbelixPermissions",
                                                                perm.getMask() + "," +
                                                                perm.getRoleFlag() + "," +
                                                                perm.getTarget() + "," +
                                                                perm.getName(), null);
                    }
                }
            } catch (Exception e) {
                                // A failure here is logged, and the bean still reaches the
                                // listener with whatever security attributes were already added.
                                OWMigrationUtil.error(className + ".EvbelixPermissions: " +
                                             e.getMessage());
            }

            // hand the generic bean to the listener
            listener.processGenericBean(genericBean);
        }
    }

    /**
     * Add a generic attribute structure to an attribute set, ignoring nulls and zero length
     * Strings.
     */
    private void addGenericAttribute(OWSet attribSet, String attribName,
                                     Object value, String key) throws Exception {
        String type;

        // ignore nulls
        if (value == null)
            return;

        // The runtime class name becomes the attribute type, which the import side uses to rebuild
        // the value from its string form.
        type = value.getClass().getName();

        // ignore zero length Strings
        if (type.equals("java.lang.String") && ((String)value).length() < 1)
            return;

        // The key is non-null only for hashtable entries; every other attribute is added with a
        // null key.
        try {
            attribSet.add(new OWGenericAttribute(attribName, type,
                                                 OWMigrationUtil.objectToString(value),
                                                 key));
        } catch (OWInvalidTypeException oite) {
            // won't happen if set is typed to OWGenericAttribute
            oite.printStackTrace();
        }
    }
}
